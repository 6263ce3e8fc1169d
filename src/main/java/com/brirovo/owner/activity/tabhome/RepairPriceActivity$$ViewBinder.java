/*
 * ButterKnife binder for RepairPriceActivity. It fills six view fields: the two price containers
 * (top four and remaining), the see-more and pack-up toggle rows, and the repair-standard text and
 * picture. unbind later sets them back to null.
 */
package com.brirovo.owner.activity.tabhome;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class RepairPriceActivity$$ViewBinder<T extends RepairPriceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup throws if the id is missing from source. castView converts the found view to the
   * field's type, such as LinearLayout, TextView or ImageView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_top_four_price, "field 'layoutTopFourPrice'");
    target.layoutTopFourPrice = finder.castView(view, R.id.layout_top_four_price, "field 'layoutTopFourPrice'");
    view = finder.findRequiredView(source, R.id.layout_bottom_other_price, "field 'layoutBottomOtherPrice'");
    target.layoutBottomOtherPrice = finder.castView(view, R.id.layout_bottom_other_price, "field 'layoutBottomOtherPrice'");
    view = finder.findRequiredView(source, R.id.layout_see_more, "field 'layoutSeeMore'");
    target.layoutSeeMore = finder.castView(view, R.id.layout_see_more, "field 'layoutSeeMore'");
    view = finder.findRequiredView(source, R.id.layout_pack_up, "field 'layoutPackUp'");
    target.layoutPackUp = finder.castView(view, R.id.layout_pack_up, "field 'layoutPackUp'");
    view = finder.findRequiredView(source, R.id.tv_repair_service_decs, "field 'tvRepairServiceDecs'");
    target.tvRepairServiceDecs = finder.castView(view, R.id.tv_repair_service_decs, "field 'tvRepairServiceDecs'");
    view = finder.findRequiredView(source, R.id.iv_repair_service, "field 'ivRepairService'");
    target.ivRepairService = finder.castView(view, R.id.iv_repair_service, "field 'ivRepairService'");
  }

  /**
   * Clears all six bound fields, in the same order as bind.
   */
  @Override public void unbind(T target) {
    target.layoutTopFourPrice = null;
    target.layoutBottomOtherPrice = null;
    target.layoutSeeMore = null;
    target.layoutPackUp = null;
    target.tvRepairServiceDecs = null;
    target.ivRepairService = null;
  }
}
