package com.ht.baselib.utils;

import android.app.Activity;
import android.content.Intent;

import com.ht.baselib.R;

/**
 * 页面跳转工具类：ByAnim的方法带进出动画（默认新页面从右侧滑入，关闭时向右滑出）
 */
public class ActivityUtil {

    public static void startActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    public static void startActivity(Activity activity, Class<?> clazz) {
        activity.startActivity(new Intent(activity, clazz));
    }

    public static void startActivity(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startActivityByAnim(Activity activity, Intent intent) {
        startActivityByAnim(activity, intent, R.anim.base_slide_in_right, R.anim.base_slide_out_left);
    }

    public static void startActivityByAnim(Activity activity, Class<?> clazz) {
        startActivityByAnim(activity, new Intent(activity, clazz));
    }

    public static void startActivityByAnim(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.base_slide_in_right, R.anim.base_slide_out_left);
    }

    public static void startActivityByAnim(Activity activity, Intent intent, int enterAnim, int exitAnim) {
        activity.startActivity(intent);
        activity.overridePendingTransition(enterAnim, exitAnim);
    }

    public static void stopActivity(Activity activity) {
        activity.finish();
    }

    public static void stopActivityByAnim(Activity activity) {
        stopActivityByAnim(activity, R.anim.base_slide_in_left, R.anim.base_slide_out_right);
    }

    public static void stopActivityByAnim(Activity activity, int enterAnim, int exitAnim) {
        activity.finish();
        activity.overridePendingTransition(enterAnim, exitAnim);
    }
}
