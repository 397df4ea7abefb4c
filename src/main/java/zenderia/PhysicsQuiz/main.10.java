package zenderia.PhysicsQuiz;

import android.app.Activity;
import android.view.KeyEvent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;
import b4a.example3.customlistview;

import java.lang.ref.WeakReference;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	static boolean afterFirstLayout;
	BALayout layout;
	public static BA processBA;
    ActivityWrapper _activity;
    public static String _correctanswer = "";
    public static String _myanswer = "";
    public static int _mydifficulty;
    public static String _myylh2 = "";
    public B4XViewWrapper.XUI _xui = null;
    public List _myquestion = null;
    public List _myquestioncorrect = null;
    public List _myquestionwrong = null;
    public List _myquestionsfriends = null;
    public List _myylhchecked = null;
    public List _mysettings = null;
    public customlistview _clvmyquestions = null;
    public b4xswitch _swshowsource = null;
    public b4xswitch _swshowchapter = null;
    public customlistview _clvmyquestionswrong = null;
    public customlistview _clvmyquestionscorrect = null;
    public customlistview _clvquestionsfriends = null;

public static String  _updatelvmyquestions() throws Exception{
mostCurrent._clvmyquestions._clear();
final int last = mostCurrent._myquestion.getSize() - 1;
// newest question first
for (int n = 0; n <= last; n++) {
int index = mostCurrent._myquestion.getSize() - 1 - n;
Map map = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._myquestion.Get(index));
// Entries without a "win" key get -1 before the value is converted to a number below.
if (map.Get("win") == null) {
map.Put("win", -1);
}
String text = BA.ObjectToString(map.Get("text"));
String date = BA.ObjectToString(map.Get("date"));
mostCurrent._clvmyquestions._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
		_createlistitem(text, date, BA.NumberToString(index + 1), (int) BA.ObjectToNumber(map.Get("win")),
		mostCurrent._clvmyquestions._asview().getWidth(), Common.DipToCurrent(70)).getObject()),
		map.getObject());
}
return "";
}
public static String  _updatelvmyquestions2() throws Exception{
mostCurrent._clvmyquestions._clear();
final int width = mostCurrent._clvmyquestions._asview().getWidth();
final int last = mostCurrent._myquestion.getSize() - 1;
for (int n = 0; n <= last; n++) {
int index = mostCurrent._myquestion.getSize() - 1 - n;
B4XViewWrapper panel = B4XViewWrapper.XUI.CreatePanel(processBA, "");
// Each item starts as an empty panel, the list's width by 70 dip, with the question map stored as
// the item's value.
panel.SetLayoutAnimated(0, 0, 0, width, Common.DipToCurrent(70));
mostCurrent._clvmyquestions._add(panel, mostCurrent._myquestion.Get(index));
}
return "";
}
public static String  _updatelvmyquestions2correct() throws Exception{
mostCurrent._clvmyquestionscorrect._clear();
final int width = mostCurrent._clvmyquestionscorrect._asview().getWidth();
final int last = mostCurrent._myquestioncorrect.getSize() - 1;
for (int n = 0; n <= last; n++) {
// Reading from the end shows the latest entry first; a stored 3 reads _myquestion.Get(2).
int index = mostCurrent._myquestioncorrect.getSize() - 1 - n;
B4XViewWrapper panel = B4XViewWrapper.XUI.CreatePanel(processBA, "");
panel.SetLayoutAnimated(0, 0, 0, width, Common.DipToCurrent(70));
// the list holds 1-based positions in _myquestion
mostCurrent._clvmyquestionscorrect._add(panel,
		mostCurrent._myquestion.Get((int) (BA.ObjectToNumber(mostCurrent._myquestioncorrect.Get(index)) - 1.0)));
}
return "";
}
public static String  _updatelvmyquestions2wrong() throws Exception{
mostCurrent._clvmyquestionswrong._clear();
final int width = mostCurrent._clvmyquestionswrong._asview().getWidth();
final int last = mostCurrent._myquestionwrong.getSize() - 1;
for (int n = 0; n <= last; n++) {
int index = mostCurrent._myquestionwrong.getSize() - 1 - n;
B4XViewWrapper panel = B4XViewWrapper.XUI.CreatePanel(processBA, "");
panel.SetLayoutAnimated(0, 0, 0, width, Common.DipToCurrent(70));
// the list holds 1-based positions in _myquestion
mostCurrent._clvmyquestionswrong._add(panel,
		mostCurrent._myquestion.Get((int) (BA.ObjectToNumber(mostCurrent._myquestionwrong.Get(index)) - 1.0)));
}
return "";
}
public static String  _updatelvmyquestionsfriends2() throws Exception{
mostCurrent._clvquestionsfriends._clear();
final int width = mostCurrent._clvquestionsfriends._asview().getWidth();
final int last = mostCurrent._myquestionsfriends.getSize() - 1;
for (int n = 0; n <= last; n++) {
int index = mostCurrent._myquestionsfriends.getSize() - 1 - n;
B4XViewWrapper panel = B4XViewWrapper.XUI.CreatePanel(processBA, "");
// Friends' items are 95 dip high, taller than the 70 dip used by the other lists.
panel.SetLayoutAnimated(0, 0, 0, width, Common.DipToCurrent(95));
mostCurrent._clvquestionsfriends._add(panel, mostCurrent._myquestionsfriends.Get(index));
}
return "";
}
/**
 * Sets the element and its whole subtree to the same state; missing, uninitialized or empty
 * Children lists end the recursion.
 */
