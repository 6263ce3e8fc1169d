/*
 * Fills the seven view fields of a CommentAdapter.ViewHolder from a row view, and clears them
 * again. bind looks up each id on the source through the ButterKnife finder, which throws with the
 * field name in the message if an id is absent, and casts the result to the field's type. unbind
 * nulls the same fields so the holder stops referencing the views.
 */
package com.brirovo.owner.adapter.butler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;
import com.brirovo.owner.view.ImageGridView;

public class CommentAdapter$ViewHolder$$ViewBinder<T extends CommentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // viewLine is a plain View, so it is assigned without castView.
        view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.viewLine = (View) view;
        view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
        target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
        target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.image_grid_view, "field 'imageGridView'");
        target.imageGridView = finder.castView(view, R.id.image_grid_view, "field 'imageGridView'");
    }

    /**
     * Must clear exactly the fields that bind sets.
     */
    @Override
    public void unbind(T target) {
        target.viewLine = null;
        target.ivIcon = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvScore = null;
        target.tvContent = null;
        target.imageGridView = null;
    }
}
