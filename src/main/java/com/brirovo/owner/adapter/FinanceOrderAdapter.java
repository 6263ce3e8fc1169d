/*
 * A list adapter for financial orders in which each row shows a summary line and can expand into a
 * detail panel. checkedStates records which positions are expanded. getView draws each row through
 * bindItem, which calls bindDetail for an expanded row of order type 0. toggleOrder and
 * toggleOrderByCode collapse the other rows and, for a collapsed match that needs detail, call
 * requestDetail. The adapter is its own RspListener, so onSuccess hands the fetched order to
 * refreshOrder, which expands that row. bindItem and bindDetail read the shared viewHolder field,
 * which getView assigns just before calling them.
 */
package com.brirovo.owner.adapter;

import android.app.Activity;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.utils.TimeFormater;
import com.ht.baselib.views.dialog.CustomToast;
import com.ht.htmanager.controller.RspListener;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.livehere.SimpleRegionAdapter;
import com.brirovo.owner.manager.FinancialOrderManager;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.finance.FinancialOrderInfo;
import com.brirovo.owner.view.FinanceOrderDetailItem;

import java.util.Locale;

public class FinanceOrderAdapter extends BaseAdapter<FinancialOrderInfo> implements RspListener {
    /**
     * The tag takes SimpleRegionAdapter's simple name, not this class's.
     */
    public static final String TAG = SimpleRegionAdapter.class.getSimpleName();
    /**
     * Holds the holder of the row currently being drawn; it is reassigned on every getView call.
     */
    private ItemViewHolder viewHolder;
    /**
     * Tags the detail request, and onSuccess handles only responses whose command id equals it.
     */
    private int commandId = 65538;

    /**
     * Set to the index of the row whose detail was just requested; starts at -1.
     */
    private int selectedPosition = -1;
    //默认折叠
    private SparseBooleanArray checkedStates = new SparseBooleanArray();

    public FinanceOrderAdapter(Activity context) {
        super(context, null);
    }

    @Override
    public View getView(int position, View ci, ViewGroup parent) {
        if (ci == null) {
            ci = layoutInflater.inflate(R.layout.item_finance_list, parent, false);
            viewHolder = new ItemViewHolder(ci);
            // The holder is stored under a keyed tag whose key is a layout id, and the read in the
            // else branch must use the same key.
            ci.setTag(com.brirovo.owner.R.layout.item_resident_list, viewHolder);

        } else {
            viewHolder = (ItemViewHolder) ci.getTag(com.brirovo.owner.R.layout.item_resident_list);
        }

        FinancialOrderInfo model = getItem(position);

        // Only the last row hides its divider. With 3 items, position 2 gives 2 + 1 == 3, so it is
        // hidden. The else branch restores it, because a recycled view may have been the last row
        // before.
        if (list.size() == position + 1) {
            viewHolder.vLineOne.setVisibility(View.GONE);
        } else {
            viewHolder.vLineOne.setVisibility(View.VISIBLE);
        }

        // Runs after viewHolder is assigned above, since bindItem reads the field rather than a
        // parameter.
        bindItem(position, model);
        return ci;
    }

    /**
     * 切换订单条目
     */
    public void toggleOrder(FinancialOrderInfo order) {
        // The request is sent only when this flag turns false, which happens when a collapsed
        // match has listOrDetail 0.
        boolean doRequest = true;
        for (int i = 0; i < list.size(); i++) {
            // Trace with codes A, B, C and B passed collapsed with listOrDetail 0: A and C are
            // collapsed, B stays collapsed and selectedPosition becomes 1, and then the detail for
            // B is requested.
            if (StringUtils.isEquals(list.get(i).getOrderCode(), order.getOrderCode())) {
                // A match that is already expanded just collapses, and no request is made.
                if (checkedStates.get(i)) {
                    checkedStates.put(i, false);
                } else {
                    if (order.getListOrDetail() == 0) {
                        selectedPosition = i;
                        doRequest = false;
                        // The skip leaves the row collapsed until refreshOrder expands it once the
                        // detail arrives.
                        continue;
                    }
                    // An order whose listOrDetail is not 0 expands at once without a request.
                    checkedStates.put(i, true);
                }
            } else {
                checkedStates.put(i, false);
            }
        }
        // Redrawing before the request lets the other rows collapse immediately, without waiting
        // for the network.
        notifyDataSetChanged();

        if (!doRequest){
            requestDetail(true,order.getOrderCode());
        }
    }

