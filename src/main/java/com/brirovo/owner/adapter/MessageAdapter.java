/*
 * Binds message rows, inflated from item_messages, from MessageEntity items in the inherited list.
 * Each row shows a title, the content and a day-or-time stamp from TimeUtils. Two flags set the
 * row's style: unread and clickable rows get a red dot, a bold title and black content, and
 * clickable rows get an arrow and a press-selector background. The divider under the last row is
 * hidden.
 */
package com.brirovo.owner.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.brirovo.owner.R;
import com.brirovo.owner.model.MessageContentEntity;
import com.brirovo.owner.model.MessageEntity;
import com.brirovo.owner.util.TimeUtils;

import java.text.SimpleDateFormat;

/**
 * 消息列表页
 */
public class MessageAdapter extends BaseAdapter<MessageEntity> {

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");

    public MessageAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View itemView = convertView;
        if (itemView == null) {
            itemView = layoutInflater.inflate(R.layout.item_messages, parent, false);
        }

        MessageEntity model = list.get(position);
        MessageContentEntity contentEntity = model.getMessageContentEntity();

        TextView tvTitle = (TextView) SparseViewHelper.getView(itemView, R.id.tv_message_title);
        TextView tvContent = (TextView) SparseViewHelper.getView(itemView, R.id.tv_message_content);
        TextView tvTime = (TextView) SparseViewHelper.getView(itemView, R.id.tv_message_time);
        ImageView ivMessageDot = (ImageView) SparseViewHelper.getView(itemView, R.id.iv_message_red_dot);
        ImageView ivMessageArrow = (ImageView) SparseViewHelper.getView(itemView, R.id.iv_message_arrow);
        // Compares with list.size() - 1, so with 5 messages only position 4 hides its divider.
        SparseViewHelper.getView(itemView, R.id.view_divider).setVisibility(
                position == list.size() - 1 ? View.GONE : View.VISIBLE);

        if (model != null) {
            // Both branches set the dot, the bold flag and the color, because a recycled row may
            // still carry the other state. A read message, or an unread one that is not clickable,
            // gets the plain look.
            if (!model.isHasRead() && model.isCanClick()) {
                ivMessageDot.setVisibility(View.VISIBLE);
                tvTitle.getPaint().setFakeBoldText(true);
                tvContent.setTextColor(mContext.getResources().getColor(R.color.global_main_black));
            } else {
                ivMessageDot.setVisibility(View.GONE);
                tvTitle.getPaint().setFakeBoldText(false);
                tvContent.setTextColor(mContext.getResources().getColor(R.color.global_main_gray));
            }

            if (model.isCanClick()) {
                ivMessageArrow.setVisibility(View.VISIBLE);
                itemView.setBackgroundResource(R.drawable.selector_listview);
            } else {
                // INVISIBLE rather than GONE keeps the arrow's space, so the text stays aligned
                // with clickable rows.
                ivMessageArrow.setVisibility(View.INVISIBLE);
                itemView.setBackgroundColor(Color.parseColor("#ffffff"));
            }

            tvTitle.setText(model.getTitle());
            tvContent.setText(contentEntity.getContent());
            tvTime.setText(TimeUtils.formatDayOrTime(mContext, model.getTime()));
        }

        return itemView;
    }

}
