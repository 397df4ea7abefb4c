// Stand-in for the B4X HttpUtils2 library's httpjob: posts a multipart form with OkHttp on a
// background thread and raises "jobdone" with the job on the main thread.
package zenderia.PhysicsQuiz;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.Response;

public class httpjob {
    public String _jobname = "";
    public boolean _success;
    public String _errormessage = "";
    private BA ba;
    private String body;

    /**
     * Target is ignored here and jobdone is raised through ba, unlike HttpUtils2, which keeps
     * Target and raises JobDone in that module.
     */
    public String _initialize(BA ba, String name, Object target) throws Exception {
        this.ba = ba;
        _jobname = name;
        return "";
    }

    // files: every caller passes an uninitialized list, so only the fields are sent.
    public String _postmultipart(String link, Map fields, List files) throws Exception {
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) fields.getObject()).entrySet()) {
            form.addFormDataPart(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        }
        Request request = new Request.Builder().url(serverUrl(link)).post(form.build()).build();
        httputils2service._hc.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                done(false, String.valueOf(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body().string();
                response.close();
                if (response.isSuccessful()) {
                    body = text;
                    done(true, "");
                } else {
                    done(false, text.isEmpty() ? response.code() + " " + response.message() : text);
                }
            }
        });
        return "";
    }

    // The property physicsquiz.server (e.g. http://127.0.0.1:8080) replaces scheme, host and port.
    static HttpUrl serverUrl(String link) {
        HttpUrl url = HttpUrl.get(link);
        String server = System.getProperty("physicsquiz.server");
        if (server == null) {
            return url;
        }
        HttpUrl s = HttpUrl.get(server);
        return url.newBuilder().scheme(s.scheme()).host(s.host()).port(s.port()).build();
    }

    private void done(boolean success, String error) {
        _success = success;
        _errormessage = error;
        ba.raiseEventFromUI(this, "jobdone", this);
    }

    /**
     * This gives the body kept in memory, which is null after _release, unlike HttpUtils2, which
     * reads the response from a temporary file.
     */
    public String _getstring() throws Exception {
        return body;
    }

    public String _release() throws Exception {
        body = null;
        return "";
    }

    @Override
    public String toString() {
        return "httpjob " + _jobname + " success=" + _success;
    }
}
