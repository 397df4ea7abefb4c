/*
 * Wraps a charting-library RadarChart as a B4A view that callers set up through setters and then
 * build with setRadarData. Most setters only store values in fields: up to ten per-series float
 * arrays, axis labels, colours, digit counts and web styling. setRadarData reads all of them and
 * turns each active series into a RadarDataSet with its own colour, highlight and formatter. It
 * then picks a marker layout, styles the axes and web, and hands the result to the chart. Legend,
 * description, rotation and export calls act on the chart directly. _initialize must run first,
 * because it creates the chart, caches its legend and registers this object as the selection
 * listener that raises the value_selected event.
 */
package torveria;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MyMarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MyValueFormatter;

import java.util.ArrayList;

/**
 * Exposed to B4A as RadarChart. As the chart's value-selected listener it forwards touched points
 * to the host code, and as a designer custom view it can take the place of a placeholder panel.
 */
@BA.Author("Chart Author")
@BA.ShortName("RadarChart")
public class radarChartWrapper extends ViewWrapper<RadarChart> implements Common.DesignerCustomView, OnChartValueSelectedListener {
	
	/**
	 * Host context, used to create the chart and marker views and to look up and raise events.
	 */
	private BA ba;
	/**
	 * The wrapped chart, created in _initialize; every method that touches it needs that call
	 * first.
	 */
	private RadarChart cv;
	private com.github.mikephil.charting.components.ComponentBase cb;
	private Typeface tf;
	private String eventName;
	/**
	 * Legend cached in _initialize and fetched again by setTheLegendPositionAndForm; the legend
	 * setters change it at once.
	 */
	private com.github.mikephil.charting.components.Legend l;
	
	/**
	 * Value text colour and size are applied to the whole RadarData in setRadarData, so all series
	 * share them.
	 */
	private int valcolor = Color.RED;
	private float valtextsize = 12f;
	/**
	 * Series names, one per series; setRadarData reads index k-1 for series k, so before that call
	 * the array must hold at least nochart names.
	 */
	private String[] legendtext = null;
	/**
	 * When false, setRadarData gives every set a transparent highlight colour and skips the
	 * highlight line width.
	 */
	private boolean showcrosshair = true;

	/**
	 * While either limit keeps this starting value, setRadarData leaves that axis bound to the
	 * library; any other value, including 0, is applied.
	 */
	private float yaxisMinVal = 192837;
	private float yaxisMaxVal = 192837;
	private float mXaxisTextSize=12;
	private int mXaxisTextColor = Color.BLUE;
	private float mYaxisTextSize=15;
	private int mYaxisTextColor = Color.BLUE;
	private boolean drawvals = true;
	private boolean drawfilled = false;
	/**
	 * One line colour per series, indexed like legendtext; null until setGraphLineColor runs, so
	 * it must be set before any series is built.
	 */
	private int[]graphcolor = null;
	private float graphlinewidth=2;
	private float shapesize = 15;
	/**
	 * Axis labels; setRadarData copies the first nofitems of them, so the array needs at least
	 * that many.
	 */
	private String[]xaxislabels=null;
	/**
	 * Values for series 1 to 10, read at indexes 0 to nofitems-1; a series needs data only when
	 * nochart reaches its number.
	 */
	private float[] chart_1_data = null;
	private float[] chart_2_data = null;
	private float[] chart_3_data = null;
	private float[] chart_4_data = null;
	private float[] chart_5_data = null;
	private float[] chart_6_data = null;
	private float[] chart_7_data = null;
	private float[] chart_8_data = null;
	private float[] chart_9_data = null;
	private float[] chart_10_data = null;
	private boolean drawweb = true;
	private int concentriccolor = Color.BLUE;
	private int radialcolor = Color.RED;
	private float radiallinewidth=1.5f;
	private float concentriclinewidth=0.75f;
	private int webalpha = 100;
	/**
	 * Picks the marker layout in setRadarData; setMarkerToUse stores it without a range check.
	 */
	private int markertouse = 4;
	private boolean xanimate = false;
	private boolean yanimate = true;
	private boolean xyanimate = false;
	private int animationtime = 0;
	/**
	 * Digit count for each series' value labels; setGraphValueDigits replaces the whole array, so
	 * the new one needs at least nochart entries.
	 */
	private int[] displayvaluedigits = {0,0,0,0,0,0,0,0,0,0};
	/**
	 * Highlight colour per series, used only while showcrosshair is true.
	 */
	private int[] crosshaircolor = {Color.BLUE,Color.BLUE,Color.BLUE,Color.BLUE,Color.BLUE,Color.BLUE,Color.BLUE,Color.BLUE,Color.BLUE,Color.BLUE};
	private float highlightLineWidth = 0.5f;
	/**
	 * Digit counts passed to the y-axis formatter and to the marker view in setRadarData.
	 */
	private int YaxisNumberOfDigits = 1;
	private int NoOfMarkerDigits = 0; 


