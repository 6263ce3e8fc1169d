package com.brirovo.owner.model.region;

import com.brirovo.owner.model.SupplierEntity;

import java.io.Serializable;
import java.util.List;

public class ServiceRegionModel implements Serializable {
    private List<ServiceRegion> result;

    public List<ServiceRegion> getResult() {
        return result;
    }

    public static class ServiceRegion implements Serializable {
        private int regionId;
        private String regionName;
        private List<SupplierBean> communitys;

        public int getRegionId() {
            return regionId;
        }

        public String getRegionName() {
            return regionName;
        }

        public List<SupplierBean> getCommunitys() {
            return communitys;
        }
    }

    public static class SupplierBean implements Serializable {
        private int communityId;
        private String communityName;
        private SupplierEntity supplier;

        public int getCommunityId() {
            return communityId;
        }

        public String getCommunityName() {
            return communityName;
        }

        public SupplierEntity getSupplier() {
            return supplier;
        }
    }
}
