/*
 * Lenient conversions of numeric strings to Integer, equality checks and half-up rounded decimal
 * text.
 */
package com.ht.baselib.utils;

import java.math.BigDecimal;

public class MathUtil {

	public static Integer str2Integer(String intValue) {
		Integer result = null;
		if(!StringUtils.isBlank(intValue)) {
			try {
				result = Integer.parseInt(intValue);
			}catch (Exception e){
			}
		}
		return result;
	}

	public static boolean numEqualsNumstr(int num, String intValueStr) {
		boolean result = false;
		Integer val = str2Integer(intValueStr);
		if(val != null) {
			if(num == val)
				result = true;
		}
		return result;
	}

	public static String getScaleData (String data,int decimalNum){
		data = StringUtils.isBlank(data) ? "0" : data;
		BigDecimal extraMoneyBigDecimal = new BigDecimal(data);
		// Rounds half up, so "2.345" at scale 2 gives "2.35", and blank input gives "0.00";
		// non-numeric text throws NumberFormatException.
		data = extraMoneyBigDecimal.setScale(decimalNum, BigDecimal.ROUND_HALF_UP) + "";
		return data;
	}
}
