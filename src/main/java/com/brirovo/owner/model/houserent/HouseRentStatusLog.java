package com.brirovo.owner.model.houserent;

import java.io.Serializable;

public class HouseRentStatusLog implements Serializable {
    private String currStatusName;
    private String operateMsg;
    private long operateTime;

    public String getCurrStatusName() {
        return currStatusName;
    }

    public String getOperateMsg() {
        return operateMsg;
    }

    public long getOperateTime() {
        return operateTime;
    }
}
