/*
 * Describes a file-upload request as a Command whose operation names UploadFileOperation, adding
 * progress reporting to the base request fields. The constructors chain to the full one with id -1
 * and VERSION1_0 as defaults. They set only the progress listener. The Handler and ProgressModel
 * stay null until their setters are called.
 */
package com.ht.htmanager.controller.command;

import android.content.Context;
import android.os.Handler;

import com.ht.htmanager.controller.ProgressListener;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.model.ProgressModel;
import com.ht.htmanager.controller.operation.UploadFileOperation;

import java.util.Map;

/**
 * @description 上传文件命令
 * 
 */
public class UploadCommand extends Command {

	/**
	 * Given at construction. It is the only progress field the constructors fill.
	 */
	private ProgressListener progressListener;
	/**
	 * Null until setProgressHandler is called, since no constructor assigns it.
	 */
	private Handler progressHandler;
	/**
	 * Likewise null until setProgressModel is called.
	 */
	private ProgressModel progressModel;

	public UploadCommand(boolean isWaiting, Context context, String url,
			Map<String, Object> requestParams, RspListener rspListener,
			ProgressListener progressListener) {
		this(-1, isWaiting, context, url, requestParams, rspListener,
				progressListener);
	}

	public UploadCommand(int id, boolean isWaiting, Context context,
			String url, Map<String, Object> requestParams,
			RspListener rspListener, ProgressListener progressListener) {
		this(id, isWaiting, context, url, ServerVersion.VERSION1_0,
				requestParams, rspListener, progressListener);
	}

	public UploadCommand(int id, boolean isWaiting, Context context,
			String url, ServerVersion serverVersion,
			Map<String, Object> requestParams, RspListener rspListener,
			ProgressListener progressListener) {
		this.id = id;
		this.isWaiting = isWaiting;
		this.context = context;
		this.url = url;
		this.serverVersion = serverVersion;
		// Stored as given, so a null map stays null here, unlike in JsonCommand.
		this.requestParams = requestParams;
		this.rspListener = rspListener;
		this.progressListener = progressListener;
		operation = UploadFileOperation.class.getName();
	}

	/**
	 * @return the progressListener
	 */
	public ProgressListener getProgressListener() {
		return progressListener;
	}

	/**
	 * @param progressListener
	 *            the progressListener to set
	 */
	public void setProgressListener(ProgressListener progressListener) {
		this.progressListener = progressListener;
	}

	/**
	 * @return the progressHandler
	 */
	public Handler getProgressHandler() {
		return progressHandler;
	}

	/**
	 * @param progressHandler
	 *            the progressHandler to set
	 */
	public void setProgressHandler(Handler progressHandler) {
		this.progressHandler = progressHandler;
	}

	public ProgressModel getProgressModel() {
		return progressModel;
	}

	public void setProgressModel(ProgressModel progressModel) {
		this.progressModel = progressModel;
	}
}
