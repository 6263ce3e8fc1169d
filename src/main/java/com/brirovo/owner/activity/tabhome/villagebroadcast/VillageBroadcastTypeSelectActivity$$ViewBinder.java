/*
 * Binds VillageBroadcastTypeSelectActivity's lvType field to the lv_type view, failing if that
 * view is missing or is not a ListView. unbind sets the field back to null.
 */
package com.brirovo.owner.activity.tabhome.villagebroadcast;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

/**
 * Activity$$ViewBinder
 */
public class VillageBroadcastTypeSelectActivity$$ViewBinder<T extends VillageBroadcastTypeSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.lvType = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_type, "field 'lvType'"), R.id.lv_type, "field 'lvType'");
  }

  @Override public void unbind(T target) {
    target.lvType = null;
  }
}
