/*
 * Shows one month's comments as rows with avatar, name, formatted time, score, text and an
 * optional picture grid. getView reuses a row's ViewHolder, whose fields ButterKnife binds once
 * from the row layout, then fills every view from the PmcommentsBean at that position.
 * CommentBaseAdapter creates one of these per month group for its nested list.
 */
package com.brirovo.owner.adapter.butler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.util.TimeUtils;
import com.brirovo.owner.model.butler.BulterCommentModel;
import com.brirovo.owner.view.ImageGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommentAdapter extends BaseAdapter {
    private Context context;
    private List<BulterCommentModel.ResultBean.PmcommentsBean> items;
    private LayoutInflater inflater;
    /**
     * Shared across calls and reassigned on every getView, so it only refers to the holder of the
     * row being bound.
     */
    private ViewHolder viewHolder;
    private ArrayList<String> pictureUrls;

    public CommentAdapter(Context context, List<BulterCommentModel.ResultBean.PmcommentsBean> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = inflater.inflate(R.layout.item_my_butler_comments, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // The separator line is hidden on the first row only, so it appears between rows and never
        // above the first one.
        if (i == 0) {
            viewHolder.viewLine.setVisibility(View.GONE);
        } else {
            viewHolder.viewLine.setVisibility(View.VISIBLE);
        }
        DisplayManager.loadIcon(context, viewHolder.ivIcon, items.get(i).getAvatarUrl());
        viewHolder.tvName.setText(items.get(i).getName());
        viewHolder.tvTime.setText(TimeUtils.formatChatTime(context,items.get(i).getCreateTime()));
        // The score is passed as the format argument of butler_my_comment_score rather than shown
        // raw.
        viewHolder.tvScore.setText(context.getString(R.string.butler_my_comment_score, items.get(i).getScore()));
        viewHolder.tvContent.setText(items.get(i).getComment());
        String pictureUrl = items.get(i).getPictureUrl();
        // Visibility is set in both branches because rows are recycled; without the GONE branch, a
        // row with no pictures could show the grid of the row it reused. A string such as "x#_#y"
        // becomes two URLs.
        if (!StringUtils.isBlank(pictureUrl)) {
            pictureUrls = new ArrayList<>(Arrays.asList(pictureUrl.split("#_#")));
            viewHolder.imageGridView.setVisibility(View.VISIBLE);
            viewHolder.imageGridView.setImageUrl(pictureUrls); //需要加载的图片路径
        } else {
            viewHolder.imageGridView.setVisibility(View.GONE);
        }
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.view_line)
        View viewLine;
        @Bind(R.id.iv_icon)
        ImageView ivIcon;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_score)
        TextView tvScore;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.image_grid_view)
        ImageGridView imageGridView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
