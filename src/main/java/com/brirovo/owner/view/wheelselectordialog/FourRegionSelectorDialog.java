/*
 * Shows a bottom dialog with four linked wheels for province, city, district and township. The
 * wheels are filled from the local region database, and townships alone can also come from a
 * network query. Every list keeps a placeholder entry at index 0, so a wheel's current position
 * indexes its list directly. Finishing a scroll on one wheel reloads the next level from the
 * selected entry's code and resets every deeper level. The setCurrentAddress overloads walk the
 * same chain from the top down to preselect entries. Townships with no stored rows are requested
 * through RegionManager and stored on success, but shown only if their parent still matches the
 * selected district.
 */
package com.brirovo.owner.view.wheelselectordialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.wheelview.OnWheelScrollListener;
import com.ht.baselib.views.wheelview.WheelView;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.database.RegionDatabaseHelper;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.RegionManager;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.view.wheelselectordialog.adapter.AddressSelectAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 四级地址选择Dialog
 */
public class FourRegionSelectorDialog extends Dialog implements View.OnClickListener, OnWheelScrollListener, RspListener {
	public static final String LOG_TAG = FourRegionSelectorDialog.class.getSimpleName();

	/**
	 * 获取地址列表
	 */
	public static final int COMMAND_ID_GET_LIST = 1003;

	/**
	 * 地址选择回调
	 */
	private OnFourRegionSelectListener listener;

	/**
	 * 地址select选择器
	 */
	private WheelView wvProvince, wvCity, wvDistrict, wvTownship;

	/**
	 * 地址适配器 (显示)
	 */
	private AddressSelectAdapter provinceAdapter, cityAdapter, districtAdapter, townshipAdapter;
	private Context mContext;

	/**
	 * 地址数据(当前选择)
	 */
	private List<RegionInfo> provinceList = new ArrayList<>(), cityList = new ArrayList<>(), districtList = new ArrayList<>(), townshipList = new ArrayList<>();
	/**
	 * 每页显示item数目
	 */
	private int visibleItems = 5;
	/**
	 * 地址数据管理
	 */
	private RegionDatabaseHelper regionDbHelper;
	/**
	 * 选择器标题
	 */
	private String selectTitle;
	private TextView tvTitle;

	/**
	 * 地址选择回调接口
	 * 
	 */
	public interface OnFourRegionSelectListener {
		/**
		 * 选中地址回调
		 * 
		 * @param dialog
		 *            当前对话框
		 * @param provinceInfo
		 *            省
		 * @param cityInfo
		 *            市
		 * @param districtInfo
		 *            区
		 * @param townInfo
		 *            街道
		 */
		public void onFourSelect(FourRegionSelectorDialog dialog, RegionInfo provinceInfo, RegionInfo cityInfo, RegionInfo districtInfo, RegionInfo townInfo);
	}

