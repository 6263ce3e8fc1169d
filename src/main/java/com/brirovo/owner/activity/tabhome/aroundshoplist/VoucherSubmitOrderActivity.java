/*
 * Lets the user buy a chosen quantity of one voucher: shows its name and price, keeps a quantity
 * field with a running total, and places the order. The voucher arrives in the launching Intent.
 * initData reads it and onResume asks VoucherManager for the purchase limit (command 3).
 * Submitting sends a create-order request (command 1). Its Long order id triggers a pay-id request
 * (command 2), and the returned String opens the cashier desk with the total price. All replies
 * come back through onSuccess or onFailure, keyed by the command id given to the manager. When
 * paying ends, an EventBus event tagged with TAG either opens the order detail or closes this
 * screen.
 */
package com.brirovo.owner.activity.tabhome.aroundshoplist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.VoucherManager;
import com.brirovo.owner.model.aroundshoplist.VoucherModel;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.pay.PayRequestEntity;
import com.brirovo.owner.pay.activity.CashierDeskActivity;
import com.brirovo.owner.util.AppUtils2;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 代金券---购买代金券
 *
 */
public class VoucherSubmitOrderActivity extends MmOwnerBaseActivity implements View.OnClickListener, RspListener {
    /**
     * activity简称
     **/
    public static final String TAG = VoucherSubmitOrderActivity.class.getSimpleName();

    /**
     * Stores the voucher under the key "VoucherModel", the key initData reads back, so the two
     * must change together.
     */
    public static Intent createIntent(Context context, VoucherModel activityModel) {
        Intent intent = new Intent(context, VoucherSubmitOrderActivity.class);
        intent.putExtra("VoucherModel", activityModel);
        return intent;
    }

    /**
     * These view fields are filled by the matching ViewBinder and set to null again by its unbind.
     */
    @Bind(R.id.tv_can_buy_count)
    TextView tvCanBuyCount;

