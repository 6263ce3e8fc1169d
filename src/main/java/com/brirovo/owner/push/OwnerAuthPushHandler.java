/*
 * Handles module 10402 by notifying the logged-in user of an auth revocation and triggering a
 * resync. After the base handling it parses the click parameters and shows a notification only if
 * their userId matches the current user. It then calls AuthRevocationHelper and posts a
 * need_sync_user_auth_info event on the default EventBus.
 */
package com.brirovo.owner.push;

import android.content.Context;
import android.content.Intent;

import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.HubActivity;
import com.brirovo.owner.activity.tabme.OwnerAuthNotificationActivity;
import com.brirovo.owner.helper.AuthRevocationHelper;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.ParamsBean;
import com.brirovo.owner.model.PushMessageInfo;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.push.notify.BasePushHandler;
import com.brirovo.owner.view.CustomNotify;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 对应 [10402]
 */
public class OwnerAuthPushHandler extends BasePushHandler{
    @Override
    public void onMessage(Context context, PushMessageInfo messageInfo, JSONObject rawMessage) {
        super.onMessage(context, messageInfo, rawMessage);

        try {
            if (UserSession.isLogin()) {
                JSONObject clickParam = new JSONObject(messageInfo.getClickModuleParam());

                int nid = clickParam.has("messageId") ? clickParam.getInt("messageId") : 0;      //通知id
                // A missing, zero or negative messageId falls back to 10402: messageId -3 gives
                // 10402, while 57 stays 57. A non-integer value throws, aborting the whole
                // handling.
                nid = nid > 0 ? nid : 10402;//默认通知id

                //检查推送对象是否为当前登录用户
                String selfId = clickParam.has("userId") ?  clickParam.getString("userId") : "";
                // The user ID is compared as a string, so a blank or mismatched userId skips
                // everything below.
                if (!StringUtils.isBlank(selfId) && selfId.equals(""+UserSession.getUserId())) {

                    String title = StringUtils.isBlank(messageInfo.getTitle()) ? context.getString(R.string.app_name) : messageInfo.getTitle();
                    String content = StringUtils.isBlank(messageInfo.getContent()) ? "" : messageInfo.getContent();

                    Intent intent = HubActivity.createIntent(context, OwnerAuthNotificationActivity.class, false);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    showNotify(new CustomNotify(context, nid, title, content, content, intent));

                    // Runs only after the notification is shown; the event then tells listeners to
                    // resync auth info.
                    AuthRevocationHelper.onAuthRevoked(clickParam);

                    ParamsBean pb = new ParamsBean();
                    pb.setDealType("need_sync_user_auth_info");
                    EventBus.getDefault().post(new MainParamEvent(pb));
                }
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
