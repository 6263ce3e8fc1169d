/*
 * Shows courier details and tracking logs for a mall order, reached in one of two ways.
 * createIntentWithInfo wraps an existing ExpressInfo in a bundle, and initViews fills the screen
 * from it at once. createIntent instead passes the order id, query type, order number and booking
 * time, and initViews sends a request whose reply reaches onSuccess. onSuccess copies the order
 * number and booking time from the intent into the reply before showing it. Failure or error shows
 * a toast and closes the screen, and tapping the phone number dials it.
 */
package com.brirovo.owner.activity.tabmall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspExListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.mall.ExpressLogAdapter;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.CommonActionHelper;
import com.brirovo.owner.manager.MallManager;
import com.brirovo.owner.model.mall.order.ExpressInfo;
import com.brirovo.owner.model.mall.order.ExpressInfoPackage;
import com.brirovo.owner.model.mall.order.ExpressLog;
import com.brirovo.owner.util.TimeUtils;
import com.brirovo.owner.view.InnerListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商城订单物流信息
 * 
 * @function 根据订单id获取快递信息
 */
public class MallOrderLogisticsActivity extends MmOwnerBaseActivity implements View.OnClickListener, RspExListener {
	@Bind(R.id.tv_base_order_id_value)		TextView tvCompanyNameValue; // 快递公司名称
	@Bind(R.id.tv_logistics_phone_value)	TextView tvLogisticsPhoneValue;
	@Bind(R.id.tv_order_id_value)			TextView tvOrderIdValue; // 订单号
	@Bind(R.id.tv_order_book_time_value)	TextView tvOrderBookTimeValue;
	@Bind(R.id.tv_listview_order_id)		TextView tvListviewOrderId; // 快递单号
	@Bind(R.id.inner_listview)				InnerListView innerListview;
	@Bind(R.id.root_scrollview)				ScrollView rootScrollview;

	/**
	 * Extra keys shared by the two intent builders and initViews; both sides must read the same
	 * fields.
	 */
	private static String queryTypeTag = "queryTypeTag";
	private static String orderIdTag = "orderIdTag";
	private static String queryTypeSnTag = "queryTypeSnTag";
	private static String queryTypeTimeTag = "queryTypeTimeTag";
	private static String expressInfoTag = "expressInfoTag";
	private static String intentBundle = "intentBundle";
	private long orderId; // 订单id
	private int queryType; // 进入类型
	private Intent intent;
	private String orderSn = "";
	private long orderBookTime;

