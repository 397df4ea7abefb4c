package zenderia.PhysicsQuiz;

import android.app.Activity;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.FirebaseAuthWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.TabStripViewPager;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;
import b4a.example3.customlistview;

// The main activity: the startup sequence that lays out the frames and loads the saved data,
// and the click handler that deletes all questions.
public class main extends Activity implements B4AActivity{
	public static FirebaseAuthWrapper _auth = null;
	public static boolean _cbuserchanged = false;
	public static int _charsleft = 0;
	public static String[] _difficulty = null;
	public static int _gamestate = 0;
	public static int _main2_page = 0;
	public static int _mydifficulty = 0;
	public static String _myylh2 = "";
	public static int _shownquestionsid = 0;
	public static main mostCurrent;
	public static BA processBA;
    ActivityWrapper _activity;
	BA activityBA;
	public TabStripViewPager _tabstrip1 = null;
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
	public List _myquestion = null;
	public List _myquestioncorrect = null;
	public List _myquestionwrong = null;
	public List _myquestionsfriends = null;
	public List _myylhchecked = null;
	public List _myscoreslist = null;
	public List _mycorrwrongans = null;
	public List _mysettings = null;
	public customlistview _clvylh = null;
	public main._checkelement _rootylh = null;
	public LabelWrapper _lblstatistics = null;
	public ButtonWrapper _btnstart = null;
	public TabStripViewPager _tabstripstatistics = null;
	public EditTextWrapper _txtquestionproblem = null;
	public ImageViewWrapper _imgvstatistics = null;
	public b4xswitch _swshowsource = null;
	public b4xswitch _swshowchapter = null;
	public LabelWrapper _lblshownquestions = null;
	public LabelWrapper _lbldifficulty = null;
	public List _friendsnewlist = null;
	public EditTextWrapper _txtquestionfriend = null;
	public List _listemails = null;
	public minisearchview _msvfriendsemails = null;
	public b4xdialog _dialog = null;
	public B4XViewWrapper _base = null;
	public WebViewWrapper _mywebview = null;
/**
 * Activity_Create runs as a resumable state machine so it can wait for the privacy dialog. Each
 * resume call continues from the stored state, a return suspends it until WaitFor calls back, and
 * state -1 ends it.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(zenderia.PhysicsQuiz.main parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
zenderia.PhysicsQuiz.main parent;
boolean _firsttime;
RandomAccessFile _r = null;
String _text2 = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Every case sets the next state before breaking. Reordering the cases changes nothing, but
    // changing a target state changes the order in which the steps run.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// _auth is static, so it outlives the activity and is initialized only on the first creation. A
// recreated activity reuses the existing instance.
if (_firsttime) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_auth.Initialize(processBA,"auth");
 if (true) break;

case 4:
// Each frame follows the same order: add it full-size, load its layout, size it to the activity,
// then close it. The views used next come from these layouts, so each use must stay after the
// LoadLayout call that creates it.
this.state = 5;
parent.mostCurrent._frmmain.Initialize(mostCurrent.activityBA,"");
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._frmmain.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
parent.mostCurrent._frmmain.LoadLayout("Main",mostCurrent.activityBA);
parent.mostCurrent._frmmain.setHeight(parent.mostCurrent._activity.getHeight());
parent.mostCurrent._frmmain.setWidth(parent.mostCurrent._activity.getWidth());
_closeframe(parent.mostCurrent._frmmain);
// _tabstrip1 is only available once the Main layout has loaded, so these pages must follow it.
parent.mostCurrent._tabstrip1.LoadLayout("frmQuestion",BA.ObjectToCharSequence("Question"));
parent.mostCurrent._tabstrip1.LoadLayout("frmSendQuest",BA.ObjectToCharSequence("Create"));
parent.mostCurrent._tabstrip1.LoadLayout("frmConnect",BA.ObjectToCharSequence("Connect"));
parent.mostCurrent._tabstrip1.LoadLayout("frmTests",BA.ObjectToCharSequence("Tests"));
parent.mostCurrent._pnlquestion.LoadLayout("frmQuestion",mostCurrent.activityBA);
parent.mostCurrent._frmsettings.Initialize(mostCurrent.activityBA,"");
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._frmsettings.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
parent.mostCurrent._frmsettings.LoadLayout("frmSettings2",mostCurrent.activityBA);
parent.mostCurrent._frmsettings.setHeight(parent.mostCurrent._activity.getHeight());
parent.mostCurrent._frmsettings.setWidth(parent.mostCurrent._activity.getWidth());
_closeframe(parent.mostCurrent._frmsettings);
parent.mostCurrent._frmfriends.Initialize(mostCurrent.activityBA,"");
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._frmfriends.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
parent.mostCurrent._frmfriends.LoadLayout("frmFriends",mostCurrent.activityBA);
parent.mostCurrent._frmfriends.setHeight(parent.mostCurrent._activity.getHeight());
parent.mostCurrent._frmfriends.setWidth(parent.mostCurrent._activity.getWidth());
_closeframe(parent.mostCurrent._frmfriends);
parent.mostCurrent._friendsnewlist.Initialize();
parent.mostCurrent._frmstatistics.Initialize(mostCurrent.activityBA,"");
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._frmstatistics.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
parent.mostCurrent._frmstatistics.LoadLayout("frmStatistics",mostCurrent.activityBA);
parent.mostCurrent._frmstatistics.setHeight(parent.mostCurrent._activity.getHeight());
parent.mostCurrent._frmstatistics.setWidth(parent.mostCurrent._activity.getWidth());
_closeframe(parent.mostCurrent._frmstatistics);
// _tabstripstatistics comes from the frmStatistics layout above, so these pages must follow it.
parent.mostCurrent._tabstripstatistics.LoadLayout("frmGraph",BA.ObjectToCharSequence("Σκορ"));
parent.mostCurrent._tabstripstatistics.LoadLayout("frmPie",BA.ObjectToCharSequence("Στατιστικά"));
parent.mostCurrent._tabstripstatistics.LoadLayout("frmScores",BA.ObjectToCharSequence("Λίστα με τα σκορ"));
parent.mostCurrent._frmylh.Initialize(mostCurrent.activityBA,"");
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._frmylh.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
parent.mostCurrent._frmylh.LoadLayout("frmYlh",mostCurrent.activityBA);
parent.mostCurrent._frmylh.setHeight(parent.mostCurrent._activity.getHeight());
parent.mostCurrent._frmylh.setWidth(parent.mostCurrent._activity.getWidth());
_closeframe(parent.mostCurrent._frmylh);
parent.mostCurrent._frmshowquestion.Initialize(mostCurrent.activityBA,"");
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._frmshowquestion.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
parent.mostCurrent._frmshowquestion.LoadLayout("frmShowQuestion",mostCurrent.activityBA);
parent.mostCurrent._frmshowquestion.setHeight(parent.mostCurrent._activity.getHeight());
parent.mostCurrent._frmshowquestion.setWidth(parent.mostCurrent._activity.getWidth());
_closeframe(parent.mostCurrent._frmshowquestion);
// frmmain2 is added last and is the only frame opened, so it starts as the visible page. This
// matches _gamestate being set to _main2_page further down.
parent.mostCurrent._frmmain2.Initialize(mostCurrent.activityBA,"");
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._frmmain2.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
parent.mostCurrent._frmmain2.LoadLayout("Main2",mostCurrent.activityBA);
parent.mostCurrent._frmmain2.setHeight(parent.mostCurrent._activity.getHeight());
parent.mostCurrent._frmmain2.setWidth(parent.mostCurrent._activity.getWidth());
parent.mostCurrent._pnlsettings.setColor(parent.mostCurrent._xui.Color_Transparent);
_openframe(parent.mostCurrent._frmmain2);
// Each list is initialized before its read call, so an absent or empty file leaves an empty list
// rather than an uninitialized one.
parent.mostCurrent._myquestion.Initialize();
_readquestionsfromfile();
parent.mostCurrent._myquestionsfriends.Initialize();
_readquestionsfriendsfromfile();
parent.mostCurrent._myquestioncorrect.Initialize();
parent.mostCurrent._myquestionwrong.Initialize();
_readquestionscorrectfromfile();
_readquestionswrongfromfile();
_fillwebview();
parent.mostCurrent._myylhchecked.Initialize();
// Defaults: source, chapter, YLH, difficulty, checked YLH items
parent.mostCurrent._mysettings.Initialize();
parent.mostCurrent._mysettings.Add((Object)(Common.False));
parent.mostCurrent._mysettings.Add((Object)(Common.False));
parent.mostCurrent._mysettings.Add((Object)(_myylh2));
parent.mostCurrent._mysettings.Add((Object)(0));
parent.mostCurrent._mysettings.Add(parent.mostCurrent._myylhchecked.getObject());
// Padding only takes effect if this read leaves fewer than five entries. Index 4 is read
// unconditionally below, so a shorter list would fail there.
_readsettingsfromfile();
 if (true) break;

case 5:
// Pad settings read from a shorter file up to five entries
this.state = 16;
if (parent.mostCurrent._mysettings.getSize()==0) { 
this.state = 7;
}else if(parent.mostCurrent._mysettings.getSize()==1) { 
// For example, a one-entry file keeps its source flag and gets the chapter flag False, _myylh2,
// difficulty 0 and the checked-YLH list appended.
this.state = 9;
}else if(parent.mostCurrent._mysettings.getSize()==2) { 
this.state = 11;
}else if(parent.mostCurrent._mysettings.getSize()==3) { 
this.state = 13;
}else if(parent.mostCurrent._mysettings.getSize()==4) { 
this.state = 15;
}if (true) break;

case 7:
this.state = 16;
parent.mostCurrent._mysettings.Add((Object)(Common.False));
parent.mostCurrent._mysettings.Add((Object)(Common.False));
parent.mostCurrent._mysettings.Add((Object)(_myylh2));
parent.mostCurrent._mysettings.Add((Object)(0));
parent.mostCurrent._mysettings.Add(parent.mostCurrent._myylhchecked.getObject());
 if (true) break;

case 9:
this.state = 16;
parent.mostCurrent._mysettings.Add((Object)(Common.False));
parent.mostCurrent._mysettings.Add((Object)(_myylh2));
parent.mostCurrent._mysettings.Add((Object)(0));
parent.mostCurrent._mysettings.Add(parent.mostCurrent._myylhchecked.getObject());
 if (true) break;

case 11:
this.state = 16;
parent.mostCurrent._mysettings.Add((Object)(_myylh2));
parent.mostCurrent._mysettings.Add((Object)(0));
parent.mostCurrent._mysettings.Add(parent.mostCurrent._myylhchecked.getObject());
 if (true) break;

case 13:
this.state = 16;
parent.mostCurrent._mysettings.Add((Object)(0));
parent.mostCurrent._mysettings.Add(parent.mostCurrent._myylhchecked.getObject());
 if (true) break;

case 15:
this.state = 16;
parent.mostCurrent._mysettings.Add(parent.mostCurrent._myylhchecked.getObject());
 if (true) break;

case 16:
this.state = 17;
// The layout is 0 = source switch, 1 = chapter switch, 2 = YLH string, 3 = difficulty index, 4 =
// checked YLH list. Writers of the settings file must keep this order.
parent.mostCurrent._swshowsource._setvalue(BA.ObjectToBoolean(parent.mostCurrent._mysettings.Get((int) (0))));
parent.mostCurrent._swshowchapter._setvalue(BA.ObjectToBoolean(parent.mostCurrent._mysettings.Get((int) (1))));
_myylh2 = BA.ObjectToString(parent.mostCurrent._mysettings.Get((int) (2)));
// Entry 4 must hold a java.util.List. With the defaults it is the same list that _myylhchecked
// already wrapped.
parent.mostCurrent._myylhchecked = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) parent.mostCurrent._mysettings.Get((int) (4)));
Common.LogImpl("2131236","Ylh checked = "+BA.ObjectToString(parent.mostCurrent._myylhchecked),0);
_mydifficulty = (int) (BA.ObjectToNumber(parent.mostCurrent._mysettings.Get((int) (3))));
// The stored difficulty is used directly as an array index, so it must lie within the bounds of
// _difficulty.
parent.mostCurrent._lbldifficulty.setText(BA.ObjectToCharSequence(_difficulty[_mydifficulty]));
// The YLH list is built only after _myylh2 and _myylhchecked are restored, then updated and read
// back in that order.
parent.mostCurrent._rootylh = _createylh("YlhNew.txt",parent.mostCurrent._clvylh);
_updateylh();
_getylh();
// This is cleared only after the switches and YLH list have been set from saved settings.
_cbuserchanged = Common.False;
_gamestate = _main2_page;
parent.mostCurrent._myscoreslist.Initialize();
_readscoresfromfile();
// Counters for the connect and tests answers
parent.mostCurrent._mycorrwrongans.Initialize();
parent.mostCurrent._mycorrwrongans.Add((Object)(0));
parent.mostCurrent._mycorrwrongans.Add((Object)(0));
// The read may leave fewer than two counters, so case 17 pads the list back to two zeros.
_readcorrwrongansfromfile();
 if (true) break;

case 17:
this.state = 22;
if (parent.mostCurrent._mycorrwrongans.getSize()==0) { 
this.state = 19;
}else if(parent.mostCurrent._mycorrwrongans.getSize()==1) { 
this.state = 21;
}if (true) break;

case 19:
this.state = 22;
parent.mostCurrent._mycorrwrongans.Add((Object)(0));
parent.mostCurrent._mycorrwrongans.Add((Object)(0));
 if (true) break;

case 21:
this.state = 22;
parent.mostCurrent._mycorrwrongans.Add((Object)(0));
 if (true) break;

case 22:
this.state = 23;
parent.mostCurrent._lblstatistics.setEnabled(Common.False);
parent.mostCurrent._imgvstatistics.setEnabled(Common.False);
parent.mostCurrent._txtquestionproblem.setColor(Colors.White);
parent.mostCurrent._txtquestionfriend.setColor(Colors.White);
// Id 1 goes with the "(all)" label text set on the next line. The two must change together.
_shownquestionsid = (int) (1);
parent.mostCurrent._lblshownquestions.setText(BA.ObjectToCharSequence("   Απαντημένες ερωτήσεις (όλες)"));
_r = new RandomAccessFile();
// Opened read-write, so the file is not required to exist beforehand. A size of 0 is treated as no
// saved e-mail list.
_r.Initialize(File.getDirInternal(),"friendsEmails",Common.False);
parent.mostCurrent._listemails.Initialize();
if (true) break;

case 23:
this.state = 26;
if (_r.getSize()>0) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
// The saved list is read as one B4X object from offset 0. Until then _listemails is the empty list
// initialized above and the search view items are left unset.
parent.mostCurrent._listemails = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _r.ReadB4XObject((long) (0)));
parent.mostCurrent._msvfriendsemails._setitems(parent.mostCurrent._listemails);
 if (true) break;

case 26:
this.state = 27;
// This sets the starting character count to 40.
_charsleft = (int) (40);
if (true) break;

case 27:
this.state = 32;
// A signed-in user skips the privacy dialog and goes straight to the signed-in handler.
if (_auth.getCurrentUser().IsInitialized()) { 
this.state = 29;
}else {
this.state = 31;
}if (true) break;

case 29:
this.state = 32;
_auth_signedin(_auth.getCurrentUser());
parent.mostCurrent._btnstart.setText(BA.ObjectToCharSequence("Έναρξη ερωτήσεων"));
 if (true) break;

case 31:
// Not signed in: show the privacy notice, then start the Google sign-in
this.state = 32;
parent.mostCurrent._base = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (parent.mostCurrent._activity.getObject())));
parent.mostCurrent._dialog._initialize(mostCurrent.activityBA,parent.mostCurrent._base);
parent.mostCurrent._mywebview.Initialize(mostCurrent.activityBA,"");
parent.mostCurrent._mywebview.setZoomEnabled(Common.False);
// The web view takes 80% of the activity width and 40% of its height. On a 1080×1920 activity, for
// example, it is 864×768.
parent.mostCurrent._mywebview.setWidth((int) (parent.mostCurrent._activity.getWidth()*0.80));
parent.mostCurrent._mywebview.setHeight((int) (parent.mostCurrent._activity.getHeight()*0.40));
_text2 = File.GetText(File.getDirAssets(),"privacy.html");
parent.mostCurrent._mywebview.LoadHtml(_text2);
// The sub suspends here and resumes in state 33 once the dialog raises "complete".
Common.WaitFor("complete", processBA, this, parent.mostCurrent._dialog._showcustom((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(parent.mostCurrent._mywebview.getObject()))),"OK","",""));
this.state = 33;
return;
case 33:
this.state = 32;
// The dialog result is stored but not tested. Sign-in starts whichever way the dialog closes.
_result = (Integer) result[0];
_auth.SignInWithGoogle(processBA);
// The start button shows a "please wait" text until sign-in completes.
parent.mostCurrent._btnstart.setText(BA.ObjectToCharSequence("Παρακαλώ περιμένετε..."));
 if (true) break;

case 32:
this.state = -1;
;
if (true) break;
            }
        }
    }
}
/**
 * This is a resumable sub so the click can wait for the asynchronous confirmation box without
 * blocking the UI thread.
 */
public static class ResumableSub_btnDeleteQuestions_Click extends BA.ResumableSub {
public ResumableSub_btnDeleteQuestions_Click(zenderia.PhysicsQuiz.main parent) {
this.parent = parent;
}
zenderia.PhysicsQuiz.main parent;
Object _sf = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// "Yes" is the positive button, cancel is empty and "No" is the negative button. Passing a null
// bitmap shows no icon, and the final False sets the box's cancelable flag.
_sf = Common.Msgbox2Async(BA.ObjectToCharSequence("Διαγραφή όλων των ερωτήσεων;"),BA.ObjectToCharSequence("Προσοχή!"),"Ναι","","Όχι",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(Common.Null))),processBA,Common.False);
Common.WaitFor("msgbox_result", processBA, this, _sf);
this.state = 5;
return;
case 5:
// After the answer arrives, control returns to the check in state 1.
this.state = 1;
_result = (Integer) result[0];
;
if (true) break;

case 1:
this.state = 4;
// Only the positive answer clears the questions. "No" or any other result ends the sub without
// changes.
if (_result==DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_clearquestions();
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;
            }
        }
    }
}
}
