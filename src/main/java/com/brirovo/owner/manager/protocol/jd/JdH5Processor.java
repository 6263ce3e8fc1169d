/*
 * Handles protocol actions sent from shop web pages. The base class hands over an action name and
 * a parameter map. This class checks for a WebView whose context is an Activity, then maps each
 * action to a JdNavigator call: opening goods detail, goods list, category, browser or after-sale
 * pages, buying, placing a call, or refreshing the cart count. Each case builds a new JdNavigator,
 * except the browser case, which uses a static method.
 */
package com.brirovo.owner.manager.protocol.jd;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.ht.baselib.utils.LogUtils;
import com.brirovo.owner.helper.JdNavigator;
import com.brirovo.owner.manager.protocol.BaseProtocol;

import java.net.URLDecoder;
import java.util.Map;

/**
 * 处理h5页面回调的协议
 */
public class JdH5Processor extends BaseProtocol {

    @Override
    protected void handle(WebView webView, String action, Map<String, String> params) {
        LogUtils.d("silence", "-JdH5Processor---------onProcessProtocol-");
        // A null action would make the switch throw, so both nulls end the call quietly.
        if (action == null || webView == null) {
            return;
        }
        Context context = webView.getContext();
        // Only an Activity context goes on; any other context ends the call here.
        if (context == null || !(context instanceof Activity)) {
            return;
        }
        switch (action) {
            case "toDetail.action":
                new JdNavigator().openJdGoodDetail(params, context);
                break;
            case "toGoodList.action":
                new JdNavigator().openJdGoodList(params, context);
                break;
            case "toCategory.action":
                new JdNavigator().openJdCategory(params, context);
                break;
            case "changeCart.action":// 2个action的处理都一样
            case "updateCart.action":
                new JdNavigator().refreshCartCount(params);
                break;
            case "buyNow.action":
                new JdNavigator().buyNow(params,context);
                break;
            case "callToEmployee.action":
                new JdNavigator().callPhoneFromH5(params,context);
                break;
            case "toAfterSaleProtocal.action":
                new JdNavigator().openAfterSaleProtocol(context);
                break;
            case "toViewUrl.action": {
                // Null params skip this action; both title and url must be non-empty.
                if (params != null) {
                    String title = params.get("title");
                    String url = params.get("url");
                    if (TextUtils.isEmpty(title) || TextUtils.isEmpty(url)) {
                        return;
                    }
                    try {
                        String titleValue = URLDecoder.decode(title, "UTF-8");
                        String urlValue = URLDecoder.decode(url, "UTF-8");
                        JdNavigator.openBrowser(context, titleValue, urlValue, false);
                    } catch (Exception e) {
                    }
                }
            }
            break;
        }

    }
}
