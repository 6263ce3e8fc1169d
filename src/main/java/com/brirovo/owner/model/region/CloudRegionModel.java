package com.brirovo.owner.model.region;

import java.io.Serializable;
import java.util.List;

public class CloudRegionModel implements Serializable {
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
    }
}
