// Stand-in for MPAndroidChart's LineRadarDataSet: line width, fill and highlight line of line and radar sets.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public abstract class LineRadarDataSet<T extends Entry> extends DataSet<T> {
    private float lineWidth = 2.5f;
    private boolean drawFilled;
    private int fillColor = Color.rgb(140, 234, 255);
    private int fillAlpha = 85;
    private float highlightLineWidth = 0.5f;

    public LineRadarDataSet(List<T> yVals, String label) {
        super(yVals, label);
    }

    /**
     * Kept as given; MPAndroidChart clamps the width to 0.2–10 and converts it from dp to pixels.
     */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillAlpha(int alpha) {
        fillAlpha = alpha;
    }

    public void setHighlightLineWidth(float width) {
        highlightLineWidth = width;
    }
}
