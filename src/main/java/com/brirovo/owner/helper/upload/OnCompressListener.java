/*
 * Receives ImageCompressor's result list, which may be empty.
 */
package com.brirovo.owner.helper.upload;

import java.util.ArrayList;

/**
 * 功能：压缩图片的回调监听
 */
public interface OnCompressListener {
	
	void onCompress(ArrayList<String> list);
}
