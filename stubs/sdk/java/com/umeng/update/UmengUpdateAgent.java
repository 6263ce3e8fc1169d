// Stand-in for the Umeng update SDK (com.umeng.update), which no registry serves: not the SDK.
// There is no update server: a check always answers "no update" (status 1) to the listener.
package com.umeng.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.File;

public class UmengUpdateAgent {
    private static final String TAG = "UmengUpdate";
    private static UmengUpdateListener listener;
    private static String channel;
    private static boolean autoPopup = true;
    private static boolean onlyWifi = true;
    private static boolean checkConfig = true;

    /** Back to the default settings. */
    public static void setDefault() {
        listener = null;
        channel = null;
        autoPopup = true;
        onlyWifi = true;
        checkConfig = true;
    }

    public static void setUpdateCheckConfig(boolean check) {
        checkConfig = check;
    }

    public static void setChannel(String name) {
        channel = name;
    }

    public static void setUpdateAutoPopup(boolean popup) {
        autoPopup = popup;
    }

    public static void setUpdateOnlyWifi(boolean wifiOnly) {
        onlyWifi = wifiOnly;
    }

    public static void setUpdateListener(UmengUpdateListener updateListener) {
        listener = updateListener;
    }

    /** Checks for an update: there is none to be had, so the listener hears status 1. */
    public static void update(Context context) {
        Log.i(TAG, "check (channel " + channel + ", wifi only " + onlyWifi + ", popup " + autoPopup
                + ", online config " + checkConfig + "): no update");
        if (listener != null) {
            listener.onUpdateReturned(1, null);
        }
    }

    /** The APK already downloaded for this update; nothing is ever downloaded, so none. */
    public static File downloadedFile(Context context, UpdateResponse response) {
        return null;
    }

    /** Hands a downloaded APK to the system installer. */
    public static void startInstall(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** There is no update server to download from: logged. */
    public static void startDownload(Context context, UpdateResponse response) {
        Log.i(TAG, "no download source for " + (response == null ? null : response.version));
    }
}
