/*
 * Binds five views from NoteDetailActivity's layout into its package-visible fields and later
 * clears them. bind looks up each id in source through the finder, casts the view to the field's
 * widget type and assigns it. unbind sets the same five fields to null so the activity no longer
 * holds the views.
 */
package com.brirovo.owner.activity.tabneighbor;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

/**
 * com.brirovo.owner.activity.tabneighbor.NoteDetailActivity$$ViewBinder
 * */
public class NoteDetailActivity$$ViewBinder<T extends NoteDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    // Each id is looked up as required, so a layout missing any of these five ids makes bind fail
    // rather than leave a field null. The quoted text names the field in that error.
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = (ListView) finder.castView(view, R.id.listView, "field 'listView'");

    view = finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
    target.etInput = (EditText) finder.castView(view, R.id.et_input, "field 'etInput'");

    view = finder.findRequiredView(source, R.id.tv_publish, "field 'ivSend'");
    target.ivSend = (TextView) finder.castView(view, R.id.tv_publish, "field 'ivSend'");

    view = finder.findRequiredView(source, R.id.participant_container, "field 'participantStatusContainer'");
    target.participantStatusContainer = (RelativeLayout) finder.castView(view, R.id.participant_container, "field 'participantStatusContainer'");

    view = finder.findRequiredView(source, R.id.ll_bottom_container, "field 'llBottomContainer'");
    target.llBottomContainer = (LinearLayout) finder.castView(view, R.id.ll_bottom_container, "field 'llBottomContainer'");

  }

  @Override
  public void unbind(final T target) {
    target.listView = null;
    target.etInput = null;
    target.ivSend = null;
    target.participantStatusContainer = null;
    target.llBottomContainer = null;
  }
}
