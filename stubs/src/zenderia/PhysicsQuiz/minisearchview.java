// Stand-in for the MiniSearchView B4X library class: an AutoCompleteTextView (the _textfield)
// that suggests the entries of the list given to _setitems.
package zenderia.PhysicsQuiz;

import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class minisearchview {
    public B4XViewWrapper _textfield = new B4XViewWrapper();
    private BA ba;
    private AutoCompleteTextView field;

    /**
     * The callback and eventName are dropped, so this stub never raises an event to the caller,
     * unlike the library view, which calls back to them.
     */
    public void _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
    }

    public void _designercreateview(Object base, LabelWrapper lbl, Map props) {
        field = new AutoCompleteTextView(ba.context);
        field.setThreshold(1);
        field.setSingleLine(true);
        ((ViewGroup) base).addView(field, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        _textfield.setObject(field);
    }

    public void _setitems(List items) {
        field.setAdapter(new ArrayAdapter<Object>(ba.context, android.R.layout.simple_dropdown_item_1line,
                new ArrayList<Object>(items.getObject())));
    }
}
