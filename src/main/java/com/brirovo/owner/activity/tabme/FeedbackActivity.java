/*
 * Lets a logged-in user type and submit a feedback message. With no logged-in user the screen
 * finishes at once; otherwise it builds the title bar and layout and opens the soft keyboard on
 * the input. A TextLengthWatcher is given the input, the count label, the right title view and the
 * limit 150. A non-blank, trimmed text is sent with the user's id and phone through HubManager
 * behind a progress dialog. Success shows a toast and closes the screen; failure only shows a
 * toast.
 */
package com.brirovo.owner.activity.tabme;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.HandlerHelper;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.callback.TextLengthWatcher;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.HubManager;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.UserInfo;

/**
 * 设置反馈页面-留言
 * 
 */
public class FeedbackActivity extends MmOwnerBaseActivity implements RspListener {
	/** 输入法控制 */
	private HandlerHelper handlerHelper;
	/** 反馈内容 */
	@Bind(R.id.et_my_information_nickname)
	EditText etMyInformationNickname;
	/** 可输入number */
	@Bind(R.id.tv_words)
	TextView tvWords;

	/**
	 * Read once in onCreate; submitFeedback needs it non-null, which holds because a null user
	 * finishes the screen before any setup.
	 */
	UserInfo userInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		userInfo = UserSession.getLoginUser();
		// finish() does not end this method; the else branch is simply skipped, so no layout is
		// set and handlerHelper stays null.
		if (userInfo == null) {
			finish();
		} else {
			initTitleBar(true, true, true);
			initActivity(R.layout.activity_feedback, getString(R.string.my_center_feedback_feedback), savedInstanceState);
			handlerHelper = new HandlerHelper(this, null);
			handlerHelper.toggleInputMethod(true, etMyInformationNickname);
		}
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void onDestroy() {
		// Cleared before super.onDestroy so this activity no longer references the helper.
		handlerHelper = null;
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Hides the keyboard before leaving so it does not stay open over the previous screen.
		handlerHelper.toggleInputMethod(false, etMyInformationNickname);
		super.onBackPressed();
	}

	@Override
	protected void initViews() {
		setRightViewText(R.string.my_information_commit_msg);
		etMyInformationNickname.addTextChangedListener(new TextLengthWatcher(etMyInformationNickname, tvWords, rightView, 150));
		// Setting empty text after the watcher is attached makes the watcher see one change, so
		// the count label starts from the empty state.
		etMyInformationNickname.setText("");
	}

	@Override
	protected void setRightViewOnClick(View view) {
		super.setRightViewOnClick(view);
		StatReporter.reportAction(eventStartTime, "me-set-gy-fk-tj", activity);
		// Whitespace-only input counts as empty: only a toast is shown and nothing is sent.
		if (StringUtils.isBlank(etMyInformationNickname.getText().toString().trim())) { // 留言为空提示
			CustomToast.showShortToastCenter(activity, getString(R.string.public_input_request));
		} else { // 提交反馈
			submitFeedback();
		}
	}

	/**
	 * 提交反馈
	 */
	private void submitFeedback() {
		CommonThrifParam param = new CommonThrifParam();
		param.showProgressDialog = true;
        param.rspListener = this;
		param.context = this;
		// The text is trimmed again here, so leading and trailing spaces are never sent.
		HubManager.addFeedback(param, userInfo.getUserId(), userInfo.getAuthPhone(), etMyInformationNickname.getText().toString().trim());
	}

	@Override
	public void onSuccess(Command cmd, Object retData) {
		CustomToast.showLongToastCenter(this, getString(R.string.my_information_about_feedback_success));
		finish();
	}

	@Override
	public void onFailure(Command cmd) {
		CustomToast.showLongToastCenter(this, getString(R.string.try_pay_again));
	}
}
