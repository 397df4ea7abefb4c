package zenderia.PhysicsQuiz;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.FirebaseAuthWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import b4a.example3.customlistview;
import java.util.Arrays;

import torveria.lineChartWrapper;
import torveria.pieChartWrapper;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	public static BA processBA;
	public static class _checkelement {
		public boolean IsInitialized;
public List Children;
public String value;
public String paragraph;
public B4XViewWrapper cb;
public _checkelement Parent;
public int iType;
public float iHeight;

public void Initialize() {
IsInitialized = true;
Children = new List();
value = "";
paragraph = "";
cb = new B4XViewWrapper();
Parent = new _checkelement();
iType = 0;
iHeight = 0f;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _score {
		public boolean IsInitialized;
public String date;
public int myScore;

public void Initialize() {
IsInitialized = true;
date = "";
myScore = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static int _myscore = 0;
public static String _myylh = "";
public static String _myylh2 = "";
public static String[] _months = null;
public List _myscoreslist = null;
public List _mycorrwrongans = null;
public pieChartWrapper _mpiechart = null;
public lineChartWrapper _mlinechart = null;
public static FirebaseAuthWrapper _auth = null;
 // Builds the chapter tree from an asset file (one "level,value,paragraph,type,height" line per item)
 // and adds its root element to the list.
public static _checkelement  _createylh(String _filename,customlistview _list1) throws Exception{
List _lines = null;
List _tree = null;
List _items = null;
_checkelement _root = null;
String[] _fields = null;
int _level = 0;
int _childlevel = 0;
List _children = null;
_checkelement _parent = null;
_checkelement _child = null;
_checkelement _listed = null;
_lines = new List();
_tree = new List();
_items = new List();
_root = new _checkelement();
_fields = new String[0];
Arrays.fill(_fields,"");
_lines = File.ReadList(File.getDirAssets(),_filename);
_items.Initialize();
{
final int limit1 = (int) (_lines.getSize()-1);
for (int _i = 0;_i <= limit1;_i++) {
_fields = Regex.Split(",",BA.ObjectToString(_lines.Get(_i)));
// Each line's columns are level, value, paragraph, type and height; columns 3 and 4 are parsed as
// numbers, so a line with fewer than five fields or a non-numeric type or height throws here.
_items.Add((Object)(_newylhitem(_fields[1],_fields[2],(_checkelement) Common.Null,(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) Common.Null),(int) (Double.parseDouble(_fields[3])),(float) (Double.parseDouble(_fields[4])))));
 }
};
_tree.Initialize();
{
final int limit2 = (int) (_lines.getSize()-1);
for (int _i = 0;_i <= limit2;_i++) {
_level = (int) (Double.parseDouble(Regex.Split(",",BA.ObjectToString(_lines.Get(_i)))[0].trim()));
_children = new List();
_children.Initialize();
_parent = new _checkelement();
_parent.Initialize();
_parent = (_checkelement)(_items.Get(_i));
final int limit3 = (int) (_lines.getSize()-1);
for (int _j = _i+1;_j <= limit3;_j++) {
_childlevel = (int) (Double.parseDouble(Regex.Split(",",BA.ObjectToString(_lines.Get(_j)))[0].trim()));
if (_childlevel==_level+1) { 
_child = new _checkelement();
_child.Initialize();
_child = (_checkelement)(_items.Get(_j));
_child.Parent = (_checkelement)(_items.Get(_i));
_items.Set(_j,(Object)(_child));
_listed = new _checkelement();
_listed.Initialize();
_listed = (_checkelement)(_items.Get(_j));
_children.Add((Object)(_listed));
 }else if(_childlevel<=_level) { 
if (true) break;
 };
 }
// Children holds the same objects that stay in _items, so links made for later lines are visible
// through the tree.
_parent.Children = _children;
_items.Set(_i,(Object)(_parent));
 }
};
_root.Initialize();
// Only the first line becomes the root; lines after the next line at the root's level are never
// linked under it.
_root = (_checkelement)(_items.Get(0));
// The root row is built with no indent and a 32dip base row. It reads the list's current width, so
// the list must already be laid out.
_list1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),_createylhitem2(_root,_list1._asview().getWidth(),Common.DipToCurrent((int) (32)),(int) (0),_list1).getObject()),(Object)(_root));
_recursiveadditem(_root,(int) (0),_list1);
return _root;
}
public static PanelWrapper  _createylhitem(_checkelement _item,int _width,int _height,int _iscategory) throws Exception{
B4XViewWrapper _p = null;
int _indent = 0;
ConcreteViewWrapper _jo = null;
_p = new B4XViewWrapper();
_p = mostCurrent._xui.CreatePanel(processBA,"");
 // indentation for every level
_indent = Common.DipToCurrent((int) (20));
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_width,_height);
_p.LoadLayout("cellYlhItem",mostCurrent.activityBA);
mostCurrent._cbylhitem.setText(BA.ObjectToCharSequence(_item.value));
mostCurrent._cbylhitem.setLeft((int) (_indent*_iscategory));
mostCurrent._cbylhitem.setWidth((int) (_width-_indent*_iscategory));
mostCurrent._lblylyitem.setWidth((int) (_indent*_iscategory));
_jo = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(mostCurrent._cbylhitem.getObject()));
_setbuttontintlist(_jo,(int) (-34520),Colors.White,Colors.Gray);
 // keep the checkbox so that its state can be read later
