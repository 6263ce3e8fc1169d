package com.brirovo.owner.model.property;

import java.io.Serializable;

public class PaymentYZBPreModel implements Serializable {
    private String prepayAmount;
    private String prepayTime;

    public String getPrepayAmount() {
        return prepayAmount;
    }

    public String getPrepayTime() {
        return prepayTime;
    }
}
