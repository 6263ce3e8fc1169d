/*
 * Binds the no-data panel's tip text, retry button and container for
 * WashClothesDetailsActivity.ViewHolderNoData by id under the source view, and nulls all three in
 * unbind.
 */
package com.brirovo.owner.activity.tabhome.washclothes;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class WashClothesDetailsActivity$ViewHolderNoData$$ViewBinder<T extends com.brirovo.owner.activity.tabhome.washclothes.WashClothesDetailsActivity.ViewHolderNoData> implements ButterKnife.ViewBinder<T> {
  /**
   * The activity later sets this button's text and click listener and makes the container visible,
   * so all three ids are required. Any absent or mistyped view aborts the bind with the quoted
   * field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.ivNodataTip = finder.castView(finder.<View>findRequiredView(source, R.id.iv_nodata_tip, "field 'ivNodataTip'"), R.id.iv_nodata_tip, "field 'ivNodataTip'");
    target.btnNodataToDo = finder.castView(finder.<View>findRequiredView(source, R.id.btn_nodata_to_do, "field 'btnNodataToDo'"), R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
    target.nodataTips = finder.castView(finder.<View>findRequiredView(source, R.id.nodata_tips, "field 'nodataTips'"), R.id.nodata_tips, "field 'nodataTips'");
  }

  @Override public void unbind(T target) {
    target.ivNodataTip = null;
    target.btnNodataToDo = null;
    target.nodataTips = null;
  }
}
