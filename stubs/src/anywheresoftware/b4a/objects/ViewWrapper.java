// Stand-in for the B4A runtime's ViewWrapper: the base of the view wrappers (position, size,
// visibility, colour, tag) and the wiring of a view's events to the subs named after it.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    /** Numbering of views made by code; main resets it for each new activity. */
    public static int lastId;

    /** Only wires the events; the subclasses that Initialize views create their view first. */
    public void Initialize(BA ba, String eventName) {
        setEvents(ba, getObject(), eventName);
    }

    public int getLeft() {
        return left(getObject());
    }

    public void setLeft(int left) {
        params(getObject()).left = left;
        getObject().requestLayout();
    }

    public int getTop() {
        return top(getObject());
    }

    public void setTop(int top) {
        params(getObject()).top = top;
        getObject().requestLayout();
    }

    public int getWidth() {
        return width(getObject());
    }

    public void setWidth(int width) {
        params(getObject()).width = width;
        getObject().requestLayout();
    }

    public int getHeight() {
        return height(getObject());
    }

    public void setHeight(int height) {
        params(getObject()).height = height;
        getObject().requestLayout();
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean getEnabled() {
        return getObject().isEnabled();
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public void BringToFront() {
        getObject().bringToFront();
    }

    public void RemoveView() {
        ViewGroup parent = (ViewGroup) getObject().getParent();
        if (parent != null) {
            parent.removeView(getObject());
        }
    }

    // Shared by the wrappers (and B4XViewWrapper): sizes come from the BALayout params while the
    // view is not laid out yet, as B4A code sets and reads them right after adding views.

    static BALayout.LayoutParams params(View v) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        if (p instanceof BALayout.LayoutParams) {
            return (BALayout.LayoutParams) p;
        }
        BALayout.LayoutParams lp = p == null ? new BALayout.LayoutParams(0, 0, 0, 0)
                : new BALayout.LayoutParams(v.getLeft(), v.getTop(), p.width, p.height);
        v.setLayoutParams(lp);
        return lp;
    }

    static int left(View v) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).left : v.getLeft();
    }

    static int top(View v) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).top : v.getTop();
    }

    static int width(View v) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        return p == null || p.width < 0 ? v.getWidth() : p.width;
    }

    static int height(View v) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        return p == null || p.height < 0 ? v.getHeight() : p.height;
    }

    static void setLayout(View v, int left, int top, int width, int height) {
        BALayout.LayoutParams lp = params(v);
        lp.left = left;
        lp.top = top;
        lp.width = width;
        lp.height = height;
        v.requestLayout();
    }

    /**
     * Connects the view's listeners to the subs eventName_click, _longclick, _checkedchange
     * (checked), _textchanged (old, new) and _touch (action, x, y) that exist; the view is the
     * sender. The events are raised at once, on the UI thread.
     */
    public static void setEvents(final BA ba, final View v, String eventName) {
        if (eventName == null || eventName.length() == 0) {
            return;
        }
        final String e = eventName.toLowerCase(BA.cul);
        if (ba.subExists(e + "_click")) {
            v.setOnClickListener(x -> ba.raiseEvent(v, e + "_click"));
        }
        if (ba.subExists(e + "_longclick")) {
            v.setOnLongClickListener(x -> {
                ba.raiseEvent(v, e + "_longclick");
                return true;
            });
        }
        if (v instanceof CompoundButton && ba.subExists(e + "_checkedchange")) {
            ((CompoundButton) v).setOnCheckedChangeListener((b, checked) -> ba.raiseEvent(v, e + "_checkedchange", checked));
        }
        if (v instanceof EditText && ba.subExists(e + "_textchanged")) {
            ((EditText) v).addTextChangedListener(new TextWatcher() {
                private String old = "";

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    ba.raiseEvent(v, e + "_textchanged", old, s.toString());
                }
            });
        }
        if (v instanceof BALayout && ba.subExists(e + "_touch")) {
            v.setOnTouchListener((x, ev) -> {
                ba.raiseEvent(v, e + "_touch", ev.getAction(), ev.getX(), ev.getY());
                return true;
            });
        }
    }
}
