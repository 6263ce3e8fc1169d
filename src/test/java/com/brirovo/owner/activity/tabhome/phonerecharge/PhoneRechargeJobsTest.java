package com.brirovo.owner.activity.tabhome.phonerecharge;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.brirovo.owner.AppHost;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabhome.PropertyBillJobsTest;
import com.brirovo.owner.activity.tabme.MyAllOrderActivity;
import com.brirovo.owner.fragment.phonerecharge.FlowRateRechargeFragment;
import com.brirovo.owner.pay.activity.CashierDeskActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.backend.Store;

/** Phone recharge from the home page's grid, and its orders from the "me" tab. */
@RunWith(RobolectricTestRunner.class)
public class PhoneRechargeJobsTest {

    private static AppHost toRecharge() {
        AppHost host = new AppHost();
        host.logIn("13800000001", "secret01");
        host.run(Duration.ofSeconds(2)).clickText(text(R.string.gridview_14));
        host.waitFor(PhoneRechargeActivity.class);
        PropertyBillJobsTest.shows(host, "13800000001", text(R.string.phone_recharge_login_phone) + "(广东移动)", product("50", "49.9"), "500M");
        return host;
    }

    /** A product's button: its face value, and under it the price it sells for. */
    private static String product(String face, String price) {
        return face + text(R.string.rmb_unit) + "\n" + text(R.string.sale_price) + price + text(R.string.rmb_unit);
    }

    private static Store store() {
        return AppHost.backend().store;
    }

    /**
     * Call credit for the user's own number: the carrier and the products on sale, an order paid
     * at the cashier (left unpaid), and the order among the recharge orders, awaiting payment.
     */
    @Test
    public void phoneRechargeJob() {
        AppHost host = toRecharge();
        host.clickText(product("50", "49.9")).waitFor(CashierDeskActivity.class);
        PropertyBillJobsTest.shows(host, "¥49.9");
        Store.RechargeOrder order = store().rechargeOrders.get(0);
        assertEquals("13800000001", order.phoneNum);
        assertEquals(4990, store().payOrder(order.payOrderId).fee);

        host.back().back().waitFor(com.brirovo.owner.activity.main.MainActivity.class);
        host.clickText(text(R.string.main_tab_me)).clickText(text(R.string.my_center_my_order)).waitFor(MyAllOrderActivity.class);
        host.click(R.id.mc_phone_recharge_record).waitFor(PhoneRechargeRecordActivity.class);
        PropertyBillJobsTest.shows(host, text(R.string.phone_recharge_money_amount, "50") + "-13800000001", "49.9" + text(R.string.rmb_unit),
                AppHost.app().getResources().getStringArray(R.array.phone_recharge_type_des)[0]);
    }

    /** Data: a plan's national price, ordered as a data recharge. */
    @Test
    public void dataRecharge() {
        AppHost host = toRecharge();
        // The plans can be chosen once the number's query is answered: its carrier is shown.
        host.runUntil(() -> host.top(PhoneRechargeActivity.class).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof FlowRateRechargeFragment
                        && f.getView().findViewById(R.id.tv_carrier_operator).getVisibility() == View.VISIBLE));
        host.clickText("500M").click(R.id.tv_country_buy).waitFor(CashierDeskActivity.class);
        PropertyBillJobsTest.shows(host, "¥19.5");
        Store.RechargeOrder order = store().rechargeOrders.get(0);
        assertEquals(1, order.rechargeType);
        assertEquals("500", order.goodsName);
    }

    /** A number not complete yet: the products can't be chosen and nothing is ordered. */
    @Test
    public void incompleteNumberOrdersNothing() {
        AppHost host = toRecharge();
        host.type(R.id.et_phone, "1380000000").run(Duration.ofSeconds(1));
        host.clickText(product("50", "49.9")).run(Duration.ofSeconds(1));
        host.top(PhoneRechargeActivity.class);
        assertEquals(0, store().rechargeOrders.size());
    }

    private static String text(int id, Object... args) {
        return AppHost.app().getString(id, args);
    }
}
