package zenderia.PhysicsQuiz;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4j.object.JavaObject;
import b4a.example3.customlistview;

import uk.co.martinpearman.b4a.webviewextras.WebViewExtras;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	BA activityBA;
public EditTextWrapper _txtchoise1 = null;
public WebViewWrapper _wvquestion = null;
public List _myquestion = null;
public WebViewExtras _wvextras = null;
public List _myquestionsfriends = null;
public PanelWrapper _pnlempty = null;
public Map _myquestionfriend = null;
public static int _question_page_from_friends = 0;
public static int _gamestate = 0;
public static String _correctanswer = "";
public static String _myquestiontextshow = "";
public PanelWrapper _pnlloading = null;
public static int _myqtype = 0;
public static int _shownquestionsid = 0;
public customlistview _clvmyquestions = null;
public static int _myquestionid = 0;
public static int _myquestionidshow = 0;
public static int _myquestionstats_correct = 0;
public static int _myquestionstats_wrong = 0;
public static int _myquestionsfriendsnum2show = 0;
public b4xloadingindicator _pnlloadingindicator = null;
public b4xswitch _swshowsource = null;
public static int _qid = 0;
public b4xswitch _swshowchapter = null;
public customlistview _clvquestionsfriends = null;
public static class _checkelement{
public boolean IsInitialized;
public String value;
public String paragraph;
public B4XViewWrapper cb;
public List Children;
public _checkelement Parent;
public int iType;
public float iHeight;
public void Initialize() {
IsInitialized = true;
value = "";
paragraph = "";
cb = new B4XViewWrapper();
Children = new List();
Parent = new main._checkelement();
iType = 0;
iHeight = 0f;
}
@Override
public String toString() {
    return BA.TypeToString(this, false);
}}

public static String  _recursiveadditem(zenderia.PhysicsQuiz.main._checkelement lastitem,int depth,customlistview clvitems) throws Exception{
main._checkelement _f = null;
B4XViewWrapper _xlbl = null;
// adds every child one level deeper, then its own children below it
if (Common.False==lastitem.Children.IsInitialized() || lastitem.Children== null || lastitem.Children.getSize()<=0) { 
 }else {
_f = new main._checkelement();
{
final List group2 = lastitem.Children;
final int groupLen2 = group2.getSize()
;int index2 = 0;
;
for (; index2 < groupLen2;index2++){
_f = (main._checkelement)(group2.Get(index2));
_xlbl = new B4XViewWrapper();
_xlbl = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createylhitem2(_f,clvitems._asview().getWidth(),Common.DipToCurrent(32),(int) (depth+1),clvitems).getObject());
clvitems._add(_xlbl,_f);
_recursiveadditem(_f,(int) (depth+1),clvitems);
 }
};
 };
