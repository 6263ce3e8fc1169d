/*
 * Turns a push whose clickModuleParam holds eventUrl into a notification whose intent opens
 * BrowserActivity on that URL. The title comes from clickModuleParam, or is empty when that field
 * is absent. Without eventUrl no notification is shown.
 */
package com.brirovo.owner.push.notify;

import android.content.Context;
import android.content.Intent;

import com.brirovo.owner.activity.main.BrowserActivity;
import com.brirovo.owner.model.PushMessageInfo;
import com.brirovo.owner.view.CustomNotify;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description : 通用h5推送处理器
 */
public class EventUrlPushHandler extends BasePushHandler {

	@Override
	public void onMessage(Context context, PushMessageInfo pushInfo, JSONObject customJsonObject) {
		super.onMessage(context, pushInfo, customJsonObject);

		try {
			JSONObject clickModuleParam = new JSONObject(pushInfo.getClickModuleParam());
			if (clickModuleParam.has("eventUrl")) {
				String url = clickModuleParam.getString("eventUrl");
				Intent intent = BrowserActivity.createIntent(context,
						clickModuleParam.has("title") ? clickModuleParam.getString("title") : "",
						url);
				// NEW_TASK lets the intent start from a non-Activity context; CLEAR_TOP brings an
				// existing BrowserActivity forward by closing the activities above it.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				showNotify(new CustomNotify(context, 10702, pushInfo.getTitle(), pushInfo.getContent(), pushInfo.getContent(),
						intent, 1, pushInfo.getMessageId()));
			}
		} catch (JSONException e) {
			// Malformed JSON is only printed, and no notification appears.
			e.printStackTrace();
		}
	}
}
