/*
 * Lists a user's registered houses. Each row shows parent and region names, a building, unit and
 * house-number line with an icon for the user's role, and a flag on the default house. Rows are
 * inflated against the parent without attaching, then reused, and every field is reset on each
 * bind.
 */
package com.brirovo.owner.adapter.houserent;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.model.region.RegionInfo;

public class HouseRentRegionAdapter extends BaseAdapter<RegionInfo> {

	public HouseRentRegionAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (null == convertView) {
			convertView = layoutInflater.inflate(
					R.layout.item_house_rent_res_list, parent, false);
		}

		TextView tvEstateName = (TextView) SparseViewHelper.getView(
				convertView, R.id.tv_estate_name);
		TextView tvRoomNum = (TextView) SparseViewHelper.getView(convertView,
				R.id.tv_room_num);
		ImageView ivFlag = (ImageView) SparseViewHelper.getView(convertView,
				R.id.iv_flag);

		RegionInfo regionInfo = getItem(position);
		// Parent and region names are separated by two spaces, and each is passed through
		// nullStrToEmpty first.
		tvEstateName.setText(StringUtils.nullStrToEmpty(regionInfo.getParentName()) + "  " + StringUtils.nullStrToEmpty(regionInfo.getRegionName()));
		// Building, unit and house number are joined with no separator, so "3", "2" and "101" give
		// "32101".
		tvRoomNum.setText(StringUtils.nullStrToEmpty(regionInfo.getBuildingName())
                + StringUtils.nullStrToEmpty(regionInfo.getUnitName())
                + StringUtils.nullStrToEmpty(regionInfo.getHouseNum()));
		tvRoomNum.setCompoundDrawablesWithIntrinsicBounds(null, null,
				mContext.getResources().getDrawable(getUserTypeIcon(regionInfo.getUserType())), null);

		if (regionInfo.getIsDefault() == 1) {
			ivFlag.setVisibility(View.VISIBLE);
		} else {
			ivFlag.setVisibility(View.GONE);
		}

		return convertView;
	}

	/**
	 * User type 2 gives the family icon and 3 the rent icon. Any other value, including 1 or 0,
	 * gives the owner icon.
	 */
	private int getUserTypeIcon(int userType) {
		int resId = R.mipmap.icon_owner;
		switch (userType) {
		case 2:
			resId = R.mipmap.icon_family;
			break;
		case 3:
			resId = R.mipmap.icon_rent;
			break;
		}
		return resId;
	}

}
