/*
 * Shows a static scan-help screen: onCreate sets the crash scene tag, the title bar and the help
 * layout, and initViews and initData add nothing more.
 */
package com.brirovo.owner.activity.smartcat;

import android.os.Bundle;

import com.brirovo.owner.R;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.CrashReportHelper;

public class ScanHelpActivity extends MmOwnerBaseActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashReportHelper.setSceneTag(mContext, 8171);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_scan_help, getString(R.string.help), savedInstanceState);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }
}
