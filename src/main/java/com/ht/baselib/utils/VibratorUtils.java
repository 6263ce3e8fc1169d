package com.ht.baselib.utils;

import android.content.Context;
import android.os.Vibrator;

/**
 * 震动工具类，先init再vibrator
 */
public class VibratorUtils {

    private static Vibrator vibrator;

    public static void init(Context context) {
        vibrator = (Vibrator) context.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * @param pattern 停、震交替的毫秒数
     * @param repeat 重复起点下标，-1不重复
     */
    public static void vibrator(long[] pattern, int repeat) {
        if (vibrator != null) {
            vibrator.vibrate(pattern, repeat);
        }
    }
}
