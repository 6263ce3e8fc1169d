/*
 * Lists resident feedback entries in two row layouts: one without replies, and one that also shows
 * the reply count and the latest replies. getItemViewType picks the layout from the reply count,
 * and getView inflates or reuses a row and its holder. bindBasicInfo fills the shared fields and
 * bindReplyInfo fills the reply fields. ButterKnife fills the holders from their annotated fields.
 */
package com.brirovo.owner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.manager.image.DisplayManager;
import com.brirovo.owner.R;
import com.brirovo.owner.model.VoiceListItemEntity;
import com.brirovo.owner.model.VoiceReplyEntity;
import com.brirovo.owner.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class VoiceListAdapter extends BaseAdapter {

    private List<VoiceListItemEntity> items;
    private Context context;

    public VoiceListAdapter(Context context, List items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Must match the two values getItemViewType returns, so the list only hands back a recycled
     * row of the same layout.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Any reply count above 0 selects layout 1; 0 or a negative count selects layout 0.
        return items.get(position).getReplyCount() > 0 ? 1 : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        VoiceListItemEntity entity = items.get(position);

        if (convertView == null) {
            switch (viewType) {
                case 0:
                    convertView = View.inflate(context, R.layout.voice_type_no_replay, null);
                    ViewHolderNoReply viewHolderNoReply = new ViewHolderNoReply(convertView);
                    bindBasicInfo(viewHolderNoReply, entity);
                    convertView.setTag(viewHolderNoReply);
                    break;
                case 1:
                    convertView = View.inflate(context, R.layout.voice_type_with_replay, null);
                    ViewHolderWithReply viewHolderWithReply = new ViewHolderWithReply(convertView);
                    bindBasicInfo(viewHolderWithReply, entity);
                    bindReplyInfo(viewHolderWithReply, entity);
                    convertView.setTag(viewHolderWithReply);
                    break;
            }
        } else {
            // The tag cast holds because the list reuses rows by view type, so a recycled row
            // always carries the holder class for this type.
            switch (viewType) {
                case 0:
                    ViewHolderNoReply viewHolderNoReply = (ViewHolderNoReply) convertView.getTag();
                    bindBasicInfo(viewHolderNoReply, entity);
                    break;
                case 1:
                    ViewHolderWithReply viewHolderWithReply = (ViewHolderWithReply) convertView.getTag();
                    bindBasicInfo(viewHolderWithReply, entity);
                    bindReplyInfo(viewHolderWithReply, entity);
                    break;
            }
        }
        return convertView;
    }

    private void bindBasicInfo(Holder holder, VoiceListItemEntity entity) {
        // 设置图片
        if (entity.getImgCount() < 1) {
            holder.rlPic.setVisibility(View.GONE);
            holder.tvContent.setSingleLine(true);
        } else {
            holder.rlPic.setVisibility(View.VISIBLE);
            DisplayManager.load(context, holder.ivPic, entity.getImgUrls().get(0));
            holder.tvPicNum.setText(entity.getImgCount() + "");

            holder.tvContent.setSingleLine(false);
            holder.tvContent.setMaxLines(3);
        }

        holder.tvEstateName.setText(entity.getComunityName());
        holder.tvContent.setText(entity.getComplaintContent());
        holder.tvTime.setText(TimeUtils.formatDayOrTime(context, entity.getComplainantTime()));

        // Types 1 to 5 each map to their own icon; any other value, including 0, shows the generic
        // icon.
        switch (entity.getComplainantType()) {
            case 3:
                holder.ivVoiceType.setImageResource(R.mipmap.voice_suggestion);
                break;
            case 4:
                holder.ivVoiceType.setImageResource(R.mipmap.voice_praise);
                break;
            case 1:
                holder.ivVoiceType.setImageResource(R.mipmap.voice_help);
                break;
            case 2:
                holder.ivVoiceType.setImageResource(R.mipmap.voice_complaint);
                break;
            case 5:
                holder.ivVoiceType.setImageResource(R.mipmap.voice_complaint_tousu);
                break;
            default:
                holder.ivVoiceType.setImageResource(R.mipmap.voice_other);
                break;
        }
    }

    /**
     * Replies are read from the end of the list, so the last entry is treated as the newest.
     */
    private void bindReplyInfo(ViewHolderWithReply holder, VoiceListItemEntity entity) {
        String text1;
        int replyNum = entity.getReplyCount();
        holder.tvReplyNum.setText(replyNum + "");

        ArrayList<VoiceReplyEntity> list = entity.getReplyList();
        // Requires a non-empty reply list; for a count of 1 this takes the only entry.
        VoiceReplyEntity reply = list.get(list.size() - 1);
        // Reply type 3 gets the 物业: prefix and every other type gets 我:.
        if (reply.getReplyType() == 3) {
            text1 = "物业:" + reply.getReplyContent();
        } else {
            text1 = "我:" + reply.getReplyContent();
        }
        holder.tvReplyFirst.setText(text1);

        // For a count of 2 or more, the two newest replies are shown oldest first: with replies A,
        // B, C, the first line shows B and the second shows C. Such a count also requires at least
        // two list entries.
        if (replyNum < 2) {
            holder.tvReplySecond.setVisibility(View.GONE);
        } else {
            holder.tvReplySecond.setVisibility(View.VISIBLE);

            reply = list.get(list.size() - 2);
            String text2;
            if (reply.getReplyType() == 3) {
                text2 = "物业:" + reply.getReplyContent();
            } else {
                text2 = "我:" + reply.getReplyContent();
            }
            holder.tvReplySecond.setText(text1);
            holder.tvReplyFirst.setText(text2);
        }
    }


    /**
     * Holds the fields shared by both row layouts, filled by ButterKnife when the holder is built.
     */
    static class Holder {
        @Bind(R.id.tv_estate_name)
        TextView tvEstateName;
        @Bind(R.id.iv_voice_type)
        ImageView ivVoiceType;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.iv_pic)
        ImageView ivPic;
        @Bind(R.id.tv_pic_num)
        TextView tvPicNum;
        @Bind(R.id.rl_pic)
        RelativeLayout rlPic;

        Holder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderNoReply extends Holder {

        ViewHolderNoReply(View view) {
            super(view);
        }
    }

    /**
     * Adds the reply-area views used by layout 1.
     */
    static class ViewHolderWithReply extends Holder {
        @Bind(R.id.tv_reply_num)
        TextView tvReplyNum;
        @Bind(R.id.rl_reply)
        RelativeLayout rlReply;
        @Bind(R.id.tv_reply_first)
        TextView tvReplyFirst;
        @Bind(R.id.tv_reply_second)
        TextView tvReplySecond;

        ViewHolderWithReply(View view) {
            super(view);
        }
    }
}
