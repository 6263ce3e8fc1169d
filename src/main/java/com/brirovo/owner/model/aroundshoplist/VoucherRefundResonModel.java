package com.brirovo.owner.model.aroundshoplist;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VoucherRefundResonModel implements Serializable {
    private long id;
    private String desc;

    public long getId() {
        return id;
    }

    public String getDesc() {
        return desc;
    }

    public void parseJson(JSONObject json) {
        id = json.optLong("id", 0);
        desc = json.optString("desc", "");
    }

    /**
     * A null array gives an empty list.
     */
    public static List<VoucherRefundResonModel> parseList(JSONArray array) throws JSONException {
        List<VoucherRefundResonModel> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                VoucherRefundResonModel model = new VoucherRefundResonModel();
                model.parseJson(array.getJSONObject(i));
                list.add(model);
            }
        }
        return list;
    }
}
