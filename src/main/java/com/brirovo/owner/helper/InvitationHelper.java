/*
 * Keeps one invitation code per user in the Hawk cache and adds inviter data to share URLs.
 * syncInvitationCode asks the server only when the cache is empty or belongs to another user. Its
 * asynchronous success callback then writes the owner id and the code together.
 * appendInvitationParams reads that cache. When it holds no code for the current user, it starts a
 * sync, so the code shows up only in URLs built after the reply arrives. Both methods read the
 * logged-in user from UserSession, and nothing is requested or appended while nobody is logged in.
 */
package com.brirovo.owner.helper;

import android.content.Context;
import android.text.TextUtils;

import com.ht.htmanager.controller.RspExListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.manager.UserServiceCommands;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.UserInfo;
import com.orhanobut.hawk.Hawk;

/**
 * 邀请码管理
 */
public class InvitationHelper {

    /**
     * 同步邀请码
     */
    public static void syncInvitationCode(final Context context) {
        UserInfo info = UserSession.getLoginUser();
        // With no logged-in user there is no id to tie a code to, so no request is made.
        if (info == null) {
            return;
        }
        // The requesting id is captured so the callback can tell whether the user changed while
        // the request was in flight.
        final long requestUserId = info.getUserId();
        // Hawk returns 0L when the key was never written, so an empty cache fails the owner check
        // below.
        long longInCache = Hawk.get("user_invitation_code_key", 0L);
        //缓存的邀请码不属于当前用户或为空时，向服务器请求
        if (longInCache != info.getUserId()
                || TextUtils.isEmpty((String) Hawk.get("user_invitation_code_value"))) {
            CommonThrifParam param = new CommonThrifParam();
            param.context = context;
            // Failure and error are ignored with no retry; the cache stays stale, so the next call
            // sends the request again.
            param.rspListener = new RspExListener() {
                @Override
                public void onSuccess(Command cmd, Object object) {
                    if (object != null) {
                        String code = object.toString();
                        // The code is stored only if the user who asked is still logged in.
                        UserInfo info = UserSession.getLoginUser();
                        if (info != null && info.getUserId() == requestUserId) {
                            // Owner id and code are written as a pair, which is what later owner
                            // checks rely on.
                            Hawk.put("user_invitation_code_key", requestUserId);
                            Hawk.put("user_invitation_code_value", code);
                        }
                    }
                }

                @Override
                public void onFailure(Command cmd) {
                }

                @Override
                public void onError(Command cmd) {
                }
            };
            // The request is asynchronous, so this method returns before any code is cached.
            UserServiceCommands.generateInvitationCode(param);
        }
    }


    /**
     *
     * @param base_url  原始url
     *
     * 1,url后追加邀请人手机号和邀请码
     * 2,如果没有邀请码,则向服务器 请求 邀请码
     */
    public static String appendInvitationParams(Context context, String base_url) {
        UserInfo info = UserSession.getLoginUser();
        // A null user or an empty URL returns base_url unchanged, and no type flag is added.
        if (info != null && !TextUtils.isEmpty(base_url)) {
            // A "?" is added only when missing; every parameter after it is appended with a
            // leading "&".
            if (!base_url.contains("?")) {
                base_url += "?";
            }
            //邀请人的手机号,要脱敏处理
            String mobile = info.getMobile();
            // The length check keeps substring(7) in range; shorter numbers are left out entirely.
            if (!TextUtils.isEmpty(mobile) && mobile.length() >= 11) {
                // Keeps the first three digits and everything from index 7, e.g. "13812345678"
                // becomes "138" + "****" + "5678" = "138****5678".
                mobile = mobile.substring(0, 3) + "****" + mobile.substring(7);
                base_url += "&inviterPhone=" + mobile;
            }

            long longInCache = Hawk.get("user_invitation_code_key", 0L);
            //缓存的邀请码是否属于当前用户
            if (longInCache == info.getUserId()) {
                String codeInCache = Hawk.get("user_invitation_code_value");
                //是否有邀请码
                if (!TextUtils.isEmpty(codeInCache)) {
                    // When the cache has no code for this user, the URL goes out without one, and
                    // a sync is started for later calls.
                    base_url += "&invitationCode=" + codeInCache;
                } else {
                    //缓存的邀请码为空向服务器请求
                    syncInvitationCode(context);
                }
            } else {
                //邀请人uid不正确重新请求邀请码
                syncInvitationCode(context);
            }
            //追加标识type
            base_url += "&type=" + 2;
        }
        // When a user is present, the type flag is always the last parameter, whether or not a
        // code was appended.
        return base_url;
    }

}
