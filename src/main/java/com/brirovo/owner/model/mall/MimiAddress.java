package com.brirovo.owner.model.mall;

import java.io.Serializable;

/**
 * The region ids of the mall's delivery address, sent with cart requests.
 */
public class MimiAddress implements Serializable {
    private int provinceId;
    private int cityId;
    private int areaId;
    private int streetId;

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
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
