package com.brirovo.owner.activity.smartcat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.graphics.drawable.ColorDrawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirovo.owner.AppHost;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.MainActivity;
import com.brirovo.owner.helper.DeviceSpStore;
import com.brirovo.owner.helper.UserSession;
import com.brivaro.icvss.b.c;
import com.ht.baselib.views.imageselector.MultiImageBrowserActivity;

import cn.jpush.android.api.JPushInterface;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

/**
 * The smart cat eye (door camera) from the home page's grid, over the door-camera SDK stand-in.
 * The host plays the camera's side: a camera installed and bound to the user before (the app's
 * own binding cannot finish, see the first test), a visitor, an alarm.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartCatJobsTest {

    private final AppHost host = new AppHost();

    private String logIn() {
        host.logIn("13800000001", "secret01");
        host.run(Duration.ofSeconds(2));
        return UserSession.getLoginUser().getSmartCatId();
    }

    private static String text(int id, Object... args) {
        return AppHost.app().getString(id, args);
    }

    private static String camera(String bid, String key) {
        return c.record(bid).optString(key);
    }

    /** Opens the smart cat eye from the home page and waits until the camera's page shows. */
    private void openCatEye() {
        host.clickText(text(R.string.gridview_4));
        host.runUntil(() -> host.texts().contains(text(R.string.cat_device_conn_success)));
    }

    /** A tap on the switch of a SwitchItemView. */
    private void flip(int id) {
        host.view(id).findViewById(R.id.sw_remind_on_or_off).performClick();
        host.run(Duration.ofMillis(300));
    }

    /**
     * Taps the first row of the top screen's list that shows this text, as a person taps it, once
     * the row shows its picture (downloaded from the camera server).
     */
    private void tapRow(String text) {
        host.runUntil(() -> row(host.top().getWindow().getDecorView(), text) != null);
        View row = row(host.top().getWindow().getDecorView(), text);
        assertTrue("no row shows " + text, row != null && row.isShown() && row.isEnabled() && row.getWidth() > 0 && row.getHeight() > 0);
        ImageView picture = row.findViewById(R.id.iv_image);
        host.runUntil(() -> picture.getDrawable() != null && !(picture.getDrawable() instanceof ColorDrawable));
        assertTrue(picture.getDrawable().getIntrinsicWidth() > 0);
        assertTrue(row.performClick());
        host.run(Duration.ofMillis(500));
    }

    /** Whether every picture of the top screen's rows is shown. */
    private boolean picturesShown() {
        List<View> pictures = new java.util.ArrayList<>();
        collect(host.top().getWindow().getDecorView(), pictures);
        return !pictures.isEmpty() && pictures.stream().allMatch(p -> ((ImageView) p).getDrawable() != null
                && !(((ImageView) p).getDrawable() instanceof ColorDrawable));
    }

    private static void collect(View view, List<View> pictures) {
        if (view.getId() == R.id.iv_image && view.isShown()) {
            pictures.add(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), pictures);
            }
        }
    }

    /** The row of a list that holds a shown text, or null. */
    private static View row(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
                if (v.getParent() instanceof AdapterView) {
                    return v;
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

    /**
     * The image browser opens with the picture that the camera server keeps, downloaded, and shows
     * it; back closes it.
     */
    @SuppressWarnings("unchecked")
    private void assertBrowserShows(byte[] picture) throws Exception {
        MultiImageBrowserActivity browser = host.waitFor(MultiImageBrowserActivity.class);
        List<String> images = (List<String>) browser.getIntent().getSerializableExtra("images");
        assertEquals(1, images.size());
        assertArrayEquals(picture, Files.readAllBytes(Paths.get(URI.create(images.get(0)))));
        ImageView shown = browser.findViewById(com.ht.baselib.R.id.baselib_browser_image);
        host.runUntil(() -> shown.getDrawable() != null);
        assertTrue(shown.getDrawable() != null && shown.getDrawable().getIntrinsicWidth() > 0);
        host.back();
    }

    /** A push message of a module, as the push server sends it. */
    private void push(int module, JSONObject param) throws Exception {
        JSONObject extra = new JSONObject().put("click_react", 2).put("click_module", module).put("click_module_param", param.toString());
        String pkg = AppHost.app().getPackageName();
        AppHost.app().sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory(pkg).setPackage(pkg)
                .putExtra(JPushInterface.EXTRA_EXTRA, extra.toString()).putExtra(JPushInterface.EXTRA_MSG_ID, "m" + module));
        host.run(Duration.ofMillis(500));
    }

    @Test
    public void addingACatEyeGoesThroughTheGuideButNoCodeIsMadeToScan() {
        logIn();
        host.clickText(text(R.string.gridview_4));
        host.waitFor(EnterActivity.class);
        host.click(R.id.btn_use_now).waitFor(ConnectGuideActivity.class);
        // On mobile data the guide asks for Wi-Fi; on the home Wi-Fi it goes on.
        host.click(R.id.btn_next);
        assertEquals(text(R.string.make_sure_wifi_connect), ShadowToast.getTextOfLatestToast());
        ConnectivityManager cm = (ConnectivityManager) AppHost.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setActiveNetworkInfo(wifi);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf((WifiManager) AppHost.app().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        host.click(R.id.btn_next).waitFor(WifiSettingActivity.class);
        assertEquals("\"Home\"", ((TextView) host.view(R.id.tx_wifi_name)).getText().toString());
        host.click(R.id.btn_next);
        assertEquals(text(R.string.please_input_pwd1), ShadowToast.getTextOfLatestToast());
        host.type(R.id.edit_pps, "wifi-pass").click(R.id.btn_next).waitFor(ScanQRCodeActivity.class);
        // The screen reads the password under a key the code hides (an empty literal), finds none
        // and makes no code: no camera can read one and ask to be bound.
        host.run(Duration.ofSeconds(5));
        assertNull(((ImageView) host.view(R.id.img_qr_code)).getDrawable());
        assertNull(c.record("10000001"));
        host.click(R.id.tx_scan_help).waitFor(ScanHelpActivity.class);
        host.back().click(R.id.btn_next).waitFor(CatConnectionActivity.class);
        assertTrue(host.texts().contains(text(R.string.cat_conn_wait)));
        // No camera answers within the three minutes: the connection fails and starts again.
        host.run(Duration.ofSeconds(181));
        assertTrue(host.texts().containsAll(List.of(text(R.string.cat_conn_fail), text(R.string.cat_conn_again))));
        host.click(R.id.tv_conn_btn).waitFor(EnterActivity.class);
    }

    @Test
    public void myDevicesShowTheCameraWhichIsRenamedRestartedAndRemoved() {
        String bid = c.installCamera("Home", logIn());
        openCatEye();
        assertTrue(host.texts().containsAll(List.of(text(R.string.device_default_nickname, "801"), "100%")));
        host.clickText(text(R.string.common_later));
        host.click(R.id.tv_titlebar_right).clickText(text(R.string.cat_my_device));
        host.waitFor(SmartCatDevicesActivity.class);
        host.clickText(text(R.string.device_default_nickname, "801"));
        host.waitFor(SmartCatDeviceDetailActivity.class);
        host.runUntil(() -> host.texts().contains("1.0.20"));
        assertTrue(host.texts().containsAll(List.of("Home", "SN10000001")));

        host.click(R.id.name).waitFor(ModifySmartCatInfoActivity.class);
        host.type(R.id.nickname, "前门").click(R.id.tv_titlebar_right).waitFor(SmartCatDeviceDetailActivity.class);
        assertEquals("前门", camera(bid, "nick"));
        assertTrue(host.texts().contains("前门"));

        host.click(R.id.restart);
        assertEquals(text(R.string.device_restarting), ShadowToast.getTextOfLatestToast());
        assertEquals("0", camera(bid, "status"));
        host.waitFor(SmartCatDevicesActivity.class);
        host.run(Duration.ofSeconds(6));
        assertEquals("1", camera(bid, "status"));

        host.clickText("前门");
        host.waitFor(SmartCatDeviceDetailActivity.class);
        host.runUntil(() -> host.texts().contains("1.0.20"));
        host.click(R.id.delete).clickText(text(R.string.common_confirm));
        // The camera is unbound on the server, but the screen waits for the reply under a method
        // name the code hides (an empty literal): it times out and stays.
        assertEquals("null", camera(bid, "owner"));
        host.run(Duration.ofSeconds(11));
        assertEquals(text(R.string.common_requst_net_error), ShadowToast.getTextOfLatestToast());
        host.top(SmartCatDeviceDetailActivity.class);
    }

    @Test
    public void settingsAndTheFirmwareUpgradeReachTheCamera() {
        String bid = c.installCamera("Home", logIn());
        openCatEye();
        host.clickText(text(R.string.upgrade_right_now));
        host.runUntil(() -> host.dialog() != null && AppHost.texts(host.dialog().getWindow().getDecorView())
                .contains(text(R.string.hardware_upgrading_title)));
        host.clickText(text(R.string.common_confirm));
        host.runUntil(() -> "1021".equals(camera(bid, "sw_version")));
        assertEquals("0", camera(bid, "remoteupg"));

        host.click(R.id.mv_smart_cat_settings).waitFor(SmartCatSettingsActivity.class);
        host.runUntil(() -> host.dialog() == null);
        flip(R.id.cat_exception_detect);
        host.click(R.id.low);
        flip(R.id.door_bell_switcher);
        host.click(R.id.tv_titlebar_right);
        host.runUntil(() -> host.top() instanceof ElecCatEyeActivity);
        assertEquals("1", camera(bid, "alarm_enable"));
        assertEquals("2", camera(bid, "sense_sensitivity"));
        assertEquals("1", camera(bid, "db_light_enable"));
    }

    @Test
    public void anAlarmPushOpensTheCamerasAlarmMessagesWhichAreDeleted() throws Exception {
        String catId = logIn();
        String bid = c.installCamera("Home", catId);
        String aid = c.alarm(bid, 3);
        // The app is on top: the alarm shows as a dialog over the current screen.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(AppHost.app(), MainActivity.class);
        shadowOf((ActivityManager) AppHost.app().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(task));
        push(10802, new JSONObject().put("method", "alarm").put("uid", bid).put("pushId", catId));
        assertTrue(AppHost.texts(host.dialog().getWindow().getDecorView()).contains(text(R.string.smart_cat_alarm_title)));
        host.clickText(text(R.string.smart_cat_handle_right_now));
        host.waitFor(AlarmMessageActivity.class);
        String alarm = text(R.string.device_default_nickname, "801") + text(R.string.smartcat_tips);
        host.runUntil(() -> host.texts().contains(alarm));
        // A tap on the alarm downloads its picture from the camera server and opens it.
        tapRow(alarm);
        assertBrowserShows(c.file(bid, "f" + aid));
        host.top(AlarmMessageActivity.class);

        host.click(R.id.tv_titlebar_right).click(R.id.tv_choose_all).click(R.id.tv_delete);
        host.runUntil(() -> host.texts().contains(text(R.string.no_alarm_message)));
        assertEquals(0, c.record(bid).getJSONArray("alarms").length());
    }

    @Test
    public void aVisitorRingsAndTheCallFromTheDoorIsAnsweredOrMissed() throws Exception {
        String catId = logIn();
        String bid = c.installCamera("Home", catId);
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Not answered: the call is recorded as missed for the camera.
        push(10801, new JSONObject().put("method", "ring").put("uid", bid).put("fid", c.ring(bid)).put("sid", "s1").put("pushId", catId));
        host.waitFor(VideoCallActivity.class);
        host.runUntil(() -> !host.texts().isEmpty());
        host.click(R.id.btn_cancel).waitFor(MainActivity.class);
        assertTrue(DeviceSpStore.isDeviceFlagSet("smart_cat_missed_call", bid, false));

        String fid = c.ring(bid);
        push(10801, new JSONObject().put("method", "ring").put("uid", bid).put("fid", fid).put("sid", "s2").put("pushId", catId));
        host.waitFor(VideoCallActivity.class);
        surfaceCreated();
        host.click(R.id.btn_video);
        host.runUntil(() -> "2".equals(camera(bid, "status")));
        assertEquals("2", camera(bid, "status"));
        host.click(R.id.btn_cancel).waitFor(MainActivity.class);
        assertEquals("1", camera(bid, "status"));

        // From the camera's page: a call to the door with a snapshot, the visitors' pictures, the
        // snapshots.
        openCatEye();
        host.clickText(text(R.string.common_later));
        host.click(R.id.mv_start_cat_eye).waitFor(VideoCallActivity.class);
        surfaceCreated();
        host.runUntil(() -> "2".equals(camera(bid, "status")));
        host.click(R.id.btn_snapshot).click(R.id.btn_cancel).waitFor(ElecCatEyeActivity.class);
        assertEquals("1", camera(bid, "status"));
        host.click(R.id.mv_visitor_records).waitFor(VisitorMessageActivity.class);
        host.runUntil(() -> host.texts().contains(text(R.string.default_smartcat_tips)));
        assertFalse(host.texts().contains(text(R.string.no_visitor_message)));
        // The newest visit first: a tap opens its picture.
        tapRow(text(R.string.default_smartcat_tips));
        assertBrowserShows(c.file(bid, fid));
        host.top(VisitorMessageActivity.class);
        // Back on the list, a person sees its pictures come again before going on.
        host.runUntil(this::picturesShown);
        host.back().click(R.id.mv_img_records).waitFor(MyCaptureActivity.class);
        GridView snapshots = host.view(R.id.gv_capture);
        assertEquals(View.VISIBLE, snapshots.getVisibility());
        assertEquals(1, snapshots.getAdapter().getCount());
    }

    /** The window system creates the call screen's video surface. */
    private void surfaceCreated() {
        SurfaceView surface = host.view(R.id.surface_view);
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        host.run(Duration.ofMillis(500));
    }
}
