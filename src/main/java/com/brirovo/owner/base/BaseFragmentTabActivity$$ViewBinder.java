package com.brirovo.owner.base;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

/**
 * Binds the required viewPager of BaseFragmentTabActivity; unbind clears it.
 */
public class BaseFragmentTabActivity$$ViewBinder<T extends BaseFragmentTabActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
  }
}
