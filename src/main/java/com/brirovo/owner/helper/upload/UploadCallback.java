/*
 * Receives ImageUploader's joined result URLs, or a failure signal.
 */
package com.brirovo.owner.helper.upload;

public interface UploadCallback {
	
	//功能：图片上传的回调接口
	
	void onUploadImageSuccessful(String resultUrls);
	
	void onUploadFailure();

}
