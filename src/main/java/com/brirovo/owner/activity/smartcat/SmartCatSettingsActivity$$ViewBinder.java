/*
 * Connects each of the activity's twelve view fields to its view in the layout, using
 * ButterKnife's Finder. bind looks up each id in source and stores the view in the matching field
 * of target, and unbind sets all twelve fields back to null. The activity reads these fields from
 * initViews onward, so bind has to run before then.
 */
package com.brirovo.owner.activity.smartcat;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class SmartCatSettingsActivity$$ViewBinder<T extends SmartCatSettingsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so an id that is missing from source fails here rather
   * than leaving a field null. The quoted field name is only used to describe that failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each castView converts the found view to the declared type of the field it is assigned to,
    // such as SwitchItemView, SeekBar or RadioGroup.
    view = finder.findRequiredView(source, R.id.cat_exception_detect, "field 'catExceptionDetect'");
    target.catExceptionDetect = finder.castView(view, R.id.cat_exception_detect, "field 'catExceptionDetect'");
    view = finder.findRequiredView(source, R.id.seekbar, "field 'seekbar'");
    target.seekbar = finder.castView(view, R.id.seekbar, "field 'seekbar'");
    view = finder.findRequiredView(source, R.id.door_bell_switcher, "field 'doorBellSwitcher'");
    target.doorBellSwitcher = finder.castView(view, R.id.door_bell_switcher, "field 'doorBellSwitcher'");
    view = finder.findRequiredView(source, R.id.message_push, "field 'messagePush'");
    target.messagePush = finder.castView(view, R.id.message_push, "field 'messagePush'");
    view = finder.findRequiredView(source, R.id.restore_default_settings, "field 'restoreDefaultSettings'");
    target.restoreDefaultSettings = finder.castView(view, R.id.restore_default_settings, "field 'restoreDefaultSettings'");
    view = finder.findRequiredView(source, R.id.smart_detect_container, "field 'smartDetectContainer'");
    target.smartDetectContainer = finder.castView(view, R.id.smart_detect_container, "field 'smartDetectContainer'");
    view = finder.findRequiredView(source, R.id.high, "field 'high'");
    target.high = finder.castView(view, R.id.high, "field 'high'");
    view = finder.findRequiredView(source, R.id.low, "field 'low'");
    target.low = finder.castView(view, R.id.low, "field 'low'");
    view = finder.findRequiredView(source, R.id.switcher, "field 'switcher'");
    target.switcher = finder.castView(view, R.id.switcher, "field 'switcher'");
    view = finder.findRequiredView(source, R.id.time_tip, "field 'timeTip'");
    target.timeTip = finder.castView(view, R.id.time_tip, "field 'timeTip'");
    view = finder.findRequiredView(source, R.id.time_tip_container, "field 'timeTipContainer'");
    target.timeTipContainer = finder.castView(view, R.id.time_tip_container, "field 'timeTipContainer'");
    // This field is declared as a plain View, so it is assigned without a castView step.
    view = finder.findRequiredView(source, R.id.line_above_message_push, "field 'lineAboveMessagePush'");
    target.lineAboveMessagePush = view;
  }

  /**
   * Clears the same twelve fields that bind set, so target no longer holds references to those
   * views.
   */
  @Override public void unbind(T target) {
    target.catExceptionDetect = null;
    target.seekbar = null;
    target.doorBellSwitcher = null;
    target.messagePush = null;
    target.restoreDefaultSettings = null;
    target.smartDetectContainer = null;
    target.high = null;
    target.low = null;
    target.switcher = null;
    target.timeTip = null;
    target.timeTipContainer = null;
    target.lineAboveMessagePush = null;
  }
}
