// Stand-in for the B4A runtime's TabStripViewPager: a strip of page titles over the pages; a
// title click (or ScrollTo) shows that page and hides the others.
package anywheresoftware.b4a.objects;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class TabStripViewPager extends ViewWrapper<ViewGroup> {
    private BA ba;
    private LinearLayout strip;
    private final ArrayList<View> pages = new ArrayList<>();
    private int current;

    /** Called by the layout loader with the placeholder BALayout (tag "TabStrip"). */
    public void setup(BA ba, ViewGroup container) {
        this.ba = ba;
        setObject(container);
        strip = new LinearLayout(ba.context);
        strip.setBackgroundColor(0xFF303030);
        container.addView(strip, new BALayout.LayoutParams(0, 0, getWidth(), stripHeight()));
    }

    private static int stripHeight() {
        return Common.DipToCurrent(48);
    }

    /** Adds a page titled title and loads the layout into it. */
    public void LoadLayout(String layoutName, CharSequence title) throws Exception {
        final int index = pages.size();
        TextView t = new TextView(ba.context);
        t.setText(title);
        t.setGravity(Gravity.CENTER);
        t.setOnClickListener(v -> ScrollTo(index, true));
        strip.addView(t, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        BALayout page = new BALayout(ba.context);
        getObject().addView(page, new BALayout.LayoutParams(0, stripHeight(), getWidth(), getHeight() - stripHeight()));
        pages.add(page);
        LayoutBuilder.loadLayout(layoutName, ba, page);
        ScrollTo(current, false);
    }

    public void ScrollTo(int index, boolean smooth) {
        current = index;
        for (int i = 0; i < pages.size(); i++) {
            pages.get(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
            ((TextView) strip.getChildAt(i)).setTextColor(i == index ? Color.WHITE : Color.GRAY);
        }
    }
}
