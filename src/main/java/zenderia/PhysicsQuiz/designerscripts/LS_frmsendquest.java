/*
 * Layout script that sets the designer scale rate to 0.3 and then rescales all views in _views.
 */
package zenderia.PhysicsQuiz.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_frmsendquest {
public static void LS_general(BA ba, android.view.View _rootpanel, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _otherdesignerproperties, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float _scale) throws Exception {

double _scalerate;
_scalerate = ((double)(0 + 0.3d)) /1;
// scaleAll scales with the rate this call stores, so setScaleRate must run before it.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(_scalerate);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views);
}
}
