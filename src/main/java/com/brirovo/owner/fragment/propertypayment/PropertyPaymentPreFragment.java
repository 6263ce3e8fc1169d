/*
 * Shows a house's prepayment balance in a list header and its prepayment records below it. The
 * house is read from the arguments in initData and sent in one unpaged request by loadData.
 * parseData fills the balance and returns the records only when prepayment is enabled. onSuccess
 * then marks the list fully loaded, so no further pages are requested.
 */
package com.brirovo.owner.fragment.propertypayment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.bill.PaymentPreAdapter;
import com.brirovo.owner.base.BaseListFragment;
import com.brirovo.owner.manager.OwnerServiceCommands;
import com.brirovo.owner.model.property.PaymentPreModel;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.util.AppUtils2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PropertyPaymentPreFragment extends BaseListFragment {

    @Bind(R.id.iv_nodata_tip)
    TextView ivNodataTip;
    @Bind(R.id.btn_nodata_to_do)
    Button btnNodataToDo;
    @Bind(R.id.nodata_tips)
    RelativeLayout nodataTips;
    @Bind(R.id.ll_empty_view)
    LinearLayout llEmptyView;

    private RegionInfo regionInfo;
    /**
     * Balance view in the list header, created by setupHeaderView in initViews and written by
     * parseData.
     */
    private TextView balanceText;

    @Override
    protected BaseAdapter createAdapter() {
        return newAdapter();
    }

    /**
     * Puts the region under the key that initData reads back.
     */
    public static PropertyPaymentPreFragment newInstance(RegionInfo regionInfo){
        PropertyPaymentPreFragment fragment=new PropertyPaymentPreFragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable("bundle_key_curr_regioninfo", regionInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        initFragment(inflater, R.layout.fragment_property_payment_pre,"");
        ButterKnife.bind(this, mMainView);
        return mMainView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load runs after the activity exists, since the request uses getActivity().
        refreshData();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        super.initViews();

        baseListview.setEmptyView(null);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivNodataTip.getLayoutParams();
        if (lp == null) {
            lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.topMargin = LocalDisplay.dp2px(50);
        ivNodataTip.setLayoutParams(lp);
        baseListview.setEmptyView(llEmptyView);
        baseListview.setDividerHeight(0);
        setupHeaderView();
    }

    @Override
    protected void initData() {
        // Reads the house here rather than lazily in loadData; loadData needs regionInfo set
        // first.
        regionInfo = (RegionInfo)getArguments().getSerializable("bundle_key_curr_regioninfo");
    }

    protected PaymentPreAdapter newAdapter(){
        PaymentPreAdapter adapter = new PaymentPreAdapter(getActivity());
        return adapter;
    }
    @Override
    public void loadData(boolean isFreshData) {
        HashMap<String,Object> map = new HashMap<String,Object>();
        Map<String, Object> queryParamMap = new HashMap<String, Object>();
        queryParamMap.put("houseId", regionInfo.getHouseId());
        map.put("queryParam",queryParamMap);
        OwnerServiceCommands.getInstance().getHousePrepay(getActivity(), true, BASE_LIST_CMD_ID, map, this);
    }

    @Override
    protected List<PaymentPreModel> parseData(Command command, Object data) {
        List<PaymentPreModel> models = null;
        if (data != null && data instanceof HashMap) {
            HashMap<String, Object> hashMap = (HashMap<String, Object>) data;
            String totalAmount = (String) hashMap.get("prepayTotalAmount");
            boolean isEnable = (Boolean) hashMap.get("isEnable");
            // Only when enabled are the balance and the records shown, for example the currency
            // sign followed by "350.00". Otherwise only the no-data tip is set.
            if (isEnable) {
                noDatatipString = getString(R.string.has_no_pay_message);
                balanceText.setText(getActivity().getString(R.string.rmb_logo) + totalAmount);
                models = (List<PaymentPreModel>) hashMap.get("infos");

            } else {
                noDatatipString = getString(R.string.property_payment_not_open);
            }

        }
        return models;
    }

    @Override
    protected String getNoDataTipString() {
        return getString(R.string.has_no_pay_message);
    }

    @Override
    protected String getNoDataBtnString() {
        return null;
    }

    @Override
    public void onSuccess(Command cmd, Object obj) {
        super.onSuccess(cmd, obj);
        // Stops here if the fragment is detached or the activity is closing, before touching
        // views.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        if (null != cmd && cmd.getId() == baseListCmdId) {
            pullAndUpToRefreshView.setVisibility(View.VISIBLE);
            rlNoData.setVisibility(View.VISIBLE);
            // The request is not paged, so the footer is hidden and the list is marked fully
            // loaded.
            pullAndUpToRefreshView.setFooterVisible(false);
            pullAndUpToRefreshView.setIsAllDataHasLoaded(true);
        }
    }

    @Override
    public void onFailure(Command cmd) {
        // Returns before calling super, so a closing screen does no failure handling.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        super.onFailure(cmd);
        if (null != cmd && cmd.getId() == baseListCmdId) {
            pullAndUpToRefreshView.setVisibility(View.VISIBLE);
            rlNoData.setVisibility(View.VISIBLE);
            Object obj = cmd.getRspObject();
            if (obj != null && obj instanceof ErrorModel) {
                ErrorModel errorModel = (ErrorModel) obj;
                if (errorModel != null) {
                    // Any one of these error codes shows the cancel dialog.
                    if (errorModel.getBusCode() == 1970001 || errorModel.getMsgCode() == 408 || errorModel.getMsgCode() == 401) {
                        AppUtils2.showCancelDialog(getActivity());
                    }
                }
            }
        }
    }

    /**
     * Replaces the house and reloads immediately with it.
     */
    public void setRegionInfo(RegionInfo regionInfo){
        this.regionInfo=regionInfo;
        refreshData();
    }


    /**
     * Inflated without a parent and added as a list header, so it scrolls with the records.
     */
    private void setupHeaderView() {
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_property_payment_pre_headerview, null);
        balanceText = (TextView) headerView.findViewById(R.id.tv_balance);
        baseListview.addHeaderView(headerView);
    }

}
