/*
 * Binds the filter screen's two list fields to their layout views by id, casting each to its field
 * type; unbind sets both back to null so the activity no longer holds the views.
 */
package com.brirovo.owner.activity.tabhome.publicrepair;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class PublicRepairFilterActivity$$ViewBinder<T extends com.brirovo.owner.activity.tabhome.publicrepair.PublicRepairFilterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_comunity, "field 'lvComunity'");
    target.lvComunity = finder.castView(view, R.id.lv_comunity, "field 'lvComunity'");
    view = finder.findRequiredView(source, R.id.lv_type, "field 'lvType'");
    target.lvType = finder.castView(view, R.id.lv_type, "field 'lvType'");
  }

  @Override
  public void unbind(T target) {
    target.lvComunity = null;
    target.lvType = null;
  }
}
