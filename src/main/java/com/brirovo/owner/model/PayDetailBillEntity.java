/*
 * Holds one bill line of a payment (type name, type code and amount) and reads it from JSON.
 * parseList turns a JSON array into a list by calling parseJson on a new entity for each object.
 */
package com.brirovo.owner.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账单缴费实体
 */
public class PayDetailBillEntity implements Serializable {

    /**
     * billPayMoney
     */
    private int billPayMoney;

    /**
     * billTypeName
     */
    private String billTypeName;

    /**
     * billTypeCode
     */
    private String billTypeCode;

    /**
     * getBillPayMoney 的描述 : 获取billPayMoney
     * 
     * @return 返回billPayMoney
     */
    public int getBillPayMoney() {
        return billPayMoney;
    }

    /**
     * setBillPayMoney 的描述 : 设置billPayMoney
     * 
     * @param billPayMoney 传递billPayMoney参数
     */
    public void setBillPayMoney(int billPayMoney) {
        this.billPayMoney = billPayMoney;
    }

    /**
     * getBillTypeName 的描述 : 获取billTypeName
     * 
     * @return 返回billTypeName
     */
    public String getBillTypeName() {
        return billTypeName;
    }

    /**
     * setBillTypeName 的描述 : 设置billTypeName
     * 
     * @param billTypeName 传递billTypeName参数
     */
    public void setBillTypeName(String billTypeName) {
        this.billTypeName = billTypeName;
    }

    /**
     * getBillTypeCode 的描述 : 获取billTypeCode
     * 
     * @return 返回billTypeCode
     */
    public String getBillTypeCode() {
        return billTypeCode;
    }

    /**
     * setBillTypeCode 的描述 : 设置billTypeCode
     * 
     * @param billTypeCode 传递billTypeCode参数
     */
    public void setBillTypeCode(String billTypeCode) {
        this.billTypeCode = billTypeCode;
    }

    /**
     * All three keys are required. A missing key, or a value that cannot be read as the requested
     * type, makes the org.json getter throw JSONException, and any fields set before that point
     * keep their new values.
     */
    public void parseJson(JSONObject jsonObject) throws JSONException {
        this.setBillTypeName(jsonObject.getString("billTypeName"));
        this.setBillTypeCode(jsonObject.getString("billTypeCode"));
        this.setBillPayMoney(jsonObject.getInt("billPayMoney"));
    }

    /**
     * Returns a new list in array order, empty for a null or empty array. A JSONException from any
     * element escapes, and no partial list is returned.
     */
    public static List<PayDetailBillEntity> parseList(JSONArray jsonArray) throws JSONException {
        List<PayDetailBillEntity> list = new ArrayList<PayDetailBillEntity>();
        if (jsonArray != null && jsonArray.length() != 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                PayDetailBillEntity bean = new PayDetailBillEntity();
                // getJSONObject throws if an element is not a JSON object.
                bean.parseJson(jsonArray.getJSONObject(i));
                list.add(bean);
            }
        }
        return list;
    }

}
