/*
 * Turns the screen on and keeps it bright while disabling the keyguard, and undoes both on
 * release. Each lock is created only while its field is null, so repeated acquire calls do not
 * stack. releaseWakeLock nulls both fields so the next acquire builds fresh locks. destroy
 * releases, then drops the context, after which acquire fails inside its try and only prints the
 * exception.
 */
package com.brirovo.owner.helper;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;

/**
 *  处理屏幕和键盘的锁的帮助类
 *
 */
public class WakeLockHelper {
    private Context context;
    private PowerManager.WakeLock wakeLock;
    private KeyguardManager.KeyguardLock keyguardLock;

    public WakeLockHelper(Context context) {
        this.context = context;
    }
    /**
         * 如果处理屏幕唤醒情况，请 记得在ManifestXml 声明权限
                       <p/>
             <uses-permission android:name="android.permission.WAKE_LOCK"/>
             <uses-permission android:name="android.permission.DISABLE_KEYGUARD"/>

          */
    public void acquireWakeLock () {
        try {
            if (wakeLock == null) {
                PowerManager pm = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
                // ACQUIRE_CAUSES_WAKEUP turns the screen on at acquisition rather than only
                // keeping an already lit screen bright.
                wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, getClass().getCanonicalName());
                wakeLock.acquire();
            }
            if (keyguardLock == null)
            {
                KeyguardManager keyguardManager = (KeyguardManager)context.getSystemService(Context.KEYGUARD_SERVICE);
                keyguardLock = keyguardManager.newKeyguardLock(getClass().getCanonicalName());
                keyguardLock.disableKeyguard();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void releaseWakeLock()
    {
        try
        {
            if (wakeLock != null)
            {
                // isHeld guards release, because releasing a wake lock that is not held throws.
                if (wakeLock.isHeld())
                {
                    wakeLock.release();
                }
            }
            wakeLock = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A separate try block ensures a failure while releasing the wake lock still lets the
        // keyguard be re-enabled.
        try
        {
            if (keyguardLock != null)
            {
                keyguardLock.reenableKeyguard();
            }
            keyguardLock = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void destroy() {
        releaseWakeLock();
        context = null;
    }
}
