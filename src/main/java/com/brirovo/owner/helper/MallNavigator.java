/*
 * Builds query-string URLs for the mall's H5 pages and opens them in browser activities, using the
 * constructor's Context both to start activities and as an Activity for region selection and view
 * reporting. Goods and category URLs carry a fixed htVersion, a user id, the session token and the
 * four ids of the address MallAddressManager returns for "004"; when that address is null, those
 * openers send the user to region selection instead. Other methods adjust the cart count, query or
 * manage the default address, and keep goods categories in Hawk.
 */
package com.brirovo.owner.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.DeviceUuidFactory;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.BrowserActivity;
import com.brirovo.owner.activity.tabmall.MallCartBrowserActivity;
import com.brirovo.owner.activity.tabmall.MallConfirmOrderActivity;
import com.brirovo.owner.activity.tabmall.MallMmBrowserActivity;
import com.brirovo.owner.activity.tabme.address.MallAddressMangerActivity;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.callback.ObjectCallback;
import com.brirovo.owner.manager.MallAddressManager;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.address.UCAddressInfo;
import com.brirovo.owner.model.event.AddressParamEvent;
import com.brirovo.owner.model.region.factorys.RegionParamMall;
import com.brirovo.owner.view.worpwrapdialog.WordWrapMenuItem;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class MallNavigator {

    /**
     * Used to start activities and, in several methods, cast to Activity or MmOwnerBaseActivity,
     * so those methods need a context of that kind.
     */
    private Context context;

    public MallNavigator(Context context) {
        this.context = context;
    }

    /**
     * 获取商城首页url
     */
    public String getMallHomeUrl(String tabId) {
        // The uId here is the device UUID from DeviceUuidFactory, whereas the goods and list URLs
        // use UserSession.getRegionField(10). Address ids are added only when an address is
        // stored; without one the URL carries just version, uId, xcs and token.
        StringBuilder sb = new StringBuilder();
        String uuid = DeviceUuidFactory.generateUUID(context);
        sb.append(GlobalH5URL.H5_MALL_HOME).append("?htVersion=2.9.1&uId=").append(uuid)
                .append("&xcs=1&token=").append(UserSession.getUserToken());
        UCAddressInfo address = MallAddressManager.getAddress("004", false);
        if (address != null) {
            sb.append("&provinceId=").append(address.getProvinceId()).append("&cityId=").append(address.getCityId())
                    .append("&areaId=").append(address.getAreaId()).append("&streetId=").append(address.getStreetId());
        }
        return sb.toString();
    }

    /**
     * 获取新的商城首页url
     */
    public String getMallNewHomeUrl(String tabId) {
        // Builds the same query as getMallHomeUrl on the H5_MALL_NEW_HOME base.
        StringBuilder sb = new StringBuilder();
        String uuid = DeviceUuidFactory.generateUUID(context);
        sb.append(GlobalH5URL.H5_MALL_NEW_HOME).append("?htVersion=2.9.1&uId=").append(uuid)
                .append("&xcs=1&token=").append(UserSession.getUserToken());
        UCAddressInfo address = MallAddressManager.getAddress("004", false);
        if (address != null) {
            sb.append("&provinceId=").append(address.getProvinceId()).append("&cityId=").append(address.getCityId())
                    .append("&areaId=").append(address.getAreaId()).append("&streetId=").append(address.getStreetId());
        }
        return sb.toString();
    }

    private void reportGoodsDetailEvent(String skuId) {
        // Casts the context to MmOwnerBaseActivity to read its eventStartTime, so any other
        // context type throws ClassCastException; the view is reported under "eshop-goods-detail-"
        // plus the sku id.
        StatReporter.reportView(((MmOwnerBaseActivity) context).eventStartTime, "eshop-goods-detail-" + skuId, context);
    }

    public void openGoodsDetail(String skuId) {
        // Opens the goods page only when a stored address exists, since the URL ends with its four
        // ids. Without one, RegionParamMall is built with the null address, jumpToSelect opens
        // region selection, and no view is reported.
        UCAddressInfo address = MallAddressManager.getAddress("004", false);
        if (address != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(GlobalH5URL.H5_MALL_GOODS_DETAIL).append("?htVersion=2.9.1&skuId=")
                    .append(skuId).append("&uId=").append(UserSession.getRegionField(10))
                    .append("&xcs=1&token=").append(UserSession.getUserToken())
                    .append("&provinceId=").append(address.getProvinceId()).append("&cityId=").append(address.getCityId())
                    .append("&areaId=").append(address.getAreaId()).append("&streetId=").append(address.getStreetId());
            Intent intent = MallCartBrowserActivity.createIntent(context, context.getString(R.string.mall_goods_details), sb.toString(), true);
            context.startActivity(intent);
            // Reporting follows startActivity, so a view is logged only on the path that opens the
            // page.
            reportGoodsDetailEvent(skuId);
        } else {
            new RegionParamMall((Activity) context, address).jumpToSelect();
        }
    }

    public void openFlashGoodsDetail(String currentSkuId, String auctionId, String activityId) {
        UCAddressInfo address = MallAddressManager.getAddress("004", false);
        if (address != null) {
            // Same flow as openGoodsDetail with auctionId and activityId placed before skuId; the
            // view is reported under the current sku id.
            StringBuilder sb = new StringBuilder(GlobalH5URL.H5_MALL_GOODS_DETAIL_FLASH);
            sb.append("?htVersion=2.9.1&auctionId=").append(auctionId)
                    .append("&activityId=").append(activityId).append("&skuId=").append(currentSkuId)
                    .append("&uId=").append(UserSession.getRegionField(10))
                    .append("&xcs=1&token=").append(UserSession.getUserToken())
                    .append("&provinceId=").append(address.getProvinceId()).append("&cityId=").append(address.getCityId())
                    .append("&areaId=").append(address.getAreaId()).append("&streetId=").append(address.getStreetId());
            Intent intent = MallCartBrowserActivity.createIntent(context, context.getString(R.string.mall_goods_details), sb.toString(), true);
            context.startActivity(intent);
            reportGoodsDetailEvent(currentSkuId);
        } else {
            new RegionParamMall((Activity) context, address).jumpToSelect();
        }
    }

    public void openGoodsList(String cateId) {
        // Same address rule as openGoodsDetail, but the list page opens with the last createIntent
        // flag false and no view is reported.
        UCAddressInfo address = MallAddressManager.getAddress("004", false);
        if (address != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(GlobalH5URL.H5_MALL_GOODS_LIST).append("?htVersion=2.9.1&cateId=")
                    .append(cateId).append("&uId=").append(UserSession.getRegionField(10))
                    .append("&xcs=1&token=").append(UserSession.getUserToken())
                    .append("&provinceId=").append(address.getProvinceId()).append("&cityId=").append(address.getCityId())
                    .append("&areaId=").append(address.getAreaId()).append("&streetId=").append(address.getStreetId());
            Intent intent = MallCartBrowserActivity.createIntent(context, context.getString(R.string.mall_goods_list), sb.toString(), false);
            context.startActivity(intent);
        } else {
            new RegionParamMall((Activity) context, address).jumpToSelect();
        }
    }

    public void openSupplierDetail(String id) {
        // Needs no address or token: only the version and the supplier id are sent.
        StringBuilder sb = new StringBuilder();
        sb.append(GlobalH5URL.H5_MALL_SUPPLIER_DETAIL);
        sb.append("?htVersion=2.9.1&id=").append(id);
        Intent intent = MallCartBrowserActivity.createIntent(context, context.getString(R.string.mall_merchant_details), sb.toString(), false);
        context.startActivity(intent);
    }

    public void openConfirmOrder(String tabId, String cartId, String skuId, String num, String skuInfo) {
        Intent intent = MallConfirmOrderActivity.buildIntent(context, tabId, cartId, skuId, num, skuInfo);
        context.startActivity(intent);
    }

    public void updateCartCount(String method, int count) {
        // "increase" adds count, or 1 when count is 0 or negative, and shows the added-to-cart
        // toast; "decrease" subtracts exactly 1 whatever count is; any other method string changes
        // nothing. Example: ("increase", 0) adds 1.
        if (StringUtils.isEquals(method, "increase")) {
            UserSession.updateMallCartNumAndNotify(false, count > 0 ? count : 1, true);
            CustomToast.showToast(context, context.getString(R.string.mall_add_cart_success));
        } else if (StringUtils.isEquals(method, "decrease")) {
            UserSession.updateMallCartNumAndNotify(false, -1, true);
        }
    }

    public void queryAddress(Context context, boolean forceUpdate, ObjectCallback callback) {
        // Uses the context parameter rather than the field for the request; the result arrives
        // through callback.
        MallAddressManager.selectDefaultAddress(new CommonThrifParam(context, 0, forceUpdate),
                new AddressParamEvent("004", "1", 0, ""), callback);
    }

    public void openAddressManager(Activity activity) {
        // Opens address management with the same "004" parameters that queryAddress sends.
        Intent intent = MallAddressMangerActivity.createIntent(activity, new AddressParamEvent("004", "1", 0, ""));
        ActivityUtil.startActivityByAnim(activity, intent);
    }

    /**
     * Replaces any list stored earlier under MALL_GOODS_CATEGORY_KEY, which loadCategories reads
     * back.
     */
    public void saveCategories(List<WordWrapMenuItem> categories) {
        // 使用hawk保存分类数据
        Hawk.put("MALL_GOODS_CATEGORY_KEY", categories);
    }

    /**
     * Returns a new empty list when nothing has been saved.
     */
    public List<WordWrapMenuItem> loadCategories() {
        // 获取分类数据
        return Hawk.get("MALL_GOODS_CATEGORY_KEY", new ArrayList<WordWrapMenuItem>());
    }

    public void openBrowser(String title, String url) {
        Intent intent = BrowserActivity.createIntent(context, title, url);
        context.startActivity(intent);
    }

    /**
     * Unlike getMallNewHomeUrl, every query value comes from the caller, and when no address is
     * stored nothing happens at all, not even region selection.
     */
    public void openMallHome(String htVersion, String uId, String xcs, String tokenKey) {
        UCAddressInfo address = MallAddressManager.getAddress("004", false);
        if (address != null) {
            StringBuilder sb = new StringBuilder(GlobalH5URL.H5_MALL_NEW_HOME);
            sb.append("?htVersion=").append(htVersion).append("&uId=").append(uId)
                    .append("&xcs=").append(xcs).append("&token=").append(tokenKey)
                    .append("&provinceId=").append(address.getProvinceId())
                    .append("&cityId=").append(address.getCityId())
                    .append("&areaId=").append(address.getAreaId())
                    .append("&streetId=").append(address.getStreetId());
            Intent intent = MallMmBrowserActivity.createIntent2(context, context.getString(R.string.main_tab_mall), sb.toString());
            context.startActivity(intent);
        }
    }


    /**
     * 在商城购物车浏览器中打开页面
     */
    public void openUrlInCartBrowser(String title, String extra, String url) {
        // extra becomes the start of the URL and the parameters are added with "&", so extra must
        // already hold the base URL and a "?" query part; a null extra yields the text "null".
        StringBuilder sb = new StringBuilder().append(extra);
        String userId = UserSession.getRegionField(10);
        sb.append("&uId=").append(userId).append("&xcs=1&token=").append(UserSession.getUserToken()).append("&htVersion=2.9.1");
        Intent intent = MallCartBrowserActivity.createIntent(context, title, sb.toString(), true);
        context.startActivity(intent);
    }

    public void openCartPage(String shareData) {
        // Only hands shareData to MallCartBrowserActivity; it starts no activity.
        MallCartBrowserActivity.setShareData(shareData);
    }
}
