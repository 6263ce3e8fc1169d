/*
 * Wires BannerViewPager's two layout views into its fields: bind looks up each id, with the finder
 * failing if a view is missing, and casts it to the field's type; unbind clears both fields so the
 * banner no longer references them.
 */
package com.brirovo.owner.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class BannerViewPager$$ViewBinder<T extends com.brirovo.owner.view.BannerViewPager> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = (ViewPagerNoSlide) finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.viewGroup, "field 'pointGroup'");
    target.pointGroup = (LinearLayout) finder.castView(view, R.id.viewGroup, "field 'pointGroup'");
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.pointGroup = null;
  }
}
