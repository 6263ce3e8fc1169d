/*
 * Connects each widget field of AddressListAdapter.ViewHolder to the view with the matching id
 * inside one address row, and clears those fields again on unbind. The holder's constructor calls
 * ButterKnife.bind, which reaches this binder through the holder's class. The holder's fields are
 * package-visible, so they are assigned directly here.
 */
package com.brirovo.owner.adapter.address;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class AddressListAdapter$ViewHolder$$ViewBinder<T extends AddressListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first finds a required view in source by resource id, then casts it to the
   * field's declared type. The quoted field name labels the error raised when the id is absent or
   * the type does not match.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_main_view, "field 'llMainView'");
    target.llMainView = finder.castView(view, R.id.ll_main_view, "field 'llMainView'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_sub_name, "field 'tvSubName'");
    target.tvSubName = finder.castView(view, R.id.tv_sub_name, "field 'tvSubName'");
    view = finder.findRequiredView(source, R.id.tv_default, "field 'tvDefault'");
    target.tvDefault = finder.castView(view, R.id.tv_default, "field 'tvDefault'");
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
  }

  /**
   * Setting every field to null drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.llMainView = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvSubName = null;
    target.tvDefault = null;
    target.tvEdit = null;
    target.tvDelete = null;
  }
}
