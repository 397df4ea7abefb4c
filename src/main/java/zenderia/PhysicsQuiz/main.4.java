package zenderia.PhysicsQuiz;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	public static BA processBA;
// Fills the friend cells near the visible range on demand
public static String  _clvquestionsfriends_visiblerangechanged(int _firstindex,int _lastindex) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _v = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _value = 0;
int _i = 0;
{
final int step3 = 1;
// Cells within 20 rows on each side of the visible range are filled, clamped to the list. With
// first=5, last=12 and size 30 this runs i from 0 to 29. An empty list gives a limit of -1, so the
// loop is skipped.
final int limit3 = (int) (anywheresoftware.b4a.keywords.Common.Min(_lastindex+20,mostCurrent._clvquestionsfriends._getsize()-1));
_i = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_firstindex-20)) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_v = new anywheresoftware.b4a.objects.B4XViewWrapper();
_v = mostCurrent._clvquestionsfriends._getpanel(_i);
// Only cells with no views yet are filled, so a cell already loaded is not loaded a second time
// when the range changes again.
if (_v.getNumberOfViews()==0) { 
_m = new anywheresoftware.b4a.objects.collections.Map();
// The value stored at each index must be a java.util.Map with the keys read below.
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._clvquestionsfriends._getvalue(_i)));
// LoadLayout points the shared lblFriend* fields at this cell's labels, so the texts and colour
// must be set after it.
_v.LoadLayout("cellFriendItem",mostCurrent.activityBA);
_value = (int)(BA.ObjectToNumber(_m.Get((Object)("win"))));
mostCurrent._lblfriendfirstline.setText(BA.ObjectToCharSequence(_m.Get((Object)("email_from"))));
mostCurrent._lblfriendsecondline.setText(BA.ObjectToCharSequence(_m.Get((Object)("message"))));
mostCurrent._lblfriendthirdline.setText(BA.ObjectToCharSequence(_m.Get((Object)("question_message"))));
mostCurrent._lblfriendnum.setText(BA.ObjectToCharSequence(_m.Get((Object)("num"))));
// win 1 shows the number in green, 0 in red, and any other value in white.
if (_value==1) { 
mostCurrent._lblfriendnum.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
 }else if(_value==0) { 
mostCurrent._lblfriendnum.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._lblfriendnum.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
 };
 }
};
return "";
}
/**
 * The item value must be a _checkelement. Its checkbox is toggled and the new state is passed to
 * _updaterecursive.
 */
