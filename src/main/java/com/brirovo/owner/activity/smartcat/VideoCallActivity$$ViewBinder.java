/*
 * Binds the sixteen views of the video-call layout to the activity's package-visible fields, and
 * clears them again. bind looks up each id in source through the finder and casts the result to
 * the field's declared type. unbind nulls the same fields. bind must run before the activity reads
 * any of these fields, and after unbind every one of them is null.
 */
package com.brirovo.owner.activity.smartcat;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class VideoCallActivity$$ViewBinder<T extends com.brirovo.owner.activity.smartcat.VideoCallActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One local is reused for every lookup. The quoted description passed with each id names the
    // target field, and it appears in the error that findRequiredView raises when that view is
    // absent from the layout.
    View view;
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    // castView converts to the field's declared type, so a layout element of a different type
    // makes binding fail here rather than at first use in the activity.
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.surface_view, "field 'surfaceView'");
    target.surfaceView = finder.castView(view, R.id.surface_view, "field 'surfaceView'");
    view = finder.findRequiredView(source, R.id.iv_close_voice, "field 'ivCloseVoice'");
    target.ivCloseVoice = finder.castView(view, R.id.iv_close_voice, "field 'ivCloseVoice'");
    view = finder.findRequiredView(source, R.id.tv_call_time, "field 'tvCallTime'");
    target.tvCallTime = finder.castView(view, R.id.tv_call_time, "field 'tvCallTime'");
    view = finder.findRequiredView(source, R.id.layout_video, "field 'layoutVideo'");
    target.layoutVideo = finder.castView(view, R.id.layout_video, "field 'layoutVideo'");
    view = finder.findRequiredView(source, R.id.layout_cancel, "field 'layoutCancel'");
    target.layoutCancel = finder.castView(view, R.id.layout_cancel, "field 'layoutCancel'");
    view = finder.findRequiredView(source, R.id.layout_voice, "field 'layoutVoice'");
    target.layoutVoice = finder.castView(view, R.id.layout_voice, "field 'layoutVoice'");
    view = finder.findRequiredView(source, R.id.layout_press_speak, "field 'layoutPressSpeak'");
    target.layoutPressSpeak = finder.castView(view, R.id.layout_press_speak, "field 'layoutPressSpeak'");
    view = finder.findRequiredView(source, R.id.layout_snapshot, "field 'layoutSnapshot'");
    target.layoutSnapshot = finder.castView(view, R.id.layout_snapshot, "field 'layoutSnapshot'");
    view = finder.findRequiredView(source, R.id.btn_video, "field 'btnVideo'");
    target.btnVideo = finder.castView(view, R.id.btn_video, "field 'btnVideo'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    view = finder.findRequiredView(source, R.id.btn_voice, "field 'btnVoice'");
    target.btnVoice = finder.castView(view, R.id.btn_voice, "field 'btnVoice'");
    view = finder.findRequiredView(source, R.id.btn_press_speak, "field 'btnPressSpeak'");
    target.btnPressSpeak = finder.castView(view, R.id.btn_press_speak, "field 'btnPressSpeak'");
    view = finder.findRequiredView(source, R.id.btn_snapshot, "field 'btnSnapshot'");
    target.btnSnapshot = finder.castView(view, R.id.btn_snapshot, "field 'btnSnapshot'");
    view = finder.findRequiredView(source, R.id.layout_middle, "field 'layoutMiddle'");
    target.layoutMiddle = finder.castView(view, R.id.layout_middle, "field 'layoutMiddle'");
    view = finder.findRequiredView(source, R.id.iv_thumbnail, "field 'ivThumbnail'");
    target.ivThumbnail = finder.castView(view, R.id.iv_thumbnail, "field 'ivThumbnail'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field bound above, in the same order, so the activity keeps no references to
    // the released views. The activity's own null checks on tvCallTime, ivThumbnail and
    // ivCloseVoice cover reads made after this point.
    target.tvNickname = null;
    target.surfaceView = null;
    target.ivCloseVoice = null;
    target.tvCallTime = null;
    target.layoutVideo = null;
    target.layoutCancel = null;
    target.layoutVoice = null;
    target.layoutPressSpeak = null;
    target.layoutSnapshot = null;
    target.btnVideo = null;
    target.btnCancel = null;
    target.btnVoice = null;
    target.btnPressSpeak = null;
    target.btnSnapshot = null;
    target.layoutMiddle = null;
    target.ivThumbnail = null;
  }
}
