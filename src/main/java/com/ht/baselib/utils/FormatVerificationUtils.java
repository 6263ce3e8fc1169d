package com.ht.baselib.utils;

import java.util.regex.Pattern;

/**
 * 格式校验工具类
 */
public class FormatVerificationUtils {

    private static final String MOBILE_REGEX = "^1[3-9]\\d{9}$";
    private static final String IDENTITY_CARD_REGEX = "^(\\d{15}|\\d{17}[\\dXx])$";

    /** 11位手机号 */
    public static boolean matcherPhoneNum(String phone) {
        return testRegex(MOBILE_REGEX, phone);
    }

    /** 11位手机号 */
    public static boolean checkMobile(String mobile) {
        return testRegex(MOBILE_REGEX, mobile);
    }

    /** 15位或18位身份证号，18位的末位可为X */
    public static boolean matcherIdentityCard(String idCard) {
        return testRegex(IDENTITY_CARD_REGEX, idCard);
    }

    /** 整个输入匹配正则时为true，null为false */
    public static boolean testRegex(String regex, String input) {
        return input != null && Pattern.matches(regex, input);
    }
}
