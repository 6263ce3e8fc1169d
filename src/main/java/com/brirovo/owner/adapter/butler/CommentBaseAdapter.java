/*
 * Lists comments grouped by month. Each ResultBean becomes one row with a header built from its
 * month and comment count. Below the header sits either a no-comments layout or an InnerListView
 * with its own CommentAdapter over that month's PmcommentsBean list. getView reuses the row's
 * ButterKnife-bound holder and rebuilds the nested adapter on every bind.
 */
package com.brirovo.owner.adapter.butler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brirovo.owner.R;
import com.brirovo.owner.model.butler.BulterCommentModel;
import com.brirovo.owner.view.InnerListView;

import java.util.List;

public class CommentBaseAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<BulterCommentModel.ResultBean> items;
    private ViewHolder viewHolder;

    public CommentBaseAdapter(Context context, List<BulterCommentModel.ResultBean> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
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
    public View getView(final int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = inflater.inflate(R.layout.item_my_butler_base_comments, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Month and count fill the two format arguments of butler_my_comment_top.
        viewHolder.tvTop.setText(context.getString(R.string.butler_my_comment_top, items.get(i).getMonth(), items.get(i).getCommentCount()));
        // The choice rests on getCommentCount(), not on the size of getPmcomments().
        if (items.get(i).getCommentCount() == 0) {
            viewHolder.llNone.setVisibility(View.VISIBLE);
            // Clearing the adapter stops a recycled row from still listing the previous month's
            // comments.
            viewHolder.innerListview.setAdapter(null);
        } else {
            viewHolder.llNone.setVisibility(View.GONE);
            // A new CommentAdapter is created on every bind, including when a recycled row is
            // rebound.
            viewHolder.innerListview.setAdapter(new CommentAdapter(context, items.get(i).getPmcomments()));
        }
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.tv_top)
        TextView tvTop;
        @Bind(R.id.inner_listview)
        InnerListView innerListview;
        @Bind(R.id.ll_none)
        LinearLayout llNone;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
