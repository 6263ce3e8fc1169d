/*
 * Parses a list of back-paid expense entries from JSON. parseJson reads only the category name,
 * amount and time, using lenient opt accessors, so missing keys yield "" or 0 instead of an
 * exception. type and the nested PaymentYZBPreModel list stay at their defaults unless a caller
 * sets them. parseList returns an empty list for null or empty input and otherwise keeps every
 * element unfiltered, in array order.
 */
package com.brirovo.owner.model.property;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 补交的支出
 */
public class PaymentPreModel implements Serializable{
    private int type; // 类型
    private long time; // 缴费时间
    /**
     * Kept as the text the JSON holds, so no number conversion or rounding happens in this class.
     */
    private String prepayAmount; // 缴费金额
    private String prepayCategoryName; // 缴费类别名称
    private List<PaymentYZBPreModel> paymentYZBPreModels;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getPrepayAmount() {
        return prepayAmount;
    }

    public void setPrepayAmount(String prepayAmount) {
        this.prepayAmount = prepayAmount;
    }

    public String getPrepayCategoryName() {
        return prepayCategoryName;
    }

    public void setPrepayCategoryName(String prepayCategoryName) {
        this.prepayCategoryName = prepayCategoryName;
    }

    public List<PaymentYZBPreModel> getPaymentYZBPreModels() {
        return paymentYZBPreModels;
    }

    public void setPaymentYZBPreModels(List<PaymentYZBPreModel> paymentYZBPreModels) {
        this.paymentYZBPreModels = paymentYZBPreModels;
    }

    public void parseJson(JSONObject jsonObject) throws JSONException {
        setPrepayCategoryName(jsonObject.optString("prepayCategoryName", ""));
        setPrepayAmount(jsonObject.optString("prepayAmount", ""));
        // 0 stands in for an absent time, so callers cannot tell a missing time from an explicit
        // zero.
        setTime(jsonObject.optLong("time", 0));
    }

    public static List<PaymentPreModel> parseList(JSONArray jsonArray) throws JSONException {
        List<PaymentPreModel> list = new ArrayList<>();
        if (jsonArray == null || jsonArray.length() == 0){
            return list;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            PaymentPreModel option = new PaymentPreModel();
            // getJSONObject still throws if an element is not an object, and that aborts the whole
            // list.
            option.parseJson(jsonArray.getJSONObject(i));
            list.add(option);
        }
        return list;
    }

}
