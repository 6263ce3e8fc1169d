package com.brirovo.owner.model;

import java.io.Serializable;

public class JsonResult<T> implements Serializable {
    private T result;

    public T getResult() {
        return result;
    }
}