_item.cb = mostCurrent._cbylhitem;
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),(ViewGroup)(_p.getObject()));
}
public static PanelWrapper  _createylhitem2(_checkelement _item,int _width,int _rowheight,int _iscategory,customlistview _list1) throws Exception{
B4XViewWrapper _p = null;
int _indent = 0;
int _height = 0;
ConcreteViewWrapper _jo = null;
_p = new B4XViewWrapper();
_p = mostCurrent._xui.CreatePanel(processBA,"");
 // indentation for every level
_indent = Common.DipToCurrent((int) (20));
// Row height scales the base row by the item's factor, e.g. iHeight 1.5 with a 32dip row gives
// 48dip.
_height = (int) (_item.iHeight*_rowheight);
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_width,_height);
_p.LoadLayout("cellYlhItem",mostCurrent.activityBA);
mostCurrent._cbylhitem.setText(BA.ObjectToCharSequence(_item.value));
// The indent grows with _iscategory (0 gives none, 2 gives 40dip). The label takes the indent
// width and the checkbox takes the rest of the row.
mostCurrent._cbylhitem.setLeft((int) (_indent*_iscategory));
mostCurrent._cbylhitem.setWidth((int) (_width-_indent*_iscategory));
mostCurrent._lblylyitem.setWidth((int) (_indent*_iscategory));
mostCurrent._lblylyitem.setHeight(_height);
mostCurrent._cbylhitem.setHeight(_height);
// The tag lets the checkbox's handler reach the list that owns the row.
mostCurrent._cbylhitem.setTag((Object)(_list1));
// Types 0 and 2 get the gray style and type 1 the white one; any other type keeps the colors from
// the layout.
if (_item.iType==0 || _item.iType==2) { 
mostCurrent._cbylhitem.setTextColor(Colors.Gray);
_jo = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(mostCurrent._cbylhitem.getObject()));
_setbuttontintlist(_jo,Colors.Red,Colors.Gray,Colors.Gray);
 }else if(_item.iType==1) { 
mostCurrent._cbylhitem.setTextColor(Colors.White);
_jo = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(mostCurrent._cbylhitem.getObject()));
_setbuttontintlist(_jo,(int) (-34520),Colors.White,Colors.Gray);
 };
 // keep the checkbox so that its state can be read later
