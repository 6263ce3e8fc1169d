/*
 * Binds the help link and the bean-quantity text view from the layout into MiBeanActivity, failing
 * if either id is absent; unbind nulls both fields.
 */
package com.brirovo.owner.activity.tabme.property;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class MiBeanActivity$$ViewBinder<T extends MiBeanActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvHelp = finder.castView((View) finder.findRequiredView(source, R.id.tv_help, "field 'tvHelp'"), R.id.tv_help, "field 'tvHelp'");
        target.tvBeanQuantity = finder.castView((View) finder.findRequiredView(source, R.id.tv_bean_quantity, "field 'tvBeanQuantity'"), R.id.tv_bean_quantity, "field 'tvBeanQuantity'");
    }

    @Override public void unbind(T target) {
        target.tvHelp = null;
        target.tvBeanQuantity = null;
    }
}
