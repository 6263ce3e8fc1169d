/*
 * Web view screen showing an event's photo wall, titled with the event name, with a plus button to
 * publish photos while the event is still running. onStart either fetches the event info at once,
 * when no estate id was passed, or first asks the cloud config for that estate and fetches only
 * when the state is 1. onSuccess stores the end time and name and shows the plus button only
 * before the end time. Pressing it opens PublishPicActivity or, once the event has ended, shows a
 * tip and hides it. EventBus messages refresh the page, but only after sourceType has been set to
 * 0.
 */
package com.brirovo.owner.activity.tabneighbor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.BrowserActivity;
import com.brirovo.owner.activity.main.HubActivity;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.manager.CloudConfigUpdater;
import com.brirovo.owner.manager.SocialCommands;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.event.EventBusNotePrarams;
import com.brirovo.owner.view.CloudConfigTipsView;

import java.util.HashMap;

/****************************
 * 线下活动照片墙
 ****************************/
public class PhotoWallActivity extends BrowserActivity implements RspListener {
    /**
     * Read from the intent in initViews. If it stays blank, requestActivityInfo shows a data error
     * and finishes the screen.
     */
    private String labelId = "";
    /**
     * Stays -1 until the plus button is pressed before the end time, so both EventBus handlers
     * refresh only after that.
     */
    private int sourceType = -1;
    /**
     * Milliseconds, compared with System.currentTimeMillis; it stays 0 until the event info
     * arrives, which counts as already ended.
     */
    private long activityEndTime;
    private String activityName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored before initActivity because initViews reads labelId from this field.
        intent = getIntent();
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_browser, "", savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    protected void initViews() {
        // The left view stays hidden until onSuccess fills it with the event name.
        leftView.setVisibility(View.INVISIBLE);
        super.initViews();
        labelId = intent.getStringExtra("INTENT_PARAMS_KEY_LABELID");
        rightView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        int estateID = getIntent().getIntExtra("in_estate_id",0);
        // An estate id of 0, the default, skips the cloud check.
        if (estateID == 0) {
            requestActivityInfo();
        } else {
            loadCloudState(estateID);
        }
    }

    private void loadCloudState(final int estateID) {
        // The tips view's refreshAgain callback reruns the same check for the same estate.
        CloudConfigUpdater.dealCloudConfigStatusByCommunity(this, "001022", estateID,
                GlobalID.GET_CLOUD_ID, new RspListener() {
                    @Override
                    public void onSuccess(Command command, Object data) {
                        // The response data is unboxed to an int; only state 1 shows the button
                        // and loads the event info.
                        int state = (int) data;
                        if (state == 1) {
                            rightView.setVisibility(View.VISIBLE);
                            requestActivityInfo();
                        } else {
                            rightView.setVisibility(View.INVISIBLE);
                        }

                    }

                    @Override
                    public void onFailure(Command command) {
                        rightView.setVisibility(View.INVISIBLE);
                        System.out.println("cloud_type:onFailure");
                    }
                }, new CloudConfigTipsView.CloudConfigTipsViewListener() {
                    @Override
                    public void refreshAgain() {
                        loadCloudState(estateID);
                    }
                });
    }


    /**
     * A blank label id or title is left out of the intent. The load URL, plus icon, source type 0
     * and estate id are always put.
     */
    public static Intent newIntent(Context packageContext, String labelId, String title, String loadUrl, int estateID) {
        Intent intent = new Intent(packageContext, PhotoWallActivity.class);
        if (!StringUtils.isBlank(labelId)) {
            intent.putExtra("INTENT_PARAMS_KEY_LABELID", labelId);
        }
        if (!StringUtils.isBlank(title)) {
            intent.putExtra("INTENT_PARAMS_KEY_TITLE", title);
        }
        intent.putExtra("INTENT_PARAMS_KEY_LOAD_URL", loadUrl);
        intent.putExtra("INTENT_PARAMS_KEY_RIGHT_BTN_BG_ID", R.mipmap.icon_plus);
        intent.putExtra("INTENT_PARAMS_KEY_ACTIVITY_SOURCE_TYPE", 0);
        intent.putExtra("in_estate_id",estateID);
        return intent;
    }
    /**
     * Passes estate id 0, so onStart goes straight to requestActivityInfo.
     */
    public static Intent newIntent(Context packageContext, String labelId, String title, String loadUrl) {
       return newIntent(packageContext, labelId, title, loadUrl,0);
    }

