/*
 * Connects each view field of WashOrderAdapter.ViewHolder to its view in a row layout for
 * ButterKnife: bind looks up all eight ids in the source view and assigns them, and unbind clears
 * the same eight fields.
 */
package com.brirovo.owner.adapter.washclothes;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.brirovo.owner.R;

/**
 * The type parameter lets this binder fill ViewHolder or any subclass of it.
 */
public class WashOrderAdapter$ViewHolder$$ViewBinder<T extends WashOrderAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * findRequiredView throws if an id is missing from the layout, and castView checks each view
   * against the field's type, so the layout and the holder fields must stay in step.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_line1_num, "field 'tvLine1Num'");
    target.tvLine1Num = finder.castView(view, R.id.tv_line1_num, "field 'tvLine1Num'");
    view = finder.findRequiredView(source, R.id.tv_line1_state, "field 'tvLine1State'");
    target.tvLine1State = finder.castView(view, R.id.tv_line1_state, "field 'tvLine1State'");
    view = finder.findRequiredView(source, R.id.tv_line2_time, "field 'tvLine2Time'");
    target.tvLine2Time = finder.castView(view, R.id.tv_line2_time, "field 'tvLine2Time'");
    view = finder.findRequiredView(source, R.id.tv_line3_cloth_num, "field 'tvLine3ClothNum'");
    target.tvLine3ClothNum = finder.castView(view, R.id.tv_line3_cloth_num, "field 'tvLine3ClothNum'");
    view = finder.findRequiredView(source, R.id.tv_bottom_left, "field 'tvBottomLeft'");
    target.tvBottomLeft = finder.castView(view, R.id.tv_bottom_left, "field 'tvBottomLeft'");
    view = finder.findRequiredView(source, R.id.tv_bottom_center, "field 'tvBottomCenter'");
    target.tvBottomCenter = finder.castView(view, R.id.tv_bottom_center, "field 'tvBottomCenter'");
    view = finder.findRequiredView(source, R.id.btn_bottom, "field 'btnBottom'");
    target.btnBottom = finder.castView(view, R.id.btn_bottom, "field 'btnBottom'");
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
    target.rlBottom = finder.castView(view, R.id.rl_bottom, "field 'rlBottom'");
  }

  /**
   * Nulling the fields drops the holder's references to the row views; they must not be read again
   * until bind runs once more.
   */
  @Override public void unbind(T target) {
    target.tvLine1Num = null;
    target.tvLine1State = null;
    target.tvLine2Time = null;
    target.tvLine3ClothNum = null;
    target.tvBottomLeft = null;
    target.tvBottomCenter = null;
    target.btnBottom = null;
    target.rlBottom = null;
  }
}
