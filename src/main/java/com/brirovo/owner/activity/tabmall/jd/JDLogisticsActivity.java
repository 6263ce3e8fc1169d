/*
 * Logistics screen for an order identified by an order id and a jdOrderId. newIntent packs both
 * ids as extras, onCreate reads them back, and loadData hands them to JdRequestManager with this
 * activity as the response listener. parseData accepts a JdLogisticsResponse, fills the shared
 * header from its order and returns its tracks for the list. The list is shown through an adapter
 * built with the icon_jd mipmaps and the jd_red colour.
 */
package com.brirovo.owner.activity.tabmall.jd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.utils.LogUtils;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabmall.common.CommonLogisticsActivity;
import com.brirovo.owner.adapter.mall.common.CommonLogisticsAdapter;
import com.brirovo.owner.manager.logistics.JdRequestManager;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.mall.common.CommonOrderTrack;
import com.brirovo.owner.model.mall.jd.JdLogisticsResponse;

import java.util.List;

public class JDLogisticsActivity extends CommonLogisticsActivity {

    private long jdOrderId;
    private long orderId;
    
    @Override
    protected CommonLogisticsAdapter createAdapter() {
        return createJdAdapter();
    }

    public static Intent newIntent(Context context, long orderId, long jdOrderId){
        Intent intent = new Intent(context, JDLogisticsActivity.class);
        intent.putExtra("jd_order_id", jdOrderId);
        intent.putExtra("order_id", orderId);
        return intent;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so the ids are already set if the base setup starts loading;
        // a missing extra yields 0.
        jdOrderId = getIntent().getLongExtra("jd_order_id", 0);
        orderId = getIntent().getLongExtra("order_id", 0);
        LogUtils.d("silence", orderId + "-----------" +  jdOrderId);
        super.onCreate(savedInstanceState);
        rlParentView.setBackgroundColor(getResources().getColor(R.color.white));
        changeStateBarColor(R.color.black);
        if(rightView!= null){
            rightView.setTextColor(getResources().getColor(R.color.global_main_black));
        }
        if(leftView != null){
            leftView.setTextColor(getResources().getColor(R.color.global_main_black));
        }
        setLeftViewBg(R.mipmap.icon_titlebar_back_black);
    }

    protected CommonLogisticsAdapter createJdAdapter() {
        return new CommonLogisticsAdapter(this, R.mipmap.icon_jd_selected, R.mipmap.icon_jd_normal, R.color.jd_red, R.color.global_main_gray, false);
    }

    @Override
    public void loadData() {
        CommonThrifParam param = new CommonThrifParam();
        // The request shows a progress dialog and carries the base list's baseListCmdId as its
        // command id.
        param.showProgressDialog = true;
        param.rspListener = this;
        param.context = this;
        param.commandId = baseListCmdId;
        JdRequestManager.getLogisticsDetail(param, orderId, jdOrderId);
    }

    @Override
    protected List<CommonOrderTrack> parseData(Command command, Object data) {
        // Stays null, and is returned as null, when data is missing or is not a
        // JdLogisticsResponse; the header is then left unchanged.
        List<CommonOrderTrack> genericTracks = null;
        if (data != null) {
            if (data instanceof JdLogisticsResponse) {
                JdLogisticsResponse logisResponse = (JdLogisticsResponse) data;
                if (logisResponse.order != null) {
                    // An empty express company is replaced by the jd_logistics label before
                    // filling, so the header never shows a blank company; this also changes the
                    // response object itself.
                    if (TextUtils.isEmpty(logisResponse.order.expressCompany)) {
                        logisResponse.order.expressCompany = getString(R.string.jd_logistics);
                    }
                    fillHeader(logisResponse.order, headerHolder);
                }
                genericTracks = logisResponse.getGenericTracks();
            }
        }
        return genericTracks;
    }

    @Override
    protected int pageSize() {
        // With Integer.MAX_VALUE as the page size, any returned track list is shorter than one
        // page.
        return Integer.MAX_VALUE;
    }

}
