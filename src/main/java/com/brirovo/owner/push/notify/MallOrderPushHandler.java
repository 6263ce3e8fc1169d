/*
 * For logged-in users, a mall order push with orderId in clickModuleParam becomes a notification
 * whose intent targets MallOrderDetailsActivity for that order. Otherwise the push is dropped.
 */
package com.brirovo.owner.push.notify;

import android.content.Context;
import android.content.Intent;

import com.brirovo.owner.activity.tabmall.MallOrderDetailsActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.PushMessageInfo;
import com.brirovo.owner.view.CustomNotify;

import org.json.JSONException;
import org.json.JSONObject;

public class MallOrderPushHandler extends BasePushHandler {
	@Override
	public void onMessage(Context context, PushMessageInfo pushMessageInfo, JSONObject customJsonObject) {
		super.onMessage(context, pushMessageInfo, customJsonObject);
		try {
			JSONObject clickModuleParam = new JSONObject(pushMessageInfo.getClickModuleParam());
			if (clickModuleParam.has("orderId") && UserSession.isLogin()) {
				// getLong also accepts a numeric string; a non-numeric orderId throws, and the
				// catch below drops the push.
				Intent intent = MallOrderDetailsActivity.createIntent(
						context, clickModuleParam.getLong("orderId"));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				showNotify(new CustomNotify(context, 11201, pushMessageInfo.getTitle(), pushMessageInfo.getContent(),
						pushMessageInfo.getContent(), intent, 1, pushMessageInfo.getMessageId()));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
