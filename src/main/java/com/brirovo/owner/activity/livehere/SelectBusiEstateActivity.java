/*
 * Lists the estates of one city and saves the user's pick for the flow. The city comes from the
 * data_city extra set by the city screen, or else from the region already stored for the
 * sourceType, and its parent id narrows the loaded list in parseData. The right title button opens
 * the city screen to change city. A pick saves the region, posts paramEvent and then the stop tag
 * that finishes the other flow screens.
 */
package com.brirovo.owner.activity.livehere;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.livehere.RegionListAdapter;
import com.brirovo.owner.app.RegionConstants;
import com.brirovo.owner.base.BaseListActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.AddressManager;
import com.brirovo.owner.manager.CloudConfigUpdater;
import com.brirovo.owner.manager.MerchantManager;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.event.RegionParamEvent;
import com.brirovo.owner.model.region.RegionInfo;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市下的小区
 */
public class SelectBusiEstateActivity extends BaseListActivity implements AdapterView.OnItemClickListener, RspListener {

    public static final String TAG = SelectBusiEstateActivity.class.getSimpleName();

    private RegionParamEvent paramEvent;

    @Bind(R.id.rl_region_list_header_zone)
    RelativeLayout rlRegionHeaderZone;

    @Bind(R.id.tv_list_head_tip)
    TextView tvListHeadTip;

    private RegionInfo sourceRegion = null;// 初始地区
    private RegionInfo selectedRegion = null;// 选中的地区
    /**
     * City passed in data_city; its parent id, not its own id, becomes cityId.
     */
    private RegionInfo cityRegion;
    /**
     * Stays 0 when neither data_city nor a stored region is present.
     */
    private int cityId;

    private boolean showChangeCity = false;

    @Override
    protected BaseAdapter createAdapter() {
        return createListAdapter();
    }

