/*
 * Fills and clears the three TextView fields of a CommonGiftAdapter.ViewHolder: bind finds each id
 * in the source view and casts it to the field type, and unbind sets them all back to null.
 */
package com.brirovo.owner.adapter.mall.common;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class CommonGiftAdapter$ViewHolder$$ViewBinder<T extends CommonGiftAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup fails with the quoted field description when the id is absent, so the row layout
    // must contain all three ids.
    view = finder.findRequiredView(source, R.id.item_label, "field 'itemLabel'");
    target.itemLabel = finder.castView(view, R.id.item_label, "field 'itemLabel'");
    view = finder.findRequiredView(source, R.id.item_name, "field 'itemName'");
    target.itemName = finder.castView(view, R.id.item_name, "field 'itemName'");
    view = finder.findRequiredView(source, R.id.item_unit, "field 'itemUnit'");
    target.itemUnit = finder.castView(view, R.id.item_unit, "field 'itemUnit'");
  }

  @Override
  public void unbind(T target) {
    target.itemLabel = null;
    target.itemName = null;
    target.itemUnit = null;
  }
}
