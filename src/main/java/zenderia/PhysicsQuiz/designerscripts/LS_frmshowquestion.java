/*
 * Layout script that scales all views at rate 0.3, then splits the width between
 * lblquestioncorrect on the left and lblquestionwrong on the right.
 */
package zenderia.PhysicsQuiz.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_frmshowquestion {
public static void LS_general(BA ba, android.view.View _rootpanel, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _otherdesignerproperties, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float _scale) throws Exception {

double _scalerate;
_scalerate = ((double)(0 + 0.3d)) /1;
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(_scalerate);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views);
_views.get("lblquestioncorrect").vw.setWidth((int)(_width*0.5));
_views.get("lblquestioncorrect").vw.setLeft((int)(0));
_views.get("lblquestionwrong").vw.setWidth((int)(_width*0.5));
// The label is right-aligned from its own width. With _width 721, each label is 360 wide and this
// one starts at 361, so its right edge meets _width.
_views.get("lblquestionwrong").vw.setLeft((int)(_width*1d-_views.get("lblquestionwrong").vw.getWidth()));
}
}
