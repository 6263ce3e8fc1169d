/*
 * Copies ten views from the inflated layout into MemberIntegralActivity's bound fields, and clears
 * them again on unbind. Each lookup uses findRequiredView, so a layout missing any of these ids
 * fails at bind time with the quoted field name in the message. castView then converts the found
 * view to the field's declared type. Bind and unbind touch the same ten fields, so adding a field
 * means editing both methods.
 */
package com.brirovo.owner.activity.tabme.property;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class MemberIntegralActivity$$ViewBinder<T extends MemberIntegralActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The quoted "field '...'" text appears only in the error raised when the id is missing or
        // the cast fails.
        target.txHelp = finder.castView((View) finder.findRequiredView(source, R.id.tx_help, "field 'txHelp'"), R.id.tx_help, "field 'txHelp'");
        target.txIntegral = finder.castView((View) finder.findRequiredView(source, R.id.tx_integral, "field 'txIntegral'"), R.id.tx_integral, "field 'txIntegral'");
        target.txIntro = finder.castView((View) finder.findRequiredView(source, R.id.tx_intro, "field 'txIntro'"), R.id.tx_intro, "field 'txIntro'");
        target.btnGetIntegral = finder.castView((View) finder.findRequiredView(source, R.id.btn_get_integral, "field 'btnGetIntegral'"), R.id.btn_get_integral, "field 'btnGetIntegral'");
        target.layMore = finder.castView((View) finder.findRequiredView(source, R.id.lay_more, "field 'layMore'"), R.id.lay_more, "field 'layMore'");
        target.lv3Payment = finder.castView((View) finder.findRequiredView(source, R.id.lv_3_payment, "field 'lv3Payment'"), R.id.lv_3_payment, "field 'lv3Payment'");
        target.txNodataTip = finder.castView((View) finder.findRequiredView(source, R.id.tx_nodata_tip, "field 'txNodataTip'"), R.id.tx_nodata_tip, "field 'txNodataTip'");
        target.btnTryAgain = finder.castView((View) finder.findRequiredView(source, R.id.btn_try_again, "field 'btnTryAgain'"), R.id.btn_try_again, "field 'btnTryAgain'");
        target.layError = finder.castView((View) finder.findRequiredView(source, R.id.lay_error, "field 'layError'"), R.id.lay_error, "field 'layError'");
        // vLine is declared as a plain View, so the found view is assigned without castView.
        target.vLine = (View) finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    }

    /**
     * Nulling every field drops the activity's references to its views once the binding is
     * released.
     */
    @Override public void unbind(T target) {
        target.txHelp = null;
        target.txIntegral = null;
        target.txIntro = null;
        target.btnGetIntegral = null;
        target.layMore = null;
        target.lv3Payment = null;
        target.txNodataTip = null;
        target.btnTryAgain = null;
        target.layError = null;
        target.vLine = null;
    }
}