    /**
     * 刷新订单条目
     */
    public void refreshOrder(FinancialOrderInfo order) {
        // Called from onSuccess with the fetched order, and matched by order code. If several rows
        // share a code, each of them is handled on its own.
        for (int i = 0; i < list.size(); i++) {
            if (StringUtils.isEquals(list.get(i).getOrderCode(), order.getOrderCode())) {
                // A matching row that is already expanded collapses, and the fetched order is not
                // applied to it.
                if (checkedStates.get(i)) {
                    checkedStates.put(i, false);
                } else {
                    set(list.get(i), order);
                    checkedStates.put(i, true);
                }
            } else {
                checkedStates.put(i, false);
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Like toggleOrder, but a collapsed match always triggers a detail request. Redraws before the
     * request, so collapsed rows show at once; refreshOrder redraws again when the detail arrives.
     */
    public void toggleOrderByCode(String orderCode) {
        // As in toggleOrder, the request goes out only when this becomes false.
        boolean doRequest = true;
        for (int i = 0; i < list.size(); i++) {
            if (StringUtils.isEquals(list.get(i).getOrderCode(), orderCode)) {
                if (checkedStates.get(i)) {
                    checkedStates.put(i, false);
                } else {
                    selectedPosition = i;
                    doRequest = false;
                    continue;
                }
            } else {
                checkedStates.put(i, false);
            }
        }

        notifyDataSetChanged();

        if (!doRequest){
            requestDetail(true,orderCode);
        }

    }


    /**
     * Fills the summary line: creation date as yyyyMMdd, type description, formatted investment
     * amount and status text.
     */
    private void bindItem(int position, FinancialOrderInfo order) {
        String tempInvestmentAmount = order.getInvestmentAmount();

        // formatAmount throws on a non-numeric amount, so a bad value stops the whole row from
        // drawing.
        String formatInvestmentAmount = formatAmount(tempInvestmentAmount);

        viewHolder.tvName.setText(formatTime(order.getCreatedTime(), "yyyyMMdd"));
        viewHolder.tvName1.setText(order.getTypeDesc());
        viewHolder.tvName2.setText(formatInvestmentAmount);
        viewHolder.tvName3.setText(order.getOrderStatusDesc());

        // Status 0, 2, 5, 7 or 9 is gray, 8 is red, and any other status is orange. Each branch
        // colors both the summary status and the detail status value, so a recycled row never
        // keeps an old color.
        if (order.getOrderStatus() == 0 || order.getOrderStatus() == 2 || order.getOrderStatus() == 5 || order.getOrderStatus() == 7 || order.getOrderStatus() == 9) {
            viewHolder.tvName3.setTextColor(mContext.getResources().getColor(R.color.global_main_gray));
            viewHolder.fdiOrderStatus.getTvValue().setTextColor(mContext.getResources().getColor(R.color.global_main_gray));
        } else if (order.getOrderStatus() == 8) {
            viewHolder.tvName3.setTextColor(mContext.getResources().getColor(R.color.video_call_red));
            viewHolder.fdiOrderStatus.getTvValue().setTextColor(mContext.getResources().getColor(R.color.video_call_red));
        } else {
            viewHolder.tvName3.setTextColor(mContext.getResources().getColor(R.color.global_title_orange));
            viewHolder.fdiOrderStatus.getTvValue().setTextColor(mContext.getResources().getColor(R.color.global_title_orange));
        }

        // Both conditions are needed. An expanded row of any other order type is still drawn
        // collapsed.
        if (checkedStates.get(position) && order.getOrderType() == 0) {
            bindDetail(order);
        } else {
            // Any other row hides the detail panel and shows the right arrow.
            viewHolder.llDetail.setVisibility(View.GONE);
            viewHolder.tvAction.setText(R.string.common_empty);
            viewHolder.tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_right_arrow), null);
        }
    }

    /**
     * Makes the panel visible, switches the arrow to point down, and fills each detail item from
     * the order.
     */
    private void bindDetail(FinancialOrderInfo order) {
        viewHolder.llDetail.setVisibility(View.VISIBLE);
        viewHolder.tvAction.setText(R.string.common_empty);
        viewHolder.tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_downarrow), null);
        // Falls back to the plain order code when the financial order code is blank.
        String mOrderNo = order.getFinancialOrderCode();
        if (StringUtils.isBlank(mOrderNo)) {
            mOrderNo = order.getOrderCode();
        }
        viewHolder.fdiOrderNo.refreshData(R.string.finance_item_order_no, mOrderNo);

