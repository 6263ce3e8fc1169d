/*
 * Shows a notification for each push of this type with no login check and no payload read. The
 * intent comes from ExpressInBoxActivity.createIntent with 2.
 */
package com.brirovo.owner.push.notify;

import android.content.Context;
import android.content.Intent;

import com.brirovo.owner.activity.tabhome.expresscabinet.ExpressInBoxActivity;
import com.brirovo.owner.model.PushMessageInfo;
import com.brirovo.owner.view.CustomNotify;

import org.json.JSONObject;

/**
 * Description : 快递柜通知（类型2）
 */
public class ExpressInBoxType2PushHandler extends BasePushHandler {

	@Override
	public void onMessage(Context context, PushMessageInfo pushInfo, JSONObject customJsonObject) {
		super.onMessage(context, pushInfo, customJsonObject);
		
		// The 2 here is the only value this handler adds; the type 1 handler passes 1 and uses
		// 10901 instead of 10902.
		Intent intent = ExpressInBoxActivity.createIntent(context, 2);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		showNotify(new CustomNotify(context, 10902, pushInfo.getTitle(), pushInfo.getContent(), pushInfo.getContent(),
				intent, 1, pushInfo.getMessageId()));
	}
}
