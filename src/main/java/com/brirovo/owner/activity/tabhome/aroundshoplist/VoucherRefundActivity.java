/*
 * Shows one voucher refund: its amount, the account the money returns to, and a list of progress
 * log entries. initData reads the refund id from the intent and sends a single detail request.
 * onSuccess passes the response to handleDetailResponse, which fills both text views and the log
 * list. A failure shows a toast only when the server error has code 501 and a non-empty message.
 */
package com.brirovo.owner.activity.tabhome.aroundshoplist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.voucher.VoucherRefundLogAdapter;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.util.AppUtils2;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.VoucherManager;
import com.brirovo.owner.model.aroundshoplist.VoucherRefundDetails;
import com.brirovo.owner.model.aroundshoplist.VoucherRefundDetailsModel;
import com.brirovo.owner.model.aroundshoplist.VoucherRefundLog;
import com.brirovo.owner.view.InnerListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 优惠券退款详情
 */
public class VoucherRefundActivity extends MmOwnerBaseActivity implements RspListener {

    @Bind(R.id.tv_refund_money_value)
    TextView tvRefundMoneyValue;
    @Bind(R.id.tv_refund_account_value)
    TextView tvRefundAccountValue;
    @Bind(R.id.listview_refund_progress)
    InnerListView listviewRefundProgress;

    /**
     * Read from the "refundId" extra in initData; it is 0 when the extra is missing, and that 0 is
     * still sent in the request.
     */
    private long refundId;
    private VoucherRefundLogAdapter logAdapter;

    /**
     * The extra key here must match the one initData reads.
     */
    public static Intent newIntent(Context context, long refundId) {
        Intent intent = new Intent(context, VoucherRefundActivity.class);
        intent.putExtra("refundId", refundId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, false);
        initActivity(R.layout.activity_voucher_refund, getString(R.string.voucher_refund_details), savedInstanceState);
        StatReporter.reportView(System.currentTimeMillis(), "sqsq-djq-order-back-detail", this);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        refundId = getIntent().getLongExtra("refundId", 0);
        requestRefundDetail();
    }

    private void requestRefundDetail() {
        Map<String, Object> param = new HashMap<>();
        param.put("refundId", refundId);
        // GlobalID.GET_VOUCHER_REFUND_DETAIL is the command id that both onSuccess and onFailure
        // match.
        VoucherManager.getInstance().getVoucherRefundDetail(this, true, GlobalID.GET_VOUCHER_REFUND_DETAIL, param, this);
    }

    private void showRefundDetails(VoucherRefundDetails details) {
        // The amount is shown as the currency sign resource followed by the formatted refund
        // amount.
        tvRefundMoneyValue.setText(getString(R.string.rmb_logo) + AppUtils2.formatMoney(details.getRefundAmount(), false));
        String refundAccount = details.getRefundAccount();
        // The two known account codes are replaced by localized labels; any other value, including
        // null, is shown as it arrived.
        if ("wx_app".equals(refundAccount)) {
            refundAccount = getString(R.string.voucher_refund_account_wechat);
        } else if ("ali_app".equals(refundAccount)) {
            refundAccount = getString(R.string.voucher_refund_account_alipay);
        }
        tvRefundAccountValue.setText(refundAccount);
    }

    private void showRefundLogs(List<VoucherRefundLog> logs) {
        // The adapter is created on first use and reused later, so a repeated response replaces
        // rows instead of building a new adapter.
        if (logAdapter == null) {
            logAdapter = new VoucherRefundLogAdapter(this);
        }
        listviewRefundProgress.setAdapter(logAdapter);
        // A non-empty log list replaces the current rows; null or empty clears them.
        if (logs != null && !logs.isEmpty()) {
            logAdapter.clear(false);
            logAdapter.addAll(logs);
        } else {
            logAdapter.clear();
        }
    }

    @Override
    public void onSuccess(Command command, Object rspObject) {
        if (command.getId() == GlobalID.GET_VOUCHER_REFUND_DETAIL) {
            handleDetailResponse(rspObject);
        }
    }

    private void handleDetailResponse(Object rspObject) {
        // Responses of any other type are ignored silently, while a model with a null result shows
        // a data-error toast.
        if (rspObject != null && rspObject instanceof VoucherRefundDetailsModel) {
            VoucherRefundDetailsModel detailsModel = (VoucherRefundDetailsModel) rspObject;
            VoucherRefundDetails details = detailsModel.getResult();
            if (details != null) {
                showRefundDetails(details);
                showRefundLogs(details.getOrderRefundLogList());
            } else {
                CustomToast.showToast(this, getString(R.string.common_data_error));
            }
        }
    }

    @Override
    public void onFailure(Command command) {
        String failureMsg = null;
        Object errorObj = command.getRspObject();
        if (errorObj instanceof ErrorModel) {
            ErrorModel errorModel = (ErrorModel) errorObj;
            // Only errors with code 501 supply a message; other codes and failures without an
            // ErrorModel leave failureMsg null, so no toast appears.
            if (errorModel.getMsgCode() == 501) {
                failureMsg = errorModel.getErrorMessage();
            }
        }
        if (command.getId() == GlobalID.GET_VOUCHER_REFUND_DETAIL) {
            if (!TextUtils.isEmpty(failureMsg)) {
                CustomToast.showToast(this, failureMsg);
            }
        }
    }
}
