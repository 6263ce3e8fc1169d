package com.brirovo.owner.model.washclothes;

import com.alrebex.homeservice.thrift.TLaundryServiceOrder;

import java.io.Serializable;

public class LaundryServiceOrder implements Serializable {
    private long orderId;
    private int sellerId;
    private int communityId;
    private String customerName;
    private String customerPhone;
    private String customerAddress;
    private long appointmentStartTime;
    private long appointmentEndTime;
    private String remark;
    private int quantity;
    private long originalPrice;
    private long realPayment;
    private int payType;
    private int status;
    private int hasFeedback;
    private long createTime;
    private long lastUpdateTime;
    private String cityName;
    private String communityName;
    private String roomNum;
    private int buildingId;
    private int houseId;

    public long getOrderId() {
        return orderId;
    }

    public int getSellerId() {
        return sellerId;
    }

    public void setSellerId(int sellerId) {
        this.sellerId = sellerId;
    }

    public int getCommunityId() {
        return communityId;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public long getAppointmentStartTime() {
        return appointmentStartTime;
    }

    public void setAppointmentStartTime(long appointmentStartTime) {
        this.appointmentStartTime = appointmentStartTime;
    }

    public long getAppointmentEndTime() {
        return appointmentEndTime;
    }

    public void setAppointmentEndTime(long appointmentEndTime) {
        this.appointmentEndTime = appointmentEndTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getQuantity() {
        return quantity;
    }

    public long getOriginalPrice() {
        return originalPrice;
    }

    public long getRealPayment() {
        return realPayment;
    }

    public int getPayType() {
        return payType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getHasFeedback() {
        return hasFeedback;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    /**
     * Copies an order from the laundry service; the address parts kept only on the phone stay
     * unset.
     */
    public static LaundryServiceOrder parse(TLaundryServiceOrder t) {
        LaundryServiceOrder order = new LaundryServiceOrder();
        if (t != null) {
            order.orderId = t.getOrderId();
            order.sellerId = t.getSellerId();
            order.communityId = t.getCommunityId();
            order.customerName = t.getCustomerName();
            order.customerPhone = t.getCustomerPhone();
            order.customerAddress = t.getCustomerAddress();
            order.appointmentStartTime = t.getAppointmentStartTime();
            order.appointmentEndTime = t.getAppointmentEndTime();
            order.remark = t.getRemark();
            order.quantity = t.getQuantity();
            order.originalPrice = t.getOriginalPrice();
            order.realPayment = t.getRealPayment();
            order.payType = t.getPayType();
            order.status = t.getStatus();
            order.hasFeedback = t.getHasFeedback();
            order.createTime = t.getCreateTime();
            order.lastUpdateTime = t.getLastUpdateTime();
        }
        return order;
    }
}
