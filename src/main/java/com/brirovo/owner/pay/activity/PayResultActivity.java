/*
 * Shows the outcome of a payment as one of three states taken from the launching intent: in
 * progress, succeeded or failed. buildIntent packs the state, a PayRequestEntity and its bundle
 * into extras. initViews reads the state back and picks the icon, colour, text, button visibility
 * and H5 page, then wires the click handlers. Leaving by the continue button or the back key posts
 * a MainParamEvent on the default EventBus, and its deal type tells the two exits apart.
 */
package com.brirovo.owner.pay.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.base.BaseApplication;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.views.netview.HtSafeWebview;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.MainActivity;
import com.brirovo.owner.activity.tabme.tradingrecord.TradingRecordActivity;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.CrashReportHelper;
import com.brirovo.owner.helper.WebViewHelper;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.ParamsBean;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.pay.PayRequestEntity;

import de.greenrobot.event.EventBus;

/**
 * 支付结果提示页面
 */
public class PayResultActivity extends MmOwnerBaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_titlebar_left)
    TextView tvTitlebarLeft;
    @Bind(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @Bind(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @Bind(R.id.base_titlebar)
    RelativeLayout baseTitlebar;
    @Bind(R.id.iv_pay_result)
    ImageView ivPayResult;
    @Bind(R.id.tv_pay_result)
    TextView tvPayResult;
    @Bind(R.id.tv_pay_result_hint)
    TextView tvPayResultHint;
    @Bind(R.id.btn_continue)
    Button btnContinue;
    @Bind(R.id.webview)
    HtSafeWebview webview;
    @Bind(R.id.tv_check_all_trading_record)
    TextView tvCheckAllTradingRecord;

    protected WebViewHelper webViewHelper;
    /**
     * Payment state from the pay_result_state extra: 0 in progress, 1 success, 2 failure, and 0
     * when the extra is missing. onClick and both event posters read it.
     */
    private int resultState;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashReportHelper.setSceneTag(mContext, 8090);

        initTitleBar(true, true, false);
        initActivity(R.layout.activity_pay_result, getString(R.string.pay_result), savedInstanceState);

    }

    @Override
    public void onBackPressed() {
        // The event is posted before the default back handling, so subscribers learn the screen
        // was left by back. It carries the same request data and state as the continue path.
        postBackPressedEvent();
        super.onBackPressed();
    }

    @Override
    protected void initViews() {
        rightView.setVisibility(View.VISIBLE);
        setRightViewText(R.string.go_back_to_home);
        webview.getSettings().setSupportZoom(true);//支持缩放操作
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //加载及渲染WebView的时候，会使图片的大小会自动缩放以适应屏幕的分辨和宽度
        webview.getSettings().setLoadWithOverviewMode(true);
        // The helper takes the same webview id and loads the H5 page chosen for each state below.
        webViewHelper = new WebViewHelper(this, R.id.webview, true);

        btnContinue.setOnClickListener(this);
        tvCheckAllTradingRecord.setOnClickListener(this);

        resultState = getIntent().getIntExtra("pay_result_state", 0);
        // Visibility follows the state: for 0 only the hint shows and the continue button is
        // hidden, for 1 and 2 the button shows, and the trading-record link shows only for 1. Any
        // other value shows the button, hides the rest and matches no case below, so the layout's
        // default image and text stay and no page loads.
        tvPayResultHint.setVisibility(resultState == 0 ? View.VISIBLE : View.GONE);
        btnContinue.setVisibility(resultState == 0 ? View.GONE : View.VISIBLE);
        tvCheckAllTradingRecord.setVisibility(resultState == 1 ? View.VISIBLE : View.GONE);

        switch (resultState) {

            case 0:// 支付中
                ivPayResult.setImageResource(R.mipmap.icon_payment_problem);
                tvPayResult.setTextColor(getResources().getColor(R.color.payment_problem));
                tvPayResult.setText(getString(R.string.handling_bill));
                webViewHelper.loadUrl(GlobalH5URL.H5_PAY_PROGRESS);
                break;
            case 1:// 成功
                ivPayResult.setImageResource(R.mipmap.icon_payment_succes);
                tvPayResult.setTextColor(getResources().getColor(R.color.label_begin_color));
                tvPayResult.setText(getString(R.string.pay_success));
                btnContinue.setText(getString(R.string.check_bill));
                webViewHelper.loadUrl(GlobalH5URL.H5_PAY_SUCCESS);
                StatReporter.reportView(System.currentTimeMillis(),"pay-success-main", this);
                break;
            case 2:// 失败
                ivPayResult.setImageResource(R.mipmap.icon_payment_failed);
                tvPayResult.setTextColor(getResources().getColor(R.color.common_red));
                tvPayResult.setText(getString(R.string.pay_failed));
                btnContinue.setText(getString(R.string.continue_to_pay_this_bill));
                webViewHelper.loadUrl(GlobalH5URL.H5_PAY_FAIL);
                break;
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setRightViewOnClick(View view) {
        // Runs the base left-view click handling, then closes every listed non-main activity. It
        // records the pay-success-close action whatever the state.
        super.setLeftViewOnClick(view);
        finishOtherActivities();
        StatReporter.reportAction(System.currentTimeMillis(),"pay-success-close", this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_continue:
                // Only success reports the view action. In state 0 the button is hidden, so in
                // practice the check-order event goes out for 1 and 2, and the screen closes
                // either way.
                if (resultState == 1) {
                    StatReporter.reportAction(System.currentTimeMillis(),"pay-success-view", this);
                }
                if (resultState != 0) {
                    postCheckOrderEvent();
                }
                finish();
                break;
            case R.id.tv_check_all_trading_record:
                StatReporter.reportView(System.currentTimeMillis(),"me-myrecord", this);
                // Closes every listed non-main activity before starting the trading-record screen
                // with ActivityUtil's animated start.
                finishOtherActivities();
                ActivityUtil.startActivityByAnim(this, TradingRecordActivity.createIntent(this));
                break;
            default:
                break;
        }
    }

    /**
     * Finishes each activity in BaseApplication.mActivityList that is not a MainActivity.
     */
    private void finishOtherActivities() {
        for (Activity ac : BaseApplication.mActivityList) {
            if (!(ac instanceof MainActivity)) {
                ac.finish();
            }
        }
    }

    /**
     * Extras use the keys that initViews and the two event posters read. The entity is optional,
     * and its bundle is added only when both the entity and the bundle are non-null, so readers
     * must null-check both.
     */
    public static Intent buildIntent(Context context, int resultState, PayRequestEntity payRequestEntity) {
        Intent intent = new Intent(context, PayResultActivity.class);
        intent.putExtra("pay_result_state", resultState);
        if (payRequestEntity != null) {
            intent.putExtra("key_pay_request_entity", payRequestEntity);
            if (payRequestEntity.getBundle() != null) {
                intent.putExtra("key_pay_request_bundle", payRequestEntity.getBundle());
            }
        }
        return intent;
    }

    /**
     * Builds the pay_check_order event. objectId is the entity's source when an entity was passed,
     * the bundle is attached only when present, and handleResult carries resultState.
     */
    private void postCheckOrderEvent() {

        ParamsBean paramsBean = new ParamsBean();
        paramsBean.setDealType("pay_check_order");
        PayRequestEntity requestEntity = (PayRequestEntity) getIntent().getSerializableExtra("key_pay_request_entity");
        if (requestEntity != null) {
            paramsBean.setObjectId(requestEntity.getSource());
        }
        Bundle bundle = getIntent().getBundleExtra("key_pay_request_bundle");
        if (bundle != null) {
            paramsBean.setBundle(bundle);
        }
        paramsBean.setHandleResult(resultState);
        EventBus.getDefault().post(new MainParamEvent(paramsBean));

    }

    /**
     * Same fields as postCheckOrderEvent but with deal type pay_result_onbackpressed, and sent for
     * any state, including 0.
     */
    private void postBackPressedEvent() {
        PayRequestEntity requestEntity = (PayRequestEntity) getIntent().getSerializableExtra("key_pay_request_entity");
        ParamsBean paramsBean = new ParamsBean();
        paramsBean.setDealType("pay_result_onbackpressed");
        if (requestEntity != null) {
            paramsBean.setObjectId(requestEntity.getSource());
        }
        Bundle bundle = getIntent().getBundleExtra("key_pay_request_bundle");
        if (bundle != null) {
            paramsBean.setBundle(bundle);
        }
        paramsBean.setHandleResult(resultState);
        EventBus.getDefault().post(new MainParamEvent(paramsBean));
    }
}
