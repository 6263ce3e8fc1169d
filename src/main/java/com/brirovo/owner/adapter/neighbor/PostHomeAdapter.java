/*
 * Binds neighbour-feed posts (PostModel) into rows of a list and forwards taps to an
 * OnItemActionListener. getView reuses or inflates a row together with its ViewHolder, then lets
 * the post's labelType select a layout variant. Photo and vote posts show a coloured HTML
 * sentence, rob-floor posts show virtual identities and an HTML prize line, and other posts show
 * text, tag, activity time and praise/comment controls. Each clickable view stores its row
 * position as a tag, and the shared onClick reads that tag back to tell the listener which row was
 * tapped. Posts with a jsonExtend value render a special advert block instead of the image grid.
 */
package com.brirovo.owner.adapter.neighbor;

import android.content.Context;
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
import com.ht.baselib.utils.GsonUtil;
import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.model.neighbor.PostExtend2Model;
import com.brirovo.owner.model.neighbor.PostModel;
import com.brirovo.owner.model.neighbor.SpecialPostModel;
import com.brirovo.owner.util.TimeUtils;
import com.brirovo.owner.view.ImageGridView;
import com.brirovo.owner.view.NoteOperateView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as both list adapter and the single click handler for every clickable view in every row.
 */
public class PostHomeAdapter extends BaseAdapter<PostModel> implements View.OnClickListener {
    /**
     * May be null; every callback is skipped until setListener supplies one.
     */
    private OnItemActionListener listener;
    /**
     * Built once from a string resource and used only to format activity start times.
     */
    private SimpleDateFormat dateFormat;
    /**
     * Shared across rows; it is overwritten for each photo or vote post just before it is used in
     * that row's HTML.
     */
    private String slogan = "";
    /**
     * Holds the holder of whichever row was bound last; getView reassigns it on every call.
     */
    private ViewHolder viewHolder = null;

    /**
     * The date pattern comes from R.string.neighbor_home_date_format, so changing that resource
     * changes how activity start times look.
     */
    public PostHomeAdapter(Context mContext) {
        super(mContext);
        dateFormat = new SimpleDateFormat(mContext.getString(R.string.neighbor_home_date_format));
    }

