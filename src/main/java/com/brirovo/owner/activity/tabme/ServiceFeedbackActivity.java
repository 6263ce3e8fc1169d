/*
 * A service screen with two rows: one shows a fixed phone number and dials it, and the other opens
 * FeedbackActivity. initViews sets each row's text and registers the activity as the click
 * listener for both rows. onClick tells the rows apart by view id.
 */
package com.brirovo.owner.activity.tabme;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import com.ht.baselib.utils.ActivityUtil;
import com.brirovo.owner.R;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.CommonActionHelper;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.view.MyCenterItem;

public class ServiceFeedbackActivity extends MmOwnerBaseActivity implements View.OnClickListener {

    @Bind(R.id.my_center_item_call)
    MyCenterItem myCenterItemCall;
    @Bind(R.id.my_center_item_feedback)
    MyCenterItem myCenterItemFeedback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity(R.layout.activity_service_feedback, getString(R.string.my_center_feedback_title), savedInstanceState);
    }

    @Override
    protected void initViews() {
        myCenterItemCall.setTvItemMyCenterText(getString(R.string.my_center_feedback_call));
        myCenterItemCall.setOnClickListener(this);
        myCenterItemCall.setTvItemMyCenterRightTextColor(getResources().getColor(R.color.phone_num_color));
        // The number shown here and the one dialled in callService are separate literals and must
        // be kept equal.
        myCenterItemCall.setTvItemMyCenterRightText("010-12345678", false);

        myCenterItemFeedback.setTvItemMyCenterText(getString(R.string.my_center_feedback_feedback));
        myCenterItemFeedback.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    private void callService() {
        new CommonActionHelper(this).dialPhone("010-12345678");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_center_item_call:
                callService();
                break;
            case R.id.my_center_item_feedback:
                // The feedback tap is reported with eventStartTime before FeedbackActivity starts;
                // the call row reports nothing.
                StatReporter.reportAction(eventStartTime, "me-yi-fk-click", activity);
                ActivityUtil.startActivity(activity, FeedbackActivity.class);
                break;
        }
    }

}
