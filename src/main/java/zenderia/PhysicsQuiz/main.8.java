package zenderia.PhysicsQuiz;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.FirebaseAuthWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.TabStripViewPager;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
    private static boolean processGlobalsRun = false;
	public static BA processBA;
public PanelWrapper _frmmain2 = null;
public PanelWrapper _frmylh = null;
public PanelWrapper _frmfriends = null;
public PanelWrapper _frmstatistics = null;
public TabStripViewPager _tabstripstatistics = null;
public LabelWrapper _lblmyscore = null;
public LabelWrapper _lblposition = null;
public LabelWrapper _lblhighscore = null;
public b4xloadingindicator _pnlloadingindicatorfriends = null;
public static FirebaseAuthWrapper _auth = null;
public static int _gamestate = 0;
public static int _main2_page = 0;
public static int _ylh_page = 0;
public static int _question_page = 0;
public static int _settings_page = 0;
public static int _statistics_page = 0;
public static int _show_question_page = 0;
public static int _friends_page = 0;
public static int _question_page_from_friends = 0;
public static int _show_question_page_from_friends = 0;
public static String[] _difficulty = null;
public static int[] _marking = null;
public static int _mydifficulty = 0;
public static int _shownquestionsid = 0;

public static class _checkelement{
public boolean IsInitialized;
public List Children;
public String value;
public String paragraph;
public B4XViewWrapper cb;
public _checkelement Parent;
public int iType;
public float iHeight;
/**
 * Parent is set to a new, uninitialized element rather than null. Its IsInitialized stays false,
 * which is how a top-level item can be told apart.
 */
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
public static String  _lblname_click() throws Exception{

Common.LogImpl("27667713",BA.ObjectToString(_checkforgoogleplayservices()),0);
return "";
}
public static String  _lblshowchapter_click() throws Exception{

mostCurrent._swshowchapter._setvalue(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._swshowchapter._getvalue()));
// Every toggle rewrites the settings file immediately.
_updatesettingsfile();
return "";
}
public static String  _lblshownquestions_click() throws Exception{

 // cycles the shown list: all -> correct -> wrong -> all
switch (_shownquestionsid) {
case 1: {
mostCurrent._lblshownquestions.setText(BA.ObjectToCharSequence("   Απαντημένες ερωτήσεις (σωστές:"+BA.NumberToString(mostCurrent._myquestioncorrect.getSize())+")"));
mostCurrent._clvmyquestionscorrect._asview().setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._clvmyquestions._asview().setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._clvmyquestionswrong._asview().setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgvshownquestionscorrect.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgvshownquestionswrong.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgvshownquestions.setVisible(anywheresoftware.b4a.keywords.Common.False);
_shownquestionsid = (int) (2);
 break; }
case 2: {
mostCurrent._lblshownquestions.setText(BA.ObjectToCharSequence("   Απαντημένες ερωτήσεις (λάθος:"+BA.NumberToString(mostCurrent._myquestionwrong.getSize())+")"));
mostCurrent._clvmyquestionswrong._asview().setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._clvmyquestionscorrect._asview().setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._clvmyquestions._asview().setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgvshownquestionswrong.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgvshownquestionscorrect.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgvshownquestions.setVisible(anywheresoftware.b4a.keywords.Common.False);
_shownquestionsid = (int) (3);
 break; }
case 3: {
mostCurrent._lblshownquestions.setText(BA.ObjectToCharSequence("   Απαντημένες ερωτήσεις (όλες)"));
mostCurrent._clvmyquestions._asview().setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._clvmyquestionswrong._asview().setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._clvmyquestionscorrect._asview().setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgvshownquestions.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgvshownquestionswrong.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgvshownquestionscorrect.setVisible(anywheresoftware.b4a.keywords.Common.False);
_shownquestionsid = (int) (1);
 break; }
}
;
return "";
}
public static String  _lblshowsource_click() throws Exception{

// Every toggle rewrites the settings file immediately.
mostCurrent._swshowsource._setvalue(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._swshowsource._getvalue()));
_updatesettingsfile();
return "";
}
public static String  _lblstatistics_click() throws Exception{

// Nothing happens without a signed-in user. The labels are reset to placeholders before the scores
// and graphs are refreshed, so stale numbers are not shown.
if (_auth.getCurrentUser().IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
main.mostCurrent._lblmyscore.setText(BA.ObjectToCharSequence("..."));
main.mostCurrent._lblposition.setText(BA.ObjectToCharSequence("... θέση"));
main.mostCurrent._lblhighscore.setText(BA.ObjectToCharSequence(""));
_getleaderboard();
_getallscores();
_drawgraph();
_drawpie();
// Always starts on the first tab, without animation.
main.mostCurrent._tabstripstatistics.ScrollTo((int) (0),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("26029330",BA.NumberToString(anywheresoftware.b4a.keywords.Common.File.Size(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"myQuestions")),0);
_gamestate = _statistics_page;
_opencloseframe(mostCurrent._frmstatistics,mostCurrent._frmmain2);
return "";
}
/**
 * Initialize is not called, so IsInitialized stays false. Parent and Children are stored exactly
 * as passed, and cb is always replaced by a fresh panel.
 */
public static main._checkelement  _newylhitem(String _v,String _p,main._checkelement _parent,List _children,int _itype,float _iheight) throws Exception{
main._checkelement _a = null;
_a = new main._checkelement();
_a.Parent = _parent;
_a.value = _v;
_a.Children = _children;
_a.paragraph = _p;
_a.iType = _itype;
_a.iHeight = _iheight;
_a.cb = mostCurrent._xui.CreatePanel(processBA,"");
return _a;
}
/**
 * Parent and Children stay null and iType and iHeight stay 0, so callers must not read the parent
 * or children of an item made here.
 */
public static main._checkelement  _newylhitem2(String _v,String _p) throws Exception{
main._checkelement _a = null;
_a = new main._checkelement();
_a.value = _v;
_a.paragraph = _p;
_a.cb = mostCurrent._xui.CreatePanel(processBA,"");
return _a;
}
public static String  _opencloseframe(anywheresoftware.b4a.objects.PanelWrapper _framewrappertoopen,anywheresoftware.b4a.objects.PanelWrapper _framewrappertoclose) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _vw = null;

// Afterwards the enabled state follows visibility: every descendant of the opened frame is enabled
// and every descendant of the closed one disabled.
_framewrappertoopen.BringToFront();
_framewrappertoclose.setVisible(anywheresoftware.b4a.keywords.Common.False);
_framewrappertoopen.setVisible(anywheresoftware.b4a.keywords.Common.True);
{
final anywheresoftware.b4a.BA.IterableList group2 = _framewrappertoopen.GetAllViewsRecursive();
final int groupLen2 = group2.getSize();
for (int index2 = 0;index2 < groupLen2 ;index2++){
_vw = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group2.Get(index2)));
_vw.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }
};
{
final anywheresoftware.b4a.BA.IterableList group5 = _framewrappertoclose.GetAllViewsRecursive();
final int groupLen5 = group5.getSize();
for (int index5 = 0;index5 < groupLen5 ;index5++){
_vw = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group5.Get(index5)));
// If the same panel is passed as both arguments, it ends up visible but with every descendant
// disabled, because this disabling loop runs last.
_vw.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }
};
return "";
}
/**
 * Unlike _opencloseframe, this neither brings the frame to the front nor hides or disables any
 * other frame.
 */
