/*
 * Holds an estate id and name together with city and grand strings for a listing's community;
 * unlike the other types here it is not Serializable.
 */
package com.brirovo.owner.model.houserent;

/**
 * 房源的小区信息
 *
 */
public class HouseRentEstateInfo {

    /**
     * 房源小区ID
     */
    private int estateId;
    /**
     * 房源小区名称
     */
    private String estateName;

    /**
     * 城市分期ID
     */
    private String grand;
    /*
    城市ID
     */
    private String city;

    /**
     * Arguments come in the order estateId, city, grand, estateName, which differs from the field
     * order; with no no-argument constructor every instance needs all four, and swapping city with
     * grand compiles silently since both are String.
     */
    public HouseRentEstateInfo(int estateId, String city, String grand, String estateName) {
        this.estateId = estateId;
        this.city = city;
        this.grand = grand;
        this.estateName = estateName;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public int getEstateId() {
        return estateId;
    }

    public void setEstateId(int estateId) {
        this.estateId = estateId;
    }

    public String getGrand() {
        return grand;
    }

    public void setGrand(String grand) {
        this.grand = grand;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
