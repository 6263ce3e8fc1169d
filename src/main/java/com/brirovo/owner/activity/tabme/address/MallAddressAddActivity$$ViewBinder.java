/*
 * Binds the activity's six view fields from a layout source and clears them again. bind looks up
 * each view by id through the ButterKnife Finder and casts it to the field's type. unbind sets the
 * same six fields back to null, so the target must not touch them after unbinding.
 */
package com.brirovo.owner.activity.tabme.address;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ht.baselib.views.ClearEditText;
import com.brirovo.owner.R;

public class MallAddressAddActivity$$ViewBinder<T extends MallAddressAddActivity> implements ButterKnife.ViewBinder<T>
{

	/**
	 * Each lookup is a required lookup and carries a field description, so a missing or wrongly
	 * typed view reports the field it was meant for.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source)
	{
		target.tvEstateName = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_estate_name, "field 'tvEstateName'"), R.id.tv_estate_name, "field 'tvEstateName'"));
		target.etBuildHouse = ((ClearEditText) finder.castView((View) finder.findRequiredView(source, R.id.et_build_house, "field 'etBuildHouse'"), R.id.et_build_house, "field 'etBuildHouse'"));
		target.etRealName = ((ClearEditText) finder.castView((View) finder.findRequiredView(source, R.id.et_real_name, "field 'etRealName'"), R.id.et_real_name, "field 'etRealName'"));
		target.etLink = ((ClearEditText) finder.castView((View) finder.findRequiredView(source, R.id.et_link, "field 'etLink'"), R.id.et_link, "field 'etLink'"));
		target.tvSelect = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_select, "field 'tvSelect'"), R.id.tv_select, "field 'tvSelect'"));
		target.ivlocate = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_locate, "field 'ivlocate'"), R.id.iv_locate, "field 'ivlocate'");
	}

	/**
	 * Nulls the same fields that bind set, in the same order.
	 */
	@Override
	public void unbind(T target)
	{
		target.tvEstateName = null;
		target.etBuildHouse = null;
		target.etRealName = null;
		target.etLink = null;
		target.tvSelect = null;
		target.ivlocate = null;
	}

}
