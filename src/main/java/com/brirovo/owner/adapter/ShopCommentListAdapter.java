/*
 * Shows shop comments with an extra summary row on top. Position 0 displays the overall star
 * rating and comment count set through setRatingAndCount. Each later position shows the comment at
 * position - 1, and getCount adds the extra row only when there is at least one comment. Comment
 * rows reuse a tagged ViewHolder or inflate item_shop_comment, then fill the avatar, name, stars,
 * date, text and image grid.
 */
package com.brirovo.owner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.manager.image.DisplayManager;
import com.brirovo.owner.R;
import com.brirovo.owner.model.aroundshoplist.CommentItemModel;
import com.brirovo.owner.util.TimeUtils;
import com.brirovo.owner.view.ImageGridView;
import com.brirovo.owner.view.RatingBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * @desc 商家评论列表适配器
 */
public class ShopCommentListAdapter extends BaseAdapter<CommentItemModel> {
    /**
     * Overall rating for the header row. It stays 0 until setRatingAndCount is called and is read
     * only when position 0 is drawn, so a redraw is needed after setting it.
     */
    private float    rating;
    private int      commentCount;
    private SimpleDateFormat monthFormat = new SimpleDateFormat("yyyyMM");

    public ShopCommentListAdapter(Context context) {
        super(context);
    }

    public void setRatingAndCount(float rating, int commentCount) {
        this.rating = rating;
        this.commentCount = commentCount;
    }

    public int getCount() {
        // With 3 comments this returns 4 (header plus 3); with none it returns 0, so an empty list
        // shows no header.
        return super.getCount() > 0 ? super.getCount() + 1 : super.getCount();
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        CommentItemModel shopItemModel = null;

        //第一个item显示总评分和评论数
        if (position == 0) {
            // The header is inflated anew on every call rather than reused.
            convertView = layoutInflater.inflate(R.layout.item_shop_total_comment, null, false);
            // A null tag keeps a recycled header from being taken as a comment row: the holder
            // check below fails on it, and a fresh comment layout is inflated instead.
            convertView.setTag(null);
            RatingBar rbCommentLevel = (RatingBar) convertView.findViewById(R.id.rb_score);
            rbCommentLevel.setStar(rating);
            TextView txCommentNum = (TextView) convertView.findViewById(R.id.tx_comment_num);
            txCommentNum.setText(String.format(mContext.getString(R.string.comment_num), commentCount + ""));
        } else {
            // Shifts by one for the header, so position 1 shows the first comment.
            shopItemModel = getItem(position - 1);
            ViewHolder holder;
            if (convertView != null && (convertView.getTag() != null || convertView.getTag() instanceof ViewHolder)) {
                holder = (ViewHolder) convertView.getTag();
                convertView.setTag(holder);
            } else {
                convertView = layoutInflater.inflate(R.layout.item_shop_comment, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            DisplayManager.loadIcon(mContext, holder.imgAvatarCommenter,
                    shopItemModel.getAvatarsUrl(), R.mipmap.icon_my_information_head);
            holder.txNameCommenter.setText(shopItemModel.getNickName());
            holder.rbScore.setStar(shopItemModel.getStarLevel());
            holder.txDate.setText(TimeUtils.formatTime(shopItemModel.getCommentTime(), "yyyy-MM-dd"));
            holder.txComment.setText(shopItemModel.getCommentContent());

            // The grid always receives a non-null list, which is empty when the comment has no
            // images.
            ArrayList<String> images = new ArrayList<>();
            if (shopItemModel.getImages() != null && shopItemModel.getImages().size() > 0) {
                images.addAll(shopItemModel.getImages());
            }
            holder.imageGridView.setImageUrl(images);
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.img_avatar_commenter)
        ImageView     imgAvatarCommenter;
        @Bind(R.id.tx_name_commenter)
        TextView      txNameCommenter;
        @Bind(R.id.rb_score)
        RatingBar     rbScore;
        @Bind(R.id.tx_date)
        TextView      txDate;
        @Bind(R.id.lay_commenter)
        RelativeLayout layCommenter;
        @Bind(R.id.tx_comment)
        TextView      txComment;
        @Bind(R.id.image_grid_view)
        ImageGridView imageGridView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
