/*
 * Plays one quiz round end to end against the local server. Chapters are picked in the frmYlh
 * tree, start fetches a question, a choice is made on the page and Finished is pressed, and then
 * the score panel, saved files and lists are checked. Question 1 answered rightly and question 2
 * answered wrongly leave 3 - 1 = 2 points. Asking for a third question ends the round with a toast
 * and a return home. A second test points the app at a port where nothing listens and expects the
 * network toast.
 */
package zenderia.PhysicsQuiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class QuestionTest {
    private static final String ACCOUNT = "Νίκος Λ. <nikos@example.com>";

    @Test
    public void answerRightThenWrongThenNoneLeft() throws Exception {
        AppHarness.startServer();
        try {
            main activity = AppHarness.launchSignedIn(ACCOUNT);
            // Easy (the default) in 1.1 and 1.3: seed question 1 (4 choices), then 2 (true/false).
            chooseChapters(activity, "1.1", "1.3");
            // main._myylh joins the chosen paragraphs, each one wrapped in parentheses.
            assertEquals("(1.1)(1.3)", main._myylh);
            AppHarness.click(activity._btnstart);
            // The question arrives asynchronously, so the test idles until main._qid changes
            // instead of asserting at once.
            AppHarness.idleUntil(() -> main._qid == 1);
            // The first get2 line in the server log is the request sent by start; it must carry
            // the saved chapters and difficulty 0.
            String get2 = AppHarness.serverLog().lines().filter(l -> l.startsWith("get2 ")).findFirst().get();
            assertTrue(get2, get2.contains("ylh=(1.1)(1.3)") && get2.contains("difficulty=0"));
            assertTrue(activity._frmmain.getVisible() && !activity._frmmain2.getVisible());
            String html = AppHarness.html(activity._wvquestion);
            assertTrue(html, html.contains("20 m/s") && html.contains("<p>100 m</p>") && html.contains("Δ)"));
            // Finished stays disabled until a choice is made; answer checks that it becomes
            // enabled.
            assertFalse(activity._btnfinished.getEnabled());

            answer(activity, main._correctanswer); // right: _marking[qtype 4] = 3 points
            // The score panel appears only after the reply is handled, so its visibility is the
            // signal to read the labels.
            AppHarness.idleUntil(() -> activity._pnlscore.getVisible());
            assertEquals("ΣΩΣΤΑ!  (+3 πόντοι)", AppHarness.text(activity._lblscoretitle));
            assertEquals("3", AppHarness.text(activity._lblscore));
            assertEquals("Σωστά απάντησε το:\n100 %", AppHarness.text(activity._lblquestionstats));
            // One right answer is recorded three ways: in the in-memory list, in the
            // myQuestionsCorrect file and as one row of clvmyquestionscorrect.
            assertEquals(Arrays.asList(1), activity._myquestioncorrect.getObject());
            assertEquals(Arrays.asList(1), AppHarness.readFile("myQuestionsCorrect"));
            assertEquals(1, activity._clvmyquestionscorrect._getsize());

            AppHarness.click(activity._btnquestion);
            AppHarness.idleUntil(() -> main._qid == 2);
            assertFalse(activity._pnlscore.getVisible());
            html = AppHarness.html(activity._wvquestion);
            // true/false: choise1 is the empty paragraph, so the rows read Σωστό / Λάθος
            assertTrue(html, html.contains("&nbsp;&nbsp;&nbsp;Σωστό</td>")
                    && html.contains("&nbsp;&nbsp;&nbsp;Λάθος</td>") && html.contains("myf2(2)"));
            answer(activity, "2"); // wrong (correct is 1): -1
            // The score label dropping from 3 to 2 shows that the wrong answer's reply has been
            // handled; the other labels are read only after that.
            AppHarness.idleUntil(() -> AppHarness.text(activity._lblscore).equals("2"));
            assertEquals("ΛΑΘΟΣ!  (-1 πόντος)", AppHarness.text(activity._lblscoretitle));
            assertEquals("Σωστά απάντησε το:\n0 %", AppHarness.text(activity._lblquestionstats));
            assertEquals(Arrays.asList(2), AppHarness.readFile("myQuestionsWrong"));
            // After two answers, _myquestion holds both questions, myScores has two entries and
            // both counts in myCorrWrongAns are 1.
            assertEquals(2, activity._myquestion.getSize());
            assertEquals(2, ((List<?>) AppHarness.readFile("myScores")).size());
            assertEquals(Arrays.asList(1, 1), AppHarness.readFile("myCorrWrongAns"));

            AppHarness.click(activity._btnquestion);
            // No question is left in the chosen chapters, so the app shows this toast and returns
            // to the home frame.
            AppHarness.awaitToast("Δεν υπάρχουν ερωτήσεις σε αυτήν την ύλη!");
            assertTrue(activity._frmmain2.getVisible() && !activity._frmmain.getVisible());
        } finally {
            AppHarness.stopServer();
        }
    }

    @Test
    public void serverDownShowsNetworkToast() throws Exception {
        AppHarness.startServer();
        try {
            main activity = AppHarness.launchSignedIn(ACCOUNT);
            // No toast is up yet, so the toast awaited later can only come from the failed
            // request.
            assertNull(ShadowToast.getTextOfLatestToast());
            // Binding port 0 takes a free port, and the try block closes the socket again, so
            // nothing is listening at the address put in physicsquiz.server.
            try (ServerSocket socket = new ServerSocket(0)) {
                System.setProperty("physicsquiz.server", "http://127.0.0.1:" + socket.getLocalPort());
            }
            // start now requests from the closed port, and the app reports the failure with the
            // network toast.
            AppHarness.click(activity._btnstart);
            AppHarness.awaitToast("Πρόβλημα με το δίκτυο!");
        } finally {
            AppHarness.stopServer();
        }
    }

    /** Opens frmYlh, unchecks everything through the root, checks the given paragraphs and saves. */
    private static void chooseChapters(main activity, String... paragraphs) {
        AppHarness.click(activity._pnlsettings);
        // Row 0 is the root checkbox that toggles the whole tree. If the root is unchecked it is
        // checked first, so the click below always clears every row, whatever state was saved.
        CheckBox root = (CheckBox) ((main._checkelement) activity._clvylh._getvalue(0)).cb.getObject();
        if (!root.isChecked()) {
            root.performClick();
        }
        root.performClick(); // unchecks the whole tree
        // With the tree cleared, one click on each named paragraph checks exactly those
        // paragraphs.
        for (int i = 0; i < activity._clvylh._getsize(); i++) {
            main._checkelement e = (main._checkelement) activity._clvylh._getvalue(i);
            if (Arrays.asList(paragraphs).contains(e.paragraph)) {
                ((CheckBox) e.cb.getObject()).performClick();
            }
        }
        AppHarness.click(activity, R.id.btnSaveYlh);
    }

    /** The page's script: B4A.CallSub('wv_Click', true, n), then Finished. */
    private static void answer(main activity, String choice) {
        // choose runs the page's choice callback, and that callback must enable Finished before it
        // is clicked.
        AppHarness.choose(activity, choice);
        assertTrue(activity._btnfinished.getEnabled());
        AppHarness.click(activity._btnfinished);
    }
}
