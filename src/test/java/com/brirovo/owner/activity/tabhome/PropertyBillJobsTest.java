package com.brirovo.owner.activity.tabhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.brirovo.owner.AppHost;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabhome.propertypayment.PropertyPaymentActivity;
import com.brirovo.owner.activity.tabme.BillNotificationActivity;
import com.brirovo.owner.fragment.propertypayment.PropertyMonthBillListFragment;
import com.brirovo.owner.model.MonthBillInfo;
import com.brirovo.owner.pay.activity.CashierDeskActivity;
import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.Predicate;

import standin.backend.Store;

/** Property fees from the home page's grid: month bills, a bill's detail, paying one or all, prepayments. */
@RunWith(RobolectricTestRunner.class)
public class PropertyBillJobsTest {

    public static AppHost toPropertyFees() {
        AppHost host = new AppHost();
        host.logIn("13800000001", "secret01");
        host.run(Duration.ofSeconds(2)).clickText(text(R.string.gridview_1));
        host.waitFor(PropertyPaymentActivity.class);
        host.run(Duration.ofSeconds(2));
        return host;
    }

    /** Waits until the top screen shows all these texts, and fails with what it shows instead. */
    public static void shows(AppHost host, String... texts) {
        host.runUntil(() -> host.texts().containsAll(Arrays.asList(texts)));
        assertTrue(host.top().getClass().getSimpleName() + " shows " + host.texts(), host.texts().containsAll(Arrays.asList(texts)));
    }

    /** Waits until the dialog shown last shows this text, and fails with what is shown instead. */
    public static void dialogShows(AppHost host, String text) {
        host.runUntil(() -> host.dialog() != null && AppHost.texts(host.dialog().getWindow().getDecorView()).contains(text));
        assertTrue("dialog: " + (host.dialog() == null ? "none" : AppHost.texts(host.dialog().getWindow().getDecorView())),
                host.dialog() != null && AppHost.texts(host.dialog().getWindow().getDecorView()).contains(text));
    }

    public static Store.PayOrder lastPayOrder() {
        Store store = AppHost.backend().store;
        return store.payOrders.get(store.payOrders.size() - 1);
    }

    /** Scrolls a list to the first row whose item passes, and taps it. */
    static void tapRow(AppHost host, ListView list, Predicate<Object> row) {
        host.runUntil(() -> list.getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        for (int i = 0; i < list.getCount(); i++) {
            if (row.test(list.getItemAtPosition(i))) {
                list.setSelection(i);
                host.run(Duration.ofMillis(300));
                list.performItemClick(list.getChildAt(i - list.getFirstVisiblePosition()), i, list.getItemIdAtPosition(i));
                host.run(Duration.ofMillis(500));
                return;
            }
        }
        throw new AssertionError("no such row in " + host.texts());
    }

    /** On the property fees screen, opens the bill of a month ("yyyyMM") from the bill tab. */
    public static void openMonth(AppHost host, String month) {
        for (Fragment f : host.top(PropertyPaymentActivity.class).getSupportFragmentManager().getFragments()) {
            if (f instanceof PropertyMonthBillListFragment) {
                tapRow(host, ((PullAndUpToRefreshView) f.getView().findViewById(R.id.pullAndUpToRefreshView)).getRefreshableView(),
                        item -> item instanceof MonthBillInfo && month.equals(((MonthBillInfo) item).getMonth()));
            }
        }
        host.waitFor(PropertyMonthBillDetailActivity.class);
        host.run(Duration.ofSeconds(2));
    }

    /**
     * The bills of the owner's house (unpaid total, months with their state), the prepaid balance,
     * a month's items, and paying that month: a pay order over its unpaid items at the cashier.
     */
    @Test
    public void propertyFeesJob() {
        AppHost host = toPropertyFees();
        shows(host, "广州锦绣花园1栋1单元801", "¥841.40", "¥470.00", "¥371.40", text(R.string.no_payment),
                text(R.string.lbl_property_pre_balance), "¥940.00", "物业管理费", "¥640.00");
        openMonth(host, "202401");
        shows(host, text(R.string.paid_amount) + "358.00",
                text(R.string.paydetail_way) + "线下缴费  " + text(R.string.paydetail_money) + "358.00");
        host.back();
        openMonth(host, "202402");
        shows(host, "物业管理费", text(R.string.property_amount) + "326.40",
                "(" + text(R.string.surcharge) + "6.40)", text(R.string.no_paid_amount) + "371.40");
        host.click(R.id.btn_pay).waitFor(CashierDeskActivity.class);
        shows(host, "¥371.40", text(R.string.pay_by_wechat), text(R.string.pay_by_alipay));
        Store.PayOrder order = lastPayOrder();
        assertEquals(37140, order.fee);
        assertEquals(Arrays.asList("B5001-202402-01", "B5001-202402-02"), order.billCodes);
        assertEquals(0, order.state);
    }

    /** Pay all: the unpaid months and their total, paid by one pay order at the cashier. */
    @Test
    public void payAllJob() {
        AppHost host = toPropertyFees();
        host.clickText(text(R.string.lbl_property_pay_all)).waitFor(PropertyPayAllActivity.class);
        host.run(Duration.ofSeconds(2));
        shows(host, "广州锦绣花园1栋1单元801", text(R.string.property_amount) + "470.00",
                text(R.string.property_amount) + "371.40", text(R.string.no_pay_money_sum) + "¥841.40", "(" + text(R.string.surcharge) + "6.40)");
        host.click(R.id.btn_pay).waitFor(CashierDeskActivity.class);
        shows(host, "¥841.40");
        assertEquals(84140, lastPayOrder().fee);
        assertEquals(4, lastPayOrder().billCodes.size());
    }

    /** A bill message (home page, messages, bill messages) opens that month's bill. */
    @Test
    public void billNotificationJob() {
        AppHost host = new AppHost();
        host.logIn("13800000001", "secret01");
        host.run(Duration.ofSeconds(2)).click(R.id.rl_home_right).click(R.id.my_center_item_message_center_bill);
        host.waitFor(BillNotificationActivity.class);
        tapRow(host, ((PullAndUpToRefreshView) host.view(R.id.pullAndUpToRefreshView)).getRefreshableView(), item -> item != null);
        host.waitFor(PropertyMonthBillDetailActivity.class);
        shows(host, "停车费", text(R.string.no_paid_amount) + "470.00", text(R.string.lbl_property_pay_now));
    }

    /** A house the user no longer lives in: the service refuses (1970001) and the app says so. */
    @Test
    public void revokedResidentIsTold() {
        AppHost host = new AppHost();
        host.logIn("13800000001", "secret01");
        Store store = AppHost.backend().store;
        synchronized (store) {
            store.userByLoginName("13800000001").houses.removeIf(h -> "5001".equals(h.get("houseId")));
        }
        host.run(Duration.ofSeconds(2)).clickText(text(R.string.gridview_1));
        host.waitFor(PropertyPaymentActivity.class);
        dialogShows(host, text(R.string.has_been_cancel_owner));
    }

    private static String text(int id, Object... args) {
        return AppHost.app().getString(id, args);
    }
}
