/*
 * Rounds a float up to the next half step, using decimal arithmetic to find the fractional part.
 */
package com.brirovo.owner.util;

import java.math.BigDecimal;

public class FloatRoundUtils {

    /**
     * 小数部分不为0时向上取到最近的0.5
     */
    public static float roundToHalf(float f) {
        BigDecimal bg = new BigDecimal(Float.toString(1));
        BigDecimal bg2 = new BigDecimal(Float.toString(.5f));
        BigDecimal bg3 = new BigDecimal(Float.toString(f));
        BigDecimal bg4 = new BigDecimal(Integer.toString((int) f));
        // BigDecimals built from the decimal strings keep the fraction exact: 2.3 gives 0.3 and
        // becomes 2.5, and 2.7 becomes 3.0. Values such as 2.5 and 2.0 come back unchanged.
        float subFloat = bg3.subtract(bg4).floatValue();
        float roundf = f;
        if(0f == subFloat){

        }else if(subFloat < .5f){
            roundf = bg4.add(bg2).floatValue();
        }else if(subFloat > .5f){
            roundf = bg4.add(bg).floatValue();
        }
        return roundf;
    }
}
