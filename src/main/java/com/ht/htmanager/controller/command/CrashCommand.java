package com.ht.htmanager.controller.command;

import android.content.Context;

import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.operation.CrashOperation;

import java.util.Map;

/**
 * Command that runs CrashOperation. It carries only the base request fields, with no headers,
 * model class or security params.
 */
public class CrashCommand extends Command {

	/**
	 * @param isWaiting
	 * @param context
	 * @param url
	 * @param requestParams
	 * @param rspListener
	 */
	public CrashCommand(boolean isWaiting, Context context,
			String url, Map<String, Object> requestParams,
			RspListener rspListener) {
		// Callers that pass no server version get VERSION1_0.
		this(isWaiting, context, url, ServerVersion.VERSION1_0, requestParams, rspListener);
	}

	/**
	 * @param isWaiting
	 * @param context
	 * @param url
	 * @param serverVersion
	 * @param requestParams
	 * @param rspListener
	 */
	public CrashCommand(boolean isWaiting, Context context,
			String url, ServerVersion serverVersion, Map<String, Object> requestParams,
			RspListener rspListener) {
		this.isWaiting = isWaiting;
		this.context = context;
		this.url = url;
		this.serverVersion = serverVersion;
		this.requestParams = requestParams;
		this.rspListener = rspListener;
		// The operation is recorded by the fully qualified class name of CrashOperation, not by an
		// instance.
		operation = CrashOperation.class.getName();
	}
}
