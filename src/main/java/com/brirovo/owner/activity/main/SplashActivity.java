/*
 * Shows the launch screen, holds startup until three runtime permissions are granted, and then
 * sends the user on after a delay. Each onResume sends the user to PermissionsActivity while any
 * permission in PERMISSIONS is missing, and a denial that comes back to onActivityResult closes
 * the activity. Once the permissions are present, navigateNext runs a single time and picks the
 * welcome, home or login screen from two Hawk keys and the login state. Separately, initData sends
 * the estate, user and goods-category requests. Their replies arrive in onSuccess and are written
 * to Hawk, to the user session or to MallNavigator, and a successful user update goes on to fetch
 * the personal card.
 */
package com.brirovo.owner.activity.main;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.alrebex.pub.community.thrift.TCommunity;
import com.alrebex.pub.user.thrift.TUser;
import com.ht.baselib.manager.permission.PermissionsActivity;
import com.ht.baselib.manager.permission.PermissionsChecker;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.app.GlobalStaticData;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.CommonActionHelper;
import com.brirovo.owner.helper.CrashReportHelper;
import com.brirovo.owner.helper.MallNavigator;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.CommunityRequests;
import com.brirovo.owner.manager.MallManager;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.UserServiceCommands;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.region.RegionInfo;
import com.orhanobut.hawk.Hawk;
import com.tencent.stat.StatService;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 闪屏时的Activity
 */
public class SplashActivity extends MmOwnerBaseActivity implements RspListener {

    public static final String TAG = SplashActivity.class.getSimpleName();

