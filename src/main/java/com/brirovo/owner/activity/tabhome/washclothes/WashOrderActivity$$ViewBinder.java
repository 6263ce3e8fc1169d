/*
 * Binds the four views of WashOrderActivity's layout to its package-visible fields and clears them
 * again.
 */
package com.brirovo.owner.activity.tabhome.washclothes;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.brirovo.owner.R;

public class WashOrderActivity$$ViewBinder<T extends WashOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is missing from the source. castView then converts the
        // view to the field's type, and the quoted field name goes into any error message.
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
     * Nulls the same four fields, so the activity stops holding its views.
     */
    @Override public void unbind(T target) {
        target.plvListview = null;
        target.ivNodataTip = null;
        target.btnNodataToDo = null;
        target.nodataTips = null;
    }
}
