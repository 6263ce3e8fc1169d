/*
 * Opens a satisfaction-survey web page. The URL comes from the intent extra written by newIntent.
 * It reuses BrowserActivity, but replaces the inherited webViewHelper with one bound to this
 * layout's pull-to-refresh web view, with pull-to-refresh disabled.
 */
package com.brirovo.owner.activity.tabhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.NetConnectionUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.ht.baselib.views.pulltorefresh.PullToRefreshHtSafeWebView;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.BrowserActivity;
import com.brirovo.owner.helper.WebViewHelper;

/**
 * 满意度调查
 */
public class SatisFactionActivity extends BrowserActivity {

    PullToRefreshHtSafeWebView pullRefreshWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity(R.layout.activity_satis_faction, getString(R.string.satis_faction_activity), savedInstanceState
        );
        // Clears the inherited handleBackInWebView flag that BrowserActivity defines.
        handleBackInWebView = false;
        pullRefreshWebView = (PullToRefreshHtSafeWebView) findViewById(R.id.satis_WebView);
        pullRefreshWebView.setMode(PullToRefreshBase.Mode.DISABLED);
        String url = getIntent().getStringExtra("url");
        LogUtils.e("SatisFactionActivity : onCreate", url);
        // The helper wraps the inner web view returned by getRefreshableView, replacing the
        // inherited instance.
        webViewHelper = new WebViewHelper(this, pullRefreshWebView.getRefreshableView(), false);
        // Without a network connection, only a toast is shown and no URL is loaded.
        if (!NetConnectionUtils.isNetworkStatus(this)) {
            CustomToast.showToast(this, getString(R.string.try_pay_again));
        } else {
            webViewHelper.loadUrl(url);
        }
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Puts the URL under "url", the key onCreate reads.
     */
    public static Intent newIntent(Context context, String url) {
        Intent intent = new Intent(context, SatisFactionActivity.class);
        intent.putExtra("url", url);
        return intent;
    }
}
