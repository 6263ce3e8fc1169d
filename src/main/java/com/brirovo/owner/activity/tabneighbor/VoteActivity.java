/*
 * Shows one vote activity in a browser screen: it fetches the activity's detail from the server,
 * then chooses between the voting page and the rank list, and decides whether the plus button for
 * publishing is shown. onStart either requests the detail at once or, when an estate id was
 * passed, first runs a community cloud-config check. Responses to command id 1 come back to
 * onSuccess, which either finishes a pending plus-button click or renders the page. Event-bus
 * messages and onResume share pending flags and stored JavaScript callback names, so the current
 * user token reaches the page after the user returns from another screen.
 */
package com.brirovo.owner.activity.tabneighbor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.JsonUtils;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.BrowserActivity;
import com.brirovo.owner.activity.main.HubActivity;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.SocialCommands;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.CloudConfigUpdater;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.VoteInfo;
import com.brirovo.owner.model.event.EventBusJsUrlPrarams;
import com.brirovo.owner.model.event.EventBusNotePrarams;
import com.brirovo.owner.view.CloudConfigTipsView;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 投票
 */
public class VoteActivity extends BrowserActivity implements RspListener {

    /**
     * Detail parsed from the latest command-1 response; handleRightClick and loadPage read it, so
     * they only run after onSuccess has set it.
     */
    private VoteInfo voteInfo;
    private String labelId = "";
    /**
     * Read again from the intent on each plus click; only 0, which createIntent always sets, leads
     * to the publish screen.
     */
    private int activitySourceType = -1;
    // 1:未投票状态 2:投票状态
    private int voteStep = 1;
    /**
     * Refreshed from the logged-in user before each use; if no user is logged in, it keeps its
     * previous value.
     */
    private String userToken = "";
    /**
     * Set by a note-changed event and consumed once by the next onResume.
     */
    private boolean pendingTokenSync = false;
    /**
     * Set when voting has ended and nobody is logged in; the next onResume loads the rank list, or
     * closes the screen if there is still no user.
     */
    private boolean pendingRankListRedirect = false;
    /**
     * Marks that the pending detail request came from the plus button, so onSuccess runs the time
     * check instead of reloading the page.
     */
    private boolean rightButtonClicked;
    private UserInfo userInfo;
    private String noteChangedJsUrl = "";
    /**
     * JavaScript function name called once on the next onResume with the token and activityId,
     * then cleared.
     */
    private String pendingCallback = "";
    /**
     * Full call expression, with its arguments fixed at event time; it is re-run for praise and
     * reply changes and called with a "del_" prefix for deletes.
     */
    private String jsCallbackUrl;
    private String activityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent = getIntent();
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_browser, "", savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        // Captured here and fetched again in onResume and loadPage, since the user may log in
        // while the screen is hidden.
        userInfo = UserSession.getLoginUser();

    }

    @Override
    protected void initViews() {
        // No page is loaded at this point; loadPage loads it once the detail response arrives.
        urlLoaded = true;
        leftView.setVisibility(View.INVISIBLE);
        super.initViews();
        webView.setMode(PullToRefreshBase.Mode.DISABLED);
        // Null when createIntent received a blank labelId; loadVoteDetail treats that as a data
        // error and closes the screen.
        labelId = intent.getStringExtra("INTENT_PARAMS_KEY_LABELID");
        // Hidden until loadPage or the cloud check decides to show it.
        rightView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible, so the detail is requested again on
        // every return. An estate id of 0, the value the four-argument overload passes, skips the
        // cloud check.
        int estateId = getIntent().getIntExtra("in_estate_id", 0);
        if (0 == estateId) {
            loadVoteDetail();
        } else {
            checkCloudStatus(estateId);
        }
    }


    /**
     * 检测发布权限
     */
    private void checkCloudStatus(final int estateId) {
        CloudConfigUpdater.dealCloudConfigStatusByCommunity(this, "001022", estateId, GlobalID.GET_CLOUD_ID,
                new RspListener() {

                    @Override
                    public void onSuccess(Command command, Object result) {
                        // Only result 1 shows the plus button and loads the detail; any other
                        // value leaves the page unloaded with the button hidden.
                        int type_det = (Integer) result;
                        if (type_det == 1) {
                            rightView.setVisibility(View.VISIBLE);
                            loadVoteDetail();
                        } else {
                            rightView.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Command command) {
                        rightView.setVisibility(View.INVISIBLE);
                        System.out.println("cloud_type:onFailure");
                    }
                },
                new CloudConfigTipsView.CloudConfigTipsViewListener() {
                    @Override
                    public void refreshAgain() {

                        // Retrying from the tips view repeats the same check with the same estate
                        // id.
                        checkCloudStatus(estateId);

                    }

                });

    }


    /**
     * 跳转到投票
     */
    public static Intent createIntent(Context activity, String labelId,
                                      String title, String loadUrl, int estateId) {
        // A blank labelId or title is left out of the extras; the load URL and estate id are
        // always put.
        Intent i = new Intent(activity, VoteActivity.class);
        if (!StringUtils.isBlank(labelId)) {
            i.putExtra("INTENT_PARAMS_KEY_LABELID", labelId);
        }
        if (!StringUtils.isBlank(title)) {
            i.putExtra("INTENT_PARAMS_KEY_TITLE", title);
        }
        i.putExtra("INTENT_PARAMS_KEY_LOAD_URL", loadUrl);
        i.putExtra("INTENT_PARAMS_KEY_RIGHT_BTN_BG_ID", R.mipmap.icon_plus);
        i.putExtra("INTENT_PARAMS_KEY_ACTIVITY_SOURCE_TYPE", 0);
        i.putExtra("in_estate_id", estateId);
        return i;
    }

    public static Intent createIntent(Context activity, String labelId,
                                      String title, String loadUrl) {

        // Passing estate id 0 means onStart goes straight to loadVoteDetail.
        return createIntent(activity, labelId, title, loadUrl, 0);
    }

    /**
     * 获得详情
     */
    private void loadVoteDetail() {
        // labelId must be numeric text, because Integer.valueOf parses it. The request uses
        // command id 1, the only id the callbacks handle.
        if (!StringUtils.isBlank(labelId)) {
            SocialCommands.getVoteDetail(1, Integer.valueOf(labelId).intValue(),
                    false, activity, this);
        } else {
            CustomToast.showShortToastCenter(activity,
                    getString(R.string.common_data_error));
            finish();
        }
    }

    @Override
    public void onSuccess(Command command, Object result) {
        if (command.getId() == 1) {
            voteInfo = VoteInfo.parseJson(result);
            // The flag is cleared before handling, so a later detail response renders the page
            // normally instead of repeating the click.
            if (rightButtonClicked) {
                rightButtonClicked = false;
                handleRightClick();
            } else {
                loadPage();
            }
        }
    }

    @Override
    public void onFailure(Command command) {
        if (command.getId() == 1) {
            // A failed request drops any pending click and hides the plus button.
            rightButtonClicked = false;
            rightView.setVisibility(View.INVISIBLE);
            CustomToast.showToast(this, getString(R.string.common_requst_net_error));
        }

    }

    @Override
    public void onEventMainThread(String event) {
        if (!StringUtils.isBlank(event)) {
            if (event.equals("need_refresh_publish_activity")) {
                // The string event only reloads the current page and does not fetch the detail
                // again.
                webViewHelper.reload();
            }
        }
    }

    public void onEventMainThread(EventBusNotePrarams eventBusParams) {
        LogUtils.e("onEventMainThread EventBusNotePrarams");
        if (eventBusParams != null) {
            if (EventBusNotePrarams.TYPE_PRAISE_CHANGED == eventBusParams.eventType
                    || EventBusNotePrarams.TYPE_REPLY_CHANGED == eventBusParams.eventType) {
                // Replays the stored call. For deletes the name gets a prefix, so "refresh({...})"
                // becomes "javascript:del_refresh({...})".
                webViewHelper.loadUrl("javascript:" + jsCallbackUrl);
            } else if (EventBusNotePrarams.TYPE_DELETE == eventBusParams.eventType) {
                webViewHelper.loadUrl("javascript:del_" + jsCallbackUrl);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user may have logged in on another screen while this one was paused.
        userInfo = UserSession.getLoginUser();
        if (pendingTokenSync) {
            if (userInfo != null) {
                userToken = userInfo.getUserToken();
            }
            // The token is pushed only when it is non-empty. The flag is cleared either way, so
            // each note-changed event triggers at most one attempt.
            if (userToken != null && !userToken.equals("")) {
                LogUtils.e("onResume loadUrl:" + noteChangedJsUrl);
                Map<String, Object> params = new HashMap<>();
                params.put("token", userToken);
                // noteChangedJsUrl is loaded as given, with the token object appended as its
                // argument.
                webViewHelper.loadUrl(noteChangedJsUrl + "(" + JsonUtils.mapToJson(params).toString() + ")");
            }
            pendingTokenSync = false;
        }
        if (pendingRankListRedirect) {
            pendingRankListRedirect = false;
            // This is the same rank-list URL loadPage builds for a logged-in user.
            if (userInfo != null) {
                userToken = userInfo.getUserToken();
                leftView.setText(mContext.getString(R.string.vote_ranklist_title));
                webViewHelper.loadUrl(GlobalH5URL.H5_VOTE_ACTIVITY_RANK_LIST + "?id=" + labelId + "&token=" + userToken);
            } else {
                finish();
            }
        }
        if (pendingCallback != null && !pendingCallback.equals("")) {
            if (userInfo != null) {
                userToken = userInfo.getUserToken();
                Map<String, Object> params = new HashMap<>();
                params.put("token", userToken);
                params.put("activityId", activityId);
                LogUtils.e("onResume :" + activityId);
                LogUtils.e("javascript:" + pendingCallback);
                webViewHelper.loadUrl("javascript:" + pendingCallback + "(" + JsonUtils.mapToJson(params).toString() + ")");
            }
            // The callback is cleared even when no user is logged in, so in that case it is
            // dropped rather than retried.
            pendingCallback = "";
        }
    }

    public void onEventMainThread(EventBusJsUrlPrarams eventBusParams) {
        if (eventBusParams != null) {
            userInfo = UserSession.getLoginUser();
            if (userInfo != null) {
                userToken = userInfo.getUserToken();
            }
            // An event carrying a note-changed URL only defers a token push to onResume. Any other
            // event stores its callback both for onResume and, as jsCallbackUrl, for later note
            // events.
            if (eventBusParams.getNoteChangedJsUrl() != null) {
                noteChangedJsUrl = eventBusParams.getNoteChangedJsUrl();
                pendingTokenSync = true;
                LogUtils.e("onEventMainThread EventBusJsUrlPrarams write token:" + noteChangedJsUrl);
            } else {
                pendingCallback = eventBusParams.getCallback();
                activityId = eventBusParams.getActivityId();
                Map<String, Object> params = new HashMap<>();
                params.put("token", userToken);
                params.put("activityId", activityId);
                // The token placed here is the one current at event time; note events that fire
                // later replay it unchanged.
                jsCallbackUrl = eventBusParams.getCallback() + "(" + JsonUtils.mapToJson(params).toString() + ")";
                LogUtils.e("onEventMainThread EventBusJsUrlPrarams set noteChangedJsUrl:" + eventBusParams.getCallback());
            }
        }
    }

    @Override
    protected void setRightViewOnClick(View v) {
        //点击 + 号 判断时间
        rightButtonClicked = true;
        // The detail is fetched again so the end-time check in handleRightClick uses fresh server
        // time.
        loadVoteDetail();
    }

    /**
     * 展示时间未到的弹窗
     */
    private void showDelayDialog() {
        final CustomDialog confirmDialog = CustomDialog
                .newConfirmInstance(activity);
        confirmDialog.setContent(getString(R.string.to_vote_delay_tip));
        confirmDialog.setTitle(null);
        confirmDialog.setConfirmBtnText(getString(R.string.confirm));
        confirmDialog.setBtnCallback(new CustomDialog.ButtonCallback() {
            @Override
            public void onPositive(CustomDialog dialog) {
                // Confirming reloads the web page so that it reflects the ended activity.
                webViewHelper.reload();
                confirmDialog.dismiss();

            }
        });
        confirmDialog.show();
    }

    /**
     * 5次投票提醒弹窗
     */
    private void showWarmDialog() {
        final CustomDialog confirmDialog = CustomDialog
                .newConfirmInstance(activity);
        confirmDialog.setTitle(getString(R.string.to_vote_warm_title));
        confirmDialog.setContent(getString(R.string.to_vote_warm_content));
        confirmDialog.setConfirmBtnText(getString(R.string.to_vote_confirm));
        confirmDialog.setBtnCallback(new CustomDialog.ButtonCallback() {
            @Override
            public void onPositive(CustomDialog dialog) {
                confirmDialog.dismiss();

            }
        });
        confirmDialog.show();
    }

    /**
     * 活动结束和结束处理
     */
    private void handleRightClick() {
        //活动时间大于服务器时间
        if (voteInfo.getActivityEndTime() > voteInfo.getServerTime()) {
            // This reads the source type from the activity's intent; the local Intent declared
            // below shadows the field only inside this case.
            activitySourceType = intent
                    .getIntExtra("INTENT_PARAMS_KEY_ACTIVITY_SOURCE_TYPE", -1);
            switch (activitySourceType) {
                case 0:
                    StatReporter.reportAction(eventStartTime, "sj-tp-hd-bm", this);
                    Intent intent = HubActivity.createIntentWithTips(activity,
                            PublishPicActivity.class, false, null,
                            null);
                    // labelId is parsed again here, so it must still be numeric. labelType is
                    // always 3 for vote publishing.
                    intent.putExtra("labelId",
                            Integer.valueOf(labelId));
                    intent.putExtra("labelType",
                            3);
                    intent.putExtra("labelName",
                            voteInfo.getActivityName());
                    ActivityUtil.startActivityByAnim(activity, intent);
                    break;
                default:
                    break;
            }
        } else {
            //当活动时间小于服务器时间 隐藏+号 显示活动结束对话框
            showDelayDialog();
            // The plus button stays hidden once the activity has ended, until loadPage runs again.
            rightView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 判断当前时间是可以投票、排行榜
     */
    private void loadPage() {
        leftView.setVisibility(View.VISIBLE);
        LogUtils.e("isValidate" + voteInfo.getIsValidate());
        //处于投票时间内
        if (voteInfo.getVoteStartTime() < voteInfo.getServerTime() && voteInfo.getServerTime() < voteInfo.getVoteEndTime()) {
            //投票步骤为处于活动投票状态
            if (voteInfo.getIsValidate() == 1) {
                // voteStep is set to 2 only here and is never reset in this class, so once it
                // becomes 2 it stays 2 for this screen instance.
                voteStep = 2;
                Set<String> seenLabelIds = new HashSet<>();
                // A persisted set of label ids that have already been opened in the voting state;
                // each label is added the first time it is seen.
                seenLabelIds = Hawk.get("isFirstToVote", new HashSet<String>());
                if (!seenLabelIds.contains(labelId)) {
                    seenLabelIds.add(labelId);
                    Hawk.put("isFirstToVote", seenLabelIds);
                    // The dialog appears only while fewer than 5 labels are recorded. For example,
                    // the fifth distinct label makes the size 5, so no dialog is shown. The end
                    // time is compared with the device clock here.
                    if (seenLabelIds.size() < 5 && voteInfo.getVoteEndTime() > System.currentTimeMillis()) {
                        showWarmDialog();
                    }
                }
            }

        }
        //当活动开始时间小于本地时间并且活动结束时间大于本地时间 显示+号
        if (voteInfo.getActivityStartTime() < System.currentTimeMillis() && voteInfo.getActivityEndTime() > System.currentTimeMillis()) {
            // Visibility uses the device clock, while the vote-window and rank-list checks use the
            // server time.
            rightView.setVisibility(View.VISIBLE);
        } else {
            rightView.setVisibility(View.INVISIBLE);
        }
        url = intent.getStringExtra("INTENT_PARAMS_KEY_LOAD_URL");
        if (userInfo != null) {
            userToken = userInfo.getUserToken();
        }
        // Once server time passes the vote end, the rank list is shown instead of the voting page.
        if (voteInfo.getServerTime() > voteInfo.getVoteEndTime()) {
            //显示排行榜
            if (userInfo == null) {
                // With no user logged in, HubActivity is opened and onResume finishes the redirect
                // when this screen returns.
                pendingRankListRedirect = true;
                Intent intentRank = HubActivity.createIntent(mContext, null, false);
                ActivityUtil.startActivityByAnim((Activity) mContext, intentRank);
            } else {
                leftView.setText(mContext.getString(R.string.vote_ranklist_title));
                webViewHelper.loadUrl(GlobalH5URL.H5_VOTE_ACTIVITY_RANK_LIST + "?id=" + labelId + "&token=" + userToken);
            }
        } else {
            leftView.setText(voteInfo.getActivityName());
            // Parameters are appended with '&'. For example, "vote?id=7" becomes
            // "vote?id=7&step=1&token=t".
            webViewHelper.loadUrl(url + "&step=" + voteStep + "&token=" + userToken);
        }
        LogUtils.e("initLoadUrl:" + url + "&step=" + voteStep);
    }
}
