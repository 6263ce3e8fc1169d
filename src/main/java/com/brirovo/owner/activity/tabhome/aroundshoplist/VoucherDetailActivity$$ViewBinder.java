/*
 * Binds the views of a VoucherDetailActivity layout to the activity's fields and clears them
 * again. bind looks up each id in the source through the ButterKnife Finder. The description
 * string it passes is what a failure message names when a required view is absent. castView then
 * converts the view to the field's declared type. unbind sets the same fields back to null so the
 * target stops holding view references. Both methods must list the same fields, or a field stays
 * bound after unbind.
 */
package com.brirovo.owner.activity.tabhome.aroundshoplist;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class VoucherDetailActivity$$ViewBinder<T extends VoucherDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required, so the layout must contain all fifteen ids, including the no-data
     * panel and its retry button, or binding stops at the first missing one.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // castView returns the view typed as the field, here ViewPagerNoSlide; a mismatch between
        // the layout element and the field type is reported with the same field description.
        target.bannerViewpager = finder.castView((View) finder.findRequiredView(source, R.id.banner_viewpager, "field 'bannerViewpager'"), R.id.banner_viewpager, "field 'bannerViewpager'");
        target.tvVoucherName = finder.castView((View) finder.findRequiredView(source, R.id.tv_voucher_name, "field 'tvVoucherName'"), R.id.tv_voucher_name, "field 'tvVoucherName'");
        target.tvEffectivePeriod = finder.castView((View) finder.findRequiredView(source, R.id.tv_effective_period, "field 'tvEffectivePeriod'"), R.id.tv_effective_period, "field 'tvEffectivePeriod'");
        target.tvHasSoldCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_has_sold_count, "field 'tvHasSoldCount'"), R.id.tv_has_sold_count, "field 'tvHasSoldCount'");
        target.ivChecked = finder.castView((View) finder.findRequiredView(source, R.id.iv_checked, "field 'ivChecked'"), R.id.iv_checked, "field 'ivChecked'");
        target.tvTags = finder.castView((View) finder.findRequiredView(source, R.id.tv_tags, "field 'tvTags'"), R.id.tv_tags, "field 'tvTags'");
        target.tvApplicableShops = finder.castView((View) finder.findRequiredView(source, R.id.tv_applicable_shops, "field 'tvApplicableShops'"), R.id.tv_applicable_shops, "field 'tvApplicableShops'");
        target.llApplicableShops = finder.castView((View) finder.findRequiredView(source, R.id.ll_applicable_shops, "field 'llApplicableShops'"), R.id.ll_applicable_shops, "field 'llApplicableShops'");
        target.tvSalePrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_sale_price, "field 'tvSalePrice'"), R.id.tv_sale_price, "field 'tvSalePrice'");
        target.tvOriginalPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_original_price, "field 'tvOriginalPrice'"), R.id.tv_original_price, "field 'tvOriginalPrice'");
        target.tvOperation = finder.castView((View) finder.findRequiredView(source, R.id.tv_operation, "field 'tvOperation'"), R.id.tv_operation, "field 'tvOperation'");
        target.tvBenefitDetail = finder.castView((View) finder.findRequiredView(source, R.id.tv_benefit_detail, "field 'tvBenefitDetail'"), R.id.tv_benefit_detail, "field 'tvBenefitDetail'");
        target.ivNodataTip = finder.castView((View) finder.findRequiredView(source, R.id.iv_nodata_tip, "field 'ivNodataTip'"), R.id.iv_nodata_tip, "field 'ivNodataTip'");
        target.btnNodataToDo = finder.castView((View) finder.findRequiredView(source, R.id.btn_nodata_to_do, "field 'btnNodataToDo'"), R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
        // nodataTips is the container that holds the no-data message and retry button, so its
        // visibility controls both together.
        target.nodataTips = finder.castView((View) finder.findRequiredView(source, R.id.nodata_tips, "field 'nodataTips'"), R.id.nodata_tips, "field 'nodataTips'");
    }

    /**
     * Runs in the same field order as bind; after it, any code touching these fields sees null
     * until bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.bannerViewpager = null;
        target.tvVoucherName = null;
        target.tvEffectivePeriod = null;
        target.tvHasSoldCount = null;
        target.ivChecked = null;
        target.tvTags = null;
        target.tvApplicableShops = null;
        target.llApplicableShops = null;
        target.tvSalePrice = null;
        target.tvOriginalPrice = null;
        target.tvOperation = null;
        target.tvBenefitDetail = null;
        target.ivNodataTip = null;
        target.btnNodataToDo = null;
        target.nodataTips = null;
    }
}
