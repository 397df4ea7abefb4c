// Stand-in for the CustomListView B4X library (b4a.example3.customlistview): a ScrollView over a
// BALayout holding one panel per item, each with a value. Raises <event>_itemclick(index, value)
// and <event>_visiblerangechanged(firstIndex, lastIndex).
package b4a.example3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class customlistview {
    private BA ba;
    private String eventName;
    private BALayout base;
    private ScrollView sv;
    private BALayout content;
    private final ArrayList<Object> values = new ArrayList<>();
    private int lastFirst = -1;
    private int lastLast = -1;
    private boolean checkPosted;

    /**
     * The callback is not kept: events are raised through ba with this list as sender, while the
     * CustomListView library calls its event subs on the callback object.
     */
    public void _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
        this.eventName = eventName;
    }

    /**
     * The designer label and props are not read here, so panels sit edge to edge with no divider,
     * background or pressed colour; the library takes these from the props.
     */
    public void _designercreateview(Object base, LabelWrapper lbl, Map props) {
        this.base = (BALayout) base;
        sv = new ScrollView(ba.context);
        content = new BALayout(ba.context);
        sv.addView(content, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        this.base.addView(sv, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        sv.setOnScrollChangeListener((v, x, y, oldX, oldY) -> checkRange(false));
    }

    public B4XViewWrapper _asview() {
        B4XViewWrapper w = new B4XViewWrapper();
        w.setObject(base);
        return w;
    }

    public int _getsize() {
        return values.size();
    }

    public void _add(B4XViewWrapper pnl, Object value) {
        _insertat(values.size(), pnl, value);
    }

    public void _insertat(int index, B4XViewWrapper pnl, Object value) {
        View panel = (View) pnl.getObject();
        put(index, panel, panel.getLayoutParams().height, value);
    }

    public void _replaceat(int index, B4XViewWrapper pnl, int itemHeight, Object value) {
        content.removeViewAt(index);
        values.remove(index);
        put(index, (View) pnl.getObject(), itemHeight, value);
    }

    public void _clear() {
        content.removeAllViews();
        values.clear();
        relayout();
    }

    public B4XViewWrapper _getpanel(int index) {
        B4XViewWrapper w = new B4XViewWrapper();
        w.setObject(content.getChildAt(index));
        return w;
    }

    public Object _getvalue(int index) {
        return values.get(index);
    }

    /** The index of the item whose panel holds the view. */
    public int _getitemfromview(B4XViewWrapper view) {
        View v = (View) view.getObject();
        while (v.getParent() != content) {
            v = (View) v.getParent();
        }
        return content.indexOfChild(v);
    }

    public void _jumptoitem(int index) {
        sv.scrollTo(0, index < values.size() ? top(index) : 0);
        checkRange(false);
    }

    private void put(int index, final View panel, int height, Object value) {
        ViewGroup.LayoutParams p = panel.getLayoutParams();
        int width = p == null ? ViewGroup.LayoutParams.MATCH_PARENT : p.width;
        content.addView(panel, index, new BALayout.LayoutParams(0, 0, width, height));
        values.add(index, value);
        panel.setOnClickListener(v -> {
            int i = content.indexOfChild(panel);
            ba.raiseEvent(this, eventName + "_itemclick", i, values.get(i));
        });
        relayout();
    }

    private int top(int index) {
        return ((BALayout.LayoutParams) content.getChildAt(index).getLayoutParams()).top;
    }

    // Stacks the panels and reports the visible range once the current changes are done.
    private void relayout() {
        int y = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            BALayout.LayoutParams lp = (BALayout.LayoutParams) content.getChildAt(i).getLayoutParams();
            lp.top = y;
            y += lp.height;
        }
        content.requestLayout();
        if (!checkPosted) {
            checkPosted = true;
            BA.handler.post(() -> {
                checkPosted = false;
                checkRange(true);
            });
        }
    }

    private void checkRange(boolean always) {
        int height = sv.getHeight() > 0 ? sv.getHeight() : base.getLayoutParams().height;
        int from = sv.getScrollY();
        int first = 0;
        int last = -1;
        for (int i = 0; i < values.size(); i++) {
            View v = content.getChildAt(i);
            int t = top(i);
            if (t + v.getLayoutParams().height <= from) {
                first = i + 1;
            }
            if (t < from + height || i == first) {
                last = i;
            }
        }
        first = Math.min(first, Math.max(last, 0));
        if (always || first != lastFirst || last != lastLast) {
            lastFirst = first;
            lastLast = last;
            ba.raiseEvent(this, eventName + "_visiblerangechanged", first, last);
        }
    }
}
