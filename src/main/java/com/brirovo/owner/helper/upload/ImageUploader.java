/*
 * Uploads local images through UploadManager and reports the outcome to an UploadCallback. Both
 * upload methods build the same request map: a "files" list of single-entry maps, each holding one
 * path under "absolutePath", plus "watermark" and "type". They send it as command 3, with this
 * object as both progress and response listener. onSuccess joins the returned URLs, while
 * onFailure reports the failure, picks a message and may ask the app to log in again. Both
 * outcomes first delete the local image cache folder.
 */
package com.brirovo.owner.helper.upload;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.ht.baselib.base.BaseApplication;
import com.ht.baselib.utils.FileUtils;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.SDCardUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.ProgressListener;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.ht.htmanager.controller.model.ProgressModel;
import com.ht.htmanager.controller.model.UploadResultModel;
import com.brirovo.owner.R;
import com.brirovo.owner.manager.UploadManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能：图片上传
 */
public class ImageUploader implements ProgressListener, RspListener{
	/**抽象的Activity*/
	private Activity activity;
	/**图片上传的命令ID*/
	private final int uploadCommandId = 3;
	/**图片上传完成后的回调*/
	private UploadCallback callback;
	/**返回的结果图片地址*/
	private String resultUrls = "";
	
	public ImageUploader(Activity activity, UploadCallback callback) {
		this.activity = activity;
		this.callback = callback;
	}

	/**
	 * Uses type "0", which also means no watermark.
	 */
	public void uploadImages(ArrayList<String> list) {
		uploadImagesByType(list, "0");
	}
	
	public void uploadImagesByType(ArrayList<String> list,String type) {
		HashMap<String, Object> queryMap = new HashMap<>();
		ArrayList<HashMap<String,String>> pathList = new ArrayList<HashMap<String,String>>();
		for (String s : list) {
			final String compressPath = s;
			pathList.add(new HashMap<String, String>() {
				{
					put("absolutePath", compressPath);
				}
			});
		}
		// Only type "2" turns the watermark on; every other type sends "0".
		if (type.equals("2")) {
			//水印上传需要加参数 值改为 1
			queryMap.put("watermark", "1");
		}else {
			queryMap.put("watermark", "0");
		}
		queryMap.put("files", pathList);
		queryMap.put("type", type);
		
		// onSuccess and onFailure match this same ID and ignore responses carrying any other ID.
		UploadManager.getInstance().uploadSilently(uploadCommandId, queryMap, activity, this, this);
	}
	
	/**
	 * 带水印的图片上传
	 * @param list 待上传的图片集合
	 * @param type 上传类型
	 * @param isneedWaterMark 是否需要添加水印
	 */
	public void uploadImagesWithWatermark(ArrayList<String> list,String type,boolean isneedWaterMark) {
		HashMap<String, Object> queryMap = new HashMap<>();
		ArrayList<HashMap<String,String>> pathList = new ArrayList<HashMap<String,String>>();
		for (String s : list) {
			final String compressPath = s;
			pathList.add(new HashMap<String, String>() {
				{
					put("absolutePath", compressPath);
				}
			});
		}
		// Unlike in uploadImagesByType, the watermark flag here does not depend on type.
		if (isneedWaterMark) {
			//水印上传需要加参数 值改为 1
			queryMap.put("watermark", "1");
		}else {
			queryMap.put("watermark", "0");
		}
		queryMap.put("files", pathList);
		queryMap.put("type", type);
		
		UploadManager.getInstance().uploadSilently(uploadCommandId, queryMap, activity, this, this);
	}
	
	@Override
	public void onProgress(Command command, ProgressModel progressModel) {
		LogUtils.e("upload progress ："+progressModel.getCompletedSize() + " / " + progressModel.getTotalSize());
	}
	

	@Override
	public void onSuccess(Command command, Object obj) {
		//上传成功，删除本地缓存文件
		FileUtils.deleteFile(SDCardUtils.IMAGE_FOLDER);
		// Reset on every success so URLs from an earlier upload are not carried over.
		resultUrls = "";
		switch (command.getId()) {
		case uploadCommandId:
			List<UploadResultModel> resultModels = (List<UploadResultModel>)obj;
			if (resultModels != null && resultModels.size() > 0) {
				int len = resultModels.size();
				for (int i = 0; i < len; i ++) {
					UploadResultModel resultModel = resultModels.get(i);
					// Every URL is followed by the "#_#" separator, the last one included: two
					// results u1 and u2 give "u1#_#u2#_#", and a null or empty list gives "".
					resultUrls += resultModel.getUrl() + "#_#";
				}
			}
			LogUtils.e("onSuccess:"+resultUrls);
			callback.onUploadImageSuccessful(resultUrls);
			break;
		default:
			break;
		}
	}

	@Override
	public void onFailure(Command command) {
		//上传失败，删除本地缓存文件
		FileUtils.deleteFile(SDCardUtils.IMAGE_FOLDER);
		String error =null;
		switch (command.getId()) {
		case uploadCommandId:
			// The callback is told before the error message is chosen and shown.
			callback.onUploadFailure();
			if (command.getRspObject() instanceof ErrorModel) {
				ErrorModel errorModel = (ErrorModel) command.getRspObject();
				// For 501 the server message is shown as is; for 401 it is also shown, but first
				// message 1000 is posted to the application's global handler, carrying the
				// command's context.
				if (errorModel.getMsgCode() == 501) {
					error = errorModel.getErrorMessage();
				} else if (errorModel.getMsgCode() == 401) {
					//token验证失败，通过全局handler通知重新登录
					error = errorModel.getErrorMessage();
					Handler globalHandler = ((BaseApplication) activity
							.getApplication()).getHandler();
					Message msg = globalHandler.obtainMessage();
					msg.what = 1000;
					msg.obj = command.getContext();
					globalHandler.sendMessage(msg);
				} else {
					error = activity.getString(R.string.upload_fail);
				}
			} else {
				error = activity.getString(R.string.upload_fail);
			}
			// error falls back to upload_fail when the response object is not an ErrorModel.
			CustomToast.showLongToastCenter(activity, error);
			break;
		default:
			break;
		}
	}
	
}
