/*
 * Receives JPush broadcasts and branches on the action. A new registration id is uploaded when a
 * user is logged in, and a custom message is turned into a JSON object for PushDispatcher. A
 * notification tap opens LoginRegisterActivity with the original extras, and other actions are
 * only logged. Broadcasts without extras are ignored. On the message path, the JSON comes from
 * EXTRA_EXTRA, gets a click_module derived from click_react plus a title, content and message id,
 * and is then handed to the dispatcher.
 */
package com.brirovo.owner.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.LoginRegisterActivity;
import com.brirovo.owner.push.MagneticPushHandler;
import com.brirovo.owner.push.PushDispatcher;
import com.brirovo.owner.helper.UserSession;

import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class JpushCustomReceiver extends BroadcastReceiver {

	private static final String LOG_TAG = JpushCustomReceiver.class
			.getSimpleName();

	private static int number = 0;

	@Override
	public void onReceive(final Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		if(null != bundle){

			if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
				String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
				LogUtils.i(LOG_TAG,"[JpushCustomReceiver] 接收Registration Id : " + regId);

				//上传registrationID
				if(UserSession.isLogin()){
					UserSession.updatePushId(regId, new RspListener() {

						@Override
						public void onSuccess(Command command, Object response) {
							LogUtils.i(LOG_TAG,"更新RegistrationID成功");
						}

						@Override
						public void onFailure(Command command) {
							LogUtils.i(LOG_TAG,"更新RegistrationID失败");
						}
					});
				}

			} else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent
					.getAction())) {
				onMessageReceived(context, bundle);
			} else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent
					.getAction())) {
				// 通知到达时不做处理
			} else if (JPushInterface.ACTION_NOTIFICATION_OPENED
					.equals(intent.getAction())) {
				LogUtils.d(LOG_TAG,"[JpushCustomReceiver] 用户点击打开了通知");

				Intent logintent = new Intent(context,LoginRegisterActivity.class);
				logintent.putExtras(bundle);// 如果需要在跳转的activity中获取Intent传递过去的值，则需要写此行代码，否则没必要
				// NEW_TASK is needed because a receiver's context is not an activity; CLEAR_TOP
				// removes any activities stacked above an existing LoginRegisterActivity.
				logintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(logintent);
			} else if (JPushInterface.ACTION_RICHPUSH_CALLBACK
					.equals(intent.getAction())) {
				LogUtils.d(LOG_TAG,"[JpushCustomReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

			} else if(JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())){
				boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
				LogUtils.d(LOG_TAG,"[JpushCustomReceiver]" + intent.getAction() + " connected state change to " + connected);
			} else {
				LogUtils.d(LOG_TAG,"[JpushCustomReceiver] Unhandled intent - " + intent.getAction());
			}

		}

	}

	/**
	 * 消息接收处理类
	 *
	 * @param context
	 * @param bundle
	 */
	private void onMessageReceived(Context context, Bundle bundle) {
		if (bundle != null) {

			String msg = bundle.getString(JPushInterface.EXTRA_EXTRA);
			//app message 分发处理
			try {
				// A null or malformed extra makes this constructor throw, and the catch below
				// prints the trace and drops the message.
				JSONObject jsonObject = new JSONObject(msg);

				// Messages without click_react never reach the dispatcher.
				if(jsonObject.has("click_react")){
					// Values 1 and 3 always overwrite click_module. Value 2 keeps a
					// sender-supplied value, so {"click_react":2,"click_module":5} keeps 5, and
					// falls back to 10701 only when the key is absent. Any other value leaves
					// click_module untouched.
					switch (jsonObject.getInt("click_react")) {
						case 1:
							jsonObject.put("click_module", 10701);
							break;
						case 2:
							//没有click_module时使用默认模块
							if (!jsonObject.has("click_module")){
								jsonObject.put("click_module", 10701);
							}
							break;
						case 3:
							jsonObject.put("click_module", 10702);
							break;
					}
					//自定义标题和内容
					String title = bundle.getString(JPushInterface.EXTRA_TITLE);
					String content = bundle.getString(JPushInterface.EXTRA_MESSAGE);
					// A blank title becomes the app name and blank content becomes an empty
					// string, so both keys are always present for the dispatcher.
					jsonObject.put("custom_push_title",StringUtils.isBlank(title)?context.getString(R.string.app_name):title);
					jsonObject.put("custom_push_content",StringUtils.isBlank(content)?"":content);

					// Stored under the same key name that ClickNotifycationReceiver reads as its
					// JPUSH_MESSAGE_ID extra.
					jsonObject.put("jpush_message_id",bundle.getString(JPushInterface.EXTRA_MSG_ID));
					PushDispatcher.getInstance().handle(context, jsonObject);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	//门磁，不用了
	private boolean dispatchDoorMagneticMessage(Context context, JSONObject jsonObject){
		// Only objects whose "from" equals "wehop" are handled here. The nested "data" string is
		// parsed and passed to MagneticPushHandler, and true is returned even when parsing throws,
		// because the exception is discarded.
		if(context != null && jsonObject != null && "wehop".equals(jsonObject.optString("from"))){
			try {
				String data = jsonObject.optString("data");
				JSONObject dataObject = new JSONObject(data);
				new MagneticPushHandler().handle(context, dataObject);
			} catch (Exception e) {
			}
			return true;
		}
		return false;
	}

}
