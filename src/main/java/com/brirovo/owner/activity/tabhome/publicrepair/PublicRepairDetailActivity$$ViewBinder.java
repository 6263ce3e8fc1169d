/*
 * Wires the public repair detail screen's view fields to their layout views, and clears them
 * again. bind looks up each required view by resource id inside source through the Finder, casts
 * it to the field's type and stores it on the target. unbind sets the same thirteen fields back to
 * null. bind must run once the layout exists, because a required view that cannot be found makes
 * the lookup fail, and the quoted field name given with each id names the field in that failure.
 */
package com.brirovo.owner.activity.tabhome.publicrepair;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class PublicRepairDetailActivity$$ViewBinder<T extends com.brirovo.owner.activity.tabhome.publicrepair.PublicRepairDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // The one local view is reused for every lookup, and each find-then-cast pair stands alone, so
    // the pairs can be reordered freely.
    View view;
    view = finder.findRequiredView(source, R.id.image_grid_view, "field 'imageGridView'");
    target.imageGridView = finder.castView(view, R.id.image_grid_view, "field 'imageGridView'");
    // The id tv_repair_no fills the field tvCreateNo, so the id and field names differ here;
    // search by id when changing the layout.
    view = finder.findRequiredView(source, R.id.tv_repair_no, "field 'tvCreateNo'");
    target.tvCreateNo = finder.castView(view, R.id.tv_repair_no, "field 'tvCreateNo'");
    view = finder.findRequiredView(source, R.id.tv_repair_create_time, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, R.id.tv_repair_create_time, "field 'tvCreateTime'");
    view = finder.findRequiredView(source, R.id.tv_repair_pub_type, "field 'tvRepairPubType'");
    target.tvRepairPubType = finder.castView(view, R.id.tv_repair_pub_type, "field 'tvRepairPubType'");
    view = finder.findRequiredView(source, R.id.tv_repair_pub_comunity, "field 'tvRepairPubComunity'");
    target.tvRepairPubComunity = finder.castView(view, R.id.tv_repair_pub_comunity, "field 'tvRepairPubComunity'");
    view = finder.findRequiredView(source, R.id.tv_repair_address, "field 'tvRepairAddress'");
    target.tvRepairAddress = finder.castView(view, R.id.tv_repair_address, "field 'tvRepairAddress'");
    view = finder.findRequiredView(source, R.id.tv_repair_context, "field 'tvRepairContext'");
    target.tvRepairContext = finder.castView(view, R.id.tv_repair_context, "field 'tvRepairContext'");
    view = finder.findRequiredView(source, R.id.tv_public_apply_time, "field 'tvPublicApplyTime'");
    target.tvPublicApplyTime = finder.castView(view, R.id.tv_public_apply_time, "field 'tvPublicApplyTime'");
    view = finder.findRequiredView(source, R.id.tv_public_accept_time, "field 'tvPublicAcceptTime'");
    target.tvPublicAcceptTime = finder.castView(view, R.id.tv_public_accept_time, "field 'tvPublicAcceptTime'");
    view = finder.findRequiredView(source, R.id.tv_public_finish_time, "field 'tvPublicFinishTime'");
    target.tvPublicFinishTime = finder.castView(view, R.id.tv_public_finish_time, "field 'tvPublicFinishTime'");
    view = finder.findRequiredView(source, R.id.tv_public_close_time, "field 'tvPublicCloseTime'");
    target.tvPublicCloseTime = finder.castView(view, R.id.tv_public_close_time, "field 'tvPublicCloseTime'");
    view = finder.findRequiredView(source, R.id.tv_repair_call, "field 'tvRepairCall'");
    target.tvRepairCall = finder.castView(view, R.id.tv_repair_call, "field 'tvRepairCall'");
    // The status image is the only ImageView among the bound fields; the grid is an ImageGridView
    // and the rest are TextViews.
    view = finder.findRequiredView(source, R.id.iv_repair_state, "field 'ivRepairState'");
    target.ivRepairState = finder.castView(view, R.id.iv_repair_state, "field 'ivRepairState'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the target's references to the views, so any later use of
    // these fields on the target meets null.
    target.imageGridView = null;
    target.tvCreateNo = null;
    target.tvCreateTime = null;
    target.tvRepairPubType = null;
    target.tvRepairPubComunity = null;
    target.tvRepairAddress = null;
    target.tvRepairContext = null;
    target.tvPublicApplyTime = null;
    target.tvPublicAcceptTime = null;
    target.tvPublicFinishTime = null;
    target.tvPublicCloseTime = null;
    target.tvRepairCall = null;
    target.ivRepairState = null;
  }
}
