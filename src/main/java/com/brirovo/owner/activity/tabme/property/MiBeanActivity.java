/*
 * Shows the user's available bean balance, a help link and a title-bar action that opens the
 * transaction list. initData makes one balance query through MiBeanManager. On success, a Double
 * response is divided by 100 and written with two decimals. A failure or any other response type
 * leaves the text view as the layout set it.
 */
package com.brirovo.owner.activity.tabme.property;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.BrowserActivity;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.util.AppUtils2;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.MiBeanManager;
import com.brirovo.owner.model.CommonThrifParam;

/**
 * 米豆类
 */
public class MiBeanActivity extends MmOwnerBaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_help)
    TextView tvHelp;
    @Bind(R.id.tv_bean_quantity)
    TextView tvBeanQuantity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_mi_bean, getString(R.string.mi_bean_title), savedInstanceState);
    }

    @Override
    protected void initViews() {
        // The right title-bar text opens the list through setRightViewOnClick, not through
        // onClick.
        setRightViewText(R.string.mi_bean_to_more);
        tvHelp.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // 1004852 is the command id carried in the CommonThrifParam. The false is in the slot
        // MiBeanListActivity fills with showDialog.
        MiBeanManager.queryAvailableMiBean(
                new CommonThrifParam(
                        this,
                        1004852,
                        false,
                        new RspListener() {

                            @Override
                            public void onSuccess(Command cmd, Object rspObj) {
                                if (rspObj != null && (rspObj instanceof Double)) {
                                    Double money = (Double) rspObj;
                                    // The raw value is divided by 100 before formatting; for
                                    // example 12345.0 becomes 123.45, then is formatted with the
                                    // pattern "0.00".
                                    tvBeanQuantity.setText(AppUtils2.formatNumber((money / 100.0), "0.00"));
                                }
                            }

                            @Override
                            public void onFailure(Command cmd) {
                            }
                        }));
    }

    @Override
    protected void setRightViewOnClick(View v) {
        ActivityUtil.startActivity(this, new Intent(this, MiBeanListActivity.class));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_help:
                ActivityUtil.startActivity(this, BrowserActivity.createIntent(this, getResources().getString(R.string.magnetic_using_help), GlobalH5URL.H5_MI_BEAN_HELP));
                // Reports with the current time as the event time, unlike MemberIntegralActivity,
                // which passes eventStartTime.
                StatReporter.reportAction(System.currentTimeMillis(), "midou-help", activity);
                break;
            default:
                break;
        }
    }
}
