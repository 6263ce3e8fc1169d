/*
 * Binds the three view fields of a CommentBaseAdapter.ViewHolder: the header text, the nested list
 * and the no-comments layout. Each id must exist in the row view or the finder throws, and unbind
 * sets all three back to null.
 */
package com.brirovo.owner.adapter.butler;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;
import com.brirovo.owner.view.InnerListView;

public class CommentBaseAdapter$ViewHolder$$ViewBinder<T extends CommentBaseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_top, "field 'tvTop'");
        target.tvTop = finder.castView(view, R.id.tv_top, "field 'tvTop'");
        // Cast to InnerListView, so the layout must use that class for this id.
        view = finder.findRequiredView(source, R.id.inner_listview, "field 'innerListview'");
        target.innerListview = finder.castView(view, R.id.inner_listview, "field 'innerListview'");
        view = finder.findRequiredView(source, R.id.ll_none, "field 'llNone'");
        target.llNone = finder.castView(view, R.id.ll_none, "field 'llNone'");
    }

    @Override
    public void unbind(T target) {
        target.tvTop = null;
        target.innerListview = null;
        target.llNone = null;
    }
}
