/*
 * Base for the protocols that ProtocolDispatcher picks. handleUrl splits a command string into its
 * path and query values and passes them to the subclass's handle.
 */
package com.brirovo.owner.manager.protocol;

import android.text.TextUtils;
import android.webkit.WebView;

import com.brirovo.owner.util.UrlUtils;

import java.util.Map;

/**
 * 把协议 URL 拆分为路径和查询参数后交给子类处理
 */
public abstract class BaseProtocol {

    public final boolean handleUrl(WebView webView, String url) {
        // A command without a query, such as buyCatEye, becomes buyCatEye? before the split; null
        // or empty input is left as is. Exceptions pass to the caller, and true is returned after
        // handling.
        if (!TextUtils.isEmpty(url) && !url.contains("?")) {
            url += "?";
        }
        final String urlWithoutQuery = UrlUtils.getUrlWithoutQuery(url);
        final Map<String, String> params = UrlUtils.parseQueryParams(url);
        handle(webView, urlWithoutQuery, params);
        return true;
    }

    protected abstract void handle(WebView webView, String urlWithoutQuery, Map<String, String> queryParams);

}
