/*
 * Shortens a count for display using Chinese units. Below 1000 the value is shown as is; otherwise
 * it is divided by 1000, 10000 or 100000000 and suffixed 千, 万 or 亿.
 */
package com.yang.detective.utils;

import java.math.BigDecimal;

public class NumberUtil {

    public static String formatBigNum(Long led) {
        // Null and zero both give 0; negatives fall into the first branch and print unchanged.
        if (led == null || led == 0) {
            return "0";
        }
        try {
            StringBuffer sb = new StringBuffer();
            BigDecimal units = new BigDecimal("1000"); //thousands
            BigDecimal tens_thousands = new BigDecimal("10000"); //tens_thousands
            BigDecimal billion = new BigDecimal("100000000"); //hundred millions

            BigDecimal bigLed = new BigDecimal(led);

            String result = "";
            String end = "";
            if (bigLed.compareTo(units) == -1) {
                sb.append(bigLed.toString());
            }else if((bigLed.compareTo(units) == 0 || bigLed.compareTo(units) ==1) && bigLed.compareTo(tens_thousands) == -1){
                // Dividing by a power of ten always gives a terminating decimal, so divide without
                // a scale does not throw here.
                result = bigLed.divide(units).toString();
                end = "千";
            }else if((bigLed.compareTo(tens_thousands) == 0 || bigLed.compareTo(tens_thousands) == 1) && bigLed.compareTo(billion) == -1){
                result = bigLed.divide(tens_thousands).toString();
                end = "万";
            }else if(bigLed.compareTo(billion) == 0 || bigLed.compareTo(billion) == 1){
                result = bigLed.divide(billion).toString();
                end = "亿";
            }

            // Keeps at most one decimal digit, truncating rather than rounding, and drops it when
            // it is 0. For example, 12345 becomes 1.2345 and then 1.2万, while 20500 becomes 2.05
            // and then 2万.
            if (!"".equals(result)) {
                int index = result.indexOf(".");
                if (index == -1) {
                    sb.append(result);
                    sb.append(end);
                } else if (!result.substring(index + 1, index + 2).equals("0")) {
                    sb.append(result.substring(0, index + 2));
                    sb.append(end);
                } else {
                    sb.append(result.substring(0, index));
                    sb.append(end);
                }

            }
            if (sb.length() == 0) {
                return "0";
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return led.toString();
    }
}
