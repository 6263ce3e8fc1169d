/*
 * Renders the neighbor feed list, one PersonalDynamicsInfo per row, and passes user taps to an
 * OnPostActionListener. getView reuses a cached ViewHolder and picks a layout variant from the
 * post's label type: photo-wall or vote activity (2 or 3), rob-floor (6) or an ordinary post. It
 * then fills the shared parts: avatar, identity logo, nickname, admin badge, and either a special
 * ad block or an image grid. The item position is stored in view tags at bind time. onClick reads
 * it back and calls the listener, which may stay null. The fields viewHolder, dateFormat and
 * slogan are adapter-wide state that each getView call overwrites or reuses.
 */
package com.brirovo.owner.adapter.neighbor;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.model.PersonalDynamicsInfo;
import com.brirovo.owner.util.TimeUtils;
import com.brirovo.owner.view.ImageGridView;
import com.brirovo.owner.view.NoteOperateView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class NeighborHomeAdapter extends BaseAdapter<PersonalDynamicsInfo> implements View.OnClickListener {

    private OnPostActionListener listener;
    /**
     * Holds whichever row is being bound; it is reassigned at the start of every getView, so it is
     * only meaningful inside one call.
     */
    private ViewHolder viewHolder;
    private SimpleDateFormat dateFormat;
    /**
     * Written only in the activity branch, just before buildTitleHtml reads it.
     */
    private String slogan;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated once and its holder is stored as the view's plain tag. A
        // recycled row returns that holder, so ButterKnife lookups happen only on first inflation.
        if (null == convertView) {
            convertView = layoutInflater.inflate(R.layout.item_neighbor_home, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Built on first bind with the feed's date pattern; the constructor has no context to
        // read it from.
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(mContext.getString(R.string.neighbor_home_date_format));
        }

        final PersonalDynamicsInfo postInfo = getItem(position);

        if (null != postInfo) {

            // For example, labelType 2 gives isActivity=true and isRobFloor=false. Post content,
            // event time, post type and the praise/comment bar are hidden, and the activity text
            // is shown. labelType 6 is the only rob-floor case.
            boolean isActivity = (postInfo.getLabelType() == 2 || postInfo.getLabelType() == 3) ? true : false;
            boolean isRobFloor = postInfo.getLabelType() == 6 ? true : false;

            viewHolder.tvPostContent.setVisibility((isActivity || isRobFloor) ? View.GONE : View.VISIBLE);
            // In the non-activity branch this visibility is recomputed below, so for ordinary and
            // rob-floor posts the later rule decides.
            viewHolder.tvEventsTime.setVisibility((isActivity || isRobFloor) ? View.GONE : View.VISIBLE);
            viewHolder.viewNoteOperate.setVisibility(isActivity ? View.GONE : View.VISIBLE);
            viewHolder.tvPhotoActivityContent.setVisibility(isActivity ? View.VISIBLE : View.GONE);
            viewHolder.tvPostType.setVisibility((isActivity || isRobFloor) ? View.GONE : View.VISIBLE);
            viewHolder.tvSetTop.setVisibility(postInfo.getTopType() == 1 ? View.VISIBLE : View.GONE);
            viewHolder.ivRobFloorAvater.setVisibility(isRobFloor ? View.VISIBLE : View.GONE);
            viewHolder.tvRobFloorContent.setVisibility(isRobFloor ? View.VISIBLE : View.GONE);
            viewHolder.tvRobFloorTypeContent.setVisibility(isRobFloor ? View.VISIBLE : View.GONE);
            // The second avatar appears only on rob-floor posts that also belong to the current
            // user.
            viewHolder.ivMyRobFloorAvater.setVisibility((isRobFloor && postInfo.isMyself()) ? View.VISIBLE : View.GONE);

            if (isActivity) {
                // isActivity already limits labelType to 2 or 3, so one of these two branches
                // always sets slogan and the background.
                if (postInfo.getLabelType() == 2) {
                    slogan = mContext.getString(R.string.activity_slogan_photo_wall);
                    viewHolder.tvPhotoActivityContent.setBackgroundResource(R.drawable.bg_photo_activity_descript);
                } else if (postInfo.getLabelType() == 3) {
                    slogan = mContext.getString(R.string.activity_slogan_vote);
                    viewHolder.tvPhotoActivityContent.setBackgroundResource(R.drawable.bg_vote_activity_descript);
                }

                viewHolder.tvTime.setText(TimeUtils.getRelativeTimeAt(mContext, postInfo.getCreateTime(), postInfo.getServerTime()));

                // Builds a coloured sentence: nickname, the "join" string, the label name and the
                // slogan. Html.fromHtml turns the font tags into styled text.
                String content = buildTitleHtml(postInfo.getNickName(), postInfo.getLabelName(), slogan);
                viewHolder.tvPhotoActivityContent.setText(Html.fromHtml(content));

            } else {

                viewHolder.tvPostType.setTextColor(mContext.getResources().getColor(R.color.selector_auxiliary_text));
                // A non-blank label such as "Trade" is shown as "#Trade#"; a blank one gives empty
                // text.
                viewHolder.tvPostType.setText(StringUtils.isBlank(postInfo.getLabelName()) ? "" : "#" + postInfo.getLabelName() + "#");
                // Event time shows only for labelType 1 posts without an extension block. For
                // other types the text is set empty, so dateFormat is not used.
                viewHolder.tvEventsTime.setVisibility((postInfo.getLabelType() == 1 && !postInfo.isHasExtend()) ? View.VISIBLE : View.GONE);
                viewHolder.tvEventsTime.setText(postInfo.getLabelType() == 1 ? mContext.getString(R.string.neighbor_home_activity_starttime) +
                        dateFormat.format(postInfo.getActivityStartTime()) : "");
                viewHolder.tvTime.setText(TimeUtils.getRelativeTimeAt(mContext, postInfo.getCreateTime(), postInfo.getServerTime()));
                viewHolder.tvPostContent.setText(postInfo.getContent());
                viewHolder.tvPostContent.setVisibility((!StringUtils.isBlank(postInfo.getContent()) && !postInfo.isHasExtend()) ? View.VISIBLE : View.GONE);
                viewHolder.tvRobFloorContent.setText("hahasdsadasdawdawdwdawdawdddddddddddddddwadawdawdwadw");
                viewHolder.tvRobFloorTypeContent.setText(StringUtils.isBlank(postInfo.getLabelName()) ? "" : "#"+ postInfo.getLabelName()+"#" + postInfo.getContent());
                // A new listener is set on every bind. The captured position therefore always
                // belongs to the item now shown, even in a recycled row.
                viewHolder.viewNoteOperate.setOnNoteOperateListener(new NoteOperateView.OnNoteOperateListener() {
                    @Override
                    public void onPraiseClick(View v, boolean isPraise, int qty) {

                        if (listener != null) {
                            listener.onPraiseClick(v, position, isPraise, qty);
                        }
                    }

                    @Override
                    public void onCommentClick(View v) {
                        if (listener != null) {
                            listener.onCommentClick(v, position);
                        }
                    }
                });
                // The counts and the current user's praise state are copied from the post on every
                // bind, so a recycled row never keeps another post's values.
                viewHolder.viewNoteOperate.setQtyComment(postInfo.getCommentCount());
                viewHolder.viewNoteOperate.setQtyPraise(postInfo.getPraiseCount());
                viewHolder.viewNoteOperate.setId(postInfo.getId());
                viewHolder.viewNoteOperate.setUserId(postInfo.getUserId());
                viewHolder.viewNoteOperate.setPraise(postInfo.isMyPraise());
            }

            DisplayManager.loadIcon(mContext, viewHolder.ivHeadIcon, postInfo.getAvatarUrl());
            // The identity logo shows only when the post has identity info with a non-empty logo
            // URL; otherwise the view is hidden so a recycled row does not keep an old logo.
            if(postInfo.getIdentityInfo()!= null && !TextUtils.isEmpty(postInfo.getIdentityInfo().getLogoUrl())){
                DisplayManager.loadIcon(mContext, viewHolder.ivHeadIdentity, postInfo.getIdentityInfo().getLogoUrl(), R.mipmap.img_default_user_auth);
                viewHolder.ivHeadIdentity.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivHeadIdentity.setVisibility(View.GONE);
            }
            viewHolder.tvNickname.setText(postInfo.getNickName());
            // Only the value 1 shows the official badge.
            viewHolder.tvOfficial.setVisibility(postInfo.getIsAdmin() == 1 ? View.VISIBLE : View.GONE);

            // 图片显示
            ArrayList<String> imageUrls = postInfo.getImageUrls();

            // Positions are stored for onClick. The avatar and image grid use id-keyed tags, and
            // the other two views use the plain tag.
            viewHolder.llPersonalInfo.setTag(position);
            viewHolder.ivHeadIcon.setTag(R.id.iv_head_icon, position);
            viewHolder.tvPhotoActivityContent.setTag(position);
            viewHolder.imageGridView.setTag(R.id.image_grid_view, position);
            // The row's position uses a keyed tag because its plain tag already holds the
            // ViewHolder that recycling depends on.
            convertView.setTag(R.id.tag_item_cache, position);

            // All four views share this adapter as click listener; onClick tells them apart by
            // view id.
            convertView.setOnClickListener(this);
            viewHolder.llPersonalInfo.setOnClickListener(this);
            viewHolder.ivHeadIcon.setOnClickListener(this);
            viewHolder.tvPhotoActivityContent.setOnClickListener(this);

            // A post with an extension shows the special block (ad image and title) in place of
            // the image grid.
            if (postInfo.isHasExtend()) {
                viewHolder.flSpecial.setVisibility(View.VISIBLE);
                viewHolder.ivSpecialAd.setVisibility(View.VISIBLE);
                viewHolder.tvSpecialTitle.setVisibility(View.VISIBLE);
                viewHolder.llSpecialTitle.setVisibility(View.VISIBLE);
                viewHolder.imageGridView.setVisibility(View.GONE);

                viewHolder.tvSpecialTitle.setText(postInfo.getTitle());

                // dontTransform loads the ad image without Glide's default transformation, so the
                // image's scaling depends only on the ImageView's own settings.
                Glide.with(mContext).load(postInfo.getImgUrl())
                        .dontTransform()
                        .into(viewHolder.ivSpecialAd);
            } else {
                viewHolder.flSpecial.setVisibility(View.GONE);

                // With no extension, the grid shows only when there is at least one URL. This also
                // ensures limitImageUrls never sees an empty list.
                if (null != imageUrls && !imageUrls.isEmpty()) {
                    viewHolder.imageGridView.setVisibility(View.VISIBLE);

                    viewHolder.imageGridView.setAutoWarp(true);
                    viewHolder.imageGridView.setColumnPadding(5.0F);
                    viewHolder.imageGridView.setExtraPadding(65.0F);
                    viewHolder.imageGridView.setImageUrl(limitImageUrls(imageUrls, isActivity));
                } else {
                    viewHolder.imageGridView.setVisibility(View.GONE);
                }
            }
        }

        return convertView;
    }

    /**
     * Each of the four parts gets its own font colour. A blank toName becomes an empty string,
     * while name and middle are appended as given.
     */
    private String buildTitleHtml(String name, String toName, String middle) {
        StringBuilder sb = new StringBuilder();
        sb.append("<font color='#415F93'>").append(name).append("</font>");
        sb.append("<font color='#222222'>").append(mContext.getString(R.string.join)).append("</font>");
        sb.append("<font color='#38D2C9'>").append(StringUtils.isBlank(toName) ? "" : toName).append("</font>");
        sb.append("<font color='#222222'>").append(middle).append("</font>");
        return sb.toString();
    }

    /**
     * Activity posts show only their first image, copied into a new one-element list, and other
     * posts pass the list through unchanged. The list must not be empty when isActivity is true,
     * because get(0) would throw.
     */
    private ArrayList<String> limitImageUrls(ArrayList<String> imageUrls, boolean isActivity) {
        ArrayList<String> newImageUrls = null;
        if (isActivity) {
            newImageUrls = new ArrayList<>();
            newImageUrls.add(imageUrls.get(0));
        } else {
            newImageUrls = imageUrls;
        }

        return newImageUrls;
    }

    /**
     * Each case forwards to the listener only when one is set. The position is read from the same
     * tag, plain or keyed, that getView set on that view.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_head_icon:
                // The key must match the keyed tag set on ivHeadIcon in getView.
                if (listener != null)
                    listener.onAvatarClick(view, (Integer) view.getTag(R.id.iv_head_icon));
                break;
            // The position comes from the tag_item_cache tag that getView sets on the row view.
            // The row's own click reaches this case only if that view's id is ll_root_view.
            case R.id.ll_root_view:
                if (listener != null) {
                    int position = (int) view.getTag(R.id.tag_item_cache);
                    listener.onRootViewClick(view, position);
                }
                break;
            case R.id.ll_personal_info:
                if (listener != null)
                    listener.onAvatarClick(view, (Integer) view.getTag());
                break;
            case R.id.tv_photo_activity_content:
                if (listener != null)
                    listener.onActivityContentClick(view, (Integer) view.getTag());
                break;
        }
    }

    /**
     * Passes null to BaseAdapter. Being protected, it can only be called from this package or a
     * subclass.
     */
    protected NeighborHomeAdapter() {
        super(null);
    }

    /**
     * May be left unset or set to null; every callback site checks for null first.
     */
    public void setOnPostActionListener(OnPostActionListener listener) {
        this.listener = listener;
    }

    /**
     * Fields are filled by the generated ViewBinder when the constructor calls ButterKnife.bind,
     * so every annotated id must exist in the row layout.
     */
    static class ViewHolder {
        @Bind(R.id.iv_head_icon)
        ImageView ivHeadIcon;
        @Bind(R.id.iv_head_identity)
        ImageView ivHeadIdentity;
        @Bind(R.id.tv_nickname)
        TextView tvNickname;
        @Bind(R.id.tv_official)
        TextView tvOfficial;
        @Bind(R.id.iv_rob_floor_avater)
        ImageView ivRobFloorAvater;
        @Bind(R.id.tv_set_top)
        TextView tvSetTop;
        @Bind(R.id.ll_personal_info)
        LinearLayout llPersonalInfo;
        @Bind(R.id.tv_post_content)
        TextView tvPostContent;
        @Bind(R.id.tv_photo_activity_content)
        TextView tvPhotoActivityContent;
        @Bind(R.id.tv_rob_floor_content)
        TextView tvRobFloorContent;
        @Bind(R.id.tv_rob_floor_type_content)
        TextView tvRobFloorTypeContent;
        @Bind(R.id.tv_events_time)
        TextView tvEventsTime;
        @Bind(R.id.image_grid_view)
        ImageGridView imageGridView;
        @Bind(R.id.iv_special_ad)
        ImageView ivSpecialAd;
        @Bind(R.id.tv_special_title)
        TextView tvSpecialTitle;
        @Bind(R.id.ll_special_title)
        LinearLayout llSpecialTitle;
        @Bind(R.id.fl_special)
        FrameLayout flSpecial;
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
        @Bind(R.id.iv_my_rob_floor_avater)
        ImageView ivMyRobFloorAvater;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Every position is the adapter position of the tapped row, as captured in getView.
     * onPraiseClick also passes the new praise state and count reported by the praise/comment bar.
     */
    public interface OnPostActionListener {
        void onAvatarClick(View v, int position);

        void onPraiseClick(View v, int position, boolean flag, int qty);

        void onCommentClick(View v, int position);

        void onRootViewClick(View v, int position);

        void onActivityContentClick(View v, int position);
    }
}
