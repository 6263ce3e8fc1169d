/*
 * Shows logged-in users a notification whose intent comes from
 * NeighborNotificationActivity.newIntent. clickModuleParam is not read, so these pushes differ
 * only in title and content.
 */
package com.brirovo.owner.push.notify;

import android.content.Context;
import android.content.Intent;

import com.brirovo.owner.activity.tabme.NeighborNotificationActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.PushMessageInfo;
import com.brirovo.owner.view.CustomNotify;

import org.json.JSONObject;

/**
 *
 * Description : 邻里通知
 */
public class NeighborNotificationPushHandler extends BasePushHandler {

	@Override
	public void onMessage(Context context, PushMessageInfo pushInfo, JSONObject customJsonObject) {
		super.onMessage(context, pushInfo, customJsonObject);
		if (UserSession.isLogin()) {
			Intent intent = NeighborNotificationActivity.newIntent(context);
			// NEW_TASK lets the intent start from a non-Activity context.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			showNotify(new CustomNotify(context, 10501, pushInfo.getTitle(), pushInfo.getContent(), pushInfo.getContent(),
					intent, 1, pushInfo.getMessageId()));
		}
	}
}
