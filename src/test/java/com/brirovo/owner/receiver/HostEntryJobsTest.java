package com.brirovo.owner.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.webkit.WebView;
import android.widget.AdapterView;

import com.alrebex.pub.applog.thrift.TAppLog;
import com.alrebex.pub.stat.thrift.TStat;
import com.brirovo.owner.AppHost;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.BrowserActivity;
import com.brirovo.owner.activity.main.LoginRegisterActivity;
import com.brirovo.owner.activity.main.MainActivity;
import com.brirovo.owner.activity.smartcat.VideoCallActivity;
import com.brirovo.owner.activity.tabme.AboutActivity;
import com.brirovo.owner.activity.tabme.SettingActivity;
import com.brirovo.owner.activity.tabme.inviteneighbor.InviteNeighborActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.AdItemForBanner;
import com.brirovo.owner.wxapi.WXEntryActivity;
import com.ht.baselib.views.pulltorefresh.PullToRefreshHtSafeWebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import standin.backend.Store;

/**
 * What the host starts rather than the app's own navigation: push messages and their
 * notifications, the WeChat share and its answer, the update check, crash logs and usage
 * records, the H5 pages' requests to the app, and the screen-on receiver and wake lock.
 */
@RunWith(RobolectricTestRunner.class)
public class HostEntryJobsTest {

    private final AppHost host = new AppHost();
    private final Store store = AppHost.backend().store;

    // ---- push messages ----

    /**
     * Each module's handler: its push parameters, the notification id and the screen its tap opens
     * (through ClickNotifycationReceiver, or straight for the smart cat's alarm, which is titled
     * with the app's name).
     */
    private static final Object[][] MODULES = {
            {10201, "{repairId:1,messageId:0}", 10201, "tabhome.publicrepair.PublicRepairDetailActivity"},
            {10301, "{repairId:1,messageId:0}", 10301, "tabhome.familyrepair.FamilyOrderDetailsActivity"},
            {10101, "{month:'2024-01',messageId:0,houseId:5001}", 10101, "tabhome.PropertyMonthBillDetailActivity"},
            {10401, "{residentId:801,messageId:0}", 10401, "livehere.OwnerAuthMsgDetail"},
            {10501, "{}", 10501, "tabme.NeighborNotificationActivity"},
            {10502, "{id:1}", 10502, "tabneighbor.NoteDetailActivity"},
            {10601, "{}", 10601, "tabhome.villagebroadcast.VillageBroadcastListActivity"},
            {10602, "{id:1}", 10602, "main.BrowserActivity"},
            {10701, "{}", 10701, "main.SplashActivity"},
            {10901, "{}", 10901, "tabhome.expresscabinet.ExpressInBoxActivity"},
            {10902, "{}", 10902, "tabhome.expresscabinet.ExpressInBoxActivity"},
            {10903, "{}", 10903, "tabhome.expresscabinet.ExpressCabinetActivity"},
            {11001, "{orderId:1,messageId:0}", 11001, "tabhome.washclothes.WashClothesDetailsActivity"},
            {11002, "{orderId:1,messageId:0}", 11002, "tabhome.washclothes.WashServiceEvaluationActivity"},
            {11201, "{orderId:1}", 11201, "tabmall.MallOrderDetailsActivity"},
            {11202, "{orderId:1,afterSaleOrderId:2}", 11202, "tabmall.MallOrderAfterSaleProgressActivity"},
            {11301, "{voiceId:1}", 11301, "tabhome.ownervoice.VoiceDetailsActivity"},
            {11401, "{id:3}", 11401, "tabhome.SatisFactionActivity"},
            {10403, "{userId:'10001',houseId:'5001',communityId:'1001'}", 10403, "livehere.OwnerTransferMsgDetail"},
            {11601, "{orderId:7}", 11601, "tabhome.aroundshoplist.VoucherOrderDetailActivity"},
            {11701, "{}", 11701, "tabme.property.MiBeanListActivity"},
            {10802, "{method:'alarm',uid:'CAT-1',pushId:'1001_2001_3001_5001'}", 10802, "smartcat.AlarmMessageActivity", R.string.app_name},
    };

