/*
 * Groups the layout attributes of a listing as ten lists of HouseRentPropertyItem: facing,
 * facilities, decoration, features, reservation limits, pass reasons, lease type, room type, and
 * living-room and bedroom counts. HouseRentDetail.parse builds it from the properties JSON string
 * through GsonUtil.jsonToBean rather than through these setters. Each list field is null until
 * something assigns it, so callers should check before iterating.
 */
package com.brirovo.owner.model.houserent;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 户型
 *
 */
public class HouseRentDetailProperties implements Serializable {

    /**
     * 朝向
     */
    private ArrayList<HouseRentPropertyItem> houseFacing;
    /**
     * 房间设施
     */
    private ArrayList<HouseRentPropertyItem> houseFacilities;
    /**
     * 装修和房产情况
     */
    private ArrayList<HouseRentPropertyItem> decorationSituation;
    /**
     * 房源特色
     */
    private ArrayList<HouseRentPropertyItem> feature;
    /**
     * 房间预约限制
     */
    private ArrayList<HouseRentPropertyItem> reservationTime;
    /**
     * 户型通过原因
     */
    private ArrayList<HouseRentPropertyItem> passReson;
    /**
     * 租房类型
     */
    private ArrayList<HouseRentPropertyItem> leaseType;
    /**
     * 户型
     */
    private ArrayList<HouseRentPropertyItem> leaseRoomType;
    /**
     * 客厅数量
     */
    private ArrayList<HouseRentPropertyItem> parlourNum;
    /**
     * 卧室数量
     */
    private ArrayList<HouseRentPropertyItem> roomNum;


    /**
     * Returns the stored list itself, not a copy, so adding to or clearing it changes this object;
     * every getter here behaves the same way.
     */
    public ArrayList<HouseRentPropertyItem> getHouseFacing() {
        return houseFacing;
    }

    /**
     * Stores the given reference without copying, so later changes the caller makes to that list
     * show up here; the same holds for every setter here.
     */
    public void setHouseFacing(ArrayList<HouseRentPropertyItem> houseFacing) {
        this.houseFacing = houseFacing;
    }

    public ArrayList<HouseRentPropertyItem> getHouseFacilities() {
        return houseFacilities;
    }

    public void setHouseFacilities(ArrayList<HouseRentPropertyItem> houseFacilities) {
        this.houseFacilities = houseFacilities;
    }

    public ArrayList<HouseRentPropertyItem> getDecorationSituation() {
        return decorationSituation;
    }

    public void setDecorationSituation(ArrayList<HouseRentPropertyItem> decorationSituation) {
        this.decorationSituation = decorationSituation;
    }

    public ArrayList<HouseRentPropertyItem> getFeature() {
        return feature;
    }

    public void setFeature(ArrayList<HouseRentPropertyItem> feature) {
        this.feature = feature;
    }

    public ArrayList<HouseRentPropertyItem> getReservationTime() {
        return reservationTime;
    }

    public void setReservationTime(ArrayList<HouseRentPropertyItem> reservationTime) {
        this.reservationTime = reservationTime;
    }

    public ArrayList<HouseRentPropertyItem> getPassReson() {
        return passReson;
    }

    public void setPassReson(ArrayList<HouseRentPropertyItem> passReson) {
        this.passReson = passReson;
    }

    public ArrayList<HouseRentPropertyItem> getLeaseType() {
        return leaseType;
    }

    public void setLeaseType(ArrayList<HouseRentPropertyItem> leaseType) {
        this.leaseType = leaseType;
    }

    public ArrayList<HouseRentPropertyItem> getLeaseRoomType() {
        return leaseRoomType;
    }

    public void setLeaseRoomType(ArrayList<HouseRentPropertyItem> leaseRoomType) {
        this.leaseRoomType = leaseRoomType;
    }

    /**
     * parlourNum and roomNum are lists of HouseRentPropertyItem, not int counts, so a count has to
     * be read from the items they hold.
     */
    public ArrayList<HouseRentPropertyItem> getParlourNum() {
        return parlourNum;
    }

    public void setParlourNum(ArrayList<HouseRentPropertyItem> parlourNum) {
        this.parlourNum = parlourNum;
    }

    public ArrayList<HouseRentPropertyItem> getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(ArrayList<HouseRentPropertyItem> roomNum) {
        this.roomNum = roomNum;
    }
}
