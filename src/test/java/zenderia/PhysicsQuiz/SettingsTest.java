/*
 * Checks that the difficulty label cycles on each tap, that the show-source and show-chapter
 * switches toggle from their labels, and that all three settings come back on a fresh signed-in
 * launch. The restarted activity then starts a question, and the page must show the chapter
 * heading before the source line.
 */
package zenderia.PhysicsQuiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The show-source / show-chapter switches and the difficulty, saved, restored and used. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SettingsTest {
    private static final String ACCOUNT = "Άννα Δ. <anna@example.com>";

    @Test
    public void settingsAreSavedRestoredAndShapeTheQuestion() throws Exception {
        AppHarness.startServer();
        try {
            main activity = AppHarness.launchSignedIn(ACCOUNT);
            // Εύκολες is the value before any tap.
            assertEquals("Εύκολες", AppHarness.text(activity._lbldifficulty));
            // Each tap on pnlDifficulty moves one step in the cycle, so four taps from Εύκολες end
            // on Τυχαία.
            for (String next : new String[] {"Τυχαία", "Δύσκολες", "Εύκολες", "Τυχαία"}) {
                AppHarness.click(activity, R.id.pnlDifficulty);
                assertEquals(next, AppHarness.text(activity._lbldifficulty));
            }
            AppHarness.click(activity, R.id.btnSettings1);
            assertEquals(main._settings_page, main._gamestate);
            assertFalse(activity._swshowsource._getvalue());
            assertFalse(activity._swshowchapter._getvalue());
            // Tapping a label flips its switch, so the switches are driven without touching the
            // switch views themselves.
            AppHarness.click(activity, R.id.lblShowSource);
            AppHarness.click(activity, R.id.lblShowChapter);
            assertTrue(activity._swshowsource._getvalue());
            assertTrue(activity._swshowchapter._getvalue());
            // The chapter switch is turned off and on again, so the value carried into the restart
            // is the result of the last toggle, which is true.
            AppHarness.click(activity, R.id.lblShowChapter);
            assertFalse(activity._swshowchapter._getvalue());
            AppHarness.click(activity, R.id.lblShowChapter);

            // A new launch must bring back the two switches and the difficulty exactly as they
            // were left above.
            main restarted = AppHarness.launchSignedIn(ACCOUNT);
            assertTrue(restarted._swshowsource._getvalue());
            assertTrue(restarted._swshowchapter._getvalue());
            assertEquals("Τυχαία", AppHarness.text(restarted._lbldifficulty));

            // any difficulty, all chapters: question 1 (1.1, source 5, title "Άσκηση 3")
            AppHarness.click(restarted._btnstart);
            AppHarness.idleUntil(() -> main._qid == 1);
            String html = AppHarness.html(restarted._wvquestion);
            int chapter = html.indexOf("<strong>1.1 Ευθύγραμμη ομαλή κίνηση</strong>");
            int source = html.indexOf("<strong>Σχολικό βιβλίο [Άσκηση 3]</strong>");
            // indexOf returns -1 when a heading is missing, so the check requires both headings,
            // with the source after the chapter.
            assertTrue(html, chapter > 0 && source > chapter);
        } finally {
            AppHarness.stopServer();
        }
    }
}
