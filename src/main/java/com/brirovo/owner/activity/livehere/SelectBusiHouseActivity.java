/*
 * Lists the residences the logged-in user is authorized for and stores the chosen one. handleLevel
 * from the intent picks the adapter mode and whether parseData keeps only auth estates. parseData
 * falls back to the user's auth residents when the response is not a list, then sorts with
 * RegionComparator. A pick is saved as the current region or in Hawk under the sourceType key,
 * then paramEvent is posted and the screen finishes.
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
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.livehere.SimpleRegionAdapter;
import com.brirovo.owner.app.RegionConstants;
import com.brirovo.owner.base.BaseListActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.CommunityRequests;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.event.RegionParamEvent;
import com.brirovo.owner.model.region.RegionInfo;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 选择住宅
 */
public class SelectBusiHouseActivity extends BaseListActivity implements AdapterView.OnItemClickListener {

    public static final String TAG = SelectBusiHouseActivity.class.getSimpleName();

    private int handleLevel;
    private RegionParamEvent paramEvent;

    @Bind(R.id.rl_region_list_header_zone)
    RelativeLayout rlRegionHeaderZone;

    @Bind(R.id.tv_list_head_tip)
    TextView tvListHeadTip;

    private RegionInfo sourceRegion = null;// 初始地区
    private RegionInfo selectedRegion = null;// 选中的地区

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
        // A missing extra gets an empty event, so the later field reads see defaults.
        if (paramEvent == null) {
            paramEvent = new RegionParamEvent();
        }

        // Defaults to the auth-estate level when the caller sets no level.
        handleLevel = getIntent().getIntExtra("PARAM_HANDLE_LEVEL_KEY_REGION_PARAM_EVENT", RegionConstants.REGION_SELECT_LEVEL_AUTH_ESTATE);

        initTitleBar(true, true, true);
        initActivity(R.layout.activity_select_region, "", savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // Posts un-select on every Back; this screen itself does not register on EventBus.
        EventBus.getDefault().post("select_region_all_un_select");
        super.onBackPressed();
    }

    @Override
    protected void initViews() {
        super.initViews();
        setLeftViewBg(R.drawable.selector_titlebar_back);
        rightView.setVisibility(View.GONE);

        pullAndUpToRefreshView.removeFooterView();

        leftView.setText(StringUtils.isBlank(paramEvent.showEstateTitle) ? getString(R.string.select_cell_my_estate) : paramEvent.showEstateTitle);

        // For these three sourceType values the header repeats the title text; any other value
        // hides the header.
        if (StringUtils.isEquals(paramEvent.sourceType, "001")
                || StringUtils.isEquals(paramEvent.sourceType, "001002")
                || StringUtils.isEquals(paramEvent.sourceType, "001004")) {
            tvListHeadTip.setText(leftView.getText().toString().trim());
            rlRegionHeaderZone.setVisibility(View.VISIBLE);
        } else {
            rlRegionHeaderZone.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // Region stored for this sourceType; onSuccess passes it to the adapter as the selection.
        sourceRegion = UserSession.loadRegionInfo(paramEvent.sourceType, false);
        loadList(true);
    }

    protected SimpleRegionAdapter createListAdapter() {
        return new SimpleRegionAdapter(this, handleLevel, paramEvent);
    }

    @Override
    public void loadData() {
        loadList(false);
    }

    /**
     * A null response with a logged-in user yields that user's auth residents; with no user the
     * list stays empty. At the auth-estate level getAuthEstate then filters the list, and the
     * result is sorted in place.
     */
    @Override
    protected List<RegionInfo> parseData(Command cmd, Object result) {
        List<RegionInfo> regions = new ArrayList<RegionInfo>();
        if (result != null && result instanceof List<?>) {
            regions.addAll((List<RegionInfo>) result);
        } else {
            UserInfo loginUser = UserSession.getLoginUser();
            if (loginUser != null) {
                regions.addAll(loginUser.getAuthResidents());
            }
        }

        ((SimpleRegionAdapter) baseAdapter).clear(false);

        if (handleLevel == RegionConstants.REGION_SELECT_LEVEL_AUTH_ESTATE) {
            regions = RegionInfo.getAuthEstate(regions);
        }

        //排序
        Collections.sort(regions, new RegionComparator());

        return regions;
    }

    @Override
    protected String getNoDataTipString() {
        return getString(R.string.empty_list_auth_estate_zone);
    }

    @Override
    protected String getNoDataBtnString() {
        return getString(R.string.action_refresh_now);
    }

    @Override
    protected void onNoDataBtnClick(View v) {
        loadList(true);
    }

    public static Intent newIntent(Context context, RegionParamEvent paramEvent, int handleLevel) {
        Intent intent = new Intent(context, SelectBusiHouseActivity.class);
        if (paramEvent != null) {
            intent.putExtra("PARAM_KEY_REGION_PARAM_EVENT", paramEvent);
        }
        // handleLevel is always written, so this extra is present even when paramEvent is null.
        intent.putExtra("PARAM_HANDLE_LEVEL_KEY_REGION_PARAM_EVENT", handleLevel);
        return intent;
    }

    private void loadList(boolean isShowLoading) {
        // One request for every caller; only otherFilter varies.
        CommunityRequests.getAuthResidentList(new CommonThrifParam(mContext, baseListCmdId, isShowLoading, this), paramEvent.otherFilter);
    }

    protected void selectRegion(RegionInfo item) {
        try {
            selectedRegion = item;
            ((SimpleRegionAdapter) baseAdapter).updateSelection(selectedRegion);

            // sourceType "001" goes through UserSession.setCurrentRegion; any other value stores
            // the region in Hawk with sourceType as the key.
            if (StringUtils.isEquals(paramEvent.sourceType, "001")) {
                UserSession.setCurrentRegion(selectedRegion, false);
            } else {
                Hawk.put(paramEvent.sourceType, selectedRegion);
            }

            EventBus.getDefault().post(paramEvent);
            // No stop tag is posted here, so other flow screens stay open.
            finish();

        } catch (Exception e) {
            CustomToast.showToast(mContext, getString(R.string.common_data_error));
        }
    }

    @Override
    public void onSuccess(Command cmd, Object returnObj) {
        // Marks the stored region as selected after the base handling of the response.
        super.onSuccess(cmd, returnObj);
        ((SimpleRegionAdapter) baseAdapter).restoreSelection(sourceRegion);
    }

    /**
     * 默认的排在前面，其次按认证时间升序
     */
    public class RegionComparator implements Comparator {

        /**
         * Raw Comparator, so both arguments are cast to RegionInfo and any other element type
         * throws ClassCastException.
         */
        @Override
        public int compare(Object lhs, Object rhs) {
            return compareRegion((RegionInfo) lhs, (RegionInfo) rhs);
        }

        /**
         * Higher isDefault sorts first, then earlier authTime. For A (isDefault 1, authTime 50)
         * against B (0, 10): 1 < 0 fails and the values differ, so -1 puts A first; with equal
         * isDefault and times 10 against 20 the result is -1.
         */
        public int compareRegion(RegionInfo regionInfo1, RegionInfo regionInfo2) {
            if (regionInfo1.getIsDefault() < regionInfo2.getIsDefault()) {
                return 1;
            }
            if (regionInfo1.getIsDefault() == regionInfo2.getIsDefault()) {
                if (regionInfo1.getAuthTime() > regionInfo2.getAuthTime()) {
                    return 1;
                } else if (regionInfo1.getAuthTime() == regionInfo2.getAuthTime()) {
                    return 0;
                } else {
                    return -1;
                }
            }
            return -1;
        }
    }
}
