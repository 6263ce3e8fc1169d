package com.ht.baselib.utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * org.json工具类
 */
public class JsonUtils {

    /** Map转为JSONObject，toString()即为JSON文本 */
    public static JSONObject mapToJson(Map<?, ?> map) {
        return map == null ? new JSONObject() : new JSONObject(map);
    }

    /** 解析失败时为null */
    public static JSONObject initJSONObject(String json) {
        if (StringUtils.isBlank(json)) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            LogUtils.we(e);
        }
        return null;
    }
}
