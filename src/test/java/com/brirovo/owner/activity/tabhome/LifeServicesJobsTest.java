package com.brirovo.owner.activity.tabhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import android.support.v4.view.ViewPager;

import com.brirovo.owner.AppHost;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.MainActivity;
import com.brirovo.owner.activity.tabhome.aroundshoplist.ShopListSearchActivity;
import com.brirovo.owner.activity.tabhome.clean.CleanBrowserActivity;
import com.brirovo.owner.activity.tabhome.convenienceinfo.ConvenienceErrorActivity;
import com.brirovo.owner.activity.tabhome.convenienceinfo.ConvenienceInfoActivity;
import com.brirovo.owner.activity.tabhome.household.CloudBrowserActivity;
import com.brirovo.owner.activity.tabhome.nurse.NurseBrowserActivity;
import com.brirovo.owner.activity.tabhome.washclothes.WashClothesActivity;
import com.brirovo.owner.activity.tabhome.washclothes.WashClothesApplyActivity;
import com.brirovo.owner.activity.tabhome.washclothes.WashClothesBrowserActivity;
import com.brirovo.owner.activity.tabhome.washclothes.WashClothesDetailsActivity;
import com.brirovo.owner.activity.tabhome.washclothes.WashHomeExplanationActivity;
import com.brirovo.owner.activity.tabhome.washclothes.WashOrderActivity;
import com.brirovo.owner.activity.tabhome.washclothes.WashServiceEvaluationActivity;
import com.brirovo.owner.pay.activity.CashierDeskActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.FragmentTab0GridViewItem;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.backend.Store;

/**
 * Life services: laundry, cleaning and nursing, local information and the smart-home
 * page, more functions, search. Each test starts from the launcher and logs in as the owner of a
 * house in 锦绣花园 (1001), whose cloud settings enable these functions.
 */
@RunWith(RobolectricTestRunner.class)
public class LifeServicesJobsTest {

    private final AppHost host = new AppHost();

    private Store store() {
        return AppHost.backend().store;
    }

    private Store.LaundryOrder order(long orderId) {
        for (Store.LaundryOrder o : store().laundryOrders) {
            if (o.orderId == orderId) {
                return o;
            }
        }
        return null;
    }

    private void home() {
        host.logIn("13800000001", "secret01");
        host.run(Duration.ofSeconds(2));
    }

