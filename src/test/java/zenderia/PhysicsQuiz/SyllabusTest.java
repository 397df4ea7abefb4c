package zenderia.PhysicsQuiz;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.CheckBox;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The syllabus tree on frmYlh, its saving, restoring and its use by get2. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SyllabusTest {
    private static final String ACCOUNT = "Νίκος Β. <nikos@example.com>";
    // rows of YlhNew.txt: 0 root, 1 chapter 1 (2..4 = 1.1..1.3), 5 chapter 2 (6, 7), 8 chapter 3 (9..12)

    @Test
    public void chosenChaptersAreSavedSentWithGet2AndRestored() throws Exception {
        AppHarness.startServer();
        try {
            main activity = AppHarness.launchSignedIn(ACCOUNT);
            openAllChecked(activity);
            assertEquals(main._ylh_page, main._gamestate);

            clickBox(activity, 1); // chapter 1 off: its paragraphs and the root too
            assertEquals("0000011111111", states(activity));
            AppHarness.click(activity, R.id.btnSaveYlh);
            assertEquals(main._main2_page, main._gamestate);
            assertEquals("Επιλεγμένα κεφ.", AppHarness.text(activity._lblylh));
            assertEquals("(2.1)(2.2)(3.1)(3.2.1)(3.2.2)", main._myylh);

            AppHarness.click(activity._btnstart); // get2 (easy): the server's first easy question in 2.x/3.x
            AppHarness.idleUntil(() -> activity._myquestion.getSize() == 1);
            assertEquals("(3.2.1)", ((java.util.Map<?, ?>) activity._myquestion.Get(0)).get("chapter"));

            main restarted = AppHarness.launchSignedIn(ACCOUNT);
            assertEquals("0000011111111", states(restarted));
            assertEquals("Επιλεγμένα κεφ.", AppHarness.text(restarted._lblylh));
            assertEquals("(2.1)(2.2)(3.1)(3.2.1)(3.2.2)", main._myylh);
        } finally {
            AppHarness.stopServer();
        }
    }

    @Test
    public void checksGoUpAndDownItemClickTogglesBackSaves() throws Exception {
        AppHarness.startServer();
        try {
            main activity = AppHarness.launchSignedIn(ACCOUNT);
            openAllChecked(activity);
            clickBox(activity, 6); // paragraph 2.1 off: chapter 2 and root off, 2.2 stays
            assertEquals("0111100111111", states(activity));
            clickBox(activity, 6); // all paragraphs of chapter 2 on again: chapter 2 and root on
            assertEquals("1111111111111", states(activity));

            clickRow(activity, 9); // item click toggles paragraph 3.1 off (and chapter 3, root)
            assertEquals("0111111100111", states(activity));
            clickRow(activity, 8); // item click toggles chapter 3 on: its paragraphs and the root on
            assertEquals("1111111111111", states(activity));
            AppHarness.click(activity, R.id.btnBackFromYlh);
            assertEquals("Όλα", AppHarness.text(activity._lblylh));
            assertEquals(main._main2_page, main._gamestate);

            AppHarness.click(activity._pnlsettings);
            clickRow(activity, 10); // paragraph 3.2 with its sub-paragraphs off
            assertEquals("0111111101000", states(activity));
            AppHarness.back(activity);
            assertEquals(main._main2_page, main._gamestate);
            assertEquals("Επιλεγμένα κεφ.", AppHarness.text(activity._lblylh));
            assertEquals("(1.1)(1.2)(1.3)(2.1)(2.2)(3.1)", main._myylh);
        } finally {
            AppHarness.stopServer();
        }
    }

    /** Opens frmYlh; the statics of the class's other test may carry a saved choice: the root's box checks all. */
    private static void openAllChecked(main activity) {
        AppHarness.click(activity._pnlsettings);
        if (!box(activity, 0).isChecked()) {
            clickBox(activity, 0);
        }
        assertEquals("1111111111111", states(activity));
    }

    private static String states(main activity) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < activity._clvylh._getsize(); i++) {
            s.append(box(activity, i).isChecked() ? '1' : '0');
        }
        return s.toString();
    }

    private static CheckBox box(main activity, int row) {
        return (CheckBox) ((main._checkelement) activity._clvylh._getvalue(row)).cb.getObject();
    }

    private static void clickBox(main activity, int row) {
        AppHarness.click(box(activity, row));
    }

    private static void clickRow(main activity, int row) {
        AppHarness.click((View) activity._clvylh._getpanel(row).getObject());
    }
}
