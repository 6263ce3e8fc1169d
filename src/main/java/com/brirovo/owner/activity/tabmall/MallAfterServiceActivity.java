/*
 * Shows after-sale service orders in a list, in one of two modes picked by the "order" extra. With
 * an order, that single order is shown and both pull-down refresh and load-more are switched off.
 * Without one, a refresh is started after a short delay, and loadData asks MallManager for pages
 * of after-sale applications, which parseData turns into the list. The activity stays registered
 * on EventBus while it lives, and an after-service success event starts a refresh again.
 */
package com.brirovo.owner.activity.tabmall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.mall.AfterSaleOrderAdapter;
import com.brirovo.owner.base.BaseListActivity;
import com.brirovo.owner.helper.CommonActionHelper;
import com.brirovo.owner.manager.MallManager;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.mall.order.Order;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 售后服务
 */
public class MallAfterServiceActivity extends BaseListActivity {

	/**
	 * Set only from the intent in initData; when null, the screen runs in paged list mode.
	 */
	private Order order;//订单详情

	@Override
	protected BaseAdapter createAdapter() {
		return newAdapter();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The third true shows the right title-bar view, which setRightViewOnClick turns into a
		// call-the-service button.
		initTitleBar(true, true, true);
		initActivity(R.layout.activity_mall_after_service, getResources().getString(R.string.mall_after_service), savedInstanceState);

		// Registration lets onEventMainThread receive MainParamEvent; onDestroy unregisters it.
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	protected void setRightViewOnClick(View v) {
		super.setRightViewOnClick(v);
		new CommonActionHelper(this).dialPhone("020-55550123");
	}

	@Override
	protected void initViews() {
		super.initViews();

		baseListview.setDividerHeight(0);
		setRightViewText(R.string.mall_order_contact_service);
	}

	@Override
	protected void initData() {
		// createIntent adds this extra only for a non-null order, so a null order here means list
		// mode.
		order = (Order) getIntent().getSerializableExtra("order");
		if (order == null) {
			// The 500 ms delay gives the view time to lay out before it starts refreshing.
			pullAndUpToRefreshView.postDelayed(new Runnable() {
				@Override
				public void run() {
					pullAndUpToRefreshView.setRefreshing();
				}
			}, 500);
		} else {
			//禁用下拉刷新
			pullAndUpToRefreshView.setMode(PullToRefreshBase.Mode.DISABLED);
			((AfterSaleOrderAdapter) baseAdapter).add(order);
			// The single order is shown as loaded data: the list is visible, the empty-state view
			// is hidden and the footer says everything is loaded.
			pullAndUpToRefreshView.setVisibility(View.VISIBLE);
			rlNoData.setVisibility(View.GONE);
			pullAndUpToRefreshView.setClickLoadMoreText(allDataHasLoadedTips);
			//所有数据都加载完成前pullAndUpToRefreshView.isAllDataHasLoaded()一定要为true，否则在滑动到底部时会再次加载数据!!
			pullAndUpToRefreshView.setIsAllDataHasLoaded(true);
		}
	}

	protected AfterSaleOrderAdapter newAdapter() {
		return new AfterSaleOrderAdapter(this);
	}

	// 获取售后列表
	@Override
	public void loadData() {

		Map<String, Object> params = new HashMap<>();
		// pageIndex and PAGE_SIZE come from BaseListActivity, which supplies the paging for this
		// request.
		params.put("page", pageIndex);
		params.put("pageSize", PAGE_SIZE);

		MallManager.getInstance().getAfterSaleApplyList(activity, false, BASE_LIST_CMD_ID, params, this);
	}

	@Override
	protected List<Order> parseData(Command cmd, Object obj) {
		// Any result that is not a List, including null, returns null and is not cast to a list of
		// orders.
		if (obj != null && obj instanceof List) {
			return (List<Order>) obj;
		}
		return null;
	}

	@Override
	protected String getNoDataTipString() {
		return getString(R.string.no_data);
	}

	@Override
	protected String getNoDataBtnString() {
		// A null label here means the empty state has no button.
		return null;
	}

	public void onEventMainThread(MainParamEvent event) {
		if (event.paramsBean == null) {
			return;
		}

		// Only this deal type starts a refresh; other events are ignored.
		if ("request_after_service_success".equals(event.paramsBean.getDealType())) {
			pullAndUpToRefreshView.setRefreshing();
		}
	}

	public static Intent createIntent(Context context, Order order) {
		Intent intent = new Intent(context, MallAfterServiceActivity.class);
		if (order != null) {
			intent.putExtra("order", order);
		}
		return intent;
	}
}
