/*
 * Lists newly added features, one row each, and shows a "new" marker until the user taps that row.
 * Whether a row has been tapped is kept in Hawk under a key taken from the item, so the marker
 * stays hidden across later bindings. A tap reports a stat for two specific entries, posts
 * "new_function_click" on EventBus, stores the tapped flag and hands the item to
 * FunctionClickHelper.
 */
package com.brirovo.owner.adapter.neighbor;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.base.BaseAdapter;
import com.brirovo.owner.R;
import com.brirovo.owner.manager.FunctionClickHelper;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.model.FragmentTab0GridViewItem;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

public class FindNewFunctionAdapter extends BaseAdapter<FragmentTab0GridViewItem> {

    private Context context;
    private LayoutInflater inflater;
    private ViewHolder viewHolder;

    public FindNewFunctionAdapter(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with a null parent means the root layout params from the XML are not
            // applied.
            convertView = inflater.inflate(R.layout.item_my_find_new, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final FragmentTab0GridViewItem item = getItem(position);
        // The divider line is hidden on the first row only.
        viewHolder.viewLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        // A missing key reads as false, so an item that has never been tapped shows its marker.
        boolean hasClick = Hawk.get(item.getNewFunctionHasClickKey(), false);
        // INVISIBLE rather than GONE keeps the marker's space, so the row layout does not shift
        // after a tap.
        viewHolder.ivItemNewHint.setVisibility(hasClick ? View.INVISIBLE : View.VISIBLE);

        viewHolder.ivItemFindNew.setBackgroundResource(item.getImageID());
        viewHolder.tvItemName.setText(mContext.getString(item.getTextID()));
        viewHolder.tvItemHint.setText(mContext.getString(item.getHintTextID()));
        // A new listener is attached on every bind and captures this row's position and item.
        viewHolder.rlNewRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getItem(position).getTextID() == R.string.gridview_20) {
                    StatReporter.reportAction(System.currentTimeMillis(), "find-wzcj", mContext);
                } else if (getItem(position).getTextID() == R.string.gridview_21) {
                    StatReporter.reportAction(System.currentTimeMillis(), "find-lypw", mContext);
                }
                EventBus.getDefault().post("new_function_click");
                Hawk.put(item.getNewFunctionHasClickKey(), true);
                // mContext is cast to Activity, so the adapter must be created with an Activity or
                // the tap throws.
                FunctionClickHelper.handleGridItemClick((Activity) mContext, getItem(position));
            }
        });

        return convertView;
    }

    /**
     * Holds the row's views, which ButterKnife.bind fills through the matching ViewBinder class;
     * the holder is stored as the row's tag for reuse.
     */
    static class ViewHolder {

        @Bind(R.id.iv_item_find_new)
        ImageView ivItemFindNew;
        @Bind(R.id.tv_item_name)
        TextView tvItemName;
        @Bind(R.id.iv_item_new_hint)
        ImageView ivItemNewHint;
        @Bind(R.id.tv_item_hint)
        TextView tvItemHint;
        @Bind(R.id.iv_item_right_arrow)
        ImageView ivItemRightArrow;
        @Bind(R.id.view_line)
        View viewLine;
        @Bind(R.id.rl_new_root)
        RelativeLayout rlNewRoot;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
