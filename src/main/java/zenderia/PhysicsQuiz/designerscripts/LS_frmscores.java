/*
 * Layout script that scales all views at rate 0.3 and then centres label1 vertically within the
 * layout height.
 */
package zenderia.PhysicsQuiz.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_frmscores {
public static void LS_general(BA ba, android.view.View _rootpanel, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _otherdesignerproperties, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float _scale) throws Exception {

double _scalerate;
_scalerate = ((double)(0 + 0.3d)) /1;
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(_scalerate);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views);
// Computed from the scaled label height. For example, height 600 and label 41 give 300 - 20 = 280,
// because the int halving truncates.
_views.get("label1").vw.setTop((int)(_height*0.5-_views.get("label1").vw.getHeight()/2));
}
}
