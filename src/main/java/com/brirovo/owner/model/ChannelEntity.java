package com.brirovo.owner.model;

import java.io.Serializable;
import java.util.List;

public class ChannelEntity implements Serializable {
    private List<SecondChannelEntity> secondChannelList;

    public List<SecondChannelEntity> getSecondChannelList() {
        return secondChannelList;
    }
}
