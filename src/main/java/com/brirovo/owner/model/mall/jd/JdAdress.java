package com.brirovo.owner.model.mall.jd;

import java.io.Serializable;

/**
 * The region ids of the JD delivery address. The field names follow the setters.
 */
public class JdAdress implements Serializable {
    private int proviceId;
    private int cityId;
    private int areaId;
    private int streetId;

    public void setProviceId(int proviceId) {
        this.proviceId = proviceId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setStreetId(int streetId) {
        this.streetId = streetId;
    }
}
