package com.brirovo.owner.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alrebex.pub.applog.thrift.TAppLog;
import com.alrebex.pub.sso.thrift.TUserInfo;
import com.brirovo.owner.AppHost;
import com.brirovo.owner.helper.RegionEventHandler;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.CommandFactory;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.domains.ReleaseDomains;
import com.brirovo.owner.model.region.PersonalCardInfo;
import com.brirovo.owner.receiver.ScreenLightReceiver;
import com.ht.baselib.utils.StringUtils;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.command.JsonCommand;
import com.orhanobut.hawk.Hawk;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;
import standin.backend.Store;

/** The app core without screens: the application's start, request building, the session, a converter. */
@RunWith(RobolectricTestRunner.class)
public class AppCoreTest {

    static final String DEV_APPLOG = "http://dev.applog-api.owner-dev.example";

    @Test
    public void startSetsUpTheAppOnTheChosenEnvironmentAndSendsTheLastCrashLog() throws Exception {
        MmOwnerApplication app = (MmOwnerApplication) AppHost.app();
        // The first start (Robolectric created the app from the manifest), no environment chosen:
        // the build's (release) environment, Hawk, the screen receiver and the region handler.
        assertTrue(Hawk.isBuilt());
        assertEquals("生产环境数据", Hawk.get("CURRENT_DATA_ENVI"));
        assertFalse(GlobalURL.APPLOG_URL, GlobalURL.APPLOG_URL.startsWith(DEV_APPLOG));
        assertTrue(EventBus.getDefault().isRegistered(RegionEventHandler.getInstance()));
        assertTrue(screenReceiverRegistered());

        // The dev environment chosen (the host's setting), the URLs as the last run left them, a
        // crash log of the last run on disk; then the app starts again.
        AppHost host = new AppHost();
        ReleaseDomains.initUrlData();
        GlobalURL.refreshData();
        Hawk.put("CURRENT_DATA_ENVI", "联调环境数据");
        File log = new File(app.getFilesDir(), "crash/2026-01-02 03-04-05.log");
        log.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(log)) {
            out.write("java.lang.IllegalStateException: boom".getBytes(StandardCharsets.UTF_8));
        }
        EventBus.getDefault().unregister(RegionEventHandler.getInstance());
        app.onCreate();

