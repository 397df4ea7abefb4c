// Stand-in for MPAndroidChart's LineDataSet: a line series with its circles, dashes and cubic setting.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class LineDataSet extends LineRadarDataSet<Entry> {
    private int circleColor = Color.rgb(140, 234, 255);
    private float circleSize = 8;
    private boolean drawCircleHole = true;
    private boolean drawCubic;
    private float cubicIntensity = 0.2f;
    // null while the line is solid: on and off lengths, then the phase
    private float[] dash;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public void setCircleSize(float size) {
        circleSize = size;
    }

    public void setDrawCircleHole(boolean hole) {
        drawCircleHole = hole;
    }

    public void setDrawCubic(boolean cubic) {
        drawCubic = cubic;
    }

    public void setCubicIntensity(float intensity) {
        cubicIntensity = intensity;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dash = new float[] {lineLength, spaceLength, phase};
    }

    public void disableDashedLine() {
        dash = null;
    }

}
