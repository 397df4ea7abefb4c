// Stand-in for MPAndroidChart's DataSet: a labelled list of entries with its colours.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.utils.MyValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    private final List<T> yVals;
    private final String label;
    private final List<Integer> colors = new ArrayList<Integer>();
    private MyValueFormatter valueFormatter;
    private boolean drawValues = true;
    private int highLightColor = Color.rgb(255, 187, 115);

    /**
     * The entries are kept as passed, with no min, max or sum worked out from them, unlike
     * MPAndroidChart's DataSet.
     */
    public DataSet(List<T> yVals, String label) {
        this.yVals = yVals;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    public List<T> getYVals() {
        return yVals;
    }

    public String getLabel() {
        return label;
    }

    /** One colour for the whole set. */
    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    /** One colour per entry, used in turn. */
    public void setColors(int[] newColors) {
        colors.clear();
        for (int c : newColors) {
            colors.add(c);
        }
    }

    public void setValueFormatter(MyValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public MyValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setDrawValues(boolean draw) {
        drawValues = draw;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

}
