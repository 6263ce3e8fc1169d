/*
 * Shows the progress of one after-sale order. The order id and after-sale order id from the
 * launching intent are sent to MallManager, and the answer comes back through the RspListener
 * callbacks. A successful load stores the details and rebuilds the screen in refreshByStatus,
 * which empties the container and stacks section views chosen by the after-sale status; failures,
 * zero and unknown statuses show the no-data section instead. Each section is inflated once, kept
 * together with its holder and reattached on later refreshes, and the update methods read whatever
 * orderDetails the last successful load stored. The reload, progress toggle, refund and logistics
 * clicks are all dispatched from onClick.
 */
package com.brirovo.owner.activity.tabmall;

import android.app.Activity;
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

import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.DigitalOperationUtils;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.TimeFormater;
import com.ht.baselib.views.pulltorefresh.PullToRefreshBase;
import com.ht.baselib.views.pulltorefresh.PullToRefreshScrollView;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.main.BrowserActivity;
import com.brirovo.owner.adapter.mall.AfterSaleProgressAdapter;
import com.brirovo.owner.app.GlobalH5URL;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.app.MallOrderOpcodes;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.manager.MallManager;
import com.brirovo.owner.model.mall.order.AfterSaleOrderActionModel;
import com.brirovo.owner.model.mall.order.AfterSaleOrderDetails;
import com.brirovo.owner.model.mall.order.AfterSaleOrderDetailsPackage;
import com.brirovo.owner.model.mall.order.AfterSaleOrderModel;
import com.brirovo.owner.view.InnerListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商城订单售后界面进度单
 */
