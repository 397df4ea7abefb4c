// Stand-in for the B4A runtime's ServiceHelper: starting the Starter service before the activity.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /**
         * The app's starter module keeps no state of its own (it only takes part in
         * initializeProcessGlobals), so it is ready at once: true lets the activity continue itself.
         */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable onStarted, boolean service) {
            return true;
        }
    }
}
