// Stand-in for the B4A runtime's BA: raises events by calling the activity's static subs by name,
// parks and resumes ResumableSubs (Wait For), and holds the conversions the compiled code uses.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Locale;

public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static Context applicationContext;

    // Subs waiting in Wait For, shared by every BA of the process.
    private static final ArrayList<Wait> waits = new ArrayList<>();
    // Custom types being printed by TypeToString (their fields may point back to them).
    private static final IdentityHashMap<Object, Boolean> printing = new IdentityHashMap<>();

    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final SharedProcessBA sharedProcessBA;

    /**
     * The packageName and className arguments are dropped in this stub, while the B4A runtime's BA
     * keeps className on the instance.
     */
    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext();
        }
    }

    /** State shared by the process BA and the activity BA. */
    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        final HashMap<String, Method> subs = new HashMap<>();
        boolean activityPaused;
        Object sender;
        Exception lastException;
    }

    /** A sub compiled into a state machine; resume continues from state, -1 means finished. */
    public abstract static class ResumableSub {
        public int state;

        public abstract void resume(BA ba, Object[] result) throws Exception;

        /** For stand-ins acting as a sub: raises "complete" (sender this, param value) to its waiter. */
        public void Complete(Object value) {
            Wait w = findWait("complete", this);
            if (w != null) {
                w.ba.raiseEvent(this, "complete", value);
            }
        }
    }

    /** What GetAllViewsRecursive and similar calls hand back. */
    public interface IterableList {
        int getSize();

        Object Get(int index);
    }

    public @interface Author {
        String value();
    }

    public @interface ShortName {
        String value();
    }

    private static class Wait {
        final String event;
        final BA ba;
        final ResumableSub sub;
        final Object filter;

        Wait(String event, BA ba, ResumableSub sub, Object filter) {
            this.event = event;
            this.ba = ba;
            this.sub = sub;
            this.filter = filter;
        }
    }

    /** Keeps the static subs of the class by lower-cased name without the leading underscore. */
    public void loadHtSubs(Class<?> cls) {
        for (Method m : cls.getDeclaredMethods()) {
            if (Modifier.isStatic(m.getModifiers()) && m.getName().startsWith("_")) {
                m.setAccessible(true);
                sharedProcessBA.subs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    public boolean subExists(String event) {
        return sharedProcessBA.subs.containsKey(event.toLowerCase(cul));
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.activityPaused = paused;
    }

    /** No library of this app hooks into the activity's life cycle. */
    public boolean runHook(String name, Object target, Object[] args) {
        return false;
    }

    /** No activity of this app is started for a result. */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
    }

    public Exception getLastException() {
        return sharedProcessBA.lastException;
    }

    public Object getSender() {
        return sharedProcessBA.sender;
    }

    public static void WaitFor(String event, BA ba, ResumableSub sub, Object senderFilter) {
        synchronized (waits) {
            for (int i = waits.size() - 1; i >= 0; i--) {
                if (waits.get(i).sub == sub) {
                    waits.remove(i);
                }
            }
            waits.add(new Wait(event.toLowerCase(cul), ba, sub, senderFilter));
        }
    }

    private static Wait findWait(String event, Object sender) {
        synchronized (waits) {
            for (Wait w : waits) {
                if (w.event.equals(event) && (w.filter == null || w.filter == sender)) {
                    return w;
                }
            }
        }
        return null;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, true, event, false, params);
    }

    /** Resumes a sub waiting for the event, else calls the sub of that name; null if there is none. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing,
            Object... params) {
        event = event.toLowerCase(cul);
        if (params == null) {
            params = new Object[0];
        }
        Wait w = findWait(event, sender);
        if (w != null) {
            synchronized (waits) {
                waits.remove(w);
            }
            resumeSub(w.sub, w.ba, sender, params);
            return null;
        }
        if (!allowDuringPause && sharedProcessBA.activityPaused) {
            return null;
        }
        Method m = sharedProcessBA.subs.get(event);
        // throwErrorIfMissing is never read in this stub, so a missing sub always gives null; the
        // B4A runtime's BA throws a "Sub ... was not found" error when that flag is true.
        if (m == null) {
            return null;
        }
        Object previous = sharedProcessBA.sender;
        sharedProcessBA.sender = sender;
        try {
            return m.invoke(null, convertArgs(m.getParameterTypes(), params));
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Error in sub " + m.getName(), e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            sharedProcessBA.sender = previous;
        }
    }

    private void resumeSub(ResumableSub sub, BA ba, Object sender, Object[] params) {
        Object previous = sharedProcessBA.sender;
        sharedProcessBA.sender = sender;
        try {
            sub.resume(ba, params);
        } catch (Exception e) {
            throw new RuntimeException("Error in resumable sub " + sub.getClass().getSimpleName(), e);
        } finally {
            sharedProcessBA.sender = previous;
        }
        if (sub.state == -1) {
            sub.Complete(null);
        }
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                raiseEvent(sender, event, params);
            }
        });
    }

    /**
     * The container, taskId and throwErrorIfMissing arguments are ignored here, and the event is
     * only posted to the main thread through raiseEventFromUI, whereas the B4A runtime's BA passes
     * throwErrorIfMissing on when it raises the event.
     */
    public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event,
            boolean throwErrorIfMissing, Object[] params) {
        raiseEventFromUI(sender, event, params);
    }

    // Fits the event's arguments to the sub's parameters (count and type).
    private static Object[] convertArgs(Class<?>[] types, Object[] params) throws IllegalAccessException {
        Object[] out = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            out[i] = convert(types[i], i < params.length ? params[i] : null);
        }
        return out;
    }

    private static Object convert(Class<?> t, Object a) throws IllegalAccessException {
        if (t == boolean.class) {
            return a != null && ObjectToBoolean(a);
        }
        if (t == char.class) {
            return a == null ? (char) 0 : ObjectToChar(a);
        }
        if (t.isPrimitive()) {
            double d = a == null ? 0 : ObjectToNumber(a);
            if (t == int.class) return (int) d;
            if (t == long.class) return (long) d;
            if (t == float.class) return (float) d;
            if (t == short.class) return (short) d;
            if (t == byte.class) return (byte) d;
            return d;
        }
        if (a == null || t.isInstance(a)) {
            return a;
        }
        if (t == String.class) {
            return ObjectToString(a);
        }
        if (AbsObjectWrapper.class.isAssignableFrom(t)) {
            try {
                return AbsObjectWrapper.ConvertToWrapper((AbsObjectWrapper<?>) t.getDeclaredConstructor().newInstance(), a);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        return a;
    }

    /**
     * This stub always returns false, while the B4A runtime's BA returns true when the app runs in
     * its rapid-debugger shell mode.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String message) {
        Log.i("B4A", message);
    }

    public static String NumberToString(double d) {
        if (d == Math.rint(d) && Math.abs(d) < 1e15) {
            return Long.toString((long) d);
        }
        return Double.toString(d);
    }

    public static String NumberToString(int i) {
        return Integer.toString(i);
    }

    public static String NumberToString(long l) {
        return Long.toString(l);
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Double || o instanceof Float) {
            return NumberToString(((Number) o).doubleValue());
        }
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number) {
            return ((Number) o).doubleValue();
        }
        if (o instanceof Character) {
            return (Character) o;
        }
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean) {
            return (Boolean) o;
        }
        return Boolean.parseBoolean(String.valueOf(o));
    }

    public static char ObjectToChar(Object o) {
        if (o instanceof Character) {
            return (Character) o;
        }
        if (o instanceof Number) {
            return (char) ((Number) o).intValue();
        }
        return String.valueOf(o).charAt(0);
    }

    /** Index of the first value equal to test (numbers compared by value), or -1. */
    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (test instanceof Number && v instanceof Number) {
                if (((Number) test).doubleValue() == ((Number) v).doubleValue()) {
                    return i;
                }
            } else if (String.valueOf(test).equals(String.valueOf(v))) {
                return i;
            }
        }
        return -1;
    }

    /** "[field=value, ...]" over the public fields of a custom type. */
    public static String TypeToString(Object o, boolean unused) {
        if (printing.containsKey(o)) {
            return "[...]";
        }
        printing.put(o, true);
        try {
            StringBuilder sb = new StringBuilder("[");
            for (Field f : o.getClass().getFields()) {
                if (Modifier.isStatic(f.getModifiers())) {
                    continue;
                }
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                sb.append(f.getName()).append('=').append(ObjectToString(f.get(o)));
            }
            return sb.append(']').toString();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            printing.remove(o);
        }
    }
}