public static String  _updaterecursive(_checkelement _element, boolean _checked) throws Exception{
_element.cb.setChecked(_checked);
if (_element.Children != null && _element.Children.IsInitialized() && _element.Children.getSize() > 0) {
final int last = _element.Children.getSize() - 1;
for (int n = 0; n <= last; n++) {
_checkelement _child = (_checkelement) _element.Children.Get(n);
_child.cb.setChecked(_checked);
_updaterecursive(_child, _checked);
}
}
return "";
}
/**
 * Unchecking always propagates to every ancestor, whereas checking climbs only while each parent
 * has all of its children checked.
 */
public static String  _updaterecursiveup(_checkelement _element, boolean _checked) throws Exception{
_element.cb.setChecked(_checked);
if (!_checked) {
if (_element.Parent != null) {
_element.Parent.cb.setChecked(_checked);
_updaterecursiveup(_element.Parent, _checked);
}
} else {
_checkelement _parent = _element.Parent;
if (_parent != null) {
// the parent gets checked only when all of its children are checked
final int last = _parent.Children.getSize() - 1;
boolean allChecked = true;
for (int n = 0; n <= last; n++) {
if (!((_checkelement) _parent.Children.Get(n)).cb.getChecked()) {
allChecked = false;
}
}
if (allChecked) {
_parent.cb.setChecked(true);
// A top-level parent is checked above but not recursed into, because it has no parent of its own
// to update.
if (_parent.Parent != null) {
_updaterecursiveup(_parent, _checked);
}
}
}
}
return "";
}
/**
 * The list is rebuilt in a fixed order: source switch, chapter switch, _myylh2, difficulty, then
 * the checked states. Whatever reads mySettings must use the same positions.
 */
