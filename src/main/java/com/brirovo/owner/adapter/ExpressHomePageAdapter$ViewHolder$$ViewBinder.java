/*
 * Binds the eleven view fields of an ExpressHomePageAdapter row holder to the child views with
 * matching resource ids under a source, and clears them again. The holder's constructor reaches
 * this through ButterKnife.bind, so every field is set before getView writes into it. Unbind nulls
 * the same eleven fields that bind filled.
 */
package com.brirovo.owner.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class ExpressHomePageAdapter$ViewHolder$$ViewBinder<T extends ExpressHomePageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls finds the child view by id, then casts it to the field's declared type; the
   * quoted string names the field in the error raised when the id is missing or the type does not
   * match. The pairs are independent, so their order does not matter, and the single view variable
   * is just reused between them.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_comp_img, "field 'ivCompImg'");
    target.ivCompImg = finder.castView(view, R.id.iv_comp_img, "field 'ivCompImg'");
    view = finder.findRequiredView(source, R.id.tv_line1_num, "field 'tvLine1Num'");
    target.tvLine1Num = finder.castView(view, R.id.tv_line1_num, "field 'tvLine1Num'");
    view = finder.findRequiredView(source, R.id.tv_line1_state, "field 'tvLine1State'");
    target.tvLine1State = finder.castView(view, R.id.tv_line1_state, "field 'tvLine1State'");
    // The holder declares devider as a TextView, so this cast succeeds only if the layout's
    // devider element is a TextView.
    view = finder.findRequiredView(source, R.id.devider, "field 'devider'");
    target.devider = finder.castView(view, R.id.devider, "field 'devider'");
    view = finder.findRequiredView(source, R.id.rl_num_status, "field 'rlNumStatus'");
    target.rlNumStatus = finder.castView(view, R.id.rl_num_status, "field 'rlNumStatus'");
    view = finder.findRequiredView(source, R.id.iv_in_out, "field 'ivInOut'");
    target.ivInOut = finder.castView(view, R.id.iv_in_out, "field 'ivInOut'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_receipt_code, "field 'tvReceiptCode'");
    target.tvReceiptCode = finder.castView(view, R.id.tv_receipt_code, "field 'tvReceiptCode'");
    view = finder.findRequiredView(source, R.id.ll_receipt_code, "field 'llReceiptCode'");
    target.llReceiptCode = finder.castView(view, R.id.ll_receipt_code, "field 'llReceiptCode'");
    view = finder.findRequiredView(source, R.id.rl_address, "field 'rlAddress'");
    target.rlAddress = finder.castView(view, R.id.rl_address, "field 'rlAddress'");
  }

  /**
   * Sets all eleven fields to null so the holder stops referencing the row's views; a field read
   * after this is null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.ivCompImg = null;
    target.tvLine1Num = null;
    target.tvLine1State = null;
    target.devider = null;
    target.rlNumStatus = null;
    target.ivInOut = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.tvReceiptCode = null;
    target.llReceiptCode = null;
    target.rlAddress = null;
  }
}
