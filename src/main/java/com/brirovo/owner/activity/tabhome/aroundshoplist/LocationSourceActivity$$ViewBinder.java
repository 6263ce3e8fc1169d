/*
 * Finds the view with id map_view in the source, casts it to the map library's MapView and assigns
 * it to the activity's mapView field; unbind sets that field back to null.
 */
package com.brirovo.owner.activity.tabhome.aroundshoplist;

import android.view.View;

import butterknife.ButterKnife;

import com.amap.api.maps2d.MapView;
import com.brirovo.owner.R;

public class LocationSourceActivity$$ViewBinder<T extends com.brirovo.owner.activity.tabhome.aroundshoplist.LocationSourceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.map_view, "field 'mapView'");
    target.mapView = (MapView) finder.castView(view, R.id.map_view, "field 'mapView'");
  }

  @Override
  public void unbind(T target) {
    target.mapView = null;
  }
}