    /**
     * Reuses the row and holder from convertView when one is given, otherwise inflates a new row.
     * It then sets default visibilities from labelType, fills the branch for photo/vote or for
     * other posts, and fills the shared header. Finally it stores position tags and wires clicks,
     * then chooses between the advert block and the image grid.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The ViewHolder is stored as the row's plain tag, so row positions must go under keyed
        // tags such as R.id.tag_item_cache.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_neighbor_home, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final PostModel model = getItem(position);
        // A null item leaves the row as it was inflated or recycled, without any rebinding.
        if (model == null) {
            return convertView;

        }
        // labelType：1 活动，2 晒图，3 投票，6 抢楼
        boolean isPhotoActivityOrVote = (model.getLabelType() == 2 || model.getLabelType() == 3);
        boolean isRobFloortype = (model.getLabelType() == 6);
        //晒图、投票和抢楼都不显示帖子内容
        viewHolder.tvPostContent.setVisibility(isPhotoActivityOrVote || isRobFloortype ? View.GONE : View.VISIBLE);            //帖子内容
        viewHolder.tvEventsTime.setVisibility(isPhotoActivityOrVote || isRobFloortype ? View.GONE : View.VISIBLE);          //活动时间
        // Praise/comment controls stay visible for rob-floor posts and are hidden only for photo
        // and vote posts.
        viewHolder.viewNoteOperate.setVisibility(isPhotoActivityOrVote ? View.GONE : View.VISIBLE);                     //点赞评论
        viewHolder.tvPhotoActivityContent.setVisibility(isPhotoActivityOrVote ? View.VISIBLE : View.GONE);               //晒图或投票内容
        // INVISIBLE rather than GONE keeps the tag's space in the layout.
        viewHolder.tvPostType.setVisibility(isPhotoActivityOrVote || isRobFloortype ? View.INVISIBLE : View.VISIBLE);                  //帖子类型
        viewHolder.tvSetTop.setVisibility(model.getTopType() == 1 ? View.VISIBLE : View.GONE);                                     //置顶点标签
        viewHolder.ivRobFloorAvater.setVisibility(isRobFloortype ? View.VISIBLE : View.GONE);//抢楼虚拟头像
        viewHolder.tvRobFloorContent.setVisibility(isRobFloortype ? View.VISIBLE : View.GONE);//抢楼内容
        viewHolder.tvRobFloorTypeContent.setVisibility(isRobFloortype ? View.VISIBLE : View.GONE);//抢楼类型
        // Shown only when the post is rob-floor and model.isMyself() is true.
        viewHolder.ivMyRobFloorAvater.setVisibility(isRobFloortype && model.isMyself() ? View.VISIBLE : View.GONE);//抢楼本人参与后的头像
        if (isPhotoActivityOrVote) {
            if (model.getLabelType() == 2) {
                slogan = mContext.getString(R.string.activity_slogan_photo_wall);
                viewHolder.tvPhotoActivityContent.setBackgroundResource(R.drawable.bg_photo_activity_descript);
            } else if (model.getLabelType() == 3) {
                slogan = mContext.getString(R.string.activity_slogan_vote);
                viewHolder.tvPhotoActivityContent.setBackgroundResource(R.drawable.bg_vote_activity_descript);
            }

            // Relative time is computed against the server's time carried in the model, not the
            // device clock.
            viewHolder.tvTime.setText(TimeUtils.getRelativeTimeAt(mContext, model.getCreateTime(), model.getServerTime()));
            viewHolder.tvPhotoActivityContent.setText(Html.fromHtml(buildNameLabelHtml(model.getNickName(), model.getLabelName(), slogan)));

        } else {
            viewHolder.tvPostType.setTextColor(mContext.getResources().getColor(R.color.selector_auxiliary_text));
            viewHolder.tvPostType.setText(StringUtils.isBlank(model.getLabelName()) ? "" : "#" + model.getLabelName() + "#");
            // Overrides the earlier default: the activity time shows only for labelType 1 with a
            // blank jsonExtend, so rob-floor (6) and advert posts hide it.
            viewHolder.tvEventsTime.setVisibility(model.getLabelType() == 1 && StringUtils.isBlank(model.getJsonExtend()) ? View.VISIBLE : View.GONE);
            // The ternary means dateFormat.format runs only for activity posts; other types get an
            // empty string.
            viewHolder.tvEventsTime.setText(model.getLabelType() == 1 ?
                    mContext.getString(R.string.neighbor_home_activity_starttime) + dateFormat.format(model.getActivityStartTime()) : "");
            viewHolder.tvTime.setText(TimeUtils.getRelativeTimeAt(mContext, model.getCreateTime(), model.getServerTime()));

            viewHolder.tvPostContent.setText(model.getContent());
            // Overrides the earlier default: content is hidden when it is blank, when the post
            // carries advert data, or when it is rob-floor.
            viewHolder.tvPostContent.setVisibility(StringUtils.isBlank(model.getContent()) || !StringUtils.isBlank(model.getJsonExtend())||isRobFloortype ? View.GONE : View.VISIBLE);

            /*
             * 抢楼字段处理：
             * 在extend2中，是抢楼的打赏信息（活动名称、楼层、奖品）
             */
            viewHolder.tvRobFloorContent.setText(StringUtils.isBlank(model.getJsonExtend2()) ? "" : Html.fromHtml(buildRobFloorHtml(model.getJsonExtend2())));
            // Rob-floor rows reuse the post content as their type line.
            viewHolder.tvRobFloorTypeContent.setText(StringUtils.isBlank(model.getContent()) ? "" : model.getContent());

