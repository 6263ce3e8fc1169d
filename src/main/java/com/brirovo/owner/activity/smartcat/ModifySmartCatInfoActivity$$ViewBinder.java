/*
 * Connects ModifySmartCatInfoActivity to its layout: bind stores the R.id.nickname view in the
 * nickname field as a ClearEditText, and unbind clears that reference.
 */
package com.brirovo.owner.activity.smartcat;

import android.view.View;

import butterknife.ButterKnife;

import com.ht.baselib.views.ClearEditText;
import com.brirovo.owner.R;

public class ModifySmartCatInfoActivity$$ViewBinder<T extends ModifySmartCatInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nickname, "field 'nickname'");
    // castView fails with the quoted description if the found view is not a ClearEditText.
    target.nickname = finder.<ClearEditText>castView(view, R.id.nickname, "field 'nickname'");
  }

  @Override public void unbind(T target) {
    target.nickname = null;
  }
}
