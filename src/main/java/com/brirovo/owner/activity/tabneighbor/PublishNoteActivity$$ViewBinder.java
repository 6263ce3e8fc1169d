/*
 * Looks up the four views named by PublishNoteActivity's annotated fields by id and casts each to
 * its field's type. unbind sets those fields back to null so the activity no longer holds the
 * views; bind must run before the activity uses them.
 */
package com.brirovo.owner.activity.tabneighbor;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class PublishNoteActivity$$ViewBinder<T extends PublishNoteActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {

    // Every lookup here is required: if the layout lacks the id, binding fails with the quoted
    // field name rather than leaving the field null.
    target.tvTitlebarRight = finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'"), R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    target.etWords = finder.castView((View) finder.findRequiredView(source, R.id.et_words, "field 'etWords'"), R.id.et_words, "field 'etWords'");
    target.tvWords = finder.castView((View) finder.findRequiredView(source, R.id.tv_words, "field 'tvWords'"), R.id.tv_words, "field 'tvWords'");
    target.lvLabel = finder.castView((View) finder.findRequiredView(source, R.id.lv_label, "field 'lvLabel'"), R.id.lv_label, "field 'lvLabel'");
}

  @Override
  public void unbind(T target) {

    target.tvTitlebarRight = null;
    target.etWords = null;
    target.tvWords = null;
    target.lvLabel = null;
}
}