return "";
}
public static String  _setbackgroundtintlist(anywheresoftware.b4a.objects.ConcreteViewWrapper view,int pressed,int normal) throws Exception{
int[][] _states = null;
int[] _colors = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _jocompat = null;
_states = new int[(int) (2)][];
{
int d0 = _states.length;
for (int i0 = 0;i0 < d0;i0++) {
_states[i0] = new int[(int) (1)];
}
}
;
_states[(int) (0)][(int) (0)] = android.R.attr.state_focused;
_states[(int) (1)][(int) (0)] = android.R.attr.state_enabled;
_colors = new int[]{pressed,normal};
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeNewInstance("android.content.res.ColorStateList",new Object[]{(Object)(_states),(Object)(_colors)});
_jocompat = new anywheresoftware.b4j.object.JavaObject();
_jocompat.InitializeStatic("androidx.core.view.ViewCompat");
_jocompat.RunMethod("setBackgroundTintList",new Object[]{(Object)(view.getObject()),(Object)(_jo.getObject())});
return "";
}
public static String  _setbuttontintlist(anywheresoftware.b4a.objects.ConcreteViewWrapper cb,int checked,int enabled,int disabled) throws Exception{
int[][] _states = null;
int[] _colors = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _jocompat = null;
_states = new int[(int) (3)][];
{
int d0 = _states.length;
for (int i0 = 0;i0 < d0;i0++) {
_states[i0] = new int[(int) (1)];
}
}
;
new StateListDrawable();
_states[(int) (0)][(int) (0)] = android.R.attr.state_checked;
_states[(int) (1)][(int) (0)] = android.R.attr.state_enabled;
// a negative attribute means "not enabled"
_states[(int) (2)][(int) (0)] = -android.R.attr.state_enabled;
_colors = new int[]{checked,enabled,disabled};
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeNewInstance("android.content.res.ColorStateList",new Object[]{(Object)(_states),(Object)(_colors)});
_jocompat = new anywheresoftware.b4j.object.JavaObject();
_jocompat.InitializeStatic("androidx.core.widget.CompoundButtonCompat");
_jocompat.RunMethod("setButtonTintList",new Object[]{(Object)(cb.getObject()),(Object)(_jo.getObject())});
return "";
}
public static String  _setcolortintlist(anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper checkBox1,int checked,int enabled,int disabled) throws Exception{
int[][] _state = null;
int[] _colors = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _jocompat = null;
_state = new int[(int) (3)][];
{
int d0 = _state.length;
for (int i0 = 0;i0 < d0;i0++) {
_state[i0] = new int[(int) (1)];
}
}
;
_state[(int) (0)][(int) (0)] = android.R.attr.state_checked;
_state[(int) (1)][(int) (0)] = android.R.attr.state_enabled;
_state[(int) (2)][(int) (0)] = -android.R.attr.state_enabled;
_colors = new int[]{checked,enabled,disabled};
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeNewInstance("android.content.res.ColorStateList",new Object[]{(Object)(_state),(Object)(_colors)});
_jocompat = new anywheresoftware.b4j.object.JavaObject();
_jocompat.setObject((java.lang.Object)(checkBox1.getObject()));
_jocompat.RunMethod("setButtonTintList",new Object[]{_jo.getObject()});
return "";
}
public static String  _showquestion(anywheresoftware.b4a.objects.collections.Map _myq) throws Exception{
int _qtype = 0;
String _cat = "";
zenderia.PhysicsQuiz.main._checkelement _part = null;
String _catname = "";
String _title = "";
int _stats_c = 0;
int _stats_w = 0;
int _percent = 0;
_qtype = 0;
_cat = "";
_part = new main._checkelement();
_qtype = (int)(BA.ObjectToNumber(_myq.Get((Object)("qtype"))));
_cat = BA.ObjectToString(_myq.Get((Object)("chapter")));
_catname = "";
// drop the first and last character of the stored chapter
_catname = _cat.substring((int) (1),(int) (_cat.length()-1));
_part = _findrecursive(mostCurrent._rootylh,_catname);
if (_part!= null) { 
_catname = _getvaluerecursiveup(_part);
 }else {
_catname = "";
 };
_stats_c = 0;
_stats_w = 0;
_percent = 0;
_stats_c = (int)(BA.ObjectToNumber(_myq.Get((Object)("stats_correct"))));
_stats_w = (int)(BA.ObjectToNumber(_myq.Get((Object)("stats_wrong"))));
_percent = (int) ((_stats_c*100)/(double)(_stats_c+_stats_w));
mostCurrent._lblquestioncorrect.setText(BA.ObjectToCharSequence("Σωστές απαντήσεις"+Common.CRLF+BA.NumberToString(_percent)+" %"));
if (_stats_c==0 && _stats_w==0) { 
mostCurrent._lblquestionwrong.setText(BA.ObjectToCharSequence("Λάθος απαντήσεις"+Common.CRLF+"0"+" %"));
 }else {
mostCurrent._lblquestionwrong.setText(BA.ObjectToCharSequence("Λάθος απαντήσεις"+Common.CRLF+BA.NumberToString((100-_percent))+" %"));
 };
_title = BA.ObjectToString(_myq.Get((Object)("title")));
mostCurrent._lblquestiontitle.setText(BA.ObjectToCharSequence(_catname));
mostCurrent._lblquestiontitle.setText(BA.ObjectToCharSequence(mostCurrent._lblquestiontitle.getText()+Common.CRLF+_checksource((int)(BA.ObjectToNumber(_myq.Get((Object)("source")))))));
if (!_title.trim().equals("")) { 
mostCurrent._lblquestiontitle.setText(BA.ObjectToCharSequence(mostCurrent._lblquestiontitle.getText()+"  ["+BA.ObjectToString(_myq.Get((Object)("title")))+"]"));
 };
if (_qtype==4) { 
mostCurrent._wvshowquestion.LoadHtml("<html><head><style>p{line-height: 1.5;} table,th,td{table-layout: fixed;border: 1px solid black;}</style><title>question</title></head><body><p></p>"+BA.ObjectToString(_myq.Get((Object)("question")))+_createchoisesshow(BA.ObjectToString(_myq.Get((Object)("choise1"))),BA.ObjectToString(_myq.Get((Object)("choise2"))),BA.ObjectToString(_myq.Get((Object)("choise3"))),BA.ObjectToString(_myq.Get((Object)("choise4"))),(int)(BA.ObjectToNumber(_myq.Get((Object)("correct")))),(int)(BA.ObjectToNumber(_myq.Get((Object)("answer")))))+"</body></html>");
 }else if(_qtype==3) { 
mostCurrent._wvshowquestion.LoadHtml("<html><head><style>p{line-height: 1.5;} table,th,td{table-layout: fixed;border: 1px solid black;}</style><title>question</title></head><body><p></p>"+BA.ObjectToString(_myq.Get((Object)("question")))+_create3choisesshow(BA.ObjectToString(_myq.Get((Object)("choise1"))),BA.ObjectToString(_myq.Get((Object)("choise2"))),BA.ObjectToString(_myq.Get((Object)("choise3"))),(int)(BA.ObjectToNumber(_myq.Get((Object)("correct")))),(int)(BA.ObjectToNumber(_myq.Get((Object)("answer")))))+"</body></html>");
 }else if(_qtype==2) { 
mostCurrent._wvshowquestion.LoadHtml("<html><head><style>p{line-height: 1.5;} table,th,td{table-layout: fixed;border: 1px solid black;}</style><title>question</title></head><body><p></p>"+BA.ObjectToString(_myq.Get((Object)("question")))+_create2choisesshow(BA.ObjectToString(_myq.Get((Object)("choise1"))),BA.ObjectToString(_myq.Get((Object)("choise2"))),(int)(BA.ObjectToNumber(_myq.Get((Object)("correct")))),(int)(BA.ObjectToNumber(_myq.Get((Object)("answer")))))+"</body></html>");
 };
_myquestionidshow = (int)(BA.ObjectToNumber(_myq.Get((Object)("id"))));
_myquestiontextshow = BA.ObjectToString(_myq.Get((Object)("text")));
if (_myquestiontextshow== null) { 
_myquestiontextshow = BA.ObjectToString(_myq.Get((Object)("question_message")));
 };
mostCurrent._txtquestionproblem.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtquestionfriend.setText(BA.ObjectToCharSequence(""));
mostCurrent._msvfriendsemails._textfield.setText(BA.ObjectToCharSequence(""));
return "";
}
public static String  _showquestionsub(anywheresoftware.b4a.objects.collections.Map _myq) throws Exception{
String _dform = "";
String _swr = "";
String _swr2 = "";
_correctanswer = ""+BA.ObjectToString(_myq.Get((Object)("correct")));
_myquestionid = (int)(BA.ObjectToNumber(_myq.Get((Object)("id"))));
_myquestionstats_correct = (int)(BA.ObjectToNumber(_myq.Get((Object)("stats_correct"))));
_myquestionstats_wrong = (int)(BA.ObjectToNumber(_myq.Get((Object)("stats_wrong"))));
_myqtype = (int)(BA.ObjectToNumber(_myq.Get((Object)("qtype"))));
_dform = "";
String _mytxt = "";
DateTime.setDateFormat("dd MMM yyyy hh:mm");
_dform = DateTime.Date(DateTime.getNow());
_myq.Put((Object)("date"),(Object)(_dform));
_myq.Put((Object)("questionNum"),(Object)(mostCurrent._myquestion.getSize()+1));
// plain-text preview of the question, without HTML tags
_mytxt = Regex.Replace("<[^>]*>",BA.ObjectToString(_myq.Get((Object)("question"))),"");
if (_mytxt.length()>30) { 
_mytxt = _mytxt.substring((int) (0),(int) (30))+"...";
 };
_myq.Put((Object)("text"),(Object)(_mytxt));
_myq.Put((Object)("win"),(Object)(-1));
_myq.Put((Object)("answer"),(Object)(-1));
if (_gamestate==_question_page_from_friends) { 
_myq.Put((Object)("question_message"),(Object)(_mytxt));
_myq.Put((Object)("num"),(Object)(_myquestionsfriendsnum2show));
_myq.Put((Object)("email_from"),mostCurrent._myquestionfriend.Get((Object)("email_from")));
_myq.Put((Object)("message"),mostCurrent._myquestionfriend.Get((Object)("message")));
mostCurrent._myquestionsfriends.Set((int) (_myquestionsfriendsnum2show-1),(Object)(_myq.getObject()));
_writequestionsfriends2file();
mostCurrent._clvquestionsfriends._replaceat(mostCurrent._clvquestionsfriends._getsize()-_myquestionsfriendsnum2show,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createfrienditem(BA.ObjectToString(_myq.Get((Object)("email_from"))),BA.ObjectToString(_myq.Get((Object)("message"))),BA.ObjectToString(_myq.Get((Object)("text"))),BA.NumberToString(_myquestionsfriendsnum2show),(int)(BA.ObjectToNumber(_myq.Get((Object)("win")))),mostCurrent._clvquestionsfriends._asview().getWidth(),Common.DipToCurrent(95)).getObject()),Common.DipToCurrent(95),_myq.getObject());
 }else {
mostCurrent._myquestion.Add(_myq.getObject());
_writequestions2file();
mostCurrent._clvmyquestions._insertat((int) (0),(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createlistitem(_mytxt,_dform,BA.ObjectToString(_myq.Get((Object)("questionNum"))),-1,mostCurrent._clvmyquestions._asview().getWidth(),Common.DipToCurrent(70)).getObject()),_myq.getObject());
 };
