package com.brirovo.owner.model.property;

import java.io.Serializable;

public class TotalPoint implements Serializable {
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity implements Serializable {
        private int total;
        private boolean hasChange;

        public int getTotal() {
            return total;
        }

        public boolean isHasChange() {
            return hasChange;
        }

        public void setHasChange(boolean hasChange) {
            this.hasChange = hasChange;
        }
    }
}
