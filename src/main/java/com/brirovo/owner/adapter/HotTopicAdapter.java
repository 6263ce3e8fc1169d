/*
 * Binds HotTopic items from the inherited list into rows inflated from item_lv_hot_topic. Each
 * topic's title, time, content and image URL are passed to the row's HotTopicView.
 */
package com.brirovo.owner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.brirovo.owner.R;
import com.brirovo.owner.model.HotTopic;
import com.brirovo.owner.view.HotTopicView;

public class HotTopicAdapter extends BaseAdapter<HotTopic> {
    public HotTopicAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView;
        if (itemView == null) {
            // Inflated against parent without attaching it, so the row gets the parent's layout
            // params and the list view adds the row itself.
            itemView = layoutInflater.inflate(R.layout.item_lv_hot_topic, parent, false);
        }

        HotTopicView hotTopicView = (HotTopicView) SparseViewHelper.getView(itemView, R.id.hot_topic_view);

        HotTopic hotTopic = list.get(position);
        if (hotTopic != null) {
            hotTopicView.refreshDate(hotTopic.getTopic(),hotTopic.getTopicTime(),
                    hotTopic.getContent(),hotTopic.getImgUrl());
        }

        return itemView;
    }
}
