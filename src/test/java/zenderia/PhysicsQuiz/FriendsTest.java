/*
 * Follows friends' question cards for one account from start to finish. The server gets messages
 * for the account through AppHarness.sendFriend, and the friends screen shows them as numbered
 * cards with sender, message and question text. The test checks a card restored after a relaunch
 * and an unknown question fetched and answered wrongly, which gives a red card. It also checks an
 * already answered question shown at once with a green card, the delete dialog, and a question
 * deleted locally but still answered on the server.
 */
package zenderia.PhysicsQuiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FriendsTest {
    /**
     * The signed-in account; send always addresses its messages to this account's e-mail.
     */
    private static final String B = "Βασίλης Μ. <vasilis@example.com>";
    private static final String Q2 = "Στην ελεύθερη πτώση (χωρίς αντ...";

    @Test
    public void friendsCardsOpenAnswerAndClear() throws Exception {
        AppHarness.startServer();
        try {
            main first = AppHarness.launchSignedIn(B);
            // B answers question 1 (rightly); A sends B question 2 (new to B)
            AppHarness.click(first._btnstart);
            // Waits for question 1 with one entry in myquestion before answering it.
            AppHarness.idleUntil(() -> main._qid == 1 && first._myquestion.getSize() == 1);
            AppHarness.answer(first, main._correctanswer);
            AppHarness.click(first, R.id.btnHome);
            // Question 2 is sent only after question 1 is answered, so it is new to this account.
            send(2, Q2, "Λύσε την!");
            AppHarness.click(first, R.id.pnlFriends);
            assertTrue(first._frmfriends.getVisible());
            AppHarness.idleUntil(() -> first._clvquestionsfriends._getsize() == 1);
            AppHarness.idle();
            // A card reads number|sender|message|question text, as joined by card.
            assertEquals("1|anna@example.com|Λύσε την!|" + Q2, card(first, 0));

            // A plain launch with the same account must show the same card from its saved file;
            // white marks a card not yet answered.
            main activity = AppHarness.launch(B); // restart: the card is restored from its file
            AppHarness.idle();
            assertEquals("1|anna@example.com|Λύσε την!|" + Q2, card(activity, 0));
            assertEquals(Color.WHITE, colour(activity, 0));

            // the unknown question is fetched (getFriends), answered wrongly: red card, finished2
            AppHarness.click(activity, R.id.pnlFriends);
            AppHarness.click((View) activity._clvquestionsfriends._getpanel(0).getObject());
            AppHarness.idleUntil(() -> main._qid == 2);
            assertTrue(activity._frmmain.getVisible());
            AppHarness.answer(activity, "2");
            assertEquals(Color.RED, colour(activity, 0));
            // (?s) lets .* span log lines, while [^\n]* keeps qid=2 on the same line as finished2.
            assertTrue(AppHarness.serverLog().matches("(?s).*finished2 \\{[^\n]*qid=2.*"));
            AppHarness.back(activity);
            assertTrue(activity._frmfriends.getVisible());

            // question 1, answered by B before: a green card on top, shown at once (FriendsShownQ)
            send(1, "Ένα αυτοκίνητο κινείται με στα...", "Και αυτή;");
            // ivCheck4Friends fetches the new message; it becomes card 0, numbered 2, above the
            // first card.
            AppHarness.click(activity, R.id.ivCheck4Friends);
            AppHarness.idleUntil(() -> activity._clvquestionsfriends._getsize() == 2);
            AppHarness.idle();
            assertEquals("2|anna@example.com|Και αυτή;|Ένα αυτοκίνητο κινείται με στα...", card(activity, 0));
            assertEquals(Color.GREEN, colour(activity, 0));
            AppHarness.click((View) activity._clvquestionsfriends._getpanel(0).getObject());
            assertTrue(activity._frmshowquestion.getVisible());
            // Question 1 was answered before, so the show page opens with it at once, and the
            // server later logs a FriendsShownQ request with id=2.
            assertEquals(1, main._myquestionidshow);
            AppHarness.idleUntil(() -> AppHarness.serverLog().matches("(?s).*FriendsShownQ \\{[^\n]*id=2.*"));
            AppHarness.click(activity, R.id.btBackFromShow);
            assertTrue(activity._frmfriends.getVisible());

            // delete: No keeps the cards, Yes clears them and their file
            AppHarness.click(activity, R.id.btnDeleteQuestionsFriends);
            AppHarness.pressDialog(AlertDialog.BUTTON_NEGATIVE);
            assertEquals(2, activity._clvquestionsfriends._getsize());
            AppHarness.click(activity, R.id.btnDeleteQuestionsFriends);
            // Yes empties the list and leaves an empty list in myQuestionsFriends.
            AppHarness.pressDialog(AlertDialog.BUTTON_POSITIVE);
            assertEquals(0, activity._clvquestionsfriends._getsize());
            assertEquals(Collections.emptyList(), AppHarness.readFile("myQuestionsFriends"));

            // question 2 again: not kept locally, but answered on the server: its stored result shows
            send(2, Q2, "Ξανά!");
            AppHarness.click(activity, R.id.ivCheck4Friends);
            AppHarness.idleUntil(() -> activity._clvquestionsfriends._getsize() == 1);
            AppHarness.click((View) activity._clvquestionsfriends._getpanel(0).getObject());
            // Question 2 was deleted locally but its answer stays on the server. Opening the card
            // therefore shows this toast and the stored result: the show page for question 2 and a
            // red card.
            AppHarness.awaitToast("Την έχεις απαντήσει αυτήν την ερώτηση (αλλά την έχεις διαγράψει)!");
            assertTrue(activity._frmshowquestion.getVisible());
            assertEquals(2, main._myquestionidshow);
            AppHarness.idle();
            assertEquals(Color.RED, colour(activity, 0));
        } finally {
            AppHarness.stopServer();
        }
    }

    private static void send(int qid, String questionMessage, String message) {
        AppHarness.sendFriend("anna@example.com", "vasilis@example.com", qid, questionMessage, message);
    }

    private static String card(main activity, int i) {
        View panel = (View) activity._clvquestionsfriends._getpanel(i).getObject();
        StringBuilder out = new StringBuilder();
        for (int id : new int[] {R.id.lblFriendNum, R.id.lblFriendFirstLine, R.id.lblFriendSecondLine,
                R.id.lblFriendThirdLine}) {
            // The "|" goes only between labels, never before the first.
            out.append(out.length() > 0 ? "|" : "").append(((TextView) panel.findViewById(id)).getText());
        }
        return out.toString();
    }

    private static int colour(main activity, int i) {
        View panel = (View) activity._clvquestionsfriends._getpanel(i).getObject();
        // A card's colour is the text colour of its number label.
        return ((TextView) panel.findViewById(R.id.lblFriendNum)).getCurrentTextColor();
    }
}
