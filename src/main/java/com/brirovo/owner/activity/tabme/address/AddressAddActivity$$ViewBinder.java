/*
 * Binds the five form views of AddressAddActivity from the layout into its fields and clears them
 * again on unbind. bind looks up each view by id as a required view and casts it to the field's
 * type. unbind sets the same five fields to null, so the activity stops holding the views.
 */
package com.brirovo.owner.activity.tabme.address;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ht.baselib.views.ClearEditText;
import com.brirovo.owner.R;

public class AddressAddActivity$$ViewBinder<T extends AddressAddActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView throws when source has no view with this id. The quoted text names the
		// field in that error, so a layout missing any of these ids stops binding at that field.
		view = finder.findRequiredView(source, R.id.ll_choose_estate, "field 'llChooseEstate'");
		target.llChooseEstate = finder.castView(view, R.id.ll_choose_estate, "field 'llChooseEstate'");
		view = finder.findRequiredView(source, R.id.tv_estate_name, "field 'tvEstateName'");
		target.tvEstateName = finder.castView(view, R.id.tv_estate_name, "field 'tvEstateName'");
		view = finder.findRequiredView(source, R.id.et_build_house, "field 'etBuildHouse'");
		target.etBuildHouse = finder.castView(view, R.id.et_build_house, "field 'etBuildHouse'");
		view = finder.findRequiredView(source, R.id.et_real_name, "field 'etRealName'");
		target.etRealName = finder.castView(view, R.id.et_real_name, "field 'etRealName'");
		view = finder.findRequiredView(source, R.id.et_link, "field 'etLink'");
		target.etLink = finder.castView(view, R.id.et_link, "field 'etLink'");
	}

	@Override
	public void unbind(final T target) {
		// Nulls the same fields in the same order as bind. A field added to bind needs a matching
		// line here.
		target.llChooseEstate = null;
		target.tvEstateName = null;
		target.etBuildHouse = null;
		target.etRealName = null;
		target.etLink = null;
	}
}
