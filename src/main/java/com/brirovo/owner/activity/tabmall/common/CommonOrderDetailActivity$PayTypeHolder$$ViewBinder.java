/*
 * Binds and unbinds the eight view fields of CommonOrderDetailActivity.PayTypeHolder, which cover
 * a pay-method row and an express-number row. The ButterKnife Finder finds and casts each required
 * id under source, naming the field in its error if the view is missing or of another type.
 * bindPayType then writes the channel label into tvPayTypeValue. It also shows or hides
 * rlOrderLogStyle and ivDevider depending on whether an express number is present.
 */
package com.brirovo.owner.activity.tabmall.common;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class CommonOrderDetailActivity$PayTypeHolder$$ViewBinder<T extends CommonOrderDetailActivity.PayTypeHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType'");
    target.tvPayType = finder.castView(view, R.id.tv_pay_type, "field 'tvPayType'");
    view = finder.findRequiredView(source, R.id.tv_pay_type_value, "field 'tvPayTypeValue'");
    target.tvPayTypeValue = finder.castView(view, R.id.tv_pay_type_value, "field 'tvPayTypeValue'");
    view = finder.findRequiredView(source, R.id.pay_indicator, "field 'payIndicator'");
    target.payIndicator = finder.castView(view, R.id.pay_indicator, "field 'payIndicator'");
    view = finder.findRequiredView(source, R.id.rl_order_pay_style, "field 'rlOrderPayStyle'");
    target.rlOrderPayStyle = finder.castView(view, R.id.rl_order_pay_style, "field 'rlOrderPayStyle'");
    // This iv_devider is resolved within the pay-type layout only, separate from the invoice
    // section's view with the same id.
    view = finder.findRequiredView(source, R.id.iv_devider, "field 'ivDevider'");
    target.ivDevider = finder.castView(view, R.id.iv_devider, "field 'ivDevider'");
    view = finder.findRequiredView(source, R.id.tv_order_log_style, "field 'tvOrderLogStyle'");
    target.tvOrderLogStyle = finder.castView(view, R.id.tv_order_log_style, "field 'tvOrderLogStyle'");
    view = finder.findRequiredView(source, R.id.tv_order_log_style_value, "field 'tvOrderLogStyleValue'");
    target.tvOrderLogStyleValue = finder.castView(view, R.id.tv_order_log_style_value, "field 'tvOrderLogStyleValue'");
    view = finder.findRequiredView(source, R.id.rl_order_log_style, "field 'rlOrderLogStyle'");
    target.rlOrderLogStyle = finder.castView(view, R.id.rl_order_log_style, "field 'rlOrderLogStyle'");
  }

  /**
   * Nulls the eight fields set in bind.
   */
  @Override public void unbind(T target) {
    target.tvPayType = null;
    target.tvPayTypeValue = null;
    target.payIndicator = null;
    target.rlOrderPayStyle = null;
    target.ivDevider = null;
    target.tvOrderLogStyle = null;
    target.tvOrderLogStyleValue = null;
    target.rlOrderLogStyle = null;
  }
}
