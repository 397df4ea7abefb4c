/*
 * Drives the real app against the local quiz server. It signs in and answers one question right
 * and the next wrong, then checks the three home lists of answered questions: all, correct and
 * wrong. It clicks the label and the visible image to cycle which list is shown, and opens a row
 * to check the question page. A relaunch then shows the lists coming back from their files. The
 * helpers read the real views and wait on the main looper where rows fill lazily.
 */
package zenderia.PhysicsQuiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import b4a.example3.customlistview;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The answered questions on home (all / correct / wrong) and a question shown from them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AnsweredQuestionsTest {
    static final String ACCOUNT = "Άννα Γεωργίου <anna@example.com>";
    /**
     * Full ARGB values with alpha 0xFF, since getCurrentTextColor returns the colour with its
     * alpha byte.
     */
    static final int GREEN = 0xFF00FF00;
    static final int RED = 0xFFFF0000;

    @Test
    public void answeredQuestionsAreListedCycledShownAndRestored() throws Exception {
        // startServer points the app at the server, so it must run before any launch; the finally
        // stops the server process even when an assertion fails.
        AppHarness.startServer();
        try {
            main a = AppHarness.launchSignedIn(ACCOUNT);
            AppHarness.answerNext(a, true);
            // answerNext picks "2" as the choice when the right one is "1", and "1" otherwise, so
            // this answer always counts as wrong.
            AppHarness.answerNext(a, false);
            // newest first: the wrong answer (no. 2) above the right one (no. 1)
            assertEquals(2, a._clvmyquestions._getsize());
            assertRow(a._clvmyquestions, 0, "2", RED);
            assertRow(a._clvmyquestions, 1, "1", GREEN);
            assertRow(a._clvmyquestionscorrect, 0, "1", GREEN);
            assertRow(a._clvmyquestionswrong, 0, "2", RED);

            // the label and its images cycle all -> correct -> wrong -> all
            AppHarness.click(a._lblshownquestions);
            // One click on the label moves from all to correct; the label text carries that list's
            // count.
            assertShown(a, a._clvmyquestionscorrect, "   Απαντημένες ερωτήσεις (σωστές:1)");
            AppHarness.click(a._imgvshownquestionscorrect);
            assertShown(a, a._clvmyquestionswrong, "   Απαντημένες ερωτήσεις (λάθος:1)");
            AppHarness.click(a._imgvshownquestionswrong);
            assertShown(a, a._clvmyquestions, "   Απαντημένες ερωτήσεις (όλες)");
            AppHarness.click(a._imgvshownquestions);
            assertShown(a, a._clvmyquestionscorrect, "   Απαντημένες ερωτήσεις (σωστές:1)");

            // an item opens the shown question: chapter path, source, title, statistics, marked answer table
            open(a, a._clvmyquestionscorrect, "1.1 Ευθύγραμμη ομαλή κίνηση\nΣχολικό βιβλίο  [Άσκηση 3]", 100,
                    "#00FF00;'><td>B)</td><td id='c2' width='100%' style='padding:5px'><p>100 m</p></td><td>&#10004</td>",
                    "<p>4 m</p></td><td>&#10008</td>");
            // The correct list is still shown after the first open, so one label click brings up
            // the wrong list.
            AppHarness.click(a._lblshownquestions);
            // On the wrong list, 0 % correct makes open also expect 100 % wrong; the html parts
            // check a two-row answer table with the chosen row marked.
            open(a, a._clvmyquestionswrong, "1.3 Ελεύθερη πτώση\n", 0, "Σωστό</td><td>&#10004</td>",
                    "#00FF00;'><td id='c2' style='width:100%;padding:10px;'>&nbsp;&nbsp;&nbsp;Λάθος</td><td>&#10008</td>");

            // a restart restores the three lists from their files, rows filled lazily
            a = AppHarness.launch(ACCOUNT);
            assertEquals(2, a._clvmyquestions._getsize());
            assertRow(a._clvmyquestions, 0, "2", RED);
            assertRow(a._clvmyquestions, 1, "1", GREEN);
            assertEquals(1, a._clvmyquestionscorrect._getsize());
            assertRow(a._clvmyquestionscorrect, 0, "1", GREEN);
            assertEquals(1, a._clvmyquestionswrong._getsize());
            assertRow(a._clvmyquestionswrong, 0, "2", RED);
            // The wrong list was shown before the relaunch, yet the all list is the one shown
            // after it.
            assertShown(a, a._clvmyquestions, "   Απαντημένες ερωτήσεις (όλες)");
        } finally {
            AppHarness.stopServer();
        }
    }

    /** Opens row 0 of the list and checks the shown question; then back home. */
    private static void open(main a, customlistview list, String title, int correct, String... html) {
        AppHarness.click((View) list._getpanel(0).getObject());
        assertEquals(main._show_question_page, main._gamestate);
        assertTrue(a._frmshowquestion.getVisible());
        assertEquals(title, AppHarness.text(a._lblquestiontitle));
        // The two percentages always add up to 100: correct 100 gives "100 %" and "0 %".
        assertEquals("Σωστές απαντήσεις\n" + correct + " %", AppHarness.text(a._lblquestioncorrect));
        assertEquals("Λάθος απαντήσεις\n" + (100 - correct) + " %", AppHarness.text(a._lblquestionwrong));
        String loaded = AppHarness.html(a._wvshowquestion);
        // Each part must appear somewhere in the html; the html itself is the failure message, so
        // a miss prints the page.
        for (String part : html) {
            assertTrue(loaded, loaded.contains(part));
        }
        AppHarness.click(a._frmshowquestion, R.id.btBackFromShow);
    }

    /** The row's number and its colour, once the row is filled (lazily, from the looper). */
    private static void assertRow(customlistview list, int index, String num, int color) {
        // Rows are filled from the looper after the list is sized, so this waits until the row's
        // panel has child views; idleUntil gives up after 20 seconds.
        AppHarness.idleUntil(() -> list._getpanel(index).getNumberOfViews() > 0);
        View row = (View) list._getpanel(index).getObject();
        TextView label = row.findViewById(row.getResources().getIdentifier("lblQuestionNum", "id",
                row.getContext().getPackageName()));
        assertEquals(num, label.getText().toString());
        assertEquals(color, label.getCurrentTextColor());
    }

    private static void assertShown(main a, customlistview shown, String label) {
        assertEquals(label, AppHarness.text(a._lblshownquestions));
        for (customlistview list : new customlistview[] {a._clvmyquestions, a._clvmyquestionscorrect,
                a._clvmyquestionswrong}) {
            // Exactly one of the three lists is visible, the expected one.
            assertEquals(list == shown, list._asview().getVisible());
        }
        // Each cycle image shows only with its own list, so a click on the visible image moves the
        // cycle on.
        assertEquals(shown == a._clvmyquestions, a._imgvshownquestions.getVisible());
        assertEquals(shown == a._clvmyquestionscorrect, a._imgvshownquestionscorrect.getVisible());
        assertEquals(shown == a._clvmyquestionswrong, a._imgvshownquestionswrong.getVisible());
    }
}
