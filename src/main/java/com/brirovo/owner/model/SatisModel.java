package com.brirovo.owner.model;

import java.io.Serializable;
import java.util.List;

public class SatisModel implements Serializable {
    private List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public static class ResultEntity implements Serializable {
        private int id;

        public int getId() {
            return id;
        }
    }
}
