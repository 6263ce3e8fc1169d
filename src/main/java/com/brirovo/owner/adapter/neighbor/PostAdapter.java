/*
 * Binds posts into rows showing content, relative time, label and a first thumbnail, and forwards
 * row taps to a PostClickListener. Each row's container holds its PostModel as a tag. onClick
 * reads it back and passes it to the listener set through setListener, if there is one.
 */
package com.brirovo.owner.adapter.neighbor;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.model.neighbor.PostModel;
import com.brirovo.owner.util.TimeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PostAdapter extends BaseAdapter<PostModel> implements View.OnClickListener {
    public PostAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (null == convertView) {
            view = layoutInflater.inflate(R.layout.item_user_center_club, null, false);
        } else {
            view = convertView;
        }
        LinearLayout layoutPostItem = (LinearLayout) SparseViewHelper.getView(view, R.id.layout_post_item);//所有控件的父类view
        TextView tvPostTime = (TextView) SparseViewHelper.getView(view, R.id.tv_post_time);// 时钟
        TextView tvPostContent = (TextView) SparseViewHelper.getView(view, R.id.tv_post_content);// 帖子的内容
        TextView tvPostType = (TextView) SparseViewHelper.getView(view, R.id.tv_post_type);// 标签
        ImageView ivPost = (ImageView) SparseViewHelper.getView(view, R.id.iv_post_img);

        PostModel post = getItem(position);

        List<String> urls = null;
        if (!StringUtils.isBlank(post.getImageUrl())) {
            // The image field may hold several URLs joined by "#_#": "a.jpg#_#b.jpg" yields
            // [a.jpg, b.jpg], and only a.jpg is shown.
            urls = new ArrayList<String>(Arrays.asList(post.getImageUrl().split("#_#")));
        }

        if (!TextUtils.isEmpty(post.getContent())) {
            tvPostContent.setText(post.getContent());
        } else {
            // Cleared explicitly so a recycled row does not keep the previous post's text.
            tvPostContent.setText("");
        }

        // The relative time is computed from both the creation time and the server time carried by
        // the post.
        tvPostTime.setText(TimeUtils.getRelativeTimeAt(
                mContext,
                post.getCreateTime(),
                post.getServerTime()));

        if (!TextUtils.isEmpty(post.getLabelName())) {
            tvPostType.setText(mContext.getString(R.string.label_format, post
                    .getLabelName()));
            tvPostType.setVisibility(View.VISIBLE);
        } else {
            // Rows without a label drop the label view from the layout entirely.
            tvPostType.setVisibility(View.GONE);
        }

        // A blank image field leaves urls null and hides the image.
        if (urls == null || urls.isEmpty()) {
            ivPost.setVisibility(View.GONE);
        } else {
            DisplayManager.load(mContext, ivPost, urls.get(0));
            ivPost.setVisibility(View.VISIBLE);
        }

        // The tag is refreshed on every bind so a recycled row reports its current post.
        layoutPostItem.setTag(post);
        layoutPostItem.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_post_item: {
                PostModel model = (PostModel) v.getTag();
                // Taps before setListener is called are ignored.
                if (listener != null) {
                    listener.onPostClick(model);
                }
                break;
            }
        }
    }

    public static interface PostClickListener {
        void onPostClick(PostModel model);
    }

    private PostClickListener listener;

    public void setListener(PostClickListener listener) {
        this.listener = listener;
    }
}
