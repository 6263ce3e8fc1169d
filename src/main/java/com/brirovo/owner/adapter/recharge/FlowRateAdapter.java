/*
 * Draws data-plan recharge options as grid cells with three looks: disabled gray, selected green,
 * or unselected gray. enabled and selectedPosition are plain fields read only inside getView.
 * After setEnabled, setSelectedPosition or clearSelection, the grid has to be redrawn before the
 * change shows.
 */
package com.brirovo.owner.adapter.recharge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.brirovo.owner.R;
import com.brirovo.owner.model.pay.FlowRateRechargeOptionEntity;

public class FlowRateAdapter extends BaseAdapter<FlowRateRechargeOptionEntity> {

    private boolean enabled = true;

    /**
     * -1 means no cell is selected, since no adapter position equals it.
     */
    private int selectedPosition = -1;

    public FlowRateAdapter(Context context) {
        super(context);
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean isEnabled) {
        this.enabled = isEnabled;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public void clearSelection() {
        selectedPosition = -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_phone_recharge_gridview, parent, false);
        }

        TextView tv_content = SparseViewHelper.getView(convertView, R.id.tv_content);
        FlowRateRechargeOptionEntity info = getItem(position);
        if (info != null) {
            // Disabled takes precedence over selection, so a selected cell is drawn gray while
            // enabled is false.
            if (enabled) {
                if (selectedPosition == position) {
                    tv_content.setBackgroundResource(R.drawable.selector_btn_green_whitebg);
                    tv_content.setTextColor(mContext.getResources().getColor(R.color.selector_small_aux_btn_green));
                } else {
                    tv_content.setBackgroundResource(R.drawable.selector_btn_gray_whitebg);
                    tv_content.setTextColor(mContext.getResources().getColor(R.color.global_main_black));
                }
            } else {
                tv_content.setBackgroundResource(R.drawable.btn_gray_whitebg_normal);
                tv_content.setTextColor(mContext.getResources().getColor(R.color.global_main_gray));
            }

            // Amounts of 1024 megabytes or more are shown in gigabytes: 2048 shows as 2G and 512
            // as 512M.
            if (info.getData() >= 1024) {
                tv_content.setText(Math.round(info.getData() / 1024) + "G");
            } else
                tv_content.setText(info.getData() + "M");

        }
        return convertView;
    }
}
