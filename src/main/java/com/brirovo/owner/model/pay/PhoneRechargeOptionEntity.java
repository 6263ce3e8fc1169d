/*
 * Describes one phone recharge choice, either by money amount or by flow data as marked by the
 * TYPE_ constants, plus a selection flag for the UI. parseJson reads only the three prices and
 * canSale. dataType, type and isSelect keep their defaults of 0, 0 and false until set through
 * their setters. parseList matches the other recharge entities: null or empty input gives an empty
 * list, and only elements with canSale 0 are kept, in array order.
 */
package com.brirovo.owner.model.pay;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手机充值选项
 */
public class PhoneRechargeOptionEntity implements Serializable{
    /**
     * These are the values meant for the type field, as its own note describes.
     */
    public static final int TYPE_MONEY = 1;//金额充值
    public static final int TYPE_FLOWLRATE = 2;//流量充值
    private int dataType;//dataType
    private int type; //充值类型，1:金额充值，2：流量充值
    private double facePrice;//面值
    private double buyPrice;//卖出价格
    private double salePrice;//售卖价格
    private int canSale;//是否可以充值 1：不能,0：可以
    /**
     * Not read from JSON, so every parsed option starts unselected and the caller toggles it.
     */
    private boolean isSelect;//是否被选中

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public boolean getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void parseJson(JSONObject jsonObject) throws JSONException {
        setFacePrice(jsonObject.getDouble("facePrice"));
        setBuyPrice(jsonObject.getDouble("buyPrice"));
        setSalePrice(jsonObject.getDouble("salePrice"));
        setCanSale(jsonObject.getInt("canSale"));
    }

    /**
     * Turns a price into a whole count of hundredths by formatting it to two decimals and deleting
     * the point. 12.5 becomes "12.50" and then 1250; 0.05 becomes "005" and then 5; -1.5 becomes
     * -150. The formatter follows the default locale, and if its output holds no "." the method
     * returns 0.
     */
    private int dealPrice(double price){
        DecimalFormat decimalFormat = new DecimalFormat("0.00");//格式化到小数点后两位
        String str = decimalFormat.format(price);//format 返回的是字符串
        if (str.contains(".")){
            return Integer.valueOf(str.replace(".",""));
        }
        return 0;
    }

    public static List<PhoneRechargeOptionEntity> parseList(JSONArray jsonArray) throws JSONException {
        List<PhoneRechargeOptionEntity> list = new ArrayList<>();
        if (jsonArray == null || jsonArray.length() == 0){
            return list;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            PhoneRechargeOptionEntity option = new PhoneRechargeOptionEntity();
            option.parseJson(jsonArray.getJSONObject(i));
            // Same filter as the flow entity: only canSale 0 is treated as rechargeable.
            if (option.getCanSale() == 0){
                list.add(option);
            }

        }
        return list;
    }
}
