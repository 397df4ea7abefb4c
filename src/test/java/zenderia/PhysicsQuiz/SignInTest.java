package zenderia.PhysicsQuiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import java.nio.file.Files;
import java.nio.file.Path;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SignInTest {

    @Test
    public void signInPostsAddUserAndShowsWaitingMessagesSignOutClears() throws Exception {
        AppHarness.startServer();
        try {
            main activity = AppHarness.launchSignedIn("Άννα Δ. <anna@example.com>");
            awaitAddUserReplies(1);
            assertEquals("Hello: Άννα Δ.", AppHarness.text(activity._lblname));
            assertTrue(activity._lblstatistics.getEnabled() && activity._imgvstatistics.getEnabled());
            assertTrue(Files.readAllLines(Path.of("target/quizserver.log")).stream()
                    .anyMatch(l -> l.startsWith("addUser ") && l.contains("email=anna@example.com")));
            // no message waiting for anna: black icon
            assertTrue(activity._ivmessages_black.getVisible());
            assertFalse(activity._ivmessages_red.getVisible());

            tap(activity, R.id.btnSettings1);
            assertTrue(activity._frmsettings.getVisible());
            tap(activity, R.id.btnSignOut);
            assertEquals("Goodbye!", AppHarness.text(activity._lblname));
            assertFalse(main._auth.getCurrentUser().IsInitialized());

            sendFriend("anna@example.com", "kostas@example.com");
            System.setProperty("physicsquiz.account", "Κώστας Μ. <kostas@example.com>");
            tap(activity, R.id.btnSignIn);
            AppHarness.pressDialog(AlertDialog.BUTTON_POSITIVE); // privacy dialog, then the sign-in
            awaitAddUserReplies(2);
            assertEquals("Hello: Κώστας Μ.", AppHarness.text(activity._lblname));
            assertTrue(activity._ivmessages_red.getVisible());
            assertFalse(activity._ivmessages_black.getVisible());

            tap(activity, R.id.Button3);
            assertFalse(main._auth.getCurrentUser().IsInitialized());
        } finally {
            AppHarness.stopServer();
        }
    }

    private static void tap(main activity, int id) {
        activity.findViewById(id).performClick();
        AppHarness.idle();
    }

    /** jobdone logs "Job Name: add" for each addUser reply it handles. */
    private static void awaitAddUserReplies(int count) {
        AppHarness.idleUntil(() -> ShadowLog.getLogs().stream().filter(l -> "Job Name: add".equals(l.msg)).count() >= count);
    }

    /** Puts a message in the inbox of `to` by posting sendFriend to the server directly. */
    private static void sendFriend(String from, String to) throws Exception {
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("name", "sendFriend").addFormDataPart("email_from", from)
                .addFormDataPart("email_to", to).addFormDataPart("question_id", "1")
                .addFormDataPart("question_message", "Ένα αυτοκίνητο...").addFormDataPart("message", "Δες αυτή!")
                .build();
        Request request = new Request.Builder().url(System.getProperty("physicsquiz.server") + "/x").post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.body().string().contains("\"ok\""));
        }
    }
}
