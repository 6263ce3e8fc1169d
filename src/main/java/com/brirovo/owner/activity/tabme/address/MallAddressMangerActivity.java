/*
 * Shows the logged-in user's mall address list and lets each entry be made default, edited or
 * deleted; when the launch parameter's dealType is "1", tapping an entry selects it and closes the
 * page. Requests go through MallAddressManager with a CommonThrifParam carrying a command id and
 * this activity as listener, and onSuccess and onFailure branch on that id: baseListCmdId for the
 * list, 1001 for set-default, 1002 for delete. selectedAddress is shared state between sending a
 * request and handling its reply. EventBus AddressParamEvent posts insert, update or remove
 * entries in the adapter directly, without refetching the list.
 */
package com.brirovo.owner.activity.tabme.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.OnClick;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.address.MallAddressListAdapter;
import com.brirovo.owner.base.BaseListActivity;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.database.DatabaseFileHelper;
import com.brirovo.owner.database.RegionDatabaseHelper;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.MallAddressManager;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.address.UCAddressInfo;
import com.brirovo.owner.model.event.AddressParamEvent;
import com.brirovo.owner.model.region.RegionInfo;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址管理页面
 */
public class MallAddressMangerActivity extends BaseListActivity implements AdapterView.OnItemClickListener, RspListener {

	public static final String TAG = MallAddressMangerActivity.class.getSimpleName();
	/**
	 * Read from the launching intent; requestAddressList closes the page when it is null, and its
	 * dealType decides whether item taps select an address.
	 */
	private AddressParamEvent addressParam;
	private UserInfo userInfo; // 用户信息
	private RegionDatabaseHelper regionDao;
	/**
	 * Filled only when dealType is "1", from the selection MallAddressManager saved, and checked
	 * in the adapter after each successful list load.
	 */
	private UCAddressInfo defaultAddress = null; // 默认地址
	/**
	 * Entry acted on last; onSuccess reads it for the delete and set-default replies, so it is
	 * assigned before those requests are sent.
	 */
	private UCAddressInfo selectedAddress = null;

	@Override
	protected BaseAdapter createAdapter() {
		return createListAdapter();
	}

	@Override
	protected void onItemClickEvent(Object item) {
		selectAddress((UCAddressInfo) item);
	}

