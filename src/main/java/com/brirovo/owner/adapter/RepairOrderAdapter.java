/*
 * Lists home-repair orders with category names, a status label, the reservation time, the address,
 * a guarantee icon and, for some statuses, an action button. getView binds each RepairService to
 * its row and stores it as the tag of both the row and the button. onClick reads it back to open
 * either the order details or the evaluation screen. The context must be a FamilyOrderActivity,
 * because onClick casts it to read its event start time for reporting.
 */
package com.brirovo.owner.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.TimeFormater;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabhome.familyrepair.EvaluationServiceActivity;
import com.brirovo.owner.activity.tabhome.familyrepair.FamilyOrderActivity;
import com.brirovo.owner.activity.tabhome.familyrepair.FamilyOrderDetailsActivity;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.RepairService;

import java.util.ArrayList;

public class RepairOrderAdapter extends BaseAdapter implements View.OnClickListener {
    private ArrayList<RepairService> repairServices;
    private Context context;

    /**
     * The list is kept by reference and must not be null, since getCount reads its size.
     */
    public RepairOrderAdapter(ArrayList repairServices, Context context) {
        this.repairServices = repairServices;
        this.context = context;
    }

    @Override
    public int getCount() {
        return repairServices.size();
    }

    @Override
    public Object getItem(int i) {

        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.item_my_order, null);
            holder.layoutItem = (LinearLayout) view.findViewById(R.id.layout_item_my_order);
            holder.nameText = (TextView) view.findViewById(R.id.tv_repair_name);
            holder.subNameText = (TextView) view.findViewById(R.id.tv_repair_name_sub);
            holder.stateText = (TextView) view.findViewById(R.id.tv_repair_state);
            holder.timeText = (TextView) view.findViewById(R.id.tv_time);
            holder.placeText = (TextView) view.findViewById(R.id.tv_place);
            holder.guaranteeIcon = (ImageView) view.findViewById(R.id.iv_guarantee);
            holder.operationLayout = (RelativeLayout) view.findViewById(R.id.layout_operation);
            holder.operationText = (TextView) view.findViewById(R.id.tv_operation);
            // Listeners are attached only at inflation; because the order is read from the tag at
            // click time, a recycled row still opens the order it now shows.
            holder.layoutItem.setOnClickListener(this);
            holder.operationText.setOnClickListener(this);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Both are reset before binding because rows are reused; each is shown again below only if
        // this order needs it.
        holder.guaranteeIcon.setVisibility(View.GONE);
        holder.operationLayout.setVisibility(View.GONE);
        RepairService service = repairServices.get(i);
        holder.layoutItem.setTag(service);
        holder.operationText.setTag(service);

        holder.nameText.setText(service.getRepairServiceCategory().getParentCategoryName());
        holder.subNameText.setText(service.getRepairServiceCategory().getName());
        // Gray is the default color and statuses 1, 4 and 7 switch it to orange; setting it on
        // every bind keeps a recycled row from staying orange.
        holder.stateText.setTextColor(context.getResources().getColor(R.color.global_main_gray));
        String stateText = "";
        // Statuses 4 and 7 share the paying label. Status 8, or any code not listed, leaves the
        // label empty.
        switch (service.getStatus()) {
            case 1:
                stateText = context.getResources().getString(R.string.home_repair_accepting);
                holder.stateText.setTextColor(context.getResources().getColor(R.color.global_title_orange));
                break;
            case 2:
                stateText = context.getResources().getString(R.string.home_repair_accepted);
                break;
            case 3:
                stateText = context.getResources().getString(R.string.home_repair_repairing);
                break;
            case 4:
                stateText = context.getResources().getString(R.string.home_repair_paying);
                holder.stateText.setTextColor(context.getResources().getColor(R.color.global_title_orange));
                break;
            case 5:
                stateText = context.getResources().getString(R.string.home_repair_commplete);
                break;
            case 6:
                stateText = context.getResources().getString(R.string.home_repair_cancel);
                break;
            case 7:
                holder.stateText.setTextColor(context.getResources().getColor(R.color.global_title_orange));
                stateText = context.getResources().getString(R.string.home_repair_paying);
                break;
            case 9:
                stateText = context.getResources().getString(R.string.order_status_close);
                break;
        }
        holder.stateText.setText(stateText);

