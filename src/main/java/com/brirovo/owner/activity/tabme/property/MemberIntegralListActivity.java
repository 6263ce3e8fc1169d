/*
 * Shows the full paged list of point records on top of BaseListActivity. initData sets the page
 * size and command id, then calls loadData. loadData requests the current pageIndex and passes
 * this activity as the response listener. Responses go to onSuccess, which defers to the base
 * class. parseData turns each response into a list of IntegralItemModel for that base class to
 * display.
 */
package com.brirovo.owner.activity.tabme.property;

import android.os.Bundle;
import android.view.View;

import com.ht.baselib.base.BaseAdapter;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.MemberIntegralAdapter;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.BaseListActivity;
import com.brirovo.owner.manager.PointManager;
import com.brirovo.owner.model.property.IntegralItemModel;
import com.brirovo.owner.model.property.IntegralListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分列表(综合)
 */
public class MemberIntegralListActivity extends BaseListActivity implements View.OnClickListener {

    @Override
    protected BaseAdapter createAdapter() {
        // Each call builds a fresh MemberIntegralAdapter through newAdapter.
        return newAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity(R.layout.activity_member_integral_list, getString(R.string.integral_name), savedInstanceState);
    }

    @Override
    protected void initViews() {
        super.initViews();

    }

    @Override
    protected void initData() {
        // These must be set before loadData, which reads PAGE_SIZE and baseListCmdId to build the
        // request.
        PAGE_SIZE = 20;
        baseListCmdId = GlobalID.GET_POINT_DETAIL;
        loadData();
    }

    protected MemberIntegralAdapter newAdapter() {
        return new MemberIntegralAdapter(this);
    }

    @Override
    public void loadData() {
        // Only the first page shows a dialog, so loading later pages while scrolling stays silent.
        boolean showDialog = pageIndex == PAGE_INDEX_START;
        PointManager.getInstance().fetchPointDetail(this, showDialog, baseListCmdId, pageIndex, PAGE_SIZE, IntegralListModel.class, this);
    }

    @Override
    public void onSuccess(Command cmd, Object rspObj) {
        super.onSuccess(cmd, rspObj);
    }

    @Override
    protected List<IntegralItemModel> parseData(Command cmd, Object rspObj) {
        // Always returns a non-null list: it is empty when the response is null, of another type,
        // or has no result or data list.
        List<IntegralItemModel> dataList = new ArrayList<IntegralItemModel>();
        if (rspObj != null && rspObj instanceof IntegralListModel) {
            if (((IntegralListModel) rspObj).getResult() != null && ((IntegralListModel) rspObj).getResult().getDataList() != null) {
                dataList.addAll(((IntegralListModel) rspObj).getResult().getDataList());
            }
        }
        return dataList;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    protected String getNoDataTipString() {
        return getResources().getString(R.string.integral_nodata_trip);
    }

    @Override
    protected String getNoDataBtnString() {
        return null;
    }

}
