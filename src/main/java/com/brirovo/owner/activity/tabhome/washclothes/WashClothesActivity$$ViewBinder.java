/*
 * Copies the six widget fields of a WashClothesActivity out of an inflated layout and clears them
 * again. bind looks up each id through the Finder, which throws if a required view is missing, and
 * then casts it to the field's type. unbind sets the same six fields to null, so the activity's
 * view fields hold views only between the two calls.
 */
package com.brirovo.owner.activity.tabhome.washclothes;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.ht.baselib.views.viewflow.CircleFlowIndicator;
import com.ht.baselib.views.viewflow.ViewFlow;
import com.brirovo.owner.R;
import com.brirovo.owner.view.InnerListView;

public class WashClothesActivity$$ViewBinder<T extends WashClothesActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name goes with every lookup and cast, and ButterKnife uses it only to build
    // the error message when a view is absent or has the wrong type.
    view = finder.findRequiredView(source, R.id.viewflow, "field 'viewflow'");
    target.viewflow = finder.castView(view, R.id.viewflow, "field 'viewflow'");
    view = finder.findRequiredView(source, R.id.viewflowindic, "field 'viewflowindic'");
    target.viewflowindic = finder.castView(view, R.id.viewflowindic, "field 'viewflowindic'");
    view = finder.findRequiredView(source, R.id.layout_wash_clothes_banner, "field 'layoutWashClothesBanner'");
    target.layoutWashClothesBanner = finder.castView(view, R.id.layout_wash_clothes_banner, "field 'layoutWashClothesBanner'");
    view = finder.findRequiredView(source, R.id.scrollview_wash_clothes, "field 'scrollviewWashClothes'");
    target.scrollviewWashClothes = finder.castView(view, R.id.scrollview_wash_clothes, "field 'scrollviewWashClothes'");
    view = finder.findRequiredView(source, R.id.btn_order, "field 'btnOrder'");
    target.btnOrder = finder.castView(view, R.id.btn_order, "field 'btnOrder'");
    view = finder.findRequiredView(source, R.id.listview_wash_clothes_type, "field 'listviewWashClothesType'");
    target.listviewWashClothesType = finder.castView(view, R.id.listview_wash_clothes_type, "field 'listviewWashClothesType'");
  }

  @Override public void unbind(T target) {
    // After unbind any read of these fields gives null, and the views they pointed to are no
    // longer held by the activity.
    target.viewflow = null;
    target.viewflowindic = null;
    target.layoutWashClothesBanner = null;
    target.scrollviewWashClothes = null;
    target.btnOrder = null;
    target.listviewWashClothesType = null;
  }
}
