/*
 * Routes a door-magnetic push by data.type: type 0 becomes an alarm, type 8 a gateway-unbind
 * notice, and any other type is ignored. pushId and phone come from the outer message, everything
 * else from data.subData. An alarm must pass the MagneticPushActivity gate, the per-gateway switch
 * and a login check, then opens the alarm page, posts a notification, or both, depending on
 * foreground state and screen state. An unbind only acts when the push targets the user's
 * smart-cat ID and a door-magnetic page is on top.
 */
package com.brirovo.owner.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.doormagnetic.MagneticPushActivity;
import com.brirovo.owner.app.MmOwnerApplication;
import com.brirovo.owner.helper.DeviceSpStore;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.helper.magnet.MagneticBoxCache;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.doormagnetic.MagneticPushInfo;
import com.brirovo.owner.util.SystemUtil;
import com.brirovo.owner.view.CustomNotify;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：门磁报警消息推送处理
 */
public class MagneticPushHandler implements PushHandler {
    @Override
    public void handle(Context context, JSONObject jsonObject) {
        try {
            // A missing data object makes the next line throw a NullPointerException, which the
            // catch below prints and swallows, so the push is dropped.
            JSONObject data = jsonObject.optJSONObject("data");
            int type = data.optInt("type");
            String pushId = jsonObject.optString("pushId");
            String phone = jsonObject.optString("phone");
            switch (type) {
                case 0:
                    handleMagneticAlarm(context, data, pushId, phone);
                    break;
                // Case 8 has no break and falls into default, which only breaks, so nothing else
                // runs after the unbind.
                case 8: {
                    handleUnbind(context, data, pushId, phone);
                }
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理门磁网关解绑消息
     */
    private void handleUnbind(Context context, JSONObject data, String pushId, String phone) throws JSONException {
        //解绑
        JSONObject subData = data.optJSONObject("subData");
        String netId = subData.optString("netId");
        String title = subData.optString("title");
        // A gateway already recorded as missing in MagneticBoxCache gets no unbind notice.
        boolean isMissed = MagneticBoxCache.isGatewayMissing(netId);
        if (isMissed) {
            return;
        }
        UserInfo userInfo = UserSession.getLoginUser();
        if (userInfo == null) {
            return;
        }
        // Only a push whose pushId equals the user's smart-cat ID reaches the UI; optString never
        // returns null, and a mismatch is only logged.
        if (pushId != null && pushId.equals(userInfo.getSmartCatId())) {
            Activity activity;
            List<Activity> mActivityList = MmOwnerApplication.mActivityList;
            if (mActivityList != null && mActivityList.size() > 0) {
                activity = mActivityList.get(mActivityList.size() - 1);
                String className = activity.getClass().getName();

                // The test is on the class name, so any activity whose package path contains
                // doormagnetic, such as MagneticPushActivity, counts as a door-magnetic page.
                if (className.contains("doormagnetic")) {
                    showUnbindDialog(activity);
                }
            }
        } else {
            LogUtils.d("silence", "------pushId-----" + pushId + "---------smartcatId---" + userInfo.getSmartCatId());
        }
    }

    /**
     * 处理门磁报警消息
     */
    private void handleMagneticAlarm(Context context, JSONObject jsonObject, String pushId, String phone) throws JSONException {
        LogUtils.d("silence", "------handleAlarm");

        if (!MagneticPushActivity.shouldShowPush()) {
            LogUtils.d("silence", "------!MagneticPushActivity.ableToShowAlarmDialog()");
            //不能弹出框，返回
            return;
        }

        MagneticPushInfo pushInfo = new MagneticPushInfo();
        pushInfo.phone = phone;

        JSONObject subData = jsonObject.optJSONObject("subData");
        pushInfo.sceneId = subData.optString("scenesId");
        pushInfo.gatewayId = subData.optString("netId");
        pushInfo.sceneName = subData.optString("scenesName");
        pushInfo.time = subData.optLong("time");
        pushInfo.title = subData.optString("title");
        // Keyed by gateway ID and defaulting to true, so a gateway never configured still alerts.
        boolean showMagPush = DeviceSpStore.isDeviceFlagSet("door_magnetic_message_push", pushInfo.gatewayId, true);
        if (!showMagPush) {//该设备禁止推送消息
            LogUtils.d("silence", "用户关掉了消息推送，，忽略该消息");
            return;
        }
        //只有登录成功后，再弹出对话框
        UserInfo userInfo = UserSession.getLoginUser();
        if (userInfo == null) {
            return;
        }
        if (SystemUtil.isAppOnTop(context)) {
            //APP在前台显示
            //设备是否在亮屏状态
            LogUtils.d("silence", "------AppUtils.isRunningForeground(context)");
            // In front with the screen on, the page plus a ringtone is used; with the screen off,
            // the page starts and a lit notification is posted too; in the background only an
            // unlit notification appears.
            if (SystemUtil.isScreenOn2(context)) {
                //亮屏状态
                LogUtils.d("silence", "亮屏状态");
                MagneticPushActivity.start(context, pushInfo);
                SystemUtil.playRingtone(context, (Uri) null);
            } else {
                //黑屏状态
                MagneticPushActivity.start(context, pushInfo);
                showAlarmNotification(context, pushInfo, true);
            }
        } else {
            //在后台
            showAlarmNotification(context, pushInfo, false);
        }

    }

    /**
     * 通常显示门磁报警通知
     */
    private void showAlarmNotification(Context context, MagneticPushInfo pushInfo, boolean hasLight) {
        Intent intent = new Intent(context, MagneticPushActivity.class);
        // MagneticPushActivity must read the info under in_magnetic_entity, and this putExtra call
        // needs MagneticPushInfo to be Parcelable or Serializable.
        intent.putExtra("in_magnetic_entity", pushInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String appName = context.getString(R.string.app_name);

        // Id 11101 matches the module number PushDispatcher registers for door-magnetic alarms;
        // unlike the smart-cat alarm, sound and vibration are forced on regardless of reminder
        // settings.
        CustomNotify notify = new CustomNotify(context, 11101, appName,
                pushInfo.title, pushInfo.title, intent);
        notify.setIconId(R.mipmap.icon_magnetic_alarm);
        notify.setHasSound(true);
        notify.setHasVibratb(true);
        notify.setHasLight(hasLight);
        notify.showDefaultStyle();
    }

    private void showUnbindDialog(Activity activity) {
        CustomDialog dialog = CustomDialog.newConfirmInstance(activity);
        dialog.setContent(activity.getString(R.string.magnetic_unbind_dialog_title));
        dialog.setConfirmBtnText(activity.getString(R.string.magnetic_finish_current_page));
        dialog.setBtnCallback(new CustomDialog.ButtonCallback() {
            @Override
            public void onPositive(CustomDialog dialog) {
                super.onPositive(dialog);
                List<Activity> list = MmOwnerApplication.mActivityList;
                if (list != null && list.size() > 0) {
                    // Every door-magnetic page in the list is finished, not only the top one, so
                    // the user leaves the whole feature.
                    for (Activity aty : list) {
                        String className = aty.getClass().getName();
                        if (className.contains("doormagnetic")) {
                            aty.finish();
                        }
                    }
                }
            }
        });
        dialog.show();
    }
}
