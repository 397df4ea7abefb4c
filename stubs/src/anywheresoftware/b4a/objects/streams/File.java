// Stand-in for the B4A runtime's File: real files in the app's files dir, and read-only access
// to the app's assets (DirAssets) through the AssetManager.
package anywheresoftware.b4a.objects.streams;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/**
 * The library's File also has Exists, Delete, WriteString, Copy and other members, none of them
 * offered by this stub.
 */
public class File {
    private static final String ASSETS = "AssetsDir";

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().getAbsolutePath();
    }

    public static String getDirAssets() {
        return ASSETS;
    }

    private static InputStream open(String dir, String name) throws IOException {
        if (dir.equals(ASSETS)) {
            return BA.applicationContext.getAssets().open(name);
        }
        return new FileInputStream(new java.io.File(dir, name));
    }

    public static String GetText(String dir, String name) throws IOException {
        StringBuilder sb = new StringBuilder();
        try (InputStreamReader r = new InputStreamReader(open(dir, name), StandardCharsets.UTF_8)) {
            char[] buf = new char[4096];
            int n;
            while ((n = r.read(buf)) > 0) {
                sb.append(buf, 0, n);
            }
        }
        return sb.toString();
    }

    /** The file's lines as a List of Strings. */
    public static List ReadList(String dir, String name) throws IOException {
        ArrayList<Object> lines = new ArrayList<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(open(dir, name), StandardCharsets.UTF_8))) {
            String line;
            while ((line = r.readLine()) != null) {
                lines.add(line);
            }
        }
        List l = new List();
        l.setObject(lines);
        return l;
    }

    public static long Size(String dir, String name) {
        return new java.io.File(dir, name).length();
    }
}
