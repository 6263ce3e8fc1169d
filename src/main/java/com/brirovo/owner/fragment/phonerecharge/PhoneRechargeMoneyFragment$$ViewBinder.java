/*
 * Binds seven views of the fragment's inflated layout to its package-visible fields. bind looks up
 * each view by resource id through the Finder, casts it to the field's declared type and assigns
 * it. unbind clears the same seven fields, so calls must pair bind on view creation with unbind on
 * view destruction.
 */
package com.brirovo.owner.fragment.phonerecharge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ht.baselib.views.ClearEditText;
import com.brirovo.owner.R;
import com.brirovo.owner.view.InnerGridView;
import com.brirovo.owner.view.InnerListView;

public class PhoneRechargeMoneyFragment$$ViewBinder<T extends PhoneRechargeMoneyFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, quoting the field description, when the id is absent from source, so
    // each of these ids must exist in the fragment's layout.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = (ClearEditText) finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.inner_gridview, "field 'innerGridview'");
    target.innerGridview = (InnerGridView) finder.castView(view, R.id.inner_gridview, "field 'innerGridview'");
    view = finder.findRequiredView(source, R.id.tv_load_hint, "field 'tvLoadHint'");
    target.tvLoadHint = (TextView) finder.castView(view, R.id.tv_load_hint, "field 'tvLoadHint'");
    view = finder.findRequiredView(source, R.id.tv_contact_service, "field 'tvContactService'");
    target.tvContactService = (TextView) finder.castView(view, R.id.tv_contact_service, "field 'tvContactService'");
    view = finder.findRequiredView(source, R.id.tv_carrier_operator, "field 'tvCarrierOperator'");
    target.tvCarrierOperator = (TextView) finder.castView(view, R.id.tv_carrier_operator, "field 'tvCarrierOperator'");
    view = finder.findRequiredView(source, R.id.iv_contact, "field 'ivContact'");
    target.ivContact = (ImageView) finder.castView(view, R.id.iv_contact, "field 'ivContact'");
    view = finder.findRequiredView(source, R.id.inner_listview, "field 'innerListView'");
    target.innerListView = (InnerListView) finder.castView(view, R.id.inner_listview, "field 'innerListView'");
  }

  @Override public void unbind(T target) {
    // Clearing the references lets the destroyed view hierarchy be released while the fragment
    // object survives; any later access to these fields reads null.
    target.etPhone = null;
    target.innerGridview = null;
    target.tvLoadHint = null;
    target.tvContactService = null;
    target.tvCarrierOperator = null;
    target.ivContact = null;
    target.innerListView = null;
  }
}
