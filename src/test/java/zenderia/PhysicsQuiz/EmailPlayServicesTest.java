/*
 * Two checks on a signed-in app. Both e-mail buttons in settings start an ACTION_SEND to the
 * author's address with the app's subject. The play-services check is logged at launch and again
 * when the name label is clicked.
 */
package zenderia.PhysicsQuiz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** E-mailing the author, and the play-services check (logged). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class EmailPlayServicesTest {
    private static final String ACCOUNT = "Γιώργος Λ. <giorgos@example.com>";

    @Test
    public void emailButtonsStartAnEmailToTheAuthor() throws Exception {
        AppHarness.startServer();
        try {
            main activity = AppHarness.launchSignedIn(ACCOUNT);
            AppHarness.click(activity, R.id.btnSettings1);
            for (int button : new int[] {R.id.btnEmail, R.id.btnSendEmail}) {
                AppHarness.click(activity, button);
                // getNextStartedActivity takes the started intents in order, so each pass reads
                // the intent that its own click started.
                Intent intent = shadowOf(activity).getNextStartedActivity();
                assertEquals(Intent.ACTION_SEND, intent.getAction());
                assertArrayEquals(new String[] {"author@quiz.example"}, intent.getStringArrayExtra(Intent.EXTRA_EMAIL));
                assertEquals("Quiz Φυσικής", intent.getStringExtra(Intent.EXTRA_SUBJECT));
            }
        } finally {
            AppHarness.stopServer();
        }
    }

    @Test
    public void playServicesAreCheckedOnResumeAndOnTheName() throws Exception {
        AppHarness.startServer();
        try {
            main activity = AppHarness.launchSignedIn(ACCOUNT);
            assertTrue(logged(">>> true"));
            // Clearing the log first makes the next check see only what the name click logged.
            ShadowLog.clear();
            AppHarness.click(activity._lblname);
            assertTrue(logged("true"));
        } finally {
            AppHarness.stopServer();
        }
    }

    private static boolean logged(String message) {
        // Matches the exact message under the B4A tag, so "true" does not match ">>> true".
        return ShadowLog.getLogs().stream().anyMatch(l -> "B4A".equals(l.tag) && message.equals(l.msg));
    }
}
