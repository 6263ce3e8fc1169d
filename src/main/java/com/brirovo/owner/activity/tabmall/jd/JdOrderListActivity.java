/*
 * Lists the user's JD mall orders page by page on the shared order-list base screen, plugging in a
 * JD-specific adapter and the JD order-list request. loadData sends the request with the base
 * class's page index, page size and list command id. parseData turns the response back into the
 * common order list that the base class shows. The adapter's timers are cancelled on pause and the
 * adapter is told to refresh on resume. The title-bar right button opens the after-sale service
 * web page.
 */
package com.brirovo.owner.activity.tabmall.jd;

import android.os.Bundle;
import android.view.View;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LogUtils;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabmall.common.CommonOrderListActivity;
import com.brirovo.owner.adapter.mall.common.CommonOrderListAdapter;
import com.brirovo.owner.adapter.mall.jd.JdOrderListAdapter;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.manager.logistics.JdRequestManager;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.mall.common.CommonOrderInfo;
import com.brirovo.owner.model.mall.jd.JdOrderListResponse;

import java.util.List;

public class JdOrderListActivity extends CommonOrderListActivity {
    @Override
    protected CommonOrderListAdapter createAdapter() {
        return createJdAdapter();
    }

    protected CommonOrderListAdapter createJdAdapter() {
        // The adapter is stored in the inherited adapter field, so onResume and onPause reach the
        // same instance that the list uses.
        adapter = new JdOrderListAdapter(this, itemWidth);
        return adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rlParentView.setBackgroundColor(getResources().getColor(R.color.white));
        changeStateBarColor(R.color.black);
        if (rightView != null)
            rightView.setTextColor(getResources().getColor(R.color.global_main_black));
        if (leftView != null)
            leftView.setTextColor(getResources().getColor(R.color.global_main_black));
        setLeftViewBg(R.mipmap.icon_titlebar_back_black);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both lifecycle hooks check for null because they only act once an adapter has been
        // created.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adapter != null) {
            // Stops the adapter's countdown timers while the list is not visible.
            adapter.cancelTimers();
        }
    }

    @Override
    protected void initViews() {
        // The right-button text is set before the base view setup runs.
        setRightViewText(R.string.mall_order_after_sale_service);
        super.initViews();
    }

    @Override
    protected void setRightViewOnClick(View v) {
        super.setRightViewOnClick(v);
        ActivityUtil.startActivity(this, JdBrowserActivity.newIntent(this,
                getString(R.string.mall_order_after_sale_service), GlobalH5URL.JD_AFTER_SALE_SERVICE, false));
        LogUtils.d("silence", "url is -------- " + GlobalH5URL.JD_AFTER_SALE_SERVICE);
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.jd_orders);
    }

    @Override
    public void loadData() {
        CommonThrifParam param = new CommonThrifParam();
        param.showProgressDialog = true;
        param.rspListener = this;
        param.context = this;
        // The command id comes from the base class, so the response is matched to this list
        // request and then handed to parseData.
        param.commandId = baseListCmdId;
        JdRequestManager.getOrderList(param, pageIndex, PAGE_SIZE);
    }

    @Override
    protected List<CommonOrderInfo> parseData(Command command, Object data) {
        // Returns the response's order list. Null data, any other type, or an exception from
        // getOrderList all yield null.
        if (data != null && data instanceof JdOrderListResponse) {
            try {
                return ((JdOrderListResponse) data).getOrderList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
