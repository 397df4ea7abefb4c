/*
 * Answers two questions, one right and one wrong, then deletes them from settings in two ways.
 * btnDeleteQuestions goes through a yes/no dialog, and btnClearQuestions deletes at once. Each
 * deletion is checked in memory, on screen and, by relaunching, in the saved files.
 */
package zenderia.PhysicsQuiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Deleting the answered questions, with confirmation (btnDeleteQuestions) and at once (btnClearQuestions). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class DeleteQuestionsTest {
    static final String ACCOUNT = "Γιώργος Δήμου <giorgos@example.com>";

    @Test
    public void deleteAsksFirstAndClearEmptiesAtOnce() throws Exception {
        AppHarness.startServer();
        try {
            main a = AppHarness.launchSignedIn(ACCOUNT);
            AppHarness.answerNext(a, true);
            AppHarness.answerNext(a, false);
            AppHarness.click(a._frmmain2, R.id.btnSettings1);

            // "Όχι" keeps everything
            AppHarness.click(a._frmsettings, R.id.btnDeleteQuestions);
            assertEquals("Διαγραφή όλων των ερωτήσεων;",
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            // The negative button must leave the lists as they were: 2 in all, 1 correct and 1
            // wrong.
            AppHarness.pressDialog(AlertDialog.BUTTON_NEGATIVE);
            assertCounts(a, 2, 1, 1);

            // "Ναι" empties the lists, their views and their files
            AppHarness.click(a._frmsettings, R.id.btnDeleteQuestions);
            AppHarness.pressDialog(AlertDialog.BUTTON_POSITIVE);
            AppHarness.awaitToast("Διαγράφηκαν...");
            assertCounts(a, 0, 0, 0);
            // A fresh launch rebuilds the lists from their files, so zeros here show the files
            // were emptied too.
            a = AppHarness.launch(ACCOUNT);
            assertCounts(a, 0, 0, 0);

            // btnClearQuestions asks nothing
            AppHarness.answerNext(a, true);
            assertCounts(a, 1, 1, 0);
            // The earlier "Διαγράφηκαν..." toast is cleared, so the check below can only see a
            // toast from btnClearQuestions. That toast is read without waiting, right after click
            // has idled the looper.
            ShadowToast.reset();
            AppHarness.click(a._frmmain2, R.id.btnSettings1);
            AppHarness.click(a._frmsettings, R.id.btnClearQuestions);
            assertEquals("Διαγράφηκαν...", ShadowToast.getTextOfLatestToast());
            assertCounts(a, 0, 0, 0);
            a = AppHarness.launch(ACCOUNT);
            assertCounts(a, 0, 0, 0);
        } finally {
            AppHarness.stopServer();
        }
    }

    /** The lists all / correct / wrong hold these many questions, in memory and on screen. */
    private static void assertCounts(main a, int all, int correct, int wrong) {
        // Lets posted view updates run before the sizes are read.
        AppHarness.idle();
        // Each list is compared with its on-screen list view, so a list emptied only in memory
        // fails.
        assertEquals(all, a._myquestion.getSize());
        assertEquals(all, a._clvmyquestions._getsize());
        assertEquals(correct, a._myquestioncorrect.getSize());
        assertEquals(correct, a._clvmyquestionscorrect._getsize());
        assertEquals(wrong, a._myquestionwrong.getSize());
        assertEquals(wrong, a._clvmyquestionswrong._getsize());
    }
}
