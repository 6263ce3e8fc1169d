/*
 * Wires the repair form's views to the activity's fields and releases them again. bind looks up
 * each view by its layout id in the given source, casts it to the field's declared type and stores
 * it on the target. unbind sets every one of those fields back to null. The sixteen fields handled
 * in the two methods must stay the same set, or a field is either left unbound or still holds a
 * view after unbinding.
 */
package com.brirovo.owner.activity.tabhome.familyrepair;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class FamilyRepairActivity$$ViewBinder<T extends FamilyRepairActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the field, using the text given, when the id is
   * missing from the source. castView fails in the same way when the view is not the field's type.
   * Either failure stops binding at that field, and every field after it stays unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair first finds the view and then stores it. The one local view variable is reused for
    // every field, so a pair must store its view before the next lookup overwrites it.
    view = finder.findRequiredView(source, R.id.tv_repair_type, "field 'tvRepairType'");
    target.tvRepairType = finder.castView(view, R.id.tv_repair_type, "field 'tvRepairType'");
    view = finder.findRequiredView(source, R.id.tv_repair_name, "field 'tvRepairName'");
    target.tvRepairName = finder.castView(view, R.id.tv_repair_name, "field 'tvRepairName'");
    view = finder.findRequiredView(source, R.id.et_repair_description, "field 'etRepairDescription'");
    target.etRepairDescription = finder.castView(view, R.id.et_repair_description, "field 'etRepairDescription'");
    view = finder.findRequiredView(source, R.id.layout_repair_description, "field 'layoutRepairDescription'");
    target.layoutRepairDescription = finder.castView(view, R.id.layout_repair_description, "field 'layoutRepairDescription'");
    view = finder.findRequiredView(source, R.id.iv_divider, "field 'ivDivider'");
    target.ivDivider = finder.castView(view, R.id.iv_divider, "field 'ivDivider'");
    view = finder.findRequiredView(source, R.id.gv_repair_img, "field 'gvRepairImg'");
    target.gvRepairImg = finder.castView(view, R.id.gv_repair_img, "field 'gvRepairImg'");
    view = finder.findRequiredView(source, R.id.tv_repair_time, "field 'tvRepairTime'");
    target.tvRepairTime = finder.castView(view, R.id.tv_repair_time, "field 'tvRepairTime'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_user_phone, "field 'tvUserPhone'");
    target.tvUserPhone = finder.castView(view, R.id.tv_user_phone, "field 'tvUserPhone'");
    view = finder.findRequiredView(source, R.id.tv_free_tips, "field 'tvFreeTips'");
    target.tvFreeTips = finder.castView(view, R.id.tv_free_tips, "field 'tvFreeTips'");
    view = finder.findRequiredView(source, R.id.tv_price_tips, "field 'tvPriceTips'");
    target.tvPriceTips = finder.castView(view, R.id.tv_price_tips, "field 'tvPriceTips'");
    view = finder.findRequiredView(source, R.id.btn_repair_apply, "field 'btnRepairApply'");
    target.btnRepairApply = finder.castView(view, R.id.btn_repair_apply, "field 'btnRepairApply'");
    view = finder.findRequiredView(source, R.id.layout_repair_type, "field 'layoutRepairType'");
    target.layoutRepairType = finder.castView(view, R.id.layout_repair_type, "field 'layoutRepairType'");
    view = finder.findRequiredView(source, R.id.layout_repair_time, "field 'layoutRepairTime'");
    target.layoutRepairTime = finder.castView(view, R.id.layout_repair_time, "field 'layoutRepairTime'");
    view = finder.findRequiredView(source, R.id.layout_user_phone, "field 'layoutUserPhone'");
    target.layoutUserPhone = finder.castView(view, R.id.layout_user_phone, "field 'layoutUserPhone'");
    view = finder.findRequiredView(source, R.id.scrollview_repair, "field 'scrollviewRepair'");
    target.scrollviewRepair = finder.castView(view, R.id.scrollview_repair, "field 'scrollviewRepair'");
  }

  /**
   * The fields are cleared in the same order they were bound in bind. After this call, code that
   * still touches these fields sees null instead of a view from the old layout.
   */
  @Override public void unbind(T target) {
    target.tvRepairType = null;
    target.tvRepairName = null;
    target.etRepairDescription = null;
    target.layoutRepairDescription = null;
    target.ivDivider = null;
    target.gvRepairImg = null;
    target.tvRepairTime = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvFreeTips = null;
    target.tvPriceTips = null;
    target.btnRepairApply = null;
    target.layoutRepairType = null;
    target.layoutRepairTime = null;
    target.layoutUserPhone = null;
    target.scrollviewRepair = null;
  }
}
