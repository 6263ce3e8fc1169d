/*
 * Shows each RobPrizeModel prize as one line of formatted text. getView reuses the row's
 * ViewHolder from its tag, builds the markup through RobPrizeModel.htmlAppend using the item at
 * that position, and renders it with Html.fromHtml.
 */
package com.brirovo.owner.adapter.neighbor;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.base.BaseAdapter;
import com.brirovo.owner.R;
import com.brirovo.owner.model.neighbor.RobPrizeModel;

/**
 * 抢楼奖品
 */
public class RobFloorPrizeAdapter extends BaseAdapter<RobPrizeModel> {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Reassigned on every getView call, so it only refers to the row most recently bound.
     */
    private ViewHolder viewHolder;

    public RobFloorPrizeAdapter(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_rob_floor_prize, null);
            // 获取控件实例
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A new RobPrizeModel is created only to call htmlAppend; the item at this position is
        // passed in as the data to format.
        viewHolder.tvContent.setText(Html.fromHtml(new RobPrizeModel().htmlAppend(context, getItem(position))));

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_content)
        TextView tvContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
