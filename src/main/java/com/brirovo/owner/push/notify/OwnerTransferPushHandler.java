/*
 * Turns an owner-transfer push into a notification for the logged-in user. onMessage parses the
 * click parameters and drops the push unless its userId matches the session user. It then fills in
 * a default id, title and content, and attaches an intent that opens the transfer detail screen
 * with a message built by buildTransferMessage. A JSONException, whether from parsing or from a
 * value of the wrong type, is printed and no notification is shown.
 */
package com.brirovo.owner.push.notify;

import android.content.Context;
import android.content.Intent;

import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.livehere.OwnerTransferMsgDetail;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.MessageContentEntity;
import com.brirovo.owner.model.MessageEntity;
import com.brirovo.owner.model.PushMessageInfo;
import com.brirovo.owner.view.CustomNotify;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 户主转户推送处理
 */
public class OwnerTransferPushHandler extends BasePushHandler{
	
	@Override
	public void onMessage(Context context, PushMessageInfo pushMsgInfo, JSONObject baseObj) {
		super.onMessage(context, pushMsgInfo, baseObj);
		
		try {
			
			if (UserSession.isLogin()) {
				
				JSONObject clickObj = new JSONObject(pushMsgInfo.getClickModuleParam());
				
				int msgId = 0;
				
				if (clickObj.has("messageId")) {
					
					msgId = clickObj.getInt("messageId");
				}
				
				// A missing, zero or negative messageId falls back to 10403 before it is passed to
				// CustomNotify.
				if (msgId <= 0) {
					
					msgId = 10403;
				}
				
				String residentIdStr = "";
				
				if (clickObj.has("userId")) {
					
					residentIdStr = clickObj.getString("userId");
				}
				
				// The session id is converted to a string, so the push is kept only when userId
				// matches it exactly as text. A missing or blank userId also drops the push.
				if (StringUtils.isBlank(residentIdStr) || !residentIdStr.equals(UserSession.getUserId()+"")) {
					
					return;
				}
				
				String title = pushMsgInfo.getTitle();
				
				if (StringUtils.isBlank(title)) {
					
					title = context.getString(R.string.app_name);
				}
				
				String content = pushMsgInfo.getContent();
				
				if (StringUtils.isBlank(content)) {
					
					// Blank content becomes an empty string, because content fills both text
					// arguments of CustomNotify.
					content = "";
				}
				
				Intent intent = OwnerTransferMsgDetail.createIntent(context, buildTransferMessage(context, clickObj));
				// The push arrives with a plain Context rather than an activity, so the intent
				// needs a new task to start from it.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				
				CustomNotify notify = new CustomNotify(context, msgId, title, content, content, intent, 1, pushMsgInfo.getMessageId());
				showNotify(notify);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Copies only the keys present in clickObj into the content entity, and absent keys keep the
	 * entity's defaults. getInt on transferType and residentId, and getString on the other keys,
	 * throw JSONException for values that can't be converted, and onMessage then drops the whole
	 * notification. The title always comes from owner_transfer_notification, never from the push.
	 */
	public MessageEntity buildTransferMessage(Context context, JSONObject clickObj)throws JSONException{
		MessageEntity msg = new MessageEntity();
		MessageContentEntity messageContentEntity = new MessageContentEntity();
		msg.setTitle(context.getString(R.string.owner_transfer_notification));
		
		if (clickObj.has("transferType")) {
			
			int transferType = clickObj.getInt("transferType");
			messageContentEntity.setTransferType(transferType);
		}
		
		// The targetHouseholderIds value is stored unsplit, as one string, through
		// setTargetHouseholderId.
		if (clickObj.has("targetHouseholderIds")) {
			
			String targetHouseholderId = clickObj.getString("targetHouseholderIds");
			messageContentEntity.setTargetHouseholderId(targetHouseholderId);
		}
		
		if (clickObj.has("originHouseholderId")) {
			
			String originHouseholderId = clickObj.getString("originHouseholderId");
			messageContentEntity.setOriginHouseholderId(originHouseholderId);
		}
		
		if (clickObj.has("houseId")) {
			
			String houseId = clickObj.getString("houseId");
			messageContentEntity.setHouseId(houseId);
		}
		
		if (clickObj.has("communityId")) {
			
			String communityId = clickObj.getString("communityId");
			messageContentEntity.setCommunityId(communityId);
		}
		
		if (clickObj.has("isSendToJointer")) {
			
			String isSendToJointer = clickObj.getString("isSendToJointer");
			messageContentEntity.setIsSendToJointer(isSendToJointer);
		}
		
		if (clickObj.has("originHouseholderNames")) {
			
			String originHouseholderNames = clickObj.getString("originHouseholderNames");
			messageContentEntity.setOriginHouseholderNames(originHouseholderNames);
		}
		
		if (clickObj.has("residentId")) {
			
			int residentId = clickObj.getInt("residentId");
			messageContentEntity.setResidentId(residentId);
		}
		
		msg.setMessageContentEntity(messageContentEntity);
		return msg;
	}
}
