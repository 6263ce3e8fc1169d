/*
 * Relays a smart-cat push to a second handler. The click parameters are logged and parsed, their
 * method string picks a PushHandler from PushHandlerFactory, and that handler receives the parsed
 * object. A null handler means the push is ignored, unparsable JSON only prints a stack trace, and
 * this class itself checks no login.
 */
package com.brirovo.owner.push.smartcat;

import android.content.Context;

import com.ht.baselib.utils.LogUtils;
import com.brirovo.owner.push.PushHandler;
import com.brirovo.owner.push.PushHandlerFactory;
import com.brirovo.owner.push.notify.BasePushHandler;
import com.brirovo.owner.model.PushMessageInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 智能猫推送处理
 * 
 */
public class SmartCatPushHandler extends BasePushHandler{
	
	@Override
	public void onMessage(Context context, PushMessageInfo pushMsgInfo, JSONObject baseObj) {
		super.onMessage(context, pushMsgInfo, baseObj);
		
		try {
			LogUtils.d("silence", "----BaseSmartCatHandler----"+pushMsgInfo.getClickModuleParam());
			JSONObject clickObj = new JSONObject(pushMsgInfo.getClickModuleParam());
			
			clickObj.optString("pushId");
			
			// optString returns an empty string when method is missing, so the factory always
			// receives a non-null key.
			PushHandler handler = PushHandlerFactory.create(clickObj.optString("method"));
			
			if (handler != null) {
				handler.handle(context, clickObj);
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
