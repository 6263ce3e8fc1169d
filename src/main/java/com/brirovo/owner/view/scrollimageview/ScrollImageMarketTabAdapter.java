/*
 * Renders market category tabs from MarketSelectTypeModel.ResultBean items. Position 0 is always
 * drawn with the llAll layout instead of an icon and name, and every other position shows its
 * item's icon and category name. The viewLine underline is visible only on the row whose position
 * equals currChoosePosition. Callers change that value with setCurrChoosePosition and then need a
 * RecyclerView notify call before the rows are redrawn. Clicks go to onTabItemClick with the bound
 * position.
 */
package com.brirovo.owner.view.scrollimageview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ht.baselib.manager.image.DisplayManager;
import com.brirovo.owner.R;
import com.brirovo.owner.model.neighbor.MarketSelectTypeModel;
import com.brirovo.owner.util.AppUtils2;

import java.util.ArrayList;
import java.util.List;

public class ScrollImageMarketTabAdapter extends RecyclerView.Adapter<ScrollImageMarketTabAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    /**
     * Element 0 is counted by getItemCount, but its data is never read; it only reserves the slot
     * for the llAll row.
     */
    private List<MarketSelectTypeModel.ResultBean> infos = new ArrayList<>();
    private Context context;

    public ScrollImageMarketTabAdapter(Context context, List<MarketSelectTypeModel.ResultBean> infos) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.infos = infos;
    }

    @Override
    public int getItemCount() {
        return this.infos.size();
    }

    @Override
    public ScrollImageMarketTabAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_scroll_market_tab_image, parent, false);
        ScrollImageMarketTabAdapter.ViewHolder viewHolder = new ScrollImageMarketTabAdapter.ViewHolder(view);

        viewHolder.ivItem = (ImageView) view.findViewById(R.id.iv_item);
        viewHolder.tvName = (TextView) view.findViewById(R.id.tv_name);
        viewHolder.llAll = (LinearLayout) view.findViewById(R.id.ll_all);
        viewHolder.viewLine = view.findViewById(R.id.view_line);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ScrollImageMarketTabAdapter.ViewHolder viewHolder, final int position) {
        // Visibility is set in both branches because holders are recycled: a holder first used at
        // position 0 can later be bound elsewhere and must show its icon and name again.
        if (position == 0) {
            viewHolder.tvName.setVisibility(View.GONE);
            viewHolder.ivItem.setVisibility(View.GONE);
            viewHolder.llAll.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvName.setVisibility(View.VISIBLE);
            viewHolder.ivItem.setVisibility(View.VISIBLE);
            viewHolder.llAll.setVisibility(View.GONE);

            // Icons that AppUtils2.isUrl rejects fall back to the default goods image, which also
            // clears any image a recycled holder still showed.
            if (AppUtils2.isUrl(infos.get(position).getIconUrl())) {
                DisplayManager.load(context, viewHolder.ivItem, infos.get(position).getIconUrl(), R.mipmap.hot_goods_default);
            } else {
                viewHolder.ivItem.setImageResource(R.mipmap.hot_goods_default);
            }
            viewHolder.tvName.setText(infos.get(position).getCategoryName());
        }
        // With currChoosePosition 2, only the third row shows the line. The other rows use
        // INVISIBLE rather than GONE, so the line still takes up its space and row heights stay
        // equal.
        viewHolder.viewLine.setVisibility(position == currChoosePosition ? View.VISIBLE : View.INVISIBLE);
        // 设置item的点击事件
        if (onItemClickLitener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickLitener.onTabItemClick(viewHolder.itemView, position);
                }
            });
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivItem;
        LinearLayout llAll;
        TextView tvName;
        View viewLine;

        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * item点击的回调接口
     */
    public interface OnItemClickLitener {
        void onTabItemClick(View view, int position);
    }

    private ScrollImageMarketTabAdapter.OnItemClickLitener onItemClickLitener;
    /**
     * Defaults to 0, so the row at position 0 is marked until setCurrChoosePosition is called.
     */
    private int currChoosePosition;

    public int getCurrChoosePosition() {
        return currChoosePosition;
    }

    /**
     * Only the index is stored; rows already bound keep their old line until they are rebound.
     */
    public void setCurrChoosePosition(int currChoosePosition) {
        this.currChoosePosition = currChoosePosition;
    }

    public void setOnItemClickLitener(ScrollImageMarketTabAdapter.OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }
}
