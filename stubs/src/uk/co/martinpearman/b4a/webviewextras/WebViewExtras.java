// Stand-in for the WebViewExtras library: addJavascriptInterface gives the page an object whose
// CallSub(subName, callUIThread, arg) raises that sub of the activity with the argument.
package uk.co.martinpearman.b4a.webviewextras;

import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import anywheresoftware.b4a.BA;

public class WebViewExtras {
    public void addJavascriptInterface(BA ba, WebView webView, String name) {
        webView.addJavascriptInterface(new Bridge(ba, webView), name);
    }

    /** The object the page sees; its calls arrive on a background thread. */
    public static class Bridge {
        private final BA ba;
        private final WebView webView;

        Bridge(BA ba, WebView webView) {
            this.ba = ba;
            this.webView = webView;
        }

        @JavascriptInterface
        public void CallSub(String subName, boolean callUIThread, String arg) {
            if (callUIThread && Looper.myLooper() != Looper.getMainLooper()) {
                ba.raiseEventFromUI(webView, subName, arg);
            } else {
                ba.raiseEvent(webView, subName, arg);
            }
        }
    }
}
