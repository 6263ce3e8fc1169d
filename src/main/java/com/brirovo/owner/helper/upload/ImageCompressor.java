/*
 * Compresses a list of image files on a worker thread and reports the compressed paths to an
 * OnCompressListener. startCompress first checks connectivity. Without a connection it shows a
 * toast and calls the listener right away with the still empty result list. Otherwise the worker
 * posts message 1 to a handler, which delivers the result on the thread that created the
 * compressor.
 */
package com.brirovo.owner.helper.upload;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.ht.baselib.helper.CompressImageHelper;
import com.ht.baselib.utils.NetConnectionUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.brirovo.owner.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 功能：实现图片压缩功能
 */
public class ImageCompressor {
	/**抽象的Activity*/
	private Activity activity;
	/**待压缩图片地址*/
	private ArrayList<String> imagePaths = new ArrayList<String>();
	/**压缩后的图片地址*/
	private ArrayList<String> compressedPaths = new ArrayList<String>();
	/**压缩完成后回调接口*/
	private OnCompressListener listener;
	
	public ImageCompressor(Activity activity, ArrayList<String> imagePaths,
			OnCompressListener listener) {
		this.activity = activity;
		this.imagePaths = imagePaths;
		this.listener = listener;
	}
	
	public void startCompress() {
		if(!NetConnectionUtils.isNetworkStatus(activity)) {
			CustomToast.showToast(activity, activity.getResources().getString(R.string.common_requst_net_error));
			listener.onCompress(compressedPaths);
		}else {
			compressInBackground();
		}
	}
	
	/** 后台线程执行压缩图片 */
	private void compressInBackground() {
		new Thread(new Runnable() {

			@Override
			public void run() {
				// Replaces the list wholesale, so the listener receives whatever list
				// compressNative returns.
				compressedPaths = CompressImageHelper.compressNative(imagePaths);
				Message message = new Message();
				message.what = 1;
				handler.sendMessage(message);
			}
		}).start();
		
	}
	
	/** 执行压缩完成后回调 */
	private void onCompressMessage(Message msg) {
		switch (msg.what) {
		case 1:
			listener.onCompress(compressedPaths);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Holds the compressor weakly so a pending message does not keep it alive; if it has been
	 * collected, the result is dropped.
	 */
	private static class CompressHandler extends Handler {
		private final WeakReference<ImageCompressor> compressorRef;
		
		public CompressHandler(ImageCompressor compressor) {
			super();
			compressorRef = new WeakReference<ImageCompressor>(compressor);
		}
		
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(compressorRef.get() != null) {
				compressorRef.get().onCompressMessage(msg);
			}
		}
		
	}
	
	/**
	 * Built with the no-argument Handler constructor, so the compressor must be created on a
	 * thread with a Looper, usually the main thread, and onCompress runs there.
	 */
	protected Handler handler = new CompressHandler(this);
	
}
