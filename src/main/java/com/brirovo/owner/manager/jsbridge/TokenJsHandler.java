/*
 * Answers a web page's getToken request. With isLogin=true, it clears the session and opens the
 * login screen. With isLogin=false, it either calls the page's callback in the WebView with the
 * current token and user id, or, if no user is logged in, opens the login screen. Before either
 * login screen opens, "javascript:" plus the callback is posted on the default EventBus.
 * Exceptions are logged, not thrown.
 */
package com.brirovo.owner.manager.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.JsonUtils;
import com.ht.baselib.utils.LogUtils;
import com.brirovo.owner.activity.main.HubActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.event.EventBusLoginPrarams;
import com.brirovo.owner.util.UrlUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * token处理类
 *
 */
public class TokenJsHandler {
    /**
     * Overwritten on each isLogin=false call and kept on the instance between calls.
     */
    private UserInfo currentUser;
    /**
     * Refreshed only when a logged-in user is found; otherwise it keeps its earlier value.
     */
    private String userToken = "";

    public void callbackWithToken(Context context , String url, WebView view) {
        try {
            Map<String, String> params = UrlUtils.parseQueryParams(url);
            String isLogin = params.get("isLogin");
            String callback = params.get("callback");
            // Only a dotted function name is spliced into a javascript: URL; any other callback is
            // dropped as if none were given, and the login steps still run.
            if (callback != null && !callback.matches("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*")) {
                callback = null;
            }
            String action = UrlUtils.getUrlWithoutQuery(url);

            // Only "getToken" is handled; any other action, and any isLogin value besides "true"
            // or "false", does nothing.
            switch (action) {
                case "getToken":
                    if ("true".equals(isLogin)) {
                        // With no callback, or a rejected one, the posted string is
                        // "javascript:null".
                        EventBusLoginPrarams params1 = new EventBusLoginPrarams("javascript:" + callback);
                        EventBus.getDefault().post(params1);
                        // 清除登录状态
                        UserSession.clearUserSession(context);
                        // 跳转到登录界面
                        Intent intent = HubActivity.createIntent(context, null, false);
                        // The cast needs an Activity context; any other context throws
                        // ClassCastException, which the catch logs.
                        ActivityUtil.startActivityByAnim((Activity) context, intent);
                    } else if ("false".equals(isLogin)) {
                        currentUser = UserSession.getLoginUser();
                        // 已经登录直接回调
                        if (null != currentUser) {
                            userToken = currentUser.getUserToken();
                            // A raw map, so the user id goes in as a boxed long while the token is
                            // a string.
                            Map responseParams = new HashMap<>();
                            responseParams.put("token", userToken);
                            responseParams.put("userid", currentUser.getUserId());
                            if (callback != null) {
                                // With callback "cb", this loads "javascript:cb(" plus the JSON of
                                // token and userid plus ")".
                                view.loadUrl("javascript:" + callback + "(" + JsonUtils.mapToJson(responseParams).toString() + ")");
                            }
                        } else {
                            // 跳转到登录页面
                            EventBusLoginPrarams params2 = new EventBusLoginPrarams("javascript:" + callback);
                            EventBus.getDefault().post(params2);
                            Intent intent = HubActivity.createIntent(context, null, false);
                            ActivityUtil.startActivityByAnim((Activity) context, intent);
                        }
                    }
                    break;
            }

        } catch (Exception e) {
            LogUtils.we(e);
        }
    }
}
