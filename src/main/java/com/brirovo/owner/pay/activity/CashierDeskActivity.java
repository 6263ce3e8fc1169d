/*
 * Runs the payment screen: it checks the pay request passed in the intent, shows its price and
 * subject, and loads the pay methods from the server. When the user pays, it sends a pay request
 * and hands the server's parameters to the WeChat or Alipay client. Every server reply arrives in
 * onSuccess or onFailure and is routed by the request id it was sent with, while the client's
 * outcome arrives in onPaySuccess, onPayCancel or onPayFailed. The payParamResp field links the
 * pay reply to a later trade-state query. Each outcome reaches the main page two seconds later as
 * a pay_result event on EventBus.
 */
package com.brirovo.owner.pay.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alrebex.pub.pay.thrift.TPayParamResp;
import com.alrebex.pub.pay.thrift.TPayTradeStateResponse;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.IPUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.util.AppUtils2;
import com.brirovo.owner.helper.CrashReportHelper;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.PaymentManager;
import com.brirovo.owner.model.ParamsBean;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.pay.PayRequestEntity;
import com.brirovo.owner.pay.cashier.PayTypeAdapter;
import com.brirovo.owner.pay.PayResultListener;
import com.brirovo.owner.pay.PayHelper;
import com.brirovo.owner.pay.entity.CashierInfo;
import com.brirovo.owner.pay.entity.PayParamResp;
import com.brirovo.owner.view.InnerListView;
import com.orhanobut.hawk.Hawk;
import com.tencent.mm.sdk.modelpay.PayReq;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收银台
 */