public static String  _clvylh_itemclick(int _index,Object _value) throws Exception{
_checkelement _c = null;
_c = new _checkelement();
mostCurrent._clvylh._asview().BringToFront();
_c = (_checkelement)(_value);
// This logs the state before the toggle.
anywheresoftware.b4a.keywords.Common.LogImpl("25308424",BA.ObjectToString(_c.cb.getChecked()),0);
_c.cb.setChecked(anywheresoftware.b4a.keywords.Common.Not(_c.cb.getChecked()));
_updaterecursive(_c,_c.cb.getChecked());
anywheresoftware.b4a.keywords.Common.LogImpl("25308431",BA.NumberToString(_index)+" = "+_c.value,0);
return "";
}
// Highlights the selected year and shows the matching list
public static String  _clvylhyears_itemclick(int _index,Object _value) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l_selected = null;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p_tm = null;
anywheresoftware.b4a.objects.LabelWrapper _l_tm = null;
_l_selected = new anywheresoftware.b4a.objects.LabelWrapper();
_l_selected.setObject((android.widget.TextView)(mostCurrent._clvylhyears._getpanel(_index).GetView((int) (0)).getObject()));
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._clvylhyears._getsize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_p_tm = new anywheresoftware.b4a.objects.PanelWrapper();
_p_tm.setObject((android.view.ViewGroup)(mostCurrent._clvylhyears._getpanel(_i).getObject()));
_l_tm = new anywheresoftware.b4a.objects.LabelWrapper();
_l_tm.setObject((android.widget.TextView)(_p_tm.GetView((int) (0)).getObject()));
// Every label is reset to black, the selected one included. The highlight is applied after the
// loop so that the reset does not override it.
_l_tm.SetTextColorAnimated((int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black);
 }
};
_l_selected.SetTextColorAnimated((int) (0),(int) (0xffff7928));
// Indices 0, 1 and 2 each show one of the three lists. Any other index leaves visibility as it
// was.
if ((_index==0)) { 
mostCurrent._clvylh._asview().setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._clvylh2022._asview().setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._clvylhall._asview().setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if((_index==1)) { 
mostCurrent._clvylh._asview().setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._clvylh2022._asview().setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._clvylhall._asview().setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if((_index==2)) { 
mostCurrent._clvylh._asview().setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._clvylh2022._asview().setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._clvylhall._asview().setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("25374085",BA.NumberToString(_index)+" "+BA.ObjectToString(_value),0);
return "";
}
// Deep copy through serialization
public static Object  _copyobject(Object _obj) throws Exception{
anywheresoftware.b4a.randomaccessfile.B4XSerializator _s = null;
_s = new anywheresoftware.b4a.randomaccessfile.B4XSerializator();
return _s.ConvertBytesToObject(_s.ConvertObjectToBytes(_obj));
}
// Builds a two-choice table; empty choices become true/false
public static String  _create2choises(String _choice1,String _choice2) throws Exception{
String _text = "";
String _data = "";
// In that case both rows get fixed labels and the choice texts are ignored.
if (_choice1.replace("<p>"+BA.ObjectToString(BA.ObjectToChar(anywheresoftware.b4a.keywords.Common.Chr((int) (160))))+"</p>","").trim().equals("")) { 
_data = "<table style='border-spacing:0 20px;border:0px;width:100%'><tr id='r1' onclick='myf2(1)' style='width:100%' >"+"<td id='c1' style='padding:10px' align='left'>&nbsp;&nbsp;&nbsp;\u03a3\u03c9\u03c3\u03c4\u03cc</td>";
_data = _data+"</tr><tr id='r2' onclick='myf2(2)'  >";
_data = _data+"<td id='c2' style='padding:10px'>&nbsp;&nbsp;&nbsp;\u039b\u03ac\u03b8\u03bf\u03c2</td>";
_data = _data+"</tr></table>";
 }else {
// Each choice is assumed to be wrapped as "<p>...</p>": 3 characters are dropped at the start and
// 4 at the end. "<p>Yes</p>" gives "Yes". A trimmed string shorter than 7 characters throws.
_text = _choice1.trim().substring((int)(3),(int)(_choice1.trim().length()-4));
// Rows call myf2 with the 1-based row number. The ids r1/r2 and c1/c2 are the hooks the page
// script uses.
_data = "<table style='border-spacing:0 20px;border:0px;width:100%'><tr id='r1' onclick='myf2(1)' style='width:100%' >"+"<td id='c1' style='padding:10px' align='left'>&nbsp;&nbsp;&nbsp;"+_text+"</td>";
_data = _data+"</tr><tr id='r2' onclick='myf2(2)'  >";
_text = _choice2.trim().substring((int)(3),(int)(_choice2.trim().length()-4));
_data = _data+"<td id='c2' style='padding:10px'>&nbsp;&nbsp;&nbsp;"+_text+"</td>";
_data = _data+"</tr></table>";
 };
return _data;
}
// Two-choice result table: marks the correct choice and colours the user's choice
public static String  _create2choisesshow(String _choice1,String _choice2,int _correct,int _user_choice) throws Exception{
String _text = "";
String _data = "";
String[] _icons = null;
String[] _colors = null;
// The arrays always hold 4 slots, so correct and user_choice must be in 1..4 or the array access
// throws. Only the first two slots are shown here.
_icons = new String[]{"&#10008","&#10008","&#10008","&#10008"};
_colors = new String[]{"#FFFFFF","#FFFFFF","#FFFFFF","#FFFFFF"};
if (_choice1.replace("<p>"+BA.ObjectToString(BA.ObjectToChar(anywheresoftware.b4a.keywords.Common.Chr((int) (160))))+"</p>","").trim().equals("")) { 
if (_user_choice!=-1) { 
_icons[(int) (_correct-1)] = "&#10004";
// The user's row is green whether or not it is correct. Correctness shows only through the check
// mark on the correct row and crosses on the others.
_colors[(int) (_user_choice-1)] = "#00FF00";
_data = "<table style='border-spacing:0 20px;border:0px;'><tr style='width:100%;background-color:"+_colors[(int) (0)]+";' >";
_data = _data+"<td id='c1' style='width:100%;padding:10px;' align='left'>&nbsp;&nbsp;&nbsp;\u03a3\u03c9\u03c3\u03c4\u03cc</td><td>"+_icons[(int) (0)]+"</td>";
_data = _data+"</tr><tr style='width:100%;background-color:"+_colors[(int) (1)]+";'>";
_data = _data+"<td id='c2' style='width:100%;padding:10px;'>&nbsp;&nbsp;&nbsp;\u039b\u03ac\u03b8\u03bf\u03c2</td><td>"+_icons[(int) (1)]+"</td>";
_data = _data+"</tr></table>";
 }else {
_data = "<table style='border-spacing:0 20px;border:0px;width:100%;'><tr style='width:100%;'><td id='c1' width='100%' style='padding:10px;' align='left'>&nbsp;&nbsp;&nbsp;\u03a3\u03c9\u03c3\u03c4\u03cc</td>";
_data = _data+"</tr><tr style='width:100%;'>";
_data = _data+"<td id='c2' width='100%' style='padding:10px;'>&nbsp;&nbsp;&nbsp;\u039b\u03ac\u03b8\u03bf\u03c2</td>";
_data = _data+"</tr></table>";
 };
 }else {
// This uses the same "<p>...</p>" stripping as _create2choises, with the same 7-character minimum.
_text = _choice1.trim().substring((int)(3),(int)(_choice1.trim().length()-4));
if (_user_choice!=-1) { 
_icons[(int) (_correct -1)] = "&#10004";
_colors[(int) (_user_choice-1)] = "#00FF00";
_data = "<table style='border-spacing:0 20px;border:0px;'><tr style='width:100%;background-color:"+_colors[(int) (0)]+";' >";
_data = _data+"<td id='c1' style='width:100%;padding:10px;' align='left'>&nbsp;&nbsp;&nbsp;"+_text+"</td><td>"+_icons[(int) (0)]+"</td>";
_data = _data+"</tr><tr style='width:100%;background-color:"+_colors[(int) (1)]+";'>";
_text = _choice2.trim().substring((int)(3),(int)(_choice2.trim().length()-4));
_data = _data+"<td id='c2' style='width:100%;padding:10px;'>&nbsp;&nbsp;&nbsp;"+_text+"</td><td>"+_icons[(int) (1)]+"</td>";
_data = _data+"</tr></table>";
 }else {
_data = "<table style='border-spacing:0 20px;border:0px;width:100%;'><tr style='width:100%;'><td id='c1' width='100%' style='padding:10px;' align='left'>&nbsp;&nbsp;&nbsp;"+_text+"</td>";
_data = _data+"</tr><tr style='width:100%;'>";
_text = _choice2.trim().substring((int)(3),(int)(_choice2.trim().length()-4));
_data = _data+"<td id='c2' width='100%' style='padding:10px;'>&nbsp;&nbsp;&nbsp;"+_text+"</td>";
_data = _data+"</tr></table>";
 };
 };
return _data;
}
public static String  _create3choises(String _choice1,String _choice2,String _choice3) throws Exception{
String _data = "";
// Choices are inserted as raw HTML. Rows call myf3 with the 1-based row number.
_data = "<table style='border-spacing:0 20px;border:0px'><tr id='r1' onclick='myf3(1)' ><td>A)</td><td id='c1' width='100%' style='padding:5px'>"+_choice1+"</td>";
_data = _data+"</tr><tr id='r2' onclick='myf3(2)' style='width=100%' >";
_data = _data+"<td>B)</td><td id='c2' width='100%' style='padding:5px'>"+_choice2+"</td>";
_data = _data+"</tr><tr id='r3' onclick='myf3(3)' style='width=100%'>";
_data = _data+"<td>\u0393)</td><td id='c3' width='100%' style='padding:5px'>"+_choice3+"</td>";
_data = _data+"</tr></table>";
return _data;
}
/**
 * Takes 1-based correct and user_choice, with -1 meaning unanswered, as in _create2choisesshow.
 * Only slots 0..2 are shown.
 */
public static String  _create3choisesshow(String _choice1,String _choice2,String _choice3,int _correct,int _user_choice) throws Exception{
String _data = "";
String[] _icons = null;
String[] _colors = null;
_icons = new String[]{"&#10008","&#10008","&#10008","&#10008"};
_colors = new String[]{"#FFFFFF","#FFFFFF","#FFFFFF","#FFFFFF"};
if (_user_choice!=-1) { 
_icons[(int) (_correct - 1)] = "&#10004";
_colors[(int) (_user_choice-1)] = "#00FF00";
_data = "<table style='border-spacing:0 20px;border:0px'><tr style='width:100%;background-color:"+_colors[(int) (0)]+";'>";
_data = _data+"<td>A)</td><td id='c1' width='100%' style='padding:5px;'>"+_choice1+"</td><td>"+_icons[(int) (0)]+"</td>";
_data = _data+"</tr><tr style='width:100%;background-color:"+_colors[(int) (1)]+";'>";
_data = _data+"<td>B)</td><td id='c2' width='100%' style='padding:5px'>"+_choice2+"</td><td>"+_icons[(int) (1)]+"</td>";
_data = _data+"</tr><tr style='width:100%;background-color:"+_colors[(int) (2)]+";'>";
_data = _data+"<td>\u0393)</td><td id='c3' width='100%' style='padding:5px'>"+_choice3+"</td><td>"+_icons[(int) (2)]+"</td>";
_data = _data+"</tr></table>";
 }else {
_data = "<table style='border-spacing:0 20px;border:0px'><tr style='width:100%;'><td>A)</td><td id='c1' width='100%' style='padding:5px;'>"+_choice1+"</td>";
_data = _data+"</tr><tr style='width:100%;'>";
_data = _data+"<td>B)</td><td id='c2' width='100%' style='padding:5px'>"+_choice2+"</td>";
_data = _data+"</tr><tr style='width:100%;'>";
_data = _data+"<td>\u0393)</td><td id='c3' width='100%' style='padding:5px'>"+_choice3+"</td>";
_data = _data+"</tr></table>";
 };
return _data;
}
public static String  _createchoises(String _choice1,String _choice2,String _choice3,String _choice4) throws Exception{
String _data = "";
_data = "<table style='border-spacing:0 20px;border:0px'><tr id='r1' onclick='myf(1)' ><td>A)</td><td id='c1' width='100%' style='padding:5px'>"+_choice1+"</td>";
_data = _data+"</tr><tr id='r2' onclick='myf(2)' style='width=100%' >";
_data = _data+"<td>B)</td><td id='c2' width='100%' style='padding:5px'>"+_choice2+"</td>";
_data = _data+"</tr><tr id='r3' onclick='myf(3)' style='width=100%'>";
_data = _data+"<td>\u0393)</td><td id='c3' width='100%' style='padding:5px'>"+_choice3+"</td>";
_data = _data+"</tr><tr id='r4' onclick='myf(4)' style='width=100%'>";
_data = _data+"<td>\u0394)</td><td id='c4' width='100%' style='padding:5px'>"+_choice4+"</td>";
_data = _data+"</tr></table>";
return _data;
}
/**
 * Takes 1-based correct and user_choice in 1..4, with -1 meaning unanswered. All four slots are
 * shown.
 */
public static String  _createchoisesshow(String _choice1,String _choice2,String _choice3,String _choice4,int _correct,int _user_choice) throws Exception{
String _data = "";
String[] _icons = null;
String[] _colors = null;
_icons = new String[]{"&#10008","&#10008","&#10008","&#10008"};
_colors = new String[]{"#FFFFFF","#FFFFFF","#FFFFFF","#FFFFFF"};
if (_user_choice!=-1) { 
_icons[(int) (_correct - 1)] = "&#10004";
_colors[(int) (_user_choice-1)] = "#00FF00";
_data = "<table style='border-spacing:0 20px;border:0px'><tr style='width:100%;background-color:"+_colors[(int) (0)]+";'>";
_data = _data+"<td>A)</td><td id='c1' width='100%' style='padding:5px;'>"+_choice1+"</td><td>"+_icons[(int) (0)]+"</td>";
_data = _data+"</tr><tr style='width:100%;background-color:"+_colors[(int) (1)]+";'>";
_data = _data+"<td>B)</td><td id='c2' width='100%' style='padding:5px'>"+_choice2+"</td><td>"+_icons[(int) (1)]+"</td>";
_data = _data+"</tr><tr style='width:100%;background-color:"+_colors[(int) (2)]+";'>";
_data = _data+"<td>\u0393)</td><td id='c3' width='100%' style='padding:5px'>"+_choice3+"</td><td>"+_icons[(int) (2)]+"</td>";
_data = _data+"</tr><tr style='width:100%;background-color:"+_colors[(int) (3)]+";'>";
_data = _data+"<td>\u0394)</td><td id='c4' width='100%' style='padding:5px'>"+_choice4+"</td><td>"+_icons[(int) (3)]+"</td>";
_data = _data+"</tr></table>";
 }else {
_data = "<table style='border-spacing:0 20px;border:0px'><tr style='width:100%;'><td>A)</td><td id='c1' width='100%' style='padding:5px;'>"+_choice1+"</td>";
_data = _data+"</tr><tr style='width:100%;'>";
_data = _data+"<td>B)</td><td id='c2' width='100%' style='padding:5px'>"+_choice2+"</td>";
_data = _data+"</tr><tr style='width:100%;'>";
_data = _data+"<td>\u0393)</td><td id='c3' width='100%' style='padding:5px'>"+_choice3+"</td>";
_data = _data+"</tr><tr style='width:100%;'>";
_data = _data+"<td>\u0394)</td><td id='c4' width='100%' style='padding:5px'>"+_choice4+"</td>";
_data = _data+"</tr></table>";
 };
return _data;
}
public static anywheresoftware.b4a.objects.PanelWrapper  _createfrienditem(String _email,String _message,String _question_message,String _num,int _win,int _width,int _height) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _pnl_main = null;
_pnl_main = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnl_main = (anywheresoftware.b4a.objects.B4XViewWrapper)(mostCurrent._xui.CreatePanel(processBA,""));
// The panel is sized before LoadLayout so the layout is laid out against the final width and
// height.
_pnl_main.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_width,_height);
// LoadLayout rebinds the lblFriend* fields to this panel's labels. Later calls repoint them to the
// newest item.
_pnl_main.LoadLayout("cellFriendItem",mostCurrent.activityBA);
mostCurrent._lblfriendfirstline.setText(BA.ObjectToCharSequence(_email));
mostCurrent._lblfriendsecondline.setText(BA.ObjectToCharSequence(_message));
mostCurrent._lblfriendthirdline.setText(BA.ObjectToCharSequence(_question_message));
mostCurrent._lblfriendnum.setText(BA.ObjectToCharSequence(_num));
if (_win==1) { 
mostCurrent._lblfriendnum.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
 }else if(_win==0) { 
mostCurrent._lblfriendnum.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._lblfriendnum.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
return (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_pnl_main.getObject()));
}
/**
 * Follows the same order as _createfrienditem: size, load cellQuestionItem, then set the texts
 * through the rebound lblQuestion* fields. win uses the same colour rule.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _createlistitem(String _title,String _message,String _num,int _win,int _width,int _height) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _pnl_main = null;
_pnl_main = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnl_main = (anywheresoftware.b4a.objects.B4XViewWrapper)(mostCurrent._xui.CreatePanel(processBA,""));
_pnl_main.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_width,_height);
_pnl_main.LoadLayout("cellQuestionItem",mostCurrent.activityBA);
mostCurrent._lblquestionfirstline.setText(BA.ObjectToCharSequence(_title));
mostCurrent._lblquestionsecondline.setText(BA.ObjectToCharSequence(_message));
mostCurrent._lblquestionnum.setText(BA.ObjectToCharSequence(_num));
if (_win==1) { 
mostCurrent._lblquestionnum.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
 }else if(_win==0) { 
mostCurrent._lblquestionnum.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._lblquestionnum.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
return (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_pnl_main.getObject()));
}
/**
 * The texts are set through the lblUser* fields, which LoadLayout has just rebound to this panel.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _createscoreitem(String _num,String _username,String _score,int _width,int _height) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _pnl_main = null;
_pnl_main = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnl_main = (anywheresoftware.b4a.objects.B4XViewWrapper)(mostCurrent._xui.CreatePanel(processBA,""));
_pnl_main.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_width,_height);
_pnl_main.LoadLayout("cellScoreItem",mostCurrent.activityBA);
mostCurrent._lbluserposition.setText(BA.ObjectToCharSequence(_num));
mostCurrent._lblusername.setText(BA.ObjectToCharSequence(_username));
mostCurrent._lbluserscore.setText(BA.ObjectToCharSequence(_score));
return (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_pnl_main.getObject()));
}
/**
 * A node in a tree of checkbox items: Children holds sub-nodes and Parent links upward.
 */
public static class _checkelement{
public boolean IsInitialized;
public List Children;
public String value;
public String paragraph;
public anywheresoftware.b4a.objects.B4XViewWrapper cb;
public _checkelement Parent;
public int iType;
public float iHeight;
public void Initialize() {
IsInitialized = true;
Children = new List();
value = "";
paragraph = "";
cb = new anywheresoftware.b4a.objects.B4XViewWrapper();
// After Initialize, Parent is never null but an uninitialized _checkelement. Check
// Parent.IsInitialized rather than null to detect a root.
Parent = new _checkelement();
iType = 0;
iHeight = 0f;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
