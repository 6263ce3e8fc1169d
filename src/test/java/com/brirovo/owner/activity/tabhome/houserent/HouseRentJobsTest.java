package com.brirovo.owner.activity.tabhome.houserent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brirovo.owner.AppHost;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.MainActivity;
import com.brirovo.owner.activity.tabhome.MessageCenterActivity;
import com.brirovo.owner.activity.tabme.HouseLeaseNotificationActivity;
import com.brirovo.owner.manager.FunctionClickHelper;
import com.brirovo.owner.model.cloudconfiguration.Factorys.HouseRentItem;
import com.google.gson.JsonParser;
import com.ht.baselib.views.imageselector.MultiImageBrowserActivity;
import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import standin.backend.HouseLease;
import standin.backend.Store;

/**
 * House rent, driven as a person would from the main screen. The home grid never shows
 * the house-rent entrance (HouseRentItem keeps it hidden whatever the estate's settings), so each
 * job opens it through the grid's own click handler with that item.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseRentJobsTest {

    /** Job 1: browse the listings of an estate and see one's detail with its pictures. */
    @Test
    public void browseListingsAndSeeDetail() {
        AppHost host = openHouseRent("13800000001", "secret01");
        host.click(R.id.tv_titlebar_right).waitFor(HouseDescActivity.class);
        host.click(R.id.button).waitFor(HouseRentActivity.class);

        host.click(R.id.rl_i_want_rent_in).waitFor(HouseRentInActivity.class);
        host.runUntil(() -> host.texts().contains("1800元/月"));
        assertTrue(host.texts().contains("湖景苑"));
        host.click(R.id.tv_titlebar_down);
        tap(host, "广州市-天河区-锦绣花园");
        host.runUntil(() -> host.texts().contains(text(R.string.house_rent_now_no_data)));
        host.click(R.id.tv_titlebar_down);
        tap(host, "广州市-天河区-湖景苑");
        host.runUntil(() -> host.texts().contains("1800元/月"));

        tap(host, "1800元/月");
        host.waitFor(HouseRentDetailActivity.class);
        host.runUntil(() -> host.texts().contains("地铁：21号线 天河公园站"));
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("1800元/月", "分租次卧",
                "3室1厅", "18m²", "5/20", "精装", "朝南", "近地铁 拎包入住", "空调", "床", "洗衣机",
                "地址：天河区湖滨路8号", "公交：湖滨路站 B12路", "次卧出租，采光好，近天河公园。", "房源信息已核实",
                text(R.string.house_rent_contact_tips2) + "林管家", "13900000002")));
        MultiImageBrowserActivity browser = host.click(R.id.imgView).waitFor(MultiImageBrowserActivity.class);
        assertEquals(2, browser.getIntent().getStringArrayListExtra("images").size());
    }

    /**
     * Job 2: publish a house (photo, sample, base info, facilities, viewing times, description,
     * address); the stand-in refuses a house the user doesn't own. Then edit and delete it.
     */
    @Test
    public void publishEditAndDeleteAHouse() throws Exception {
        AppHost host = openHouseRent("13800000001", "secret01");
        host.runUntil(() -> host.view(R.id.ll_no_records).isShown());
        host.click(R.id.rl_i_want_rent_out).waitFor(HouseRentApplyActivity.class);
        assertTrue(host.texts().contains("广州锦绣花园1栋1单元801"));
        takePhoto(host);
        host.click(R.id.iv_house_pic_sample).waitFor(HouseRentPicSampleActivity.class);
        assertTrue(host.texts().contains("1/5"));
        host.back().waitFor(HouseRentApplyActivity.class);
        host.click(R.id.layout_house_base_info).waitFor(HouseRentBaseInfoActivity.class);
        host.click(R.id.layout_rent_price).type(R.id.baselib_dialog_first, "2500").click(R.id.baselib_dialog_confirm);
        host.click(R.id.layout_house_floor).type(R.id.baselib_dialog_first, "8").type(R.id.baselib_dialog_second, "30")
                .click(R.id.baselib_dialog_confirm);
        host.click(R.id.tv_titlebar_right).waitFor(HouseRentApplyActivity.class);
        host.click(R.id.layout_house_deploy).waitFor(HouseRentDeployActivity.class);
        tap(host, "空调");
        tap(host, "冰箱");
        host.click(R.id.tv_titlebar_right).waitFor(HouseRentApplyActivity.class);
        host.click(R.id.layout_appointment).waitFor(HouseRentAppointmentActivity.class);
        tap(host, "周末");
        host.click(R.id.tv_titlebar_right).waitFor(HouseRentApplyActivity.class);
        host.click(R.id.layout_more_desc).waitFor(HouseRentDescActivity.class);
        host.type(R.id.et_house_rent_desc, "两房一厅，拎包入住").click(R.id.tv_titlebar_right).waitFor(HouseRentApplyActivity.class);

        host.click(R.id.layout_house_address).waitFor(HouseRentResListActivity.class);
        tap(host, "A座1单元503");
        host.waitFor(HouseRentApplyActivity.class);
        host.click(R.id.tv_titlebar_right).runUntil(() -> ShadowToast.showedToast("只有房屋的业主才能出租"));
        assertTrue(ShadowToast.showedToast("只有房屋的业主才能出租"));
        assertEquals(3, lease().resources.size());
        host.click(R.id.layout_house_address).waitFor(HouseRentResListActivity.class);
        tap(host, "1栋1单元801");
        host.waitFor(HouseRentApplyActivity.class);
        host.click(R.id.tv_titlebar_right).waitFor(HouseRentDetailActivity.class);
        host.runUntil(() -> host.texts().contains("房源已提交，等待物业审核"));
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("待审核", "整租", "2500元/月",
                "1室1厅", "50m²", "8/30", "空调", "冰箱", "地址：天河区花园路1号", "两房一厅，拎包入住")));
        HouseLease.Resource added = lease().resources.get(3);
        assertEquals(10001, added.ownerId);
        assertEquals(5001, added.houseId);
        assertEquals(HouseLease.UNDER_REVIEW, added.status);
        assertEquals(250000, added.expectPrice);
        assertEquals(1, added.pictures.size());
        assertTrue(AppHost.backend().store.files.containsKey(added.pictures.get(0).imgUrl.replaceFirst("^http://[^/]*", "")));
        assertEquals("周末", added.properties.getAsJsonArray("reservationTime").get(0).getAsJsonObject().get("propertyItemValue").getAsString());

        host.click(R.id.tv_titlebar_right);
        tap(host, text(R.string.house_rent_txt_edit));
        host.waitFor(HouseRentApplyActivity.class);
        host.click(R.id.layout_more_desc).waitFor(HouseRentDescActivity.class);
        host.type(R.id.et_house_rent_desc, "两房一厅，可短租").click(R.id.tv_titlebar_right).waitFor(HouseRentApplyActivity.class);
        host.click(R.id.tv_titlebar_right).waitFor(HouseRentDetailActivity.class);
        host.runUntil(() -> host.texts().contains("房源已修改，等待物业重新审核"));
        assertTrue(host.texts().contains("两房一厅，可短租"));
        assertEquals("两房一厅，可短租", added.ownerAdditionalDesc);
        assertEquals(1, added.pictures.size());

        host.click(R.id.tv_titlebar_right);
        tap(host, text(R.string.house_rent_txt_delete));
        host.waitFor(HouseRentActivity.class);
        assertTrue(ShadowToast.showedToast(text(R.string.house_rent_deleted_tips)));
        assertEquals(1, added.isDelete);
    }

    /** Job 3: an owner's houses (a rented one with its tenant), a listing's status log, and taking it off the market. */
    @Test
    public void myHousesStatusLogAndTakeDown() {
        AppHost host = openHouseRent("13800000012", "secret12");
        host.runUntil(() -> host.texts().contains("分租 | 湖景苑A座1单元503"));
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList(text(R.string.house_rent_info_state2),
                text(R.string.house_rent_info_state3_1) + "照片不清晰" + text(R.string.house_rent_info_state3_2), "隔断间", "1500.00元/月", "3000元",
                "2024.03.01 至 2025.02.28", "每月5日", "王磊 - 教师", "13900000123")));
        tap(host, "分租 | 湖景苑A座1单元503");
        host.waitFor(HouseRentListActivity.class);
        host.runUntil(() -> host.texts().contains("未通过"));
        // The listing on the market is the last row: scrolled to, as a swipe would.
        ListView list = ((PullAndUpToRefreshView) host.view(R.id.pullAndUpToRefreshView)).getRefreshableView();
        list.setSelection(list.getCount() - 1);
        host.run(Duration.ofMillis(500));
        assertTrue(host.texts().contains("已认证"));
        tap(host, "已认证");
        host.waitFor(HouseRentDetailActivity.class);
        host.runUntil(() -> host.texts().contains("物业审核通过"));
        assertTrue(host.texts().contains("房源已提交，等待物业审核"));

        host.click(R.id.tv_titlebar_right);
        tap(host, text(R.string.house_rent_txt_xijia));
        host.runUntil(() -> host.texts().contains("业主已将房源下架"));
        HouseLease.Resource listing = lease().resources.get(0);
        assertEquals(HouseLease.TAKEN_DOWN, listing.status);
        assertEquals("已下架", lease().statusLogs.get(lease().statusLogs.size() - 1).currStatusName);
        host.back().waitFor(HouseRentListActivity.class);
        host.runUntil(() -> host.texts().contains("已下架"));
    }

    /** A rent message to a listing's owner: read as it is listed, it opens the listing with its status log. */
    @Test
    public void rentMessageOpensTheListing() {
        AppHost host = new AppHost();
        host.logIn("13800000012", "secret12");
        host.run(Duration.ofSeconds(2)).click(R.id.rl_home_right).waitFor(MessageCenterActivity.class);
        host.click(R.id.my_center_item_message_lease).waitFor(HouseLeaseNotificationActivity.class);
        Store.Message message = AppHost.backend().store.messages.stream().filter(m -> m.messageId == 9204).findFirst().get();
        String text = JsonParser.parseString(message.content).getAsJsonObject().get("content").getAsString();
        host.runUntil(() -> host.texts().contains(text) && message.isRead == 1);
        tap(host, text);
        host.waitFor(HouseRentDetailActivity.class);
        host.runUntil(() -> host.texts().contains("物业审核通过"));
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("1800元/月", "房源已提交，等待物业审核")));
        assertEquals(1, message.isRead);
    }

    /** Job 3: collect a listing, see it in the collection; one taken off the market since is removed from it. */
    @Test
    public void collectAndUncollect() {
        AppHost host = openHouseRent("13800000001", "secret01");
        host.click(R.id.rl_i_want_rent_in).waitFor(HouseRentInActivity.class);
        host.runUntil(() -> host.texts().contains("1800元/月"));
        tap(host, "1800元/月");
        host.waitFor(HouseRentDetailActivity.class);
        host.runUntil(() -> host.texts().contains("收藏"));
        host.click(R.id.tv_rent_collect).runUntil(() -> host.texts().contains(text(R.string.house_rent_collected)));
        assertEquals(1, lease().collects.size());
        assertEquals(7001, lease().collects.get(0).houseResourceId);
        host.back().waitFor(HouseRentInActivity.class);

        lease().resources.get(0).status = HouseLease.TAKEN_DOWN; // its owner takes it off the market
        host.click(R.id.iv_my_collect).waitFor(HouseRentMyCollectHouseActivity.class);
        host.runUntil(() -> host.texts().contains("1800元/月"));
        tap(host, "1800元/月");
        tap(host, text(R.string.house_rent_remove_collect));
        host.runUntil(() -> host.texts().contains(text(R.string.house_rent_no_collect_tip)));
        assertTrue(lease().collects.isEmpty());
    }

    /**
     * Job 4: the publish form and its viewing times. Publishing waits for all four steps, a time
     * typed in counts as a viewing time and comes back when the screen opens again, the preview
     * opens once a step is done, and leaving with changes asks first and stores nothing.
     */
    @Test
    public void applyFormAndViewingTimes() {
        AppHost host = openHouseRent("13800000001", "secret01");
        host.runUntil(() -> host.view(R.id.ll_no_records).isShown());
        host.click(R.id.rl_i_want_rent_out).waitFor(HouseRentApplyActivity.class);
        assertFalse(host.view(R.id.tv_titlebar_right).isEnabled());
        assertFalse(host.view(R.id.tv_titlebar_right2).isEnabled());

        host.click(R.id.layout_appointment).waitFor(HouseRentAppointmentActivity.class);
        assertFalse(host.view(R.id.tv_titlebar_right).isEnabled());
        host.type(R.id.et_other_time, "晚上八点以后");
        assertTrue(host.view(R.id.tv_titlebar_right).isEnabled());
        host.click(R.id.tv_titlebar_right).waitFor(HouseRentApplyActivity.class);
        assertEquals(text(R.string.house_rent_edit_finish), ((TextView) host.view(R.id.tv_appointment_value)).getText().toString());
        assertFalse(host.view(R.id.tv_titlebar_right).isEnabled());
        assertTrue(host.view(R.id.tv_titlebar_right2).isEnabled());
        host.click(R.id.layout_appointment).waitFor(HouseRentAppointmentActivity.class);
        assertEquals("晚上八点以后", ((TextView) host.view(R.id.et_other_time)).getText().toString());
        host.back().waitFor(HouseRentApplyActivity.class);

        host.click(R.id.tv_titlebar_right2).waitFor(HouseRentDetailActivity.class);
        assertTrue(host.texts().contains(text(R.string.house_rent_preview)));
        host.back().waitFor(HouseRentApplyActivity.class);
        host.back();
        assertEquals(text(R.string.house_rent_giveup_edit), ((TextView) host.view(R.id.baselib_dialog_content)).getText().toString());
        host.click(R.id.baselib_dialog_confirm).waitFor(HouseRentActivity.class);
        assertEquals(3, lease().resources.size());
    }

    /** The base info refuses a rent of 0 and a floor above the total floors: the app's message, nothing taken, no save. */
    @Test
    public void baseInfoRefusesBadRentAndFloor() {
        AppHost host = openHouseRent("13800000001", "secret01");
        host.runUntil(() -> host.view(R.id.ll_no_records).isShown());
        host.click(R.id.rl_i_want_rent_out).waitFor(HouseRentApplyActivity.class);
        host.click(R.id.layout_house_base_info).waitFor(HouseRentBaseInfoActivity.class);
        host.click(R.id.layout_rent_price).type(R.id.baselib_dialog_first, "0").click(R.id.baselib_dialog_confirm);
        assertTrue(ShadowToast.showedToast(text(R.string.house_rent_apply_price_format_tips)));
        host.type(R.id.baselib_dialog_first, "2500").click(R.id.baselib_dialog_confirm);
        host.click(R.id.layout_house_floor).type(R.id.baselib_dialog_first, "9").type(R.id.baselib_dialog_second, "8")
                .click(R.id.baselib_dialog_confirm);
        assertTrue(ShadowToast.showedToast(text(R.string.house_rent_apply_floor_format_tips2)));
        assertEquals("", ((TextView) host.view(R.id.tv_house_floor_value)).getText().toString());
        assertFalse(host.view(R.id.tv_titlebar_right).isEnabled());
    }

    // ---------------------------------------------------------------- helpers

    /** Adds a picture from the camera: taps the add cell, the camera button, and answers as the camera app. */
    private static void takePhoto(AppHost host) throws Exception {
        GridView grid = host.view(R.id.gv_house_pic);
        grid.performItemClick(grid.getChildAt(grid.getChildCount() - 1), grid.getCount() - 1, 0);
        host.run(Duration.ofMillis(500));
        tap(host, text(R.string.open_camera));
        host.runUntil(() -> !host.outside().isEmpty());
        Intent capture = host.outside().get(host.outside().size() - 1);
        Uri uri = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(uri.getPath())) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        host.answer(capture, Activity.RESULT_OK, null);
    }

    /** Logs in and opens house rent as the home grid's entry would. */
    private static AppHost openHouseRent(String user, String password) {
        AppHost host = new AppHost();
        MainActivity main = host.logIn(user, password);
        FunctionClickHelper.handleGridItemClick(main, new HouseRentItem(main));
        host.waitFor(HouseRentActivity.class);
        host.run(Duration.ofSeconds(1));
        return host;
    }

    /** Taps the shown text (of the dialog, the popup or the screen): its list row, or it or its clickable parent. */
    private static void tap(AppHost host, String text) {
        View view = null;
        Dialog dialog = host.dialog();
        PopupWindow popup = shadowOf(AppHost.app()).getLatestPopupWindow();
        if (dialog != null) {
            view = find(dialog.getWindow().getDecorView(), text);
        }
        if (view == null && popup != null && popup.isShowing()) {
            view = find(popup.getContentView(), text);
        }
        if (view == null) {
            view = find(host.top().getWindow().getDecorView(), text);
        }
        assertNotNull("no \"" + text + "\" shown", view);
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() instanceof AdapterView && !v.isClickable()) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                break;
            }
            if (v.isClickable()) {
                v.performClick();
                break;
            }
        }
        host.run(Duration.ofMillis(500));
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

    private static HouseLease lease() {
        return AppHost.backend().store.houseLease;
    }

    private static String text(int id, Object... args) {
        return AppHost.app().getString(id, args);
    }
}