	@Override
	public void Initialize(final BA ba, String eventName) {
		// Programmatic creation, so no designer properties are passed.
		_initialize(ba, null, eventName);
	}
	
	@Override
	public void _initialize(final BA ba, Object prop, String eventName) {

		// The prefix is stored lowercased; onValueSelected appends _value_selected to it to find
		// and raise the host event.
		this.eventName = eventName.toLowerCase(BA.cul);
		this.ba = ba;
		cv = new RadarChart(ba.context);
		l = cv.getLegend();
		// Makes the chart the view that the inherited ViewWrapper members act on.
		setObject(cv);
		cv.setOnChartValueSelectedListener(this);

	}

	public void AddToParent(ViewGroup parent, int Left, int Top, int Width, int Height) {
		// The position and size getters and setters cast the layout params back to
		// BALayout.LayoutParams, so the chart must be placed here or through DesignerCreateView
		// before they are used.
		parent.addView(cv, new BALayout.LayoutParams(Left , Top, Width, Height));
		
	}
	
	
	@Override
	public void  DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
		// Adds the chart to the placeholder panel's parent at the panel's bounds, then removes the
		// panel so the chart takes its place; props and the label are not read.
		AddToParent((ViewGroup) base.getObject().getParent() , base.getLeft() , base.getTop(), base.getWidth(), base.getHeight());
		base.RemoveView();
	}

	@Override
	public void setLeft(int left) {
		((BALayout.LayoutParams) cv.getLayoutParams()).left = left;
		// The parent has to lay out again before the changed params show; the top, width and
		// height setters do the same.
		cv.getParent().requestLayout();
	}

	@Override
	public int getLeft() {
		return ((BALayout.LayoutParams) cv.getLayoutParams()).left;
	}

	@Override
	public void setTop(int top) {
		((BALayout.LayoutParams) cv.getLayoutParams()).top = top;
		cv.getParent().requestLayout();
	}

	@Override
	public int getTop() {
		return ((BALayout.LayoutParams) cv.getLayoutParams()).top;
	}

	@Override
	public void setWidth(int width) {
		((BALayout.LayoutParams) cv.getLayoutParams()).width = width;
		cv.getParent().requestLayout();
	}

	@Override
	public int getWidth() {
		return  ((BALayout.LayoutParams) cv.getLayoutParams()).width;
	}

	@Override
	public void setHeight(int height) {
		((BALayout.LayoutParams) cv.getLayoutParams()).height = height;
		cv.getParent().requestLayout();
	}

	@Override
	public int getHeight() {
		return ((BALayout.LayoutParams) cv.getLayoutParams()).height;
	}
	
	public void setChartAnimationTime(int time){
		this.animationtime = time;
	}



	
	/**
	 * Builds the chart from the stored fields: nochart is the number of series and nofitems the
	 * number of points in each. For nochart = 3 and nofitems = 5, chart_1_data to chart_3_data are
	 * each read at indexes 0 to 4. legendtext, graphcolor, crosshaircolor and displayvaluedigits
	 * are read at 0 to 2, and xaxislabels at 0 to 4. A shorter or null array throws. Settings
	 * stored later take effect only when this method runs again.
	 */
	public void setRadarData(int nochart,int nofitems){
		ArrayList<Entry> entries1 = new ArrayList<Entry>();
		ArrayList<Entry> entries2 = new ArrayList<Entry>();
		ArrayList<Entry> entries3 = new ArrayList<Entry>();
		ArrayList<Entry> entries4 = new ArrayList<Entry>();
		ArrayList<Entry> entries5 = new ArrayList<Entry>();
		ArrayList<Entry> entries6 = new ArrayList<Entry>();
		ArrayList<Entry> entries7 = new ArrayList<Entry>();
		ArrayList<Entry> entries8 = new ArrayList<Entry>();
		ArrayList<Entry> entries9 = new ArrayList<Entry>();
		ArrayList<Entry> entries10 = new ArrayList<Entry>();
		
		// Series k is filled only when nochart is at least k; each Entry pairs a value with its
		// point index i, which matches labels[i].
		if(nochart >= 1){
		  for (int i = 0; i < nofitems; i++) {
			  Entry radar1 = new Entry((float)chart_1_data[i], i);
			  entries1.add(radar1);
		  }
		}
		
		if(nochart >= 2){
		  for (int i = 0; i < nofitems; i++) {
			  Entry radar2 = new Entry((float)chart_2_data[i], i);
			  entries2.add(radar2);
		  }
		}
		if(nochart >= 3){
		  for (int i = 0; i < nofitems; i++) {
			  Entry radar3 = new Entry((float)chart_3_data[i], i);
			  entries3.add(radar3);
		  }
		}
		if(nochart >= 4){
		  for (int i = 0; i < nofitems; i++) {
			  Entry radar4 = new Entry((float)chart_4_data[i], i);
			  entries4.add(radar4);
		  }
		}
		if(nochart >= 5){
		  for (int i = 0; i < nofitems; i++) {
			  Entry radar5 = new Entry((float)chart_5_data[i], i);
			  entries5.add(radar5);
		  }
		}
		if(nochart >= 6){
		  for (int i = 0; i < nofitems; i++) {
			  Entry radar6 = new Entry((float)chart_6_data[i], i);
			  entries6.add(radar6);
		  }
		}
		if(nochart >= 7){
		  for (int i = 0; i < nofitems; i++) {
			  Entry radar7 = new Entry((float)chart_7_data[i], i);
			  entries7.add(radar7);
		  }
		}
		if(nochart >= 8){
		  for (int i = 0; i < nofitems; i++) {
			  Entry radar8 = new Entry((float)chart_8_data[i], i);
			  entries8.add(radar8);
		  }
		}
		if(nochart >= 9){
		  for (int i = 0; i < nofitems; i++) {
			  Entry radar9 = new Entry((float)chart_9_data[i], i);
			  entries9.add(radar9);
		  }
		}
		// This test is == rather than >=, so nochart = 11 fills series 1 to 9 and leaves series 10
		// empty; nochart of 0 or less fills none.
		if(nochart == 10){
		  for (int i = 0; i < nofitems; i++) {
			  Entry radar10 = new Entry((float)chart_10_data[i], i);
			  entries10.add(radar10);
		  }
		}
	 
	     // One label per point, in the same index order as the entries.
	     ArrayList<String> labels = new ArrayList<String>();
        for(int i = 0; i< nofitems; i++){
	     labels.add(xaxislabels[i]);
        }
        
        // Each branch builds a marker view from one layout and passes it NoOfMarkerDigits.
        // markertouse 0 matches no branch, so no marker view is set here and the chart keeps
        // whatever marker it already had.
        if(markertouse == 4){
        MyMarkerView mv = new MyMarkerView (ba.context,com.github.mikephil.charting.components.R.layout.custom_marker_view_4);
        mv.setNumberOfDigits(NoOfMarkerDigits);
        cv.setMarkerView(mv);
        }
        if(markertouse == 3){
        MyMarkerView mv = new MyMarkerView (ba.context,com.github.mikephil.charting.components.R.layout.custom_marker_view_3);
        mv.setNumberOfDigits(NoOfMarkerDigits);
        cv.setMarkerView(mv);
        
        }
        if(markertouse == 2){
        MyMarkerView mv = new MyMarkerView (ba.context,com.github.mikephil.charting.components.R.layout.custom_marker_view_2);
        mv.setNumberOfDigits(NoOfMarkerDigits);
        cv.setMarkerView(mv);
        }
        if(markertouse == 1){
        MyMarkerView mv = new MyMarkerView (ba.context,com.github.mikephil.charting.components.R.layout.custom_marker_view_1);
        mv.setNumberOfDigits(NoOfMarkerDigits);
        cv.setMarkerView(mv);
        }
        // Out-of-range choices, such as 7 or -1, fall back to layout 4, the same as the default.
        if(markertouse > 4){
        MyMarkerView mv = new MyMarkerView (ba.context,com.github.mikephil.charting.components.R.layout.custom_marker_view_4);
        mv.setNumberOfDigits(NoOfMarkerDigits);
        cv.setMarkerView(mv);
            }
        if(markertouse < 0){
        MyMarkerView mv = new MyMarkerView (ba.context,com.github.mikephil.charting.components.R.layout.custom_marker_view_4);
        mv.setNumberOfDigits(NoOfMarkerDigits);
        cv.setMarkerView(mv);
            }


	     // Sets are added in series order, so data set index 0 is series 1.
	     ArrayList<RadarDataSet> dataSets = new ArrayList<RadarDataSet>(); 
// Data 1	    
	     if(nochart >= 1){
	    	 RadarDataSet set1 = new RadarDataSet(entries1, legendtext[0]);
	    	 set1.setColor(graphcolor[0]);
	    	 set1.setDrawFilled(drawfilled);
	    	 set1.setLineWidth(graphlinewidth);
             // With the crosshair off, the highlight is drawn in a transparent colour and the
             // highlight width is left as it was.
             if(showcrosshair == false){
                 set1.setHighLightColor(Color.TRANSPARENT);	    	     
	    	 }else{
	    	 set1.setHighLightColor(crosshaircolor[0]);
	    	 set1.setHighlightLineWidth(highlightLineWidth);
            }
	    	 set1.setDrawValues(drawvals);

	        // Each set gets its own formatter, so every series can show a different digit count.
	        MyValueFormatter vf = new MyValueFormatter();
	        vf.setNumberOfDigits(displayvaluedigits[0]);
	        set1.setValueFormatter(vf);
	    	 
	    	 dataSets.add(set1);
	         }
// Data 2
	         if(nochart >= 2){
   	    	 // Same steps as series 1, using index 1 into every per-series array; series 3 to 10
   	    	 // follow the same pattern.
   	    	 RadarDataSet set2 = new RadarDataSet(entries2, legendtext[1]);
   	    	 set2.setColor(graphcolor[1]);
   	    	 set2.setDrawFilled(drawfilled);
   	    	 set2.setLineWidth(graphlinewidth);
                if(showcrosshair == false){
                	set2.setHighLightColor(Color.TRANSPARENT);	    	     
   	    	 }else{
   	    	 set2.setHighLightColor(crosshaircolor[1]);
   	    	 set2.setHighlightLineWidth(highlightLineWidth);
               }
   	    	 set2.setDrawValues(drawvals);

   	        MyValueFormatter vf2 = new MyValueFormatter();
   	        vf2.setNumberOfDigits(displayvaluedigits[1]);
   	        set2.setValueFormatter(vf2);
   	    	 
   	    	 dataSets.add(set2);
   	         }

// Data 3
	         if(nochart >= 3){
   	    	 RadarDataSet set3 = new RadarDataSet(entries3, legendtext[2]);
   	    	 set3.setColor(graphcolor[2]);
   	    	 set3.setDrawFilled(drawfilled);
   	    	 set3.setLineWidth(graphlinewidth);
                if(showcrosshair == false){
                	set3.setHighLightColor(Color.TRANSPARENT);	    	     
   	    	 }else{
   	    	 set3.setHighLightColor(crosshaircolor[2]);
   	    	 set3.setHighlightLineWidth(highlightLineWidth);
               }
   	    	 set3.setDrawValues(drawvals);

   	        MyValueFormatter vf3 = new MyValueFormatter();
   	        vf3.setNumberOfDigits(displayvaluedigits[2]);
   	        set3.setValueFormatter(vf3);
   	    	 
   	    	 dataSets.add(set3);
   	         }

// Data 4
	         if(nochart >= 4){
   	    	 RadarDataSet set4 = new RadarDataSet(entries4, legendtext[3]);
   	    	 set4.setColor(graphcolor[3]);
   	    	 set4.setDrawFilled(drawfilled);
   	    	 set4.setLineWidth(graphlinewidth);
                if(showcrosshair == false){
                	set4.setHighLightColor(Color.TRANSPARENT);	    	     
   	    	 }else{
   	    	 set4.setHighLightColor(crosshaircolor[3]);
   	    	 set4.setHighlightLineWidth(highlightLineWidth);
               }
   	    	 set4.setDrawValues(drawvals);

   	        MyValueFormatter vf4 = new MyValueFormatter();
   	        vf4.setNumberOfDigits(displayvaluedigits[3]);
   	        set4.setValueFormatter(vf4);
   	    	 
   	    	 dataSets.add(set4);
   	         }
// Data 5
	         if(nochart >= 5){
   	    	 RadarDataSet set5 = new RadarDataSet(entries5, legendtext[4]);
   	    	 set5.setColor(graphcolor[4]);
   	    	 set5.setDrawFilled(drawfilled);
   	    	 set5.setLineWidth(graphlinewidth);
                if(showcrosshair == false){
                	set5.setHighLightColor(Color.TRANSPARENT);	    	     
   	    	 }else{
   	    	 set5.setHighLightColor(crosshaircolor[4]);
   	    	 set5.setHighlightLineWidth(highlightLineWidth);
               }
   	    	 set5.setDrawValues(drawvals);

   	        MyValueFormatter vf5 = new MyValueFormatter();
   	        vf5.setNumberOfDigits(displayvaluedigits[4]);
   	        set5.setValueFormatter(vf5);
   	    	 
   	    	 dataSets.add(set5);
   	         }
// Data 6	         
	         if(nochart >= 6){
   	    	 RadarDataSet set6 = new RadarDataSet(entries6, legendtext[5]);
   	    	 set6.setColor(graphcolor[5]);
   	    	 set6.setDrawFilled(drawfilled);
   	    	 set6.setLineWidth(graphlinewidth);
                if(showcrosshair == false){
                	set6.setHighLightColor(Color.TRANSPARENT);	    	     
   	    	 }else{
   	    	 set6.setHighLightColor(crosshaircolor[5]);
   	    	 set6.setHighlightLineWidth(highlightLineWidth);
               }
   	    	 set6.setDrawValues(drawvals);

   	        MyValueFormatter vf6 = new MyValueFormatter();
   	        vf6.setNumberOfDigits(displayvaluedigits[5]);
   	        set6.setValueFormatter(vf6);
   	    	 
   	    	 dataSets.add(set6);
   	         }
// Data 7	         
	         if(nochart >= 7){
   	    	 RadarDataSet set7 = new RadarDataSet(entries7, legendtext[6]);
   	    	 set7.setColor(graphcolor[6]);
   	    	 set7.setDrawFilled(drawfilled);
   	    	 set7.setLineWidth(graphlinewidth);
                if(showcrosshair == false){
                	set7.setHighLightColor(Color.TRANSPARENT);	    	     
   	    	 }else{
   	    	 set7.setHighLightColor(crosshaircolor[6]);
   	    	 set7.setHighlightLineWidth(highlightLineWidth);
               }
   	    	 set7.setDrawValues(drawvals);

   	        MyValueFormatter vf7 = new MyValueFormatter();
   	        vf7.setNumberOfDigits(displayvaluedigits[6]);
   	        set7.setValueFormatter(vf7);
   	    	 
   	    	 dataSets.add(set7);
   	         }
// Data 8	         
	         if(nochart >= 8){
   	    	 RadarDataSet set8 = new RadarDataSet(entries8, legendtext[7]);
   	    	 set8.setColor(graphcolor[7]);
   	    	 set8.setDrawFilled(drawfilled);
   	    	 set8.setLineWidth(graphlinewidth);
                if(showcrosshair == false){
                	set8.setHighLightColor(Color.TRANSPARENT);	    	     
   	    	 }else{
   	    	 set8.setHighLightColor(crosshaircolor[7]);
   	    	 set8.setHighlightLineWidth(highlightLineWidth);
               }
   	    	 set8.setDrawValues(drawvals);

   	        MyValueFormatter vf8 = new MyValueFormatter();
   	        vf8.setNumberOfDigits(displayvaluedigits[7]);
   	        set8.setValueFormatter(vf8);
   	    	 
   	    	 dataSets.add(set8);
   	         }
// Data 9	         
	         if(nochart >= 9){
   	    	 RadarDataSet set9 = new RadarDataSet(entries9, legendtext[8]);
   	    	 set9.setColor(graphcolor[8]);
   	    	 set9.setDrawFilled(drawfilled);
   	    	 set9.setLineWidth(graphlinewidth);
                if(showcrosshair == false){
                	set9.setHighLightColor(Color.TRANSPARENT);	    	     
   	    	 }else{
   	    	 set9.setHighLightColor(crosshaircolor[8]);
   	    	 set9.setHighlightLineWidth(highlightLineWidth);
               }
   	    	 set9.setDrawValues(drawvals);

   	        MyValueFormatter vf9 = new MyValueFormatter();
   	        vf9.setNumberOfDigits(displayvaluedigits[8]);
   	        set9.setValueFormatter(vf9);
   	    	 
   	    	 dataSets.add(set9);
   	         }
// Data 10	         
	         if(nochart == 10){
   	    	 // Like its entries above, series 10 is added only when nochart is exactly 10.
   	    	 RadarDataSet set10 = new RadarDataSet(entries10, legendtext[9]);
   	    	 set10.setColor(graphcolor[9]);
   	    	 set10.setDrawFilled(drawfilled);
   	    	 set10.setLineWidth(graphlinewidth);
                if(showcrosshair == false){
                	set10.setHighLightColor(Color.TRANSPARENT);	    	     
   	    	 }else{
   	    	 set10.setHighLightColor(crosshaircolor[9]);
   	    	 set10.setHighlightLineWidth(highlightLineWidth);
               }
   	    	 set10.setDrawValues(drawvals);

   	        MyValueFormatter vf10 = new MyValueFormatter();
   	        vf10.setNumberOfDigits(displayvaluedigits[9]);
   	        set10.setValueFormatter(vf10);
   	    	 
   	    	 dataSets.add(set10);
   	         }
	   
	     // create a data object with the datasets
	        RadarData data = new RadarData(labels, dataSets);
	        // drawvals is applied both to each set and to the whole data object, so both levels
	        // agree.
	        data.setValueTextSize(valtextsize);
	        data.setValueTextColor(valcolor);
            data.setDrawValues(drawvals);

        	// Web styling: the radial spokes use radialcolor and radiallinewidth, and the
        	// concentric rings use the inner colour and width.
        	cv.setDrawWeb(drawweb);
            cv.setWebColorInner(concentriccolor);
            cv.setWebColor(radialcolor);
            cv.setWebLineWidth(radiallinewidth);
            cv.setWebLineWidthInner(concentriclinewidth);
            cv.setWebAlpha(webalpha);
            
        	// Rotation is switched on at every build, so a call to setRotationEnabled(false) must
        	// come after this method to stay in effect.
        	cv.setRotationEnabled(true);
            XAxis xAxis = cv.getXAxis();
	        xAxis.setTextSize(mXaxisTextSize);
	        xAxis.setTextColor(mXaxisTextColor);
	        com.github.mikephil.charting.components.YAxis yAxis = cv.getYAxis();
	        yAxis.setTextSize(mYaxisTextSize);
	        yAxis.setTextColor(mYaxisTextColor);
	        yAxis.setStartAtZero(true);
	        // 192837 marks "not set"
	        if(yaxisMinVal != 192837){
	        	    yAxis.setAxisMinValue(yaxisMinVal);
	        	}
	        if(yaxisMaxVal != 192837){
	        	    yAxis.setAxisMaxValue(yaxisMaxVal);
	        	}
            // Y-axis labels get their own formatter built from YaxisNumberOfDigits.
            MyValueFormatter yv = new MyValueFormatter();
            yv.setNumberOfDigits(YaxisNumberOfDigits);
            yAxis.setValueFormatter(yv);

	        
            // The data is set last, after all per-set, web and axis settings are in place.
            cv.setData(data);
	  
	     
	
	} 	
	
	
	/**
	 * Stored only; a chart that is already built does not change until setRadarData runs again.
	 */
	public void setHighlightLineWidth(float highlightLineWidth){
		this.highlightLineWidth = highlightLineWidth;
		
	}
	/**
	 * The array is kept by reference, so changes made to it later still reach the next build.
	 */
	public void setCrossHairColor(int[] crosshaircolor){
		this.crosshaircolor = crosshaircolor;
	}
	
	public void setYaxisNumberOfDigits(int noofchars){
		this.YaxisNumberOfDigits = noofchars;
		}
	public void setNoOfMarkerDigits(int noofchars){
		this.NoOfMarkerDigits = noofchars;
		}
	public void setGraphValueDigits(int[] noofchars){
		this.displayvaluedigits = noofchars;
		}
	/**
	 * Acts on the cached legend and redraws at once.
	 */
	public void setLegendVisible(boolean visible){
	    l.setEnabled(visible);
        cv.invalidate();
	}
	
