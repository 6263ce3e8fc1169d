/*
 * Connects the after-sale activity's fields to the views in its layout. The bind step looks up
 * each view by its resource id in the given source and stores it in the matching field of the
 * target, casting it to the field's type. The unbind step clears those same fields. Binding must
 * run before the activity reads any of these fields, and after unbind every field is null again.
 */
package com.brirovo.owner.activity.tabmall;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class MallOrderApplyAfterSaleActivity$$ViewBinder<T extends MallOrderApplyAfterSaleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is not found in the
    // source, so a layout that lacks any of these ids stops binding at that view.
    view = finder.findRequiredView(source, R.id.iv_one_img, "field 'ivOneImg'");
    target.ivOneImg = finder.castView(view, R.id.iv_one_img, "field 'ivOneImg'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv_3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.rl_only_one, "field 'rlOnlyOne'");
    target.rlOnlyOne = finder.castView(view, R.id.rl_only_one, "field 'rlOnlyOne'");
    view = finder.findRequiredView(source, R.id.btn_phone, "field 'btnPhone'");
    target.btnPhone = finder.castView(view, R.id.btn_phone, "field 'btnPhone'");
    view = finder.findRequiredView(source, R.id.rl_cost_btns, "field 'rlCostBtns'");
    target.rlCostBtns = finder.castView(view, R.id.rl_cost_btns, "field 'rlCostBtns'");
    view = finder.findRequiredView(source, R.id.tv_base_order_hint, "field 'tvBaseOrderHint'");
    target.tvBaseOrderHint = finder.castView(view, R.id.tv_base_order_hint, "field 'tvBaseOrderHint'");
    // The divider field is declared as a plain View, so the found view is assigned directly with
    // no castView step.
    view = finder.findRequiredView(source, R.id.tv_base_order_divider, "field 'tvBaseOrderDivider'");
    target.tvBaseOrderDivider = view;
    view = finder.findRequiredView(source, R.id.rb_1, "field 'rb1'");
    target.rb1 = finder.castView(view, R.id.rb_1, "field 'rb1'");
    view = finder.findRequiredView(source, R.id.rb_2, "field 'rb2'");
    target.rb2 = finder.castView(view, R.id.rb_2, "field 'rb2'");
    view = finder.findRequiredView(source, R.id.rb_3, "field 'rb3'");
    target.rb3 = finder.castView(view, R.id.rb_3, "field 'rb3'");
    // The radio group is bound separately from its three buttons because the activity reads the
    // checked id from the group, not from the individual buttons.
    view = finder.findRequiredView(source, R.id.rg_btns, "field 'rgBtns'");
    target.rgBtns = finder.castView(view, R.id.rg_btns, "field 'rgBtns'");
    view = finder.findRequiredView(source, R.id.rl_order_id_info, "field 'rlOrderIdInfo'");
    target.rlOrderIdInfo = finder.castView(view, R.id.rl_order_id_info, "field 'rlOrderIdInfo'");
    view = finder.findRequiredView(source, R.id.tv_issue, "field 'tvIssue'");
    target.tvIssue = finder.castView(view, R.id.tv_issue, "field 'tvIssue'");
    view = finder.findRequiredView(source, R.id.et_des, "field 'etDes'");
    target.etDes = finder.castView(view, R.id.et_des, "field 'etDes'");
    view = finder.findRequiredView(source, R.id.tv_pics, "field 'tvPics'");
    target.tvPics = finder.castView(view, R.id.tv_pics, "field 'tvPics'");
    view = finder.findRequiredView(source, R.id.fl_pics, "field 'flPics'");
    target.flPics = finder.castView(view, R.id.fl_pics, "field 'flPics'");
    view = finder.findRequiredView(source, R.id.apply_scrollview, "field 'applyScrollview'");
    target.applyScrollview = finder.castView(view, R.id.apply_scrollview, "field 'applyScrollview'");
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
    // The decrease button, the quantity label and the increase button form the stepper that the
    // activity uses to choose how many units to apply for.
    view = finder.findRequiredView(source, R.id.tv_btn_de, "field 'tvBtnDe'");
    target.tvBtnDe = finder.castView(view, R.id.tv_btn_de, "field 'tvBtnDe'");
    view = finder.findRequiredView(source, R.id.tv_apply_num, "field 'tvApplyNum'");
    target.tvApplyNum = finder.castView(view, R.id.tv_apply_num, "field 'tvApplyNum'");
    view = finder.findRequiredView(source, R.id.tv_btn_in, "field 'tvBtnIn'");
    target.tvBtnIn = finder.castView(view, R.id.tv_btn_in, "field 'tvBtnIn'");
  }

  /**
   * Nulls every field that bind assigned, using the same set of fields, so the target no longer
   * holds references to its views. Any field bound in the future must also be cleared here.
   */
  @Override
  public void unbind(T target) {
    target.ivOneImg = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tvNum = null;
    target.rlOnlyOne = null;
    target.btnPhone = null;
    target.rlCostBtns = null;
    target.tvBaseOrderHint = null;
    target.tvBaseOrderDivider = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rgBtns = null;
    target.rlOrderIdInfo = null;
    target.tvIssue = null;
    target.etDes = null;
    target.tvPics = null;
    target.flPics = null;
    target.applyScrollview = null;
    target.btnCommit = null;
    target.tvBtnDe = null;
    target.tvApplyNum = null;
    target.tvBtnIn = null;
  }
}
