/*
 * Layout script that scales every view at rate 0.3, then places pnlloadingindicator2 at the middle
 * of pnlloading2's width and height.
 */
package zenderia.PhysicsQuiz.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_frmfriends {
public static void LS_general(BA ba, android.view.View _rootpanel, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _otherdesignerproperties, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float _scale) throws Exception {

double _scalerate;
_scalerate = ((double)(0 + 0.3d)) /1;
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(_scalerate);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views);
// This runs after scaleAll so it uses the scaled sizes. For example, a 400-wide container and an
// 81-wide indicator give 200 - 40 = 160, because the int halving truncates 40.5.
_views.get("pnlloadingindicator2").vw.setLeft((int)(_views.get("pnlloading2").vw.getWidth()/2d-_views.get("pnlloadingindicator2").vw.getWidth()/2));
_views.get("pnlloadingindicator2").vw.setTop((int)(_views.get("pnlloading2").vw.getHeight()/2d-_views.get("pnlloadingindicator2").vw.getHeight()/2));
}
}
