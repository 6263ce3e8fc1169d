/*
 * Fills list rows from a list of PackageBoxStatusEntity objects, one row per entity, in list
 * order. getView inflates item_express_home_item only when no row is passed in for reuse, keeps a
 * ViewHolder in the row's tag and fetches it back on reuse, then writes the icon, number, position
 * and send time. The status label, its colour and whether the pickup code shows depend on the
 * entity's action type. The adapter keeps a reference to the list it was given rather than a copy.
 */
package com.brirovo.owner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brirovo.owner.R;
import com.brirovo.owner.model.PackageBoxStatusEntity;
import com.brirovo.owner.util.TimeUtils;

import java.util.List;

public class ExpressHomePageAdapter extends BaseAdapter implements View.OnClickListener {

    private List<PackageBoxStatusEntity> entities;
    private Context context;

    public ExpressHomePageAdapter(List<PackageBoxStatusEntity> entities, Context context) {
        this.entities = entities;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The row count comes straight from the held list, so a null list fails here.
        return entities.size();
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
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null convertView means there is no row to reuse; otherwise the holder stored in its
        // tag is taken back instead of looking the views up again.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_express_home_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Position i indexes the held list directly, so it must be below getCount.
        PackageBoxStatusEntity entity = entities.get(i);
        holder.ivCompImg.setImageResource(entity.getExpressIconId());
        holder.tvLine1Num.setText(context.getString(R.string.express_in_box_num, entity.getExpressId()));
        holder.tvAddress.setText(entity.getPosition());
        holder.tvTime.setText(context.getString(R.string.express_in_box_delivery_time,
                TimeUtils.formatTime(entity.getSendTime(), "yyyy-MM-dd HH:mm:ss")));
        // Only action types 0, 1 and 2 set a label. For any other type the label is empty, and the
        // colour and pickup-code visibility keep whatever the reused row last showed.
        String state = "";
        switch (entity.getActionType()) {
            case 1:
                state = context.getString(R.string.express_in_box_status_done);
                holder.tvLine1State.setTextColor(context.getResources().getColor(R.color.global_aux_black));
                // INVISIBLE hides the pickup code but keeps its space, so finished rows keep the
                // same height as waiting ones.
                holder.llReceiptCode.setVisibility(View.INVISIBLE);
                break;
            // Types 0 and 2 share the waiting branch, which shows the pickup code and uses the
            // payment_problem colour for the status.
            case 0:
            case 2:
                state = context.getString(R.string.express_in_box_status_wait);
                holder.llReceiptCode.setVisibility(View.VISIBLE);
                holder.tvReceiptCode.setText(entity.getPickPackageCode());
                holder.tvLine1State.setTextColor(context.getResources().getColor(R.color.payment_problem));
                break;
        }
        holder.tvLine1State.setText(state);
        return convertView;
    }

    /**
     * Holds one row's looked-up views so a reused row is refilled without searching its hierarchy
     * again.
     */
    static class ViewHolder {
        @Bind(R.id.iv_comp_img)
        ImageView ivCompImg;
        @Bind(R.id.tv_line1_num)
        TextView tvLine1Num;
        @Bind(R.id.tv_line1_state)
        TextView tvLine1State;
        @Bind(R.id.devider)
        TextView devider;
        @Bind(R.id.rl_num_status)
        RelativeLayout rlNumStatus;
        @Bind(R.id.iv_in_out)
        ImageView ivInOut;
        @Bind(R.id.tv_address)
        TextView tvAddress;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_receipt_code)
        TextView tvReceiptCode;
        @Bind(R.id.ll_receipt_code)
        LinearLayout llReceiptCode;
        @Bind(R.id.rl_address)
        RelativeLayout rlAddress;

        /**
         * Binding here fills every annotated field from the row view before getView uses the
         * holder.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onClick(View view) {

    }
}
