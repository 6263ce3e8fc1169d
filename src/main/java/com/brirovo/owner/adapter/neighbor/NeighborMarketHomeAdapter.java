/*
 * Feeds a list of neighborhood market posts to an AdapterView, reusing row views through
 * ViewHolder and filling each row with avatar, names, two prices, time, an optional horizontal
 * image strip and the praise and comment counters. getView stores the row position as tags on the
 * clickable views, and onClick reads it back, so every callback to ItemActionListener gets a list
 * position. Clicks do nothing until setListener is called. The adapter works on the very list
 * given to its constructor, so addItems and clearItems change the caller's list too.
 */
package com.brirovo.owner.adapter.neighbor;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.model.neighbor.MarketPostModel;
import com.brirovo.owner.util.TimeUtils;
import com.brirovo.owner.view.NoteOperateView;
import com.brirovo.owner.view.scrollimageview.ScrollImageBrowserAdapter;
import com.brirovo.owner.view.scrollimageview.ScrollImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NeighborMarketHomeAdapter extends BaseAdapter implements View.OnClickListener {

    private LayoutInflater inflater;
    private List<MarketPostModel.ResultBean> items;
    private Context context;
    private ItemActionListener listener;
    /**
     * Holder of the row most recently bound; it is reassigned on every getView call and carries no
     * state between rows.
     */
    private ViewHolder holder;
    /**
     * Both fields are replaced each time a row with images is bound, so they only ever refer to
     * the last such row.
     */
    private ArrayList<String> imageUrls;
    private ScrollImageBrowserAdapter imageBrowserAdapter;

    /**
     * Keeps a reference to data rather than a copy; data must be non-null, because getCount calls
     * size on it.
     */
    public NeighborMarketHomeAdapter(Context context, List<MarketPostModel.ResultBean> data) {
        inflater = LayoutInflater.from(context);
        items = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    public List<MarketPostModel.ResultBean> getItems() {
        return this.items;
    }

    public void addItems(List<MarketPostModel.ResultBean> data) {
        items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Passing false lets a caller clear and then call addItems, so the list refreshes only once
     * instead of twice.
     */
    public void clearItems(boolean isNotify) {
        items.clear();
        if (isNotify) {
            notifyDataSetChanged();
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup rootView) {

        // A null convertView means no row can be recycled, so a new row is inflated and its holder
        // kept as the view's plain tag; otherwise that tag gives back the holder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_neighbor_market_home, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        DisplayManager.loadIcon(context, holder.ivIcon, items.get(position).getAvatarUrl());
        holder.tvName.setText(items.get(position).getNickName());
        holder.tvItemName.setText(items.get(position).getTitle());
        holder.tvContent.setText(items.get(position).getContent());

        // Prices are kept in hundredths and shown with two decimals; for example 1999 becomes
        // 19.99 and 5 becomes 0.05.
        DecimalFormat df = new DecimalFormat("0.00");
        holder.tvPriceRed.setText(context.getString(R.string.market_publish_price, "" + df.format(items.get(position).getSellingPrice() / 100.0)));
        // The strike-through flag is ORed in, so repeating it on a recycled row leaves the paint
        // unchanged.
        holder.tvPriceGray.getPaint().setFlags(holder.tvPriceGray.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvPriceGray.setText(context.getString(R.string.market_publish_price, "" + df.format(items.get(position).getOriginalPrice() / 100.0)));
        holder.tvTime.setText(TimeUtils.formatChatTime(context, items.get(position).getCreateTime()));
        // Several image URLs are packed into one string joined by "#_#", so "a.jpg#_#b.jpg" yields
        // two images; a blank value hides the strip.
        final String imageUrl = items.get(position).getImageUrl();
        if (!StringUtils.isBlank(imageUrl)) {
            imageUrls = new ArrayList<>(Arrays.asList(imageUrl.split("#_#")));
            holder.scrollImageView.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.scrollImageView.setLayoutManager(layoutManager);
            imageBrowserAdapter = new ScrollImageBrowserAdapter(context, imageUrls);
            // The image index p is ignored and the row position is reported instead, so tapping
            // any image opens the post rather than that picture.
            imageBrowserAdapter.setOnItemClickLitener(new ScrollImageBrowserAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int p) {
                    if (listener != null) {
                        listener.onItemClick5(view, position);
                    }
                }
            });
            holder.scrollImageView.setAdapter(imageBrowserAdapter);
        } else {
            holder.scrollImageView.setVisibility(View.GONE);
        }
        // A new listener is set on every bind so a recycled row reports its current position, not
        // the one it was first created for.
        holder.viewNoteOperate.setOnNoteOperateListener(new NoteOperateView.OnNoteOperateListener() {
            @Override
            public void onPraiseClick(View v, boolean isPraise, int qtyPraise) {
                if (listener != null) {
                    listener.onPraiseClick5(v, position, isPraise, qtyPraise);
                }
            }

            @Override
            public void onCommentClick(View v) {
                if (listener != null) {
                    listener.onCommentClick6(v, position);
                }
            }
        });
        holder.viewNoteOperate.setQtyComment(items.get(position).getCommentCount());//评论数
        holder.viewNoteOperate.setQtyPraise(items.get(position).getPraiseCount());//点赞数
        holder.viewNoteOperate.setId(items.get(position).getId());//id
        holder.viewNoteOperate.setUserId(items.get(position).getUserId());//userId
        holder.viewNoteOperate.setPraise(items.get(position).isMyPraise());//是否点赞过
        // The avatar and the row view use keyed tags because the row's plain tag already holds the
        // ViewHolder.
        holder.tvName.setTag(position);
        holder.ivIcon.setTag(R.id.iv_icon, position);
        holder.scrollImageView.setTag(position);
        convertView.setTag(R.id.tag_item_cache, position);
        // All rows share this adapter as their click listener, and onClick tells the targets apart
        // by view id.
        holder.tvName.setOnClickListener(this);
        holder.ivIcon.setOnClickListener(this);
        holder.llRootView.setOnClickListener(this);
        holder.scrollImageView.setOnClickListener(this);
        return convertView;
    }

    public void setListener(ItemActionListener l) {
        listener = l;
    }

    /**
     * The annotated fields are filled by the matching ViewBinder through ButterKnife.bind, which
     * looks each id up inside the inflated row.
     */
    static class ViewHolder {
        @Bind(R.id.iv_icon)
        ImageView ivIcon;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_item_name)
        TextView tvItemName;
        @Bind(R.id.tv_price_red)
        TextView tvPriceRed;
        @Bind(R.id.tv_price_gray)
        TextView tvPriceGray;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.scrollImageView)
        ScrollImageView scrollImageView;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.view_note_operate)
        NoteOperateView viewNoteOperate;
        @Bind(R.id.ll_root_view)
        LinearLayout llRootView;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * onUserClick comes from the name or avatar, onItemClick5 from the row or its images, and the
     * praise and comment calls come from NoteOperateView.
     */
    public interface ItemActionListener {
        /**
         * 跳转用户详情
         *
         * @param view     控件
         * @param position 位置
         */
        void onUserClick(View view, int position);

        /**
         * 点赞
         *
         * @param v          控件
         * @param position   位置
         * @param isPraise   是否点赞
         * @param qtyPraises 点赞数量
         */
        void onPraiseClick5(View v, int position, boolean isPraise, int qtyPraises);

        /**
         * 评论
         *
         * @param v        控件
         * @param position 位置
         */
        void onCommentClick6(View v, int position);

        /**
         * 跳转帖子详情
         *
         * @param view     控件
         * @param position 位置
         */
        void onItemClick5(View view, int position);
    }

    /**
     * Returns at once when no listener is set. Otherwise it reads the position tag that getView
     * stored on the clicked view and casts it to Integer. Ids not listed are ignored.
     */
    @Override
    public void onClick(View v) {
        if (listener == null) return;
        switch (v.getId()) {
            case R.id.tv_name:
                listener.onUserClick(v, (Integer) v.getTag());
                break;
            case R.id.iv_icon:
                listener.onUserClick(v, (Integer) v.getTag(R.id.iv_icon));
                break;
            case R.id.ll_root_view:
                listener.onItemClick5(v, (Integer) v.getTag(R.id.tag_item_cache));
                break;
            default:
                break;
        }
    }
}
