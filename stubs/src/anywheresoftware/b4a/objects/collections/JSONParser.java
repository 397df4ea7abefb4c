// Stand-in for the B4A runtime's JSONParser, over org.json: arrays become Lists, objects Maps
// (insertion ordered), JSON null becomes null.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * The library's parser also has NextValue, which this stub does not offer.
 */
public class JSONParser {
    private String text;

    public void Initialize(String text) {
        this.text = text;
    }

    public List NextArray() throws JSONException {
        List l = new List();
        l.setObject(toList(new JSONArray(text)));
        return l;
    }

    public Map NextObject() throws JSONException {
        Map m = new Map();
        m.setObject(toMap(new JSONObject(text)));
        return m;
    }

    private static java.util.List<Object> toList(JSONArray a) throws JSONException {
        ArrayList<Object> list = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) {
            list.add(toJava(a.get(i)));
        }
        return list;
    }

    private static java.util.Map<Object, Object> toMap(JSONObject o) throws JSONException {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        Iterator<String> keys = o.keys();
        while (keys.hasNext()) {
            String k = keys.next();
            map.put(k, toJava(o.get(k)));
        }
        return map;
    }

    private static Object toJava(Object v) throws JSONException {
        if (v instanceof JSONArray) {
            return toList((JSONArray) v);
        }
        if (v instanceof JSONObject) {
            return toMap((JSONObject) v);
        }
        return v == JSONObject.NULL ? null : v;
    }
}
