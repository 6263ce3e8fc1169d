// Stand-in for the Tencent stat (MTA) SDK (com.tencent.stat), which no registry serves: not the SDK.
// There is no statistics server: events are kept in memory and logged.
package com.tencent.stat;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class StatService {
    /** Each event recorded, as "id[:arg,arg...]", oldest first. */
    static final List<String> events = new ArrayList<String>();

    public static void trackCustomEvent(Context context, String eventId, String... args) {
        String event = args == null || args.length == 0 ? eventId : eventId + ":" + TextUtils.join(",", args);
        synchronized (events) {
            events.add(event);
        }
        Log.i("StatService", event);
    }
}
