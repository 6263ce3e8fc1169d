/*
 * ButterKnife binder for HouseRentInActivity. bind finds nine views in the source by id: the
 * pull-to-refresh list, the empty-state tip, button and container, the back icon, the title bar
 * with its two texts, and the collect entry. It casts each one into the matching activity field,
 * and unbind sets all nine fields back to null.
 */
package com.brirovo.owner.activity.tabhome.houserent;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class HouseRentInActivity$$ViewBinder<T extends com.brirovo.owner.activity.tabhome.houserent.HouseRentInActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when an id is missing, so a layout
    // lacking any of these ids makes bind fail instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.plv_listview, "field 'plvListview'");
    target.plvListview = finder.castView(view, R.id.plv_listview, "field 'plvListview'");
    view = finder.findRequiredView(source, R.id.iv_nodata_tip, "field 'ivNodataTip'");
    target.ivNodataTip = finder.castView(view, R.id.iv_nodata_tip, "field 'ivNodataTip'");
    view = finder.findRequiredView(source, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
    target.btnNodataToDo = finder.castView(view, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
    view = finder.findRequiredView(source, R.id.nodata_tips, "field 'nodataTips'");
    target.nodataTips = finder.castView(view, R.id.nodata_tips, "field 'nodataTips'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The title_bar id goes into the field named tittleBar; both the assignment and the
    // description string use that field name, so renaming the field means changing both.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'tittleBar'");
    target.tittleBar = finder.castView(view, R.id.title_bar, "field 'tittleBar'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_up, "field 'tvTitlebarUp'");
    target.tvTitlebarUp = finder.castView(view, R.id.tv_titlebar_up, "field 'tvTitlebarUp'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_down, "field 'tvTitlebarDown'");
    target.tvTitlebarDown = finder.castView(view, R.id.tv_titlebar_down, "field 'tvTitlebarDown'");
    view = finder.findRequiredView(source, R.id.iv_my_collect, "field 'ivMyCollect'");
    target.ivMyCollect = finder.castView(view, R.id.iv_my_collect, "field 'ivMyCollect'");
  }

  @Override
  public void unbind(T target) {
    target.plvListview = null;
    target.ivNodataTip = null;
    target.btnNodataToDo = null;
    target.nodataTips = null;
    target.ivBack = null;
    target.tittleBar = null;
    target.tvTitlebarUp = null;
    target.tvTitlebarDown = null;
    target.ivMyCollect = null;
  }
}