/**
 * pos and form are matched case-sensitively against fixed names. An unknown or null string leaves
 * that setting unchanged, because each test calls equals on the literal. shapesize is applied on
 * every call, so call setLegendShapeSize before this method.
 */
public void setTheLegendPositionAndForm(String pos,String form){
	
        l = cv.getLegend();
        if("RIGHT_OF_CHART".equals(pos)){
        	l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART);
        }
        if("RIGHT_OF_CHART_CENTER".equals(pos)){
        	l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_CENTER);
        }
        if("RIGHT_OF_CHART_INSIDE".equals(pos)){
    	   l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_INSIDE);
        }
        if("LEFT_OF_CHART".equals(pos)){
    	   l.setPosition(Legend.LegendPosition.LEFT_OF_CHART);
        }
        if("LEFT_OF_CHART_CENTER".equals(pos)){
     	   l.setPosition(Legend.LegendPosition.LEFT_OF_CHART_CENTER);
        }
        if("LEFT_OF_CHART_INSIDE".equals(pos)){
     	   l.setPosition(Legend.LegendPosition.LEFT_OF_CHART_INSIDE);
        }
        if("BELOW_CHART_LEFT".equals(pos)){
     	   l.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);
        }
        if("BELOW_CHART_RIGHT".equals(pos)){
     	   l.setPosition(Legend.LegendPosition.BELOW_CHART_RIGHT);
        }
        if("BELOW_CHART_CENTER".equals(pos)){
   	       l.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
         }
        if("SQUARE".equals(form)){
   	       l.setForm(Legend.LegendForm.SQUARE);
         }
        if("CIRCLE".equals(form)){
 	       l.setForm(Legend.LegendForm.CIRCLE);
       }
        if("LINE".equals(form)){
 	       l.setForm(Legend.LegendForm.LINE);
        }
        
        l.setFormSize(shapesize);

}	