public static String  _updatesettingsfile() throws Exception{
mostCurrent._mysettings.Clear();
mostCurrent._mysettings.Add(mostCurrent._swshowsource._getvalue());
mostCurrent._mysettings.Add(mostCurrent._swshowchapter._getvalue());
mostCurrent._mysettings.Add(_myylh2);
mostCurrent._mysettings.Add(_mydifficulty);
mostCurrent._mysettings.Add(mostCurrent._myylhchecked.getObject());
_writesettings2file();
return "";
}
public static String  _updateylh() throws Exception{
String sizes = BA.NumberToString(mostCurrent._myylhchecked.getSize()) + " <><> "
		+ BA.NumberToString(mostCurrent._clvylh._getsize());
Common.LogImpl("25767172", sizes, 0);
// Saved checkbox states are applied only when their count equals the number of list items;
// otherwise every checkbox keeps its current state.
if (mostCurrent._myylhchecked.getSize() == mostCurrent._clvylh._getsize()) {
Common.LogImpl("25767174", "in", 0);
final int last = mostCurrent._clvylh._getsize() - 1;
for (int n = 0; n <= last; n++) {
((_checkelement) mostCurrent._clvylh._getvalue(n)).cb
		.setChecked(BA.ObjectToBoolean(mostCurrent._myylhchecked.Get(n)));
}
}
return "";
}
public static String  _writecorrwrongans2file() throws Exception{
RandomAccessFile raf = new RandomAccessFile();
// Opened for writing in the internal directory; the object is written at position 0, so each call
// overwrites from the start of the file.
raf.Initialize(File.getDirInternal(), "myCorrWrongAns", false);
raf.WriteB4XObject(mostCurrent._mycorrwrongans.getObject(), 0L);
return "";
}
public static String  _writequestions2file() throws Exception{
RandomAccessFile raf = new RandomAccessFile();
raf.Initialize(File.getDirInternal(), "myQuestions", false);
raf.WriteB4XObject(mostCurrent._myquestion.getObject(), 0L);
return "";
}
public static String  _writequestionscorrect2file() throws Exception{
RandomAccessFile raf = new RandomAccessFile();
raf.Initialize(File.getDirInternal(), "myQuestionsCorrect", false);
raf.WriteB4XObject(mostCurrent._myquestioncorrect.getObject(), 0L);
return "";
}
public static String  _writequestionsfriends2file() throws Exception{
RandomAccessFile raf = new RandomAccessFile();
raf.Initialize(File.getDirInternal(), "myQuestionsFriends", false);
raf.WriteB4XObject(mostCurrent._myquestionsfriends.getObject(), 0L);
return "";
}
public static String  _writequestionswrong2file() throws Exception{
RandomAccessFile raf = new RandomAccessFile();
raf.Initialize(File.getDirInternal(), "myQuestionsWrong", false);
raf.WriteB4XObject(mostCurrent._myquestionwrong.getObject(), 0L);
return "";
}
public static String  _writescores2file() throws Exception{
RandomAccessFile raf = new RandomAccessFile();
raf.Initialize(File.getDirInternal(), "myScores", false);
raf.WriteB4XObject(mostCurrent._myscoreslist.getObject(), 0L);
return "";
}
public static String  _writesettings2file() throws Exception{
RandomAccessFile raf = new RandomAccessFile();
raf.Initialize(File.getDirInternal(), "mySettings", false);
raf.WriteB4XObject(mostCurrent._mysettings.getObject(), 0L);
return "";
}
/**
 * The clicked URL is taken as the chosen answer, and only then is the finish button enabled.
 */
public static String  _wv_click(String _url) throws Exception{
mostCurrent._btnfinished.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_myanswer = _url;
anywheresoftware.b4a.keywords.Common.LogImpl("23932164",_myanswer+"   -----  "+_correctanswer,0);
anywheresoftware.b4a.keywords.Common.LogImpl("23932166","click:"+_url,0);
return "";
}
    public static String _activity_pause(boolean UserClosed) throws Exception{
return "";
}
public static String  _btncreateresults_click() throws Exception{
return "";
}
public static String  _btncreatetable_click() throws Exception{
return "";
}
public static String  _btncreateusers_click() throws Exception{
return "";
}
public static String  _btndrop_click() throws Exception{
return "";
}
public static String  _btnsendquestion_click() throws Exception{
return "";
}
public static String  _button1_click() throws Exception{
return "";
}
public static void  _complete(int _result) throws Exception{
}
public static String  _imageview4_click() throws Exception{
return "";
}
public static String  _label3_click() throws Exception{
return "";
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _pnlempty_click() throws Exception{
return "";
}
public static String  _pnlloading2_click() throws Exception{
return "";
}
public static String  _pnlloading2_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Node of a checkbox tree: Children holds _checkelement items and Parent points one level up.
 */
public static class _checkelement{
public List Children;
public boolean IsInitialized;
public _checkelement Parent;
public B4XViewWrapper cb;
public float iHeight;
public int iType;
public String paragraph;
public String value;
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
 return BA.TypeToString(this, false);}
}
	/**
	 * Re-posts itself every 5 ms until the layout has a non-zero width, then pins its measured
	 * size into the LayoutParams and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event's sender, and the event name gets "_click"
			// appended.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, 
					"activity_keypress", false, keyCode);
			// A null or true result means the app handled the key. Otherwise Back closes the
			// activity, and any other key returns false so the system handles it.
			if (res == null || res == true) {
				return true;
			}
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
	static private class ResumeMessage implements Runnable {
		/**
		 * A weak reference, so a pending resume message does not keep a finished activity alive.
		 */
		private final WeakReference<Activity> activity;
		
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}

		public void run() {
            Activity a = activity.get();
            // The resume event is raised only if this instance is still the current one.
            if (mostCurrent != null && mostCurrent == a) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (main) Resume **");
                if (a != mostCurrent)
                    return;
			    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
            }
		}
		
	}
}
