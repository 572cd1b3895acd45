package com.yang.detective.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Limits typed text to whole numbers between the two bounds, which may be given in either order.
 */
public class InputFilterMinMax implements InputFilter {
    private int min, max;

    public InputFilterMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public InputFilterMinMax(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,  Spanned dest, int dstart, int dend) {
        try {
            // The candidate value is the current text with the edited range replaced by the inserted text; empty,
            // non-numeric or int-overflowing input throws and the edit is dropped.
            int input = Integer.parseInt(dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length()).toString());
            if (isInRange(min, max, input))
                return null;
        } catch (Exception nfe) { }
        // An empty string discards the inserted characters.
        return "";
    }

    private boolean isInRange(int a, int b, int c) {
        // Accepts c when it lies between a and b inclusive, whichever bound is larger.
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }

}
