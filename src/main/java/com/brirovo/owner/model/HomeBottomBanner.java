package com.brirovo.owner.model;

import java.io.Serializable;
import java.util.List;

public class HomeBottomBanner implements Serializable {
    private List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public static class ResultEntity implements Serializable {
        private int id;
        private String itemName;
        private String imageUrl;
        private String targetUrl;

        public int getId() {
            return id;
        }

        public String getItemName() {
            return itemName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTargetUrl() {
            return targetUrl;
        }
    }
}
