/*
 * Device queries and actions: whether a package owns the top task, whether the screen is on,
 * playing a notification sound once, and this process's name. The checks and the player catch
 * exceptions and fall back to false or silence.
 */
package com.brirovo.owner.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.PowerManager;
import android.text.TextUtils;

import java.util.List;

public final class SystemUtil {

    /**
     * APP是否显示在顶层
     */
    @SuppressLint("NewApi")
    public static boolean isAppOnTop(final Context context) {
        // With a null package, the overload compares against this app's own package.
        return isAppOnTop(context, null);
    }

    @SuppressLint("NewApi")
    public static boolean isAppOnTop(final Context context, String packageName) {
        if (context != null) {
            try {
                // An empty task list makes get(0) throw, which is caught and gives false.
                ComponentName componentInfo = ((ActivityManager) context
                        .getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1)
                        .get(0).topActivity;
                if (TextUtils.isEmpty(packageName)) {
                    packageName = context.getPackageName();
                }
                if (packageName != null && packageName.equals(componentInfo.getPackageName())) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @SuppressWarnings("deprecation")
    public static boolean isScreenOn2(Context context) {
        try {
            // Any failure here, such as a null service, is caught and gives false.
            PowerManager pm = (PowerManager) context
                    .getSystemService(Context.POWER_SERVICE);
            if (pm.isScreenOn())
                return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 播放铃声
     */
    public static void playRingtone(Context context, Uri uri) {
        // The application context keeps the player from holding on to an activity.
        if (context != null)
            context = context.getApplicationContext();
        if (uri == null)
            uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        MediaPlayer mediaPlayer = null;
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            mediaPlayer.setDataSource(context, uri);
            AudioManager audioManager = (AudioManager) context
                    .getSystemService(Context.AUDIO_SERVICE);
            // A muted notification stream is raised to half its maximum with integer division, so
            // a maximum of 7 gives 3. The raised level is a system setting and stays after
            // playback.
            if (audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION) == 0) {
                audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION,
                        audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION) / 2, 0);
            }
            // If the stream is still silent, for example when a maximum of 1 halves to 0, the
            // player is released unplayed.
            if (audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION) != 0) {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
                mediaPlayer.setLooping(false);
                // prepare is synchronous, and with looping off the completion listener releases
                // the player after one play.
                mediaPlayer.prepare();
                mediaPlayer.start();
            } else {
                mediaPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Releasing on any failure frees the player's native resources.
            if (mediaPlayer != null)
                mediaPlayer.release();
        }

    }

    /**
     * 根据Pid获取当前进程的名字，一般就是当前app的包名
     */
    public static String getProcessName(Context context) {
        // Returns null for a null context or when no running process has this pid.
        int pid = android.os.Process.myPid();
        if (context == null)
            return null;
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> appProcessList = activityManager
                    .getRunningAppProcesses();
            if (appProcessList != null) {
                for (ActivityManager.RunningAppProcessInfo appProcess : appProcessList) {
                    if (appProcess != null && appProcess.pid == pid) {
                        return appProcess.processName;
                    }
                }
            }
        }
        return null;
    }

}
