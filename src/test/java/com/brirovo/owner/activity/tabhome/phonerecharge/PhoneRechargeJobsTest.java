package com.brirovo.owner.activity.tabhome.phonerecharge;

import android.view.View;

import com.brirovo.owner.AppHost;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabhome.PropertyBillJobsTest;
import com.brirovo.owner.activity.tabme.MyAllOrderActivity;
import com.brirovo.owner.fragment.phonerecharge.FlowRateRechargeFragment;
import com.brirovo.owner.fragment.phonerecharge.PhoneRechargeMoneyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import standin.backend.Store;

/**
 * Phone recharge from the home page's grid, and its orders from the "me" tab. The recharge page
 * asks the cloud settings for a function code that the first commit hides (an empty literal), so
 * it offers no products; the orders a user has are listed all the same.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneRechargeJobsTest {

    /** The recharge page opens from the home grid and, its function not open, offers no products. */
    @Test
    public void rechargePageOpensWithoutProducts() {
        AppHost host = new AppHost();
        host.logIn("13800000001", "secret01");
        host.run(Duration.ofSeconds(2)).clickText(text(R.string.gridview_14));
        host.waitFor(PhoneRechargeActivity.class);
        PropertyBillJobsTest.shows(host, text(R.string.common_no_open_service));
        assertTrue(host.top(PhoneRechargeActivity.class).getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof PhoneRechargeMoneyFragment || f instanceof FlowRateRechargeFragment));
        assertEquals(View.VISIBLE, host.view(R.id.rl_cloud_config_item_tips).getVisibility());
    }

    /** A recharge order of the user is listed among the recharge records, awaiting payment. */
    @Test
    public void rechargeRecordsJob() {
        AppHost host = new AppHost();
        host.logIn("13800000001", "secret01");
        Store store = AppHost.backend().store;
        synchronized (store) {
            Store.RechargeOrder order = new Store.RechargeOrder();
            order.userId = store.userByLoginName("13800000001").userId;
            order.createTime = System.currentTimeMillis();
            order.phoneNum = "13800000001";
            order.goodsName = "50";
            order.facePrice = 50;
            order.salePrice = 49.9;
            order.payOrderId = store.addPayOrder(order.userId, 4990, "话费50元 13800000001").payOrderId;
            store.rechargeOrders.add(order);
        }
        host.run(Duration.ofSeconds(2)).clickText(text(R.string.main_tab_me)).clickText(text(R.string.my_center_my_order))
                .waitFor(MyAllOrderActivity.class);
        host.click(R.id.mc_phone_recharge_record).waitFor(PhoneRechargeRecordActivity.class);
        PropertyBillJobsTest.shows(host, text(R.string.phone_recharge_money_amount, "50") + "-13800000001", "49.9" + text(R.string.rmb_unit),
                AppHost.app().getResources().getStringArray(R.array.phone_recharge_type_des)[0]);
    }

    private static String text(int id, Object... args) {
        return AppHost.app().getString(id, args);
    }
}
