/*
 * Shows logged-in users a notification whose intent targets MiBeanListActivity. The push payload
 * is not read.
 */
package com.brirovo.owner.push.notify;

import android.content.Context;
import android.content.Intent;

import com.brirovo.owner.activity.tabme.property.MiBeanListActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.PushMessageInfo;
import com.brirovo.owner.view.CustomNotify;

import org.json.JSONObject;

/**
 * Description : 米豆通知
 */
public class MiBeanListPushHandler extends BasePushHandler {

	@Override
	public void onMessage(Context context, PushMessageInfo pushInfo, JSONObject customJsonObject) {
		super.onMessage(context, pushInfo, customJsonObject);
		
		if (UserSession.isLogin()) {
			// A bare explicit Intent is built here, so no extras reach MiBeanListActivity and
			// every such push opens the same list.
			Intent intent = new Intent(context, MiBeanListActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			showNotify(new CustomNotify(context, 11701, pushInfo.getTitle(), pushInfo.getContent(), pushInfo.getContent(),
					intent, 1, pushInfo.getMessageId()));
		}
	}
}
