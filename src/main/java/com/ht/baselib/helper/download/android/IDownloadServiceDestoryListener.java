/*
 * Callback interface with one method, for being told that the download service is destroyed.
 */
package com.ht.baselib.helper.download.android;

/**
 * 下載服務銷毀監聽器
 * @ClassName IDownloadServiceDestoryListener
 */
public interface IDownloadServiceDestoryListener {
	public void onDownloadServiceDestory();
}
