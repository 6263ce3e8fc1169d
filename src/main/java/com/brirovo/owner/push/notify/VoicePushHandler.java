/*
 * Shows a notification that opens VoiceDetailsActivity for the voiceId in the click parameters,
 * but only when that key exists and a user is logged in.
 */
package com.brirovo.owner.push.notify;

import android.content.Context;
import android.content.Intent;

import com.brirovo.owner.activity.tabhome.ownervoice.VoiceDetailsActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.PushMessageInfo;
import com.brirovo.owner.view.CustomNotify;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 民意推送处理
 */
public class VoicePushHandler extends BasePushHandler{
	
	@Override
	public void onMessage(Context context, PushMessageInfo pushMsgInfo, JSONObject baseObj) {
		super.onMessage(context, pushMsgInfo, baseObj);
		
		try {
			JSONObject clickObj = new JSONObject(pushMsgInfo.getClickModuleParam());
			
			if (!clickObj.has("voiceId")) {
				
				return;
			}
			
			if (UserSession.isLogin()) {
				// optInt returns 0 when the value is not numeric, so a non-numeric voiceId still
				// opens the screen, with id 0.
				int voiceId = clickObj.optInt("voiceId");
				
				Intent intent = VoiceDetailsActivity.createIntent(context, voiceId);
				// NEW_TASK lets the screen start from a non-activity context. CLEAR_TOP closes any
				// activities above an existing instance of it in the task.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// The fixed id is used every time, and nothing in the payload can override it.
				int msgId = 11301;
				
				CustomNotify notify = new CustomNotify(context, msgId, pushMsgInfo.getTitle(), pushMsgInfo.getContent(), pushMsgInfo.getContent(), intent, 1, pushMsgInfo.getMessageId());
				showNotify(notify);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
