/*
 * Wires the views of a PayResultActivity layout into the activity's fields and releases them
 * again. bind looks up each of ten view ids in the given source through the ButterKnife finder and
 * casts it to the field's type, and unbind sets the same ten fields back to null. bind must run
 * before the activity touches those fields, and unbind drops the references once the views are no
 * longer needed.
 */
package com.brirovo.owner.pay.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class PayResultActivity$$ViewBinder<T extends com.brirovo.owner.pay.activity.PayResultActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Clears every field that bind fills, in the same order, so the target no longer holds its
     * views; a field added to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
            target.tvTitlebarLeft = null;
            target.tvTitlebarTitle = null;
            target.tvTitlebarRight = null;
            target.baseTitlebar = null;
            target.ivPayResult = null;
            target.tvPayResult = null;
            target.tvPayResultHint = null;
            target.btnContinue = null;
            target.webview = null;
            target.tvCheckAllTradingRecord = null;
    }

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // Each view is required: findRequiredView fails with an error naming the quoted field when
        // the id is absent from source, and castView fails the same way when the view does not
        // match the field's declared type. A layout change therefore surfaces here rather than as
        // a later null.
        view = finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        target.tvTitlebarLeft = finder.castView(view, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        target.tvTitlebarRight = finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        view = finder.findRequiredView(source, R.id.base_titlebar, "field 'baseTitlebar'");
        target.baseTitlebar = finder.castView(view, R.id.base_titlebar, "field 'baseTitlebar'");
        view = finder.findRequiredView(source, R.id.iv_pay_result, "field 'ivPayResult'");
        target.ivPayResult = finder.castView(view, R.id.iv_pay_result, "field 'ivPayResult'");
        view = finder.findRequiredView(source, R.id.tv_pay_result, "field 'tvPayResult'");
        target.tvPayResult = finder.castView(view, R.id.tv_pay_result, "field 'tvPayResult'");
        view = finder.findRequiredView(source, R.id.tv_pay_result_hint, "field 'tvPayResultHint'");
        target.tvPayResultHint = finder.castView(view, R.id.tv_pay_result_hint, "field 'tvPayResultHint'");
        view = finder.findRequiredView(source, R.id.btn_continue, "field 'btnContinue'");
        target.btnContinue = finder.castView(view, R.id.btn_continue, "field 'btnContinue'");
        view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
        target.webview = finder.castView(view, R.id.webview, "field 'webview'");
        view = finder.findRequiredView(source, R.id.tv_check_all_trading_record, "field 'tvCheckAllTradingRecord'");
        target.tvCheckAllTradingRecord = finder.castView(view, R.id.tv_check_all_trading_record, "field 'tvCheckAllTradingRecord'");
    }
}
