package com.brirovo.owner.model.region;

import java.io.Serializable;

public class TRegionModel implements Serializable {

    public static class ResultEntity implements Serializable {
        private int regionId;
        private String regionCode;
        private String regionName;
        private String shortName;
        private String regionPinyin;
        private String zipCode;
        private int parentId;
        private int level;
        private int sort;
        private double lng;
        private double lat;
        private int isDelete;
        private int isHot;

        public int getRegionId() {
            return regionId;
        }

        public String getRegionCode() {
            return regionCode;
        }

        public String getRegionName() {
            return regionName;
        }

        public String getShortName() {
            return shortName;
        }

        public String getRegionPinyin() {
            return regionPinyin;
        }

        public String getZipCode() {
            return zipCode;
        }

        public int getParentId() {
            return parentId;
        }

        public int getLevel() {
            return level;
        }

        public int getSort() {
            return sort;
        }

        public double getLng() {
            return lng;
        }

        public double getLat() {
            return lat;
        }

        public int isDelete() {
            return isDelete;
        }

        public int isHot() {
            return isHot;
        }
    }
}
