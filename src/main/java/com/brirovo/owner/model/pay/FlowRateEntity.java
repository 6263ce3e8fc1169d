package com.brirovo.owner.model.pay;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.List;

public class FlowRateEntity implements Serializable {
    private String provinceName;
    private String ispName;
    private List<FlowRateRechargeOptionEntity> flowRateRechargeOptionEntities;

    public String getProvinceName() {
        return provinceName;
    }

    public String getIspName() {
        return ispName;
    }

    public List<FlowRateRechargeOptionEntity> getFlowRateRechargeOptionEntities() {
        return flowRateRechargeOptionEntities;
    }

    /**
     * Reads the carrier of the number and the data packages it can buy (dataList).
     */
    public void parseJson(JSONObject json) throws JSONException {
        provinceName = json.optString("provinceName");
        ispName = json.optString("ispName");
        flowRateRechargeOptionEntities = FlowRateRechargeOptionEntity.parseList(json.optJSONArray("dataList"));
    }
}