	/**********************************************************************************************/
	// LifeCycle

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The key must match the one createIntent writes; without that extra this stays null.
		addressParam = (AddressParamEvent) getIntent().getSerializableExtra("PARAM_KEY_MALL_ADDRESS_PARAM_EVENT");
		regionDao = RegionDatabaseHelper.getInstance(mContext);
		initTitleBar(true, true, true);
		initActivity(R.layout.activity_address_manager, getString(R.string.mall_address_manager), savedInstanceState);
		// Events reach the onEventMainThread handlers between onCreate and onDestroy.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void initViews() {
		super.initViews();
		setLeftViewBg(R.drawable.selector_titlebar_back);
		rightView.setVisibility(View.GONE);
		pullAndUpToRefreshView.getRefreshableView().setHeaderDividersEnabled(false);
		pullAndUpToRefreshView.removeFooterView();
	}

	@Override
	protected void initData() {
		// With no logged-in user the page shows an error toast and closes before any request is
		// made.
		userInfo = UserSession.getLoginUser();
		if (userInfo == null) {
			CustomToast.showToast(mContext, getString(R.string.common_data_error));
			finish();
			return;
		}

		// Null-checked first, since a missing parameter is only reported later by
		// requestAddressList.
		if (addressParam != null && StringUtils.isEquals(addressParam.dealType, "1")) {
			defaultAddress = MallAddressManager.getSelectedAddress();
		}

		// The first load passes true as mustCreateView; loadData passes false.
		requestAddressList(true);
	}

	/**
	 * createAdapter
	 */
	protected MallAddressListAdapter createListAdapter() {
		MallAddressListAdapter adapter = new MallAddressListAdapter(this, addressParam);
		return adapter;
	}

	/**
	 * loadData
	 */
	@Override
	public void loadData() {
		// Reload path used by the list base class; it passes false so the existing view is reused.
		requestAddressList(false);
	}

	/**
	 * parseData
	 * 
	 * @param result
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected List<UCAddressInfo> parseData(Command command, Object result) {
		// A null or non-list result gives an empty list rather than null.
		List<UCAddressInfo> tempList = new ArrayList<UCAddressInfo>();
		if (result != null && result instanceof List) {
			tempList = (List<UCAddressInfo>) result;
		}

		((MallAddressListAdapter) baseAdapter).clear(false);
		return tempList;
	}

	@Override
	protected String getNoDataTipString() {
		return getString(R.string.address_manager_empty);
	}

	@Override
	protected String getNoDataBtnString() {
		return getString(R.string.address_manager_add);
	}

	@Override
	protected void onNoDataBtnClick(View btn) {
		// The no-data button repeats the first-load request with mustCreateView true.
		requestAddressList(true);
	}

	/**
	 * 列表项操作：0 设为默认，1 修改，2 删除
	 */
	public void performAction(int actionId, UCAddressInfo info) {
		// Set before the switch, so for delete it already holds the entry when the confirmation
		// dialog later sends its request.
		selectedAddress = info;
		switch (actionId) {
		case 0:
			// 如果不是默认地址才去请求数据修改默认地址
			if (info.getIsDefault() != 1) {
				// Command id 1001 routes the reply to the set-default branches of onSuccess and
				// onFailure.
				MallAddressManager.setDefaultAddress(new CommonThrifParam(mContext, 1001, true, this),
						info.getAddressId());
			}
			break;
		case 1:
			// 修改地址
			ActivityUtil.startActivity(this, MallAddressUpdateActivity.createIntent(mContext, addressParam, info));
			break;
		case 2:
			// Deletion needs confirmation: only the positive button sends the request, and
			// cancelling just dismisses the dialog.
			final CustomDialog dialog = CustomDialog.newConfirmInstance(mContext);
			dialog.setContent(getString(R.string.address_manager_del_tip));
			dialog.setConfirmBtnText(getString(R.string.common_delete));
			dialog.setCancelBtnText(getString(R.string.common_cancel));
			dialog.setBtnCallback(new CustomDialog.ButtonCallback() {
				@Override
				public void onNegative(CustomDialog dialog) {
					super.onNegative(dialog);
				}

				@Override
				public void onPositive(CustomDialog dialog) {
					super.onPositive(dialog);
					// info is the method parameter, captured here by the callback.
					deleteAddress(info);
				}
			});
			dialog.show();
			break;
		default:
			break;
		}

	}
	
	private void deleteAddress(UCAddressInfo info) {
		// Command id 1002 routes the reply to the delete branches, where selectedAddress is
		// removed on success.
		MallAddressManager.deleteAddress(new CommonThrifParam(mContext, 1002, true, this),
				info.getAddressId());
	}

	/**
	 * 获取地址列表
	 * 
	 * @param mustCreateView
	 */
	private void requestAddressList(boolean mustCreateView) {
		// Every list request needs addressParam; without it the page shows an error and closes.
		if (addressParam == null) {
			CustomToast.showToast(mContext, getString(R.string.common_data_error));
			finish();
			return;
		}

		// baseListCmdId in the param is how onSuccess and onFailure recognise the list reply.
		MallAddressManager.fetchAddressList(new CommonThrifParam(mContext, baseListCmdId, mustCreateView, this));
	}

	/**
	 * 保存省市区到数据库
	 * 
	 * @param regions
	 */
	private void saveRegions(List<RegionInfo> regions) {
		// A null or empty list leaves the stored regions as they are; otherwise the table is
		// cleared and refilled, so the regions are replaced as a whole.
		if (regions != null && regions.size() > 0) {
			regionDao.clearRegions();
			for (RegionInfo region : regions) {
				regionDao.insertRegion(region);
			}
			// Export runs only after all inserts, so the copy holds the full new set.
			new DatabaseFileHelper(mContext).exportDatabaseToSdcard("four_level_region.db");
		}
	}

	/**
	 * With a null argument no extra is written, and the opened page then closes in
	 * requestAddressList.
	 */
	public static Intent createIntent(Context context, AddressParamEvent addressParamEvent) {
		Intent intent = new Intent(context, MallAddressMangerActivity.class);
		if (addressParamEvent != null) {
			intent.putExtra("PARAM_KEY_MALL_ADDRESS_PARAM_EVENT", addressParamEvent);
		}
		return intent;
	}

	/**********************************************************************************************/
	/**
	 * 新增、更新、删除地址后回调
	 * @param event
	 */
	public void onEventMainThread(AddressParamEvent event) {
		// dealType picks insert, update or remove; other values, and events without addressInfo,
		// change nothing.
		if (event != null) {
			if (StringUtils.isEquals(event.dealType, "MANAGER_ADDRESS_ADD")) {
				// 添加地址
				if (event.addressInfo != null) {
					// When the list was empty, the no-data panel is swapped for the list before
					// the first entry goes in.
					if (((MallAddressListAdapter) baseAdapter).getCount() == 0) {
						rlNoData.setVisibility(View.GONE);
						pullAndUpToRefreshView.setVisibility(View.VISIBLE);
					}
					selectedAddress = event.addressInfo;
					((MallAddressListAdapter) baseAdapter).insertAddress(selectedAddress);
				}
			} else if (StringUtils.isEquals(event.dealType, "MANAGER_ADDRESS_UPDATE")) {
				if (event.addressInfo != null) {
					selectedAddress = event.addressInfo;
					((MallAddressListAdapter) baseAdapter).updateAddress(selectedAddress);
				}
			} else if (StringUtils.isEquals(event.dealType, "MANAGER_ADDRESS_DELETE")) {
				if (event.addressInfo != null) {
					selectedAddress = event.addressInfo;
					((MallAddressListAdapter) baseAdapter).removeAddress(selectedAddress);
				}
			}
		}
	}

	/**
	 * 如果有其他页面已经选择了地址，则本页面也关闭
	 * 
	 * @param str
	 */
	public void onEventMainThread(String str) {
		// This instance also receives the string when its own selectAddress posts it, because it
		// stays registered until onDestroy.
		if (StringUtils.isEquals(str, "select_mall_address_all_selected")) {
			finish();
		}
	}

	/**
	 * 选择地址列表项
	 * 
	 * @param info
	 */
	protected void selectAddress(UCAddressInfo info) {
		try {
			// A null addressParam or info throws here and ends in the catch, which shows the
			// data-error toast instead.
			if (StringUtils.isEquals(addressParam.dealType, "1")) {
				selectedAddress = info;
				((MallAddressListAdapter) baseAdapter).checkAddressById(selectedAddress.getAddressId());
				MallAddressManager.saveSelectedAddress(selectedAddress);
				// 发出事件通知其他页面选择了一个地址
				EventBus.getDefault().post("select_mall_address_all_selected");
				// Closes with a custom exit animation after the selection is saved and announced.
				ActivityUtil.stopActivityByAnim(activity, R.anim.activity_no_effect, R.anim.activity_stop_select_estate);
			}
		} catch (Exception e) {
			CustomToast.showToast(mContext, getString(R.string.common_data_error));
		}
	}

	/**********************************************************************************************/
	// RspListener

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Command command, Object obj) {
		super.onSuccess(command, obj);
		// After a list load, an empty adapter hides the no-data button and a non-empty one checks
		// defaultAddress; the add button is shown in both cases.
		if (command.getId() == baseListCmdId) {
			if (((MallAddressListAdapter) baseAdapter).getCount() == 0) {
				btnNodata.setVisibility(View.GONE);
			} else {
				((MallAddressListAdapter) baseAdapter).checkAddress(defaultAddress);
			}

			findViewById(R.id.btn_add).setVisibility(View.VISIBLE);
		} else if (command.getId() == 1002) {
			CustomToast.showToast(mContext, getString(R.string.address_manager_del_success));
			((MallAddressListAdapter) baseAdapter).removeAddress(selectedAddress);
		} else if (command.getId() == 1001) {
			CustomToast.showToast(mContext, getString(R.string.address_manager_default_success));
			// The model's flag is set to 1 before the adapter is told to mark it default.
			selectedAddress.setIsDefault(1);
			((MallAddressListAdapter) baseAdapter).markDefault(selectedAddress);
		} else if (command.getId() == 1004) {
			// The 1004 reply is cast to a region list and written through saveRegions.
			saveRegions((List<RegionInfo>) obj);
		}

	}

	@Override
	public void onFailure(Command command) {
		super.onFailure(command);
		Object result = command.getRspObject();
		// A failed list load hides the add button, matching the success branch, which shows it.
		if (command.getId() == baseListCmdId) {
			findViewById(R.id.btn_add).setVisibility(View.GONE);
		} else if (command.getId() == 1002) {
			if (result instanceof ErrorModel) {
				// Business code 1000011 gets its own delete message; every other failure,
				// including a result that is not an ErrorModel, gets the general one.
				if (((ErrorModel) result).getBusCode() == 1000011) {
					CustomToast.showToast(mContext, getString(R.string.address_manager_del_default_error));
				} else {
					CustomToast.showToast(mContext, getString(R.string.address_manager_del_error));
				}
			} else {
				CustomToast.showToast(mContext, getString(R.string.address_manager_del_error));
			}

		} else if (command.getId() == 1001) {
			// A failed set-default leaves the list and selectedAddress as they were and only shows
			// a toast.
			CustomToast.showToast(mContext, getString(R.string.address_manager_default_error));
		}
	}

	@OnClick(R.id.btn_add)
	public void onClick(View v) {
		// Only btn_add is handled; other views fall through to default.
		switch (v.getId()) {
		case R.id.btn_add:
			// 添加新地址
			StatReporter.reportView(((MmOwnerBaseActivity) activity).eventStartTime, "me-my-newaddress", activity);
			ActivityUtil.startActivity(this, MallAddressAddActivity.newIntent(mContext, addressParam));
			break;

		default:
			break;
		}
	}
}
