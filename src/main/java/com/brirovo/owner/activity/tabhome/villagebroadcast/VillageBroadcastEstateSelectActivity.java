/*
 * Shows the user's authorised estates as a single-choice list and hands the chosen estate's region
 * id back to the caller. initViews reads the preselected id from the launching intent and falls
 * back to the user's getDfetId value. loadEstates then builds one entry per estate and marks the
 * matching one as selected. A tap selects that entry and finishes at once, while back finishes
 * with whichever entry is currently selected. The id travels back as the result code rather than
 * in an Intent.
 */
package com.brirovo.owner.activity.tabhome.villagebroadcast;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.brirovo.owner.R;
import com.brirovo.owner.adapter.VillageBroadcastTypeSelectAdapter;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.BroadcastTypeEntity;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.region.RegionInfo;

import java.util.ArrayList;
import java.util.List;

public class VillageBroadcastEstateSelectActivity extends MmOwnerBaseActivity {

    @Bind(R.id.lv_estate)
    ListView lvMyEstate;

    private VillageBroadcastTypeSelectAdapter adapter;
    private Intent intent;
    /**
     * The adapter shows this list, and the click handler and onBackPressed read it too, so list
     * positions match adapter rows.
     */
    private List<BroadcastTypeEntity> entities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, false);
        initActivity(R.layout.activity_villagebroadcast_estate_select, getString(R.string.bc_choice_estate), savedInstanceState);
    }

    @Override
    protected void initViews() {
        UserInfo user = UserSession.getLoginUser();
        intent = getIntent();
        // With no intent or no logged-in user, loadEstates is never called, so the list gets no
        // adapter or click listener and stays empty.
        if (intent != null && user != null) {
            loadEstates(user, intent.getIntExtra("BROADCAST_ESTATE_LIST", user.getDfetId()));
        }
    }

    private void loadEstates(final UserInfo user, final int id) {
        List<RegionInfo> estates = user.getAuthEstates();
        if (estates != null && estates.size() > 0) {
            for (RegionInfo estate : estates) {
                if (id == estate.getRegionId()) {
                    // The label is the parent name in brackets followed by the estate name; for
                    // example, parent "A" and estate "B" give "[A]B".
                    entities.add(new BroadcastTypeEntity("[" + estate.getParentName() + "]" + estate.getRegionName(),
                            estate.getRegionId(), true));
                } else {
                    entities.add(new BroadcastTypeEntity("[" + estate.getParentName() + "]" + estate.getRegionName(),
                            estate.getRegionId(), false));
                }
            }
        }
        lvMyEstate.setDividerHeight(0);
        adapter = new VillageBroadcastTypeSelectAdapter(entities, VillageBroadcastEstateSelectActivity.this);
        lvMyEstate.setAdapter(adapter);
        lvMyEstate.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BroadcastTypeEntity entity = entities.get(position);
                if (!entity.isSelect()) {
                    for (BroadcastTypeEntity estate : entities) {
                        estate.setSelect(false);
                    }
                    entity.setSelect(true);
                    adapter.notifyDataSetChanged();
                }
                int estateId = entity.getTypeId();
                // The region id is passed as the result code, so the caller reads it from the
                // resultCode of onActivityResult.
                VillageBroadcastEstateSelectActivity.this.setResult(estateId);
                VillageBroadcastEstateSelectActivity.this.finish();
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onBackPressed() {
        // Only the first selected entry is used; if no entry is selected, no result code is set
        // before finishing.
        for (BroadcastTypeEntity entity : entities) {
            if (entity.isSelect()) {
                setResult(entity.getTypeId());
                break;
            }
        }
        finish();
    }

}
