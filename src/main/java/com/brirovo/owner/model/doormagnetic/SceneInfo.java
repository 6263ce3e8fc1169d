package com.brirovo.owner.model.doormagnetic;

import java.io.Serializable;

public class SceneInfo implements Serializable {
    private String id;
    private String name;
    private int status;
    private int tempStatus;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTempStatus() {
        return tempStatus;
    }

    public void setTempStatus(int tempStatus) {
        this.tempStatus = tempStatus;
    }
}
