/*
 * Lists the buildings of one community page by page, so the user can pick one and move on to room
 * selection. The community comes from the data_estate intent extra. Pages are requested with the
 * community id, page number and a fixed page size, and each non-empty page is appended to the
 * adapter and written to Hawk. The last picked building is stored in Hawk and restored into the
 * header on the next visit, and tapping a building or the header opens SelectRoomActivity when the
 * jump source is the owner flow. A MainParamEvent with the matching deal type closes the screen.
 */
package com.brirovo.owner.activity.livehere;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.NetConnectionUtils;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.livehere.RegionListAdapter2;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.app.RegionConstants;
import com.brirovo.owner.base.BasePullAndUpActivity;
import com.brirovo.owner.helper.CrashReportHelper;
import com.brirovo.owner.manager.CommunityRequests;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.region.RegionInfo;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择楼栋
 * 
 */
public class SelectBuildActivity extends BasePullAndUpActivity<RegionInfo> implements View.OnClickListener, AdapterView.OnItemClickListener, RspListener {
	public static final String className = SelectBuildActivity.class.getSimpleName();
	@Bind(R.id.nodata_tips)
	RelativeLayout nodataTips;
	@Bind(R.id.iv_nodata_tip)
	TextView ivNodataTip;
	@Bind(R.id.btn_nodata_to_do)
	Button btnNodataToDo;
	@Bind(R.id.rl_region_list_header_zone)
	RelativeLayout rlRegionHeaderZone;
	@Bind(R.id.tv_list_head_value)
	TextView tvListHeadValue;
	/**
	 * 当前小区
	 */
	private int communityId;
	private RegionInfo estateInfo;
	private RegionListAdapter2 regionAdapter;
	/**
	 * 小区内楼幢列表
	 */
	private ArrayList<RegionInfo> regions = new ArrayList<>();
	/**
	 * 选中1个楼幢
	 */
	private RegionInfo selectedRegion = null;
	/**
	 * The page that loadRegions last asked for; showRegions and onFailure treat page 1 specially
	 * to switch the empty-state view.
	 */
	private int pageIndex = 1;
	/**
	 * Where the screen was opened from; only the owner source value leads on to room selection.
	 */
	private int jumpSource;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered from onCreate to onDestroy, so the close event reaches this screen even while
		// another selection page is in front of it.
		EventBus.getDefault().register(this);
		CrashReportHelper.setSceneTag(mContext, 8173);
		initTitleBar(true, true, true, true);
		initActivity(R.layout.activity_select_region, "", savedInstanceState);
	}

	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		ActivityUtil.stopActivityByAnim(activity);
	}

	@Override
	protected void initViews() {
		super.initViews();
		jumpSource = getIntent().getIntExtra("jumpToRegionSelectSourceKey", RegionConstants.JUMP_TO_REGION_SELECT_SOURCE_TYPE_OWNER);
		leftTwinViewAbove.setText(R.string.select_cell_buid);
		estateInfo = (RegionInfo) getIntent().getSerializableExtra("data_estate");
		if (estateInfo != null) {
			setLeftTwinViewBelowText(estateInfo.getRegionName());
			communityId = estateInfo.getRegionId();
		}
		pullAndUpToRefreshView.setLoadType(PullAndUpToRefreshView.AUTO_LOADING);
		pullAndUpToRefreshView.getRefreshableView().setOnItemClickListener(this);
		btnNodataToDo.setOnClickListener(this);
		rlRegionHeaderZone.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		// A previous pick is restored only when the stored name is non-blank and the stored id is
		// not -1; openRoomSelection writes these two keys.
		String selBuild = StringUtils.nullStrToEmpty(Hawk.get("ad_hoc_e_build", ""));
		int selBuildId = Hawk.get("ad_hoc_e_build_id", Integer.valueOf(-1)).intValue();

		if (!StringUtils.isBlank(selBuild) && selBuildId != -1) {
			selectedRegion = new RegionInfo(selBuild, selBuildId);
			selectedRegion.setCommunityId(communityId);
			tvListHeadValue.setText(selBuild);
		}
		// Offline, no request is made and state 1 hides the list behind the no-data tip.
		if (NetConnectionUtils.isNetworkStatus(activity)) {
			loadRegions(pageIndex);
		} else {
			setEmptyState(1);
		}
	}

	@Override
	protected BaseAdapter<RegionInfo> createAdapter() {
		regionAdapter = new RegionListAdapter2(this, regions, RegionConstants.REGION_SELECT_LEVEL_BUILD);
		return regionAdapter;
	}

	/**
	 * 缓存请求结果
	 */
	private void saveEstateList(Object object) {
		// Overwrites the cached value each time, so after paging the key holds the most recent
		// page only.
		Hawk.put("estate_key_list", object);
	}

	/**
	 * 获取该小区下面全部楼栋信息<p/>
	 * 上传参数：小区ID、页码、每页数量、物业类型
	 */
	private void loadRegions(int pageIndex) {
		HashMap<String, Object> params = new HashMap<String, Object>();
		// All values are sent as strings; for example communityId 12 on page 2 gives communityId
		// "12", currentPage "2", pageSize "30".
		params.put("communityId", communityId + "");
		params.put("currentPage", pageIndex + "");
		params.put("pageSize", "30");
		params.put("propertyTypes", "1,2,3,5");
		CommunityRequests.getEstateUnits(GlobalID.GET_ESTATE_UNITS_ID, params, this, this);
	}

	private void showRegions(List<RegionInfo> data, boolean isDb) {
		// A non-empty page is appended, but an empty or null result switches to the empty state
		// only on page 1, so an empty later page leaves the list as it is; only network results
		// (isDb false) are cached.
		if (data != null && data.size() != 0) {
			if (pageIndex == 1) {
				setEmptyState(-1);
			}
			regionAdapter.addAll(data);
			regionAdapter.refresh();
			if (!isDb) {
				saveEstateList(data);
			}
		} else if (pageIndex == 1) {
			setEmptyState(0);
		}
	}

	/**
	 * 0无数据 -1有数据 1无网络
	 */
	private void setEmptyState(int state) {
		// State 1 leaves the tip text and button as they are, while state 0 replaces the text and
		// hides the retry button.
		if (state == -1) {
			pullAndUpToRefreshView.setVisibility(View.VISIBLE);
			nodataTips.setVisibility(View.GONE);
		} else if (state == 0) {
			pullAndUpToRefreshView.setVisibility(View.GONE);
			nodataTips.setVisibility(View.VISIBLE);
			ivNodataTip.setText(R.string.empty_globle_other);
			btnNodataToDo.setVisibility(View.GONE);
		} else if (state == 1) {
			pullAndUpToRefreshView.setVisibility(View.GONE);
			nodataTips.setVisibility(View.VISIBLE);
		}
	}

	private void refreshList() {
		// Clears the adapter and resets paging to page 1 before reloading, so results are not
		// appended to the old list; the 500 ms delay only closes the pull indicator.
		regionAdapter.clear();
		pullAndUpToRefreshView.setClickLoadMoreText(getString(R.string.click_load_more));
		pullAndUpToRefreshView.setIsAllDataHasLoaded(false);
		pageIndex = 1;
		loadRegions(pageIndex);
		pullAndUpToRefreshView.postDelayed(new Runnable() {

			@Override
			public void run() {
				pullAndUpToRefreshView.onRefreshComplete();
			}
		}, 500);
	}

	private void openRoomSelection() {
		// Saves the pick under the keys initData reads. For the owner flow it also clears the
		// stored room (empty name, id -1) before handing the building to SelectRoomActivity as
		// data_build_unit.
		Hawk.put("ad_hoc_e_build", selectedRegion.getRegionName());
		Hawk.put("ad_hoc_e_build_id", selectedRegion.getRegionId());

		if (jumpSource == RegionConstants.JUMP_TO_REGION_SELECT_SOURCE_TYPE_OWNER) {
			Hawk.put("ad_hoc_e_room", "");
			Hawk.put("ad_hoc_e_room_id", -1);
			Intent intent = new Intent(activity, SelectRoomActivity.class);
			intent.putExtra("data_build_unit", selectedRegion);
			ActivityUtil.startActivityByAnim(activity, intent);
		}
	}

	/** 用于结束其他选择页面 */
	public void onEventMainThread(MainParamEvent event) {
		if (event.paramsBean != null) {
			if (event.paramsBean.getDealType().equals("select_region_all_stop_activity")) {
				finish();
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		try {
			Object item = parent.getItemAtPosition(position);
			if (item != null && item instanceof RegionInfo) {
				selectedRegion = (RegionInfo) item;
				// Marks the tapped building in the adapter and shows its name in the header before
				// moving on; a blank name keeps the previous header text.
				regionAdapter.checkRegion(selectedRegion.getRegionId());
				if (tvListHeadValue != null && !StringUtils.isBlank(selectedRegion.getRegionName())) {
					tvListHeadValue.setText(selectedRegion.getRegionName());
				}
				openRoomSelection();
			} else {
				CustomToast.showToast(mContext, getString(R.string.common_data_error));
			}
		} catch (Exception e) {
			CustomToast.showToast(mContext, getString(R.string.common_data_error));
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Command command, Object object) {
		if (command.getId() == GlobalID.GET_ESTATE_UNITS_ID) {
			showRegions((List<RegionInfo>) object, false);
		}
	}

	@Override
	public void onFailure(Command command) {
		if (command.getId() == GlobalID.GET_ESTATE_UNITS_ID) {
			// A failed first page shows the no-network state, and any failure marks all data as
			// loaded in the refresh view.
			if (pageIndex == 1) {
				setEmptyState(1);
			}
			pullAndUpToRefreshView.setClickLoadMoreText(getString(R.string.all_data_loaded));
			pullAndUpToRefreshView.setIsAllDataHasLoaded(true);
		}
	}

	@Override
	public void onFooterRefresh() {
		// The footer and pull-up paths both advance pageIndex before requesting; for example,
		// after page 1 they request page 2.
		pageIndex++;
		loadRegions(pageIndex);
		pullAndUpToRefreshView.footerLoadComplete();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		pageIndex++;
		loadRegions(pageIndex);
		pullAndUpToRefreshView.postDelayed(new Runnable() {

			@Override
			public void run() {
				pullAndUpToRefreshView.onRefreshComplete();
			}
		}, 500);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		refreshList();
	}

	@Override
	public void onClick(View v) {
		// The no-data button retries from page 1; the header continues only when a building is
		// already selected, either tapped or restored from Hawk.
		if (v.getId() == R.id.btn_nodata_to_do) {// 无数据刷新
			refreshList();
		} else if (v.getId() == R.id.rl_region_list_header_zone) {
			// 前往选择房间
			if (selectedRegion != null) {
				openRoomSelection();
			}
		}
	}
}
