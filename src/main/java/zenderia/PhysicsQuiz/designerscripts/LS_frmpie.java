/*
 * Layout script that scales all views at rate 0.3, then centres both label2 and label3 vertically
 * on the middle of the layout.
 */
package zenderia.PhysicsQuiz.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_frmpie {
public static void LS_general(BA ba, android.view.View _rootpanel, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _otherdesignerproperties, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float _scale) throws Exception {

double _scalerate;
_scalerate = ((double)(0 + 0.3d)) /1;
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(_scalerate);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views);
// This comes after scaleAll so the scaled label height is used. For example, height 800 and label
// height 60 give 400 - 30 = 370.
_views.get("label2").vw.setTop((int)(_height*0.5-_views.get("label2").vw.getHeight()/2));
_views.get("label3").vw.setTop((int)(_height*0.5-_views.get("label3").vw.getHeight()/2));
}
}
