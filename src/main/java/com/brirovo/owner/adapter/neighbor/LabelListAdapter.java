/*
 * Lists labels for publishing, inflating a plain row for type 0 and an action row for any other
 * type. setMode, setSelectedPosition and setTimeHint only store values that getView reads on its
 * next pass. Mode 0 shows the time hint on type 1 labels, while mode 1 marks the selected row with
 * an icon and shows timeHint as its begin time. A new view is inflated on every call, so
 * convertView is never reused.
 */
package com.brirovo.owner.adapter.neighbor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirovo.owner.R;
import com.brirovo.owner.model.LabelInfo;

import java.util.List;

public class LabelListAdapter extends BaseAdapter {
    private Context context;
    private List<LabelInfo> labels;
    private int mode = 0;
    /**
     * Defaults to 0, so in mode 1 the first row counts as selected until setSelectedPosition is
     * called.
     */
    private int selectedPosition;
    private String timeHint;

    public LabelListAdapter(Context context, List<LabelInfo> labels) {
        this.context = context;
        this.labels = labels;

    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public void setTimeHint(String timeHint) {
        this.timeHint = timeHint;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return labels != null ? labels.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return labels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        final LabelInfo info = (LabelInfo) getItem(position);
        // The holder is local to this call and is never stored on the view.
        LabelItemHolder holder = new LabelItemHolder();
        if (info.getType() == 0) {
            view = LayoutInflater.from(context).inflate(
                    R.layout.item_publish_label, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(
                    R.layout.item_publish_label_action, parent, false);
        }
        holder.beginTime = (TextView) view.findViewById(R.id.tv_begin_time);
        holder.timeHintView = (TextView) view
                .findViewById(R.id.tv_time_hint);

        holder.label = (TextView) view.findViewById(R.id.tv_label);
        holder.icon = (ImageView) view.findViewById(R.id.iv_label);
        holder.label.setText("#" + info.getName() + "#");
        // Mode 0 never touches the icon, so it keeps whatever visibility the layout gives it.
        if (mode == 0) {
            holder.icon = (ImageView) view.findViewById(R.id.iv_label);
            if (info.getType() == 1) {
                holder.timeHintView.setVisibility(View.VISIBLE);
                holder.beginTime.setVisibility(View.INVISIBLE);
                holder.beginTime.setText("");
            }
        }

        // With selectedPosition 2, row 2 shows the icon and, if its type is 1, shows timeHint in
        // place of the hint; other rows hide the icon. Modes other than 0 and 1 set only the name.
        if (mode == 1) {
            if (selectedPosition == position) {
                holder.icon.setVisibility(View.VISIBLE);

                if (info.getType() == 1) {
                    holder.timeHintView.setVisibility(View.INVISIBLE);
                    holder.beginTime.setVisibility(View.VISIBLE);
                    holder.beginTime.setText(timeHint);
                }
            } else {
                holder.icon.setVisibility(View.INVISIBLE);

                if (info.getType() == 1) {
                    holder.timeHintView.setVisibility(View.VISIBLE);
                    holder.beginTime.setVisibility(View.INVISIBLE);
                }
            }
        }
        return view;
    }

    /**
     * @param mode 0 shows the time hint of action labels; 1 marks the label
     *             at the selected position and shows its begin time
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    class LabelItemHolder {
        ImageView icon;
        TextView label;
        TextView beginTime;
        TextView timeHintView;
    }
}
