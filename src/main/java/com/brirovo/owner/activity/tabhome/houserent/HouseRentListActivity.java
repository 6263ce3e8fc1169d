/*
 * Shows the user's own rental listings in the list supplied by BaseListActivity, and offers one
 * entry that either adds a listing or edits the newest one. initData sets the query command and
 * fetches through HouseRentManager with houseId taken from the intent. The response comes back
 * through parseData, which stores the parsed details in houseRentDetails and recomputes whether
 * the add entry is shown. onClick reads the same houseRentDetails to choose between the add and
 * edit screens. The activity registers with EventBus in onCreate and unregisters in onDestroy;
 * while registered, apply, edit, delete, shelve and add events trigger a reload.
 */
package com.brirovo.owner.activity.tabhome.houserent;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.houserent.HouseRentListAdapter2;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.BaseListActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.HouseRentManager;
import com.brirovo.owner.model.event.EventBusHouseRentPrarams;
import com.brirovo.owner.model.houserent.HouseRentDetail;
import com.brirovo.owner.model.houserent.HouseRentPropertyItem;
import com.brirovo.owner.model.region.RegionInfo;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 我要出租列表页面
 */
public class HouseRentListActivity extends BaseListActivity implements View.OnClickListener {
    
    /**
     * The add/edit entry. initViews shows it, and updateAddButtonVisibility and onFailure can
     * later hide it.
     */
    @Bind(R.id.layout_house_rent_add)
    LinearLayout layoutHouseRentAdd;
    /**
     * Passed unchanged to both the detail screen and the edit screen.
     */
    private ArrayList<HouseRentPropertyItem> selectedPropertyItems = new ArrayList<>();
    /**
     * The last list parsed from a response. It stays null until the first List response arrives,
     * and null or empty means onClick opens the add screen instead of the edit screen.
     */
    private List<HouseRentDetail> houseRentDetails;
    /**
     * Read from the "houseId" intent extra and defaults to 0. It is sent with every query, and a
     * value of 0 sets the last argument of the edit intent to true.
     */
    private int houseId;
    
    @Override
    protected BaseAdapter createAdapter() {
        // Delegates to the protected factory so that a subclass can supply a different
        // HouseRentListAdapter2.
        return createHouseRentAdapter();
    }
    
    @Override
    protected void onItemClickEvent(Object itemData) {
        // The cast requires every list item to be a HouseRentDetail.
        openHouseRentDetail((HouseRentDetail) itemData);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity(R.layout.activity_house_rent_list, getString(R.string.i_want_rent_out), savedInstanceState);
        // 注册EventBus事件
        EventBus.getDefault().register(this);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 取消EventBus事件
        EventBus.getDefault().unregister(this);
    }
    
    @Override
    protected void initViews() {
        super.initViews();
        // The footer is removed, so this list never shows a load-more footer.
        pullAndUpToRefreshView.removeFooterView();
        // 新增出租
        layoutHouseRentAdd.setOnClickListener(this);
        layoutHouseRentAdd.setVisibility(View.VISIBLE);
    }
    
    @Override
    protected void initData() {
        // Set before the first load, which is started at the end of this method.
        baseListCmdId = GlobalID.HOUSE_RENT_QUERY_MY_HOUSELEASE;
        // 不显示无数据布局
        isShowNoDataView = false;
        // A missing extra gives 0, which the query and onClick both receive as is.
        houseId = getIntent().getIntExtra("houseId", 0);
        // 加载数据
        loadHouseRentList(true);
    }
    
    /**
     * The adapter is created as HouseRentListAdapter2, which parseData and onFailure rely on when
     * they cast baseAdapter.
     */
    protected HouseRentListAdapter2 createHouseRentAdapter() {
        return new HouseRentListAdapter2(this);
    }
    
    @Override
    public void loadData() {
        // Later loads pass false. Only the first load and the no-data retry pass true.
        loadHouseRentList(false);
    }
    
    @Override
    protected List parseData(Command cmd, Object o) {
        if (o != null && o instanceof List) {
            houseRentDetails = HouseRentDetail.parseList((List) o);
        }
        ((HouseRentListAdapter2) baseAdapter).clear(false);
        updateAddButtonVisibility();
        return houseRentDetails;
    }
    
    @Override
    protected String getNoDataTipString() {
        return getString(R.string.empty_glober2);
    }
    