mostCurrent._wvquestion.setJavaScriptEnabled(Common.True);
// lets the page's script call back into the activity as "B4A"
mostCurrent._wvextras.addJavascriptInterface(mostCurrent.activityBA,(android.webkit.WebView)(mostCurrent._wvquestion.getObject()),"B4A");
_swr = "";
if (mostCurrent._swshowchapter._getvalue()) { 
_swr = "<hr style='height:3px;border-width:0;color:black;background-color:black;width:50%;text-align:right;margin-right:0'><p style='text-align: right;font-size:80%;'><strong>"+_findpathofchapter(BA.ObjectToString(_myq.Get((Object)("chapter"))))+"</strong></p>";
 };
_swr2 = "";
if (mostCurrent._swshowsource._getvalue()) { 
_swr2 = _swr+"<hr style='height:3px;border-width:0;color:black;background-color:black;width:50%;text-align:right;margin-right:0'><p style='text-align: right;font-size:80%;'><strong>"+_checksource((int)(BA.ObjectToNumber(_myq.Get((Object)("source")))));
if ((_myq.Get((Object)("title"))).equals((Object)(""))==Common.False) { 
_swr2 = _swr2+" ["+BA.ObjectToString(_myq.Get((Object)("title")))+"]";
 };
_swr2 = _swr2+"</strong></p></body></html>";
 }else {
_swr2 = _swr+"</body></html>";
 };
