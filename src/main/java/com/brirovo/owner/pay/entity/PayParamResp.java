package com.brirovo.owner.pay.entity;

import com.alrebex.pub.pay.thrift.TPayParamResp;

import java.io.Serializable;

/**
 * Pay parameters from the server: payType 1 is WeChat (the PayReq fields), 2 is Alipay (payInfo).
 */
public class PayParamResp implements Serializable {
    private int payType;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String packageValue;
    private String sign;
    private String payInfo;
    private String transactionId;

    public void parse(TPayParamResp resp) {
        payType = resp.getPayType();
        appid = resp.getAppid();
        partnerid = resp.getPartnerid();
        prepayid = resp.getPrepayid();
        noncestr = resp.getNoncestr();
        timestamp = resp.getTimestamp();
        packageValue = resp.getPackageValue();
        sign = resp.getSign();
        payInfo = resp.getPayInfo();
        transactionId = resp.getTransactionId();
    }

    public int getPayType() {
        return payType;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getSign() {
        return sign;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
