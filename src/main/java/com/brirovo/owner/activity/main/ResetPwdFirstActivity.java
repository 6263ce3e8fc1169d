/*
 * Runs the first step of a password reset: the user enters a phone number, requests an SMS code
 * and submits it for checking. A code request first asks the server whether the number is
 * registered and sends the SMS only on a true answer, unless a code already went to the same
 * number. A successful send starts a 60-second countdown that keeps the request button disabled.
 * Server replies come back through onSuccess and onFailure, dispatched by command id, while phone,
 * codeSent, countingDown and authCode carry state between clicks and replies. A verified code
 * opens ResetPwdSecondActivity with the number and code, and this page also closes on the reset
 * event that page posts.
 */
package com.brirovo.owner.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.FormatVerificationUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomDialog;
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
import com.brirovo.owner.manager.VerifyServiceCommands;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.event.MainParamEvent;

import de.greenrobot.event.EventBus;

/**
 * 重置密码页面 第一界面
 */
public class ResetPwdFirstActivity extends MmOwnerBaseActivity implements TextWatcher, View.OnClickListener,RspListener {

	public static final String CLASS_NAME = ResetPwdFirstActivity.class.getSimpleName();
	@Bind(R.id.tv_titlebar_right)
	TextView tvTitlebarRight;
	@Bind(R.id.et_auth_code)
	EditText etAuthCode;
	@Bind(R.id.btn_get_auth_code)
	Button btnGetAuthCode;
	@Bind(R.id.et_phone)
	EditText etPhone;

