/*
 * Binds the pay-type holder's seven views and nulls them on unbind. The views form the pay-type
 * row, the logistics-company row and the divider between them. fillPayType always fills
 * tvPayTypeValue. It shows or hides rlOrderLogStyle and ivDevider together, depending on the order
 * status.
 */
package com.brirovo.owner.activity.tabmall;

import com.brirovo.owner.R;

public class MallOrderDetailsActivity$PayTypeHolder$$ViewBinder<T extends com.brirovo.owner.activity.tabmall.MallOrderDetailsActivity.PayTypeHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // Lookups search only this section's root, so the shared iv_devider id below resolves to
        // this section's own divider.
        target.tvPayType = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType'"), R.id.tv_pay_type, "field 'tvPayType'");
        target.tvPayTypeValue = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_pay_type_value, "field 'tvPayTypeValue'"), R.id.tv_pay_type_value, "field 'tvPayTypeValue'");
        target.rlOrderPayStyle = finder.castView((android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_order_pay_style, "field 'rlOrderPayStyle'"), R.id.rl_order_pay_style, "field 'rlOrderPayStyle'");
        target.tvOrderLogStyle = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_order_log_style, "field 'tvOrderLogStyle'"), R.id.tv_order_log_style, "field 'tvOrderLogStyle'");
        // Receives the express company name only when the logistics-company row is made visible.
        target.tvOrderLogStyleValue = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_order_log_style_value, "field 'tvOrderLogStyleValue'"), R.id.tv_order_log_style_value, "field 'tvOrderLogStyleValue'");
        target.rlOrderLogStyle = finder.castView((android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_order_log_style, "field 'rlOrderLogStyle'"), R.id.rl_order_log_style, "field 'rlOrderLogStyle'");
        // Hidden and shown together with rlOrderLogStyle, so the divider never stands alone.
        target.ivDevider = finder.castView((android.widget.ImageView) finder.findRequiredView(source, R.id.iv_devider, "field 'ivDevider'"), R.id.iv_devider, "field 'ivDevider'");
    }

    /**
     * Clears all seven references.
     */
    @Override public void unbind(T target) {
        target.tvPayType = null;
        target.tvPayTypeValue = null;
        target.rlOrderPayStyle = null;
        target.tvOrderLogStyle = null;
        target.tvOrderLogStyleValue = null;
        target.rlOrderLogStyle = null;
        target.ivDevider = null;
    }
}
