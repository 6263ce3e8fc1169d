/*
 * Dispatches actions from vote-activity web pages. It parses the URL query, drops a callback that
 * is not a plain dotted name, then switches on the URL without its query. Depending on the action,
 * it opens detail, rule, rank-list, user-home or login screens, or answers the page through a
 * javascript: call loaded into the given WebView. The fields hold the context, WebView and user
 * from the latest call, so redirectIfNotLoggedIn may only run after handleHubAction has set them.
 * Exceptions inside are logged, not thrown.
 */
package com.brirovo.owner.manager.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.JsonUtils;
import com.ht.baselib.utils.LogUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.BrowserActivity;
import com.brirovo.owner.activity.main.HubActivity;
import com.brirovo.owner.activity.tabneighbor.NoteDetailActivity;
import com.brirovo.owner.activity.tabneighbor.UserCenterActivity;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.event.EventBusJsUrlPrarams;
import com.brirovo.owner.model.neighbor.PostModel;
import com.brirovo.owner.util.UrlUtils;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * js hub 处理类
 *
 */
public class HubJsHandler {
    private WebView webView;
    private Context context;
    private UserInfo currentUser;
    /**
     * Kept across calls on the same instance and updated only when a logged-in user is found, so
     * it can hold a value from an earlier call.
     */
    private long userId = 0;
    /**
     * Filled only by redirectIfNotLoggedIn, so it stays empty until a toPraise call finds a
     * logged-in user.
     */
    private String userToken = "";

    public void handleHubAction(Context context, String url, WebView webView) {
        this.webView = webView;
        this.context = context;
        try {
            currentUser = UserSession.getLoginUser();
            if (null != currentUser) {
                userId = currentUser.getUserId();
            }
            // Collects only the payload that toPraise sends back to the page.
            Map<String, String> params = new HashMap<>();
            Map<String, String> queryParams = UrlUtils.parseQueryParams(url);
            String id = queryParams.get("id");
            String activityId = queryParams.get("activityId");
            String callback = queryParams.get("callback");
            // Only a dotted function name is spliced into a javascript: URL, here or on the vote
            // page; any other callback is dropped as if none were given.
            if (callback != null && !callback.matches("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*")) {
                callback = null;
            }
            String action = UrlUtils.getUrlWithoutQuery(url);

            switch (action) {
                case "toDetail":
                    // True only for behavior=comment exactly; an absent or different value gives
                    // false.
                    boolean openCommentPage = "comment".equals(queryParams.get("behavior"));
                    EventBusJsUrlPrarams params5 = new EventBusJsUrlPrarams(callback, activityId);
                    // The callback and activityId are posted on the default EventBus before the
                    // detail page starts; the post id comes from activityId, not from id.
                    EventBus.getDefault().post(params5);
                    // A missing or non-numeric activityId throws here after the event above was
                    // already posted; the outer catch logs it.
                    context.startActivity(NoteDetailActivity.newIntent(context, new PostModel(Integer.valueOf(activityId)),openCommentPage));
                    break;
                case "toRule":
                    context.startActivity(
                            BrowserActivity.createIntent(context,
                                    context.getString(R.string.photo_wall_rule),
                                    GlobalH5URL.H5_VOTE_ACTIVITY_RULE + "?id" + "="+ id));
                    break;
                case "toRanklist":
                    //投票活动->排行banner
                    StatReporter.reportAction(System.currentTimeMillis(),"sj-tp-hd-phb-banner-" + id,context);
                    // The intent targets BrowserActivity; the extras below carry the title, the
                    // rank-list URL and a token flag set to true.
                    Intent intent2 = HubActivity.createIntentWithTips(context, BrowserActivity.class, false, null, null);
                    intent2.putExtra("INTENT_PARAMS_KEY_TITLE", context.getString(R.string.vote_ranklist_title));
                    intent2.putExtra("INTENT_PARAMS_KEY_LOAD_URL",
                            GlobalH5URL.H5_VOTE_ACTIVITY_RANK_LIST + "?id=" + id);
                    intent2.putExtra("INTENT_PARAMS_KEY_TOKEN", true);
                    // The cast needs an Activity context; any other context throws
                    // ClassCastException, which the outer catch logs.
                    ActivityUtil.startActivityByAnim((Activity) context, intent2);
                    break;

                case "toVote":
                    // 跳转到登录页面
                    EventBusJsUrlPrarams params2 = new EventBusJsUrlPrarams("javascript:" + callback);
                    EventBus.getDefault().post(params2);
                    // 清除登录状态
                    UserSession.clearUserSession(context);
                    // 跳转到登录界面
                    Intent intent = HubActivity.createIntent(context, null, false);
                    ActivityUtil.startActivityByAnim((Activity) context, intent);
                    break;
                case "toPersonHome":
                    String mid = queryParams.get("mid");
                    String url2 = queryParams.get("url");
                    String nickName = queryParams.get("nickName");
                    try {
                        // Turns %XX escapes and '+' back into characters, e.g. "a%2Bb+c" becomes
                        // "a+b c"; only an encoding error is caught here.
                        nickName = URLDecoder.decode(nickName, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // A missing or non-numeric mid makes Long.valueOf throw NumberFormatException,
                    // which the outer catch logs.
                    context.startActivity(UserCenterActivity.createIntent(context, Long.valueOf(mid),url2,nickName));
                    break;
                // 判断登录点赞
                case "toPraise":
                    // The check must come first: it copies the user's id and token into the fields
                    // that the payload reads next.
                    if (!redirectIfNotLoggedIn()) {
                        // 投票需要认证，传userId，token
                        params.put("userId", userId + "");
                        params.put("activityId", activityId);
                        params.put("token", userToken);
                        if (callback != null) {
                            // With userId 42, activityId "7" and callback "page.onVote", this
                            // loads "javascript:page.onVote(" plus the JSON of the three string
                            // entries plus ")"; userId goes in as the string "42".
                            webView.loadUrl("javascript:" + callback + "(" + JsonUtils.mapToJson(params).toString() + ")");
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            LogUtils.we(e);
        }
    }


    //用户没有登陆，返回true,否则返回false
    private boolean redirectIfNotLoggedIn() {
        if (null != currentUser) {
            userId = currentUser.getUserId();
            userToken = currentUser.getUserToken();
            return false;
        } else {
            // 跳转到登录界面
            Intent intent = HubActivity.createIntent(context, null, false);
            ActivityUtil.startActivityByAnim((Activity) context, intent);
            return true;
        }
    }
}
