package com.brirovo.owner.model.houserent;

import java.io.Serializable;

public class HouseRentManagerInfoEntity implements Serializable {
    private String managerName;
    private String managerPhone;

    public String getManagerName() {
        return managerName;
    }

    public String getManagerPhone() {
        return managerPhone;
    }
}