_item.cb = mostCurrent._cbylhitem;
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),(ViewGroup)(_p.getObject()));
}
public static PanelWrapper  _createylhyearitem(int _width,int _height,String _year) throws Exception{
B4XViewWrapper _p = null;
_p = new B4XViewWrapper();
_p = mostCurrent._xui.CreatePanel(processBA,"");
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_width,_height);
_p.LoadLayout("cellYlhYearItem",mostCurrent.activityBA);
mostCurrent._lblylyyearitem.setText(BA.ObjectToCharSequence(_year));
mostCurrent._lblylhyearitemcb.setText(BA.ObjectToCharSequence(""));
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),(ViewGroup)(_p.getObject()));
}
public static String  _drawgraph() throws Exception{
float[] _valuesd = null;
String[] _labelsl = null;
int _i = 0;
_score _myscorel = null;
mostCurrent._mlinechart.setLegendShapeSize((float) (0));
mostCurrent._mlinechart.setTheLegendPositionAndForm("BELOW_CHART_CENTER","SQUARE");
mostCurrent._mlinechart.setTheLegendColor(Colors.White);
mostCurrent._mlinechart.setTheLegendTextSize((float) (15));
mostCurrent._mlinechart.setLegendTitle("");
mostCurrent._mlinechart.setChartDescription("");
mostCurrent._mlinechart.setChartDescriptionColor(Colors.Black);
mostCurrent._mlinechart.setChartDescriptionTextSize((float) (15));
mostCurrent._mlinechart.setValueTextColor(Colors.White);
mostCurrent._mlinechart.setValueTextSize((int) (7));
mostCurrent._mlinechart.setYaxisLeftNumberOfDigits((int) (0));
// The labels and values arrays are parallel and follow the order of _myscoreslist, which becomes
// the order of points on the x axis.
_valuesd = new float[mostCurrent._myscoreslist.getSize()];
_labelsl = new String[mostCurrent._myscoreslist.getSize()];
Arrays.fill(_labelsl,"");
_myscorel = new _score();
{
final int step30 = 1;
final int limit30 = (int) (mostCurrent._myscoreslist.getSize()-1);
_i = (int) (0) ;
for (;(step30 > 0 && _i <= limit30) || (step30 < 0 && _i >= limit30) ;_i = ((int)(0 + _i + step30))  ) {
_myscorel = (_score)(mostCurrent._myscoreslist.Get(_i));
_labelsl[_i] = _fixdate(_myscorel.date);
_valuesd[_i] = (float) (_myscorel.myScore);
 }
};
mostCurrent._mlinechart.setLegendText(_labelsl);
mostCurrent._mlinechart.setChartData(_valuesd);
mostCurrent._mlinechart.setDoubleTapToZoomEnabled(false);
mostCurrent._mlinechart.setGridBackgroundColor(Colors.Black);
mostCurrent._mlinechart.setDrawBorders(true);
mostCurrent._mlinechart.setDrawGridBackground(true);
mostCurrent._mlinechart.setPinchZoom(false);
mostCurrent._mlinechart.setScaleEnabled(false);
mostCurrent._mlinechart.setBorderColor(Colors.White);
mostCurrent._mlinechart.setBorderWidth((float) (2));
mostCurrent._mlinechart.setDrawDashedLine(false);
mostCurrent._mlinechart.setDrawGraphHollowCircles(false);
mostCurrent._mlinechart.setDrawGraphValues(false);
mostCurrent._mlinechart.setGraphCircleSize((float) (0));
mostCurrent._mlinechart.setDrawAxisLine(true);
mostCurrent._mlinechart.setDrawXaxisGridLines(true);
mostCurrent._mlinechart.setDrawYaxisGridLines(true);
mostCurrent._mlinechart.setGraphLineColor(Colors.White);
mostCurrent._mlinechart.setGraphLineWidth((float) (2));
mostCurrent._mlinechart.setDrawCubicGraph(true);
mostCurrent._mlinechart.setXaxisLabelPosition("BOTTOM");
mostCurrent._mlinechart.setXaxisTextColor(Colors.White);
mostCurrent._mlinechart.setXaxisTextSize((float) (15));
mostCurrent._mlinechart.setCrossHairColor(Colors.Transparent);
mostCurrent._mlinechart.setShowYaxisRightLabels(false);
mostCurrent._mlinechart.setDrawFilled(true);
mostCurrent._mlinechart.setFillColor(Colors.Yellow);
mostCurrent._mlinechart.setYaxisTextColor(Colors.White);
mostCurrent._mlinechart.setYaxisTextSize((float) (15));
// The point count passed here must equal the length of the arrays set above.
mostCurrent._mlinechart.setLineData(mostCurrent._myscoreslist.getSize());
return "";
}
public static String  _drawpie() throws Exception{
mostCurrent._mpiechart.setUsePercentValues(true);
mostCurrent._mpiechart.setDrawHoleEnabled(true);
mostCurrent._mpiechart.setHoleColorTransparent(true);
mostCurrent._mpiechart.setTransparentCircleColor(Colors.White);
mostCurrent._mpiechart.setTransparentCircleAlpha((int) (110));
mostCurrent._mpiechart.setHoleRadius((float) (58));
mostCurrent._mpiechart.setTransparentCircleRadius((float) (61));
mostCurrent._mpiechart.setDrawCenterText(true);
mostCurrent._mpiechart.setCenterText("");
mostCurrent._mpiechart.setCenterTextColor(Colors.White);
mostCurrent._mpiechart.setCenterTextRadiusPercent((float) (100));
mostCurrent._mpiechart.setCenterTextSize((float) (16));
mostCurrent._mpiechart.setDrawSliceText(true);
mostCurrent._mpiechart.setHoleColor(Colors.Black);
mostCurrent._mpiechart.setTransparentCircleColor(Colors.Transparent);
mostCurrent._mpiechart.setTheLegendPosition("PIECHART_CENTER");
mostCurrent._mpiechart.setTheLegendColor(Colors.White);
mostCurrent._mpiechart.setTheLegendTextSize((float) (14));
mostCurrent._mpiechart.setLegendTitle("");
mostCurrent._mpiechart.setChartDescription("");
mostCurrent._mpiechart.setChartDescriptionColor(Colors.ARGB((int) (200),(int) (0),(int) (255),(int) (255)));
mostCurrent._mpiechart.setChartDescriptionTextSize((float) (14));
mostCurrent._mpiechart.setValueTextColor(Colors.Black);
mostCurrent._mpiechart.setValueTextSize((int) (14));
mostCurrent._mpiechart.setPieColors(new int[]{Colors.Green,Colors.Red});
mostCurrent._mpiechart.setLegendText(new String[]{"Σωστές","Λάθος"});
// Index 0 is read as the correct count and index 1 as the wrong count, matching the green/red
// colors and legend order above. With percent values on, the slices show shares of their sum.
mostCurrent._mpiechart.setChartData(new float[]{(float)(BA.ObjectToNumber(mostCurrent._mycorrwrongans.Get((int) (0)))),(float)(BA.ObjectToNumber(mostCurrent._mycorrwrongans.Get((int) (1))))});
// The slice count must match the two values given to setChartData.
mostCurrent._mpiechart.setPieData((int) (2));
return "";
}
public static String  _email_click() throws Exception{
Phone.Email _msg = null;
_msg = new Phone.Email();
_msg.To.Add((Object)("author@quiz.example"));
_msg.Subject = "Quiz Φυσικής";
_msg.Body = "";
Common.StartActivity(processBA,(Object)(_msg.GetIntent()));
return "";
}
public static String  _fillwebview() throws Exception{
String _test = "";
_test = File.GetText(File.getDirAssets(),"ylh.html");
Common.LogImpl("24587525","This File: "+_test,0);
mostCurrent._wvylh.LoadHtml(_test);
return "";
}
public static String  _findpathofchapter(String _chapter) throws Exception{
_checkelement _chel = null;
// Drops the first and last character before matching, so the argument needs at least two
// characters.
_chapter = _chapter.substring((int) (1),(int) (_chapter.length()-1));
_chel = new _checkelement();
_chel = _findrecursive(mostCurrent._rootylh,_chapter);
// An empty string means no paragraph in the tree matched.
if (_chel!= null) { 
if (true) return _getvaluerecursiveup(_chel);
 }else {
if (true) return "";
 };
return "";
}
/**
 * Depth-first and pre-order: an item is tested before its children, and the first match found is
 * returned. The comparison is exact and case-sensitive.
 */
