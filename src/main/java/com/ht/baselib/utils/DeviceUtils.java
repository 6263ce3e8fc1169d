package com.ht.baselib.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

/**
 * 设备相关工具类
 */
public class DeviceUtils {

    /** 手机型号 */
    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /** 直接拨打电话，需要CALL_PHONE权限；没有权限时转到拨号界面 */
    public static void makeACall(Activity activity, String phoneNumber) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
        } catch (SecurityException e) {
            forwardToDial(activity, phoneNumber);
        }
    }

    /** 打开拨号界面并填入号码 */
    public static void forwardToDial(Activity activity, String phoneNumber) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }
}
