/*
 * Sets up the app's process and handles app-wide messages. At start it installs MultiDex and
 * builds encrypted Hawk storage in every process. Only in the main process does it also set URLs,
 * logging, request headers, crash-log upload, a screen-on receiver and an EventBus subscriber.
 * Request headers are filled first with the saved token and an empty client id, then again by
 * initAuthorityConfig with a generated device id. dealMessage routes numbered messages to login
 * expiry, DoorMagneticManager token requests, an auth resync or a toast showing a point value.
 * Login expiry logs the user out, posts an event and opens HubActivity.
 */
package com.brirovo.owner.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.support.multidex.MultiDex;
import android.view.Gravity;

import com.ht.baselib.base.BaseApplication;
import com.ht.baselib.manager.CrashManager;
import com.ht.baselib.manager.FolderManager;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.DeviceUuidFactory;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.command.DoorMagneticCommand;
import com.ht.htmanager.controller.extra.IntegralModular;
import com.ht.htmanager.utils.PormptUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.OwnerConstants;
import com.brirovo.owner.activity.main.HubActivity;
import com.brirovo.owner.activity.main.MainActivity;
import com.brirovo.owner.util.SystemUtil;
import com.brirovo.owner.util.AppUtils2;
import com.brirovo.owner.helper.CrashReportHelper;
import com.brirovo.owner.helper.PushHelper;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.helper.update.UmengUpdateHelper;
import com.brirovo.owner.manager.GlobalUrlManager;
import com.brirovo.owner.manager.CrashLogUploader;
import com.brirovo.owner.manager.DoorMagneticManager;
import com.brirovo.owner.model.ParamsBean;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.receiver.ScreenLightReceiver;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkBuilder;
import com.orhanobut.hawk.LogLevel;

