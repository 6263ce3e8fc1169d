/*
 * Handles home repair order pushes for logged-in users. repairId and messageId from
 * clickModuleParam build an intent for FamilyOrderDetailsActivity, and a notification is shown. An
 * EventBusFrOrderPrarams status-push event for the same repairId is then posted on the default
 * EventBus.
 */
package com.brirovo.owner.push.notify;

import android.content.Context;
import android.content.Intent;

import com.brirovo.owner.activity.tabhome.familyrepair.FamilyOrderDetailsActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.PushMessageInfo;
import com.brirovo.owner.model.event.EventBusFrOrderPrarams;
import com.brirovo.owner.view.CustomNotify;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * Description : 家居报修
 */
public class FamilyRepairOrderPushHandler extends BasePushHandler {

	@Override
	public void onMessage(Context context, PushMessageInfo pushInfo, JSONObject customJsonObject) {
		super.onMessage(context, pushInfo, customJsonObject);
		try {
			JSONObject clickModuleParam = new JSONObject(pushInfo.getClickModuleParam());
			// Only repairId is checked; a missing messageId reads as 0.
			if (clickModuleParam.has("repairId") && UserSession.isLogin()) {
				// getInt throws for a non-numeric repairId, which skips both the notification and
				// the event post.
				int repairId = clickModuleParam.getInt("repairId");
				int messageId = clickModuleParam.optInt("messageId");
				// The raw messageId, including 0, goes to the activity together with false.
				Intent intent = FamilyOrderDetailsActivity.newIntentWithMessage(context, repairId, messageId ,false);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// A positive messageId doubles as the number passed to CustomNotify, and otherwise
				// 10301 is used: messageId 0 gives 10301, and 57 gives 57.
				showNotify(new CustomNotify(context, messageId <= 0 ? 10301 : messageId, pushInfo.getTitle(), pushInfo.getContent(), pushInfo.getContent(),
						intent, 1, pushInfo.getMessageId()));

				// 发送订单事件
				de.greenrobot.event.EventBus.getDefault().post(new EventBusFrOrderPrarams(repairId, EventBusFrOrderPrarams.EVENT_TYPE_STATUS_PUSH));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
