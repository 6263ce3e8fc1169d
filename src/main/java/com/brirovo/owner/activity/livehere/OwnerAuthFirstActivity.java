/*
 * Runs the first step of owner verification: the user picks an estate and a room on selection
 * screens, types an ID number, and Next sends the ID and room id to the server. Selection screens
 * report back through an EventBus MainParamEvent, whose handler reads the choices from Hawk keys
 * that initData seeds and resets. A TextWatcher keeps Next enabled only while all three values are
 * present. A true server answer opens OwnerAuthSecondActivity for result, and its result codes can
 * close this screen too.
 */
package com.brirovo.owner.activity.livehere;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.FormatVerificationUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.ClearEditText;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.HubActivity;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.app.RegionConstants;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.CrashReportHelper;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.OwnerServiceCommands;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.ParamsBean;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.model.region.TransferInfo;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

/**
 * 业主认证1
 */
public class OwnerAuthFirstActivity extends MmOwnerBaseActivity implements TextWatcher, View.OnClickListener, View.OnFocusChangeListener, RspListener {
	// 日志标识字段
	public static final String TAG = OwnerAuthFirstActivity.class.getSimpleName();

	@Bind(R.id.ll_choose_estate)
	LinearLayout llChooseEstate;
	@Bind(R.id.tv_estate_name)
	TextView tvEstateName;
	@Bind(R.id.ll_choose_room_num)
	LinearLayout llChooseRoomNum;
	@Bind(R.id.tv_room_num_name)
	TextView tvRoomNumName;
	@Bind(R.id.et_identify_num)
	ClearEditText etIdentifyNum;

	/**
	 * initData fills the community fields. Only onEventMainThread sets roomName and roomId, so
	 * Next stays disabled until a room is picked.
	 */
	private String cityName = "";
	private String communityName = null;
	private int communityId;
	private String servicePhone = null;
	private String roomName = null;
	private int roomId;
	private String identifyNum = null;
	private ParamsBean paramsBean;

	/**
	 * 区域选择传过来的信息
	 */
	private TransferInfo transferInfo;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CrashReportHelper.setSceneTag(mContext, 8174);
		
