/*
 * Connects each annotated view field of HouseRentBaseInfoActivity to the view with the matching
 * resource id, and clears those fields again. ButterKnife calls bind with a Finder that searches
 * the given source, so the activity's view fields are usable only after bind has run and must not
 * be used after unbind. The twenty fields set here match the twenty @Bind fields declared in the
 * activity one to one, so a field added there needs a lookup here and a null assignment in unbind.
 */
package com.brirovo.owner.activity.tabhome.houserent;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;
import com.brirovo.owner.view.InnerGridView;

/**
 * The type parameter lets one binder serve the activity or any subclass of it, since every field
 * is reached through target.
 */
public class HouseRentBaseInfoActivity$$ViewBinder<T extends HouseRentBaseInfoActivity> implements ButterKnife.ViewBinder<T>
{

	/**
	 * Each lookup pairs findRequiredView, which fails when no view with that id exists in the
	 * source, with castView, which converts the found view to the field's declared type; the
	 * quoted text names the field in those failure messages.
	 */
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source)
	{
		target.tvHouseTypeValue = (TextView) finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_house_type_value, "field 'tvHouseTypeValue'"),
				R.id.tv_house_type_value, "field 'tvHouseTypeValue'");

		target.layoutHouseType = (RelativeLayout) finder.castView(
				(View) finder.findRequiredView(source, R.id.layout_house_type, "field 'layoutHouseType'"),
				R.id.layout_house_type, "field 'layoutHouseType'");

		target.tvRentTypeValue = (TextView) finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_rent_type_value, "field 'tvRentTypeValue'"),
				R.id.tv_rent_type_value, "field 'tvRentTypeValue'");

		target.layoutRentType = (RelativeLayout) finder.castView(
				(View) finder.findRequiredView(source, R.id.layout_rent_type, "field 'layoutRentType'"),
				R.id.layout_rent_type, "field 'layoutRentType'");

		target.tvRentPriceValue = (TextView) finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_rent_price_value, "field 'tvRentPriceValue'"),
				R.id.tv_rent_price_value, "field 'tvRentPriceValue'");

		target.layoutRentPrice = (RelativeLayout) finder.castView(
				(View) finder.findRequiredView(source, R.id.layout_rent_price, "field 'layoutRentPrice'"),
				R.id.layout_rent_price, "field 'layoutRentPrice'");

		target.tvHouseAreaValue = (TextView) finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_house_area_value, "field 'tvHouseAreaValue'"),
				R.id.tv_house_area_value, "field 'tvHouseAreaValue'");

		target.layoutHouseArea = (RelativeLayout) finder.castView(
				(View) finder.findRequiredView(source, R.id.layout_house_area, "field 'layoutHouseArea'"),
				R.id.layout_house_area, "field 'layoutHouseArea'");

		target.tvHouseFloorValue = (TextView) finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_house_floor_value, "field 'tvHouseFloorValue'"),
				R.id.tv_house_floor_value, "field 'tvHouseFloorValue'");

		target.layoutHouseFloor = (RelativeLayout) finder.castView(
				(View) finder.findRequiredView(source, R.id.layout_house_floor, "field 'layoutHouseFloor'"),
				R.id.layout_house_floor, "field 'layoutHouseFloor'");

		target.tvHouseInfoMore = (TextView) finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_house_info_more, "field 'tvHouseInfoMore'"),
				R.id.tv_house_info_more, "field 'tvHouseInfoMore'");

		target.tvHouseDirectionValue = (TextView) finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_house_direction_value, "field 'tvHouseDirectionValue'"),
				R.id.tv_house_direction_value, "field 'tvHouseDirectionValue'");

		target.layoutHouseDirection = (RelativeLayout) finder.castView(
				(View) finder.findRequiredView(source, R.id.layout_house_direction, "field 'layoutHouseDirection'"),
				R.id.layout_house_direction, "field 'layoutHouseDirection'");

		target.tvHouseDecorationValue = (TextView) finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_house_decoration_value, "field 'tvHouseDecorationValue'"),
				R.id.tv_house_decoration_value, "field 'tvHouseDecorationValue'");

		target.layoutHouseDecoration = (RelativeLayout) finder.castView(
				(View) finder.findRequiredView(source, R.id.layout_house_decoration, "field 'layoutHouseDecoration'"),
				R.id.layout_house_decoration, "field 'layoutHouseDecoration'");

		target.tvHouseTimeValue = (TextView) finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_house_time_value, "field 'tvHouseTimeValue'"),
				R.id.tv_house_time_value, "field 'tvHouseTimeValue'");

		target.layoutHouseTime = (RelativeLayout) finder.castView(
				(View) finder.findRequiredView(source, R.id.layout_house_time, "field 'layoutHouseTime'"),
				R.id.layout_house_time, "field 'layoutHouseTime'");

		// The feature grid is cast to the project's InnerGridView, so the view declared under this
		// id in the layout must be of that class.
		target.gvHouseFeature = (InnerGridView) finder.castView(
				(View) finder.findRequiredView(source, R.id.gv_house_feature, "field 'gvHouseFeature'"),
				R.id.gv_house_feature, "field 'gvHouseFeature'");

		target.etHouseOthersValue = (EditText) finder.castView(
				(View) finder.findRequiredView(source, R.id.et_house_others_value, "field 'etHouseOthersValue'"),
				R.id.et_house_others_value, "field 'etHouseOthersValue'");
		// The extra-info block is cast to LinearLayout, unlike the RelativeLayout row containers
		// above, so its layout element must be of that type.
		target.layoutHouseInfoMore = (LinearLayout) finder.castView(
				(View) finder.findRequiredView(source, R.id.layout_house_info_more, "field 'layoutHouseInfoMore'"),
				R.id.layout_house_info_more, "field 'layoutHouseInfoMore'");
	}

	/**
	 * Sets every field assigned in bind back to null so the activity no longer refers to its
	 * views; this list must cover exactly the fields that bind sets.
	 */
	@Override
	public void unbind(T target)
	{
		target.tvHouseTypeValue = null;
		target.layoutHouseType = null;
		target.tvRentTypeValue = null;
		target.layoutRentType = null;
		target.tvRentPriceValue = null;
		target.layoutRentPrice = null;
		target.tvHouseAreaValue = null;
		target.layoutHouseArea = null;
		target.tvHouseFloorValue = null;
		target.layoutHouseFloor = null;
		target.tvHouseInfoMore = null;
		target.tvHouseDirectionValue = null;
		target.layoutHouseDirection = null;
		target.tvHouseDecorationValue = null;
		target.layoutHouseDecoration = null;
		target.tvHouseTimeValue = null;
		target.layoutHouseTime = null;
		target.gvHouseFeature = null;
		target.etHouseOthersValue = null;
		target.layoutHouseInfoMore = null;

	}
}
