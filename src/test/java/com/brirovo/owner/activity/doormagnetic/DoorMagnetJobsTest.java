package com.brirovo.owner.activity.doormagnetic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brirovo.owner.AppHost;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.MainActivity;
import com.brirovo.owner.helper.DeviceSpStore;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.doormagnetic.MagneticBoxInfo;
import com.brirovo.owner.view.SwitchItemView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import cn.jpush.android.api.JPushInterface;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.backend.DoorMagnetEndpoints;
import standin.backend.Store;

/**
 * Door sensors from the home page's "More" screen: the door-magnet service (a fixed https host)
 * is reached through the backend stand-in's https side, with its tokens from the sso host.
 */
@RunWith(RobolectricTestRunner.class)
public class DoorMagnetJobsTest {

    private final AppHost host = new AppHost();
    private final Store store = AppHost.backend().store;

    private String logIn() {
        host.logIn("13800000001", "secret01");
        host.run(Duration.ofSeconds(2));
        return UserSession.getLoginUser().getSmartCatId();
    }

    private static String text(int id, Object... args) {
        return AppHost.app().getString(id, args);
    }

    private DoorMagnetEndpoints.Gateway gateway(String netId) {
        for (DoorMagnetEndpoints.Gateway g : store.gateways) {
            if (g.netId.equals(netId)) {
                return g;
            }
        }
        throw new AssertionError(netId);
    }

    private void openDoorSensors() {
        host.clickText(text(R.string.gridview_more));
        host.waitFor(com.brirovo.owner.activity.tabhome.MoreFunctionActivity.class);
        host.clickText(text(R.string.gridview_6));
    }

