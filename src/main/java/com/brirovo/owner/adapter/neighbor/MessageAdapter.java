/*
 * Fills each row of a social message list from a SocialMessage: sender avatar and nickname,
 * relative post time, the sender's action, and a preview of the post. msgtype picks the action: 1
 * shows a like icon, 2 shows the comment text, and 3 shows the action_content_tips string. The
 * preview shows the post image if there is one, otherwise the post text, otherwise nothing.
 */
package com.brirovo.owner.adapter.neighbor;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.ht.baselib.manager.image.DisplayManager;
import com.brirovo.owner.R;
import com.brirovo.owner.database.model.SocialMessage;
import com.brirovo.owner.util.TimeUtils;

/**
 * 消息列表适配器
 */
public class MessageAdapter extends BaseAdapter<SocialMessage> {

    public MessageAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_msg_list, null, false);
        }
        // Child views are looked up through SparseViewHelper on every bind, because the row has no
        // view holder of its own.
        ImageView userAvatarView = SparseViewHelper.getView(convertView, R.id.iv_user_avatar);
        TextView userNameView = SparseViewHelper.getView(convertView, R.id.tv_user_name);
        TextView commentContentView = SparseViewHelper.getView(convertView, R.id.tv_comment_content);
        ImageView likeIconView = SparseViewHelper.getView(convertView, R.id.iv_like_icon);
        TextView postTimeView = SparseViewHelper.getView(convertView, R.id.tv_post_time);
        TextView postContentView = SparseViewHelper.getView(convertView, R.id.tv_post_content);
        ImageView postImageView = SparseViewHelper.getView(convertView, R.id.iv_img_msg);

        // The item is used without a null check, so each position must hold a message.
        SocialMessage socialMessage = getItem(position);
        // The default avatar drawable is passed along with the avatar uri.
        DisplayManager.load(mContext, userAvatarView, socialMessage.getAvataruri(),
                R.drawable.imageselector_default_avatar);
        // A null or empty nickname shows the no_nickname string.
        userNameView.setText(TextUtils.isEmpty(socialMessage.getNickname()) ? mContext.getString(R.string.no_nickname)
                : socialMessage.getNickname());
        postTimeView.setText(TimeUtils.getRelativeTime(mContext, socialMessage.getPosttime()));
        // Any other msgType changes neither the like icon nor the comment view. A recycled row
        // then keeps those from the message it showed before.
        int msgType = socialMessage.getMsgtype();
        if (msgType == 1) {
            // like
            likeIconView.setVisibility(View.VISIBLE);
            commentContentView.setVisibility(View.GONE);
        } else if (msgType == 2) {
            // text comment
            likeIconView.setVisibility(View.GONE);
            commentContentView.setVisibility(View.VISIBLE);
            commentContentView.setText(socialMessage.getComment());
        } else if (msgType == 3) {
            likeIconView.setVisibility(View.GONE);
            commentContentView.setVisibility(View.VISIBLE);
            commentContentView.setText(mContext.getString(R.string.action_content_tips));
        }
        String postImageUrl = socialMessage.getPostimguri();
        String postContent = socialMessage.getPostcontent();
        // The image takes priority over text, so a post with both shows only the image. Each
        // branch sets both views' visibility because the row may be recycled.
        if (!TextUtils.isEmpty(postImageUrl)) {
            postImageView.setVisibility(View.VISIBLE);
            postContentView.setVisibility(View.GONE);
            DisplayManager.load(mContext, postImageView, postImageUrl);
        } else {
            if (!TextUtils.isEmpty(postContent)) {
                postImageView.setVisibility(View.GONE);
                postContentView.setVisibility(View.VISIBLE);
                postContentView.setText(socialMessage.getPostcontent());
            } else {
                postImageView.setVisibility(View.GONE);
                postContentView.setVisibility(View.GONE);
            }
        }
        return convertView;
    }
}