        // An isImmediate value of 2 shows only the date followed by the repair-now text; any other
        // value shows the date with hours and minutes. In both cases the reservation time is
        // integer-divided by 1000 before formatting.
        if (service.getIsImmediate() == 2) {
            holder.timeText.setText(TimeFormater.timeStamp2Date(service.getReservationTime() / 1000, "yyyy-MM-dd") + context.getString(R.string.repair_time_now));
        } else {
            holder.timeText.setText(TimeFormater.timeStamp2Date(service.getReservationTime() / 1000, "yyyy-MM-dd HH:mm"));
        }
        holder.placeText.setText(service.getAddress());

        // Service types 1 and 3 show the guarantee icon; other types keep the hidden state set
        // above.
        if (service.getRepairServiceType() == 1 || service.getRepairServiceType() == 3) {
            holder.guaranteeIcon.setVisibility(View.VISIBLE);
        }

        // Status 4 shows the pay button. Status 5 shows the evaluate button only when hasFeedback
        // is 1. Every other case keeps the button hidden.
        switch (service.getStatus()) {
            case 4:
                holder.operationLayout.setVisibility(View.VISIBLE);
                holder.operationText.setText(context.getResources().getString(R.string.home_repair_will_pay));
                break;

            case 5:
                if (service.getHasFeedback() == 1) {
                    holder.operationLayout.setVisibility(View.VISIBLE);
                    holder.operationText.setText(context.getResources().getString(R.string.home_repair_will_evaluat));
                }

                break;
            default:
                holder.operationLayout.setVisibility(View.GONE);
                break;
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        // Both clickable views carry the RepairService set in getView.
        RepairService service = (RepairService) view.getTag();

        if (view.getId() == R.id.layout_item_my_order) {
            // Each branch reports its own action code with the activity's event start time before
            // it navigates.
            StatReporter.reportAction(((FamilyOrderActivity) context).eventStartTime, "me-order-jzbx-kp", context);

            Intent intent = FamilyOrderDetailsActivity.newIntent(context, service.getRepairServiceId(), false);
            ActivityUtil.startActivityByAnim(((Activity) context), intent);
        } else if (view.getId() == R.id.tv_operation) {
            // The button is visible only for status 4, or for status 5 with hasFeedback 1, so the
            // else branch handles the evaluation action.
            if (service.getStatus() == 4) {//支付
                StatReporter.reportAction(((FamilyOrderActivity) context).eventStartTime, "me-order-jzbx-zf", context);

                Intent intent = FamilyOrderDetailsActivity.newIntent(context, service.getRepairServiceId(), false);
                ActivityUtil.startActivityByAnim(((Activity) context), intent);
            } else {//评价
                StatReporter.reportAction(((FamilyOrderActivity) context).eventStartTime, "me-order-jzbx-pj", context);

                Intent intent = new Intent(context, EvaluationServiceActivity.class);
                // The evaluation screen receives the order id under the extra key repairServiceId.
                intent.putExtra("repairServiceId", service.getRepairServiceId());
                ActivityUtil.startActivity(((Activity) context), intent);
            }
        }
    }

    /**
     * Caches the row's views so findViewById runs only when a row is inflated.
     */
    class ViewHolder {
        private LinearLayout layoutItem;
        private TextView nameText;
        private TextView subNameText;
        private TextView stateText;
        private TextView placeText;
        private TextView timeText;
        private ImageView guaranteeIcon;
        private RelativeLayout operationLayout;
        private TextView operationText;
    }
}
