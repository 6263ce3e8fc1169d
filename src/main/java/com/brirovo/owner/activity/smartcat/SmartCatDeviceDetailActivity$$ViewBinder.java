/*
 * Generated view binder for SmartCatDeviceDetailActivity: bind looks up each of the eight views by
 * id from the source, casts it to the field's declared type and assigns it. findRequiredView fails
 * when an id is absent, and the description string names the field in that error.
 */
package com.brirovo.owner.activity.smartcat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;
import com.brirovo.owner.view.MyCenterItem;

public class SmartCatDeviceDetailActivity$$ViewBinder<T extends SmartCatDeviceDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The three MyCenterItem rows, three action texts, version text and version container are bound
   * in the order the activity declares them.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.network, "field 'network'");
    target.network = finder.castView(view, R.id.network, "field 'network'");
    view = finder.findRequiredView(source, R.id.deviceid, "field 'deviceid'");
    target.deviceid = finder.castView(view, R.id.deviceid, "field 'deviceid'");
    view = finder.findRequiredView(source, R.id.restart, "field 'restart'");
    target.restart = finder.castView(view, R.id.restart, "field 'restart'");
    view = finder.findRequiredView(source, R.id.delete, "field 'delete'");
    target.delete = finder.castView(view, R.id.delete, "field 'delete'");
    view = finder.findRequiredView(source, R.id.upgrade, "field 'upgrade'");
    target.upgrade = finder.castView(view, R.id.upgrade, "field 'upgrade'");
    view = finder.findRequiredView(source, R.id.version, "field 'version'");
    target.version = finder.castView(view, R.id.version, "field 'version'");
    view = finder.findRequiredView(source, R.id.version_container, "field 'versionContainer'");
    target.versionContainer = finder.castView(view, R.id.version_container, "field 'versionContainer'");
  }

  /**
   * Nulls every bound field so the destroyed activity's views are no longer referenced.
   */
  @Override
  public void unbind(T target) {
    target.name = null;
    target.network = null;
    target.deviceid = null;
    target.restart = null;
    target.delete = null;
    target.upgrade = null;
    target.version = null;
    target.versionContainer = null;
  }
}
