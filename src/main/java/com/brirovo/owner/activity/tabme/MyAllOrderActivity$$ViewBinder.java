/*
 * Attaches the seven order-category rows of MyAllOrderActivity's layout to its MyCenterItem
 * fields, and detaches them again. bind finds each view by resource id in the source and casts it
 * to MyCenterItem. ButterKnife uses the field name passed along in its error when a view is absent
 * or of another type. The ids here must match the @Bind annotations on the activity. unbind nulls
 * the same seven fields.
 */
package com.brirovo.owner.activity.tabme;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;
import com.brirovo.owner.view.MyCenterItem;

public class MyAllOrderActivity$$ViewBinder<T extends MyAllOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A view missing from the layout stops binding at that row with an exception, so the fields
   * after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mc_family_order, "field 'mcFamilyOrder'");
    target.mcFamilyOrder = finder.castView(view, R.id.mc_family_order, "field 'mcFamilyOrder'");
    view = finder.findRequiredView(source, R.id.mc_wash_order, "field 'mcWashOrder'");
    target.mcWashOrder = finder.castView(view, R.id.mc_wash_order, "field 'mcWashOrder'");
    view = finder.findRequiredView(source, R.id.mc_shopping_order, "field 'mcShoppingOrder'");
    target.mcShoppingOrder = finder.castView(view, R.id.mc_shopping_order, "field 'mcShoppingOrder'");
    view = finder.findRequiredView(source, R.id.mc_enjoy_life_order, "field 'mcEnjoyLifeOrder'");
    target.mcEnjoyLifeOrder = finder.castView(view, R.id.mc_enjoy_life_order, "field 'mcEnjoyLifeOrder'");
    view = finder.findRequiredView(source, R.id.mc_phone_recharge_record, "field 'mcPhoneRechargeRecord'");
    target.mcPhoneRechargeRecord = finder.castView(view, R.id.mc_phone_recharge_record, "field 'mcPhoneRechargeRecord'");
    view = finder.findRequiredView(source, R.id.mc_around_shop, "field 'mcAroundShop'");
    target.mcAroundShop = finder.castView(view, R.id.mc_around_shop, "field 'mcAroundShop'");
    view = finder.findRequiredView(source, R.id.mc_jd_orders, "field 'mcJdOrders'");
    target.mcJdOrders = finder.castView(view, R.id.mc_jd_orders, "field 'mcJdOrders'");
  }

  /**
   * Nulls every field that bind assigned, in the same order.
   */
  @Override public void unbind(T target) {
    target.mcFamilyOrder = null;
    target.mcWashOrder = null;
    target.mcShoppingOrder = null;
    target.mcEnjoyLifeOrder = null;
    target.mcPhoneRechargeRecord = null;
    target.mcAroundShop = null;
    target.mcJdOrders = null;
  }
}
