/*
 * For logged-in users, a public repair push carrying repairId becomes a notification targeting
 * PublicRepairDetailActivity. repairId and messageId are both passed to it.
 */
package com.brirovo.owner.push.notify;

import android.content.Context;
import android.content.Intent;

import com.brirovo.owner.activity.tabhome.publicrepair.PublicRepairDetailActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.PushMessageInfo;
import com.brirovo.owner.view.CustomNotify;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * Description : 物业报修
 */
public class PublicRepairPushHandler extends BasePushHandler {

	@Override
	public void onMessage(Context context, PushMessageInfo pushInfo, JSONObject customJsonObject) {
		super.onMessage(context, pushInfo, customJsonObject);
		try {
			JSONObject clickModuleParam = new JSONObject(pushInfo.getClickModuleParam());
			if (clickModuleParam.has("repairId") && UserSession.isLogin()) {
				// getInt throws for a non-numeric repairId, so no notification is shown.
				int repairId = clickModuleParam.getInt("repairId");
				// Only repairId is checked; a missing messageId reads as 0. Non-positive values
				// fall back to 10201, so -1 gives 10201.
				int messageId = clickModuleParam.optInt("messageId");
				// The raw messageId, 0 or negative included, reaches the activity; only the number
				// given to CustomNotify falls back to 10201.
				Intent intent = PublicRepairDetailActivity.createIntent(context, repairId, messageId);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				showNotify(new CustomNotify(context, messageId <= 0 ? 10201 : messageId, pushInfo.getTitle(), pushInfo.getContent(), pushInfo.getContent(),
						intent, 1, pushInfo.getMessageId()));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
