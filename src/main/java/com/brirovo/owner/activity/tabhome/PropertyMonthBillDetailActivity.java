/*
 * Shows one month's property bill for one house. initData reads a yyyyMM month and a house id from
 * the intent and sends command 2. Its success fills the line-item list and the list footer, and
 * triggers command 4 for the payment details. The pay button sends command 3, whose pay id opens
 * the cashier desk with the amount bindBillInfo saved. All requests report back to this activity
 * through onSuccess or onFailure, which branch on the command id. A matching pay-result event
 * received through EventBus reloads everything by calling initData again.
 */
package com.brirovo.owner.activity.tabhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.imageselector.MultiImageBrowserActivity;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.bill.MonthBillDetailAdapter;
import com.brirovo.owner.adapter.bill.PayDetailAdapter;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.CommonActionHelper;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.manager.HubManager;
import com.brirovo.owner.manager.OwnerServiceCommands;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.MonthBillDetailInfo;
import com.brirovo.owner.model.MonthBillInfo;
import com.brirovo.owner.model.PayDetailEntity;
import com.brirovo.owner.model.UserInfo;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.pay.PayRequestEntity;
import com.brirovo.owner.pay.activity.CashierDeskActivity;
import com.brirovo.owner.util.AppUtils2;
import com.brirovo.owner.view.InnerListView;

import de.greenrobot.event.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 界面名称： 物业账单详情
 *
 */
