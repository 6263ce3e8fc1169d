package com.brirovo.owner.model;

import java.io.Serializable;

public class FilterInfo implements Serializable {
    private String id;
    private String title;

    public FilterInfo(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
