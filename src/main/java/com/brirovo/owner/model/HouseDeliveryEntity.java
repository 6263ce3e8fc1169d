package com.brirovo.owner.model;

import java.io.Serializable;

public class HouseDeliveryEntity implements Serializable {
    private long deliveryTime;
    private long currentTime;

    public long getDeliveryTime() {
        return deliveryTime;
    }

    public long getCurrentTime() {
        return currentTime;
    }
}
