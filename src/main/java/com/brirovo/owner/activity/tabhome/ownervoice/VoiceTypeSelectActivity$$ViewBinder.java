/*
 * Connects VoiceTypeSelectActivity's two list fields to the views with ids lv_voice_type and
 * lv_my_estate, each looked up as required and cast to the field type. unbind clears both fields
 * to null.
 */
package com.brirovo.owner.activity.tabhome.ownervoice;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class VoiceTypeSelectActivity$$ViewBinder<T extends VoiceTypeSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_voice_type, "field 'lvVoiceType'");
    target.lvVoiceType = finder.castView(view, R.id.lv_voice_type, "field 'lvVoiceType'");
    view = finder.findRequiredView(source, R.id.lv_my_estate, "field 'lvMyEstate'");
    target.lvMyEstate = finder.castView(view, R.id.lv_my_estate, "field 'lvMyEstate'");
  }

  @Override
  public void unbind(T target) {
    target.lvVoiceType = null;
    target.lvMyEstate = null;
  }
}
