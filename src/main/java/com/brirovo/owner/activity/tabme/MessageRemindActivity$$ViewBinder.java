/*
 * Attaches the reminder screen's three switches and two images to the matching fields of a
 * MessageRemindActivity, and detaches them again. bind looks up each view by resource id in the
 * source and casts it to the field's type. ButterKnife puts the field name passed along here into
 * its error when a view is missing or has the wrong type. unbind nulls the same five fields.
 */
package com.brirovo.owner.activity.tabme;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ht.baselib.views.slideswitch.ShSwitchView;
import com.brirovo.owner.R;

public class MessageRemindActivity$$ViewBinder<T extends MessageRemindActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sw_remind, "field 'swRemind'");
    target.swRemind = finder.castView(view, R.id.sw_remind, "field 'swRemind'");
    view = finder.findRequiredView(source, R.id.sw_remind_voice, "field 'swRemindVoice'");
    target.swRemindVoice = finder.castView(view, R.id.sw_remind_voice, "field 'swRemindVoice'");
    view = finder.findRequiredView(source, R.id.iv_remind_voice, "field 'ivRemindVoice'");
    target.ivRemindVoice = finder.castView(view, R.id.iv_remind_voice, "field 'ivRemindVoice'");
    view = finder.findRequiredView(source, R.id.sw_remind_shock, "field 'swRemindShock'");
    target.swRemindShock = finder.castView(view, R.id.sw_remind_shock, "field 'swRemindShock'");
    view = finder.findRequiredView(source, R.id.iv_remind_shock, "field 'ivRemindShock'");
    target.ivRemindShock = finder.castView(view, R.id.iv_remind_shock, "field 'ivRemindShock'");
  }

  /**
   * Nulls exactly the fields that bind set, so the activity must not touch these views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.swRemind = null;
    target.swRemindVoice = null;
    target.ivRemindVoice = null;
    target.swRemindShock = null;
    target.ivRemindShock = null;
  }
}
