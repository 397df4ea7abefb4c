package zenderia.PhysicsQuiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import b4a.example3.customlistview;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** Job 4: every page's back key and back/home control returns to the page the code names. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class NavigationTest {

    interface Step {
        void run(main a) throws Exception;
    }

    /** A page: how it opens, its frame and game state, the server replies its opening waits for. */
    record Page(Step open, PanelWrapper frame, int state, String... replies) {
    }

    @Test
    public void backKeysAndHomeControlsReturnHome() throws Exception {
        AppHarness.startServer();
        try {
            main a = AppHarness.launchSignedIn("Νίκος Νικολάου <nikos@example.com>");
            assertPage(a, a._frmmain2, main._main2_page);
            Step back = NavigationTest::pressBack;
            Page friends = new Page(tapping(a._frmmain2, "pnlFriends"), a._frmfriends, main._friends_page, "check4Friends");
            // each page opened from home, then every way back from it
            Object[][] fromHome = {
                {new Page(tapping(a._frmmain2, "pnlSettings"), a._frmylh, main._ylh_page), back,
                    tapping(a._frmylh, "btBack"), tapping(a._frmylh, "btnBackFromYlh")},
                {new Page(tapping(a._frmmain2, "btnSettings1"), a._frmsettings, main._settings_page), back,
                    tapping(a._frmsettings, "ivSettingsBack"), tapping(a._frmmain2, "btnSettings1")},
                {new Page(tapping(a._frmmain2, "pnlSettings1"), a._frmsettings, main._settings_page),
                    tapping(a._frmmain2, "pnlSettings1")},
                {new Page(tapping(a._frmmain2, "lblStatistics"), a._frmstatistics, main._statistics_page,
                    "getLeaderboard", "getAllScores"), back, tapping(a._frmstatistics, "ImageView2")},
                {friends, back, tapping(a._frmfriends, "ivHome")},
                {new Page(tapping(a._frmmain2, "btnStart"), a._frmmain, main._question_page, "GetQuestion"), back,
                    tapping(a._frmmain, "btnHome"), tapping(a._frmmain, "btnHome2"), tapping(a._frmmain, "ImageView1")},
                {new Page(x -> click(x._clvmyquestions, 0, 1), a._frmshowquestion, main._show_question_page), back,
                    tapping(a._frmshowquestion, "btBackFromShow")},
            };
            for (Object[] row : fromHome) {
                for (int i = 1; i < row.length; i++) {
                    roundTrip(a, a._frmmain2, main._main2_page, (Page) row[0], (Step) row[i]);
                }
            }
            // a friend's card returns to the friends page: two questions unknown here (ids 3, 5), one shown here (1)
            for (int qid : new int[] {3, 5, 1}) {
                sendFriend(qid);
            }
            Page unknown3 = new Page(x -> click(x._clvquestionsfriends, 2, 3), a._frmmain,
                    main._question_page_from_friends, "GetQuestionFriend");
            Page unknown5 = new Page(x -> click(x._clvquestionsfriends, 1, 3), a._frmmain,
                    main._question_page_from_friends, "GetQuestionFriend");
            Page known = new Page(x -> click(x._clvquestionsfriends, 0, 3), a._frmshowquestion,
                    main._show_question_page_from_friends, "FriendsShownQ");
            roundTrip(a, a._frmmain2, main._main2_page, friends, x -> {
                roundTrip(x, x._frmfriends, main._friends_page, unknown3, back);
                roundTrip(x, x._frmfriends, main._friends_page, unknown5, tapping(x._frmmain, "btnHome"));
                roundTrip(x, x._frmfriends, main._friends_page, known, back);
                roundTrip(x, x._frmfriends, main._friends_page, known, tapping(x._frmshowquestion, "btBackFromShow"));
                tapping(x._frmfriends, "ivHome").run(x);
            });
            // leaving the question page blanks it; the back key on home closes the activity
            assertEquals("", shadowOf((WebView) a._wvquestion.getObject()).getLastLoadDataWithBaseURL().data);
            assertFalse(a.isFinishing());
            pressBack(a);
            assertTrue(a.isFinishing());
        } finally {
            AppHarness.stopServer();
        }
    }

    /** Opens the page, waits for its replies, checks it, goes back and checks the home it returns to. */
    private static void roundTrip(main a, PanelWrapper home, int homeState, Page page, Step back) throws Exception {
        int[] before = Arrays.stream(page.replies()).mapToInt(NavigationTest::replies).toArray();
        page.open().run(a);
        for (int i = 0; i < before.length; i++) {
            int n = before[i];
            String name = page.replies()[i];
            AppHarness.idleUntil(() -> replies(name) > n);
        }
        AppHarness.idle();
        assertPage(a, page.frame(), page.state());
        back.run(a);
        assertPage(a, home, homeState);
        assertEnabled(home, true);
        assertEnabled(page.frame(), false);
    }

    /** Clicks row index of the list once it holds at least size rows. */
    private static void click(customlistview list, int index, int size) {
        AppHarness.idleUntil(() -> list._getsize() >= size);
        ((View) list._getpanel(index).getObject()).performClick();
    }

    /** A friend sends this account the question qid, straight to the server. */
    private static void sendFriend(int qid) throws Exception {
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("name", "sendFriend")
                .addFormDataPart("email_from", "eleni@example.com").addFormDataPart("email_to", "nikos@example.com")
                .addFormDataPart("question_id", String.valueOf(qid)).addFormDataPart("question_message", "Ερώτηση " + qid)
                .addFormDataPart("message", "Δες αυτή").build();
        Request request = new Request.Builder().url(System.getProperty("physicsquiz.server") + "/x").post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.isSuccessful());
        }
    }

    /** How many replies of this job main's jobdone has logged. */
    private static int replies(String job) {
        return (int) ShadowLog.getLogs().stream().filter(l -> ("Job Name: " + job).equals(l.msg)).count();
    }

    /** Clicks the view with this B4A name in the frame (main binds most of these to no field). */
    private static Step tapping(PanelWrapper frame, String name) {
        View root = (View) frame.getObject();
        return x -> root.findViewById(root.getResources().getIdentifier(name, "id", root.getContext().getPackageName()))
                .performClick();
    }

    private static void pressBack(main a) {
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppHarness.idle();
    }

    /** The page is the one frame shown, and the game state names it. */
    private static void assertPage(main a, PanelWrapper page, int state) {
        assertEquals(state, main._gamestate);
        for (PanelWrapper frame : new PanelWrapper[] {a._frmmain2, a._frmmain, a._frmsettings, a._frmstatistics,
                a._frmfriends, a._frmylh, a._frmshowquestion}) {
            assertEquals(frame == page, frame.getVisible());
        }
    }

    private static void assertEnabled(PanelWrapper frame, boolean enabled) {
        BA.IterableList views = frame.GetAllViewsRecursive();
        assertTrue(views.getSize() > 0);
        for (int i = 0; i < views.getSize(); i++) {
            assertEquals(enabled, ((View) views.Get(i)).isEnabled());
        }
    }
}
