/*
 * Binds MainActivity's pager and its four bottom tab views to fields by resource id, and clears
 * them again on unbind. bind asks the finder for each required view, giving a field description
 * for its error text, then casts the view to the field's type. unbind nulls the same five fields.
 */
package com.brirovo.owner.activity.main;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;
import com.brirovo.owner.view.TabBoxView;
import com.brirovo.owner.view.ViewPagerNoSlide;

public class MainActivity$$ViewBinder<T extends com.brirovo.owner.activity.main.MainActivity>
    implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mainViewPager = (ViewPagerNoSlide) finder.castView((View) finder.findRequiredView(source,
        R.id.mainViewPager, "field 'mainViewPager'"), R.id.mainViewPager, "field 'mainViewPager'");
    target.tabBoxHome =
        (TabBoxView) finder.castView((View) finder.findRequiredView(source, R.id.tab_box_home,
            "field 'tabBoxHome'"), R.id.tab_box_home, "field 'tabBoxHome'");
    target.tabBoxMall =
        (TabBoxView) finder.castView((View) finder.findRequiredView(source, R.id.tab_box_mall,
            "field 'tabBoxMall'"), R.id.tab_box_mall, "field 'tabBoxMall'");
    target.tabBoxFind =
        (TabBoxView) finder.castView((View) finder.findRequiredView(source, R.id.tab_box_find,
            "field 'tabBoxFind'"), R.id.tab_box_find, "field 'tabBoxFind'");
    target.tabBoxMe =
        (TabBoxView) finder.castView((View) finder.findRequiredView(source, R.id.tab_box_me, "field 'tabBoxMe'"),
            R.id.tab_box_me, "field 'tabBoxMe'");
  }

  /**
   * Mirrors bind field for field, so a field added to bind without a matching line here stays
   * referenced after unbind.
   */
  @Override
  public void unbind(final T target) {
    target.mainViewPager = null;
    target.tabBoxHome = null;
    target.tabBoxMall = null;
    target.tabBoxFind = null;
    target.tabBoxMe = null;
  }
}
