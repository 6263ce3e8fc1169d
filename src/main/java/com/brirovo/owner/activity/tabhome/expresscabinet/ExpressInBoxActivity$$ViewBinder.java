/*
 * Looks up the pager and the tab strip of the store-package screen by id, casts them and stores
 * them in the activity's fields. Unbind clears both fields.
 */
package com.brirovo.owner.activity.tabhome.expresscabinet;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class ExpressInBoxActivity$$ViewBinder<T extends ExpressInBoxActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field named viewpager is bound from the id viewPager. Either lookup fails the bind if
    // its view is absent.
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewpager'");
    target.viewpager = (ViewPager) finder.castView(view, R.id.viewPager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
  }

  @Override public void unbind(T target) {
    target.viewpager = null;
    target.tabLayout = null;
  }
}
