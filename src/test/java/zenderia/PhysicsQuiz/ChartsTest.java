/*
 * Builds the chart wrappers by hand on a bare Activity with a BA, with no server and no app
 * launch, and checks the chart data they produce. The three tests cover a two-series radar chart,
 * legend setters used before any position is set, and a filled line chart's fill colour.
 */
package zenderia.PhysicsQuiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.graphics.Color;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import torveria.lineChartWrapper;
import torveria.radarChartWrapper;

/** The chart wrappers; the first test is the README's radar chart example ("### Radar chart"), as written there. Keep the two the same. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ChartsTest {

    @Test
    public void readmeRadarExampleGivesTwoDataSets() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BA ba = new BA(activity, null, null, "zenderia.PhysicsQuiz", "zenderia.PhysicsQuiz.main");
        // A BALayout root gives AddToParent a parent that takes BALayout.LayoutParams.
        BALayout root = new BALayout(activity);
        activity.setContentView(root);

        radarChartWrapper radar = new radarChartWrapper();
        radar._initialize(ba, null, "radar");
        radar.AddToParent(root, 0, 0, 600, 600);
        // Five axis labels, matching the five items in each data array.
        radar.setXaxisLables(new String[] {"Κινηματική", "Δυναμική", "Ενέργεια", "Κύματα", "Οπτική"});
        radar.setLegendText(new String[] {"Εγώ", "Μέσος όρος"});        // one label per series
        radar.setGraphLineColor(new int[] {Color.GREEN, Color.RED});    // one colour per series
        radar.setChart_1_Data(new float[] {80, 65, 90, 50, 70});
        radar.setChart_2_Data(new float[] {60, 70, 75, 55, 65});
        // The 2 and 5 match the two data arrays of five values and the two legend labels.
        radar.setRadarData(2, 5);                                       // 2 series, 5 items each

        RadarChart chart = radar.getObject();
        int series = chart.getData().getDataSetCount();                 // 2
        String second = chart.getData().getDataSetByIndex(1).getLabel(); // "Μέσος όρος"
        // Index 3 counts from 0, so the second array {60, 70, 75, 55, 65} gives 55.
        float v = chart.getData().getDataSetByIndex(1).getYVals().get(3).getVal(); // 55

        assertEquals(2, series);
        assertEquals("Μέσος όρος", second);
        assertEquals(55, v, 0);
        // One X value per item: 5, not 10 for the two series together.
        assertEquals(5, chart.getData().getXVals().size());
    }

    @Test
    public void legendSettersWorkBeforeThePositionIsSet() throws Exception {
        // No AddToParent and no data; only the legend is touched.
        BA ba = new BA(Robolectric.buildActivity(Activity.class).setup().get(), null, null, "zenderia.PhysicsQuiz", "zenderia.PhysicsQuiz.main");
        radarChartWrapper radar = new radarChartWrapper();
        radar._initialize(ba, null, "radar");
        // setLegendVisible(false) comes before the colour and size setters, and the assertions
        // check that the legend stays disabled after them.
        radar.setLegendVisible(false);
        radar.setTheLegendColor(Color.WHITE);
        lineChartWrapper line = new lineChartWrapper();
        line._initialize(ba, null, "line");
        line.setLegendVisible(false);
        line.setTheLegendTextSize(15);

        assertFalse(radar.getObject().getLegend().isEnabled());
        assertFalse(line.getObject().getLegend().isEnabled());
    }

    @Test
    public void filledStraightLineTakesTheChosenFillColour() throws Exception {
        BA ba = new BA(Robolectric.buildActivity(Activity.class).setup().get(), null, null, "zenderia.PhysicsQuiz", "zenderia.PhysicsQuiz.main");
        lineChartWrapper line = new lineChartWrapper();
        line._initialize(ba, null, "line");
        line.setLegendText(new String[] {"1", "2", "3"});
        line.setChartData(new float[] {3, 5, 4});
        // The fill and its colour are set before setLineData is called. Data set 0 is the single
        // line built from the three values.
        line.setDrawFilled(true);
        line.setFillColor(Color.YELLOW);
        line.setLineData(3);

        LineChart chart = line.getObject();
        assertEquals(Color.YELLOW, chart.getData().getDataSetByIndex(0).getFillColor());
    }
}
