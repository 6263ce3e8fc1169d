/*
 * Runs the second step of a password reset: it takes the phone number and verified SMS code from
 * the intent, has the user type a new password twice and submits all three to the server. The
 * finish button is enabled only while both fields are non-blank, and a click validates locally
 * before submitting. On a true reply it shows a toast and, 800 ms later, opens the login page with
 * the number, posts the event that closes ResetPwdFirstActivity and finishes; failures show the
 * server's error message. A single toggle switches both fields between hidden and visible text.
 */
package com.brirovo.owner.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.app.GlobalStaticData;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.CrashReportHelper;
import com.brirovo.owner.manager.UserServiceCommands;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.ParamsBean;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.util.RegexValidator;

import de.greenrobot.event.EventBus;

/**
 * 重置密码第二界面
 */
public class ResetPwdSecondActivity extends MmOwnerBaseActivity implements TextWatcher, View.OnClickListener,RspListener{


	public static final String CLASS_NAME = ResetPwdSecondActivity.class.getSimpleName();
	@Bind(R.id.tv_titlebar_right)
	TextView tvTitlebarRight;
	@Bind(R.id.et_new_pwd)
	EditText etNewPwd;
	@Bind(R.id.et_sure_pwd)
	EditText etSurePwd;
	@Bind(R.id.iv_hide_or_show)
	ImageView ivHideOrShow;

	/**
	 * Starts true, so the first tap on the toggle shows both passwords as plain text.
	 */
	private boolean passwordHidden = true;
	/**
	 * Written only when validateNewPassword succeeds and read by submitNewPassword right after.
	 */
	private String newPassword;
	/**
	 * Both this and phoneCode come from the extras ResetPwdFirstActivity.openSecondPage sets.
	 */
	private String phone;
	private String phoneCode;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CrashReportHelper.setSceneTag(mContext, 8176);
		initTitleBar(true,true,true);
		initActivity(R.layout.activity_reset_pwd_second,getString(R.string.forget_pwd), savedInstanceState);
	}

	@Override
	protected void initViews() {
		setLeftViewText(R.string.last_step);
		setRightViewText(R.string.btn_finish);
		tvTitlebarRight.setOnClickListener(this);
		etNewPwd.addTextChangedListener(this);
		etSurePwd.addTextChangedListener(this);
		ivHideOrShow.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		phone =getIntent().getStringExtra("data_phone");
		phoneCode = getIntent().getStringExtra("phone_code");
	}

	/**
	 * Checks in order and stops at the first failure with its own toast: blank new password,
	 * format per RegexValidator, blank confirmation, mismatch. Both values are trimmed first, so
	 * an entry with a trailing space matches the same text without it.
	 */
	private boolean validateNewPassword() {
		String newPwd = etNewPwd.getText().toString().trim();
		String surePwd = etSurePwd.getText().toString().trim();
		if (StringUtils.isBlank(newPwd)) {
			CustomToast.showToast(activity, getString(R.string.please_input_new_pwd));
			return false;
		} else if (!RegexValidator.isValidPassword(newPwd)) {
			CustomToast.showToast(activity, getString(R.string.hint_input_pwd1));
			return false;
		} else if (StringUtils.isBlank(surePwd)) {
			CustomToast.showToast(activity, getString(R.string.please_input_comfirm_pwd));
			return false;
		} else if (!newPwd.equals(surePwd)) {
			CustomToast.showToast(activity, getString(R.string.pwd_conficting));
			return false;
		} else {
			this.newPassword = newPwd;
			return true;
		}
	}
	/**
	 * phoneCode is the code the first page already verified; the reply arrives in onSuccess or
	 * onFailure under USER_RESET_PASSWORD_ID.
	 */
	private void submitNewPassword() {
		UserServiceCommands.resetPasswordByMobile(new CommonThrifParam(mContext,GlobalID.USER_RESET_PASSWORD_ID,true,this),phone,phoneCode,newPassword);
	}

	private void showResetResult(boolean result) {
		if (result) { // 成功
			CustomToast.showToast(activity, getString(R.string.success_reset_pwd));
			// The Handler is created on the main thread here, so the runnable runs there after 800
			// ms; the posted event is what closes the first page if it is still registered.
			new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(mContext,LoginRegisterActivity.class);
                    intent.putExtra("page_type",GlobalStaticData.PAGE_TYPE_LOGIN);
                    intent.putExtra("data_phone",phone);
                    ActivityUtil.startActivityByAnim(activity, intent);
                    ParamsBean params = new ParamsBean();
                    params.setDealType("stop_activity_reset_pwd");
                    EventBus.getDefault().post(new MainParamEvent(params));
                    finish();
                }
            },800);
		} else {
			// A false reply keeps the user here to try again.
			CustomToast.showToast(activity, getString(R.string.error_reset_pwd));
		}
	}

	/**
	 * Responses that are not an ErrorModel show nothing.
	 */
	private void showErrorMessage(Object obj) {
		if (obj instanceof ErrorModel){
			ErrorModel errorModel = (ErrorModel) obj;
			CustomToast.showShortToastCenter(mContext,errorModel.getErrorMessage());
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.tv_titlebar_right:
				if (validateNewPassword()){
					submitNewPassword();
				}
				break;
			case R.id.iv_hide_or_show:
				// Both fields always switch together, so they never differ in visibility.
				if (passwordHidden){
					ivHideOrShow.setImageResource(R.mipmap.icon_password_show);
					etNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
					etSurePwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
					passwordHidden = false;
				}else{
					ivHideOrShow.setImageResource(R.mipmap.icon_password_hide);
					etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
					etSurePwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
					passwordHidden = true;
				}break;
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Both fields share this watcher; the finish button is enabled only when neither trimmed
		// value is blank.
		String newPwd = etNewPwd.getText().toString().trim();
		String surePwd = etSurePwd.getText().toString().trim();
		if (!(StringUtils.isBlank(newPwd)  || StringUtils.isBlank(surePwd))){
			rightView.setEnabled(true);
		}else{
			rightView.setEnabled(false);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void onSuccess(Command command, Object object) {
		// Other command ids are ignored.
		if (command.getId() == GlobalID.USER_RESET_PASSWORD_ID){
			showResetResult((boolean)object);
		}
	}

	@Override
	public void onFailure(Command command) {
		if (command.getId() == GlobalID.USER_RESET_PASSWORD_ID){
			showErrorMessage(command.getRspObject());
		}
	}
}
