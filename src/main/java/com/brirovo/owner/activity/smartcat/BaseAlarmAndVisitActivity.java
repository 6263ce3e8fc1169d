/*
 * Base for list screens with an edit mode. It sets the layout and title bar, and binds the
 * bottom-bar views via @Bind. It wires clicks on four views to onClick, which here handles only
 * delete and passes it on to deleteSelected.
 */
package com.brirovo.owner.activity.smartcat;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.base.BaseAdapter;
import com.brirovo.owner.R;
import com.brirovo.owner.base.BaseSmartCatListActivity;
import com.brirovo.owner.helper.CrashReportHelper;

public abstract class BaseAlarmAndVisitActivity<T, V extends BaseAdapter<T>> extends BaseSmartCatListActivity<T, V>
        implements View.OnClickListener {
    /**
     * Fields are package-private so the binder in the same package can assign them directly.
     */
    @Bind(R.id.tv_choose_all)
    TextView tvChooseAll;

    @Bind(R.id.tv_delete)
    TextView tvDelete;

    @Bind(R.id.tv_set_read)
    TextView tvSetRead;

    @Bind(R.id.rl_bottom)
    RelativeLayout rlBottom;

    @Bind(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;

    @Bind(R.id.view_divider)
    View viewDivider;

    @Bind(R.id.ll_common_list)
    LinearLayout llCommonList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set up only after super.onCreate, and the title bar before initActivity.
        super.onCreate(savedInstanceState);
        CrashReportHelper.setSceneTag(mContext, 8171);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_alarm_message, getString(R.string.alarm_message), savedInstanceState);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Starts with the non-cancel label, so subclasses that compare it to "cancel" see edit
        // mode as off.
        tvTitlebarRight.setText(getString(R.string.cat_capture_title_right));
        tvTitlebarRight.setOnClickListener(this);
        tvSetRead.setOnClickListener(this);
        tvChooseAll.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Only tv_delete is handled; set-read, choose-all and title clicks are left to subclasses.
        switch (v.getId()) {
            case R.id.tv_delete:
                deleteSelected();
                break;
        }
    }

    protected abstract void deleteSelected();

}
