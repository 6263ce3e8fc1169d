/*
 * Base screen for an order's logistics: a pull-to-refresh list of CommonOrderTrack rows under a
 * header that shows the order number, booking time and express company. initViews builds the
 * header and its holder, and initData asks the base list for a refresh. Subclasses supply the
 * loading and call fillHeader with the order they receive. headerHolder is the state shared
 * between header creation and header filling.
 */
package com.brirovo.owner.activity.tabmall.common;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.utils.TimeFormater;
import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.mall.common.CommonLogisticsAdapter;
import com.brirovo.owner.base.BaseListActivity;
import com.brirovo.owner.model.mall.common.CommonOrderTrack;
import com.brirovo.owner.model.mall.jd.JDOrderEntity;

public abstract class CommonLogisticsActivity extends BaseListActivity<CommonOrderTrack,CommonLogisticsAdapter>{
    
    protected HeaderViewHolder headerHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, false);
        initActivity(R.layout.activity_comon_jd_list, getResources().getString(R.string.mall_order_logistics_details), savedInstanceState);
    }
    
    @Override
    protected void initViews() {
        pullAndUpToRefreshView = (PullAndUpToRefreshView) findViewById(R.id.pullAndUpToRefreshView);
        pullAndUpToRefreshView.removeFooterView();
        // Subclasses may override createHeaderView; a null return means no header is added, and
        // headerHolder keeps whatever the override set.
        View headerView = createHeaderView();
        if (headerView != null) {
            pullAndUpToRefreshView.getRefreshableView().addHeaderView(headerView);
        }
        super.initViews();
    }
    
    @Override
    protected void initData() {
        refreshData();
    }
    
    protected View createHeaderView() {
        View view = View.inflate(this, R.layout.header_common_logistics, null);
        // The holder is created here, so fillHeader has a target only after initViews has called
        // this method.
        headerHolder = new HeaderViewHolder(view);
        return view;
    }

    @Override
    protected String getNoDataTipString() {
        return getString(R.string.no_data);
    }

    @Override
    protected String getNoDataBtnString() {
        return null;
    }
    
    protected void fillHeader(JDOrderEntity order, HeaderViewHolder headerHolder){
        // Does nothing when the order or the holder is missing, for example when an overriding
        // createHeaderView returned null without setting a holder.
        if(order == null || headerHolder == null){
            return;
        }
        
        // String concatenation turns the id into text, so 12345 becomes "12345".
        headerHolder.tvBaseOrderIdValue.setText(""+order.orderId);
        // placeTime goes through Long.valueOf and is formatted as year-month-day hour:minute.
        headerHolder.tvBookTime.setText(TimeFormater.parseTimeStrToDate(Long.valueOf(order.placeTime), "yyyy-MM-dd HH:mm"));
        headerHolder.tvExpressCompany.setText(order.expressCompany);
        // The list caption is a fixed Chinese label meaning logistics information, not taken from
        // the order; tvOrderId and the two anchor views are never written here.
        headerHolder.tvListviewOrderId.setText("物流信息");
    }
    
    public static class HeaderViewHolder {
        @Bind(R.id.tv_order_id)
        TextView tvOrderId;
        
        @Bind(R.id.tv_base_order_id_value)
        TextView tvBaseOrderIdValue;
        
        @Bind(R.id.tv_book_time_anchor)
        TextView tvBookTimeAnchor;
        
        @Bind(R.id.tv_book_time)
        TextView tvBookTime;
        
        @Bind(R.id.tv_express_company_anchor)
        TextView tvExpressCompanyAnchor;
        
        @Bind(R.id.tv_express_company)
        TextView tvExpressCompany;
        
        @Bind(R.id.tv_listview_order_id)
        TextView tvListviewOrderId;
        
        public HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
