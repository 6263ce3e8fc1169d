/*
 * Screen for creating a new delivery address from a region, a house number, a consignee name and a
 * phone number. The region comes from one of two places: a location fix, which is matched level by
 * level against the local region database, or the four-level selector dialog. Either way,
 * selectedAddress holds the ids that are sent on save. Text and focus changes keep the title-bar
 * save button enabled only while all four fields have text. A save click validates the input and
 * sends command 1001, and command 1003 fetches child regions from the server when a located street
 * is not yet stored locally.
 */
package com.brirovo.owner.activity.tabme.address;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.helper.LbsHelper;
import com.ht.baselib.manager.permission.PermissionsActivity;
import com.ht.baselib.manager.permission.PermissionsChecker;
import com.ht.baselib.utils.FormatVerificationUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.ClearEditText;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.util.AppUtils2;
import com.brirovo.owner.database.RegionDatabaseHelper;
import com.brirovo.owner.helper.NumberInputFilter;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.MallAddressManager;
import com.brirovo.owner.manager.RegionManager;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.address.UCAddressInfo;
import com.brirovo.owner.model.event.AddressParamEvent;
import com.brirovo.owner.model.event.RegionParamEvent;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.view.wheelselectordialog.FourRegionSelectorDialog;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.List;

public class MallAddressAddActivity extends MmOwnerBaseActivity
		implements
			TextWatcher,
			View.OnClickListener,
			View.OnFocusChangeListener,
			LbsHelper.OnExLbsListener,
			RspListener,
			FourRegionSelectorDialog.OnFourRegionSelectListener
{
	public static final String TAG = MallAddressAddActivity.class.getSimpleName();

	@Bind(R.id.tv_estate_name)
	TextView								tvEstateName; // 地址信息
	@Bind(R.id.et_build_house)
	ClearEditText							etBuildHouse; // 楼牌号
	@Bind(R.id.et_real_name)
	ClearEditText							etRealName; // 收货人姓名
	@Bind(R.id.et_link)
	ClearEditText							etLink; // 联系方式
	@Bind(R.id.tv_select)
	TextView								tvSelect; // 选择联系人
	@Bind(R.id.iv_locate)
	ImageView								ivlocate;
	/**
	 * Logged-in user, used only to prefill the consignee name and phone in initData.
	 */
	private UserInfo						userInfo;
	/**
	 * Optional request passed in through newIntent. When it is null, onAddressSaved only shows a
	 * toast and closes the screen.
	 */
	private AddressParamEvent				paramEvent;
	/**
	 * Region chosen so far, or null until a location match or a selector choice sets it.
	 * Submission requires its street id to be above zero.
	 */
	private UCAddressInfo					selectedAddress;

	private LbsHelper						lbsHelper;
	/**
	 * Flipped by each locate tap. It is true while a fix is pending and is reset by
	 * applyLocateResult and onLocationFail.
	 */
	private boolean							locating;
	/**
	 * Permission checked before the contact picker opens, and handed to PermissionsActivity when
	 * it is missing.
	 */
	static final String[]					PERMISSIONS		= {Manifest.permission.READ_CONTACTS};
	private PermissionsChecker				permissionsChecker;
	private boolean							hasLoaded		= false;
	private RegionDatabaseHelper			regionDao;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Reads the same extra key that newIntent writes. The value is null when the caller passed
		// a null event.
		this.paramEvent = (AddressParamEvent) getIntent().getSerializableExtra("PARAM_KEY_ADD_ADDRESS_PARAM_EVENT");
		this.permissionsChecker = new PermissionsChecker(this);
		this.regionDao = RegionDatabaseHelper.getInstance(mContext);
		this.initTitleBar(true, true, true);
		this.initActivity(R.layout.activity_mall_address_edit, this.getString(R.string.address_manager_add), savedInstanceState);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause()
	{
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onStart()
	{
		super.onStart();
		// Registered only between onStart and onStop, so region-selection events posted while the
		// screen is stopped are not delivered to onEventMainThread.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onStop()
	{
		EventBus.getDefault().unregister(this);
		super.onStop();
	}

	@Override
	protected void onDestroy()
	{
		// lbsHelper is created only on the first locate tap, so it is still null if the user never
		// tapped locate.
		if (this.lbsHelper != null)
		{
			this.lbsHelper.stopLocation();
		}
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Request code 1 is the contact picker started by startContactPicker.
		if (resultCode == RESULT_OK && requestCode == 1)
		{
			Cursor cursor = null;
			try
			{
				String name = "";
				String phoneNumber = "";
				// getData() method will have the Content Uri of the selected contact
				Uri uri = data.getData();
				// Any exception while reading the picked contact falls into the catch, which shows
				// the permission dialog; the finally block closes the cursor in both cases.
				cursor = getContentResolver().query(uri, null, null, null, null);
				cursor.moveToFirst();
				// Get the contact's display name
				name = cursor.getString(cursor.getColumnIndex(Phone.DISPLAY_NAME));
				int hasNumber = cursor.getInt(cursor.getColumnIndex(Contacts.HAS_PHONE_NUMBER));
				// Name and number are filled only together, and only when the contact has a phone
				// number. Spaces are stripped from the number, so "12 34" becomes "1234".
				if (hasNumber > 0)
				{
					phoneNumber = cursor.getString(cursor.getColumnIndex(Phone.DATA1));
					phoneNumber = phoneNumber != null ? phoneNumber.replace(" ", "") : phoneNumber;
					etRealName.setText(StringUtils.nullStrToEmpty(name));
					etLink.setText(StringUtils.nullStrToEmpty(phoneNumber));
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
				showContactsPermissionDialog(this);
			}
			finally
			{
				if (cursor != null)
				{
					cursor.close();
				}
			}
		}
		// 10001 is the PermissionsActivity request sent from onClick. PERMISSIONS_DENIED is treated
		// as refused; any other result opens the picker.
		if (requestCode == 10001)
		{
			if (resultCode == PermissionsActivity.PERMISSIONS_DENIED)
			{
				showContactsPermissionDialog(this);
			}
			else
			{
				startContactPicker();
			}
		}
	}

	@Override
	protected void initViews()
	{
		InputFilter[] filters = { new NumberInputFilter() };

		setRightViewText(R.string.common_save);
		// Save starts disabled, and refreshSaveButton enables it once every field has text.
		rightView.setEnabled(false);

		tvEstateName.setOnClickListener(this);
		// tvEstateName has no text watcher, so code that sets its text calls refreshSaveButton
		// itself. A focus change on it also re-runs the check.
		tvEstateName.setOnFocusChangeListener(this);
		etBuildHouse.addTextChangedListener(this);
		etRealName.addTextChangedListener(this);
		etRealName.setFilters(filters);
		etLink.addTextChangedListener(this);
		tvSelect.setOnClickListener(this);
		this.ivlocate.setOnClickListener(this);
	}

	@Override
	protected void initData()
	{
		// A missing login user leaves the name and phone blank for manual entry.
		this.userInfo = UserSession.getLoginUser();
		if (this.userInfo != null)
		{
			this.etRealName.setText(StringUtils.nullStrToEmpty(userInfo.getRealName()));
			this.etLink.setText(StringUtils.nullStrToEmpty(userInfo.getMobile()));
		}
	}

	@Override
	protected void setRightViewOnClick(View v)
	{
		// Routes the title-bar save through onClick, where the tv_titlebar_right case validates
		// and submits.
		this.onClick(v);
	}

	public static Intent newIntent(Context context, AddressParamEvent paramEvent)
	{
		Intent intent = new Intent(context, MallAddressAddActivity.class);
		// A null paramEvent leaves the extra out entirely, so onCreate reads null.
		if (paramEvent != null)
		{
			intent.putExtra("PARAM_KEY_ADD_ADDRESS_PARAM_EVENT", paramEvent);
		}
		return intent;
	}

	public void startContactPicker()
	{
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType(Phone.CONTENT_TYPE);
		// The result for request code 1 is handled at the top of onActivityResult.
		startActivityForResult(intent, 1);
	}

	public static void showContactsPermissionDialog(Activity act)
	{
		CustomDialog customDialog = CustomDialog.newConfirmInstance(act);
		customDialog.setContent(act.getString(R.string.phone_recharge_goto_open_contacts_permission));
		customDialog.setIsCancelable(true);
		customDialog.setConfirmBtnText(act.getString(R.string.common_confirm));
		customDialog.show();
	}

	// ***处理LBS定位***
	private void applyLocateResult()
	{
		// The township is added to the label only when reverse geocoding succeeded. In both cases
		// the region ids are then resolved from the database, which may leave selectedAddress
		// unchanged or only partly filled.
		if (this.lbsHelper.isOk())
		{
			if (this.lbsHelper.isReGeoOk())
			{
				this.tvEstateName.setText(StringUtils.dealStrJoint(lbsHelper.getProvince(), AppUtils2.removeCitySuffix(lbsHelper.getCity()), lbsHelper.getDistrict(), lbsHelper
						.getTownship()));
			}
			else
			{
				this.tvEstateName.setText(StringUtils.dealStrJoint(lbsHelper.getProvince(), AppUtils2.removeCitySuffix(lbsHelper.getCity()), lbsHelper.getDistrict()));
			}
			this.fillAddressFromRegions(this.lbsHelper.getProvince(), this.lbsHelper.getCity(), this.lbsHelper.getDistrict(), this.lbsHelper.getTownship());
			this.refreshSaveButton();
		}
		else
		{
			this.showLocateError();
		}
		// Cleared on both paths so that the next locate tap starts a new fix instead of stopping
		// one.
		this.locating = false;
	}

	private void showLocateError()
	{
		// Restores the hint text and offers the manual selector. Confirming the dialog opens the
		// selector starting from the current selectedAddress.
		this.tvEstateName.setText(R.string.mall_address_zone_hint);

		CustomDialog customDialog = CustomDialog.newConfirmInstance(mContext);
		customDialog.setTitle(this.getString(R.string.mall_address_locate_error_tip));
		customDialog.setContent(this.getString(R.string.mall_address_location_error_tip));
		customDialog.setConfirmBtnText(this.getString(R.string.common_confirm));
		customDialog.setCancelBtnText(this.getString(R.string.common_cancel));
		customDialog.setBtnCallback(new CustomDialog.ButtonCallback()
		{

			@Override
			public void onNegative(CustomDialog dialog)
			{
				super.onNegative(dialog);
			}

			@Override
			public void onPositive(CustomDialog dialog)
			{
				super.onPositive(dialog);
				openRegionSelector();
			}
		});
		customDialog.show();
	}

	private void fillAddressFromRegions(String province, String city, String area, String streetTemp)
	{
		// Walks the region tree: the province is looked up under parent -1, then each lower level
		// under the id of the level above it. A blank name or a lookup miss stops the walk and
		// leaves the lower levels unset. A province miss keeps the old selectedAddress, while a
		// province hit replaces it with a new object.
		if (!StringUtils.isBlank(province))
		{
			RegionInfo provinceReinfo = this.regionDao.findRegionByParentOrName(-1, province);
			if (provinceReinfo != null)
			{
				this.selectedAddress = new UCAddressInfo();
				this.selectedAddress.setProvinceId(provinceReinfo.getRegionId());
				this.selectedAddress.setProvinceName(provinceReinfo.getRegionName());
				this.selectedAddress.setProvinceCode(provinceReinfo.getRegionCode());
				if (!StringUtils.isBlank(city))
				{
					RegionInfo cityReinfo = this.regionDao.findRegionByParentOrName(provinceReinfo.getRegionId(), city);
					if (cityReinfo != null)
					{
						this.selectedAddress.setCityId(cityReinfo.getRegionId());
						this.selectedAddress.setCityName(cityReinfo.getRegionName());
						this.selectedAddress.setCityCode(cityReinfo.getRegionCode());
						if (!StringUtils.isBlank(area))
						{
							RegionInfo areaReinfo = this.regionDao.findRegionByParentOrName(cityReinfo.getRegionId(), area);
							if (areaReinfo != null)
							{
								this.selectedAddress.setAreaId(areaReinfo.getRegionId());
								this.selectedAddress.setAreaName(areaReinfo.getRegionName());
								this.selectedAddress.setAreaCode(areaReinfo.getRegionCode());
								if (!StringUtils.isBlank(streetTemp))
								{
									int parentAreaId = areaReinfo.getRegionId();
									RegionInfo streetReinfo = this.regionDao.findRegionByParentOrName(parentAreaId, streetTemp);
									if (streetReinfo != null)
									{
										this.selectedAddress.setStreetId(streetReinfo.getRegionId());
										this.selectedAddress.setStreetName(streetReinfo.getRegionName());
										this.selectedAddress.setStreetCode(streetReinfo.getRegionCode());
									}
									else
									{
										this.selectedAddress.setStreetName(streetTemp);
										this.requestRegions(parentAreaId + "", false);
									}
								}
							}
						}
					}
				}
			}
		}

	}

	private void showRegionSelector(String provinceCodeTemp, String cityCodeTemp, String areaCodeTemp, String streetCode)
	{
		FourRegionSelectorDialog mFourRegionSelectorDialog = new FourRegionSelectorDialog(this, this.regionDao, this);
		mFourRegionSelectorDialog.show();
		mFourRegionSelectorDialog.setCurrentAddress(provinceCodeTemp, cityCodeTemp, areaCodeTemp, streetCode);
	}

	public void refreshSaveButton()
	{
		// Enables save only if all four fields are non-blank after trimming. For example, a house
		// number of "  " trims to empty and keeps the button disabled.
		if (StringUtils.isBlank(this.tvEstateName.getText().toString().trim()) || StringUtils.isBlank(this.etBuildHouse.getText().toString().trim())
				|| StringUtils.isBlank(this.etLink.getText().toString().trim()) || StringUtils.isBlank(this.etRealName.getText().toString().trim()))
		{
			rightView.setEnabled(false);
		}
		else
		{
			rightView.setEnabled(true);
		}
	}

	private boolean isInputValid()
	{
		boolean inputValid = false;

		// A missing region or any blank field returns false without a message. The later checks
		// each show a toast: first the mobile format, then a street id of at least 1, so a located
		// address whose street has not yet been matched is rejected.
		if (this.selectedAddress == null || StringUtils.isBlank(this.tvEstateName.getText().toString().trim())
				|| StringUtils.isBlank(this.etBuildHouse.getText().toString().trim())
				|| StringUtils.isBlank(this.etLink.getText().toString().trim())
				|| StringUtils.isBlank(this.etRealName.getText().toString().trim()))
		{

		}
		else if (!FormatVerificationUtils.checkMobile(etLink.getText().toString().trim()))
		{ // 手机号码验证
			CustomToast.showToast(mContext, getString(R.string.please_input_phone1));
		}
		else if (this.selectedAddress == null || this.selectedAddress.getStreetId() <= 0)
		{
			CustomToast.showToast(activity, getString(R.string.mall_address_select_tip));
		}
		else
		{
			inputValid = true;
		}

		return inputValid;
	}

	/* 请求区域*/
	private void requestRegions(String parentCode, boolean shouldShowLoading)
	{
		// A blank parent code sends no request.
		if (!StringUtils.isBlank(parentCode))
		{
			// Id 1003 tags the reply so that onSuccess passes it to saveRegions.
			CommonThrifParam param = new CommonThrifParam(mContext, 1003, shouldShowLoading, this);
			RegionManager.queryChildRegions(param, parentCode);
		}
	}

	private void submitNewAddress()
	{
		// Only the four ids are copied from selectedAddress; names and codes are not sent.
		UCAddressInfo newAddressInfo = new UCAddressInfo();
		newAddressInfo.setAddress(this.etBuildHouse.getText().toString().trim());
		newAddressInfo.setProvinceId(this.selectedAddress.getProvinceId());
		newAddressInfo.setCityId(this.selectedAddress.getCityId());
		newAddressInfo.setAreaId(this.selectedAddress.getAreaId());
		newAddressInfo.setStreetId(this.selectedAddress.getStreetId());
		newAddressInfo.setConsignee(this.etRealName.getText().toString().trim());
		newAddressInfo.setMobile(this.etLink.getText().toString().trim());
		// Command 1001 shows a loading indicator, and its reply comes back to onSuccess or
		// onFailure.
		CommonThrifParam param = new CommonThrifParam(mContext, 1001, true, this);
		MallAddressManager.addAddress(param, newAddressInfo);
	}

	// 处理已经添加的地址
	private void onAddressSaved(UCAddressInfo ucAddressInfo)
	{
		// There are three outcomes. Without paramEvent, the screen only shows a toast and closes.
		// With dealType "1", the address is marked usable, stored as the selected address, and a
		// string event is posted. Any other dealType shows a toast, retags the event as
		// MANAGER_ADDRESS_ADD and posts it back. Every path finishes the activity.
		if (this.paramEvent == null)
		{
			CustomToast.showToast(activity, getString(R.string.address_manager_save_success));
			this.finish();
			return;
		}
		this.paramEvent.addressInfo = ucAddressInfo;
		if (StringUtils.isEquals(paramEvent.dealType, "1"))
		{
			paramEvent.addressInfo.setCanUse(1);
			MallAddressManager.saveSelectedAddress(paramEvent.addressInfo);
			EventBus.getDefault().post("select_mall_address_all_selected");
		}
		else
		{
			CustomToast.showToast(activity, getString(R.string.address_manager_save_success));
			paramEvent.addressInfo.setCanUse(1);
			paramEvent.dealType = "MANAGER_ADDRESS_ADD";
			EventBus.getDefault().post(paramEvent);
		}

		this.finish();
	}

	private void saveRegions(List<RegionInfo> items)
	{
		// Each returned region is inserted locally. A region whose name equals the pending street
		// name fills in selectedAddress's street id and code, which lets isInputValid pass. A null
		// or empty reply changes nothing.
		if (items != null && items.size() > 0)
		{
			for (RegionInfo reinfo : items)
			{
				this.regionDao.insertRegion(reinfo);
				if (this.selectedAddress != null && StringUtils.isEquals(reinfo.getRegionName(), this.selectedAddress.getStreetName()))
				{
					this.selectedAddress.setStreetCode(reinfo.getRegionCode());
					this.selectedAddress.setStreetId(reinfo.getRegionId());
				}
			}
		}
	}

	private void openRegionSelector()
	{
		// With nothing chosen yet, the selector gets four empty codes.
		if (this.selectedAddress != null)
		{
			this.showRegionSelector(this.selectedAddress.getProvinceCode(), this.selectedAddress.getCityCode(), this.selectedAddress.getAreaCode(),
					this.selectedAddress.getStreetCode());
		}
		else
		{
			this.showRegionSelector("", "", "", "");
		}
	}

	public void onEventMainThread(RegionParamEvent event)
	{
		if (event != null)
		{
			// The selection is reloaded from what MallAddressManager stored under the event key;
			// it is not read from the event itself.
			if (StringUtils.isEquals("EVENT_SELECT_REGION_RESULET_KEY", event.sourceType))
			{
				this.selectedAddress = MallAddressManager.getAddress("EVENT_SELECT_REGION_RESULET_KEY", false);
				if (selectedAddress != null)
				{
					String fullAddress = selectedAddress.getFourLevelAddress();
					this.tvEstateName.setText(fullAddress);
					this.refreshSaveButton();
				}
			}
		}
	}

	// 处理点击事件
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.tv_titlebar_right :
				if (this.isInputValid())
				{
					this.submitNewAddress();
				}
				break;
			case R.id.tv_estate_name :
				this.openRegionSelector();
				break;
			case R.id.tv_select : // 联系人
				StatReporter.reportAction(((MmOwnerBaseActivity) activity).eventStartTime, "me-my-newaddress-linkman", activity);
				// A missing contacts permission goes through PermissionsActivity with request code
				// 10001. onActivityResult then opens the picker unless that request was denied.
				if (permissionsChecker.lacksPermissions(PERMISSIONS))
				{
					PermissionsActivity.startActivityForResult(this, 10001, PERMISSIONS);
				}
				else
				{
					startContactPicker();
				}
				break;
			case R.id.iv_locate : // 定位
				StatReporter.reportAction(((MmOwnerBaseActivity) activity).eventStartTime, "me-my-newaddress-postion", activity);
				// Each tap flips the state. The first tap creates a new LbsHelper, whose callbacks
				// fill in the region. A second tap before a result stops location and restores the
				// hint.
				this.locating = !this.locating;
				if (this.locating)
				{
					this.lbsHelper = new LbsHelper(getApplicationContext(), this);
					this.tvEstateName.setText(R.string.mall_address_locating);
				}
				else
				{
					this.lbsHelper.stopLocation();
					this.tvEstateName.setText(R.string.mall_address_zone_hint);
				}
				break;
		}
	}

	@Override
	public void onSuccess(Command cmd, Object reply)
	{
		if (cmd.getId() == 1001)
		{ // 当是保存地址时
			// A 1001 reply that is not a UCAddressInfo, including null, is reported as a failed
			// save.
			if (reply != null && reply instanceof UCAddressInfo)
			{ // 地址信息
				this.onAddressSaved((UCAddressInfo) reply);
			}
			else
			{
				CustomToast.showToast(activity, getString(R.string.address_manager_save_error));
			}
		}
		else if (cmd.getId() == 1003)
		{ // 当是请求地址区域时
			// A reply to the region request is cached, and any pending street name is matched
			// against it.
			this.saveRegions((List<RegionInfo>) reply);
		}
	}

	@Override
	public void onFailure(Command cmd)
	{
		// Only save failures are reported, so a failed 1003 region fetch leaves the street name
		// without an id. Business code 1000010 gets its own message, any other ErrorModel gets the
		// generic save error, and other reply types show nothing.
		if (cmd.getId() == 1001)
		{
			Object apiError = cmd.getRspObject();
			if (apiError instanceof ErrorModel)
			{
				ErrorModel mliApiError = (ErrorModel) apiError;
				if (mliApiError.getBusCode() == 1000010)
				{
					CustomToast.showToast(mContext, getString(R.string.mall_address_manager_to_add_over));
				}
				else
				{
					CustomToast.showToast(activity, getString(R.string.address_manager_save_error));
				}
			}
		}
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus)
	{
		this.refreshSaveButton();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
		this.refreshSaveButton();
	}

	@Override
	public void afterTextChanged(Editable s)
	{

	}

	@Override
	public void onLocationSuccess()
	{
		if (!this.lbsHelper.isOk())
		{ // 定位和反编码的结果
			this.applyLocateResult();
		}
	}

	@Override
	public void onLocationFail(int errorCode, String errorMsg)
	{
		// Clears locating so that the next tap starts a new attempt.
		this.locating = false;
		this.showLocateError();
	}

	@Override
	public void onReGeocoderSuccess()
	{
		// Both reverse-geocoding outcomes go to applyLocateResult, which chooses the label through
		// isReGeoOk.
		this.applyLocateResult();
	}

	@Override
	public void onReGeocoderFail()
	{
		this.applyLocateResult();
	}

	@Override
	public void onFourSelect(FourRegionSelectorDialog mDialog, RegionInfo mProvinceReinfo, RegionInfo mCityReinfo, RegionInfo mAreaReinfo,
			RegionInfo mStreetReinfo)
	{
		// selectedAddress is replaced before any check, so an incomplete pick still discards the
		// previous selection. Each level's name is compared with the placeholder text. The first
		// level still at the placeholder shows its own prompt and keeps the dialog open, and only
		// a complete four-level pick updates the label and dismisses the dialog.
		this.selectedAddress = new UCAddressInfo();

		if (!StringUtils.isEquals(mProvinceReinfo.getRegionName(), getString(R.string.mall_address_select_short_tip)))
		{
			this.selectedAddress.setProvinceId(mProvinceReinfo.getRegionId());
			this.selectedAddress.setProvinceName(mProvinceReinfo.getRegionName());
			this.selectedAddress.setProvinceCode(mProvinceReinfo.getRegionCode());
			if (!StringUtils.isEquals(mCityReinfo.getRegionName(), getString(R.string.mall_address_select_short_tip)))
			{
				this.selectedAddress.setCityId(mCityReinfo.getRegionId());
				this.selectedAddress.setCityName(mCityReinfo.getRegionName());
				this.selectedAddress.setCityCode(mCityReinfo.getRegionCode());
				if (!StringUtils.isEquals(mAreaReinfo.getRegionName(), getString(R.string.mall_address_select_short_tip)))
				{
					this.selectedAddress.setAreaId(mAreaReinfo.getRegionId());
					this.selectedAddress.setAreaName(mAreaReinfo.getRegionName());
					this.selectedAddress.setAreaCode(mAreaReinfo.getRegionCode());
					if (!StringUtils.isEquals(mStreetReinfo.getRegionName(), getString(R.string.mall_address_select_short_tip)))
					{
						this.selectedAddress.setStreetId(mStreetReinfo.getRegionId());
						this.selectedAddress.setStreetName(mStreetReinfo.getRegionName());
						this.selectedAddress.setStreetCode(mStreetReinfo.getRegionCode());
						if (selectedAddress != null)
						{
							String fullAddress = selectedAddress.getFourLevelAddress();
							this.tvEstateName.setText(fullAddress);
							this.refreshSaveButton();
						}
						mDialog.dismiss();
					}
					else
					{
						CustomToast.showToast(mContext, this.getString(R.string.mall_address_select_street_tip));
					}
				}
				else
				{
					CustomToast.showToast(mContext, this.getString(R.string.mall_address_select_area_tip));
				}
			}
			else
			{
				CustomToast.showToast(mContext, this.getString(R.string.mall_address_select_city_tip));
			}
		}
		else
		{
			CustomToast.showToast(mContext, this.getString(R.string.mall_address_select_province_tip));
		}

	}
}