public class MallOrderAfterSaleProgressActivity extends MmOwnerBaseActivity
        implements View.OnClickListener, RspListener {

    /**
     * Container the sections are stacked into; refreshByStatus empties and refills it on every
     * load result.
     */
    @Bind(R.id.layout_after_sale)
    LinearLayout layoutAfterSale;
    /**
     * Pull-to-refresh wrapper around the content; each load callback ends its refresh indicator.
     */
    @Bind(R.id.after_sale_scrollview)
    PullToRefreshScrollView afterSaleScrollview;

    /**
     * Section views are inflated lazily by their getters and cached for the activity's life, so a
     * refresh reattaches the same instances instead of inflating new ones.
     */
    private View stateView;
    private View infoView;
    private View descriptionView;
    private View progressView;
    private View refundView;
    private View resendView;
    private View noDataView;

    /**
     * Each holder is created together with its section view and stays null until that section is
     * first needed. The update and bind methods check for null, so they do nothing for sections
     * that were never built.
     */
    private ViewHolderStatus statusHolder;
    private ViewHolderInfo infoHolder;
    private ViewHolderDescription descriptionHolder;
    private ViewHolderProgress progressHolder;
    private ViewHolderRefund refundHolder;
    private ViewHolderResend resendHolder;
    private ViewHolderNoData noDataHolder;

    /**
     * Set in initViews; every section getter except getStateView uses it, so they rely on
     * initViews having run.
     */
    private LayoutInflater inflater;

    //进度单Adapter
    private AfterSaleProgressAdapter progressAdapter;

    /**
     * 数据变量
     */
    private long orderId;
    /**
     * Both ids come from the intent, default to 0 when absent, and are sent unchanged in every
     * details request; afterSaleOrderId also keys the logistics screen.
     */
    private long afterSaleOrderId;

    /**
     * True while the progress list is shown; reset to false whenever the progress section is
     * refreshed.
     */
    private boolean progressExpanded = false; //进度单展开标志

    /**
     * Details from the last successful load; read by every update method and by the refund and
     * logistics actions.
     */
    AfterSaleOrderDetails orderDetails;
    /**
     * Status that chose the current layout; 0 when the details hold no after-sale order, which
     * selects the no-data view.
     */
    int afterSaleStatus;

    /**
     * 获取活动意图
     */
    public static Intent createIntent(Context context, long orderId, long afterSaleOrderId) {
        // The extra keys must match the ones read in initData, otherwise both ids arrive there as
        // 0.
        Intent intent = new Intent();
        intent.setClass(context, MallOrderAfterSaleProgressActivity.class);
        intent.putExtra("orderid", orderId);
        intent.putExtra("aftersaleorderid", afterSaleOrderId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_mall_order_after_sale,
                getResources().getString(R.string.mall_order_after_sale_progress),
                savedInstanceState);
    }

    @Override
    protected void initViews() {
        inflater = LayoutInflater.from(this);
        // Only pulling from the top is enabled; a pull reloads with isRefresh false, while the
        // first load and the no-data retry pass true.
        afterSaleScrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        afterSaleScrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                loadDetails(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                //do nothing
            }
        });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Missing extras give 0, and that 0 is still sent in the request.
        orderId = intent.getLongExtra("orderid", 0);
        afterSaleOrderId = intent.getLongExtra("aftersaleorderid", 0);
        LogUtils.e("orderId=", String.valueOf(orderId));
        LogUtils.e("afterSaleOrderId=", String.valueOf(afterSaleOrderId));

        // First load, so the screen stays without sections until a callback arrives.
        loadDetails(true);
    }

    /**
     * 按售后状态重建视图
     */
    private void refreshByStatus(int status) {
        // Clearing first is required: cached section views would otherwise still have this
        // container as their parent, and adding a view that already has a parent throws.
        clearViews();
        // The help link is hidden up front and shown again only by the branches that want it, so
        // closed orders and the no-data view never show it.
        rightView.setVisibility(View.GONE);
        switch (status) {
            // All in-progress statuses share one layout of status, info, description and progress
            // sections, plus the help link.
            case MallOrderOpcodes.AFTER_SALE_STATUS_WAIT_AUDIT:
            case MallOrderOpcodes.AFTER_SALE_STATUS_WAIT_RETURN:
            case MallOrderOpcodes.AFTER_SALE_STATUS_WAIT_REFUND:
            case MallOrderOpcodes.AFTER_SALE_STATUS_CONFIRM_REFUND:
            case MallOrderOpcodes.AFTER_SALE_STATUS_WAIT_EXCHANGE:
            case MallOrderOpcodes.AFTER_SALE_STATUS_WAIT_RE_DELIVER:
                rightView.setText(getString(R.string.mall_after_help));
                rightView.setVisibility(View.VISIBLE);
                // Sections are added before they are updated, so an update method can remove its
                // section again when its data is missing, for example progress with no actions.
                addStateView(getStateView());
                addStateView(getInfoView());
                addStateView(getDescriptionView());
                addStateView(getProgressView());
                updateStateView();
                updateInfoView();
                updateDescriptionView();
                updateProgressView();
                break;
            // Closed orders get the same four sections but no help link.
            case MallOrderOpcodes.AFTER_SALE_STATUS_CLOSED: // 关闭
                addStateView(getStateView());
                addStateView(getInfoView());
                addStateView(getDescriptionView());
                addStateView(getProgressView());
                updateStateView();
                updateInfoView();
                updateDescriptionView();
                updateProgressView();
                break;
            // Refunded orders also get a refund button that opens the refund details.
            case MallOrderOpcodes.AFTER_SALE_STATUS_HAS_REFUNDED: // 已退款
                rightView.setText(getString(R.string.mall_after_help));
                rightView.setVisibility(View.VISIBLE);
                addStateView(getStateView());
                addStateView(getInfoView());
                addStateView(getDescriptionView());
                addStateView(getProgressView());
                addStateView(getRefundView());
                updateStateView();
                updateInfoView();
                updateDescriptionView();
                updateProgressView();
                bindRefundClick();
                break;
            // Delivered orders also get a resend button that opens logistics. This status is read
            // from a non-null after-sale order, which openLogistics depends on.
            case MallOrderOpcodes.AFTER_SALE_STATUS_CONFIRM_DELIVER: // 已发货
                rightView.setText(getString(R.string.mall_after_help));
                rightView.setVisibility(View.VISIBLE);
                addStateView(getStateView());
                addStateView(getInfoView());
                addStateView(getDescriptionView());
                addStateView(getProgressView());
                addStateView(getResendView());
                updateStateView();
                updateInfoView();
                updateDescriptionView();
                updateProgressView();
                bindResendClick();
                break;

            // Zero covers a missing after-sale order, a null details payload and failed requests;
            // unknown codes land here too.
            case 0:
            default:
                addStateView(getNoDataView());
                showNoData();
                break;
        }
    }

    /**
     * Null-checked add; a null view or a missing container is skipped without error.
     */
    private void addStateView(View view) {
        if (view != null && layoutAfterSale != null) {
            layoutAfterSale.addView(view);
        }
    }

    /**
     * Used by the update methods to take a section back out when the loaded data has nothing for
     * it.
     */
    private void removeStateView(View view) {
        if (view != null && layoutAfterSale != null) {
            layoutAfterSale.removeView(view);
        }
    }

    /**
     * 清除布局内的视图
     */
    private void clearViews() {
        if (layoutAfterSale != null) {
            layoutAfterSale.removeAllViews();
        }
    }

    /**
     * 获取状态文本
     */
    private String getStatusText(int status) {
        // Maps a status to the section title. Zero gives the refresh prompt that labels the
        // no-data button, and unknown codes give an empty string.
        String statusText = "";
        switch (status) {
            case MallOrderOpcodes.AFTER_SALE_STATUS_WAIT_AUDIT:
                statusText = getString(R.string.mall_after_status_audit);
                break;
            case MallOrderOpcodes.AFTER_SALE_STATUS_WAIT_RETURN:
            case MallOrderOpcodes.AFTER_SALE_STATUS_WAIT_REFUND:
            case MallOrderOpcodes.AFTER_SALE_STATUS_CONFIRM_REFUND:
                statusText = getString(R.string.mall_after_status_refund);
                break;
            case MallOrderOpcodes.AFTER_SALE_STATUS_WAIT_EXCHANGE:
            case MallOrderOpcodes.AFTER_SALE_STATUS_WAIT_RE_DELIVER:
                statusText = getString(R.string.mall_after_status_exchange);
                break;
            case MallOrderOpcodes.AFTER_SALE_STATUS_CLOSED:
                statusText = getString(R.string.mall_after_status_close);
                break;
            case MallOrderOpcodes.AFTER_SALE_STATUS_HAS_REFUNDED:
                statusText = getString(R.string.mall_after_status_refunded);
                break;
            case MallOrderOpcodes.AFTER_SALE_STATUS_CONFIRM_DELIVER:
                statusText = getString(R.string.mall_after_status_deliver);
                break;
            case 0:
                statusText = getString(R.string.common_click_refresh_tips);
                break;
            default:
                statusText = "";
                break;
        }

        return statusText;
    }

    /**
     * 获取状态提示
     */
    private String getStatusTip(int status) {
        // Uses the same grouping as getStatusText but returns the longer hint. For zero it gives
        // the no-data error text shown as the no-data tip.
        String statusText = "";
        switch (status) {
            case MallOrderOpcodes.AFTER_SALE_STATUS_WAIT_AUDIT:
                statusText = getString(R.string.mall_after_status_audit_tips);
                break;
            case MallOrderOpcodes.AFTER_SALE_STATUS_WAIT_RETURN:
            case MallOrderOpcodes.AFTER_SALE_STATUS_WAIT_REFUND:
            case MallOrderOpcodes.AFTER_SALE_STATUS_CONFIRM_REFUND:
                statusText = getString(R.string.mall_after_status_refund_tips);
                break;
            case MallOrderOpcodes.AFTER_SALE_STATUS_WAIT_EXCHANGE:
            case MallOrderOpcodes.AFTER_SALE_STATUS_WAIT_RE_DELIVER:
                statusText = getString(R.string.mall_after_status_exchange_tips);
                break;
            case MallOrderOpcodes.AFTER_SALE_STATUS_CLOSED:
                statusText = getString(R.string.mall_after_status_close_tips);
                break;
            case MallOrderOpcodes.AFTER_SALE_STATUS_HAS_REFUNDED:
                statusText = getString(R.string.mall_after_status_refunded_tips);
                break;
            case MallOrderOpcodes.AFTER_SALE_STATUS_CONFIRM_DELIVER:
                statusText = getString(R.string.mall_after_status_deliver_tips);
                break;
            case 0:
                statusText = getString(R.string.common_no_data_error);
                break;
            default:
                statusText = "";
                break;
        }

        return statusText;
    }

    /**
     * Inflated without a parent so that addStateView can attach it later; the holder is bound
     * once, right after inflation.
     */
    private View getStateView() {
        if (stateView == null) {
            stateView = View.inflate(this, R.layout.view_mall_order_after_sale_state, null);
            statusHolder = new ViewHolderStatus(stateView);
        }

        return stateView;
    }

    private View getInfoView() {
        if (infoView == null) {
            // Inflating with a null root and attach set to false leaves the view parentless until
            // addStateView attaches it.
            infoView = inflater.inflate(R.layout.view_mall_order_after_sale_cinfo, null, false);
            infoHolder = new ViewHolderInfo(infoView);
        }

        return infoView;
    }

    private View getDescriptionView() {
        if (descriptionView == null) {
            descriptionView = inflater.inflate(R.layout.view_mall_order_after_sale_description, null, false);
            descriptionHolder = new ViewHolderDescription(descriptionView);
        }

        return descriptionView;
    }

    private View getProgressView() {
        if (progressView == null) {
            progressView = inflater.inflate(R.layout.view_mall_order_after_progress, null, false);
            progressHolder = new ViewHolderProgress(progressView);
        }

        return progressView;
    }

    /**
     * The refund and resend sections are only inflated for their own statuses, so their holders
     * stay null otherwise and the bind methods skip them.
     */
    private View getRefundView() {
        if (refundView == null) {
            refundView = inflater.inflate(R.layout.view_mall_order_after_refund, null, false);
            refundHolder = new ViewHolderRefund(refundView);
        }

        return refundView;
    }

    private View getResendView() {
        if (resendView == null) {
            resendView = inflater.inflate(R.layout.view_mall_order_after_resend, null, false);
            resendHolder = new ViewHolderResend(resendView);
        }

        return resendView;
    }

    private View getNoDataView() {
        if (noDataView == null) {
            noDataView = inflater.inflate(R.layout.pub_nodata_tips, null, false);
            noDataHolder = new ViewHolderNoData(noDataView);
        }

        return noDataView;
    }

    /**
     * 更新状态视图
     */
    private void updateStateView() {
        // A null holder means this section was never built, so there is nothing to update.
        if (statusHolder != null) {
            // Without an after-sale order the status section is removed again rather than showing
            // empty text.
            if (orderDetails.getAfterSaleOrder() == null) {
                removeStateView(stateView);
            } else {
                statusHolder.tvBaseState.setText(getStatusText(afterSaleStatus));
                statusHolder.tvBaseHint.setText(getStatusTip(afterSaleStatus));
            }
        }
    }

    /**
     * 更新基本信息视图
     */
    private void updateInfoView() {
        if (infoHolder != null) {
            AfterSaleOrderModel order = orderDetails.getAfterSaleOrder();
            // The whole info section depends on the after-sale order; without it the section is
            // removed.
            if (order == null) {
                removeStateView(infoView);
            } else {
                infoHolder.tvOrderNumValue.setText(order.getAfterSaleOrderSn());
                // The apply time is divided by 1000 with integer division before formatting, so
                // 90999 becomes 90 and the remainder is dropped.
                infoHolder.tvDateValue.setText(TimeFormater.timeStamp2Date(order.getApplyTime() / 1000L,
                        "yyyy-MM-dd HH:mm"));
                infoHolder.tvGoodsName.setText(order.getGoodsName());
                infoHolder.tvGoodsNorm.setText(order.getGoodsSku());
                // The stored price is divided by 100 as a decimal string, so a stored 12990
                // becomes a value of 129.9, then shown after the ¥ sign.
                String price = DigitalOperationUtils.divide(String.valueOf(order.getGoodsPrice()), "100");
                infoHolder.tvGoodsPrice.setText("¥" + price);
                // The bought quantity gets a × prefix, while the applied quantity below is shown
                // as a bare number.
                infoHolder.tvGoodsNum.setText("×" + order.getBuyQuantity());
                infoHolder.tvApplyNum.setText(order.getQuantity() + "");
                DisplayManager.load(this, infoHolder.ivGoods, order.getGoodsImg());
            }
        }
    }

    /**
     * 更新售后描述视图
     */
    private void updateDescriptionView() {
        if (descriptionHolder != null) {
            AfterSaleOrderModel order = orderDetails.getAfterSaleOrder();
            if (order == null) {
                removeStateView(descriptionView);
            } else {
                // An empty or null description hides the text view rather than leaving a blank
                // line.
                if (!TextUtils.isEmpty(order.getProblemDescription())) {
                    descriptionHolder.tvOrderDescValue.setText(order.getProblemDescription());
                    descriptionHolder.tvOrderDescValue.setVisibility(View.VISIBLE);
                } else {
                    descriptionHolder.tvOrderDescValue.setVisibility(View.GONE);
                }

                List<String> imgUrls = orderDetails.getImgs();
                // No pictures hides all three slots; a null list and an empty list are treated
                // alike.
                if (imgUrls == null || imgUrls.isEmpty()) {
                    descriptionHolder.ivDesc1.setVisibility(View.GONE);
                    descriptionHolder.ivDesc2.setVisibility(View.GONE);
                    descriptionHolder.ivDesc3.setVisibility(View.GONE);
                } else {
                    // The list size picks how many slots are filled: 1 fills the first, 2 fills
                    // the first two, and 3 or more fill all three, with any further URLs ignored.
                    switch (imgUrls.size()) {
                        case 1:
                            DisplayManager.load(this, descriptionHolder.ivDesc1, imgUrls.get(0));
                            descriptionHolder.ivDesc1.setVisibility(View.VISIBLE);
                            descriptionHolder.ivDesc2.setVisibility(View.GONE);
                            descriptionHolder.ivDesc3.setVisibility(View.GONE);
                            break;

                        case 2:
                            DisplayManager.load(this, descriptionHolder.ivDesc1, imgUrls.get(0));
                            DisplayManager.load(this, descriptionHolder.ivDesc2, imgUrls.get(1));
                            descriptionHolder.ivDesc1.setVisibility(View.VISIBLE);
                            descriptionHolder.ivDesc2.setVisibility(View.VISIBLE);
                            descriptionHolder.ivDesc3.setVisibility(View.GONE);
                            break;

                        default:
                            DisplayManager.load(this, descriptionHolder.ivDesc1, imgUrls.get(0));
                            DisplayManager.load(this, descriptionHolder.ivDesc2, imgUrls.get(1));
                            DisplayManager.load(this, descriptionHolder.ivDesc3, imgUrls.get(2));
                            descriptionHolder.ivDesc1.setVisibility(View.VISIBLE);
                            descriptionHolder.ivDesc2.setVisibility(View.VISIBLE);
                            descriptionHolder.ivDesc3.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
        }
    }

    /**
     * 更新进度单视图
     */
    private void updateProgressView() {
        if (progressHolder != null) {
            List<AfterSaleOrderActionModel> actions = orderDetails.getActions();
            // With no actions the progress section is removed from the container again.
            if (actions == null || actions.isEmpty()) {
                removeStateView(progressView);
            } else {
                // The adapter is created once and reused on later refreshes.
                if (progressAdapter == null) {
                    progressAdapter = new AfterSaleProgressAdapter(this);
                }

                // Old entries are cleared before the new ones are added, so a refresh doesn't
                // duplicate the list.
                progressAdapter.clear(false);
                progressAdapter.addAll(actions);
                progressHolder.listviewOrderProgress.setAdapter(progressAdapter);
                // The header text is the expand/collapse toggle, dispatched through onClick.
                progressHolder.tvOrderProgress.setOnClickListener(this);
                afterSaleScrollview.getRefreshableView().smoothScrollTo(0, 0);
                // Each refresh resets the list to collapsed with a down arrow and scrolls to the
                // top, whatever its state was before.
                progressExpanded = false;
                progressHolder.tvOrderProgress.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_downarrow, 0);
                progressHolder.listviewOrderProgress.setVisibility(View.GONE);
                progressHolder.viewDivider.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 绑定退款按钮
     */
    private void bindRefundClick() {
        // The holder exists only once the refund section has been inflated for a refunded order.
        if (refundHolder != null) {
            refundHolder.btnOrderRefund.setOnClickListener(this);
        }
    }

    /**
     * 绑定重发按钮
     */
    private void bindResendClick() {
        if (resendHolder != null) {
            resendHolder.btnOrderResend.setOnClickListener(this);
        }
    }

    /**
     * 显示暂无数据
     */
    private void showNoData() {
        // Shows the no-data container with the texts for status 0: the error hint as the tip and
        // the refresh prompt as the button label; tapping the button reloads.
        if (noDataHolder != null) {
            noDataHolder.nodataTips.setVisibility(View.VISIBLE);
            noDataHolder.ivNodataTip.setText(getStatusTip(0));
            noDataHolder.btnNodataToDo.setText(getStatusText(0));
            noDataHolder.btnNodataToDo.setOnClickListener(this);
        }
    }

    /**
     * 切换进度单状态
     */
    private void toggleProgress() {
        // The flag flips before any animation runs, so it holds the target state, not what is on
        // screen right now.
        if (progressExpanded) {
            progressExpanded = false;
            collapseProgress();
        } else {
            // The list and divider are made visible before the enter animation starts, because an
            // animation on a gone view wouldn't be seen.
            progressExpanded = true;
            progressHolder.tvOrderProgress.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_uparrow, 0);
            progressHolder.listviewOrderProgress.setVisibility(View.VISIBLE);
            progressHolder.viewDivider.setVisibility(View.VISIBLE);
            expandProgress();
        }
    }

    /**
     * 展示列表
     */
    private void expandProgress() {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim_order_progress_in);
        progressHolder.listviewOrderProgress.startAnimation(anim);
    }

    /**
     * 收起列表
     */
    private void collapseProgress() {
        // On collapse the list stays visible during the exit animation; only when the animation
        // ends is it hidden and the arrow turned down again.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim_order_progress_out);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                progressHolder.tvOrderProgress.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_downarrow, 0);
                progressHolder.listviewOrderProgress.setVisibility(View.GONE);
                progressHolder.viewDivider.setVisibility(View.GONE);
            }
        });
        progressHolder.listviewOrderProgress.startAnimation(anim);
    }

    /**
     * 打开退款详情
     */
    private void openRefundDetails() {
        // Passes the refund details from the latest load; the refund button exists only for
        // refunded orders.
        ActivityUtil.startActivityByAnim(this, MallOrderRefundDetailsActivity.createIntent(this,
                orderDetails.getRefundDetails()));
    }

    /**
     * 打开物流
     */
    private void openLogistics() {
        // Assumes a non-null after-sale order. The resend button is shown only for the delivered
        // status, and that status is read from this order.
        String orderNo = orderDetails.getAfterSaleOrder().getAfterSaleOrderSn();
        long afterSaleOrderTime = orderDetails.getAfterSaleOrder().getApplyTime();
        // Passes the after-sale id, the fixed value 2, the after-sale number and the raw apply
        // time.
        ActivityUtil.startActivityByAnim(this, MallOrderLogisticsActivity.createIntent(this,
                afterSaleOrderId, 2, orderNo, afterSaleOrderTime));
    }

    /**
     * 重新加载
     */
    private void reload() {
        // The no-data retry uses the same isRefresh value, true, as the first load.
        loadDetails(true);
    }

    /**
     * 打开帮助页
     */
    private void openHelpPage(String url) {
        // Titles the browser page with the same help string that the right title-bar view shows.
        Intent intent = BrowserActivity.createIntent(mContext, getString(R.string.mall_after_help), url);
        ActivityUtil.startActivityByAnim((Activity) mContext, intent);
    }


    //=========================================================
    // -------------------类别ViewHolder------------------------=
    //=========================================================
    static class ViewHolderStatus {
        @Bind(R.id.tv_base_state)
        TextView tvBaseState;
        @Bind(R.id.tv_base_hint)
        TextView tvBaseHint;

        /**
         * Binding happens in the constructor, so a holder is usable as soon as its getter has
         * inflated the view and constructed it.
         */
        ViewHolderStatus(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderInfo {
        @Bind(R.id.tv_order_no)
        TextView tvOrderNo;
        @Bind(R.id.tv_order_num_value)
        TextView tvOrderNumValue;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_date_value)
        TextView tvDateValue;
        @Bind(R.id.tv_base_order_divider)
        View tvBaseOrderDivider;
        @Bind(R.id.iv_goods)
        ImageView ivGoods;
        @Bind(R.id.tv_goods_name)
        TextView tvGoodsName;
        @Bind(R.id.tv_goods_norm)
        TextView tvGoodsNorm;
        @Bind(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @Bind(R.id.tv_goods_num)
        TextView tvGoodsNum;
        /**
         * Both the info and description holders bind this id and the divider id; each binds
         * against its own section view, so they get separate widgets.
         */
        @Bind(R.id.rl_order_id_info)
        RelativeLayout rlOrderIdInfo;

        @Bind(R.id.tv_num_hint)
        TextView tvNumHint;
        @Bind(R.id.tv_apply_num)
        TextView tvApplyNum;

        ViewHolderInfo(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderDescription {
        @Bind(R.id.tv_base_order_divider)
        View tvBaseOrderDivider;
        @Bind(R.id.tv_order_desc)
        TextView tvOrderDesc;
        @Bind(R.id.tv_order_desc_value)
        TextView tvOrderDescValue;
        @Bind(R.id.iv_desc_1)
        ImageView ivDesc1;
        @Bind(R.id.iv_desc_2)
        ImageView ivDesc2;
        @Bind(R.id.iv_desc_3)
        ImageView ivDesc3;
        @Bind(R.id.rl_order_id_info)
        RelativeLayout rlOrderIdInfo;

        ViewHolderDescription(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderProgress {
        @Bind(R.id.tv_order_progress)
        TextView tvOrderProgress;
        @Bind(R.id.view_divider)
        View viewDivider;
        @Bind(R.id.listview_order_progress)
        InnerListView listviewOrderProgress;

        ViewHolderProgress(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderRefund {
        @Bind(R.id.btn_order_refund)
        Button btnOrderRefund;

        ViewHolderRefund(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderResend {
        @Bind(R.id.btn_order_resend)
        Button btnOrderResend;

        ViewHolderResend(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderNoData {
        /**
         * Cast to TextView, so this id must be a text view in the no-data layout.
         */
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

    //=========================================================
    //-------------------事件方法------------------------------=
    //=========================================================
    @Override
    public void onClick(View v) {
        // Dispatches by view id: this one listener serves the no-data button, the progress header,
        // and the refund and resend buttons.
        switch (v.getId()) {
            case R.id.btn_nodata_to_do: //刷新
                reload();
                break;

            case R.id.tv_order_progress: //进度单
                toggleProgress();
                break;

            case R.id.btn_order_refund: //退款
                openRefundDetails();
                break;

            case R.id.btn_order_resend: //物流
                openLogistics();
                break;

            default:
                break;
        }
    }

    @Override
    protected void setRightViewOnClick(View v) {
        // The right title-bar view, shown only for the statuses that enable it, opens the
        // after-sales help page.
        openHelpPage(GlobalH5URL.H5_MALL_AFTER_SALES);
    }

    //=========================================================
    //-------------------业务方法------------------------------=
    //=========================================================

    /**
     * 发起加载请求
     */
    private void loadDetails(boolean isRefresh) {
        // Both ids are sent on every request, including pull-to-refresh.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("orderId", orderId);
        params.put("afterSaleOrderId", afterSaleOrderId);
        // The activity passes itself as the listener, so the result comes back through onSuccess
        // or onFailure under this request id.
        MallManager.getInstance().getAfterSaleOrderDetails(this, isRefresh,
                GlobalID.MALL_GET_AFTER_SALE_ORDER_DETAILS, params, this);
    }

    /**
     * 响应加载完成
     */
    private void onDetailsLoaded(Object result) {
        // The refresh indicator is stopped first on every success callback, even when the result
        // can't be used.
        afterSaleScrollview.onRefreshComplete();
        // A result of any other type leaves the current screen and orderDetails unchanged.
        if (result != null && result instanceof AfterSaleOrderDetailsPackage) {
            orderDetails = ((AfterSaleOrderDetailsPackage) result).getResult();
            if (orderDetails != null) {
                // Status is reset to 0 before reading, so details without an after-sale order fall
                // into the no-data layout instead of keeping the previous status.
                afterSaleStatus = 0;
                if (orderDetails.getAfterSaleOrder() != null) {
                    afterSaleStatus = orderDetails.getAfterSaleOrder().getAfterSaleStatus();
                }
                LogUtils.e("aferSaleOrderStatus=", String.valueOf(afterSaleStatus));
                refreshByStatus(afterSaleStatus);
            } else {
                // A package with no details is shown as no data.
                refreshByStatus(0);
            }
        }
    }

    @Override
    public void onSuccess(Command command, Object result) {
        // Results for other commands delivered to this listener are ignored.
        if (command.getId() == GlobalID.MALL_GET_AFTER_SALE_ORDER_DETAILS) {
            onDetailsLoaded(result);
        }
    }

    @Override
    public void onFailure(Command command) {
        if (command.getId() == GlobalID.MALL_GET_AFTER_SALE_ORDER_DETAILS) {
            // A failure also ends the indicator and replaces the screen with the no-data view.
            // orderDetails keeps its previous value, but the no-data path doesn't read it.
            afterSaleScrollview.onRefreshComplete();
            refreshByStatus(0);
        }
    }

}
