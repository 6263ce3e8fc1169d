// Stand-in for Tencent Bugly's CrashReport (com.tencent.bugly.crashreport): not the SDK. The AAR
// that Maven Central serves holds an empty classes.jar. There is no crash server: the settings and
// user data are kept in memory and logged.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class CrashReport {
    private static final String TAG = "CrashReport";
    static final Map<String, String> userData = new HashMap<String, String>();
    static String appId;
    static String userId;
    static int sceneTag;
    static UserStrategy strategy;

    /** What is reported with each crash. */
    public static class UserStrategy {
        String channel;
        String version;
        String packageName;
        long reportDelay;

        public UserStrategy(Context context) {
            packageName = context.getPackageName();
        }

        public void setAppChannel(String channel) {
            this.channel = channel;
        }

        public void setAppVersion(String version) {
            this.version = version;
        }

        public void setAppPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setAppReportDelay(long millis) {
            this.reportDelay = millis;
        }
    }

    public static synchronized void initCrashReport(Context context, String id, boolean debug, UserStrategy userStrategy) {
        appId = id;
        strategy = userStrategy;
        Log.i(TAG, "init " + id + (userStrategy == null ? "" : " " + userStrategy.packageName + " "
                + userStrategy.version + " channel " + userStrategy.channel));
    }

    public static synchronized void putUserData(Context context, String key, String value) {
        userData.put(key, value);
    }

    public static synchronized void setUserSceneTag(Context context, int tag) {
        sceneTag = tag;
        Log.i(TAG, "scene " + tag);
    }

    public static synchronized void setUserId(String id) {
        userId = id;
        Log.i(TAG, "user " + id);
    }
}
