/*
 * For logged-in users, a push with id in clickModuleParam becomes a notification targeting
 * NoteDetailActivity. Only the id is known, so a new PostModel carrying just that id is passed,
 * with false as the last argument.
 */
package com.brirovo.owner.push.notify;

import android.content.Context;
import android.content.Intent;

import com.brirovo.owner.activity.tabneighbor.NoteDetailActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.PushMessageInfo;
import com.brirovo.owner.model.neighbor.PostModel;
import com.brirovo.owner.view.CustomNotify;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * Description : 邻居动态
 */
public class NoteDetailPushHandler extends BasePushHandler {

	@Override
	public void onMessage(Context context, PushMessageInfo pushInfo, JSONObject customJsonObject) {
		super.onMessage(context, pushInfo, customJsonObject);
		try {
			JSONObject clickModuleParam = new JSONObject(pushInfo.getClickModuleParam());
			if (clickModuleParam.has("id") && UserSession.isLogin()) {
				// getInt throws for a non-numeric id, and the catch drops the push.
				int id = clickModuleParam.getInt("id");
				// The other PostModel fields keep their defaults; the only data this handler
				// supplies is the id.
				PostModel postModel = new PostModel();
				postModel.setId(id);
				Intent intent = NoteDetailActivity.newIntent(context, postModel, false);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				showNotify(new CustomNotify(context, 10502, pushInfo.getTitle(), pushInfo.getContent(), pushInfo.getContent(),
						intent, 1, pushInfo.getMessageId()));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
