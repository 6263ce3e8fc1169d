package com.ht.baselib.utils;

/**
 * 防止快速重复点击
 */
public class AvoidFastDoubleClickUtil {

    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime;

    /** 距上次点击不足500毫秒时为true */
    public static synchronized boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long interval = time - lastClickTime;
        if (interval >= 0 && interval < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
