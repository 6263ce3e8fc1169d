/*
 * Binds the seven TextViews of CommonLogisticsActivity.HeaderViewHolder to views looked up by id
 * in a source view, and clears them again. bind fills each field with a find-then-cast pair, and
 * unbind nulls the same seven fields, so a holder references views only between the two calls.
 */
package com.brirovo.owner.activity.tabmall.common;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class CommonLogisticsActivity$HeaderViewHolder$$ViewBinder<T extends CommonLogisticsActivity.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source; the quoted field name is the text
    // used in that failure message.
    view = finder.findRequiredView(source, R.id.tv_order_id, "field 'tvOrderId'");
    // castView converts the found view to the field's type, TextView, and fails with the same
    // description if the view is of another class.
    target.tvOrderId = finder.castView(view, R.id.tv_order_id, "field 'tvOrderId'");
    view = finder.findRequiredView(source, R.id.tv_base_order_id_value, "field 'tvBaseOrderIdValue'");
    target.tvBaseOrderIdValue = finder.castView(view, R.id.tv_base_order_id_value, "field 'tvBaseOrderIdValue'");
    view = finder.findRequiredView(source, R.id.tv_book_time_anchor, "field 'tvBookTimeAnchor'");
    target.tvBookTimeAnchor = finder.castView(view, R.id.tv_book_time_anchor, "field 'tvBookTimeAnchor'");
    view = finder.findRequiredView(source, R.id.tv_book_time, "field 'tvBookTime'");
    target.tvBookTime = finder.castView(view, R.id.tv_book_time, "field 'tvBookTime'");
    view = finder.findRequiredView(source, R.id.tv_express_company_anchor, "field 'tvExpressCompanyAnchor'");
    target.tvExpressCompanyAnchor = finder.castView(view, R.id.tv_express_company_anchor, "field 'tvExpressCompanyAnchor'");
    view = finder.findRequiredView(source, R.id.tv_express_company, "field 'tvExpressCompany'");
    target.tvExpressCompany = finder.castView(view, R.id.tv_express_company, "field 'tvExpressCompany'");
    view = finder.findRequiredView(source, R.id.tv_listview_order_id, "field 'tvListviewOrderId'");
    target.tvListviewOrderId = finder.castView(view, R.id.tv_listview_order_id, "field 'tvListviewOrderId'");
  }

  @Override public void unbind(T target) {
    // After these assignments, any use of the holder's fields throws NullPointerException until
    // bind runs again.
    target.tvOrderId = null;
    target.tvBaseOrderIdValue = null;
    target.tvBookTimeAnchor = null;
    target.tvBookTime = null;
    target.tvExpressCompanyAnchor = null;
    target.tvExpressCompany = null;
    target.tvListviewOrderId = null;
  }
}
