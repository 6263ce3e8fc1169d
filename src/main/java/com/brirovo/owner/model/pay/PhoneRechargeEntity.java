package com.brirovo.owner.model.pay;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.List;

public class PhoneRechargeEntity implements Serializable {
    private String provinceName;
    private String ispName;
    private List<PhoneRechargeOptionEntity> phoneRechargeOptionEntities;

    public String getProvinceName() {
        return provinceName;
    }

    public String getIspName() {
        return ispName;
    }

    public List<PhoneRechargeOptionEntity> getPhoneRechargeOptionEntities() {
        return phoneRechargeOptionEntities;
    }

    /**
     * Reads the carrier of the number and the amounts it can be topped up with (dataList).
     */
    public void parseJson(JSONObject json) throws JSONException {
        provinceName = json.optString("provinceName");
        ispName = json.optString("ispName");
        phoneRechargeOptionEntities = PhoneRechargeOptionEntity.parseList(json.optJSONArray("dataList"));
    }
}