if (_myqtype==4) { 
mostCurrent._wvquestion.LoadHtml("<html><head><style>p{line-height: 1.5;} table,th,td{table-layout: fixed;border: 1px solid black;}</style><title>question</title></head><body><p></p>"+BA.ObjectToString(_myq.Get((Object)("question")))+_createchoises(BA.ObjectToString(_myq.Get((Object)("choise1"))),BA.ObjectToString(_myq.Get((Object)("choise2"))),BA.ObjectToString(_myq.Get((Object)("choise3"))),BA.ObjectToString(_myq.Get((Object)("choise4"))))+"<script>function myf(ic) {document.getElementById('r1').style.backgroundColor='#FFFFFF';document.getElementById('r2').style.backgroundColor='#FFFFFF';document.getElementById('r3').style.backgroundColor='#FFFFFF';document.getElementById('r4').style.backgroundColor='#FFFFFF';document.getElementById('r'+ic).style.backgroundColor='#00FF00';B4A.CallSub('wv_Click', true, ic);}</script>"+_swr2);
 }else if(_myqtype==3) { 
mostCurrent._wvquestion.LoadHtml("<html><head><style>p{line-height: 1.5;} table,th,td{table-layout: fixed;border: 1px solid black;}</style><title>question</title></head><body><p></p>"+BA.ObjectToString(_myq.Get((Object)("question")))+_create3choises(BA.ObjectToString(_myq.Get((Object)("choise1"))),BA.ObjectToString(_myq.Get((Object)("choise2"))),BA.ObjectToString(_myq.Get((Object)("choise3"))))+"<script>function myf3(ic) {document.getElementById('r1').style.backgroundColor='#FFFFFF';document.getElementById('r2').style.backgroundColor='#FFFFFF';document.getElementById('r3').style.backgroundColor='#FFFFFF';document.getElementById('r'+ic).style.backgroundColor='#00FF00';B4A.CallSub('wv_Click', true, ic);}</script>"+_swr2);
 }else if(_myqtype==2) { 
mostCurrent._wvquestion.LoadHtml("<html><head><style>p{line-height: 1.5;} table,th,td{table-layout: fixed;border: 1px solid black;}</style><title>question</title></head><body><p></p>"+BA.ObjectToString(_myq.Get((Object)("question")))+_create2choises(BA.ObjectToString(_myq.Get((Object)("choise1"))),BA.ObjectToString(_myq.Get((Object)("choise2"))))+"<script>function myf2(ic) {document.getElementById('r1').style.backgroundColor='#FFFFFF';document.getElementById('r2').style.backgroundColor='#FFFFFF';document.getElementById('r'+ic).style.backgroundColor='#00FF00';B4A.CallSub('wv_Click', true, ic);}</script>"+_swr2);
 };
