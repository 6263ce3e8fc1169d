package com.brirovo.owner.model;

import java.io.Serializable;
import java.util.List;

public class HomeGood implements Serializable {
    private List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public static class ResultEntity implements Serializable {
        private long skuId;
        private String skuCode;
        private String photo;
        private String goodName;
        private int salePrice;

        public long getSkuId() {
            return skuId;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public String getPhoto() {
            return photo;
        }

        public String getGoodName() {
            return goodName;
        }

        public int getSalePrice() {
            return salePrice;
        }
    }
}
