/*
 * Binds the six title-bar views of the convenience-store page to the FragmentTabMallHome fields
 * and clears them on unbind. If an id is missing or a view has the wrong type, binding stops with
 * the quoted field name.
 */
package com.brirovo.owner.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class FragmentTabMallHome$$ViewBinder<T extends FragmentTabMallHome> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.baseTitleBar = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_base_titlebar,
        "field 'baseTitleBar'"), R.id.rl_base_titlebar, "field 'baseTitleBar'");
    target.tvTitleLeft = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_left,
        "field 'tvTitleLeft'"), R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"),
        R.id.tv_title, "field 'tvTitle'");
    // The cart icon field is bound to R.id.iv_public rather than an id named after it, so changing
    // that shared id affects this field.
    target.ivShoppingCart = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_public,
        "field 'ivShoppingCart'"), R.id.iv_public, "field 'ivShoppingCart'");
    target.tvNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'"),
        R.id.tv_number, "field 'tvNumber'");
    target.ivPersonalCenter = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_personal_center,
        "field 'ivPersonalCenter'"), R.id.iv_personal_center, "field 'ivPersonalCenter'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here, so the fragment keeps no references to views of a
    // destroyed layout.
    target.baseTitleBar = null;
    target.tvTitleLeft = null;
    target.tvTitle = null;
    target.ivShoppingCart = null;
    target.tvNumber = null;
    target.ivPersonalCenter = null;
  }
}
