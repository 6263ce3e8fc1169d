/*
 * Binds filter category rows, each with a name, a check mark and a divider line. The divider is
 * hidden on the row at dividerIndex, which is derived from the item count given to the
 * constructor. Only the row at selectedPosition gets the check icon, unless hideCheckBox hides
 * every check box.
 */
package com.brirovo.owner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.brirovo.owner.R;
import com.brirovo.owner.model.neighbor.MarketSelectTypeModel;

public class MarketFilterAdapter extends BaseAdapter<MarketSelectTypeModel.ResultBean> {

    private boolean hideCheckBox;
    private int dividerIndex;
    private int selectedPosition;

    public MarketFilterAdapter(Context context, int itemSize) {
        super(context);
        // For example, itemSize 4 gives dividerIndex 3, so only the fourth row hides its divider.
        // The value is fixed here and does not follow later changes in list size.
        dividerIndex = itemSize - 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View itemView = convertView;
        if (itemView == null) {
            itemView = layoutInflater.inflate(R.layout.item_filter, null, false);
        }

        TextView tvServiceName = (TextView) itemView.findViewById(R.id.tv_name);
        CheckBox cbService = (CheckBox) itemView.findViewById(R.id.checkbox);
        View view = itemView.findViewById(R.id.v_line1);
        if (dividerIndex == position) {
            // INVISIBLE keeps the line's space, so the last row stays the same height as the
            // others.
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

        MarketSelectTypeModel.ResultBean result = getItem(position);
        if (result != null) {
            tvServiceName.setText(result.getCategoryName());
            if (hideCheckBox) {
                cbService.setVisibility(View.GONE);
            } else {
                cbService.setBackgroundResource(position == selectedPosition ? R.mipmap.icon_check : android.R.color.transparent);
            }
        }

        return itemView;
    }

    /**
     * Does not refresh the list. Set it before rows are bound, or call notifyDataSetChanged
     * afterwards.
     */
    public void setHideCheckBox(boolean hideCheckBox) {
        this.hideCheckBox = hideCheckBox;
    }
}
