/*
 * Shows the user's finance orders as a list without a load-more footer and lets the user select
 * one. The intent can carry an order number to select once data arrives, and a flag that makes
 * back open the finance home H5 page in CloudBrowserActivity instead of simply returning. Orders
 * are fetched through FinancialOrderManager with baseListCmdId and this as listener, and each
 * parse empties the adapter first. After a successful response the adapter selects the order
 * matching the passed number. The number is then cleared, so only the first response carries it.
 */
package com.brirovo.owner.activity.tabme;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabhome.household.CloudBrowserActivity;
import com.brirovo.owner.adapter.FinanceOrderAdapter;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.base.BaseListActivity;
import com.brirovo.owner.manager.FinancialOrderManager;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.finance.FinancialOrderInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 理财订单列表
 * 
 */
public class FinanceOrderActivity extends BaseListActivity implements AdapterView.OnItemClickListener {
	/**
	 * Simple class name, usable as a log tag.
	 */
	public static final String TAG = FinanceOrderActivity.class.getSimpleName();

	/** 订单号 */
	private String orderNo;

	/**
	 * True only when the starter passed the flag; onCreate reads it with false as the default.
	 */
	private Boolean backToFinanceIndex = false;

	/** 选择的订单 */
	private FinancialOrderInfo selectedOrder = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Null when createIntent got a blank number, since the extra is then not put.
		orderNo = getIntent().getStringExtra("PARAM_KEY_ORDER_NO");
		backToFinanceIndex = getIntent().getBooleanExtra("PARAM_KEY_BACK_TO_FINANCE_INDEX", false);
		initTitleBar(true, true, true);
		initActivity(R.layout.activity_finance_order, getString(R.string.community_finance_order), savedInstanceState);
	}

	@Override
	public void onBackPressed() {
		// With the flag set, the finance home is started and this screen finished, so back lands
		// on the finance home page rather than on the screen that opened the list.
		if (backToFinanceIndex) {
			ActivityUtil.startActivity(
					FinanceOrderActivity.this,
					CloudBrowserActivity.createIntent(FinanceOrderActivity.this, "001015", getString(R.string.gridview_15),
							GlobalH5URL.H5_FINANCE_MAIN));
			finish();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void initViews() {
		super.initViews();
		setLeftViewBg(R.drawable.selector_titlebar_back);
		rightView.setVisibility(View.GONE);
		pullAndUpToRefreshView.removeFooterView();
	}

	@Override
	protected void initData() {
		// The first load passes true and base-list reloads pass false; the flag is handed to
		// CommonThrifParam together with the command id.
		loadOrders(true);
	}

	protected FinanceOrderAdapter buildAdapter() {
		return new FinanceOrderAdapter(this);
	}

	@Override
	protected BaseAdapter createAdapter() {
		return buildAdapter();
	}

	@Override
	protected void onItemClickEvent(Object item) {
		selectOrder((FinancialOrderInfo) item);
	}

	@Override
	public void loadData() {
		loadOrders(false);
	}

	@Override
	protected List<FinancialOrderInfo> parseData(Command cmd, Object retData) {
		List<FinancialOrderInfo> items = new ArrayList<FinancialOrderInfo>();
		if (retData != null && retData instanceof List) {
			// The items are taken as FinancialOrderInfo without checking each element's type.
			items.addAll((List<FinancialOrderInfo>) retData);
		}
		// 清除适配器中的旧数据
		((FinanceOrderAdapter) baseAdapter).clear(false);
		return items;
	}

	@Override
	protected String getNoDataTipString() {
		return getString(R.string.mall_order_no_order_hint);
	}

	@Override
	protected String getNoDataBtnString() {
		return getString(R.string.action_refresh_now);
	}

	@Override
	protected void onNoDataBtnClick(View view) {
		// The retry button reloads as a first load.
		loadOrders(true);
	}

	public static Intent createIntent(Context context, String orderNo, Boolean backToFinanceIndex) {
		Intent intent = new Intent(context, FinanceOrderActivity.class);
		// A blank number is left out of the intent, so the activity reads null.
		if (!StringUtils.isBlank(orderNo)) {
			intent.putExtra("PARAM_KEY_ORDER_NO", orderNo);
		}
		// A null flag is left out, so the activity falls back to false.
		if (backToFinanceIndex != null) {
			intent.putExtra("PARAM_KEY_BACK_TO_FINANCE_INDEX", backToFinanceIndex);
		}
		return intent;
	}

	/**
	 * 获取订单
	 * 
	 * @param isFirstLoad 是否首次加载
	 */
	private void loadOrders(boolean isFirstLoad) {
		CommonThrifParam param = new CommonThrifParam(mContext, baseListCmdId, isFirstLoad, this);
		FinancialOrderManager.queryOrderList(param);
	}

	/**
	 * 选择订单
	 * 
	 * @param order 订单实体
	 */
	protected void selectOrder(FinancialOrderInfo order) {
		// Any exception while storing or toggling the selection, including a failed adapter cast,
		// shows a data-error toast instead of escaping.
		try {
			this.selectedOrder = order;
			((FinanceOrderAdapter) baseAdapter).toggleOrder(selectedOrder);
		} catch (Exception e) {
			CustomToast.showToast(mContext, getString(R.string.common_data_error));
		}
	}

	@Override
	public void onSuccess(Command cmd, Object retData) {
		super.onSuccess(cmd, retData);
		((FinanceOrderAdapter) baseAdapter).toggleOrderByCode(orderNo);
		orderNo = "";
	}

	@Override
	public void onFailure(Command cmd) {
		// Failures that arrive while the screen is finishing are dropped, so nothing is shown on a
		// closing screen.
		if (!isFinishing()) {
			// Only list failures go to the base handler; any other command just shows a network
			// toast.
			if (cmd.getId() == baseListCmdId) {
				super.onFailure(cmd);
			} else {
				CustomToast.showToast(this, getString(R.string.network_signal_difference));
			}
		}
	}
}
