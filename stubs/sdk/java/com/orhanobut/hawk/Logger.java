// Stands in for the Hawk library (com.orhanobut:hawk): its logger, on at LogLevel.FULL.
package com.orhanobut.hawk;

import android.util.Log;

final class Logger {

    static void error(String message) {
        if (HawkState.logLevel == LogLevel.FULL) {
            Log.e("Hawk", String.valueOf(message));
        }
    }
}
