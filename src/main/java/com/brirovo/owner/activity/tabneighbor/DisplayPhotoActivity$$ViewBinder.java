/*
 * Butter Knife binder for DisplayPhotoActivity's title bar: bind looks up six required views by
 * id, casts each to its field's type and assigns it to the target, and unbind nulls the same six
 * fields. In two places the field names do not follow the ids: tv_titlebar_left goes to
 * ivTitlebarLeft, and tv_titlebar_title goes to textviewIndicator, which the activity uses as its
 * page counter.
 */
package com.brirovo.owner.activity.tabneighbor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class DisplayPhotoActivity$$ViewBinder<T extends com.brirovo.owner.activity.tabneighbor.DisplayPhotoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitleBarleft'");
    target.ivTitleBarleft = finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitleBarleft'");
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
    // ivTitlebarLeft (a TextView) and ivTitleBarleft (an ImageView) differ only in letter case.
    view = finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'ivTitlebarLeft'");
    target.ivTitlebarLeft = finder.castView(view, R.id.tv_titlebar_left, "field 'ivTitlebarLeft'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'textviewIndicator'");
    target.textviewIndicator = finder.castView(view, R.id.tv_titlebar_title, "field 'textviewIndicator'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    target.tvTitlebarRight = finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
  }

  /**
   * Clears every bound field so the activity no longer refers to its views.
   */
  @Override public void unbind(T target) {
    target.llLeft = null;
    target.ivTitleBarleft = null;
    target.layoutTitle = null;
    target.ivTitlebarLeft = null;
    target.textviewIndicator = null;
    target.tvTitlebarRight = null;
  }
}
