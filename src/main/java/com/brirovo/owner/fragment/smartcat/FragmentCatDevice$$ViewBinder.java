/*
 * Connects the fourteen view fields of FragmentCatDevice to the views in its inflated layout, and
 * later releases them. bind looks up each view by resource id in the given source, casts it to the
 * field's declared type and stores it on the target. unbind sets the same fields back to null.
 * FragmentCatDevice calls ButterKnife.bind after inflating its layout and ButterKnife.unbind in
 * onDestroyView, and ButterKnife dispatches those calls to these two methods.
 */
package com.brirovo.owner.fragment.smartcat;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;
import com.brirovo.owner.view.MyCenterItem;

public class FragmentCatDevice$$ViewBinder<T extends FragmentCatDevice> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first finds one required view and then casts it. The string argument only
   * names the field in the error ButterKnife raises when the id is missing from the layout or the
   * view has another type. A layout lacking any of these ids therefore fails here, during binding,
   * rather than later with a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_wifi_status, "field 'ivWifiStatus'");
    target.ivWifiStatus = finder.castView(view, R.id.iv_wifi_status, "field 'ivWifiStatus'");
    view = finder.findRequiredView(source, R.id.tv_battery_num, "field 'tvBatteryNum'");
    target.tvBatteryNum = finder.castView(view, R.id.tv_battery_num, "field 'tvBatteryNum'");
    view = finder.findRequiredView(source, R.id.tv_device_name, "field 'tvDeviceName'");
    target.tvDeviceName = finder.castView(view, R.id.tv_device_name, "field 'tvDeviceName'");
    view = finder.findRequiredView(source, R.id.mv_start_cat_eye, "field 'mvStartCatEye'");
    target.mvStartCatEye = finder.castView(view, R.id.mv_start_cat_eye, "field 'mvStartCatEye'");
    view = finder.findRequiredView(source, R.id.mv_alert_msg, "field 'mvAlertMsg'");
    target.mvAlertMsg = finder.castView(view, R.id.mv_alert_msg, "field 'mvAlertMsg'");
    view = finder.findRequiredView(source, R.id.mv_visitor_records, "field 'mvVisitorRecords'");
    target.mvVisitorRecords = finder.castView(view, R.id.mv_visitor_records, "field 'mvVisitorRecords'");
    view = finder.findRequiredView(source, R.id.mv_img_records, "field 'mvImgRecords'");
    target.mvImgRecords = finder.castView(view, R.id.mv_img_records, "field 'mvImgRecords'");
    view = finder.findRequiredView(source, R.id.tv_wifi_status, "field 'tvWifiStatus'");
    target.tvWifiStatus = finder.castView(view, R.id.tv_wifi_status, "field 'tvWifiStatus'");
    view = finder.findRequiredView(source, R.id.iv_battery, "field 'ivBattery'");
    target.ivBattery = finder.castView(view, R.id.iv_battery, "field 'ivBattery'");
    view = finder.findRequiredView(source, R.id.mv_contact_phone, "field 'mvContactPhone'");
    target.mvContactPhone = finder.castView(view, R.id.mv_contact_phone, "field 'mvContactPhone'");
    view = finder.findRequiredView(source, R.id.rl_bg, "field 'rlBg'");
    target.rlBg = finder.castView(view, R.id.rl_bg, "field 'rlBg'");
    view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
    target.rlHead = finder.castView(view, R.id.rl_head, "field 'rlHead'");
    view = finder.findRequiredView(source, R.id.rl_fragment, "field 'rlFragment'");
    target.rlFragment = finder.castView(view, R.id.rl_fragment, "field 'rlFragment'");
    view = finder.findRequiredView(source, R.id.mv_smart_cat_settings, "field 'mvSmartCatSettings'");
    target.mvSmartCatSettings = finder.castView(view, R.id.mv_smart_cat_settings, "field 'mvSmartCatSettings'");
  }

  /**
   * Clears every field that bind set, in the same order, so the fragment keeps no references to a
   * destroyed view tree. Code that runs afterwards, such as updateRedPoint, sees these fields as
   * null. A field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.ivWifiStatus = null;
    target.tvBatteryNum = null;
    target.tvDeviceName = null;
    target.mvStartCatEye = null;
    target.mvAlertMsg = null;
    target.mvVisitorRecords = null;
    target.mvImgRecords = null;
    target.tvWifiStatus = null;
    target.ivBattery = null;
    target.mvContactPhone = null;
    target.rlBg = null;
    target.rlHead = null;
    target.rlFragment = null;
    target.mvSmartCatSettings = null;
  }
}
