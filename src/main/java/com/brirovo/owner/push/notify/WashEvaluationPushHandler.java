/*
 * Shows a notification that opens the evaluation screen for a laundry order when a user is logged
 * in. Pushes whose click parameters lack orderId are ignored.
 */
package com.brirovo.owner.push.notify;

import android.content.Context;
import android.content.Intent;

import com.brirovo.owner.activity.tabhome.washclothes.WashServiceEvaluationActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.PushMessageInfo;
import com.brirovo.owner.view.CustomNotify;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  洗衣订单评价推送
 */
public class WashEvaluationPushHandler extends BasePushHandler{
	
	@Override
	public void onMessage(Context context, PushMessageInfo pushMsgInfo, JSONObject baseObj) {
		super.onMessage(context, pushMsgInfo, baseObj);
		
		try {
			JSONObject clickObj = new JSONObject(pushMsgInfo.getClickModuleParam());
			
			if (!clickObj.has("orderId")) {
				
				return;
			}
			
			if (UserSession.isLogin()) {
				// getLong throws when orderId is not numeric, and the catch then skips the
				// notification.
				long orderId = clickObj.getLong("orderId");
				
				int msgId = clickObj.optInt("messageId", 0);
				
				Intent intent = WashServiceEvaluationActivity.createIntent(context, orderId, 0);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				
				// A missing, zero or negative messageId is replaced by 11002. The payload can
				// choose the id, but never a non-positive one.
				if (msgId <= 0) {
					
					msgId = 11002;
				}
				
				CustomNotify notify = new CustomNotify(context, msgId, pushMsgInfo.getTitle(), 
						pushMsgInfo.getContent(), pushMsgInfo.getContent(), intent, 
						1, pushMsgInfo.getMessageId());
				showNotify(notify);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
