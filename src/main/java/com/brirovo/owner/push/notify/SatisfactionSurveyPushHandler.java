/*
 * For logged-in users with a non-blank token, a survey push with a positive id becomes a
 * notification targeting SatisFactionActivity. Its H5 URL is built from the id and the id of the
 * RegionInfo loaded from UserSession. Each failed check ends handling with nothing shown.
 */
package com.brirovo.owner.push.notify;

import android.content.Context;
import android.content.Intent;

import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.activity.tabhome.SatisFactionActivity;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.PushMessageInfo;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.view.CustomNotify;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description : 满意度调查
 */
public class SatisfactionSurveyPushHandler extends BasePushHandler {

	@Override
	public void onMessage(Context context, PushMessageInfo pushInfo, JSONObject customJsonObject) {
		super.onMessage(context, pushInfo, customJsonObject);

		if (UserSession.isLogin()) {
			try {
				JSONObject clickModuleParam = new JSONObject(pushInfo.getClickModuleParam());
				if (clickModuleParam.has("id")) {
					int id = clickModuleParam.getInt("id");
					// An id of 0 or below, or a blank token, ends handling here.
					if (!StringUtils.isBlank(UserSession.getUserToken()) && id > 0) {
						int communityId;
						// A null RegionInfo also ends handling, because the URL needs a community
						// id.
						RegionInfo regionInfo = UserSession.loadRegionInfo("001", true);
						if (regionInfo != null) {
							communityId = regionInfo.getRegionId();
							// With id 7 and region 12, the URL is SATIS_FACTION_URL followed by
							// ?questionId=7&communityId=12.
							Intent intent = SatisFactionActivity.newIntent(context,
									GlobalH5URL.SATIS_FACTION_URL + "?questionId=" + id + "&communityId=" + communityId);
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
							showNotify(new CustomNotify(context, 11401, pushInfo.getTitle(), pushInfo.getContent(), pushInfo.getContent(),
									intent, 1, pushInfo.getMessageId()));
						}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
