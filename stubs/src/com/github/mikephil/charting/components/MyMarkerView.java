// Stand-in for the chart library's MyMarkerView: the marker shown over a selected value
// (a plain view that keeps its layout id and digit count).
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.View;

public class MyMarkerView extends View {
    private final int layoutResource;
    private int digits;

    public MyMarkerView(Context context, int layoutResource) {
        super(context);
        this.layoutResource = layoutResource;
    }

    public void setNumberOfDigits(int digits) {
        this.digits = digits;
    }

}