		// This can be null when createIntent was given null; jumpToSecondActivity then creates a
		// new bean.
		paramsBean = getIntent().getParcelableExtra("params_bean_key");
		transferInfo = (TransferInfo)getIntent().getSerializableExtra("PARAM_TRANSFER_INFO_KEY");
		initTitleBar(true, true, true);
		initActivity(R.layout.activity_owner_auth_first, getString(R.string.owner_auth), savedInstanceState);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Registered only between onStart and onStop, so selection events reach this screen only
		// while it is visible.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onStop() {
		EventBus.getDefault().unregister(this);
		super.onStop();
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// Request code 2 is the one jumpToSecondActivity uses. Result codes 300 and 400 both pass
		// the source type back and close this screen; any other result leaves it open.
		if(2 == requestCode){
			if(300 == resultCode){
				Intent intent = new Intent(this, HubActivity.class);
				setResult(paramsBean.getSourceType(), intent);
				finish();
			}
			if(400 == resultCode){
				Intent intent = new Intent(this, HubActivity.class);
				setResult(paramsBean.getSourceType(), intent);
				finish();
			}
		}
	}

	@Override
	protected void initViews() {
		setRightViewText(R.string.owner_auth_next);
		// Next starts disabled, and updateNextButtonState is the only place that re-enables it.
		// The watchers on the two labels make a new estate or room text re-check the button, not
		// only typing in the ID field.
		rightView.setEnabled(false);
		etIdentifyNum.addTextChangedListener(this);
		etIdentifyNum.setOnFocusChangeListener(this);
		tvEstateName.addTextChangedListener(this);
		tvRoomNumName.addTextChangedListener(this);
		llChooseEstate.setOnClickListener(this);
		llChooseRoomNum.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		if(transferInfo != null){
			cityName = transferInfo.getCityName();
			communityName = transferInfo.getCommunityName();
			communityId = transferInfo.getCommunityId();
			servicePhone = transferInfo.getServicePhone();
		}else{
			cityName = UserSession.getRegionField(2);
			communityName = UserSession.getRegionField(0);
			communityId = Integer.valueOf(UserSession.getRegionField(1));
			servicePhone = UserSession.getRegionField(7);
		}
		// Example: city "A" and community "B" show as "AB". If both are blank, the Hawk estate
		// entries are reset to empty and -1.
		String communityStr = StringUtils.nullStrToEmpty(cityName) + StringUtils.nullStrToEmpty(communityName);
		if(!StringUtils.isBlank(communityStr)){
			tvEstateName.setText(communityStr);
			Hawk.put("ad_hoc_e_city", cityName);
			Hawk.put("ad_hoc_e_name", communityName);
			Hawk.put("ad_hoc_eid", communityId);
		} else {
			Hawk.put("ad_hoc_e_city", "");
			Hawk.put("ad_hoc_e_name", "");
			Hawk.put("ad_hoc_eid", -1);
		}
		StatReporter.reportAction(eventStartTime, "me-yzyz-step1", this);
		//清空已选的楼栋和房间
		Hawk.put("ad_hoc_e_build", "");
		// With an empty name and a -1 id, onEventMainThread keeps ignoring room choices left from
		// an earlier run until a new room is picked.
		Hawk.put("ad_hoc_e_build_id", -1);
		Hawk.put("ad_hoc_e_room", "");
		Hawk.put("ad_hoc_e_room_id", -1);
	}

	@Override
	protected void setRightViewOnClick(View v) {
		// The title bar's Next button is routed into onClick, whose tv_titlebar_right case checks
		// the ID and submits.
		onClick(v);
	}

	public static Intent createIntent(Context context, final ParamsBean paramsBean) {
		Intent intent = new Intent(context, OwnerAuthFirstActivity.class);
		if (paramsBean != null) {
			intent.putExtra("params_bean_key", paramsBean);
		}
		return intent;
	}

	private void jumpToSecondActivity() {
		if(paramsBean == null){
			paramsBean = new ParamsBean();
		}
		// The ID, the room id as a string and the service phone go to the second step inside
		// paramsBean.
		paramsBean.setObjectContent(identifyNum);
		paramsBean.setObjectId("" + roomId);
		paramsBean.setPhone(servicePhone);
		Intent intent = OwnerAuthSecondActivity.createIntent(this, paramsBean);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivityForResult(intent, 2);
	}
	/**
	 * 输入内容判断， 下一步按钮是否可用
	 */
	public void updateNextButtonState() {
		// This also refreshes identifyNum, so checkIdentifyNum and requestAuth read the last typed
		// value.
		identifyNum = etIdentifyNum.getText().toString();
		if (StringUtils.isBlank(identifyNum) || StringUtils.isBlank(communityName) || StringUtils.isBlank(roomName)) {
			rightView.setEnabled(false);
		} else {
			rightView.setEnabled(true);
		}
	}

	private boolean checkIdentifyNum() {
		boolean valid = true;
		// A malformed ID shows a toast, and onClick then makes no server call.
		if (!FormatVerificationUtils.matcherIdentityCard(identifyNum)) {
			CustomToast.showToast(activity, getString(R.string.owner_auth_identify_num_wrong));
			valid = false;
		}
		return valid;
	}

	private void requestAuth() {
		// The answer comes back to this activity's onSuccess or onFailure, matched by the command
		// id.
		OwnerServiceCommands.authHouseAndHouseholderMsg(
				new CommonThrifParam(mContext, GlobalID.AUTH_HOUSE_AND_HOUSE_HOLDER_MSG_ID, true, this), identifyNum,
				roomId);
	}

	public void onEventMainThread(MainParamEvent paramsEvent) {
		// Only events whose paramsBean carries the owner source type are handled. This is the same
		// type this screen passes to the selection screens.
		if (paramsEvent.paramsBean != null && paramsEvent.paramsBean.getSourceType() == RegionConstants.JUMP_TO_REGION_SELECT_SOURCE_TYPE_OWNER) {
			// 选择楼盘
			String cityName = Hawk.get("ad_hoc_e_city", "");
			// Every 市 character is removed, so city "X市" with estate "Y" is shown as "XY".
			cityName = cityName.replace("市", "");
			String selectEstateName = Hawk.get("ad_hoc_e_name", "");
			String servicePhone = Hawk.get("ad_hoc_e_service_phone", Hawk.get("ad_hoc_e_security_phone", ""));
			int estateId = Hawk.get("ad_hoc_eid", -1);
			// A blank estate name keeps the previous community fields, but the label may still
			// show the city alone.
			if(!StringUtils.isBlank(selectEstateName)){
				this.communityName = selectEstateName;
				this.communityId = estateId;
				this.servicePhone = servicePhone;
			}
			selectEstateName = StringUtils.nullStrToEmpty(cityName) + StringUtils.nullStrToEmpty(selectEstateName);
			if (!StringUtils.isBlank(selectEstateName)) {
				// setText fires the TextWatcher, so the fields are assigned before it and
				// updateNextButtonState sees the new values.
				tvEstateName.setText(selectEstateName);
			}

			// 选择房间号
			String selectEstateRoomBuild = Hawk.get("ad_hoc_e_build", "");
			String selectEstateRoomNum = Hawk.get("ad_hoc_e_room", "");
			int roomId = Hawk.get("ad_hoc_e_room_id", -1);
			// Rooms follow the same rule. The label joins building and room, so "3" and "101" show
			// as "3101".
			if(!StringUtils.isBlank(selectEstateRoomNum)){
				this.roomName = selectEstateRoomNum;
				this.roomId = roomId;
			}
			selectEstateRoomBuild = StringUtils.nullStrToEmpty(selectEstateRoomBuild) + StringUtils.nullStrToEmpty(selectEstateRoomNum);
			if (!StringUtils.isBlank(selectEstateRoomBuild)) {
				tvRoomNumName.setText(selectEstateRoomBuild);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_titlebar_right://下一步
			StatReporter.reportAction(eventStartTime, "me-verify-house-next", this);
			//表单校验
			if(checkIdentifyNum()){
				requestAuth();
			}
			break;
		case R.id.ll_choose_estate:
			Intent intent = new Intent(activity, SelectCityActivity.class);
			intent.putExtra("jumpToRegionSelectSourceKey", RegionConstants.JUMP_TO_REGION_SELECT_SOURCE_TYPE_OWNER);
			ActivityUtil.startActivityByAnim(activity, intent, R.anim.activity_start_select_city, R.anim.activity_no_effect);

			break;
		case R.id.ll_choose_room_num://选择楼栋、楼号
			// A positive communityId is required to open the building picker; otherwise a tip asks
			// the user to choose an estate first.
			if(communityId > 0){
				Intent intent2 = new Intent(activity, SelectBuildActivity.class);
				intent2.putExtra("jumpToRegionSelectSourceKey", RegionConstants.JUMP_TO_REGION_SELECT_SOURCE_TYPE_OWNER);
				intent2.putExtra("data_estate", new RegionInfo(communityName, communityId));
				ActivityUtil.startActivityByAnim(activity, intent2, R.anim.activity_start_select_city, R.anim.activity_no_effect);
			}else{
				CustomToast.showToast(mContext, getString(R.string.owner_auth_choose_estate_tip));
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		updateNextButtonState();
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		switch (v.getId()) {
		case R.id.et_identify_num:
			// 未选择楼盘或房间号时提示
			if (StringUtils.isBlank(communityName) || StringUtils.isBlank(roomName)) {
				CustomToast.showShortToastCenter(mContext, R.string.owner_auth_choose_room_num_tip);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onSuccess(Command cmd, Object rtn) {
		//校验身份证号码，请求成功
		if(cmd.getId() == GlobalID.AUTH_HOUSE_AND_HOUSE_HOLDER_MSG_ID){
			//无效的身份证
			if(!(Boolean)rtn){
				CustomToast.showToast(activity, getString(R.string.owner_auth_identify_num_error));
			} else{
				//跳转到下一页
				StatReporter.reportView(eventStartTime, "me-yzyz-step1-next-cg", this);
				jumpToSecondActivity();
			}
		}
	}

	@Override
	public void onFailure(Command cmd) {
		//业主认证请求失败
		if(cmd.getId() == GlobalID.AUTH_HOUSE_AND_HOUSE_HOLDER_MSG_ID){
			Object obj = cmd.getRspObject();
			if(obj instanceof ErrorModel){
				ErrorModel errorModel = (ErrorModel)obj;
				// One business code gets its own fixed message, and any other ErrorModel shows the
				// server's message. A response that is not an ErrorModel shows nothing.
				if(errorModel.getBusCode() == 19600017){
					CustomToast.showShortToastCenter(mContext, getString(R.string.owner_had_transfer));
				}else{
					CustomToast.showShortToastCenter(mContext, errorModel.getErrorMessage());
				}
			}
		}
	}

}
