// Stand-in for the B4X HttpUtils2 library's httputils2service: holds the one HTTP client the jobs share.
package zenderia.PhysicsQuiz;

import okhttp3.OkHttpClient;

public class httputils2service {
    public static OkHttpClient _hc;

    public static String _process_globals() throws Exception {
        _hc = new OkHttpClient();
        return "";
    }
}
