/*
 * Drives the problem-report panel of the shown-question page against the local quiz server, which
 * AppHarness starts and stops around the test. A signed-in launch opens an answered question
 * through SendToFriendTest's helpers. The report is first sent empty and then with text, and the
 * server log line is checked field by field. After sign-out, the same taps must leave both the
 * friend panel and the problem panel hidden.
 */
package zenderia.PhysicsQuiz;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Reporting a problem with a shown question (a fresh JVM of its own; the question steps are SendToFriendTest's). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ProblemTest {
    private static final String ACCOUNT = "Άννα Β. <anna@example.com>";

    /** The report is sent after confirmation, and both panels open only for a signed-in user. */
    @Test
    public void reportProblem() throws Exception {
        AppHarness.startServer();
        try {
            main activity = AppHarness.launchSignedIn(ACCOUNT);
            // answerAndShow leaves the show-question page open on the answered question; the log
            // check below expects that question to be qid 1.
            SendToFriendTest.answerAndShow(activity);
            // Tapping the friend panel first and then the problem panel checks that opening one
            // panel hides the other.
            AppHarness.click(activity, R.id.pnlShowQuestionFriend);
            AppHarness.click(activity, R.id.pnlShowQuestionProblem);
            assertTrue(activity._pnlquestionproblem.getVisible());
            assertFalse(activity._pnlquestionfriend.getVisible());

            // An empty remark must be refused with a toast before any confirmation dialog appears.
            AppHarness.click(activity, R.id.btnSendQuestionProblem);
            AppHarness.awaitToast("Πρέπει να γράψεις την παρατήρησή σου!");
            SendToFriendTest.type((EditText) activity._txtquestionproblem.getObject(), "Λείπει η μονάδα.");
            AppHarness.click(activity, R.id.btnSendQuestionProblem);
            // The report is sent only after the positive button of the confirmation dialog is
            // pressed.
            AppHarness.pressDialog(AlertDialog.BUTTON_POSITIVE);
            AppHarness.awaitToast("Η παρατήρησή σου στάλθηκε! Ευχαριστούμε!");
            assertFalse(activity._pnlquestionproblem.getVisible());
            String log = AppHarness.serverLog();
            // Each lookahead is bounded by [^\n]*, so qid, email and message must all sit on the
            // same sendProblem line, in any order; the whole log is the failure message.
            assertTrue(log, log.matches("(?s).*sendProblem \\{(?=[^\n]*qid=1)(?=[^\n]*email=anna@example.com)"
                    + "(?=[^\n]*message=Λείπει η μονάδα\\.).*"));

            AppHarness.click(activity, R.id.btBackFromShow);
            AppHarness.click(activity, R.id.btnSettings1);
            // Sign-out happens on the settings page; the second tap on btnSettings1 returns home.
            AppHarness.click(activity, R.id.btnSignOut);
            AppHarness.click(activity, R.id.btnSettings1);
            // The answered question can still be opened after sign-out; only the two panels are
            // refused to a signed-out user.
            SendToFriendTest.showFirstAnswered(activity);
            AppHarness.click(activity, R.id.pnlShowQuestionFriend);
            AppHarness.click(activity, R.id.pnlShowQuestionProblem);
            assertFalse(activity._pnlquestionfriend.getVisible());
            assertFalse(activity._pnlquestionproblem.getVisible());
        } finally {
            AppHarness.stopServer();
        }
    }
}
