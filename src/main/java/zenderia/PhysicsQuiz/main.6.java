package zenderia.PhysicsQuiz;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.TabStripViewPager;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import b4a.example3.customlistview;

import torveria.lineChartWrapper;
import torveria.pieChartWrapper;

import uk.co.martinpearman.b4a.webviewextras.WebViewExtras;

public class main extends Activity implements B4AActivity{
	/**
	 * Static handle to the instance that _globals and the click handlers write through. It starts
	 * as null, so any of that code reached before it is set fails.
	 */
	public static main mostCurrent;

/** One node of the checkable syllabus tree. */
public static class _checkelement {
 public boolean IsInitialized;
public List Children;
 public String value;
 public String paragraph;
 /**
  * The recursive collectors call cb.getChecked() on each element they read, so every such element
  * needs cb to hold a check box view.
  */
 public B4XViewWrapper cb;
 public _checkelement Parent;
 public int iType;
 public float iHeight;
/**
 * Parent is set to a fresh element whose Initialize is never called. So it is never null, but its
 * IsInitialized stays false until a real parent is assigned.
 */
public void Initialize() {
IsInitialized = true;
Children = new List();
value = "";
paragraph = "";
cb = new B4XViewWrapper();
Parent = new _checkelement();
iType = (int) (0);
iHeight = (float) (0);
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public LabelWrapper _lblname = null;
public ButtonWrapper _btncreatetable = null;
public anywheresoftware.b4a.objects.TabStripViewPager _tabstrip1 = null;
public EditTextWrapper _txtsendquestion = null;
public EditTextWrapper _txtsendchoise1 = null;
public ButtonWrapper _btnsendquestion = null;
public EditTextWrapper _txtquestion = null;
public EditTextWrapper _txtchoise1 = null;
public ButtonWrapper _btnquestion = null;
public WebViewWrapper _wvquestion = null;
/**
 * Static, so this field is shared by every main instance and keeps its value when mostCurrent is
 * replaced. _globals resets it to 0.
 */
public static int _qid = 0;
public ButtonWrapper _btna = null;
public ButtonWrapper _btnb = null;
public ButtonWrapper _btnc = null;
public ButtonWrapper _btnd = null;
public PanelWrapper _frmmain = null;
public PanelWrapper _frmmain2 = null;
public PanelWrapper _frmsettings = null;
public PanelWrapper _frmylh = null;
public PanelWrapper _frmstatistics = null;
public PanelWrapper _frmshowquestion = null;
public PanelWrapper _frmfriends = null;
public PanelWrapper _pnlquestion = null;
public PanelWrapper _pnlsettings = null;
public B4XViewWrapper.XUI _xui = null;
public static int _loggedin = 0;
public List _myquestion = null;
public List _myquestioncorrect = null;
public List _myquestionwrong = null;
public ListViewWrapper _lvmyquestions = null;
public WebViewExtras _wvextras = null;
public List _myquestionsfriends = null;
public ButtonWrapper _btnfinished = null;
public b4xloadingindicator _b4xloading = null;
public PanelWrapper _pnlempty = null;
public static String _myanswer = "";
public static int _myscore = 0;
public static String _correctanswer = "";
public static int _myquestionid = 0;
public static int _myquestionidshow = 0;
public static String _myquestiontextshow = "";
public static int _myquestionsfriendsnum2show = 0;
public Map _myquestionfriend = null;
public static String _myylh = "";
public static String _myylh2 = "";
public List _myylhchecked = null;
public static int _mydifficulty = 0;
public static int _myquestionstats_correct = 0;
public static int _myquestionstats_wrong = 0;
public static int _myqtype = 0;
public static String[] _months = null;
public static String[] _source = null;
public static String[] _difficulty = null;
public List _myscoreslist = null;
public static int _mycorrectans = 0;
public static int _mywrongans = 0;
public List _mycorrwrongans = null;
public List _mysettings = null;
public PanelWrapper _pnlscore = null;
public LabelWrapper _lblscore = null;
public LabelWrapper _lblscoretitle = null;
public PanelWrapper _pnlloading = null;
public customlistview _clvmyquestions = null;
public LabelWrapper _lblquestionfirstline = null;
public LabelWrapper _lblquestionsecondline = null;
public LabelWrapper _lblquestionnum = null;
public anywheresoftware.b4a.objects.WebViewWrapper _wvylh = null;
public B4XViewWrapper _cbylhitem = null;
public customlistview _clvylh = null;
public CompoundButtonWrapper.CheckBoxWrapper[] _cbylyarray = null;
public static boolean _cbuserchanged = false;
public LabelWrapper _lblylyitem = null;
public _checkelement _rootylh = null;
public _checkelement _rootylh2022 = null;
public _checkelement _rootylhall = null;
public LabelWrapper _lblylh = null;
public LabelWrapper _lblquestionstats = null;
public b4xloadingindicator _pnlloadingindicator = null;
public LabelWrapper _lblstatistics = null;
public static int _gamestate = 0;
public b4xloadingindicator _b4xloadingconnect = null;
public ButtonWrapper _btnstart = null;
public TabStripViewPager _tabstripstatistics = null;
public lineChartWrapper _mlinechart = null;
public pieChartWrapper _mpiechart = null;
public LabelWrapper _lblmyscore = null;
public LabelWrapper _lblposition = null;
public LabelWrapper _lblhighscore = null;
public PanelWrapper _btnemail = null;
public PanelWrapper _pnlemail = null;
public EditTextWrapper _txtemailsubject = null;
public EditTextWrapper _txtemailbody = null;
public WebViewWrapper _wvshowquestion = null;
public LabelWrapper _lblquestiontitle = null;
public LabelWrapper _lblquestioncorrect = null;
public List _friendsnewlist = null;
public static int _charsleft = 0;
public static int _shownquestionsid = 0;

/** Collects "(paragraph)" for every checked child below the element; the element's own check is ignored. */
public static String _getylhrecursive(_checkelement _element) throws Exception{
_checkelement _childelement = null;
int _i = 0;
String _partial_paragraph = "";
_childelement = new _checkelement();
// An element whose Children list is uninitialized or empty is treated as a leaf. The loop limit is
// read once before the loop, so children added during the walk are not visited.
if (_element.Children.IsInitialized() && _element.Children!= null && _element.Children.getSize()>0) { 
{
final int step9 = 1;
final int limit9 = (int) (_element.Children.getSize()-1);
for (_i = (int) (0) ; (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i = ((int)(0 + _i + step9))  ) {
_childelement = (_checkelement)(_element.Children.Get(_i));
if (_childelement.cb.getChecked()) { 
_partial_paragraph = _partial_paragraph+"("+_childelement.paragraph+")";
 };
_partial_paragraph = _partial_paragraph+_getylhrecursive(_childelement);
 }
};
 }else {
// A leaf adds nothing for itself here. Its paragraph was already added by its parent's loop, so
// adding it again would duplicate it.
if (_element.cb.getChecked()) { 
 };
 };
return _partial_paragraph;
}
/** Collects "(paragraph)" only for checked leaf elements. */
public static String _getylhrecursive2(_checkelement _element) throws Exception{
_checkelement _childelement = null;
int _i = 0;
String _partial_paragraph = "";
_childelement = new _checkelement();
if (_element.Children.IsInitialized() && _element.Children!= null && _element.Children.getSize()>0) { 
{
final int step4 = 1;
final int limit4 = (int) (_element.Children.getSize()-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4))  ) {
_childelement = (_checkelement)(_element.Children.Get(_i));
if (_childelement.cb.getChecked()) { 
 };
_partial_paragraph = _partial_paragraph+_getylhrecursive2(_childelement);
 }
};
 }else {
if (_element.cb.getChecked()) { 
_partial_paragraph = "("+_element.paragraph+")";
 };
 };
return _partial_paragraph;
}
/** Collects "(paragraph)" for the element and every descendant that is checked. */
public static String _getylhrecursive3(_checkelement _element) throws Exception{
_checkelement _childelement = null;
int _i = 0;
String _partial_paragraph = "";
_childelement = new _checkelement();
if (_element.cb.getChecked()) { 
_partial_paragraph = "("+_element.paragraph+")";
 };
if (_element.Children.IsInitialized() && _element.Children!= null && _element.Children.getSize()>0) { 
{
final int step9 = 1;
final int limit9 = (int) (_element.Children.getSize()-1);
for (_i = (int) (0) ; (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i = ((int)(0 + _i + step9))  ) {
_childelement = (_checkelement)(_element.Children.Get(_i));
_partial_paragraph = _partial_paragraph+_getylhrecursive3(_childelement);
 }
};
 };
return _partial_paragraph;
}

/** Sets the lookup tables and creates fresh wrappers for the activity's views and lists. */
public static String _globals() throws Exception{
// Twelve entries, indexed 0 to 11.
_months = new String[]{"\u0399\u03b1\u03bd", "\u03a6\u03b5\u03b2", "\u039c\u03ac\u03c1", "\u0391\u03c0\u03c1",
        "\u039c\u03ac\u03b9", "\u0399\u03bf\u03cd\u03bd", "\u0399\u03bf\u03cd\u03bb", "\u0391\u03cd\u03b3",
        "\u03a3\u03b5\u03c0", "\u039f\u03ba\u03c4", "\u039d\u03bf\u03ad", "\u0394\u03b5\u03ba"};
// Eight entries, indexed 0 to 7.
_source = new String[]{"", "\u03a0\u03b1\u03bd\u03b5\u03bb\u03bb\u03b1\u03b4\u03b9\u03ba\u03ad\u03c2",
        "Study4Exams", "\u03a4\u03c1\u03ac\u03c0\u03b5\u03b6\u03b1 \u0398\u03b5\u03bc\u03ac\u03c4\u03c9\u03bd",
        "\u039f\u0395\u03a6\u0395",
        "\u03a3\u03c7\u03bf\u03bb\u03b9\u03ba\u03cc \u03b2\u03b9\u03b2\u03bb\u03af\u03bf", "\u039a\u0395\u0395",
        ""};
// Three entries, indexed 0 to 2.
_difficulty = new String[]{"\u0395\u03cd\u03ba\u03bf\u03bb\u03b5\u03c2", "\u03a4\u03c5\u03c7\u03b1\u03af\u03b1",
        "\u0394\u03cd\u03c3\u03ba\u03bf\u03bb\u03b5\u03c2"};
mostCurrent._lblname = new LabelWrapper();
mostCurrent._btncreatetable = new ButtonWrapper();
mostCurrent._tabstrip1 = new TabStripViewPager();
mostCurrent._txtsendquestion = new EditTextWrapper();
mostCurrent._txtsendchoise1 = new EditTextWrapper();
mostCurrent._btnsendquestion = new ButtonWrapper();
mostCurrent._txtquestion = new EditTextWrapper();
mostCurrent._txtchoise1 = new EditTextWrapper();
mostCurrent._btnquestion = new ButtonWrapper();
mostCurrent._wvquestion = new WebViewWrapper();
_qid = 0;
mostCurrent._btna = new ButtonWrapper();
mostCurrent._btnb = new ButtonWrapper();
mostCurrent._btnc = new ButtonWrapper();
mostCurrent._btnd = new ButtonWrapper();
mostCurrent._frmmain = new PanelWrapper();
mostCurrent._frmmain2 = new PanelWrapper();
mostCurrent._frmsettings = new PanelWrapper();
mostCurrent._frmylh = new PanelWrapper();
mostCurrent._frmstatistics = new PanelWrapper();
mostCurrent._frmshowquestion = new PanelWrapper();
mostCurrent._frmfriends = new PanelWrapper();
mostCurrent._pnlquestion = new PanelWrapper();
mostCurrent._pnlsettings = new PanelWrapper();
mostCurrent._xui = new B4XViewWrapper.XUI();
_loggedin = 0;
mostCurrent._myquestion = new List();
mostCurrent._myquestioncorrect = new List();
mostCurrent._myquestionwrong = new List();
mostCurrent._lvmyquestions = new ListViewWrapper();
mostCurrent._wvextras = new WebViewExtras();
mostCurrent._myquestionsfriends = new List();
mostCurrent._btnfinished = new ButtonWrapper();
mostCurrent._b4xloading = new b4xloadingindicator();
mostCurrent._pnlempty = new PanelWrapper();
_myanswer = "";
_myscore = 0;
_correctanswer = "";
_myquestionid = 0;
_myquestionidshow = 0;
_myquestiontextshow = "";
_myquestionsfriendsnum2show = 0;
mostCurrent._myquestionfriend = new Map();
_myylh = "";
_myylh2 = "";
mostCurrent._myylhchecked = new List();
_mydifficulty = 0;
_myquestionstats_correct = 0;
_myquestionstats_wrong = 0;
_myqtype = 0;
mostCurrent._myscoreslist = new List();
_mycorrectans = 0;
_mywrongans = 0;
mostCurrent._mycorrwrongans = new List();
mostCurrent._mysettings = new List();
mostCurrent._pnlscore = new PanelWrapper();
mostCurrent._lblscore = new LabelWrapper();
mostCurrent._lblscoretitle = new LabelWrapper();
mostCurrent._pnlloading = new PanelWrapper();
mostCurrent._clvmyquestions = new customlistview();
mostCurrent._lblquestionfirstline = new LabelWrapper();
mostCurrent._lblquestionsecondline = new LabelWrapper();
mostCurrent._lblquestionnum = new LabelWrapper();
mostCurrent._wvylh = new WebViewWrapper();
mostCurrent._cbylhitem = new B4XViewWrapper();
mostCurrent._clvylh = new customlistview();
// The array length is zero, so the loop below creates no check boxes.
mostCurrent._cbylyarray = new CompoundButtonWrapper.CheckBoxWrapper[0];
for (int _i = 0; _i < mostCurrent._cbylyarray.length; _i++) {
mostCurrent._cbylyarray[_i] = new CompoundButtonWrapper.CheckBoxWrapper();
}
_cbuserchanged = false;
mostCurrent._lblylyitem = new LabelWrapper();
mostCurrent._rootylh = new _checkelement();
mostCurrent._rootylh2022 = new _checkelement();
mostCurrent._rootylhall = new _checkelement();
mostCurrent._lblylh = new LabelWrapper();
mostCurrent._lblquestionstats = new LabelWrapper();
mostCurrent._pnlloadingindicator = new b4xloadingindicator();
mostCurrent._lblstatistics = new LabelWrapper();
_gamestate = 0;
mostCurrent._b4xloadingconnect = new b4xloadingindicator();
mostCurrent._btnstart = new ButtonWrapper();
mostCurrent._tabstripstatistics = new TabStripViewPager();
mostCurrent._mlinechart = new lineChartWrapper();
mostCurrent._mpiechart = new pieChartWrapper();
mostCurrent._lblmyscore = new LabelWrapper();
mostCurrent._lblposition = new LabelWrapper();
mostCurrent._lblhighscore = new LabelWrapper();
mostCurrent._btnemail = new PanelWrapper();
mostCurrent._pnlemail = new PanelWrapper();
mostCurrent._txtemailsubject = new EditTextWrapper();
mostCurrent._txtemailbody = new EditTextWrapper();
mostCurrent._wvshowquestion = new WebViewWrapper();
mostCurrent._lblquestiontitle = new LabelWrapper();
mostCurrent._lblquestioncorrect = new LabelWrapper();
mostCurrent._lblquestionwrong = new LabelWrapper();
mostCurrent._txtquestionproblem = new EditTextWrapper();
mostCurrent._pnlquestionproblem = new PanelWrapper();
mostCurrent._imgvstatistics = new ImageViewWrapper();
mostCurrent._swshowsource = new b4xswitch();
mostCurrent._swshowchapter = new b4xswitch();
mostCurrent._lblshownquestions = new LabelWrapper();
_shownquestionsid = 0;
mostCurrent._clvmyquestionswrong = new customlistview();
mostCurrent._clvmyquestionscorrect = new customlistview();
mostCurrent._imgvshownquestionswrong = new ImageViewWrapper();
mostCurrent._imgvshownquestionscorrect = new ImageViewWrapper();
mostCurrent._imgvshownquestions = new ImageViewWrapper();
mostCurrent._lbldifficulty = new LabelWrapper();
mostCurrent._ivmessages_red = new ImageViewWrapper();
mostCurrent._ivmessages_black = new ImageViewWrapper();
mostCurrent._lblfriendfirstline = new LabelWrapper();
mostCurrent._lblfriendsecondline = new LabelWrapper();
mostCurrent._lblfriendnum = new LabelWrapper();
mostCurrent._friendsnewlist = new List();
mostCurrent._clvquestionsfriends = new customlistview();
mostCurrent._lblfriendthirdline = new LabelWrapper();
mostCurrent._ivcheck4friends = new ImageViewWrapper();
mostCurrent._lblshownquestionsfriends = new LabelWrapper();
mostCurrent._pnlloadingindicatorfriends = new b4xloadingindicator();
mostCurrent._pnlquestionfriend = new PanelWrapper();
mostCurrent._txtquestionfriend = new EditTextWrapper();
mostCurrent._btnhome2 = new ButtonWrapper();
mostCurrent._pnlloading2 = new PanelWrapper();
mostCurrent._pnlloadingindicator2 = new b4xloadingindicator();
mostCurrent._listemails = new List();
mostCurrent._svfriendsemails = new searchview();
mostCurrent._msvfriendsemails = new minisearchview();
mostCurrent._ivshowquestionproblempanel_pressed = new ImageViewWrapper();
mostCurrent._lblshowquestionproblempanel = new LabelWrapper();
mostCurrent._ivshowquestionfriendpanel_pressed = new ImageViewWrapper();
mostCurrent._lblshowquestionfriendpanel = new LabelWrapper();
mostCurrent._lblquestionfriendcharsleft = new LabelWrapper();
_charsleft = 0;
mostCurrent._pnlfriends = new PanelWrapper();
mostCurrent._lbluserposition = new LabelWrapper();
mostCurrent._lblusername = new LabelWrapper();
mostCurrent._lbluserscore = new LabelWrapper();
mostCurrent._clvallscores = new customlistview();
mostCurrent._lblallscores = new LabelWrapper();
mostCurrent._lbluserdiff = new LabelWrapper();
mostCurrent._dialog = new b4xdialog();
mostCurrent._base = new B4XViewWrapper();
mostCurrent._mywebview = new WebViewWrapper();
mostCurrent._lblylhshortname = new LabelWrapper();
mostCurrent._clvylhyears = new customlistview();
mostCurrent._lblylyyearitem = new LabelWrapper();
mostCurrent._lstylhfile = new List();
mostCurrent._mapylh = new Map();
mostCurrent._lblylhyearitemcb = new LabelWrapper();
mostCurrent._clvylh2022 = new customlistview();
mostCurrent._clvylhall = new customlistview();
return "";
}

public static String _imageview1_click() throws Exception{
// Loading empty HTML clears the question page before the frame switch.
mostCurrent._wvquestion.LoadHtml("");
// Same pattern as the other back handlers: _gamestate becomes _main2_page, then _opencloseframe
// gets frmmain2 first and the frame being left second.
_gamestate = _main2_page;
_opencloseframe(mostCurrent._frmmain2, mostCurrent._frmmain);
return "";
}

public static String _imageview2_click() throws Exception{
_gamestate = _main2_page;
_opencloseframe(mostCurrent._frmmain2, mostCurrent._frmstatistics);
return "";
}

public static String _imgvshownquestions_click() throws Exception{
// The three image handlers all forward to _lblshownquestions_click, so tapping an image acts the
// same as tapping the label.
_lblshownquestions_click();
return "";
}

public static String _imgvshownquestionscorrect_click() throws Exception{
_lblshownquestions_click();
return "";
}

public static String _imgvshownquestionswrong_click() throws Exception{
_lblshownquestions_click();
return "";
}

public static String _imgvstatistics_click() throws Exception{
// The statistics image forwards to the label handler, so both react to a tap the same way.
_lblstatistics_click();
return "";
}

public static boolean _isvalidemail(String _email) throws Exception{
return Regex.IsMatch(".+@.+\\..+", _email);
}

/** Asks the server for the current user's friends; the answer arrives through the "check4Friends" job. */
public static String _ivcheck4friends_click() throws Exception{
// Needs a signed-in user, since every form field is read from _auth.getCurrentUser(). The last
// argument wraps Common.Null rather than holding any file.
httpjob _job = new httpjob();
_job._initialize(processBA, "check4Friends", getObject());
_job._postmultipart("https://www.physicsquiz.example/PhysicsQuiz/v20friends_2023.php",
        Common.createMap(new Object[]{"name", "check4Friends", "uid", _auth.getCurrentUser().getUid(), "email",
        _auth.getCurrentUser().getEmail(), "username", _auth.getCurrentUser().getDisplayName(), "photourl",
        _auth.getCurrentUser().getPhotoUrl()}),
        (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
// Shown only after the request has been posted.
mostCurrent._pnlloadingindicatorfriends._show();
return "";
}

public static String _ivhome_click() throws Exception{
_gamestate = _main2_page;
_opencloseframe(mostCurrent._frmmain2, mostCurrent._frmfriends);
return "";
}

public static String _ivsettingsback_click() throws Exception{
_gamestate = _main2_page;
_opencloseframe(mostCurrent._frmmain2, mostCurrent._frmsettings);
return "";
}

public static String _ivshowquestionproblempanel_click() throws Exception{
// Returns without opening the panel when no user is signed in.
if (!_auth.getCurrentUser().IsInitialized()) {
return "";
}
_btnshowquestionproblempanel_click();
return "";
}
}
