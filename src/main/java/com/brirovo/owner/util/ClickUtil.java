/*
 * Reports a click as fast when it comes 1 to 499 ms after the last accepted click; only accepted
 * clicks move the shared timestamp.
 */
package com.brirovo.owner.util;

public class ClickUtil {
    private static long lastClickTime = 0;

    public static boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if (0 < (currentClickTime - lastClickTime)
                && (currentClickTime - lastClickTime) < 500) {
            flag = true;
        } else {
            flag = false;
            lastClickTime = currentClickTime;
        }
        return flag;
    }
}