/**
 * Stores the size only; the redraw still uses the old legend size until
 * setTheLegendPositionAndForm applies shapesize.
 */
public void setLegendShapeSize(float sizeofshape){
	   this.shapesize = sizeofshape;
	   cv.invalidate();	
}

/**
 * Both legend setters below change the cached legend directly and do not call invalidate.
 */
public void setTheLegendColor(int color){
    l.setTextColor(color);
}

public void setTheLegendTextSize(float size){
l.setTextSize(size);
}

/**
 * The description calls go straight to the chart and then redraw, without going through
 * setRadarData.
 */
public void setChartDescription(String descr){
 cv.setDescription(descr);
 cv.invalidate();
}
public void setChartDescriptionColor(int descrcol){
	 cv.setDescriptionColor(descrcol);
	 cv.invalidate();
}	
public void setChartDescriptionTextSize(float descrsize){
 cv.setDescriptionTextSize(descrsize);
 cv.invalidate();	
}	

	public void setValueTextColor(int valclr){
		this.valcolor = valclr;
	}
	/**
	 * The int size is widened to float for the value text.
	 */
	public void setValueTextSize(int valsiz){
		this.valtextsize = valsiz;
	}
	
	public void setLegendText(String[] tmptext){
		this.legendtext = tmptext;
	}

	/**
	 * Clears the chart's data but keeps every stored field, so setRadarData can rebuild the same
	 * chart.
	 */
	public void clearValues(){
		cv.clearValues();
		cv.invalidate();
	}
	
	public void setShowCrossHair(boolean YorN){
		this.showcrosshair = YorN;
	}
	
	/**
	 * invalidate only redraws the chart as it is. This limit, like each value stored by the
	 * setters down to setChart_10_Data, is applied at the next setRadarData.
	 */
	public void setYaxisMinVal(float val){
		this.yaxisMinVal = val;
	    cv.invalidate();
	
	}
	
	public void setYaxisMaxVal(float val){
		this.yaxisMaxVal = val;
	    cv.invalidate();
	
	}


	public void setXaxisTextSize(float mXaxisTextSize) {
		this.mXaxisTextSize = mXaxisTextSize;
	    cv.invalidate();
	}

	public void setXaxisTextColor(int mXaxisTextColor) {
		this.mXaxisTextColor = mXaxisTextColor;
	    cv.invalidate();
	}

	public void setYaxisTextSize(float mYaxisTextSize) {
		this.mYaxisTextSize = mYaxisTextSize;
	    cv.invalidate();
	}

	public void setYaxisTextColor(int mYaxisTextColor) {
		this.mYaxisTextColor = mYaxisTextColor;
	    cv.invalidate();
	}
	
	public void setDrawGraphValues(boolean YorN){
		this.drawvals = YorN;
	    cv.invalidate();
	}
	
	public void setDrawFilled(boolean YorN){
		this.drawfilled = YorN;
	    cv.invalidate();
	}

	/**
	 * Needs one colour per series that will be built, indexed from 0.
	 */
	public void setGraphLineColor(int[] linecol){
		this.graphcolor = linecol;
	    cv.invalidate();
	}
	
	public void setGraphLineWidth(float currentView){
		this.graphlinewidth = currentView;
	    cv.invalidate();
	}

	/**
	 * Needs at least nofitems labels; label i names point i of every series.
	 */
	public void setXaxisLables(String[] axislabels){
		this.xaxislabels = axislabels;
	    cv.invalidate();
	}
	
	/**
	 * Kept by reference; it needs at least nofitems values once nochart is 1 or more.
	 */
	public void setChart_1_Data(float[] chart1Vals){
		this.chart_1_data = chart1Vals;
        cv.invalidate();
	}
	
	public void setChart_2_Data(float[] chart2vals){
		this.chart_2_data = chart2vals;
        cv.invalidate();
	}
	
	public void setChart_3_Data(float[] chart3vals){
		this.chart_3_data = chart3vals;
        cv.invalidate();
	}
	
	public void setChart_4_Data(float[] chart4vals){
		this.chart_4_data = chart4vals;
        cv.invalidate();
	}
	public void setChart_5_Data(float[] chart5vals){
		this.chart_5_data = chart5vals;
        cv.invalidate();
	}
	public void setChart_6_Data(float[] chart6vals){
		this.chart_6_data = chart6vals;
        cv.invalidate();
	}
	public void setChart_7_Data(float[] chart7vals){
		this.chart_7_data = chart7vals;
        cv.invalidate();
	}
	public void setChart_8_Data(float[] chart8vals){
		this.chart_8_data = chart8vals;
        cv.invalidate();
	}
	public void setChart_9_Data(float[] chart9vals){
		this.chart_9_data = chart9vals;
        cv.invalidate();
	}
	public void setChart_10_Data(float[] chart10vals){
		this.chart_10_data = chart10vals;
        cv.invalidate();
	}
	


	/**
	 * The web settings apply at the next setRadarData; these setters do not redraw.
	 */
	public void setDrawWeb(boolean yorn){
		this.drawweb = yorn;
	}
	public void setWebConcentricColor(int currentcol){
		this.concentriccolor = currentcol;
	}
	public void setWebRadialColor(int currentcol){
		this.radialcolor = currentcol;
	}
	public void setRadialLineWidth(float currentwidth){
		this.radiallinewidth = currentwidth;
	}
	public void setConcentricLineWidth(float currentwidth){
		this.concentriclinewidth = currentwidth;
	}
	public void setWebAlpha(int alpha){
		this.webalpha = alpha;
	}
	
	/**
	 * The value is mapped to a layout only in setRadarData.
	 */
	public void setMarkerToUse(int markerno){
		this.markertouse = markerno;
	}	
	
	public void saveToGallery(String FileName, int format){
		cv.saveToGallery(FileName, format);
		
		  
	}
	public void saveToPath(String FileName, String subfoldername){
		cv.saveToPath(FileName, subfoldername);

	    
		
	}
	
	/**
	 * The bitmap comes straight from the chart with no change.
	 */
	public Bitmap getChartBitmap(){
		Bitmap bmap = cv.getChartBitmap();
		return bmap;
	}
	public void setSavedImageBackgroundColor(int clr){
		cv.setSavedImageBackgroundColor(clr);
	}
	
	/**
	 * Applied to the chart at once, but the next setRadarData switches rotation back on.
	 */
	public void setRotationEnabled(boolean benabled){
		cv.setRotationEnabled(benabled);
		cv.invalidate();
	}

	
	@Override
	public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
          // Raised only if the host defines <prefix>_value_selected. It gets the point's index,
          // which is also its label index, and the point's value; dataSetIndex and the highlight
          // are not passed on.
          if (ba.subExists(eventName + "_value_selected")) {
          ba.raiseEventFromDifferentThread(this.getObject(), null, 0, eventName + "_value_selected", true, 
        		  new Object[]{e.getXIndex(),e.getVal()});
          }

	}
  
	/**
	 * Clearing the selection raises no event.
	 */
	@Override
	public void onNothingSelected() {
		
	}

}