	/**
	 * Number that last passed checkPhoneInput; onClick compares the edited number against it to
	 * decide whether the registration check must run again, and it goes to the second page as
	 * data_phone.
	 */
	private String phone;
	/**
	 * Set after a successful send and cleared by initData and onPause; sendRequest passes its
	 * inverse as the third CommonThrifParam argument of the send request.
	 */
	private boolean codeSent = false;
	private CountDownTimer countDownTimer;
	/**
	 * True while the countdown runs, so refreshButtonStates keeps the request button disabled even
	 * when a number is entered.
	 */
	private boolean countingDown = false;
	/**
	 * Code sent for verification and handed to the second page as phone_code.
	 */
	private String authCode;
	/**
	 * Created when the registration check starts and dismissed after the send result, after a
	 * not-registered answer, or on any failure.
	 */
	private CustomDialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CrashReportHelper.setSceneTag(mContext, 8176);
		initTitleBar(true,true,true);
		initActivity(R.layout.activity_reset_pwd_first,getString(R.string.forget_pwd), savedInstanceState);
	}

	@Override
	public void onStart() {
		super.onStart();
		// MainParamEvent reaches onEventMainThread only between this register and the unregister
		// in onStop.
		EventBus.getDefault().register(this); // 注册EventBus
	}

	@Override
	public void onStop() {
		EventBus.getDefault().unregister(this); // 注销EventBus
		super.onStop(); // 必须放在取消注册的后面
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Leaving the screen stops the countdown and clears codeSent, so the next request after
		// returning runs the registration check again instead of resending straight away.
		if (countDownTimer !=null){
			countDownTimer.cancel();
			countingDown = false;
			codeSent = false;
			btnGetAuthCode.setEnabled(true);
			btnGetAuthCode.setText(R.string.re_get_auth_code);
		}
	}

	@Override
	protected void initViews() {
		setRightViewText(R.string.next);
		tvTitlebarRight.setOnClickListener(this);
		btnGetAuthCode.setOnClickListener(this);
		etPhone.addTextChangedListener(this);
		etAuthCode.addTextChangedListener(this);
		// Both buttons start disabled; refreshButtonStates enables them as the fields are edited.
		btnGetAuthCode.setEnabled(false);
		rightView.setEnabled(false);
	}

	@Override
	protected void initData() {
		phone =getIntent().getStringExtra("data_phone");
		codeSent= false;
		// Filling the field fires onTextChanged, so a passed-in number enables the request button
		// at once.
		if (!StringUtils.isBlank(phone)){
			etPhone.setText(phone);
		}
	}

	/**
	 * The extras use the keys ResetPwdSecondActivity.initData reads, and this page finishes right
	 * after starting it.
	 */
	private void openSecondPage() {
		Intent intent = new Intent(this,ResetPwdSecondActivity.class);
		intent.putExtra("phone_code",authCode);
		intent.putExtra("data_phone",phone);
		ActivityUtil.startActivityByAnim(activity, intent);
		finish();
	}

	/**
	 * Opens LoginRegisterActivity in register mode without finishing this page.
	 */
	private void openLoginPage() {
		Intent intent = new Intent(activity,LoginRegisterActivity.class);
		intent.putExtra("page_type",GlobalStaticData.PAGE_TYPE_REGISTER);
		ActivityUtil.startActivityByAnim(activity, intent);
	}

	private void dismissLoadingDialog(){
		if (loadingDialog !=null){
			loadingDialog.dismiss();
		}
	}

	/**
	 * Runs on every edit of either field. The get-code button follows whether the phone is
	 * non-blank and no countdown is running, and the next button is enabled once both fields are
	 * non-blank.
	 */
	public void refreshButtonStates(){
		// The next button is disabled only when both fields are blank: with a number and the code
		// 1234 it turns on, and erasing the code leaves it on, so checkPhoneInput's blank-code
		// toast catches that case on click. authCode keeps the last non-blank code seen here.
		String phone = etPhone.getText().toString().trim();
		String code = etAuthCode.getText().toString().trim();
		if (!StringUtils.isBlank(phone)){
			if (!StringUtils.isBlank(code)){
				this.authCode =code;
				rightView.setEnabled(true);
			}
			btnGetAuthCode.setEnabled(!countingDown);
		}else{
			if (StringUtils.isBlank(code)){
				rightView.setEnabled(false);
			}
			btnGetAuthCode.setEnabled(false);
		}
	}

	/**
	 * Checks in order: the number's format, then for a send nothing more, otherwise a non-blank
	 * code. The fields phone and authCode change only when it returns true, so a rejected entry
	 * such as 12 leaves the number from the previous send in place for onClick's comparison.
	 */
	private boolean checkPhoneInput(boolean isSend) {
		String phone = etPhone.getText().toString().trim();
		String authCode = etAuthCode.getText().toString().trim();
		if (!FormatVerificationUtils.matcherPhoneNum(phone)) {
			CustomToast.showToast(activity, getString(R.string.please_input_phone1));
			return false;
		} else if (isSend) {
			this.phone = phone;
			return true;
		} else if (StringUtils.isBlank(authCode)) {
			CustomToast.showToast(activity, getString(R.string.please_input_auth_code1));
			return false;
		} else {
			this.phone = phone;
			this.authCode = authCode;
			return true;
		}
	}

	/**
	 * Type 0 checks registration, 1 sends the SMS and 2 verifies the code, each using the phone
	 * and, for 2, the authCode last stored by checkPhoneInput. Only type 0 disables the request
	 * button and shows the loading dialog; the reply handlers later dismiss it and re-enable the
	 * button unless a countdown starts.
	 */
	private void sendRequest(int requestType) {
		switch (requestType){
			case 0: // 检查手机号是否已注册
				btnGetAuthCode.setEnabled(false);
				loadingDialog = CustomDialog.newLoadingInstance(mContext);
				loadingDialog.show();
				UserServiceCommands.checkLoginName(new CommonThrifParam(mContext,GlobalID.CHECK_LOGIN_NAME_ID,true,this),phone);
				break;
				case 1: // 发送短信验证码
				VerifyServiceCommands.sendSmsCode(new CommonThrifParam(mContext,GlobalID.SEND_SMS_CAPTCHA_ID,codeSent ?false : true,this),phone);
				break;
				case 2: // 校验短信验证码
				VerifyServiceCommands.verifySmsCode(new CommonThrifParam(mContext,GlobalID.VERIFY_SMS_CAPTCHA_ID,true,this),phone,authCode);
				break;
		}
	}

	/**
	 * A result of -1 means the send failed and re-enables the button; any other value counts as
	 * sent and starts the countdown.
	 */
	private void handleSendCodeResult(int result) {
		if (-1 == result) { // 验证码接口请求失败
			btnGetAuthCode.setEnabled(true);
			CustomToast.showToast(activity, getString(R.string.error_get_auth_code));
		} else { // 验证码接口请求成功
			codeSent = true;
			CustomToast.showToast(activity, getString(R.string.success_get_auth_code));
			btnGetAuthCode.setEnabled(false);
			// Cancelling the old timer first keeps two timers from writing to the same button.
			if (countDownTimer != null) {
				countDownTimer.cancel();
			}
			countingDown = true;
			// Sixty seconds with one-second ticks; at 59999 ms left the label reads 59 followed by
			// the countdown suffix, since the integer division drops the remainder.
			countDownTimer = new CountDownTimer(60 * 1000, 1 * 1000) {
				@Override
				public void onTick(long millisUntilFinished) {
					// The null checks cover ticks that arrive after unbind has cleared the view
					// fields.
					if (btnGetAuthCode != null) {
						String info = (millisUntilFinished / 1000) + getString(R.string.auth_code_count_down);
						btnGetAuthCode.setText(info);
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
	 * EventBus calls this on the main thread; ResetPwdSecondActivity posts the
	 * stop_activity_reset_pwd deal type after a successful reset.
	 */
	public void onEventMainThread(MainParamEvent event) {
		if (event.paramsBean != null && event.paramsBean.getDealType().equals("stop_activity_reset_pwd")) {
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.tv_titlebar_right:
				if (checkPhoneInput(false)){
					sendRequest(2);
				}
				break;
			case R.id.btn_get_auth_code:
				// 记下上次发送验证码的手机号，用于判断手机号是否被修改
				String lastPhone = phone;
				if (checkPhoneInput(true)){
					// Example: a code went to number A, then the user types B; codeSent is true
					// but B differs from A, so the registration check runs for B. With A unchanged
					// the SMS is resent directly.
					if (codeSent){
						String editedPhone = etPhone.getText().toString().trim();
						if (editedPhone.equals(lastPhone)){
							sendRequest(1);
						}else{
							sendRequest(0);
						}
					}else{
						sendRequest(0);
					}

				}
				break;
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Both fields share this watcher, so an edit to either recomputes both buttons.
		refreshButtonStates();
	}

	@Override
	public void afterTextChanged(Editable s) {

	}


	@Override
	public void onSuccess(Command command, Object object) {
		if (command.getId() == GlobalID.SEND_SMS_CAPTCHA_ID){
			dismissLoadingDialog();
			handleSendCodeResult((int)object);
		}else if (command.getId() == GlobalID.CHECK_LOGIN_NAME_ID){
			// A registered number goes straight on to sending the SMS, and the loading dialog
			// stays up until the send reply arrives.
			if ((boolean)object){
				sendRequest(1);
			}else{
				// An unregistered number gets a dialog whose confirm button opens the register
				// page; cancel only closes it.
				btnGetAuthCode.setEnabled(true);
				dismissLoadingDialog();
				// 提示没注册
				CustomDialog customDialog = CustomDialog.newConfirmInstance(mContext);
				customDialog.setContent(getString(R.string.login_fail_no_register));
				customDialog.setConfirmBtnText(getString(R.string.goto_register));
				customDialog.setCancelBtnText(getString(R.string.no_to_register));
				customDialog.setBtnCallback(new CustomDialog.ButtonCallback(){
					@Override
					public void onNegative(CustomDialog dialog) {
						super.onNegative(dialog);
					}

					@Override
					public void onPositive(CustomDialog dialog) {
						super.onPositive(dialog);
						openLoginPage();
					}
				});
				customDialog.show();
			}
		}else if (command.getId() == GlobalID.VERIFY_SMS_CAPTCHA_ID){
			// A true verification opens the second page; false shows the wrong-code toast and
			// keeps the user here.
			if ((boolean)object){
				openSecondPage();
			}else{
				CustomToast.showToast(mContext,getString(R.string.error_auth_code));
			}
		}
	}

	@Override
	public void onFailure(Command command) {
		// The dialog is dismissed for every failure, but a message appears only when the response
		// is an ErrorModel.
		dismissLoadingDialog();
		Object obj = command.getRspObject();
		if (obj instanceof  ErrorModel){
			ErrorModel errorModel = (ErrorModel)obj;
			if (command.getId() == GlobalID.SEND_SMS_CAPTCHA_ID){
				btnGetAuthCode.setEnabled(true);
				CustomToast.showShortToastCenter(mContext,errorModel.getErrorMessage());
			}else if (command.getId() == GlobalID.CHECK_LOGIN_NAME_ID){
				btnGetAuthCode.setEnabled(true);
				CustomToast.showShortToastCenter(mContext,errorModel.getErrorMessage());
			}else if (command.getId() == GlobalID.VERIFY_SMS_CAPTCHA_ID){
				// For verification only code 501 shows the server's message; any other code shows
				// the generic wrong-code toast.
				if (errorModel.getMsgCode() ==501){
					CustomToast.showShortToastCenter(mContext,errorModel.getErrorMessage());
				}else{
					CustomToast.showToast(mContext,getString(R.string.error_auth_code));
				}
			}
		}

	}
}
