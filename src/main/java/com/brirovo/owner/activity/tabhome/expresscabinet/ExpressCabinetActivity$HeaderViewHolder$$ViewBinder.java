/*
 * Looks up each child view of the express cabinet header by id and stores it, cast to its declared
 * type, in the matching HeaderViewHolder field; unbind sets them all back to null. The holder's
 * constructor starts bind with the inflated header as the source. So every id here must exist in
 * that header layout and hold a view of the cast type.
 */
package com.brirovo.owner.activity.tabhome.expresscabinet;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ht.baselib.views.viewflow.CircleFlowIndicator;
import com.ht.baselib.views.viewflow.ViewFlow;
import com.brirovo.owner.R;

public class ExpressCabinetActivity$HeaderViewHolder$$ViewBinder<T extends ExpressCabinetActivity.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: a missing id stops the whole bind, and a view of another class fails
   * at castView, with the quoted field name in the message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewflow, "field 'viewflow'");
    target.viewflow = (ViewFlow) finder.castView(view, R.id.viewflow, "field 'viewflow'");
    view = finder.findRequiredView(source, R.id.viewflowindic, "field 'viewflowindic'");
    target.viewflowindic = (CircleFlowIndicator) finder.castView(view, R.id.viewflowindic, "field 'viewflowindic'");
    view = finder.findRequiredView(source, R.id.rl_banner, "field 'rlBanner'");
    target.rlBanner = (RelativeLayout) finder.castView(view, R.id.rl_banner, "field 'rlBanner'");
    view = finder.findRequiredView(source, R.id.tv_in_box, "field 'tvInBox'");
    target.tvInBox = (TextView) finder.castView(view, R.id.tv_in_box, "field 'tvInBox'");
    view = finder.findRequiredView(source, R.id.tv_i_want_send, "field 'tvIWantSend'");
    target.tvIWantSend = (TextView) finder.castView(view, R.id.tv_i_want_send, "field 'tvIWantSend'");
    view = finder.findRequiredView(source, R.id.tv_out_box, "field 'tvOutBox'");
    target.tvOutBox = (TextView) finder.castView(view, R.id.tv_out_box, "field 'tvOutBox'");
    view = finder.findRequiredView(source, R.id.ll_boxs, "field 'llBoxs'");
    target.llBoxs = (LinearLayout) finder.castView(view, R.id.ll_boxs, "field 'llBoxs'");
    view = finder.findRequiredView(source, R.id.tv_margin, "field 'tvMargin'");
    target.tvMargin = (TextView) finder.castView(view, R.id.tv_margin, "field 'tvMargin'");
    // The view under iv_nodata_tip is cast to TextView, so the layout must hold a TextView there;
    // updateEmptyView calls setText on it.
    view = finder.findRequiredView(source, R.id.iv_nodata_tip, "field 'ivNodataTip'");
    target.ivNodataTip = (TextView) finder.castView(view, R.id.iv_nodata_tip, "field 'ivNodataTip'");
    view = finder.findRequiredView(source, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
    target.btnNodataToDo = (Button) finder.castView(view, R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
    view = finder.findRequiredView(source, R.id.nodata_tips, "field 'nodataTips'");
    target.nodataTips = (RelativeLayout) finder.castView(view, R.id.nodata_tips, "field 'nodataTips'");
  }

  /**
   * Clears every field that bind set, so the holder no longer refers to any of the header views
   * afterwards.
   */
  @Override public void unbind(T target) {
    target.viewflow = null;
    target.viewflowindic = null;
    target.rlBanner = null;
    target.tvInBox = null;
    target.tvIWantSend = null;
    target.tvOutBox = null;
    target.llBoxs = null;
    target.tvMargin = null;
    target.ivNodataTip = null;
    target.btnNodataToDo = null;
    target.nodataTips = null;
  }
}
