/*
 * Lists a user's market posts. getView reuses the row's ViewHolder, then fills in the content text
 * and a status banner shown only for status 3. It also sets the relative post time, a price kept
 * in hundredths and shown with two decimals, the first image if there is one, and the praise and
 * comment bar. Row taps reach the adapter's onClick with the position stored as a tag on
 * layoutPostItem. Praise and comment taps are passed on by a listener attached on each bind, and
 * all three reach one OnItemActionListener, or are dropped when none is set.
 */
package com.brirovo.owner.adapter.neighbor;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.manager.image.DisplayManager;
import com.brirovo.owner.R;
import com.brirovo.owner.model.neighbor.MarketPostModel;
import com.brirovo.owner.util.TimeUtils;
import com.brirovo.owner.view.NoteOperateView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UserCenterMarketAdapter extends BaseAdapter<MarketPostModel.ResultBean> implements View.OnClickListener {
    private Context context;
    private LayoutInflater inflater;

    /**
     * Reassigned on each getView call, so it only refers to the row most recently bound.
     */
    private ViewHolder viewHolder;
    private OnItemActionListener listener;

    public UserCenterMarketAdapter(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating without a parent means the parent does not apply the root element's
            // layout_ attributes.
            convertView = inflater.inflate(R.layout.item_user_center_market, null);
            // 获取控件实例
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // 获取数据
        MarketPostModel.ResultBean marketPostModel = getItem(position);

        // getImageUrl must not be null. An empty string still splits into one empty element, which
        // the check below treats as no image.
        List<String> images = new ArrayList<>(Arrays.asList(marketPostModel.getImageUrl().split("#_#")));

        if (!TextUtils.isEmpty(marketPostModel.getContent())) {// 内容是否为空
            viewHolder.tvPostContent.setText(marketPostModel.getContent());
        } else {
            // Clearing the text explicitly stops a recycled row from keeping the previous post's
            // content when this post has none.
            viewHolder.tvPostContent.setText("");
        }

        // Only status 3 shows the banner; any other value, including 0, hides it, and the else
        // branch resets recycled rows.
        if (marketPostModel.getStatus() == 3) {
            viewHolder.llStatusTitle.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llStatusTitle.setVisibility(View.GONE);
        }

        viewHolder.tvPostTime.setText(TimeUtils.getRelativeTimeAt(mContext, marketPostModel.getCreateTime(), marketPostModel.getServerTime()));
        // The pattern "0.00" always prints two decimals with at least one integer digit, using the
        // default locale's decimal symbol.
        DecimalFormat formater = new DecimalFormat("0.00");
        // Example: a selling price of 1999 becomes 19.99 and 5 becomes 0.05; the text fills the
        // format argument of market_publish_price.
        viewHolder.tvPrice.setText(context.getString(R.string.market_publish_price, formater.format(Double.valueOf(marketPostModel.getSellingPrice() / 100.0)) + ""));

        // images is never null because it is built from split; a string made only of separators,
        // such as "#_#", splits to an empty list and is caught by isEmpty.
        if (images != null && !images.isEmpty() && !TextUtils.isEmpty(images.get(0))) {
            // Only the first URL is used as the row's picture; any further URLs are not shown
            // here.
            DisplayManager.load(mContext, viewHolder.ivPostImg, images.get(0));
            viewHolder.ivPostImg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivPostImg.setVisibility(View.GONE);
        }

        // onClick unboxes this tag straight to int, so it must stay an Integer position.
        viewHolder.layoutPostItem.setTag(position);// 每项点击
        viewHolder.layoutPostItem.setOnClickListener(this);

        // A new listener is attached on every bind so the captured position matches the post
        // currently displayed.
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
        viewHolder.viewNoteOperate.setQtyComment(marketPostModel.getCommentCount());
        viewHolder.viewNoteOperate.setQtyPraise(marketPostModel.getPraiseCount());
        viewHolder.viewNoteOperate.setId(marketPostModel.getId());
        viewHolder.viewNoteOperate.setUserId(marketPostModel.getUserId());
        viewHolder.viewNoteOperate.setPraise(marketPostModel.isMyPraise());

        return convertView;
    }

    @Override
    public void onClick(View v) {
        // layoutPostItem is the only view this adapter registers itself on, so the single case
        // covers every tap it receives; with no listener set, taps do nothing.
        if (listener != null) {
            switch (v.getId()) {
                case R.id.layout_post_item:
                    listener.onItemClick(v, (int) v.getTag());
                    break;
            }
        }
    }

    /**
     * The row listeners read this field at tap time, so setting it later still applies to rows
     * already bound.
     */
    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    static class ViewHolder {
        @Bind(R.id.iv_post_img)
        ImageView ivPostImg;
        @Bind(R.id.tv_status_title)
        TextView tvStatusTitle;
        @Bind(R.id.ll_status_title)
        LinearLayout llStatusTitle;
        @Bind(R.id.tv_post_content)
        TextView tvPostContent;
        @Bind(R.id.tv_post_time)
        TextView tvPostTime;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.view_note_operate)
        NoteOperateView viewNoteOperate;
        @Bind(R.id.layout_post_item)
        LinearLayout layoutPostItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemActionListener {
        // 点赞
        void onPraiseClick(View v, int position, boolean isPraise, int praiseCount);

        // 评论
        void onCommentClick(View v, int position);

        //每一项被点击
        void onItemClick(View view, int position);
    }
}
