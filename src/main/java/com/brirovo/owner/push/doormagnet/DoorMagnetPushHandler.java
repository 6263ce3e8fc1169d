/*
 * Logs each door magnet push, parses the message's clickModuleParam string as JSON and passes it
 * to a new MagneticPushHandler. The jsonObject argument is only logged.
 */
package com.brirovo.owner.push.doormagnet;

import android.content.Context;

import com.ht.baselib.utils.LogUtils;
import com.brirovo.owner.push.MagneticPushHandler;
import com.brirovo.owner.push.notify.BasePushHandler;
import com.brirovo.owner.model.PushMessageInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class DoorMagnetPushHandler extends BasePushHandler {

    @Override
    public void onMessage(Context context, PushMessageInfo pushInfo, JSONObject jsonObject) {
        LogUtils.d("silence", "--------BaseDoorMagneticHandler-----" + jsonObject);
        super.onMessage(context, pushInfo, jsonObject);
        // A malformed clickModuleParam throws JSONException before MagneticPushHandler is created,
        // so that push is only printed and goes no further.
        try {
            // 转换成json对象
            JSONObject clickModuleParam = new JSONObject(pushInfo.getClickModuleParam());
            MagneticPushHandler magneticPushHandler = new MagneticPushHandler();
            magneticPushHandler.handle(context,clickModuleParam);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
