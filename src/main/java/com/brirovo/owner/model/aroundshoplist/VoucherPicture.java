package com.brirovo.owner.model.aroundshoplist;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VoucherPicture implements Serializable {
    private String pictureUrl;

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void parseJson(JSONObject json) {
        pictureUrl = json.optString("pictureUrl", "");
    }

    /**
     * A null array gives an empty list.
     */
    public static List<VoucherPicture> parseList(JSONArray array) throws JSONException {
        List<VoucherPicture> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                VoucherPicture picture = new VoucherPicture();
                picture.parseJson(array.getJSONObject(i));
                list.add(picture);
            }
        }
        return list;
    }
}
