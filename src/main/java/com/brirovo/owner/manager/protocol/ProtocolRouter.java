/*
 * Routes custom-scheme URLs from a WebView to their handler. It strips the custom prefix, splits
 * the rest into a dispatcher name and a params string, maps the name to a page type, and calls the
 * matching jsbridge handler with the page's context. Names it does not list go on to
 * ProtocolDispatcher. The one shared instance keeps the current request in fields during routeUrl,
 * and routeUrl takes no lock, so calls must come one at a time.
 */
package com.brirovo.owner.manager.protocol;

import android.content.Context;
import android.webkit.WebView;

import com.ht.baselib.utils.LogUtils;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.manager.jsbridge.BannerJsHandler;
import com.brirovo.owner.manager.jsbridge.CommonProtocol;
import com.brirovo.owner.manager.jsbridge.HubJsHandler;
import com.brirovo.owner.manager.jsbridge.ResidentProtocol;
import com.brirovo.owner.manager.jsbridge.ShopProtocol;
import com.brirovo.owner.manager.jsbridge.TokenJsHandler;

public final class ProtocolRouter {

  private static final String TAG = ProtocolRouter.class.getSimpleName();

  private static ProtocolRouter instance;

  private WebView webView;
  private Context context;
  /**
   * Set on each call but, unlike webView and context, not cleared afterwards.
   */
  private String url;

  /**
   * Created lazily under the class lock.
   */
  public synchronized static ProtocolRouter getInstance() {
    if (instance == null) {
      instance = new ProtocolRouter();
    }
    return instance;
  }

  private ProtocolRouter() {
  }

  /**
   * 统一处理拦截的URL请求
   */
  public void routeUrl(WebView webView, String url) {
    // These fields hold only the current request and are cleared when it finishes. webView must be
    // non-null for getContext.
    LogUtils.e("拦截到的自定义请求：" + url);
    this.webView = webView;
    this.url = url;
    context = webView.getContext();

    // 通过域信息，打开对应的功能界面
    if (this.url.startsWith(GlobalH5URL.H5_CUSTOM_PROTOCOL)) {
      // Reached only for URLs with the custom prefix; other URLs go straight to the field reset at
      // the end.
      String handlerUrl = this.url.replaceFirst(GlobalH5URL.H5_CUSTOM_PROTOCOL, "");
      // The dispatcher name is the text before the first "/", and the rest becomes params. For
      // example, "common/showAlert?message=hi" gives "common" and "showAlert?message=hi". A
      // remainder without a "/" is taken whole as the dispatcher name, with empty params.
      if (handlerUrl.indexOf("/") < 0) {
        handlerUrl = handlerUrl + "/";
      }
      String dispatcher = handlerUrl.substring(0, handlerUrl.indexOf("/"));

      // 截取参数部分
      String params = handlerUrl.substring(handlerUrl.indexOf("/") + 1);

      // Local codes for the switch below. UNKNOWN means the name is not listed and the request
      // goes to ProtocolDispatcher: the prefix plus htfinance/jumpToOrderList?orderCode=A1 gives
      // dispatcher htfinance, stays UNKNOWN and reaches FinanceProtocol.
      final int UNKNOWN = -1;
      final int PAGE_TYPE_HUB_ACTIVITY = 0;
      final int PAGE_TYPE_MIMI_ACTIVITY_INFO = 1;//活动的广告的弹出界面
      final int PAGE_TYPE_MIMI_OAUTH = 2;//第三方授权回调
      final int PAGE_TYPE_MIMI_MALL = 3;//商城协议

      final int PAGE_TYPE_MIMI_COMMON = 4;//公共协议
      final int PAGE_TYPE_MIMI_USERLOGININFO = 5;//获取小区和楼栋
      int pageType = UNKNOWN;
      switch (dispatcher) {
        case "voteActivity":
          pageType = PAGE_TYPE_MIMI_ACTIVITY_INFO;
          break;
        case "oAuth":
          pageType = PAGE_TYPE_MIMI_OAUTH;
          break;
        case "htmall":
          pageType = PAGE_TYPE_MIMI_MALL;
          break;
        case "common":
          pageType = PAGE_TYPE_MIMI_COMMON;
          break;
        case "gLoginInfo":
          pageType = PAGE_TYPE_MIMI_USERLOGININFO;
          break;
        // photowall has no break, but default only breaks, so pageType stays 0 and the banner
        // handler runs.
        case "photowall":
          pageType = PAGE_TYPE_HUB_ACTIVITY;
        default:
          break;
      }

      switch (pageType) {
        case PAGE_TYPE_HUB_ACTIVITY:
          // Each jsbridge handler gets the raw params string and parses it itself.
          new BannerJsHandler().handleBannerAction(context, params);
          break;
        case PAGE_TYPE_MIMI_ACTIVITY_INFO://活动的广告的弹出界面
          new HubJsHandler().handleHubAction(context, params, webView);
          break;
        case PAGE_TYPE_MIMI_OAUTH://第三方回调
          LogUtils.e("PAGE_TYPE_MIMI_OAUTH", "拦截到的请求：" + url + "\n 截取后的结果：" + params);
          new TokenJsHandler().callbackWithToken(context, params, webView);
          break;
        case PAGE_TYPE_MIMI_MALL://商城协议
          new ShopProtocol().handle(context, webView, params);
          break;
        case PAGE_TYPE_MIMI_COMMON://H5 Jsbridge 通用方法
          new CommonProtocol().handle(context, webView, params);
          break;
        case PAGE_TYPE_MIMI_USERLOGININFO://H5 获取小区和楼栋
          new ResidentProtocol().handle(context, webView, params);
          break;
        default:
          // 根据通用协议请求指定的功能流程
          ProtocolDispatcher.getInstance().dispatch(webView, dispatcher, params);
          break;
      }
    }
    // Clearing these stops the shared instance from holding the WebView or its Activity after the
    // call.
    this.webView = null;
    context = null;
  }

}
