/*
 * Binds the invoice-info screen's views for ButterKnife. bind looks up each required view by its
 * resource id in the given source, casts it to the field's declared type and assigns it to the
 * target activity. unbind clears the same ten fields. findRequiredView fails when an id is missing
 * from the layout, so every id listed here must exist in the inflated layout before bind runs; the
 * quoted field description names the field in that failure message.
 */
package com.brirovo.owner.activity.tabmall;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class MallInvoiceInfoActivity$$ViewBinder<T extends com.brirovo.owner.activity.tabmall.MallInvoiceInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines first finds the view, then castView turns it into the field's type, e.g.
    // the CheckBox for cbPersonInvoice, so a view of another type fails at the cast.
    view = finder.findRequiredView(source, R.id.tv_general_invoice, "field 'tvGeneralInvoice'");
    target.tvGeneralInvoice = finder.castView(view, R.id.tv_general_invoice, "field 'tvGeneralInvoice'");
    view = finder.findRequiredView(source, R.id.cb_person_invoice, "field 'cbPersonInvoice'");
    target.cbPersonInvoice = finder.castView(view, R.id.cb_person_invoice, "field 'cbPersonInvoice'");
    view = finder.findRequiredView(source, R.id.cb_organization_invoice, "field 'cbOrganizationInvoice'");
    target.cbOrganizationInvoice = finder.castView(view, R.id.cb_organization_invoice, "field 'cbOrganizationInvoice'");
    view = finder.findRequiredView(source, R.id.et_unit, "field 'etUnit'");
    target.etUnit = finder.castView(view, R.id.et_unit, "field 'etUnit'");
    view = finder.findRequiredView(source, R.id.cb_goods_detail, "field 'cbGoodsDetail'");
    target.cbGoodsDetail = finder.castView(view, R.id.cb_goods_detail, "field 'cbGoodsDetail'");
    view = finder.findRequiredView(source, R.id.cb_commodity, "field 'cbCommodity'");
    target.cbCommodity = finder.castView(view, R.id.cb_commodity, "field 'cbCommodity'");
    view = finder.findRequiredView(source, R.id.cb_household_products, "field 'cbHouseholdProducts'");
    target.cbHouseholdProducts = finder.castView(view, R.id.cb_household_products, "field 'cbHouseholdProducts'");
    view = finder.findRequiredView(source, R.id.cb_food, "field 'cbFood'");
    target.cbFood = finder.castView(view, R.id.cb_food, "field 'cbFood'");
    view = finder.findRequiredView(source, R.id.cb_drink, "field 'cbDrink'");
    target.cbDrink = finder.castView(view, R.id.cb_drink, "field 'cbDrink'");
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
  }

  /**
   * Nulling every bound field drops the activity's references to its views, so these fields must
   * not be read again until bind runs.
   */
  @Override public void unbind(T target) {
    target.tvGeneralInvoice = null;
    target.cbPersonInvoice = null;
    target.cbOrganizationInvoice = null;
    target.etUnit = null;
    target.cbGoodsDetail = null;
    target.cbCommodity = null;
    target.cbHouseholdProducts = null;
    target.cbFood = null;
    target.cbDrink = null;
    target.btnCommit = null;
  }
}
