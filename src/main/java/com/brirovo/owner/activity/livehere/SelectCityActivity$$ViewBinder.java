/*
 * Binds SelectCityActivity's no-data panel, its tip text, its retry button and the region list
 * header from the layout into the activity's fields, and clears them again on unbind. Each view is
 * looked up with findRequiredView, which fails with the given field description when the id is
 * absent, and castView fails when the found view has another type.
 */
package com.brirovo.owner.activity.livehere;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class SelectCityActivity$$ViewBinder<T extends com.brirovo.owner.activity.livehere.SelectCityActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.nodataTips = (RelativeLayout) finder.castView((View)finder.findRequiredView(source, R.id.nodata_tips, "field 'nodataTips'"), R.id.nodata_tips, "field 'nodataTips'");
    target.ivNodataTip = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.iv_nodata_tip, "field 'ivNodataTip'"), R.id.iv_nodata_tip, "field 'ivNodataTip'");
    target.btnNodataToDo = (Button) finder.castView((View)finder.findRequiredView(source, R.id.btn_nodata_to_do, "field 'btnNodataToDo'"), R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
    target.rlRegionListHeaderZone = (RelativeLayout) finder.castView((View)finder.findRequiredView(source, R.id.rl_region_list_header_zone, "field 'rlRegionListHeaderZone'"), R.id.rl_region_list_header_zone, "field 'rlRegionListHeaderZone'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field on unbind means the activity's null check on nodataTips in
    // updateViewState treats the panel as gone.
    target.nodataTips = null;
    target.ivNodataTip = null;
    target.btnNodataToDo = null;
    target.rlRegionListHeaderZone = null;
  }
}
