/*
 * Links the refund-request activity's twelve view fields to the views with matching ids and clears
 * them afterwards. bind runs one required lookup per field. Each lookup finds the view by id in
 * the source, fails with a message naming the field if the layout lacks that id, and casts the
 * view to the field's declared type. unbind nulls the same twelve fields so the activity stops
 * holding those views. The activity's initViews dereferences several of these fields, so they must
 * be set before it runs.
 */
package com.brirovo.owner.activity.tabhome.aroundshoplist;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;
import com.brirovo.owner.view.InnerListView;

public class VoucherRequestRefundActivity$$ViewBinder<T extends com.brirovo.owner.activity.tabhome.aroundshoplist.VoucherRequestRefundActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // tvRefund acts as the submit trigger; the activity attaches its click listener to it.
        target.tvRefund = finder.castView((View) finder.findRequiredView(source, R.id.tv_refund, "field 'tvRefund'"), R.id.tv_refund, "field 'tvRefund'");
        target.tvMimiVoucher = finder.castView((View) finder.findRequiredView(source, R.id.tv_mimi_voucher, "field 'tvMimiVoucher'"), R.id.tv_mimi_voucher, "field 'tvMimiVoucher'");
        target.tvValidityTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_validity_time, "field 'tvValidityTime'"), R.id.tv_validity_time, "field 'tvValidityTime'");
        target.innerListviewMimiVoucher = finder.castView((View) finder.findRequiredView(source, R.id.inner_listview_mimi_voucher, "field 'innerListviewMimiVoucher'"), R.id.inner_listview_mimi_voucher, "field 'innerListviewMimiVoucher'");
        target.tvRefundMoney = finder.castView((View) finder.findRequiredView(source, R.id.tv_refund_money, "field 'tvRefundMoney'"), R.id.tv_refund_money, "field 'tvRefundMoney'");
        target.tvRefundWay = finder.castView((View) finder.findRequiredView(source, R.id.tv_refund_way, "field 'tvRefundWay'"), R.id.tv_refund_way, "field 'tvRefundWay'");
        target.llApplicableShops = finder.castView((View) finder.findRequiredView(source, R.id.ll_applicable_shops, "field 'llApplicableShops'"), R.id.ll_applicable_shops, "field 'llApplicableShops'");
        target.tvRefundReason = finder.castView((View) finder.findRequiredView(source, R.id.tv_refund_reason, "field 'tvRefundReason'"), R.id.tv_refund_reason, "field 'tvRefundReason'");
        target.innerListviewRefundReason = finder.castView((View) finder.findRequiredView(source, R.id.inner_listview_refund_reason, "field 'innerListviewRefundReason'"), R.id.inner_listview_refund_reason, "field 'innerListviewRefundReason'");
        // These last three make up the empty-state block that the activity shows when loading
        // fails; btnNodataToDo is its retry button.
        target.ivNodataTip = finder.castView((View) finder.findRequiredView(source, R.id.iv_nodata_tip, "field 'ivNodataTip'"), R.id.iv_nodata_tip, "field 'ivNodataTip'");
        target.btnNodataToDo = finder.castView((View) finder.findRequiredView(source, R.id.btn_nodata_to_do, "field 'btnNodataToDo'"), R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
        target.nodataTips = finder.castView((View) finder.findRequiredView(source, R.id.nodata_tips, "field 'nodataTips'"), R.id.nodata_tips, "field 'nodataTips'");
    }

    @Override
    public void unbind(T target) {
        // unbind has to clear exactly the fields that bind sets; a field added to only one of them
        // would keep or miss a view reference.
        target.tvRefund = null;
        target.tvMimiVoucher = null;
        target.tvValidityTime = null;
        target.innerListviewMimiVoucher = null;
        target.tvRefundMoney = null;
        target.tvRefundWay = null;
        target.llApplicableShops = null;
        target.tvRefundReason = null;
        target.innerListviewRefundReason = null;
        target.ivNodataTip = null;
        target.btnNodataToDo = null;
        target.nodataTips = null;
    }
}