        // Pay time is hidden for statuses 1, 8 and 9; for other statuses it is shown as yyyy-MM-dd
        // HH:mm:ss.
        if (order.getOrderStatus() == 1 || order.getOrderStatus() == 8 || order.getOrderStatus() == 9) {
            viewHolder.fdiPayTime.setVisibility(View.GONE);
        } else {
            viewHolder.fdiPayTime.refreshData(R.string.finance_item_pay_time, formatTime(order.getPaidTime(), "yyyy-MM-dd HH:mm:ss"));
            viewHolder.fdiPayTime.setVisibility(View.VISIBLE);
        }


        // Fees are Long values in hundredths, so formatFee turns 12345 into ¥123.45 and null into
        // an empty string.
        viewHolder.fdiMatchFeeMonth.refreshData(R.string.finance_item_match_fee_month, formatFee(order.getPmFee()));
        // The month count gets a fixed month suffix; the deadline below gets a day suffix in the
        // same way.
        viewHolder.fdiMatchCycle.refreshData(R.string.finance_item_match_cycle, order.getPmMonths() + "个月");


        String investmentAmount = order.getInvestmentAmount();


        String formatInvestmentAmount = formatAmount(investmentAmount);

        viewHolder.fdiInvestAmount.refreshData(R.string.finance_item_invest_amount, formatInvestmentAmount);

        viewHolder.fdiInvestDeadline.refreshData(R.string.finance_item_invest_deadline, order.getInvestmentDays() + "天");
        viewHolder.fdiReturnedMoney.refreshData(R.string.finance_item_returned_money, formatFee(order.getPaybackAmount()));
        viewHolder.fdiMatchFee.refreshData(R.string.finance_item_match_fee, formatFee(order.getTotalPmFee()));
        viewHolder.fdiMatchAddress.refreshData(R.string.finance_item_match_address, order.getTotalAddress());
        viewHolder.fdiOrderStatus.refreshData(R.string.finance_item_order_status, order.getOrderStatusDesc());

