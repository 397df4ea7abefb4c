// Stand-in for MPAndroidChart's Chart: a plain view that holds its data, description, legend,
// marker and highlights. It draws nothing but its background.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MyMarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class Chart<T extends ChartData<?>> extends View {
    private T data;
    private String description = "Description";
    private int descriptionColor = Color.BLACK;
    private float descriptionTextSize = 9;
    private float[] descriptionPosition;
    private final Legend legend = new Legend();
    private OnChartValueSelectedListener listener;
    private MyMarkerView markerView;
    private Highlight[] highlighted = {};
    private int savedImageBackgroundColor = Color.TRANSPARENT;

    public Chart(Context context) {
        super(context);
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    /** Empties the data sets; the x labels stay. */
    public void clearValues() {
        if (data != null) {
            data.getDataSets().clear();
        }
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionColor(int color) {
        descriptionColor = color;
    }

    public void setDescriptionTextSize(float size) {
        descriptionTextSize = size;
    }

    public void setDescriptionPosition(float x, float y) {
        descriptionPosition = new float[] {x, y};
    }

    public Legend getLegend() {
        return legend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        listener = l;
    }

    public void setMarkerView(MyMarkerView v) {
        markerView = v;
    }

    public void highlightValues(Highlight[] highs) {
        highlighted = highs;
    }

    // Nothing is drawn step by step here, so the animations have nothing to do.
    public void animateX(int durationMillis) {
    }

    public void animateY(int durationMillis) {
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
    }

    public void setSavedImageBackgroundColor(int color) {
        savedImageBackgroundColor = color;
    }

    /** The view drawn into a bitmap of its size, over the saved-image background colour. */
    public Bitmap getChartBitmap() {
        Bitmap b = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(savedImageBackgroundColor);
        draw(c);
        return b;
    }

    /** Saves the chart as PNG at <external storage>/pathOnSD/title.png. */
    public boolean saveToPath(String title, String pathOnSD) {
        File dir = new File(Environment.getExternalStorageDirectory(), pathOnSD);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, title + ".png"))) {
            return getChartBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    /** Adds the chart as an image to the device's gallery. */
    public boolean saveToGallery(String fileName, int quality) {
        return MediaStore.Images.Media.insertImage(getContext().getContentResolver(),
                getChartBitmap(), fileName, "") != null;
    }
}