    @Test
    public void pushMessagesShowTheirNotificationsAndATapOpensTheScreen() throws Exception {
        host.logIn("13800000001", "secret01");
        // Once logged in, the app sends the id JPush registered the device under; a new id follows.
        host.runUntil(() -> store.userByLoginName("13800000001").registerId != null);
        assertEquals(JPushInterface.getRegistrationID(AppHost.app()), store.userByLoginName("13800000001").registerId);
        AppHost.app().sendBroadcast(jpush(JPushInterface.ACTION_REGISTRATION_ID).putExtra(JPushInterface.EXTRA_REGISTRATION_ID, "1a0018970a8b1c2d3e4"));
        host.runUntil(() -> "1a0018970a8b1c2d3e4".equals(store.userByLoginName("13800000001").registerId));
        assertEquals("1a0018970a8b1c2d3e4", store.userByLoginName("13800000001").registerId);

        for (Object[] module : MODULES) {
            push(2, (Integer) module[0], new JSONObject((String) module[1]), "Title " + module[0]);
            Notification n = notification((Integer) module[2]);
            assertNotNull("no notification for " + module[0], n);
            assertEquals(module.length > 4 ? text((Integer) module[4]) : "Title " + module[0], text(n, Notification.EXTRA_TITLE));
            Intent saved = shadowOf(n.contentIntent).getSavedIntent();
            Intent target = saved.hasExtra(ClickNotifycationReceiver.PENDINGINTENT) ? saved.getParcelableExtra(ClickNotifycationReceiver.PENDINGINTENT) : saved;
            ComponentName resolved = target.resolveActivity(AppHost.app().getPackageManager());
            assertEquals("com.brirovo.owner.activity." + module[3], resolved == null ? null : resolved.getClassName());
        }
        // A notice without a screen; then a tap on the event page's notification opens that page
        // (through ClickNotifycationReceiver), whatever was notified after it.
        push(2, 11501, new JSONObject(), "明天停水");
        push(3, 0, new JSONObject().put("eventUrl", "http://dev.h5.owner-dev.example/event/7").put("title", "夏日市集"), "市集");
        push(2, 11501, new JSONObject(), "恢复供水");
        assertEquals("恢复供水", text(notification(11501), Notification.EXTRA_TITLE));
        notification(10702).contentIntent.send();
        host.waitFor(BrowserActivity.class);
        assertTrue(host.texts().contains("夏日市集"));
        assertEquals("http://dev.h5.owner-dev.example/event/7", shadowOf(webView()).getLastLoadedUrl());
    }

