/*
 * Base for the notification push handlers. onMessage does nothing here, and subclasses call it
 * first, then build a CustomNotify and pass it to showNotify, which applies the user's sound and
 * vibration switches.
 */
package com.brirovo.owner.push.notify;

import android.content.Context;

import com.brirovo.owner.model.PushMessageInfo;
import com.brirovo.owner.push.PushDispatcher;
import com.brirovo.owner.view.CustomNotify;

import org.json.JSONObject;

public abstract class BasePushHandler implements PushDispatcher.PushMessageListener {

    @Override
    public void onMessage(Context context, PushMessageInfo pushInfo, JSONObject jsonObject) {
    }

    protected void showNotify(CustomNotify notify) {
        if (notify == null)
            return;
        // Hawk returns the stored switch, or true when none was saved, so sound and vibration stay
        // on until the user turns them off.
        boolean send = com.orhanobut.hawk.Hawk.get("sw_remind_voice", true);
        boolean shock = com.orhanobut.hawk.Hawk.get("sw_remind_shock", true);
        notify.setHasSound(send);
        notify.setHasVibratb(shock);
        notify.showDefaultStyle();
    }
}
