package com.brirovo.owner.activity.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alrebex.pub.sso.thrift.TUserInfo;
import com.ht.baselib.base.BaseApplication;
import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.FormatVerificationUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.app.GlobalStaticData;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.util.ClickUtil;
import com.brirovo.owner.util.RegexValidator;
import com.brirovo.owner.helper.CrashReportHelper;
import com.brirovo.owner.helper.CommonActionHelper;
import com.brirovo.owner.helper.InvitationHelper;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.UserServiceCommands;
import com.brirovo.owner.manager.VerifyServiceCommands;
import com.brirovo.owner.manager.OwnerServiceCommands;
import com.brirovo.owner.manager.AccountManager;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.ParamsBean;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.region.PersonalCardInfo;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

/**
 * 登录注册页
 * <p>
 * 传 page_type 0 登录页面 1 注册页面
 */
public class LoginRegisterActivity extends MmOwnerBaseActivity
        implements TextWatcher, View.OnClickListener, View.OnFocusChangeListener, CompoundButton.OnCheckedChangeListener, RspListener {

    /**
     * The page runs in login mode (pageType 0) or register mode (any other value) and can switch
     * between them in place; every request's result comes back to onSuccess or onFailure and is
     * routed by command id.
     */
    public static final String TAG = LoginRegisterActivity.class.getSimpleName();

    /**
     * 倒计时
     */
    private CountDownTimer countDownTimer;
    private boolean countingDown = false;

    /**
     * 加载对话框
     */
    private CustomDialog loadingDialog;
    /**
     * 跳转参数
     */
    private ParamsBean paramsBean;

    /**
     * 返回键点击时间
     */
    private long lastBackTime;

    /**
     * 是否是 密文显示
     */
    private boolean passwordHidden = true;

    /**
     * 页面登录标志位
     * 1 注册页面
     * 0 登录
     * <p>
     * 默认是 0
     */
    private int pageType = GlobalStaticData.PAGE_TYPE_LOGIN;

    /**
     * 是否登录中
     */
    private boolean loginInProgress = false;

    /**
     * 手机号
     */
    private String phone;
    /**
     * 密码
     */
    private String password;
    /**
     * 验证码
     */
    private String authCode;

    /**
     * butterknife
     * 头部Layout
     */
    @Bind(R.id.fl_head)
    FrameLayout flHead;

    /**
     * 标题栏左侧控件
     */
    @Bind(R.id.tv_titlebar_left)
    TextView tvLeftImgView;

    /**
     * 手机号码编辑
     */
    @Bind(R.id.et_account)
    EditText etAccount;

    /**
     * 密码编辑
     */
    @Bind(R.id.et_pwd)
    EditText etPwd;

    /**
     * 隐藏或者展示密码
     */
    @Bind(R.id.iv_hide_or_show)
    ImageView ivHideOrShow;

    /**
     * 验证码编辑
     */
    @Bind(R.id.et_auth_code)
    EditText etAuthCode;

    /**
     * 获取验证码
     */
    @Bind(R.id.btn_get_auth_code)
    Button btnGetAuthCode;

    /**
     * 立即注册按钮
     */
    @Bind(R.id.btn_register)
    Button btnRegister;

    /**
     * 用户协议
     */
    @Bind(R.id.tv_account_agreement)
    TextView tvAccountAgreement;

    /**
     * 快速登录
     */
    @Bind(R.id.tv_fast_login)
    TextView tvFastLogin;

    /**
     * 协议勾选框
     */
    @Bind(R.id.chk_agreement)
    CheckBox chkAgreement;

    /**
     * 注册协议区域
     */
    @Bind(R.id.ll_register_agreement)
    LinearLayout llRegisterAgreement;

    /**
     * 验证码区域
     */
    @Bind(R.id.rl_auth_code_zone)
    RelativeLayout rlAuthCodeZone;

    /**
     * 微信登录
     */
    @Bind(R.id.btn_login_weixin)
    Button btnLoginWeixin;

    /**
     * 登录按钮
     */
    @Bind(R.id.btn_login)
    Button btnLogin;

    /**
     * 忘记密码
     */
    @Bind(R.id.tv_forget_pwd)
    TextView tvForgetPwd;

    /**
     * 忘记密码区域
     */
    @Bind(R.id.rl_forget_pwd_zone)
    RelativeLayout rlForgetPwdZone;

    /**
     * 快速注册
     */
    @Bind(R.id.tv_fast_register)
    TextView tvFastRegister;

    /**
     * pageType must be read before initActivity, because initViews and the text watcher both
     * branch on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // !!! 需要在 initData 之前处理的
        pageType = getIntent().getIntExtra("page_type", GlobalStaticData.PAGE_TYPE_LOGIN);
        // Only the login page checks for an existing session; the register page opens even when a
        // user is logged in.
        if (pageType == GlobalStaticData.PAGE_TYPE_LOGIN) {
            //如果已经登录则直接退出
            exitIfLoggedIn();
        }

        //获取ParamsBean
        paramsBean = getIntent().getParcelableExtra("params_bean_key");
        //手机号
        phone = getIntent().getStringExtra("data_phone");

        // 需要在 initViews 之前处理的
        setCrashSceneTag();
        //初始化标题栏配置
        initTitleBar(false, false, false);
        //初始化界面
        initActivity(R.layout.activity_login_register, "", savedInstanceState);
    }

    /**
     * Pausing cancels any running SMS countdown and does not resume it, so on return the button is
     * enabled again with the "get again" text.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // The timer field is only set after a successful SMS send and is never cleared, so this
        // also runs on pauses after the countdown has ended.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countingDown = false;
            btnGetAuthCode.setEnabled(true);
            btnGetAuthCode.setText(R.string.re_get_auth_code);
        }

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * 注销滑动关闭页面
     *
     * @return 是否需要开启
     */
    @Override
    protected boolean enableSlideFinish() {
        // Slide-to-close is turned off for this page.
        return false;
    }

    /**
     * Back needs two presses within 1500 ms to leave: presses at 0 s and 1.2 s exit, presses at 0
     * s and 2 s just show the toast twice. lastBackTime starts at 0, so the first press always
     * shows the toast.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean canBackDown;

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - lastBackTime > 1500) {
                CustomToast.showToast(this, getString(R.string.confirm_click_again_exit));
                lastBackTime = System.currentTimeMillis();
            } else {
                // 标记需要重新初始化配置，并退出应用
                Hawk.put("isNeedReInitConfig", true);
                // The config flag is written before the app exits, and the exit event is posted
                // for subscribers before the base exit runs.
                ActivityUtil.stopActivityByAnim(activity);
                EventBus.getDefault().post("EXIT_LOGIN_PAGE");
                BaseApplication.baseExitApp(mContext, true);
            }
            //返回键由本页面处理,不执行super.onKeyDown(keyCode, event)
            canBackDown = false;
        } else {
            canBackDown = super.onKeyDown(keyCode, event);
        }

        return canBackDown;
    }

    private void setCrashSceneTag() {
        CrashReportHelper.setSceneTag(mContext, 8089);
    }

    /**
     * One shared text watcher covers account, password and auth code, so an edit in any of them
     * re-evaluates the buttons; the focus listener is on the account field only.
     */
    @Override
    protected void initViews() {
        /** 设置头部背景 */
        DisplayManager.setBackgroundResource(mContext, flHead, R.mipmap.bg_login_or_register);
        //设置点击事件
        tvLeftImgView.setOnClickListener(this);
        //隐藏
        tvLeftImgView.setVisibility(View.GONE);
        //设置文本改变点击
        etAccount.addTextChangedListener(this);
        //设置失去焦点事件
        etAccount.setOnFocusChangeListener(this);
        //设置文本编辑该表内容事件
        etPwd.addTextChangedListener(this);
        etAuthCode.addTextChangedListener(this);
        ivHideOrShow.setOnClickListener(this);
        btnLoginWeixin.setOnClickListener(this);
        //将要进行的页面是0 登录页面
        if (pageType == GlobalStaticData.PAGE_TYPE_LOGIN) {
            // Mode-specific listeners and initial button states are set by the setup methods,
            // which switchMode calls again later.
            setupLoginMode();
        } else {
            setupRegisterMode();
        }
    }

    /**
     * setText fires the text watcher, so a prefilled phone also updates the button states.
     */
    @Override
    protected void initData() {

        //当手机号不为空的时候,将手机号设置到编辑框
        if (!StringUtils.isBlank(phone)) {
            etAccount.setText(phone);
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // region 登录流程和UI
    //
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 如果已经登录则直接退出
     */
    private void exitIfLoggedIn() {
        //是否登录了
        if (UserSession.isLogin()) {
            // finish() does not end onCreate, so the layout is still inflated before the page
            // closes.
            new CommonActionHelper(this).openMainActivity(false);
            finish();
        }
    }

    /**
     * 初始化为登录模式UI
     */
    private void setupLoginMode() {

        // Login starts disabled until account and password are both non-blank, and any earlier
        // in-progress flag is dropped.
        setLeftIcon(R.mipmap.icon_close_white);

        //设置按钮监听
        btnLogin.setOnClickListener(this);
        tvForgetPwd.setOnClickListener(this);
        tvFastRegister.setOnClickListener(this);

        //初始化不可用
        btnLogin.setEnabled(false);
        //登录中
        loginInProgress = false;

        //更新界面
        updateModeViews(GlobalStaticData.PAGE_TYPE_LOGIN);
    }

    /**
     * 初始化为注册模式UI
     */
    private void setupRegisterMode() {

        //设置左侧标题
        setLeftIcon(R.mipmap.icon_leftarrow_white);

        // Register and get-code start disabled; updateButtonsEnabled enables them once the fields
        // qualify.
        btnRegister.setEnabled(false);
        //设置注册监听
        btnRegister.setOnClickListener(this);

        tvFastLogin.setOnClickListener(this);
        btnGetAuthCode.setOnClickListener(this);

        /** 先将获取验证码设置为不可用,手机号输入后才可用 */
        btnGetAuthCode.setEnabled(false);

        tvAccountAgreement.setOnClickListener(this);
        chkAgreement.setOnCheckedChangeListener(this);
        loginInProgress = false;

        // This clears the password, which triggers the watcher, so pageType must already hold the
        // new mode.
        updateModeViews(GlobalStaticData.PAGE_TYPE_REGISTER);
    }

    /**
     * 根据模式更新登录界面的UI
     *
     * @param mode
     */
    private void updateModeViews(int mode) {

        //清除密码
        etPwd.setText("");

        //根据模式进行样式的切换
        if (mode == GlobalStaticData.PAGE_TYPE_LOGIN) {

            btnLogin.setVisibility(View.VISIBLE);

            rlForgetPwdZone.setVisibility(View.VISIBLE);
            tvFastRegister.setVisibility(View.VISIBLE);

            btnRegister.setVisibility(View.GONE);
            llRegisterAgreement.setVisibility(View.INVISIBLE);
            rlAuthCodeZone.setVisibility(View.GONE);
            tvFastLogin.setVisibility(View.GONE);

        } else {

            btnLogin.setVisibility(View.GONE);

            rlForgetPwdZone.setVisibility(View.GONE);
            tvFastRegister.setVisibility(View.GONE);

            btnRegister.setVisibility(View.VISIBLE);
            llRegisterAgreement.setVisibility(View.VISIBLE);
            rlAuthCodeZone.setVisibility(View.VISIBLE);
            tvFastLogin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 创建意图
     *
     * @param mContext
     * @param paramsBean
     * @return
     */
    public static Intent createIntent(Context mContext, ParamsBean paramsBean) {

        Intent intent = new Intent(mContext, LoginRegisterActivity.class);

        if (paramsBean != null) {
            intent.putExtra("params_bean_key", paramsBean);
        }

        return intent;
    }

    /**
     * 切换模式
     *
     * @param mode
     */
    private void switchMode(int mode) {
        // pageType is set before setup because setup clears the password and the resulting watcher
        // call reads pageType.
        pageType = mode;
        //切换模式
        if (mode == GlobalStaticData.PAGE_TYPE_LOGIN) {
            setupLoginMode();
        } else {
            setupRegisterMode();
        }
    }

    /**
     * 重置登录密码
     */
    private void gotoResetPassword() {

        if (etAccount != null) {
            // The current field text replaces the stored phone, even when empty, and is passed on
            // to prefill the reset screen.
            phone = etAccount.getText().toString().trim();

            Intent intent = new Intent(activity, ResetPwdFirstActivity.class);
            intent.putExtra("data_phone", phone);

            ActivityUtil.startActivityByAnim(activity, intent);
        }
    }

    /**
     * 展示账号协议(用户协议)
     */
    private void openAccountAgreement() {
        Intent intent = BrowserActivity.createIntent(mContext, getString(R.string.account_agreement), GlobalH5URL.H5_USER_AGREEMENT);
        ActivityUtil.startActivityByAnim((Activity) mContext, intent);
    }

    /**
     * 退出到系统主页
     */
    private void exitToMain() {
        new CommonActionHelper(this).openMainActivity(false);
        finish();
    }

    /**
     * 结束此界面如果有界面处于等待结果状态
     */
    private void finishWithResult() {

        // Both callers check paramsBean for null first. The caller tells outcomes apart by the
        // result code, which is the source type taken from paramsBean.
        Intent mIntent = new Intent(this, HubActivity.class);

        setResult(paramsBean.getSourceType(), mIntent);

        finish();
    }

    /**
     * 显示注册过提示弹窗
     */
    private void showAlreadyRegisteredDialog() {
        CustomDialog messageDialog = CustomDialog.newConfirmInstance(mContext);
        messageDialog.setContent(getString(R.string.register_fail_had_registered));
        messageDialog.setCancelBtnText(getString(R.string.no_to_login));
        messageDialog.setConfirmBtnText(getString(R.string.goto_login));
        messageDialog.setBtnCallback(new CustomDialog.ButtonCallback() {
            @Override
            public void onNegative(CustomDialog dialog) {
                super.onNegative(dialog);
            }

            @Override
            public void onPositive(CustomDialog dialog) {
                super.onPositive(dialog);
                // Confirming switches to login mode on this same page; cancelling only closes the
                // dialog.
                switchMode(GlobalStaticData.PAGE_TYPE_LOGIN);
            }

        });
        messageDialog.show();
    }

    /**
     * 显示没有注册提示弹窗
     */
    private void showNotRegisteredDialog() {
        CustomDialog messageDialog = CustomDialog.newConfirmInstance(mContext);
        messageDialog.setContent(getString(R.string.login_fail_no_register));
        messageDialog.setConfirmBtnText(getString(R.string.goto_register));
        messageDialog.setCancelBtnText(getString(R.string.no_to_register));
        messageDialog.setBtnCallback(new CustomDialog.ButtonCallback() {
            @Override
            public void onNegative(CustomDialog dialog) {
                super.onNegative(dialog);
            }

            @Override
            public void onPositive(CustomDialog dialog) {
                super.onPositive(dialog);
                // Confirming switches to register mode on this same page; cancelling only closes
                // the dialog.
                switchMode(GlobalStaticData.PAGE_TYPE_REGISTER);
            }

        });
        messageDialog.show();
    }

    /**
     * 为标题栏左侧控件设置图标
     *
     * @param iconId
     */
    private void setLeftIcon(int iconId) {
        tvLeftImgView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(iconId), null, null, null);
    }

    /**
     * 验证登录输入
     *
     * @return 是否验证通过
     */
    private boolean validateLoginInput() {

        // Login checks only phone format and a non-blank password; the password rule applies only
        // to register. The trimmed values are stored in the fields that sendRequest(2) reads.
        String phone = etAccount.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();

        //手机验证
        if (!FormatVerificationUtils.matcherPhoneNum(phone)) {
            CustomToast.showToast(activity, getString(R.string.please_input_phone1));
        } else if (StringUtils.isBlank(pwd)) {
            //密码验证
            CustomToast.showToast(activity, getString(R.string.please_input_pwd1));
        } else {
            this.password = pwd;
            //将手机号做为全局变量(因为检测手机号可以改变这个)
            this.phone = phone;
            return true;
        }

        return false;
    }

    /**
     * 更新按钮的可用状态
     */
    public void updateButtonsEnabled() {

        // Button state depends only on blank checks; phone format and password rules are checked
        // on click.
        String account = etAccount.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();

        if (pageType == GlobalStaticData.PAGE_TYPE_LOGIN) {

            if (!StringUtils.isBlank(account) && !StringUtils.isBlank(pwd)) {
                btnLogin.setEnabled(true);
            } else {
                btnLogin.setEnabled(false);
            }

        } else {
            // Get-code needs a non-blank account and no running countdown here.
            String authCode = etAuthCode.getText().toString().trim();
            //账号不为空的情况
            if (!StringUtils.isBlank(account)) {
                //密码不为空 && 验证码不为空 && 协议选中
                if (!StringUtils.isBlank(pwd) && !StringUtils.isBlank(authCode) && chkAgreement.isChecked()) {
                    btnRegister.setEnabled(true);
                }
                btnGetAuthCode.setEnabled(!countingDown);
            } else {
                //账号为空
                if (StringUtils.isBlank(pwd) || StringUtils.isBlank(authCode) || !chkAgreement.isChecked()) {
                    btnRegister.setEnabled(false);
                }
                btnGetAuthCode.setEnabled(false);
            }
        }
    }

    /**
     * 验证注册输入
     *
     * @param getAuthCode 是否为获取验证码操作
     * @return 是否验证通过
     */
    private boolean validateRegisterInput(boolean getAuthCode) {

        // Checks run in this order and the first failure shows its toast: phone format, then
        // (except for get-code) blank password, password rule, blank auth code.
        String account = etAccount.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        String authCode = etAuthCode.getText().toString().trim();

        if (!FormatVerificationUtils.matcherPhoneNum(account)) {
            CustomToast.showToast(activity, getString(R.string.please_input_phone1));
        } else if (getAuthCode) {
            // For get-code only the phone is stored; the password and code fields keep their old
            // values.
            this.phone = account;
            return true;
        } else if (StringUtils.isBlank(pwd)) {
            CustomToast.showToast(activity, getString(R.string.please_input_pwd1));
        } else if (!RegexValidator.isValidPassword(pwd)) {
            CustomToast.showToast(activity, getString(R.string.hint_input_pwd1));
        } else if (StringUtils.isBlank(authCode)) {
            CustomToast.showToast(activity, getString(R.string.please_input_auth_code1));
        } else {
            this.password = pwd;
            this.phone = account;
            this.authCode = authCode;
            return true;
        }

        return false;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // region 请求系列操作
    //
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * rsp model {@code Integer} 发送短信的结果
     * = {@code null} 发送失败
     * != {@code null} 发送成功
     */

    /**
     * rsp {@code Boolean} 是否注册过
     * {@code true} 帐号已经注册
     * {@code false} 帐号没有注册
     */

    /**
     * rsp {@code TUserInfo} 注册用户的信息 注册返回和登录的信息是一样的
     */

    /**=========请求系列操作=====**/
    private void sendRequest(int requestType) {

        // Request types: 0 SMS code, 1 register, 2 login, 3 check login name, 4 update last
        // community, 5 auth check, 6 personal card, 7 check password set. The map is cleared
        // before each use.
        HashMap params = new HashMap<>();

        switch (requestType) {
            // 请求验证码
            case 0:
                VerifyServiceCommands.sendSmsCode(new CommonThrifParam(mContext, GlobalID.SEND_SMS_CAPTCHA_ID, true, this), phone);
                break;

            // 注册
            case 1:

                // Register stays disabled until a result, an error or resetLoadingState re-enables
                // it.
                btnRegister.setEnabled(false);
                loadingDialog = CustomDialog.newLoadingInstance(mContext);
                loadingDialog.show();
                params.clear();
                params.put("loginName", phone);
                params.put("password", password);
                //国家代码
                params.put("countryCode", getString(R.string.register_mobile_country_code_ch));
                params.put("verifyCode", authCode);
                //找到当前选中小区的id
                params.put("communityId", UserSession.getRegionField(1));

                AccountManager.registerByPhone(new CommonThrifParam(mContext, GlobalID.REGISTER_ID, false, this), params);
                break;

            // 登录
            case 2:
                //正在登录
                loginInProgress = true;
                //此时登录不可用
                btnLogin.setEnabled(false);
                loadingDialog = CustomDialog.newLoadingInstance(mContext);
                loadingDialog.show();
                params.clear();
                params.put("loginName", phone);
                params.put("password", password);
                AccountManager.loginByUserInfo(new CommonThrifParam(mContext, GlobalID.LOGIN_ID, false, this), params);
                break;

            // 检测是否注册
            case 3:
                UserServiceCommands.checkLoginName(new CommonThrifParam(mContext, GlobalID.CHECK_LOGIN_NAME_ID, false, this), phone);
                break;

            // 更新最后读取的的小区
            case 4:

                // -1 means no cached community; the update is only sent for a value of 0 or more.
                long eid = Hawk.get("ad_hoc_eid", -1);

                if (eid > -1) {
                    params.clear();
                    params.put("communityId", "" + Hawk.get("ad_hoc_eid", -1));

                    // The success result is ignored and failures for this id show no toast.
                    UserServiceCommands.updateLastCommunityId(GlobalID.UPDATE_USER_LAST_ESTATE_ID, params, this, this);
                }
                break;

            // 是否鉴权成功
            case 5:
                OwnerServiceCommands.hasAlreadyAuthSuccessful(new CommonThrifParam(mContext, GlobalID.HAS_ALREADY_AUTH_ID, false, this));
                break;

            // 获取个人名片
            case 6:
                OwnerServiceCommands.getPersonalCard(new CommonThrifParam(mContext, GlobalID.GET_PERSONAL_CARD_ID, false, this));
                break;

            // 验证是否设置过密码
            case 7:
                UserServiceCommands.checkPasswordSetByMobile(new CommonThrifParam(mContext, GlobalID.CHECK_HAD_SET_PASSWORD_ID, false, this), phone);
                break;
        }
    }

    /**
     * 处理登录的结果
     *
     * @param rsp rsp
     */
    private void onLoginResult(Object rsp) {
        // A saved login is not yet complete: the flow goes on to the personal card and only ends
        // in onLoginSuccess after the card syncs. A failed save clears the partial session.
        if (rsp != null && rsp instanceof TUserInfo) {

            if (saveUserInfo(((TUserInfo) rsp), password)) {
                //保存成功后获取个人名片
                sendRequest(6);
            } else {

                UserSession.clearUserSession(mContext);

                CustomToast.showShortToastCenter(mContext, R.string.error_login);
            }
        } else {
            CustomToast.showShortToastCenter(mContext, R.string.error_login);
        }
    }

    /**
     * 登录错误
     *
     * @param data
     */
    private void onLoginError(Object data) {
        // Login is enabled again first so the user can retry. Codes not listed show the server's
        // message.
        btnLogin.setEnabled(true);
        if (data instanceof ErrorModel) {
            ErrorModel errorModel = (ErrorModel) data;
            switch (errorModel.getBusCode()) {
                case 1010002:
                    //用户名或密码错误
                    CustomToast.showShortToastCenter(mContext, R.string.login_fail_wrong);
                    break;
                case 1010007:
                    showNotRegisteredDialog();
                    break;
                case 1010008:
                    CustomToast.showShortToastCenter(mContext, R.string.login_fail_no_set_password);
                    break;
                case 1010014:
                    // 用户被冻结
                    CustomToast.showShortToastCenter(mContext, R.string.login_fail_no_had_forbidden);
                    break;
                case 1019999:
                    CustomToast.showShortToastCenter(mContext, errorModel.getErrorMessage());
                    break;
                default:
                    CustomToast.showShortToastCenter(mContext, errorModel.getErrorMessage());
                    break;
            }
        }
    }

    /**
     * 发送验证码结果
     * @param rsp
     */
    private void onSmsCodeResult(Integer rsp) {

        //结果为空
        if (rsp == null) {
            // A null result counts as a failed send; the button is enabled again so the user can
            // retry.
            btnGetAuthCode.setEnabled(true);
            CustomToast.showToast(activity, getString(R.string.error_get_auth_code));
        } else {
            CustomToast.showToast(activity, getString(R.string.success_get_auth_code));

            btnGetAuthCode.setEnabled(false);
            // 进行倒计时
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countingDown = true;
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The binder's unbind nulls this field, so ticks after unbind must not touch
                    // the view.
                    if (btnGetAuthCode != null) {
                        // Seconds left use integer division: 42,500 ms shows 42.
                        String countDown = millisUntilFinished / 1000 + getString(R.string.auth_code_count_down);
                        btnGetAuthCode.setText(countDown);
                    }
                }

                @Override
                public void onFinish() {
                    countingDown = false;
                    if (btnGetAuthCode != null) {
                        btnGetAuthCode.setEnabled(true);
                        btnGetAuthCode.setText(R.string.re_get_auth_code);
                    }
                }
            }.start();
        }
    }

    /**
     * 处理注册返回
     *
     * @param rsp
     */
    private void onRegisterResult(Object rsp) {

        //设置注册按钮为可用
        btnRegister.setEnabled(true);
        //返回的数据不能直接转换type
        if (rsp != null && rsp instanceof TUserInfo) {
            // A non-TUserInfo or null result is treated as a register failure.
            onRegisterSuccess(((TUserInfo) rsp));
        } else {
            resetLoadingState();
            CustomToast.showShortToastCenter(mContext, R.string.error_register);
        }
    }

    /**
     * 注册失败
     *
     * @param data
     */
    private void onRegisterError(Object data) {

        //设置注册按钮为可用
        btnRegister.setEnabled(true);

        if (data instanceof ErrorModel) {
            ErrorModel errorModel = (ErrorModel) data;
            switch (errorModel.getBusCode()) {
                case 1010001:
                    // This dialog offers a switch to login mode.
                    showAlreadyRegisteredDialog();
                    break;
                default:
                    CustomToast.showShortToastCenter(mContext, errorModel.getErrorMessage());
                    break;
            }
        }
    }

    private void onRegisterSuccess(TUserInfo userInfo) {

        // The stat report, invitation sync and "register_success" event all run whether or not the
        // save worked; only leaving the page depends on it.
        boolean isSaved = saveUserInfo(userInfo, password);

        StatReporter.reportAction(eventStartTime, "comm-reg-commit", this);

        resetLoadingState();

        InvitationHelper.syncInvitationCode(this);

        //注册成功广播出去
        ParamsBean mParamsBean = new ParamsBean();
        mParamsBean.setDealType("register_success");
        EventBus.getDefault().post(new MainParamEvent(mParamsBean));

        if (isSaved) {

            if (paramsBean != null) {
                finishWithResult();
            } else {
                exitToMain();
            }

        } else {
            CustomToast.showShortToastCenter(mContext, R.string.error_register);
        }
    }

    /**
     * 保存用户数据
     *
     * @param tUserInfo 用户数据
     * @param pwd       密码
     * @return {@code true} 保存成功
     */
    private boolean saveUserInfo(TUserInfo tUserInfo, String pwd) {
        // Nothing is saved for a null result.
        if (tUserInfo == null) {
            return false;
        }

        UserInfo userInfo = new UserInfo();
        userInfo.parseBean(tUserInfo);
        boolean isSaved = UserSession.saveLoginUser(mmApplication, userInfo, pwd);

        // In login mode the visit stat key ends with the cached community id, e.g. 12 gives
        // "sy-xq-visit-last-12"; the last-community update is sent whatever isSaved is.
        if (pageType == GlobalStaticData.PAGE_TYPE_LOGIN) { // 登录才上报，注册不需要上报
            long mEId = Hawk.get("ad_hoc_eid", -1);
            // 如果有缓存的小区 eid
            if (mEId > -1) {
                StatReporter.reportAction(eventStartTime, "sy-xq-visit-last-" + mEId, this);
            }

            // 更新用户最近访问的小区
            sendRequest(4);
        }

        return isSaved;
    }

    /**
     * 登录成功
     */
    private void onLoginSuccess() {

        // The in-progress flag is cleared so later check-login-name responses are handled again.
        btnLogin.setEnabled(true);
        loginInProgress = false;

        InvitationHelper.syncInvitationCode(this);

        //登录成功广播出去
        ParamsBean mParamsBean = new ParamsBean();
        mParamsBean.setDealType("login_success");
        // The event is posted before the page finishes, so subscribers see it while this page is
        // still open.
        EventBus.getDefault().post(new MainParamEvent(mParamsBean));

        CustomToast.showToast(activity, getString(R.string.success_login));

        //进行页面返回
        if (paramsBean != null) {
            finishWithResult();
        } else {
            exitToMain();
        }
    }

    /**
     * 重置 loading 状态为非 loading 状态
     */
    private void resetLoadingState() {

        // The views are null-checked because these fields are nulled on unbind.
        if (btnRegister != null) {
            btnRegister.setEnabled(true);
        }

        if (btnRegister != null) {
            btnLogin.setEnabled(true);
        }

        // The dialog is not dismissed once the activity is finishing.
        if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.dismiss();
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // region Overriding
    //
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_titlebar_left:
                // This calls onBackPressed directly, so the close icon skips the double-press
                // check in onKeyDown.
                onBackPressed();
                break;

            // 密文展示或者隐藏
            case R.id.iv_hide_or_show:
                // passwordHidden tracks the current display and is not reset when the mode
                // switches.
                if (passwordHidden) {
                    ivHideOrShow.setImageResource(R.mipmap.icon_password_show);
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordHidden = false;
                } else {
                    ivHideOrShow.setImageResource(R.mipmap.icon_password_hide);
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordHidden = true;
                }
                break;

            // 忘记密码
            case R.id.tv_forget_pwd:
                gotoResetPassword();
                break;

            // 登录
            case R.id.btn_login:
                //点击事件过快判断
                if (ClickUtil.isFastClick()) {
                    CustomToast.showToast(mContext, getString(R.string.notice_do_not_too_fast));
                    return;
                }

                if (validateLoginInput()) {
                    sendRequest(2);
                }

                break;

            // 获取验证码
            case R.id.btn_get_auth_code:
                if (ClickUtil.isFastClick()) {
                    CustomToast.showToast(mContext, getString(R.string.notice_do_not_too_fast));
                    return;
                }

                if (validateRegisterInput(true)) {
                    sendRequest(0);
                }
                break;

            // 注册
            case R.id.btn_register:
                if (ClickUtil.isFastClick()) {
                    CustomToast.showToast(mContext, getString(R.string.notice_do_not_too_fast));
                    return;
                }

                if (validateRegisterInput(false)) {
                    sendRequest(1);
                }
                break;

            // 账号协议
            case R.id.tv_account_agreement:
                openAccountAgreement();
                break;

            // 快速登录
            case R.id.tv_fast_login:
                switchMode(GlobalStaticData.PAGE_TYPE_LOGIN);
                break;

            // 快速注册
            case R.id.tv_fast_register:
                switchMode(GlobalStaticData.PAGE_TYPE_REGISTER);
                break;

            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the agreement checkbox uses this listener; ticking it can enable register.
        updateButtonsEnabled();
    }

    // region 按钮可用性设置
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This also runs on setText calls from code, such as initData and updateModeViews.
        updateButtonsEnabled();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
    // endregion 按钮可用性设置

    /**
     * 焦点改变监听
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        switch (v.getId()) {
            case R.id.et_account:
                // Leaving the account field stores its text even when the format is invalid; only
                // a valid phone starts the check-login-name request.
                if (!hasFocus) {
                    phone = etAccount.getText().toString().trim();

                    if (!FormatVerificationUtils.matcherPhoneNum(phone)) {
                        CustomToast.showToast(activity, getString(R.string.please_input_phone1));
                    } else {
                        sendRequest(3);
                    }
                }
                break;

            default:
                break;
        }
    }

    // region thrifter 请求处理

    @Override
    public void onSuccess(Command command, Object data) {

        if (command.getId() == GlobalID.LOGIN_ID) { // 登录
            onLoginResult(data);
        } else if (command.getId() == GlobalID.REGISTER_ID) { // 注册
            onRegisterResult(data);
        } else if (command.getId() == GlobalID.SEND_SMS_CAPTCHA_ID) { // 发送短信验证码
            onSmsCodeResult(((Integer) data));
        } else if (command.getId() == GlobalID.CHECK_LOGIN_NAME_ID) { // 检查登录名

            // The same response means different things by mode: in register mode an existing
            // account brings up the registered dialog; in login mode a missing account brings up
            // the register dialog, and an existing one goes on to check whether a password is set.
            if (pageType == GlobalStaticData.PAGE_TYPE_REGISTER) {
                boolean isReg = (boolean) data;
                if (isReg) {//是否注册过
                    showAlreadyRegisteredDialog();
                }
            } else {
                if (!loginInProgress) {
                    boolean isReg = (boolean) data;
                    if (!isReg) {//没有注册过
                        showNotRegisteredDialog();
                    } else {//密码是否已经设置
                        sendRequest(7);
                    }
                }
            }
        } else if (command.getId() == GlobalID.UPDATE_USER_LAST_ESTATE_ID) {
            // 更新用户小区记录

        } else if (command.getId() == GlobalID.HAS_ALREADY_AUTH_ID) { // 是否已经鉴权成功

            // If auth has already succeeded, the flow fetches the card next; otherwise login
            // counts as complete.
            if ((boolean) data) { // 已经鉴权成功，那么直接请求用户名片
                sendRequest(6);
            } else {// 没有鉴权成功，那么就认为登录完成
                resetLoadingState();
                onLoginSuccess();
            }

        } else if (command.getId() == GlobalID.GET_PERSONAL_CARD_ID) { // 获取个人名片
            if (data != null && data instanceof PersonalCardInfo) {
                // A failed card sync clears the session that saveUserInfo already stored, so the
                // user is not left half logged in.
                if (UserSession.syncPersonalCard(((PersonalCardInfo) data))) {
                    resetLoadingState();
                    onLoginSuccess();
                } else {
                    resetLoadingState();
                    UserSession.clearUserSession(mContext);
                    CustomToast.showShortToastCenter(mContext, R.string.error_login);
                }
            } else {
                resetLoadingState();
                UserSession.clearUserSession(mContext);
                CustomToast.showShortToastCenter(mContext, R.string.error_login_auth);
            }
        } else if (command.getId() == GlobalID.CHECK_HAD_SET_PASSWORD_ID) {// 后台校验是否有设置密码
            boolean setPwd = (boolean) data;

            // If no password is set, a toast shows first; the reset screen opens 2000 ms later,
            // prefilled from the account field as it is at that moment.
            if (!setPwd) {
                resetLoadingState();
                CustomToast.showShortToastCenter(mContext, R.string.login_fail_no_set_password);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        gotoResetPassword();
                    }
                }, 2000);

            }
        }
    }

    @Override
    public void onFailure(Command command) {

        // Every failure first dismisses loading and enables the buttons again.
        resetLoadingState();

        Object data = command.getRspObject();

        if (data instanceof ErrorModel) {

            ErrorModel errorModel = (ErrorModel) data;

            // msgCode 501 gets handling per command (by busCode); any other code just shows the
            // server message.
            if (errorModel.getMsgCode() == 501) { // 业务错误

                if (command.getId() == GlobalID.LOGIN_ID) { // 登录错误处理
                    onLoginError(data);
                } else if (command.getId() == GlobalID.REGISTER_ID) { // 注册错误处理
                    onRegisterError(data);
                } else if (command.getId() == GlobalID.SEND_SMS_CAPTCHA_ID) {
                    // Get-code is enabled again so the user can retry after a send or check error.
                    btnGetAuthCode.setEnabled(true);
                    CustomToast.showShortToastCenter(mContext, errorModel.getErrorMessage());
                } else if (command.getId() == GlobalID.CHECK_LOGIN_NAME_ID) {
                    btnGetAuthCode.setEnabled(true);
                    CustomToast.showShortToastCenter(mContext, errorModel.getErrorMessage());
                } else if (command.getId() == GlobalID.UPDATE_USER_LAST_ESTATE_ID) {
                    // 更新用户小区记录错误不处理

                } else if (command.getId() == GlobalID.HAS_ALREADY_AUTH_ID) { // 鉴权成功错误处理
                    CustomToast.showShortToastCenter(mContext, errorModel.getErrorMessage());

                    // The user was already saved before this request, so the session is cleared.
                    UserSession.clearUserSession(mContext);
                } else if (command.getId() == GlobalID.GET_PERSONAL_CARD_ID) {
                    CustomToast.showShortToastCenter(mContext, errorModel.getErrorMessage());

                    UserSession.clearUserSession(mContext);
                } else if (command.getId() == GlobalID.CHECK_HAD_SET_PASSWORD_ID) {
                    CustomToast.showShortToastCenter(mContext, errorModel.getErrorMessage());
                }
            } else { // 其他一般性错误
                if (command.getId() != GlobalID.UPDATE_USER_LAST_ESTATE_ID) {
                    CustomToast.showShortToastCenter(mContext, errorModel.getErrorMessage());
                }
            }
        } else { // 其他一般性错误
            // Failures of the last-community update are always silent; a network failure during
            // the auth or card step also clears the saved session.
            if (command.getId() != GlobalID.UPDATE_USER_LAST_ESTATE_ID) {
                CustomToast.showShortToastCenter(mContext, R.string.common_requst_net_error);

                if (command.getId() == GlobalID.HAS_ALREADY_AUTH_ID) {
                    UserSession.clearUserSession(mContext);
                } else if (command.getId() == GlobalID.GET_PERSONAL_CARD_ID) {
                    UserSession.clearUserSession(mContext);
                }
            }
        }
    }

    // endregion 请求处理

}
