/*
 * Builds UploadCommand objects for the shared upload URL and hands them to TaskManager, through a
 * lazily created singleton.
 */
package com.brirovo.owner.manager;

import android.content.Context;

import com.ht.htmanager.controller.ProgressListener;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.TaskManager;
import com.ht.htmanager.controller.command.UploadCommand;
import com.brirovo.owner.app.GlobalURL;

import java.util.Map;

/**
 * 上传管理类.
 * 
 */
public final class UploadManager {

	private static UploadManager instance = null;

	private UploadManager() {
	}

	/**
	 * Creates the single instance on the first call and returns that same object afterwards.
	 */
	public static UploadManager getInstance() {
		if (instance == null) {
			instance = new UploadManager();
		}
		return instance;
	}

	/**
	 * 普通上传
	 */
	public void upload(int commandId, Map<String, Object> params,
			Context context, RspListener rspListener,
			ProgressListener progressListener) {
		UploadCommand command = new UploadCommand(commandId, true, context,
				GlobalURL.UPLOAD_URL, params, rspListener, progressListener);
		TaskManager.getInstance().addCommand(command);
	}

	/**
	 * 静默上传
	 */
	public void uploadSilently(int commandId, Map<String, Object> params,
			Context context, RspListener rspListener,
			ProgressListener progressListener) {
		// Differs from upload only in passing false instead of true as UploadCommand's second
		// argument.
		UploadCommand command = new UploadCommand(commandId, false, context,
				GlobalURL.UPLOAD_URL, params, rspListener, progressListener);
		TaskManager.getInstance().addCommand(command);
	}

}
