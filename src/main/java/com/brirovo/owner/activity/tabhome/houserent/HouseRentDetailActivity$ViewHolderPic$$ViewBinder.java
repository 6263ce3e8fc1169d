/*
 * Binds ViewHolderPic's picture pager, its circle indicator and the surrounding RelativeLayout,
 * and nulls them in unbind.
 */
package com.brirovo.owner.activity.tabhome.houserent;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class HouseRentDetailActivity$ViewHolderPic$$ViewBinder<T extends HouseRentDetailActivity.ViewHolderPic> implements ButterKnife.ViewBinder<T> {
  /**
   * All three must be found here, because bindPictures resizes layoutHouseRentPic, edits the
   * indicator's layout params and attaches the indicator to the pager.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewflow, "field 'viewflow'");
    target.viewflow = finder.castView(view, R.id.viewflow, "field 'viewflow'");
    view = finder.findRequiredView(source, R.id.viewflowindic, "field 'viewflowindic'");
    target.viewflowindic = finder.castView(view, R.id.viewflowindic, "field 'viewflowindic'");
    view = finder.findRequiredView(source, R.id.layout_house_rent_pic, "field 'layoutHouseRentPic'");
    target.layoutHouseRentPic = finder.castView(view, R.id.layout_house_rent_pic, "field 'layoutHouseRentPic'");
  }

  @Override
  public void unbind(T target) {
    target.viewflow = null;
    target.viewflowindic = null;
    target.layoutHouseRentPic = null;
  }
}
