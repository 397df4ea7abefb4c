package zenderia.PhysicsQuiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class YlhCheckTest {

    @Test
    public void checkShowsNewerSyllabusShortName() throws Exception {
        AppHarness.startServer();
        try {
            main activity = AppHarness.launchSignedIn("Ελένη Παπά <eleni@example.com>");
            AppHarness.click(activity, R.id.btnSettings1);
            assertTrue(activity._frmsettings.getVisible());
            AppHarness.click(activity, R.id.btnCheck4Ylh);
            // the server's syllabus (2023, stubs/server/questions.txt) is newer than the app's 2021
            AppHarness.awaitToast("Ενημερώθηκε!");
            assertEquals("Φυσική Α΄ Λυκείου 2023-24", AppHarness.text(activity._lblylhshortname));
        } finally {
            AppHarness.stopServer();
        }
    }
}