mostCurrent._txtchoise1.setText(BA.ObjectToCharSequence(_myq.Get((Object)("choise1"))));
_qid = (int)(BA.ObjectToNumber(_myq.Get((Object)("id"))));
mostCurrent._pnlloading.setVisible(Common.False);
mostCurrent._pnlloadingindicator._hide();
mostCurrent._pnlempty.setVisible(Common.False);
return "";
}
public static String  _swshowchapter_valuechanged(boolean value) throws Exception{
_updatesettingsfile();
return "";
}
public static String  _swshowsource_valuechanged(boolean value) throws Exception{
_updatesettingsfile();
return "";
}
public static String  _txtquestionfriend_textchanged(String oldtext,String newtext) throws Exception{
int _s = 0;
// the message is limited to 30 characters
if (newtext.length()<=30) { 
mostCurrent._lblquestionfriendcharsleft.setText(BA.ObjectToCharSequence("("+BA.NumberToString((30-newtext.length()))+")"));
 }else {
_s = mostCurrent._txtquestionfriend.getSelectionStart();
mostCurrent._txtquestionfriend.setText(BA.ObjectToCharSequence(newtext.substring((int) (0),(int) (30))));
if (_s>30) { 
_s = (int) (31);};
mostCurrent._txtquestionfriend.setSelectionStart(_s-1);
 };
return "";
}
public static String  _updatelastlistitem() throws Exception{
anywheresoftware.b4a.objects.collections.Map _x = null;
_x = new anywheresoftware.b4a.objects.collections.Map();
_x = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._myquestion.Get((int) (mostCurrent._myquestion.getSize()-1)));
mostCurrent._clvmyquestions._replaceat((int) (0),(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createlistitem(BA.ObjectToString(_x.Get((Object)("text"))),BA.ObjectToString(_x.Get((Object)("date"))),BA.ObjectToString(_x.Get((Object)("questionNum"))),(int)(BA.ObjectToNumber(_x.Get((Object)("win")))),mostCurrent._clvmyquestions._asview().getWidth(),Common.DipToCurrent(70)).getObject()),Common.DipToCurrent(70),_x.getObject());
return "";
}
public static String  _updatelblshownquestions() throws Exception{
switch (_shownquestionsid) {
case 1: {
mostCurrent._lblshownquestions.setText(BA.ObjectToCharSequence("   Απαντημένες ερωτήσεις (όλες)"));
 break; }
case 2: {
mostCurrent._lblshownquestions.setText(BA.ObjectToCharSequence("   Απαντημένες ερωτήσεις (σωστές:"+BA.NumberToString(mostCurrent._myquestioncorrect.getSize())+")"));
 break; }
case 3: {
mostCurrent._lblshownquestions.setText(BA.ObjectToCharSequence("   Απαντημένες ερωτήσεις (λάθος:"+BA.NumberToString(mostCurrent._myquestionwrong.getSize())+")"));
 break; }
}
;
return "";
}
}
