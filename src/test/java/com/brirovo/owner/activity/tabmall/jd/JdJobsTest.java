package com.brirovo.owner.activity.tabmall.jd;

import static com.brirovo.owner.activity.tabmall.MallJobsTest.rowView;
import static com.brirovo.owner.activity.tabmall.MallJobsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.brirovo.owner.AppHost;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabmall.MallJobsTest;
import com.brirovo.owner.activity.tabme.address.MallAddressMangerActivity;
import com.brirovo.owner.pay.activity.CashierDeskActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.backend.Store;

/** JD goods in the mall: the JD cart to the cashier, and the JD orders. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MallJobsTest.ParcelledIntents.class)
public class JdJobsTest {

    /**
     * Job 5, cart: from the mall page's JD entry (and the JD page's goods detail) to the JD cart; a count raised (not past the stock
     * left), a line deleted in edit mode, the rest checked out; the order confirmed with an address chosen and a
     * personal invoice, submitted and paid at the cashier, whose Alipay stand-in never pays.
     */
    @Test
    public void jdCartToCashierJob() {
        AppHost host = MallJobsTest.toMall();
        MallJobsTest.page(host, "htmmowner://htmall/toJd.action").waitFor(JdBrowserActivity.class);
        shows(host, "京东特供", "3");
        // The JD page's bridge: a goods detail page for the delivery area.
        MallJobsTest.page(host, "htmmowner://jdMall/toDetail.action?skuId=1000101");
        host.runUntil(() -> host.screens().lastIndexOf("JdBrowserActivity") > host.screens().indexOf("JdBrowserActivity"));
        assertEquals("http://dev.h5.owner-dev.example/jd/views/detail.html?skuId=1000101&provinceId=440000&cityId=440100&areaId=440106"
                + "&streetId=440106001", MallJobsTest.web(host).getUrl());
        host.click(R.id.iv_shopping_cart).waitFor(JDShoppingCartActivity.class);
        shows(host, "京东 电水壶 1.7L", "京东 抽纸 24包", "￥ 178.90", "结算(2)");
        rowView(host, "京东 抽纸 24包", R.id.tv_add).performClick();
        shows(host, "￥ 228.80", "结算(3)");
        rowView(host, "京东 抽纸 24包", R.id.tv_add).performClick();
        host.run(Duration.ofSeconds(1));
        assertEquals("库存不足，最多可买2件", ShadowToast.getTextOfLatestToast());
        assertEquals(2, line(1000102).quantity);

        host.click(R.id.all_check).click(R.id.all_check);
        rowView(host, "京东 洗衣液 3kg", R.id.check_box).performClick();
        host.clickText(text(R.string.jd_edit)).click(R.id.tv_delete).clickText(text(R.string.confirm));
        host.runUntil(() -> !host.texts().contains("京东 洗衣液 3kg"));
        assertEquals(null, line(1000103));

        host.clickText(text(R.string.jd_finish)).click(R.id.all_check).click(R.id.tv_go_to_pay).waitFor(JDOrderConfirmActivity.class);
        host.click(R.id.rl_address).waitFor(MallAddressMangerActivity.class);
        host.clickText("张伟").waitFor(JDOrderConfirmActivity.class);
        shows(host, "张伟", "13800000001", "京东 电水壶 1.7L", "京东 抽纸 24包", "￥ 228.80", "￥ 0.00");
        host.click(R.id.rl_invoice_info).waitFor(JDInvoiceInfoActivity.class);
        host.click(R.id.btn_commit).waitFor(JDOrderConfirmActivity.class);
        shows(host, "商品明细-个人");
        host.click(R.id.tv_submit_order).waitFor(CashierDeskActivity.class);
        shows(host, "¥228.80");

        Store store = AppHost.backend().store;
        Store.JdOrder order = store.jdOrders.get(store.jdOrders.size() - 1);
        assertEquals(1020101, order.orderStatus);
        assertEquals(2, order.goods.size());
        assertEquals("石牌街道", order.receiver.streetName);
        assertEquals("商品明细", order.invoiceContent);
        assertTrue(MallJobsTest.lines(store.jdCart, 10001).isEmpty());
        Store.PayOrder pay = store.payOrder(order.payId);
        assertEquals(22880, pay.fee);
        MallJobsTest.shows(host, text(R.string.pay_by_alipay));
        host.clickText(text(R.string.pay_by_alipay)).click(R.id.btn_pay).run(Duration.ofSeconds(2));
        assertEquals(0, pay.state);
        assertEquals(1020101, order.orderStatus);
    }

    /** Every line checked and deleted: the empty cart's counts go back to 0 and its buttons off. */
    @Test
    public void jdCartAllDeleted() {
        AppHost host = MallJobsTest.toMall();
        MallJobsTest.page(host, "htmmowner://htmall/toJd.action").waitFor(JdBrowserActivity.class);
        host.click(R.id.iv_shopping_cart).waitFor(JDShoppingCartActivity.class);
        shows(host, "京东 洗衣液 3kg", "结算(2)");
        host.click(R.id.all_check).clickText(text(R.string.jd_edit)).click(R.id.tv_delete).clickText(text(R.string.confirm));
        host.runUntil(() -> !host.texts().contains("京东 洗衣液 3kg"));
        assertTrue(MallJobsTest.lines(AppHost.backend().store.jdCart, 10001).isEmpty());
        TextView delete = host.view(R.id.tv_delete);
        TextView pay = host.view(R.id.tv_go_to_pay);
        assertEquals("删除(0)", delete.getText().toString());
        assertEquals("结算(0)", pay.getText().toString());
        assertFalse(delete.isEnabled() || pay.isEnabled());
    }

    /**
     * Job 5, orders: the JD orders from "my orders": a received order's detail, its parcel, bought
     * again (back in the cart); an unpaid order cancelled.
     */
    @Test
    public void jdOrdersJob() {
        AppHost host = new AppHost();
        host.logIn("13800000001", "secret01");
        host.run(Duration.ofSeconds(2)).clickText(text(R.string.main_tab_me)).clickText(text(R.string.my_center_my_order));
        host.click(R.id.mc_jd_orders).waitFor(JdOrderListActivity.class);
        shows(host, text(R.string.mall_order_state_wait_pay), "京东 抽纸 24包", text(R.string.mall_btn_cancel_order),
                text(R.string.mall_order_state_has_receive), "京东 洗衣液 3kg", text(R.string.mall_btn_buy_again));

        host.clickText(text(R.string.mall_order_state_has_receive)).waitFor(JdOrderDetailActivity.class);
        shows(host, "JD202405010001", "您的订单已签收", "京东 洗衣液 3kg", "商品明细");
        host.clickText("您的订单已签收").waitFor(JDLogisticsActivity.class);
        shows(host, "京东快递", "您的订单已出库", "您的订单已签收");
        host.back().waitFor(JdOrderDetailActivity.class);
        host.click(R.id.bottom_btn).waitFor(JDShoppingCartActivity.class);
        rowView(host, "京东 洗衣液 3kg", R.id.tv_num);
        shows(host, "京东 洗衣液 3kg", "结算(4)");
        assertEquals(2, line(1000103).quantity);
        host.back().back().waitFor(JdOrderListActivity.class);

        rowView(host, text(R.string.mall_order_state_wait_pay), R.id.btn1).performClick();
        host.run(Duration.ofMillis(500)).clickText(text(R.string.confirm));
        shows(host, text(R.string.mall_order_state_cancel));
        assertEquals(1060101, order(7100002).orderStatus);
    }

    private static Store.CartLine line(long skuId) {
        for (Store.CartLine l : AppHost.backend().store.jdCart) {
            if (l.userId == 10001 && l.skuId == skuId) {
                return l;
            }
        }
        return null;
    }

    private static Store.JdOrder order(long orderId) {
        for (Store.JdOrder o : AppHost.backend().store.jdOrders) {
            if (o.orderId == orderId) {
                return o;
            }
        }
        return null;
    }

    private static String text(int id, Object... args) {
        return AppHost.app().getString(id, args);
    }
}
