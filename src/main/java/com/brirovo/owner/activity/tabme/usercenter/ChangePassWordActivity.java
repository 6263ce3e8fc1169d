/*
 * Collects a new password twice, validates it, and submits it with the old password received from
 * AccountSettingActivity. The activity is its own TextWatcher for both fields, its own click
 * handler for the title-bar save button, and its own RspListener. Responses therefore come back to
 * onSuccess or onFailure, filtered by GlobalID.USER_UPDATE_PASSWORD_ID. A true result logs the
 * user out: the push id is updated, the session cleared and a logout event posted. Two seconds
 * later the login screen opens, and events close both this screen and the account settings screen.
 */
package com.brirovo.owner.activity.tabme.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.Bind;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.ClearEditText;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.LoginRegisterActivity;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.app.GlobalStaticData;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.UserServiceCommands;
import com.brirovo.owner.model.ParamsBean;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.util.RegexValidator;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

/**
 * 修改密码
 */
public class ChangePassWordActivity extends MmOwnerBaseActivity implements TextWatcher, View.OnClickListener, RspListener {
    public static final String TAG = ChangePassWordActivity.class.getSimpleName();

    @Bind(R.id.et_new_pwd)
    ClearEditText etNewPwd;
    @Bind(R.id.et_sure_pwd)
    ClearEditText etSurePwd;
    /**
     * Set by validateInputs only when every check passes, and read by submitPasswordChange right
     * after.
     */
    private String newPassword;
    /**
     * Plain old password from the "pwd" intent extra, sent as password_old.
     */
    private String oldPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_change_password, getString(R.string.my_information_change_password_msg), savedInstanceState);
    }

    @Override
    protected void initViews() {
        setRightViewText(R.string.my_information_save_msg);
        rightView.setEnabled(false);
        etNewPwd.addTextChangedListener(this);
        etSurePwd.addTextChangedListener(this);
    }

    @Override
    protected void initData() {
        oldPassword = getIntent().getStringExtra("pwd");
    }

    @Override
    protected void setRightViewOnClick(View v) {
        // Forwards to onClick, which acts only when the view's id is tv_titlebar_right, so the
        // title bar's right view must carry that id.
        onClick(v);
    }

    /**
     * 验证输入的合法性
     *
     * @return
     */
    private boolean validateInputs() {
        //获取新密码和确认密码
        String newPwd = etNewPwd.getText().toString().trim();
        String surePwd = etSurePwd.getText().toString().trim();
        // Checks run in order and stop at the first failure with its own toast: blank new
        // password, password rule, blank confirmation, mismatch. For example, a new value "abc123"
        // that passes RegexValidator with confirmation "abc124" stops at the mismatch toast.
        if (StringUtils.isBlank(newPwd)) {
            CustomToast.showToast(activity, getString(R.string.please_input_new_pwd));
            return false;
        }
        if (!RegexValidator.isValidPassword(newPwd)) {
            CustomToast.showToast(activity, getString(R.string.hint_input_pwd1));
            return false;
        }
        if (StringUtils.isBlank(surePwd)) {
            CustomToast.showToast(activity, getString(R.string.please_input_comfirm_pwd));
            return false;
        }
        if (!newPwd.equals(surePwd)) {
            CustomToast.showToast(activity, getString(R.string.pwd_conficting));
            return false;
        }
        this.newPassword = newPwd;
        return true;
    }

    /**
     * 提交密码更改，请求接口
     */
    private void submitPasswordChange() {
        HashMap<String, String> map = new HashMap<>();
        map.put("password", newPassword);
        map.put("password_old", oldPassword);
        UserServiceCommands.resetPassword(GlobalID.USER_UPDATE_PASSWORD_ID, map, this, this);
    }

    /**
     * 根据修改密码请求结果，处理UI
     *
     * @param isSuccess
     */
    private void handleChangeResult(boolean isSuccess) {
        if (isSuccess) {
            CustomToast.showToast(activity, getString(R.string.my_information_change_password_success));
            // Read before clearUserSession, so the mobile number still reaches the login screen as
            // data_phone in the delayed task.
            final String loginMobile = UserSession.getLoginMobile();
            //修改密码后退出登录，并更新RegistrationID
            UserSession.updatePushId("empty", new RspListener() {
                @Override
                public void onSuccess(Command command, Object rspObject) {
                    LogUtils.i(TAG, "修改密码，更新RegistrationID成功");
                }

                @Override
                public void onFailure(Command command) {
                    LogUtils.i(TAG, "修改密码，更新RegistrationID失败");
                }
            });
            UserSession.clearUserSession(mContext);
            //发送登出监听，用户更新视图
            //发送退出登录监听
            ParamsBean paramsBean = new ParamsBean();
            paramsBean.setDealType("logout_success");
            EventBus.getDefault().post(new MainParamEvent(paramsBean));
            //2s后跳转登录界面
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //跳转登录界面
                    Intent intent = new Intent(mContext, LoginRegisterActivity.class);
                    intent.putExtra("page_type", GlobalStaticData.PAGE_TYPE_LOGIN);
                    intent.putExtra("data_phone", loginMobile);
                    ActivityUtil.startActivityByAnim(activity, intent);
                    //成功退出此界面
                    //发送一个退出本界面的事件监听
                    ParamsBean paramsBean = new ParamsBean();
                    // AccountSettingActivity's event handler finishes that screen when it receives
                    // this deal type.
                    paramsBean.setDealType("stop_activity_account_setting");
                    EventBus.getDefault().post(new MainParamEvent(paramsBean));
                    ChangePassWordActivity.this.finish();
                }
            }, 2000);
        } else {
            CustomToast.showToast(activity, getString(R.string.my_information_change_password_error_1));
        }
    }

    /**
     * 显示错误信息
     *
     * @param object
     */
    private void showError(Object object) {
        // Only an ErrorModel response object is shown, through its message; any other object
        // produces no feedback.
        if (object instanceof ErrorModel) {
            ErrorModel errorModel = (ErrorModel) object;
            CustomToast.showShortToastCenter(mContext, errorModel.getErrorMessage());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_titlebar_right:
                //提交修改密码
                if (validateInputs()) {
                    submitPasswordChange();//提交修改密码
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String newPwd = etNewPwd.getText().toString().trim();
        String surePwd = etSurePwd.getText().toString().trim();
        // Save is enabled only while both trimmed fields are non-blank; the stricter checks wait
        // for validateInputs on tap.
        if (!StringUtils.isBlank(newPwd) && !StringUtils.isBlank(surePwd)) {
            rightView.setEnabled(true);
        } else {
            rightView.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onSuccess(Command command, Object rsp) {
        if (command.getId() == GlobalID.USER_UPDATE_PASSWORD_ID) {
            // The response object for this command is expected to be a Boolean; false shows the
            // generic failure toast.
            Boolean result = (Boolean) rsp;
            handleChangeResult(result);
        }
    }

    @Override
    public void onFailure(Command command) {
        if (command.getId() == GlobalID.USER_UPDATE_PASSWORD_ID) {
            // The error comes from the command's response object, since onFailure receives no
            // separate error parameter.
            showError(command.getRspObject());
        }

    }
}
