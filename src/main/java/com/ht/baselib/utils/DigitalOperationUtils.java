package com.ht.baselib.utils;

import java.math.BigDecimal;

/**
 * 数字精确运算工具类
 */
public class DigitalOperationUtils {

    /**
     * 精确除法，结果保留两位小数（四舍五入），如 "1250" / "100" 得 "12.50"
     */
    public static String divide(String dividend, String divisor) {
        BigDecimal b1 = new BigDecimal(StringUtils.isBlank(dividend) ? "0" : dividend.trim());
        BigDecimal b2 = new BigDecimal(divisor.trim());
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
