/*
 * Binds the month-bill list fragment's five view fields to views found by id in the inflated
 * layout, and clears them again on unbind. Each view is required, so a layout missing any of these
 * ids fails at bind time rather than leaving a null field.
 */
package com.brirovo.owner.fragment.propertypayment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.brirovo.owner.R;

public class PropertyMonthBillListFragment$$ViewBinder<T extends PropertyMonthBillListFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up each view and then casts it to the field's declared type, in field order; the
   * description string names the field in any lookup or cast error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pullAndUpToRefreshView, "field 'pullAndUpToRefreshView'");
    target.pullAndUpToRefreshView = finder.castView(view, R.id.pullAndUpToRefreshView, "field 'pullAndUpToRefreshView'");
    view = finder.findRequiredView(source, R.id.iv_nodata_tip, "field 'ivNodataTip'");
    target.ivNodataTip = finder.castView(view, R.id.iv_nodata_tip, "field 'ivNodataTip'");
    view = finder.findRequiredView(source, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
    target.btnNodataToDo = finder.castView(view, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
    view = finder.findRequiredView(source, R.id.nodata_tips, "field 'nodataTips'");
    target.nodataTips = finder.castView(view, R.id.nodata_tips, "field 'nodataTips'");
    view = finder.findRequiredView(source, R.id.ll_empty_view, "field 'llEmptyView'");
    target.llEmptyView = finder.castView(view, R.id.ll_empty_view, "field 'llEmptyView'");
  }

  /**
   * Nulls every bound field so the fragment no longer holds the destroyed view hierarchy.
   */
  @Override public void unbind(T target) {
    target.pullAndUpToRefreshView = null;
    target.ivNodataTip = null;
    target.btnNodataToDo = null;
    target.nodataTips = null;
    target.llEmptyView = null;
  }
}
