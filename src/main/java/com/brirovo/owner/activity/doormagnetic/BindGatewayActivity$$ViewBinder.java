/*
 * Copies three required views from the inflated layout into BindGatewayActivity's bound fields,
 * and clears them again on unbind. bind must run before the activity touches image,
 * magneticScanQrcode or help, and findRequiredView fails on a missing id rather than leaving a
 * field null.
 */
package com.brirovo.owner.activity.doormagnetic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class BindGatewayActivity$$ViewBinder<T extends BindGatewayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.magnetic_scan_qrcode, "field 'magneticScanQrcode'");
    target.magneticScanQrcode = finder.castView(view, R.id.magnetic_scan_qrcode, "field 'magneticScanQrcode'");
    view = finder.findRequiredView(source, R.id.help, "field 'help'");
    target.help = finder.castView(view, R.id.help, "field 'help'");
  }

  /**
   * Nulls each bound field so the activity no longer holds the views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.image = null;
    target.magneticScanQrcode = null;
    target.help = null;

  }
}
