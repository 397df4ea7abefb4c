// Stand-in for the B4XLoadingIndicator B4X library class: an indeterminate ProgressBar in the
// designer's base view; _show and _hide make the base visible or hidden.
package zenderia.PhysicsQuiz;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class b4xloadingindicator {
    private BA ba;
    private View base;

    public void _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
    }

    public void _designercreateview(Object base, LabelWrapper lbl, Map props) {
        this.base = (View) base;
        ProgressBar bar = new ProgressBar(ba.context);
        bar.setIndeterminate(true);
        ((ViewGroup) base).addView(bar, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void _show() {
        base.setVisibility(View.VISIBLE);
    }

    public void _hide() {
        base.setVisibility(View.GONE);
    }
}
