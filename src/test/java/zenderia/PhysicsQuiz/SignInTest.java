/*
 * Follows a sign-in, a sign-out and a second sign-in against the local server. The first launch
 * must post addUser and show the greeting and the black messages icon, and signing out must clear
 * the current user. A message is then posted through the server to the second account, so after
 * that account signs in the red icon shows instead. Button3 signs the user out again.
 */
package zenderia.PhysicsQuiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SignInTest {

    @Test
    public void signInPostsAddUserAndShowsWaitingMessagesSignOutClears() throws Exception {
        AppHarness.startServer();
        try {
            main activity = AppHarness.launchSignedIn("Άννα Δ. <anna@example.com>");
            // addUser replies are counted across the whole test, so the first sign-in waits for
            // one reply and the second for two.
            awaitAddUserReplies(1);
            assertEquals("Hello: Άννα Δ.", AppHarness.text(activity._lblname));
            // The statistics label and image are enabled while a user is signed in.
            assertTrue(activity._lblstatistics.getEnabled() && activity._imgvstatistics.getEnabled());
            assertTrue(AppHarness.serverLog().lines()
                    .anyMatch(l -> l.startsWith("addUser ") && l.contains("email=anna@example.com")));
            // no message waiting for anna: black icon
            assertTrue(activity._ivmessages_black.getVisible());
            assertFalse(activity._ivmessages_red.getVisible());

            AppHarness.click(activity, R.id.btnSettings1);
            assertTrue(activity._frmsettings.getVisible());
            AppHarness.click(activity, R.id.btnSignOut);
            assertEquals("Goodbye!", AppHarness.text(activity._lblname));
            // After sign-out the current user is no longer initialized.
            assertFalse(main._auth.getCurrentUser().IsInitialized());

            // The message is posted before the next account signs in, so that sign-in's check for
            // waiting messages finds it.
            String sent = AppHarness.sendFriend("anna@example.com", "kostas@example.com", 1, "Ένα αυτοκίνητο...",
                    "Δες αυτή!");
            assertTrue(sent.contains("\"ok\""));
            // The next sign-in takes its account from this property.
            System.setProperty("physicsquiz.account", "Κώστας Μ. <kostas@example.com>");
            AppHarness.click(activity, R.id.btnSignIn);
            AppHarness.pressDialog(AlertDialog.BUTTON_POSITIVE); // privacy dialog, then the sign-in
            awaitAddUserReplies(2);
            assertEquals("Hello: Κώστας Μ.", AppHarness.text(activity._lblname));
            assertTrue(activity._ivmessages_red.getVisible());
            assertFalse(activity._ivmessages_black.getVisible());

            // Button3 also signs the user out.
            AppHarness.click(activity, R.id.Button3);
            assertFalse(main._auth.getCurrentUser().IsInitialized());
        } finally {
            AppHarness.stopServer();
        }
    }

    /** jobdone logs "Job Name: add" for each addUser reply it handles. */
    private static void awaitAddUserReplies(int count) {
        // The count is cumulative, so callers pass the total number of replies expected so far.
        AppHarness.idleUntil(() -> AppHarness.replies("add") >= count);
    }
}
