package com.ht.baselib.utils;

/**
 * 字符串工具类
 */
public class StringUtils {

    /** null、空串或只含空白字符时为true */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    /** 两者都为null，或内容相同时为true */
    public static boolean isEquals(String actual, String expected) {
        return actual == expected || (actual != null && actual.equals(expected));
    }

    /** null转为"" */
    public static String nullStrToEmpty(String str) {
        return str == null ? "" : str;
    }

    /** 每个字符串都为null或""时为true */
    public static boolean isAllEmpty(String... strs) {
        if (strs != null) {
            for (String str : strs) {
                if (str != null && str.length() > 0) {
                    return false;
                }
            }
        }
        return true;
    }

    /** 按顺序拼接，跳过空白的部分 */
    public static String dealStrJoint(String... strs) {
        StringBuilder sb = new StringBuilder();
        if (strs != null) {
            for (String str : strs) {
                if (!isBlank(str)) {
                    sb.append(str);
                }
            }
        }
        return sb.toString();
    }
}
