package zenderia.PhysicsQuiz;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import uk.co.martinpearman.b4a.webviewextras.WebViewExtras;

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
        click((View) wrapper.getObject());
    }

    /** Clicks the view of this id (R.id has the B4A names, also of views main binds to no field). */
    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** The same, looked up in one frame only (frmQuestion is loaded twice: a hidden TabStrip page and pnlQuestion). */
    static void click(PanelWrapper frame, int id) {
        click(((View) frame.getObject()).findViewById(id));
    }

    static void click(View view) {
        idle();
        view.performClick();
        idle();
    }

    static void back(Activity activity) {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
    }

    static String text(ViewWrapper<?> wrapper) {
        return ((TextView) wrapper.getObject()).getText().toString();
    }

    /** The html a web view was last given. */
    static String html(ViewWrapper<?> webView) {
        return shadowOf((WebView) webView.getObject()).getLastLoadDataWithBaseURL().data;
    }

    /** The page's script on a choice: B4A.CallSub('wv_Click', true, choice). */
    static void choose(main activity, String choice) {
        WebView webView = (WebView) activity._wvquestion.getObject();
        ((WebViewExtras.Bridge) shadowOf(webView).getJavascriptInterface("B4A")).CallSub("wv_Click", true, choice);
        idle();
    }

    /** Chooses, presses Finished and waits for the score panel. */
    static void answer(main activity, String choice) {
        choose(activity, choice);
        click(activity._btnfinished);
        idleUntil(() -> activity._pnlscore.getVisible());
    }

    /** Answers the next question from home, right or wrong, waits for the score and returns home. */
    static void answerNext(main activity, boolean right) {
        click(activity._frmmain2, R.id.btnStart);
        idleUntil(() -> !main._correctanswer.isEmpty());
        answer(activity, right ? main._correctanswer : main._correctanswer.equals("1") ? "2" : "1");
        click(activity._frmmain, R.id.btnHome);
    }

    /** The B4X object the app wrote to this file of its internal folder. */
    static Object readFile(String name) throws Exception {
        RandomAccessFile raf = new RandomAccessFile();
        raf.Initialize(Common.File.getDirInternal(), name, true);
        return raf.ReadB4XObject(0);
    }

    /** What the stand-in server logged: one line per request, its name and its fields. */
    static String serverLog() {
        try {
            return new String(Files.readAllBytes(Paths.get("target/quizserver.log")), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** How many replies of this job main's jobdone has logged ("Job Name: job"). */
    static long replies(String job) {
        return ShadowLog.getLogs().stream().filter(l -> ("Job Name: " + job).equals(l.msg)).count();
    }

    /** Posts a form (name, value, name, value ...) straight to the stand-in server; returns its reply. */
    static String post(String... fields) {
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < fields.length; i += 2) {
            form.addFormDataPart(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(System.getProperty("physicsquiz.server") + "/x")
                .post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.isSuccessful());
            return response.body().string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A friend's message with question qid, put in the inbox of `to` on the server. */
    static String sendFriend(String from, String to, int qid, String questionMessage, String message) {
        return post("name", "sendFriend", "email_from", from, "email_to", to, "question_id", String.valueOf(qid),
                "question_message", questionMessage, "message", message);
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
