/*
 * Binds the status section's title and hint text views, which the activity rewrites on every
 * status refresh. A missing id or a widget that isn't a TextView fails binding, and unbind clears
 * both fields.
 */
package com.brirovo.owner.activity.tabmall;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class MallOrderAfterSaleProgressActivity$ViewHolderStatus$$ViewBinder<T extends com.brirovo.owner.activity.tabmall.MallOrderAfterSaleProgressActivity.ViewHolderStatus> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_base_state, "field 'tvBaseState'");
    target.tvBaseState = (TextView) finder.castView(view, R.id.tv_base_state, "field 'tvBaseState'");
    view = finder.findRequiredView(source, R.id.tv_base_hint, "field 'tvBaseHint'");
    target.tvBaseHint = (TextView) finder.castView(view, R.id.tv_base_hint, "field 'tvBaseHint'");
  }

  @Override
  public void unbind(T target) {
    target.tvBaseState = null;
    target.tvBaseHint = null;
  }
}
