// Stand-in for the B4A runtime's LabelWrapper (a TextView).
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class LabelWrapper extends TextViewWrapper<TextView> {
    /** The colour is set at once; the animation is left out. */
    public void SetTextColorAnimated(int duration, int color) {
        setTextColor(color);
    }
}
