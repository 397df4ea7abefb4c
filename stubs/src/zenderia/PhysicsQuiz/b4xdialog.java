// Stand-in for the B4XDialog B4X library class: _showcustom shows the content in an AlertDialog
// and returns it; a button (or cancelling) raises "complete" with the dialog as sender and the
// DialogResponse value (POSITIVE yes, NEGATIVE no, CANCEL cancel).
package zenderia.PhysicsQuiz;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xdialog {
    private BA ba;

    public void _initialize(BA ba, B4XViewWrapper parent) {
        this.ba = ba;
    }

    public Object _showcustom(B4XViewWrapper content, Object yes, Object no, Object cancel) {
        // The content keeps the size it was given.
        View view = (View) content.getObject();
        ViewGroup.LayoutParams p = view.getLayoutParams();
        BALayout holder = new BALayout(ba.context);
        holder.addView(view, new BALayout.LayoutParams(0, 0, p == null ? ViewGroup.LayoutParams.MATCH_PARENT : p.width,
                p == null ? ViewGroup.LayoutParams.WRAP_CONTENT : p.height));
        AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setView(holder);
        return Common.showButtons(b, ba, "complete", String.valueOf(yes), String.valueOf(cancel), String.valueOf(no));
    }
}
