/*
 * Shows a notification that opens the laundry order details for the orderId in the click
 * parameters, but only when that key exists and a user is logged in.
 */
package com.brirovo.owner.push.notify;

import android.content.Context;
import android.content.Intent;

import com.brirovo.owner.activity.tabhome.washclothes.WashClothesDetailsActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.PushMessageInfo;
import com.brirovo.owner.view.CustomNotify;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  洗衣订单推送
 */
public class WashOrderPushHandler extends BasePushHandler{
	
	@Override
	public void onMessage(Context context, PushMessageInfo pushMsgInfo, JSONObject baseObj) {
		super.onMessage(context, pushMsgInfo, baseObj);
		
		try {
			JSONObject clickObj = new JSONObject(pushMsgInfo.getClickModuleParam());
			
			if (!clickObj.has("orderId")) {
				
				return;
			}
			
			if (UserSession.isLogin()) {
				// getLong throws for a non-numeric orderId, so such a push ends in the catch
				// without a notification.
				long orderId = clickObj.getLong("orderId");
				
				// optInt without a default returns 0 for a missing or non-numeric messageId, and
				// the check below replaces 0 with 11001.
				int msgId = clickObj.optInt("messageId");
				
				Intent intent = WashClothesDetailsActivity.newIntent(context, orderId);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				
				if (msgId <= 0) {
					
					msgId = 11001;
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
