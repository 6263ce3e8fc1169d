/*
 * Connects VoiceListActivity's five view fields to their layout views and clears them again. bind
 * looks up each id as a required view and casts it into the matching field. unbind nulls the same
 * fields so the activity no longer holds those views.
 */
package com.brirovo.owner.activity.tabhome.ownervoice;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class VoiceListActivity$$ViewBinder<T extends com.brirovo.owner.activity.tabhome.ownervoice.VoiceListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is looked up by id in source and cast to the field's declared type. The quoted text
   * names the field in the error the finder raises if the view is missing or has the wrong type.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_font_filter, "field 'tvFontFilter'");
    target.tvFontFilter = finder.castView(view, R.id.tv_font_filter, "field 'tvFontFilter'");
    view = finder.findRequiredView(source, R.id.listView, "field 'plvListview'");
    target.plvListview = finder.castView(view, R.id.listView, "field 'plvListview'");
    view = finder.findRequiredView(source, R.id.iv_nodata_tip, "field 'ivNodataTip'");
    target.ivNodataTip = finder.castView(view, R.id.iv_nodata_tip, "field 'ivNodataTip'");
    view = finder.findRequiredView(source, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
    target.btnNodataToDo = finder.castView(view, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
    view = finder.findRequiredView(source, R.id.nodata_tips, "field 'nodataTips'");
    target.nodataTips = finder.castView(view, R.id.nodata_tips, "field 'nodataTips'");
  }

  @Override public void unbind(T target) {
    target.tvFontFilter = null;
    target.plvListview = null;
    target.ivNodataTip = null;
    target.btnNodataToDo = null;
    target.nodataTips = null;
  }
}
