/*
 * Checks the statistics page against the local server: the leaderboard position, the all-scores
 * rows with their position colours and gaps, the high-score hint and the line and pie charts.
 * Without a user, a tap opens nothing; with a user, one right answer gives a single score s. Other
 * users are then posted straight to the server with scores above and below s. Each opening waits
 * in open for both replies, and assertRow then reads the position text, the name and either the
 * gap or the own-row background.
 */
package zenderia.PhysicsQuiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StatisticsTest {
    private static final String ME = "Άννα Λ. <anna@example.com>";
    /**
     * Indexed by month number minus one to build the line chart's x label.
     */
    private static final String[] MONTHS = "Ιαν Φεβ Μάρ Απρ Μάι Ιούν Ιούλ Αύγ Σεπ Οκτ Νοέ Δεκ".split(" ");
    /**
     * Position-label backgrounds expected on the top row and on the lower rows.
     */
    private static final int GOLD = 0xFFDAA520;
    private static final int TIER2 = 0xFFC5B358;

    @Test
    public void statisticsShowLeaderboardAllScoresAndCharts() throws Exception {
        AppHarness.startServer();
        try {
            main activity = AppHarness.launch(null);
            AppHarness.click(activity._lblstatistics);
            // Without a signed-in user the statistics page stays closed.
            assertFalse(activity._frmstatistics.getVisible());

            activity = AppHarness.launchSignedIn(ME);
            AppHarness.click(activity._btnstart);
            // _correctanswer is filled when the question arrives, so waiting for it keeps the test
            // from answering too early.
            AppHarness.idleUntil(() -> !main._correctanswer.isEmpty());
            AppHarness.answer(activity, main._correctanswer);
            // The score list gains its entry after the answer is handled; s is read from that
            // entry for every later check.
            AppHarness.idleUntil(() -> main.mostCurrent._myscoreslist.getSize() == 1);
            main._score score = (main._score) activity._myscoreslist.Get(0);
            int s = score.myScore;

            // After a restart the charts come from the scores and correct/wrong files only.
            activity = AppHarness.launchSignedIn(ME);
            // After the restart the page opens with position 1 of 1 row.
            open(activity, activity._lblstatistics, "1-η θέση", 1);
            assertTrue(activity._frmstatistics.getVisible());
            assertEquals(String.valueOf(s), AppHarness.text(activity._lblmyscore));
            assertEquals("   Στατιστικά    (" + s + " πόντοι)", AppHarness.text(activity._lblstatistics));
            assertEquals("Μπράβο!", AppHarness.text(activity._lblhighscore));
            LineData line = activity._mlinechart.getObject().getData();
            // Characters 5–6 of score.date are the month and 8–9 are the day, so the label is the
            // day followed by the month abbreviation.
            String label = score.date.substring(8, 10) + " " + MONTHS[Integer.parseInt(score.date.substring(5, 7)) - 1];
            assertEquals(List.of(label), line.getXVals());
            assertEquals(s, line.getDataSetByIndex(0).getYVals().get(0).getVal(), 0);
            List<Entry> pie = activity._mpiechart.getObject().getData().getDataSet().getYVals();
            // One right answer and no wrong answer make the pie values 1.0 and 0.0.
            assertEquals("1.0 0.0", pie.get(0).getVal() + " " + pie.get(1).getVal());
            // A null diff selects the own-row check in assertRow.
            assertRow(activity, 0, "#1", GOLD, "Εγώ (1)", null, 0);

            // Leave on the scores tab; the next opening (from the image) starts on the first tab again.
            ViewGroup tabs = activity._tabstripstatistics.getObject();
            ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();
            // The page is left while the scores tab is selected, so the next opening can show that
            // it starts on the first tab again.
            AppHarness.back(activity);
            // A user with s + 1 points pushes this account to second place, one point behind.
            post("finished2", "lead@example.com", s + 1);
            open(activity, activity._imgvstatistics, "2-η θέση", 2);
            assertEquals(View.VISIBLE, tabs.getChildAt(1).getVisibility());
            assertEquals(View.GONE, tabs.getChildAt(3).getVisibility());
            // The gap is (s + 1) - s = 1, so the hint uses the singular "πόντο".
            assertEquals("Θέλεις ακόμη 1 πόντο για την 1η θέση!", AppHarness.text(activity._lblhighscore));

            // Ten more users ahead (ids 3..12, up to s + 11) and one behind (id 13, 0 points).
            for (int i = 2; i <= 11; i++) {
                // Together with the s + 1 user, eleven users are now ahead of this account.
                post("finished2", "user" + i + "@example.com", s + i);
            }
            // An addUser request registers a user with 0 points, below this account.
            post("addUser", "last@example.com", 0);
            AppHarness.back(activity);
            // Thirteen rows: eleven users ahead, this account and the one user behind.
            open(activity, activity._lblstatistics, "12-η θέση", 13);
            // The top score s + 11 minus s gives a gap of 11 points.
            assertEquals("Θέλεις ακόμη 11 πόντους για την 1η θέση!", AppHarness.text(activity._lblhighscore));
            // Gaps are relative to this account: +11 for the top user, +1 for the s + 1 user and
            // -s for the 0-point user, with positive and negative gaps in different colours.
            assertRow(activity, 0, "#1", GOLD, "Χρήστης 12", "+11", 0xFFFF0000);
            assertRow(activity, 10, "#11", TIER2, "Χρήστης 2", "+1", 0xFFFF0000);
            assertRow(activity, 11, "#12", TIER2, "Εγώ (1)", null, 0);
            assertRow(activity, 12, "#13", TIER2, "Χρήστης 13", "-" + s, 0xFF00FF00);
        } finally {
            AppHarness.stopServer();
        }
    }

    /** Opens the statistics and waits for both replies: the leaderboard position and all rows. */
    private static void open(main activity, anywheresoftware.b4a.objects.ViewWrapper<?> view, String position, int rows) {
        AppHarness.click(view);
        // Waits until the position text, the row count and the emptied all-scores label agree, so
        // both replies have been handled.
        AppHarness.idleUntil(() -> position.equals(AppHarness.text(activity._lblposition))
                && activity._clvallscores._getsize() == rows && AppHarness.text(activity._lblallscores).isEmpty());
        // One more idle runs whatever the last reply queued before the rows are read.
        AppHarness.idle();
    }

    private static void assertRow(main activity, int index, String position, int tier, String name, String diff,
            int diffColor) {
        View row = (View) activity._clvallscores._getpanel(index).getObject();
        TextView pos = row.findViewById(R.id.lblUserPosition);
        // The position text and its background colour are compared as one string, so a failure
        // shows both values.
        assertEquals(position + " " + tier, pos.getText() + " " + ((ColorDrawable) pos.getBackground()).getColor());
        assertEquals(name, ((TextView) row.findViewById(R.id.lblUsername)).getText().toString());
        // A null diff marks the user's own row, which shows a fixed background colour instead of a
        // gap.
        if (diff == null) {
            assertEquals(0xFF006400, ((ColorDrawable) row.getBackground()).getColor());
        } else {
            TextView gap = row.findViewById(R.id.lblUserDiff);
            assertEquals(diff + " " + diffColor, gap.getText() + " " + gap.getCurrentTextColor());
        }
    }

    /** Posts a request straight to the stand-in server (another user's answer or registration). */
    private static void post(String name, String email, int score) {
        // qid and myanswer are fixed; only the request name, email and score change between calls.
        AppHarness.post("name", name, "email", email, "qid", "0", "myanswer", "1", "myscore", String.valueOf(score));
    }
}
