package com.ht.baselib.share;

import android.content.Context;

/**
 *
 * 分享基类
 */
public abstract class BaseShare {
	/**
	 * 进行分享
	 * @param context		上下文
	 * @param shareEntity	分享内容对象
	 */
	protected abstract void doShare(Context context , SnsShareInfoEntity shareEntity);
	/**
	 * 初始化
	 * @param context				上下文
	 * @param params			初始化参数对象
	 */
	protected abstract void onInit(Context context , InitParams params);
}
