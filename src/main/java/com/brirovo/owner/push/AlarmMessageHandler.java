/*
 * Handles a smart-cat alarm push for a logged-in owner whose account has a smart-cat ID, picking
 * one delivery path by app state. An open AlarmMessageActivity is refreshed in place, an active
 * VideoCallActivity suppresses the alarm, and a foreground app gets an in-app alarm dialog.
 * Otherwise a system notification is posted if the per-device and global switches allow it. Every
 * exception inside is caught and printed, so a malformed push is dropped without reaching the
 * caller.
 */
package com.brirovo.owner.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brivaro.icvss.core.module.user.a;
import com.ht.baselib.utils.LogUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.smartcat.AlarmMessageActivity;
import com.brirovo.owner.activity.smartcat.VideoCallActivity;
import com.brirovo.owner.app.MmOwnerApplication;
import com.brirovo.owner.helper.DeviceSpStore;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.helper.alarm.AlarmDialogHelper;
import com.brirovo.owner.manager.SmartCatManager;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.util.SystemUtil;
import com.brirovo.owner.view.CustomNotify;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import org.json.JSONObject;

/**
 * 智能猫报警消息推送处理
 *
 */
public class AlarmMessageHandler implements PushHandler {

    @Override
    public void handle(Context context, JSONObject data) {

        try {
            // Stays null unless the buddy lookup yields a value, and is filled from the default
            // nickname further down when still empty.
            String name = null;

            LogUtils.d("silence", "AlarmMessageHandler-----------------" + data);

            // Both conditions must hold; a guest or non-owner only gets the log line in the else
            // branch.
            if (UserSession.isLogin() && UserSession.isOwner()) {

                UserInfo userInfo = UserSession.getLoginUser();
                String sid = null;
                if (userInfo != null) {
                    sid = userInfo.getSmartCatId();
                }
                LogUtils.d("silence", "AlarmMessageHandler-----------------" + sid);

                // An empty smart-cat ID ends handling silently, with no log and no notification.
                if (!TextUtils.isEmpty(sid)) {
                    String uid = data.optString("uid");
                    String buddy_uuid = "";
                    String pushId = data.optString("pushId");
                    try {
                        // The SDK lookup has its own try, so a failure here only clears buddy_uuid
                        // and lets the alarm continue with the default name.
                        a buddy = SmartCatManager.getInstance().getSdk().h(uid);
                        if (buddy != null) {
                            name = buddy.e();
                            buddy_uuid = buddy.j();
                        }
                    } catch (Exception e) {
                        LogUtils.d("silence", "获取buddy为null");
                        e.printStackTrace();
                        buddy_uuid = "";
                    }
                    if (TextUtils.isEmpty(name)) {
                        name = DeviceSpStore.getDefaultNickname(context);
                    }
                    LogUtils.d("silence", "AlarmMessageHandler---------uid--------" + uid);

                    if (!TextUtils.isEmpty(uid)) {

                        LogUtils.d("silence", "uid--------" + uid);
                        LogUtils.d("silence", "bid--------" + buddy_uuid);

                        if (AlarmMessageActivity.isActive()) {
                            LogUtils.d("silence", "目标页面已经在运行，，直接刷新");
                            Activity activity = null;
                            List<Activity> mActivityList = MmOwnerApplication.getInstance().mActivityList;
                            // The refresh only happens when the alarm page is the last entry of
                            // the activity list; if it is active but another page is on top, the
                            // push is consumed with no visible effect.
                            if (mActivityList != null && mActivityList.size() > 0) {
                                activity = mActivityList.get(mActivityList.size() - 1);
                                if (activity != null && activity instanceof AlarmMessageActivity) {
                                    AlarmMessageActivity alarmActivity = (AlarmMessageActivity) activity;
                                    if (alarmActivity != null) {
                                        alarmActivity.startRefresh();
                                    }
                                }
                            }
                        } else if (VideoCallActivity.isActive()) {
                            // An ongoing video call takes priority, and the alarm is dropped
                            // rather than interrupting it.
                            return;
                        } else if (SystemUtil.isAppOnTop(context)) {
                            AlarmDialogHelper.showAlarm(uid, name, pushId);
                        } else {
                            // 设备未知时默认允许推送
                            boolean isAllow = true;
                            // buddy_uuid is the key for the per-device flag under
                            // smart_cat_message_push_key, which itself defaults to true for a
                            // device never configured.
                            if (!TextUtils.isEmpty(buddy_uuid)) {
                                isAllow = DeviceSpStore.isDeviceFlagSet("smart_cat_message_push_key", buddy_uuid,
                                        true);
                            }
                            if (!isAllow) {
                                LogUtils.d("silence", "用户关掉了消息推送，，忽略该消息");
                            } else if (!Hawk.get("sw_remind", true)) {
                                LogUtils.d("silence", "用户关掉了消息推送总开关，，忽略该消息");
                            } else {
                                // The last argument is true only when the push's pushId equals
                                // this user's smart-cat ID; sid is non-empty here, so equals
                                // cannot hit null.
                                Intent intent = AlarmMessageActivity.createIntentFromPush(context, name, uid, pushId,
                                        sid.equals(pushId));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                String appName = context.getResources().getString(R.string.app_name);
                                String title = context.getResources().getString(R.string.alarm_notification_title);
                                // Uses 10802, the module number PushDispatcher registers for
                                // smart-cat alarms, as the notification id, and passes title for
                                // both text arguments.
                                CustomNotify notify = new CustomNotify(context, 10802, appName,
                                        title, title, intent);
                                // Sound and vibration follow sw_remind_voice and sw_remind_shock,
                                // each defaulting to on when never stored.
                                Boolean hasVoice = Hawk.get("sw_remind_voice", true);
                                Boolean hasShock = Hawk.get("sw_remind_shock", true);
                                notify.setHasSound(hasVoice);
                                notify.setHasVibratb(hasShock);
                                notify.showDefaultStyle();
                            }
                        }
                    }
                }

            } else {
                LogUtils.d("silence", "不是登录或者不是认证用户，，忽略该消息");
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

}
