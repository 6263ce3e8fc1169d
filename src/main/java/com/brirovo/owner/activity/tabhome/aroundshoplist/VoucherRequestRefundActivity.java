/*
 * Lets the user pick voucher codes from an order and a refund reason, then submits a refund for
 * them. initData reads the order id and loads the refundable vouchers and reasons under
 * LOAD_CMD_ID. onSuccess fills both lists and the validity date; a failed load instead shows an
 * empty-state block whose button retries. Checking codes recomputes the refund as sale price times
 * the number of checked codes. Submitting needs at least one code and a reason, passes through a
 * confirm dialog, and sends SUBMIT_CMD_ID; on success the screen closes and a refund-success event
 * is posted one second later.
 */
package com.brirovo.owner.activity.tabhome.aroundshoplist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.voucher.RefundReasonAdapter;
import com.brirovo.owner.adapter.voucher.RefundSelectAdapter;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.util.AppUtils2;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.VoucherManager;
import com.brirovo.owner.model.ParamsBean;
import com.brirovo.owner.model.aroundshoplist.MimiVoucherModel;
import com.brirovo.owner.model.aroundshoplist.VoucherModel;
import com.brirovo.owner.model.aroundshoplist.VoucherRefundResonModel;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.view.InnerListView;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

/**
 * 优惠券申请退款界面
 */
public class VoucherRequestRefundActivity extends MmOwnerBaseActivity implements View.OnClickListener, RspListener {

    @Bind(R.id.tv_refund)
    TextView tvRefund;//申请退款
    @Bind(R.id.tv_mimi_voucher)
    TextView tvMimiVoucher;//米券信息
    @Bind(R.id.tv_validity_time)
    TextView tvValidityTime;//有效期
    @Bind(R.id.inner_listview_mimi_voucher)
    InnerListView innerListviewMimiVoucher; //米券列表
    @Bind(R.id.tv_refund_money)
    TextView tvRefundMoney;//退款金额
    @Bind(R.id.tv_refund_way)
    TextView tvRefundWay;//退款方式
    @Bind(R.id.ll_applicable_shops)
    LinearLayout llApplicableShops; //适用商户展示
    @Bind(R.id.tv_refund_reason)
    TextView tvRefundReason;//退款原因
    @Bind(R.id.inner_listview_refund_reason)
    InnerListView innerListviewRefundReason;//退款原因列表

    /**
     * Empty-state views: nodataTips is shown when loading fails and hidden once data arrives, and
     * btnNodataToDo runs initData again.
     */
    @Bind(R.id.iv_nodata_tip)
    TextView ivNodataTip;
    @Bind(R.id.btn_nodata_to_do)
    Button btnNodataToDo;
    @Bind(R.id.nodata_tips)
    RelativeLayout nodataTips;

    /**
     * Dot-separated four-digit year, two-digit month and two-digit day, used for the validity end
     * date.
     */
    private final String DATE_PATTERN = "yyyy.MM.dd";

    private RefundSelectAdapter mimiVoucherAdapter;
    private RefundReasonAdapter refundReasonAdapter;

    /**
     * The two command ids must differ, because onSuccess and onFailure switch on them.
     */
    private final int LOAD_CMD_ID = 1;
    private final int SUBMIT_CMD_ID = 2;

    private List<VoucherRefundResonModel> refundReasons;
    /**
     * Set from the load response; the checked-item listener and showVoucherInfo both read it, so
     * they rely on a successful load.
     */
    private VoucherModel voucher;

