// Stands in for the door-camera SDK's logger (device and server not available): each call joins
// its parts into one line of android.util.Log under the given tag.
package com.brivaro.icvss.log;

import android.util.Log;

public class Logger {

    public static void verbose(String tag, Object... parts) {
        Log.v(tag, join(parts));
    }

    public static void debug(String tag, Object... parts) {
        Log.d(tag, join(parts));
    }

    public static void info(String tag, Object... parts) {
        Log.i(tag, join(parts));
    }

    public static void warn(String tag, Object... parts) {
        Log.w(tag, join(parts));
    }

    public static void error(String tag, Object... parts) {
        Log.e(tag, join(parts));
    }

    private static String join(Object... parts) {
        StringBuilder line = new StringBuilder();
        for (Object part : parts) {
            line.append(part);
        }
        return line.toString();
    }
}
