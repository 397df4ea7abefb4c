/*
 * Wraps a MPAndroidChart LineChart as a B4A view that plots one line data set and raises an event
 * when the user selects a point. Most setters only store styling values in fields, and setLineData
 * reads them all at once to build the axes, marker, data set and chart data, so those setters must
 * run before setLineData to take effect. The label and value arrays are handed in separately
 * through setLegendText and setChartData and are read by position. Position and size accessors
 * work through BALayout.LayoutParams, so the chart must first be placed with AddToParent or
 * DesignerCreateView.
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

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MyMarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MyValueFormatter;

import java.util.ArrayList;

@BA.Author("Alex Example")
@BA.ShortName("LineChart")
public class lineChartWrapper extends ViewWrapper<LineChart> implements Common.DesignerCustomView,  OnChartValueSelectedListener {

//Private variables
	private int NoOfMarkerDigits = 0;
	/**
	 * Digit counts handed to the left and right axis value formatters when setLineData builds
	 * them.
	 */
	private int YaxisLeftNumberOfDigits = 1;
	private int YaxisRightNumberOfDigits = 1;
	/**
	 * The chart view; created in _initialize and returned by getObject, so every other method
	 * needs _initialize to have run first.
	 */
	private LineChart cv;
	/**
	 * Legend of cv, fetched in _initialize and fetched again in setTheLegendPositionAndForm.
	 */
	private Legend l;
	private BA ba;
	/**
	 * Held in lower case, as the prefix of the B4A event sub name raised in onValueSelected.
	 */
	private String eventName;
	/**
	 * Y values indexed by x position; setLineData reads the first XAxisValues entries, so it must
	 * hold at least that many.
	 */
	private float[] chartdata;
	/**
	 * X axis labels read in step with chartdata, one per x position.
	 */
	private String[] legendtext;
	private int[] linecolors;
	private int valcolor=Color.RED;
	private Typeface tf;
 	private float valtextsize=12;
 	private String legendtitle="";
 	private float shapesize=5;
 	private float mXaxisTextSize=12;
 	private int mXaxisTextColor=Color.BLUE;
 	private boolean mXaxisGridLines=true;
 	private boolean mXaxisLine=true;
 	/**
 	 * Matched case-sensitively in setLineData against TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE and
 	 * BOTTOM_INSIDE; any other string leaves the axis position as it was.
 	 */
 	private String mXaxisLabelPosition="BOTTOM";
 	private float mYaxisTextSize=15;
 	private int mYaxisTextColor=Color.BLUE;
 	private boolean mYaxisGridLines=true;
 	/**
 	 * The data set is always built dashed, and this flag being false removes the dash afterwards.
 	 */
 	private boolean drawDashLine=true;
 	private int graphcolor=Color.CYAN;
 	private int circlecolor=Color.BLUE;
 	private float graphlinewidth=2;
 	private float circlesize=2;
 	private boolean circlehole=true;
 	private boolean drawvals=true;
 	private boolean drawcubic=false;
 	private float cubicintensity=0.2f;
 	private int crosscolor=Color.RED;
 	// 192837 marks an axis limit that has not been set
 	private float yaxisMinVal=192837;
 	private float yaxisMaxVal=192837;
 	private boolean drawfilled=false;
 	private int fillcolor=0x640000FF;
 	private boolean leftlabels = true;
 	private boolean rightlabels =true;
 	/**
 	 * Selects marker layout 1 to 4; values above 4 or below 0 fall back to layout 4, and 0 matches
 	 * no case, so no marker is set.
 	 */
 	private int markertouse=4;
 	/**
 	 * These flags are checked independently, so more than one animation can be started on the same
 	 * call to setLineData.
 	 */
 	private boolean xanimate=false;
 	private boolean yanimate=true;
 	private boolean xyanimate=false;
 	private int animationtime=0;
 	private float mAngle=0;
 	private float mYAngle=0;
 	private int displayvaluedigits = 0;
 	private boolean ignoreZero=false;
 	/**
 	 * When false, setLineData sets no marker, and a marker set by an earlier call stays on the
 	 * chart.
 	 */
 	private boolean displayMarker=false;
 	private float highlightLineWidth=0.5f;
	public static boolean usepercentval = true;
	private boolean leftAxisStartAtZero=false;
	private boolean rightAxisStartAtZero=false;
 	private ComponentBase cb;

    @SuppressWarnings("unused")
	@Override
    public void Initialize(final BA ba, final String eventName) {
        _initialize(ba, null, eventName);
    }

    @Override
    public void _initialize(final BA ba, final Object parent, final String eventName){
  		this.eventName = eventName.toLowerCase(BA.cul);
  		this.ba = ba;
  		// Initialize the View
  		cv = new LineChart(ba.context);
  		l = cv.getLegend();
  		// Routes point selection to onValueSelected and onNothingSelected below.
  		cv.setOnChartValueSelectedListener(this);

  		// Makes the chart the wrapped object that ViewWrapper methods such as getObject act on.
  		setObject(cv);
  	}

    /**
     * Adds this View to another ViewGroup.
     */
    public void AddToParent(ViewGroup ownerView, int l, int t, int w, int h) {
    
    	// Places the chart with absolute left, top, width and height in BALayout coordinates,
    	// which the position and size accessors below rely on.
    	ownerView.addView(cv, new BALayout.LayoutParams(l, t, w, h));
    
    }




    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw,
    		Map props) {
    	// Puts the chart in the designer panel's parent at the panel's bounds; the bounds are read
    	// here, before the panel is removed on the next step.
    	AddToParent((ViewGroup) base.getObject().getParent(),
    			base.getLeft(), base.getTop(), base.getWidth(), base.getHeight());
    
    	// The placeholder panel is no longer needed once the chart holds its place.
    	base.RemoveView();
    }


    /**
     * These position and size accessors cast the chart's layout parameters to
     * BALayout.LayoutParams, so they need the chart to be in a BALayout, as AddToParent arranges;
     * each setter asks the parent to lay out again so the new value shows.
     */
    @Override
    public void setLeft(int left)
    {
    	((BALayout.LayoutParams)cv.getLayoutParams()).left = left;
    	cv.getParent().requestLayout();

    }

    @Override
    public int getLeft()
    {
    	return ((BALayout.LayoutParams)cv.getLayoutParams()).left;
    }

    @Override
    public void setTop(int Top)
    {
    	((BALayout.LayoutParams)cv.getLayoutParams()).top = Top;
    	cv.getParent().requestLayout();
    }

    @Override
    public int getTop()
    {
    	return ((BALayout.LayoutParams)cv.getLayoutParams()).top;
    }

    @Override
    public void setWidth(int Width)
    {
    	((BALayout.LayoutParams)cv.getLayoutParams()).width = Width;
    	cv.getParent().requestLayout();
    }

    @Override
    public int getWidth()
    {
    	return ((BALayout.LayoutParams)cv.getLayoutParams()).width;
    }

    @Override
    public void setHeight(int Height)
    {
    	((BALayout.LayoutParams)cv.getLayoutParams()).height = Height;
    	cv.getParent().requestLayout();
    }

    @Override
    public int getHeight()
    {
    	return ((BALayout.LayoutParams)cv.getLayoutParams()).height;
    }

    /**
     * Read only by setLineData, so this changes the next chart built, not the current one.
     */
    public void setIgnoreZero(boolean ign){
    	ignoreZero =ign;
    }
    
    public void setDisplayMarker(boolean dm){
    	displayMarker =dm;
    }
    
    /**
     * Like the other animation setters, this only stores a flag that setLineData checks when it
     * next runs.
     */
    public void setXAnimate(boolean anim){
    	xanimate =anim;
    }
    
    public void setYAnimate(boolean anim){
    	yanimate =anim;
    }
    
    public void setXYAnimate(boolean anim){
    	xyanimate =anim;
    }
    
    /**
     * Duration passed to every animation setLineData starts; the default of 0 gives an animation
     * with no duration.
     */
    public void setChartAnimationTime(int time){
    	animationtime =time;
    }
 	
    /**
     * Builds and shows the chart from legendtext and chartdata using every stored style value;
     * XAxisValues must not exceed the length of either array, or indexing throws, and both must
     * have been set.
     */
    @SuppressWarnings("unused")
	public void setLineData(int XAxisValues) {
        ArrayList<String> xVals = new ArrayList<String>();

        
        // Every label is kept, even where ignoreZero drops the matching value, so the x axis keeps
        // all positions.
        for(int i=0;i<XAxisValues;i++){
        	xVals.add(legendtext[i]);
        }

        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        
        // Zero values are skipped but i2 still advances, so later points keep their x index; for
        // chartdata {3, 0, 5} this gives entries (3, 0) and (5, 2) with a gap at index 1.
        if (ignoreZero == true){
        	int i2 = 0;
	        for(int i=0;i<XAxisValues;i++){
	        	float val=chartdata[i];
	        	if (val!= 0){
	        		yVals1.add(new Entry(val, i2));
	        		
	        	}
	        	i2++;
	        	
	        }
	        
        }else {
	        // Without ignoreZero every value becomes an entry at its own index, zeros included.
	        for(int i=0;i<XAxisValues;i++){
	        	float val=chartdata[i];
	        	yVals1.add(new Entry(val, i));
	        }
        }

        // The legend title becomes the data set label.
        LineDataSet set1 = new LineDataSet(yVals1,legendtitle);
        // Each matching branch creates a marker view with its own layout and the marker digit
        // count; at most one branch can match a given markertouse.
        if(displayMarker == true){
        	if(markertouse==4) {
        		MyMarkerView mv = new MyMarkerView(ba.context, com.github.mikephil.charting.components.R.layout.custom_marker_view_4);
        		mv.setNumberOfDigits(NoOfMarkerDigits);
        		cv.setMarkerView(mv);
        	}
        	if(markertouse==3) {
        		MyMarkerView mv = new MyMarkerView(ba.context, com.github.mikephil.charting.components.R.layout.custom_marker_view_3);
        		mv.setNumberOfDigits(NoOfMarkerDigits);
        		cv.setMarkerView(mv);
        	}
        	if(markertouse==2) {
        		MyMarkerView mv = new MyMarkerView(ba.context, com.github.mikephil.charting.components.R.layout.custom_marker_view_2);
        		mv.setNumberOfDigits(NoOfMarkerDigits);
        		cv.setMarkerView(mv);
        	}
        	if(markertouse==1) {
        		MyMarkerView mv = new MyMarkerView(ba.context, com.github.mikephil.charting.components.R.layout.custom_marker_view_1);
        		mv.setNumberOfDigits(NoOfMarkerDigits);
        		cv.setMarkerView(mv);
        	}
        	// Out-of-range values above 4 reuse layout 4 rather than leaving the chart with no
        	// marker.
        	if(markertouse > 4) {
        		MyMarkerView mv = new MyMarkerView(ba.context, com.github.mikephil.charting.components.R.layout.custom_marker_view_4);
        		mv.setNumberOfDigits(NoOfMarkerDigits);
        		cv.setMarkerView(mv);
        	}
        	if(markertouse < 0) {
        		MyMarkerView mv = new MyMarkerView(ba.context, com.github.mikephil.charting.components.R.layout.custom_marker_view_4);
        		mv.setNumberOfDigits(NoOfMarkerDigits);
        		cv.setMarkerView(mv);
        	}
        }

        
        XAxis x = cv.getXAxis();
        x.setTextSize(mXaxisTextSize);
        x.setTextColor(mXaxisTextColor);
        x.setDrawGridLines(mXaxisGridLines);
        x.setDrawAxisLine(mXaxisLine);
        x.setXaxisTextAngle(mAngle);
        // Only exact upper-case names match; the last block to match wins, and at most one can.
        if("TOP".equals(mXaxisLabelPosition)) {
        	x.setPosition(XAxis.XAxisPosition.TOP);
        }
        if("BOTTOM".equals(mXaxisLabelPosition)) {
        	x.setPosition(XAxis.XAxisPosition.BOTTOM);
        }
        if("BOTH_SIDED".equals(mXaxisLabelPosition)) {
        	x.setPosition(XAxis.XAxisPosition.BOTH_SIDED);
        }
        if("TOP_INSIDE".equals(mXaxisLabelPosition)) {
        	x.setPosition(XAxis.XAxisPosition.TOP_INSIDE);
       
        }
        if("BOTTOM_INSIDE".equals(mXaxisLabelPosition)) {
        	x.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
       
        }
        
        
        // Left axis settings come from the shared Y axis fields plus the left-only digit count,
        // start-at-zero flag and label switch.
        YAxis yl = cv.getAxisLeft();

           
        yl.setTextSize(mYaxisTextSize);
        yl.setTextColor(mYaxisTextColor);
        yl.setDrawGridLines(mYaxisGridLines);
        yl.setEnabled(leftlabels);
        yl.setYaxisTextAngle(mYAngle);
        // The limit is applied only when it differs from the unset marker, so an axis limit has to
        // be set explicitly to override automatic scaling.
        if (yaxisMinVal !=192837){
        yl.setAxisMinValue(yaxisMinVal);
        }
        if (yaxisMaxVal !=192837){
            yl.setAxisMaxValue(yaxisMaxVal);
            }
        
        // A new formatter is built on each call, so a changed digit count takes effect on the next
        // setLineData.
        MyValueFormatter yFormatter = new MyValueFormatter();
		yFormatter.setNumberOfDigits(YaxisLeftNumberOfDigits);
        yl.setValueFormatter(yFormatter);
        yl.setStartAtZero(leftAxisStartAtZero);
        
        // The right axis shares text size, colour, angle and the min and max limits with the left
        // axis, but not the grid line setting.
        YAxis yr = cv.getAxisRight();
        yr.setTextSize(mYaxisTextSize);
        yr.setTextColor(mYaxisTextColor);

        yr.setYaxisTextAngle(mYAngle);
        
        if (yaxisMinVal !=192837){
        yr.setAxisMinValue(yaxisMinVal);
        }
        if (yaxisMaxVal !=192837){
            yr.setAxisMaxValue(yaxisMaxVal);
            }
        yr.setEnabled(rightlabels);
        
        MyValueFormatter yFormatter1 = new MyValueFormatter();
    	yFormatter1.setNumberOfDigits(YaxisRightNumberOfDigits);
        yr.setValueFormatter(yFormatter1);
 		
        yr.setStartAtZero(rightAxisStartAtZero);
        
         // Each set flag starts its own animation, all using the same animationtime.
         if(xyanimate == true) {
        	cv.animateXY(animationtime,animationtime);
        }
        if(xanimate == true) {
        	cv.animateX(animationtime);
        }
        if(yanimate == true) {
        	cv.animateY(animationtime);
        }

        // Dash pattern of 10 on and 5 off with no phase; it may be removed further down.
        set1.enableDashedLine(10f, 5f, 0f);
        set1.setColor(graphcolor);
        set1.setCircleColor(circlecolor);
        set1.setLineWidth(graphlinewidth);
        set1.setCircleSize(circlesize);
        set1.setDrawCircleHole(circlehole);
        
        // Digit count for the values drawn beside the points, separate from the axis and marker
        // digit counts.
        MyValueFormatter yFormatter2 = new MyValueFormatter();
		yFormatter2.setNumberOfDigits(displayvaluedigits);
        set1.setValueFormatter(yFormatter2);
        // The fill colour's own alpha is combined with this full fill alpha when the area under
        // the line is drawn.
        set1.setFillAlpha(255);
        set1.setFillColor(fillcolor);
        set1.setDrawValues(drawvals);
        set1.setHighLightColor(crosscolor);
        set1.setHighlightLineWidth(highlightLineWidth);
        // Cubic smoothing and its intensity are applied only when drawcubic is true.
        if (drawcubic == true){
        set1.setDrawCubic(drawcubic);
        set1.setCubicIntensity(cubicintensity);
        set1.setFillColor(fillcolor);}
        if (drawfilled == true){
        	set1.setDrawFilled(true);
        }
        ArrayList<LineDataSet> dataSets = new ArrayList<LineDataSet>();
          dataSets.add(set1); // add the datasets
        
        
        // The dash enabled above is removed here when drawDashLine is false.
        if(drawDashLine == false){
        	dataSets.get(0).disableDashedLine();
        }
          // create a data object with the datasets
        LineData data = new LineData(xVals, dataSets);

          
          // Value text styling is applied to the whole LineData, so it covers every data set it
          // holds.
          data.setValueTextSize(valtextsize);
          data.setValueTextColor(valcolor);
          data.setValueTypeface(tf);
          
          
          
          
          // set data
          cv.setData(data);
          // Redraws at once so the new data shows without waiting for another layout pass.
          cv.invalidate();
      	}
    
    /**
     * Passed straight to the chart, unlike the style setters that wait for setLineData.
     */
    public void setMaxVisibleValueCount(int val) {
    	cv.setMaxVisibleValueCount(val);
    	cv.invalidate();
    }
    
    /**
     * Stored for the data set built by the next setLineData.
     */
    public void setHighlightLineWidth(float highlightval) {
    	highlightLineWidth=highlightval;
    }
    
    /**
     * Digit count given to whichever marker view setLineData creates.
     */
    public void setNoOfMarkerDigits(int digits) {
    	NoOfMarkerDigits = digits;
    }
   
    public void setPinchZoom(boolean pnch){
    	cv.setPinchZoom(pnch);
    	cv.invalidate();
    }
    
    /**
     * A position or form string that matches no case leaves that legend setting unchanged.
     */
    public void setTheLegendPositionAndForm(String position,String form){ 	 
         // Fetches the legend again so the settings below reach the legend the chart holds now.
         l = cv.getLegend();
         if ("RIGHT_OF_CHART".equals(position)){
         l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART);
         }
         if ("RIGHT_OF_CHART_CENTER".equals(position)){
        	 l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_CENTER);
         }
         if ("RIGHT_OF_CHART_INSIDE".equals(position)){
        	 l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_INSIDE);
         }
         if ("LEFT_OF_CHART".equals(position)){
        	 l.setPosition(Legend.LegendPosition.LEFT_OF_CHART);
         }
         if ("LEFT_OF_CHART_CENTER".equals(position)){
        	 l.setPosition(Legend.LegendPosition.LEFT_OF_CHART_CENTER);
         }
         if ("LEFT_OF_CHART_INSIDE".equals(position)){
        	 l.setPosition(Legend.LegendPosition.LEFT_OF_CHART_INSIDE);
         }
         if ("BELOW_CHART_LEFT".equals(position)){
        	 l.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);
         }
         if ("BELOW_CHART_RIGHT".equals(position)){
        	 l.setPosition(Legend.LegendPosition.BELOW_CHART_RIGHT);
         }
         if ("BELOW_CHART_CENTER".equals(position)){
        	 l.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
         }
         
         if ("SQUARE".equals(form)){
            	 l.setForm(Legend.LegendForm.SQUARE);
             }
         if ("CIRCLE".equals(form)){
        	 l.setForm(Legend.LegendForm.CIRCLE);
         }
         if ("LINE".equals(form)){
        	 l.setForm(Legend.LegendForm.LINE);
         }
         // Uses shapesize as it stands at this call, so setLegendShapeSize has to come before this
         // method.
         l.setFormSize(shapesize);
		 // Entry spacing is fixed here at 0 horizontally and 10 vertically.
		 l.setXEntrySpace(0);
		 l.setYEntrySpace(10);
    
    	
    }
    
    
    /**
     * The new size reaches the legend only on the next setTheLegendPositionAndForm call.
     */
    public void setLegendShapeSize(float size){
    	shapesize=size;
    	cv.invalidate();
    }
    
    /**
     * Uses the legend reference taken in _initialize or in the last setTheLegendPositionAndForm
     * call.
     */
    public void setLegendVisible(boolean vis){
         l.setEnabled(vis);
    	cv.invalidate();
    }
    
    /**
     * Used when setLineData next builds the left axis formatter.
     */
    public void setYaxisLeftNumberOfDigits(int digits) {
    	YaxisLeftNumberOfDigits = digits;
    }
    
    public void setYaxisRightNumberOfDigits(int digits) {
    	YaxisRightNumberOfDigits = digits;
    }
    
    /**
     * Both start-at-zero flags are applied to their axes on the next setLineData.
     */
    public void setYaxisLeftStartAtZero(boolean zero){
    	 
    	leftAxisStartAtZero = zero;
    }
    public void setYaxisRightStartAtZero(boolean zero){
      	 
    	rightAxisStartAtZero = zero;
    }
    /**
     * Sets the decimal digits of values drawn beside the points, applied on the next setLineData.
     */
    public void setGraphValueDigits(int digits) {
    	displayvaluedigits =digits;
    }
    
    /**
     * Applied to the legend at once through the stored legend reference.
     */
    public void setTheLegendColor(int color){
    	l.setTextColor(color);
    	
    }
    public void setTheLegendTextSize(float size){
    	l.setTextSize(size);
    }
    
    
    
    public void setChartDescription(final String description){
    	cv.setDescription(description);
    	cv.invalidate();
    	
    }
   public void setChartDescriptionColor(final int color){
    	cv.setDescriptionColor(color);
    	cv.invalidate();
    	
    }
    public void setChartDescriptionTextSize(final float size){
    	cv.setDescriptionTextSize(size);
    	cv.invalidate();
    	
    }
    
    public void setLineColors(int[] colors) {
    	linecolors =colors;
    }
    
    /**
     * The array reference is stored, not copied, so changes to the caller's array before
     * setLineData show up in the chart.
     */
    public void setLegendText(String[] legend) {
		 legendtext = legend;
	}
    
    /**
     * Kept by reference like the legend text and read only when setLineData runs.
     */
    public void setChartData(float[] cdata) {
		 chartdata = cdata;
	}
    
    public void setValueTextColor(int color) {
		 valcolor = color;
	}
    
    /**
     * The int size is widened to the float field used for the value text.
     */
    public void setValueTextSize(int val) {
		valtextsize = val;
	}
    
    public void setLegendTitle(String title) {
		legendtitle = title;
	}
    
    /**
     * Removes the chart's data and redraws; setLineData has to run again to show a line.
     */
    public void clearValues(){
		cv.clearValues();
		cv.invalidate();
	}
    
    public void setGridBackgroundColor(final int color){
        cv.setGridBackgroundColor(color);
    	cv.invalidate();
    }
 
    public void setDragEnabled(final boolean val){
    	cv.setDragEnabled(val);
    	cv.invalidate();
    }
    
    public void setScaleEnabled(final boolean val){
    	cv.setScaleEnabled(val);
    	cv.invalidate();
    }
    
    public void setScaleXEnabled(final boolean val){
    	cv.setScaleXEnabled(val);
    	cv.invalidate();
    }
    
    public void setScaleYEnabled(final boolean val){
    	cv.setScaleYEnabled(val);
    	cv.invalidate();
    }
    
    public void setDoubleTapToZoomEnabled(final boolean val){
    	cv.setDoubleTapToZoomEnabled(val);
    	cv.invalidate();
    }
    
    public void setDrawGridBackground(final boolean val){
    	cv.setDrawGridBackground(val);
    	cv.invalidate();
    }
    
    public void setDrawBorders(final boolean val){
    	cv.setDrawBorders(val);
    	cv.invalidate();
    }
    
    public void setBorderWidth(final float val){
    	cv.setBorderWidth(val);
    	cv.invalidate();
    }
    
    public void setBorderColor(final int color){
    	cv.setBorderColor(color);
    	cv.invalidate();
    }
    
    public void setDescriptionPosition(final float x,final float y){
    	cv.setDescriptionPosition(x, y);
    	cv.invalidate();
    }
    
    
    /**
     * Scroll switches, like the other direct setters, change the chart right away and redraw.
     */
    public void disableScroll(){
    	cv.disableScroll();
    	cv.invalidate();
    }
    
    public void enableScroll(){
    	cv.enableScroll();
    	cv.invalidate();
    }
    
    /**
     * This and the axis and graph setters that follow store a value and redraw, but the stored
     * value reaches the chart only when setLineData next rebuilds it.
     */
    public void setXaxisTextSize(float size){
    	mXaxisTextSize = size;
    	cv.invalidate();
    }
    
    public void setXaxisTextColor(int color){
    	mXaxisTextColor = color;
    	cv.invalidate();
    }
    
    public void setDrawXaxisGridLines(boolean grid){
    	mXaxisGridLines= grid;
    	cv.invalidate();
    }
    
  public void setDrawAxisLine(boolean line){
    	mXaxisLine = line;
    	cv.invalidate();
    }
  
  public void setXaxisLabelPosition(String position){
  	mXaxisLabelPosition = position;
  	cv.invalidate();
  }
  public void setYaxisTextSize(float size){
  	mYaxisTextSize = size;
  	cv.invalidate();
  }
  
  public void setYaxisTextColor(int color){
  	mYaxisTextColor = color;
  	cv.invalidate();
  }
  
  public void setDrawYaxisGridLines(boolean grid){
  	mYaxisGridLines= grid;
  	cv.invalidate();
  }
  
  public void setDrawDashedLine(boolean dash){
  	drawDashLine = dash;
  	
  	cv.invalidate();
  }
  
  public void setGraphLineColor(int color){
  	graphcolor = color;
  	
  	cv.invalidate();
  } 
  
  public void setGraphCircleColor(int color){
  	circlecolor = color;
  	
  	cv.invalidate();
  } 
  
  public void setGraphLineWidth(float width){
  	graphlinewidth = width;
  	cv.invalidate();
  } 
  
  public void setGraphCircleSize(float size){
  	circlesize = size;
  	cv.invalidate();
  } 
  
  public void setDrawGraphHollowCircles(boolean hollow){
  	circlehole = hollow;
  	cv.invalidate();
  } 
  
  public void setDrawGraphValues(boolean value){
  	drawvals = value;
  	cv.invalidate();
  } 
  
  public void setDrawCubicGraph(boolean cubic){
	  	drawcubic = cubic;
	  	cv.invalidate();
	  } 
  
  public void setCubicIntensity(float intensity){
	  	cubicintensity = intensity;
	  	cv.invalidate();
	  } 
  
  
  public void setCrossHairColor(int color){
	  crosscolor = color;
	  	cv.invalidate();
	
  }
  
  /**
   * The same minimum is applied to both the left and right axes.
   */
  public void setYaxisMinVal(float min){
	  yaxisMinVal = min;
	  	cv.invalidate();
	
}
  /**
   * The same maximum is applied to both axes, as with the minimum.
   */
  public void setYaxisMaxVal(float max){
	  yaxisMaxVal = max;
	  	cv.invalidate();
	
}

  /**
   * Fill is turned on only when this is true at the next setLineData; false leaves the data set
   * default.
   */
  public void setDrawFilled(boolean fill){
	  drawfilled = fill;
}
  
  public void setFillColor(int color){
	  fillcolor = color;
	
}
  
  /**
   * Turns the whole left axis on or off at the next setLineData, not just its labels.
   */
  public void setShowYaxisLeftLabels(boolean show){
	  leftlabels = show;
	  	
}
  
  public void setShowYaxisRightLabels(boolean show){
	  rightlabels = show;
	  	
}


  /**
   * See markertouse for how each value selects a layout.
   */
  public void setMarkerToUse(int Markertype){
	  markertouse = Markertype;
}

    /**
     * Stored for the next setLineData, which passes it to the x axis text angle.
     */
    public void setXaxisTextAngle(float Angle){
	  mAngle = Angle;
	  	
    }
    
    public void setYaxisTextAngle(float Angle){
  	  mYAngle = Angle;
  	  	
      }
    /**
     * Passes the file name and quality straight to the chart's save method.
     */
    public void saveToGallery(String fileName, int quality) {
    	cv.saveToGallery(fileName, quality);
    }
    
    public void saveToPath(String title, String pathOnSDCard) {
    	cv.saveToPath(title, pathOnSDCard);
    }
    
    /**
     * Returns the bitmap the chart produces of its current drawing.
     */
    public Bitmap getChartBitmap() {
    	Bitmap b= cv.getChartBitmap();
    	return b;
    }
    
    public void setSavedImageBackgroundColor(final int color){
	  cv.setSavedImageBackgroundColor(color);
}


    
    /**
     * Highlights the given x indices in data set 0; only arrays of 1 to 10 entries are handled, so
     * an empty array or one with more than 10 changes nothing.
     */
    public void setMultipleHighlight(int[] entries){
    	
       // Each length branch builds one Highlight per entry, keeping the entries' order, then
       // applies and redraws; at most one branch matches.
       if (entries.length == 1){
    	   Highlight h = new Highlight(entries[0], 0);
    	   Highlight[] s = {h};
    	   cv.highlightValues(s);
           cv.invalidate();
       }
      
       if (entries.length == 2){
    	
    	   Highlight h = new Highlight(entries[0], 0);
    	   Highlight h1 = new Highlight(entries[1], 0);
    	   Highlight[] s = {h, h1};
    	   cv.highlightValues(s);
           cv.invalidate();
       }
      
       if (entries.length == 3){
    	   Highlight h = new Highlight(entries[0], 0);
    	   Highlight h1 = new Highlight(entries[1], 0);
    	   Highlight h2 = new Highlight(entries[2], 0);
    	   Highlight[] s = {h, h1,h2};
    	   cv.highlightValues(s);
           cv.invalidate();
       }
       
       
       if (entries.length == 4){
    	   Highlight h = new Highlight(entries[0], 0);
          Highlight h1 = new Highlight(entries[1], 0);
          Highlight h2 = new Highlight(entries[2], 0);
          Highlight h3 = new Highlight(entries[3], 0);
          Highlight[] s = {h, h1,h2,h3};
          cv.highlightValues(s);
          cv.invalidate();
       }
       
       
       if (entries.length == 5){
    	   Highlight h = new Highlight(entries[0], 0);
           Highlight h1 = new Highlight(entries[1], 0);
           Highlight h2 = new Highlight(entries[2], 0);
           Highlight h3 = new Highlight(entries[3], 0);
           Highlight h4 = new Highlight(entries[4], 0);
           Highlight[] s = {h, h1,h2,h3,h4};
           cv.highlightValues(s);
           cv.invalidate();
       }
    
       if (entries.length == 6){
    	   Highlight h = new Highlight(entries[0], 0);
           Highlight h1 = new Highlight(entries[1], 0);
           Highlight h2 = new Highlight(entries[2], 0);
           Highlight h3 = new Highlight(entries[3], 0);
           Highlight h4 = new Highlight(entries[4], 0);
           Highlight h5 = new Highlight(entries[5], 0);
           Highlight[] s = {h, h1,h2,h3,h4,h5};
           cv.highlightValues(s);
           cv.invalidate();
       }
       
       if (entries.length == 7){
    	   Highlight h = new Highlight(entries[0], 0);
           Highlight h1 = new Highlight(entries[1], 0);
           Highlight h2 = new Highlight(entries[2], 0);
           Highlight h3 = new Highlight(entries[3], 0);
           Highlight h4 = new Highlight(entries[4], 0);
           Highlight h5 = new Highlight(entries[5], 0);
           Highlight h6 = new Highlight(entries[6], 0);
           Highlight[] s = {h, h1,h2,h3,h4,h5,h6};
           cv.highlightValues(s);
           cv.invalidate();
       }
       if (entries.length == 8){
    	   Highlight h = new Highlight(entries[0], 0);
           Highlight h1 = new Highlight(entries[1], 0);
           Highlight h2 = new Highlight(entries[2], 0);
           Highlight h3 = new Highlight(entries[3], 0);
           Highlight h4 = new Highlight(entries[4], 0);
           Highlight h5 = new Highlight(entries[5], 0);
           Highlight h6 = new Highlight(entries[6], 0);
           Highlight h7 = new Highlight(entries[7], 0);
           Highlight[] s = {h, h1,h2,h3,h4,h5,h6,h7};
           cv.highlightValues(s);
           cv.invalidate();
       }
       if (entries.length == 9){
    	   Highlight h = new Highlight(entries[0], 0);
           Highlight h1 = new Highlight(entries[1], 0);
           Highlight h2 = new Highlight(entries[2], 0);
           Highlight h3 = new Highlight(entries[3], 0);
           Highlight h4 = new Highlight(entries[4], 0);
           Highlight h5 = new Highlight(entries[5], 0);
           Highlight h6 = new Highlight(entries[6], 0);
           Highlight h7 = new Highlight(entries[7], 0);
           Highlight h8 = new Highlight(entries[8], 0);
           Highlight[] s = {h, h1,h2,h3,h4,h5,h6,h7,h8};
           cv.highlightValues(s);
           cv.invalidate();
       }
       if (entries.length == 10){
    	   Highlight h = new Highlight(entries[0], 0);
           Highlight h1 = new Highlight(entries[1], 0);
           Highlight h2 = new Highlight(entries[2], 0);
           Highlight h3 = new Highlight(entries[3], 0);
           Highlight h4 = new Highlight(entries[4], 0);
           Highlight h5 = new Highlight(entries[5], 0);
           Highlight h6 = new Highlight(entries[6], 0);
           Highlight h7 = new Highlight(entries[7], 0);
           Highlight h8 = new Highlight(entries[8], 0);
           Highlight h9 = new Highlight(entries[9], 0);
           Highlight[] s = {h, h1,h2,h3,h4,h5,h6,h7,h8,h9};
           cv.highlightValues(s);
           cv.invalidate();
       }
      
    	
    }
    
    /**
     * Passing an empty array clears every highlight at once.
     */
    public void clearHighlight(){
    	Highlight[] s = {};
    	cv.highlightValues(s);
        cv.invalidate();
    }

    
	/**
	 * Nothing is raised when the selection is cleared.
	 */
	@Override
	public void onNothingSelected() {
		
	}

	/**
	 * Called by the chart when the user selects a point; forwards the entry's x index and value to
	 * B4A code.
	 */
	@Override
	public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
		// The event is raised only if the B4A code defines a sub with this lower-case name, so an
		// undefined handler is skipped without error.
		if (ba.subExists(eventName + "_value_selected")) {
			   // Raised as coming from another thread with the chart as sender; the arguments are
			   // the x index then the y value.
			   ba.raiseEventFromDifferentThread(this.getObject(), null, 0, eventName + "_value_selected", true, new Object[] {  e.getXIndex(),e.getVal()});
		}		        
		
	}
	
}