    private void requestActivityInfo() {
        if (!StringUtils.isBlank(labelId)) {
            // labelId must be numeric text, because it is converted with Integer.valueOf before
            // the request.
            SocialCommands.getActivityById(POST_GET_ACTIVITY_BY_ID, Integer.valueOf(labelId), false, activity, this);
        } else {
            CustomToast.showShortToastCenter(activity, getString(R.string.common_data_error));
            finish();
        }

    }

    @Override
    public void onEventMainThread(String prarams) {
        // Only the exact text "need_refresh_publish_activity" triggers a refresh.
        if (sourceType == 0 && !StringUtils.isBlank(prarams)) {
            if (prarams.equals("need_refresh_publish_activity")) {
                webViewHelper.refresh();
            }
        }
    }

    public void onEventMainThread(EventBusNotePrarams prarams) {
        if (sourceType == 0 && prarams != null) {
            // Delete events posted by NoteReportDeleteActivity after a post is deleted reload the
            // wall.
            if (EventBusNotePrarams.TYPE_DELETE == prarams.eventType) {
                webViewHelper.refresh();
            }
        }
    }

    @Override
    protected void setRightViewOnClick(View v) {
        // For example, an end time one hour ahead opens the publish screen, while one already past
        // shows the delay tip and hides the button.
        if (activityEndTime > System.currentTimeMillis()) {
            sourceType = intent.getIntExtra("INTENT_PARAMS_KEY_ACTIVITY_SOURCE_TYPE", -1);
            switch (sourceType) {
                case 0:
                    StatReporter.reportAction(eventStartTime,"sj-zpq-fb",this);
                    Intent intent = HubActivity.createIntentWithTips(activity, PublishPicActivity.class,
                            false, null, null);
                    // The publisher receives the numeric label id, label type 2 and the event
                    // name.
                    intent.putExtra("labelId", Integer.valueOf(labelId));
                    intent.putExtra("labelType", 2);
                    intent.putExtra("labelName", activityName);
                    ActivityUtil.startActivityByAnim(activity, intent);
                    break;
            }
        } else {
            showDelayTipDialog();
            rightView.setVisibility(View.INVISIBLE);
        }


    }

    private void showDelayTipDialog() {

        final CustomDialog confirmDialog = CustomDialog.newConfirmInstance(activity);
        confirmDialog.setContent(getString(R.string.photo_wall_delay_tip));
        confirmDialog.setTitle(null);
        confirmDialog.setConfirmBtnText(getString(R.string.confirm));
        confirmDialog.setBtnCallback(new CustomDialog.ButtonCallback() {
            @Override
            public void onPositive(CustomDialog dialog) {
                // Refreshes the page before dismissing, so the wall reflects the ended state.
                webViewHelper.refresh();
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    /**
     * The id passed to getActivityById and matched in onSuccess and onFailure.
     */
    public static final int POST_GET_ACTIVITY_BY_ID = 0x0001;

    @Override
    public void onSuccess(Command command, Object data) {
        if (command.getId() == POST_GET_ACTIVITY_BY_ID && data != null) {
            // Expects a map of strings whose "activityEndTime" value parses as a long.
            HashMap<String, String> activityMap = (HashMap<String, String>) data;
            activityEndTime = Long.valueOf(activityMap.get("activityEndTime"));
            activityName = activityMap.get("activityName");
            leftView.setVisibility(View.VISIBLE);
            leftView.setText(activityName);
            if (activityEndTime > System.currentTimeMillis()) {
                rightView.setVisibility(View.VISIBLE);
            } else {
                rightView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onFailure(Command command) {
        // A failed info request hides the plus button, so nothing can be published.
        if (command.getId() == POST_GET_ACTIVITY_BY_ID) {
            rightView.setVisibility(View.INVISIBLE);
        }
    }
}
