/*
 * Binds the progress panel's header text, divider image and inner list for
 * WashClothesDetailsActivity.ViewHolderProgress by id under the source view, and clears them on
 * unbind.
 */
package com.brirovo.owner.activity.tabhome.washclothes;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class WashClothesDetailsActivity$ViewHolderProgress$$ViewBinder<T extends com.brirovo.owner.activity.tabhome.washclothes.WashClothesDetailsActivity.ViewHolderProgress> implements ButterKnife.ViewBinder<T> {
  /**
   * The activity hides and shows the divider and the list together and swaps the header arrow, so
   * all three ids must be present. castView fails, naming the field, if a view's type differs from
   * its field, for example a divider that is not an ImageView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvWashClothesProgress = finder.castView(finder.<View>findRequiredView(source, R.id.tv_wash_clothes_progress, "field 'tvWashClothesProgress'"), R.id.tv_wash_clothes_progress, "field 'tvWashClothesProgress'");
    target.viewDivider = finder.castView(finder.<View>findRequiredView(source, R.id.view_divider, "field 'viewDivider'"), R.id.view_divider, "field 'viewDivider'");
    target.listviewWashClothesProgress = finder.castView(finder.<View>findRequiredView(source, R.id.listview_wash_clothes_progress, "field 'listviewWashClothesProgress'"), R.id.listview_wash_clothes_progress, "field 'listviewWashClothesProgress'");
  }

  @Override public void unbind(T target) {
    target.tvWashClothesProgress = null;
    target.viewDivider = null;
    target.listviewWashClothesProgress = null;
  }
}
