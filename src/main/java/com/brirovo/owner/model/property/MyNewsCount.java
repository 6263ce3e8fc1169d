package com.brirovo.owner.model.property;

import java.io.Serializable;

public class MyNewsCount implements Serializable {
    private int result;

    public int getResult() {
        return result;
    }
}