public static String  _openframe(anywheresoftware.b4a.objects.PanelWrapper _framewrappertoopen) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _vw = null;

_framewrappertoopen.setVisible(anywheresoftware.b4a.keywords.Common.True);
{
final anywheresoftware.b4a.BA.IterableList group2 = _framewrappertoopen.GetAllViewsRecursive();
final int groupLen2 = group2.getSize();
for (int index2 = 0;index2 < groupLen2 ;index2++){
_vw = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group2.Get(index2)));
_vw.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }
};
return "";
}
public static String  _parsenewmessages(List _tmplist) throws Exception{
Map _x = null;
int _qid = 0;
int _index = 0;
int _i = 0;
Map _y = null;

_x = new Map();
_y = new Map();
{
final int step4 = 1;
final int limit4 = (int) (_tmplist.getSize()-1);
for (int _j = (int) (0) ; (step4 > 0 && _j <= limit4) || (step4 < 0 && _j >= limit4); _j = ((int)(0 + _j + step4)) ) {
_x = (Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_tmplist.Get(_j)));
_qid = (int)(BA.ObjectToNumber(_x.Get((Object)("question_id"))));
 // position of the matching local question, -1 if there is none
_index = -1;
{
final int step7 = 1;
final int limit7 = (int) (mostCurrent._myquestion.getSize()-1);
for (_i = (int) (0) ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7)) ) {
_y = (Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._myquestion.Get(_i)));
// Compares with Object.equals against a boxed int, so a stored id held as a Long, Double or String
// never matches. There is no break, so with duplicate ids the last match wins.
if ((_y.Get((Object)("id"))).equals((Object)(_qid))) { 
_index = _i;};
 }
};
// A known question is annotated and shown with its own text and win result. An unknown one keeps
// the message map with found 0, win -1 and its question_message as text. Either way the stored map
// carries text, num and found.
if (_index>=0) { 
_y = (Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._myquestion.Get(_index)));
_y.Put((Object)("found"),(Object)(1));
_y.Put((Object)("friendQID"),_x.Get((Object)("id")));
// num is the card count before insertion. With four cards the new one gets 5, and since it is
// inserted at index 0 the newest message sits on top.
_y.Put((Object)("num"),(Object)(mostCurrent._clvquestionsfriends._getsize()+1));
_y.Put((Object)("email_from"),_x.Get((Object)("email_from")));
_y.Put((Object)("message"),_x.Get((Object)("message")));
_y.Put((Object)("question_message"),_y.Get((Object)("text")));
mostCurrent._clvquestionsfriends._insertat((int) (0),(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_createfrienditem(BA.ObjectToString(_x.Get((Object)("email_from"))),BA.ObjectToString(_x.Get((Object)("message"))),BA.ObjectToString(_y.Get((Object)("text"))),BA.NumberToString(mostCurrent._clvquestionsfriends._getsize()+1),(int)(BA.ObjectToNumber(_y.Get((Object)("win")))),mostCurrent._clvquestionsfriends._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (95))).getObject()))),(java.lang.Object)(_y.getObject()));
mostCurrent._myquestionsfriends.Add((Object)(_y.getObject()));
 }else {
_x.Put((Object)("found"),(Object)(0));
_x.Put((Object)("num"),(Object)(mostCurrent._clvquestionsfriends._getsize()+1));
_x.Put((Object)("win"),(Object)(-1));
_x.Put((Object)("text"),_x.Get((Object)("question_message")));
mostCurrent._clvquestionsfriends._insertat((int) (0),(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_createfrienditem(BA.ObjectToString(_x.Get((Object)("email_from"))),BA.ObjectToString(_x.Get((Object)("message"))),BA.ObjectToString(_x.Get((Object)("question_message"))),BA.NumberToString(mostCurrent._clvquestionsfriends._getsize()+1),-1,mostCurrent._clvquestionsfriends._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (95))).getObject()))),(java.lang.Object)(_x.getObject()));
mostCurrent._myquestionsfriends.Add((Object)(_x.getObject()));
 };
 }
};
// Written once after the whole batch. An empty batch still rewrites the file.
_writequestionsfriends2file();
return "";
}
public static String  _pnldifficulty_click() throws Exception{

_mydifficulty = (int) (_mydifficulty+1);
// Cycles 0, 1, 2 and back to 0. The value indexes _difficulty, which needs at least three entries.
if (_mydifficulty==3) { 
_mydifficulty = (int) (0);};
mostCurrent._lbldifficulty.setText(BA.ObjectToCharSequence(_difficulty[_mydifficulty]));
// Every change is persisted at once, so the stored difficulty always matches the label.
_updatesettingsfile();
return "";
}
public static String  _pnlfriends_click() throws Exception{
httpjob _j = null;

if (_auth.getCurrentUser().IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_j = new httpjob();
// The job name "check4Friends" lets the completion handler tell this response apart from other
// jobs sent to main.
_j._initialize(processBA,"check4Friends",main.getObject());
_j._postmultipart("https://www.quizserver.example/PhysicsQuiz/v20friends_2023.php",anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("name"),(Object)("check4Friends"),(Object)("email"),(Object)(_auth.getCurrentUser().getEmail())}),(anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null))));
// The frame switches at once without waiting for the request, so the loading indicator is shown
// first.
mostCurrent._pnlloadingindicatorfriends._show();
_gamestate = _friends_page;
_opencloseframe(mostCurrent._frmfriends,mostCurrent._frmmain2);
_friendsnew(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _pnlsettings_click() throws Exception{

_gamestate = _ylh_page;
_opencloseframe(mostCurrent._frmylh,mostCurrent._frmmain2);
return "";
}
public static String  _pnlsettings1_click() throws Exception{

_btnsettings1_click();
return "";
}
public static String  _pnlshowquestionfriend_click() throws Exception{

if (_auth.getCurrentUser().IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
// At most one of the friend and problem panels is open at a time. Opening this one hides the other
// and turns the other label white, while the active label turns orange, RGB(255,96,0).
if (mostCurrent._pnlquestionfriend.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnlquestionfriend.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ivshowquestionfriendpanel_pressed.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblshowquestionfriendpanel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }else {
mostCurrent._pnlquestionproblem.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlquestionfriend.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ivshowquestionproblempanel_pressed.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblshowquestionproblempanel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._ivshowquestionfriendpanel_pressed.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblshowquestionfriendpanel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (96),(int) (0)));
 };
return "";
}
public static String  _pnlshowquestionproblem_click() throws Exception{

_ivshowquestionproblempanel_click();
return "";
}
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    // The flag is set before the calls, so if one of them throws, later calls skip the whole
	    // block instead of retrying. The failure surfaces once, wrapped in a RuntimeException.
	    main.processGlobalsRun = true;
		try {
		        dateutils._process_globals();
main._process_globals();
starter._process_globals();
httputils2service._process_globals();
xuiviewsutils._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
public static String  _process_globals() throws Exception{
_auth = new FirebaseAuthWrapper();
// Page ids run from 1 to 9 and are all distinct. _gamestate starts at 0, which matches none of
// them.
_main2_page = (int) (1);
_ylh_page = (int) (2);
_question_page = (int) (3);
_settings_page = (int) (4);
_statistics_page = (int) (5);
_show_question_page = (int) (6);
_friends_page = (int) (7);
_question_page_from_friends = (int) (8);
_show_question_page_from_friends = (int) (9);
_marking = new int[]{(int) (0),(int) (0),(int) (1),(int) (2),(int) (3)};
return "";
}
public static String  _readcorrwrongansfromfile() throws Exception{
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;

_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
// Opened with ReadOnly False, so a size of 0 means the file is missing or empty. In that case the
// list already in memory is left unchanged. Otherwise the whole file is read as one serialized
// object starting at position 0.
_raf.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"myCorrWrongAns",anywheresoftware.b4a.keywords.Common.False);
if (_raf.getSize()>0) { 
mostCurrent._mycorrwrongans = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_raf.ReadB4XObject((long) (0)))));
 };
