package com.brirovo.owner.model.region;

import java.io.Serializable;
import java.util.List;

public class RegionInfoModel implements Serializable {
    private List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public static class ResultEntity implements Serializable {
        private int cityId;
        private String cityName;
        private int communityId;
        private String communityName;
        private String servicePhone;
        private String securityPhone;
        private String freeRepairPhone;
        private String pubAreaRepairPhone;
        private String paidRepairPhone;
        private int buildingId;
        private String buildingName;
        private int unitId;
        private String unitName;
        private int houseId;
        private String houseNum;
        private int type;
        private int isDefault;
        private int residentId;
        private long verifyTime;

        public int getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public int getCommunityId() {
            return communityId;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getServicePhone() {
            return servicePhone;
        }

        public String getSecurityPhone() {
            return securityPhone;
        }

        public String getFreeRepairPhone() {
            return freeRepairPhone;
        }

        public String getPubAreaRepairPhone() {
            return pubAreaRepairPhone;
        }

        public String getPaidRepairPhone() {
            return paidRepairPhone;
        }

        public int getBuildingId() {
            return buildingId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public int getUnitId() {
            return unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public int getHouseId() {
            return houseId;
        }

        public String getHouseNum() {
            return houseNum;
        }

        public int getType() {
            return type;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public int getResidentId() {
            return residentId;
        }

        public long getVerifyTime() {
            return verifyTime;
        }
    }
}
