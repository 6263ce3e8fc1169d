package com.brirovo.owner.model.neighbor;

import java.io.Serializable;
import java.util.List;

public class MarketSelectTypeModel implements Serializable {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
        private int categoryId;
        private String categoryName;
        private String iconUrl;

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getIconUrl() {
            return iconUrl;
        }
    }
}