return "";
}
public static String  _readquestionscorrectfromfile() throws Exception{
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;
Map _y = null;
int _i = 0;

_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_y = new Map();
// Same rule as the other readers: a non-empty file replaces the in-memory list, and an empty one
// triggers a rebuild.
_raf.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"myQuestionsCorrect",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("22359301","myQuestioncsCorrect file size = "+BA.NumberToString(_raf.getSize()),0);
if (_raf.getSize()>0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("22359303","Found",0);
mostCurrent._myquestioncorrect = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_raf.ReadB4XObject((long) (0)))));
_updatelvmyquestions2correct();
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("22359308","Not found",0);
 // no stored list yet: rebuild it from the answered questions
{
final int step9 = 1;
// This rebuild reads mostCurrent._myquestion, so the questions file has to be loaded before this
// one. Otherwise the list rebuilds empty and that empty result is written to the file.
final int limit9 = (int) (mostCurrent._myquestion.getSize()-1);
for (_i = (int) (0) ; (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i = ((int)(0 + _i + step9)) ) {
_y = (Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._myquestion.Get(_i)));
anywheresoftware.b4a.keywords.Common.LogImpl("22359311","??? "+BA.ObjectToString(_y.Get((Object)("win")))+" - "+BA.ObjectToString(_y.Get((Object)("questionNum"))),0);
// Only a win value equal to Integer 1 counts here. The same value stored as another numeric type
// would not match.
if ((_y.Get((Object)("win"))).equals((Object)(1))) { 
mostCurrent._myquestioncorrect.Add(_y.Get((Object)("questionNum")));};
 }
};
// Written before the view refresh, so the next start takes the file path instead of rebuilding.
_writequestionscorrect2file();
_updatelvmyquestions2correct();
 };
