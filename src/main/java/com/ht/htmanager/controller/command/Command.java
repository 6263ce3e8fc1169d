package com.ht.htmanager.controller.command;

import android.content.Context;

import com.ht.htmanager.controller.RspListener;

import java.util.Map;

/**
 * Base of every request command: what to send, where, and the result that TaskManager hands to
 * the listener. A null operation means a Thrift call through ThriftOperation.
 */
public abstract class Command {

	/** Server interface version, sent as the x-security-version header. */
	public enum ServerVersion {
		VERSION1_0("1.0"), VERSOIN2_0("2.0");

		private final String value;

		ServerVersion(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			return value;
		}
	}

	protected int id = -1;
	protected boolean isWaiting;
	protected Context context;
	protected String url;
	protected ServerVersion serverVersion;
	protected Map<String, Object> requestParams;
	protected RspListener rspListener;
	/** Class name of the Operation that runs this command. */
	protected String operation;
	/** Text of the loading dialog shown while a waiting command runs. */
	protected String message;
	protected Object rspObject;
	protected boolean isSuccess;
	protected boolean isCancel;
	protected boolean isShowToast = true;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public boolean isWaiting() {
		return isWaiting;
	}

	public Context getContext() {
		return context;
	}

	public String getUrl() {
		return url;
	}

	public ServerVersion getServerVersion() {
		return serverVersion;
	}

	public Map<String, Object> getRequestParams() {
		return requestParams;
	}

	public RspListener getRspListener() {
		return rspListener;
	}

	public String getOperation() {
		return operation;
	}

	public String getMessage() {
		return message;
	}

	public Object getRspObject() {
		return rspObject;
	}

	public void setRspObject(Object rspObject) {
		this.rspObject = rspObject;
	}

	public boolean isSuccess() {
		return isSuccess;
	}

	public void setIsSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}

	public boolean isCancel() {
		return isCancel;
	}

	public void setIsCancel(boolean isCancel) {
		this.isCancel = isCancel;
	}

	public boolean isShowToast() {
		return isShowToast;
	}

	public void setIsShowToast(boolean isShowToast) {
		this.isShowToast = isShowToast;
	}

	/** Drops everything a finished command holds, so a pooled command starts clean. */
	public void clear() {
		id = -1;
		isWaiting = false;
		context = null;
		url = null;
		serverVersion = null;
		requestParams = null;
		rspListener = null;
		message = null;
		rspObject = null;
		isSuccess = false;
		isCancel = false;
		isShowToast = true;
	}
}
