package com.ht.baselib.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸与单位换算，BaseApplication启动时调用init
 */
public class LocalDisplay {

    public static int screenWidthPixels;
    public static int screenHeightPixels;
    public static float screenDensity;
    public static float scaledDensity;
    public static int screenWidthDp;
    public static int screenHeightDp;

    public static void init(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidthPixels = dm.widthPixels;
        screenHeightPixels = dm.heightPixels;
        screenDensity = dm.density;
        scaledDensity = dm.scaledDensity;
        screenWidthDp = (int) (screenWidthPixels / screenDensity);
        screenHeightDp = (int) (screenHeightPixels / screenDensity);
    }

    public static int dp2px(float dp) {
        return (int) (dp * screenDensity + 0.5f);
    }

    public static int px2dp(float px) {
        return (int) (px / screenDensity + 0.5f);
    }

    public static int sp2px(float sp) {
        return (int) (sp * scaledDensity + 0.5f);
    }
}
