/*
 * On this filter screen the user picks one estate and one feedback type, each from a single-choice
 * list, and the picks go back to the caller. The starting picks come from the launching intent's
 * SELECT_ESTATE_ID and SELECT_VOICE_TYPE extras, and each new pick is written into that same
 * intent under the same key. Confirm returns the intent with RESULT_OK once any pick has differed
 * from its starting id, and with RESULT_CANCELED otherwise. Type picks are also reported as
 * statistics actions.
 */
package com.brirovo.owner.activity.tabhome.ownervoice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;

import com.brirovo.owner.R;
import com.brirovo.owner.adapter.VillageBroadcastTypeSelectAdapter;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.BroadcastTypeEntity;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.view.InnerListView;

import java.util.ArrayList;
import java.util.List;

public class VoiceTypeSelectActivity extends MmOwnerBaseActivity {
    @Bind(R.id.lv_voice_type)InnerListView lvVoiceType;
    @Bind(R.id.lv_my_estate)InnerListView lvMyEstate;

    private List<BroadcastTypeEntity> estateEntities=new ArrayList<>();
    private List<BroadcastTypeEntity> voiceTypeEntities=new ArrayList<>();

    private VillageBroadcastTypeSelectAdapter myEstateAdapter, voiceTypeAdapter;

    /**
     * Set once a pick in either list differs from the id the screen started with. It decides the
     * result code in setRightViewOnClick.
     */
    private boolean changed = false;
    /**
     * The launching intent itself: picks are added to it and it is returned as the result.
     */
    private Intent resultIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_voice_type_select,getResources().getString(R.string.select_voice),savedInstanceState);
    }

    @Override
    protected void initViews() {
        setRightViewText(R.string.confirm);

        UserInfo userInfo = UserSession.getLoginUser();
        resultIntent = getIntent();
        int estateId = 0, voiceTypeId = 0;
        // Without an intent or a logged-in user, the estate list is not built and the type list
        // starts at 0.
        if (resultIntent != null && userInfo != null) {
            // With no estate extra, the user's getDfetId value is the starting estate; with no
            // type extra, the start is 0, the "all" entry.
            estateId = resultIntent.getIntExtra("SELECT_ESTATE_ID", userInfo.getDfetId());
            voiceTypeId = resultIntent.getIntExtra("SELECT_VOICE_TYPE", 0);
            //我的小区
            initEstateList(userInfo, estateId);
        }
         //心声类型
        initVoiceTypeList(voiceTypeId);
    }
    private void initEstateList(UserInfo userInfo, final int estateId) {
        final List<RegionInfo> estateList = userInfo.getAuthEstates();
        if (estateList != null && estateList.size() > 0) {
            // The "all" entry, id 0, starts selected and is cleared if an estate matches estateId.
            // Each estate is labelled with its parent name followed by its region name.
            estateEntities.add(new BroadcastTypeEntity(getString(R.string.type_all), 0, true));
            for (RegionInfo re : estateList) {
                if (estateId == re.getRegionId()) {
                    estateEntities.get(0).setSelect(false);
                    estateEntities.add(new BroadcastTypeEntity(re.getParentName() + re.getRegionName(), re.getRegionId(), true));
                } else {
                    estateEntities.add(new BroadcastTypeEntity(re.getParentName() + re.getRegionName(), re.getRegionId(), false));
                }
            }
        } else {
            // With no authorized estate a single unselected placeholder is shown, and the size
            // check below ignores taps on it.
            estateEntities.add(new BroadcastTypeEntity(getString(R.string.voice_no_auth), 0, false));
        }
        lvMyEstate.setDividerHeight(0);
        myEstateAdapter = new VillageBroadcastTypeSelectAdapter(estateEntities, this);
        lvMyEstate.setAdapter(myEstateAdapter);
        lvMyEstate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
                if (estateEntities.size() != 1) {
                    BroadcastTypeEntity clickEntity = estateEntities.get(position);
                    // Tapping the selected row does nothing; any other row becomes the only
                    // selection.
                    if (!clickEntity.isSelect()) {
                        for (BroadcastTypeEntity br : estateEntities) {
                            br.setSelect(false);
                        }
                        clickEntity.setSelect(true);
                        if (clickEntity.getTypeId() != estateId) {
                            changed = true;
                        }
                        resultIntent.putExtra("SELECT_ESTATE_ID", clickEntity.getTypeId());
                        myEstateAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

    }


    private void initVoiceTypeList(int voiceTypeId) {
        String[] names = new String[]{getString(R.string.type_all),getString(R.string.voice_suggestion), getString(R.string.voice_praise), getString(R.string.voice_help), getString(R.string.voice_complaint), getString(R.string.voice_complaint_tousu), getString(R.string.voice_other)};
        // Uses the same id order as the publish screen, with 0 for "all". The entry whose id
        // equals voiceTypeId starts selected, so an id not listed here leaves none selected.
        int[] ids = new int[]{0, 3, 4, 1, 2, 5, 6};

        for (int i = 0; i < names.length; i++) {
            voiceTypeEntities.add(new BroadcastTypeEntity(names[i], ids[i], ids[i] == voiceTypeId));
        }
        lvVoiceType.setDividerHeight(0);
        voiceTypeAdapter = new VillageBroadcastTypeSelectAdapter(voiceTypeEntities, this);
        lvVoiceType.setAdapter(voiceTypeAdapter);
        // Captured so the listener can compare picks against the starting type.
        final int vti = voiceTypeId;
        lvVoiceType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
                BroadcastTypeEntity clickEntity = voiceTypeEntities.get(position);
                if (!clickEntity.isSelect()) {
                    for (BroadcastTypeEntity br : voiceTypeEntities) {
                        br.setSelect(false);
                    }
                    clickEntity.setSelect(true);
                    if (clickEntity.getTypeId() != vti) {
                        changed = true;
                    }
                    resultIntent.putExtra("SELECT_VOICE_TYPE", clickEntity.getTypeId());
                    voiceTypeAdapter.notifyDataSetChanged();

                    trackVoiceTypeEvent(clickEntity.getTypeId());
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setRightViewOnClick(View v) {
        super.setRightViewOnClick(v);
        StatReporter.reportAction(((MmOwnerBaseActivity) activity).eventStartTime,"wy-yzxs-sx-qd",activity);
        // Both results carry resultIntent; only the code tells the caller whether a pick changed.
        if (changed) {
            setResult(RESULT_OK, resultIntent);
        } else {
            setResult(RESULT_CANCELED, resultIntent);
        }
        finish();
    }

    /**
     * Maps each type id to its statistics action key; 0 and any unlisted id fall to the "all" key.
     */
    private void trackVoiceTypeEvent(int voiceType) {
        String tongJi;
        switch (voiceType) {
            case 3:
                tongJi = "wy-yzxs-sx-jy";
                break;
            case 1:
                tongJi = "wy-yzxs-sx-qz";
                break;
            case 4:
                tongJi = "wy-yzxs-sx-by";
                break;
            case 2:
                tongJi = "wy-yzxs-sx-tc";
                break;
            case 5:
                tongJi = "wy-yzxs-sx-ts";
                break;
            case 6:
                tongJi = "wy-yzxs-sx-qt";
                break;
            default:
                tongJi = "wy-yzxs-sx-qb";
                break;
        }
        StatReporter.reportAction(((MmOwnerBaseActivity) activity).eventStartTime,tongJi,activity);
    }
}
