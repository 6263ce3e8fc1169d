/*
 * Shows a list of cities that have estates for the chosen filter and records the user's pick.
 * onCreate reads the RegionParamEvent passed through newIntent, and initData reads the stored
 * region and starts loadList. The response passes through parseData and onSuccess into the
 * RegionListAdapter. A click goes to selectRegion, which either opens the estate screen for that
 * city or saves the region and ends the flow. The flow screens pass paramEvent along, keep the
 * picked city in two Hawk keys, and finish or un-select one another through EventBus string tags.
 */
package com.brirovo.owner.activity.livehere;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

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
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.event.RegionParamEvent;
import com.brirovo.owner.model.region.RegionInfo;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市
 */

public class SelectBusiCityActivity extends BaseListActivity implements AdapterView.OnItemClickListener, RspListener {

    public static final String TAG = SelectBusiCityActivity.class.getSimpleName();
    /**
     * Request parameters read from the launch intent; its fields pick the list request, the titles
     * and the key the choice is saved under, and the object itself is posted on EventBus when a
     * pick ends the flow.
     */
    private RegionParamEvent paramEvent;

    @Bind(R.id.rl_region_list_header_zone)
    RelativeLayout rlRegionHeaderZone;

    private RegionInfo sourceRegion = null;// 初始地区
    private RegionInfo selectedRegion = null;// 选中的地区
    /**
     * Computed once in onCreate, so the later change of upperType made by selectRegion does not
     * alter what onBackPressed does.
     */
    private boolean isFirstFlowScreen = false;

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
        isFirstFlowScreen = StringUtils.isBlank(paramEvent.upperType);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_select_region, "", savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered from onStart until onDestroy, so tags posted while another screen covers this
        // one are still delivered here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {

        super.onStop();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Removes the city stored by selectRegion, so leaving without finishing the flow does not
        // keep that city in Hawk.
        Hawk.remove("ad_hoc_e_city");
        Hawk.remove("ad_hoc_e_city_id");

        // The estate screen sets upperType to "1" and selectRegion sets it to "0". Only when it was
        // blank at launch is this the first screen of the flow, and only then does Back post
        // un-select.
        if (isFirstFlowScreen) {
            EventBus.getDefault().post("select_region_all_un_select");
        }
        super.onBackPressed();
    }

    @Override
    protected void initViews() {
        super.initViews();
        setLeftViewBg(R.drawable.selector_titlebar_back);
        rlRegionHeaderZone.setVisibility(View.GONE);

        rightView.setVisibility(View.GONE);

        pullAndUpToRefreshView.removeFooterView();

        // A non-blank showCityTitle from the caller replaces the default title.
        leftView.setText(StringUtils.isBlank(paramEvent.showCityTitle) ? getString(R.string.select_city) : paramEvent.showCityTitle);

    }

    @Override
    protected void initData() {
        // Region saved earlier for this sourceType; onSuccess passes it to the adapter so it is
        // shown as selected.
        sourceRegion = UserSession.loadRegionInfo(paramEvent.sourceType, false);
        loadList(true);
    }

    protected RegionListAdapter createListAdapter() {
        return new RegionListAdapter(this, RegionConstants.REGION_SELECT_LEVEL_CITY, paramEvent);
    }

    @Override
    public void loadData() {
        loadList(false);
    }

    /**
     * A list result replaces the empty default and clears the adapter's old rows; any other result
     * leaves regions empty. With isShowAuthHead and a logged-in user, the estates the user is
     * authorized for are extracted from the same list and handed to the adapter as a head group.
     * The value returned is RegionInfo.getEstateCity(regions).
     */
    @Override
    protected List<RegionInfo> parseData(Command cmd, Object result) {
        List<RegionInfo> regions = new ArrayList<RegionInfo>();

        if (result != null && result instanceof List<?>) {
            regions = (List<RegionInfo>) result;
            ((RegionListAdapter) baseAdapter).clear(false);
        }

        if (paramEvent.isShowAuthHead) {
            UserInfo loginUser = UserSession.getLoginUser();
            if (loginUser != null) {
                List<RegionInfo> authHeadRegion = RegionInfo.extractAuthEstate(loginUser.getAuthEstates(), regions);
                if (authHeadRegion.size() > 0) {
                    authHeadRegion.get(0).setIsHot(true);
                }
                ((RegionListAdapter) baseAdapter).setRegions(authHeadRegion);
            }
        }

        // As for the head group, only the first entry is flagged hot: with [A, B, C] only A is
        // marked, and an empty list is skipped.
        if (!regions.isEmpty()) {
            regions.get(0).setIsHot(true);
        }

        return RegionInfo.getEstateCity(regions);
    }

    @Override
    protected String getNoDataTipString() {
        return getString(R.string.empty_list_city_zone);
    }

    @Override
    protected String getNoDataBtnString() {
        return getString(R.string.action_refresh_now);
    }

    @Override
    protected void onNoDataBtnClick(View v) {
        loadList(true);
    }

    public static Intent newIntent(Context context, RegionParamEvent paramEvent) {
        Intent intent = new Intent(context, SelectBusiCityActivity.class);
        if (paramEvent != null) {
            intent.putExtra("PARAM_KEY_REGION_PARAM_EVENT", paramEvent);
        }

        return intent;
    }

    /**
     * Picks the request by filterType, falling back to the function-based source. Every branch
     * passes this activity and baseListCmdId, so onSuccess handles any of them; the club branch
     * takes no isShowLoading flag.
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
     * EventBus handler: the stop tag, posted by any screen of the flow including this one,
     * finishes this screen; other strings are ignored.
     */
    public void onEventMainThread(String tag) {
        if (null != tag) {
            if (StringUtils.isEquals("select_region_all_stop_activity", tag)) {
                finish();
            }
        }
    }

    /**
     * Stores the picked region's parent name and id in Hawk first. With a non-blank sourceType and
     * a region that is not authorized, it opens the estate screen with the region in data_city;
     * otherwise it saves the region for sourceType, posts paramEvent and then the stop tag. Any
     * exception shows a data-error toast.
     */
    protected void selectRegion(RegionInfo item) {
        try {
            ((RegionListAdapter) baseAdapter).updateSelection(item);
            selectedRegion = item;

            String busiCityName = selectedRegion.getParentName();
            int busiCityId = selectedRegion.getParentId();
            Hawk.put("ad_hoc_e_city", busiCityName);
            Hawk.put("ad_hoc_e_city_id", busiCityId);

            if (!StringUtils.isBlank(paramEvent.sourceType) && !selectedRegion.isAuth()) {

                paramEvent.upperType = "0";

                Intent intent = SelectBusiEstateActivity.newIntent(this, paramEvent);
                intent.putExtra("data_city", selectedRegion);
                ActivityUtil.startActivityByAnim(activity, intent);
            } else {
                UserSession.saveRegionInfo(paramEvent.sourceType, selectedRegion);

                EventBus.getDefault().post(paramEvent);
                ActivityUtil.stopActivityByAnim(activity);
                // Every flow screen still registered on EventBus, this one included, finishes on
                // this tag.
                EventBus.getDefault().post("select_region_all_stop_activity");
            }

        } catch (Exception e) {
            CustomToast.showToast(mContext, getString(R.string.common_data_error));
        }
    }

    @Override
    public void onSuccess(Command cmd, Object returnObj) {
        // Runs the base handling first, then marks sourceRegion as selected in the adapter.
        super.onSuccess(cmd, returnObj);
        ((RegionListAdapter) baseAdapter).restoreSelection(sourceRegion);
    }
}