public class PropertyMonthBillDetailActivity extends MmOwnerBaseActivity implements View.OnClickListener, RspListener {
    /**
     * Serves both as the source stamped on the pay request and as the object id a pay-result event
     * must carry for this screen to reload.
     */
    public static final String TAG = PropertyMonthBillDetailActivity.class.getSimpleName();
    @Bind(R.id.tv_titlebar_left)
    TextView tvTitlebarLeft;
    @Bind(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @Bind(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @Bind(R.id.base_titlebar)
    RelativeLayout baseTitlebar;

    private MonthBillDetailAdapter billDetailAdapter;
    @Bind(R.id.btn_pay)
    Button btnPay;
    @Bind(R.id.inner_listview)
    InnerListView innerListview;
    @Bind(R.id.scrollview)
    ScrollView scrollview;
    @Bind(R.id.tv_hint)
    TextView tvHint;
    /**
     * Footer text views are not bound by annotation: initFooterView assigns them, so it must run
     * before any bill response reaches bindBillInfo.
     */
    TextView surchargeText;

    TextView payStateText;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    private String month;
    /**
     * Intent value the screen was opened with, -1 when absent; bindBillInfo compares it to the
     * server's current state.
     */
    private int payState;
    /**
     * Stays -1 unless createIntentWithMessageId was used; only a positive id is marked after the
     * details load.
     */
    private int messageId;
    @Bind(R.id.iv_nodata_tip)
    TextView ivNodataTip;
    @Bind(R.id.btn_nodata_to_do)
    Button btnNodataToDo;
    @Bind(R.id.nodata_tips)
    RelativeLayout nodataTips;
    private int houseId;
    @Bind(R.id.ll_pay_detail)
    LinearLayout llPayDetail;
    @Bind(R.id.inner_listview_pay_info)
    InnerListView innerListviewPayInfo;
    /**
     * Replaced only when a command 4 response contains a payDetails key; otherwise the previous
     * list stays.
     */
    private List<PayDetailEntity> payDetails;
    @Bind(R.id.ll_check_invoice)
    LinearLayout llCheckInvoice;
    @Bind(R.id.tv_check_invoice)
    TextView tvCheckInvoice;

    /**
     * Set only for unpaid bills (state 0) to bill money plus overdue money, and read when the pay
     * id arrives to price the cashier request.
     */
    private int payAmount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置标题参数
        initTitleBar(true, true, false);

        //设置布局参数
        initActivity(R.layout.activity_property_month_bill_detail, getString(R.string.property_detail), savedInstanceState);

        // Registration lets onEventMainThread receive pay results; it is undone in onDestroy so
        // the finished activity is not kept by the bus.
        EventBus.getDefault().register(this);

        StatReporter.reportView(System.currentTimeMillis(), "wy-wyjf-click-detail", this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // When no main activity is running, one is opened first, so that a main screen remains
        // after this one closes.
        if (!AppUtils2.isMainActivityAlive()) {
            CommonActionHelper actionHelper = new CommonActionHelper(activity);
            actionHelper.openMainActivity(false);
        }
        super.onBackPressed();
    }

    @Override
    protected void initViews() {
        // The pay button, the no-data retry button and the invoice link all share onClick, which
        // tells them apart by view id.
        btnPay.setOnClickListener(this);
        //添加footerview
        initFooterView();
        // Runs after initFooterView so the footer is attached before the list receives its
        // adapter.
        billDetailAdapter = new MonthBillDetailAdapter(this);
        innerListview.setAdapter(billDetailAdapter);

        btnNodataToDo.setOnClickListener(this);
        tvCheckInvoice.setOnClickListener(this);
    }


    /**
     * Called again by the no-data retry button and by a matching pay-result event, so each call
     * re-reads the same intent extras and re-sends the request.
     */
    @Override
    protected void initData() {
        //页面初始化数据参数接收
        month = getIntent().getStringExtra("month");
        payState = getIntent().getIntExtra("payState", -1);
        messageId = getIntent().getIntExtra("messageId", -1);
        houseId = getIntent().getIntExtra("houseId", -1);

        // finish() does not stop this method, so the request is placed in the else branch; a blank
        // month or a house id below 1, including the -1 default, sends nothing.
        if (StringUtils.isBlank(month) || houseId < 1) {
            finish();
        } else {
            try {
                Date parse = new SimpleDateFormat("yyyyMM").parse(month);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(parse);
                int year = calendar.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, so a month string ending in 07 gives 6 here and 7
                // after the +1.
                int month1 = calendar.get(Calendar.MONTH) + 1;
                tvTitle.setText(year + getString(R.string.year) + month1 + getString(R.string.month) + getString(R.string.month_bill_detail_title));
            } catch (ParseException e) {
                // A month that does not parse leaves the title unset, but the detail request below
                // is still sent.
                e.printStackTrace();
            }

            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("houseId", houseId);
            params.put("month", month);
            // The command id 2 passed here is the value onSuccess and onFailure switch on to
            // recognise this response.
            OwnerServiceCommands.getInstance().getMyMonthBillDetails(params, this, true, 2, this);
        }
    }


    private void initFooterView() {
        // Inflated without a parent because addFooterView attaches it; the two text views found
        // here are refilled on every bill load.
        View footerView = LayoutInflater.from(this).inflate(R.layout.layout_property_month_bill_detail_footerview, null);
        //账单-滞纳金
        surchargeText = (TextView) footerView.findViewById(R.id.tv_surcharge);
        //账单-缴费状态文字提示
        payStateText = (TextView) footerView.findViewById(R.id.tv_pay_state);

        innerListview.addFooterView(footerView);
    }


    /**
     * Pay button visibility depends on both state and amount. For example, state 0 with money 0
     * and overdue 0 hides it, and state 0 with money 1000 and overdue 50 shows it. Every other
     * state hides it whatever the amount.
     */
    private void bindBillInfo(MonthBillInfo billInfo) {
        int showMoney = billInfo.getShowMoney();  //账单金额
        int showOverdueMoney = billInfo.getShowOverdueMoney();  //账单违约金
        int billPayState = billInfo.getPayState();  //缴费状态 (0-未缴,1-已缴,2-银行扣款中,3-账单异常)


        //添加缴费逻辑（逻辑是：显示金额大于0，并且未缴费 显示支付按钮）
        btnPay.setVisibility(billPayState == 0 && showMoney + showOverdueMoney > 0 ? View.VISIBLE : View.GONE);

        //传入的缴费状态与账单当前状态不一致时提示账单已更新
        if (payState != -1 && payState != 1 && payState != billPayState) {
            // Shown only when a payState was passed, was not 1, and differs from the server's
            // state. For example, opening with 0 while the server now reports 1 shows it; opening
            // with 1 never does.
            CustomDialog dialog = CustomDialog.newConfirmInstance(this);
            dialog.setContent(getString(R.string.bill_has_updated));
            dialog.setConfirmBtnText(getString(R.string.common_confirm));
            dialog.show();
        }

        // The four known states share the surcharge text but differ in the amount label, its
        // colour, the hint and, for paid bills, the scroll view margin.
        switch (billPayState) {
            case 0:
                tvHint.setVisibility(View.GONE);
                payStateText.setTextColor(mContext.getResources().getColor(R.color.global_price_orange));
                surchargeText.setText("(" + getString(R.string.surcharge) + AppUtils2.formatMoney(showOverdueMoney) + ")");
                // INVISIBLE rather than GONE keeps the surcharge's space in the footer when there
                // is no overdue money.
                surchargeText.setVisibility(showOverdueMoney <= 0 ? View.INVISIBLE : View.VISIBLE);
                payStateText.setText(getString(R.string.no_paid_amount) + AppUtils2.formatMoney(showMoney + showOverdueMoney));
                // Saved for the cashier request: with money 1000 and overdue 50, payAmount becomes
                // 1050, the same sum shown in the footer.
                payAmount = showMoney + showOverdueMoney;
                break;
            case 1:
                tvHint.setVisibility(View.GONE);
                // Only the paid case changes the scroll view's bottom margin, setting it to 0.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) scrollview.getLayoutParams();
                layoutParams.bottomMargin = 0;

                payStateText.setTextColor(mContext.getResources().getColor(R.color.global_aux_black));
                surchargeText.setText("(" + getString(R.string.surcharge) + AppUtils2.formatMoney(showOverdueMoney) + ")");
                surchargeText.setVisibility(showOverdueMoney <= 0 ? View.INVISIBLE : View.VISIBLE);
                payStateText.setText(getString(R.string.paid_amount) + AppUtils2.formatMoney(showMoney + showOverdueMoney));
                break;
            case 2:
                tvHint.setText(getString(R.string.bank_buckle_in));
                payStateText.setTextColor(mContext.getResources().getColor(R.color.global_aux_black));
                surchargeText.setText("(" + getString(R.string.surcharge) + AppUtils2.formatMoney(showOverdueMoney) + ")");
                surchargeText.setVisibility(showOverdueMoney <= 0 ? View.INVISIBLE : View.VISIBLE);
                payStateText.setText(getString(R.string.buckle_in) + AppUtils2.formatMoney(showMoney + showOverdueMoney));
                break;
            case 3:
                tvHint.setText(getString(R.string.bill_abnormal));
                payStateText.setTextColor(mContext.getResources().getColor(R.color.global_aux_black));
                surchargeText.setText("(" + getString(R.string.surcharge) + AppUtils2.formatMoney(showOverdueMoney) + ")");
                surchargeText.setVisibility(showOverdueMoney <= 0 ? View.INVISIBLE : View.VISIBLE);
                payStateText.setText(getString(R.string.billing_lock1) + AppUtils2.formatMoney(showMoney + showOverdueMoney));
                break;
            // An unknown state only recolours the amount text, leaving the surcharge and label as
            // a previous load or the layout left them.
            default:
                payStateText.setTextColor(mContext.getResources().getColor(R.color.global_aux_black));
                break;
        }

        // Posted rather than called directly so the scroll to the top runs after the current UI
        // work, once the refilled list has been laid out.
        scrollview.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollview.smoothScrollTo(0, 0);
            }
        }, 0);
    }


    private void showPayDetails() {
        // A null or empty list hides the whole payment panel, including after a command 4 response
        // that carried no payDetails.
        if (payDetails == null || payDetails.size() == 0) {
            llPayDetail.setVisibility(View.GONE);
        } else {
            llPayDetail.setVisibility(View.VISIBLE);

            // A new adapter is built on each call, so repeated loads replace rather than append
            // the rows.
            PayDetailAdapter adapter = new PayDetailAdapter(this);
            adapter.addAll(payDetails);

            innerListviewPayInfo.setAdapter(adapter);
        }
    }

    /**
     * Sets only month and house id; initData treats the absent payState and messageId as -1.
     */
    public static Intent createIntent(Context packageContext, String month, int houseId) {
        Intent intent = new Intent(packageContext, PropertyMonthBillDetailActivity.class);
        intent.putExtra("month", month);
        intent.putExtra("houseId", houseId);
        return intent;
    }

    /**
     * Used when the caller knows the state it showed, so bindBillInfo can warn if the bill has
     * since changed.
     */
    public static Intent createIntentWithPayState(Context packageContext, String month, int payState, int houseId) {
        Intent intent = createIntent(packageContext, month, houseId);
        intent.putExtra("payState", payState);
        return intent;
    }

    /**
     * A positive messageId makes a successful detail load report that message to HubManager with
     * status 1.
     */
    public static Intent createIntentWithMessageId(Context packageContext, int messageId, String month, int houseId) {
        Intent intent = createIntent(packageContext, month, houseId);
        intent.putExtra("messageId", messageId);

        return intent;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pay:
                //请求支付
                OwnerServiceCommands.getInstance()
                        .payMyMonthBill(this, houseId, month, true, 3, this);
                // The view statistic is reported right after the pay request is sent, without
                // waiting for its result.
                StatReporter.reportAction(System.currentTimeMillis(), "wy-wyjf-zd-yjjf", this);
                break;
            case R.id.tv_check_invoice:
                // The tag holds the invoice string set by a command 5 response; without one,
                // tapping does nothing.
                if (tvCheckInvoice.getTag() == null || StringUtils.isBlank((String) tvCheckInvoice.getTag())) {
                    return;
                }
                // Wraps the single invoice string in a one-item list and opens it at index 0.
                openImageBrowser(new ArrayList<String>() {
                    {
                        add((String) tvCheckInvoice.getTag());
                    }
                }, 0);
                break;
            case R.id.btn_nodata_to_do:
                //刷新数据
                UserInfo loginUser = UserSession.getLoginUser();
                // Retry reloads only for a logged-in user whose isOwner check passes; otherwise
                // the tap is ignored.
                if (loginUser != null && loginUser.isOwner()) {
                    initData();
                }
                break;
        }

    }

    /**
     * 成功回调处理
     *
     * @param command       命令
     * @param responseModel 响应对象
     */
    @Override
    public void onSuccess(Command command, Object responseModel) {
        // Late responses arriving after the activity starts finishing are dropped, so views are
        // not touched.
        if (this.activity == null || this.activity.isFinishing()) {
            return;
        }
        switch (command.getId()) {
            //物业账单详情
            case 2:
                List<MonthBillDetailInfo> billDetailInfos = new ArrayList<>();
                if (responseModel != null && responseModel instanceof Map) {
                    HashMap<String, Object> params2 = new HashMap<String, Object>();
                    params2.put("houseId", houseId);
                    params2.put("month", month);
                    // The payment detail request (command 4) goes out before parsing, so it is
                    // sent even if the bill JSON below fails to parse.
                    OwnerServiceCommands.getMyMonthBillPayDetail(params2, this, false, 4, this);

                    // The map's bills and totalBill values are JSON text, parsed into the line
                    // items and the totals.
                    Map<String, String> models = (Map<String, String>) responseModel;
                    try {
                        JSONArray details = new JSONArray(models.get("bills"));
                        JSONObject totalBill = new JSONObject(models.get("totalBill"));
                        MonthBillInfo billInfo = new MonthBillInfo();
                        billInfo.parseJson(totalBill);

                        billDetailInfos.addAll(MonthBillDetailInfo.parseList(details));
                        // The old rows are cleared before the new ones are added, so a reload does
                        // not duplicate items.
                        billDetailAdapter.clear(false);
                        billDetailAdapter.addAll(billDetailInfos);

                        bindBillInfo(billInfo);
                        nodataTips.setVisibility(View.GONE);
                        scrollview.setVisibility(View.VISIBLE);
                        // The message is marked only after a detail load that parsed, so a failed
                        // parse leaves it unmarked.
                        if (messageId > 0) {
                            ArrayList<Integer> messageIds = new ArrayList<>();
                            messageIds.add(messageId);
                            HubManager.getInstance().updateMessageStatus(1, messageIds, this, this);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            //立即缴费
            case 3:
                if (responseModel != null && responseModel instanceof String) {
                    String payId = (String) responseModel;
                    PayRequestEntity entity = new PayRequestEntity();
                    entity.setPayId(payId);
                    // The price comes from payAmount, which only the unpaid case sets; the button
                    // that leads here is likewise shown only for unpaid bills.
                    entity.setPrice(AppUtils2.formatMoney(payAmount) + "");
                    entity.setSource(TAG);
                    entity.setModelCode(2001L);
                    ActivityUtil.startActivity(PropertyMonthBillDetailActivity.this, CashierDeskActivity.newIntent(PropertyMonthBillDetailActivity.this, entity));
                }
                break;
            //缴费详情
            case 4:
                if (responseModel != null && responseModel instanceof String) {
                    try {
                        JSONObject jsonObject = new JSONObject((String) responseModel);
                        // Without a payDetails key the previous list is kept, and showPayDetails
                        // still runs so the panel reflects it.
                        if (jsonObject.has("payDetails")) {
                            JSONArray details = jsonObject.getJSONArray("payDetails");
                            payDetails = PayDetailEntity.parseList(details);
                        }

                        showPayDetails();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            //电子发票
            case 5:
                if (responseModel != null && responseModel instanceof String) {
                    String invoice = (String) responseModel;
                    // A blank invoice hides the row; the string is kept as the tag either way, and
                    // the click handler ignores a blank one.
                    llCheckInvoice.setVisibility(StringUtils.isBlank(invoice) ? View.GONE : View.VISIBLE);
                    tvCheckInvoice.setTag(invoice);
                }
                break;
        }
    }

    /**
     * 失败回调处理
     *
     * @param command 命令
     */
    @Override
    public void onFailure(Command command) {
        // Same guard as onSuccess: nothing is shown once the activity is finishing.
        if (this.activity == null || this.activity.isFinishing()) {
            return;
        }

        Object error = command.getRspObject();

        if (error != null && error instanceof ErrorModel) {
            ErrorModel errorModel = (ErrorModel) error;
            if (errorModel != null) {
                // These two codes show the cancel dialog for any command and skip the per-command
                // handling below.
                if (errorModel.getBusCode() == 1970001 || errorModel.getMsgCode() == 408) {
                    AppUtils2.showCancelDialog(this);
                    return;
                }
            }
        }
        switch (command.getId()) {
            case 2://物业账单详情
                // A failed detail load swaps the bill for the no-data panel, whose button calls
                // initData again.
                nodataTips.setVisibility(View.VISIBLE);
                scrollview.setVisibility(View.GONE);
                break;
            case 3://立即缴费
                // A failure without an ErrorModel is treated as a network problem.
                if (error == null || !(error instanceof ErrorModel)) {
                    CustomToast.showToast(this, getString(R.string.network_signal_difference));
                    return;
                }
                //处理公共错误码
                switch (((ErrorModel) error).getBusCode()) {
                    case 1970001:
                        break;
                    // This group of business codes asks the user to try later; any other code
                    // falls to the network message.
                    case 1970002:
                    case 1970003:
                    case 1970004:
                    case 1970005:
                    case 1970010:
                        CustomToast.showToast(this, getString(R.string.please_try_later));
                        break;
                    default:
                        CustomToast.showToast(this, getString(R.string.network_signal_difference));
                        break;
                }
                break;
            case 5://电子发票
                // A failed invoice lookup hides the invoice row. Command 4 has no case, so a
                // failed payment-detail load leaves that panel as it was.
                llCheckInvoice.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 打开大图浏览器
     */
    private void openImageBrowser(ArrayList<String> imgSet, int index) {
        // Extras are read by the image browser: a browser type, the image list and the start
        // position.
        Intent intent = new Intent(this, MultiImageBrowserActivity.class);
        intent.putExtra("browser_type", 1);
        intent.putExtra("images", imgSet);
        intent.putExtra("current_position", index);
        startActivity(intent);
    }

    //缴费成功
    public void onEventMainThread(MainParamEvent event) {
        // Reloads only for a pay_result whose object id equals TAG (the source set on the pay
        // request), with handle result 1, and only while the house id is valid. EventBus calls
        // this method on the main thread.
        if (event.paramsBean != null && "pay_result".equals(event.paramsBean.getDealType()) && TAG.equals(event.paramsBean.getObjectId()) && event.paramsBean.getHandleResult() == 1 && houseId > 0) {
            //刷新数据
            initData();
        }
    }
}
