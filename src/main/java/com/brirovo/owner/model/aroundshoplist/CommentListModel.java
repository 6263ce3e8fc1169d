package com.brirovo.owner.model.aroundshoplist;

import java.io.Serializable;
import java.util.List;

public class CommentListModel implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        private float totalStarLevel;
        private QueryData queryData;

        public float getTotalStarLevel() {
            return totalStarLevel;
        }

        public QueryData getQueryData() {
            return queryData;
        }
    }

    public static class QueryData implements Serializable {
        private int totalCount;
        private List<CommentItemModel> dataList;

        public int getTotalCount() {
            return totalCount;
        }

        public List<CommentItemModel> getDataList() {
            return dataList;
        }
    }
}
