/*
 * Shows a notification for each express cabinet push with no login check and no payload read. The
 * intent comes from ExpressCabinetActivity.createIntent.
 */
package com.brirovo.owner.push.notify;

import android.content.Context;
import android.content.Intent;

import com.brirovo.owner.activity.tabhome.expresscabinet.ExpressCabinetActivity;
import com.brirovo.owner.model.PushMessageInfo;
import com.brirovo.owner.view.CustomNotify;

import org.json.JSONObject;

/**
 * Description : 快递柜通知
 */
public class ExpressCabinetPushHandler extends BasePushHandler {

	@Override
	public void onMessage(Context context, PushMessageInfo pushInfo, JSONObject customJsonObject) {
		super.onMessage(context, pushInfo, customJsonObject);

		Intent intent = ExpressCabinetActivity.createIntent(context);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// The push title is used once and its content twice; 10903, 1 and the push's message id go
		// to CustomNotify unchanged.
		showNotify(new CustomNotify(context, 10903, pushInfo.getTitle(), pushInfo.getContent(), pushInfo.getContent(),
				intent, 1, pushInfo.getMessageId()));
	}
}