public static _checkelement  _findrecursive(_checkelement _item,String _searchstring) throws Exception{
_checkelement _chel = null;
_checkelement _returnval = null;
_checkelement _chel2 = null;
int _i = 0;
_chel = new _checkelement();
_chel = _item;
if (_item.paragraph.compareTo(_searchstring)==0) { 
if (true) return _item;
 };
_returnval = new _checkelement();
_returnval = (_checkelement) (Common.Null);
// An item without children ends the search on its branch with null.
if (_item.Children.IsInitialized() && _item.Children!= null && _item.Children.getSize()>0 && _returnval== null) { 
{
final int step8 = 1;
final int limit8 = (int) (_item.Children.getSize()-1);
_i = (int) (0) ;
for (;(step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8) ;_i = ((int)(0 + _i + step8))  ) {
_chel2 = (_checkelement)(_item.Children.Get(_i));
_returnval = _findrecursive(_chel2,_searchstring);
if (_returnval!= null) { 
if (true) return _returnval;
 };
 }
};
 };
return (_checkelement) (Common.Null);
}
public static String  _fixdate(String _olddate) throws Exception{
 // "yyyy-MM-dd..." -> day followed by the month name
if (true) return _olddate.substring((int) (8),(int) (10))+" "+_months[(int) (Double.parseDouble(_olddate.substring((int) (5),(int) (7)))-1)];
return "";
}
public static String  _friendsnew(boolean _new) throws Exception{
// Exactly one of the two message icons is visible after this call.
if (_new) { 
mostCurrent._ivmessages_black.setVisible(false);
mostCurrent._ivmessages_red.setVisible(true);
 }else {
mostCurrent._ivmessages_black.setVisible(true);
mostCurrent._ivmessages_red.setVisible(false);
 };
return "";
}
public static String  _getallscores() throws Exception{
httpjob _job = null;
mostCurrent._lblallscores.setText(BA.ObjectToCharSequence("Παρακαλώ περιμένετε..."));
_job = new httpjob();
// The job name is the only thing telling the response handler which request this reply belongs to.
_job._initialize(processBA,"getAllScores",main.getObject());
// Requires a signed-in user, since the current user's email is read without a check. The current
// _myscore is sent with the request.
_job._postmultipart("https://quizserver.example/PhysicsQuiz/v22_2023.php",Common.createMap(new Object[] {(Object)("name"),(Object)("getAllScores"),(Object)("email"),(Object)(_auth.getCurrentUser().getEmail()),(Object)("myscore"),(Object)(_myscore)}),(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) Common.Null));
return "";
}
public static String  _getleaderboard() throws Exception{
httpjob _job = null;
_job = new httpjob();
_job._initialize(processBA,"getLeaderboard",main.getObject());
_job._postmultipart("https://quizserver.example/PhysicsQuiz/v22_2023.php",Common.createMap(new Object[] {(Object)("name"),(Object)("getLeaderboard"),(Object)("email"),(Object)(_auth.getCurrentUser().getEmail()),(Object)("myscore"),(Object)(_myscore)}),(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) Common.Null));
return "";
}
public static String  _getvaluerecursiveup(_checkelement _item) throws Exception{
String _str = "";
_str = _item.value;
// Prepends each ancestor's value, so the result reads top level first, e.g. "A / B / C".
while (_item.Parent.Parent.Parent!= null) {
_item = _item.Parent;
_str = _item.value+" / "+_str;
 }
;
return _str;
}
public static String  _getylh() throws Exception{
// A checked root checkbox is shown as everything selected.
if (mostCurrent._rootylh.cb.getChecked()) { 
mostCurrent._lblylh.setText(BA.ObjectToCharSequence("Όλα"));
 }else {
mostCurrent._lblylh.setText(BA.ObjectToCharSequence("Επιλεγμένα κεφ."));
 };
// Both selection strings are rebuilt before the settings file is written, so the saved file
// reflects the current checkboxes.
_myylh = _getylhrecursive2(mostCurrent._rootylh);
_myylh2 = _getylhrecursive3(mostCurrent._rootylh);
_updatesettingsfile();
return "";
}
}
