/*
 * Checks strings against fixed patterns: a letters-and-digits password and a decimal with at most
 * two fractional digits.
 */
package com.brirovo.owner.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Function: 验证器类 认证数据的合法性
 */
public class RegexValidator {

    public static boolean isValidPassword(String password) {
        // Matches the whole string against 6 to 12 ASCII letters or digits, so "abc12" fails as
        // too short.
        String regex = "^[a-zA-Z0-9]{6,12}$";
        return matchesRegex(regex, password);
    }

    public static boolean matchesRegex(String regex, String matchTarget) {
        boolean isMatched = false;
        Pattern pattern = null;
        Matcher matcher = null;

        pattern = Pattern.compile(regex);
        matcher = pattern.matcher(matchTarget);
        isMatched = matcher.matches();

        return isMatched;
    }

    /**
     * Function: 判断是否是数字类型(最多两位小数)
     * 
     * @return false 不是数字 :true 是数字
     */
    public static boolean isDecimal(String num) {
        // Accepts 0 or a 1 to 10 digit integer without a leading zero, plus an optional fraction
        // of 1 or 2 digits. "0.5" passes; "012" and "1.234" fail.
        String regex = "^(([1-9]\\d{0,9})|0)(\\.\\d{1,2})?$";
        return Pattern.compile(regex).matcher(num).matches();
    }

}
