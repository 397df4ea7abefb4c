// Stand-in for the B4A runtime's Msgbox: the state of modal message boxes. This app shows only
// asynchronous dialogs (Common.Msgbox2Async), which Android closes with their window.
package anywheresoftware.b4a;

public class Msgbox {
    public static boolean isDismissing;

    public static void dismiss(boolean includeAsync) {
    }
}
