/*
 * For logged-in users, an after-sale push whose clickModuleParam has afterSaleOrderId becomes a
 * notification targeting MallOrderAfterSaleProgressActivity. Both orderId and afterSaleOrderId are
 * passed to it.
 */
package com.brirovo.owner.push.notify;

import android.content.Context;
import android.content.Intent;

import com.brirovo.owner.activity.tabmall.MallOrderAfterSaleProgressActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.PushMessageInfo;
import com.brirovo.owner.view.CustomNotify;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * Description : 商城售后
 */
public class MallAfterSalePushHandler extends BasePushHandler {
	@Override
	public void onMessage(Context context, PushMessageInfo pushMessageInfo, JSONObject customJsonObject) {
		super.onMessage(context, pushMessageInfo, customJsonObject);
		try {
			JSONObject clickModuleParam = new JSONObject(pushMessageInfo.getClickModuleParam());
			if (clickModuleParam.has("afterSaleOrderId") && UserSession.isLogin()) {
				// Only afterSaleOrderId is checked, but orderId is also read with getLong. A
				// payload without a numeric orderId therefore throws JSONException, and no
				// notification is shown.
				Intent intent = MallOrderAfterSaleProgressActivity.createIntent(context,
						clickModuleParam.getLong("orderId"), clickModuleParam.getLong("afterSaleOrderId"));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				showNotify(new CustomNotify(context, 11202, pushMessageInfo.getTitle(), pushMessageInfo.getContent(),
						pushMessageInfo.getContent(), intent, 1, pushMessageInfo.getMessageId()));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
