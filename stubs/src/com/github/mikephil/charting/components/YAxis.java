// Stand-in for the chart library's YAxis: keeps the y axis settings and its limits.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.MyValueFormatter;

public class YAxis extends ComponentBase {
    private boolean drawGridLines = true;
    private float textAngle;
    // NaN while the limit is left to the data
    private float axisMinValue = Float.NaN;
    private float axisMaxValue = Float.NaN;
    private boolean startAtZero = true;
    private MyValueFormatter valueFormatter;

    public void setDrawGridLines(boolean draw) {
        drawGridLines = draw;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setYaxisTextAngle(float angle) {
        textAngle = angle;
    }

    public void setAxisMinValue(float min) {
        axisMinValue = min;
    }

    public void setAxisMaxValue(float max) {
        axisMaxValue = max;
    }

    public void setStartAtZero(boolean startAtZero) {
        this.startAtZero = startAtZero;
    }

    public void setValueFormatter(MyValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public MyValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
