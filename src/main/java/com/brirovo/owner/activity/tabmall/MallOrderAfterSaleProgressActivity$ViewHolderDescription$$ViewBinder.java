/*
 * Fills the description section's holder from its inflated layout: the description label and text,
 * three picture slots, a divider and the order-id row. Each id is searched only inside the given
 * source view, so the divider and order-id row ids that the info section also uses resolve to this
 * section's own widgets. A missing id or wrong widget type aborts binding, and unbind nulls all
 * seven fields.
 */
package com.brirovo.owner.activity.tabmall;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class MallOrderAfterSaleProgressActivity$ViewHolderDescription$$ViewBinder<T extends com.brirovo.owner.activity.tabmall.MallOrderAfterSaleProgressActivity.ViewHolderDescription> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_desc, "field 'tvOrderDesc'");
    target.tvOrderDesc = (TextView) finder.castView(view, R.id.tv_order_desc, "field 'tvOrderDesc'");
    view = finder.findRequiredView(source, R.id.tv_base_order_divider, "field 'tvBaseOrderDivider'");
    // The divider field is a plain View, so the found view is assigned without a cast.
    target.tvBaseOrderDivider = view;
    view = finder.findRequiredView(source, R.id.tv_order_desc_value, "field 'tvOrderDescValue'");
    target.tvOrderDescValue = (TextView) finder.castView(view, R.id.tv_order_desc_value, "field 'tvOrderDescValue'");
    view = finder.findRequiredView(source, R.id.iv_desc_1, "field 'ivDesc1'");
    target.ivDesc1 = (ImageView) finder.castView(view, R.id.iv_desc_1, "field 'ivDesc1'");
    view = finder.findRequiredView(source, R.id.iv_desc_2, "field 'ivDesc2'");
    target.ivDesc2 = (ImageView) finder.castView(view, R.id.iv_desc_2, "field 'ivDesc2'");
    view = finder.findRequiredView(source, R.id.iv_desc_3, "field 'ivDesc3'");
    target.ivDesc3 = (ImageView) finder.castView(view, R.id.iv_desc_3, "field 'ivDesc3'");
    view = finder.findRequiredView(source, R.id.rl_order_id_info, "field 'rlOrderIdInfo'");
    target.rlOrderIdInfo = (RelativeLayout) finder.castView(view, R.id.rl_order_id_info, "field 'rlOrderIdInfo'");
  }

  @Override
  public void unbind(T target) {
    // After these assignments the holder can't be used for display until it is bound again.
    target.tvOrderDesc = null;
    target.tvBaseOrderDivider = null;
    target.tvOrderDescValue = null;
    target.ivDesc1 = null;
    target.ivDesc2 = null;
    target.ivDesc3 = null;
    target.rlOrderIdInfo = null;
  }
}