	private ExpressLogAdapter logisticsAdapter; // 物流信息列表适配器
	private ExpressInfo expressInfo;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initTitleBar(true, true, false);
		initActivity(R.layout.activity_mall_order_logistics, getResources().getString(R.string.mall_order_logistics_details), savedInstanceState);
	}
	/**
	 * 根据订单id查询物流信息
	 */
	public static Intent createIntent(Context context, long orderId, int queryType, String orderSn, long orderBookTime) {
		Intent intent = new Intent(context, MallOrderLogisticsActivity.class);
		intent.putExtra(orderIdTag, orderId);
		intent.putExtra(queryTypeTag, queryType);
		intent.putExtra(queryTypeSnTag, orderSn);
		intent.putExtra(queryTypeTimeTag, orderBookTime);
		return intent;
	}
	/**
	 * 直接展示已有的物流信息
	 */
	public static Intent createIntentWithInfo(Context context, ExpressInfo expressInfo) {
		Intent intent = new Intent(context, MallOrderLogisticsActivity.class);
		Bundle bundle = new Bundle();
		// The ExpressInfo travels serialized inside a nested bundle.
		bundle.putSerializable(expressInfoTag, expressInfo);
		intent.putExtra(intentBundle, bundle);
		return intent;
	}
	@Override
	protected void initViews() {
		intent = getIntent();
		if (intent != null) {
			Bundle bundle = intent.getBundleExtra(intentBundle);
			// The presence of the nested bundle decides the path: with it, the info is shown
			// directly and no request is made.
			if (bundle != null) {
				expressInfo = (ExpressInfo) bundle.get(expressInfoTag);
				bindExpressInfo(expressInfo);
				// Logs are shown only when the list is non-null and non-empty; otherwise the list
				// view gets no adapter.
				if (expressInfo.getLogs() != null && expressInfo.getLogs().size() > 0) {
					showLogs(expressInfo.getLogs());
				}
			} else {
				orderId = intent.getLongExtra(orderIdTag, 0);
				// Missing extras fall back to order id 0, query type 1 and booking time 0, and a
				// missing order number reads as null.
				queryType = intent.getIntExtra(queryTypeTag, 1);
				orderSn = intent.getStringExtra(queryTypeSnTag);
				orderBookTime = intent.getLongExtra(queryTypeTimeTag, 0);
				//请求数据
				Map<String, Object> params = new HashMap<String, Object> ();
				params.put("orderId", orderId);
				params.put("queryType", queryType);
				// The request sends only orderId and queryType; the order number and booking time
				// stay in fields until the reply arrives.
				MallManager.getInstance().getExpressInfo(MallOrderLogisticsActivity.this, true, GlobalID.MALL_GET_EXPRESS_INFO, params, this);
			}
		} else {
			// With no intent at all, the screen shows the failure toast and closes.
			CustomToast.showToast(this, getString(R.string.mall_get_logistics_fail));
			finish();
		}

		// The phone listener is set on every path, including the one that has just called finish.
		tvLogisticsPhoneValue.setOnClickListener(this);
	}

	/**
	 * 绑定物流信息数据
	 * @param expressInfo
	 */
	private void bindExpressInfo(ExpressInfo expressInfo) {
		tvCompanyNameValue.setText(expressInfo.getExpressCompany()); // 物流公司名称
		tvLogisticsPhoneValue.setText(expressInfo.getExpressPhone()); // 物流公司电话
		tvOrderIdValue.setText(expressInfo.getOrderSn()); // 订单号
		// On the request path, this time comes from the intent extra, so a missing extra formats
		// time 0.
		tvOrderBookTimeValue.setText(TimeUtils.formatTime(expressInfo.getOrderBookTime(), "yyyy.MM.dd HH:mm"));
		tvListviewOrderId.setText("快递单号: " + expressInfo.getExpressCode()); // 快递单号
	}

	private void showLogs(List<ExpressLog> result) {
		// The adapter is built on the first call only; later calls reattach it, still holding the
		// list it was built with.
		if (logisticsAdapter == null) {
			logisticsAdapter = new ExpressLogAdapter(this, result);
		}
		innerListview.setAdapter(logisticsAdapter);
		// Returns the scroll view to the top once the list is attached.
		rootScrollview.smoothScrollTo(0,0);
	}

	@Override
	protected void initData() {

	}

	@Override
	public void onClick(View v) {
		// Dials whatever the phone view currently shows, trimmed; a blank value does nothing.
		String str = tvLogisticsPhoneValue.getText().toString().trim();
		if (!StringUtils.isBlank(str)) {
			CommonActionHelper helper = new CommonActionHelper(this);
			helper.dialPhone(str);
		}
	}

	@Override
	public void onSuccess(Command cmd, Object tag) {
		expressInfo = ((ExpressInfoPackage) tag).getResult();
		// Overwrites the reply's booking time and order number with the values taken from the
		// intent before binding.
		expressInfo.setOrderBookTime(orderBookTime);
		expressInfo.setOrderSn(orderSn);
		bindExpressInfo(expressInfo);
		if (expressInfo.getLogs() != null && expressInfo.getLogs().size() > 0) {
			showLogs(expressInfo.getLogs());
		}
		
	}

	@Override
	public void onFailure(Command cmd) {
		CustomToast.showToast(this, getString(R.string.mall_get_logistics_fail));
		finish();
	}

	/**
	 * Handled the same way as onFailure: a toast, then the screen closes.
	 */
	@Override
	public void onError(Command cmd) {
		CustomToast.showToast(this, getString(R.string.mall_get_logistics_fail));
		finish();
	}
}
