/*
 * Binds the cat_ViewPager view into ElecCatEyeActivity's catViewPager field, raising an error if
 * it is missing or not castable, and sets the field back to null on unbind.
 */
package com.brirovo.owner.activity.smartcat;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class ElecCatEyeActivity$$ViewBinder<T extends com.brirovo.owner.activity.smartcat.ElecCatEyeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cat_ViewPager, "field 'catViewPager'");
    target.catViewPager = finder.castView(view, R.id.cat_ViewPager, "field 'catViewPager'");
  }

  @Override public void unbind(T target) {
    target.catViewPager = null;
  }
}
