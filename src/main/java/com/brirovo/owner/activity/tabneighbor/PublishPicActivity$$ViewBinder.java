/*
 * Fills PublishPicActivity's four annotated view fields by id lookup and cast during bind. unbind
 * sets them back to null so the activity no longer references the views.
 */
package com.brirovo.owner.activity.tabneighbor;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class PublishPicActivity$$ViewBinder<T extends PublishPicActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {

    // Each lookup is required: a missing id makes binding fail with the quoted field name instead
    // of leaving a null field.
    target.etWords = finder.castView((View) finder.findRequiredView(source, R.id.et_words, "field 'etWords'"), R.id.et_words, "field 'etWords'");
    target.tvWords = finder.castView((View) finder.findRequiredView(source, R.id.tv_words, "field 'tvWords'"), R.id.tv_words, "field 'tvWords'");
    target.tvWarm = finder.castView((View) finder.findRequiredView(source, R.id.tv_warm, "field 'tvWarm'"), R.id.tv_warm, "field 'tvWarm'");
    target.flGv = finder.castView((View) finder.findRequiredView(source, R.id.fl_gv, "field 'flGv'"), R.id.fl_gv, "field 'flGv'");
}

  @Override
  public void unbind(T target) {

    target.etWords = null;
    target.tvWords = null;
    target.tvWarm = null;
    target.flGv = null;
}
}
