// Stand-in for the B4A runtime's ListViewWrapper (a ListView); main only declares a field of it.
package anywheresoftware.b4a.objects;

import android.widget.ListView;

public class ListViewWrapper extends ViewWrapper<ListView> {
}
