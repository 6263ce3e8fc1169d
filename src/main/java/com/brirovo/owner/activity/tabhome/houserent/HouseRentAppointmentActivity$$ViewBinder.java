/*
 * Binds the two views HouseRentAppointmentActivity needs through ButterKnife. bind finds
 * gv_house_see_time and et_other_time with findRequiredView, which rejects a missing view, then
 * casts them into the target's gvHouseSeeTime and etOtherTime fields. unbind sets both fields back
 * to null so the activity drops its references.
 */
package com.brirovo.owner.activity.tabhome.houserent;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.brirovo.owner.R;
import com.brirovo.owner.view.InnerGridView;

public class HouseRentAppointmentActivity$$ViewBinder<T extends HouseRentAppointmentActivity> implements ButterKnife.ViewBinder<T> {

  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.gv_house_see_time, "field 'gvHouseSeeTime'");
    target.gvHouseSeeTime = (InnerGridView) finder.castView(view, R.id.gv_house_see_time, "field 'gvHouseSeeTime'");
    view = (View) finder.findRequiredView(source, R.id.et_other_time, "field 'etOtherTime'");
    target.etOtherTime = (EditText) finder.castView(view, R.id.et_other_time, "field 'etOtherTime'");
  }

  @Override 
  public void unbind(T target) {
    target.gvHouseSeeTime = null;
    target.etOtherTime = null;
  }
}
