package com.ht.baselib.views.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ht.baselib.views.netview.HtSafeWebview;

/**
 * Pull to refresh over an HtSafeWebview.
 */
public class PullToRefreshHtSafeWebView extends PullToRefreshBase<HtSafeWebview> {

    public PullToRefreshHtSafeWebView(Context context) {
        super(context);
    }

    public PullToRefreshHtSafeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshHtSafeWebView(Context context, Mode mode) {
        super(context, mode);
    }

    public PullToRefreshHtSafeWebView(Context context, Mode mode, AnimationStyle animStyle) {
        super(context, mode, animStyle);
    }

    @Override
    protected HtSafeWebview createRefreshableView(Context context, AttributeSet attrs) {
        HtSafeWebview webView = new HtSafeWebview(context, attrs);
        webView.setId(View.generateViewId());
        return webView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        return getRefreshableView().getScrollY() == 0;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        HtSafeWebview view = getRefreshableView();
        float contentHeight = view.getContentHeight() * getResources().getDisplayMetrics().density;
        return view.getScrollY() >= Math.floor(contentHeight) - view.getHeight();
    }
}
