/*
 * Binds the single tips text of ViewHolderAuthTips from the given view and nulls it in unbind. The
 * view must contain tv_auth_tips, or binding fails with the quoted field name.
 */
package com.brirovo.owner.activity.tabhome.houserent;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class HouseRentDetailActivity$ViewHolderAuthTips$$ViewBinder<T extends HouseRentDetailActivity.ViewHolderAuthTips> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_auth_tips, "field 'tvAuthTips'");
    target.tvAuthTips = finder.castView(view, R.id.tv_auth_tips, "field 'tvAuthTips'");
  }

  @Override
  public void unbind(T target) {
    target.tvAuthTips = null;
  }
}
