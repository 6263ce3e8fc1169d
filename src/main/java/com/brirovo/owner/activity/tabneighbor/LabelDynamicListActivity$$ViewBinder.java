/*
 * Copies nine views from an inflated layout into the matching fields of a
 * LabelDynamicListActivity, and clears them again later. bind looks up each view by resource id on
 * the given source, casts it to the field's declared type and stores it on the target. unbind sets
 * the same nine fields back to null, so bind must run before any use of the fields and unbind
 * after the last use.
 */
package com.brirovo.owner.activity.tabneighbor;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.brirovo.owner.R;

/**
 * Generic over T, so one binder serves any subclass of the activity, yet it writes only the fields
 * declared on LabelDynamicListActivity.
 */
public class LabelDynamicListActivity$$ViewBinder<T extends LabelDynamicListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description when an id is absent from the
        // layout. Every id listed here must therefore exist in the inflated view tree.
        target.tvTitlebarLeft = finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'"), R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        target.tvTitlebarTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        target.tvTitlebarRight = finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'"), R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        target.baseTitlebar = finder.castView((View) finder.findRequiredView(source, R.id.base_titlebar, "field 'baseTitlebar'"), R.id.base_titlebar, "field 'baseTitlebar'");
        target.pullAndUpToRefreshView = finder.castView((View) finder.findRequiredView(source, R.id.pullAndUpToRefreshView, "field 'pullAndUpToRefreshView'"), R.id.pullAndUpToRefreshView, "field 'pullAndUpToRefreshView'");
        target.ivReturnBack = finder.castView((View) finder.findRequiredView(source, R.id.iv_return_back, "field 'ivReturnBack'"), R.id.iv_return_back, "field 'ivReturnBack'");
        target.ivNodataTip = finder.castView((View) finder.findRequiredView(source, R.id.iv_nodata_tip, "field 'ivNodataTip'"), R.id.iv_nodata_tip, "field 'ivNodataTip'");
        target.btnNodataToDo = finder.castView((View) finder.findRequiredView(source, R.id.btn_nodata_to_do, "field 'btnNodataToDo'"), R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
        target.nodataTips = finder.castView((View) finder.findRequiredView(source, R.id.nodata_tips, "field 'nodataTips'"), R.id.nodata_tips, "field 'nodataTips'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the references lets the views be garbage-collected once the activity is
        // finished with them.
        target.tvTitlebarLeft = null;
        target.tvTitlebarTitle = null;
        target.tvTitlebarRight = null;
        target.baseTitlebar = null;
        target.pullAndUpToRefreshView = null;
        target.ivReturnBack = null;
        target.ivNodataTip = null;
        target.btnNodataToDo = null;
        target.nodataTips = null;
    }
}
