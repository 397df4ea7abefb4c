// Stand-in for the B4A runtime's Common: the language keywords the compiled code calls.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    // Set from the device by BALayout.setDeviceScale.
    public static float Density = 1;
    // Static-only helpers reached as Common.Colors.White, Common.File.getDirInternal(), ...
    public static final Colors Colors = null;
    public static final File File = null;
    public static final DateTime DateTime = null;
    public static final KeyCodes KeyCodes = null;

    /** A Java library view that the designer creates (LoadLayout calls these two in order). */
    public interface DesignerCustomView {
        void _initialize(BA ba, Object parent, String eventName);

        void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props);
    }

    public static void LogImpl(String logId, String message, int color) {
        // The colour argument is ignored and each message goes to logcat at info level under the
        // tag "B4A", unlike B4A, where LogColor messages show in that colour in the IDE's log.
        Log.i("B4A", message);
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static Object MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        return Msgbox2Async(message, title, "OK", "", "", null, ba, true);
    }

    /** Shows an AlertDialog whose buttons raise "msgbox_result" (see showButtons). */
    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
        AlertDialog.Builder b = new AlertDialog.Builder(activityOf(ba)).setMessage(message).setTitle(title)
                .setCancelable(cancelable);
        if (icon != null && icon.IsInitialized()) {
            b.setIcon(new BitmapDrawable(ba.context.getResources(), icon.getObject()));
        }
        return showButtons(b, ba, "msgbox_result", positive, cancel, negative);
    }

    /**
     * Adds the buttons whose texts are not empty and shows the dialog: a button raises event with the
     * dialog as sender and its DialogResponse value, cancelling raises it with DialogResponse.CANCEL.
     */
    public static AlertDialog showButtons(AlertDialog.Builder b, final BA ba, final String event, String positive,
            String cancel, String negative) {
        DialogInterface.OnClickListener click = (dialog, which) -> ba.raiseEvent(dialog, event, which);
        if (positive.length() > 0) {
            b.setPositiveButton(positive, click);
        }
        if (cancel.length() > 0) {
            b.setNeutralButton(cancel, click);
        }
        if (negative.length() > 0) {
            b.setNegativeButton(negative, click);
        }
        b.setOnCancelListener(dialog -> ba.raiseEvent(dialog, event, DialogResponse.CANCEL));
        return b.show();
    }

    private static Activity activityOf(BA ba) {
        return ba.activity != null ? ba.activity : ba.sharedProcessBA.activityBA.get().activity;
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub sub, Object senderFilter) {
        BA.WaitFor(event, ba, sub, senderFilter);
    }

    public static Object Sender(BA ba) {
        return ba.getSender();
    }

    public static Exception LastException(BA ba) {
        return ba.getLastException();
    }

    public static void StartActivity(BA ba, Object intent) {
        // Only an Intent is accepted here, unlike B4A, whose StartActivity also takes an activity
        // module or the name of one; any other object fails this cast with a ClassCastException.
        activityOf(ba).startActivity((Intent) intent);
    }

    /** The app never shows a progress dialog, so there is none to hide. */
    public static void ProgressDialogHide() {
    }

    public static int DipToCurrent(int length) {
        return (int) (Density * length);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getWidth() * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getHeight() * percent / 100);
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static double Min(double a, double b) {
        return Math.min(a, b);
    }

    public static double Max(double a, double b) {
        return Math.max(a, b);
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    /** A Map from key, value, key, value, ... */
    public static Map createMap(Object[] keysAndValues) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.Put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }
}
