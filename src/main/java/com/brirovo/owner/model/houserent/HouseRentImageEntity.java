package com.brirovo.owner.model.houserent;

import java.io.Serializable;

public class HouseRentImageEntity implements Serializable {
    private int resId;
    private String type;
    private String desc;

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
