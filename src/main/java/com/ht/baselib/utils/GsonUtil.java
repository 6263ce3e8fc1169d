package com.ht.baselib.utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * Gson工具类
 */
public class GsonUtil {

    private static final Gson gson = new Gson();

    public static Gson newInstance() {
        return gson;
    }

    public static String objectToJson(Object obj) {
        return gson.toJson(obj);
    }

    public static <T> T jsonToBean(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public static <T> List<T> jsonToList(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public static Map<String, Object> jsonToMap(String json) {
        return gson.fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
    }

    /**
     * 取JSON对象中key对应的值：数字为Double，布尔为Boolean，字符串为String；不存在时为null
     */
    public static Object getJsonValue(String json, String key) {
        Map<String, Object> map = jsonToMap(json);
        return map == null ? null : map.get(key);
    }

    /** 不是JSON对象时为null */
    public static JsonObject jsonStr2JsonObject(String json) {
        try {
            return new JsonParser().parse(json).getAsJsonObject();
        } catch (Exception e) {
            return null;
        }
    }
}
