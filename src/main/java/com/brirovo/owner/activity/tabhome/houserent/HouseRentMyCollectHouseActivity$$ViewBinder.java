/*
 * Binds four views of HouseRentMyCollectHouseActivity by id: the pull-to-refresh swipe list, the
 * no-data text, the retry button and their container. bind looks each one up with
 * findRequiredView, so a missing id fails at bind time with the field name in the message, and
 * then casts it to the field's type. unbind sets the same four fields back to null, releasing the
 * activity's references to those views.
 */
package com.brirovo.owner.activity.tabhome.houserent;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshSwipeMenuListView;
import com.brirovo.owner.R;

public class HouseRentMyCollectHouseActivity$$ViewBinder<T extends com.brirovo.owner.activity.tabhome.houserent.HouseRentMyCollectHouseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.listMyCollect = (PullAndUpToRefreshSwipeMenuListView) finder.castView((View) finder.findRequiredView(source, R.id.list_my_collect, "field 'listMyCollect'"), R.id.list_my_collect, "field 'listMyCollect'");
    target.ivNodataTip = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.iv_nodata_tip, "field 'ivNodataTip'"), R.id.iv_nodata_tip, "field 'ivNodataTip'");
    target.btnNodataToDo = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_nodata_to_do, "field 'btnNodataToDo'"), R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
    target.nodataTips = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.nodata_tips, "field 'nodataTips'"), R.id.nodata_tips, "field 'nodataTips'");
  }

  @Override
  public void unbind(T target) {
    target.listMyCollect = null;
    target.ivNodataTip = null;
    target.btnNodataToDo = null;
    target.nodataTips = null;
  }
}
