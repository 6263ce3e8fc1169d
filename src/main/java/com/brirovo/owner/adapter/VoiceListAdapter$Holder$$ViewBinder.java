/*
 * Fills the seven view fields of a VoiceListAdapter.Holder from a row view and clears them again.
 * bind looks up each id as a required view, so a missing id makes binding fail. It casts each view
 * into the matching field and uses the field description in the error message. unbind sets every
 * field back to null so the holder drops its view references.
 */
package com.brirovo.owner.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class VoiceListAdapter$Holder$$ViewBinder<T extends VoiceListAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_estate_name, "field 'tvEstateName'");
    target.tvEstateName = finder.castView(view, R.id.tv_estate_name, "field 'tvEstateName'");
    view = finder.findRequiredView(source, R.id.iv_voice_type, "field 'ivVoiceType'");
    target.ivVoiceType = finder.castView(view, R.id.iv_voice_type, "field 'ivVoiceType'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.tv_pic_num, "field 'tvPicNum'");
    target.tvPicNum = finder.castView(view, R.id.tv_pic_num, "field 'tvPicNum'");
    view = finder.findRequiredView(source, R.id.rl_pic, "field 'rlPic'");
    target.rlPic = finder.castView(view, R.id.rl_pic, "field 'rlPic'");
  }

  /**
   * The fields are cleared in the same set that bind fills, so no view reference stays behind.
   */
  @Override public void unbind(T target) {
    target.tvEstateName = null;
    target.ivVoiceType = null;
    target.tvTime = null;
    target.tvContent = null;
    target.ivPic = null;
    target.tvPicNum = null;
    target.rlPic = null;
  }
}
