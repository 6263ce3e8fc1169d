package com.brirovo.owner.model.cloudconfiguration;

import java.io.Serializable;

public class CloudConfigEstate implements Serializable {
    private int communityId;

    public CloudConfigEstate(int communityId) {
        this.communityId = communityId;
    }
}
