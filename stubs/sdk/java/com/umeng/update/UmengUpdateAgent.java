// Stand-in for the Umeng update SDK (com.umeng.update), which no registry serves: not the SDK.
// There is no update server: the newest version is the JVM setting standin.update.version. A check
// answers the listener on the main looper 1 s later, as the SDK does after its request: status 0
// with that version when it is newer than the app's versionName, else "no update" (status 1); with
// no version set, no update.
package com.umeng.update;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;

public class UmengUpdateAgent {
    private static final String TAG = "UmengUpdate";
    /** The JVM setting that names the newest version on offer. */
    public static final String NEWEST_VERSION = "standin.update.version";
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

    /** Checks for an update: the newest version set, if newer than the app's, else status 1. */
    public static void update(Context context) {
        String newest = System.getProperty(NEWEST_VERSION);
        String current;
        try {
            current = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            current = null;
        }
        final UpdateResponse response = newest != null && current != null && compare(newest, current) > 0
                ? new UpdateResponse(newest, "此版本由更新检查的设置给出，没有更新说明。") : null;
        Log.i(TAG, "check (channel " + channel + ", wifi only " + onlyWifi + ", popup " + autoPopup
                + ", online config " + checkConfig + "): " + (response == null ? "no update" : "update " + newest));
        final UmengUpdateListener answer = listener;
        if (answer != null) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    answer.onUpdateReturned(response == null ? 1 : 0, response);
                }
            }, 1000);
        }
    }

    /** Compares two versions such as 2.9.1 part by part, as numbers (a missing part counts 0). */
    private static int compare(String a, String b) {
        String[] x = a.trim().split("\\."), y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(number(x, i), number(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int number(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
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
