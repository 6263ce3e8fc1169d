/*
 * Lists BroadcastTypeEntity choices from the given list, one row each. A row shows the entity
 * text, a selection mark when isSelect is true, and a divider under every row but the last. Rows
 * are built from item_villagebroadcast_list_type and reused through the ViewHolder stored as the
 * view tag.
 */
package com.brirovo.owner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brirovo.owner.R;
import com.brirovo.owner.model.BroadcastTypeEntity;

import java.util.List;

public class VillageBroadcastTypeSelectAdapter extends BaseAdapter {

    private List<BroadcastTypeEntity> entities;
    private Context                   context;

    /**
     * 构造方法
     * 初始化数据源
     *
     * @param list
     * @param context
     */
    public VillageBroadcastTypeSelectAdapter(List list, Context context) {
        // The list reference is kept, so the adapter reads the caller's list. Its elements must be
        // BroadcastTypeEntity, and later changes appear after notifyDataSetChanged.
        this.entities = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_villagebroadcast_list_type, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BroadcastTypeEntity broadcastTypeEntity = entities.get(position);
        holder.tvText.setText(broadcastTypeEntity.getText());
        // INVISIBLE rather than GONE keeps the mark's space in the layout whether or not the row
        // is selected.
        holder.tvSelect.setVisibility(broadcastTypeEntity.isSelect() ? View.VISIBLE : View.INVISIBLE);
        // With 4 entities, positions 0 to 2 show the divider and position 3 hides it.
        holder.tvDevider.setVisibility(position != entities.size() - 1 ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_text)
        TextView tvText;// 内容
        @Bind(R.id.tv_select)
        TextView tvSelect;// 是否选中
        @Bind(R.id.tv_devider)
        TextView tvDevider;// 底部线

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
