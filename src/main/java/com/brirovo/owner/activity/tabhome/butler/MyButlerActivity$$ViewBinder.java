/*
 * Binds MyButlerActivity's nine view fields from its layout when bind is called, and sets each one
 * back to null in unbind.
 */
package com.brirovo.owner.activity.tabhome.butler;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;
import com.brirovo.owner.view.RatingBar;

public class MyButlerActivity$$ViewBinder<T extends MyButlerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Each field is found by its resource id; findRequiredView fails with the quoted field
    // description when the id is absent, and castView casts the view to the field's type.
    target.ivIcon = finder.castView((View) finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'"), R.id.iv_icon, "field 'ivIcon'");
  target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
  target.tvEvaluationHint = finder.castView((View) finder.findRequiredView(source, R.id.tv_evaluation_hint, "field 'tvEvaluationHint'"), R.id.tv_evaluation_hint, "field 'tvEvaluationHint'");
  target.tvServiceAddress = finder.castView((View) finder.findRequiredView(source, R.id.tv_service_address, "field 'tvServiceAddress'"), R.id.tv_service_address, "field 'tvServiceAddress'");
  target.tvMore = finder.castView((View) finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'"), R.id.tv_more, "field 'tvMore'");
  target.tvCall = finder.castView((View) finder.findRequiredView(source, R.id.tv_call, "field 'tvCall'"), R.id.tv_call, "field 'tvCall'");
  target.rlCommentList = finder.castView((View) finder.findRequiredView(source, R.id.rl_comment_list, "field 'rlCommentList'"), R.id.rl_comment_list, "field 'rlCommentList'");
  target.tvEvaluate = finder.castView((View) finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate'"), R.id.tv_evaluate, "field 'tvEvaluate'");
  // rbAttitude is cast to the app's own RatingBar class, not the Android widget, so the layout
  // must use that class for this id.
  target.rbAttitude = finder.castView((View) finder.findRequiredView(source, R.id.rb_attitude, "field 'rbAttitude'"), R.id.rb_attitude, "field 'rbAttitude'");
  }

  @Override public void unbind(T target) {
    // unbind clears the same nine fields that bind set, dropping the activity's references to the
    // views.
    target.ivIcon = null;
    target.tvName = null;
    target.tvEvaluationHint = null;
    target.tvServiceAddress = null;
    target.tvMore = null;
    target.tvCall = null;
    target.rlCommentList = null;
    target.tvEvaluate = null;
    target.rbAttitude = null;
  }
}
