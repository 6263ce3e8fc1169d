/*
 * Fills the two layout-backed fields of MessageActivity. bind looks up each view by its id as a
 * required view and casts it to the field's type. unbind clears the same fields so the activity
 * stops holding the views.
 */
package com.brirovo.owner.activity.tabneighbor;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.brirovo.owner.R;

public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.baseTitlebar = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.base_titlebar, "field 'baseTitlebar'"), R.id.base_titlebar, "field 'baseTitlebar'");
        target.pullAndUpToRefreshView = (PullAndUpToRefreshView) finder.castView((View) finder.findRequiredView(source, R.id.pullAndUpToRefreshView, "field 'pullAndUpToRefreshView'"), R.id.pullAndUpToRefreshView, "field 'pullAndUpToRefreshView'");
    }

    @Override
    public void unbind(T target) {
        // Both fields are null again after this, so they must not be used until the next bind.
        target.baseTitlebar = null;
        target.pullAndUpToRefreshView = null;
    }
}
