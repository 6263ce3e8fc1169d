/*
 * For logged-in users, a property bill push carrying month in clickModuleParam becomes a
 * notification targeting PropertyMonthBillDetailActivity. messageId, month and houseId are passed
 * to it, and the same messageId also picks the number handed to CustomNotify.
 */
package com.brirovo.owner.push.notify;

import android.content.Context;
import android.content.Intent;

import com.brirovo.owner.activity.tabhome.PropertyMonthBillDetailActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.PushMessageInfo;
import com.brirovo.owner.view.CustomNotify;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The type Property bill push handler.
 *
 */
public class PropertyBillPushHandler extends BasePushHandler {

    @Override
    public void onMessage(Context context, PushMessageInfo pushInfo, JSONObject customJsonObject) {
        super.onMessage(context, pushInfo, customJsonObject);
        try {
            JSONObject clickModuleParam = new JSONObject(pushInfo.getClickModuleParam());
            // Only month is checked. A missing messageId reads as 0. houseId is optional and
            // becomes -1.
            if (clickModuleParam.has("month") && UserSession.isLogin()) {
                // getString turns a non-string value into text, so a numeric month still passes.
                String month = clickModuleParam.getString("month");
                int messageId = clickModuleParam.optInt("messageId");
                Intent intent = PropertyMonthBillDetailActivity.createIntentWithMessageId(
                        context, messageId, month, clickModuleParam.has("houseId") ? clickModuleParam.getInt("houseId") : -1);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // A non-positive messageId falls back to 10101: messageId 0 gives 10101, and 88
                // gives 88.
                showNotify(new CustomNotify(context, messageId <= 0 ? 10101 : messageId, pushInfo.getTitle(), pushInfo.getContent(), pushInfo.getContent(),
                        intent, 1, pushInfo.getMessageId()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
