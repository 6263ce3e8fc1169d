package com.brirovo.owner.model.pay;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PhoneRechargeRecordEntity implements Serializable {
    private String date;
    private String month;
    private String goodsName;
    private String phoneNum;
    private double salePrice;
    private int rechargeType;
    private int status;

    public String getDate() {
        return date;
    }

    public String getMonth() {
        return month;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public int getRechargeType() {
        return rechargeType;
    }

    public int getStatus() {
        return status;
    }

    /**
     * One order; the day and month shown beside it come from its createTime.
     */
    public void parseJson(JSONObject json) {
        goodsName = json.optString("goodsName", "");
        phoneNum = json.optString("phoneNum", "");
        salePrice = json.optDouble("salePrice", 0);
        rechargeType = json.optInt("rechargeType", 0);
        status = json.optInt("status", 0);
        Date created = new Date(json.optLong("createTime", 0));
        date = new SimpleDateFormat("dd", Locale.getDefault()).format(created);
        month = new SimpleDateFormat("MM", Locale.getDefault()).format(created);
    }

    /**
     * A null array gives an empty list.
     */
    public static List<PhoneRechargeRecordEntity> parseList(JSONArray array) throws JSONException {
        List<PhoneRechargeRecordEntity> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                PhoneRechargeRecordEntity entity = new PhoneRechargeRecordEntity();
                entity.parseJson(array.getJSONObject(i));
                list.add(entity);
            }
        }
        return list;
    }
}
