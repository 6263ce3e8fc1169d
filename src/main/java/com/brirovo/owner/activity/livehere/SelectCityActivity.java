/*
 * Shows a list of cities fetched from the server; tapping one stores it in Hawk and opens
 * SelectEstateActivity, passing the city and the caller's source key along. Requests go through
 * RegionManager with this activity as RspListener, so replies arrive in onSuccess or onFailure,
 * which feed onCitiesLoaded or updateViewState. The page field is shared by every load path:
 * initData and refreshList start at 1, and the footer and pull-up handlers increment it. Only page
 * 1 results switch between the list, empty and failure layouts. EventBus delivers events only
 * between onStart and onStop, and a close-all event finishes the screen.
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
import com.brirovo.owner.manager.RegionManager;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.region.RegionInfo;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 城市选择界面
 */
public class SelectCityActivity extends BasePullAndUpActivity<RegionInfo>
        implements View.OnClickListener, AdapterView.OnItemClickListener, RspListener {
    public static final String TAG = SelectCityActivity.class.getSimpleName();
    /**
     * Page number for the next request; only a page 1 result picks the layout, and later pages
     * just append.
     */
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
    /**
     * Read once in onCreate, with the owner source type as the default, and forwarded unchanged to
     * SelectEstateActivity.
     */
    private int sourceKey; // 标示界面是从哪里跳转过来的  区分是从哪一个界面选择城市/小区/楼栋/房间
    private ArrayList<RegionInfo> regions = new ArrayList<>();
    private RegionInfo selectedCity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashReportHelper.setSceneTag(mContext, 8173);
        Intent intent = getIntent();
        sourceKey = intent.getIntExtra("jumpToRegionSelectSourceKey",
                RegionConstants.JUMP_TO_REGION_SELECT_SOURCE_TYPE_OWNER);
        initActivity(R.layout.activity_select_region, "", savedInstanceState);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means onEventMainThread fires only while
        // the activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // 清空已选城市
        Hawk.remove("ad_hoc_e_city");
        // Both keys written in onItemClick are removed, so backing out leaves no stored city.
        Hawk.remove("ad_hoc_e_city_id");
        super.onBackPressed();
    }

    @Override
    protected void initViews() {
        super.initViews();
        leftView.setText(R.string.select_city);
        rlRegionListHeaderZone.setVisibility(View.GONE);
        pullAndUpToRefreshView.setMode(PullToRefreshBase.Mode.DISABLED);
        pullAndUpToRefreshView.setLoadType(PullAndUpToRefreshView.AUTO_LOADING);
        pullAndUpToRefreshView.getRefreshableView().setOnItemClickListener(this);
        btnNodataToDo.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Offline, no request is sent and the failure panel (state 1) is shown; page stays 1, so
        // the retry button's refreshList starts over from the first page.
        if (NetConnectionUtils.isNetworkStatus(activity)) {
            loadCities(page);
        } else {
            updateViewState(1); // 展示空布局
        }
    }

    @Override
    protected BaseAdapter<RegionInfo> createAdapter() {
        adapter = new RegionListAdapter2(this, regions, RegionConstants.REGION_SELECT_LEVEL_CITY);
        return adapter;
    }

    /**
     * 保存列表数据
     *
     * @param list 列表数据数组
     */
    private void saveCityList(Object list) {
        // Hawk.put replaces any list already stored under this key.
        Hawk.put("city_key_list", list);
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

        // Clearing the adapter and resetting page to 1 lets the coming response rebuild the list
        // and pick the layout again.
        adapter.clear();
        page = 1;
        loadCities(page);
        // The pull indicator stops after a fixed 500 ms, whether or not the response has arrived.
        pullAndUpToRefreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullAndUpToRefreshView.onRefreshComplete();
            }
        }, 500);
    }

    /**
     * @param page 查询的页数
     */
    private void loadCities(int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("likeKey", "");
        params.put("currentPage", "" + page);
        // The command id lets onSuccess and onFailure pick out this request's reply.
        RegionManager.queryHasCommunityCitys(GlobalID.GET_HAS_ESTATE_CITYS_ID,
                params, this, this);
    }

    /**
     * 处理加载到的城市列表
     */
    private void onCitiesLoaded(List<RegionInfo> regions, boolean fromCache) {
        // A null or empty result counts as no data; on pages after the first it changes nothing.
        if (regions != null && regions.size() != 0) {
            if (page == 1) { // 第一页
                updateViewState(-1);
            }
            adapter.addAll(regions);
            adapter.restoreSelection();
            // The only caller passes false, so every successful response is written to Hawk.
            if (!fromCache) {
                saveCityList(regions);
            }
            // Any non-empty response hides the footer and marks all data loaded, so the city list
            // is treated as one page: after page 1 arrives, no further footer loads follow.
            pullAndUpToRefreshView.setFooterVisible(false);
            pullAndUpToRefreshView.setIsAllDataHasLoaded(true);
        } else {// 空数据提示
            if (page == 1) {
                updateViewState(0);
            }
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
            Object object = parent.getItemAtPosition(position);
            // Anything other than a RegionInfo at the tapped position shows a data-error toast
            // instead.
            if (object != null && object instanceof RegionInfo) {
                selectedCity = (RegionInfo) object;
                String currCity = selectedCity.getShortName();
                int currCityRegionId = selectedCity.getRegionId();
                // 保存所选城市, 然后进入小区选择
                Hawk.put("ad_hoc_e_city", currCity);
                Hawk.put("ad_hoc_e_city_id", currCityRegionId);
                // The city name and id go to Hawk before the row is marked checked; onBackPressed
                // clears both keys again.
                adapter.checkRegion(selectedCity.getRegionId());
                Intent i = new Intent(activity, SelectEstateActivity.class);
                i.putExtra("data_city", selectedCity);
                i.putExtra("jumpToRegionSelectSourceKey", sourceKey);
                ActivityUtil.startActivityByAnim(activity, i);
            } else {
                CustomToast.showToast(mContext, getString(R.string.common_data_error));
            }
        } catch (Exception e) {
            // Any exception while reading the row or starting the next screen ends in the same
            // toast.
            CustomToast.showToast(mContext, getString(R.string.common_data_error));
        }
    }

    @Override
    public void onSuccess(Command cmd, Object result) {
        if (cmd.getId() == GlobalID.GET_HAS_ESTATE_CITYS_ID) {
            // The cast assumes the manager returns a List of RegionInfo for this command.
            onCitiesLoaded((List<RegionInfo>) result, false);
        }
    }

    @Override
    public void onFailure(Command cmd) {
        if (cmd.getId() == GlobalID.GET_HAS_ESTATE_CITYS_ID) {
            // A failure after page 1 leaves the list as it is, and page stays at its incremented
            // value.
            if (page == 1) {
                updateViewState(1);
            }
        }
    }

    @Override
    public void onFooterRefresh() {
        page++;
        loadCities(page);
        // The footer is marked complete right after the request is sent, before any reply.
        pullAndUpToRefreshView.footerLoadComplete();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

        page++;
        loadCities(page);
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
