/*
 * Shows the account settings screen, with one row for the logged-in mobile number and one that
 * starts a password change. Tapping the password row opens a confirm dialog that takes the old
 * password. That password is checked locally against the stored user's hash and, on a match,
 * passed as the "pwd" extra to ChangePassWordActivity. While started, the screen listens on
 * EventBus and finishes itself when a MainParamEvent carries the deal type
 * "stop_activity_account_setting", which ChangePassWordActivity posts after a successful change.
 */
package com.brirovo.owner.activity.tabme.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.MD5;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.brirovo.owner.R;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.view.MyCenterItem;

import de.greenrobot.event.EventBus;

/**
 * 账号设置
 */
public class AccountSettingActivity extends MmOwnerBaseActivity implements View.OnClickListener {
    public static final String TAG = AccountSettingActivity.class.getSimpleName();

    /**
     * These fields must not be private, because the view binder in this package assigns them
     * directly.
     */
    @Bind(R.id.my_center_item_account_setting_name)
    MyCenterItem myCenterItemAccountSettingName;//当前帐号
    @Bind(R.id.my_center_item_account_setting_change_password)
    MyCenterItem myCenterItemAccountSettingChangePassword;//修改密码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity(R.layout.activity_account_setting, getString(R.string.my_center_setting_count_setting), savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        //注册EventBus总线
        EventBus.getDefault().register(this);
    }


    @Override
    public void onStop() {
        //取消EventBus总线的注册
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void initViews() {
        myCenterItemAccountSettingName.setTvItemMyCenterText(getString(R.string.my_information_account_msg));
        myCenterItemAccountSettingName.setTvItemMyCenterRightTextColor(getResources().getColor(R.color.global_main_gray));
        myCenterItemAccountSettingName.setTvItemMyCenterRightText(UserSession.getLoginMobile(), false);//登录账号
        // The name row gets this listener too, but onClick has no case for its id, so tapping it
        // does nothing.
        myCenterItemAccountSettingName.setOnClickListener(this);

        myCenterItemAccountSettingChangePassword.setTvItemMyCenterText(getString(R.string.my_information_change_password_msg));
        myCenterItemAccountSettingChangePassword.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    private void startChangePassword(String oldPassword) {
        Intent intent = new Intent(activity, ChangePassWordActivity.class);
        // The raw old password, not its hash, goes in the "pwd" extra; ChangePassWordActivity
        // reads it back in initData and sends it as password_old.
        intent.putExtra("pwd", oldPassword);
        ActivityUtil.startActivityByAnim(activity, intent);
    }

    /**
     * Returns true when no user is logged in, so any input passes then. Otherwise the input must
     * be non-blank and its lowercase MD5 hex digest must equal the stored password.
     */
    private boolean checkOldPassword(String oldPassword) {
        UserInfo userInfo = UserSession.getLoginUser();
        if (userInfo == null) {
            return true;
        }
        return StringUtils.isBlank(oldPassword) == false && new MD5().getMD5ofStrToLowerCase(oldPassword).equals(userInfo.getPassword());
    }

    /**
     * 注册事件
     * 收到关闭账号设置界面的事件时关闭本界面
     *
     * @param event
     */
    public void onEventMainThread(MainParamEvent event) {
        if (event.paramsBean != null) {
            // Only this deal type closes the screen; other MainParamEvents, such as
            // logout_success, are ignored here.
            if (event.paramsBean.getDealType().equals("stop_activity_account_setting")) {
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //修改密码
            case R.id.my_center_item_account_setting_change_password: {
                //修改密码弹框
                StatReporter.reportAction(eventStartTime, "me-set-password", this);
                // The confirm dialog carries an input field hinted for the old password, and its
                // text arrives in onPositive as edNumber.
                CustomDialog customDialog = CustomDialog.newConfirmInstance(mContext, true);
                customDialog.setContent(getString(R.string.my_information_change_password_tip));
                customDialog.setTitle(getString(R.string.my_information_verify_old_password));
                customDialog.setHintText(getString(R.string.old_pwd));
                customDialog.setConfirmBtnText(getString(R.string.common_confirm));
                customDialog.setCancelBtnText(getString(R.string.common_cancel));
                customDialog.setControlEnable(true);//默认可全部控制
                customDialog.setBtnCallback(new CustomDialog.ButtonCallback() {
                    @Override
                    public void onNegative(CustomDialog dialog) {
                        super.onNegative(dialog);
                    }

                    @Override
                    public void onPositive(CustomDialog dialog, EditText edNumber) {
                        String oldPwd = edNumber.getText().toString();
                        // Blank input only shows a toast. The base onPositive and the navigation
                        // run only after checkOldPassword passes; a wrong password shows an error
                        // toast instead.
                        if (StringUtils.isBlank(oldPwd)) {
                            CustomToast.showShortToastCenter(mContext, getString(R.string.please_input_old_pwd));
                        } else {
                            if (checkOldPassword(oldPwd)) {
                                super.onPositive(dialog);
                                startChangePassword(oldPwd);//开始修改密码
                            } else {
                                CustomToast.showShortToastCenter(mContext, R.string.my_information_change_password_error);
                            }
                        }
                    }
                });
                customDialog.show();//显示
            }
            break;
        }
    }
}