    @Override
    protected void onItemClickEvent(Object obj) {
        selectRegion((RegionInfo) obj);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        paramEvent = (RegionParamEvent) getIntent().getSerializableExtra("PARAM_KEY_REGION_PARAM_EVENT");

        // Set to true here, so initViews shows the change-city button.
        showChangeCity = true;
        initTitleBar(true, true, true, true);
        initActivity(R.layout.activity_select_region, "", savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so while another screen covers this one it
        // receives no EventBus tags.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {

        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Both tags are posted while this screen is still registered, so this screen and every
        // other registered flow screen finish.
        EventBus.getDefault().post("select_region_all_un_select");
        EventBus.getDefault().post("select_region_all_stop_activity");

        super.onBackPressed();
    }

    @Override
    protected void initViews() {
        super.initViews();
        setLeftViewBg(R.drawable.selector_titlebar_back);
        rlRegionHeaderZone.setVisibility(View.VISIBLE);
        tvListHeadTip.setText(R.string.current_busi_city_estate_tip);

        if (showChangeCity) {
            rightView.setVisibility(View.VISIBLE);
            rightView.setText(R.string.select_change_to_city);
        }
        pullAndUpToRefreshView.removeFooterView();

        leftTwinViewAbove.setText(StringUtils.isBlank(paramEvent.showEstateTitle) ? getString(R.string.select_cell_estate) : paramEvent.showEstateTitle);
    }

    @Override
    protected void initData() {

        sourceRegion = UserSession.loadRegionInfo(paramEvent.sourceType, false);

        // Prefers the city chosen on the previous screen, then the stored region's city: a stored
        // estate with parent id 12 makes cityId 12, which parseData passes to getEstateByCityId.
        cityRegion = (RegionInfo) getIntent().getSerializableExtra("data_city");
        if (cityRegion != null) {
            String cityName = cityRegion.getParentName();
            cityId = cityRegion.getParentId();
            setLeftTwinViewBelowText(cityName);
        } else if (sourceRegion != null) {
            String cityName = sourceRegion.getParentName();
            cityId = sourceRegion.getParentId();
            setLeftTwinViewBelowText(cityName);
        }
        loadList(true);
    }

    protected RegionListAdapter createListAdapter() {
        return new RegionListAdapter(this, RegionConstants.REGION_SELECT_LEVEL_ESTATE, paramEvent);
    }

    @Override
    public void loadData() {
        loadList(false);
    }

    /**
     * Only when the command id equals BASE_LIST_CMD_ID is the response narrowed by cityId; other
     * command ids use it as is, and a non-list result gives an empty list. The adapter is cleared
     * in every case, even when the list is empty.
     */
    @Override
    protected List<RegionInfo> parseData(Command cmd, Object result) {
        List<RegionInfo> rspData = new ArrayList<RegionInfo>();
        List<RegionInfo> regions = new ArrayList<RegionInfo>();
        if (result != null && result instanceof List<?>) {
            rspData = (List<RegionInfo>) result;

            if (baseListCmdId == BASE_LIST_CMD_ID) {
                regions = RegionInfo.getEstateByCityId(rspData, cityId);

            } else {
                regions = rspData;
            }
        }

        ((RegionListAdapter) baseAdapter).clear(false);

        return regions;
    }

    @Override
    protected String getNoDataTipString() {
        return getString(R.string.empty_list_estate_zone);
    }

    @Override
    protected String getNoDataBtnString() {
        return getString(R.string.action_refresh_now);
    }

    @Override
    protected void onNoDataBtnClick(View v) {
        loadList(true);
    }

    @Override
    protected void setRightViewOnClick(View v) {
        // upperType "1" makes the city screen opened from here not the first of the flow, so its
        // Back does not post un-select.
        paramEvent.upperType = "1";
        ActivityUtil.startActivityByAnim(this, SelectBusiCityActivity.newIntent(this, paramEvent), R.anim.activity_start_select_city, R.anim.activity_no_effect);
    }

    public static Intent newIntent(Context context, RegionParamEvent paramEvent) {
        Intent intent = new Intent(context, SelectBusiEstateActivity.class);
        if (paramEvent != null) {
            intent.putExtra("PARAM_KEY_REGION_PARAM_EVENT", paramEvent);
        }
        return intent;
    }

    /**
     * Same request choice as the city screen: filterType selects the service, merchant, club or
     * function-based source, each answering with baseListCmdId.
     */
    private void loadList(boolean isShowLoading) {
        if (paramEvent.filterType == RegionParamEvent.FILTER_TYPE_SERVICE) {
            AddressManager.loadCommunityList(new CommonThrifParam(mContext, baseListCmdId, isShowLoading, this), paramEvent.supplierTypeId, paramEvent.otherFilter);
        } else if (paramEvent.filterType == RegionParamEvent.FILTER_TYPE_MERCHANT) {
            MerchantManager.getInstance().getHasMerchantCommunities(new CommonThrifParam(mContext, baseListCmdId, isShowLoading, this));
        } else if (paramEvent.filterType == RegionParamEvent.FILTER_TYPE_CLUB) {
            CloudConfigUpdater.getClubEnableEstates(activity, baseListCmdId, "001022", this);
        } else {
            CloudConfigUpdater.getEnableEstatesByFunction(new CommonThrifParam(mContext, baseListCmdId, isShowLoading, this), paramEvent.otherFilter);
        }
    }

    /**
     * Finishes on the stop tag; other tags are ignored.
     */
    public void onEventMainThread(String tag) {
        if (null != tag) {
            if (StringUtils.isEquals("select_region_all_stop_activity", tag)) {
                finish();
            }
        }
    }

    /**
     * Saves the pick for sourceType, posts paramEvent, finishes, then posts the stop tag so a city
     * screen still registered below also closes. Errors show a data-error toast.
     */
    protected void selectRegion(RegionInfo item) {
        try {
            selectedRegion = item;
            ((RegionListAdapter) baseAdapter).updateSelection(selectedRegion);

            UserSession.saveRegionInfo(paramEvent.sourceType, selectedRegion);

            EventBus.getDefault().post(paramEvent);
            finish();
            EventBus.getDefault().post("select_region_all_stop_activity");

        } catch (Exception e) {
            CustomToast.showToast(mContext, getString(R.string.common_data_error));
        }
    }

    @Override
    public void onSuccess(Command cmd, Object returnObj) {
        // Marks the stored region as selected after the base handling of the response.
        super.onSuccess(cmd, returnObj);
        ((RegionListAdapter) baseAdapter).restoreSelection(sourceRegion);
    }
}
