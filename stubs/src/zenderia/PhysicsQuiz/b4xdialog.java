// Stand-in for the B4XDialog B4X library class: _showcustom shows the content in an AlertDialog
// and returns it; a button (or cancelling) raises "complete" with the dialog as sender and the
// DialogResponse value (POSITIVE yes, NEGATIVE no, CANCEL cancel).
package zenderia.PhysicsQuiz;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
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
        DialogInterface.OnClickListener click = (dialog, which) -> ba.raiseEvent(dialog, "complete", which);
        AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setView(holder);
        if (String.valueOf(yes).length() > 0) {
            b.setPositiveButton(String.valueOf(yes), click);
        }
        if (String.valueOf(no).length() > 0) {
            b.setNegativeButton(String.valueOf(no), click);
        }
        if (String.valueOf(cancel).length() > 0) {
            b.setNeutralButton(String.valueOf(cancel), click);
        }
        b.setOnCancelListener(dialog -> ba.raiseEvent(dialog, "complete", DialogResponse.CANCEL));
        return b.show();
    }
}
