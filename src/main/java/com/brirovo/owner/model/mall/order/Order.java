package com.brirovo.owner.model.mall.order;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A mall order with its goods lines. Amounts are in cents, times in milliseconds; endPayTime is
 * worked out on arrival from leftPayTime.
 */
public class Order implements Serializable {
    private long orderId;
    private String orderSn;
    private long placeTime;
    private int orderStatus;
    private int payStatus;
    private long merchantId;
    private String merchantName;
    private String userName;
    private String userMobile;
    private long payAmount;
    private long leftPayTime;
    private long endPayTime;
    private List<OrderGoods> goodsList;
    /**
     * Whether the list shows all goods lines rather than the first few.
     */
    private boolean showingAll;

    /**
     * Fills this order from one JSON entry with the same keys as the fields; missing keys give
     * defaults.
     */
    public void parseJson(JSONObject json) throws JSONException {
        orderId = json.optLong("orderId");
        orderSn = json.optString("orderSn");
        placeTime = json.optLong("placeTime");
        orderStatus = json.optInt("orderStatus");
        payStatus = json.optInt("payStatus");
        merchantId = json.optLong("merchantId");
        merchantName = json.optString("merchantName");
        userName = json.optString("userName");
        userMobile = json.optString("userMobile");
        payAmount = json.optLong("payAmount");
        leftPayTime = json.optLong("leftPayTime");
        goodsList = OrderGoods.parseList(json.optJSONArray("goodsList"));
    }

    public static List<Order> parseList(JSONArray jsonArray) throws JSONException {
        List<Order> orders = new ArrayList<Order>();
        if (jsonArray == null) return orders;
        for (int i = 0; i < jsonArray.length(); i++) {
            Order order = new Order();
            order.parseJson(jsonArray.getJSONObject(i));
            orders.add(order);
        }
        return orders;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public long getPlaceTime() {
        return placeTime;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public long getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public long getPayAmount() {
        return payAmount;
    }

    public long getLeftPayTime() {
        return leftPayTime;
    }

    public void setLeftPayTime(long leftPayTime) {
        this.leftPayTime = leftPayTime;
    }

    public long getEndPayTime() {
        return endPayTime;
    }

    public void setEndPayTime(long endPayTime) {
        this.endPayTime = endPayTime;
    }

    public List<OrderGoods> getGoodsList() {
        return goodsList;
    }

    public boolean isShowingAll() {
        return showingAll;
    }

    public void setIsShowingAll(boolean showingAll) {
        this.showingAll = showingAll;
    }
}
