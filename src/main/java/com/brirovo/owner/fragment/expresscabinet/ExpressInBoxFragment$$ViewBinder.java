/*
 * Finds the fragment's pull-to-refresh list and no-data container in the inflated view by id,
 * casts them and assigns them to the fragment's fields. unbind clears both fields again.
 */
package com.brirovo.owner.fragment.expresscabinet;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.brirovo.owner.R;

public class ExpressInBoxFragment$$ViewBinder<T extends ExpressInBoxFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.listView = (PullAndUpToRefreshView) finder.castView((View) finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
        target.nodataTips = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.nodata_tips, "field 'nodataTips'"), R.id.nodata_tips, "field 'nodataTips'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the references lets the detached views be released after the fragment's view is
        // torn down.
        target.listView = null;
        target.nodataTips = null;
    }
}
