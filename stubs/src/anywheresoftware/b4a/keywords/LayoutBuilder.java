// Stand-in for the B4A runtime's LayoutBuilder: loads a layout (res/layout/<name>.xml) into a
// panel, binds its views to the activity's fields, wires their events, runs the designer script
// and creates the custom views.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.webkit.WebView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.TabStripViewPager;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class LayoutBuilder {
    /** A designer script's handle on a view of the layout (by lower-case name). */
    public static class ViewWrapperAndAnchor {
        public final ConcreteViewWrapper vw = new ConcreteViewWrapper();

        ViewWrapperAndAnchor(View v) {
            vw.setObject(v);
        }
    }

    /** The layouts are given in dp already, so the designer's scaling is left out (as scaleAll). */
    public static void setScaleRate(double rate) {
    }

    public static void scaleAll(java.util.Map<String, ViewWrapperAndAnchor> views) {
    }

    /**
     * Inflates the layout and moves its views into parent. Each view with an id is bound to the
     * activity's field "_" + lower-case id (a new wrapper, or a new custom view, per load) and its
     * events go to the subs "<lower-case id>_<event>". The designer script runs before the custom
     * views are created, so they get their final bounds.
     */
    @SuppressWarnings("unchecked")
    public static void loadLayout(String layoutName, BA ba, ViewGroup parent) throws Exception {
        String name = layoutName.toLowerCase(BA.cul);
        Context ctx = ba.context;
        int id = ctx.getResources().getIdentifier(name, "layout", ctx.getPackageName());
        ViewGroup root = (ViewGroup) LayoutInflater.from(ctx).inflate(id, null);
        ArrayList<View> views = new ArrayList<>();
        while (root.getChildCount() > 0) {
            View v = root.getChildAt(0);
            root.removeViewAt(0);
            parent.addView(v);
            collect(v, views);
        }
        LinkedHashMap<String, ViewWrapperAndAnchor> named = new LinkedHashMap<>();
        for (View v : views) {
            named.put(nameOf(v), new ViewWrapperAndAnchor(v));
        }
        Object target = ba.activity;
        ArrayList<View> custom = new ArrayList<>();
        for (View v : views) {
            String tag = v.getTag() instanceof String ? (String) v.getTag() : "";
            if (tag.startsWith("custom:")) {
                custom.add(v);
                continue;
            }
            Object wrapper;
            if (tag.equals("TabStrip")) {
                TabStripViewPager ts = new TabStripViewPager();
                ts.setup(ba, (ViewGroup) v);
                wrapper = ts;
            } else {
                Field f = field(target, nameOf(v));
                wrapper = f == null ? null : f.getType().getDeclaredConstructor().newInstance();
                if (wrapper instanceof AbsObjectWrapper) {
                    ((AbsObjectWrapper<Object>) wrapper).setObject(v);
                }
                if (v instanceof WebView) {
                    WebViewWrapper.setup((WebView) v);
                }
                ViewWrapper.setEvents(ba, v, nameOf(v));
            }
            assign(target, nameOf(v), wrapper);
        }
        runScript(target, name, ba, parent, named);
        for (View v : custom) {
            assign(target, nameOf(v), createCustomView(ba, target, (BALayout) v));
        }
    }

    private static void collect(View v, ArrayList<View> views) {
        if (v.getId() != View.NO_ID) {
            views.add(v);
        }
        if (v instanceof BALayout && v.getTag() == null) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), views);
            }
        }
    }

    private static String nameOf(View v) {
        return v.getResources().getResourceEntryName(v.getId()).toLowerCase(BA.cul);
    }

    private static Field field(Object target, String name) {
        try {
            return target.getClass().getField("_" + name);
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    private static void assign(Object target, String name, Object value) throws IllegalAccessException {
        Field f = field(target, name);
        if (f != null && value != null) {
            f.set(target, value);
        }
    }

    /**
     * "custom:<class>": a Java library view (Common.DesignerCustomView) gets _initialize and
     * DesignerCreateView(PanelWrapper base, ...); a B4X class gets _initialize(ba, activity, name)
     * and _designercreateview(base view, ...). Both get a fresh label and an empty props map.
     */
    private static Object createCustomView(BA ba, Object target, BALayout base) throws Exception {
        Class<?> cls = Class.forName(((String) base.getTag()).substring("custom:".length()));
        Object view = cls.getDeclaredConstructor().newInstance();
        String eventName = nameOf(base);
        LabelWrapper lbl = new LabelWrapper();
        lbl.setObject(new TextView(ba.context));
        Map props = new Map();
        props.Initialize();
        if (view instanceof Common.DesignerCustomView) {
            Common.DesignerCustomView cv = (Common.DesignerCustomView) view;
            cv._initialize(ba, target, eventName);
            PanelWrapper pw = new PanelWrapper();
            pw.setObject(base);
            cv.DesignerCreateView(pw, lbl, props);
        } else {
            cls.getMethod("_initialize", BA.class, Object.class, String.class).invoke(view, ba, target, eventName);
            cls.getMethod("_designercreateview", Object.class, LabelWrapper.class, Map.class).invoke(view, base, lbl, props);
        }
        return view;
    }

    private static void runScript(Object target, String name, BA ba, ViewGroup parent,
            LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
        Class<?> script;
        try {
            script = Class.forName(target.getClass().getPackage().getName() + ".designerscripts.LS_" + name);
        } catch (ClassNotFoundException e) {
            return;
        }
        LayoutValues lv = new LayoutValues();
        ConcreteViewWrapper pw = new ConcreteViewWrapper();
        pw.setObject(parent);
        lv.Width = pw.getWidth();
        lv.Height = pw.getHeight();
        lv.Scale = ba.context.getResources().getDisplayMetrics().density;
        Method m = script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, java.util.Map.class,
                java.util.Map.class, int.class, int.class, float.class);
        m.invoke(null, ba, parent, lv, new HashMap<String, Object>(), views, lv.Width, lv.Height, lv.Scale);
    }
}
