/*
 * Layout script that scales all views at rate 0.3, then centres pnlloadingindicator across
 * pnlloading's width. Vertically it centres the indicator in pnlloading's height minus
 * btnfinished's height.
 */
package zenderia.PhysicsQuiz.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_frmquestion {
public static void LS_general(BA ba, android.view.View _rootpanel, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _otherdesignerproperties, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float _scale) throws Exception {

double _scalerate;
_scalerate = ((double)(0 + 0.3d)) /1;
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(_scalerate);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views);
_views.get("pnlloadingindicator").vw.setLeft((int)(_views.get("pnlloading").vw.getWidth()/2d-_views.get("pnlloadingindicator").vw.getWidth()/2));
// Subtracting btnfinished's height before halving moves the centre up. For example, heights 800,
// 100 and 60 give 700/2 - 30 = 320.
_views.get("pnlloadingindicator").vw.setTop((int)((_views.get("pnlloading").vw.getHeight()-_views.get("btnfinished").vw.getHeight())/2d-_views.get("pnlloadingindicator").vw.getHeight()/2));
}
}
