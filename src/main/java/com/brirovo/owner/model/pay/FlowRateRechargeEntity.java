/*
 * Holds one flow-data recharge choice parsed from JSON: a data type, three prices and a sale flag.
 * parseJson fills an instance from one JSON object. The static parseList walks an array, builds
 * one instance per element and keeps only those whose canSale is 0, so callers receive just the
 * sellable choices. A null or empty array yields an empty list, never null.
 */
package com.brirovo.owner.model.pay;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 流量充值选项
 */
public class FlowRateRechargeEntity implements Serializable{
    private int dataType;
    private double facePrice;//面值
    private double buyPrice;//卖出价格
    private double salePrice;//售卖价格
    private int canSale;//是否可以充值 1：不能,0：可以

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public double getFacePrice() {
        return facePrice;
    }

    public void setFacePrice(double facePrice) {
        this.facePrice = facePrice;
    }

    public double getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(double buyPrice) {
        this.buyPrice = buyPrice;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public int getCanSale() {
        return canSale;
    }

    public void setCanSale(int canSale) {
        this.canSale = canSale;
    }

    /**
     * Uses the strict getInt/getDouble accessors, so a missing or mistyped key throws
     * JSONException. Fields read before the failing key stay set on the instance.
     */
    public void parseJson(JSONObject jsonObject) throws JSONException {
        setDataType(jsonObject.getInt("dataType"));
        setFacePrice(jsonObject.getDouble("facePrice"));
        setBuyPrice(jsonObject.getDouble("buyPrice"));
        setSalePrice(jsonObject.getDouble("salePrice"));
        setCanSale(jsonObject.getInt("canSale"));
    }

    public static List<FlowRateRechargeEntity> parseList(JSONArray jsonArray) throws JSONException {
        List<FlowRateRechargeEntity> list = new ArrayList<>();
        if (jsonArray == null || jsonArray.length() == 0){
            return list;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            FlowRateRechargeEntity option = new FlowRateRechargeEntity();
            option.parseJson(jsonArray.getJSONObject(i));
            // The field note says 0 means rechargeable. For example, three elements with canSale
            // 0, 1, 0 give a two-entry list in their original order. An exception on any element
            // aborts the whole call, so no partial list is returned.
            if (option.getCanSale() == 0){
                list.add(option);
            }

        }
        return list;
    }
}
