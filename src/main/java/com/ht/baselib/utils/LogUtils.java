package com.ht.baselib.utils;

import android.util.Log;

/**
 * 日志工具类，isDebug为false时不输出
 */
public class LogUtils {

    public static boolean isDebug = true;
    private static final String TAG = "LogUtils";

    public static void v(String msg) {
        v(TAG, msg);
    }

    public static void v(String tag, String msg) {
        if (isDebug) Log.v(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (isDebug) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (isDebug) Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (isDebug) Log.e(tag, String.valueOf(msg));
    }

    /** 警告级别输出文字 */
    public static void wv(String msg) {
        if (isDebug) Log.w(TAG, String.valueOf(msg));
    }

    /** 警告级别输出异常及其堆栈 */
    public static void we(Throwable e) {
        if (isDebug) Log.w(TAG, e);
    }
}