    @Override
    protected String getNoDataBtnString() {
        return getString(R.string.action_refresh_now);
    }
    
    @Override
    protected void onNoDataBtnClick(View v) {
        loadHouseRentList(true);
    }
    
    protected void openHouseRentDetail(HouseRentDetail houseRentDetail) {
        // The detail screen receives only the listing's house resource id plus
        // selectedPropertyItems, not the whole HouseRentDetail.
        ActivityUtil.startActivityByAnim(this, HouseRentDetailActivity.createFilterIntent(this, houseRentDetail.getHouseResourceId(), selectedPropertyItems));
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_house_rent_add:
                // With no parsed listings the add screen opens. Otherwise the edit screen opens on
                // the last element, so with three listings it gets index 2.
                if (houseRentDetails == null || houseRentDetails.isEmpty()) {
                    ActivityUtil.startActivityByAnim(this, HouseRentApplyActivity.createAddIntent(this));
                } else {
                    ActivityUtil.startActivityByAnim(this, HouseRentApplyActivity.createEditIntent(this, houseRentDetails.get(houseRentDetails.size() - 1), selectedPropertyItems, houseId == 0));
                }
                // The action is reported for both the add and the edit branch.
                StatReporter.reportAction(eventStartTime, "house-rent-list-add", this);
                break;
            default:
                break;
        }
    }
    
    private void updateAddButtonVisibility() {
        // With no listings the entry is always shown. Otherwise it changes only when the user has
        // exactly one auth resident; in every other case the current visibility is left as it is.
        if (houseRentDetails == null || houseRentDetails.isEmpty()) {
            layoutHouseRentAdd.setVisibility(View.VISIBLE);
        } else {
            // 仅在认证住户只有一户时，按出租类型决定是否显示新增入口
            List<RegionInfo> myRentResidentList = UserSession.getLoginUser().getAuthResidents();
            if (myRentResidentList != null && myRentResidentList.size() == 1) {
                // Listings whose lease type is missing or empty are skipped. A listing whose first
                // lease type id is not 77 or 81 shows the entry and the loop continues. The first
                // one with 77 or 81 hides it and stops, so for ids [5, 77] the entry ends up GONE.
                for (HouseRentDetail houseRentDetail : houseRentDetails) {
                    if (houseRentDetail.getPropertiesEntity() != null
                            && houseRentDetail.getPropertiesEntity().getLeaseType() != null
                            && !houseRentDetail.getPropertiesEntity().getLeaseType().isEmpty()) {
                        HouseRentPropertyItem item = houseRentDetail.getPropertiesEntity().getLeaseType().get(0);
                        if (item.getPropertyItemId() == 77 || item.getPropertyItemId() == 81) {
                            layoutHouseRentAdd.setVisibility(View.GONE);
                            break;
                        } else {
                            layoutHouseRentAdd.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }
    
    @Override
    public void onFailure(Command cmd) {
        super.onFailure(cmd);
        // After a failed request the entry is hidden only when the adapter holds no rows;
        // otherwise its visibility is left unchanged.
        if (((HouseRentListAdapter2) baseAdapter).getCount() == 0) {
            layoutHouseRentAdd.setVisibility(View.GONE);
        }
    }
    
    private void loadHouseRentList(boolean start) {
        // The caller's flag is passed to HouseRentManager along with houseId, and this activity
        // receives the response callbacks.
        HouseRentManager.getInstance().queryMyMultiHouseResource(start, houseId, mContext, this);
    }
    
    public void onEventMainThread(EventBusHouseRentPrarams params) {
        // EventBus delivers this on the main thread. A null event and any event type not listed
        // are ignored, and each of the five listed types reloads with start set to false.
        if (params != null)
            switch (params.eventType) {
                case EventBusHouseRentPrarams.EVENT_TYPE_HOUSE_RENT_APPLY:
                case EventBusHouseRentPrarams.EVENT_TYPE_HOUSE_RENT_EDIT:
                case EventBusHouseRentPrarams.EVENT_TYPE_HOUSE_RENT_DELETE:
                case EventBusHouseRentPrarams.EVENT_TYPE_HOUSE_RENT_SHELVER:
                case EventBusHouseRentPrarams.EVENT_TYPE_HOUSE_RENT_ADDED:
                    loadHouseRentList(false);
                    break;
                default:
                    break;
            }
    }
}
