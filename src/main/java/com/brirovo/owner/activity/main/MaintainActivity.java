/*
 * Shows a fixed placeholder screen for a feature, titled from the launching intent. initViews
 * shows the no-data panel and tip and hides the action button. It then fills the tip text from a
 * format string with the title, and initData loads nothing.
 */
package com.brirovo.owner.activity.main;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brirovo.owner.R;
import com.brirovo.owner.base.MmOwnerBaseActivity;

public class MaintainActivity extends MmOwnerBaseActivity{
    @Bind(R.id.iv_nodata_tip)
    TextView ivNodataTip;
    @Bind(R.id.btn_nodata_to_do)
    Button btnNodataToDo;
    @Bind(R.id.nodata_tips)
    RelativeLayout nodataTips;

    private String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, false);
        if (getIntent() != null) {
            // If the intent lacks this extra, getStringExtra returns null and replaces the empty
            // default.
            title = getIntent().getStringExtra("TITTLE_KEY");
        }
        initActivity(R.layout.activity_maintain, title, savedInstanceState);
    }
    @Override
    protected void initViews() {
        nodataTips.setVisibility(View.VISIBLE);
        btnNodataToDo.setVisibility(View.GONE);
        ivNodataTip.setVisibility(View.VISIBLE);
        // The title becomes the format argument of common_no_service.
        ivNodataTip.setText(getString(R.string.common_no_service, title));
    }

    @Override
    protected void initData() {

    }
}
