package zenderia.PhysicsQuiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import anywheresoftware.b4a.objects.PanelWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 6: deleting the answered questions, with confirmation (btnDeleteQuestions) and at once (btnClearQuestions). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class DeleteQuestionsTest {
    static final String ACCOUNT = "Γιώργος Δήμου <giorgos@example.com>";

    @Test
    public void deleteAsksFirstAndClearEmptiesAtOnce() throws Exception {
        AppHarness.startServer();
        try {
            main a = AppHarness.launchSignedIn(ACCOUNT);
            answer(a, true);
            answer(a, false);
            tap(a._frmmain2, "btnSettings1");

            // "Όχι" keeps everything
            tap(a._frmsettings, "btnDeleteQuestions");
            assertEquals("Διαγραφή όλων των ερωτήσεων;",
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            AppHarness.pressDialog(AlertDialog.BUTTON_NEGATIVE);
            assertCounts(a, 2, 1, 1);

            // "Ναι" empties the lists, their views and their files
            tap(a._frmsettings, "btnDeleteQuestions");
            AppHarness.pressDialog(AlertDialog.BUTTON_POSITIVE);
            AppHarness.awaitToast("Διαγράφηκαν...");
            assertCounts(a, 0, 0, 0);
            a = AppHarness.launch(ACCOUNT);
            assertCounts(a, 0, 0, 0);

            // btnClearQuestions asks nothing
            answer(a, true);
            assertCounts(a, 1, 1, 0);
            ShadowToast.reset();
            tap(a._frmmain2, "btnSettings1");
            tap(a._frmsettings, "btnClearQuestions");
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
        AppHarness.idle();
        assertEquals(all, a._myquestion.getSize());
        assertEquals(all, a._clvmyquestions._getsize());
        assertEquals(correct, a._myquestioncorrect.getSize());
        assertEquals(correct, a._clvmyquestionscorrect._getsize());
        assertEquals(wrong, a._myquestionwrong.getSize());
        assertEquals(wrong, a._clvmyquestionswrong._getsize());
    }

    /** Answers the next question from home, right or wrong, waits for the score and returns home. */
    private static void answer(main a, boolean right) throws Exception {
        tap(a._frmmain2, "btnStart");
        AppHarness.idleUntil(() -> !main._correctanswer.isEmpty());
        String choice = right ? main._correctanswer : main._correctanswer.equals("1") ? "2" : "1";
        Object bridge = shadowOf((WebView) a._wvquestion.getObject()).getJavascriptInterface("B4A");
        bridge.getClass().getMethod("CallSub", String.class, boolean.class, String.class)
                .invoke(bridge, "wv_Click", true, choice);
        AppHarness.idle();
        AppHarness.click(a._btnfinished);
        AppHarness.idleUntil(() -> a._pnlscore.getVisible());
        tap(a._frmmain, "btnHome");
    }

    private static void tap(PanelWrapper frame, String name) {
        View root = (View) frame.getObject();
        root.findViewById(root.getResources().getIdentifier(name, "id", root.getContext().getPackageName()))
                .performClick();
        AppHarness.idle();
    }
}
