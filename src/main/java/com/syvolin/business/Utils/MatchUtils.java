package com.syvolin.business.Utils;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic: operands go through Double.toString into BigDecimal, as the Sum and
 * Sub helpers of the screens do.
 */
public class MatchUtils {

    public static double add(double d1, double d2) {
        return new BigDecimal(Double.toString(d1)).add(new BigDecimal(Double.toString(d2))).doubleValue();
    }

    public static double sub(double d1, double d2) {
        return new BigDecimal(Double.toString(d1)).subtract(new BigDecimal(Double.toString(d2))).doubleValue();
    }

    /**
     * 0 when the text is no number.
     */
    public static double toDouble(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
