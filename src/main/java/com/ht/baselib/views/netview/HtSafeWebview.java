package com.ht.baselib.views.netview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView with the system's own script bridges removed, so pages cannot reach them.
 */
public class HtSafeWebview extends WebView {

    public HtSafeWebview(Context context) {
        super(context);
        removeSystemInterfaces();
    }

    public HtSafeWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        removeSystemInterfaces();
    }

    public HtSafeWebview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        removeSystemInterfaces();
    }

    private void removeSystemInterfaces() {
        removeJavascriptInterface("searchBoxJavaBridge_");
        removeJavascriptInterface("accessibility");
        removeJavascriptInterface("accessibilityTraversal");
    }
}