public class CashierDeskActivity extends MmOwnerBaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, RspListener
        , PayResultListener {

    /**
     * Request ids are passed with each PaymentManager call and read back with command.getId() in
     * onSuccess and onFailure to tell the replies apart.
     */
    private static final int REQ_FETCH_CASHIER = 1;
    private static final int REQ_PAY = 2;
    private static final int REQ_QUERY_RESULT = 3;

    @Bind(R.id.tv_titlebar_left)
    TextView tvTitlebarLeft;
    @Bind(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @Bind(R.id.tv_titlebar_second)
    TextView tvTitlebarSecond;
    @Bind(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @Bind(R.id.iv_titlebar_right_red_point)
    ImageView ivTitlebarRightRedPoint;
    @Bind(R.id.base_titlebar)
    RelativeLayout baseTitlebar;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.inner_listview)
    InnerListView innerListview;
    @Bind(R.id.btn_pay)
    Button btnPay;
    @Bind(R.id.iv_nodata_tip)
    TextView ivNodataTip;
    @Bind(R.id.btn_nodata_to_do)
    Button btnNodataToDo;
    @Bind(R.id.nodata_tips)
    RelativeLayout nodataTips;
    @Bind(R.id.ll_pay)
    LinearLayout llPay;
    /**
     * 商品描述
     */
    @Bind(R.id.tv_goods_descript)
    TextView tvGoodsDescript;
    /**
     * 商品 -- 分割线
     */
    @Bind(R.id.tv_divider)
    TextView tvDivider;

    private PayTypeAdapter payTypeAdapter;
    /**
     * 费用缴纳请求参数
     */
    private PayRequestEntity payRequest;
    /**
     * Set from the REQ_PAY reply and cleared when that request fails; the confirm dialog reads its
     * transaction id to query the trade state.
     */
    private PayParamResp payParamResp;
    private CustomDialog confirmDialog;
    /**
     * A new dialog is created on every cancel; it is kept in a field only so onDestroy can dismiss
     * it.
     */
    private CustomDialog cancelDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashReportHelper.setSceneTag(mContext, 8090);
        initTitleBar(true, true, false);
        initActivity(R.layout.activity_cashier_desk, getString(R.string.cashier_desk), savedInstanceState);
        StatReporter.reportView(System.currentTimeMillis(), "pay-main", this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // One fixed entry is put into the bundle before the superclass saves its own state, so
        // outState is never empty when it is saved.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any dialog still showing is dismissed here so it does not outlive the activity window it
        // was built on.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        if (cancelDialog != null && cancelDialog.isShowing()) {
            cancelDialog.dismiss();
        }
    }

    @Override
    protected void initViews() {
        // The pay button starts unclickable and greyed out, and is turned on only once a valid pay
        // method is selected in onSuccess or onItemClick.
        setPayButtonEnabled(false);
        btnNodataToDo.setOnClickListener(this);
        btnPay.setOnClickListener(this);
        payTypeAdapter = new PayTypeAdapter(this);
        innerListview.setAdapter(payTypeAdapter);
        innerListview.setOnItemClickListener(this);

        // Shown only from onPayFailed, which comes after REQ_PAY has set payParamResp, so the
        // transaction id is there when the user confirms.
        confirmDialog = CustomDialog.newConfirmInstance(this);
        confirmDialog.setCancelable(false);
        confirmDialog.setContent(getString(R.string.has_you_pay_finish));
        confirmDialog.setConfirmBtnText(getString(R.string.pay_finish_and_check));
        confirmDialog.setCancelBtnText(getString(R.string.pay_unfinish));
        confirmDialog.setBtnCallback(new CustomDialog.ButtonCallback() {
            @Override
            public void onNegative(CustomDialog dialog) {
                super.onNegative(dialog);
                StatReporter.reportAction(System.currentTimeMillis(), "pay-cd-wwc", CashierDeskActivity.this);
            }

            @Override
            public void onPositive(CustomDialog dialog) {
                super.onPositive(dialog);
                // The reply comes back to onSuccess or onFailure under REQ_QUERY_RESULT, where the
                // returned code picks the result page.
                PaymentManager.getInstance().queryTradeState(REQ_QUERY_RESULT, payParamResp.getTransactionId(), CashierDeskActivity.this, CashierDeskActivity.this);
                StatReporter.reportAction(System.currentTimeMillis(), "pay-cd-ywc", CashierDeskActivity.this);
            }
        });
    }

    @Override
    protected void initData() {
        // Both checks below end the screen at once: a missing entity, an empty price or pay id, or
        // a model code below 1 such as 0 shows a toast and finishes before any view is filled or
        // request sent.
        payRequest = (PayRequestEntity) getIntent().getSerializableExtra("key_pay_request_entity");
        if (payRequest == null || TextUtils.isEmpty(payRequest.getPrice()) || TextUtils.isEmpty(payRequest.getPayId())) {
            CustomToast.showToast(this, getString(R.string.pay_info_cannot_be_null_or_empty));
            finish();
            return;
        }
        if (payRequest.getModelCode() < 1) {
            CustomToast.showToast(this, getString(R.string.pay_model_code_is_wrong));
            finish();
            return;
        }

        // The bundle travels as its own extra, as newIntent writes it, and is put back on the
        // entity here; it is null when the caller had none.
        Bundle bundle = getIntent().getBundleExtra("key_pay_request_bundle");
        payRequest.setBundle(bundle);

        // The price string is shown as given after the currency sign, so a price of "12.50" reads
        // as that sign followed by 12.50; no number formatting is done.
        tvMoney.setText(getString(R.string.rmb_logo) + payRequest.getPrice());
        //商品描述
        if (!TextUtils.isEmpty(payRequest.getSubject())) {
            tvGoodsDescript.setVisibility(View.VISIBLE);
            tvDivider.setVisibility(View.VISIBLE);
            tvGoodsDescript.setText(payRequest.getSubject());
        }

        requestPayTypes();
        notifyComeToCashier();
    }

    /**
     * Asks the server for the pay methods of this model code. It is called at start and again from
     * the no-data retry button, and the reply is handled under REQ_FETCH_CASHIER.
     */
    private void requestPayTypes() {
        Map<String, Object> params = new HashMap<>();
        params.put("source", "mobile_app");
        params.put("modelCode", payRequest.getModelCode());
        PaymentManager.getInstance().fetchCashiers(this, false,
                REQ_FETCH_CASHIER, params,
                this);
    }

    @Override
    protected void setLeftViewOnClick(View view) {
        StatReporter.reportAction(System.currentTimeMillis(), "pay-return", this);
        super.setLeftViewOnClick(view);
    }

    @Override
    public void onBackPressed() {
        // The back event is posted before super.onBackPressed closes the screen, so listeners
        // learn of it while this activity still exists.
        notifyBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                // With no pay methods there is nothing to pay with, so the click is ignored.
                if (payTypeAdapter == null || payTypeAdapter.getCount() == 0) {
                    break;
                }
                // The adapter's selected index, set in onSuccess or by a list tap, decides the
                // method. Pay type 1 needs the WeChat package installed and type 2 the Alipay
                // package; if it is missing, a dialog asks the user to install it and no request
                // is sent. Other pay types skip this check.
                CashierInfo cashierInfo = payTypeAdapter.getItem(payTypeAdapter.getSelectedIndex());
                //客户端判断支付应用是否安装，没有则直接返回
                if (cashierInfo.getPayType() == 1) {
                    StatReporter.reportAction(System.currentTimeMillis(), "pay-weixin-commit", this);
                    if (!AppUtils2.isAppInstalled(this, "com.tencent.mm")) {
                        StatReporter.reportView(System.currentTimeMillis(), "pay-weixin-ts", this);
                        CustomDialog uninstallDialog = CustomDialog.newConfirmInstance(this);
                        uninstallDialog.setContent(getString(R.string.please_install_wechat));
                        uninstallDialog.setConfirmBtnText(getString(R.string.common_confirm));
                        uninstallDialog.show();
                        break;
                    }
                } else if (cashierInfo.getPayType() == 2) {
                    StatReporter.reportAction(System.currentTimeMillis(), "pay-zhifubao-commit", this);
                    if (!AppUtils2.isAppInstalled(this, "com.eg.android.AlipayGphone")) {
                        StatReporter.reportView(System.currentTimeMillis(), "pay-weixin-ts", this);
                        CustomDialog uninstallDialog = CustomDialog.newConfirmInstance(this);
                        uninstallDialog.setContent(getString(R.string.please_install_alipay));
                        uninstallDialog.setConfirmBtnText(getString(R.string.common_confirm));
                        uninstallDialog.show();
                        break;
                    }
                }

                // The order number, chosen method key, device IP and user id form the pay request,
                // and the reply is handled under REQ_PAY in onSuccess.
                Map<String, String> params = new HashMap<>();
                params.put("payOrderNo", payRequest.getPayId());
                params.put("payTypeKey", cashierInfo.getPayTypeKey());
                params.put("clientIp", IPUtils.getIP(this));
                params.put("userId", "" + UserSession.getLoginUser().getUserId());
                params.put("appMainBody", "3");
                PaymentManager.getInstance().doPay(REQ_PAY, params, this, this);
                break;
            case R.id.btn_nodata_to_do:
                requestPayTypes();
                break;
            default:
                break;

        }
    }

    /**
     * Only clickability and background change, not the enabled state: enabled uses the shared
     * button selector and disabled a flat disabled colour.
     */
    private void setPayButtonEnabled(boolean enabled) {
        btnPay.setClickable(enabled);
        btnPay.setBackgroundResource(enabled ? R.drawable.selector_common_btn : R.color.global_disabled);
    }

    /**
     * Builds the intent this screen expects: the entity under key_pay_request_entity and, only
     * when present, its bundle under key_pay_request_bundle, which initData reads back. The entity
     * must be non-null here, since its bundle is read.
     */
    public static Intent newIntent(Context mContext, PayRequestEntity payRequest) {
        Intent intent = new Intent(mContext, CashierDeskActivity.class);
        intent.putExtra("key_pay_request_entity", payRequest);
        if (payRequest.getBundle() != null) {
            intent.putExtra("key_pay_request_bundle", payRequest.getBundle());
        }
        return intent;
    }

    @Override
    public void onSuccess(Command command, Object o) {
        switch (command.getId()) {
            case REQ_FETCH_CASHIER:
                // The reply counts as success even if it holds no list: the pay area is shown and
                // any non-List result is treated as an empty list.
                llPay.setVisibility(View.VISIBLE);
                nodataTips.setVisibility(View.GONE);
                List<CashierInfo> datas = new ArrayList<>();
                if (o != null && o instanceof List) {
                    datas = (List<CashierInfo>) o;
                }
                // Preselects the pay type stored last time, or 1 when nothing is stored. The first
                // entry with that type is selected and the loop stops. If the loop reaches the
                // last entry without a match, every entry whose validity flag is "1" is selected
                // in turn and its type stored, so the last valid one ends selected. For types [2,
                // 3], both valid, with a stored 1, index 1 is selected and 3 stored; with no valid
                // entry the selection is left as it was.
                int oldPayType = Hawk.get("key_pay_type", 1);
                int count = datas.size();
                if (count > 0) {
                    for (int i = 0; i < count; i++) {
                        if (datas.get(i).getPayType() == oldPayType) {
                            payTypeAdapter.setSelectedIndex(i);
                            break;
                        } else if (i == datas.size() - 1) {
                            //列表里不存在上次选择的支付方式时，选中可用的支付方式
                            for (int i1 = 0; i1 < datas.size(); i1++) {
                                CashierInfo info = datas.get(i1);
                                if ("1".equals(info.getPayTypeInfoIsValid())) {
                                    payTypeAdapter.setSelectedIndex(i1);
                                    Hawk.put("key_pay_type", info.getPayType());
                                }
                            }
                        }
                    }
                }


                // Items are added after the selection is set, and the pay button follows the
                // validity of the selected item, so a preselected invalid method leaves the button
                // unclickable.
                payTypeAdapter.addAll(datas);
                if (payTypeAdapter.getCount() > 0) {
                    setPayButtonEnabled("1".equals(payTypeAdapter.getItem(payTypeAdapter.getSelectedIndex()).getPayTypeInfoIsValid()));
                }
                break;
            case REQ_PAY:
                if (o != null && o instanceof TPayParamResp) {
                    // The parsed parameters are kept in the field so a later trade-state query can
                    // use their transaction id.
                    payParamResp = new PayParamResp();
                    payParamResp.parse((TPayParamResp) o);
                    switch (payParamResp.getPayType()) {
                        // Type 1 copies the signed order fields one for one into a WeChat PayReq,
                        // and type 2 passes the pay info string to Alipay; in both, this activity,
                        // which is also the PayResultListener, is passed to PayHelper. Any other
                        // type, or a reply of another class, only shows a server-error toast.
                        case 1:
                            PayHelper helper = new PayHelper(this, 1, this);
                            PayReq req = new PayReq();
                            req.appId = payParamResp.getAppid();
                            req.partnerId = payParamResp.getPartnerid();
                            req.prepayId = payParamResp.getPrepayid();
                            req.nonceStr = payParamResp.getNoncestr();
                            req.timeStamp = payParamResp.getTimestamp();
                            req.packageValue = payParamResp.getPackageValue();
                            req.sign = payParamResp.getSign();
                            helper.wxPay(req);

                            break;
                        case 2:
                            helper = new PayHelper(this, 2, this);
                            helper.aliPay(payParamResp.getPayInfo());
                            break;
                        default:
                            CustomToast.showToast(this, getString(R.string.pay_server_error));
                            break;
                    }
                } else {
                    CustomToast.showToast(this, getString(R.string.pay_server_error));
                }

                break;
            case REQ_QUERY_RESULT:
                // The return code decides the result page and event: SUCCESS gives page 1 and
                // result 1, FAIL gives page 2 and result 2, and any other code gives page 0 and
                // result 3. A reply of another class does nothing, and unlike onPaySuccess the
                // activity stays open.
                if (o != null && o instanceof TPayTradeStateResponse) {
                    String returnCode = ((TPayTradeStateResponse) o).getReturnCode();
                    if ("SUCCESS".equals(returnCode)) {
                        //支付成功
                        ActivityUtil.startActivity(this, PayResultActivity.buildIntent(this, 1, payRequest));
                        postPayResult(1);
                    } else if ("FAIL".equals(returnCode)) {
                        ActivityUtil.startActivity(this, PayResultActivity.buildIntent(this, 2, payRequest));
                        postPayResult(2);
                    } else {
                        ActivityUtil.startActivity(this, PayResultActivity.buildIntent(this, 0, payRequest));
                        postPayResult(3);
                    }
                }
                break;

        }
    }

    @Override
    public void onFailure(Command command) {
        Object rspObject = command.getRspObject();
        switch (command.getId()) {
            // A failed list fetch hides the pay area and shows the no-data view, whose button
            // retries the request.
            case REQ_FETCH_CASHIER:
                //显示异常信息
                llPay.setVisibility(View.GONE);
                nodataTips.setVisibility(View.VISIBLE);
                break;
            case REQ_PAY:
                // Clearing the stored parameters leaves no old transaction id for a trade-state
                // query.
                payParamResp = null;
                CustomToast.showToast(this, getString(R.string.try_pay_again));
                rspObject = command.getRspObject();
                if (rspObject != null && rspObject instanceof ErrorModel) {
                    ErrorModel errorModel = (ErrorModel) rspObject;
                    CustomToast.showToast(this, getString(R.string.please_try_later));
                } else {
                    CustomToast.showToast(this, getString(R.string.network_signal_difference));
                }
                break;
            case REQ_QUERY_RESULT:
                // When the query itself fails the result is unknown, so page 0 is opened and
                // result 4 posted.
                ActivityUtil.startActivity(this, PayResultActivity.buildIntent(this, 0, payRequest));
                postPayResult(4);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CashierInfo cashierInfo = payTypeAdapter.getItem(position);
        // The tapped method's type is stored so the next visit preselects it, and the button
        // follows that method's validity flag.
        Hawk.put("key_pay_type", cashierInfo.getPayType());
        payTypeAdapter.setSelectedIndex(position);
        payTypeAdapter.notifyDataSetChanged();
        setPayButtonEnabled("1".equals(cashierInfo.getPayTypeInfoIsValid()));
    }

    @Override
    public void onPaySuccess(int requestCode) {
        // The client reported success, so the result page opens with 1, the event is posted and
        // this screen closes.
        ActivityUtil.startActivity(this, PayResultActivity.buildIntent(this, 1, payRequest));
        postPayResult(1);
        finish();
    }

    @Override
    public void onPayCancel(int requestCode) {
        // Each cancel builds and shows a fresh dialog and posts result 3, leaving the screen open
        // for another try.
        cancelDialog = CustomDialog.newConfirmInstance(this);
        cancelDialog.setContent(getString(R.string.pay_cancel));
        cancelDialog.setConfirmBtnText(getString(R.string.common_confirm));
        cancelDialog.show();
        postPayResult(3);
    }

    @Override
    public void onPayFailed(int resInfo, int requestCode, String error) {
        // A failure from the client is not taken as final: the confirm dialog asks whether payment
        // finished, and confirming queries the server for the real state.
        confirmDialog.show();
        StatReporter.reportView(System.currentTimeMillis(), "pay-cd", this);
    }

    /**
     * 通知主页支付结果
     *
     * @param handleResult 1--支付成功，2--支付失败，3--支付取消或支付中，4--支付结果查询失败
     */
    private void postPayResult(final int handleResult) {
        // The event is posted 2 * 1000 ms later through the pay button's message queue, and
        // payRequest is read when the delay ends, not when this method is called.
        btnPay.postDelayed(new Runnable() {
            @Override
            public void run() {
                ParamsBean paramsBean = new ParamsBean();
                paramsBean.setDealType("pay_result");
                paramsBean.setObjectId(payRequest.getSource());
                paramsBean.setHandleResult(handleResult);
                paramsBean.setBundle(payRequest.getBundle());
                EventBus.getDefault().post(new MainParamEvent(paramsBean));
            }
        }, 2 * 1000);
    }

    /**
     * 按返回键时，通知相应模块做处理
     */
    private void notifyBackPressed() {
        // Carries the request's source and bundle with deal type pay_onbackpressed so the module
        // that opened the cashier can react; payRequest must already be set.
        ParamsBean paramsBean = new ParamsBean();
        paramsBean.setDealType("pay_onbackpressed");
        paramsBean.setObjectId(payRequest.getSource());
        paramsBean.setBundle(payRequest.getBundle());
        EventBus.getDefault().post(new MainParamEvent(paramsBean));
    }

    private void notifyComeToCashier() {
        // Does nothing when there is no request; otherwise it tells listeners the cashier screen
        // was reached, with the same source and bundle.
        if (payRequest == null) {
            return;
        }
        ParamsBean paramsBean = new ParamsBean();
        paramsBean.setDealType("pay_come_to_cashierdesk");
        paramsBean.setObjectId(payRequest.getSource());
        paramsBean.setBundle(payRequest.getBundle());
        EventBus.getDefault().post(new MainParamEvent(paramsBean));
    }
}
