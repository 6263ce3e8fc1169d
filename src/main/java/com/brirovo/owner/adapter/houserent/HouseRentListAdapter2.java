/*
 * Binds a list of rental listings. Each row shows a cover picture, a status label, the community
 * name, a district and area address, a price with a day or month unit, and a property summary.
 * getView reuses rows, looks up views through SparseViewHelper, and clears every text it cannot
 * fill so recycled rows keep no stale content. The first lease type entry drives both the summary
 * and the unit: its id decides which property lists are appended and whether the price is per day.
 */
package com.brirovo.owner.adapter.houserent;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.helper.SparseViewHelper;
import com.ht.baselib.manager.image.DisplayManager;
import com.brirovo.owner.R;
import com.brirovo.owner.model.houserent.HouseRentDetail;
import com.brirovo.owner.model.houserent.HouseRentPropertyItem;

import java.util.ArrayList;

public class HouseRentListAdapter2 extends BaseAdapter<HouseRentDetail> {

    public HouseRentListAdapter2(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = layoutInflater.inflate(
                    R.layout.item_house_rent_list, null, false);
        }

        ImageView ivHousePic = (ImageView) SparseViewHelper.getView(
                convertView, R.id.iv_house_pic);
        TextView tvRentStatus = (TextView) SparseViewHelper.getView(
                convertView, R.id.tv_rent_status);
        TextView tvCommunityName = (TextView) SparseViewHelper.getView(
                convertView, R.id.tv_community_name);
        TextView tvCommunityAddress = (TextView) SparseViewHelper.getView(
                convertView, R.id.tv_community_address);
        TextView tvRentPrice = (TextView) SparseViewHelper.getView(
                convertView, R.id.tv_rent_price);
        TextView tvRentType = (TextView) SparseViewHelper.getView(convertView,
                R.id.tv_rent_type);

        HouseRentDetail item = getItem(position);

        DisplayManager.show(mContext, ivHousePic, item.getCoverPicture());
        tvRentStatus.setText(getStatusText(item.getStatus()));

        // These stay empty when the listing has no location entity, so both text views below end
        // up blank.
        String communityName = "";
        String district = "";
        String area = "";
        if (item.getLocationEntity() != null) {
            communityName = item.getLocationEntity().getCommunityName();
            district = item.getLocationEntity().getDistrict();
            area = item.getLocationEntity().getBusinessDistrict();//区域使用商圈表示
        }
        if (!TextUtils.isEmpty(communityName)) {
            tvCommunityName.setText(communityName);
        } else {
            tvCommunityName.setText("");
        }

        // The district gets a trailing dash only when it is present. "D" and "A" give "D-A", a
        // district alone gives "D-", and an area alone gives "A".
        String address = "";
        if (!TextUtils.isEmpty(district)) {
            address += district + "-";
        }
        if (!TextUtils.isEmpty(area)) {
            address += area;
        }
        if (!TextUtils.isEmpty(address)) {
            tvCommunityAddress.setText(address);
        } else {
            tvCommunityAddress.setText("");
        }

        // Price and summary are shown only when the listing has properties with at least one lease
        // type. Otherwise the else branch clears both.
        if (item.getPropertiesEntity() != null
                && hasItems(item.getPropertiesEntity().getLeaseType())) {
            HouseRentPropertyItem propertyItem = item.getPropertiesEntity()
                    .getLeaseType().get(0);
            String propertyInfoTxt = joinPropertyValues(item
                    .getPropertiesEntity().getLeaseType());

            // With lease type id 79 the room type values follow. Any other id appends the room
            // count and then the parlour count. Because every joined value ends in a space, lease
            // "L", room "2" and parlour "1" give "L  2 1 ".
            if (79 == propertyItem.getPropertyItemId()) {
                if (hasItems(item.getPropertiesEntity().getLeaseRoomType()))  {
                    propertyInfoTxt += " "
                            + joinPropertyValues(item.getPropertiesEntity().getLeaseRoomType());
                }
            }
            else {
                if (hasItems(item.getPropertiesEntity().getRoomNum()))  {
                    propertyInfoTxt += " "
                            + joinPropertyValues(item.getPropertiesEntity().getRoomNum());
                }
                if (hasItems(item.getPropertiesEntity().getParlourNum()))  {
                    propertyInfoTxt += joinPropertyValues(item
                            .getPropertiesEntity().getParlourNum());
                }
            }

            if (hasItems(item.getPropertiesEntity().getLeaseRoomType()))  {
                joinPropertyValues(item.getPropertiesEntity().getLeaseRoomType());
            }
            String priceUnit = "";
            //日租 81
            if (81 == item.getPropertiesEntity().getLeaseType().get(0).getPropertyItemId()) {
                priceUnit = "元/日";
            } else {
                priceUnit = "元/月";
            }

            // The stored price is divided by 100 before the unit suffix is appended.
            tvRentPrice.setText(item.getExceptPrice() / 100 + priceUnit);
            tvRentType.setText(propertyInfoTxt);
        } else {
            tvRentPrice.setText("");
            tvRentType.setText("");
        }
        return convertView;
    }

    /**
     * 获取出租状态描述
     * 
     * @param status
     * @return
     */
    private String getStatusText(int status) {
        String statusTxt = "";

        switch (status) {
        case 1:
            statusTxt = "待审核";
            break;
        case 2:
            statusTxt = "已认证";
            break;
        case 3:
            statusTxt = "未通过";
            break;
        case 4:
            statusTxt = "已出租";
            break;
        case 5:
            statusTxt = "已下架";
            break;
        }
        return statusTxt;
    }

    /**
     * Treats null and empty lists alike, so callers need only this one check before reading the
     * first element.
     */
    private boolean hasItems(ArrayList<HouseRentPropertyItem> items) {
        return items != null && !items.isEmpty();
    }

    /**
     * 拼接属性值，每项后跟一个空格
     * 
     * @param propertyItems
     * @return
     */
    private String joinPropertyValues(
            ArrayList<HouseRentPropertyItem> propertyItems) {
        String text = "";
        if (null != propertyItems && !propertyItems.isEmpty()) {
            for (HouseRentPropertyItem propertyItem : propertyItems) {
                // Every value gets a trailing space, whether it is the custom value
                // (isCustomSetting 1) or the standard one. So values "a" and "b" give "a b ", and
                // null or empty input returns "".
                if (propertyItem.getIsCustomSetting() == 1) {
                    text += propertyItem.getCustomValue() + " ";
                } else {
                    text += propertyItem.getPropertyItemValue() + " ";
                }
            }
        }
        return text;
    }
}
