/*
 * Wires VillageBroadcastListActivity's seven view fields to views in its layout, and clears them
 * again. bind looks up each id under source through the finder, casts the view to the field's
 * widget type and stores it on the target. unbind nulls the same seven fields, so the target keeps
 * no view references. bind has to run after the layout is in place and before the activity uses
 * any of these fields.
 */
package com.brirovo.owner.activity.tabhome.villagebroadcast;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.brirovo.owner.R;

/**
 * Activity$$ViewBinder
 */
public class VillageBroadcastListActivity$$ViewBinder<T extends VillageBroadcastListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, passing the field name as the description for the error
   * raised when the id is missing. castView then checks the view against the declared widget type,
   * so a layout id on the wrong widget class fails here rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.plvListview = (PullAndUpToRefreshView) finder.castView((View) finder.findRequiredView(source, R.id.plv_listview, "field 'plvListview'"), R.id.plv_listview, "field 'plvListview'");
    target.ivNodataTip = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.iv_nodata_tip, "field 'ivNodataTip'"), R.id.iv_nodata_tip, "field 'ivNodataTip'");
    target.btnNodataToDo = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_nodata_to_do, "field 'btnNodataToDo'"), R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
    target.nodataTips = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.nodata_tips, "field 'nodataTips'"), R.id.nodata_tips, "field 'nodataTips'");
    target.tvMyEstate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_my_estate, "field 'tvMyEstate'"), R.id.tv_my_estate, "field 'tvMyEstate'");
    target.tvRightArrow = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_right_arrow, "field 'tvRightArrow'"), R.id.tv_right_arrow, "field 'tvRightArrow'");
    target.rlEstateSelect = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_estate_select, "field 'rlEstateSelect'"), R.id.rl_estate_select, "field 'rlEstateSelect'");
  }

  /**
   * Nulls exactly the fields that bind set.
   */
  @Override public void unbind(T target) {
    target.plvListview = null;
    target.ivNodataTip = null;
    target.btnNodataToDo = null;
    target.nodataTips = null;
    target.tvMyEstate = null;
    target.tvRightArrow = null;
    target.rlEstateSelect = null;
  }
}
