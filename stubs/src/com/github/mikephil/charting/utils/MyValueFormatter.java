// Stand-in for the chart library's MyValueFormatter: keeps the number of digits values are shown with.
package com.github.mikephil.charting.utils;

public class MyValueFormatter {
    private int digits;

    public void setNumberOfDigits(int digits) {
        this.digits = digits;
    }
}
