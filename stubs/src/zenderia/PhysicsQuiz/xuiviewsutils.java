// Stand-in for the XUI Views utils B4X module (xuiviewsutils): the app only runs its process globals.
package zenderia.PhysicsQuiz;

public class xuiviewsutils {
    public static String _process_globals() {
        return "";
    }
}
