/*
 * Sets the status title and status tip text views of WashClothesDetailsActivity.ViewHolderStatus
 * from their ids under the source view, and nulls both on unbind. The activity writes both texts
 * on every status refresh, so each lookup is required and fails the bind, naming the field, when
 * its view is absent.
 */
package com.brirovo.owner.activity.tabhome.washclothes;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class WashClothesDetailsActivity$ViewHolderStatus$$ViewBinder<T extends com.brirovo.owner.activity.tabhome.washclothes.WashClothesDetailsActivity.ViewHolderStatus> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvWashClothesStatus = finder.castView(finder.<View>findRequiredView(source, R.id.tv_wash_clothes_status, "field 'tvWashClothesStatus'"), R.id.tv_wash_clothes_status, "field 'tvWashClothesStatus'");
    target.tvWashClothesStatusTips = finder.castView(finder.<View>findRequiredView(source, R.id.tv_wash_clothes_status_tips, "field 'tvWashClothesStatusTips'"), R.id.tv_wash_clothes_status_tips, "field 'tvWashClothesStatusTips'");
  }

  @Override public void unbind(T target) {
    target.tvWashClothesStatus = null;
    target.tvWashClothesStatusTips = null;
  }
}
