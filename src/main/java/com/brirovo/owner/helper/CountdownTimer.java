/*
 * Counts down on a Handler bound to the creating thread's looper. It subtracts a fixed 1000 ms per
 * tick and reports the remaining time to the listener until the value reaches zero or below. The
 * running flag is static and shared by all instances, so stop on any one halts ticking everywhere,
 * and isRunning reflects whichever instance started or stopped last.
 */
package com.brirovo.owner.helper;

import android.os.Handler;

/**
 * 倒计时类，计时以开时的时间为准
 */
public class CountdownTimer {
    private static boolean running;
    private static long INTERVAL_MS = 1000;

    private long remainingTime;
    private OnRemainingTimeListener listener;
    private Handler handler = new Handler();

    /**
     * 接受回调
     */
    public static interface OnRemainingTimeListener{
        void remainingTimeEvent(long time);//剩余时间
    }

    public void start(long remainingTime){
        this.remainingTime = remainingTime;
        running = true;
        // The first tick comes one interval after start, not immediately.
        handler.postDelayed(tickRunnable, INTERVAL_MS);
    }

    private Runnable tickRunnable = new Runnable() {
        public void run() {
            if(running) {
                // For example, start(3000) reports 2000, 1000 and 0, then stops. start(2500)
                // reports 1500, 500 and -500, so listeners can receive a negative final value.
                remainingTime = remainingTime - INTERVAL_MS;
                if (listener != null) {
                    listener.remainingTimeEvent(remainingTime);
                }
                if (remainingTime > 0){
                    handler.postDelayed(tickRunnable, INTERVAL_MS);
                }else{
                    running = false;
                }
            }
        }
    };

    public void setListener(OnRemainingTimeListener listener){
        this.listener = listener;
    }

    public boolean isRunning(){
        return running;
    }
    public void stop(){
        running = false;
        handler.removeCallbacks(tickRunnable);
    }
}
