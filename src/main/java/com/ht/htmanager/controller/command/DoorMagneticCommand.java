/*
 * Bundles a request's waiting flag, context, URL, headers, parameters, response model class and
 * listener into a Command. Its operation field names DoorMagneticOperation, so code that reads
 * that name can dispatch it. The constructor sets neither id nor server version.
 */
package com.ht.htmanager.controller.command;

import android.content.Context;

import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.operation.DoorMagneticOperation;

import java.util.Map;

public class DoorMagneticCommand extends Command {

	private Class modelClazz;
	private Map<String, String> requestHeader;

	/**
	 * @param context
	 * @param url
	 * @param requestHeader
	 * @param requestParams
	 * @param modelClazz
	 * @param rspListener
	 */
	public DoorMagneticCommand(boolean isWaiting, Context context,
			String url, Map<String, String> requestHeader, 
			Map<String, Object> requestParams, Class modelClazz,
			RspListener rspListener) {
		this.isWaiting = isWaiting;
		this.context = context;
		this.url = url;
		this.requestHeader = requestHeader;
		this.requestParams = requestParams;
		this.modelClazz = modelClazz;
		this.rspListener = rspListener;
		// The operation is stored as the fully qualified class name, so moving or renaming
		// DoorMagneticOperation updates this value with it.
		operation = DoorMagneticOperation.class.getName();
	}

	public Class getModelClazz() {
		return modelClazz;
	}

	public void setModelClazz(Class modelClazz) {
		this.modelClazz = modelClazz;
	}

	public Map<String, String> getRequestHeader() {
		return requestHeader;
	}

	public void setRequestHeader(Map<String, String> requestHeader) {
		this.requestHeader = requestHeader;
	}
}
