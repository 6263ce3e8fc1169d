/*
 * Binds the nine views of the logistics-progress holder by id within that section's root, and
 * nulls them on unbind. fillLogistics writes the first log entry's content and time into tvLine1
 * and tvLine2. It also makes rlOrderLogisticsProgress clickable, and the activity's onClick opens
 * the logistics screen from there. The ids tv_base_order_hint and tv_base_order_divider are
 * resolved here independently of the base-info binder's lookup of the same ids.
 */
package com.brirovo.owner.activity.tabmall;

import com.brirovo.owner.R;

public class MallOrderDetailsActivity$LogisticsHolder$$ViewBinder<T extends com.brirovo.owner.activity.tabmall.MallOrderDetailsActivity.LogisticsHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        target.tvBaseOrderHint = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_base_order_hint, "field 'tvBaseOrderHint'"), R.id.tv_base_order_hint, "field 'tvBaseOrderHint'");
        // Kept as a plain View with no cast, like viewVDivider below, so the view's concrete type
        // does not matter.
        target.tvBaseOrderDivider = finder.findRequiredView(source, R.id.tv_base_order_divider, "field 'tvBaseOrderDivider'");
        target.ivIconStatus = finder.castView((android.widget.ImageView) finder.findRequiredView(source, R.id.iv_icon_status, "field 'ivIconStatus'"), R.id.iv_icon_status, "field 'ivIconStatus'");
        // A missing id throws at holder construction, even though the activity never writes to
        // this view.
        target.viewVDivider = finder.findRequiredView(source, R.id.view_v_divider, "field 'viewVDivider'");
        target.layoutOrderTimeline = finder.castView((android.widget.LinearLayout) finder.findRequiredView(source, R.id.layout_order_timeline, "field 'layoutOrderTimeline'"), R.id.layout_order_timeline, "field 'layoutOrderTimeline'");
        target.tvArrowRight = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_arrow_right, "field 'tvArrowRight'"), R.id.tv_arrow_right, "field 'tvArrowRight'");
        // Receives the first log entry's content; tvLine2 below receives its time.
        target.tvLine1 = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_line_1, "field 'tvLine1'"), R.id.tv_line_1, "field 'tvLine1'");
        target.tvLine2 = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_line_2, "field 'tvLine2'"), R.id.tv_line_2, "field 'tvLine2'");
        // This row is the click target that onClick checks by id to open the logistics screen.
        target.rlOrderLogisticsProgress = finder.castView((android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_order_logistics_progress, "field 'rlOrderLogisticsProgress'"), R.id.rl_order_logistics_progress, "field 'rlOrderLogisticsProgress'");
    }

    /**
     * Drops all nine references bound above.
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