    @Test
    public void pushRulesLeaveOutWhatIsNotTheUsers() throws Exception {
        host.toLogin();
        // Logged out: the registration id is not sent, a plain notice is not shown, the start page's is.
        AppHost.app().sendBroadcast(jpush(JPushInterface.ACTION_REGISTRATION_ID).putExtra(JPushInterface.EXTRA_REGISTRATION_ID, "1a0018970a8b1c2d3e4"));
        push(2, 11501, new JSONObject(), "通知");
        push(2, 10701, new JSONObject(), "欢迎回来");
        assertNull(notification(11501));
        assertEquals("欢迎回来", text(notification(10701), Notification.EXTRA_TITLE));
        assertNull(store.userByLoginName("13800000001").registerId);

        host.logIn("13800000001", "secret01");
        notifications().cancelAll();
        // No click_react: dropped. click_react 1 always means the start page, whatever the module.
        AppHost.app().sendBroadcast(jpush(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .putExtra(JPushInterface.EXTRA_EXTRA, new JSONObject().put("click_module", 11501).toString()));
        push(1, 11501, new JSONObject(), "打开应用");
        // A house transfer meant for another user is not shown.
        push(2, 10403, new JSONObject().put("userId", "10002").put("messageId", 77), "房屋过户");
        assertEquals(1, shadowOf(notifications()).size());
        assertEquals("打开应用", text(notification(10701), Notification.EXTRA_TITLE));
    }

    /** A push without messageId is notified under its module's own id. */
    @Test
    public void pushWithoutMessageIdIsNotified() throws Exception {
        host.logIn("13800000001", "secret01");
        for (int module : new int[] {11001, 11002, 10201, 10301, 10101, 10401}) {
            push(2, module, new JSONObject("{orderId:1,repairId:1,residentId:801,month:'2024-01'}"), "Title " + module);
            assertNotNull("no notification for " + module, notification(module));
        }
    }

    // ---- share ----

    @Test
    public void sharesAnAdPageToWeChatWhichIsNotInstalled() {
        host.logIn("13800000001", "secret01");
        host.runUntil(() -> host.view(R.id.gv_home_middle_banner).isShown());
        AdapterView<?> ads = host.view(R.id.gv_home_middle_banner);
        for (int i = 0; i < ads.getCount(); i++) {
            if (((AdItemForBanner.ResultEntity) ads.getItemAtPosition(i)).getId() == 7) {
                ads.performItemClick(ads.getChildAt(i), i, i);
            }
        }
        host.waitFor(BrowserActivity.class);
        assertTrue(host.texts().contains("邻里节"));
        host.click(R.id.iv_share_btn);
        host.runUntil(() -> host.dialog() != null && AppHost.texts(host.dialog().getWindow().getDecorView()).contains(text(R.string.share_weixin_circle)));
        assertTrue(AppHost.texts(host.dialog().getWindow().getDecorView()).containsAll(List.of(text(R.string.share_to), text(R.string.share_weixin), text(R.string.share_weixin_circle))));
        host.clickText(text(R.string.share_weixin_circle));
        // WeChat is never installed: the app says so and sends nothing.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof BrowserActivity);
        // WeChat's answer to a share comes back to WXEntryActivity, which tells it and closes.
        AppHost.app().startActivity(new Intent(AppHost.app(), WXEntryActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("wxapi_command", 2).putExtra("wxapi_err_code", -2).putExtra("wxapi_transaction", "webpage1"));
        host.runUntil(() -> host.screens().contains("WXEntryActivity") && host.top() instanceof BrowserActivity);
        assertTrue(host.screens().contains("WXEntryActivity") && host.top() instanceof BrowserActivity);
        assertEquals(text(R.string.share_cancel), ShadowToast.getTextOfLatestToast());
    }

    // ---- update check ----

    /**
     * With no newest version set the update stand-in has no update, and no other code opens
     * UpdateAppDialogActivity.
     */
    @Test
    public void theMainScreenChecksForAnUpdateAndFindsNone() {
        host.logIn("13800000001", "secret01");
        host.runUntil(() -> !ShadowLog.getLogsForTag("UmengUpdate").isEmpty());
        assertEquals("check (channel dev, wifi only false, popup false, online config false): no update",
                ShadowLog.getLogsForTag("UmengUpdate").get(0).msg);
        host.run(Duration.ofSeconds(1));
        assertFalse(host.screens().contains("UpdateAppDialogActivity"));
        assertTrue(host.top() instanceof MainActivity);
    }

    // ---- crash logs and usage records ----

    @Test
    public void aCrashLogIsWrittenAndUploadedAtTheNextStart() {
        host.logIn("13800000001", "secret01");
        // An exception no code catches reaches the handlers the app installed.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("the cake is a lie"));
        File crashes = new File(AppHost.app().getFilesDir(), "crash");
        assertEquals(1, crashes.list().length);
        assertTrue(store.appLogs.isEmpty());

        host.restartProcess().waitFor(MainActivity.class);
        host.runUntil(() -> !store.appLogs.isEmpty() && crashes.list().length == 0);
        assertEquals(1, store.appLogs.size());
        TAppLog log = (TAppLog) store.appLogs.get(0);
        assertEquals("10001", log.getUserId());
        assertEquals("13800000001", log.getUserTel());
        assertTrue(log.getErorTime().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertTrue(log.getErrorContent(), log.getErrorContent().contains("java.lang.IllegalStateException: the cake is a lie"));
        assertEquals(0, crashes.list().length);
    }

    @Test
    public void usageRecordsGoToTheStatServiceInBatchesOf21() {
        host.logIn("13800000001", "secret01");
        for (int i = 0; i < 21; i++) {
            host.click(i % 2 == 0 ? R.id.tab_box_me : R.id.tab_box_home);
        }
        host.runUntil(() -> !store.stats.isEmpty());
        assertEquals(0, store.stats.size() % 21);
        TStat tap = null;
        for (Object stat : store.stats) {
            if ("sy-db-me".equals(((TStat) stat).getCurrentUrl())) {
                tap = (TStat) stat;
            }
        }
        assertNotNull(tap);
        assertEquals("10001", tap.getUserId());
        assertEquals("13800000001", tap.getColumn1());
        assertEquals("ACTION", tap.getActionType());
    }

    // ---- H5 pages ----

    @Test
    public void aPageAsksTheAppForItsDataAndScreens() {
        host.logIn("13800000001", "secret01");
        toAbout();
        host.click(R.id.my_center_item_about_version_instruction).waitFor(BrowserActivity.class);
        assertEquals("http://dev.h5.owner-dev.example/version/android/isMod?version=2.9.1", loadedUrl());
        assertTrue(host.texts().contains(text(R.string.my_information_about_version_instruction_title)));

        pageAsks("htmmowner://common/getAppInfo?callback=onInfo");
        assertTrue(loadedUrl(), loadedUrl().startsWith("javascript:onInfo({") && loadedUrl().contains("\"version\":\"2.9.1\""));
        pageAsks("htmmowner://gLoginInfo/getIndexHouseId?callback=page.onHouse");
        assertEquals("javascript:page.onHouse({\"houseId\":\"5001\",\"data\":\"nothing\"})", loadedUrl());
        pageAsks("htmmowner://common/showAlert?message=Saved%20for%20later&callback=onClosed");
        assertTrue(AppHost.texts(host.dialog().getWindow().getDecorView()).contains("Saved for later"));
        host.clickText(text(R.string.confirm));
        assertEquals("javascript:onClosed({\"data\":\"nothing\"})", loadedUrl());
        pageAsks("htmmowner://help/buyCatEye");
        host.clickText(text(R.string.magnetic_alarm_dialed));
        assertTrue(host.outside().get(host.outside().size() - 1).getData().toString().startsWith("tel:"));

        pageAsks("htmmowner://htintegral/jumpToInviteNeighbor");
        host.waitFor(InviteNeighborActivity.class);
        host.back().waitFor(BrowserActivity.class);
        pageAsks("htmmowner://voteActivity/toRule?id=9");
        host.runUntil(() -> host.texts().contains(text(R.string.photo_wall_rule)));
        assertTrue(loadedUrl(), loadedUrl().endsWith("?id=9"));
        pageAsks("htmmowner://common/closeWin");
        host.runUntil(() -> host.texts().contains(text(R.string.my_information_about_version_instruction_title)));
        assertTrue(host.texts().contains(text(R.string.my_information_about_version_instruction_title)));
        assertEquals(2, host.screens().stream().filter("BrowserActivity"::equals).count());
    }

    @Test
    public void theBridgeAnswersOnlyPlainCallbacksAndKeepsLinksOutOfThePage() {
        host.logIn("13800000001", "secret01");
        toAbout();
        host.click(R.id.my_center_item_about_version_instruction).waitFor(BrowserActivity.class);
        String page = loadedUrl();
        pageAsks("htmmowner://common/getAppInfo?callback=alert(document.cookie)");
        pageAsks("htmmowner://nothing/here");
        assertEquals(page, loadedUrl());
        // Documents and phone numbers are not loaded in the page; a plain page is.
        assertTrue(shadowOf(webView()).getWebViewClient().shouldOverrideUrlLoading(webView(), "http://dev.h5.owner-dev.example/rules.pdf"));
        assertFalse(shadowOf(webView()).getWebViewClient().shouldOverrideUrlLoading(webView(), "http://dev.h5.owner-dev.example/next"));
        pageAsks("tel:02088886666");
        assertTrue(AppHost.texts(host.dialog().getWindow().getDecorView()).contains(text(R.string.common_call_tip_format, "02088886666")));
        host.clickText(text(R.string.common_confirm));
        assertEquals("tel:02088886666", host.outside().get(host.outside().size() - 1).getData().toString());
        // A page asking for a fresh login ends the session and opens the login screen.
        pageAsks("htmmowner://oAuth/getToken?isLogin=true&callback=onLogin");
        host.waitFor(LoginRegisterActivity.class);
        assertFalse(UserSession.isLogin());
    }

    @Test
    public void theDownloadLinkOpensInTheBrowserAndNotInThePage() {
        host.logIn("13800000001", "secret01");
        toAbout();
        host.click(R.id.my_center_item_about_version_instruction).waitFor(BrowserActivity.class);
        String download = "http://www.owner-app.example/download.aspx";
        assertTrue(shadowOf(webView()).getWebViewClient().shouldOverrideUrlLoading(webView(), download));
        host.run(Duration.ofMillis(500));
        assertEquals(download, host.outside().get(host.outside().size() - 1).getData().toString());
    }

    // ---- screen-on receiver and wake lock ----

    @Test
    public void turningTheScreenOnWithTheAppOnTopClearsTheDoorAlarm() throws Exception {
        host.logIn("13800000001", "secret01");
        PowerManager power = (PowerManager) AppHost.app().getSystemService(Context.POWER_SERVICE);
        shadowOf(power).turnScreenOn(false);
        push(2, 11101, new JSONObject().put("pushId", "1001_2001_3001_5001").put("phone", "020-88886666")
                .put("data", new JSONObject().put("type", 0).put("subData", new JSONObject().put("scenesId", "S1")
                        .put("netId", "G1").put("scenesName", "前门").put("time", 1700000000000L).put("title", "前门已打开"))), "");
        // The app is not on top: the alarm is a notification, which the screen coming on leaves.
        assertEquals("前门已打开", text(notification(11101), Notification.EXTRA_TEXT));
        shadowOf(power).turnScreenOn(true);
        host.run(Duration.ofMillis(300));
        assertNotNull(notification(11101));
        // With the app on top, the screen coming on takes the notification away.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(AppHost.app(), MainActivity.class);
        shadowOf((ActivityManager) AppHost.app().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(task));
        shadowOf(power).turnScreenOn(false);
        shadowOf(power).turnScreenOn(true);
        host.run(Duration.ofMillis(300));
        assertNull(notification(11101));
    }

    @Test
    public void anIncomingCallKeepsTheScreenOnUntilHungUp() throws Exception {
        host.logIn("13800000001", "secret01");
        push(2, 10801, new JSONObject().put("method", "ring").put("uid", "CAT-1").put("sid", "S-1").put("pushId", "x"), "");
        host.waitFor(VideoCallActivity.class);
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        assertEquals("com.brirovo.owner.helper.WakeLockHelper", shadowOf(lock).getTag());
        host.click(R.id.btn_cancel).waitFor(MainActivity.class);
        assertFalse(lock.isHeld());
    }

    // ---- helpers ----

    private void toAbout() {
        host.click(R.id.tab_box_me).click(R.id.my_center_item_setting).waitFor(SettingActivity.class);
        host.click(R.id.my_center_item_about).waitFor(AboutActivity.class);
    }

    /** A JPush broadcast to the app, as the JPush service sends it. */
    private static Intent jpush(String action) {
        String pkg = AppHost.app().getPackageName();
        return new Intent(action).addCategory(pkg).setPackage(pkg);
    }

    /** A push message of a module, as the push server sends it. */
    private void push(int clickReact, int module, JSONObject param, String title) throws Exception {
        JSONObject extra = new JSONObject().put("click_react", clickReact).put("click_module_param", param.toString());
        if (module > 0) {
            extra.put("click_module", module);
        }
        AppHost.app().sendBroadcast(jpush(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_EXTRA, extra.toString())
                .putExtra(JPushInterface.EXTRA_TITLE, title).putExtra(JPushInterface.EXTRA_MESSAGE, "点击查看")
                .putExtra(JPushInterface.EXTRA_MSG_ID, "2017" + module));
        host.run(Duration.ofMillis(300));
    }

    private static NotificationManager notifications() {
        return (NotificationManager) AppHost.app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static Notification notification(int id) {
        return shadowOf(notifications()).getNotification(id);
    }

    private static String text(int id, Object... args) {
        return AppHost.app().getString(id, args);
    }

    private static String text(Notification n, String key) {
        return String.valueOf(n.extras.getCharSequence(key));
    }

    private WebView webView() {
        return ((PullToRefreshHtSafeWebView) host.view(R.id.pullToRefreshHtSafeWebView)).getRefreshableView();
    }

    private String loadedUrl() {
        return shadowOf(webView()).getLastLoadedUrl();
    }

    /** What a page does when it asks the app something: a URL the app's WebView client takes. */
    private void pageAsks(String url) {
        shadowOf(webView()).getWebViewClient().shouldOverrideUrlLoading(webView(), url);
        host.run(Duration.ofMillis(500));
    }
}
