/*
 * Describes a Thrift call as a Command holding the TServiceClient class to use and an Invoker,
 * plus the base request fields. No constructor sets an operation name. A static pool of at most 16
 * instances lets obtain reuse objects that release has emptied. obtain and release share the POOLS
 * list under its own lock. A command must not be used after release, because clear wipes it and a
 * later obtain may hand the same object out again.
 */
package com.ht.htmanager.controller.command;

import android.content.Context;

import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.utils.ClientUtils.Invoker;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TServiceClient;

/**
 * @description Thrift服务端操作命令
 * 
 */
public class ThriftCommand extends Command {

	/**
	 * The Thrift client class to be used. It is set together with the invoker in every filling
	 * constructor and in obtain.
	 */
	private Class<? extends TServiceClient> tServiceClientClazz;
	private Invoker<?, ? extends TServiceClient> invoker;

	/**
	 * Leaves every field at its default. The pool never uses it.
	 */
	public ThriftCommand() {
	}

	/**
	 * @param context
	 * @param url
	 * @param rspListener
	 */
	public ThriftCommand(boolean isWaiting, Context context, String url,
			Class<? extends TServiceClient> tServiceClientClazz,
			Invoker<?, ? extends TServiceClient> invoker,
			RspListener rspListener) {
		// Defaults the id to -1, then chains to the constructor below.
		this(-1, isWaiting, context, url, tServiceClientClazz, invoker,
				rspListener);
	}

	/**
	 * @param context
	 * @param url
	 * @param rspListener
	 */
	public ThriftCommand(int id, boolean isWaiting, Context context, String url,
			Class<? extends TServiceClient> tServiceClientClazz,
			Invoker<?, ? extends TServiceClient> invoker,
			RspListener rspListener) {
		// Defaults the server version to VERSION1_0.
		this(id, isWaiting, context, url, ServerVersion.VERSION1_0,
				tServiceClientClazz, invoker, rspListener);
	}

	/**
	 * @param id
	 * @param isWaiting
	 * @param context
	 * @param url
	 * @param serverVersion
	 * @param tServiceClientClazz
	 * @param rspListener
	 */
	public ThriftCommand(int id, boolean isWaiting, Context context,
			String url, ServerVersion serverVersion,
			Class<? extends TServiceClient> tServiceClientClazz,
			Invoker<?, ? extends TServiceClient> invoker,
			RspListener rspListener) {
		this.id = id;
		this.isWaiting = isWaiting;
		this.context = context;
		this.url = url;
		this.serverVersion = serverVersion;
		this.tServiceClientClazz = tServiceClientClazz;
		this.invoker = invoker;
		this.rspListener = rspListener;
	}

	public Class<? extends TServiceClient> gettServiceClientClazz() {
		return tServiceClientClazz;
	}

	public void settServiceClientClazz(
			Class<? extends TServiceClient> tServiceClientClazz) {
		this.tServiceClientClazz = tServiceClientClazz;
	}

	public Invoker<?, ? extends TServiceClient> getInvoker() {
		return invoker;
	}

	public void setInvoker(Invoker<?, ? extends TServiceClient> invoker) {
		this.invoker = invoker;
	}

	@Override
	public void clear() {
		// Command.clear handles the base-class state. The two Thrift references are then dropped,
		// so a pooled instance keeps no client class or invoker alive.
		super.clear();
		tServiceClientClazz = null;
		invoker = null;
	}

	/**
	 * Caps pooled instances at 16. The list is presized to that capacity, so adding never grows
	 * it.
	 */
	private static final int MAX_POOL_SIZE = 16;
	private static final List<ThriftCommand> POOLS = new ArrayList<ThriftCommand>(
			MAX_POOL_SIZE);

	/**
	 * A null argument is ignored. The command is cleared outside the lock, then added only while
	 * fewer than 16 are pooled. With 16 already pooled, a seventeenth released command is simply
	 * dropped.
	 */
	public static void release(ThriftCommand command) {
		if (command != null) {
			command.clear();
			synchronized (POOLS) {
				if (POOLS.size() < MAX_POOL_SIZE) {
					POOLS.add(command);
				}
			}
		}
	}

	public static ThriftCommand obtain(int id, boolean isWaiting,
			Context context, String url,
			Class<? extends TServiceClient> tServiceClientClazz,
			Invoker<?, ? extends TServiceClient> invoker,
			RspListener rspListener) {
		return obtain(id, isWaiting, context, url, ServerVersion.VERSION1_0,
				tServiceClientClazz, invoker, rspListener);
	}

	public static ThriftCommand obtain(int id, boolean isWaiting,
			Context context, String url, ServerVersion serverVersion,
			Class<? extends TServiceClient> tServiceClientClazz,
			Invoker<?, ? extends TServiceClient> invoker,
			RspListener rspListener) {
		ThriftCommand command = null;
		// Removing the last element avoids shifting the ArrayList. The lock covers only the list
		// access, not the refill below.
		synchronized (POOLS) {
			int size = POOLS.size();
			if (size > 0) {
				command = POOLS.remove(size - 1);
			}
		}
		// A reused instance is given exactly the fields the full constructor sets, so it matches a
		// freshly built one in those fields.
		if (command != null) {
			command.id = id;
			command.isWaiting = isWaiting;
			command.context = context;
			command.url = url;
			command.serverVersion = serverVersion;
			command.tServiceClientClazz = tServiceClientClazz;
			command.invoker = invoker;
			command.rspListener = rspListener;
		} else {
			// The pool was empty, so a new instance is built. It enters the pool only when later
			// passed to release.
			command = new ThriftCommand(id, isWaiting, context, url,
					serverVersion, tServiceClientClazz, invoker, rspListener);
		}
		return command;
	}
}
