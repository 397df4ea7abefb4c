package zenderia.PhysicsQuiz;

/**
 * The app's starter service module. B4A runs it before the first activity; the app keeps no process
 * globals in it, so it only takes part in main.initializeProcessGlobals.
 */
public class starter {

    public static String _process_globals() throws Exception {
        return "";
    }
}
