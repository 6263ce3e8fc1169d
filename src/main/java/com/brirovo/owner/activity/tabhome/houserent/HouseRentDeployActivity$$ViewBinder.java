/*
 * Binds HouseRentDeployActivity to its layout through ButterKnife. bind finds gv_house_deploy and
 * gv_house_empty with findRequiredView, which rejects a missing view, and casts both into the
 * target's SpanGridView fields. unbind sets both fields back to null to drop the references.
 */
package com.brirovo.owner.activity.tabhome.houserent;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;
import com.brirovo.owner.view.SpanGridView;

public class HouseRentDeployActivity$$ViewBinder<T extends HouseRentDeployActivity> implements ButterKnife.ViewBinder<T> {

  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.gv_house_deploy, "field 'gvHouseDeploy'");
    target.gvHouseDeploy = (SpanGridView) finder.castView(view, R.id.gv_house_deploy, "field 'gvHouseDeploy'");
    view = (View) finder.findRequiredView(source, R.id.gv_house_empty, "field 'gvHouseEmpty'");
    target.gvHouseEmpty = (SpanGridView) finder.castView(view, R.id.gv_house_empty, "field 'gvHouseEmpty'");
  }

  @Override 
  public void unbind(T target) {
    target.gvHouseDeploy = null;
    target.gvHouseEmpty = null;
  }
}
