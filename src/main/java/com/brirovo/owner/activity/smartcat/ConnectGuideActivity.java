/*
 * Shows a connection guide whose one action, the next button, records a statistics event and opens
 * the Wi-Fi setting step only while the phone is on a Wi-Fi network.
 */
package com.brirovo.owner.activity.smartcat;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.NetWorkUtil;
import com.ht.baselib.views.dialog.CustomToast;
import com.brirovo.owner.R;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.CrashReportHelper;
import com.brirovo.owner.manager.StatReporter;

/**
 * 连接指引
 */
public class ConnectGuideActivity extends MmOwnerBaseActivity implements View.OnClickListener {

    @Bind(R.id.btn_next)
    TextView btnNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashReportHelper.setSceneTag(mContext, 8171);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_sc_connect, getString(R.string.connect_guide), savedInstanceState);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        btnNext.setOnClickListener(this);
    }

    private void goToWifiSetting() {
        StatReporter.reportAction(eventStartTime, "cat-eye-device-add-step1-next", this);
        // Both checks must pass: a connection must be available and its type string must be
        // exactly "wifi". Mobile data or no network shows a toast and stays on this page. The
        // event is reported before the check, so every press is counted.
        if (NetWorkUtil.isNetworkAvailable(this) && NetWorkUtil.getNetworkType(this).equals("wifi")) {
            ActivityUtil.startActivity(this, WifiSettingActivity.class);
        } else
            CustomToast.showToast(this, getString(R.string.make_sure_wifi_connect));
    }

    @Override
    public void onClick(View v) {
        // Only btn_next is handled; any other id does nothing.
        switch (v.getId()) {
            case R.id.btn_next:
                goToWifiSetting();
                break;
        }
    }
}
