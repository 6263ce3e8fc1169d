package com.ht.htmanager.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * The current user's request headers. TaskManager sets them before each command runs, either as a
 * single token header or as the application's Thrift header map; ClientUtils sends them.
 */
public class HeaderUtils {
    private static final String TOKEN_KEY = "token";

    private static String tokenKey = TOKEN_KEY;
    private static Map<String, String> header = new HashMap<String, String>();

    public static synchronized void setToken(String key, String token) {
        tokenKey = key;
        header = new HashMap<String, String>();
        header.put(key, token);
    }

    public static synchronized void setHeader(Map<String, String> headerMap) {
        tokenKey = TOKEN_KEY;
        header = headerMap == null ? new HashMap<String, String>() : new HashMap<String, String>(headerMap);
    }

    public static synchronized String getToken() {
        return header.get(tokenKey);
    }

    public static synchronized Map<String, String> getHeader() {
        return new HashMap<String, String>(header);
    }
}
