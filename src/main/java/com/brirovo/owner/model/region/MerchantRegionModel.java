package com.brirovo.owner.model.region;

import java.io.Serializable;
import java.util.List;

public class MerchantRegionModel implements Serializable {
    private List<MerchantRegion> result;

    public List<MerchantRegion> getResult() {
        return result;
    }

    public static class MerchantRegion implements Serializable {
        private int regionId;
        private String regionName;
        private List<MerchantBean> districtCommunities;

        public int getRegionId() {
            return regionId;
        }

        public String getRegionName() {
            return regionName;
        }

        public List<MerchantBean> getDistrictCommunities() {
            return districtCommunities;
        }
    }

    public static class MerchantBean implements Serializable {
        private int communityId;
        private String communityName;

        public int getCommunityId() {
            return communityId;
        }

        public String getCommunityName() {
            return communityName;
        }
    }
}
