/*
 * Wires the trading-record list screen's views into a TradingRecordActivity. bind looks up each
 * view in source by resource id and stores it, cast, in the matching target field. unbind nulls
 * the same seven fields so the activity stops holding those views.
 */
package com.brirovo.owner.activity.tabme.tradingrecord;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ht.baselib.views.pinnedheaderListview.PinnedHeaderListView;
import com.brirovo.owner.R;

public class TradingRecordActivity$$ViewBinder<T extends TradingRecordActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if source has no view with this id,
    // so every id used here must exist in the layout that was inflated.
    view = finder.findRequiredView(source, R.id.rl_order_time_choose, "field 'rlOrderTimeChoose'");
    // castView converts the found view to the field's declared type, here RelativeLayout, so a
    // layout whose view has another type breaks at this step.
    target.rlOrderTimeChoose = finder.castView(view, R.id.rl_order_time_choose, "field 'rlOrderTimeChoose'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.pinnedheaderListview, "field 'pinnedheaderListview'");
    target.pinnedheaderListview = finder.castView(view, R.id.pinnedheaderListview, "field 'pinnedheaderListview'");
    view = finder.findRequiredView(source, R.id.iv_nodata_tip, "field 'ivNodataTip'");
    target.ivNodataTip = finder.castView(view, R.id.iv_nodata_tip, "field 'ivNodataTip'");
    view = finder.findRequiredView(source, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
    target.btnNodataToDo = finder.castView(view, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
    view = finder.findRequiredView(source, R.id.nodata_tips, "field 'nodataTips'");
    target.nodataTips = finder.castView(view, R.id.nodata_tips, "field 'nodataTips'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind sets; a field added to bind needs a matching line here.
    target.rlOrderTimeChoose = null;
    target.tvOrderTime = null;
    target.tvAmount = null;
    target.pinnedheaderListview = null;
    target.ivNodataTip = null;
    target.btnNodataToDo = null;
    target.nodataTips = null;
  }
}
