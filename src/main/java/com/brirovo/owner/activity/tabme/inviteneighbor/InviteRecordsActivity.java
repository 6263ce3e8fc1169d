/*
 * Lists the user's invitation records on top of BaseListActivity, which drives loading through
 * loadData and parseData. initViews attaches a header showing the invited-neighbor total and the
 * bean total, and initData starts the first refresh. loadData sends the request with this activity
 * as listener. parseData updates the header from the response wrapper and returns its record list
 * to the adapter built by createAdapter.
 */
package com.brirovo.owner.activity.tabme.inviteneighbor;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.inviteneighbor.InviteRecordAdapter;
import com.brirovo.owner.base.BaseListActivity;
import com.brirovo.owner.manager.InviteManager;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.inviteneighbor.InviteRecordWrapper;

import java.util.List;

/**邀请邻居 - 邀请记录*/
public class InviteRecordsActivity extends BaseListActivity {

    private TextView totalNeighborsView;
    private TextView totalBeansView;
    private InviteRecordAdapter recordAdapter;
    private InviteRecordWrapper recordWrapper;


    @Override
    protected BaseAdapter createAdapter() {
        return createRecordAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity(R.layout.activity_invite_records, getString(R.string.invite_neighbor_records), savedInstanceState);
    }

    @Override
    protected void initViews() {
        // The inherited refresh view is assigned and given its header before super.initViews runs;
        // it is switched to click loading only after that call.
        pullAndUpToRefreshView = (PullAndUpToRefreshView) findViewById(R.id.pullAndUpToRefreshView);
        View headerView = View.inflate(this, R.layout.header_for_invite_records, null);
        totalNeighborsView = (TextView) headerView.findViewById(R.id.total_neighbors);
        totalBeansView = (TextView) headerView.findViewById(R.id.total_beans);
        pullAndUpToRefreshView.getRefreshableView().addHeaderView(headerView);
        pullAndUpToRefreshView.removeFooterView();
        super.initViews();
        pullAndUpToRefreshView.setLoadType(PullAndUpToRefreshView.CLICK_LOADING);
    }

    @Override
    protected void initData() {
        refreshData();
    }

    /**
     * Keeps the adapter in a field as well as returning it to the base class.
     */
    protected InviteRecordAdapter createRecordAdapter() {
        recordAdapter = new InviteRecordAdapter(this);
        return recordAdapter;
    }

    @Override
    public void loadData() {
        CommonThrifParam param = new CommonThrifParam();
        // The request shows a progress dialog and reports back to this activity, tagged with the
        // inherited list command id.
        param.showProgressDialog = true;
        param.rspListener = this;
        param.context = this;
        param.commandId = baseListCmdId;
        InviteManager.getInviteRecordList(param);
    }

    @Override
    protected List<InviteRecordWrapper.InviteRecord> parseData(Command command, Object result) {
        // A null or unexpected result returns null and leaves the header totals unchanged.
        // Otherwise the header is updated before the records are handed back.
        List<InviteRecordWrapper.InviteRecord> dataList = null;
        if (null != result && result instanceof InviteRecordWrapper) {
            recordWrapper = (InviteRecordWrapper) result;
            totalNeighborsView.setText(getString(R.string.invite_neighbors_format, recordWrapper.inviteNumber));
            totalBeansView.setText("" + recordWrapper.rewardingBeans);
            dataList = recordWrapper.records;
        }
        return dataList;
    }

    @Override
    protected String getNoDataTipString() {
        return getString(R.string.no_data);
    }

    @Override
    protected String getNoDataBtnString() {
        // Returning null supplies no button text for the empty state.
        return null;
    }
}
