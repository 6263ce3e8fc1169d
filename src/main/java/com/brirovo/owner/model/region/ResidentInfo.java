/*
 * Holds one resident of a house, filled from the thrift TResident. parseBean copies the ids, name,
 * phone, type, verification fields, house id and avatar; gender is not copied and stays 0 unless
 * set. parseResidentList converts a thrift list into these objects, returning an empty list for
 * null or empty input. getTypeName turns the numeric type into a localized label through string
 * resources. equals and hashCode treat two entries as equal when both the resident id and the
 * mobile phone match.
 */
package com.brirovo.owner.model.region;

import android.content.Context;

import com.alrebex.pm.householder.auth.thrift.TResident;
import com.brirovo.owner.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 住户信息
 */
public class ResidentInfo {
    public int residentId;   //住户ID
    public int householderId;  //业主ID{业主和住户关联}
    public String name;   //住户名称
    public String mobilePhone;  //手机号码
    public String avatarUrl;    //头像地址

    /**
     * Only 1, 2 and 3 get a label in getTypeName; any other value maps to an empty string.
     */
    public int type;     //业主类型  1:业主,2:家属,3:租客
    public String verifyStatus;   //认证状态
    public String verifyTime;    //认证时间
    public int gender;//性别
    public int houseId;     //房屋id
    public void parseBean(TResident resident) {

        setResidentId(resident.getResidentId());
        setHouseholderId(resident.getHouseholderId());
        setName(resident.getName());
        setMobilePhone(resident.getMobilePhone());
        setType(resident.getType());
        setVerifyStatus(resident.getVerifyStatus());
        setVerifyTime(resident.getVerifyTime());
        setHouseId(resident.getHouseId());
        setAvatarUrl(resident.getAvatarUrl());
    }

    public ResidentInfo() {
    }

    /**
     * Never returns null, and the output keeps the order of the input list.
     */
    public static List<ResidentInfo> parseResidentList(List<TResident> list) {
        List<ResidentInfo> infos = new ArrayList<>();
        if (list != null) {
            if (list.size() <= 0) return infos;
            for (TResident resident : list) {
                ResidentInfo info = new ResidentInfo();
                info.parseBean(resident);
                infos.add(info);
            }
        }
        return infos;
    }

    //根据type得到其对应的描述
    public String getTypeName(Context context) {

        // Starts empty so a type outside 1 to 3 returns "" rather than null, which keeps callers
        // that display the label from failing.
        String terminalType = "";

        switch (getType()) {
            case 1:
                terminalType = context.getString(R.string.house_owners_type_owner);
                break;
            case 2:
                terminalType = context.getString(R.string.house_owners_type_family);
                break;
            case 3:
                terminalType = context.getString(R.string.house_owners_type_tenant);
                break;
        }
        return terminalType;
    }

    public int getResidentId() {
        return residentId;
    }

    public void setResidentId(int residentId) {
        this.residentId = residentId;
    }

    public int getHouseholderId() {
        return householderId;
    }

    public void setHouseholderId(int householderId) {
        this.householderId = householderId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(String verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public String getVerifyTime() {
        return verifyTime;
    }

    public void setVerifyTime(String verifyTime) {
        this.verifyTime = verifyTime;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof ResidentInfo))
            return false;
        ResidentInfo other = (ResidentInfo) obj;
        // Checks the id first and compares phones only when the ids match. The phone comparison
        // calls equals on this object's number, so a resident with a non-null phone is expected on
        // the left side.
        if (this.getResidentId() != other.getResidentId()) {
            return false;
        } else if (!this.getMobilePhone().equals(other.getMobilePhone())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses only the resident id, which stays consistent with equals because equal entries must
        // share that id. Entries with the same id but different phones share a hash yet compare
        // unequal.
        return this.getResidentId();
    }
}
