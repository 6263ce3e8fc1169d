/*
 * Binds the identity application screen's views to the activity's fields, so the activity can use
 * them after its layout is set. bind looks up each of the five views by id and casts it to the
 * field's type. unbind clears the same fields.
 */
package com.brirovo.owner.activity.tabme.usercenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class IdentityAuthApplyActivity$$ViewBinder<T extends IdentityAuthApplyActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required, so ButterKnife fails the bind when an id is missing. The quoted field
   * name is what its error message reports.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_words, "field 'etWords'");
    target.etWords = finder.castView(view, R.id.et_words, "field 'etWords'");
    view = finder.findRequiredView(source, R.id.tv_example, "field 'tvExample'");
    target.tvExample = finder.castView(view, R.id.tv_example, "field 'tvExample'");
    view = finder.findRequiredView(source, R.id.iv_auth_type, "field 'ivAuthType'");
    target.ivAuthType = finder.castView(view, R.id.iv_auth_type, "field 'ivAuthType'");
    view = finder.findRequiredView(source, R.id.tv_auth_type, "field 'tvAuthType'");
    target.tvAuthType = finder.castView(view, R.id.tv_auth_type, "field 'tvAuthType'");
    view = finder.findRequiredView(source, R.id.tv_words, "field 'tvWords'");
    target.tvWords = finder.castView(view, R.id.tv_words, "field 'tvWords'");
  }

  /**
   * Nulls every field that bind set, so the activity stops holding references to its views.
   */
  @Override public void unbind(T target) {
    target.etWords = null;
    target.tvExample = null;
    target.ivAuthType = null;
    target.tvAuthType = null;
    target.tvWords = null;
  }
}