            // A new listener is attached on each bind and captures this call's position, so a
            // recycled row reports its current position.
            viewHolder.viewNoteOperate.setOnNoteOperateListener(new NoteOperateView.OnNoteOperateListener() {
                @Override
                public void onPraiseClick(View view, boolean isPraise, int praiseCount) {
                    if (listener != null) {
                        listener.onPraiseClick2(view, position, isPraise, praiseCount);
                    }
                }

                @Override
                public void onCommentClick(View view) {
                    if (listener != null) {
                        listener.onCommentClick2(view, position);
                    }
                }
            });
            // Counts, ids and the user's own praise state are pushed into the widget on every
            // bind, so stale values from a recycled row are replaced.
            viewHolder.viewNoteOperate.setQtyComment(model.getCommentCount());
            viewHolder.viewNoteOperate.setQtyPraise(model.getPraiseCount());
            viewHolder.viewNoteOperate.setId(model.getId());
            viewHolder.viewNoteOperate.setUserId(model.getUserId());
            viewHolder.viewNoteOperate.setPraise(model.isMyPraise());
        }

        // Rob-floor posts show the virtual avatar and virtual nickname instead of the poster's
        // real ones.
        DisplayManager.loadIcon(mContext, viewHolder.ivHeadIcon, isRobFloortype ? model.getVirtualAvatarUrl() : model.getAvatarUrl());
        // The identity badge needs a non-empty logo URL and a non-rob-floor post; otherwise it is
        // hidden.
        if (!TextUtils.isEmpty(model.getIdentityLogo()) && !isRobFloortype) {
            DisplayManager.loadIcon(mContext, viewHolder.ivHeadIdentity, model.getIdentityLogo(), R.mipmap.img_default_user_auth2);
            viewHolder.ivHeadIdentity.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivHeadIdentity.setVisibility(View.GONE);
        }
        viewHolder.tvNickname.setText(isRobFloortype ? model.getVirtualNickName() : model.getNickName());//抢楼显示虚拟昵称
        viewHolder.tvOfficial.setVisibility(model.getIsAdmin() == 1 && !isRobFloortype ? View.VISIBLE : View.GONE);//抢楼时隐藏官方标识

        ArrayList<String> images = null;
        if (!StringUtils.isBlank(model.getImageUrl())) {
            // imageUrl holds several URLs joined by "#_#"; for example "a.jpg#_#b.jpg" becomes
            // [a.jpg, b.jpg].
            images = new ArrayList<String>(Arrays.asList(model.getImageUrl().split("#_#")));
        }

        // Plain tags carry the position for nickname, official mark and activity text; onClick
        // reads them with getTag().
        viewHolder.tvRobFloorContent.setTag(position);
        viewHolder.tvNickname.setTag(position);
        viewHolder.tvOfficial.setTag(position);
        // The head icon and image grid store the position under their own view id as the key, and
        // onClick reads the icon's tag back with the same key.
        viewHolder.ivHeadIcon.setTag(R.id.iv_head_icon, position);
        viewHolder.tvPhotoActivityContent.setTag(position);
        viewHolder.imageGridView.setTag(R.id.image_grid_view, position);
        // The whole row stores its position under R.id.tag_item_cache, which the ll_root_view case
        // in onClick reads.
        convertView.setTag(R.id.tag_item_cache, position);
        convertView.setOnClickListener(this);
        viewHolder.tvRobFloorContent.setOnClickListener(this);
        viewHolder.tvNickname.setOnClickListener(this);
        viewHolder.tvOfficial.setOnClickListener(this);
        viewHolder.ivHeadIcon.setOnClickListener(this);
        viewHolder.tvPhotoActivityContent.setOnClickListener(this);

        // A non-blank jsonExtend marks an advert post: the advert block replaces the image grid,
        // and its background URL is parsed from that JSON.
        if (!StringUtils.isBlank(model.getJsonExtend())) {//特色广告
            viewHolder.flSpecial.setVisibility(View.VISIBLE);
            viewHolder.ivSpecialAd.setVisibility(View.VISIBLE);
            viewHolder.tvSpecialTitle.setVisibility(View.VISIBLE);
            viewHolder.llSpecialTitle.setVisibility(View.VISIBLE);
            viewHolder.imageGridView.setVisibility(View.GONE);
            viewHolder.tvSpecialTitle.setText(model.getTitle());
            // Returns null when jsonExtend is not a valid JSON object.
            String bgPic = parseSpecialBgPic(model.getJsonExtend());
            Glide.with(mContext).load(bgPic).dontTransform().into(viewHolder.ivSpecialAd);
        } else {//图片显示
            viewHolder.flSpecial.setVisibility(View.GONE);
            // A null list (blank imageUrl) and an empty list are treated the same way: the grid is
            // hidden.
            if (null == images || images.isEmpty()) {
                viewHolder.imageGridView.setVisibility(View.GONE);
            } else {
                viewHolder.imageGridView.setVisibility(View.VISIBLE);
                viewHolder.imageGridView.setAutoWarp(true);
                viewHolder.imageGridView.setColumnPadding(5);
                viewHolder.imageGridView.setExtraPadding(65);
                // Photo and vote posts show only their first image; other posts show all of them.
                viewHolder.imageGridView.setImageUrl(limitToFirstImage(images, isPhotoActivityOrVote));
            }
        }

        return convertView;
    }

    /**
     * 获取广告的背景
     */
    private String parseSpecialBgPic(String jsonExtend) {
        // Parses jsonExtend as a JSONObject first; a parse failure prints the stack trace and
        // returns null instead of throwing.
        JSONObject jb = null;
        try {
            jb = new JSONObject(jsonExtend);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        SpecialPostModel model = new SpecialPostModel();
        // The object built on the line above is replaced by GsonUtil's result, which is read for
        // its bgPic.
        model = GsonUtil.jsonToBean(jb.toString(), SpecialPostModel.class);
        return model.getBgPic();
    }

    /**
     * 活动或晒图title的展示
     *
     * @param nickName  用户昵称
     * @param labelName 活动名称
     * @param slogan    类型描述
     */
    private String buildNameLabelHtml(String nickName, String labelName, String slogan) {
        // Builds four coloured font spans: nickname, the "join" string, the label name (empty when
        // blank) and the slogan. For nickname "X", label "Y" and slogan "Z" the text reads X, join
        // text, Y, Z, in that order.
        StringBuilder status = new StringBuilder();
        status.append("<font color='#415F93'>").append(nickName).append("</font>");
        status.append("<font color='#222222'>").append(mContext.getString(R.string.join)).append("</font>");
        status.append("<font color='#38D2C9'>").append(StringUtils.isBlank(labelName) ? "" : labelName).append("</font>");
        status.append("<font color='#222222'>").append(slogan).append("</font>");

        return status.toString();
    }

    /**
     * 将解析后的信息拼装成抢楼首页的模式
     */
    private String buildRobFloorHtml(String jsonExtend2) {
        // Parses jsonExtend2 into PostExtend2Model and builds a line of the form #activity name#,
        // spend_1, floor, spend_2, prizes, spend_3. The activity name is bold, and floor and
        // prizes are in blue.
        PostExtend2Model extend2Model = GsonUtil.jsonToBean(jsonExtend2, PostExtend2Model.class);
        StringBuilder status = new StringBuilder();
        status.append("<b><font color='#222222'>").append("#").append(extend2Model.getActivityName()).append("#").append("</font></b>");
        status.append("<font color='#222222'>").append(mContext.getString(R.string.rob_floor_home_spend_1)).append("</font>");
        status.append("<font color='#4A90E2'>").append(extend2Model.getFloor()).append("</font>");
        status.append("<font color='#222222'>").append(mContext.getString(R.string.rob_floor_home_spend_2)).append("</font>");
        status.append("<font color='#4A90E2'>").append(extend2Model.getPrizes()).append("</font>");
        status.append("<font color='#222222'>").append(mContext.getString(R.string.rob_floor_home_spend_3)).append("</font>");

        return status.toString();

    }

    /**
     * Expects a non-empty list, which getView guarantees. Photo and vote posts get a new
     * one-element list holding images.get(0); other posts get the same list object back.
     */
    private ArrayList<String> limitToFirstImage(ArrayList<String> images, boolean isPhotoActivityOrVote) {
        ArrayList<String> limitedImages = new ArrayList<>();
        if (isPhotoActivityOrVote) {
            limitedImages.add(images.get(0));
            return limitedImages;
        }
        return images;
    }

    /**
     * Replaces any previous listener; passing null turns all row callbacks off.
     */
    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Dispatches by the clicked view's id and casts its stored tag back to a row position. Nothing
     * happens when no listener is set or the id is not one of the cases.
     */
    @Override
    public void onClick(View v) {
        if (listener != null) {
            switch (v.getId()) {
                case R.id.ll_root_view:
                    // Reads the keyed tag because the row's plain tag holds the ViewHolder.
                    int position = (int) v.getTag(R.id.tag_item_cache);
                    listener.onItemClick3(v, position);
                    break;
                case R.id.iv_head_icon:
                    // The head icon's position was stored under its own id, so it is read with
                    // that key.
                    listener.onUserClick(v, (int) v.getTag(R.id.iv_head_icon));
                    break;
                case R.id.tv_nickname:
                case R.id.tv_official:
                    // Nickname and official mark both lead to the user callback with the same
                    // plain-tag position.
                    listener.onUserClick(v, (int) v.getTag());
                    break;
                case R.id.tv_photo_activity_content:
                case R.id.tv_rob_floor_content:
                    // Photo/vote text and rob-floor prize text both lead to onActivityClick.
                    listener.onActivityClick(v, (int) v.getTag());
                    break;
            }
        }
    }

    /**
     * Caches the row's views so getView avoids repeated lookups; it is kept in the row's plain
     * tag.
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
     * The host implements this to receive row events; each method gets the tapped view and the
     * row's position in the adapter.
     */
    public interface OnItemActionListener {
        void onUserClick(View v, int pos);

        void onActivityClick(View v, int pos);

        void onPraiseClick2(View v, int pos, boolean isPraise, int praiseCount);

        void onCommentClick2(View v, int pos);

        void onItemClick3(View v, int pos);
    }

}
