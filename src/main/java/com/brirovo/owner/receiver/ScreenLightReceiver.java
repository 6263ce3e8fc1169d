/*
 * Logs screen-off and screen-on broadcasts. On screen-on it cancels the custom notification with
 * id 11101, but only when SystemUtil reports the app is on top; otherwise the notification stays.
 */
package com.brirovo.owner.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ht.baselib.utils.LogUtils;
import com.brirovo.owner.util.SystemUtil;
import com.brirovo.owner.view.CustomNotify;

/**
 * 监听屏幕变暗变亮
 */
public class ScreenLightReceiver extends BroadcastReceiver {
    
    @Override
    public void onReceive(Context context, Intent intent) {
	// Returning early keeps getAction from being called on a null intent.
	if(null==intent) return;
	
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {

            LogUtils.d("silence", "屏幕变暗");

        }

        if(Intent.ACTION_SCREEN_ON.equals(intent.getAction())){

            LogUtils.d("silence", "屏幕变亮");
            
            if(SystemUtil.isAppOnTop(context)) {
        	//屏幕变亮，又恰好是在app上面，就移除通知（如果此时app不在上面，不移除）
        	CustomNotify.cancelNotify(context, 11101);
            }
            
        }
    }
}
