/*
 * Binds the eight widget fields of the address edit activity to views in its layout and clears
 * them again. bind looks up each view by id as a required view and casts it to the field's type.
 * unbind sets the same fields back to null, so the two lists must stay in step.
 */
package com.brirovo.owner.activity.tabme.address;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ht.baselib.views.ClearEditText;
import com.brirovo.owner.R;

public class MallAddressUpdateActivity$$ViewBinder<T extends MallAddressUpdateActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each required lookup reports the quoted field name if the id is missing from the layout, and
     * castView does the same for a wrong widget type. The activity's content view must therefore
     * be set before bind runs.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_choose_estate, "field 'llChooseEstate'");
        target.llChooseEstate = (LinearLayout) finder.castView(view, R.id.ll_choose_estate, "field 'llChooseEstate'");
        view = finder.findRequiredView(source, R.id.tv_estate_name, "field 'tvEstateName'");
        target.tvEstateName = (TextView) finder.castView(view, R.id.tv_estate_name, "field 'tvEstateName'");
        view = finder.findRequiredView(source, R.id.et_build_house, "field 'etBuildHouse'");
        target.etBuildHouse = (ClearEditText) finder.castView(view, R.id.et_build_house, "field 'etBuildHouse'");
        view = finder.findRequiredView(source, R.id.et_real_name, "field 'etRealName'");
        target.etRealName = (ClearEditText) finder.castView(view, R.id.et_real_name, "field 'etRealName'");
        view = finder.findRequiredView(source, R.id.et_link, "field 'etLink'");
        target.etLink = (ClearEditText) finder.castView(view, R.id.et_link, "field 'etLink'");
        view = finder.findRequiredView(source, R.id.tv_select, "field 'tvSelect'");
        target.tvSelect = (TextView) finder.castView(view, R.id.tv_select, "field 'tvSelect'");
        view = finder.findRequiredView(source, R.id.iv_locate, "field 'ivlocate'");
        target.ivlocate = (ImageView) finder.castView(view, R.id.iv_locate, "field 'ivlocate'");
        view = finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete'");
        target.btnDelete = (Button) finder.castView(view, R.id.btn_delete, "field 'btnDelete'");
    }

    /**
     * Drops every view reference set in bind so the activity holds no views after unbinding; a
     * field added to bind needs a matching line here.
     */
    @Override public void unbind(T target) {
        target.llChooseEstate = null;
        target.tvEstateName = null;
        target.etBuildHouse = null;
        target.etRealName = null;
        target.etLink = null;
        target.tvSelect = null;
        target.ivlocate = null;
        target.btnDelete = null;
    }
}
