/*
 * Lets the user pick a community and a repair status, then returns both to the caller. initViews
 * reads the earlier selection positions from the intent, initData builds one list from the
 * logged-in user's authorized estates and another from a fixed status table, and the confirm
 * button packs the chosen ids and positions into a RESULT_OK intent. Position 0 in each list means
 * "all", and the poi_ positions are returned under the same keys initViews reads, so the caller
 * can pass them back to restore the selection.
 */
package com.brirovo.owner.activity.tabhome.publicrepair;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;

import com.ht.baselib.utils.LogUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.FilterAdapter;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.util.AppUtils2;
import com.brirovo.owner.helper.CommonActionHelper;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.FilterInfo;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.view.InnerListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：公共区域报修筛选
 */
public class PublicRepairFilterActivity extends MmOwnerBaseActivity implements AdapterView.OnItemClickListener {

    @Bind(R.id.lv_comunity)
    InnerListView lvComunity;
    @Bind(R.id.lv_type)
    InnerListView lvType;

    private FilterAdapter comunityAdapter;
    private List<FilterInfo> typeFilters = new ArrayList<>();
    private List<FilterInfo> comunityFilters = new ArrayList<>();
    private FilterAdapter typeAdapter;
    private UserInfo userInfo;

    /** 记录返回当前的选择 */
    private int repairStatusIndex = 0;
    private int comunityIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_public_repair_filter, getString(R.string.public_repair_filter_title), savedInstanceState);
        rightView.setText(getString(R.string.common_confirm));
    }

    @Override
    public void onBackPressed() {
        if (!AppUtils2.isMainActivityAlive()) {
            new CommonActionHelper(activity).openMainActivity(false);
        }
        super.onBackPressed();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // These keys match the poi_ extras put in setRightViewOnClick.
        repairStatusIndex = intent.getIntExtra("poi_repairStatus", 0);
        comunityIndex = intent.getIntExtra("poi_comunityId", 0);
    }

    @Override
    protected void initData() {
        userInfo = UserSession.getLoginUser();
        // With no logged-in user the screen closes without building either list.
        if (userInfo == null) {
            finish();
        } else {
            initComunityFilter();
            initTypeFilter();
        }
    }

    /***
     * 筛选过滤条件-小区
     */
    private void initComunityFilter() {
        List<RegionInfo> authEstates = userInfo.getAuthEstates();
        LogUtils.e(authEstates+"");
        LogUtils.e("authEstates:"+ (authEstates == null ? 0 : authEstates.size()));
        // 配置筛选器
        if (authEstates != null && authEstates.size() > 0){
            // The adapter gets the estate count plus one, matching the leading "all" row added
            // below.
            comunityAdapter = new FilterAdapter(this, authEstates.size() + 1);
        } else {
            comunityAdapter = new FilterAdapter(this, 1);
        }


        // With no estates there is one non-clickable "no estate" row, its checkbox hidden and no
        // item listener, so the selection stays 0 and confirm returns id "0".
        if (authEstates == null || authEstates.size() <= 0) {// 0个小区
            comunityAdapter.setHideCheckbox(true);
            comunityFilters.add(new FilterInfo("0", getString(R.string.public_repair_filter_no_estate)));
            lvComunity.setClickable(false);
        } else {// 一个以上小区
            lvComunity.setClickable(true);

            // The "all" row holds position 0 with id "0", so the estates take positions 1 on; two
            // estates give positions 0 to 2.
            comunityFilters.add(new FilterInfo("0", getString(R.string.type_all)));

            if (authEstates != null && authEstates.size() > 0) {
                for (RegionInfo item : authEstates) {
                    comunityFilters.add(new FilterInfo(item.getRegionId()+"", item.getRegionName()));
                }
            }
            lvComunity.setOnItemClickListener(this);
        }
        lvComunity.setAdapter(comunityAdapter);
        // A stored position outside the current list falls back to 0; for example, position 3 with
        // one estate (size 2) resets to "all".
        if (comunityIndex < 0 || comunityIndex >= comunityFilters.size()) {
            comunityIndex = 0;
        }
        comunityAdapter.setSelectedIndex(comunityIndex);
        comunityAdapter.addAll(comunityFilters);
        comunityAdapter.notifyDataSetChanged();
    }

    /**
     * 区域报修类型筛选项
     */
    private void initTypeFilter() {
        String[] typeGroup = {getString(R.string.public_repair_all),
                getString(R.string.public_repair_accept),
                getString(R.string.public_repair_accepting),
                getString(R.string.public_repair_finish),
                getString(R.string.public_repair_close)};
        // Parallel to typeGroup: position 4 carries id "5" and there is no "4", matching the
        // status values the detail screen handles (1, 2, 3, 5).
        String[] types = {"0", "1", "2", "3", "5"};

        for (int i = 0; i < typeGroup.length; i++) {
            typeFilters.add(new FilterInfo(types[i], typeGroup[i]));
        }

        typeAdapter = new FilterAdapter(this, types.length);
        lvType.setAdapter(typeAdapter);
        typeAdapter.setSelectedIndex(repairStatusIndex);
        lvType.setOnItemClickListener(this);
        typeAdapter.addAll(typeFilters);
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    protected void setRightViewOnClick(View view) {
        super.setRightViewOnClick(view);
        StatReporter.reportAction(eventStartTime, "gqbx-gqwx-sx-qd", this);
        // Stats are keyed by list position, not by status id.
        switch (typeAdapter.getSelectedIndex()) {
            case 0:
                StatReporter.reportView(eventStartTime, "gqbx-gqwx-sx-qb", this);
                break;
            case 1:
                StatReporter.reportView(eventStartTime, "gqbx-gqwx-sx-clz", this);
                break;
            case 2:
                StatReporter.reportView(eventStartTime, "gqbx-gqwx-sx-dsl", this);
                break;
            case 3:
                StatReporter.reportView(eventStartTime, "gqbx-gqwx-sx-ywc", this);
                break;
            case 4:
                StatReporter.reportView(eventStartTime, "gqbx-gqwx-sx-ygb", this);
                break;
        }
        Intent intent = new Intent();
        // Ids are strings taken from the selected row; for example, type position 4 returns
        // repairStatus "5".
        intent.putExtra("comunityId", comunityFilters.get(comunityAdapter.getSelectedIndex()).getId());
        intent.putExtra("repairStatus", typeFilters.get(typeAdapter.getSelectedIndex()).getId());

        intent.putExtra("poi_comunityId", comunityAdapter.getSelectedIndex());
        intent.putExtra("poi_repairStatus", typeAdapter.getSelectedIndex());

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // A tap only moves the checked row in the list it came from; nothing is returned until
        // confirm.
        switch (adapterView.getId()) {
            case R.id.lv_type:
                typeAdapter.setSelectedIndex(position);
                typeAdapter.notifyDataSetChanged();
                break;
            case R.id.lv_comunity:
                comunityAdapter.setSelectedIndex(position);
                comunityAdapter.notifyDataSetChanged();
                break;
        }
    }
}
