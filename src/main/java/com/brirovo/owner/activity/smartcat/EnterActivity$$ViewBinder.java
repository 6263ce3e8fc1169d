/*
 * Connects EnterActivity to its layout: bind finds the btn_use_now and tx_help views in the source
 * and stores them in btnUseNow and txHelp, and unbind sets both fields back to null.
 */
package com.brirovo.owner.activity.smartcat;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class EnterActivity$$ViewBinder<T extends EnterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, and castView
    // then casts the found view to the field's type.
    view = finder.findRequiredView(source, R.id.btn_use_now, "field 'btnUseNow'");
    target.btnUseNow = finder.castView(view, R.id.btn_use_now, "field 'btnUseNow'");
    view = finder.findRequiredView(source, R.id.tx_help, "field 'txHelp'");
    target.txHelp = finder.castView(view, R.id.tx_help, "field 'txHelp'");
  }

  @Override public void unbind(T target) {
    target.btnUseNow = null;
    target.txHelp = null;
  }
}
