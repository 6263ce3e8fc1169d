/*
 * Holds the exchange leg of an after-sale order, made of two shipments. The merchant fields hold
 * the courier number and address for goods sent back to the merchant. The customer fields hold the
 * courier number and address for replacement goods sent to the customer. The setters store values
 * as given: unlike OrderReceiverInfo there is no trimming or null-to-empty conversion, so unset
 * Strings read back as null.
 */
package com.brirovo.owner.model.mall.order;

import java.io.Serializable;

/**
 * Links to its after-sale order through afterSaleOrderId, the same key used by the image models
 * and by AfterSaleOrderDetails' grouping.
 */
public class AfterSaleExchangeModel implements Serializable {

    // 换货信息id
    private long exchangeId;

    // 售后订单id
    private long afterSaleOrderId;

    // 回寄商家快递单号
    private String sendMerchantExpress;

    // 收货地址
    private String merchantAddress;

    // 收货人
    private String merchantReceiver;

    // 收货人电话
    private String merchantPhone;

    // 回寄客户快递单号
    private String sendCustomerExpress;

    // 发货地址
    private String customerAddress;

    // 发货人
    private String customerReceiver;

    // 发货人电话
    private String customerPhone;

    // 留言
    private String remark;

    /**
     * Quantity for the exchange shipment; it defaults to 0 when never set, and the setter does not
     * reject negative values.
     */
    private int sendQuantity;

    public long getExchangeId() {
        return exchangeId;
    }

    public void setExchangeId(long exchangeId) {
        this.exchangeId = exchangeId;
    }

    public long getAfterSaleOrderId() {
        return afterSaleOrderId;
    }

    public void setAfterSaleOrderId(long afterSaleOrderId) {
        this.afterSaleOrderId = afterSaleOrderId;
    }

    public String getSendMerchantExpress() {
        return sendMerchantExpress;
    }

    /**
     * Stored verbatim, including surrounding whitespace or null, so any normalization has to
     * happen in the caller.
     */
    public void setSendMerchantExpress(String sendMerchantExpress) {
        this.sendMerchantExpress = sendMerchantExpress;
    }

    public String getMerchantAddress() {
        return merchantAddress;
    }

    public void setMerchantAddress(String merchantAddress) {
        this.merchantAddress = merchantAddress;
    }

    public String getMerchantReceiver() {
        return merchantReceiver;
    }

    public void setMerchantReceiver(String merchantReceiver) {
        this.merchantReceiver = merchantReceiver;
    }

    public String getMerchantPhone() {
        return merchantPhone;
    }

    public void setMerchantPhone(String merchantPhone) {
        this.merchantPhone = merchantPhone;
    }

    public String getSendCustomerExpress() {
        return sendCustomerExpress;
    }

    public void setSendCustomerExpress(String sendCustomerExpress) {
        this.sendCustomerExpress = sendCustomerExpress;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getCustomerReceiver() {
        return customerReceiver;
    }

    public void setCustomerReceiver(String customerReceiver) {
        this.customerReceiver = customerReceiver;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSendQuantity() {
        return sendQuantity;
    }

    public void setSendQuantity(int sendQuantity) {
        this.sendQuantity = sendQuantity;
    }
}
