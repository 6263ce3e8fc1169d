/*
 * Shows the detail of one resident's authorization notification and lets the owner revoke that
 * authorization. The activity reads a resident id, plus an optional message id and resident type,
 * from its intent, then asks the owner service for the detail. Replies come back through onSuccess
 * or onFailure, which route by command id into handleResponse. A loaded detail fills the applicant
 * fields, picks a title from verifyStatus, and shows the revoke controls only for a non-owner
 * relationship. Confirming the revoke dialog sends the unbind command, and a true result switches
 * the screen to the revoked state.
 */
package com.brirovo.owner.activity.livehere;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.utils.TimeFormater;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.CommonActionHelper;
import com.brirovo.owner.manager.HubManager;
import com.brirovo.owner.manager.OwnerServiceCommands;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.util.AppUtils2;

import java.util.ArrayList;
import java.util.Map;

public class OwnerAuthMsgDetail extends MmOwnerBaseActivity implements
		View.OnClickListener, RspListener {

	public static final String TAG = OwnerAuthMsgDetail.class.getSimpleName();

	@Bind(R.id.nodata_tips)
	RelativeLayout nodataTips;
	@Bind(R.id.iv_nodata_tip)
	TextView ivNodataTip;
	@Bind(R.id.btn_nodata_to_do)
	Button btnNodataToDo;
	@Bind(R.id.tv_msg_title)
	TextView tvMsgTitle;
	@Bind(R.id.tv_revoke_auth_protocol)
	TextView tvApplicantName;
	@Bind(R.id.tv_applicant_phone)
	TextView tvApplicantPhone;
	@Bind(R.id.tv_applicant_relate)
	TextView tvApplicantRelate;
	@Bind(R.id.tv_applicant_house)
	TextView tvApplicantHouse;
	@Bind(R.id.btn_revoke)
	Button btnUnbind;
	@Bind(R.id.tv_unbind_tip)
	TextView tvUnbindTip;
	@Bind(R.id.ll_main_view)
	RelativeLayout llMainView;
	@Bind(R.id.iv_divider_line)
	ImageView ivDividerLine;

	private int residentId;
	private int messageId;
	private int residentType;
	private String residentName;
	/**
	 * Starts at 4, which takes the non-3 branch in handleResponse, so a response without
	 * verifyStatus shows the revoked title and hides the revoke button. Once parsed, the value
	 * carries over to later loads that lack it.
	 */
	private int verifyStatus = 4;

	private boolean initialized = false;

	public static Intent createIntent(Context context, int residentId) {
		Intent intent = new Intent(context, OwnerAuthMsgDetail.class);
		intent.putExtra("data_resident_id", residentId);
		return intent;
	}

	public static Intent createIntentWithMessage(Context context,
			int residentId, int messageId, int residentType) {
		Intent intent = new Intent(context, OwnerAuthMsgDetail.class);
		intent.putExtra("data_resident_id", residentId);
		intent.putExtra("message_id_key", messageId);
		intent.putExtra("resident_type_key", residentType);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// -1 stands for an absent extra. createIntent sets no message id, so messageId stays -1
		// and handleResponse skips updating the message status.
		this.residentId = this.getIntent().getIntExtra("data_resident_id", -1);
		this.messageId = this.getIntent().getIntExtra("message_id_key", -1);
		this.residentType = this.getIntent().getIntExtra("resident_type_key",
				-1);
		this.initActivity(R.layout.activity_owner_msg_detail,
				getString(R.string.owner_applicant_msg), savedInstanceState);
	}

	@Override
	public void onBackPressed() {
		// When no main activity is alive, one is opened before finishing, so backing out still
		// lands on the main screen.
		if(!AppUtils2.isMainActivityAlive()) {
			new CommonActionHelper(this).openMainActivity(false);
		}
		super.onBackPressed();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The first resume only sets the flag. Every later resume requests the detail again, so
		// returning to the screen refreshes it.
		if (initialized) {
			initData();
		}
		initialized = true;
	}

	@Override
	protected void initViews() {
		btnUnbind.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		// Command 0 is the detail fetch, and its result reaches handleResponse through onSuccess.
		requestData(0, residentId);
	}

	/**
	 * 空页面
	 */
	private void showEmptyState() {
		nodataTips.setVisibility(View.VISIBLE);
		ivNodataTip.setText(R.string.empty_globle_other);
		btnNodataToDo.setVisibility(View.GONE);
		ivDividerLine.setVisibility(View.GONE);
		llMainView.setVisibility(View.GONE);
		tvMsgTitle.setVisibility(View.GONE);
		btnUnbind.setVisibility(View.GONE);
		tvUnbindTip.setVisibility(View.GONE);
	}

	/**
	 * 请求数据
	 * 
	 * @param cmdId
	 */
	private void requestData(int cmdId, int residentId) {
		// cmdId 0 requests the detail and any other value sends the unbind. Both pass this
		// activity as listener, so replies arrive in onSuccess or onFailure keyed by their
		// GlobalID command id.
		if (cmdId == 0) {
			OwnerServiceCommands.getAuthNotificationDetail(
					new CommonThrifParam(this.mContext,
							GlobalID.OWNER_AUTH_GET_MSG_DETAIL_ID, true, this),
					residentId);
		} else {
			OwnerServiceCommands.unbindResident(new CommonThrifParam(
					this.mContext, GlobalID.OWNER_AUTH_UNBIND_ID, true, this),
					residentId);
		}
	}

	/**
	 * 重要：请求成功之后的处理
	 * 
	 * @param o
	 * @param cmdId
	 */
	private void handleResponse(Object o, int cmdId) {
		if (cmdId == 0) {
			if (o instanceof Map) {
				// A response that is not a map is ignored and leaves the screen as it was.
				Map<String, String> resultMap = (Map<String, String>) o;
				if (resultMap.size() > 0) {
					tvApplicantName.setText(resultMap.get("residentName"));
					residentName = resultMap.get("residentName");
					tvApplicantPhone.setText(resultMap.get("mobilePhone"));
					tvApplicantRelate.setText(resultMap.get("relationship"));
					// A blank value keeps the previous verifyStatus. Integer.valueOf throws on
					// text that is not numeric.
					if(!StringUtils.isBlank(resultMap.get("verifyStatus"))) {
						verifyStatus = Integer.valueOf(resultMap.get("verifyStatus"));
					}
					String communityName = resultMap.get("communityName");
					String buildingName = resultMap.get("buildingName");
					String unitName = resultMap.get("unitName");
					String houseNum = resultMap.get("houseNum");
					// The parts are joined without separators, and a missing part is concatenated
					// as the text "null".
					String houseAdress = communityName + buildingName + unitName
							+ houseNum;
					tvApplicantHouse.setText(houseAdress);
					String msgTitle;
					// Only status 3 shows the authorized title with its time and may offer revoke.
					// Every other value, including the default 4, shows the revoked title.
					if (verifyStatus == 3) {
						String verifyTime = resultMap.get("verifyTime");
						// verifyTime is taken as milliseconds and divided by 1000 for
						// timeStamp2Date. For example, 1500000000000 becomes 1500000000 seconds,
						// formatted as yyyy.MM.dd HH:mm. parseLong fails if verifyTime is absent
						// or not numeric.
						long modifiedTime = Long.parseLong(verifyTime);
						String authTime = TimeFormater.timeStamp2Date(
								modifiedTime / 1000, "yyyy.MM.dd HH:mm");
						msgTitle = this.getString(
								R.string.owner_msg_title_format, residentName,
								authTime);
						// 取消授权权限：申请人非业主
						if (!resultMap.get("relationship").contains(this.getString(R.string.house_owners_type_owner))) {
							btnUnbind.setVisibility(View.VISIBLE);    //显示解绑按钮Area
							tvUnbindTip.setVisibility(View.VISIBLE);
						} else {
							btnUnbind.setVisibility(View.GONE);
							tvUnbindTip.setVisibility(View.GONE);
						}
					} else {  // 已取消授权，隐藏操作Area
						msgTitle = this.getString(R.string.owner_unbind_msg_title_format,
								residentName);
						btnUnbind.setVisibility(View.GONE);
						tvUnbindTip.setVisibility(View.GONE);
					}
					tvMsgTitle.setText(msgTitle);
					// A positive messageId only comes from createIntentWithMessage. In that case
					// the message is passed to updateMessageStatus with status 3 on each
					// successful load, including refreshes on resume.
					if (messageId > 0) {
						ArrayList<Integer> items = new ArrayList<Integer>();
						items.add(messageId);
						HubManager.getInstance().updateMessageStatus(3, items,
								this, this);
					}
				} else {
					// An empty map hides the detail and its actions and shows the no-data tip
					// instead.
					showEmptyState();
				}
			}
		} else {
			// The unbind reply is cast to Boolean. True switches the title to the revoked format,
			// using residentName from the last detail load, and hides the revoke controls. False
			// only shows a failure toast.
			if ((Boolean) o) {
				tvMsgTitle.setText(this.getString(R.string.owner_unbind_msg_title_format,
						residentName));
				btnUnbind.setVisibility(View.GONE);
				tvUnbindTip.setVisibility(View.GONE);
			} else {
				CustomToast.showToast(mContext,
						getString(R.string.owner_unbind_failure));
			}
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_revoke:
			// 撤消授权
			StatReporter.reportAction(eventStartTime, "me-xxzx-rztz-xq-jb",
					this);
			// The unbind is sent only from onPositive, so cancelling the dialog leaves the
			// authorization untouched.
			final CustomDialog dialog = CustomDialog.newConfirmInstance(this.mContext);
			dialog.setContent(getString(R.string.owner_unbind_dialog_tip));
			dialog.setConfirmBtnText(getString(R.string.common_confirm));
			dialog.setCancelBtnText(getString(R.string.common_cancel));
			dialog.setBtnCallback(new CustomDialog.ButtonCallback() {
				@Override
				public void onNegative(CustomDialog dialog) {
					super.onNegative(dialog);
				}

				@Override
				public void onPositive(CustomDialog dialog) {
					super.onPositive(dialog);
					requestData(1, residentId);
				}
			});
			dialog.show();
			break;
		}
	}

	@Override
	public void onSuccess(Command command, Object response) {

		// Command ids map back to the cmdId convention of requestData: the detail fetch to 0 and
		// the unbind to 1. Other ids are ignored.
		if (command.getId() == GlobalID.OWNER_AUTH_GET_MSG_DETAIL_ID) {
			handleResponse(response, 0);
		} else if (command.getId() == GlobalID.OWNER_AUTH_UNBIND_ID) {
			handleResponse(response, 1);
		}
	}

	@Override
	public void onFailure(Command command) {
		Object responseData = command.getRspObject();
		// A failure that carries no ErrorModel is dropped without any message.
		if (!(responseData instanceof ErrorModel)) {
			return;
		}
		ErrorModel mError = (ErrorModel) responseData;
		// These two business codes show the helper's confirm dialog instead of a toast. Any other
		// code shows the server's error message as a toast.
		if (mError.getBusCode() == 501 || mError.getBusCode() == 1960006) {
			CommonActionHelper actionHelper = new CommonActionHelper(this);
			actionHelper.showConfirmDialog(new CustomDialog.ButtonCallback() {
				@Override
				public void onPositive(CustomDialog dialog) {
					super.onPositive(dialog);
				}
			});
		} else {
			CustomToast.showShortToastCenter(mContext, mError.getErrorMessage());
			if (command.getId() == GlobalID.OWNER_AUTH_GET_MSG_DETAIL_ID) {

			} else if (command.getId() == GlobalID.OWNER_AUTH_UNBIND_ID) {

			}
		}
	}
}
