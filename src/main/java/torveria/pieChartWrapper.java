package torveria;

import android.graphics.Color;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.ArrayList;

/**
 * Wraps an MPAndroidChart PieChart as a B4A view. Setters of chart-wide options call straight
 * into cv. The slice values, labels, colours, legend title and value text style are only stored;
 * setPieData reads them when it builds the chart's data.
 */
@BA.ShortName("PieChart")
public class pieChartWrapper extends ViewWrapper<PieChart> implements Common.DesignerCustomView {
    private PieChart cv;
    private float[] chartdata;
    private String[] legendtext;
    private int[] piecolors;
    private String legendtitle = "";
    private int valcolor = Color.RED;
    private float valtextsize = 12;

    @Override
    public void _initialize(final BA ba, final Object parent, final String eventName) {
        cv = new PieChart(ba.context);
        setObject(cv);
    }

    /**
     * Adds this View to another ViewGroup.
     */
    public void AddToParent(ViewGroup ownerView, int l, int t, int w, int h) {
        ownerView.addView(cv, new BALayout.LayoutParams(l, t, w, h));
    }

    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        // The chart takes the designer panel's place: same parent and bounds. The parent is read
        // before RemoveView.
        AddToParent((ViewGroup) base.getObject().getParent(),
                base.getLeft(), base.getTop(), base.getWidth(), base.getHeight());
        base.RemoveView();
    }

    /**
     * Builds one data set with a slice per value: chartdata[i] labelled legendtext[i], coloured in
     * turn from the pie colours. Both arrays must hold at least slices items.
     */
    public void setPieData(int slices) {
        ArrayList<String> xVals = new ArrayList<String>();
        ArrayList<Entry> yVals = new ArrayList<Entry>();
        for (int i = 0; i < slices; i++) {
            xVals.add(legendtext[i]);
            yVals.add(new Entry(chartdata[i], i));
        }
        PieDataSet set = new PieDataSet(yVals, legendtitle);
        set.setColors(piecolors);
        PieData data = new PieData(xVals, set);
        data.setValueTextSize(valtextsize);
        data.setValueTextColor(valcolor);
        // setData replaces the data shown before.
        cv.setData(data);
        cv.invalidate();
    }

    public void setChartData(float[] cdata) {
        chartdata = cdata;
    }

    public void setLegendText(String[] legend) {
        legendtext = legend;
    }

    /**
     * One colour per slice, in the order of the values.
     */
    public void setPieColors(int[] colors) {
        piecolors = colors;
    }

    public void setLegendTitle(String title) {
        legendtitle = title;
    }

    public void setValueTextColor(int color) {
        valcolor = color;
    }

    /**
     * The int size is widened to float for the data text size.
     */
    public void setValueTextSize(int val) {
        valtextsize = val;
    }

    public void setUsePercentValues(boolean percent) {
        cv.setUsePercentValues(percent);
        cv.invalidate();
    }

    public void setDrawHoleEnabled(boolean hole) {
        cv.setDrawHoleEnabled(hole);
        cv.invalidate();
    }

    public void setHoleColorTransparent(boolean transparent) {
        cv.setHoleColorTransparent(transparent);
        cv.invalidate();
    }

    public void setHoleColor(int color) {
        cv.setHoleColor(color);
        cv.invalidate();
    }

    /**
     * Percent of the pie's radius.
     */
    public void setHoleRadius(float radius) {
        cv.setHoleRadius(radius);
        cv.invalidate();
    }

    public void setTransparentCircleColor(int color) {
        cv.setTransparentCircleColor(color);
        cv.invalidate();
    }

    public void setTransparentCircleAlpha(int alpha) {
        cv.setTransparentCircleAlpha(alpha);
        cv.invalidate();
    }

    public void setTransparentCircleRadius(float radius) {
        cv.setTransparentCircleRadius(radius);
        cv.invalidate();
    }

    public void setDrawCenterText(boolean draw) {
        cv.setDrawCenterText(draw);
        cv.invalidate();
    }

    public void setCenterText(String text) {
        cv.setCenterText(text);
        cv.invalidate();
    }

    public void setCenterTextColor(int color) {
        cv.setCenterTextColor(color);
        cv.invalidate();
    }

    public void setCenterTextRadiusPercent(float percent) {
        cv.setCenterTextRadiusPercent(percent);
        cv.invalidate();
    }

    public void setCenterTextSize(float size) {
        cv.setCenterTextSize(size);
        cv.invalidate();
    }

    public void setDrawSliceText(boolean draw) {
        cv.setDrawSliceText(draw);
        cv.invalidate();
    }

    /**
     * Takes a Legend.LegendPosition name, e.g. "PIECHART_CENTER". A name that matches none leaves
     * the position as it was.
     */
    public void setTheLegendPosition(String position) {
        for (Legend.LegendPosition p : Legend.LegendPosition.values()) {
            if (p.name().equals(position)) {
                cv.getLegend().setPosition(p);
            }
        }
        cv.invalidate();
    }

    public void setTheLegendColor(int color) {
        cv.getLegend().setTextColor(color);
        cv.invalidate();
    }

    public void setTheLegendTextSize(float size) {
        cv.getLegend().setTextSize(size);
        cv.invalidate();
    }

    public void setChartDescription(String description) {
        cv.setDescription(description);
        cv.invalidate();
    }

    public void setChartDescriptionColor(int color) {
        cv.setDescriptionColor(color);
        cv.invalidate();
    }

    public void setChartDescriptionTextSize(float size) {
        cv.setDescriptionTextSize(size);
        cv.invalidate();
    }
}
