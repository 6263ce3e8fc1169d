/*
 * Binds MallOrderListActivity's four view fields to their views. bind looks up each required id in
 * the source and casts it to the field's type. unbind clears the same four fields to null. Every
 * lookup is required, so bind must run after a layout holding all four ids is in place, and a
 * missing id fails the bind.
 */
package com.brirovo.owner.activity.tabmall;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.brirovo.owner.R;

public class MallOrderListActivity$$ViewBinder<T extends MallOrderListActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.plv_listview, "field 'plvListview'");
        target.plvListview = finder.castView(view, R.id.plv_listview, "field 'plvListview'");
        view = finder.findRequiredView(source, R.id.iv_nodata_tip, "field 'ivNodataTip'");
        target.ivNodataTip = finder.castView(view, R.id.iv_nodata_tip, "field 'ivNodataTip'");
        view = finder.findRequiredView(source, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
        target.btnNodataToDo = finder.castView(view, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
        view = finder.findRequiredView(source, R.id.nodata_tips, "field 'nodataTips'");
        target.nodataTips = finder.castView(view, R.id.nodata_tips, "field 'nodataTips'");
    }

    /**
     * Clears every field that bind set, in the same order, so the activity no longer holds these
     * views.
     */
    @Override public void unbind(T target) {
        target.plvListview = null;
        target.ivNodataTip = null;
        target.btnNodataToDo = null;
        target.nodataTips = null;
    }
}
