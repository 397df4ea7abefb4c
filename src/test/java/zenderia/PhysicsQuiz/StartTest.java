/*
 * Launches signed in and checks that the greeting carries the account's display name and that the
 * chapter list clvylh was filled.
 */
package zenderia.PhysicsQuiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StartTest {

    @Test
    public void startLaysOutFramesAndSignsIn() throws Exception {
        AppHarness.startServer();
        try {
            main activity = AppHarness.launchSignedIn("Ελένη Παπά <eleni@example.com>");
            // The greeting uses the name part of the account, without the address.
            assertEquals("Hello: Ελένη Παπά", AppHarness.text(activity._lblname));
            assertTrue(activity._clvylh._getsize() > 0);
        } finally {
            AppHarness.stopServer();
        }
    }
}
