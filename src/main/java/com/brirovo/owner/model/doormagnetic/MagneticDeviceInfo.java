package com.brirovo.owner.model.doormagnetic;

import java.io.Serializable;

public class MagneticDeviceInfo implements Serializable {
    private String name;
    private String type;
    private String status;
    private int battery;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public int getBattery() {
        return battery;
    }
}
