/*
 * Wires FragmentMmMall's title-bar views for Butter Knife: bind looks up each view by id in the
 * given source and casts it into the matching fragment field, and unbind sets those seven fields
 * back to null so the fragment keeps no references to a discarded view tree.
 */
package com.brirovo.owner.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class FragmentMmMall$$ViewBinder<T extends FragmentMmMall> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field, given as the last argument, if the id
    // is absent from the layout.
    view = finder.findRequiredView(source, R.id.rl_base_titlebar, "field 'baseTitleBar'");
    target.baseTitleBar = finder.castView(view, R.id.rl_base_titlebar, "field 'baseTitleBar'");
    view = finder.findRequiredView(source, R.id.iv_left_menu, "field 'ivLeftMenu'");
    target.ivLeftMenu = finder.castView(view, R.id.iv_left_menu, "field 'ivLeftMenu'");
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The layout's iv_public view is what the fragment uses as its shopping-cart icon.
    view = finder.findRequiredView(source, R.id.iv_public, "field 'ivShoppingCart'");
    target.ivShoppingCart = finder.castView(view, R.id.iv_public, "field 'ivShoppingCart'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.iv_personal_center, "field 'ivPersonalCenter'");
    target.ivPersonalCenter = finder.castView(view, R.id.iv_personal_center, "field 'ivPersonalCenter'");
  }

  @Override
  public void unbind(T target) {
    // After this, each of these fields reads null in the fragment until bind runs again.
    target.baseTitleBar = null;
    target.ivLeftMenu = null;
    target.tvTitleLeft = null;
    target.tvTitle = null;
    target.ivShoppingCart = null;
    target.tvNumber = null;
    target.ivPersonalCenter = null;
  }
}
