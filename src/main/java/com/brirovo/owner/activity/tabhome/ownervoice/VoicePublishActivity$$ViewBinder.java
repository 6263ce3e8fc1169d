/*
 * Connects the six view fields of VoicePublishActivity to the views with the matching ids in its
 * layout, and clears them again. bind runs when the activity's views are bound. unbind sets every
 * field back to null, so the fields must not be used after it.
 */
package com.brirovo.owner.activity.tabhome.ownervoice;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class VoicePublishActivity$$ViewBinder<T extends VoicePublishActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up as required and then cast to the field's type. The quoted field name
    // serves only as the description in the error raised when the lookup or cast fails.
    view = finder.findRequiredView(source, R.id.gv_voice_type, "field 'gvVoiceType'");
    target.gvVoiceType = finder.castView(view, R.id.gv_voice_type, "field 'gvVoiceType'");
    view = finder.findRequiredView(source, R.id.et_desc, "field 'etDesc'");
    target.etDesc = finder.castView(view, R.id.et_desc, "field 'etDesc'");
    view = finder.findRequiredView(source, R.id.tv_words, "field 'tvWords'");
    target.tvWords = finder.castView(view, R.id.tv_words, "field 'tvWords'");
    view = finder.findRequiredView(source, R.id.rl_address, "field 'rlAddress'");
    target.rlAddress = finder.castView(view, R.id.rl_address, "field 'rlAddress'");
    view = finder.findRequiredView(source, R.id.tv_house_address_value, "field 'tvHouseAddressValue'");
    target.tvHouseAddressValue = finder.castView(view, R.id.tv_house_address_value, "field 'tvHouseAddressValue'");
    view = finder.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, R.id.iv_arrow, "field 'ivArrow'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references means the target no longer holds its views, and any later use of
    // these fields sees null.
    target.gvVoiceType = null;
    target.etDesc = null;
    target.tvWords = null;
    target.rlAddress = null;
    target.tvHouseAddressValue = null;
    target.ivArrow = null;
  }
}
