/*
 * Lets the user pick a broadcast type filter and hands the choice back to the list screen as the
 * activity result code. initViews builds four entries whose list position equals their type id,
 * and marks the one matching the BROADCAST_TYPE_LIST extra as selected. A tap moves the selection,
 * reports a stat event for that type, sets the result and finishes. Back returns whichever type is
 * marked, so leaving without a tap keeps an incoming type in the range 0 to 3.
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
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.BroadcastTypeEntity;

import java.util.ArrayList;
import java.util.List;

public class VillageBroadcastTypeSelectActivity extends MmOwnerBaseActivity implements AdapterView.OnItemClickListener {

    @Bind(R.id.lv_type)
    ListView lvType;
    private VillageBroadcastTypeSelectAdapter adapter;
    private List<BroadcastTypeEntity> types = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, false);
        initActivity(R.layout.activity_villagebroadcast_type_select,
                getResources().getString(R.string.village_broadcast_type_select),
                savedInstanceState);
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // Defaults to 0 when there is no intent or no extra. A value outside 0 to 3 leaves no
        // entry selected.
        int typeId = 0;
        if (intent != null) {
            typeId = intent.getIntExtra("BROADCAST_TYPE_LIST", 0);
        }
        String[] resStringArray = new String[]{getString(R.string.type_all),
                getString(R.string.notificaton),
                getString(R.string.remind),
                getString(R.string.event)};
        // The type id is the array index, so this order sets the ids: 0 all, 1 notification, 2
        // remind and 3 event, matching the switch in onItemClick.
        for (int i = 0; i < resStringArray.length; i++) {
            if (i == typeId) {
                types.add(new BroadcastTypeEntity(resStringArray[i], i, true));
            } else {
                types.add(new BroadcastTypeEntity(resStringArray[i], i, false));
            }
        }
        lvType.setDividerHeight(0);
        adapter = new VillageBroadcastTypeSelectAdapter(types, this);
        lvType.setAdapter(adapter);
        lvType.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Keeps a single selection by clearing every entry before marking the tapped one. Because
        // position equals type id, tapping the third row returns 2.
        for (BroadcastTypeEntity typeEntity : types) {
            typeEntity.setSelect(false);
        }
        BroadcastTypeEntity bEntity = types.get(position);
        bEntity.setSelect(true);
        int typeId = bEntity.getTypeId();
        // The list screen compares this result code with its current filter.
        setResult(typeId);
        switch (typeId) {
            case 1:
                StatReporter.reportAction(eventStartTime, "xqgb-lb-sx-tz", this);
                break;
            case 2:
                StatReporter.reportAction(eventStartTime, "xqgb-lb-sx-tx", this);
                break;
            case 3:
                StatReporter.reportAction(eventStartTime, "xqgb-lb-sx-hd", this);
                break;
            default:
                StatReporter.reportAction(eventStartTime, "xqgb-lb-sx-qb", this);
                break;
        }
        adapter.notifyDataSetChanged();
        finish();
    }

    @Override
    public void onBackPressed() {
        // Returns the marked type. If no entry is marked, no result is set before finishing.
        for (BroadcastTypeEntity typeEntity : types) {
            if (typeEntity.isSelect()) {
                setResult(typeEntity.getTypeId());
                break;
            }
        }
        finish();
    }
}
