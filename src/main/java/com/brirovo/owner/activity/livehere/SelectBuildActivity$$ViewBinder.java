/*
 * Binds SelectBuildActivity's five annotated fields to views in its layout. bind finds each
 * required id in source and casts it to the field's type, and unbind nulls the same fields.
 */
package com.brirovo.owner.activity.livehere;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class SelectBuildActivity$$ViewBinder<T extends com.brirovo.owner.activity.livehere.SelectBuildActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    target.nodataTips = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.nodata_tips, "field 'nodataTips'"), R.id.nodata_tips, "field 'nodataTips'"));
    target.ivNodataTip = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.iv_nodata_tip, "field 'ivNodataTip'"), R.id.iv_nodata_tip, "field 'ivNodataTip'"));
    target.btnNodataToDo = ((Button)finder.castView((View)finder.findRequiredView(source, R.id.btn_nodata_to_do, "field 'btnNodataToDo'"), R.id.btn_nodata_to_do, "field 'btnNodataToDo'"));
    // rlRegionHeaderZone is bound from id rl_region_list_header_zone, so the field name and id
    // differ; a layout without that id fails binding.
    target.rlRegionHeaderZone = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_region_list_header_zone, "field 'rlRegionHeaderZone'"), R.id.rl_region_list_header_zone, "field 'rlRegionHeaderZone'"));
    target.tvListHeadValue = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_list_head_value, "field 'tvListHeadValue'"), R.id.tv_list_head_value, "field 'tvListHeadValue'"));
  }

  @Override
  public void unbind(T target)
  {
    // Resets every field assigned in bind so the target stops referencing the layout's views.
    target.nodataTips = null;
    target.ivNodataTip = null;
    target.btnNodataToDo = null;
    target.rlRegionHeaderZone = null;
    target.tvListHeadValue = null;
  }
}
