/*
 * Splits a URL at its first question mark into the address part and a map of query parameters.
 */
package com.brirovo.owner.util;

import java.util.HashMap;
import java.util.Map;

public class UrlUtils {

    /**
     * 返回没有参数的url
     * 
     * @param url
     */
    public static String getUrlWithoutQuery(String url) {
        String lastUrl = null;
        // Keeps everything before the first '?', so "a/b?x=1" gives "a/b"; an empty url returns
        // null.
        String[] urls = url.split("[?]");
        if (url.length() > 0 && urls.length >= 1) {
            if (urls[0] != null) {
                lastUrl = urls[0];
            }
        }
        return lastUrl;
    }

    /**
     * 解释出来url的param部分 转成name-value
     * 
     * @param url
     */
    public static Map<String, String> parseQueryParams(String url) {
        Map<String, String> paramMap = new HashMap<String, String>(1);
        // With no '?', there is no query, so the result is null and the map stays empty.
        String query = extractQueryString(url);
        if (query != null) {
            String[] params = query.split("[&]");
            for (String param : params) {
                // A value keeps everything after the first '='. "a=1&b=&c&d=x=y" maps a to 1, d to
                // x=y, and both b and c to an empty string. An empty segment is skipped, and a
                // repeated name keeps its last value.
                String[] name = param.split("[=]");
                if (name.length > 1) {
                    int index = param.indexOf("=");
                    paramMap.put(name[0], param.substring((index + 1)));
                }
                else {
                    if (!name[0].equals("")) {
                        paramMap.put(name[0], "");
                    }
                }

            }
        }
        return paramMap;
    }

    /**
     * 得到截取后的字符串
     * 
     * @param url
     */
    private static String extractQueryString(String url) {
        String urlstr = "";
        int index = url.indexOf("?");
        if (index < 0) {
            return null;
        }
        // Returns the text after the first '?', which is empty when '?' is the last character.
        urlstr += url.substring((index + 1));
        return urlstr;
    }

}