	/*
	 * constructor
	 */
	public FourRegionSelectorDialog(Context context, RegionDatabaseHelper regionDbHelper, OnFourRegionSelectListener lis) {
		// Window gravity is set before onCreate runs, so the dialog opens anchored to the bottom
		// of the screen.
		super(context, R.style.TimeDialog);
		this.listener = lis;
		this.mContext = context;
		this.regionDbHelper = regionDbHelper;
		getWindow().setGravity(Gravity.BOTTOM);
		setCancelable(true);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_four_selector);
		initLayoutParams();
		// The layout must be inflated first, and the wheels found in initView must exist before
		// initTimeSelectView attaches adapters and loads the provinces.
		initView();
		initTimeSelectView();
	}

	/**
	 * 查找view
	 * 
	 * @param viewId
	 * @return
	 */
	public <V extends View> V findView(int viewId) {
		// Unchecked cast: asking for the wrong view type fails with a ClassCastException in the
		// caller, not here.
		return (V) findViewById(viewId);
	}

	/**
	 * 设置选择器标题
	 * 
	 * @param title
	 */
	public void setSelectTitle(String title) {
		selectTitle = title;
	}

	private void initView() {
		tvTitle = (TextView) findViewById(R.id.tv_tilte);
		tvTitle.setTextColor(mContext.getResources().getColor(R.color.global_aux_black));
		tvTitle.setText(mContext.getString(R.string.mall_address_select_tip));
		// A custom title replaces the default tip text only when it is non-empty.
		if (!TextUtils.isEmpty(selectTitle))
			tvTitle.setText(selectTitle);

		wvProvince = findView(R.id.wheelView_1);
		wvCity = findView(R.id.wheelView_2);
		wvDistrict = findView(R.id.wheelView_3);
		wvTownship = findView(R.id.wheelView_4);

		/*
		 * 添加按钮事件
		 */
		findView(R.id.button_confirm).setOnClickListener(this);
		findView(R.id.button_cancel).setOnClickListener(this);
	}

	/*
	 * 布局参数
	 */
	private void initLayoutParams() {
		// Casts the context to Activity to read the display width, so the dialog must be built
		// with an Activity context. The select layout is then stretched to the full screen width
		// in pixels.
		DisplayMetrics dm = new DisplayMetrics();
		((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
		int phoneWidth = dm.widthPixels;
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(phoneWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout linearLayout = findView(R.id.select_layout);
		linearLayout.setLayoutParams(param);
	}

	/*
	 * 初始化界面
	 */
	private void initTimeSelectView() {
		// Seeding each list with the placeholder makes every emptiness check below pass. As a
		// result, all four adapters and scroll listeners exist before updateProvince and the reset
		// methods use them.
		provinceList.add(0, new RegionInfo("请选择", "0"));
		cityList.add(0, new RegionInfo("请选择", "0"));
		districtList.add(0, new RegionInfo("请选择", "0"));
		townshipList.add(0, new RegionInfo("请选择", "0"));

		if (provinceList != null && !provinceList.isEmpty()) {
			provinceAdapter = new AddressSelectAdapter(mContext, provinceList);
			provinceAdapter.setMaxEms(4);
			wvProvince.setViewAdapter(provinceAdapter);
			wvProvince.setVisibleItems(visibleItems);
			// The dialog itself receives scroll-finish events from all four wheels;
			// onScrollingFinished tells them apart by view id.
			wvProvince.addScrollingListener(this);
		}

		if (cityList != null && !cityList.isEmpty()) {
			cityAdapter = new AddressSelectAdapter(mContext, cityList);
			cityAdapter.setMaxEms(4);
			wvCity.setViewAdapter(cityAdapter);
			wvCity.setVisibleItems(visibleItems);
			wvCity.addScrollingListener(this);
		}

		if (districtList != null && !districtList.isEmpty()) {
			districtAdapter = new AddressSelectAdapter(mContext, districtList);
			districtAdapter.setMaxEms(4);
			wvDistrict.setViewAdapter(districtAdapter);
			wvDistrict.setVisibleItems(visibleItems);
			wvDistrict.addScrollingListener(this);
		}

		if (townshipList != null && !townshipList.isEmpty()) {
			townshipAdapter = new AddressSelectAdapter(mContext, townshipList);
			townshipAdapter.setMaxEms(4);
			wvTownship.setViewAdapter(townshipAdapter);
			wvTownship.setVisibleItems(visibleItems);
			wvTownship.addScrollingListener(this);
		}
		updateProvince();
	}

	/**
	 * 重置市
	 */
	private void resetCityData() {
		// Clears the list in place and re-adds the placeholder, leaving the city wheel with one
		// entry at position 0; the district and township resets below work the same way.
		cityList.clear();
		cityList.add(0, new RegionInfo("请选择", "0"));
		cityAdapter.setList(cityList);
		wvCity.setViewAdapter(cityAdapter);
		wvCity.setCurrentItem(0);
	}

	/**
	 * 重置区(县)数据
	 */
	private void resetDistrictData() {
		districtList.clear();
		districtList.add(0, new RegionInfo("请选择", "0"));
		districtAdapter.setList(districtList);
		wvDistrict.setViewAdapter(districtAdapter);
		wvDistrict.setCurrentItem(0);
	}

	/**
	 * 重置街道
	 */
	private void resetTownData() {
		townshipList.clear();
		townshipList.add(0, new RegionInfo("请选择", "0"));
		townshipAdapter.setList(townshipList);
		wvTownship.setViewAdapter(townshipAdapter);
		wvTownship.setCurrentItem(0);
	}

	/**
	 * 更新省
	 */
	private void updateProvince() {
		// Provinces are the level-1 rows. getProvinceData never returns null, so adding the
		// placeholder can't hit a null list.
		provinceList = getProvinceData();
		provinceList.add(0, new RegionInfo("请选择", "0"));
		provinceAdapter.setList(provinceList);
		wvProvince.setViewAdapter(provinceAdapter);
		wvProvince.setCurrentItem(0);

		resetCityData();
		resetDistrictData();// 初始化地址数据之后或者选中省时，将市、街道、区域 数据清空
		resetTownData();
	}

	/**
	 * 更新市
	 * 
	 * @param provinceCode
	 *            省对应的编号
	 */
	private void updateCity(String provinceCode) {
		// The fetched list is a new reference. A provinceCode with no database row yields an empty
		// list, which leaves only the placeholder.
		cityList.clear();
		cityList = getRegionListByParentCode(provinceCode);
		cityList.add(0, new RegionInfo("请选择", "0"));
		cityAdapter.setList(cityList);
		wvCity.setViewAdapter(cityAdapter);
		wvCity.setCurrentItem(0);

		resetDistrictData();// 选中市后，将区域、街道的数据清空
		resetTownData();
	}

	/**
	 * 更新区(县)
	 * 
	 * @param cityCode
	 *            市对应的编号
	 */
	private void updateDistrict(String cityCode) {
		districtList.clear();
		districtList = getRegionListByParentCode(cityCode);
		districtList.add(0, new RegionInfo("请选择", "0"));
		districtAdapter.setList(districtList);
		wvDistrict.setViewAdapter(districtAdapter);
		wvDistrict.setCurrentItem(0);

		resetTownData();
	}

	/**
	 * 更新街道，本地无数据时请求网络
	 * 
	 * @param districtCode
	 *            区(县)对应的编号
	 */
	private void updateTownship(String districtCode) {
		townshipList.clear();
		townshipList = getRegionListByParentCode(districtCode);

		// With no stored townships, the wheel is filled later by the network callbacks. Until then
		// this list holds only the placeholder.
		if (townshipList.size() == 0) {
			updateTownshipFromNet(new ArrayList<>());
			// Asks the server for the district's children; the reply arrives later in onSuccess or
			// onFailure.
			postRequest(districtCode, true);
		} else {
			// Local rows were found, so they are shown straight away behind the placeholder and no
			// request is made.
			townshipList.add(0, new RegionInfo("请选择", "0"));
			townshipAdapter.setList(townshipList);
			wvTownship.setViewAdapter(townshipAdapter);
			wvTownship.setCurrentItem(0);
		}
	}

	/**
	 * 更新街道数据(网络)
	 * 
	 * @param townshipList
	 */
	private void updateTownshipFromNet(List<RegionInfo> townshipList) {
		// Adopts the given list as the township list and inserts the placeholder into it, so the
		// caller's list is modified. Callers pass a new empty list to show only the placeholder.
		this.townshipList.clear();
		this.townshipList = townshipList;
		this.townshipList.add(0, new RegionInfo("请选择", "0"));
		townshipAdapter.setList(this.townshipList);
		wvTownship.setViewAdapter(townshipAdapter);
		wvTownship.setCurrentItem(0);
	}

	/**
	 * 设置当前选择地址(该地址作为市，其父节点作为省)
	 * 
	 * @param info
	 *            数据库中查询到的实体信息
	 */
	public void setCurrentAddress(RegionInfo info) {
		String provinceCode = "";
		String cityCode = "";
		String districtCode = "";
		String townCode = "";
		boolean exist = false; // 数据是否存在
		// info is treated as the city and its parent row as the province. Only these two codes are
		// filled in; the district and township codes stay empty.
		if (info != null) {
			cityCode = info.getRegionCode();
			RegionInfo path = regionDbHelper.findById(info.getParentId());
			if (path != null) {
				provinceCode = path.getRegionCode();
				exist = true;
			}
		}

		// Without a parent row, both codes are cleared, so a city is never preselected without its
		// province.
		if (!exist) {
			provinceCode = "";
			cityCode = "";
		}

		setCurrentAddress(provinceCode, cityCode, districtCode, townCode);
	}
	
	/**
	 * 设置当前选择地址
	 * 
	 * @param provinceId
	 *            省ID
	 * @param cityId
	 *            市ID
	 * @param districtId
	 *            区ID
	 * @param townshipId
	 *            街道ID
	 */
	public void setCurrentAddress(int provinceId, int cityId, int districtId, int townshipId) {
		String provinceCode = "";
		String cityCode = "";
		String districtCode = "";
		String townshipCode = "";

		// Each level is looked up only if its id is positive and every level above it was found.
		// For example, if provinceId 3 is found and cityId is 0, the city, district and township
		// codes all stay empty, even when districtId is set.
		if (provinceId > 0) {
			RegionInfo info = regionDbHelper.findById(provinceId);
			if (info != null) {
				provinceCode = info.getRegionCode();
				if (cityId > 0) {
					info = regionDbHelper.findById(cityId);
					if (info != null) {
						cityCode = info.getRegionCode();
						if (districtId > 0) {
							info = regionDbHelper.findById(districtId);
							if (info != null) {
								districtCode = info.getRegionCode();
								if (townshipId > 0) {
									info = regionDbHelper.findById(townshipId);
									if (info != null) {
										townshipCode = info.getRegionCode();
									}
								}
							}
						}
					}
				}
			}
		}
		setCurrentAddress(provinceCode, cityCode, districtCode, townshipCode);
	}

	/**
	 * 设置当前选择地址
	 * 
	 * @param provinceCode
	 *            省对应的编号
	 * @param cityCode
	 *            市对应的编号
	 * @param districtCode
	 *            区对应的编号
	 * @param townshipCode
	 *            街道对应的编号
	 */
	public void setCurrentAddress(String provinceCode, String cityCode, String districtCode, String townshipCode) {
		// Rebuilds the chain from the top down. Each update call loads one level from the code
		// passed in and resets every deeper level, so the calls must stay in this order.
		updateProvince();

		// There is no break: if several entries share the code, the last one is selected. With no
		// match, the wheel stays at the placeholder that updateProvince set.
		for (int i = 0; i < provinceList.size(); i++) {
			if (StringUtils.isEquals(provinceList.get(i).getRegionCode(), provinceCode)) {
				wvProvince.setCurrentItem(i);
			}
		}

		// Children load from the passed code, not from the wheel, so they appear even when that
		// code matched no entry above.
		updateCity(provinceCode);
		for (int i = 0; i < cityList.size(); i++) {
			if (StringUtils.isEquals(cityList.get(i).getRegionCode(), cityCode)) {
				wvCity.setCurrentItem(i);
			}
		}

		updateDistrict(cityCode);
		for (int i = 0; i < districtList.size(); i++) {
			if (StringUtils.isEquals(districtList.get(i).getRegionCode(), districtCode)) {
				wvDistrict.setCurrentItem(i);
			}
		}

		// When townships come from the network, the list holds only the placeholder here, so
		// townshipCode preselects nothing.
		updateTownship(districtCode);
		for (int i = 0; i < townshipList.size(); i++) {
			if (StringUtils.isEquals(townshipList.get(i).getRegionCode(), townshipCode)) {
				wvTownship.setCurrentItem(i);
			}
		}
	}

	/**
	 * 请求网络获取子节点
	 * 
	 * @param regionCode
	 *            节点Code
	 * @param isSaved
	 *            数据保存与否
	 */
	private void postRequest(String regionCode, boolean isSaved) {
		// The request needs the parent's numeric id, taken from its database row. A code with no
		// row sends nothing and shows only the placeholder.
		RegionInfo parent = regionDbHelper.findByCode(regionCode);
		if (parent != null) {
			/*
			 * 请求网络
			 */
			RegionManager.queryChildRegions(new CommonThrifParam(mContext, COMMAND_ID_GET_LIST, isSaved, this), parent.getRegionId() + "");
		} else {
			updateTownshipFromNet(new ArrayList<>());
		}
	}

	/**
	 * 获取本地省级数据集合
	 * 
	 * @return
	 */
	private List<RegionInfo> getProvinceData() {
		// A null result becomes an empty list, so callers can always add the placeholder.
		List<RegionInfo> provinces = regionDbHelper.queryByLevel(1);
		if (provinces == null) {
			provinces = new ArrayList<>();
		}
		return provinces;
	}

	/**
	 * 根据父节点Code获取子数据
	 * 
	 * @param parentCode
	 *            父节点Code
	 * @return
	 */
	private List<RegionInfo> getRegionListByParentCode(String parentCode) {
		// Makes two lookups: the parent's row by code, then its children by region id. A missing
		// parent or a null result both give a new empty list, which callers then modify.
		RegionInfo region = regionDbHelper.findByCode(parentCode);
		List<RegionInfo> regions;
		if (region != null) {
			regions = regionDbHelper.queryByParentId(region.getRegionId());
			if (regions == null) {
				regions = new ArrayList<>();
			}
		} else {
			regions = new ArrayList<>();
		}

		return regions;
	}

	/**
	 * 处理网络数据
	 * 
	 * @param data
	 *            地址列表数据
	 */
	private void disposeServerData(List<RegionInfo> data) {
		// Every received region is stored in the database, even when the wheel won't show it.
		if (data != null && data.size() > 0) {
			for (RegionInfo region : data) {
				regionDbHelper.insertRegion(region);// 保存数据
			}
			/*
			 * 网络数据填充
			 */
			RegionInfo parent = regionDbHelper.findById(data.get(0).getParentId());
			if (parent != null && StringUtils.isEquals(parent.getRegionCode(), districtList.get(wvDistrict.getCurrentItem()).getRegionCode())) {
				updateTownshipFromNet(data);
			}
		} else {
			// An empty or null reply leaves the township wheel with only the placeholder.
			updateTownshipFromNet(new ArrayList<>());
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button_confirm:
			if (listener != null) {
				// Any wheel still at position 0 passes its placeholder entry. Confirm does not
				// dismiss the dialog; the listener receives it as the first argument.
				listener.onFourSelect(this, provinceList.get(wvProvince.getCurrentItem()), cityList.get(wvCity.getCurrentItem()), districtList.get(wvDistrict.getCurrentItem()), townshipList.get(wvTownship.getCurrentItem()));
			}
			break;
		case R.id.button_cancel:
			// Reports a stat event, then closes the dialog without calling the listener.
			StatReporter.reportView(System.currentTimeMillis(), "eshop-area-change-cancer", mContext);
			dismiss();
			break;
		}
	}

	@Override
	public void onScrollingStarted(WheelView wheel) {
	}

	@Override
	public void onScrollingFinished(WheelView wheel) {
		// Each wheel reloads only the level below it from its selected code, and the update
		// methods then reset the deeper levels. For example, moving the province clears the city,
		// district and township lists.
		switch (wheel.getId()) {
		case R.id.wheelView_1:
			StatReporter.reportView(System.currentTimeMillis(), "eshop-area-change-level1", mContext);
			updateCity(provinceList.get(wvProvince.getCurrentItem()).getRegionCode());
			break;
		case R.id.wheelView_2:
			StatReporter.reportView(System.currentTimeMillis(), "eshop-area-change-level2", mContext);
			updateDistrict(cityList.get(wvCity.getCurrentItem()).getRegionCode());
			break;
		case R.id.wheelView_3:
			StatReporter.reportView(System.currentTimeMillis(), "eshop-area-change-level3", mContext);
			// May start a network request when the district has no stored townships.
			updateTownship(districtList.get(wvDistrict.getCurrentItem()).getRegionCode());
			break;
		case R.id.wheelView_4:
			// The last level has nothing below it, so only the stat event is sent.
			StatReporter.reportView(System.currentTimeMillis(), "eshop-area-change-level4", mContext);
			break;
		}
	}

	@Override
	public void onSuccess(Command command, Object responseData) {
		if (command.getId() == COMMAND_ID_GET_LIST) {
			/*
			 * 处理网络数据
			 */
			List<RegionInfo> data = cast(responseData);
			disposeServerData(data);
		}
	}

	@Override
	public void onFailure(Command command) {
		// An error message is shown only when the response object is an ErrorModel. Either way,
		// the township wheel drops back to the placeholder.
		Object obj = command.getRspObject();
		if (obj instanceof ErrorModel) {
			ErrorModel error = (ErrorModel) obj;
			CustomToast.showToast(mContext, error.getErrorMessage());
		}

		updateTownshipFromNet(new ArrayList<>());
	}

	@SuppressWarnings("unchecked")
	private static <T> T cast(Object o) {
		return (T) o;
	}
}
