/*
 * For logged-in owners, a village broadcast push with id becomes a notification whose intent opens
 * BrowserActivity. It uses the village_broadcast_detail string as title and
 * VILLAGE_BROADCAST_DETAIL plus the id as URL.
 */
package com.brirovo.owner.push.notify;

import android.content.Context;
import android.content.Intent;

import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.BrowserActivity;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.PushMessageInfo;
import com.brirovo.owner.view.CustomNotify;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description : 村广详情通知
 */
public class VillageBroadcastDetailPushHandler extends BasePushHandler {

	@Override
	public void onMessage(Context context, PushMessageInfo pushInfo, JSONObject customJsonObject) {
		super.onMessage(context, pushInfo, customJsonObject);

		try {
			JSONObject clickModuleParam = new JSONObject(pushInfo.getClickModuleParam());
			// All three checks must pass, so a logged-in non-owner gets nothing.
			if (clickModuleParam.has("id") && UserSession.isLogin() && UserSession.isOwner()) {
				// The id is appended with no separator, so id 35 gives VILLAGE_BROADCAST_DETAIL
				// followed by 35. A non-numeric id throws, and the push is dropped.
				int id = clickModuleParam.getInt("id");
				// 动态H5
				Intent intent = BrowserActivity.createIntent(context,
						context.getResources().getString(R.string.village_broadcast_detail),
						GlobalH5URL.VILLAGE_BROADCAST_DETAIL + id);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				showNotify(new CustomNotify(context, 10602, pushInfo.getTitle(), pushInfo.getContent(), pushInfo.getContent(),
						intent, 1, pushInfo.getMessageId()));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
