package zenderia.PhysicsQuiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import b4a.example3.customlistview;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Every page's back key and back/home control returns to the page the code names. */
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
            Step back = AppHarness::back;
            Page friends = new Page(tapping(a._frmmain2, R.id.pnlFriends), a._frmfriends, main._friends_page,
                    "check4Friends");
            // each page opened from home, then every way back from it
            Object[][] fromHome = {
                {new Page(tapping(a._frmmain2, R.id.pnlSettings), a._frmylh, main._ylh_page), back,
                    tapping(a._frmylh, R.id.btBack), tapping(a._frmylh, R.id.btnBackFromYlh)},
                {new Page(tapping(a._frmmain2, R.id.btnSettings1), a._frmsettings, main._settings_page), back,
                    tapping(a._frmsettings, R.id.ivSettingsBack), tapping(a._frmmain2, R.id.btnSettings1)},
                {new Page(tapping(a._frmmain2, R.id.pnlSettings1), a._frmsettings, main._settings_page),
                    tapping(a._frmmain2, R.id.pnlSettings1)},
                {new Page(tapping(a._frmmain2, R.id.lblStatistics), a._frmstatistics, main._statistics_page,
                    "getLeaderboard", "getAllScores"), back, tapping(a._frmstatistics, R.id.ImageView2)},
                {friends, back, tapping(a._frmfriends, R.id.ivHome)},
                {new Page(tapping(a._frmmain2, R.id.btnStart), a._frmmain, main._question_page, "GetQuestion"), back,
                    tapping(a._frmmain, R.id.btnHome), tapping(a._frmmain, R.id.btnHome2),
                    tapping(a._frmmain, R.id.ImageView1)},
                {new Page(x -> click(x._clvmyquestions, 0, 1), a._frmshowquestion, main._show_question_page), back,
                    tapping(a._frmshowquestion, R.id.btBackFromShow)},
            };
            for (Object[] row : fromHome) {
                for (int i = 1; i < row.length; i++) {
                    roundTrip(a, a._frmmain2, main._main2_page, (Page) row[0], (Step) row[i]);
                }
            }
            // a friend's card returns to the friends page: two questions unknown here (ids 3, 5), one shown here (1)
            for (int qid : new int[] {3, 5, 1}) {
                AppHarness.sendFriend("eleni@example.com", "nikos@example.com", qid, "Ερώτηση " + qid, "Δες αυτή");
            }
            Page unknown3 = new Page(x -> click(x._clvquestionsfriends, 2, 3), a._frmmain,
                    main._question_page_from_friends, "GetQuestionFriend");
            Page unknown5 = new Page(x -> click(x._clvquestionsfriends, 1, 3), a._frmmain,
                    main._question_page_from_friends, "GetQuestionFriend");
            Page known = new Page(x -> click(x._clvquestionsfriends, 0, 3), a._frmshowquestion,
                    main._show_question_page_from_friends, "FriendsShownQ");
            roundTrip(a, a._frmmain2, main._main2_page, friends, x -> {
                roundTrip(x, x._frmfriends, main._friends_page, unknown3, back);
                roundTrip(x, x._frmfriends, main._friends_page, unknown5, tapping(x._frmmain, R.id.btnHome));
                roundTrip(x, x._frmfriends, main._friends_page, known, back);
                roundTrip(x, x._frmfriends, main._friends_page, known,
                        tapping(x._frmshowquestion, R.id.btBackFromShow));
                tapping(x._frmfriends, R.id.ivHome).run(x);
            });
            // leaving the question page blanks it; the back key on home closes the activity
            assertEquals("", AppHarness.html(a._wvquestion));
            assertFalse(a.isFinishing());
            AppHarness.back(a);
            assertTrue(a.isFinishing());
        } finally {
            AppHarness.stopServer();
        }
    }

    /** Opens the page, waits for its replies, checks it, goes back and checks the home it returns to. */
    private static void roundTrip(main a, PanelWrapper home, int homeState, Page page, Step back) throws Exception {
        long[] before = Arrays.stream(page.replies()).mapToLong(AppHarness::replies).toArray();
        page.open().run(a);
        for (int i = 0; i < before.length; i++) {
            long n = before[i];
            String name = page.replies()[i];
            AppHarness.idleUntil(() -> AppHarness.replies(name) > n);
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
        AppHarness.click((View) list._getpanel(index).getObject());
    }

    /** Clicks the view of this id in the frame (main binds most of these to no field). */
    private static Step tapping(PanelWrapper frame, int id) {
        return x -> AppHarness.click(frame, id);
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
