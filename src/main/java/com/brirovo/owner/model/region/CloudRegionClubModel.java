package com.brirovo.owner.model.region;

import java.io.Serializable;
import java.util.List;

public class CloudRegionClubModel implements Serializable {
    private List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public static class ResultEntity implements Serializable {
        private int cityId;
        private String cityName;
        private int communityId;
        private String communityName;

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
    }
}
