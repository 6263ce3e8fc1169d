/*
 * Lists the estates of the city passed in as data_city, 30 per page. Tapping one stores the
 * estate's name, id and phone numbers in Hawk; for owner-sourced flows it then clears the stored
 * building and room and opens SelectBuildActivity. Requests go through CommunityRequests with this
 * activity as RspListener. onSuccess feeds onEstatesLoaded, which appends each page; onFailure
 * shows the failure panel on page 1 and ends paging. The shared page counter starts at 1 in
 * initData and refreshList, and the footer and pull-up handlers advance it. EventBus registration
 * between onStart and onStop lets a close-all event finish the screen.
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
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.CommunityRequests;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.region.RegionInfo;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 小区选择列表页面
 */
public class SelectEstateActivity extends BasePullAndUpActivity<RegionInfo>
        implements View.OnClickListener, AdapterView.OnItemClickListener, RspListener {
    public static final String TAG = SelectEstateActivity.class.getSimpleName();
    private int page = 1;// 页数
    private RegionListAdapter2 adapter;

    @Bind(R.id.nodata_tips)
    RelativeLayout nodataTips;
    @Bind(R.id.iv_nodata_tip)
    TextView ivNodataTip;
    @Bind(R.id.btn_nodata_to_do)
    Button btnNodataToDo;
    @Bind(R.id.rl_region_list_header_zone)
    RelativeLayout rlRegionListHeaderZone;
    private int sourceKey;// 标示界面是从哪里跳转过来的  区分是从哪一个界面选择城市/小区/楼栋/房间
    private ArrayList<RegionInfo> regions = new ArrayList<>();
    private RegionInfo selectedCity;
    private RegionInfo selectedEstate = null;
    private boolean twinMode = false;
    /**
     * Region id of the passed city, sent as the query's regionId; it stays 0 when no city extra is
     * present.
     */
    private int regionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashReportHelper.setSceneTag(mContext, 8173);
        Intent intent = getIntent();
        sourceKey = intent.getIntExtra("jumpToRegionSelectSourceKey",
                RegionConstants.JUMP_TO_REGION_SELECT_SOURCE_TYPE_OWNER);
        initTitleBar(true, true, true, true);
        initActivity(R.layout.activity_select_region, "", savedInstanceState);
    }


    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        ActivityUtil.stopActivityByAnim(activity);
        super.onBackPressed();
    }

    @Override
    protected void initViews() {
        super.initViews();
        rlRegionListHeaderZone.setVisibility(View.GONE);
        // Outside twin mode the title goes on the upper twin line, and the lower line shows the
        // city's short name, or its region name when the short name is blank.
        if (twinMode) {
            leftView.setText(R.string.select_cell_estate);
        } else {
            leftTwinViewAbove.setText(R.string.select_cell_estate);
        }
        rightView.setVisibility(View.GONE);
        // 获取上个界面传过来的参数
        Intent i = getIntent();
        // The city arrives as the Serializable extra that SelectCityActivity puts under data_city.
        selectedCity = (RegionInfo) i
                .getSerializableExtra("data_city");
        if (selectedCity != null) {
            regionId = selectedCity.getRegionId();
            if (!twinMode) {
                // 设置城市;
                setLeftTwinViewBelowText(StringUtils.isBlank(selectedCity
                        .getShortName()) ? selectedCity.getRegionName()
                        : selectedCity.getShortName());
            }
        }
        pullAndUpToRefreshView.setLoadType(PullAndUpToRefreshView.AUTO_LOADING);
        pullAndUpToRefreshView.getRefreshableView().setOnItemClickListener(this);
        btnNodataToDo.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Offline, no request is made and state 1 is shown; retrying goes through refreshList from
        // page 1.
        if (NetConnectionUtils.isNetworkStatus(activity)) {
            loadEstates(page);
        } else {
            updateViewState(1); // 展示空布局
        }
    }

    @Override
    protected BaseAdapter<RegionInfo> createAdapter() {
        adapter = new RegionListAdapter2(this, regions,
                RegionConstants.REGION_SELECT_LEVEL_ESTATE, twinMode);
        return adapter;
    }

    /**
     * @param state -1 显示列表, 0 无数据, 1 加载失败
     */
    private void updateViewState(int state) {
        if (state == -1) {
            pullAndUpToRefreshView.setVisibility(View.VISIBLE);
            if (nodataTips != null) {
                nodataTips.setVisibility(View.GONE);
            }
        } else if (state == 0) {
            pullAndUpToRefreshView.setVisibility(View.GONE);
            if (nodataTips != null) {
                nodataTips.setVisibility(View.VISIBLE);
                ivNodataTip.setText(R.string.empty_globle_other);
                btnNodataToDo.setVisibility(View.GONE);
            }
        } else if (state == 1) {
            pullAndUpToRefreshView.setVisibility(View.GONE);
            if (nodataTips != null) {
                nodataTips.setVisibility(View.VISIBLE);
            }
        }
    }

    private void refreshList() {

        // Clearing and resetting to page 1 lets onEstatesLoaded rebuild the list and pick the
        // layout again; the indicator below stops after a fixed 500 ms, whatever the response.
        adapter.clear();
        page = 1;
        loadEstates(page);
        pullAndUpToRefreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullAndUpToRefreshView.onRefreshComplete();
            }
        }, 500);
    }

    /**
     * 加载小区数据
     */
    private void loadEstates(int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("regionId", "" + regionId);
        // The page size is fixed at 30 and sent as a string, like the other values.
        params.put("pageSize", 30 + "");
        params.put("currentPage", "" + page);
        CommunityRequests.getCityEstates(GlobalID.GET_CITY_ESTATES_ID, params,
                this, this);
    }

    /**
     * 加载小区列表
     */
    private void onEstatesLoaded(List<RegionInfo> regions, boolean fromCache) {
        // Null or empty counts as no data: on page 1 it shows the empty layout, and on later pages
        // nothing changes and paging is not marked finished.
        if (regions != null && regions.size() != 0) {
            if (page == 1) {
                updateViewState(-1);
                if (twinMode) {
                    adapter.setSelectedRegion(selectedCity);
                    UserInfo user = UserSession.getLoginUser();
                    if (user != null) {
                        List<RegionInfo> defaultRegion = new ArrayList<>();
                        // 默认放上用户的一个常用地址
                        int i = 0;
                        //  设置第一行地址为默认的标示
                        for (RegionInfo r : user.getAuthResidents()) {
                            if (i == 0) {
                                r.setIsHot(true);
                            }
                            if (r.getIsDefault() == 1) {// 有默认地址添加默认地址到界面上
                                defaultRegion.add(r);
                                break;
                            }
                            i++;
                        }
                        adapter.setRegions(defaultRegion);
                    }
                }
                // On page 1 the first estate returned is flagged hot before it is added; later
                // pages flag nothing.
                regions.get(0).setIsHot(true);
            }
            // Unlike the city list, a successful load never marks all data loaded, so paging goes
            // on until a request fails.
            adapter.addAll(regions);
            adapter.restoreSelection();
            if (!fromCache) {
                // Each page replaces the stored list, so the key holds the most recently loaded
                // page.
                saveEstateList(regions);
            }
        } else {// 空数据处理
            if (page == 1) {
                updateViewState(0);
            }
        }
    }

    /**
     * 保存小区数据
     *
     * @param list 列表数据
     */
    private void saveEstateList(Object list) {
        Hawk.put("estate_key_list", list);
    }

    private void onEstateSelected() {
        // Relies on onItemClick having set selectedEstate to an estate with a positive id.
        adapter.checkRegion(selectedEstate.getRegionId());
        String currEstate = selectedEstate.getRegionName();
        int currEstateId = selectedEstate.getRegionId();
        // 小区维修电话、安防电话、服务电话、维护电话、维护缴费电话
        Hawk.put("ad_hoc_e_service_repair_phone", selectedEstate.getServiceRepairPhone());
        Hawk.put("ad_hoc_e_security_phone", selectedEstate.getSecurityPhone());
        Hawk.put("ad_hoc_e_service_phone", selectedEstate.getServicePhone());
        Hawk.put("ad_hoc_e_maintain_phone", selectedEstate.getMaintainPhone());
        Hawk.put("ad_hoc_e_pay_maintain_phone", selectedEstate.getPayMaintainPhone());
        Hawk.put("ad_hoc_e_name", currEstate);
        Hawk.put("ad_hoc_eid", currEstateId);
        // The estate values are written first, so they are stored even when the source key opens
        // no further screen.
        openBuildSelection();
    }

    private void openBuildSelection() {
        // Only the owner source type goes on to building selection; for any other source key the
        // flow stops here with the estate stored.
        if (sourceKey == RegionConstants.JUMP_TO_REGION_SELECT_SOURCE_TYPE_OWNER) {
            // 每次选择完小区之后清空掉上次选择的楼栋、房间
            Hawk.put("ad_hoc_e_build", "");
            Hawk.put("ad_hoc_e_build_id", -1);
            Hawk.put("ad_hoc_e_room", "");
            Hawk.put("ad_hoc_e_room_id", -1);
            Intent i = new Intent(activity, SelectBuildActivity.class);
            // The estate and the unchanged source key go on to the building picker.
            i.putExtra("data_estate", selectedEstate);
            i.putExtra("jumpToRegionSelectSourceKey", sourceKey);
            ActivityUtil.startActivityByAnim(activity, i);
        }
    }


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
            Object obj = parent.getItemAtPosition(position);
            if (obj != null && obj instanceof RegionInfo) {
                selectedEstate = (RegionInfo) obj;
                // Rows whose region id is zero or negative are ignored without a toast.
                if (selectedEstate.getRegionId() > 0) {
                    onEstateSelected();
                }
            } else {
                CustomToast.showToast(mContext, getString(R.string.common_data_error));
            }
        } catch (Exception e) {
            // This toast appends the exception message to the error text.
            CustomToast.showToast(mContext, getString(R.string.common_data_error) + e.getMessage());
        }
    }

    @Override
    public void onSuccess(Command cmd, Object result) {
        if (cmd.getId() == GlobalID.GET_CITY_ESTATES_ID) {
            onEstatesLoaded((List<RegionInfo>) result, false);
        }
    }

    @Override
    public void onFailure(Command cmd) {
        // This is not filtered by command id, so any failed request lands here. A failure on page
        // 1 shows the failure panel. Every failure also sets the footer text to all-data-loaded
        // and stops paging: a failure on page 3 leaves two pages shown and page at 3.
        if (page == 1) {
            updateViewState(1);
        }
        pullAndUpToRefreshView.setClickLoadMoreText(getString(R.string.all_data_loaded));
        pullAndUpToRefreshView.setIsAllDataHasLoaded(true);
    }

    @Override
    public void onFooterRefresh() {
        page++;
        loadEstates(page);
        // The footer is marked complete right after sending, before the reply.
        pullAndUpToRefreshView.footerLoadComplete();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

        page++;
        // Pull-up advances the same page counter, and its indicator stops after 500 ms.
        loadEstates(page);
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
        if (v.getId() == R.id.btn_nodata_to_do) { // 重试
            refreshList();
        }
    }
}
