/*
 * Shows one trading record in detail: a header with the payment fields above a list of cost lines.
 * createIntent puts the chosen TradingRecordEntity into the intent, and initData reads it back and
 * calls loadDetail. loadDetail asks PaymentManager for the detail using the record's pay order
 * number. onSuccess fills the header from the record in the reply and hands the cost list to the
 * adapter. onFailure hides the list, and the retry button calls loadDetail again.
 */
package com.brirovo.owner.activity.tabme.tradingrecord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.trading.TradingRecordDetailAdapter;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.util.AppUtils2;
import com.brirovo.owner.manager.PaymentManager;
import com.brirovo.owner.model.pay.TradingRecordEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TradingRecordDetailActivity extends MmOwnerBaseActivity implements
		View.OnClickListener, RspListener {
	/**
	 * These header views are looked up by hand in initHeaderViews, because they live in the
	 * inflated list header rather than the bound layout.
	 */
	TextView payOrderNumView;
	TextView payTypeView;
	TextView payTimeView;
	TextView orderNumView;
	TextView actualMoneyView;
	TextView goodsNameView;

	protected int commandId = 65537;

	@Bind(R.id.listview)
	ListView listview;
	@Bind(R.id.iv_nodata_tip)
	TextView ivNodataTip;
	@Bind(R.id.btn_nodata_to_do)
	Button btnNodataToDo;
	@Bind(R.id.nodata_tips)
	RelativeLayout nodataTips;

	/**
	 * Set only from the intent; when it is null, no request is sent.
	 */
	TradingRecordEntity tradingRecord;
	TradingRecordDetailAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initTitleBar(true, true, false);
		initActivity(R.layout.activity_trading_record_detail,
				getString(R.string.trading_record_detail), savedInstanceState);
	}

	@Override
	protected void initViews() {
		nodataTips.setVisibility(View.VISIBLE);
		listview.setDividerHeight(0);
		adapter = new TradingRecordDetailAdapter(this);
		// The header is added before setAdapter, which keeps this working on Android versions that
		// reject addHeaderView once an adapter is set.
		initHeaderViews();
		listview.setAdapter(adapter);
		btnNodataToDo.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		// The key must match the one createIntent uses.
		tradingRecord = (TradingRecordEntity) this.getIntent()
				.getSerializableExtra("tradingRecordEntity");
		loadDetail();
	}

	private void loadDetail(){
		if (null != tradingRecord) {
			HashMap<String, Object> params = new HashMap<String, Object>();
			// The detail request is keyed by the pay order number of the record passed in.
			params.put("payOrderId", tradingRecord.getPayOrderNum());
			PaymentManager.getInstance().fetchTradingDetail(this, false,
					commandId, params, this);
		}

	}

	private void initHeaderViews() {
		View headerView = getLayoutInflater().inflate(
				R.layout.view_trading_record_detail_header, null, false);
		payOrderNumView = (TextView) headerView
				.findViewById(R.id.tv_paid_order_num);
		payTypeView = (TextView) headerView.findViewById(R.id.tv_paid_type);
		payTimeView = (TextView) headerView.findViewById(R.id.tv_paid_time);
		orderNumView = (TextView) headerView.findViewById(R.id.tv_order_num);
		actualMoneyView = (TextView) headerView
				.findViewById(R.id.tv_paid_actual_money);
		goodsNameView = (TextView) headerView.findViewById(R.id.tv_goods_name);
		listview.addHeaderView(headerView);
	}

	private void fillHeader(TradingRecordEntity record) {
		payOrderNumView.setText(record.getPayOrderNum());
		payTypeView.setText(record.getPayTypeDes());
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
		// payTime holds epoch milliseconds as a string; it is parsed to a Long and formatted in
		// the device's time zone with the pattern above.
		payTimeView.setText(sdf.format(Long.valueOf(record.getPayTime())));
		orderNumView.setText(record.getOrderNum());
		actualMoneyView
				.setText(AppUtils2.formatMoney(record.getActualPaid()));
		goodsNameView.setText(record.getGoodsName());
	}

	/**
	 * Builds the intent this screen expects, with the record as an extra that initData reads back
	 * with getSerializableExtra.
	 */
	public static Intent createIntent(Context context,
			TradingRecordEntity tradingRecord) {
		Intent intent = new Intent(context, TradingRecordDetailActivity.class);
		intent.putExtra("tradingRecordEntity", tradingRecord);
		return intent;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void onSuccess(Command command, Object obj) {
		if (command.getId() == commandId && obj != null
				&& obj instanceof HashMap) {
			HashMap result = (HashMap) obj;
			// The header shows the record from the reply, not the one passed in the intent.
			TradingRecordEntity record = (TradingRecordEntity) result
					.get("tradingRecordEntity");
			fillHeader(record);
			List costs = (List) result
					.get("infos");
			// The list is shown for any matching reply, so the header appears even when there are
			// no cost lines.
			listview.setVisibility(View.VISIBLE);
			if (null != costs && costs.size() > 0) {
				adapter.replaceAll(costs);
			} else {
				// A missing list is replaced with a new one so the placeholder can be added, which
				// means the adapter receives a null row.
				if(null==costs){
					costs = new ArrayList();
				}
				// Keep one null item so the list is never empty
				costs.add(null);
				adapter.replaceAll(costs);
			}

		}
	}

	@Override
	public void onFailure(Command command) {
		if (command.getId() == commandId) {
			// Hiding the list also hides its header and sets the no-data text; the retry button
			// then calls loadDetail.
			listview.setVisibility(View.GONE);
			ivNodataTip.setText(getString(R.string.empty_glober));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// Retries with the same record from the intent.
			case R.id.btn_nodata_to_do:
				loadDetail();
				break;

			default:
				break;
		}
	}
}
