package com.brirovo.owner.pay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.brirovo.owner.AppHost;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabhome.PropertyBillJobsTest;
import com.brirovo.owner.activity.tabhome.PropertyMonthBillDetailActivity;
import com.brirovo.owner.activity.tabhome.PropertyPayDetailActivity;
import com.brirovo.owner.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.backend.Store;

/**
 * The cashier: its pay types, and paying through the WeChat and Alipay stand-ins, which never pay
 * (WeChat is not installed; Alipay answers "not paid"), and the payment's result from the payment
 * service's trade state.
 */
@RunWith(RobolectricTestRunner.class)
public class CashierJobsTest {

    /** From the home page to the cashier for the bill of March 2024. */
    private static AppHost toCashier(boolean alipayInstalled) {
        if (alipayInstalled) {
            PackageInfo alipay = new PackageInfo();
            alipay.packageName = "com.eg.android.AlipayGphone";
            shadowOf(AppHost.app().getPackageManager()).installPackage(alipay);
        }
        AppHost host = PropertyBillJobsTest.toPropertyFees();
        PropertyBillJobsTest.openMonth(host, "202403");
        host.click(R.id.btn_pay).waitFor(CashierDeskActivity.class);
        return host.run(Duration.ofSeconds(1));
    }

    /**
     * Alipay: dopay reaches the payment service, the Alipay stand-in answers "not paid" and the
     * cashier says the payment was cancelled; the order stays unpaid. Once a test marks it paid,
     * the bill shows it paid, with the payment's details.
     */
    @Test
    public void alipayNotPaidJob() {
        AppHost host = toCashier(true);
        host.clickText(text(R.string.pay_by_alipay)).click(R.id.btn_pay).run(Duration.ofSeconds(2));
        PropertyBillJobsTest.dialogShows(host, text(R.string.pay_cancel));
        Store.PayOrder order = PropertyBillJobsTest.lastPayOrder();
        assertEquals("ali_app", order.payTypeKey);
        assertNotNull(order.outTradeNo);
        assertEquals(0, order.state);
        host.dialog().dismiss();
        host.back().waitFor(PropertyMonthBillDetailActivity.class);
        PropertyBillJobsTest.shows(host, text(R.string.no_paid_amount) + "470.00");

        order.state = 1;
        order.payTime = System.currentTimeMillis();
        host.back();
        PropertyBillJobsTest.openMonth(host, "202403");
        PropertyBillJobsTest.shows(host, text(R.string.paid_amount) + "470.00",
                text(R.string.paydetail_way) + "支付宝  " + text(R.string.paydetail_money) + "470.00");
        host.click(R.id.tv_pay_detail).waitFor(PropertyPayDetailActivity.class);
        PropertyBillJobsTest.shows(host, order.payOrderId, "停车费");
    }

    /**
     * WeChat answers (the host's entry) that the payment failed: the cashier asks whether it was
     * paid and, on "finished", asks the payment service for the trade's state. Unpaid: the failed
     * result, whose button leads back to the cashier; paid (the test marks the pay order paid: no
     * stand-in pays) after a second try: the success result.
     */
    @Test
    public void weChatPayResultJob() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(AppHost.app().getPackageManager()).installPackage(weChat);
        AppHost host = toCashier(false);
        host.clickText(text(R.string.pay_by_wechat));
        weChatPayFails(host);
        Store.PayOrder order = PropertyBillJobsTest.lastPayOrder();
        assertEquals("wx_app", order.payTypeKey);
        host.clickText(text(R.string.pay_finish_and_check)).waitFor(PayResultActivity.class);
        PropertyBillJobsTest.shows(host, text(R.string.pay_failed), text(R.string.continue_to_pay_this_bill));

        host.click(R.id.btn_continue).waitFor(CashierDeskActivity.class);
        weChatPayFails(host);
        order.state = 1;
        order.payTime = System.currentTimeMillis();
        host.clickText(text(R.string.pay_finish_and_check)).waitFor(PayResultActivity.class);
        PropertyBillJobsTest.shows(host, text(R.string.pay_success), text(R.string.check_bill));
    }

    /** Pays with the pay type chosen; WeChat's answer (through its entry): the payment failed. */
    private static void weChatPayFails(AppHost host) {
        host.click(R.id.btn_pay).run(Duration.ofSeconds(1));
        AppHost.app().startActivity(new Intent(AppHost.app(), WXPayEntryActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("wxapi_command", 5).putExtra("wxapi_err_code", -1));
        PropertyBillJobsTest.dialogShows(host, text(R.string.has_you_pay_finish));
    }

    private static String text(int id) {
        return AppHost.app().getString(id);
    }

    /** WeChat is not installed: the cashier says so and sends no pay request. */
    @Test
    public void weChatNotInstalled() {
        AppHost host = toCashier(false);
        host.clickText(text(R.string.pay_by_wechat)).click(R.id.btn_pay);
        PropertyBillJobsTest.dialogShows(host, "请先安装微信");
        assertNull(PropertyBillJobsTest.lastPayOrder().payTypeKey);
        host.dialog().dismiss();
        host.clickText(text(R.string.pay_by_alipay)).click(R.id.btn_pay);
        PropertyBillJobsTest.dialogShows(host, text(R.string.please_install_alipay));
        assertNull(PropertyBillJobsTest.lastPayOrder().payTypeKey);
    }

    /** WeChat's answer to a payment (the host's entry): passed on to the cashier as the app's code. */
    @Test
    public void weChatPayAnswerIsPassedOn() {
        Intent answer = new Intent(AppHost.app(), WXPayEntryActivity.class)
                .putExtra("wxapi_command", 5).putExtra("wxapi_err_code", -2);
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get();
        assertTrue(entry.isFinishing());
        Intent sent = shadowOf(AppHost.app()).getBroadcastIntents().get(0);
        assertEquals("hd.wx_pay_result", sent.getAction());
        assertEquals(5, sent.getIntExtra("hd.wx_pay_result_err_code", 0));
    }
}
