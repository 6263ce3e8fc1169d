/*
 * Builds Command objects for JSON requests whose operation names JsonOperation. The response is
 * handled either by a model class or by a JsonInvoker, and there is one constructor family for
 * each. The shorter constructors chain to the full ones, filling in id -1 and
 * ServerVersion.VERSION1_0. The full constructors replace null header and parameter maps with
 * empty HashMaps. They then put the server version into the "x-security-version" header, so every
 * command built this way carries that header.
 */
package com.ht.htmanager.controller.command;

import android.content.Context;

import com.ht.htmanager.controller.JsonInvoker;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.operation.JsonOperation;

import java.util.HashMap;
import java.util.Map;

public class JsonCommand<T> extends Command {
	/**
	 * Only the model-class constructors assign this. Commands built with a JsonInvoker leave it
	 * null, and model-class commands leave jsonInvoker null.
	 */
	private Class modelClazz;
	private JsonInvoker<?> jsonInvoker;
	private Map<String, String> requestHeader;
	private Map<String, String> securityParams;

	public JsonCommand(boolean isWaiting, Context context,
			String url, Map<String, String> requestHeader,
			Map<String, Object> requestParams,
			Map<String, String> securityParams, Class modelClazz,
			RspListener rspListener) {
		// -1 is the id used when the caller gives none. ThriftCommand and UploadCommand use the
		// same default.
		this(-1, isWaiting, context, url, requestHeader, requestParams,
				securityParams, modelClazz, rspListener);
	}

	public JsonCommand(int id, boolean isWaiting, Context context,
			String url, Map<String, String> requestHeader,
			Map<String, Object> requestParams,
			Map<String, String> securityParams, Class modelClazz,
			RspListener rspListener) {
		// Callers that name no server version get VERSION1_0, and that value also ends up in the
		// security header.
		this(id, isWaiting, context, url, ServerVersion.VERSION1_0, requestHeader, requestParams,
				securityParams, modelClazz, rspListener);
	}

	/**
	 * @param context
	 * @param url
	 * @param requestHeader
	 * @param requestParams
	 * @param securityParams
	 * @param modelClazz
	 * @param rspListener
	 */
	public JsonCommand(int id, boolean isWaiting, Context context,
			String url, ServerVersion serverVersion, Map<String, String> requestHeader,
			Map<String, Object> requestParams,
			Map<String, String> securityParams, Class modelClazz,
			RspListener rspListener) {
		this.id = id;
		this.isWaiting = isWaiting;
		this.context = context;
		this.url = url;
		this.serverVersion = serverVersion;
		this.requestHeader = requestHeader;
		// Guarantees a map exists before the header is added below.
		if (this.requestHeader == null) {
			this.requestHeader = new HashMap<String, String>();
		}
		// This runs after the null check, so the entry is always present. A caller's non-null map
		// is stored as is rather than copied, so the caller's own map gains this entry. A null
		// serverVersion makes toString throw NullPointerException here.
		this.requestHeader.put("x-security-version", this.serverVersion.toString());
		this.requestParams = requestParams;
		// After construction requestParams is never null, unlike in DoorMagneticCommand and
		// UploadCommand, which store the map as given.
		if (this.requestParams == null) {
			this.requestParams = new HashMap<String, Object>();
		}
		this.securityParams = securityParams;
		this.modelClazz = modelClazz;
		this.rspListener = rspListener;
		operation = JsonOperation.class.getName();
	}

	public JsonCommand(boolean isWaiting, Context context,
			String url, Map<String, String> requestHeader,
			Map<String, Object> requestParams,
			Map<String, String> securityParams, JsonInvoker<?> jsonInvoker,
			RspListener rspListener) {
		this(-1, isWaiting, context, url, requestHeader, requestParams,
				securityParams, jsonInvoker, rspListener);
	}

	public JsonCommand(int id, boolean isWaiting, Context context,
			String url, Map<String, String> requestHeader,
			Map<String, Object> requestParams,
			Map<String, String> securityParams, JsonInvoker<?> jsonInvoker,
			RspListener rspListener) {
		this(id, isWaiting, context, url, ServerVersion.VERSION1_0, requestHeader, requestParams,
				securityParams, jsonInvoker, rspListener);
	}

	/**
	 * @param context
	 * @param url
	 * @param requestHeader
	 * @param requestParams
	 * @param securityParams
	 * @param rspListener
	 */
	public JsonCommand(int id, boolean isWaiting, Context context,
			String url, ServerVersion serverVersion, Map<String, String> requestHeader,
			Map<String, Object> requestParams,
			Map<String, String> securityParams, JsonInvoker<?> jsonInvoker,
			RspListener rspListener) {
		this.id = id;
		this.isWaiting = isWaiting;
		this.context = context;
		this.url = url;
		this.serverVersion = serverVersion;
		this.requestHeader = requestHeader;
		if (this.requestHeader == null) {
			this.requestHeader = new HashMap<String, String>();
		}
		// Same header rule as the model-class constructor: the caller's map, or the new empty one,
		// receives the version entry.
		this.requestHeader.put("x-security-version", this.serverVersion.toString());
		this.requestParams = requestParams;
		if (this.requestParams == null) {
			this.requestParams = new HashMap<String, Object>();
		}
		this.securityParams = securityParams;
		this.jsonInvoker = jsonInvoker;
		this.rspListener = rspListener;
		operation = JsonOperation.class.getName();
	}

	public Class getModelClazz() {
		return modelClazz;
	}

	public void setModelClazz(Class modelClazz) {
		this.modelClazz = modelClazz;
	}

	public JsonInvoker<?> getJsonInvoker() {
		return jsonInvoker;
	}

	public void setJsonInvoker(JsonInvoker<?> jsonInvoker) {
		this.jsonInvoker = jsonInvoker;
	}

	public Map<String, String> getRequestHeader() {
		return requestHeader;
	}

	/**
	 * A map set here does not get the x-security-version entry that the constructors add.
	 */
	public void setRequestHeader(Map<String, String> requestHeader) {
		this.requestHeader = requestHeader;
	}

	public Map<String, String> getSecurityParams() {
		return securityParams;
	}

	public void setSecurityParams(Map<String, String> securityParams) {
		this.securityParams = securityParams;
	}
}
