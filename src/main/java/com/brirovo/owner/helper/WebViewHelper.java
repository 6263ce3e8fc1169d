package com.brirovo.owner.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brirovo.owner.callback.StringCallback;
import com.brirovo.owner.manager.protocol.UrlInterceptor;

/**
 * Sets up a page's WebView: JavaScript on (the pages call back through "javascript:" URLs), the
 * app's own URLs (custom protocol, tel:, mailto:, documents) handled by UrlInterceptor instead of
 * loaded, the page title handed to a callback, and the history cleared after a load when asked.
 */
public class WebViewHelper {

    private final WebView webView;
    private StringCallback titleCallback;
    private boolean clearHistory;

    /** enableCache: pages may come from the WebView's cache; false loads them from the network. */
    public WebViewHelper(Activity activity, WebView webView, boolean enableCache) {
        this.webView = webView;
        setUp(enableCache);
    }

    /** The WebView is the activity's view of id webViewId. */
    public WebViewHelper(Activity activity, int webViewId, boolean enableCache) {
        this(activity, (WebView) activity.findViewById(webViewId), enableCache);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setUp(boolean enableCache) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(enableCache ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return new UrlInterceptor(view, url).interceptUrl();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (clearHistory) {
                    clearHistory = false;
                    view.clearHistory();
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (titleCallback != null) {
                    titleCallback.onResult(title);
                }
            }
        });
    }

    public WebView getWebView() {
        return webView;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void reload() {
        webView.reload();
    }

    public void refresh() {
        reload();
    }

    /** When set, the history is cleared once the next page has loaded. */
    public void setClearHistory(boolean clearHistory) {
        this.clearHistory = clearHistory;
    }

    /** Receives the title of each page loaded. */
    public void setTitleCallback(StringCallback titleCallback) {
        this.titleCallback = titleCallback;
    }

    public void destroy() {
        webView.stopLoading();
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.destroy();
    }
}
