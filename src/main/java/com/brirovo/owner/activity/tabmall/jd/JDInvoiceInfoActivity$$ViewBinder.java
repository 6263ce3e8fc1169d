/*
 * Binds the invoice screen's ten views (a TextView, seven CheckBoxes, an EditText and a Button) to
 * JDInvoiceInfoActivity fields by id, and nulls them on unbind. Each field goes through a required
 * lookup followed by a cast to its declared type. A missing id or a view of the wrong class
 * therefore stops binding with an error that names the field.
 */
package com.brirovo.owner.activity.tabmall.jd;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class JDInvoiceInfoActivity$$ViewBinder<T extends JDInvoiceInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookups run in field order, so an error for a later field leaves the earlier fields
    // already assigned.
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
    // btnCommit gets no click listener here; JDInvoiceInfoActivity.initData attaches it.
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
  }

  @Override public void unbind(T target) {
    // unbind clears exactly the ten fields that bind set, so the activity holds none of these view
    // references afterwards.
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
