/*
 * Base order list screen that reloads itself when orders change. onCreate builds the list with a
 * title from the subclass and registers on the default EventBus. onDestroy unregisters and cancels
 * the adapter's timers. The two onEventMainThread handlers call refreshData for an order-status
 * string, a successful pay result or a login.
 */
package com.brirovo.owner.activity.tabmall.common;

import android.os.Bundle;

import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.mall.common.CommonOrderListAdapter;
import com.brirovo.owner.base.BaseListActivity;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.mall.common.CommonOrderInfo;

import de.greenrobot.event.EventBus;

/**
 * 公共的订单列表层
 * 
 */
public abstract class CommonOrderListActivity extends BaseListActivity<CommonOrderInfo, CommonOrderListAdapter> {
    /**
     * Computed once when the class loads: the screen width minus 100dp, split five ways. For
     * example, 1080px wide with dp2px(100) = 300 gives (1080 - 300) / 5 = 156. Later width changes
     * are not picked up.
     */
    protected static int itemWidth = (LocalDisplay.screenWidthPixels - LocalDisplay.dp2px(100)) / 5;
    protected CommonOrderListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_common_list, getActivityTitle(), savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // adapter is used only here and stays null unless a subclass assigns it, hence the null
        // check.
        if (adapter != null) {
            adapter.cancelTimers();
        }
        adapter = null;
        // Pairs with the register call in onCreate; without it the default bus would keep holding
        // the destroyed activity and delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    protected abstract String getActivityTitle();

    @Override
    protected void initViews() {
        super.initViews();
        baseListview.setDividerHeight(LocalDisplay.dp2px(5));
    }

    @Override
    protected void initData() {
        refreshData();
    }

    @Override
    protected String getNoDataTipString() {
        return getString(R.string.no_data);
    }

    @Override
    protected String getNoDataBtnString() {
        return null;
    }

    public void onEventMainThread(String event) {
        // Only the exact text ORDER_STATUS_CHANGED triggers a reload; blank and other strings are
        // ignored.
        if (StringUtils.isBlank(event)) {
            return;
        }
        if (event.equals("ORDER_STATUS_CHANGED")) {
            LogUtils.d("silence", "---订单状态发生改变，，刷新数据");
            refreshData();
        }
    }
    
    public void onEventMainThread(MainParamEvent event) {
        
        if (event.paramsBean != null) {
            // All three must match: deal type pay_result, object id ORDER_STATUS_CHANGED and
            // handle result 1. Any other handle result does not reload.
            if ("pay_result".equals(event.paramsBean.getDealType())
                    && "ORDER_STATUS_CHANGED".equals(event.paramsBean.getObjectId())
                    && event.paramsBean.getHandleResult() == 1) {
                LogUtils.d("silence", "---支付成功，刷新数据");
                refreshData();
            }
            // 登陆成功时刷新订单列表
            if ("login_success".equals(event.paramsBean.getDealType())){
                LogUtils.d("silence", "---防止停留在旧账号数据界面");
                refreshData();
            }
        }
    }
    
}
