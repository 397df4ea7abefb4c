/*
 * Sends an answered question to a friend from the shown-question page. It checks the 30-character
 * message limit, the refusals for a missing or invalid address, the server inbox and the saved
 * address list. answerAndShow, showFirstAnswered and type are shared with ProblemTest, which
 * reaches the same page through them. After a restart the address field offers the sent address
 * once, and a second send to it reaches the server without adding the address again.
 */
package zenderia.PhysicsQuiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SendToFriendTest {
    private static final String ACCOUNT = "Άννα Β. <anna@example.com>";
    private static final String FRIEND = "kostas@example.com";

    @Test
    public void sendAnsweredQuestionToFriend() throws Exception {
        AppHarness.startServer();
        try {
            main activity = AppHarness.launchSignedIn(ACCOUNT);
            answerAndShow(activity);
            AppHarness.click(activity, R.id.pnlShowQuestionFriend);
            assertTrue(activity._pnlquestionfriend.getVisible());

            EditText message = (EditText) activity._txtquestionfriend.getObject();
            message.setText("Δες αυτή!");
            // The label counts down from 30: the nine characters of "Δες αυτή!" leave 21.
            assertEquals("(21)", AppHarness.text(activity._lblquestionfriendcharsleft));
            type(message, " Αυτή η ερώτηση είναι πολύ δύσκολη για σένα!"); // 53 characters, cut to 30
            // The field keeps only 30 characters, so only the first 21 characters of the typed
            // text remain: a space, "Αυτή", a space, "η", a space, "ερώτηση", a space, "είναι".
            assertEquals("Δες αυτή! Αυτή η ερώτηση είναι", message.getText().toString());
            assertEquals("(0)", AppHarness.text(activity._lblquestionfriendcharsleft));

            EditText address = (EditText) activity._msvfriendsemails._textfield.getObject();
            // With an empty address the send is refused before any dialog appears.
            AppHarness.click(activity, R.id.btnSendQuestionFriend);
            AppHarness.awaitToast("Πρέπει να συμπληρώσεις τα στοιχεία!");
            // A value that is not in email form is refused with the second toast.
            address.setText("kostas-at-example");
            AppHarness.click(activity, R.id.btnSendQuestionFriend);
            AppHarness.awaitToast("Πρέπει να συμπληρώσεις έγκυρο email!");
            // The address is padded with spaces; the inbox query below uses the bare address and
            // still finds the message.
            address.setText(" " + FRIEND + " ");
            AppHarness.click(activity, R.id.btnSendQuestionFriend);
            AppHarness.pressDialog(AlertDialog.BUTTON_POSITIVE);
            AppHarness.awaitToast("Η ερώτηση στάλθηκε στον φίλο σου!");
            // A successful send closes the panel and clears the message field.
            assertFalse(activity._pnlquestionfriend.getVisible());
            assertEquals("", message.getText().toString());

            // Queries the server directly as the friend. The reply carries the sender, the cut
            // message and the shortened question text.
            String inbox = AppHarness.post("name", "check4Friends", "email", FRIEND);
            assertEquals("[{\"id\":1,\"question_id\":1,\"email_from\":\"anna@example.com\",\"message\":"
                    + "\"Δες αυτή! Αυτή η ερώτηση είναι\",\"question_message\":\"Ένα αυτοκίνητο κινείται με στα...\"}]",
                    inbox);

            // restart: the address is offered again, and sending to it again does not repeat it
            activity = AppHarness.launch(ACCOUNT);
            AutoCompleteTextView field = (AutoCompleteTextView) activity._msvfriendsemails._textfield.getObject();
            // The only suggestion after the restart is the address used in the first send, so that
            // address was saved.
            assertEquals(1, field.getAdapter().getCount());
            assertEquals(FRIEND, field.getAdapter().getItem(0));
            showFirstAnswered(activity);
            AppHarness.click(activity, R.id.pnlShowQuestionFriend);
            ((EditText) activity._txtquestionfriend.getObject()).setText("Πάλι");
            field.setText(FRIEND);
            AppHarness.click(activity, R.id.btnSendQuestionFriend);
            AppHarness.pressDialog(AlertDialog.BUTTON_POSITIVE);
            // The send completes asynchronously, so the server is polled until the new message
            // appears.
            AppHarness.idleUntil(() -> AppHarness.post("name", "check4Friends", "email", FRIEND).contains("Πάλι"));
            // Sending again to a known address does not add it to _listemails a second time.
            assertEquals(1, activity._listemails.getSize());
        } finally {
            AppHarness.stopServer();
        }
    }

    /** Answers the first question (rightly), goes home and opens it from clvmyquestions. */
    static void answerAndShow(main activity) {
        AppHarness.answerNext(activity, true);
        showFirstAnswered(activity);
    }

    /**
     * Opens row 0 of clvmyquestions and requires the show-question frame to be visible; the list
     * must already hold an answered question.
     */
    static void showFirstAnswered(main activity) {
        AppHarness.click((View) activity._clvmyquestions._getpanel(0).getObject());
        assertTrue(activity._frmshowquestion.getVisible());
    }

    /** Types at the cursor (the end), as the keyboard does. */
    static void type(EditText field, String text) {
        // Inserting through the Editable at the end cursor lets the field's length limit cut the
        // text as it would cut typed input.
        field.setSelection(field.length());
        field.getText().insert(field.getSelectionStart(), text);
        // Idling lets the label updates that follow the text change run before the caller reads
        // them.
        AppHarness.idle();
    }
}
