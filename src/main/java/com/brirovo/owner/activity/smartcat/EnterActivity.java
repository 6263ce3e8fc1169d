/*
 * Shows the smart-cat entry screen with two actions. Tapping the help text opens a browser page at
 * the smart-cat help URL and logs an action event. Tapping the use-now button starts
 * ConnectGuideActivity and logs a view event. onCreate sets up the title bar and layout, and
 * initData then makes this activity the click listener of both bound views.
 */
package com.brirovo.owner.activity.smartcat;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.ActivityUtil;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.BrowserActivity;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.CrashReportHelper;
import com.brirovo.owner.manager.StatReporter;

public class EnterActivity extends MmOwnerBaseActivity implements View.OnClickListener {

    @Bind(R.id.btn_use_now)
    TextView btnUseNow;
    @Bind(R.id.tx_help)
    TextView txHelp;

    private String TAG = EnterActivity.class.getSimpleName();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashReportHelper.setSceneTag(mContext, 8171);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_sc_enter, getString(R.string.smart_cat), savedInstanceState);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        // Needs btnUseNow and txHelp to be bound already, or these calls throw.
        btnUseNow.setOnClickListener(this);
        txHelp.setOnClickListener(this);
        // setFlags replaces the paint's whole flag set, so the help text's paint ends up with only
        // the underline flag.
        txHelp.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

    }

    @Override
    public void onClick(final View v) {
        // Views are told apart by reference, so a click from any other view falls through both
        // branches and does nothing.
        if (txHelp == v) {
            ActivityUtil.startActivity(this, BrowserActivity.createIntent(this, getString(R.string.bind_smart_cat_help_title), GlobalH5URL.H5_SMART_CAT_HELP));
            StatReporter.reportAction(eventStartTime, "cat-eye-guide", this);
        } else if (btnUseNow == v) {
            ActivityUtil.startActivity(this, ConnectGuideActivity.class);
            StatReporter.reportView(eventStartTime, "cat-eye-device-add-use", this);
        }
    }
}
