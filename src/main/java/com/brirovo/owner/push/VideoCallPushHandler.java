/*
 * Opens the video call page for an incoming smart-cat call push, then rings and vibrates. handle
 * pulls uid, fid, sid and pushId from the push and calls launchVideoCall with source jpash.
 * launchVideoCall checks state, builds the intent and starts the page.
 */
package com.brirovo.owner.push;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.VibratorUtils;
import com.brirovo.owner.activity.smartcat.VideoCallActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.util.SystemUtil;

import org.json.JSONObject;

/**
 *
 * 智能猫呼叫推送的处理。如果判定应该弹出视频呼叫页面，则直接弹出。
 */
public class VideoCallPushHandler implements PushHandler {

    /**
     * Shared by every call, and passed to VibratorUtils.vibrator with -1 as its second argument.
     */
    private static long[] vibratePattern = new long[] { 100, 400, 100, 400};

    @Override
    public void handle(Context context, JSONObject data) {
        try {
            LogUtils.d("silence", "-------------onReceivedMessage isInForeground = " + VideoCallActivity.isActive());

            String from = data.optString("uid");
            String fid = data.optString("fid");
            String sid = data.optString("sid");
            String tempId = data.optString("pushId");
            launchVideoCall(context, "jpash", from, fid, sid,tempId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 弹出视频呼叫页面，并响铃、振动
     */
    public static synchronized void launchVideoCall(Context context, String source, String from, String fid, String sid, String pushId) {
        try {

            // Together with the class-level lock from static synchronized, this stops a second
            // call push from opening another call page while one is active.
            if (VideoCallActivity.isActive()) {//防止重复调用
                return;
            }

            //只有登录且认证后，才弹出呼叫页面
            if (!UserSession.isOwner() || !UserSession.isLogin()) {
                LogUtils.d("silence", "不是登录或者不是认证用户，，忽略该消息");
                return;
            }
            Intent intent = new Intent(context, VideoCallActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("from", from);
            // fid is added only when present, whereas from and sid are always put, possibly as
            // empty strings from optString.
            if (!TextUtils.isEmpty(fid)) {
                intent.putExtra("fid", fid);
            }
            intent.putExtra("sid", sid);
            intent.putExtra("source", source);
            UserInfo userInfo = UserSession.getLoginUser();
            if (!TextUtils.isEmpty(pushId)){
                intent.putExtra("tempPushId", pushId);
                // same_pushId is set to true only when the push targets the user's own smart-cat
                // ID; otherwise the extra is left out.
                if (userInfo!= null && pushId.equals(userInfo.getSmartCatId())){
                    intent.putExtra("same_pushId",true);
                }
            }
            context.startActivity(intent);
            SystemUtil.playRingtone(context, (Uri) null);
            VibratorUtils.init(context);
            VibratorUtils.vibrator(vibratePattern, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
