/*
 * Layout script that fixes the designer scale rate at 0.3 and then rescales every view in _views.
 */
package zenderia.PhysicsQuiz.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_main2 {
public static void LS_general(BA ba, android.view.View _rootpanel, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _otherdesignerproperties, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float _scale) throws Exception {

double _scalerate;
_scalerate = ((double)(0 + 0.3d)) /1;
// scaleAll applies whatever rate this call stores, so the order here matters.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(_scalerate);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views);
}
}
