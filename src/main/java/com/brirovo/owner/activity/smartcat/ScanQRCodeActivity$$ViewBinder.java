/*
 * Generated view binder that looks up the QR image, help text and Next button of a
 * ScanQRCodeActivity by id and stores them in its fields; findRequiredView fails if an id is
 * missing from the layout.
 */
package com.brirovo.owner.activity.smartcat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class ScanQRCodeActivity$$ViewBinder<T extends ScanQRCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_qr_code, "field 'imgQrCode'");
    target.imgQrCode = finder.castView(view, R.id.img_qr_code, "field 'imgQrCode'");
    view = finder.findRequiredView(source, R.id.tx_scan_help, "field 'txScanHelp'");
    target.txScanHelp = finder.castView(view, R.id.tx_scan_help, "field 'txScanHelp'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
  }

  /**
   * Clears the same three fields so the activity no longer holds its views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.imgQrCode = null;
    target.txScanHelp = null;
    target.btnNext = null;
  }
}
