package com.brirovo.owner.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 缴费详情实体
 */
public class PayDetailEntity implements Serializable {

    /*** 线上支付 支付宝 */
    public static final String PAY_TYPE_ALIPY = "alipay";

    /*** 线上支付 微信 */
    public static final String PAY_TYPE_WEIXIN = "weixin";

    /*** 线上支付 银联 */
    public static final String PAY_TYPE_BANK = "bank";

    /*** 线下支付 */
    public static final String PAY_TYPE_OFFLINE = "offline";

    /**
     * payWay
     */
    private String payWay;

    /**
     * payWayName
     */
    private String payWayName;

    /**
     * payMoney
     */
    private int payMoney;

    /**
     * payTime
     */
    private long payTime;

    /**
     * payOrder
     */
    private String payOrder;

    /**
     * bills PayDetailBillEntity
     */
    private List<PayDetailBillEntity> bills;

    /**
     * getPayWay 的描述 : 获取payWay
     * 
     * @return 返回payWay
     */
    public String getPayWay() {
        return payWay;
    }

    /**
     * setPayWay 的描述 : 设置payWay
     * 
     * @param payWay 传递payWay参数
     */
    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    /**
     * setPayWayName 的描述 : 设置payWayName
     * 
     * @param payWayName 传递payWayName参数
     */
    public void setPayWayName(String payWayName) {
        this.payWayName = payWayName;
    }

    /**
     * getPayWayName 的描述 : 获取payWayName
     * 
     * @return 返回payWayName
     */
    public String getPayWayName() {
        return payWayName;
    }

    /**
     * getPayMoney 的描述 : 获取payMoney
     * 
     * @return 返回payMoney
     */
    public int getPayMoney() {
        return payMoney;
    }

    /**
     * setPayMoney 的描述 : 设置payMoney
     * 
     * @param payMoney 传递payMoney参数
     */
    public void setPayMoney(int payMoney) {
        this.payMoney = payMoney;
    }

    /**
     * getPayTime 的描述 : 获取payTime
     * 
     * @return 返回payTime
     */
    public long getPayTime() {
        return payTime;
    }

    /**
     * setPayTime 的描述 : 设置payTime
     * 
     * @param payTime 传递payTime参数
     */
    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    /**
     * getPayOrder 的描述 : 获取payOrder
     * 
     * @return 返回payOrder
     */
    public String getPayOrder() {
        return payOrder;
    }

    /**
     * setPayOrder 的描述 : 设置payOrder
     * 
     * @param payOrder 传递payOrder参数
     */
    public void setPayOrder(String payOrder) {
        this.payOrder = payOrder;
    }

    /**
     * getBills 的描述 : 获取bills
     * 
     * @return 返回PayDetailBillEntity列表
     */
    public List<PayDetailBillEntity> getBills() {
        return bills;
    }

    /**
     * setBills 的描述 : 设置bills
     * 
     * @param bills 传递bills参数
     */
    public void setBills(List<PayDetailBillEntity> bills) {
        this.bills = bills;
    }

    /**
     * payWay, payWayName, payMoney and payTime are required and throw JSONException when missing.
     * payOrder and bills are optional: if absent or JSON null, the field is left null.
     */
    public void parseJson(JSONObject jsonObject) throws JSONException {
        this.setPayWay(jsonObject.getString("payWay"));
        this.setPayWayName(jsonObject.getString("payWayName"));
        this.setPayMoney(jsonObject.getInt("payMoney"));
        this.setPayTime(jsonObject.getLong("payTime"));
        if (jsonObject.has("payOrder") && !jsonObject.isNull("payOrder")) {
            this.setPayOrder(jsonObject.getString("payOrder"));
        }
        if (jsonObject.has("bills") && !jsonObject.isNull("bills")) {
            this.setBills(PayDetailBillEntity.parseList(jsonObject.getJSONArray("bills")));
        }
    }

    public static List<PayDetailEntity> parseList(JSONArray jsonArray) throws JSONException {
        // Never returns null; a null or empty array gives an empty list. One malformed element
        // throws and discards the whole result.
        List<PayDetailEntity> list = new ArrayList<PayDetailEntity>();
        if (jsonArray != null && jsonArray.length() != 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                PayDetailEntity bean = new PayDetailEntity();
                bean.parseJson(jsonArray.getJSONObject(i));
                // 前端重新排序支付顺序，默认线下支付放在首位
                if (PAY_TYPE_OFFLINE.equals(bean.getPayWay())) {
                    // Each offline entry is inserted at the front, so several offline entries end
                    // up in reverse order of arrival while the others keep theirs. For example,
                    // [weixin, offlineA, alipay, offlineB] becomes [offlineB, offlineA, weixin,
                    // alipay].
                    list.add(0, bean);
                } else {
                    list.add(bean);
                }
            }
        }
        return list;
    }

}
