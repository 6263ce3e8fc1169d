/*
 * Shows a list of image URL strings as a RecyclerView of single images. onCreateViewHolder
 * inflates item_scroll_browser_image and caches its ImageView, and onBindViewHolder loads the
 * string at that position through DisplayManager. A listener set through setOnItemClickLitener is
 * attached while binding and reports the row view and its position.
 */
package com.brirovo.owner.view.scrollimageview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ht.baselib.manager.image.DisplayManager;
import com.brirovo.owner.R;
import com.brirovo.owner.util.AppUtils2;

import java.util.ArrayList;
import java.util.List;

public class ScrollImageBrowserAdapter extends RecyclerView.Adapter<ScrollImageBrowserAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private List<String> infos = new ArrayList<>();
    private Context context;

    public ScrollImageBrowserAdapter(Context context, List<String> infos) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.infos = infos;
    }

    @Override
    public int getItemCount() {
        return this.infos.size();
    }

    @Override
    public ScrollImageBrowserAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_scroll_browser_image, parent, false);
        ScrollImageBrowserAdapter.ViewHolder viewHolder = new ScrollImageBrowserAdapter.ViewHolder(view);
        viewHolder.ivItem = (ImageView) view.findViewById(R.id.iv_item);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ScrollImageBrowserAdapter.ViewHolder viewHolder, final int position) {
        // Only strings that AppUtils2.isUrl accepts are loaded, with no placeholder; for any other
        // string the ImageView is left as it is.
        if (AppUtils2.isUrl(infos.get(position).toString())) {
            DisplayManager.load(context, viewHolder.ivItem, infos.get(position).toString());
        }

        // 设置item的点击事件
        if (onItemClickLitener != null) {
            // The position is captured when the row is bound, so a click reports the index this
            // row had at that moment.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    onItemClickLitener.onItemClick(viewHolder.itemView, position);
                }
            });
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivItem;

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

    private ScrollImageBrowserAdapter.OnItemClickLitener onItemClickLitener;

    public void setOnItemClickLitener(ScrollImageBrowserAdapter.OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }
}
