/*
 * Binds the five views of the report-or-delete screen onto the activity's package-visible fields
 * and clears them again. bind looks up each view by id in the source, casts it to the field's type
 * and assigns it; unbind nulls the same five fields so the activity no longer holds view
 * references.
 */
package com.brirovo.owner.activity.tabneighbor;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class NoteReportDeleteActivity$$ViewBinder<T extends com.brirovo.owner.activity.tabneighbor.NoteReportDeleteActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is a required one, so ButterKnife throws if the layout has no view with that id;
   * the quoted field name appears in that error message.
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
   * Nulls the same five fields that bind assigned, so it must be kept in step with bind whenever a
   * binding is added or removed.
   */
  @Override public void unbind(T target) {
    target.cancel = null;
    target.title = null;
    target.rightMenu = null;
    target.label = null;
    target.listView = null;
  }
}
