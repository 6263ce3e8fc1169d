/*
 * Binds the no-data panel's three views into ViewHolderNoData and nulls them in unbind.
 */
package com.brirovo.owner.activity.tabhome.houserent;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class HouseRentDetailActivity$ViewHolderNoData$$ViewBinder<T extends HouseRentDetailActivity.ViewHolderNoData> implements ButterKnife.ViewBinder<T> {
  /**
   * iv_nodata_tip is cast to the holder's TextView field, so the layout must declare a TextView
   * under that ID. btn_nodata_to_do is the button whose clicks the activity's onClick matches by
   * this same ID.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_nodata_tip, "field 'ivNodataTip'");
    target.ivNodataTip = finder.castView(view, R.id.iv_nodata_tip, "field 'ivNodataTip'");
    view = finder.findRequiredView(source, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
    target.btnNodataToDo = finder.castView(view, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
    view = finder.findRequiredView(source, R.id.nodata_tips, "field 'nodataTips'");
    target.nodataTips = finder.castView(view, R.id.nodata_tips, "field 'nodataTips'");
  }

  @Override
  public void unbind(T target) {
    target.ivNodataTip = null;
    target.btnNodataToDo = null;
    target.nodataTips = null;
  }
}
