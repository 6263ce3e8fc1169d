/*
 * Lists every unpaid bill of one house with the total due, and starts one payment that covers all
 * of them. initData reads the region from the intent, shows the address and loads the bills as
 * command 1. onSuccess fills the list, the totals and the pay button. Tapping pay sends command 2,
 * whose success builds a payment request and opens the cashier desk. A pay_result event carrying
 * this screen's source closes it, and the retry button reloads the bills after a failure.
 */
package com.brirovo.owner.activity.tabhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.bill.PayAllAdapter;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.manager.OwnerServiceCommands;
import com.brirovo.owner.model.MonthBillInfo;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.region.RegionInfo;
import com.brirovo.owner.pay.PayRequestEntity;
import com.brirovo.owner.pay.activity.CashierDeskActivity;
import com.brirovo.owner.util.AppUtils2;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PropertyPayAllActivity extends MmOwnerBaseActivity implements View.OnClickListener, RspListener {

    @Bind(R.id.btn_pay)
    Button btnPay;
    @Bind(R.id.tv_room_name)
    TextView tvRoomName;
    @Bind(R.id.tv_money_sum)
    TextView tvMoneySum;
    @Bind(R.id.tv_overdue)
    TextView tvOverdue;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.iv_nodata_tip)
    TextView ivNodataTip;
    @Bind(R.id.btn_nodata_to_do)
    Button btnNodataToDo;
    @Bind(R.id.nodata_tips)
    RelativeLayout nodataTips;

    /**
     * Used as the source of the payment request and matched against the objectId of pay_result
     * events.
     */
    public static final String SOURCE = PropertyPayAllActivity.class.getSimpleName();

    private PayAllAdapter adapter;

    private RegionInfo regionInfo;

    private int houseId;

    /**
     * Unpaid plus overdue total from the latest bill load. It decides whether the pay button shows
     * and is sent as the price to the cashier desk.
     */
    private int moneySum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, false);
        initActivity(R.layout.activity_property_pay_all, getString(R.string.sure_pay_bill), savedInstanceState);
        // Paired with the unregister call in onDestroy, so the event handler runs only while the
        // activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {
        adapter = new PayAllAdapter(this);
        listview.setAdapter(adapter);
        nodataTips.setOnClickListener(this);
        btnNodataToDo.setOnClickListener(this);
        btnPay.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The region comes from the "regionInfo" extra that createIntent writes. If it is missing
        // or its house id is below 1, the screen finishes without loading anything.
        regionInfo = (RegionInfo) getIntent().getSerializableExtra("regionInfo");
        if (regionInfo != null && regionInfo.getHouseId() >= 1) {
            houseId = regionInfo.getHouseId();
            // The address pieces are joined without separators, in the same order the bill list
            // uses.
            String room = new StringBuilder().append(regionInfo.getParentName()).append(regionInfo.getRegionName()).append(regionInfo.getBuildingName())
                    .append(regionInfo.getUnitName()).append(regionInfo.getHouseNum()).toString();
            tvRoomName.setText(room);
            loadBills();
        } else {
            finish();
        }
    }

    /**
     * Requests one page of up to 100 bills with pay status 0 only, as command id 1; no further
     * pages are requested.
     */
    private void loadBills() {
        JSONArray payStatuss = new JSONArray();
        payStatuss.put(0);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("houseId", houseId);

        params.put("currentPage", 1);
        params.put("pageSize", 100);
        params.put("payStatus", payStatuss);
        OwnerServiceCommands.getMyMonthBills(params, this, true, 1, this);
    }

    @Override
    public void onSuccess(Command cmd, Object rspObject) {
        // The command id picks the branch: 1 is the bill load and 2 is the pay request sent from
        // onClick.
        switch (cmd.getId()) {
            case 1:
                if (rspObject != null && rspObject instanceof Map) {
                    try {
                        Map<String, String> data = (Map<String, String>) rspObject;
                        List<MonthBillInfo> bills = MonthBillInfo.parseList(new JSONArray(data.get("monthBills")));
                        JSONObject totalBill = new JSONObject(data.get("totalMonthBill"));
                        int money = totalBill.getInt("showMoney");
                        int overdue = totalBill.getInt("showOverdueMoney");
                        // Example: showMoney 1200 and showOverdueMoney 300 give moneySum 1500, and
                        // both the surcharge line (showing 300) and the pay button are visible.
                        // When both are 0, the surcharge line and the pay button are hidden.
                        moneySum = money + overdue;
                        tvMoneySum.setText(getString(R.string.no_pay_money_sum) + getString(R.string.rmb_logo) + AppUtils2.formatMoney(moneySum));
                        tvOverdue.setText("(" + getString(R.string.surcharge) + AppUtils2.formatMoney(overdue) + ")");
                        tvOverdue.setVisibility(overdue > 0 ? View.VISIBLE : View.GONE);
                        // Clearing before adding replaces the rows, so a retry does not duplicate
                        // bills.
                        adapter.clear(false);
                        adapter.addAll(bills);
                        updateEmptyState(true);
                        btnPay.setVisibility(moneySum > 0 ? View.VISIBLE : View.GONE);
                        // Returning here skips the error state below. A null or non-Map response,
                        // or a JSON error, ends with the no-data tip and the retry button shown.
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        updateEmptyState(false);
                    }
                }
                updateEmptyState(false);
                break;
            case 2:
                if (rspObject != null && rspObject instanceof Map) {
                    // The payid from the response becomes the request's payId, and the price is
                    // the formatted moneySum from the last load. Setting SOURCE as the source is
                    // what lets onEventMainThread match the later result.
                    String payId = ((Map<String, String>) rspObject).get("payid");

                    PayRequestEntity requestEntity = new PayRequestEntity();
                    requestEntity.setPayId(payId);
                    requestEntity.setPrice("" + AppUtils2.formatMoney(moneySum));
                    requestEntity.setSource(SOURCE);
                    requestEntity.setModelCode(2001L);

                    ActivityUtil.startActivity(this, CashierDeskActivity.newIntent(this, requestEntity));
                }
                break;
        }
    }

    /**
     * true hides the no-data tip and the retry button, and false shows them.
     */
    private void updateEmptyState(boolean ok) {
        nodataTips.setVisibility(ok ? View.GONE : View.VISIBLE);
        btnNodataToDo.setVisibility(ok ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onFailure(Command cmd) {
        // Skipped while finishing. For either command, an ErrorModel with bus code 1970001 or
        // message code 408 shows the cancel dialog. A failed load then shows the retry state, and
        // a failed pay shows a toast chosen by bus code, with no toast for 1970001 because the
        // dialog has already been shown.
        if (activity != null && !activity.isFinishing()) {
            Object rspObject = cmd.getRspObject();
            if (rspObject != null && rspObject instanceof ErrorModel) {
                ErrorModel error = (ErrorModel) rspObject;
                if (error != null && (error.getBusCode() == 1970001 || error.getMsgCode() == 408)) {
                    AppUtils2.showCancelDialog(this);
                }
            }

            switch (cmd.getId()) {
                case 1:
                    updateEmptyState(false);
                    break;
                case 2:
                    if (rspObject != null && rspObject instanceof ErrorModel) {
                        ErrorModel error = (ErrorModel) rspObject;
                        switch (error.getBusCode()) {
                            case 1970001:
                                break;
                            case 1970002:
                            case 1970003:
                            case 1970004:
                            case 1970005:
                            case 1970010:
                                CustomToast.showToast(this, getString(R.string.please_try_later));
                                break;
                            default:
                                CustomToast.showToast(this, getString(R.string.network_signal_difference));
                        }
                    } else {
                        CustomToast.showToast(this, getString(R.string.network_signal_difference));
                    }
                    break;
            }
        }
    }

    /**
     * Pay is sent only for a positive houseId, as command 2; the retry button repeats the bill
     * load.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pay:
                if (houseId > 0) {
                    HashMap<String, Object> params = new HashMap<String, Object>();
                    params.put("houseId", houseId);
                    OwnerServiceCommands.getInstance();
                    OwnerServiceCommands.payMyBill(params, this, true, 2, this);
                }
                break;
            case R.id.btn_nodata_to_do:
                loadBills();
                break;
        }
    }

    /**
     * Writes the region under the "regionInfo" key that initData reads back as a Serializable
     * extra.
     */
    public static Intent createIntent(Context context, RegionInfo regionInfo) {
        Intent intent = new Intent(context, PropertyPayAllActivity.class);
        intent.putExtra("regionInfo", regionInfo);
        return intent;
    }

    /**
     * Closes the screen when a pay_result event has handle result 1 and carries SOURCE as its
     * objectId; any other event is ignored.
     */
    public void onEventMainThread(MainParamEvent event) {
        if (event.paramsBean != null && "pay_result".equals(event.paramsBean.getDealType())) {
            if (event.paramsBean.getHandleResult() == 1) {
                if (SOURCE.equals(event.paramsBean.getObjectId())) {
                    finish();
                }
            }
        }
    }
}
