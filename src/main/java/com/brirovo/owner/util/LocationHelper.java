/*
 * Lazily created singleton that requests the device location and stores longitude and latitude as
 * strings in Hawk. locate starts the request after a one-second delay, while startLocation starts
 * it at once.
 */
package com.brirovo.owner.util;

import android.content.Context;
import android.os.Handler;

import com.ht.baselib.helper.LbsHelper;

public final class LocationHelper {
    private static LocationHelper instance;
    private LbsHelper lbsHelper;

    public static synchronized LocationHelper getInstance() {
        if (instance == null) {
            instance = new LocationHelper();
        }
        return instance;
    }

    public void locate(final Context context) {
        // new Handler() binds to the calling thread's Looper, so locate must run on a thread that
        // has one.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startLocation(context);
            }
        }, 1000);
    }
    public void startLocation(Context context) {
        // Each call replaces lbsHelper, and the callback reads that field, so it stores the newest
        // helper's coordinates.
        lbsHelper = new LbsHelper(context, new LbsHelper.OnLbsListener() {
            @Override
            public void onLocationSuccess() {
                com.orhanobut.hawk.Hawk.put("e_phone_location_longitude", String.valueOf(lbsHelper.getLongitude()));
                com.orhanobut.hawk.Hawk.put("e_phone_location_latitude", String.valueOf(lbsHelper.getLatitude()));
            }
        });
    }
}