    @Bind(R.id.tv_voucher_name)
    TextView tvVoucherName;
    @Bind(R.id.tv_voucher_price)
    TextView tvVoucherPrice;
    @Bind(R.id.tv_reduce)
    TextView tvReduce;
    @Bind(R.id.et_voucher_count)
    EditText etVoucherCount;
    @Bind(R.id.tv_add)
    TextView tvAdd;
    @Bind(R.id.tv_voucher_price_sum)
    TextView tvVoucherPriceSum;
    @Bind(R.id.tv_voucher_money)
    TextView tvVoucherMoney;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.ll_phone)
    LinearLayout llPhone;
    @Bind(R.id.tv_submit_order)
    TextView tvSubmitOrder;

    /**
     * Read from the Intent in initData. Its limit number is replaced whenever the command 3 reply
     * arrives.
     */
    VoucherModel voucherModel;
    /**
     * Stays 0 until the create-order reply sets it. onEventMainThread opens the order detail only
     * when it is above 0.
     */
    private long orderId;

    // Command ids of the requests made by this screen
    private final int CMD_CREATE_ORDER = 1;
    /**
     * Requests and the switches in onSuccess and onFailure use the literals 1, 2 and 3, which
     * correspond to these values.
     */
    private final int CMD_GET_PAY_ID = 2;
    private final int CMD_GET_LIMIT_NUM = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, false);
        initActivity(R.layout.activity_voucher_submit_order, getString(R.string.voucher_submit_order), savedInstanceState);
        // Registration is needed to receive MainParamEvent in onEventMainThread. It is paired with
        // the unregister in onDestroy.
        EventBus.getDefault().register(this);

        //埋点
        StatReporter.reportView(System.currentTimeMillis(), "sqsq-djq-order", this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        HashMap<String, Object> params = new HashMap<>();
        params.put("voucherId", voucherModel.getVoucherId());
        // Runs on every resume, including a return from the cashier desk, so the shown limit is
        // refreshed each time. It relies on initData having set voucherModel.
        VoucherManager.getInstance().getVoucherLimitNum(this, true, 3, params, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onClick(View view) {
        // Dispatches on the ids whose click listeners initViews sets.
        int id = view.getId();
        switch (id) {
            case R.id.tv_submit_order:
                submitOrder();
                break;
            case R.id.tv_reduce:
                changeCount(false);
                break;
            case R.id.tv_add:
                changeCount(true);
                break;
            case R.id.ll_phone:
                showPhoneDialog();
                break;
        }
    }

    @Override
    public void onSuccess(Command command, Object data) {
        switch (command.getId()) {
            case 1:
                // A Long reply is the new order id. It goes into a one-element list because the
                // pay-id request takes an "orderIds" list.
                if (data != null && data instanceof Long) {
                    orderId = (long) data;
                    List list = new ArrayList();
                    list.add(orderId);
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("orderIds", list);

                    //获取支付id
                    VoucherManager.getInstance().getVoucherPayOrder(this, true, 2, params, this);
                }
                break;
            case 2:
                if (data != null && data instanceof String) {
                    // The price is recomputed from the quantity field as it is now. If the field
                    // is empty, the cashier desk is not opened.
                    String number = etVoucherCount.getText().toString();
                    if (TextUtils.isEmpty(number)) {
                        return;
                    }
                    String payId = (String) data;
                    PayRequestEntity params = new PayRequestEntity();
                    params.setPayId(payId);
                    // For example, a quantity of "3" and a sale price of 500 pass 1500 to
                    // formatMoney.
                    params.setPrice(AppUtils2.formatMoney(Integer.valueOf(number) * voucherModel.getSalePrice(), false) + "");
                    params.setSource(TAG);
                    params.setModelCode(1001L);
                    ActivityUtil.startActivity(VoucherSubmitOrderActivity.this, CashierDeskActivity.newIntent(VoucherSubmitOrderActivity.this, params));
                }
                break;
            case 3:
                if (data != null && data instanceof Integer) {
                    // The shown limit is the smaller of the new limit and the remaining stock,
                    // e.g. a limit of 5 and a stock of 2 show 2.
                    int count = (int) data;
                    voucherModel.setLimitNum(count);
                    long num = Math.min(voucherModel.getLimitNum(), voucherModel.getRemainStock());
                    tvCanBuyCount.setText(getString(R.string.voucher_can_buy_limit_num, num));
                }
                break;
        }
    }


    @Override
    public void onFailure(Command command) {
        // No toast is shown once the screen is gone or finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Only order and pay-id failures are reported. A failed limit request is silent and leaves
        // the earlier limit in place.
        switch (command.getId()) {
            case 1:
            case 2:
                Object rsp = command.getRspObject();
                if (rsp != null && rsp instanceof ErrorModel) {
                    ErrorModel error = (ErrorModel) rsp;
                    CustomToast.showToast(this, error.getErrorMessage());
                } else {
                    CustomToast.showToast(this, getString(R.string.network_signal_difference));
                }
                break;
        }
    }

    @Override
    protected void initViews() {

        llPhone.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        tvReduce.setOnClickListener(this);
        tvSubmitOrder.setOnClickListener(this);


        etVoucherCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field leaves the previous totals on screen.
                if (s == null || s.length() == 0 || voucherModel == null) {
                    return;
                }
                long num = Long.valueOf(s.toString());
                long total;
                // The cap is the same minimum of limit and stock used by changeCount.
                long limit = Math.min(voucherModel.getLimitNum(), voucherModel.getRemainStock());
                if (num > limit) {
                    // Replacing the text runs afterTextChanged again with the capped value, and
                    // that second pass updates the totals. For example, with a cap of 2, typing 5
                    // becomes "2" and the totals show 2 times the sale price. The cursor is then
                    // moved to the end.
                    etVoucherCount.setText(limit + "");
                    etVoucherCount.setSelection((limit + "").length());
                } else {
                    total = num * voucherModel.getSalePrice();
                    tvVoucherMoney.setText(getString(R.string.rmb_logo) + AppUtils2.formatMoney(total, false));
                    tvVoucherPriceSum.setText(getString(R.string.rmb_logo) + AppUtils2.formatMoney(total, false));
                }

            }
        });

    }

    @Override
    protected void initData() {
        // Starts with the logged-in user's mobile number, or an empty string when no one is logged
        // in. The dialog can replace it, and submitOrder sends it.
        tvPhone.setText(UserSession.getLoginUser() == null ? "" : UserSession.getLoginUser().getMobile());

        // Without a voucher the screen closes right away.
        voucherModel = (VoucherModel) getIntent().getSerializableExtra("VoucherModel");
        if (voucherModel == null) {
            finish();
        } else {
            // The initial totals show the price of one unit.
            long num = Math.min(voucherModel.getLimitNum(), voucherModel.getRemainStock());
            tvCanBuyCount.setText(getString(R.string.everyone_can_bue_count, num));
            tvVoucherName.setText(voucherModel.getVoucherName());
            tvVoucherPrice.setText(getString(R.string.rmb_logo) + AppUtils2.formatMoney(voucherModel.getSalePrice(), false));
            tvVoucherMoney.setText(getString(R.string.rmb_logo) + AppUtils2.formatMoney(voucherModel.getSalePrice(), false));
            tvVoucherPriceSum.setText(getString(R.string.rmb_logo) + AppUtils2.formatMoney(voucherModel.getSalePrice(), false));
        }
    }

    /**
     * Steps the quantity by one from the current text, treating empty text as 0, then keeps the
     * result between 1 and the cap. For example, empty text with add gives 1, and add at a cap of
     * 3 stays at 3. The upper bound is applied last, so a cap of 0 gives 0.
     */
    private void changeCount(boolean isadd) {
        String count = etVoucherCount.getText().toString();
        long num = 0;
        if (isadd) {
            if (!TextUtils.isEmpty(count)) {
                num = Integer.valueOf(count);
            }
            num = num + 1;
        } else {
            if (!TextUtils.isEmpty(count)) {
                num = Integer.valueOf(count);
            }
            num = num - 1;
        }
        if (num < 1) {
            num = 1;
        }

        long max = Math.min(voucherModel.getLimitNum(), voucherModel.getRemainStock());

        if (num > max) {
            num = max;
        }
        // Setting the text triggers the text watcher, which updates the totals.
        etVoucherCount.setText(num + "");
        etVoucherCount.setSelection((num + "").length());
    }

    /**
     * Asks for a phone number in a dialog and shows it in tvPhone once it passes validation.
     */
    private void showPhoneDialog() {
        //埋点
        StatReporter.reportAction(System.currentTimeMillis(), "sqsq-djq-order-phone", this);

        CustomDialog dialog = CustomDialog.newConfirmInstance(mContext, true);
        dialog.setInputType(InputType.TYPE_CLASS_PHONE);
        dialog.setIsCiphertext(false);
        dialog.setContent("");
        dialog.setTitle(getString(R.string.voucher_input_phone));
        dialog.setHintText(getString(R.string.voucher_input_phone));
        dialog.setConfirmBtnText(getString(R.string.common_confirm));
        dialog.setCancelBtnText(getString(R.string.common_cancel));
        dialog.setControlEnable(true);
        dialog.setBtnCallback(new CustomDialog.ButtonCallback() {
            @Override
            public void onNegative(CustomDialog dialog) {
                super.onNegative(dialog);
            }

            @Override
            public void onPositive(CustomDialog dialog, EditText etContent) {
                String phone = etContent.getText().toString();
                // For blank or invalid input, a toast is shown and the method returns before
                // calling super.onPositive, so tvPhone keeps its old value.
                if (StringUtils.isBlank(phone) || !AppUtils2.isPhoneNumber(phone)) {
                    CustomToast.showToast(VoucherSubmitOrderActivity.this, VoucherSubmitOrderActivity.this.getString(R.string.voucher_input_correct_phone));
                    return;
                }
                super.onPositive(dialog, etContent);
                tvPhone.setText(phone);
            }
        });
        dialog.show();
    }

    /**
     * Rejects an empty or zero quantity, then sends the order, nested under "orderCircleInfo", as
     * command 1.
     */
    private void submitOrder() {
        String count = etVoucherCount.getText().toString();
        if (TextUtils.isEmpty(count) || Integer.valueOf(count) == 0) {
            CustomToast.showToast(this, getString(R.string.voucher_choose_quantity));
            return;
        }

        //埋点
        StatReporter.reportAction(System.currentTimeMillis(), "sqsq-djq-order-comment", this);

        HashMap params = new HashMap<>();
        params.put("voucherId", voucherModel.getVoucherId());
        params.put("number", Integer.valueOf(count));
        params.put("singlePrice", voucherModel.getSalePrice());
        // For example, a quantity of 2 at a sale price of 1000 gives a totalAmount of 2000.
        params.put("totalAmount", Integer.valueOf(count) * voucherModel.getSalePrice());
        params.put("userMobile", tvPhone.getText().toString());

        HashMap<String, Object> request = new HashMap<>();
        request.put("orderCircleInfo", params);
        VoucherManager.getInstance().submitVoucherOrder(this, true, 1, request, this);
    }

    /**
     * event bus 事件
     *
     * @param event
     */
    public void onEventMainThread(MainParamEvent event) {
        // Only events whose objectId equals TAG are handled, the source set on the
        // PayRequestEntity in the command 2 reply.
        if (event.paramsBean == null || !TAG.equals(event.paramsBean.getObjectId())) {
            return;
        }

        if ("pay_result".equals(event.paramsBean.getDealType())) {
            if (event.paramsBean.getHandleResult() == 1) {
            }
        }
        // When the user chooses to check the order, the detail screen opens only if an order was
        // created. This screen closes either way.
        if ("pay_check_order".equals(event.paramsBean.getDealType())) {
            if (orderId > 0) {
                ActivityUtil.startActivity(this, VoucherOrderDetailActivity.getStartIntent(this, orderId));
            }
            finish();
        }
        // Leaving the payment with back also closes this screen.
        if ("pay_result_onbackpressed".equals(event.paramsBean.getDealType())) {
            finish();
        }
    }
}