        assertTrue(GlobalURL.APPLOG_URL, GlobalURL.APPLOG_URL.startsWith(DEV_APPLOG));
        assertTrue(GlobalURL.CLOUD_CONFIG_GET_LAST_TEMPLATE.startsWith("http://dev.hub-api.owner-dev.example"));
        assertTrue(EventBus.getDefault().isRegistered(RegionEventHandler.getInstance()));
        Store store = AppHost.backend().store;
        host.runUntil(() -> !log.exists());
        assertEquals(1, store.appLogs.size());
        TAppLog sent = (TAppLog) store.appLogs.get(0);
        assertEquals("2026-01-02 03:04:05", sent.getErorTime());
        assertEquals("java.lang.IllegalStateException: boom", sent.getErrorContent());
        assertFalse(log.exists());
    }

    @Test
    public void commandsCarryTheSessionTokenOrTheDefaultOne() {
        new AppHost();
        String loggedOut = token(CommandFactory.createCommand(AppHost.app(), false, 1, "http://h/p", null, Object.class, null));
        assertFalse(StringUtils.isBlank(loggedOut));

        UserSession.saveLoginUser((MmOwnerApplication) AppHost.app(), user("tok-10001"), "secret01");
        List<JsonCommand> commands = new ArrayList<JsonCommand>();
        commands.add(CommandFactory.createCommand(AppHost.app(), false, 1, "http://h/p", null, Object.class, null));
        commands.add(CommandFactory.createCommandWithInvoker(AppHost.app(), false, 2, "http://h/p", null, null, null));
        commands.add(CommandFactory.createCommandWithVersion(AppHost.app(), false, 3, "http://h/p",
                Command.ServerVersion.VERSOIN2_0, null, null, null));
        for (JsonCommand command : commands) {
            assertEquals("tok-10001", token(command));
            assertEquals("1", command.getRequestHeader().get("x-client-source"));
            assertEquals(UserSession.getRegionField(10), command.getRequestHeader().get("x-client-id"));
            assertEquals(command.getRequestHeader().get("x-client-appId"), command.getSecurityParams().get("app_id"));
        }
        assertEquals(2, commands.get(1).getId());

        UserSession.logoutUser();
        assertEquals(loggedOut, token(CommandFactory.createCommand(AppHost.app(), false, 1, "http://h/p", null, Object.class, null)));
    }

    @Test
    public void sessionFollowsLoginPersonalCardAndLogout() {
        new AppHost();
        MmOwnerApplication app = (MmOwnerApplication) AppHost.app();
        assertFalse(UserSession.isLogin());
        assertEquals(3, UserSession.getUserRoleLevel());

        assertTrue(UserSession.saveLoginUser(app, user("tok-10001"), "secret01"));
        assertTrue(UserSession.isLogin());
        assertEquals(10001, UserSession.getUserId());
        assertEquals("tok-10001", UserSession.getUserToken());
        assertEquals(2, UserSession.getUserRoleLevel());
        // The password is kept as its MD5, never as typed.
        assertTrue(UserSession.getLoginUser().getPassword().matches("[0-9a-f]{32}"));
        assertEquals("tok-10001", app.getThriftHeaderMap().get("x-security-token"));

        // The personal card of the stand-in's user: owner of a house in 1001 (default), tenant in 1002.
        PersonalCardInfo card = new PersonalCardInfo();
        card.setName("张伟");
        card.setMobilePhone("13800000001");
        card.setHouseMessages(AppHost.backend().store.userByLoginName("13800000001").houses);
        assertTrue(UserSession.syncPersonalCard(card));
        assertTrue(UserSession.isOwner());
        assertEquals("1001", UserSession.getRegionField(1));
        assertEquals(0, UserSession.getUserRoleLevel());
        assertEquals(2, UserSession.getLoginUser().getAuthResidents().size());

        UserSession.logoutUser();
        assertFalse(UserSession.isLogin());
        assertEquals("", UserSession.getUserToken());
        assertEquals(-1, UserSession.getUserId());
        assertEquals("-1", UserSession.getRegionField(1));
        assertEquals(3, UserSession.getUserRoleLevel());
        assertEquals(null, app.getThriftHeaderMap().get("x-security-token"));
    }

    @Test
    public void userDetailJsonWithMissingFieldsKeepsTheOthers() throws Exception {
        UserInfo user = user("tok-10001");
        user.setRealName("张伟");
        user.parseJson(new JSONObject("{\"nickName\":\"阿伟\",\"sex\":1}"));
        assertEquals("阿伟", user.getNickName());
        assertEquals(1, user.getSex());
        assertEquals("张伟", user.getRealName());
        assertEquals(10001, user.getUserId());
        assertEquals("13800000001", user.getMobile());
        assertNotEquals(null, user.getUserToken());
    }

    private static UserInfo user(String token) {
        UserInfo user = new UserInfo();
        user.parseBean(new TUserInfo().setUserId(10001).setMobile("13800000001").setToken(token).setNickName(""));
        return user;
    }

    /** The token of a command: the same in its header and in its security parameters. */
    private static String token(JsonCommand command) {
        String token = (String) command.getRequestHeader().get("x-security-token");
        assertEquals(token, command.getSecurityParams().get("token"));
        return token;
    }

    private static boolean screenReceiverRegistered() {
        for (ShadowApplication.Wrapper wrapper : shadowOf(AppHost.app()).getRegisteredReceivers()) {
            if (wrapper.broadcastReceiver instanceof ScreenLightReceiver && wrapper.intentFilter.hasAction(Intent.ACTION_SCREEN_ON)) {
                return true;
            }
        }
        return false;
    }
}
