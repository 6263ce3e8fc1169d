/*
 * Binds a list of ScrollImageInfo goods to RecyclerView rows that show an image, a name and a
 * price. onCreateViewHolder inflates item_scroll_image and caches its three child views in the
 * ViewHolder, and onBindViewHolder fills them from the item at that position. The list given to
 * the constructor is kept by reference, so later changes to it appear only after the RecyclerView
 * is notified. A listener set through setOnItemClickLitener is attached to each row when it is
 * bound, and it receives the row view and its position.
 */
package com.brirovo.owner.view.scrollimageview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ht.baselib.manager.image.DisplayManager;
import com.brirovo.owner.R;
import com.brirovo.owner.util.AppUtils2;
import com.brirovo.owner.util.HtmlUtils;

import java.util.ArrayList;
import java.util.List;

public class ScrollImageAdapter extends RecyclerView.Adapter<ScrollImageAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private List<ScrollImageInfo> infos = new ArrayList<>();
    private Context context;

    public ScrollImageAdapter(Context context, List<ScrollImageInfo> infos) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.infos = infos;
    }

    @Override
    public int getItemCount() {
        return this.infos.size();
    }

    @Override
    public ScrollImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_scroll_image, parent, false);
        ScrollImageAdapter.ViewHolder viewHolder = new ScrollImageAdapter.ViewHolder(view);

        viewHolder.ivItem = (ImageView) view.findViewById(R.id.iv_item);
        viewHolder.tvName = (TextView) view.findViewById(R.id.tv_name);
        viewHolder.tvPrice = (TextView) view.findViewById(R.id.tv_price);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ScrollImageAdapter.ViewHolder viewHolder, final int position) {
        // Only strings that AppUtils2.isUrl accepts are loaded; otherwise the default goods image
        // is set directly, which also replaces any image a recycled row still showed.
        if (AppUtils2.isUrl(infos.get(position).getImgUrl())) {
            DisplayManager.load(context, viewHolder.ivItem, infos.get(position).getImgUrl(), R.mipmap.hot_goods_default);
        } else {
            viewHolder.ivItem.setImageResource(R.mipmap.hot_goods_default);
        }
        viewHolder.tvName.setText(infos.get(position).getGoodName());
        // The price template string, the orange price colour and the raw sale price are passed
        // together to HtmlUtils.formatColoredHtml, which builds the displayed text.
        viewHolder.tvPrice.setText(HtmlUtils.formatColoredHtml(context.getString(R.string.scroll_imageview_price),
                context.getResources().getColor(R.color.global_price_orange), infos.get(position).getSalePrice()));

        // 设置item的点击事件
        if (onItemClickLitener != null) {
            // The listener is read at bind time, so one set after rows are bound reaches only rows
            // bound later; the captured position is the one this row had when it was bound.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    onItemClickLitener.onItemClick(viewHolder.itemView, position);
                }
            });
        }
    }

    /**
     * The fields are filled by onCreateViewHolder after construction, not by this constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivItem;
        TextView tvName;
        TextView tvPrice;

        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * item点击的回调接口
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private ScrollImageAdapter.OnItemClickLitener onItemClickLitener;

    public void setOnItemClickLitener(ScrollImageAdapter.OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }
}
