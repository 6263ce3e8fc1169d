/*
 * Attaches the call and feedback rows of ServiceFeedbackActivity's layout to its two MyCenterItem
 * fields by resource id, casting each view to the field's type. unbind nulls both fields. A
 * missing or mistyped view makes ButterKnife throw an error that names the field.
 */
package com.brirovo.owner.activity.tabme;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;
import com.brirovo.owner.view.MyCenterItem;

public class ServiceFeedbackActivity$$ViewBinder<T extends ServiceFeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_center_item_call, "field 'myCenterItemCall'");
    target.myCenterItemCall = finder.castView(view, R.id.my_center_item_call, "field 'myCenterItemCall'");
    view = finder.findRequiredView(source, R.id.my_center_item_feedback, "field 'myCenterItemFeedback'");
    target.myCenterItemFeedback = finder.castView(view, R.id.my_center_item_feedback, "field 'myCenterItemFeedback'");
  }

  @Override public void unbind(T target) {
    target.myCenterItemCall = null;
    target.myCenterItemFeedback = null;
  }
}
