/*
 * Binds RobFloorModel posts to list rows. getView takes the row's ViewHolder from its tag, or
 * builds one for a new row. It then writes label-prefixed HTML content, the relative time, the
 * floor number, author details, an optional image grid and the praise and comment bar. Praise and
 * comment taps from NoteOperateView, and taps on the row itself, all go to one
 * OnItemActionListener together with the row's position. When no listener is set, every one of
 * these taps is ignored.
 */
package com.brirovo.owner.adapter.neighbor;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.model.neighbor.RobFloorModel;
import com.brirovo.owner.util.TimeUtils;
import com.brirovo.owner.view.ImageGridView;
import com.brirovo.owner.view.NoteOperateView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 抢楼主页adapter
 */
public class RobFloorHomeAdapter extends BaseAdapter<RobFloorModel> implements View.OnClickListener {

    /**
     * Reassigned on every getView call, so it only ever refers to the row most recently bound and
     * carries nothing between rows.
     */
    private ViewHolder viewHolder;


    private OnItemActionListener listener;

    public RobFloorHomeAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating without a parent means the parent does not apply the root element's
            // layout_ attributes; the list gives the row its own params.
            convertView = layoutInflater.inflate(R.layout.item_rob_floor_home, null);
            // 获取控件实例
            viewHolder = new ViewHolder(convertView);
            // The holder uses the unkeyed tag slot and the position uses the keyed tag_item_cache
            // slot, so neither overwrites the other.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final RobFloorModel item = getItem(position);
        // A null item leaves a recycled row showing its previous content, click listener and
        // position tag.
        if (item != null) {
            viewHolder.tvPostContent.setText(Html.fromHtml(buildContentHtml(item.getLabelName(), item.getContent())));
            viewHolder.tvTime.setText(TimeUtils.getRelativeTimeAt(mContext, item.getCreateTime(), item.getServerTime()));
            viewHolder.ivMyRobFloorAvater.setVisibility(item.isMyself() ? View.VISIBLE : View.GONE);
            // Appending "" turns the int into a String, so setText(CharSequence) is chosen;
            // passing the bare int would be read as a string resource id.
            viewHolder.tvFloor.setText(item.getFloor() + "");
            // A fresh listener is attached on each bind so its captured position matches the post
            // now shown; a recycled row would otherwise report its old position.
            viewHolder.viewNoteOperate.setOnNoteOperateListener(new NoteOperateView.OnNoteOperateListener() {
                @Override
                public void onPraiseClick(View v, boolean isPraise, int praiseCount) {
                    if (listener != null) {
                        listener.onPraiseClick(v, position, isPraise, praiseCount);
                    }
                }

                @Override
                public void onCommentClick(View v) {
                    if (listener != null) {
                        listener.onCommentClick(v, position);
                    }
                }
            });
            viewHolder.viewNoteOperate.setQtyComment(item.getCommentCount());
            viewHolder.viewNoteOperate.setQtyPraise(item.getPraiseCount());
            viewHolder.viewNoteOperate.setId(item.getId());
            viewHolder.viewNoteOperate.setUserId(item.getUserId());
            viewHolder.viewNoteOperate.setPraise(item.isMyPraise());
            DisplayManager.loadIcon(mContext, viewHolder.ivHeadIcon, item.getVirtualAvatarUrl());
            viewHolder.tvNickname.setText(item.getVirtualNickName());
            // Only an isAdmin value of exactly 1 shows the official badge; 0, 2 or any other value
            // hides it.
            viewHolder.tvOfficial.setVisibility(item.getIsAdmin() != 1 ? View.GONE : View.VISIBLE);
            if (!StringUtils.isBlank(item.getImageUrl())) {
                // The image field joins several URLs with #_#, so "u1#_#u2" becomes [u1, u2];
                // split drops trailing empty strings, so a trailing separator adds no empty cell.
                ArrayList<String> imgUrls = new ArrayList<>(Arrays.asList(item.getImageUrl().split("#_#")));
                viewHolder.imageGridView.setVisibility(View.VISIBLE);
                viewHolder.imageGridView.setAutoWarp(true);
                viewHolder.imageGridView.setColumnPadding(5);
                viewHolder.imageGridView.setExtraPadding(65);
                viewHolder.imageGridView.setImageUrl(imgUrls);
            } else {
                viewHolder.imageGridView.setVisibility(View.GONE);
            }
            viewHolder.imageGridView.setTag(R.id.image_grid_view, position);
            // onClick reads this keyed tag to learn which row was tapped, and it acts only when
            // the clicked view's id is ll_root_view, so the row's root view must carry that id.
            convertView.setTag(R.id.tag_item_cache, position);
            convertView.setOnClickListener(this);
        }

        return convertView;
    }

    /**
     * Produces a bold '#label#' followed by the content, both in the same dark colour, for
     * Html.fromHtml; tags inside content take effect when parsed, and a null labelName or content
     * is appended as the text "null".
     */
    private String buildContentHtml(String labelName, String content) {
        StringBuilder contentSb = new StringBuilder();
        contentSb.append("<b><font color='#222222'>").append("#").append(labelName).append("#").append("</font></b>");
        contentSb.append("<font color='#222222'>").append(content).append("</font>");
        return contentSb.toString();
    }

    static class ViewHolder {
        @Bind(R.id.iv_head_icon)
        ImageView ivHeadIcon;
        @Bind(R.id.iv_my_rob_floor_avater)
        ImageView ivMyRobFloorAvater;
        @Bind(R.id.tv_nickname)
        TextView tvNickname;
        @Bind(R.id.tv_official)
        TextView tvOfficial;
        @Bind(R.id.tv_floor)
        TextView tvFloor;
        @Bind(R.id.ll_personal_info)
        LinearLayout llPersonalInfo;
        @Bind(R.id.tv_post_content)
        TextView tvPostContent;
        @Bind(R.id.image_grid_view)
        ImageGridView imageGridView;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_post_type)
        TextView tvPostType;
        @Bind(R.id.view_note_operate)
        NoteOperateView viewNoteOperate;
        @Bind(R.id.layout_post_item)
        LinearLayout layoutPostItem;
        @Bind(R.id.ll_root_view)
        LinearLayout llRootView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_root_view:
                if (listener != null) {
                    // The cast unboxes the Integer position that getView stored on this row.
                    int tag = (int) v.getTag(R.id.tag_item_cache);
                    listener.onItemClick(v, tag);
                }
                break;
        }
    }

    /**
     * The row listeners read this field at tap time, so setting or replacing it applies to rows
     * already on screen.
     */
    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Every position passed here is the index in this adapter's data, captured when the row was
     * last bound.
     */
    public interface OnItemActionListener {
        // 点赞
        void onPraiseClick(View v, int position, boolean isPraise, int praiseCount);

        // 评论
        void onCommentClick(View v, int position);

        //每一项被点击
        void onItemClick(View view, int position);
    }
}
