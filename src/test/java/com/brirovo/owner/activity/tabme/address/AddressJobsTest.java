package com.brirovo.owner.activity.tabme.address;

import static com.brirovo.owner.activity.tabmall.MallJobsTest.regionDialog;
import static com.brirovo.owner.activity.tabmall.MallJobsTest.rowView;
import static com.brirovo.owner.activity.tabmall.MallJobsTest.shows;
import static com.brirovo.owner.activity.tabmall.MallJobsTest.spin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brirovo.owner.AppHost;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabhome.washclothes.WashClothesApplyActivity;
import com.brirovo.owner.activity.tabmall.MallJobsTest;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.backend.Store;

/** The user's delivery addresses: the mall's (province to street) and the home services' (an estate). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MallJobsTest.ParcelledIntents.class)
public class AddressJobsTest {

    /**
     * Job 6, mall addresses from the me tab: the list; one added (located, then its area chosen
     * down to the street), made the default, another edited and deleted.
     */
    @Test
    public void mallAddressesJob() {
        AppHost host = toAddresses();
        shows(host, "张伟", "13800000001", "广东省广州市天河区石牌街道1栋1单元801");

        host.click(R.id.btn_add).waitFor(MallAddressAddActivity.class);
        host.click(R.id.iv_locate);
        host.runUntil(() -> host.texts().contains("广东省广州天河区石牌街道"));
        host.click(R.id.tv_estate_name);
        pickArea(host, 1, 1, 1, 2);
        shows(host, "广东省广州市天河区五山街道");
        host.type(R.id.et_build_house, "科技园2号楼301").type(R.id.et_real_name, "李娜").type(R.id.et_link, "13900000002");
        host.click(R.id.tv_titlebar_right).waitFor(MallAddressMangerActivity.class);
        refresh(host);
        Store.Address added = address("李娜");
        assertEquals("五山街道", added.streetName);
        assertEquals(440106002, added.streetId);
        assertEquals(0, added.isDefault);
        shows(host, "李娜", "广东省广州市天河区五山街道科技园2号楼301");

        rowView(host, "李娜", R.id.tv_default).performClick();
        host.run(Duration.ofSeconds(1));
        assertEquals(1, address("李娜").isDefault);
        assertEquals(0, address("张伟").isDefault);

        rowView(host, "张伟", R.id.tv_edit).performClick();
        host.waitFor(MallAddressUpdateActivity.class);
        host.type(R.id.et_build_house, "1栋1单元802").click(R.id.tv_titlebar_right).waitFor(MallAddressMangerActivity.class);
        refresh(host);
        assertEquals("1栋1单元802", address("张伟").address);
        shows(host, "广东省广州市天河区石牌街道1栋1单元802");

        rowView(host, "张伟", R.id.tv_delete).performClick();
        confirm(host, text(R.string.common_delete));
        host.runUntil(() -> !host.texts().contains("张伟"));
        assertEquals(null, address("张伟"));
    }

    /**
     * Job 6, home-service addresses, chosen for a laundry booking: the list; one added in an estate
     * served (chosen city, then estate), made the default, another edited and deleted; the new one
     * chosen for the booking.
     */
    @Test
    public void serviceAddressesJob() {
        AppHost host = new AppHost();
        host.logIn("13800000001", "secret01");
        host.run(Duration.ofSeconds(2)).clickText(text(R.string.gridview_9));
        host.run(Duration.ofSeconds(1)).clickText("[广州]锦绣花园");
        host.run(Duration.ofSeconds(1)).clickText("衣物");
        host.run(Duration.ofSeconds(1)).clickText(text(R.string.wash_clothes_submit));
        host.waitFor(WashClothesApplyActivity.class);
        host.click(R.id.layout_user_info).waitFor(AddressMangerActivity.class);
        shows(host, "张伟", "13800000001", "广州锦绣花园1栋1单元801");

        host.click(R.id.btn_add).waitFor(AddressAddActivity.class);
        host.click(R.id.ll_choose_estate);
        host.run(Duration.ofSeconds(1)).clickText("广州");
        host.run(Duration.ofSeconds(1)).clickText("锦绣花园");
        host.waitFor(AddressAddActivity.class);
        shows(host, "广州锦绣花园");
        host.type(R.id.et_build_house, "2栋2单元202").type(R.id.et_real_name, "王芳").type(R.id.et_link, "13900000003");
        // A usable address saved while choosing is chosen at once, and the list closes too.
        host.click(R.id.tv_titlebar_right).waitFor(WashClothesApplyActivity.class);
        Store.Address added = address("王芳");
        assertEquals(1001, added.communityId);
        assertEquals("锦绣花园", added.communityName);
        shows(host, "王芳  13900000003", "广州锦绣花园2栋2单元202");
        host.click(R.id.layout_user_info).waitFor(AddressMangerActivity.class);
        shows(host, "王芳", "广州锦绣花园2栋2单元202");

        rowView(host, "王芳", R.id.tv_default).performClick();
        host.run(Duration.ofSeconds(1));
        assertEquals(1, address("王芳").isDefault);
        rowView(host, "张伟", R.id.tv_edit).performClick();
        host.waitFor(AddressUpdateActivity.class);
        host.type(R.id.et_build_house, "1栋1单元802").click(R.id.tv_titlebar_right).waitFor(WashClothesApplyActivity.class);
        assertEquals("1栋1单元802", address("张伟").address);
        shows(host, "张伟  13800000001", "广州锦绣花园1栋1单元802");
        host.click(R.id.layout_user_info).waitFor(AddressMangerActivity.class);
        rowView(host, "张伟", R.id.tv_delete).performClick();
        confirm(host, text(R.string.common_delete));
        host.runUntil(() -> address("张伟") == null);
        assertEquals(null, address("张伟"));

        host.clickText("王芳").waitFor(WashClothesApplyActivity.class);
        shows(host, "王芳  13900000003", "广州锦绣花园2栋2单元202");
    }

    /**
     * The address rules: the default address can't be deleted (the stand-in refuses; the app says
     * so); a bad mobile number is refused before any request; an area without its street is
     * refused by the area selector.
     */
    @Test
    public void mallAddressRules() {
        AppHost host = toAddresses();
        rowView(host, "张伟", R.id.tv_delete).performClick();
        confirm(host, text(R.string.common_delete));
        host.runUntil(() -> text(R.string.address_manager_del_default_error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text(R.string.address_manager_del_default_error), ShadowToast.getTextOfLatestToast());
        assertTrue(address("张伟") != null);

        host.click(R.id.btn_add).waitFor(MallAddressAddActivity.class);
        host.click(R.id.tv_estate_name);
        pickArea(host, 1, 1, 1, 0);
        assertEquals(text(R.string.mall_address_select_street_tip), ShadowToast.getTextOfLatestToast());
        spin(host, R.id.wheelView_4, 1);
        regionDialog().findViewById(R.id.button_confirm).performClick();
        host.run(Duration.ofMillis(500));
        host.type(R.id.et_build_house, "2号楼").type(R.id.et_real_name, "李娜").type(R.id.et_link, "1390000");
        host.click(R.id.tv_titlebar_right);
        assertEquals(host.top().getString(R.string.please_input_phone1), ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof MallAddressAddActivity);
        assertEquals(null, address("李娜"));
    }

    /** An address's area confirmed before its streets arrive asks for the street. */
    @Test
    public void areaConfirmedBeforeItsStreets() {
        AppHost host = toAddresses();
        rowView(host, "张伟", R.id.tv_edit).performClick();
        host.waitFor(MallAddressUpdateActivity.class);
        host.view(R.id.ll_choose_estate).performClick();
        regionDialog().findViewById(R.id.button_confirm).performClick();
        host.run(Duration.ofMillis(500));
        assertEquals(text(R.string.mall_address_select_street_tip), ShadowToast.getTextOfLatestToast());
    }

    /** Pulls the list down to refresh it. */
    private static void refresh(AppHost host) {
        PullToRefreshBase<?> list = host.view(R.id.pullAndUpToRefreshView);
        list.setRefreshing();
        host.run(Duration.ofSeconds(1));
    }

    /** Taps the button of the dialog shown last. */
    static void confirm(AppHost host, String button) {
        host.runUntil(() -> host.dialog() != null);
        View view = MallJobsTest.textView(host.dialog().getWindow().getDecorView(), button);
        assertTrue(button, view != null && view.performClick());
        host.run(Duration.ofMillis(500));
    }

    /** Logs in and opens the delivery addresses from the me tab. */
    private static AppHost toAddresses() {
        AppHost host = new AppHost();
        host.logIn("13800000001", "secret01");
        host.run(Duration.ofSeconds(2)).clickText(text(R.string.main_tab_me)).clickText(text(R.string.mall_address_manager)).waitFor(MallAddressMangerActivity.class);
        return host;
    }

    /** Turns the area selector's wheels by these rows each (0: left on "请选择") and confirms. */
    private static void pickArea(AppHost host, int... rows) {
        int[] wheels = {R.id.wheelView_1, R.id.wheelView_2, R.id.wheelView_3, R.id.wheelView_4};
        for (int i = 0; i < rows.length; i++) {
            if (rows[i] > 0) {
                spin(host, wheels[i], rows[i]);
            }
        }
        regionDialog().findViewById(R.id.button_confirm).performClick();
        host.run(Duration.ofMillis(500));
    }

    private static Store.Address address(String consignee) {
        for (Store.Address a : AppHost.backend().store.addresses) {
            if (a.userId == 10001 && consignee.equals(a.consignee)) {
                return a;
            }
        }
        return null;
    }

    private static String text(int id, Object... args) {
        return AppHost.app().getString(id, args);
    }
}
