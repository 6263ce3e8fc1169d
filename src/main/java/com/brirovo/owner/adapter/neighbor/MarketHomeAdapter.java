/*
 * Binds market posts into list rows. getView inflates or recycles a row, fills its avatar, name,
 * title, content, two prices, time and an optional horizontal image strip, then wires its clicks.
 * Views handled by the shared onClick carry the row position in a tag so it can route events.
 * Praise and comment actions come from NoteOperateView callbacks that capture the position. All
 * events go to one ItemActionListener set through setListener; until it is set, onClick and the
 * note callbacks drop their events.
 */
package com.brirovo.owner.adapter.neighbor;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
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
import com.brirovo.owner.model.neighbor.MarketPostModel;
import com.brirovo.owner.util.TimeUtils;
import com.brirovo.owner.view.NoteOperateView;
import com.brirovo.owner.view.scrollimageview.ScrollImageBrowserAdapter;
import com.brirovo.owner.view.scrollimageview.ScrollImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * 邻居圈—市场页
 */
public class MarketHomeAdapter extends BaseAdapter<MarketPostModel.ResultBean> implements View.OnClickListener {
    private ItemActionListener listener;
    /**
     * Overwritten on every getView call, so it only refers to the row currently being bound.
     */
    private ViewHolder holder;
    /**
     * Rebuilt for each row that has images, so it and imageAdapter reflect only the most recently
     * bound row.
     */
    private ArrayList<String> imageUrls;
    private ScrollImageBrowserAdapter imageAdapter;

    public MarketHomeAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A null convertView means no recycled row is available, so one is inflated and its holder
        // is stored as the default tag. Otherwise the stored holder is reused, which is why every
        // view below is set again on each bind.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_neighbor_market_home, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MarketPostModel.ResultBean postModel = getItem(position);
        DisplayManager.loadIcon(mContext, holder.ivIcon, postModel.getAvatarUrl());
        holder.tvName.setText(postModel.getNickName());
        holder.tvItemName.setText(postModel.getTitle());
        holder.tvContent.setText(postModel.getContent());
        DecimalFormat df = new DecimalFormat("0.00");
        // The stored price is divided by 100 and shown with two decimals, so a selling price of
        // 12345 appears as 123.45 inside the price string.
        holder.tvPriceRed.setText(mContext.getString(R.string.market_publish_price, "" + df.format(postModel.getSellingPrice() / 100.0)));
        // OR-ing the strike-through flag into the existing flags keeps any other paint flags and
        // is harmless to repeat on recycled rows.
        holder.tvPriceGray.getPaint().setFlags(holder.tvPriceGray.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvPriceGray.setText(mContext.getString(R.string.market_publish_price, "" + df.format(postModel.getOriginalPrice() / 100.0)));
        holder.tvTime.setText(TimeUtils.formatChatTime(mContext, postModel.getCreateTime()));

        String imageUrl = postModel.getImageUrl();
        // A blank value hides the strip with GONE, so it takes no space. A value such as
        // a.jpg#_#b.jpg yields two URLs.
        if (!StringUtils.isBlank(imageUrl)) {
            // 多张图片地址以 "#_#" 分隔
            imageUrls = new ArrayList<>(Arrays.asList(imageUrl.split("#_#")));
            holder.scrollImageView.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.scrollImageView.setLayoutManager(linearLayoutManager);
            // A new adapter is built on each bind. Clicking any image reports the row position,
            // not imagePosition.
            imageAdapter = new ScrollImageBrowserAdapter(mContext, imageUrls);
            imageAdapter.setOnItemClickLitener(new ScrollImageBrowserAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int imagePosition) {
                    listener.onItemClick4(view, position);
                }
            });
            holder.scrollImageView.setAdapter(imageAdapter);
        } else {
            holder.scrollImageView.setVisibility(View.GONE);
        }

        // The listener is replaced on each bind, so a recycled view reports the position of the
        // post it now shows.
        holder.viewNoteOperate.setOnNoteOperateListener(new NoteOperateView.OnNoteOperateListener() {
            @Override
            public void onPraiseClick(View view, boolean isCancel, int qtyPraise) {
                if (listener != null) {
                    listener.onPraiseClick3(view, position, isCancel, qtyPraise);
                }
            }

            @Override
            public void onCommentClick(View view) {
                if (listener != null) {
                    listener.onCommentClick3(view, position);
                }
            }
        });

        // The post id, author id, counts and praise state let the operate view act on this post.
        holder.viewNoteOperate.setQtyComment(postModel.getCommentCount());
        holder.viewNoteOperate.setQtyPraise(postModel.getPraiseCount());
        holder.viewNoteOperate.setId(postModel.getId());
        holder.viewNoteOperate.setUserId(postModel.getUserId());
        holder.viewNoteOperate.setPraise(postModel.isMyPraise());

        // Positions are stored as tags for onClick to read. convertView uses a keyed tag because
        // its default tag holds the ViewHolder.
        holder.tvName.setTag(position);
        holder.ivIcon.setTag(R.id.iv_icon, position);
        holder.scrollImageView.setTag(position);
        convertView.setTag(R.id.tag_item_cache, position);

        holder.tvName.setOnClickListener(this);
        holder.ivIcon.setOnClickListener(this);
        holder.llRootView.setOnClickListener(this);
        holder.scrollImageView.setOnClickListener(this);
        return convertView;
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            // Each view id reads its position from its matching tag: the plain tag for the name,
            // the tag keyed by iv_icon for the icon.
            switch (view.getId()) {
                case R.id.tv_name:
                    listener.onAvatarClick(view, (int) view.getTag());
                    break;
                case R.id.iv_icon:
                    listener.onAvatarClick(view, (int) view.getTag(R.id.iv_icon));
                    break;
                case R.id.ll_root_view:
                    int position = (int) view.getTag(R.id.tag_item_cache);
                    listener.onItemClick4(view, position);
                    break;
            }
        }
    }

    /**
     * 适配器监听
     */
    public interface ItemActionListener {
        /**
         * Every method receives the clicked view and the adapter position. Clicks on the name and
         * the avatar both arrive here.
         */
        void onAvatarClick(View view, int position);

        /**
         * isCancel and qtyPraise are passed on unchanged from NoteOperateView.
         */
        void onPraiseClick3(View view, int position, boolean isCancel, int qtyPraise);

        void onCommentClick3(View view, int position);

        void onItemClick4(View view, int position);
    }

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

        /**
         * ButterKnife fills each annotated field with the view that has the matching id inside the
         * row.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
