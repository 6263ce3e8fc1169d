// Stand-in for the JPush Android SDK (cn.jpush.android.api), which no registry serves: not the SDK.
// No push server is reached. The first init registers the device at once under an id kept in the
// app's preferences, and tells the app's receivers with the REGISTRATION broadcast as the SDK
// does. A push message reaches the app as a broadcast with the actions and extras below (the SDK's
// documented values), sent by whoever plays the push server (a test).
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

    private static final String TAG = "JPush";
    private static final String PREFS = "jpush_stand_in";
    private static boolean debug;

    public static void setDebugMode(boolean on) {
        debug = on;
    }

    public static void setStatisticsEnable(boolean on) {
        log("statistics " + on);
    }

    /** Registers the device on the first call: the id is made, kept, and told to the app. */
    public static void init(Context context) {
        Context app = context.getApplicationContext();
        SharedPreferences prefs = prefs(app);
        if (prefs.getString("registration_id", "").length() > 0) {
            return;
        }
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
        prefs.edit().putString("registration_id", id).apply();
        Intent intent = new Intent(ACTION_REGISTRATION_ID);
        intent.addCategory(app.getPackageName());
        intent.setPackage(app.getPackageName());
        intent.putExtra(EXTRA_REGISTRATION_ID, id);
        app.sendBroadcast(intent);
        log("registered " + id);
    }

    /** The id given by init, or "" while the device is not registered. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString("registration_id", "");
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean("stopped", false);
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean("stopped", true).apply();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean("stopped", false).apply();
    }

    /** Keeps the alias and answers 0 (accepted) with it. */
    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        prefs(context).edit().putString("alias", alias).apply();
        log("alias " + alias);
        if (callback != null) {
            callback.gotResult(0, alias, null);
        }
    }

    /** Keeps the tags and answers 0 (accepted) with them. */
    public static void setTags(Context context, Set<String> tags, TagAliasCallback callback) {
        prefs(context).edit().putStringSet("tags", new HashSet<String>(tags)).apply();
        log("tags " + tags);
        if (callback != null) {
            callback.gotResult(0, null, tags);
        }
    }

    /** There is no push server to report to: the opening is logged. */
    public static void reportNotificationOpened(Context context, String msgId) {
        log("opened " + msgId);
    }

    /** Session statistics: there is no server to count them, so only logged in debug mode. */
    public static void onResume(Context context) {
        if (debug) {
            log("resume " + context.getClass().getSimpleName());
        }
    }

    public static void onPause(Context context) {
        if (debug) {
            log("pause " + context.getClass().getSimpleName());
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static void log(String text) {
        Log.i(TAG, text);
    }
}
