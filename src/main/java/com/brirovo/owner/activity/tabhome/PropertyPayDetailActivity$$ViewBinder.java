/*
 * ButterKnife binder that looks up five views in the PropertyPayDetailActivity layout by resource
 * id and stores them in the activity's package-private fields. bind fills the fields and unbind
 * clears them.
 */
package com.brirovo.owner.activity.tabhome;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class PropertyPayDetailActivity$$ViewBinder<T extends PropertyPayDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView throws if the id is absent from source, naming the field in the message.
   * castView then casts the view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.inner_listview, "field 'innerListview'");
    target.innerListview = finder.castView(view, R.id.inner_listview, "field 'innerListview'");
    view = finder.findRequiredView(source, R.id.tv_pay_time, "field 'tvPayTime'");
    target.tvPayTime = finder.castView(view, R.id.tv_pay_time, "field 'tvPayTime'");
    view = finder.findRequiredView(source, R.id.tv_pay_order, "field 'tvPayOrder'");
    target.tvPayOrder = finder.castView(view, R.id.tv_pay_order, "field 'tvPayOrder'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = finder.castView(view, R.id.scrollview, "field 'scrollview'");
  }

  /**
   * Nulls the same five fields so the activity stops holding its views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.innerListview = null;
    target.tvPayTime = null;
    target.tvPayOrder = null;
    target.scrollview = null;
  }
}