    // 所需的全部权限
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
    };

    private PermissionsChecker mPermissionsChecker; // 权限检测器
    /**
     * Set the first time onResume finds every permission granted, so later resumes before the
     * delayed jump fires do not post navigation a second time.
     */
    private boolean mNavigationPosted;
    /**
     * Default estate id read in fetchEstateDetail and checked in dispatchStartupTask case 0;
     * unless it is blank or -1 it must be a decimal integer string for parseInt.
     */
    String estateId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The launcher theme is set before super.onCreate so it is in effect when the window is
        // created.
        setTheme(R.style.AppTheme_Launcher);
        super.onCreate(savedInstanceState);
        StatService.trackCustomEvent(this, "onCreate", "");
        mPermissionsChecker = new PermissionsChecker(this);
        initActivity(R.layout.activity_splash, "", savedInstanceState);
        changeStateBarColor(R.color.black);
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        // 缺少权限时, 进入权限配置页面
        if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
            // 10001 is the request code that onActivityResult matches; navigation is not started
            // on this pass and waits for the onResume that follows the permission screen's return.
            PermissionsActivity.startActivityForResult(this, 10001, PERMISSIONS);
        } else {
            // Runs on every resume that finds the permissions granted, not only the first one.
            mmApplication.initAuthorityConfig();
            if (!mNavigationPosted) {
                mNavigationPosted = true;
                navigateNext();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 权限配置页面返回拒绝时退出
        if (requestCode == 10001 && resultCode == PermissionsActivity.PERMISSIONS_DENIED) {
            finish();
        }
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        requestInitialData();
    }

    /**
     * 开发数据的请求请在此处统一发起以便管理
     */
    private void requestInitialData() {
        // The estate and user requests only go out when their conditions hold in the called
        // methods; the goods-category request is always sent.
        preloadConfig();
        fetchEstateDetail();
        fetchLoginUserInfo();
        fetchGoodsCategories(false);
    }


    /**
     * 跳转到下一个界面
     */
    private void navigateNext() {
        CrashReportHelper.setSceneTag(mContext, 8177);
        StatReporter.reportAction(eventStartTime, "mimi-click", this);
        // 默认为true
        boolean isFirstLaunch = Hawk.get("isFirstLaunch", true);

        String lastAppVersion = Hawk.get("lastAppVersion", "");
        // Example: isFirstLaunch true goes to welcome. Otherwise a stored lastAppVersion of 2.9.1
        // goes to home or login by login state, and any other stored version goes to welcome
        // again, where goToWelcome rewrites both keys.
        if (isFirstLaunch) {
            goToWelcome();
        } else {
            if (lastAppVersion.equals("2.9.1")) {
                if (UserSession.isLogin()) {
                    goToHome();
                } else {
                    goToLogin();
                }
            } else {
                goToWelcome();
            }
        }

    }

    /**
     * 跳转至登录页面
     */
    private void goToLogin() {
        // The login screen opens after 800 ms, shorter than the 1500 ms used for welcome and home;
        // finish takes the splash off the back stack so Back does not return to it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(mContext, LoginRegisterActivity.class);
                intent.putExtra("page_type", GlobalStaticData.PAGE_TYPE_LOGIN);
                ActivityUtil.startActivityByAnim(activity, intent);
                finish();
            }
        }, 800L);
    }

    /**
     * 跳转至欢迎页面
     */
    private void goToWelcome() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Marks this version as seen so the next launch of the same version skips the
                // guide and goes straight to home or login.
                Hawk.chain().put("lastAppVersion", "2.9.1")
                        .put("isFirstLaunch", false)
                        .commit();

                ActivityUtil.startActivityByAnim(activity, WelcomeActivity.class);
                finish();
            }
        }, 1500L);
    }

    /**
     * 跳转至首页
     */
    private void goToHome() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new CommonActionHelper(activity).openMainActivity(false);
                finish();
            }
        }, 1500L);
    }

    /**
     * 获取小区Estate的详细信息
     */
    private void fetchEstateDetail() {
        // 1. 首先取出默认小区的id
        estateId = UserSession.getRegionField(1);
        // 2. 判断是否获取到默认的estate 的id,若不为空,则请求默认estate的数据
        dispatchStartupTask(0);
    }

    /**
     * 请求获取登陆用户的信息
     */
    private void fetchLoginUserInfo() {
        // Only a logged-in user has info to load; a successful update of that user in onSuccess
        // then triggers task 3, the personal card.
        if (UserSession.isLogin()) {
            dispatchStartupTask(1);
        }
    }

    private void preloadConfig() {
        dispatchStartupTask(2);
    }


    private void fetchGoodsCategories(boolean isShowProgress) {
        // Startup passes false so no progress is shown; the reply returns through onSuccess under
        // MALL_GET_GOODS_CATEGORY.
        MallManager.getInstance().getGoodsCategory(new CommonThrifParam(this, GlobalID.MALL_GET_GOODS_CATEGORY, isShowProgress, this), 2);
    }


    /**
     * 发起程序启动时需要加载的一些数据的请求
     *
     * @param taskId
     */
    private void dispatchStartupTask(int taskId) {
        // Task ids handled here are 0 for estate detail, 1 for login user info and 3 for the
        // personal card; any other id does nothing.
        switch (taskId) {
            case 0:
                // No request is made when the id is blank or is the -1 marker; any other value
                // must parse as an int, or parseInt throws NumberFormatException.
                if (StringUtils.isBlank(estateId) || estateId.equals("-1")) {

                } else {
                    // 2.根据小区id获取小区的详细信息
                    CommunityRequests.getEstateDetail(new CommonThrifParam(activity,
                                    GlobalID.GET_ESTATES_DETAIL_ID, false, this),
                            Integer.parseInt(estateId));
                }
                break;
            // 请求获取登陆用户的信息
            case 1:
                UserServiceCommands.getLoginUserInfo(new CommonThrifParam(activity,
                        GlobalID.GET_LOGIN_USER_INFO_ID, false, this));
                break;
            // 请求获取该用户的pcard信息
            case 3:
                UserSession.fetchPersonalCard();
                break;
            default:
                break;
        }

    }

    @Override
    public void onSuccess(Command command, Object rspObj) {
        try {
            // Replies are told apart by command id; any exception while casting or storing is
            // caught and logged, so a malformed reply leaves earlier stored values untouched.
            if (command.getId() == GlobalID.GET_ESTATES_DETAIL_ID) {
                // 获取小区的详细信息
                RegionInfo info = new RegionInfo();
                info.parseBean((TCommunity) rspObj);
                // 存入Hawk
                Hawk.chain().put("e_name", info.getRegionName())
                        .put("e_id", info.getRegionId())
                        .put("e_service_repair_phone", info.getServiceRepairPhone())
                        .put("e_security_phone", info.getSecurityPhone())
                        .put("e_service_phone", info.getServicePhone())
                        .put("e_maintain_phone", info.getMaintainPhone())
                        .put("e_pay_maintain_phone", info.getPayMaintainPhone())
                        .commit();
            } else if (command.getId() == GlobalID.GET_LOGIN_USER_INFO_ID) {
                // 获取登陆后的用户信息, 存入session中
                if (UserSession.updateLoginUser(mmApplication, (TUser) rspObj)) {
                    // The personal card is fetched only after the session accepted the new user.
                    dispatchStartupTask(3);
                }
            } else if (command.getId() == GlobalID.MALL_GET_GOODS_CATEGORY) {
                Object o = command.getRspObject();
                // The category list is read from the command rather than from rspObj, and anything
                // that is not a List is ignored.
                if (o != null && o instanceof List) {
                    List goodsCategory = (List) o;

                    MallNavigator mallNavigator = new MallNavigator(this);
                    mallNavigator.saveCategories(goodsCategory);
                }
            }
        } catch (Exception e) {
            LogUtils.we(e);
        }

    }

    @Override
    public void onFailure(Command command) {

    }


}
