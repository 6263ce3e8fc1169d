package com.brirovo.owner.model.houserent;

import java.io.Serializable;

public class HouseRentCommResult implements Serializable {
    private boolean res;

    public boolean isRes() {
        return res;
    }
}
