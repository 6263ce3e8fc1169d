/*
 * Connects PhoneRechargeActivity to its layout through ButterKnife. bind looks up the tab strip
 * and the pager by id as required views, casts them and stores them in the activity's fields.
 * unbind sets both fields back to null.
 */
package com.brirovo.owner.activity.tabhome.phonerecharge;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class PhoneRechargeActivity$$ViewBinder<T extends PhoneRechargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    target.tabLayout = null;
    target.viewPager = null;
  }
}
