/*
 * Shows a notification that opens the voucher order detail for orderId, but only when that id is
 * positive and a user is logged in. The title and content are passed on as received.
 */
package com.brirovo.owner.push.notify;

import android.content.Context;
import android.content.Intent;

import com.brirovo.owner.activity.tabhome.aroundshoplist.VoucherOrderDetailActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.PushMessageInfo;
import com.brirovo.owner.view.CustomNotify;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  周边服务代金券推送
 */
public class VoucherPushHandler extends BasePushHandler{
	
	@Override
	public void onMessage(Context context, PushMessageInfo pushMsgInfo, JSONObject baseObj) {
		super.onMessage(context, pushMsgInfo, baseObj);
		
		try {
			JSONObject clickObj = new JSONObject(pushMsgInfo.getClickModuleParam());
			// A missing or non-numeric orderId yields -1, and both -1 and 0 fail the check below,
			// so such pushes are skipped silently. Malformed JSON ends in the catch instead.
			long orderId = clickObj.optLong("orderId", -1);
			
			if (orderId > 0 && UserSession.isLogin()) {
				
				Intent intent = VoucherOrderDetailActivity.getStartIntent(context, orderId);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				
				// The same fixed id is used for every voucher push, and no messageId is read from
				// the payload.
				int msgId = 11601;
				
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
