// Stand-in for the chart library's MyValueFormatter: formats values with a set number of digits.
package com.github.mikephil.charting.utils;

import java.util.Locale;

public class MyValueFormatter {
    private int digits;

    public void setNumberOfDigits(int digits) {
        this.digits = digits;
    }

    public String getFormattedValue(float value) {
        return String.format(Locale.US, "%." + digits + "f", value);
    }
}
