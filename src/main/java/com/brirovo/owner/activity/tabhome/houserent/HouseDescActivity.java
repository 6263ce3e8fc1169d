/*
 * Shows a web page with the house rent instructions and a button that closes the screen. initViews
 * creates the WebViewHelper over R.id.wb_content, and initData then uses it to load the
 * instruction URL, so initViews has to run first. onDestroy releases the helper if it was created.
 */
package com.brirovo.owner.activity.tabhome.houserent;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.brirovo.owner.R;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.WebViewHelper;

public class HouseDescActivity extends MmOwnerBaseActivity {

    protected WebViewHelper webHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(false, false, false);
        initActivity(R.layout.activity_house_desc, "", savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before initViews created the helper.
        if (webHelper != null) {
            webHelper.destroy();
        }
    }

    @Override
    protected void initViews() {
        webHelper = new WebViewHelper(this, R.id.wb_content, true);
        ((Button) findViewById(R.id.button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // 加载h5
        webHelper.loadUrl(GlobalH5URL.H5_HOUSE_RENT_INSTRUCTION);
    }

}
