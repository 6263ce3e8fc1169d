/*
 * For logged-in users, a resident authentication push carrying residentId becomes a notification
 * targeting OwnerAuthMsgDetail. residentId, messageId and residentType are passed to it, and
 * messageId also picks the number given to CustomNotify.
 */
package com.brirovo.owner.push.notify;

import android.content.Context;
import android.content.Intent;

import com.brirovo.owner.activity.livehere.OwnerAuthMsgDetail;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.PushMessageInfo;
import com.brirovo.owner.view.CustomNotify;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description :住户认证信息推送
 */
public class ResidentAuthPushHandler extends BasePushHandler {

	@Override
	public void onMessage(Context context, PushMessageInfo pushInfo, JSONObject customJsonObject) {
		super.onMessage(context, pushInfo, customJsonObject);
		try {
			JSONObject clickModuleParam = new JSONObject(pushInfo.getClickModuleParam());
			// Only residentId is checked. A missing or non-numeric messageId reads as 0.
			// residentType is optional and becomes -1 when absent.
			if (clickModuleParam.has("residentId") && UserSession.isLogin()) {
				// getInt throws for a non-numeric residentId, and the catch drops the push.
				int residentId = clickModuleParam.getInt("residentId");
				int messageId = clickModuleParam.optInt("messageId");
				// A residentType that is present but non-numeric throws as well, whereas optInt
				// turns a bad messageId into 0.
				Intent intent = OwnerAuthMsgDetail.createIntentWithMessage(
						context, residentId, messageId, clickModuleParam.has("residentType") ?
								clickModuleParam.getInt("residentType") : -1);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// A non-positive messageId gives 10401, while 15 gives 15.
				showNotify(new CustomNotify(context, messageId <= 0 ? 10401 : messageId, pushInfo.getTitle(), pushInfo.getContent(), pushInfo.getContent(),
						intent, 1, pushInfo.getMessageId()));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
