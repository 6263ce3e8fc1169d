package com.brirovo.owner.model.washclothes;

import java.io.Serializable;

public class AdItemShareInfo implements Serializable {
    private String shareTitle;
    private String shareDescrib;
    private String shareImageUrl;

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareDescrib() {
        return shareDescrib;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }
}
