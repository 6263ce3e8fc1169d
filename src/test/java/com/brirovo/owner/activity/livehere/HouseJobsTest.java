package com.brirovo.owner.activity.livehere;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.brirovo.owner.AppHost;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.MainActivity;
import com.brirovo.owner.activity.tabhome.ModifyContactActivity;
import com.brirovo.owner.activity.tabhome.familyrepair.FamilyRepairActivity;
import com.brirovo.owner.activity.tabhome.washclothes.WashHomeExplanationActivity;
import com.brirovo.owner.activity.tabme.OwnerAuthNotificationActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.region.RegionInfo;
import com.orhanobut.hawk.Hawk;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;
import standin.backend.Store;

/**
 * Choosing city, estate, building and room; owner authentication and its notices; the
 * residents of a house and revoking an authorisation; the estate's information and the repair
 * contact.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseJobsTest {

    private static final String OWNER_ID_5002 = "440106199002022345";

    private final AppHost host = new AppHost();
    private final Store store = AppHost.backend().store;

    @Test
    public void choosesCityEstateBuildingAndRoom() {
        toOwnerAuthFirst();
        chooseRoom();
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.contains("广州锦绣花园") && texts.contains("1栋1单元802"));
        assertEquals(1001, (int) Hawk.get("ad_hoc_eid", -1));
        assertEquals(5002, (int) Hawk.get("ad_hoc_e_room_id", -1));
        assertTrue(host.screens().containsAll(List.of("SelectCityActivity", "SelectEstateActivity", "SelectBuildActivity", "SelectRoomActivity")));
    }

    @Test
    public void homeTabFollowsTheHousePicked() {
        host.logIn("13800000001", "secret01");
        host.runUntil(() -> host.texts().contains("广州市·锦绣花园"));
        host.click(R.id.tv_home_title).waitFor(SelectBusiHouseActivity.class);
        tap(SelectBusiHouseActivity.class, "湖景苑");
        host.waitFor(MainActivity.class);
        host.runUntil(() -> host.texts().contains("广州市·湖景苑"));
        assertTrue(host.texts().contains("广州市·湖景苑"));
        assertEquals(1002, UserSession.loadRegionInfo("001", false).getRegionId());
    }

    @Test
    public void choosesTheCityAndEstateOfAService() {
        host.logIn("13800000001", "secret01");
        tap(MainActivity.class, "=" + text(R.string.gridview_9));
        tap(SelectBusiCityActivity.class, "=广州");
        tap(SelectBusiEstateActivity.class, "=湖景苑");
        host.waitFor(WashHomeExplanationActivity.class);
        assertTrue(host.texts().toString(), host.texts().contains("广州·湖景苑"));
        RegionInfo laundry = Hawk.get("001008", null);
        assertEquals(1002, laundry.getRegionId());
    }

    @Test
    public void authenticatesAsOwnerFromTheTransferNotice() {
        host.logIn("13800000002", "secret02");
        host.click(R.id.rl_home_right).click(R.id.my_center_item_message_authentication);
        tap(OwnerAuthNotificationActivity.class, text(R.string.owner_transfer_notification));
        host.waitFor(OwnerTransferMsgDetail.class);
        host.runUntil(() -> host.texts().contains("李芳"));
        assertTrue(host.texts().toString(), host.texts().containsAll(List.of(
                text(R.string.transfer_info_title_1_format, "锦绣花园"), "广州市锦绣花园1栋1单元802" + text(R.string.owner_auth_room_num_))));
        host.click(R.id.btn_to_auth).waitFor(OwnerAuthFirstActivity.class);
        chooseRoom();
        host.type(R.id.et_identify_num, OWNER_ID_5002).click(R.id.tv_titlebar_right).waitFor(OwnerAuthSecondActivity.class);
        host.type(R.id.et_real_name, "李芳").click(R.id.iv_owner).click(R.id.tv_titlebar_right);
        host.waitFor(OwnerAuthMyActivity.class);
        assertEquals(text(R.string.owner_auth_apply_success), ShadowToast.getTextOfLatestToast());
        Map<String, String> house = store.userByLoginName("13800000002").houses.get(0);
        assertEquals("5002", house.get("houseId"));
        assertEquals("1", house.get("type"));
        host.runUntil(() -> host.texts().contains(text(R.string.owner_default_tip) + " 1栋1单元802"));
        assertTrue(host.texts().toString(), host.texts().contains(text(R.string.owner_default_tip) + " 1栋1单元802"));
        assertTrue(UserSession.isOwner());
        assertEquals(1001, UserSession.loadRegionInfo("001", false).getRegionId());
    }

    @Test
    public void ownerAuthenticationChecksTheStepsAndTheOwnersRecord() {
        toOwnerAuthFirst();
        host.click(R.id.ll_choose_room_num);
        assertEquals(text(R.string.owner_auth_choose_estate_tip), ShadowToast.getTextOfLatestToast());
        chooseRoom();
        host.type(R.id.et_identify_num, "12345").click(R.id.tv_titlebar_right);
        assertEquals(text(R.string.owner_auth_identify_num_wrong), ShadowToast.getTextOfLatestToast());
        host.type(R.id.et_identify_num, "440106199001010000").click(R.id.tv_titlebar_right).run(Duration.ofSeconds(2));
        assertEquals(text(R.string.owner_auth_identify_num_error), ShadowToast.getTextOfLatestToast());
        host.type(R.id.et_identify_num, OWNER_ID_5002).click(R.id.tv_titlebar_right).waitFor(OwnerAuthSecondActivity.class);
        assertFalse(host.view(R.id.tv_titlebar_right).isEnabled());
        host.type(R.id.et_real_name, "王五").click(R.id.tv_titlebar_right);
        assertEquals(text(R.string.owner_auth_relation_type_error), ShadowToast.getTextOfLatestToast());
        host.click(R.id.iv_owner).click(R.id.tv_titlebar_right);
        host.runUntil(() -> host.dialog() != null && host.dialog().isShowing()
                && AppHost.texts(host.dialog().getWindow().getDecorView()).contains(host.top().getString(R.string.house_owners_holder_auth_error)));
        assertNotNull(host.dialog());
        assertTrue(store.userByLoginName("13800000002").houses.isEmpty());
    }

    @Test
    public void ownerReadsAnAuthNoticeAndUnbindsTheApplicant() {
        host.logIn("13800000001", "secret01");
        host.click(R.id.rl_home_right).click(R.id.my_center_item_message_authentication);
        tap(OwnerAuthNotificationActivity.class, text(R.string.owner_applicant_msg));
        host.waitFor(OwnerAuthMsgDetail.class);
        host.runUntil(() -> host.texts().contains("家属"));
        assertTrue(host.texts().toString(), host.texts().containsAll(List.of("13700000004", "家属", "锦绣花园1栋1单元801")));
        assertTrue(host.texts().stream().anyMatch(t -> t.matches(text(R.string.owner_msg_title_format, "赵敏", "\\d{4}\\.\\d{2}\\.\\d{2} \\d{2}:\\d{2}"))));
        host.click(R.id.btn_revoke).click(R.id.baselib_dialog_confirm);
        host.runUntil(() -> host.texts().contains(text(R.string.owner_unbind_msg_title_format, "赵敏")));
        assertTrue(host.texts().contains(text(R.string.owner_unbind_msg_title_format, "赵敏")));
        assertTrue(store.userByLoginName("13700000004").houses.isEmpty());
    }

    @Test
    public void ownerSeesTheResidentsAndUnbindsOne() {
        host.logIn("13800000001", "secret01");
        host.click(R.id.tab_box_me).click(R.id.my_center_item_invite_family);
        tap(ResidentManageActivity.class, "赵敏");
        host.waitFor(ResidentDetailActivity.class);
        host.runUntil(() -> host.texts().contains("13700000004"));
        assertTrue(host.texts().toString(), host.texts().containsAll(List.of("赵敏", "13700000004", text(R.string.house_owners_type_family))));
        host.click(R.id.btn_un_bind).click(R.id.baselib_dialog_confirm);
        host.waitFor(ResidentManageActivity.class);
        assertEquals(text(R.string.owner_unbind_success), ShadowToast.getTextOfLatestToast());
        assertTrue(store.userByLoginName("13700000004").houses.isEmpty());
        assertEquals("803", store.formerResidents.get(0).house.get("residentId"));
    }

    @Test
    public void revokesTheAuthorisationOfAHouse() {
        host.logIn("13800000001", "secret01");
        host.click(R.id.tab_box_me).click(R.id.my_center_item_owner_certification).waitFor(OwnerAuthMyActivity.class);
        host.runUntil(() -> row("A座1单元503") != null);
        assertTrue(clickText(row("A座1单元503"), text(R.string.owner_revoke_and_delete)));
        host.run(Duration.ofSeconds(1)).waitFor(OwnerRevokeAuthProtocol.class);
        assertTrue(host.texts().contains("湖景苑A座1单元503" + text(R.string.owner_auth_room_num_)));
        assertFalse(host.view(R.id.btn_revoke).isEnabled());
        host.click(R.id.cb_revoke);
        host.click(R.id.btn_revoke).waitFor(OwnerAuthMyActivity.class);
        assertEquals(text(R.string.owner_revoke_success), ShadowToast.getTextOfLatestToast());
        List<Map<String, String>> houses = store.userByLoginName("13800000001").houses;
        assertEquals(1, houses.size());
        assertEquals("5001", houses.get(0).get("houseId"));
    }

    @Test
    public void aRevocationPushedByThePropertySyncsTheHouses() throws Exception {
        host.logIn("13800000001", "secret01");
        host.runUntil(() -> host.texts().contains("广州市·锦绣花园"));
        Store.User user = store.userByLoginName("13800000001");
        synchronized (store) {
            user.houses.remove(0);
            user.houses.get(0).put("isDefault", "1");
        }
        String param = new JSONObject().put("userId", "10001").put("communityId", 1001).put("buildingId", 2001)
                .put("unitId", 3001).put("houseId", 5001).toString();
        AppHost.app().sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .addCategory(AppHost.app().getPackageName()).setPackage(AppHost.app().getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, new JSONObject().put("click_react", 2).put("click_module", 10402)
                        .put("click_module_param", param).toString())
                .putExtra(JPushInterface.EXTRA_TITLE, "房屋认证已解除"));
        host.runUntil(() -> host.texts().contains("广州市·湖景苑"));
        assertTrue(host.texts().contains("广州市·湖景苑"));
        assertEquals(1, UserSession.getLoginUser().getAuthResidents().size());
        NotificationManager notifications = (NotificationManager) AppHost.app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, Shadows.shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void changesTheRepairContact() {
        host.logIn("13800000001", "secret01");
        tap(MainActivity.class, "=" + text(R.string.gridview_2));
        host.waitFor(FamilyRepairActivity.class);
        host.click(R.id.layout_user_phone).waitFor(ModifyContactActivity.class);
        host.click(R.id.tv_titlebar_right);
        assertEquals(text(R.string.home_repair_name_hint), ShadowToast.getTextOfLatestToast());
        host.type(R.id.et_name, "张先生").type(R.id.et_contact, "12345").click(R.id.tv_titlebar_right);
        assertEquals(text(R.string.error_phone), ShadowToast.getTextOfLatestToast());
        host.type(R.id.et_contact, "13911112222").click(R.id.tv_titlebar_right).waitFor(FamilyRepairActivity.class);
        assertTrue(host.texts().containsAll(List.of("张先生", "13911112222")));
    }

    /** Logs in the user without a house and opens the first step of owner authentication from the Me tab. */
    private void toOwnerAuthFirst() {
        host.logIn("13800000002", "secret02");
        host.click(R.id.tab_box_me).click(R.id.my_center_item_owner_certification).waitFor(OwnerAuthMyActivity.class);
        host.click(R.id.btn_to_add).waitFor(OwnerAuthFirstActivity.class);
    }

    /** On the first step: estate (city, estate), then room (building unit, room) 802 of 锦绣花园. */
    private void chooseRoom() {
        host.click(R.id.ll_choose_estate);
        tap(SelectCityActivity.class, "=广州");
        tap(SelectEstateActivity.class, "=锦绣花园");
        tap(SelectBuildActivity.class, "=1栋1单元");
        tap(SelectRoomActivity.class, "=802");
        host.waitFor(OwnerAuthFirstActivity.class);
    }

    /** Taps the row of a list on the screen that shows the text ("=text": exactly, else within a text). */
    private void tap(Class<? extends Activity> screen, String text) {
        host.waitFor(screen);
        host.runUntil(() -> row(text) != null);
        View row = row(text);
        assertNotNull("no row " + text + " on " + host.texts(), row);
        AbsListView list = (AbsListView) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        host.run(Duration.ofSeconds(1));
    }

    private View row(String text) {
        return row(host.top().getWindow().getDecorView(), text);
    }

    private static View row(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof AbsListView) {
            AbsListView list = (AbsListView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                for (String t : AppHost.texts(list.getChildAt(i))) {
                    if (text.startsWith("=") ? t.equals(text.substring(1)) : t.contains(text)) {
                        return list.getChildAt(i);
                    }
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view showing this text within a row (a swipe menu's item). */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String text(int id, Object... args) {
        return AppHost.app().getString(id, args);
    }
}
