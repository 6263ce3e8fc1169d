/*
 * Links the refund-detail activity's three view fields to their views and clears them again. bind
 * looks up each id as a required view, so a layout that lacks one fails at bind time with a
 * message naming the field. It then casts the view to the field's type. unbind sets the same three
 * fields back to null.
 */
package com.brirovo.owner.activity.tabhome.aroundshoplist;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;
import com.brirovo.owner.view.InnerListView;

public class VoucherRefundActivity$$ViewBinder<T extends com.brirovo.owner.activity.tabhome.aroundshoplist.VoucherRefundActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvRefundMoneyValue = finder.castView((View) finder.findRequiredView(source, R.id.tv_refund_money_value, "field 'tvRefundMoneyValue'"), R.id.tv_refund_money_value, "field 'tvRefundMoneyValue'");
        target.tvRefundAccountValue = finder.castView((View) finder.findRequiredView(source, R.id.tv_refund_account_value, "field 'tvRefundAccountValue'"), R.id.tv_refund_account_value, "field 'tvRefundAccountValue'");
        target.listviewRefundProgress = finder.castView((View) finder.findRequiredView(source, R.id.listview_refund_progress, "field 'listviewRefundProgress'"), R.id.listview_refund_progress, "field 'listviewRefundProgress'");
    }

    @Override
    public void unbind(T target) {
        target.tvRefundMoneyValue = null;
        target.tvRefundAccountValue = null;
        target.listviewRefundProgress = null;
    }
}
