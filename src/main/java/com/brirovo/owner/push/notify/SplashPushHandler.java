/*
 * Shows a notification for each push of this type with no login check and no payload read. Its
 * intent targets SplashActivity.
 */
package com.brirovo.owner.push.notify;

import android.content.Context;
import android.content.Intent;

import com.brirovo.owner.activity.main.SplashActivity;
import com.brirovo.owner.model.PushMessageInfo;
import com.brirovo.owner.view.CustomNotify;

import org.json.JSONObject;

/**
 * @Description 点击通知打开启动页
 */
public class SplashPushHandler extends BasePushHandler {

	@Override
	public void onMessage(Context context, PushMessageInfo pushInfo,
			JSONObject customJsonObject) {
		super.onMessage(context, pushInfo, customJsonObject);
		Intent intent = new Intent(context, SplashActivity.class);
		// NEW_TASK lets the intent start from a non-Activity context; CLEAR_TOP closes activities
		// above an existing SplashActivity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		showNotify(new CustomNotify(context, 10701, pushInfo.getTitle(), pushInfo.getContent(), pushInfo.getContent(),
				intent, 1, pushInfo.getMessageId()));

	}
}
