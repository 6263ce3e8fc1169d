/*
 * Shows one voucher's details and lets the user start a purchase. createIntent stores the voucher
 * id, initData reads it and asks VoucherManager for the detail under detailCommandId, and
 * onSuccess stores the returned VoucherModel and renders it through showVoucher. A failed detail
 * request reveals the no-data panel, whose button calls initData again. Tapping the buy button
 * asks the manager to verify one unit under buyCommandId; a true answer opens the order-submission
 * screen and a false one shows a toast. The activity is registered on EventBus for its whole life,
 * so a payment event from the order screen triggers a reload.
 */
package com.brirovo.owner.activity.tabhome.aroundshoplist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.voucher.VoucherBannerAdapter;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.util.AppUtils2;
import com.brirovo.owner.util.TimeUtils;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.VoucherManager;
import com.brirovo.owner.model.aroundshoplist.VoucherModel;
import com.brirovo.owner.model.aroundshoplist.VoucherRule;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.view.ViewPagerNoSlide;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class VoucherDetailActivity extends MmOwnerBaseActivity implements View.OnClickListener, RspListener {

    @Bind(R.id.banner_viewpager)
    ViewPagerNoSlide bannerViewpager;
    @Bind(R.id.tv_voucher_name)
    TextView tvVoucherName;
    @Bind(R.id.tv_effective_period)
    TextView tvEffectivePeriod;
    @Bind(R.id.tv_has_sold_count)
    TextView tvHasSoldCount;
    @Bind(R.id.iv_checked)
    ImageView ivChecked;
    @Bind(R.id.tv_tags)
    TextView tvTags;
    @Bind(R.id.tv_applicable_shops)
    TextView tvApplicableShops;
    @Bind(R.id.ll_applicable_shops)
    LinearLayout llApplicableShops;
    @Bind(R.id.tv_sale_price)
    TextView tvSalePrice;
    @Bind(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @Bind(R.id.tv_operation)
    TextView tvOperation;
    @Bind(R.id.tv_benefit_detail)
    TextView tvBenefitDetail;
    
    @Bind(R.id.iv_nodata_tip)
    TextView ivNodataTip;//无网络断开链接等问题提示信息
    
    @Bind(R.id.btn_nodata_to_do)
    Button btnNodataToDo;//重新操作方法：刷新页面
    
    @Bind(R.id.nodata_tips)
    RelativeLayout nodataTips;
    
    VoucherBannerAdapter bannerAdapter;
    
    /**
     * Produces year, month and day separated by dots; used for both validity dates.
     */
    private final String dateFormatPattern = "yyyy.MM.dd";
    /**
     * 24-hour hour and minute, shown when sales open later on the same day.
     */
    private final String timeFormatPattern = "HH:mm";

    long voucherId;

    VoucherModel voucher;
    
    /**
     * Constant values, so they can serve as switch case labels; onSuccess and onFailure use them
     * to tell the buy check apart from the detail request.
     */
    private final int buyCommandId = 1;
    private final int detailCommandId = 2;

    /**
     * The extra key must match the one initData reads, or the id arrives as 0 and the activity
     * finishes.
     */
    public static Intent createIntent(Context context, long voucherId) {
        Intent intent = new Intent(context, VoucherDetailActivity.class);
        intent.putExtra("voucherModelId", voucherId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_voucher_detail, getString(R.string.voucher_detail), savedInstanceState);
        StatReporter.reportView(System.currentTimeMillis(), "sqsq-djq-detail", this);
        // Registration is what lets onEventMainThread receive events; onDestroy unregisters so a
        // destroyed activity stops receiving them.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        HashMap<String, Object> param = null;
        switch (v.getId()) {
        // Reads the id from the loaded voucher and always asks for quantity 1; the answer comes
        // back in onSuccess or onFailure under buyCommandId.
        case R.id.tv_operation:
            param = new HashMap<String, Object>();
            param.put("voucherId", voucher.getVoucherId());
            param.put("number", 1);
            VoucherManager.getInstance().verifyVoucherStockAndLimitNum(this, true, buyCommandId, param, this);
            break;
        case R.id.ll_applicable_shops:
            ActivityUtil.startActivity(this, VoucherApplicableShopActivity.newIntent(this, voucher.getVoucherId()));
            break;
        // Reruns the detail request; a success hides the panel again.
        case R.id.btn_nodata_to_do:
            initData();
            break;
        }
    }

    @Override
    public void onSuccess(Command command, Object response) {
        // Network callbacks can arrive after the screen is closing, so nothing is touched when the
        // base class's activity reference is null or finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        switch (command.getId()) {
        case buyCommandId:
            // Only a Boolean response is acted on; null or any other type is ignored silently.
            if (response != null && response instanceof Boolean) {
                if ((Boolean) response) {
                    if (voucher != null) {
                        ActivityUtil.startActivity(VoucherDetailActivity.this,
                                VoucherSubmitOrderActivity.createIntent(VoucherDetailActivity.this, voucher));
                    }
                } else {
                    CustomToast.showToast(VoucherDetailActivity.this, getString(R.string.voucher_stock_or_limitnum_not_enough));
                }
            }
            break;
        case detailCommandId:
            // The field is assigned before showVoucher because updateBuyButton reads the field,
            // not the parameter.
            if (response != null && response instanceof VoucherModel) {
                nodataTips.setVisibility(View.GONE);
                this.voucher = (VoucherModel) response;
                showVoucher(voucher);
            }
            break;
        }
    }

    @Override
    public void onFailure(Command command) {
        if (activity==null || activity.isFinishing()) {
            return;
        }
        // A failed buy check only shows a toast, while a failed detail load shows the retry panel
        // instead of partial content.
        switch (command.getId()) {
        case buyCommandId:
            CustomToast.showToast(VoucherDetailActivity.this, getString(R.string.network_signal_difference));
            break;
        case detailCommandId:
            nodataTips.setVisibility(View.VISIBLE);
            break;
        }
    }

    @Override
    protected void initViews() {
        tvOperation.setOnClickListener(this);
        // ORs in the strike-through flag, so existing paint flags are kept and the market price
        // appears crossed out.
        tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        llApplicableShops.setOnClickListener(this);
        bannerAdapter = new VoucherBannerAdapter(this);
        btnNodataToDo.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // A missing extra yields 0; the id is read again on every call, including retries and
        // event-driven reloads.
        voucherId = getIntent().getLongExtra("voucherModelId", 0);
        // Finishes only when nothing has been loaded and the id is not positive; once a voucher is
        // held, every call sends a new request.
        if (voucher == null && voucherId <= 0) {
            finish();
        } else {
            HashMap<String, Object> param = new HashMap<String, Object>();
            param.put("voucherId", voucherId);
            VoucherManager.getInstance().getVoucherDetail(this, true, detailCommandId, param, this);
        }
    }

    private void showVoucher(VoucherModel voucher) {
        updateBuyButton();
        // Clears before adding, so a reload replaces the pictures instead of appending duplicates;
        // setting the adapter again redisplays them.
        bannerAdapter.getPictures().clear();
        bannerAdapter.getPictures().addAll(new ArrayList<>(voucher.getPictureList()));
        bannerViewpager.setAdapter(bannerAdapter);
        bannerViewpager.setScroll(true);
        tvVoucherName.setText(voucher.getVoucherName());
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormatPattern);
        // Joins start and end with "-", both in the dotted day format.
        tvEffectivePeriod.setText(getString(R.string.voucher_validity_time_colon)
                + formatter.format(voucher.getValidityStartTime()) + "-" + formatter.format(voucher.getValidityEndTime()));
        tvHasSoldCount.setText(getString(R.string.voucher_has_sold_colon) + voucher.getSaleNum());

        StringBuilder tags = new StringBuilder();
        // With both flags 1 the two labels are joined by a comma. With only one flag set, the else
        // branch yields that single label. With neither, it yields an empty string, which hides
        // both the tag text and the check icon.
        if (voucher.getAutoRefund() == 1 && voucher.getAnyTimeRefund() == 1) {
            tags.append(getString(R.string.voucher_auto_refund)).append(",")
                    .append(getString(R.string.voucher_anytime_refund));
        } else {
            tags.append(voucher.getAutoRefund() == 1 ? getString(R.string.voucher_auto_refund) : "")
                    .append(voucher.getAnyTimeRefund() == 1 ? getString(R.string.voucher_anytime_refund) : "");
        }
        tvTags.setVisibility(TextUtils.isEmpty(tags.toString()) ? View.GONE : View.VISIBLE);
        ivChecked.setVisibility(TextUtils.isEmpty(tags.toString()) ? View.GONE : View.VISIBLE);
        tvTags.setText(tags.toString());
        // The merchant count is passed as a format argument into the string resource.
        tvApplicableShops.setText(getString(R.string.voucher_applicable_merchant_num, voucher.getMerchantNum()));
        tvSalePrice.setText(getString(R.string.rmb_logo) + AppUtils2.formatMoney(voucher.getSalePrice(), false));
        tvOriginalPrice.setText(getString(R.string.rmb_logo) + AppUtils2.formatMoney(voucher.getMarketPrice(), false));

        List<VoucherRule> rules = voucher.getRuleList();
        StringBuilder detail = new StringBuilder();
        // Each section of the benefit text ends with a newline, except the final rules line.
        detail.append(getString(R.string.voucher_detail_discount_des) + voucher.getVoucherName()).append("\n");
        detail.append(getString(R.string.voucher_detail_validty_period)
                + getString(R.string.voucher_validity_time_colon)
                + formatter.format(voucher.getValidityStartTime()) + "-"
                + formatter.format(voucher.getValidityEndTime())).append("\n");
        detail.append(getString(R.string.voucher_detail_use_limit)
                + getString(R.string.everyone_can_bue_count, voucher.getLimitNum())).append("\n");
        // A limitation of 1 selects the not-applicable-to-special-offers text; any other value
        // selects the applies-to-all text.
        detail.append(getString(R.string.voucher_detail_use_area)
                + (voucher.getLimitation() == 1 ? getString(R.string.voucher_detail_not_apply_to_special_offer) : getString(R.string.voucher_detail_apply_to_all)))
                .append("\n");
        detail.append(getString(R.string.voucher_detail_use_rule));
        // Rule descriptions are joined by single spaces, so three rules give "A B C". A null or
        // empty list leaves just the heading.
        if (rules != null && rules.size() > 0) {
            for (int i = 0; i < rules.size(); i++) {
                if (i != 0) {
                    detail.append(" ");
                }
                detail.append(rules.get(i).getRuleDesc());
            }
        }
        tvBenefitDetail.setText(detail.toString());
    }

    /**
     * Sets the button's text, background and clickability from the voucher's sale window, status
     * and stock. It starts from the grey, non-clickable state, and only the final branch enables
     * buying.
     */
    private void updateBuyButton() {
        long currentTime = System.currentTimeMillis();
        tvOperation.setBackgroundResource(R.color.common_soft_bg);
        tvOperation.setClickable(false);
        // Ended takes priority: a past sale end time, a status of 0 or a freeze status of 1 all
        // show the over text, whatever the stock.
        if (voucher.getSaleEndTime() <= currentTime || voucher.getVoucherStatus() == 0 || voucher.getFreezeStatus() == 1) {
            tvOperation.setText(getString(R.string.voucher_is_over));
        } else {
            // A start time equal to now still counts as not started. If it falls later today, the
            // hour and minute are shown, for example 18:30 followed by the start-sell text;
            // otherwise the generic not-started text appears.
            if (voucher.getSaleStartTime() >= currentTime) {
                if(TimeUtils.isSameDay(new Date(currentTime), new Date(voucher.getSaleStartTime()))) {
                    SimpleDateFormat formatter = new SimpleDateFormat(timeFormatPattern);
                    tvOperation.setText(formatter.format(voucher.getSaleStartTime()) + getString(R.string.voucher_start_sell));
                } else {
                    tvOperation.setText(getString(R.string.voucher_not_start_sell));
                }
            } else {
                // Inside the open sale window, the button is enabled only when at least one unit
                // of stock remains.
                if (voucher.getRemainStock() < 1) {
                    tvOperation.setText(getString(R.string.voucher_has_sold_over));
                } else {
                    tvOperation.setBackgroundResource(R.drawable.selector_common_btn_un_fillet);
                    tvOperation.setClickable(true);
                    tvOperation.setText(getString(R.string.buy_voucher_at_once));
                }
            }
        }
    }

    public void onEventMainThread(MainParamEvent event) {
        // Reacts only to events from VoucherSubmitOrderActivity with the deal type
        // "pay_come_to_cashierdesk", and then re-requests the detail for the same id.
        if (event.paramsBean != null && VoucherSubmitOrderActivity.TAG.equals(event.paramsBean.getObjectId()) && "pay_come_to_cashierdesk".equals(event.paramsBean.getDealType())) {
            initData();
        }
    }
}
