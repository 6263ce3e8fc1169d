/*
 * Binds MaintainActivity's no-data tip text, its action button and the container holding them by
 * resource id, casting each required view to its field type. unbind nulls all three fields again.
 */
package com.brirovo.owner.activity.main;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class MaintainActivity$$ViewBinder<T extends com.brirovo.owner.activity.main.MaintainActivity>
    implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.ivNodataTip = (TextView) finder.castView((View) finder.findRequiredView(source,
        R.id.iv_nodata_tip, "field 'ivNodataTip'"), R.id.iv_nodata_tip, "field 'ivNodataTip'");
    target.btnNodataToDo = (Button) finder.castView((View) finder.findRequiredView(source,
        R.id.btn_nodata_to_do, "field 'btnNodataToDo'"), R.id.btn_nodata_to_do,
        "field 'btnNodataToDo'");
    target.nodataTips = (RelativeLayout) finder.castView((View) finder.findRequiredView(source,
        R.id.nodata_tips, "field 'nodataTips'"), R.id.nodata_tips, "field 'nodataTips'");
  }

  /**
   * Clears exactly the three fields bind sets, so the activity no longer holds these views after
   * teardown.
   */
  @Override
  public void unbind(final T target) {
    target.ivNodataTip = null;
    target.btnNodataToDo = null;
    target.nodataTips = null;
  }
}
