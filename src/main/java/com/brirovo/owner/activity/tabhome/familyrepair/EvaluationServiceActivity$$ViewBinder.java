/*
 * Binds the four annotated view fields of EvaluationServiceActivity to views found in source by
 * resource id, and clears them on unbind. Each field goes through findRequiredView and then
 * castView, so a view that is missing or of the wrong type fails during bind. The quoted string
 * names the field in that failure.
 */
package com.brirovo.owner.activity.tabhome.familyrepair;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;
import com.brirovo.owner.view.RatingBarView;

public class EvaluationServiceActivity$$ViewBinder<T extends EvaluationServiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rb_evaluation, "field 'rbEvaluation'");
    target.rbEvaluation = finder.castView(view, R.id.rb_evaluation, "field 'rbEvaluation'");
    view = finder.findRequiredView(source, R.id.tv_evaluation, "field 'tvEvaluation'");
    target.tvEvaluation = finder.castView(view, R.id.tv_evaluation, "field 'tvEvaluation'");
    view = finder.findRequiredView(source, R.id.et_evaluation, "field 'etEvaluation'");
    target.etEvaluation = finder.castView(view, R.id.et_evaluation, "field 'etEvaluation'");
    view = finder.findRequiredView(source, R.id.tv_prompt, "field 'tvPrompt'");
    target.tvPrompt = finder.castView(view, R.id.tv_prompt, "field 'tvPrompt'");
  }

  @Override public void unbind(T target) {
    // Nulling each field lets the activity drop its references to the bound views.
    target.rbEvaluation = null;
    target.tvEvaluation = null;
    target.etEvaluation = null;
    target.tvPrompt = null;
  }
}