    /**
     * initData reads the order id under the same "orderId" key and closes the screen when it is
     * missing or below 1.
     */
    public static Intent newIntent(Context context, Long orderId) {
        Intent starter = new Intent(context, VoucherRequestRefundActivity.class);
        starter.putExtra("orderId", orderId);
        return starter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, false);
        initActivity(R.layout.activity_voucher_request_refund, getString(R.string.voucher_request_refund), savedInstanceState);
        StatReporter.reportView(System.currentTimeMillis(), "sqsq-djq-order-back", this);
    }

    @Override
    protected void initViews() {
        tvRefund.setOnClickListener(this);
        mimiVoucherAdapter = new RefundSelectAdapter(this);
        refundReasonAdapter = new RefundReasonAdapter(this);
        innerListviewMimiVoucher.setAdapter(mimiVoucherAdapter);
        innerListviewRefundReason.setAdapter(refundReasonAdapter);
        mimiVoucherAdapter.setItemCheckedListener(new RefundSelectAdapter.OnItemCheckedListener() {
            @Override
            public void onItemChecked(View viewRoot, MimiVoucherModel mimiVoucherModel) {
                // The total is recomputed from the full checked set each time rather than adjusted
                // per click: a sale price of 12.5 with 3 codes checked gives 37.5 before
                // formatting.
                tvRefundMoney.setText(getString(R.string.rmb_logo) + AppUtils2.formatMoney(voucher.getSalePrice() * mimiVoucherAdapter.getCheckedCodes().size(), false));
            }
        });
        btnNodataToDo.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // A missing extra gives -1, which fails the check below, so the screen closes without
        // sending any request.
        Long orderId = getIntent().getLongExtra("orderId", -1);
        if (orderId < 1) {
            finish();
        } else {
            HashMap<String, Object> param = new HashMap<String, Object>();
            param.put("orderId", orderId);
            VoucherManager.getInstance().getVoucherOrderRefundDetail(this, true, LOAD_CMD_ID, param, this);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Command command, Object rspObject) {
        switch (command.getId()) {
            case LOAD_CMD_ID:
                // A load response that is not a map leaves the empty state exactly as it was.
                if (rspObject != null && rspObject instanceof HashMap) {
                    nodataTips.setVisibility(View.GONE);
                    HashMap<String, Object> data = (HashMap<String, Object>) rspObject;
                    refundReasons = (List<VoucherRefundResonModel>) data.get("VoucherRefundResonModels");
                    // addAll appends to the adapter, so each successful load adds its reasons to
                    // whatever rows are already there.
                    refundReasonAdapter.addAll(refundReasons);
                    voucher = (VoucherModel) data.get("VoucherModel");
                    showVoucherInfo();
                }
                break;
            case SUBMIT_CMD_ID:
                if (rspObject != null && rspObject instanceof HashMap) {
                    HashMap<String, Object> result = (HashMap<String, Object>) rspObject;
                    // The submit response map carries an isSuccess flag and a message; when the
                    // flag is false, that message is shown as a toast.
                    boolean isSuccess = (boolean) result.get("isSuccess");
                    String message = (String) result.get("message");
                    if (isSuccess) {
                        finish();
                        // The order list reacts to the event posted by scheduleRefundSuccess with
                        // result 1 by reloading itself.
                        scheduleRefundSuccess(1);
                    } else {
                        CustomToast.showToast(this, "" + message);
                    }
                } else {
                    // A submit response that is not a map is reported the same way as a network
                    // problem.
                    CustomToast.showToast(this, getString(R.string.network_signal_difference));
                }
                break;
        }
    }

    @Override
    public void onFailure(Command command) {
        switch (command.getId()) {
            case LOAD_CMD_ID:
                // A load failure shows the empty-state block, whose button retries through
                // initData.
                nodataTips.setVisibility(View.VISIBLE);
                break;
            case SUBMIT_CMD_ID:
                Object error = command.getRspObject();
                if (error != null && error instanceof ErrorModel) {
                    CustomToast.showToast(this, ((ErrorModel) error).getErrorMessage());
                } else {
                    CustomToast.showToast(this, getString(R.string.network_signal_difference));
                }
                break;
        }
    }

    private void showVoucherInfo() {
        // Codes are added only when the list is non-empty; the refund amount starts at the
        // currency sign followed by 0 until a code is checked.
        List<MimiVoucherModel> vouchers = voucher.getMimiVoucherList();
        if (vouchers != null && vouchers.size() > 0)
            mimiVoucherAdapter.addAll(vouchers);
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);
        tvValidityTime.setText(getString(R.string.voucher_validity_time_to_colon) + sdf.format(voucher.getValidityEndTime()));
        tvRefundMoney.setText(getString(R.string.rmb_logo) + 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_refund:
                // Validation runs in this order: codes first, then the reason. Any reason id below
                // 1 counts as no reason selected.
                if (mimiVoucherAdapter.getCheckedCodes() == null || mimiVoucherAdapter.getCheckedCodes().size() == 0) {
                    CustomToast.showToast(this, getString(R.string.voucher_choose_mimivoucher_quantity));
                } else if (refundReasonAdapter.getSelectedId() < 1) {
                    CustomToast.showToast(this, getString(R.string.voucher_choose_one_refund_reason));
                } else {
                    // The request is sent only from the dialog's confirm button; cancelling sends
                    // nothing.
                    CustomDialog dialog = CustomDialog.newConfirmInstance(activity);
                    dialog.setContent(getString(R.string.voucher_refund_tips));
                    dialog.setIsCancelable(true);
                    dialog.setCancelBtnText(activity.getString(R.string.common_cancel));
                    dialog.setConfirmBtnText(activity.getString(R.string.common_submit));
                    dialog.setBtnCallback(new CustomDialog.ButtonCallback() {
                        @Override
                        public void onPositive(CustomDialog dialog) {
                            super.onPositive(dialog);
                            HashMap<String, Object> param = new HashMap<>();
                            // Sends the checked codes, the reason id and an empty description, and
                            // reports the submit action together with the request.
                            param.put("mimiVoucherCodeList", mimiVoucherAdapter.getCheckedCodes());
                            param.put("refundReasonId", refundReasonAdapter.getSelectedId());
                            param.put("refundDescribe", "");
                            VoucherManager.getInstance().submitVoucherRefund(VoucherRequestRefundActivity.this, true, SUBMIT_CMD_ID, param, VoucherRequestRefundActivity.this);
                            StatReporter.reportAction(System.currentTimeMillis(), "sqsq-djq-order-backcom", VoucherRequestRefundActivity.this);
                        }
                    });
                    dialog.show();
                }
                break;
            case R.id.btn_nodata_to_do:
                // Retry reloads through the same path as the first load.
                initData();
                break;
        }

    }

    /**
     * Posts a MainParamEvent with deal type "voucher_refund_success" and the given result after
     * 1000 ms, delayed through a handler on tvRefund.
     */
    private void scheduleRefundSuccess(final int requestResult) {
        tvRefund.postDelayed(new Runnable() {
            @Override
            public void run() {
                ParamsBean bean = new ParamsBean();
                bean.setDealType("voucher_refund_success");
                bean.setHandleResult(requestResult);
                EventBus.getDefault().post(new MainParamEvent(bean));
            }
        }, 1000);
    }
}
