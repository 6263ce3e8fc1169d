package com.brirovo.owner.model.pay;

import java.io.Serializable;

public class TradingRecordEntity implements Serializable {
    private String date;
    private String payOrderNum;
    private String orderNum;
    private String goodsName;
    private int actualPaid;
    private String payTypeDes;
    private long payTime;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPayOrderNum() {
        return payOrderNum;
    }

    public void setPayOrderNum(String payOrderNum) {
        this.payOrderNum = payOrderNum;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getActualPaid() {
        return actualPaid;
    }

    public void setActualPaid(int actualPaid) {
        this.actualPaid = actualPaid;
    }

    public String getPayTypeDes() {
        return payTypeDes;
    }

    public void setPayTypeDes(String payTypeDes) {
        this.payTypeDes = payTypeDes;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }
}
