/*
 * Describes one goods line of an order: ids, display data, quantity, status flags and prices.
 * Instances are filled from JSON through parseJson, or in bulk through parseList, which calls
 * parseJson once per array element. The raw goodsSku JSON text is stored as received, and
 * getGoodsSku turns it into a display string on each read. The static parseList fails as a whole
 * if any element is missing a required key.
 */
package com.brirovo.owner.model.mall.order;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderGoods implements Serializable {
    private long orderGoodsId;
    private long orderId;
    private long goodsId;
    private long skuId;
    private String goodsImg;// 商品图片
    private String goodsSku;// 商品sku名称
    private String goodsName;// 商品名称
    private int goodsQuantity;// 购买数量
    /**
     * afterSaleStatus and reviewStatus are int flags read straight from JSON; this class assigns
     * their values no meaning.
     */
    private int afterSaleStatus;// 是否申请售后
    private int reviewStatus;// 是否评价
    private int buyType;// 购买类型
    private long sellPrice;// 商品单价
    private long costPrice;// 成本价格
    /**
     * The three price fields are longs, but parseJson reads them with getInt before storing them.
     */
    private long realPayment;// 实际支付
    private int goodsType;
    private long parentId;
    /**
     * Set to -1 by parseJson when the key is absent or JSON null, which separates "no after-sale
     * order" from a real id.
     */
    private long afterSaleOrderId;

    public long getOrderGoodsId() {
        return orderGoodsId;
    }

    public void setOrderGoodsId(long orderGoodsId) {
        this.orderGoodsId = orderGoodsId;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    /**
     * Parses the stored JSON text on each call, takes its "specifications" value and turns it into
     * a flat label. For example, {"color":"red","size":"L"} becomes color:red,size:L after quotes
     * and braces are stripped, then color:red  size:L once each comma becomes two spaces.
     */
    public String getGoodsSku() {
        JSONObject json;
        String sku = "";
        try {
            json = new JSONObject(goodsSku);
            // optString returns "" when the key is missing, so the later replaceAll calls never
            // see null.
            sku = json.optString("specifications");
            sku = sku.replaceAll("\"|\\{|\\}", "");
            sku = sku.replaceAll(",", "  ");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sku;
    }

    public void setGoodsSku(String goodsSku) {
        this.goodsSku = goodsSku;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getGoodsQuantity() {
        return goodsQuantity;
    }

    public void setGoodsQuantity(int goodsQuantity) {
        this.goodsQuantity = goodsQuantity;
    }

    public int getAfterSaleStatus() {
        return afterSaleStatus;
    }

    public void setAfterSaleStatus(int afterSaleStatus) {
        this.afterSaleStatus = afterSaleStatus;
    }

    public int getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(int reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public long getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(long sellPrice) {
        this.sellPrice = sellPrice;
    }

    public long getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(long costPrice) {
        this.costPrice = costPrice;
    }

    public long getRealPayment() {
        return realPayment;
    }

    public void setRealPayment(long realPayment) {
        this.realPayment = realPayment;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public long getAfterSaleOrderId() {
        return afterSaleOrderId;
    }

    public void setAfterSaleOrderId(long afterSaleOrderId) {
        this.afterSaleOrderId = afterSaleOrderId;
    }

    /**
     * Every key except afterSaleOrderId is required: getLong, getString and getInt throw
     * JSONException when a key is missing or has the wrong type. The setters before the failing
     * key will already have been applied to this object.
     */
    public void parseJson(JSONObject json) throws JSONException {
        setOrderGoodsId(json.getLong("orderGoodsId"));
        setOrderId(json.getLong("orderId"));
        setGoodsId(json.getLong("goodsId"));
        setSkuId(json.getLong("skuId"));
        setGoodsImg(json.getString("goodsImg"));
        // The raw JSON text is stored as-is; the formatting happens later, inside getGoodsSku.
        setGoodsSku(json.getString("goodsSku"));
        setGoodsName(json.getString("goodsName"));
        setGoodsQuantity(json.getInt("goodsQuantity"));
        setAfterSaleStatus(json.getInt("afterSaleStatus"));
        setReviewStatus(json.getInt("reviewStatus"));
        setBuyType(json.getInt("buyType"));
        // Prices are read as ints and widened to long by the setters.
        setSellPrice(json.getInt("sellPrice"));
        setCostPrice(json.getInt("costPrice"));
        setRealPayment(json.getInt("realPayment"));
        setGoodsType(json.getInt("goodsType"));
        setParentId(json.getLong("parentId"));
        // has() and isNull() are both checked, so a missing key and an explicit null both become
        // -1 instead of throwing.
        setAfterSaleOrderId(json.has("afterSaleOrderId") && !json.isNull("afterSaleOrderId") ? json.getLong("afterSaleOrderId") : -1);
    }

    /**
     * Returns a new ArrayList with one OrderGoods per array element, in array order. A null or
     * empty array gives an empty list rather than null. If any element fails in parseJson, the
     * exception propagates and no partial list is returned.
     */
    public static List<OrderGoods> parseList(JSONArray jsonArray) throws JSONException {
        List<OrderGoods> orderGoodsList = new ArrayList<OrderGoods>();
        if (jsonArray == null || jsonArray.length() == 0) return orderGoodsList;
        for (int i = 0; i < jsonArray.length(); i++) {
            OrderGoods orderGoods = new OrderGoods();
            orderGoods.parseJson(jsonArray.getJSONObject(i));
            orderGoodsList.add(orderGoods);
        }
        return orderGoodsList;
    }

}
