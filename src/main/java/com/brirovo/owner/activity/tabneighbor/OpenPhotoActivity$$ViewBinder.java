/*
 * Binds the title bar's left and title text views and the bottom bar layout onto the photo picker
 * activity's fields, using required lookups by id. unbind nulls the same three fields.
 */
package com.brirovo.owner.activity.tabneighbor;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class OpenPhotoActivity$$ViewBinder<T extends com.brirovo.owner.activity.tabneighbor.OpenPhotoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id makes the required lookup throw, naming the quoted field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'ivTitlebarLeft'");
    target.ivTitlebarLeft = finder.castView(view, R.id.tv_titlebar_left, "field 'ivTitlebarLeft'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
    target.rlBottom = finder.castView(view, R.id.rl_bottom, "field 'rlBottom'");
  }

  /**
   * Must clear exactly the fields bind assigned.
   */
  @Override public void unbind(T target) {
    target.ivTitlebarLeft = null;
    target.tvTitlebarTitle = null;
    target.rlBottom = null;
  }
}
