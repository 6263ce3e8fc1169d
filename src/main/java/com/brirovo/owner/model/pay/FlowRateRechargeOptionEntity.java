/*
 * Groups recharge choices under one data value. parseJson reads the data key and hands the
 * dataTypeList array to FlowRateRechargeEntity.parseList, which already drops unsellable entries.
 * This class's parseList then keeps only groups whose filtered list is non-empty, so a package
 * whose choices are all unsellable disappears from the result.
 */
package com.brirovo.owner.model.pay;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 流量充值套餐选项
 */
public class FlowRateRechargeOptionEntity implements Serializable{
    private int data;
    private List<FlowRateRechargeEntity> flowRateRechargeEntitys;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }

    public List<FlowRateRechargeEntity> getFlowRateRechargeEntitys() {
        return flowRateRechargeEntitys;
    }

    public void setFlowRateRechargeEntitys(List<FlowRateRechargeEntity> flowRateRechargeEntitys) {
        this.flowRateRechargeEntitys = flowRateRechargeEntitys;
    }

    public void parseJson(JSONObject jsonObject) throws JSONException {
        setData(jsonObject.getInt("data"));
        // getJSONArray throws when dataTypeList is absent or not an array, so such a group fails
        // the whole parse instead of becoming an empty group.
        JSONArray jsonArray = jsonObject.getJSONArray("dataTypeList");
        setFlowRateRechargeEntitys(FlowRateRechargeEntity.parseList(jsonArray));
    }

    public static List<FlowRateRechargeOptionEntity> parseList(JSONArray jsonArray) throws JSONException {
        List<FlowRateRechargeOptionEntity> list = new ArrayList<>();
        if (jsonArray == null || jsonArray.length() == 0){
            return list;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            FlowRateRechargeOptionEntity option = new FlowRateRechargeOptionEntity();
            option.parseJson(jsonArray.getJSONObject(i));
            // For example, a group whose two choices both have canSale 1 gets an empty list from
            // the nested parse and is skipped here.
            if (option != null && option.getFlowRateRechargeEntitys() != null
                    && option.getFlowRateRechargeEntitys().size() > 0){
                list.add(option);
            }
        }
        return list;
    }
}
