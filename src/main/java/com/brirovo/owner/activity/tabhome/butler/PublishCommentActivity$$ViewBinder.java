/*
 * Attaches the activity's annotated view fields to the views of a layout, and detaches them again.
 * bind resolves each of nine view ids from the source, casts the view to the field's type and
 * stores it on the target. unbind clears the same nine fields so the target no longer holds the
 * views.
 */
package com.brirovo.owner.activity.tabhome.butler;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class PublishCommentActivity$$ViewBinder<T extends com.brirovo.owner.activity.tabhome.butler.PublishCommentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required: if an id is not found in source, ButterKnife fails with an error that
   * names the quoted field. castView then converts the View to the declared field type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitleBarRight'");
    target.tvTitleBarRight = finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitleBarRight'");
    view = finder.findRequiredView(source, R.id.rb_attitude, "field 'rbAttitude'");
    target.rbAttitude = finder.castView(view, R.id.rb_attitude, "field 'rbAttitude'");
    view = finder.findRequiredView(source, R.id.rb_respond, "field 'rbRespond'");
    target.rbRespond = finder.castView(view, R.id.rb_respond, "field 'rbRespond'");
    view = finder.findRequiredView(source, R.id.rb_skill, "field 'rbSkill'");
    target.rbSkill = finder.castView(view, R.id.rb_skill, "field 'rbSkill'");
    view = finder.findRequiredView(source, R.id.et_words, "field 'etWords'");
    target.etWords = finder.castView(view, R.id.et_words, "field 'etWords'");
    view = finder.findRequiredView(source, R.id.attitude_score, "field 'tvAttitudeScore'");
    target.tvAttitudeScore = finder.castView(view, R.id.attitude_score, "field 'tvAttitudeScore'");
    view = finder.findRequiredView(source, R.id.respond_score, "field 'tvRespondScore'");
    target.tvRespondScore = finder.castView(view, R.id.respond_score, "field 'tvRespondScore'");
    view = finder.findRequiredView(source, R.id.skill_score, "field 'tvSkillScore'");
    target.tvSkillScore = finder.castView(view, R.id.skill_score, "field 'tvSkillScore'");
    view = finder.findRequiredView(source, R.id.anonymous, "field 'anonymous'");
    target.anonymous = finder.castView(view, R.id.anonymous, "field 'anonymous'");
  }

  /**
   * Sets every field that bind assigned to null. Views used after this point will be null.
   */
  @Override public void unbind(T target) {
    target.tvTitleBarRight = null;
    target.rbAttitude = null;
    target.rbRespond = null;
    target.rbSkill = null;
    target.etWords = null;
    target.tvAttitudeScore = null;
    target.tvRespondScore = null;
    target.tvSkillScore = null;
    target.anonymous = null;
  }
}
