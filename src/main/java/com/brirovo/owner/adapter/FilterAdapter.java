/*
 * Renders each filter option as a row with a title, an optional check mark and a bottom divider.
 * The selected row is tracked as one index set from outside. The divider is hidden on the row
 * whose position equals the last position computed from the count passed at construction.
 */
package com.brirovo.owner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.brirovo.owner.R;
import com.brirovo.owner.model.FilterInfo;

public class FilterAdapter extends BaseAdapter<FilterInfo> {

    /**
     * Fixed at construction, so if the list later changes size the hidden divider stays on the old
     * last row; a listCount of 0 gives -1, which matches no row.
     */
    private int lastPosition;
    /**
     * Defaults to 0, so the first row shows the check mark until another index is set.
     */
    private int selectedIndex;
    private boolean hideCheckbox;

    public FilterAdapter(Context context, int listCount) {
        super(context);
        lastPosition = listCount - 1;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_filter, null, false);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.checkbox);
        View line1 = convertView.findViewById(R.id.v_line1);
        if (lastPosition == position) {
            line1.setVisibility(View.INVISIBLE);
        } else {
            line1.setVisibility(View.VISIBLE);
        }

        FilterInfo filterInfo = getItem(position);

        if(filterInfo != null) {
            tvName.setText(filterInfo.getTitle());
            if (hideCheckbox) {
                checkBox.setVisibility(View.GONE);
            } else {
                checkBox.setVisibility(View.VISIBLE);
                // The transparent background on unselected rows clears a mark left on a recycled
                // row.
                checkBox.setBackgroundResource(position == selectedIndex ? R.mipmap.icon_check : android.R.color.transparent);
            }
        }
        return convertView;
    }

    public void setHideCheckbox(boolean hideCheckbox) {
        this.hideCheckbox = hideCheckbox;
    }
}
