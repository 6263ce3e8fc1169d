/*
 * Pairs an int flow id with the long id of a house resource. Both are zero until set.
 */
package com.brirovo.owner.model.houserent;

import java.io.Serializable;

public class HouseRentStatus implements Serializable {
	private int flowId;
    private long houseResourceId;

    public int getFlowId() {
        return flowId;
    }

    public void setFlowId(int flowId) {
        this.flowId = flowId;
    }

    public long getHouseResourceId() {
        return houseResourceId;
    }

    public void setHouseResourceId(long houseResourceId) {
        this.houseResourceId = houseResourceId;
    }
}
