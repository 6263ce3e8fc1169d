/*
 * Binds and unbinds the nine view fields of CommonOrderDetailActivity.LogisticsHolder for the
 * logistics-progress section. The ButterKnife Finder resolves each required id under source and
 * casts it. The exceptions are tvBaseOrderDivider and viewVDivider, which are plain View fields
 * stored as found. bindLogistics later writes the latest track text into tvLine1 and tvLine2,
 * hides viewVDivider, sets ivIconStatus and makes rlOrderLogisticsProgress clickable.
 */
package com.brirovo.owner.activity.tabmall.common;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class CommonOrderDetailActivity$LogisticsHolder$$ViewBinder<T extends CommonOrderDetailActivity.LogisticsHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // tv_base_order_hint and tv_base_order_divider also exist in the base-info section. The lookup
    // is limited to this section's inflated view, so the two holders get separate views.
    view = finder.findRequiredView(source, R.id.tv_base_order_hint, "field 'tvBaseOrderHint'");
    target.tvBaseOrderHint = finder.castView(view, R.id.tv_base_order_hint, "field 'tvBaseOrderHint'");
    target.tvBaseOrderDivider = finder.findRequiredView(source, R.id.tv_base_order_divider, "field 'tvBaseOrderDivider'");
    view = finder.findRequiredView(source, R.id.iv_icon_status, "field 'ivIconStatus'");
    target.ivIconStatus = finder.castView(view, R.id.iv_icon_status, "field 'ivIconStatus'");
    target.viewVDivider = finder.findRequiredView(source, R.id.view_v_divider, "field 'viewVDivider'");
    view = finder.findRequiredView(source, R.id.layout_order_timeline, "field 'layoutOrderTimeline'");
    target.layoutOrderTimeline = finder.castView(view, R.id.layout_order_timeline, "field 'layoutOrderTimeline'");
    view = finder.findRequiredView(source, R.id.tv_arrow_right, "field 'tvArrowRight'");
    target.tvArrowRight = finder.castView(view, R.id.tv_arrow_right, "field 'tvArrowRight'");
    view = finder.findRequiredView(source, R.id.tv_line_1, "field 'tvLine1'");
    target.tvLine1 = finder.castView(view, R.id.tv_line_1, "field 'tvLine1'");
    view = finder.findRequiredView(source, R.id.tv_line_2, "field 'tvLine2'");
    target.tvLine2 = finder.castView(view, R.id.tv_line_2, "field 'tvLine2'");
    view = finder.findRequiredView(source, R.id.rl_order_logistics_progress, "field 'rlOrderLogisticsProgress'");
    target.rlOrderLogisticsProgress = finder.castView(view, R.id.rl_order_logistics_progress, "field 'rlOrderLogisticsProgress'");
  }

  /**
   * Clears the same nine fields; after unbinding, reading them through the holder gives null.
   */
  @Override public void unbind(T target) {
    target.tvBaseOrderHint = null;
    target.tvBaseOrderDivider = null;
    target.ivIconStatus = null;
    target.viewVDivider = null;
    target.layoutOrderTimeline = null;
    target.tvArrowRight = null;
    target.tvLine1 = null;
    target.tvLine2 = null;
    target.rlOrderLogisticsProgress = null;
  }
}
