/*
 * Lists the logged-in user's authorized communities so one can be picked for a rental listing. The
 * rental detail arrives in the intent, and initData marks its current community as the default. A
 * tap marks the chosen community, stores it in the same detail, posts the detail on EventBus with
 * the community event type and closes the screen. residents and houseRentDetail are shared between
 * these steps, and both must be set before setDefaultRegion runs.
 */
package com.brirovo.owner.activity.tabhome.houserent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.ht.baselib.views.dialog.CustomToast;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.houserent.HouseRentRegionAdapter;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.event.EventBusHouseRentPrarams;
import com.brirovo.owner.model.houserent.HouseRentDetail;
import com.brirovo.owner.model.region.RegionInfo;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 *类描述：住房租赁小区列表
 */
public class HouseRentResListActivity extends MmOwnerBaseActivity implements AdapterView.OnItemClickListener {
    private HouseRentRegionAdapter resAdapter;
    @Bind(R.id.list_house_rent_res)
    ListView listHouseRentRes;

    /**
     * Puts the detail in as a Serializable extra under "houserentdata", the key initData reads
     * back.
     */
    public static Intent createIntent(Context context, HouseRentDetail rentDetail) {
        Intent intent = new Intent(context, HouseRentResListActivity.class);
        intent.putExtra("houserentdata", rentDetail);
        return intent;
    }

    private HouseRentDetail houseRentDetail;

    private List<RegionInfo> residents;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity(R.layout.activity_house_rent_res_list, getString(R.string.owner_auth_my), savedInstanceState);
    }

    @Override
    protected void initViews() {
        resAdapter = new HouseRentRegionAdapter(this);
        listHouseRentRes.setAdapter(resAdapter);
        listHouseRentRes.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        // Without a logged-in user there is no community list, so the screen shows an error toast
        // and closes before it reads the intent.
        if (UserSession.getLoginUser() == null) {
            CustomToast.showToast(this, getString(R.string.common_data_error));
            finish();
            return;
        }
        Intent intent = getIntent();
        houseRentDetail = (HouseRentDetail) intent.getSerializableExtra("houserentdata");
        // A missing extra falls back to an empty detail, so later calls on houseRentDetail need no
        // null checks.
        if (houseRentDetail == null) {
            houseRentDetail = new HouseRentDetail();
        }
        RegionInfo regionInfo = houseRentDetail.getRegionInfo();
        residents = UserSession.getLoginUser().getAuthResidents();
        setDefaultRegion(regionInfo);
    }

    @Override
    protected boolean enableSlideFinish() {
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter was filled from residents in the same order, so the row position indexes
        // straight into that list.
        RegionInfo regionInfo = residents.get(position);
        setDefaultRegion(regionInfo);
        // Subscribers receive the same detail object, which now carries the tapped community.
        EventBus.getDefault().post(new EventBusHouseRentPrarams(EventBusHouseRentPrarams.EVENT_TYPE_HOUSE_RENT_RES, houseRentDetail));
        finish();
    }

    /**
     * Matches by house id: the resident with the same id as regionInfo gets isDefault 1 and all
     * others get 0. When a match exists, regionInfo is also stored in the detail. With a null
     * regionInfo the flags stay as they were. In every case the adapter is cleared and refilled
     * with the whole list, so the marks show.
     */
    private void setDefaultRegion(RegionInfo regionInfo) {
        if (regionInfo != null) {
            for (RegionInfo info : residents) {
                if (regionInfo.getHouseId() == info.getHouseId()) {//默认选中
                    info.setIsDefault(1);
                    houseRentDetail.setRegionInfo(regionInfo);
                } else {
                    info.setIsDefault(0);
                }
            }
        }
        resAdapter.clear(false);
        resAdapter.addAll(residents);
    }
}
