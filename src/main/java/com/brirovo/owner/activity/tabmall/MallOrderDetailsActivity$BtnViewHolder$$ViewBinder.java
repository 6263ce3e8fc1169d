/*
 * Binds and clears the single action button of the button holder; the activity later sets this
 * field's text, enabled state and click listener according to the order status.
 */
package com.brirovo.owner.activity.tabmall;

import com.brirovo.owner.R;

public class MallOrderDetailsActivity$BtnViewHolder$$ViewBinder<T extends com.brirovo.owner.activity.tabmall.MallOrderDetailsActivity.BtnViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        target.tvBtn = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_btn, "field 'tvBtn'"), R.id.tv_btn, "field 'tvBtn'");
    }

    @Override public void unbind(T target) {
        target.tvBtn = null;
    }
}
