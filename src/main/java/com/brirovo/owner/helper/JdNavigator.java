/*
 * Builds the URLs of JD mall H5 pages and opens them in JdBrowserActivity, and carries out actions
 * an H5 page asks for through a params map. Most methods cast the context to Activity to start the
 * page. The detail page also casts it to MmOwnerBaseActivity to report a view. The home, list and
 * detail pages add province, city, area and street ids from MallAddressManager.getAddress("004",
 * false). When that returns null, they open nothing. Query strings use a placeholder: if the base
 * URL has no "?", "?1=1" is added so each parameter can start with "&", and afterwards "1=1&" is
 * removed.
 */
package com.brirovo.owner.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LogUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabmall.jd.JDOrderConfirmActivity;
import com.brirovo.owner.activity.tabmall.jd.JdBrowserActivity;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.manager.MallAddressManager;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.address.UCAddressInfo;
import com.brirovo.owner.model.mall.jd.CartSkuInfo;
import com.brirovo.owner.model.mall.jd.CheckoutInfo;
import com.brirovo.owner.model.mall.jd.JdEventBusParam;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JdNavigator {

    /***************************************************************************
     * ****************************  JD mall navigator
     **************************************************************************/
    public void openJdHome(final Context context) {
        String url = GlobalH5URL.JD_MALL_HOME;
        UCAddressInfo addressInfo = MallAddressManager.getAddress("004", false);
        // Without a stored address the home page is not opened; the problem is only logged.
        if (addressInfo != null) {
            // The home URL is built fresh with "?", so it assumes JD_MALL_HOME carries no query
            // string of its own.
            String newUrl = url + "?htVersion=" + "2.9.1"
                    + "&provinceId=" + addressInfo.getProvinceId()
                    + "&cityId=" + addressInfo.getCityId()
                    + "&areaId=" + addressInfo.getAreaId()
                    + "&streetId=" + addressInfo.getStreetId();
            Intent intent = JdBrowserActivity.newIntent(context, "京东特供", newUrl, true);
            ActivityUtil.startActivity((Activity) context, intent);
        } else {
            LogUtils.e("JdHelper : gotoJdHome", "地址为空");
        }
    }

    /**
     * 跳到京东商品列表界面
     */
    public void openJdGoodList(Map<String, String> params, Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append(GlobalH5URL.JD_TO_GOOD_LIST);
        // The placeholder lets every later parameter be added the same way with "&".
        if (!GlobalH5URL.JD_TO_GOOD_LIST.contains("?")) {
            sb.append("?1=1");
        }
        // The depth default of "3" is applied only when a params map exists; with null params,
        // neither category nor depth is sent.
        if (params != null) {
            if (params.containsKey("category")) {
                sb.append("&").append("category").append("=").append(params.get("category"));
            }
            if (params.containsKey("depth")) {
                sb.append("&").append("depth").append("=").append(params.get("depth"));
            } else {
                sb.append("&").append("depth").append("=").append("3");
            }
        }
        UCAddressInfo addressInfo = MallAddressManager.getAddress("004", false);
        if (addressInfo != null) {
            sb.append("&provinceId=").append(addressInfo.getProvinceId());
            sb.append("&cityId=").append(addressInfo.getCityId());
            sb.append("&areaId=").append(addressInfo.getAreaId());
            sb.append("&streetId=").append(addressInfo.getStreetId());
            // Trace with base "L" and {category=12}: "L?1=1&category=12&depth=3&provinceId=…"
            // becomes "L?category=12&depth=3&provinceId=…".
            String url = sb.toString().replace("1=1" + "&", "");
            LogUtils.d("silence", "url is " + url);

            // The page opens only inside the address branch, so a missing address silently drops
            // the navigation.
            Intent intent = JdBrowserActivity.newIntent(context, context.getString(R.string.jd_good_list), url, true);
            ActivityUtil.startActivity((Activity) context, intent);
        }
    }

    /**
     * 跳到售后协议界面
     */
    public void openAfterSaleProtocol(Context context) {
        openJdBrowser(context, "售后协议", GlobalH5URL.JD_AFTER_SALE_PROTOCOL);
    }

    /**
     * 拨打H5传来的电话号码
     */
    public void callPhoneFromH5(Map<String, String> params, Context context) {
        if (params != null) {
            if (params.containsKey("phone")) {
                String phone = params.get("phone");
                // Unlike the other methods, this one checks the context type before casting, so a
                // non-Activity context is ignored instead of failing.
                if (!TextUtils.isEmpty(phone) && context instanceof Activity) {
                    CommonActionHelper commonActionHelper = new CommonActionHelper((Activity) context);
                    commonActionHelper.dialPhone(phone);
                }
            }
        }
    }

    /**
     * 立即购买
     */
    public void buyNow(Map<String, String> params, Context context) {
        // An order with exactly one SKU entry is always built, even when params is null or holds
        // no usable values.
        CheckoutInfo checkoutInfo = new CheckoutInfo();
        List<CartSkuInfo> cartSkuInfos = new ArrayList<>();
        checkoutInfo.setCartSkuInfos(cartSkuInfos);
        CartSkuInfo cartSkuInfo = new CartSkuInfo();
        cartSkuInfos.add(cartSkuInfo);
        if (params != null) {
            // "num" is read only when a "skuId" key exists, so a quantity without a SKU is
            // ignored.
            if (params.containsKey("skuId")) {
                String skuId = params.get("skuId");
                // The empty check comes first because TextUtils.isDigitsOnly("") is true, and
                // parsing "" would throw; values such as "-1" or "1.5" are skipped.
                if (!TextUtils.isEmpty(skuId) && TextUtils.isDigitsOnly(skuId)) {
                    cartSkuInfo.setSkuId(Long.parseLong(skuId));
                }
                String num = params.get("num");
                if (!TextUtils.isEmpty(num) && TextUtils.isDigitsOnly(num)) {
                    cartSkuInfo.setNumber(Integer.parseInt(num));
                }
            }
        }
        LogUtils.e("JdH5Processor : FUNCTION_BUY_NOW", String.valueOf(params));
        Intent intent = JDOrderConfirmActivity.newIntent(context, checkoutInfo, 0);
        ActivityUtil.startActivity((Activity) context, intent);
    }

    /**
     * 从网络重新加载购物车数量
     */
    public void refreshCartCount(Map<String, String> params) {
        // The params content is never read; a non-null map alone triggers the event that asks
        // subscribers to reload the cart count from the network.
        if (params != null) {
            JdEventBusParam event = new JdEventBusParam("JD_MALL_CART_NUM_TO_LOAD_FROM_NET", 0);
            EventBus.getDefault().post(event);
        }
    }

    public void openJdGoodDetail(Map<String, String> params, Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append(GlobalH5URL.JD_TO_GOOD_DETAIL);
        if (!GlobalH5URL.JD_TO_GOOD_DETAIL.contains("?")) {
            sb.append("?1=1");
        }
        if (params != null) {
            if (params.containsKey("skuId")) {
                sb.append("&").append("skuId").append("=").append(params.get("skuId"));
                // The view is reported whenever a skuId key exists, even if no address is found
                // later and the page never opens.
                trackDetailEvent(context, params.get("skuId"));
            }
        }
        UCAddressInfo addressInfo = MallAddressManager.getAddress("004", false);
        if (addressInfo != null) {
            sb.append("&provinceId=").append(addressInfo.getProvinceId());
            sb.append("&cityId=").append(addressInfo.getCityId());
            sb.append("&areaId=").append(addressInfo.getAreaId());
            sb.append("&streetId=").append(addressInfo.getStreetId());
            // If the base URL already has "?", no placeholder was added and this replace changes
            // nothing.
            String url = sb.toString().replace("1=1" + "&", "");
            LogUtils.d("silence", "url is " + url);

            Intent intent = JdBrowserActivity.newIntent(context, context.getString(R.string.jd_good_detail), url, true);
            ActivityUtil.startActivity((Activity) context, intent);
        }
    }

    /**
     * 跳转到京东商品分类
     */
    public void openJdCategory(Map<String, String> params, Context context) {
        // Unlike the list and detail pages, the category page gets only the caller's params, with
        // no address ids and no null-address check.
        openJdBrowser(context, context.getString(R.string.jd_category_title), buildUrlWithParams(GlobalH5URL.JD_TO_CATEGORY, params));
    }

    /**
     * Null or empty params return the URL untouched. Otherwise every entry is appended in the
     * map's iteration order, e.g. "C" with {a=1} becomes "C?1=1&a=1", then "C?a=1".
     */
    private String buildUrlWithParams(String url, Map<String, String> params) {
        if (params != null && !params.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            sb.append(url);
            if (!url.contains("?")) {
                sb.append("?1=1");
            }
            for (Map.Entry<String, String> param : params.entrySet()) {
                sb.append("&").append(param.getKey()).append("=").append(param.getValue());
            }
            url = sb.toString().replace("1=1&", "");
            LogUtils.d("silence", "new url is " + url);
        }
        return url;
    }

    /**
     * The share button is always shown here; openBrowser lets callers choose.
     */
    private void openJdBrowser(Context context, String title, String url) {
        Intent intent = JdBrowserActivity.newIntent(context, title, url, true);
        ActivityUtil.startActivity((Activity) context, intent);
    }

    //在创建JdBrowserActivity之前调用，获取eventStartTime
    private void trackDetailEvent(Context context, String skuId) {
        // The skuId is joined as text, so "100" gives "eshop-jd-detail-H5-100" and a null value
        // gives a suffix of "null".
        String eventId = "eshop-jd-detail-H5-" + skuId;
        // The context must be an MmOwnerBaseActivity, since its eventStartTime is read directly.
        MmOwnerBaseActivity activity = (MmOwnerBaseActivity) context;
        StatReporter.reportView(activity.eventStartTime, eventId, context);
    }

    /**
     * A static variant for callers with no JdNavigator instance; it also requires an Activity
     * context.
     */
    public static void openBrowser(Context context, String title, String url, boolean showShareButton) {
        Intent intent = JdBrowserActivity.newIntent(context, title, url, showShareButton);
        ActivityUtil.startActivity((Activity) context, intent);
    }

}
