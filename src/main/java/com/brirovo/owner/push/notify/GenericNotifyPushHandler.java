/*
 * Shows logged-in users a text-only notification. It passes a null intent and 4 where the other
 * handlers pass an intent and 1, so no target activity is attached.
 */
package com.brirovo.owner.push.notify;

import android.content.Context;

import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.PushMessageInfo;
import com.brirovo.owner.view.CustomNotify;

import org.json.JSONObject;

/**
 * Description : 无跳转的通知
 */
public class GenericNotifyPushHandler extends BasePushHandler {

	@Override
	public void onMessage(Context context, PushMessageInfo pushInfo, JSONObject customJsonObject) {
		super.onMessage(context, pushInfo, customJsonObject);

		if (UserSession.isLogin()) {
			showNotify(new CustomNotify(context, 11501, pushInfo.getTitle(), pushInfo.getContent(), pushInfo.getContent(),
					null, 4, pushInfo.getMessageId()));
		}
	}
}
