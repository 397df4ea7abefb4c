package zenderia.PhysicsQuiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import anywheresoftware.b4a.objects.ViewWrapper;
import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Starts the stand-in quiz server and the app as the launcher does, and drives the app's real views. */
public final class AppHarness {
    static Process server;

    private AppHarness() {
    }

    /** Starts stubs/server/QuizServer.java on a free loopback port and points the app at it. */
    static void startServer() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/server/QuizServer.java",
                String.valueOf(port)).redirectErrorStream(true).redirectOutput(new File("target/quizserver.log"))
                .start();
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                break;
            } catch (Exception e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
                Thread.sleep(100);
            }
        }
        System.setProperty("physicsquiz.server", "http://127.0.0.1:" + port);
    }

    static void stopServer() {
        if (server != null) {
            server.destroy();
        }
    }

    /** Launches main from the launcher intent, signed in as account ("Name <email>", or null for nobody). */
    static main launch(String account) {
        if (account == null) {
            System.clearProperty("physicsquiz.account");
        } else {
            System.setProperty("physicsquiz.account", account);
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<main> controller = Robolectric.buildActivity(main.class, intent).setup();
        idleUntil(() -> main.mostCurrent != null && main.afterFirstLayout && main.mostCurrent._clvylh._getsize() > 0);
        return controller.get();
    }

    /** Launches and answers the privacy dialog, so that the sign-in stand-in signs the account in. */
    static main launchSignedIn(String account) {
        main activity = launch(account);
        if (!main._auth.getCurrentUser().IsInitialized()) {
            pressDialog(AlertDialog.BUTTON_POSITIVE);
        }
        idleUntil(() -> main._auth.getCurrentUser().IsInitialized());
        idle();
        return activity;
    }

    /** Runs the main looper (and the tasks it posts after delays) until the condition holds. */
    static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Waits until the toast with this text was shown. */
    static void awaitToast(String text) {
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Clicks the real view behind a wrapper, as a finger would. */
    static void click(ViewWrapper<?> wrapper) {
        View view = (View) wrapper.getObject();
        view.performClick();
        idle();
    }

    static String text(ViewWrapper<?> wrapper) {
        return ((TextView) wrapper.getObject()).getText().toString();
    }

    /** Presses a button of the dialog on screen. */
    static void pressDialog(int which) {
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(which).performClick();
        idle();
    }
}
