package com.brirovo.owner.model;

import java.io.Serializable;

public class TimeSelectorModel implements Serializable {
    private TimeSelectorEntity result;

    public TimeSelectorEntity getResult() {
        return result;
    }
}
