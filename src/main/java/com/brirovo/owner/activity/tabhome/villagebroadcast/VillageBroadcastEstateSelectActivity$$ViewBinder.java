/*
 * Binds the single estate ListView from the layout into the activity's lvMyEstate field, failing
 * if the id is absent, and nulls that field again on unbind.
 */
package com.brirovo.owner.activity.tabhome.villagebroadcast;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class VillageBroadcastEstateSelectActivity$$ViewBinder<T extends VillageBroadcastEstateSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_estate, "field 'lvMyEstate'");
    target.lvMyEstate = (ListView) finder.castView(view, R.id.lv_estate, "field 'lvMyEstate'");
  }

  @Override public void unbind(T target) {
    target.lvMyEstate = null;
  }
}