import com.brirovo.owner.helper.RegionEventHandler;
import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class MmOwnerApplication extends BaseApplication {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed after super.attachBaseContext gives the application its base
        // context and before onCreate runs, so classes in secondary dex files can load from then
        // on.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String processName = SystemUtil.getProcessName(this);
        // Hawk is built before the process check so its storage is ready in every process of the
        // app, and the isBuilt guard stops a second call from rebuilding it.
        if (!Hawk.isBuilt()) {
            Hawk.init(this)
                    .setEncryptionMethod(HawkBuilder.EncryptionMethod.MEDIUM)
                    .setPassword("YOUR_HAWK_PASSWORD")
                    .setStorage(HawkBuilder.newSharedPrefStorage(this))
                    .setLogLevel(LogLevel.NONE)
                    .build();
        }
        // Only the process whose name equals this package string runs initAppConfig; every other
        // process of the app skips it.
        if (StringUtils.isEquals(processName, "com.brirovo.owner")) {
            // 主进程初始化
            initAppConfig();
        }
    }

    private void initAppConfig() {
        GlobalUrlManager.initUrlByBuildConfig();
        // isDebug is true only for the log line below; it is set back to false a few lines later
        // and stays false for the rest of the run.
        LogUtils.isDebug = true;
        LogUtils.e(OwnerConstants.class.getSimpleName(), AppUtils2.getAppInfo() + "");
        CrashManager.isWriteCrashLog = true;    // 记录错误日志
        PormptUtils.isShowBusCode = false;       // 在Pormpt时显示返回码

        LogUtils.isDebug = false;
        // No device id is known yet, so the client id header is sent empty here;
        // initAuthorityConfig later resends the headers with the device id.
        setHeaderInfo(UserSession.getUserToken(), "");
        CrashLogUploader.uploadCrashLog(this);
        observeScreenLight();
        // greenrobot EventBus throws if the same subscriber is registered twice, so this must run
        // only once per process, which a single onCreate provides.
        EventBus.getDefault().register(RegionEventHandler.getInstance());
    }

    public void initAuthorityConfig() {
        // The device id is generated, saved in Hawk and then put into the headers, so requests
        // made after this call carry it.
        String deviceId = DeviceUuidFactory.generateUUID(this);
        Hawk.put("e_phone_device_id", deviceId);
        setHeaderInfo(UserSession.getUserToken(), deviceId);
        PushHelper.enablePush(this);
        CrashReportHelper.initCrashReport(this);
        UmengUpdateHelper.configureAnalytics(MmOwnerApplication.this);
        FolderManager.initSystemFolder();
        // The flag is cleared only after every step above has returned; if any step throws, the
        // stored flag keeps its old value.
        Hawk.put("isNeedReInitConfig", false);
    }

    /**
     * Message codes: 1000 needs obj to be a Context (see jumpToLogin); 1001
     * needs a DoorMagneticCommand; 1004 acts only on an IntegralModular.MixedModel. 1002 and 1003
     * both resync auth info. Other codes are ignored.
     */
    @Override
    protected void dealMessage(Message msg) {
        /* 这里实现各种ExceptionCommand的处理，一般为Toast给出提示 */
        if (msg.what == 1000) {
            // Throws ClassCastException if obj is not a Context.
            Context context = (Context) msg.obj;
            jumpToLogin(context);
        } else if (msg.what == 1001) {
            UserInfo userInfo = UserSession.getLoginUser();
            // With no logged-in user, the message is dropped and the command is never passed on.
            if (userInfo != null) {
                DoorMagneticCommand command = (DoorMagneticCommand)msg.obj;
                String mobileNumber = UserSession.getMobileNumber();
                String smartCatId = userInfo.getSmartCatId();
                // The command travels with the token request, and its own context is used rather
                // than the application's.
                DoorMagneticManager.requestToken(command.getContext(), mobileNumber, smartCatId, command);
            }
        } else if (msg.what == 1002 ||
                msg.what == 1003) {
            syncAuthInfo();
        } else if (msg.what == 1004) {
            // 积分变动
            if (msg.obj instanceof IntegralModular.MixedModel) {
                IntegralModular.MixedModel mixedModel = (IntegralModular.MixedModel) msg.obj;
                LogUtils.v("------------------ >>>> 有积分扩展区!! type = " + mixedModel.getType()
                                + " ,积分 = " + mixedModel.getPoint());
                // The application instance serves as the toast context because the message carries
                // no screen.
                CustomToast.showToast(getInstance(),
                        R.layout.custom_toast_integral,
                        Gravity.CENTER, -1, mixedModel.getPoint() + "", 0, 4);
            }
        }
    }


    public void syncAuthInfo() {
        if (UserSession.isLogin()) {
            UserSession.fetchPersonalCard();
        }
    }

    /**
     * token过期统一处理
     */
    public void jumpToLogin(final Context context) {
        // 弹Toast
        CustomToast.showToast(context,
                this.getString(R.string.service_error_code_no_login));
        // The session is cleared before the event is posted, so anything handling LOGOUT_SUCCESS
        // already finds the user logged out.
        UserSession.logoutUser();
        ParamsBean paramsBean = new ParamsBean();
        paramsBean.setDealType(GlobalStaticData.LOGOUT_SUCCESS);
        EventBus.getDefault().post(new MainParamEvent(paramsBean));
        // new Handler() binds to the calling thread's Looper and throws on a thread that has none,
        // so jumpToLogin must be called from a Looper thread such as the main thread. The context
        // is kept alive until the delayed run fires.
        new Handler().postDelayed(new Runnable() { // 0.8秒后跳转
            @Override
            public void run() {
                Intent intent = HubActivity.createIntent(context, null, false);
                // A context that is not an Activity starts the login screen in a new task.
                if (context instanceof Activity) {
                    ActivityUtil.startActivityByAnim((Activity) context, intent);
                } else {
                    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }
        }, 800);
    }

    public void setHeaderInfo(String security_token, String clientId) {
        // A token that StringUtils.isBlank reports as blank is replaced by null, so both token
        // headers below get null instead of an empty or whitespace value.
        security_token = StringUtils.isBlank(security_token) ? null : security_token;
        addThriftHeader("x-security-token", security_token);
        // The same token value is sent under two header names.
        addThriftHeader("token", security_token);
        addThriftHeader("thrift",
                "YOUR_THRIFT_KEY");
        addThriftHeader("x-client-source",
                "1");
        // clientId is passed unchanged, so the empty string from initAppConfig stays empty and is
        // not turned into null as the token is.
        addThriftHeader("x-client-id",
                clientId);
    }

    private void observeScreenLight() {
        try {
            // ACTION_SCREEN_ON reaches only receivers registered in code, so it is registered here
            // on the application context and never unregistered. Any failure is printed and
            // startup continues.
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_SCREEN_ON);
            ScreenLightReceiver screenLightReceiver = new ScreenLightReceiver();
            registerReceiver(screenLightReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static boolean isContainMainActivity() {
        boolean containMainActivity = false;
        // The shared list is read directly. A null or empty list returns false, and the loop stops
        // at the first MainActivity or subclass of it.
        ArrayList<Activity> arrayList = BaseApplication.mActivityList;
        if (arrayList != null && arrayList.size() > 0) {
            for (Activity activity : arrayList) {
                if (activity instanceof MainActivity) {
                    containMainActivity = true;
                    break;
                }
            }
        }
        return containMainActivity;
    }
}