    /** Taps what shows this text on the top screen (or its dialog): a list row, a button, a grid entry. */
    private void tap(String text) {
        // What a screen shows comes with the answers to its requests (on other threads): wait for it.
        host.runUntil(() -> shown(text) != null);
        View view = shown(text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + host.top().getClass().getSimpleName() + ": " + host.texts());
        }
        showPageOf(view);
        for (View child = view; ; child = (View) child.getParent()) {
            if (child.isClickable() && child.performClick()) {
                break;
            }
            if (child.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) child.getParent();
                int position = list.getPositionForView(child);
                list.performItemClick(child, position, list.getItemIdAtPosition(position));
                break;
            }
            if (!(child.getParent() instanceof View)) {
                throw new AssertionError("nothing happens on a tap on \"" + text + "\"");
            }
        }
        host.run(Duration.ofSeconds(1));
    }

    /** The shown view with this text on the top screen, or else on its dialog. */
    private View shown(String text) {
        View view = find(host.top().getWindow().getDecorView(), text);
        if (view == null && host.dialog() != null) {
            view = find(host.dialog().getWindow().getDecorView(), text);
        }
        return view;
    }

    /** Swipes a pager (the home grid's pages) to the page that holds the view. */
    private void showPageOf(View view) {
        for (View page = view; page.getParent() instanceof View; page = (View) page.getParent()) {
            if (page.getParent() instanceof ViewPager) {
                ViewPager pager = (ViewPager) page.getParent();
                for (int i = 0; i < pager.getAdapter().getCount() && page.getLeft() != pager.getScrollX(); i++) {
                    pager.setCurrentItem(i, false);
                }
                host.run(Duration.ofMillis(300));
                return;
            }
        }
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void assertShows(String... texts) {
        host.runUntil(() -> host.texts().containsAll(Arrays.asList(texts)));
        List<String> shown = host.texts();
        for (String text : texts) {
            assertTrue("\"" + text + "\" not on " + host.top().getClass().getSimpleName() + ": " + shown, shown.contains(text));
        }
    }

    /** The web view of the top browser screen. */
    private WebView webView() {
        return ((PullToRefreshBase<? extends WebView>) host.top().findViewById(R.id.pullToRefreshHtSafeWebView)).getRefreshableView();
    }

    private String loadedUrl() {
        return shadowOf(webView()).getLastLoadedUrl();
    }

    /** What a page does when it asks the app something through its URL bridge. */
    private void pageAsks(String url) {
        shadowOf(webView()).getWebViewClient().shouldOverrideUrlLoading(webView(), url);
        host.run(Duration.ofSeconds(1));
    }

    // ---- laundry ----

    @Test
    public void laundryBookingFromTheHomeFunction() {
        home();
        tap(text(R.string.gridview_9));
        tap("[广州]锦绣花园");
        host.waitFor(WashClothesActivity.class);
        assertShows("广州·锦绣花园", "衣物", "鞋子", "皮具");

        // A channel's price page, for the chosen estate and its supplier.
        tap("衣物");
        host.waitFor(WashClothesBrowserActivity.class);
        assertEquals("http://dev.mall-h5.owner-dev.example/template/laundry.price.html"
                + "?communityId=1001&supplierId=301&supplierCode=FL01&secondChannelId=11", loadedUrl());
        tap(text(R.string.wash_clothes_submit));
        host.waitFor(WashClothesApplyActivity.class);
        assertShows("张伟  13800000001", "广州锦绣花园1栋1单元801");

        // No pickup time yet: the app doesn't let the order go.
        assertTrue(!host.view(R.id.btn_wash_clothes_apply).isEnabled());
        host.click(R.id.layout_reserve_time);
        tap(text(R.string.common_confirm));
        assertTrue(host.view(R.id.btn_wash_clothes_apply).isEnabled());
        host.type(R.id.et_reserve_remark, "请按两次门铃");
        host.click(R.id.btn_wash_clothes_apply);
        host.waitFor(WashClothesDetailsActivity.class);
        assertShows(text(R.string.wash_clothes_status_be_allocated), "张伟  13800000001", "锦绣花园1栋1单元801");

        Store.LaundryOrder booked = store().laundryOrders.get(store().laundryOrders.size() - 1);
        assertEquals(11001, booked.status);
        assertEquals(301, booked.sellerId);
        assertEquals(1001, booked.communityId);
        assertEquals("请按两次门铃", booked.remark);
        assertTrue(booked.appointmentStartTime > System.currentTimeMillis() - 60_000);
        assertEquals(booked.appointmentStartTime + 2 * 3600_000, booked.appointmentEndTime);
        assertShows(String.valueOf(booked.orderId));
    }

    @Test
    public void laundryOrdersShowProgressPayUnpaidRateAndCancel() {
        home();
        tap(text(R.string.main_tab_me));
        tap(text(R.string.my_center_my_order));
        host.click(R.id.mc_wash_order);
        host.waitFor(WashOrderActivity.class);
        assertShows(text(R.string.wash_order_num, 70101), text(R.string.wash_clothes_status_be_pay),
                text(R.string.wash_order_price_should_pay, "35.00"), text(R.string.wash_order_num, 70102),
                text(R.string.wash_clothes_btn_appraise), text(R.string.wash_order_num, 70103));

        // The detail of the order awaiting payment, its progress, and paying it at the cashier.
        tap(text(R.string.wash_order_num, 70101));
        host.waitFor(WashClothesDetailsActivity.class);
        assertShows(text(R.string.wash_clothes_status_be_pay), "张伟  13800000001", "¥35.00");
        tap(text(R.string.lbl_order_progress));
        assertShows("已取件3件", "已安排取件员");
        host.click(R.id.btn_wash_clothes_pay);
        host.waitFor(CashierDeskActivity.class);
        assertShows("¥35.00");
        assertNotNull(order(70101).payId);
        assertEquals(21001, order(70101).status);
        host.back();
        host.back();

        // Rating the finished order: all three scores and a comment.
        host.waitFor(WashOrderActivity.class);
        tap(text(R.string.wash_clothes_btn_appraise));
        host.waitFor(WashServiceEvaluationActivity.class);
        for (int bar : new int[] {R.id.rb_evaluation_1, R.id.rb_evaluation_2, R.id.rb_evaluation_3}) {
            ((ViewGroup) host.view(bar)).getChildAt(4).performClick();
        }
        host.type(R.id.et_input, "洗得干净，很准时");
        tap(text(R.string.common_save));
        host.waitFor(WashOrderActivity.class);
        assertEquals(1, order(70102).hasFeedback);
        assertEquals(5, order(70102).qualityScore);
        assertEquals("洗得干净，很准时", order(70102).feedbackContent);
        host.runUntil(() -> host.texts().contains(text(R.string.wash_clothes_btn_see_appraise)));
        assertShows(text(R.string.wash_clothes_btn_see_appraise));

        // Cancelling the booked order from its row.
        tap(text(R.string.wash_clothes_action_type_cancel));
        tap(text(R.string.wash_clothes_order_cancel_yes));
        host.runUntil(() -> order(70103).status == 51001);
        assertEquals(51001, order(70103).status);
        assertShows(text(R.string.wash_clothes_status_cancel));
    }

    // ---- cleaning and nursing ----

    @Test
    public void cleaningAndNursingOpenTheSuppliersPagesForTheChosenEstate() {
        home();
        tap(text(R.string.gridview_11));
        tap("[广州]锦绣花园");
        host.waitFor(CleanBrowserActivity.class);
        assertEquals("http://dev.h5.owner-dev.example/clean/index?cityId=440100&cityName=%E5%B9%BF%E5%B7%9E"
                + "&communityId=1001&communityName=%E9%94%A6%E7%BB%A3%E8%8A%B1%E5%9B%AD", loadedUrl());
        // The page asks for the user's token through the bridge and gets it in its callback.
        pageAsks("htmmowner://oAuth/getToken?isLogin=false&callback=onToken");
        assertTrue(loadedUrl(), loadedUrl().startsWith("javascript:onToken({")
                && loadedUrl().contains("\"token\":\"" + UserSession.getLoginUser().getUserToken() + "\"")
                && loadedUrl().contains("\"userid\":10001"));
        host.click(R.id.tv_titlebar_right);
        assertEquals("http://dev.h5.owner-dev.example/clean/orders", loadedUrl());
        host.back();

        tap(text(R.string.gridview_17));
        tap("[广州]锦绣花园");
        host.waitFor(NurseBrowserActivity.class);
        assertEquals("http://dev.h5.owner-dev.example/nurse/index?cityId=440100&cityName=%E5%B9%BF%E5%B7%9E"
                + "&communityId=1001&communityName=%E9%94%A6%E7%BB%A3%E8%8A%B1%E5%9B%AD", loadedUrl());
    }

    @Test
    public void laundryWhereTheSupplierIsNotOpenShowsTheExplanation() {
        home();
        tap(text(R.string.gridview_9));
        tap("[广州]湖景苑");
        host.waitFor(WashHomeExplanationActivity.class);
        assertShows("广州·湖景苑", text(R.string.common_no_open_service));
    }

    // ---- local information and the smart-home page ----

    @Test
    public void localInformationAndTheSmartHomePage() {
        home();
        tap(text(R.string.gridview_19));
        tap("[广州]锦绣花园");
        host.waitFor(ConvenienceInfoActivity.class);
        host.runUntil(() -> loadedUrl() != null);
        assertTrue(loadedUrl(), loadedUrl().endsWith("/ConvenientInfo/index/community_id/1001"));
        assertShows("广州·锦绣花园");
        host.back();

        // The estate's function goes under maintenance in the cloud settings: the error page.
        for (Store.FunctionRule rule : store().community(1001).functions) {
            if (rule.code.equals("001019")) {
                rule.visible = 2;
            }
        }
        tap(text(R.string.gridview_19));
        host.waitFor(ConvenienceErrorActivity.class);
        assertShows("广州·锦绣花园", text(R.string.common_maintenance_service));
        host.back();

        // The smart-home page of the estate.
        host.waitFor(MainActivity.class);
        tap(text(R.string.gridview_13));
        host.waitFor(CloudBrowserActivity.class);
        host.runUntil(() -> loadedUrl() != null);
        assertEquals("http://smarthome-test.owner-cloud.example/hdMiMiOpenLogin/loginAction.jsx", loadedUrl());
    }

    // ---- more functions ----

    @Test
    public void moreFunctionsOpenEveryFunctionTheEstateEnables() {
        home();
        tap(text(R.string.gridview_more));
        MoreFunctionActivity more = host.waitFor(MoreFunctionActivity.class);
        List<String> codes = new ArrayList<>();
        for (int card : new int[] {R.id.function_card_property_service, R.id.function_card_hengda_exclusive,
                R.id.function_card_life_service, R.id.function_card_honey_finance, R.id.function_card_smart_life,
                R.id.function_card_social_circle}) {
            AdapterView<?> grid = more.findViewById(card).findViewById(R.id.gv_function_card);
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                FragmentTab0GridViewItem item = (FragmentTab0GridViewItem) grid.getAdapter().getItem(i);
                codes.add(item.getFunctionCode());
                Class<?> target = item.getIntent() != null
                        ? classOf(item.getIntent().getComponent().getClassName()) : item.getClazz();
                int before = host.screens().size();
                grid.performItemClick(grid.getChildAt(i), i, grid.getItemIdAtPosition(i));
                host.run(Duration.ofSeconds(1));
                assertEquals(item.getFunctionCode(), target.getSimpleName(), host.screens().get(before));
                for (int back = 0; back < 5 && host.top() != more; back++) {
                    host.top().finish();
                    host.run(Duration.ofMillis(500));
                }
            }
        }
        // Every function of the estate's cloud settings that the cards know, and no other.
        List<String> enabled = new ArrayList<>();
        for (Store.FunctionRule rule : store().community(1001).functions) {
            if (rule.visible != 3 && KNOWN.contains(rule.code)) {
                enabled.add(rule.code);
            }
        }
        Collections.sort(codes);
        Collections.sort(enabled);
        assertEquals(enabled, codes);

        // The estate closes nursing in its cloud settings: on the next start the app updates its
        // copy and the home grid no longer offers it.
        host.back();
        host.waitFor(MainActivity.class);
        assertShowsOnHome(text(R.string.gridview_17), true);
        Store.Community estate = store().community(1001);
        for (Store.FunctionRule rule : estate.functions) {
            if (rule.code.equals("001017")) {
                rule.visible = 3;
            }
        }
        estate.ruleTimeStamp++;
        host.relaunch();
        host.waitFor(MainActivity.class);
        host.run(Duration.ofSeconds(3));
        assertShowsOnHome(text(R.string.gridview_17), false);
    }

    @Test
    public void aFunctionTheEstateDropsLeavesTheHomeGrid() {
        home();
        assertShowsOnHome(text(R.string.gridview_17), true);
        Store.Community estate = store().community(1001);
        estate.functions.removeIf(rule -> rule.code.equals("001017"));
        estate.ruleTimeStamp++;
        host.relaunch();
        host.waitFor(MainActivity.class);
        host.run(Duration.ofSeconds(3));
        assertShowsOnHome(text(R.string.gridview_17), false);
    }

    private void assertShowsOnHome(String function, boolean shown) {
        assertEquals(host.texts().toString(), shown, host.texts().contains(function));
    }

    /** The function codes of the items MoreFunctionActivity shows. */
    private static final List<String> KNOWN = Arrays.asList("001001", "001002", "001003", "001004", "001005",
            "001006", "001007", "001008", "001009", "001011", "001012", "001013", "001014", "001015", "001016",
            "001017", "001018", "001019", "001020", "001021", "001022", "001023");

    private static Class<?> classOf(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    // ---- search ----

    @Test
    public void searchOfNearbyShopsKeepsItsHistory() {
        home();
        tap(text(R.string.gridview_more));
        tap(text(R.string.gridview_12));
        tap("[广州]锦绣花园");
        host.click(R.id.tv_titlebar_right);
        host.waitFor(ShopListSearchActivity.class);
        // The screen first loads the estate's shops under its loading dialog, into results that show
        // once a search runs; a person searches after.
        host.runUntil(() -> com.brirovo.owner.activity.tabhome.aroundshoplist.AroundShopJobsTest.firstSearchLoaded(host));
        assertEquals(View.INVISIBLE, host.top().findViewById(R.id.llFooter).getVisibility());

        // Nothing typed: the app asks for a keyword and keeps no history.
        host.click(R.id.img_search);
        assertEquals(host.top().getString(R.string.input_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, host.top().findViewById(R.id.llFooter).getVisibility());

        // Typed, the keyword shows in a row to search it, which a person then taps.
        host.type(R.id.et_search, "好味").run(Duration.ofMillis(500));
        host.click(R.id.llToSearch);
        host.runUntil(() -> host.dialog() == null && !host.texts().contains("湖畔洗衣"));
        assertShows("好味餐厅(花园店)");
        assertTrue(!host.texts().contains("湖畔洗衣"));

        // Opened again, the search shows its history; a tap on a keyword searches it again.
        host.back();
        host.click(R.id.tv_titlebar_right);
        host.waitFor(ShopListSearchActivity.class);
        assertShows(text(R.string.lbl_search_history), "好味", text(R.string.lbl_search_clear_history));
        tap("好味");
        host.runUntil(() -> host.texts().contains("好味餐厅(花园店)"));
        assertShows("好味餐厅(花园店)");
        host.type(R.id.et_search, "");
        host.click(R.id.btn_search_clear);
        assertTrue(!host.texts().contains("好味"));
    }

    private static String text(int id, Object... args) {
        return AppHost.app().getString(id, args);
    }
}
