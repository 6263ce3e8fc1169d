package com.brirovo.owner.activity.tabme;

import com.brirovo.owner.AppHost;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.MainActivity;
import com.brirovo.owner.activity.tabhome.PropertyBillJobsTest;
import com.brirovo.owner.activity.tabhome.PropertyPayAllActivity;
import com.brirovo.owner.activity.tabme.tradingrecord.TradingRecordActivity;
import com.brirovo.owner.activity.tabme.tradingrecord.TradingRecordDetailActivity;
import com.brirovo.owner.pay.activity.CashierDeskActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.backend.Store;

/** The "me" tab's trading records and orders. */
@RunWith(RobolectricTestRunner.class)
public class MeOrdersJobsTest {

    /**
     * A payment made (the bills paid at the cashier, marked paid by the test as the stand-ins never
     * pay) is listed among this month's trading records, with its details.
     */
    @Test
    public void tradingRecordsJob() {
        AppHost host = PropertyBillJobsTest.toPropertyFees();
        host.clickText(text(R.string.lbl_property_pay_all)).waitFor(PropertyPayAllActivity.class);
        host.run(Duration.ofSeconds(2)).click(R.id.btn_pay).waitFor(CashierDeskActivity.class);
        Store.PayOrder order = PropertyBillJobsTest.lastPayOrder();
        order.payTypeKey = "ali_app";
        order.payTime = System.currentTimeMillis();
        order.state = 1;

        host.back().back().back().waitFor(MainActivity.class);
        host.clickText(text(R.string.main_tab_me)).clickText(text(R.string.trading_record)).waitFor(TradingRecordActivity.class);
        PropertyBillJobsTest.shows(host, "¥ 841.40", "物业费（全部未缴）");
        host.clickText("物业费（全部未缴）").waitFor(TradingRecordDetailActivity.class);
        PropertyBillJobsTest.shows(host, order.payOrderId, "支付宝", "841.40");
    }

    /** The finance orders under "my orders": the user's orders, one opened to its details. */
    @Test
    public void financeOrdersJob() {
        AppHost host = new AppHost();
        host.logIn("13800000001", "secret01");
        host.run(Duration.ofSeconds(2)).clickText(text(R.string.main_tab_me)).clickText(text(R.string.my_center_my_order)).waitFor(MyAllOrderActivity.class);
        host.click(R.id.mc_enjoy_life_order).waitFor(FinanceOrderActivity.class);
        PropertyBillJobsTest.shows(host, "物业费理财", "¥50000.00", "计息中", "待支付");
        host.clickText("计息中");
        PropertyBillJobsTest.shows(host, "LC202311010001", "¥51500.00", "广州市锦绣花园1栋1单元801");
    }

    private static String text(int id, Object... args) {
        return AppHost.app().getString(id, args);
    }
}
