/*
 * Binds the give-up screen's title bar, label and reason list to the activity's fields. bind looks
 * up and casts each of the five views by id, and unbind clears them again.
 */
package com.brirovo.owner.activity.tabme.usercenter;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class IdentityAuthGiveUpActivity$$ViewBinder<T extends IdentityAuthGiveUpActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required, so a missing id fails the bind. The quoted text names the field in
   * ButterKnife's error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.right_menu, "field 'rightMenu'");
    target.rightMenu = finder.castView(view, R.id.right_menu, "field 'rightMenu'");
    view = finder.findRequiredView(source, R.id.label, "field 'label'");
    target.label = finder.castView(view, R.id.label, "field 'label'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
  }

  /**
   * Clears the five bound fields so the activity no longer keeps its views.
   */
  @Override public void unbind(T target) {
    target.cancel = null;
    target.title = null;
    target.rightMenu = null;
    target.label = null;
    target.listView = null;
  }
}