return "";
}
public static String  _readquestionsfriendsfromfile() throws Exception{
long _starttime = 0L;
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;

_starttime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_raf.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"myQuestionsFriends",anywheresoftware.b4a.keywords.Common.False);
if (_raf.getSize()>0) { 
mostCurrent._myquestionsfriends = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_raf.ReadB4XObject((long) (0)))));
_updatelvmyquestionsfriends2();
 };
// Elapsed wall-clock time in milliseconds, measured with DateTime.Now.
anywheresoftware.b4a.keywords.Common.LogImpl("22555913","Loading cards took: "+BA.NumberToString((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_starttime))+"ms",0);
return "";
}
public static String  _readquestionsfromfile() throws Exception{
long _starttime = 0L;
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;

_starttime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_raf.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"myQuestions",anywheresoftware.b4a.keywords.Common.False);
if (_raf.getSize()>0) { 
mostCurrent._myquestion = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_raf.ReadB4XObject((long) (0)))));
_updatelvmyquestions2();
 };
anywheresoftware.b4a.keywords.Common.LogImpl("22490376","Loading cards took: "+BA.NumberToString((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_starttime))+"ms",0);
return "";
}
public static String  _readquestionswrongfromfile() throws Exception{
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;
Map _y = null;
int _i = 0;

_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_y = new Map();
_raf.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"myQuestionsWrong",anywheresoftware.b4a.keywords.Common.False);
if (_raf.getSize()>0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("22424838","Found",0);
mostCurrent._myquestionwrong = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_raf.ReadB4XObject((long) (0)))));
_updatelvmyquestions2wrong();
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("22424843","Not found",0);
 // no stored list yet: rebuild it from the answered questions
{
final int step9 = 1;
final int limit9 = (int) (mostCurrent._myquestion.getSize()-1);
for (_i = (int) (0) ; (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i = ((int)(0 + _i + step9)) ) {
_y = (Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._myquestion.Get(_i)));
anywheresoftware.b4a.keywords.Common.LogImpl("22424846","??? "+BA.ObjectToString(_y.Get((Object)("win")))+" - "+BA.ObjectToString(_y.Get((Object)("questionNum"))),0);
// Only a win value equal to Integer 0 counts here, so entries with any other win value land in
// neither the correct nor the wrong list.
if ((_y.Get((Object)("win"))).equals((Object)(0))) { 
mostCurrent._myquestionwrong.Add(_y.Get((Object)("questionNum")));};
 }
};
// Written before the view refresh, so the next start takes the file path instead of rebuilding.
_writequestionswrong2file();
_updatelvmyquestions2wrong();
 };
return "";
}
public static String  _readscoresfromfile() throws Exception{
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;

_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_raf.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"myScores",anywheresoftware.b4a.keywords.Common.False);
if (_raf.getSize()>0) { 
mostCurrent._myscoreslist = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_raf.ReadB4XObject((long) (0)))));
 };
return "";
}
public static String  _readsettingsfromfile() throws Exception{
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;

_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_raf.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mySettings",anywheresoftware.b4a.keywords.Common.False);
if (_raf.getSize()>0) { 
mostCurrent._mysettings = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_raf.ReadB4XObject((long) (0)))));
 };
return "";
}
}
