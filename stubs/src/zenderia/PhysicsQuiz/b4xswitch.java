// Stand-in for the B4XSwitch B4X library class: an android Switch; a user toggle raises
// <event>_valuechanged(value), setting the value from code raises nothing.
package zenderia.PhysicsQuiz;

import android.view.ViewGroup;
import android.widget.Switch;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class b4xswitch {
    private BA ba;
    private String eventName;
    private Switch sw;

    public void _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
        this.eventName = eventName;
    }

    public void _designercreateview(Object base, LabelWrapper lbl, Map props) {
        sw = new Switch(ba.context);
        ((ViewGroup) base).addView(sw, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        sw.setOnClickListener(v -> ba.raiseEvent(this, eventName + "_valuechanged", sw.isChecked()));
    }

    public boolean _getvalue() {
        return sw.isChecked();
    }

    public void _setvalue(boolean value) {
        sw.setChecked(value);
    }
}