        //显示隐藏 用息日  到期日 退款原因 退款单号 退款时间 返款时间
        if (order.getOrderStatus() == 0 || order.getOrderStatus() == 1 || order.getOrderStatus() == 2 || order.getOrderStatus() == 4 || order.getOrderStatus() == 6 || order.getOrderStatus() == 7 || order.getOrderStatus() == 8 || order.getOrderStatus() == 9) {
            viewHolder.fdiValueDate.setVisibility(View.GONE);
            viewHolder.fdiExpirationTime.setVisibility(View.GONE);
            viewHolder.fdiRefundReason.setVisibility(View.GONE);
            viewHolder.fdiRefundNo.setVisibility(View.GONE);
            viewHolder.fdiRefundTime.setVisibility(View.GONE);
            viewHolder.fdiReturnedTime.setVisibility(View.GONE);
        } else if (order.getOrderStatus() == 3) {
            viewHolder.fdiValueDate.refreshData(R.string.finance_item_value_date, formatTime(order.getStartTime(), "yyyy-MM-dd"));
            viewHolder.fdiValueDate.setVisibility(View.VISIBLE);
            viewHolder.fdiExpirationTime.refreshData(R.string.finance_item_expiration_time, formatTime(order.getEndTime(), "yyyy-MM-dd"));
            viewHolder.fdiExpirationTime.setVisibility(View.VISIBLE);

            viewHolder.fdiRefundReason.setVisibility(View.GONE);
            viewHolder.fdiRefundNo.setVisibility(View.GONE);
            viewHolder.fdiRefundTime.setVisibility(View.GONE);
            viewHolder.fdiReturnedTime.setVisibility(View.GONE);
        } else if (order.getOrderStatus() == 5) {
            viewHolder.fdiValueDate.setVisibility(View.GONE);
            viewHolder.fdiExpirationTime.setVisibility(View.GONE);
            viewHolder.fdiRefundReason.setVisibility(View.GONE);
            viewHolder.fdiRefundNo.setVisibility(View.GONE);
            viewHolder.fdiRefundTime.setVisibility(View.GONE);
            viewHolder.fdiReturnedTime.refreshData(R.string.finance_item_returned_time, formatTime(order.getReturnedTime(), "yyyy-MM-dd"));
            viewHolder.fdiReturnedTime.setVisibility(View.VISIBLE);
        }


    }

    /**
     * The amount is a decimal string, not cents; a blank string counts as 0. For example "1234.5"
     * becomes "¥1234.50". A non-numeric string throws NumberFormatException. Parsing to double
     * keeps about fifteen significant digits.
     */
    private String formatAmount(String amount) {
        if (StringUtils.isBlank(amount)) {
            amount = "0";
        }
        // Double.valueOf accepts forms such as "1e3", which would print as ¥1000.00.
        double investment = Double.valueOf(amount);
        // Locale.CHINESE keeps '.' as the decimal separator.
        return "¥" + String.format(Locale.CHINESE, "%.2f", investment);
    }

    /**
     * Divides by 100 before formatting. For example, 5 gives 0.05 and prints as ¥0.05.
     */
    private String formatFee(Long fee) {
        if (fee != null) {
            return "¥" + String.format(Locale.CHINESE, "%.2f", (double) fee / 100D);
        }
        return "";
    }

    /**
     * Public and static, so other classes can use it. A null time gives an empty string, and
     * otherwise the millisecond value is formatted by TimeFormater with the given pattern.
     */
    public static String formatTime(Long time, String pattern) {
        if (time != null) {
            return TimeFormater.parseTimeStrToDate(time, pattern);
        }
        return "";
    }

    /**
     * Passes commandId and this adapter as the listener, so the reply comes back to onSuccess or
     * onFailure. showToast is forwarded unchanged.
     */
    public void requestDetail(boolean showToast, String orderCode){
        CommonThrifParam thrifParam = new CommonThrifParam(mContext, commandId, showToast, this);
        FinancialOrderManager.queryOrderDetail(thrifParam, orderCode);
    }


    /**
     * Its fields are filled by the generated ViewBinder when ButterKnife.bind runs in the
     * constructor. Field names and ids must match that binder.
     */
    static class ItemViewHolder {
        @Bind(R.id.v_line_one)
        View vLineOne;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_name_1)
        TextView tvName1;
        @Bind(R.id.tv_name_2)
        TextView tvName2;
        @Bind(R.id.tv_name_3)
        TextView tvName3;
        @Bind(R.id.tv_action)
        TextView tvAction;
        @Bind(R.id.ll_detail)
        LinearLayout llDetail;
        @Bind(R.id.fdi_order_no)
        FinanceOrderDetailItem fdiOrderNo;
        @Bind(R.id.fdi_pay_time)
        FinanceOrderDetailItem fdiPayTime;
        @Bind(R.id.fdi_match_fee_month)
        FinanceOrderDetailItem fdiMatchFeeMonth;
        @Bind(R.id.fdi_match_cycle)
        FinanceOrderDetailItem fdiMatchCycle;
        @Bind(R.id.fdi_invest_amount)
        FinanceOrderDetailItem fdiInvestAmount;
        @Bind(R.id.fdi_invest_deadline)
        FinanceOrderDetailItem fdiInvestDeadline;
        @Bind(R.id.fdi_returned_money)
        FinanceOrderDetailItem fdiReturnedMoney;
        @Bind(R.id.fdi_match_fee)
        FinanceOrderDetailItem fdiMatchFee;
        @Bind(R.id.fdi_match_address)
        FinanceOrderDetailItem fdiMatchAddress;
        @Bind(R.id.fdi_order_status)
        FinanceOrderDetailItem fdiOrderStatus;
        @Bind(R.id.fdi_value_date)
        FinanceOrderDetailItem fdiValueDate;
        @Bind(R.id.fdi_expiration_time)
        FinanceOrderDetailItem fdiExpirationTime;
        @Bind(R.id.fdi_refund_reason)
        FinanceOrderDetailItem fdiRefundReason;
        @Bind(R.id.fdi_refund_no)
        FinanceOrderDetailItem fdiRefundNo;
        @Bind(R.id.fdi_refund_time)
        FinanceOrderDetailItem fdiRefundTime;
        @Bind(R.id.tv_protocol_desc)
        TextView tvProtocolDesc;
        @Bind(R.id.fdi_returned_time)
        FinanceOrderDetailItem fdiReturnedTime;

        ItemViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Responses with any other command id are ignored. The reply is cast to FinancialOrderInfo, so
     * a different response type here would throw ClassCastException.
     */
    @Override
    public void onSuccess(Command cmd, Object rsp) {
        if (cmd.getId() == commandId){
            FinancialOrderInfo order = (FinancialOrderInfo)rsp;
            // Marks the fetched order with listOrDetail 0 before it reaches refreshOrder.
            order.setListOrDetail(0);
            refreshOrder(order);
        }
    }

    /**
     * An ErrorModel reply shows its own message centered. Any other failure shows the generic
     * network-signal string.
     */
    @Override
    public void onFailure(Command cmd) {
        Object obj = cmd.getRspObject();
        if (obj instanceof ErrorModel) {
            ErrorModel error = (ErrorModel) obj;
            CustomToast.showShortToastCenter(mContext, error.getErrorMessage());
        } else {
            CustomToast.showToast(mContext, mContext.getString(R.string.network_signal_difference));

        }
    }
}
