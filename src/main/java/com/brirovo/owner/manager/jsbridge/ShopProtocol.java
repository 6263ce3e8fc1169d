/*
 * Handles the mall ("htmall") commands a page sends. It reads the query values, decodes some of
 * them, and hands each command to MallNavigator or JdNavigator to open goods, supplier, list,
 * cart, order, mall-home or browser screens, or to update the cart count. Unlike the other bridge
 * handlers, it runs commands without a logged-in user; only buynow.action checks login, and it
 * opens HubActivity instead when no user is found. Parse errors and failed casts are caught and
 * logged in handle, so a bad request does nothing. No command replies to the page.
 */
package com.brirovo.owner.manager.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.MathUtil;
import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.activity.main.HubActivity;
import com.brirovo.owner.helper.JdNavigator;
import com.brirovo.owner.helper.MallNavigator;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.util.UrlUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

/**
 * 取h5发送来的处理通知，处理相关业务功能
 */
public class ShopProtocol {

    private static final String TAG = ShopProtocol.class.getSimpleName();
    private UserInfo userInfo;
    /**
     * Refreshed from the logged-in user on each request; left at 0 when no user is found.
     */
    private long userId = 0L;
    /**
     * Filled only by checkLogin. tomallindex.action uses a local variable of the same name, taken
     * from the query, instead.
     */
    private String token = "";
    private WebView webView;
    private Context context;

    public void handle(Context context, WebView webView, String url) {
        this.webView = webView;
        this.context = context;
        try {
            String urlWithoutQuery = UrlUtils.getUrlWithoutQuery(url);
            Map<String, String> queryParams = UrlUtils.parseQueryParams(url);
            handleProtocol(urlWithoutQuery, queryParams);
        } catch (Exception e) {
            LogUtils.we(e);
        }
    }

    private void handleProtocol(String urlWithoutQuery, Map<String, String> queryParams) {
        userInfo = UserSession.getLoginUser();

        if (userInfo != null) {
            userId = userInfo.getUserId();
        }
        switch (urlWithoutQuery) {
            case "todetail.action": //到商品详情
                // 这里处理跳转商品详情和闪购商品详情
                String skuId = queryParams.get("skuId");
                // Only an actionType of 1 opens the flash goods detail with its auction and
                // activity ids; any other value opens the plain goods detail.
                int actionType = MathUtil.str2Integer(queryParams.get("actionType"));
                String auctionId = queryParams.get("auctionId");
                String activityId = queryParams.get("activityId");
                if (actionType == 1) {
                    // 1 闪购
                    new MallNavigator(context).openFlashGoodsDetail(skuId, auctionId, activityId);
                } else {
                    new MallNavigator(context).openGoodsDetail(skuId);
                }
                break;
            case "tosupplier.action": //到供应商详情
                String supplierId = queryParams.get("id");
                new MallNavigator(context).openSupplierDetail(supplierId);
                break;
            case "updatecart.action": //更新购物车数量
                String num = queryParams.get("num");
                // A blank num counts as 0. A non-numeric value such as 2x throws; handle logs it
                // and the cart is not updated.
                int count = StringUtils.isBlank(num) ? 0 : Integer.parseInt(num);
                // hid is read from the "to" parameter and passed on as received.
                String hid = queryParams.get("to");
                new MallNavigator(context).updateCartCount(hid, count);
                break;
            case "buynow.action": //调用下单流程
                String skuIdNow = queryParams.get("skuId");
                String skuVersion = queryParams.get("skuVersion");
                String guid = queryParams.get("guid");
                String auctionIdNow = queryParams.get("auctionId");
                String numNow = queryParams.get("num");
                int countNow = StringUtils.isBlank(numNow) ? 0 : Integer.parseInt(numNow);
                // checkLogin returns true when no user is logged in, after it has opened
                // HubActivity, so the order screen opens only for a logged-in user. The count goes
                // on as a string; a blank num gives "0".
                if (!checkLogin()) {
                    new MallNavigator(context).openConfirmOrder(skuIdNow, skuVersion, guid, auctionIdNow, "" + countNow);
                }
                break;
            case "tolist.action": //到商品列表
                String cateId = queryParams.get("cateId");
                new MallNavigator(context).openGoodsList(cateId);
                break;
            case "toviewurl.action": //打开第三方页面
                String thirdUrl = queryParams.get("url");
                String title = queryParams.get("title");
                // url and title are decoded only when title is present. With no title, the url is
                // passed on still encoded and the title is empty.
                if (title != null) {
                    try {
                        thirdUrl = URLDecoder.decode(thirdUrl, "UTF-8");
                        title = URLDecoder.decode(title, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        LogUtils.we(e);
                        title = "";
                    }
                } else {
                    title = "";
                }
                new MallNavigator(context).openBrowser(title, thirdUrl);
                break;
            case "tomallindex.action":  // 跳转到商城首页
                String htver = queryParams.get("htVersion");
                String uid = queryParams.get("uId");
                String sxcs = queryParams.get("xcs");
                // These values come from the query as received, not from the logged-in user.
                String token = queryParams.get("token");
                new MallNavigator(context).openMallHome(htver, uid, sxcs, token);
                break;
            case "toviewshareurl.action": // 打开可分享的第三方页面
                String thirdUrl2 = queryParams.get("url");
                String title2 = queryParams.get("title");
                String content2 = queryParams.get("content");
                // Same rule as toviewurl.action. content is never decoded and may be null.
                if (title2 != null) {
                    try {
                        thirdUrl2 = URLDecoder.decode(thirdUrl2, "UTF-8");
                        title2 = URLDecoder.decode(title2, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        LogUtils.we(e);
                        title2 = "";
                    }
                } else {
                    title2 = "";
                }
                new MallNavigator(context).openUrlInCartBrowser(title2, thirdUrl2, content2);
                break;
            case "setdata.action": // 跳转到购物车结算
                String from = queryParams.get("data");
                // A missing or undecodable data value becomes an empty string before the cart page
                // opens.
                if (from != null) {
                    try {
                        from = URLDecoder.decode(from, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        LogUtils.we(e);
                        from = "";
                    }
                } else {
                    from = "";
                }
                new MallNavigator(context).openCartPage(from);
                break;
            case "toJd.action": //打开京东
                new JdNavigator().openJdHome(context);
                break;
            default:
                break;
        }
    }

    /**
     * 请求前确保登陆
     *
     * @return false - 已登陆
     */
    private boolean checkLogin() {
        boolean needLogin = false;
        // Also copies the user's id and token into the fields.
        if (userInfo != null) {
            userId = userInfo.getUserId();
            token = userInfo.getUserToken();
        } else {
            Intent intent = HubActivity.createIntent(context, null, false);
            // context must be an Activity here; otherwise the cast throws, and handle logs it.
            ActivityUtil.startActivityByAnim((Activity) context, intent);
            needLogin = true;
        }
        return needLogin;
    }
}
