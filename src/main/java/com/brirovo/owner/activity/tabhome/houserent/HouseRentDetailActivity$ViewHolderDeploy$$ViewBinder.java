/*
 * Binds the facilities grid of ViewHolderDeploy, which bindDeploy later fills through its adapter,
 * and nulls it in unbind. A missing gv_house_deploy ID stops the binding.
 */
package com.brirovo.owner.activity.tabhome.houserent;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class HouseRentDetailActivity$ViewHolderDeploy$$ViewBinder<T extends HouseRentDetailActivity.ViewHolderDeploy> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv_house_deploy, "field 'gvHouseDeploy'");
    target.gvHouseDeploy = finder.castView(view, R.id.gv_house_deploy, "field 'gvHouseDeploy'");
  }

  @Override
  public void unbind(T target) {
    target.gvHouseDeploy = null;
  }
}
