/*
 * Binds the two views that the sample picture screen reads. Each one is looked up by its layout id
 * in the given source and cast to the type of the target's field. Both references are cleared
 * again on unbind.
 */
package com.brirovo.owner.activity.tabhome.houserent;

import android.view.View;

import com.brirovo.owner.R;

public class HouseRentPicSampleActivity$$ViewBinder<T extends com.brirovo.owner.activity.tabhome.houserent.HouseRentPicSampleActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.textview_indicator, "field 'textviewIndicator'");
    target.textviewIndicator = finder.castView(view, R.id.textview_indicator, "field 'textviewIndicator'");
  }

  /**
   * Nulls both fields so the target no longer holds the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.viewpager = null;
    target.textviewIndicator = null;
  }
}
