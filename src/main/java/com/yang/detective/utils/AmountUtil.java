package com.yang.detective.utils;

import java.math.BigDecimal;

/**
 * Money comes from the server in fen (1/100 yuan).
 */
public class AmountUtil {

    /**
     * Fen to yuan with two decimals, e.g. 30 gives "0.30" and 1205 gives "12.05".
     */
    public static String changeF2Y(long amountFen) {
        return BigDecimal.valueOf(amountFen).movePointLeft(2).toPlainString();
    }
}
