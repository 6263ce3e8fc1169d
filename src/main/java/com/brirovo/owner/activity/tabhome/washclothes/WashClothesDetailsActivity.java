/*
 * Shows one order's details as a stack of panels inside a pull-to-refresh scroll view, chosen by
 * the order's numeric status. loadDetails asks HomeServiceManager for the order, and the reply
 * comes back through onSuccess or onFailure, keyed by command id. onDetailsLoaded stores the
 * order, its process records and its status, then showByStatus clears the container, re-adds
 * cached, lazily inflated panels and fills them. The pay, cancel and appraisal buttons start
 * further requests or screens, and EventBus events for a pay result or an evaluation trigger a
 * reload. updateFeeView must run before requestPayId, because it sets the price fields the pay
 * path reads.
 */
package com.brirovo.owner.activity.tabhome.washclothes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.DigitalOperationUtils;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.TimeFormater;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.ht.baselib.views.pulltorefresh.PullToRefreshScrollView;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.washclothes.ProcessRecordAdapter;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.CommonActionHelper;
import com.brirovo.owner.manager.HomeServiceManager;
import com.brirovo.owner.model.event.EventBusWlOrderPrarams;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.washclothes.LaundryServiceFeedback;
import com.brirovo.owner.model.washclothes.LaundryServiceOrder;
import com.brirovo.owner.model.washclothes.LaundryServiceProcessRecord;
import com.brirovo.owner.model.washclothes.WashOrderDetailsEntity;
import com.brirovo.owner.pay.PayRequestEntity;
import com.brirovo.owner.pay.activity.CashierDeskActivity;
import com.brirovo.owner.util.AppUtils2;
import com.brirovo.owner.view.InnerListView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class WashClothesDetailsActivity extends MmOwnerBaseActivity implements View.OnClickListener, RspListener {
    /**
     * Simple class name. onPayIdLoaded sends it as the pay request's source, and
     * onEventMainThread(MainParamEvent) only accepts pay results whose object id equals it.
     */
    private final String tagName = WashClothesDetailsActivity.class.getSimpleName();
    /**
     * Read from the "orderid" extra in initData. It is 0 when the extra is missing, and every
     * request sends it unchanged.
     */
    private long orderId;
    /**
     * Copy of order.getStatus(), set in onDetailsLoaded. updateProgressView and updateFeeView read
     * this field rather than the argument of showByStatus, so it must be set before showByStatus
     * runs.
     */
    private int orderStatus;
    private WashOrderDetailsEntity detailsEntity;
    private LaundryServiceOrder order;
    private LaundryServiceFeedback feedback;
    private ArrayList<LaundryServiceProcessRecord> processRecords;
    /**
     * Whether the progress list is open. updateProgressView sets it from the status, and
     * toggleProgress flips it on each header tap.
     */
    private boolean progressExpanded = false;
    /**
     * Created once, then cleared and refilled on every progress update rather than replaced.
     */
    private ProcessRecordAdapter progressAdapter;
    //UI
    @Bind(R.id.pull_to_refresh_scrollView)
    PullToRefreshScrollView pullToRefreshScrollView;
    /**
     * Set in initViews. The get...View methods inflate with it, so they must not run before
     * initViews.
     */
    private LayoutInflater inflater;
    @Bind(R.id.layout_order_details)
    LinearLayout layoutOrderDetails;


    /**
     * Each panel below is inflated at most once, on first request, and kept together with its
     * holder. showByStatus detaches the panels from the container but keeps these references, so
     * later calls reuse them.
     */
    private View statusView;
    private ViewHolderStatus statusHolder;
    private View infoView;
    private ViewHolderInfo infoHolder;
    private View progressView;
    private ViewHolderProgress progressHolder;
    private View feeView;
    private ViewHolderFee feeHolder;
    private View payView;
    private ViewHolderPay payHolder;
    private View appraisalView;
    private ViewHolderAppraisal appraisalHolder;
    private View appraisalInfoView;
    private ViewHolderAppraisalInfo appraisalInfoHolder;

    private View noDataView;
    private ViewHolderNoData noDataHolder;

    /**
     * The extra key must match the one initData reads; the order id is the only input this screen
     * takes from its intent.
     */
    public static Intent newIntent(Context context, long orderId) {
        Intent intent = new Intent(context, WashClothesDetailsActivity.class);
        intent.putExtra("orderid", orderId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_wash_clothes_details, getString(R.string.order_detail), savedInstanceState);
        // Registration is paired with unregister in onDestroy, so the two onEventMainThread
        // handlers receive events only between these two points.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // When AppUtils2 reports no live main activity, CommonActionHelper opens it first, and
        // then the normal back handling finishes this screen.
        if (!AppUtils2.isMainActivityAlive()) {
            new CommonActionHelper(activity).openMainActivity(false);
        }
        super.onBackPressed();
    }

    @Override
    protected void initViews() {
        inflater = LayoutInflater.from(this);
        // Only pull-down is enabled, so onPullUpToRefresh has nothing to handle. A pull-down
        // reloads with showLoading false, and onDetailsLoaded or onFailure ends the refresh
        // animation.
        pullToRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                loadDetails(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });
    }

    @Override
    protected void initData() {
        // 0L is the default when the extra is absent. The request is still sent with that id, and
        // a failed request, or one that returns no order, shows the no-data panel.
        orderId = getIntent().getLongExtra("orderid", 0L);
        LogUtils.e("orderId=", "" + orderId);
        loadDetails(true);
    }

    /**
     * Rebuilds the panel stack for one status: it clears the container, hides the title-bar cancel
     * action, then adds panels in display order and fills them. 11001 and 11002 get status, info
     * and progress plus the cancel action. 21001 adds fee and pay, and 31001 adds fee only. 41001
     * adds fee and then, for hasFeedback 0 or 1, the appraisal or the appraisal-info panel. 51001
     * gets status, info and progress, and 0 gets the no-data panel. Any other code leaves the
     * container empty.
     */
    private void showByStatus(int status) {
        // This must come first. The cached panels may still be attached from the previous call,
        // and adding a view that already has a parent throws.
        clearDetailViews();
        /*
         * 0:无数据
         * 11001:待分配
         * 11002:待收件
         * 21001:待支付
         * 31001:待收货
         * 41001:已完成
         * 51001:已取消
         */
        rightView.setVisibility(View.GONE);
        // The cancel action was just hidden, and only the 11001 and 11002 branches show it again.
        // Status 0 shows the no-data panel with its retry button.
        if (status == 0) {
            addDetailView(getNoDataView());
            showNoData();
        } else if (status == 11001) {
            // Panels are added before their update methods run. Each update removes its own panel
            // again when its holder or its data is null, for example the progress panel when
            // processRecords is null.
            addDetailView(getStatusView());
            addDetailView(getInfoView());
            addDetailView(getProgressView());
            updateStatusView();
            updateInfoView();
            updateProgressView();
            showCancelButton();
        } else if (status == 11002) {
            addDetailView(getStatusView());
            addDetailView(getInfoView());
            addDetailView(getProgressView());
            updateStatusView();
            updateInfoView();
            updateProgressView();
            showCancelButton();
        } else if (status == 21001) {
            addDetailView(getStatusView());
            addDetailView(getInfoView());
            addDetailView(getProgressView());
            // The fee panel is filled before the pay button is used because updateFeeView sets
            // realPayment, which requestPayId checks.
            addDetailView(getFeeView());
            addDetailView(getPayView());

            updateStatusView();
            updateInfoView();
            updateProgressView();
            updateFeeView();
            bindPayButton();
        } else if (status == 31001) {
            addDetailView(getStatusView());
            addDetailView(getInfoView());
            addDetailView(getProgressView());
            addDetailView(getFeeView());

            updateStatusView();
            updateInfoView();
            updateProgressView();
            updateFeeView();
        } else if (status == 41001) {
            addDetailView(getStatusView());
            addDetailView(getInfoView());
            addDetailView(getProgressView());
            addDetailView(getFeeView());
            // A hasFeedback value other than 0 or 1 adds neither appraisal panel.
            if (order.getHasFeedback() == 0) {
                addDetailView(getAppraisalView());
            } else if (order.getHasFeedback() == 1) {
                addDetailView(getAppraisalInfoView());
            }
            updateStatusView();
            updateInfoView();
            updateProgressView();
            updateFeeView();
            // This repeats the test above to choose which button gets this activity as its click
            // listener, so the listener always matches the panel that was added.
            if (order.getHasFeedback() == 0) {
                bindAppraisalButton();
            } else if (order.getHasFeedback() == 1) {
                bindAppraisalInfoButton();
            }
        } else if (status == 51001) {
            addDetailView(getStatusView());
            addDetailView(getInfoView());
            addDetailView(getProgressView());
            updateStatusView();
            updateInfoView();
            updateProgressView();
        }
    }

    /**
     * Maps a status code to the heading string. Code 1 is the value updateStatusView substitutes
     * for 41001 with feedback, and an unknown code gives an empty string. For 0 the string also
     * serves as the no-data retry button label.
     */
    private String getStatusText(int status) {
        String mStatus = "";
        switch (status) {
            case 0:
                mStatus = getString(R.string.common_click_refresh_tips);
                break;
            case 11001:
                mStatus = getString(R.string.wash_clothes_status_be_allocated);
                break;
            case 11002:
                mStatus = getString(R.string.wash_clothes_status_be_receive);
                break;
            case 21001:
                mStatus = getString(R.string.wash_clothes_status_be_pay);
                break;
            case 31001:
                mStatus = getString(R.string.wash_clothes_status_be_receipt);
                break;
            case 41001:
                mStatus = getString(R.string.wash_clothes_status_finish);
                break;
            case 51001:
                mStatus = getString(R.string.wash_clothes_status_cancel);
                break;
            case 1:
                mStatus = getString(R.string.wash_clothes_status_appraised);
                break;
        }
        return mStatus;
    }

    /**
     * Uses the same codes as getStatusText, mapped to the explanatory line under the heading.
     * showNoData reuses the text for 0 as its tip, and unknown codes give an empty string.
     */
    private String getStatusTips(int status) {
        String mStatus = "";
        switch (status) {
            case 0:
                mStatus = getString(R.string.common_no_data_error);
                break;
            case 11001:
                mStatus = getString(R.string.wash_clothes_status_be_allocated_tips);
                break;
            case 11002:
                mStatus = getString(R.string.wash_clothes_status_be_receive_tips);
                break;
            case 21001:
                mStatus = getString(R.string.wash_clothes_status_be_pay_tips);
                break;
            case 31001:
                mStatus = getString(R.string.wash_clothes_status_be_receipt_tips);
                break;
            case 41001:
                mStatus = getString(R.string.wash_clothes_status_finish_tips);
                break;
            case 51001:
                mStatus = getString(R.string.wash_clothes_status_cancel_tips);
                break;
            case 1:
                mStatus = getString(R.string.wash_clothes_status_appraised_tips);
                break;
        }
        return mStatus;
    }

    /**
     * Turns order.getPayType() into a label. 101, 201 and 202 each map to a string resource, and
     * any other value gives an empty string, which leaves the pay-mode row blank but visible.
     */
    private String getPayModeText(int mode) {
        String text = "";
        switch (mode) {
            case 101:
                text = mContext.getString(R.string.pay_mode_cash);
                break;
            case 201:
                text = mContext.getString(R.string.pay_mode_alipay);
                break;
            case 202:
                text = mContext.getString(R.string.pay_mode_wechat);
                break;
            default:
                break;
        }
        return text;
    }

    /**
     * The null check lets callers pass a panel field that was never inflated.
     */
    private void addDetailView(View view) {
        if (view != null) {
            layoutOrderDetails.addView(view);
        }
    }

    /**
     * Called from the update methods' else branches. Removing a panel that is not currently in the
     * container changes nothing.
     */
    private void removeDetailView(View view) {
        if (view != null) {
            layoutOrderDetails.removeView(view);
        }
    }

    /**
     * Detaches every panel but keeps the cached panel fields, so the next showByStatus can add
     * them again.
     */
    private void clearDetailViews() {
        if (layoutOrderDetails != null) {
            layoutOrderDetails.removeAllViews();
        }
    }

    /**
     * Inflates the status panel and binds its holder on the first call; later calls return the
     * same view. Text and listeners set on a panel therefore survive a reload until they are
     * overwritten. The getters below follow the same pattern.
     */
    private View getStatusView() {
        if (statusView == null) {
            statusView = inflater.inflate(R.layout.view_wash_clothes_status, null, false);
            statusHolder = new ViewHolderStatus(statusView);
        }
        return statusView;
    }

    private View getInfoView() {
        if (infoView == null) {
            infoView = inflater.inflate(R.layout.view_wash_clothes_info, null, false);
            infoHolder = new ViewHolderInfo(infoView);
        }
        return infoView;
    }

    private View getProgressView() {
        if (progressView == null) {
            progressView = inflater.inflate(R.layout.view_wash_clothes_progress, null, false);
            progressHolder = new ViewHolderProgress(progressView);
        }
        return progressView;
    }

    private View getFeeView() {
        if (feeView == null) {
            feeView = inflater.inflate(R.layout.view_wash_clothes_fee_details, null, false);
            feeHolder = new ViewHolderFee(feeView);
        }
        return feeView;
    }

    private View getPayView() {
        if (payView == null) {
            payView = inflater.inflate(R.layout.view_wash_clothes_pay, null, false);
            payHolder = new ViewHolderPay(payView);
        }
        return payView;
    }

    private View getAppraisalView() {
        if (appraisalView == null) {
            appraisalView = inflater.inflate(R.layout.view_wash_clothes_appraisal, null, false);
            appraisalHolder = new ViewHolderAppraisal(appraisalView);
        }
        return appraisalView;
    }

    private View getAppraisalInfoView() {
        if (appraisalInfoView == null) {
            appraisalInfoView = inflater.inflate(R.layout.view_wash_clothes_appraisal_info, null, false);
            appraisalInfoHolder = new ViewHolderAppraisalInfo(appraisalInfoView);
        }
        return appraisalInfoView;
    }

    /**
     * The no-data panel comes from the shared pub_nodata_tips layout and is cached and bound like
     * the other panels.
     */
    private View getNoDataView() {
        if (noDataView == null) {
            noDataView = inflater.inflate(R.layout.pub_nodata_tips, null, false);
            noDataHolder = new ViewHolderNoData(noDataView);
        }
        return noDataView;
    }


    /**
     * Fills the heading and the tip from the order's status. A finished order (41001) whose
     * hasFeedback is 1 is looked up as code 1 instead, so status 41001 with feedback 1 shows the
     * appraised texts. Without an order the panel is removed.
     */
    private void updateStatusView() {
        if (statusHolder != null && order != null) {
            int mOrderStatus = order.getStatus();
            if (mOrderStatus == 41001 && order.getHasFeedback() == 1) {
                mOrderStatus = 1;
            }
            statusHolder.tvWashClothesStatus.setText(getStatusText(mOrderStatus));
            statusHolder.tvWashClothesStatusTips.setText(getStatusTips(mOrderStatus));
        } else {
            removeDetailView(statusView);
        }
    }

    private void updateInfoView() {
        if (infoHolder != null && order != null) {
            infoHolder.tvOrderNum.setText(String.valueOf(order.getOrderId()));
            // getCreateTime() is divided by 1000 before TimeFormater formats it as yyyy-MM-dd
            // HH:mm, and integer division drops any remainder.
            infoHolder.tvReserveTime.setText(TimeFormater.timeStamp2Date(order.getCreateTime() / 1000, "yyyy-MM-dd HH:mm"));
            // Name and phone are joined with two spaces. String concatenation prints a null part
            // as the text null.
            infoHolder.tvContactInfo.setText(order.getCustomerName() + "  " + order.getCustomerPhone());
            infoHolder.tvReserveAddress.setText(order.getCustomerAddress());
        } else {
            removeDetailView(infoView);
        }
    }

    /**
     * Refills the progress list from processRecords and sets its open state from orderStatus
     * without animation. Statuses 0, 6, 11001 and 11002 open it with an up arrow, and every other
     * status collapses it with a down arrow. Null records remove the panel instead.
     */
    private void updateProgressView() {
        if (progressHolder != null && processRecords != null) {
            if (progressAdapter == null) {
                progressAdapter = new ProcessRecordAdapter(this);
            }
            // Reuses one adapter across reloads by clearing and refilling it, then sets it on the
            // list again each time.
            progressAdapter.clear(false);
            progressAdapter.addAll(processRecords);
            progressHolder.listviewWashClothesProgress.setAdapter(progressAdapter);
            // The header gets its click listener only here, so toggling works only after process
            // records have loaded.
            progressHolder.tvWashClothesProgress.setOnClickListener(this);
            // Scrolls the outer scroll view back to the top after each refill.
            pullToRefreshScrollView.getRefreshableView().smoothScrollTo(0, 0);

            switch (orderStatus) {
                case 0:
                case 6:
                case 11001:
                case 11002:
                    progressExpanded = true;
                    progressHolder.tvWashClothesProgress.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_uparrow, 0);
                    progressHolder.listviewWashClothesProgress.setVisibility(View.VISIBLE);
                    progressHolder.viewDivider.setVisibility(View.VISIBLE);
                    break;
                default:
                    progressExpanded = false;
                    progressHolder.tvWashClothesProgress.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_downarrow, 0);
                    progressHolder.listviewWashClothesProgress.setVisibility(View.GONE);
                    progressHolder.viewDivider.setVisibility(View.GONE);
                    break;
            }
        } else {
            removeDetailView(progressView);
        }
    }

    /**
     * Prices arrive as whole numbers and are shown divided by 100 after a ¥ sign. For example, an
     * originalPrice of 2550 is shown as the quotient of 2550 and 100, in the form
     * DigitalOperationUtils.divide returns.
     */
    private void updateFeeView() {
        if (feeHolder != null && order != null) {
            // requestPayId's amount check and onPayIdLoaded's price both read these two fields.
            // They keep their last values until the next fee update.
            originalPrice = order.getOriginalPrice();
            realPayment = order.getRealPayment();

            String fee = DigitalOperationUtils.divide(String.valueOf(originalPrice), "100");
            String realFee = DigitalOperationUtils.divide(String.valueOf(realPayment), "100");
            feeHolder.tvWashClothesCount.setText(order.getQuantity() + "件");
            feeHolder.tvWashClothesFee.setText("¥" + fee);
            // The paid-amount and pay-mode rows appear only for 31001 and 41001. For every other
            // status, including 21001, both rows are hidden.
            switch (orderStatus) {
                case 31001:
                case 41001:
                    feeHolder.tvWashClothesRealFee.setText("¥" + realFee);
                    feeHolder.tvWashClothesPayMode.setText(getPayModeText(order.getPayType()));
                    feeHolder.layoutItemRealFee.setVisibility(View.VISIBLE);
                    feeHolder.layoutItemPayMode.setVisibility(View.VISIBLE);
                    break;
                default:
                    feeHolder.layoutItemRealFee.setVisibility(View.GONE);
                    feeHolder.layoutItemPayMode.setVisibility(View.GONE);
                    break;
            }

        } else {
            removeDetailView(feeView);
        }
    }


    /**
     * The three bind...Button methods only attach this activity as click listener; onClick tells
     * the buttons apart by view id.
     */
    private void bindPayButton() {
        if (payHolder != null) {
            payHolder.btnWashClothesPay.setOnClickListener(this);
        }
    }

    private void bindAppraisalButton() {
        if (appraisalHolder != null) {
            appraisalHolder.btnWashClothesAppraisal.setOnClickListener(this);
        }
    }

    private void bindAppraisalInfoButton() {
        if (appraisalInfoHolder != null) {
            appraisalInfoHolder.btnWashClothesAppraisalInfo.setOnClickListener(this);
        }
    }

    /**
     * Turns the title bar's right view into the cancel action; a click on it reaches
     * setRightViewOnClick.
     */
    private void showCancelButton() {
        rightView.setText(getString(R.string.order_cancle));
        rightView.setVisibility(View.VISIBLE);
    }

    /**
     * Makes the no-data container visible with status 0's tip and label, and wires its button to
     * reload with showLoading true.
     */
    private void showNoData() {
        if (noDataHolder != null) {
            noDataHolder.nodataTips.setVisibility(View.VISIBLE);
            noDataHolder.ivNodataTip.setText(getStatusTips(0));
            noDataHolder.btnNodataToDo.setText(getStatusText(0));
            noDataHolder.btnNodataToDo.setOnClickListener(this);
        }
    }

    /**
     * Collapsing flips the flag at once but hides the list only when the out-animation ends, so
     * the animation plays on a visible list. Expanding makes the list and divider visible first
     * and then plays the in-animation.
     */
    private void toggleProgress() {
        if (progressExpanded) {
            progressExpanded = false;
            collapseProgress();
        } else {
            progressExpanded = true;
            progressHolder.tvWashClothesProgress.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_uparrow, 0);
            progressHolder.listviewWashClothesProgress.setVisibility(View.VISIBLE);
            progressHolder.viewDivider.setVisibility(View.VISIBLE);
            expandProgress();
        }
    }

    private void expandProgress() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_order_progress_in);
        progressHolder.listviewWashClothesProgress.startAnimation(animation);
    }

    /**
     * onAnimationEnd swaps the arrow to point down and hides the list and the divider.
     */
    private void collapseProgress() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_order_progress_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                progressHolder.tvWashClothesProgress.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_downarrow, 0);
                progressHolder.listviewWashClothesProgress.setVisibility(View.GONE);
                progressHolder.viewDivider.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        progressHolder.listviewWashClothesProgress.startAnimation(animation);
    }

    /**
     * Paying first needs a pay id from the server; onPayIdLoaded opens the cashier screen once
     * that id arrives.
     */
    private void clickPay() {
        requestPayId();
    }

    /**
     * Opens the evaluation screen for this order. The last argument is 0 here and 1 in
     * openAppraisalInfo, which is the only difference between the two methods.
     */
    private void openAppraisal() {
        ActivityUtil.startActivityByAnim(this, WashServiceEvaluationActivity.createIntent(this, orderId, 0));
    }

    private void openAppraisalInfo() {
        ActivityUtil.startActivityByAnim(this, WashServiceEvaluationActivity.createIntent(this, orderId, 1));
    }

    /**
     * Confirming sends the cancel request and closes the dialog. The outcome arrives later in
     * onCancelResult or onFailure.
     */
    private void showCancelDialog() {
        CustomDialog dialog = CustomDialog.newConfirmInstance(activity);
        dialog.setTitle(getString(R.string.order_cancel_tips));
        dialog.setIsCancelable(true);
        dialog.setCancelBtnText(getString(R.string.cancel));
        dialog.setConfirmBtnText(getString(R.string.confirm));
        dialog.setBtnCallback(new CustomDialog.ButtonCallback() {
            @Override
            public void onPositive(CustomDialog dialog) {
                requestCancelOrder();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void reload() {
        loadDetails(true);
    }

    /**
     * Dispatches clicks by view id for the buttons and the header that this activity registered
     * itself on; other ids are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_nodata_to_do:
                reload();
                break;
            case R.id.btn_wash_clothes_appraisal:
                openAppraisal();
                break;
            case R.id.btn_wash_clothes_appraisal_info:
                openAppraisalInfo();
                break;
            case R.id.btn_wash_clothes_pay:
                clickPay();
                break;
            case R.id.tv_wash_clothes_progress:
                toggleProgress();
                break;
            default:
                break;
        }
    }

    /**
     * Reached from the title bar's right view, which showByStatus makes visible only for 11001 and
     * 11002.
     */
    @Override
    protected void setRightViewOnClick(View rightView) {
        showCancelDialog();
    }


    /**
     * Reacts only to a MainParamEvent with deal type pay_result whose object id matches tagName.
     * With handle result 1 it reloads the order and posts an EventBusWlOrderPrarams for this order
     * with type 2; other results are ignored.
     */
    public void onEventMainThread(MainParamEvent event) {
        if (event.paramsBean != null && "pay_result".equals(event.paramsBean.getDealType()) && tagName.equals(event.paramsBean.getObjectId())) {
            if (event.paramsBean.getHandleResult() == 1) {
                loadDetails(true);
                EventBus.getDefault().post(new EventBusWlOrderPrarams(orderId,2));
            }
        }
    }

    /**
     * Reloads when an evaluation event arrives. Because this activity is registered, the events it
     * posts itself also reach here, but they reload only if their type equals
     * EVENT_TYPE_ORDER_EVALUATION.
     */
    public void onEventMainThread(EventBusWlOrderPrarams event) {
        if (event != null) {
            if (event.eventType == EventBusWlOrderPrarams.EVENT_TYPE_ORDER_EVALUATION) {
                loadDetails(true);
            }
        }
    }

    /**
     * Each holder wraps one inflated panel, and its constructor binds the annotated fields from
     * that panel. The panel must therefore contain every bound id, or construction fails.
     */
    static class ViewHolderStatus {
        @Bind(R.id.tv_wash_clothes_status)
        TextView tvWashClothesStatus;
        @Bind(R.id.tv_wash_clothes_status_tips)
        TextView tvWashClothesStatusTips;

        ViewHolderStatus(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderInfo {
        @Bind(R.id.icon_repair_type)
        ImageView iconRepairType;
        @Bind(R.id.tv_order_num)
        TextView tvOrderNum;
        @Bind(R.id.tv_reserve_time)
        TextView tvReserveTime;
        @Bind(R.id.tv_contact_info)
        TextView tvContactInfo;
        @Bind(R.id.tv_reserve_address)
        TextView tvReserveAddress;

        ViewHolderInfo(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderProgress {
        @Bind(R.id.tv_wash_clothes_progress)
        TextView tvWashClothesProgress;
        @Bind(R.id.view_divider)
        ImageView viewDivider;
        @Bind(R.id.listview_wash_clothes_progress)
        InnerListView listviewWashClothesProgress;

        ViewHolderProgress(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderFee {

        @Bind(R.id.tv_wash_clothes_count)
        TextView tvWashClothesCount;
        @Bind(R.id.tv_wash_clothes_final_count)
        TextView tvWashClothesFinalCount;
        @Bind(R.id.layout_item_final_count)
        LinearLayout layoutItemFinalCount;

        @Bind(R.id.tv_wash_clothes_total_fee)
        TextView tvWashClothesTotalFee;
        @Bind(R.id.layout_item_total_fee)
        LinearLayout layoutItemTotalFee;

        @Bind(R.id.tv_wash_clothes_pref_type)
        TextView tvWashClothesPrefType;
        @Bind(R.id.layout_item_pref_type)
        LinearLayout layoutItemPrefType;

        @Bind(R.id.tv_wash_clothes_pref_sum)
        TextView tvWashClothesPrefSum;
        @Bind(R.id.layout_item_pref_sum)
        LinearLayout layoutItemPrefSum;

        @Bind(R.id.tv_wash_clothes_fee)
        TextView tvWashClothesFee;

        @Bind(R.id.tv_wash_clothes_real_fee)
        TextView tvWashClothesRealFee;
        @Bind(R.id.layout_item_real_fee)
        LinearLayout layoutItemRealFee;

        @Bind(R.id.tv_wash_clothes_pay_mode)
        TextView tvWashClothesPayMode;
        @Bind(R.id.layout_item_pay_mode)
        LinearLayout layoutItemPayMode;

        @Bind(R.id.tv_wash_clothes_refund_sum)
        TextView tvWashClothesRefundSum;
        @Bind(R.id.layout_item_refund_sum)
        LinearLayout layoutItemRefundSum;

        @Bind(R.id.tv_wash_clothes_final_pay_mode)
        TextView tvWashClothesFinalPayMode;
        @Bind(R.id.layout_item_final_refund_sum)
        LinearLayout layoutItemFinalRefundSum;

        ViewHolderFee(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderPay {
        @Bind(R.id.btn_wash_clothes_pay)
        Button btnWashClothesPay;

        ViewHolderPay(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderAppraisal {
        @Bind(R.id.btn_wash_clothes_appraisal)
        Button btnWashClothesAppraisal;

        ViewHolderAppraisal(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderAppraisalInfo {
        @Bind(R.id.btn_wash_clothes_appraisal_info)
        Button btnWashClothesAppraisalInfo;

        ViewHolderAppraisalInfo(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderCancel {
        @Bind(R.id.btn_wash_clothes_cancel)
        Button btnWashClothesCancel;
    }

    static class ViewHolderNoData {
        @Bind(R.id.iv_nodata_tip)
        TextView ivNodataTip;
        @Bind(R.id.btn_nodata_to_do)
        Button btnNodataToDo;
        @Bind(R.id.nodata_tips)
        RelativeLayout nodataTips;

        ViewHolderNoData(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Raw order prices, written by updateFeeView. Both stay 0 until a fee panel has been filled,
     * so requestPayId refuses to pay before that.
     */
    long originalPrice, realPayment;

    /**
     * The reply arrives in onSuccess or onFailure, told apart by the command id passed here.
     * Pull-down refresh calls this with showLoading false, and every other caller passes true.
     */
    private void loadDetails(boolean showLoading) {
        HomeServiceManager.getInstance().getWashOrderDetails(GlobalID.HOME_SERVICE_WASH_CLOTHES_ORDER_DETAIL,
                orderId, showLoading, this, this);
    }

    private void requestPayId() {
        // A zero or negative amount, including the 0 left when no fee panel was filled, shows a
        // toast and sends nothing.
        if (realPayment <= 0) {
            CustomToast.showToast(this, "订单金额有误");
        } else {
            HomeServiceManager.getInstance().getWashOrderPrePayId(GlobalID.HOME_SERVICE_GET_WASH_CLOTHES_ORDER_PAY_ID, orderId, true, this, this);
        }
    }

    private void requestCancelOrder() {
        HomeServiceManager.getInstance().cancelWashClothesOrder(GlobalID.HOME_SERVICE_CANCEL_WASH_CLOTHES_ORDER
                , orderId, true, this, this);
    }

    /**
     * Ends the pull-to-refresh animation first, so the animation stops whatever the payload is. A
     * WashOrderDetailsEntity with an order replaces order, feedback, records and orderStatus, then
     * rebuilds the panels. An entity without an order shows the no-data panel. Any other payload,
     * including null, changes nothing else.
     */
    private void onDetailsLoaded(Object o) {
        pullToRefreshScrollView.onRefreshComplete();
        if (o != null && o instanceof WashOrderDetailsEntity) {
            detailsEntity = (WashOrderDetailsEntity) o;
            if (detailsEntity != null && detailsEntity.getOrder() != null) {
                order = detailsEntity.getOrder();
                feedback = detailsEntity.getFeedback();
                processRecords = detailsEntity.getProcessRecords();
                // Set before showByStatus because the progress and fee updates read this field.
                orderStatus = order.getStatus();
                LogUtils.e("orderStatus=", String.valueOf(orderStatus));
                if (orderStatus == 0) {
                    showByStatus(orderStatus);
                } else {
                    showByStatus(orderStatus);
                }

            } else {
                showByStatus(0);
                //显示无数据
            }
        }
    }

    /**
     * A String result is the pay id. It is packed with the real payment, formatted by
     * AppUtils2.formatMoney, and with tagName as source, and the cashier screen opens. Any other
     * result shows the failure toast.
     */
    private void onPayIdLoaded(Object o) {
        if (o != null && o instanceof String) {
            String payId = (String) o;
            PayRequestEntity entity = new PayRequestEntity();
            entity.setPayId(payId);
            entity.setPrice(String.valueOf(AppUtils2.formatMoney(realPayment)));
            // onEventMainThread(MainParamEvent) compares incoming object ids against this same
            // tagName.
            entity.setSource(tagName);
            entity.setModelCode(4001L);
            ActivityUtil.startActivity(this, CashierDeskActivity.newIntent(this, entity));
        } else {
            CustomToast.showToast(this, getString(R.string.get_order_id_fail));
        }
    }

    /**
     * Both outcomes reload the order so the panels show the server's current state, and only
     * success also posts a cancel event for this order. A non-Boolean result is ignored.
     */
    private void onCancelResult(Object o) {
        if (o != null && o instanceof Boolean) {
            boolean result = (Boolean) o;
            if (result) {
                loadDetails(true);
                EventBus.getDefault().post(new EventBusWlOrderPrarams(orderId, EventBusWlOrderPrarams.EVENT_TYPE_ORDER_CANCEL));
            } else {
                CustomToast.showToast(this, getString(R.string.wash_clothes_cancel_fail));
                loadDetails(true);
            }
        }
    }

    /**
     * Routes each reply by the command id it was sent with; replies with other ids are ignored.
     */
    @Override
    public void onSuccess(Command command, Object o) {
        if (command.getId() == GlobalID.HOME_SERVICE_WASH_CLOTHES_ORDER_DETAIL) {
            onDetailsLoaded(o);
        } else if (command.getId() == GlobalID.HOME_SERVICE_GET_WASH_CLOTHES_ORDER_PAY_ID) {
            onPayIdLoaded(o);
        } else if (command.getId() == GlobalID.HOME_SERVICE_CANCEL_WASH_CLOTHES_ORDER) {
            onCancelResult(o);
        }
    }

    @Override
    public void onFailure(Command command) {
        // A server message is kept only for an ErrorModel with code 501. Any other failure leaves
        // it null, so the pay-id and cancel branches below show nothing.
        String errorMessage = null;
        if (command.getRspObject() instanceof ErrorModel) {
            ErrorModel errorModel = (ErrorModel) command.getRspObject();
            if (errorModel.getMsgCode() == 501) {
                errorMessage = errorModel.getErrorMessage();
            }
        }
        // A failed details load stops the refresh animation and replaces every panel with the
        // no-data panel, whose button retries the load.
        if (command.getId() == GlobalID.HOME_SERVICE_WASH_CLOTHES_ORDER_DETAIL) {
            pullToRefreshScrollView.onRefreshComplete();
            showByStatus(0);
        } else if (command.getId() == GlobalID.HOME_SERVICE_GET_WASH_CLOTHES_ORDER_PAY_ID) {
            if (!TextUtils.isEmpty(errorMessage)) {
                CustomToast.showToast(this, errorMessage);
            }
        } else if (command.getId() == GlobalID.HOME_SERVICE_CANCEL_WASH_CLOTHES_ORDER) {
            if (!TextUtils.isEmpty(errorMessage)) {
                CustomToast.showToast(this, errorMessage);
            }
        }
    }
}
