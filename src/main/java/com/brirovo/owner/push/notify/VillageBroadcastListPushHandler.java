/*
 * Shows a notification whose intent comes from VillageBroadcastListActivity.newIntent. It appears
 * only when the user is logged in and UserSession.isOwner is true, and the payload is not read.
 */
package com.brirovo.owner.push.notify;

import android.content.Context;
import android.content.Intent;

import com.brirovo.owner.activity.tabhome.villagebroadcast.VillageBroadcastListActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.PushMessageInfo;
import com.brirovo.owner.view.CustomNotify;

import org.json.JSONObject;

/**
 * Description : 村广列表通知
 */
public class VillageBroadcastListPushHandler extends BasePushHandler {

	@Override
	public void onMessage(Context context, PushMessageInfo pushInfo, JSONObject customJsonObject) {
		super.onMessage(context, pushInfo, customJsonObject);

		// Both checks run on each push, so a logged-out user or a non-owner gets no notification.
		if (UserSession.isLogin() && UserSession.isOwner()) {
			Intent intent = VillageBroadcastListActivity.newIntent(context);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			showNotify(new CustomNotify(context, 10601, pushInfo.getTitle(), pushInfo.getContent(), pushInfo.getContent(),
					intent, 1, pushInfo.getMessageId()));
		}
	}
}
