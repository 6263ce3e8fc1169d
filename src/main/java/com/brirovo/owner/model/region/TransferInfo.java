package com.brirovo.owner.model.region;

import android.content.Context;

import com.brirovo.owner.R;
import com.ht.baselib.utils.StringUtils;

import java.io.Serializable;

public class TransferInfo implements Serializable {
    private int transferType;
    private int communityId;
    private String cityName;
    private String communityName;
    private String buildingName;
    private String unitName;
    private String houseNum;
    private String servicePhone;
    private String receiveHouseholderName;
    private long effectiveTime;

    public int getTransferType() {
        return transferType;
    }

    public void setTransferType(int transferType) {
        this.transferType = transferType;
    }

    public int getCommunityId() {
        return communityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public String getReceiveHouseholderName() {
        return receiveHouseholderName;
    }

    public long getEffectiveTime() {
        return effectiveTime;
    }

    public String getFullHouseInfo(Context context) {
        String house = StringUtils.nullStrToEmpty(communityName) + StringUtils.nullStrToEmpty(buildingName)
                + StringUtils.nullStrToEmpty(unitName) + StringUtils.nullStrToEmpty(houseNum);
        if (!StringUtils.isBlank(house) && !house.contains(context.getString(R.string.owner_auth_room_num_))) {
            house += context.getString(R.string.owner_auth_room_num_);
        }
        return StringUtils.nullStrToEmpty(cityName) + house;
    }
}
