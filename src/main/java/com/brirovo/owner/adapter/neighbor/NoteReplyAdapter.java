/*
 * Binds note replies into rows with avatar, name, time and text, and routes taps to a
 * ReplyActionListener. The adapter itself is the click handler for the row, the avatar and the
 * name. Each of those views carries its position in a tag under a different key, and onClick tells
 * them apart by view id: the name or avatar calls onUserClick and the row calls onReplyClick.
 * Replies whose parent id is above 0 are rendered as HTML, with the escaped parent name in the
 * global_username_blue color.
 */
package com.brirovo.owner.adapter.neighbor;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.TimeFormater;
import com.brirovo.owner.R;
import com.brirovo.owner.model.INoteReply;

import java.util.List;

public class NoteReplyAdapter extends BaseAdapter<INoteReply> implements View.OnClickListener {

    /**
     * May be null, in which case taps are ignored.
     */
    private ReplyActionListener listener;
    // 用户名为空时显示的内容
    private String emptyNameText;

    public NoteReplyAdapter(Context context, List<INoteReply> list,
                            ReplyActionListener listener) {
        super(context, list);
        this.listener = listener;
        this.emptyNameText = context
                .getString(R.string.nickname_empty);
    }

    public static interface ReplyActionListener {
        public void onUserClick(int position, INoteReply item);

        public void onReplyClick(int position, INoteReply item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_event_note_reply, null);
        }

        convertView.setOnClickListener(this);
        // The layout id is used as the tag key so the row's position does not clash with the
        // avatar's key or the name's plain tag.
        convertView.setTag(R.layout.item_event_note_reply, position);

        View commentIcon = SparseViewHelper.getView(convertView, R.id.iv_comment_icon);

        ImageView headView = (ImageView) SparseViewHelper.getView(convertView, R.id.iv_head);

        TextView tv_name = (TextView) SparseViewHelper.getView(convertView, R.id.tv_name);
        TextView tv_content = (TextView) SparseViewHelper.getView(convertView, R.id.tv_content);
        TextView tv_time = (TextView) SparseViewHelper.getView(convertView, R.id.tv_time);
        View divider = SparseViewHelper.getView(convertView, R.id.divider);

        // With 5 replies, only position 4 hides its divider, and only position 0 shows the comment
        // icon.
        divider.setVisibility(position == getCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        commentIcon.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);

        headView.setOnClickListener(this);
        headView.setTag(R.id.iv_head, position);

        INoteReply reply = getItem(position);
        DisplayManager.loadIcon(mContext, headView, reply.getReplyerHeadUrl());

        tv_name.setOnClickListener(this);
        tv_name.setTag(Integer.valueOf(position));

        if (TextUtils.isEmpty(reply.getReplyerName())) {
            tv_name.setText(emptyNameText);
        } else {
            tv_name.setText(reply.getReplyerName());
        }

        // Reply time is in milliseconds and is passed on as whole seconds, so 1500000 becomes
        // "1500".
        String date = TimeFormater.timeStamp2Date(
                String.valueOf(reply.getReplyTime() / 1000L),
                mContext.getString(R.string.note_reply_time_format));
        tv_time.setText(date);

        // 回复
        if (reply.getParentId() > 0) {
            String parentName = reply.getParentName();
            parentName = TextUtils.isEmpty(parentName) ? emptyNameText
                    : parentName;
            // getColor returns an int, so the color attribute receives its decimal string rather
            // than a hex code.
            parentName = wrapColor(TextUtils.htmlEncode(parentName), mContext.getResources()
                    .getColor(R.color.global_username_blue) + "");

            // 用户输入的内容需转义后再作为 HTML 解析
            String content = reply.getReplyContent();
            tv_content.setText(Html.fromHtml(mContext.getString(
                    R.string.note_reply_format, parentName,
                    content == null ? null : TextUtils.htmlEncode(content))));
        } else {
            // Top-level replies are set as plain text with no HTML parsing.
            tv_content.setText(reply.getReplyContent());
        }
        return convertView;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            if (v.getId() == R.id.tv_name) {
                int position = (Integer) v.getTag();
                listener.onUserClick(position, getItem(position));
            } else if (v.getId() == R.id.iv_head) {
                int position = (Integer) v.getTag(R.id.iv_head);
                listener.onUserClick(position, getItem(position));
            } else {
                // Any other view is the row itself, whose position is stored under the layout-id
                // key.
                int position = (Integer) v.getTag(R.layout.item_event_note_reply);
                listener.onReplyClick(position, getItem(position));
            }
        }
    }

    public static String wrapColor(String original, String color) {
        // The text goes in unescaped, so callers escape it first, as getView does.
        StringBuilder builder = new StringBuilder();
        builder.append("<font color='").append(color).append("'>")
                .append(original).append("</font>");
        return builder.toString();
    }

}
