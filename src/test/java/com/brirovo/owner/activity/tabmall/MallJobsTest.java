package com.brirovo.owner.activity.tabmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brirovo.owner.AppHost;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.MainActivity;
import com.brirovo.owner.activity.tabme.address.SelectRegionActivity;
import com.brirovo.owner.helper.share.ShareDialog;
import com.brirovo.owner.pay.activity.CashierDeskActivity;
import com.brirovo.owner.view.wheelselectordialog.FourRegionSelectorDialog;
import com.brirovo.owner.view.worpwrapdialog.WordWrapView;
import com.ht.baselib.share.SnsShareInfoEntity;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.views.wheelview.WheelView;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import standin.backend.Store;

/**
 * The mall: its tab and H5 pages, whose script asks the app through its URL scheme (what a page
 * would load is handed to the WebView's client, as the page's link would), the cart and checkout to
 * the cashier (whose stand-ins never pay).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MallJobsTest.ParcelledIntents.class)
public class MallJobsTest {

    /**
     * Job 1: the mall tab asks for a delivery area first; once chosen it loads the mall's home page
     * for it, and what the page asks through the bridge opens the app's screens: a goods detail
     * page (with the cart count), the mall's home screen and its category menu, the JD pages (with
     * the JD cart count), and buying one SKU now.
     */
    @Test
    public void mallTabAndBridgeJob() {
        AppHost host = toMall();
        View tab = ((MainActivity) host.top()).findViewById(R.id.mainViewPager);
        assertTrue(AppHost.texts(tab).contains("广州·天河区"));
        String home = web(host).getUrl();
        assertTrue(home, home.startsWith("http://dev.mall-h5.owner-dev.example/template/v2/mall.new-index.html?")
                && home.contains("&provinceId=440000&cityId=440100&areaId=440106&streetId=440106001"));

        page(host, "htmmowner://htmall/todetail.action?skuId=40001&actionType=0").waitFor(MallCartBrowserActivity.class);
        shows(host, text(R.string.mall_goods_details), "4");
        assertTrue(web(host).getUrl().contains("mall.detail.html?htVersion=2.9.1&skuId=40001"));
        page(host, "htmmowner://htmall/updatecart.action?to=increase&num=1");
        shows(host, "5");

        // The detail page's way back to the mall's home page: a screen of its own, whose category
        // menu (from the stand-in's categories) opens a goods list.
        page(host, "htmmowner://htmall/tomallindex.action?htVersion=2.9.1&uId=u&xcs=1&token=t").waitFor(MallMmBrowserActivity.class);
        shows(host, "广州•天河区");
        assertTrue(web(host).getUrl().contains("/template/v2/mall.index.html?htVersion=2.9.1&uId="));
        host.click(R.id.iv_classify);
        View menu = shadowOf(AppHost.app()).getLatestPopupWindow().getContentView();
        GridView grid = find(menu, GridView.class);
        assertTrue(AppHost.texts(menu).containsAll(Arrays.asList("生鲜", "粮油", "水果", "大米")));
        grid.performItemClick(null, AppHost.texts(menu).indexOf("粮油"), 0);
        host.waitFor(MallCartBrowserActivity.class);
        shows(host, text(R.string.mall_goods_list));
        assertTrue(web(host).getUrl().contains("mall.list.html?htVersion=2.9.1&cateId=2&"));
        host.back().back().back().waitFor(MainActivity.class);

        page(host, "htmmowner://htmall/toJd.action").waitFor(com.brirovo.owner.activity.tabmall.jd.JdBrowserActivity.class);
        shows(host, "京东特供", "3");
        host.back().waitFor(MainActivity.class);

        page(host, "htmmowner://htmall/buynow.action?skuId=40003&skuVersion=1&num=2").waitFor(MallConfirmOrderActivity.class);
        shows(host, "土鸡蛋 30枚", "x2", "张伟", "￥71.80");
    }

    /**
     * Job 2: the cart lists the user's lines by supplier; a count is raised, a line deleted, the
     * rest checked out; the order is confirmed with the default address and a company invoice, and
     * paid at the cashier, whose Alipay stand-in never pays: the order stays unpaid at the stand-in.
     */
    @Test
    public void cartToCashierJob() {
        AppHost host = toCart();
        shows(host, "粮油直供", "东北大米 5kg", "花生油 5L", "农家鲜蛋", "土鸡蛋 30枚", "￥229.70", "结算(3)");
        rowView(host, "花生油 5L", R.id.tv_add).performClick();
        shows(host, "￥319.60", "结算(4)");
        assertEquals(2, line(host, 40002).quantity);

        // Only the eggs ticked, then deleted in edit mode.
        host.click(R.id.all_chekbox).click(R.id.all_chekbox);
        rowView(host, "土鸡蛋 30枚", R.id.check_box).performClick();
        host.run(Duration.ofMillis(500)).clickText("编辑").click(R.id.tv_delete).clickText("确定");
        host.runUntil(() -> !host.texts().contains("土鸡蛋 30枚"));
        assertNull(line(host, 40003));

        shows(host, "结算(4)");
        host.click(R.id.tv_go_to_pay).waitFor(MallConfirmOrderActivity.class);
        shows(host, "张伟", "13800000001", "东北大米 5kg", "x2", "花生油 5L", "￥319.60");
        host.click(R.id.rl_invoice_info).waitFor(MallInvoiceInfoActivity.class);
        host.click(R.id.cb_organization_invoice).type(R.id.et_unit, "花园物业有限公司").click(R.id.cb_food).click(R.id.btn_commit);
        host.waitFor(MallConfirmOrderActivity.class);
        shows(host, "食品-单位");
        host.click(R.id.tv_submit_order).waitFor(CashierDeskActivity.class);
        shows(host, "¥319.60");

        Store store = AppHost.backend().store;
        Store.MallOrder order = store.mallOrders.get(store.mallOrders.size() - 1);
        assertEquals(1020101, order.orderStatus);
        assertEquals(Arrays.asList(40001L, 40002L), Arrays.asList(order.goods.get(0).skuId, order.goods.get(1).skuId));
        assertEquals("花园物业有限公司", order.invoiceTitleContent);
        assertEquals("石牌街道", order.receiver.streetName);
        assertTrue(MallJobsTest.lines(store.mallCart, 10001).isEmpty());
        Store.PayOrder pay = store.payOrder(order.payId);
        assertEquals(31960, pay.fee);

        host.clickText(text(R.string.pay_by_alipay)).click(R.id.btn_pay).run(Duration.ofSeconds(2));
        assertEquals(0, pay.state);
        assertEquals(1020101, order.orderStatus);
    }

    /**
     * A flash sale from its detail page: bought now at the sale's price, an unpaid order at the
     * cashier; bought again past its limit per user, refused with the stand-in's message.
     */
    @Test
    public void flashSaleJob() {
        AppHost host = toMall();
        page(host, "htmmowner://htmall/todetail.action?skuId=40002&actionType=1&auctionId=91&activityId=81").waitFor(MallCartBrowserActivity.class);
        assertTrue(web(host).getUrl().contains("mall.detailAuction.html?htVersion=2.9.1&auctionId=91&activityId=81&skuId=40002"));
        page(host, "htmmowner://htmall/buynow.action?skuId=40002&guid=g91a&auctionId=91&num=2").waitFor(MallConfirmOrderActivity.class);
        shows(host, "花生油 5L", "x2", "张伟", "￥119.80", "￥8.00", "￥127.80");
        host.click(R.id.tv_submit_order).waitFor(CashierDeskActivity.class);
        shows(host, "¥127.80");
        Store store = AppHost.backend().store;
        Store.MallOrder order = store.mallOrders.get(store.mallOrders.size() - 1);
        assertEquals(1020101, order.orderStatus);
        assertEquals(Arrays.asList(40002L, 2, 5990), Arrays.asList(order.goods.get(0).skuId, order.goods.get(0).quantity, order.goods.get(0).sellPrice));
        assertEquals(12780, store.payOrder(order.payId).fee);

        // Back from the cashier (to the mall orders it leads to) and to the mall tab.
        host.back().back().waitFor(MainActivity.class);
        page(host, "htmmowner://htmall/todetail.action?skuId=40002&actionType=1&auctionId=91&activityId=81").waitFor(MallCartBrowserActivity.class);
        page(host, "htmmowner://htmall/buynow.action?skuId=40002&guid=g91b&auctionId=91&num=1").waitFor(MallConfirmOrderActivity.class);
        shows(host, "花生油 5L", "x1", "￥59.90");
        host.click(R.id.tv_submit_order);
        host.runUntil(() -> "该商品每人限购2件，您已购买2件".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("该商品每人限购2件，您已购买2件", ShadowToast.getTextOfLatestToast());
        assertEquals(order, store.mallOrders.get(store.mallOrders.size() - 1));
    }

    /** A goods page that gave no share data is shared without an image of its own. */
    @Test
    public void shareWithoutPageImage() {
        AppHost host = toMall();
        page(host, "htmmowner://htmall/todetail.action?skuId=40001&actionType=0").waitFor(MallCartBrowserActivity.class);
        host.runUntil(() -> web(host).getUrl() != null);
        host.click(R.id.iv_sharing).runUntil(() -> host.dialog() instanceof ShareDialog);
        SnsShareInfoEntity info = ReflectionHelpers.getField(host.dialog(), "shareInfo");
        assertNull(info.shareImagePath);
    }

    /** The flash sale on the home tab counts down to its end and then shows as ended. */
    @Test
    public void homeFlashSaleEnds() {
        AppHost host = new AppHost();
        AppHost.backend().store.flashSales.get(0).endsInMinutes = 1;
        host.logIn("13800000001", "secret01");
        shows(host, text(R.string.home_middle_banner_extend_title_already));
        host.run(Duration.ofSeconds(65));
        shows(host, text(R.string.home_middle_banner_extend_title_end));
    }

    /**
     * A count can't pass the stock left (the stand-in's message is shown on the line and the
     * checkout is blocked), nor go below 1 (a message, and no request).
     */
    @Test
    public void cartCountRules() {
        AppHost host = toCart();
        for (int i = 0; i < 3; i++) {
            rowView(host, "花生油 5L", R.id.tv_add).performClick();
            host.run(Duration.ofSeconds(1));
        }
        shows(host, "库存不足，仅剩3桶");
        assertEquals(3, line(host, 40002).quantity);
        assertFalse(host.view(R.id.tv_go_to_pay).isEnabled());
        rowView(host, "土鸡蛋 30枚", R.id.tv_reduce).performClick();
        host.run(Duration.ofSeconds(1));
        assertEquals("亲！宝贝不能再减少了", ShadowToast.getTextOfLatestToast());
        assertEquals(1, line(host, 40003).quantity);
    }

    /**
     * Checking out one supplier's goods below its free-shipping amount adds its shipping; a company
     * invoice needs the company's name.
     */
    @Test
    public void shippingAndInvoiceRules() {
        AppHost host = toCart();
        host.click(R.id.all_chekbox).click(R.id.all_chekbox);
        rowView(host, "东北大米 5kg", R.id.check_box).performClick();
        host.run(Duration.ofMillis(500)).click(R.id.tv_go_to_pay).waitFor(MallConfirmOrderActivity.class);
        shows(host, "￥139.80", "￥8.00", "￥147.80", "粮油直供运费￥8.00元");
        host.click(R.id.rl_invoice_info).waitFor(MallInvoiceInfoActivity.class);
        host.click(R.id.cb_organization_invoice).click(R.id.btn_commit);
        assertTrue(AppHost.texts(host.dialog().getWindow().getDecorView()).contains("亲！请填写单位名称"));
        assertTrue(host.top() instanceof MallInvoiceInfoActivity);
    }

    /**
     * Job 3: the mall orders from "my orders": a shipped order's parcel, its detail and receipt
     * confirmed; an unpaid order cancelled.
     */
    @Test
    public void ordersJob() {
        AppHost host = toOrders();
        shows(host, "农家鲜蛋", text(R.string.mall_order_state_wait_pay), "土鸡蛋 30枚", text(R.string.mall_order_price_should_pay, "35.90"),
                text(R.string.mall_btn_cancel_order), text(R.string.mall_order_state_wait_receive), text(R.string.mall_order_price_had_pay, "97.90"));
        rowView(host, text(R.string.mall_order_state_wait_receive), R.id.btn1).performClick();
        host.waitFor(MallOrderLogisticsActivity.class);
        shows(host, "顺丰速运", "快递单号: SF1234567890", "快件到达广州天河营业部", "商家已发货");
        host.back().waitFor(MallOrderListActivity.class);

        host.clickText(text(R.string.mall_order_state_wait_receive)).waitFor(MallOrderDetailsActivity.class);
        shows(host, "MO202405010001", "张伟  13800000001", "广东省广州市天河区石牌街道1栋1单元801", "支付宝", "顺丰速运", "¥97.90");
        host.click(R.id.tv_btn).clickText(text(R.string.confirm));
        shows(host, text(R.string.mall_order_state_has_receive));
        assertEquals(1050101, order(6000001).orderStatus);
        host.back().waitFor(MallOrderListActivity.class);

        top(host);
        rowView(host, "农家鲜蛋", R.id.btn1).performClick();
        host.run(Duration.ofMillis(500)).clickText(text(R.string.confirm));
        shows(host, text(R.string.mall_order_state_cancel));
        assertEquals(1060101, order(6000003).orderStatus);
    }

    /** The mall orders closed, their list no longer listens for order changes. */
    @Test
    public void orderListLetGoWhenClosed() {
        AppHost host = toOrders();
        ListAdapter adapter = find(host.top().getWindow().getDecorView(), ListView.class).getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        assertTrue(EventBus.getDefault().isRegistered(adapter));
        host.back().waitFor(com.brirovo.owner.activity.tabme.MyAllOrderActivity.class);
        assertFalse(EventBus.getDefault().isRegistered(adapter));
    }

    /**
     * An order paid (by the test: no stand-in pays) shows as to be shipped; cancelling it now asks
     * for a refund; a received order can't be cancelled at the stand-in.
     */
    @Test
    public void paidOrderCancelRule() {
        AppHost host = toOrders();
        host.clickText(text(R.string.mall_order_state_wait_pay)).waitFor(MallOrderDetailsActivity.class);
        shows(host, "MO202405200003");
        host.click(R.id.tv_btn).waitFor(CashierDeskActivity.class);
        Store.PayOrder pay = AppHost.backend().store.payOrder(order(6000003).payId);
        assertEquals(3590, pay.fee);
        pay.state = 1;
        pay.payTypeKey = "wx_app";
        pay.payTime = System.currentTimeMillis();
        host.back().back().back().waitFor(com.brirovo.owner.activity.tabme.MyAllOrderActivity.class);
        host.click(R.id.mc_shopping_order).waitFor(MallOrderListActivity.class);
        top(host);
        shows(host, text(R.string.mall_order_state_wait_deliver));
        rowView(host, "农家鲜蛋", R.id.btn1).performClick();
        host.run(Duration.ofMillis(500)).clickText(text(R.string.confirm));
        shows(host, text(R.string.mall_order_state_in_refund));
        assertEquals(1080101, order(6000003).orderStatus);
        assertEquals(201, order(6000003).payStatus);
    }

    /**
     * Job 4: after-sale from the orders: a line of a received order asked for (a picture, a
     * description, the count), its progress, and the refund detail of an earlier request.
     */
    @Test
    public void afterSaleJob() throws Exception {
        AppHost host = toOrders();
        host.clickText(text(R.string.mall_order_after_sale_service)).waitFor(MallAfterServiceActivity.class);
        shows(host, "6000002", "东北大米 5kg", text(R.string.mall_request_after_service), "花生油 5L", text(R.string.mall_after_service_detail));
        rowView(host, "东北大米 5kg", R.id.tv_after_service).performClick();
        host.waitFor(MallOrderApplyAfterSaleActivity.class);
        shows(host, "东北大米 5kg", "x2");
        host.click(R.id.tv_btn_in);
        shows(host, "2");
        host.type(R.id.et_des, "米袋破了");
        assertFalse(host.view(R.id.btn_commit).isEnabled());
        addPhoto(host);
        host.runUntil(() -> host.view(R.id.btn_commit).isEnabled());
        host.click(R.id.btn_commit).waitFor(MallAfterServiceActivity.class);

        Store.AfterSale applied = AppHost.backend().store.afterSales.get(AppHost.backend().store.afterSales.size() - 1);
        assertEquals(2010101, applied.afterSaleStatus);
        assertEquals(2, applied.quantity);
        assertEquals(101, applied.afterSaleType);
        assertEquals("米袋破了", applied.problemDescription);
        assertEquals(1, applied.imgs.size());
        assertTrue(AppHost.backend().store.files.containsKey(applied.imgs.get(0).replaceFirst("^http://[^/]*", "")));
        host.runUntil(() -> text(R.string.mall_after_service_detail).equals(((TextView) rowView(host, "东北大米 5kg", R.id.tv_after_service)).getText().toString()));
        rowView(host, "东北大米 5kg", R.id.tv_after_service).performClick();
        host.waitFor(MallOrderAfterSaleProgressActivity.class);
        shows(host, applied.afterSaleOrderSn, "米袋破了", "重量:5kg");
        host.back().waitFor(MallAfterServiceActivity.class);

        rowView(host, "花生油 5L", R.id.tv_after_service).performClick();
        host.waitFor(MallOrderAfterSaleProgressActivity.class);
        shows(host, "AS202404050001", "油桶漏油", "容量:5L");
        host.clickText(text(R.string.mn_view_refund)).waitFor(MallOrderRefundDetailsActivity.class);
        shows(host, "¥89.90", "原路退回", "已退回支付账户");
    }

    // ---------------------------------------------------------------- helpers

    /** Logs in, opens the mall tab and chooses 广州市 天河区 石牌街道 as the delivery area. */
    public static AppHost toMall() {
        AppHost host = new AppHost();
        host.logIn("13800000001", "secret01");
        host.run(Duration.ofSeconds(2)).click(R.id.tab_box_mall).waitFor(SelectRegionActivity.class);
        host.run(Duration.ofSeconds(1)).clickText("广州市");
        spin(host, R.id.wheelView_3, 1);
        spin(host, R.id.wheelView_4, 1);
        regionDialog().findViewById(R.id.button_confirm).performClick();
        host.waitFor(MainActivity.class);
        host.runUntil(() -> web(host).getUrl() != null);
        return host;
    }

    /** From the mall's goods detail page to the cart. */
    public static AppHost toCart() {
        AppHost host = toMall();
        page(host, "htmmowner://htmall/todetail.action?skuId=40001&actionType=0").waitFor(MallCartBrowserActivity.class);
        host.click(R.id.iv_shopping_cart).waitFor(MallShoppingCartActivity.class);
        shows(host, "东北大米 5kg");
        return host;
    }

    /** Logs in and opens the mall orders from "my orders" on the me tab. */
    static AppHost toOrders() {
        AppHost host = new AppHost();
        host.logIn("13800000001", "secret01");
        host.run(Duration.ofSeconds(2)).clickText(text(R.string.main_tab_me)).clickText(text(R.string.my_center_my_order));
        host.click(R.id.mc_shopping_order).waitFor(MallOrderListActivity.class);
        top(host);
        return host;
    }

    /** Scrolls the top screen's pull-to-refresh list back to its first row, as a swipe down does. */
    public static void top(AppHost host) {
        host.run(Duration.ofSeconds(1));
        ListView list = find(host.top().getWindow().getDecorView(), ListView.class);
        list.setSelection(0);
        host.run(Duration.ofMillis(500));
    }

    private static Store.MallOrder order(long orderId) {
        for (Store.MallOrder o : AppHost.backend().store.mallOrders) {
            if (o.orderId == orderId) {
                return o;
            }
        }
        return null;
    }

    /** Adds a picture from the camera: the add cell, the camera button, and the camera app's answer. */
    public static void addPhoto(AppHost host) throws Exception {
        GridView grid = find(host.top().getWindow().getDecorView(), GridView.class);
        grid.performItemClick(grid.getChildAt(grid.getChildCount() - 1), grid.getCount() - 1, 0);
        host.run(Duration.ofMillis(500));
        host.clickText(text(R.string.open_camera));
        host.runUntil(() -> !host.outside().isEmpty());
        Intent capture = host.outside().get(host.outside().size() - 1);
        Uri uri = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(uri.getPath())) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        host.answer(capture, Activity.RESULT_OK, null);
    }

    /** What the page's script asks: the URL it would load, handed to the WebView's client. */
    public static AppHost page(AppHost host, String url) {
        WebView view = web(host);
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url));
        return host.run(Duration.ofSeconds(1));
    }

    public static WebView web(AppHost host) {
        return find(host.top().getWindow().getDecorView(), WebView.class);
    }

    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The area selector shown last. */
    public static Dialog regionDialog() {
        Dialog shown = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            shown = d instanceof FourRegionSelectorDialog && d.isShowing() ? d : shown;
        }
        return shown;
    }

    /** Turns a wheel of the area selector by a number of rows, as a tap below its middle does. */
    public static void spin(AppHost host, int wheelId, int rows) {
        WheelView wheel = regionDialog().findViewById(wheelId);
        host.runUntil(() -> wheel.getHeight() > 0);
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, wheel.getHeight() / 2f, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, wheel.getHeight() / 2f + rows * wheel.getHeight() / 5f, 0));
        host.run(Duration.ofSeconds(1));
    }

    /** The view of this id in the row (of a list, scrolled to) that shows this text. */
    public static View rowView(AppHost host, String text, int id) {
        host.runUntil(() -> {
            ListView list = find(host.top().getWindow().getDecorView(), ListView.class);
            for (int i = 0; list != null && !host.texts().contains(text) && i < list.getCount(); i++) {
                // A row below the list's end: scrolled to, as a swipe would.
                list.setSelection(i);
                host.run(Duration.ofMillis(200));
            }
            return host.texts().contains(text);
        });
        View view = textView(host.top().getWindow().getDecorView(), text);
        for (View row = view; row != null; row = row.getParent() instanceof View ? (View) row.getParent() : null) {
            View found = row.findViewById(id);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no row of " + text);
    }

    public static View textView(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(int id, Object... args) {
        return AppHost.app().getString(id, args);
    }

    public static void shows(AppHost host, String... texts) {
        host.runUntil(() -> host.texts().containsAll(Arrays.asList(texts)));
        assertTrue(host.top().getClass().getSimpleName() + " shows " + host.texts(), host.texts().containsAll(Arrays.asList(texts)));
    }

    /** The user's cart line of a SKU at the stand-in, once the last request is answered. */
    private static Store.CartLine line(AppHost host, long skuId) {
        host.run(Duration.ofSeconds(1));
        for (Store.CartLine l : AppHost.backend().store.mallCart) {
            if (l.userId == 10001 && l.skuId == skuId) {
                return l;
            }
        }
        return null;
    }

    public static java.util.List<Store.CartLine> lines(java.util.List<Store.CartLine> cart, long userId) {
        java.util.List<Store.CartLine> lines = new java.util.ArrayList<>();
        for (Store.CartLine l : cart) {
            if (l.userId == userId) {
                lines.add(l);
            }
        }
        return lines;
    }

    /**
     * As Android does, a screen started gets a copy of its intent written when the start was asked
     * for: extras changed by the app afterwards (the cart clears the lists it passed on) don't
     * reach the new screen.
     */
    @Implements(Instrumentation.class)
    public static class ParcelledIntents extends ShadowInstrumentation {
        @Implementation
        @Override
        protected Instrumentation.ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token,
                Activity target, Intent intent, int requestCode, Bundle options) {
            Parcel parcel = Parcel.obtain();
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            parcel.recycle();
            copy.setExtrasClassLoader(who.getClassLoader());
            return super.execStartActivity(who, contextThread, token, target, copy, requestCode, options);
        }
    }

    /**
     * The category dialog's flow layout measures as many rows as it lays out: two children whose
     * row would end past the width but within one gap (30dp) of it go on two rows, and both lie
     * inside the measured height.
     */
    @Test
    public void wordWrapMeasuresTheRowsItLaysOut() {
        AppHost host = toMall();
        WordWrapView wrap = new WordWrapView(host.top());
        int width = LocalDisplay.screenWidthPixels;
        int gap = LocalDisplay.dp2px(30);
        for (int i = 0; i < 2; i++) {
            View item = new View(host.top());
            // child, gap, child: the row ends about half a gap past the width.
            item.setMinimumWidth((width - gap / 2) / 2);
            item.setMinimumHeight(LocalDisplay.dp2px(44));
            wrap.addView(item);
        }
        wrap.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        wrap.layout(0, 0, width, wrap.getMeasuredHeight());
        View last = wrap.getChildAt(1);
        assertEquals(0, last.getLeft());
        assertTrue("last row ends at " + last.getBottom() + ", measured height " + wrap.getMeasuredHeight(),
                last.getBottom() <= wrap.getMeasuredHeight());
    }
}
