// Stand-in for the B4A runtime's B4XViewWrapper (a wrapper over any view) and its XUI helper.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
    private View view() {
        return (View) getObject();
    }

    public String getText() {
        return ((TextView) getObject()).getText().toString();
    }

    public void setText(CharSequence text) {
        ((TextView) getObject()).setText(text);
    }

    public void setTextColor(int color) {
        ((TextView) getObject()).setTextColor(color);
    }

    public boolean getChecked() {
        return ((CompoundButton) getObject()).isChecked();
    }

    public void setChecked(boolean checked) {
        ((CompoundButton) getObject()).setChecked(checked);
    }

    public void setColor(int color) {
        view().setBackgroundColor(color);
    }

    public Object getTag() {
        return view().getTag();
    }

    public void setTag(Object tag) {
        view().setTag(tag);
    }

    public boolean getVisible() {
        return view().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        view().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public int getLeft() {
        return ViewWrapper.left(view());
    }

    public void setLeft(int left) {
        ViewWrapper.params(view()).left = left;
        view().requestLayout();
    }

    public int getTop() {
        return ViewWrapper.top(view());
    }

    public void setTop(int top) {
        ViewWrapper.params(view()).top = top;
        view().requestLayout();
    }

    public int getWidth() {
        return ViewWrapper.width(view());
    }

    public void setWidth(int width) {
        ViewWrapper.params(view()).width = width;
        view().requestLayout();
    }

    public int getHeight() {
        return ViewWrapper.height(view());
    }

    public void setHeight(int height) {
        ViewWrapper.params(view()).height = height;
        view().requestLayout();
    }

    /** Moves and sizes the view at once; the animation is left out. */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        // The duration argument is ignored and the view takes its new position and size straight
        // away, whereas B4A's B4XView moves it to that layout over duration milliseconds.
        ViewWrapper.setLayout(view(), left, top, width, height);
    }

    public void BringToFront() {
        view().bringToFront();
    }

    public int getNumberOfViews() {
        return ((ViewGroup) getObject()).getChildCount();
    }

    public B4XViewWrapper GetView(int index) {
        B4XViewWrapper v = new B4XViewWrapper();
        v.setObject(((ViewGroup) getObject()).getChildAt(index));
        return v;
    }

    public void AddView(View view, int left, int top, int width, int height) {
        ((ViewGroup) getObject()).addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void LoadLayout(String layoutName, BA ba) throws Exception {
        LayoutBuilder.loadLayout(layoutName, ba, (ViewGroup) getObject());
    }

    /** The cross-platform helpers: colours and panels. */
    public static class XUI {
        public static final int Color_Transparent = 0;

        /** A new empty BALayout; its events go to eventName_click etc. */
        public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
            BALayout panel = new BALayout(ba.context);
            ViewWrapper.setEvents(ba, panel, eventName);
            B4XViewWrapper w = new B4XViewWrapper();
            w.setObject(panel);
            return w;
        }
    }
}
