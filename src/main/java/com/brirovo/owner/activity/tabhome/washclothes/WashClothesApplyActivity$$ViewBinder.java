/*
 * Connects the wash-clothes booking screen's fields to the views in its inflated layout and later
 * drops those references. The bind step looks up eleven required views by resource id, casts each
 * one to the field's declared type and assigns it to the target. The unbind step clears the same
 * eleven fields. Binding must therefore run before the activity touches any of these fields.
 */
package com.brirovo.owner.activity.tabhome.washclothes;

import android.view.View;

import butterknife.ButterKnife;

import com.brirovo.owner.R;

public class WashClothesApplyActivity$$ViewBinder<T extends com.brirovo.owner.activity.tabhome.washclothes.WashClothesApplyActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // ButterKnife's findRequiredView fails with an exception that names the field when the id
        // is absent from the source, and castView fails when the view's type does not match the
        // field's type, so a layout change breaks binding here rather than later.
        target.tvContact = finder.castView((View) finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact'"), R.id.tv_contact, "field 'tvContact'");
        target.tvAddress = finder.castView((View) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
        target.tvNodataTips = finder.castView((View) finder.findRequiredView(source, R.id.tv_nodata_tips, "field 'tvNodataTips'"), R.id.tv_nodata_tips, "field 'tvNodataTips'");
        target.layoutUserInfo = finder.castView((View) finder.findRequiredView(source, R.id.layout_user_info, "field 'layoutUserInfo'"), R.id.layout_user_info, "field 'layoutUserInfo'");
        target.cbAnyTime = finder.castView((View) finder.findRequiredView(source, R.id.cb_any_time, "field 'cbAnyTime'"), R.id.cb_any_time, "field 'cbAnyTime'");
        target.tvReserveTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_reserve_time, "field 'tvReserveTime'"), R.id.tv_reserve_time, "field 'tvReserveTime'");
        target.layoutReserveTime = finder.castView((View) finder.findRequiredView(source, R.id.layout_reserve_time, "field 'layoutReserveTime'"), R.id.layout_reserve_time, "field 'layoutReserveTime'");
        target.etReserveRemark = finder.castView((View) finder.findRequiredView(source, R.id.et_reserve_remark, "field 'etReserveRemark'"), R.id.et_reserve_remark, "field 'etReserveRemark'");
        target.tvServiceTips = finder.castView((View) finder.findRequiredView(source, R.id.tv_service_tips, "field 'tvServiceTips'"), R.id.tv_service_tips, "field 'tvServiceTips'");
        target.btnWashClothesApply = finder.castView((View) finder.findRequiredView(source, R.id.btn_wash_clothes_apply, "field 'btnWashClothesApply'"), R.id.btn_wash_clothes_apply, "field 'btnWashClothesApply'");
        target.scrollviewRepair = finder.castView((View) finder.findRequiredView(source, R.id.scrollview_repair, "field 'scrollviewRepair'"), R.id.scrollview_repair, "field 'scrollviewRepair'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field lets the activity instance stop holding on to the view
        // hierarchy. After this call any later access to these fields in the activity would hit
        // null.
        target.tvContact = null;
        target.tvAddress = null;
        target.tvNodataTips = null;
        target.layoutUserInfo = null;
        target.cbAnyTime = null;
        target.tvReserveTime = null;
        target.layoutReserveTime = null;
        target.etReserveRemark = null;
        target.tvServiceTips = null;
        target.btnWashClothesApply = null;
        target.scrollviewRepair = null;

    }
}
