/*
 * Binds the seven views of ViewEstateInfoActivity's layout to the activity's @Bind fields and
 * nulls them in unbind: the no-data panel with its tip text and retry button, plus the estate
 * name, description, address and phone rows. Each lookup goes through findRequiredView, so a
 * layout that lacks any of these ids fails when bind runs, not later. The activity's initViews
 * reads these fields, so bind has to run before it.
 */
package com.brirovo.owner.activity.tabme;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ht.baselib.views.MoreTextView;
import com.brirovo.owner.R;
import com.brirovo.owner.view.MyCenterItem;

/**
 * butterknife 绑定框架
 * @param <T> 参数
 */
public class ViewEstateInfoActivity$$ViewBinder<T extends ViewEstateInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.castView(finder.findRequiredView(source, R.id.nodata_tips, "field 'nodataTips'"), R.id.nodata_tips, "field 'nodataTips'");
    target.nodataTips = (RelativeLayout) view;
    view = finder.castView(finder.findRequiredView(source, R.id.iv_nodata_tip, "field 'ivNodataTip'"), R.id.iv_nodata_tip, "field 'ivNodataTip'");
    // The view is cast to TextView, so the layout must declare it as a TextView or a subclass of
    // it.
    target.ivNodataTip = (TextView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.btn_nodata_to_do, "field 'btnNodataToDo'"), R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
    target.btnNodataToDo = (Button) view;
    view = finder.castView(finder.findRequiredView(source, R.id.item_estate_name, "field 'itemEstateName'"), R.id.item_estate_name, "field 'itemEstateName'");
    target.itemEstateName = (TextView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.item_estate_detail, "field 'itemEstateDetail'"), R.id.item_estate_detail, "field 'itemEstateDetail'");
    target.itemEstateDetail = (MoreTextView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.item_estate_address, "field 'itemEstateAddress'"), R.id.item_estate_address, "field 'itemEstateAddress'");
    target.itemEstateAddress = (MyCenterItem) view;
    view = finder.castView(finder.findRequiredView(source, R.id.item_estate_phone, "field 'itemEstatePhone'"), R.id.item_estate_phone, "field 'itemEstatePhone'");
    target.itemEstatePhone = (MyCenterItem) view;
  }

  /**
   * Every bound field returns to null, so any callback that arrives after unbind finds null views.
   */
  @Override public void unbind(T target) {
    target.nodataTips = null;
    target.ivNodataTip = null;
    target.btnNodataToDo = null;
    target.itemEstateName = null;
    target.itemEstateDetail = null;
    target.itemEstateAddress = null;
    target.itemEstatePhone = null;
  }
}