    /** The scanner's camera sees a QR code with this text. */
    private void scan(String code) throws Exception {
        host.waitFor(QrcodeScannerActivity.class);
        Camera camera = ReflectionHelpers.getField(host.top(), "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        BitMatrix qr = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, size.height / 2, size.height / 2);
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 255);
        for (int y = 0; y < qr.getHeight(); y++) {
            for (int x = 0; x < qr.getWidth(); x++) {
                frame[(y + size.height / 4) * size.width + x + size.width / 4] = qr.get(x, y) ? 0 : (byte) 255;
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        host.runUntil(() -> !(host.top() instanceof QrcodeScannerActivity) || host.dialog() != null
                && AppHost.texts(host.dialog().getWindow().getDecorView()).contains(text(R.string.magnetic_try_again)));
    }

    /** A tap on the button of the dialog shown with this text. */
    private void tapInDialog(String label) {
        View view = find(host.dialog().getWindow().getDecorView(), label);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        host.run(Duration.ofSeconds(1));
    }

    /** A tap on the switch of the scene (or setting) row with this label. */
    private void flip(String label) {
        View view = find(host.top().getWindow().getDecorView(), label);
        while (!(view instanceof SwitchItemView)) {
            view = (View) view.getParent();
        }
        view.findViewById(R.id.sw_remind_on_or_off).performClick();
        host.run(Duration.ofSeconds(1));
    }

    private static View find(View view, String label) {
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The gateway's alarm for scene S1, as the push server sends it, with the app on top. */
    private void alarmPush(String catId) throws Exception {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(AppHost.app(), MainActivity.class);
        shadowOf((ActivityManager) AppHost.app().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(task));
        JSONObject param = new JSONObject().put("pushId", catId).put("phone", "020-81110001").put("data", new JSONObject()
                .put("type", 0).put("subData", new JSONObject().put("scenesId", "S1").put("netId", "GW-A")
                        .put("scenesName", "离家").put("time", System.currentTimeMillis()).put("title", "前门已打开")));
        JSONObject extra = new JSONObject().put("click_react", 2).put("click_module", 11101).put("click_module_param", param.toString());
        String pkg = AppHost.app().getPackageName();
        AppHost.app().sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory(pkg).setPackage(pkg)
                .putExtra(JPushInterface.EXTRA_EXTRA, extra.toString()));
        host.run(Duration.ofSeconds(1));
    }

    @Test
    public void firstSetupMovesTheOldGatewayThenBindsAGatewayByItsCode() throws Exception {
        String catId = logIn();
        openDoorSensors();
        host.waitFor(BindGatewayActivity.class);
        // The gateway bound under the old smart cat id was unbound; the service refused the first
        // request of each step (no token) and the app fetched a token and sent it again.
        assertNull(gateway("GW-A").owner);
        assertEquals(2, store.magnetTokens.size());

        host.click(R.id.magnetic_scan_qrcode);
        scan("MAGNET-GW-B");
        assertTrue(AppHost.texts(host.dialog().getWindow().getDecorView()).contains(text(R.string.magnetic_scanner_failed)));
        assertEquals("13800000012", gateway("GW-B").mobile);
        host.clickText(text(R.string.magnetic_try_again));
        scan("MAGNET-GW-A");
        host.waitFor(MagneticMainActivity.class);
        host.runUntil(() -> host.texts().contains("离家"));
        assertTrue(host.texts().containsAll(List.of(text(R.string.magnetic_devices, "前门网关", 2), "离家", "夜间")));
        assertEquals(catId, gateway("GW-A").owner);
    }

    @Test
    public void theGatewayScreenArmsASceneShowsTheDevicesAndUnbinds() {
        String catId = logIn();
        gateway("GW-A").owner = catId;
        openDoorSensors();
        host.waitFor(MagneticMainActivity.class);
        host.runUntil(() -> host.texts().contains("离家"));

        flip("离家");
        host.runUntil(() -> text(R.string.magnetic_defense_successfully).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text(R.string.magnetic_defense_successfully), ShadowToast.getTextOfLatestToast());
        assertEquals(0, gateway("GW-A").scenes.get(0).status);

        host.click(R.id.device_manager).waitFor(DeviceManagerActivity.class);
        assertTrue(host.texts().containsAll(List.of("前门", "在线", "90%", "阳台窗户", "离线", "警报器")));
        host.click(R.id.tv_titlebar_right);
        host.runUntil(() -> text(R.string.magnetic_refresh_successfully).equals(ShadowToast.getTextOfLatestToast()));
        host.back().waitFor(MagneticMainActivity.class);

        host.click(R.id.unbind);
        tapInDialog(text(R.string.magnetic_confirm_unbind));
        host.runUntil(() -> host.dialog() != null && AppHost.texts(host.dialog().getWindow().getDecorView())
                .contains(text(R.string.magnetic_unbind_success, "前门网关")));
        tapInDialog(text(R.string.common_confirm));
        host.waitFor(com.brirovo.owner.activity.tabhome.MoreFunctionActivity.class);
        assertNull(gateway("GW-A").owner);
    }

    @Test
    public void anAlarmIsDisarmedAndListedAndItsPushCanBeTurnedOff() throws Exception {
        String catId = logIn();
        DoorMagnetEndpoints.Gateway gw = gateway("GW-A");
        gw.owner = catId;
        gw.scenes.get(0).status = 0;
        gw.scenes.get(0).alarming = true;
        alarmPush(catId);
        host.waitFor(MagneticPushActivity.class);
        assertTrue(AppHost.texts(host.dialog().getWindow().getDecorView()).contains(text(R.string.magnetic_device_alarm)));
        host.clickText(text(R.string.magnetic_undefense));
        host.runUntil(() -> !gw.scenes.get(0).alarming);
        assertFalse(gw.scenes.get(0).alarming);

        host.waitFor(MainActivity.class);
        openDoorSensors();
        host.waitFor(MagneticMainActivity.class);
        host.click(R.id.tv_titlebar_right);
        shadowOf(AppHost.app()).getLatestPopupWindow().getContentView().findViewById(R.id.alarm_records).performClick();
        host.waitFor(MagneticAlarmListActivity.class);
        host.runUntil(() -> host.texts().contains(text(R.string.magnetic_alarm_db_content_format, "离家")));
        // A tap on the alarm outside edit mode selects nothing: edit mode starts with it unchecked.
        View row = find(host.top().getWindow().getDecorView(), text(R.string.magnetic_alarm_db_content_format, "离家"));
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        host.click(R.id.tv_titlebar_right);
        assertFalse(((CheckBox) row.findViewById(R.id.checkbox)).isChecked());
        host.click(R.id.tv_titlebar_right);

        // With the gateway's alarm push off, the next alarm shows nothing.
        host.back().waitFor(MagneticMainActivity.class);
        host.runUntil(() -> host.texts().contains("离家"));
        flip(text(R.string.magnetic_messapge_push_title));
        host.runUntil(() -> !DeviceSpStore.isDeviceFlagSet("door_magnetic_message_push", "GW-A", true));
        assertFalse(DeviceSpStore.isDeviceFlagSet("door_magnetic_message_push", "GW-A", true));
        int screens = host.screens().size();
        alarmPush(catId);
        host.run(Duration.ofSeconds(2));
        assertEquals(screens, host.screens().size());
    }

    @Test
    public void theGatewayScreenStartedWithNoBoxesClosesAgain() {
        logIn();
        MainActivity main = host.top(MainActivity.class);
        main.startActivity(MagneticMainActivity.createIntent(main, new ArrayList<MagneticBoxInfo>()));
        host.run(Duration.ofSeconds(1));
        assertEquals("MagneticMainActivity", host.screens().get(host.screens().size() - 1));
        assertEquals(main, host.top());
    }
}
