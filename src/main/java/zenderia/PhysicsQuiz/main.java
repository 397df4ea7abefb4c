/*
 * Runs the quiz app's single activity. It hosts every screen as a full-size panel and switches
 * between them, fetches questions and scores from HTTP endpoints, renders questions as HTML in web
 * views, and keeps answered questions, scores and settings in files in the internal directory. The
 * Android lifecycle methods drive the BA runtime, which raises named events such as
 * activity_create, activity_keypress and jobdone; these land in the static underscore methods.
 * Shared state lives in static fields and on the instance held in mostCurrent, and _gamestate
 * records which panel is open so the back key can act on it. Activity_Create must run first: it
 * builds the panels, loads the stored lists and restores the settings before the chapter tree and
 * the sign-in state are used. Server replies arrive in _jobdone, matched by job name, and update
 * lists, labels and files.
 */
package zenderia.PhysicsQuiz;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.FirebaseAuthWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.TabStripViewPager;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;
import anywheresoftware.b4j.object.JavaObject;
import b4a.example.dateutils;
import b4a.example3.customlistview;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import torveria.lineChartWrapper;
import torveria.pieChartWrapper;
import uk.co.martinpearman.b4a.webviewextras.WebViewExtras;

/**
 * The static handlers keep their state in static fields or on the instance referenced by
 * mostCurrent. That is how code running from events, timers and HTTP replies reaches the views of
 * whichever activity instance is in front at that moment.
 */
public class main extends Activity implements B4AActivity {

    /**
     * One node of the chapter tree shown in the checkbox lists. value is the text on the row,
     * paragraph is the key that chapter strings are matched against, iType picks the row colours,
     * iHeight multiplies the base row height, and cb holds the row's checkbox once the row has
     * been built.
     */
    public static class _checkelement {
        public List Children;
        public boolean IsInitialized;
        public _checkelement Parent;
        public B4XViewWrapper cb;
        public float iHeight;
        public int iType;
        public String paragraph;
        public String value;

        /**
         * Gives an empty, initialized node: no children, empty strings, zero type and height.
         */
        public void Initialize() {
            this.IsInitialized = true;
            this.Children = new List();
            this.value = "";
            this.paragraph = "";
            this.cb = new B4XViewWrapper();
            // Parent starts as a fresh, uninitialized element rather than null. Elements built by
            // _newylhitem get the parent passed in instead, which is null for the root of a tree
            // read from file.
            this.Parent = new _checkelement();
            this.iType = 0;
            this.iHeight = 0f;
        }

        @Override
        public String toString() {
            // Lets log calls print the node's fields in the runtime's usual type format.
            return BA.TypeToString(this, false);
        }
    }

    // Polls until the layout has been measured, then fixes its size and continues the creation.
    static class WaitForLayout implements Runnable {
        /**
         * Reposted every 5 ms by itself until the layout has a width, then finishes the work that
         * onCreate could not do before the views were measured.
         */
        @Override
        public void run() {
            // A run that comes after the layout was already handled returns at once, so the
            // creation step below happens only once per onCreate.
            if (main.afterFirstLayout) {
                return;
            }
            // The activity may have been paused and cleared before measuring finished; with no
            // current instance there is nothing left to size.
            if (main.mostCurrent == null) {
                return;
            }
            // Width stays 0 until the first layout pass. The check repeats every 5 ms until the
            // layout has been measured.
            if (main.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // The measured height and width are written into the layout params, so the layout
            // keeps exactly that size from now on instead of being measured again.
            main.mostCurrent.layout.getLayoutParams().height = main.mostCurrent.layout.getHeight();
            main.mostCurrent.layout.getLayoutParams().width = main.mostCurrent.layout.getWidth();
            // Set before afterFirstLayout runs, so any repeat of this runnable that is still
            // queued stops at the first check.
            main.afterFirstLayout = true;
            main.mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Routes a menu item click to the BA event named eventName plus "_click", with the item's
     * title passed as the sender.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            main.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            // Returning true marks the click as consumed, so the platform does no further handling
            // of the item.
            return true;
        }
    }

    /**
     * Raises activity_keypress for a key code. It is called either at once through runDirectly, or
     * later through run with the code stored in kc.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            // The event returns a Boolean. A null result falls through to the final return and
            // counts as handled, while an explicit false lets the default behaviour below apply.
            Boolean handled = (Boolean) main.processBA.raiseEvent2(main.this._activity, false, "activity_keypress", false, keyCode);
            if (handled != null && !handled) {
                // When the event code does not take the back key, the activity finishes here,
                // which is the platform's default reaction to back.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    main.this.finish();
                    return true;
                }
                // Other unhandled keys return false, so onKeyDown passes them on to the
                // superclass.
                return false;
            }
            return true;
        }
    }

    /**
     * Delivers activity_resume through the handler after onResume, but only if the activity the
     * message was made for is still the current one.
     */
    private static class ResumeMessage implements Runnable {
        /**
         * Weak, so a message still waiting in the queue does not keep a finished activity in
         * memory.
         */
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            main mostCurrent = main.mostCurrent;
            // Compares against the live instance; if a newer activity became current in between,
            // this message does nothing.
            if (mostCurrent != null && mostCurrent == activity.get()) {
                main.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (main) Resume **");
                // Checked again after the state change and the log call, so the resume event never
                // reaches an instance that has stopped being current in the meantime.
                if (mostCurrent != main.mostCurrent) {
                    return;
                }
                main.processBA.raiseEvent(mostCurrent._activity, "activity_resume", null);
            }
        }
    }

    /**
     * Firebase authentication object for the whole process. Activity_Create initializes it only on
     * the first create, and most handlers ask it for the current user before they talk to the
     * server.
     */
    public static FirebaseAuthWrapper _auth;
    /**
     * True while _cbylhitem_checkedchange pushes a change up to the ancestors, so the change
     * events that this causes return at the handler's guard.
     */
    public static boolean _cbuserchanged;
    public static int _charsleft;
    /**
     * Correct choice of the question on screen, kept as a string so it can be compared directly
     * with _myanswer when the answer is submitted.
     */
    public static String _correctanswer = "";
    public static String[] _difficulty;
    public static int _friends_page;
    /**
     * Id of the open screen, one of the page constants set in _process_globals (1 to 9). It stays
     * 0 until Activity_Create sets the main menu, and the back key and several buttons branch on
     * it.
     */
    public static int _gamestate;
    public static int _loggedin;
    public static int _main2_page;
    /**
     * Points per question type, indexed by qtype: type 2 earns 1, type 3 earns 2 and type 4 earns
     * 3. Positions 0 and 1 are 0.
     */
    public static int[] _marking;
    /**
     * Short month names used by _fixdate; index 0 belongs to month number 01.
     */
    public static String[] _months;
    /**
     * Choice number the user last tapped on the question page, set by _wv_click from the page
     * script.
     */
    public static String _myanswer = "";
    public static int _mycorrectans;
    /**
     * Index into _difficulty, cycled 0, 1, 2 by _pnldifficulty_click, saved in settings and sent
     * with each question request.
     */
    public static int _mydifficulty;
    public static int _myqtype;
    public static int _myquestionid;
    /**
     * Id of the question opened on the show page; problem reports and friend messages sent from
     * that page carry it.
     */
    public static int _myquestionidshow;
    /**
     * 1-based number of the friend message being answered. Its entry is at index num - 1 of
     * _myquestionsfriends and its row at index size - num of the friend list.
     */
    public static int _myquestionsfriendsnum2show;
    /**
     * Server counts of right answers for the question on screen, loaded by _showquestionsub and
     * raised by one in getResults when this answer was right.
     */
    public static int _myquestionstats_correct;
    /**
     * Server count of wrong answers for the question on screen, raised by one in getResults when
     * this answer was wrong.
     */
    public static int _myquestionstats_wrong;
    public static String _myquestiontextshow = "";
    /**
     * Points from the last submitted answer: the _marking value for its type when right, -1 when
     * wrong.
     */
    public static int _myscore;
    public static int _mywrongans;
    /**
     * Concatenated "(paragraph)" keys of the checked leaf chapters, sent with every question
     * request.
     */
    public static String _myylh = "";
    /**
     * Concatenated "(paragraph)" keys of every checked node, kept in the settings file.
     */
    public static String _myylh2 = "";
    /**
     * Id of the question being answered, sent together with the answer in the finished2 request.
     */
    public static int _qid;
    public static int _question_page;
    public static int _question_page_from_friends;
    public static int _settings_page;
    public static int _show_question_page;
    public static int _show_question_page_from_friends;
    /**
     * Which answered list is showing: 1 all, 2 correct, 3 wrong. _lblshownquestions_click advances
     * it and _updatelblshownquestions reads it.
     */
    public static int _shownquestionsid;
    /**
     * Source names indexed by a question's source field; _checksource returns an empty string for
     * an index past the end.
     */
    public static String[] _source;
    public static int _statistics_page;
    public static int _ylh_page;
    /**
     * Set once WaitForLayout has handled the measured layout, and reset by each onCreate.
     */
    static boolean afterFirstLayout;
    public static boolean dontPause;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * True until the first activity_create of this process has been raised; it is passed to
     * Activity_Create as FirstTime.
     */
    static boolean isFirst = true;
    /**
     * Instance now in front, or null while paused. The static handlers go through it to reach
     * views and per-activity lists.
     */
    public static main mostCurrent;
    /**
     * Instance that paused without finishing; the next onCreate finishes it if it is still alive,
     * so only one copy stays.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide runtime object. The first onCreate creates it and later activity instances
     * reuse it.
     */
    public static BA processBA;
    private static boolean processGlobalsRun;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached answer to whether activity_keypress exists; null means it has not been looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public LabelWrapper _lblname = null;
    public ButtonWrapper _btncreatetable = null;
    public TabStripViewPager _tabstrip1 = null;
    public EditTextWrapper _txtsendquestion = null;
    public EditTextWrapper _txtsendchoise1 = null;
    public ButtonWrapper _btnsendquestion = null;
    public EditTextWrapper _txtquestion = null;
    public EditTextWrapper _txtchoise1 = null;
    public ButtonWrapper _btnquestion = null;
    public WebViewWrapper _wvquestion = null;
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
    /**
     * Every question shown to the user, in the order shown. Entry i carries questionNum i + 1,
     * which the correct and wrong lists use as a pointer.
     */
    public List _myquestion = null;
    /**
     * questionNum values of questions answered right; each is a 1-based position in _myquestion.
     */
    public List _myquestioncorrect = null;
    /**
     * questionNum values of questions answered wrong; each is a 1-based position in _myquestion.
     */
    public List _myquestionwrong = null;
    public ListViewWrapper _lvmyquestions = null;
    public WebViewExtras _wvextras = null;
    /**
     * Friend messages in arrival order, so message number n sits at index n - 1.
     */
    public List _myquestionsfriends = null;
    public ButtonWrapper _btnfinished = null;
    public b4xloadingindicator _b4xloading = null;
    public PanelWrapper _pnlempty = null;
    /**
     * Friend message last tapped. Its sender and texts are copied onto the question fetched for it
     * in the GetQuestionFriend reply.
     */
    public Map _myquestionfriend = null;
    /**
     * Checked state of each row of _clvylh, in row order. It is saved as the fifth setting and
     * restored by _updateylh.
     */
    public List _myylhchecked = null;
    /**
     * _score entries, one appended after each result, drawn as the line chart.
     */
    public List _myscoreslist = null;
    /**
     * Two entries, the server's correct total then its wrong total, drawn as the pie chart.
     */
    public List _mycorrwrongans = null;
    /**
     * Five settings in fixed positions: source switch, chapter switch, _myylh2, difficulty and the
     * checked rows list.
     */
    public List _mysettings = null;
    public PanelWrapper _pnlscore = null;
    public LabelWrapper _lblscore = null;
    public LabelWrapper _lblscoretitle = null;
    public PanelWrapper _pnlloading = null;
    public customlistview _clvmyquestions = null;
    public LabelWrapper _lblquestionfirstline = null;
    public LabelWrapper _lblquestionsecondline = null;
    public LabelWrapper _lblquestionnum = null;
    public WebViewWrapper _wvylh = null;
    public B4XViewWrapper _cbylhitem = null;
    public customlistview _clvylh = null;
    public CompoundButtonWrapper.CheckBoxWrapper[] _cbylyarray = null;
    public LabelWrapper _lblylyitem = null;
    /**
     * Root of the tree built from YlhNew.txt; it serves chapter lookups for headings and footers
     * and is the source of _myylh.
     */
    public _checkelement _rootylh = null;
    public _checkelement _rootylh2022 = null;
    public _checkelement _rootylhall = null;
    public LabelWrapper _lblylh = null;
    public LabelWrapper _lblquestionstats = null;
    public b4xloadingindicator _pnlloadingindicator = null;
    public LabelWrapper _lblstatistics = null;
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
    public LabelWrapper _lblquestionwrong = null;
    public EditTextWrapper _txtquestionproblem = null;
    public PanelWrapper _pnlquestionproblem = null;
    public ImageViewWrapper _imgvstatistics = null;
    public b4xswitch _swshowsource = null;
    public b4xswitch _swshowchapter = null;
    public LabelWrapper _lblshownquestions = null;
    public customlistview _clvmyquestionswrong = null;
    public customlistview _clvmyquestionscorrect = null;
    public ImageViewWrapper _imgvshownquestionswrong = null;
    public ImageViewWrapper _imgvshownquestionscorrect = null;
    public ImageViewWrapper _imgvshownquestions = null;
    public LabelWrapper _lbldifficulty = null;
    public ImageViewWrapper _ivmessages_red = null;
    public ImageViewWrapper _ivmessages_black = null;
    public LabelWrapper _lblfriendfirstline = null;
    public LabelWrapper _lblfriendsecondline = null;
    public LabelWrapper _lblfriendnum = null;
    public List _friendsnewlist = null;
    public customlistview _clvquestionsfriends = null;
    public LabelWrapper _lblfriendthirdline = null;
    public ImageViewWrapper _ivcheck4friends = null;
    public LabelWrapper _lblshownquestionsfriends = null;
    public b4xloadingindicator _pnlloadingindicatorfriends = null;
    public PanelWrapper _pnlquestionfriend = null;
    public EditTextWrapper _txtquestionfriend = null;
    public ButtonWrapper _btnhome2 = null;
    public PanelWrapper _pnlloading2 = null;
    public b4xloadingindicator _pnlloadingindicator2 = null;
    /**
     * Friend addresses entered before, offered as suggestions in the address field and saved in
     * the friendsEmails file.
     */
    public List _listemails = null;
    public searchview _svfriendsemails = null;
    public minisearchview _msvfriendsemails = null;
    public ImageViewWrapper _ivshowquestionproblempanel_pressed = null;
    public LabelWrapper _lblshowquestionproblempanel = null;
    public ImageViewWrapper _ivshowquestionfriendpanel_pressed = null;
    public LabelWrapper _lblshowquestionfriendpanel = null;
    public LabelWrapper _lblquestionfriendcharsleft = null;
    public PanelWrapper _pnlfriends = null;
    public LabelWrapper _lbluserposition = null;
    public LabelWrapper _lblusername = null;
    public LabelWrapper _lbluserscore = null;
    public customlistview _clvallscores = null;
    public LabelWrapper _lblallscores = null;
    public LabelWrapper _lbluserdiff = null;
    public b4xdialog _dialog = null;
    public B4XViewWrapper _base = null;
    public WebViewWrapper _mywebview = null;
    public LabelWrapper _lblylhshortname = null;
    public customlistview _clvylhyears = null;
    public LabelWrapper _lblylyyearitem = null;
    public List _lstylhfile = null;
    public Map _mapylh = null;
    public LabelWrapper _lblylhyearitemcb = null;
    public customlistview _clvylh2022 = null;
    public customlistview _clvylhall = null;
    public dateutils _dateutils = null;
    public starter _starter = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

    /**
     * Creates or reuses the process runtime, sets up a full-screen content layout, and defers the
     * rest of the creation until the layout has been measured.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set before anything else, so the handlers and WaitForLayout work on this instance.
        mostCurrent = this;
        // The first activity in the process creates the shared runtime and loads its event subs;
        // later instances reuse the one that exists.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "zenderia.PhysicsQuiz", "zenderia.PhysicsQuiz.main"))
                    .loadHtSubs(getClass());
            // Stores the display density so that layouts are scaled for this screen.
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            // A previous instance that paused without finishing is finished here, so it does not
            // stay alive next to the new one.
            WeakReference<Activity> previousOne = main.previousOne;
            if (previousOne != null) {
                Activity activity = previousOne.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (main).");
                    activity.finish();
                }
            }
        }
        // The runtime counts as paused until the layout is ready and activity_resume has been
        // raised.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window features must be requested before setContentView, which is why these two calls
        // come first.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Cleared until afterFirstLayout creates this activity's own BA object.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        // Reset so that WaitForLayout runs the creation again for this instance.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The layout wait is posted here only when the helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Second half of the creation, run once the layout has a size: it builds the activity's BA,
     * initializes globals and raises the create and resume events.
     */
    private void afterFirstLayout() {
        // A newer instance may have replaced this one while it waited for the layout; the stale
        // one then does nothing.
        if (this != mostCurrent) {
            return;
        }
        // The activity-level BA ties events and views to this layout, and processBA keeps only a
        // weak reference to it.
        activityBA = new BA(this, layout, main.processBA, "zenderia.PhysicsQuiz", "zenderia.PhysicsQuiz.main");
        main.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // View ids start again from 0 for the views of this instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the creation is first reported to the shell with the objects it needs, and
        // the activity wrapper is then rebuilt for it.
        if (BA.isShellModeRuntimeCheck(main.processBA)) {
            if (isFirst) {
                main.processBA.raiseEvent2(null, true, "SHELL", false);
            }
            BA processBA = main.processBA;
            processBA.raiseEvent2(null, true, "CREATE", true, "zenderia.PhysicsQuiz.main", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run once per process; the globals event then recreates the per-activity
        // fields in _globals.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        // activity_create runs Activity_Create with FirstTime taken from isFirst, which turns
        // false only after this call.
        main.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // Activity_Create may have left the activity or replaced it, so resume is raised only if
        // this instance is still current.
        if (this != mostCurrent) {
            return;
        }
        main.processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        main.processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached by reflection on API level 11 and later, so menu items
        // added during the create are shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when the event code handles
            // activity_actionbarhomeclick; the action bar and its method are looked up by
            // reflection.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu completely and skips the registered items.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        ArrayList<B4AMenuItem> menuItems = this.menuItems;
        // Without registered items there is no menu to show.
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem item : menuItems) {
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null) {
                menuItem.setIcon(item.drawable);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                try {
                    // Items flagged for the bar are shown there when the bar has room.
                    if (item.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Event names are lowercased with the runtime's locale so they match the lowercase
            // names of the event subs.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's home button raises activity_actionbarhomeclick; other items go to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The event is raised only when the event code has a handler for it.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return main.class;
    }

    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        // A hook may consume the key before the event code sees it.
        if (processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            return true;
        }
        // The sub lookup is done on the first key press and cached for the rest of this instance's
        // life.
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // the back key is handled after the current event
            if (kc == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // The back key is consumed now by returning true; the posted runnable decides
                // later whether the activity finishes.
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = kc;
                BA.handler.post(delayed);
                return true;
            }
            // Other keys are raised at once, and a handled key is reported as consumed.
            if (new HandleKeyDelayed().runDirectly(kc)) {
                return true;
            }
        }
        return super.onKeyDown(kc, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            // A null result also counts as handled, so the superclass is skipped.
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent to the event code.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        // Pauses the runtime and notifies the event code, but only for the current instance once
        // creation has finished.
        super.onPause();
        // A pause that comes before afterFirstLayout created the activity wrapper has no event
        // code state to notify.
        if (_activity == null) {
            return;
        }
        // Only the current instance reports the pause; a stale one returns here.
        if (this != mostCurrent) {
            return;
        }
        // Open message boxes are dismissed before the pause is reported.
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            // UserClosed is passed as true when the activity is finishing.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // With dontPause set, the event is raised but the runtime stays active and mostCurrent is
        // kept.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance that is not finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The remembered instance is dropped when any instance is destroyed.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Becomes current again at once, so handlers that run from now on reach this instance.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first start activityBA is still null and afterFirstLayout raises resume itself;
        // later resumes go through the posted ResumeMessage.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results are passed to the runtime first and then to any hook.
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raising "globals" runs _globals, which recreates every per-activity field of the current
        // instance.
        processBA.raiseEvent2(null, true, "globals", false, null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One activity_permissionresult event is raised per permission. The two arrays are assumed
        // to have the same length.
        for (int index = 0; index < permissions.length; index++) {
            Object[] eventArgs = {permissions[index], grantResults[index] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, eventArgs);
        }
    }

    public static boolean isAnyActivityVisible() {
        // True between onResume and onPause of a current instance.
        return mostCurrent != null;
    }

    /**
     * Starts the Activity_Create state machine. It returns at its first wait and continues when
     * the dialog completes.
     */
    public static void _activity_create(boolean firstTime) throws Exception {
        new ResumableSub_Activity_Create(null, firstTime).resume(processBA, null);
    }


    public static boolean _activity_keypress(int _keycode) throws Exception {
        // BA.switchObjectToInt returns the position of the first matching value, or -1; only the
        // back key, position 0, is handled.
        switch (BA.switchObjectToInt(_keycode, Common.KeyCodes.KEYCODE_BACK)) {
            case 0: {
                // Positions follow the argument order, not the page ids: 0 main menu, 1 chapter
                // page, 2 question page, 3 settings, 4 statistics, 5 show page, 6 friends, 7
                // question from a friend, 8 show page from friends.
                switch (BA.switchObjectToInt(_gamestate, _main2_page, _ylh_page, _question_page, _settings_page, _statistics_page, _show_question_page, _friends_page, _question_page_from_friends, _show_question_page_from_friends)) {
                    case 0: {
                        // On the main menu back finishes the activity. The break leads to return
                        // false, so the key is not reported as consumed.
                        mostCurrent._activity.Finish();
                        break;
                    }
                    case 1: {
                        // Back on the chapter page saves the checks exactly as the save button
                        // does, then returns to the main menu.
                        _btnsaveylh_click();
                        return true;
                    }
                    case 2: {
                        // The question page is blanked before leaving it, so an old question is
                        // not seen on the next visit.
                        mostCurrent._wvquestion.LoadHtml("");
                        _gamestate = _main2_page;
                        _opencloseframe(mostCurrent._frmmain2, mostCurrent._frmmain);
                        return true;
                    }
                    case 3: {
                        _gamestate = _main2_page;
                        _opencloseframe(mostCurrent._frmmain2, mostCurrent._frmsettings);
                        return true;
                    }
                    case 4: {
                        _gamestate = _main2_page;
                        _opencloseframe(mostCurrent._frmmain2, mostCurrent._frmstatistics);
                        return true;
                    }
                    case 5: {
                        // Leaving the show page closes both side panels, empties their fields and
                        // resets the panel buttons' look, the same as the back button on that
                        // page.
                        mostCurrent._pnlquestionfriend.setVisible(false);
                        mostCurrent._pnlquestionproblem.setVisible(false);
                        mostCurrent._txtquestionproblem.setText(BA.ObjectToCharSequence(""));
                        mostCurrent._txtquestionfriend.setText(BA.ObjectToCharSequence(""));
                        mostCurrent._msvfriendsemails._textfield.setText(BA.ObjectToCharSequence(""));
                        mostCurrent._ivshowquestionfriendpanel_pressed.setVisible(false);
                        mostCurrent._lblshowquestionfriendpanel.setTextColor(Common.Colors.White);
                        mostCurrent._ivshowquestionproblempanel_pressed.setVisible(false);
                        mostCurrent._lblshowquestionproblempanel.setTextColor(Common.Colors.White);
                        mostCurrent._wvshowquestion.LoadHtml("");
                        _gamestate = _main2_page;
                        _opencloseframe(mostCurrent._frmmain2, mostCurrent._frmshowquestion);
                        return true;
                    }
                    case 6: {
                        _gamestate = _main2_page;
                        _opencloseframe(mostCurrent._frmmain2, mostCurrent._frmfriends);
                        return true;
                    }
                    case 7: {
                        // A question opened from a friend message returns to the friends page, not
                        // to the main menu.
                        _gamestate = _friends_page;
                        _opencloseframe(mostCurrent._frmfriends, mostCurrent._frmmain);
                        return true;
                    }
                    case 8: {
                        mostCurrent._pnlquestionfriend.setVisible(false);
                        mostCurrent._pnlquestionproblem.setVisible(false);
                        mostCurrent._txtquestionproblem.setText(BA.ObjectToCharSequence(""));
                        mostCurrent._txtquestionfriend.setText(BA.ObjectToCharSequence(""));
                        mostCurrent._msvfriendsemails._textfield.setText(BA.ObjectToCharSequence(""));
                        mostCurrent._ivshowquestionfriendpanel_pressed.setVisible(false);
                        mostCurrent._lblshowquestionfriendpanel.setTextColor(Common.Colors.White);
                        mostCurrent._ivshowquestionproblempanel_pressed.setVisible(false);
                        mostCurrent._lblshowquestionproblempanel.setTextColor(Common.Colors.White);
                        mostCurrent._wvshowquestion.LoadHtml("");
                        _gamestate = _friends_page;
                        _opencloseframe(mostCurrent._frmfriends, mostCurrent._frmshowquestion);
                        return true;
                    }
                    // A state that matches no page, such as the initial 0, shows a message box and
                    // lets the key go on to the default handling.
                    default: {
                        Common.MsgboxAsync(BA.ObjectToCharSequence("notloaded"), BA.ObjectToCharSequence("test"), processBA);
                    }
                }
                ;
                break;
            }
        }
        ;
        return false;
    }

    public static String _activity_resume() throws Exception {
        // Each resume checks Google Play services; the check may prompt the user to make them
        // available, and the result is only logged.
        Common.LogImpl("2196609", ">>> " + BA.ObjectToString(_checkforgoogleplayservices()), 0);
        return "";
    }

    /**
     * Raised by the auth object when a user signs in, and called directly from Activity_Create
     * when a user is already signed in. It enables statistics and registers the user with the
     * server.
     */
    public static String _auth_signedin(FirebaseAuthWrapper.FirebaseUserWrapper _user) throws Exception {
        Common.LogImpl("2327681", "SignedIn: " + _user.getDisplayName(), 0);
        mostCurrent._lblname.setText(BA.ObjectToCharSequence("Hello: " + _user.getDisplayName()));
        mostCurrent._btnstart.setText(BA.ObjectToCharSequence("Έναρξη ερωτήσεων"));
        mostCurrent._lblstatistics.setEnabled(true);
        mostCurrent._imgvstatistics.setEnabled(true);
        httpjob _jd = new httpjob();
        _jd._initialize(processBA, "add", getObject());
        // The reply goes to the "add" case of _jobdone, which shows the red messages icon when the
        // server returns a non-empty array.
        _jd._postmultipart("https://www.quizserver.example/PhysicsQuiz/v20_2023.php", Common.createMap(new Object[] {
                "name", "addUser",
                "uid", _auth.getCurrentUser().getUid(),
                "email", _auth.getCurrentUser().getEmail(),
                "username", _auth.getCurrentUser().getDisplayName(),
                "photourl", _auth.getCurrentUser().getPhotoUrl()
        }), (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));

        return "";
    }

    public static String _btback_click() throws Exception {
        // Leaving the chapter page this way does not save the checks; the save button and the back
        // key do.
        _gamestate = _main2_page;
        _opencloseframe(mostCurrent._frmmain2, mostCurrent._frmylh);
        return "";
    }

    public static String _btbackfromshow_click() throws Exception {
        // Clears everything the show page displayed or had typed into it, then returns to the
        // screen it was opened from: friends when _gamestate says so, the main menu otherwise.
        mostCurrent._wvshowquestion.LoadHtml("");
        mostCurrent._lblquestiontitle.setText(BA.ObjectToCharSequence(""));
        mostCurrent._lblquestionwrong.setText(BA.ObjectToCharSequence(""));
        mostCurrent._lblquestioncorrect.setText(BA.ObjectToCharSequence(""));
        mostCurrent._pnlquestionfriend.setVisible(false);
        mostCurrent._pnlquestionproblem.setVisible(false);
        mostCurrent._txtquestionproblem.setText(BA.ObjectToCharSequence(""));
        mostCurrent._txtquestionfriend.setText(BA.ObjectToCharSequence(""));
        mostCurrent._msvfriendsemails._textfield.setText(BA.ObjectToCharSequence(""));
        mostCurrent._ivshowquestionfriendpanel_pressed.setVisible(false);
        mostCurrent._lblshowquestionfriendpanel.setTextColor(Common.Colors.White);
        mostCurrent._ivshowquestionproblempanel_pressed.setVisible(false);
        mostCurrent._lblshowquestionproblempanel.setTextColor(Common.Colors.White);
        if (_gamestate == _show_question_page_from_friends) {
            _gamestate = _friends_page;
            _opencloseframe(mostCurrent._frmfriends, mostCurrent._frmshowquestion);
        } else {
            _gamestate = _main2_page;
            _opencloseframe(mostCurrent._frmmain2, mostCurrent._frmshowquestion);
        }
        return "";
    }

    public static String _btnbackfromylh_click() throws Exception {
        _btnsaveylh_click();
        return "";
    }

    public static String _btncheck4ylh_click() throws Exception {
        // Sends the user's identity with a fixed "current" value; the "ylh" case of _jobdone shows
        // the returned short name or reports that nothing needed updating.
        httpjob _jd = new httpjob();

        _jd._initialize(processBA, "ylh", getObject());
        _jd._postmultipart("https://www.quizserver.example/vylh.php", Common.createMap(new Object[]{
                "name", "check",
                "current", "2021",
                "uid", _auth.getCurrentUser().getUid(),
                "email", _auth.getCurrentUser().getEmail(),
                "username", _auth.getCurrentUser().getDisplayName(),
                "photourl", _auth.getCurrentUser().getPhotoUrl()
        }), (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
        return "";
    }

    public static String _btnclearquestions_click() throws Exception {
        // Clears without asking; _btndeletequestions_click asks first.
        _clearquestions();
        return "";
    }

    public static void _btndeletequestions_click() throws Exception {
        // Runs the confirmation state machine; nothing is cleared unless the user confirms.
        new ResumableSub_btnDeleteQuestions_Click(null).resume(processBA, null);
    }

    public static void _btndeletequestionsfriends_click() throws Exception {
        new ResumableSub_btnDeleteQuestionsFriends_Click(null).resume(processBA, null);
    }

    public static String _btnemail_click() throws Exception {
        _email_click();
        return "";
    }

    public static String _btnfinished_click() throws Exception {
        // Finishing is disabled and the loading indicator and blocking panel are shown until the
        // getResults reply arrives and hides them.
        mostCurrent._btnfinished.setEnabled(false);
        mostCurrent._b4xloading._show();
        mostCurrent._pnlempty.setVisible(true);
        // Answers to a friend's question update that message; any other answer updates the newest
        // entry of the user's own list.
        if (_gamestate == _question_page_from_friends) {
            // Message number n is at index n - 1 of the friend list.
            Map _myq = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._myquestionsfriends.Get(_myquestionsfriendsnum2show - 1));
            _myq.Put("answer", _myanswer);
            int _correctanswered = (int) BA.ObjectToNumber(_myq.Get("stats_correct"));
            int _wronganswered = (int) BA.ObjectToNumber(_myq.Get("stats_wrong"));
            // stats_total counts every answer, right or wrong.
            _myq.Put("stats_total", (int) BA.ObjectToNumber(_myq.Get("stats_total")) + 1);
            // Both sides are strings, the tapped row number from the page script and the text of
            // the "correct" field, so "3" equals "3" when the third row is right.
            if ((_myanswer).equals(_correctanswer)) {
                // The score comes from _marking by question type, so a right type 3 answer scores
                // 2.
                _myscore = _marking[(int) BA.ObjectToNumber(_myq.Get("qtype"))];
                _myq.Put("win", 1);
                _myq.Put("stats_correct", _correctanswered + 1);
                // the answered item is counted from the end of the list
                mostCurrent._clvquestionsfriends._replaceat(mostCurrent._clvquestionsfriends._getsize() - _myquestionsfriendsnum2show, (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createfrienditem(BA.ObjectToString(_myq.Get("email_from")), BA.ObjectToString(_myq.Get("message")), BA.ObjectToString(_myq.Get("text")), BA.NumberToString(_myquestionsfriendsnum2show), 1, mostCurrent._clvquestionsfriends._asview().getWidth(), Common.DipToCurrent(95)).getObject()), Common.DipToCurrent(95), _myq.getObject());

            } else {
                // A wrong answer costs one point whatever the type.
                _myscore = -1;
                _myq.Put("win", 0);
                _myq.Put("stats_wrong", _wronganswered + 1);

                // Row index is size - num: with 5 rows, message 5 is row 0 and message 1 is row 4,
                // because new messages are inserted at the top.
                mostCurrent._clvquestionsfriends._replaceat(mostCurrent._clvquestionsfriends._getsize() - _myquestionsfriendsnum2show, (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createfrienditem(BA.ObjectToString(_myq.Get("email_from")), BA.ObjectToString(_myq.Get("message")), BA.ObjectToString(_myq.Get("text")), BA.NumberToString(_myquestionsfriendsnum2show), 0, mostCurrent._clvquestionsfriends._asview().getWidth(), Common.DipToCurrent(95)).getObject()), Common.DipToCurrent(95), _myq.getObject());

            }
            // The updated map is written back at its index and the whole friend list is saved.
            mostCurrent._myquestionsfriends.Set(_myquestionsfriendsnum2show - 1, _myq.getObject());
            _writequestionsfriends2file();

            httpjob _jd = new httpjob();

            // The reply goes to the getResults case, which shows the score panel and hides the
            // loading indicator.
            _jd._initialize(processBA, "getResults", getObject());
            _jd._postmultipart("https://www.quizserver.example/PhysicsQuiz/v20_2023.php", Common.createMap(new Object[]{
                    "name", "finished2",
                    "email", _auth.getCurrentUser().getEmail(),
                    "qid", _qid,
                    "myscore", _myscore,
                    "myanswer", _myanswer
            }), (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));


        }
        //Questions from my questions
        else {
            // The question being answered is the last one appended by _showquestionsub.
            Map _myq = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._myquestion.Get(mostCurrent._myquestion.getSize() - 1));
            _myq.Put("answer", _myanswer);
            int _correctanswered = (int) BA.ObjectToNumber(_myq.Get("stats_correct"));
            int _wronganswered = (int) BA.ObjectToNumber(_myq.Get("stats_wrong"));
            _myq.Put("stats_total", (int) BA.ObjectToNumber(_myq.Get("stats_total")) + 1);
            if ((_myanswer).equals(_correctanswer)) {
                _myscore = _marking[(int) BA.ObjectToNumber(_myq.Get("qtype"))];
                _myq.Put("win", 1);
                _myq.Put("stats_correct", _correctanswered + 1);
                // Inserted at the top, so the newest right answer leads the correct list.
                mostCurrent._clvmyquestionscorrect._insertat(0, (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createlistitem(BA.ObjectToString(_myq.Get("text")), BA.ObjectToString(_myq.Get("date")), BA.ObjectToString(_myq.Get("questionNum")), 1, mostCurrent._clvmyquestionscorrect._asview().getWidth(), Common.DipToCurrent(70)).getObject()), _myq.getObject());
                // The list stores questionNum, the question's 1-based position in _myquestion.
                mostCurrent._myquestioncorrect.Add(_myq.Get("questionNum"));
                _writequestionscorrect2file();
                _updatelblshownquestions();
            } else {
                _myscore = -1;
                _myq.Put("win", 0);
                _myq.Put("stats_wrong", _wronganswered + 1);
                // Wrong answers are inserted at the top of the wrong list in the same way.
                mostCurrent._clvmyquestionswrong._insertat(0, (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createlistitem(BA.ObjectToString(_myq.Get("text")), BA.ObjectToString(_myq.Get("date")), BA.ObjectToString(_myq.Get("questionNum")), 0, mostCurrent._clvmyquestionswrong._asview().getWidth(), Common.DipToCurrent(70)).getObject()), _myq.getObject());
                mostCurrent._myquestionwrong.Add(_myq.Get("questionNum"));
                _writequestionswrong2file();
                _updatelblshownquestions();
            }
            // The answered map replaces the last entry, so its win and stats are kept with the
            // question.
            mostCurrent._myquestion.Set(mostCurrent._myquestion.getSize() - 1, _myq.getObject());
            Common.LogImpl("21507436", BA.ObjectToString(_myq), 0);
            // Row 0 of the main list shows the newest question; it is rebuilt so its number takes
            // the new win colour.
            _updatelastlistitem();
            _writequestions2file();
            httpjob _jd = new httpjob();

            _jd._initialize(processBA, "getResults", getObject());
            _jd._postmultipart("https://www.quizserver.example/PhysicsQuiz/v20_2023.php", Common.createMap(new Object[]{
                    "name", "finished2",
                    "email", _auth.getCurrentUser().getEmail(),
                    "qid", _qid,
                    "myscore", _myscore,
                    "myanswer", _myanswer
            }), (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
        }
        return "";
    }

    public static String _btnhome_click() throws Exception {
        // Blanks the question page, then returns to friends for friend questions or to the main
        // menu otherwise.
        mostCurrent._wvquestion.LoadHtml("");
        if (_gamestate == _question_page_from_friends) {
            _gamestate = _friends_page;
            _opencloseframe(mostCurrent._frmfriends, mostCurrent._frmmain);
        } else {
            _gamestate = _main2_page;
            _opencloseframe(mostCurrent._frmmain2, mostCurrent._frmmain);
        }
        return "";
    }

    public static String _btnhome2_click() throws Exception {
        _btnhome_click();
        return "";
    }

    public static String _btnquestion_click() throws Exception {
        // Asks the server for a question that matches the checked chapters and the difficulty,
        // showing the loading panel meanwhile.
        httpjob _jd = new httpjob();
        //needs to display loading
        if ((_auth.getCurrentUser().IsInitialized()) == false) {
            return "";
        }
        mostCurrent._pnlscore.setVisible(false);
        mostCurrent._pnlloading.setVisible(true);
        mostCurrent._pnlloadingindicator._show();

        // The reply goes to the GetQuestion case; an empty array there returns to the main menu
        // with a message.
        _jd._initialize(processBA, "GetQuestion", getObject());
        Common.LogImpl("21310731", "uid = " + _auth.getCurrentUser().getUid(), 0);
        _jd._postmultipart("https://www.quizserver.example/PhysicsQuiz/v20_2023.php", Common.createMap(new Object[]{
                "name", "get2",
                "email", _auth.getCurrentUser().getEmail(),
                "ylh", _myylh,
                "difficulty", _mydifficulty
        }), (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
        // Finishing stays disabled until _wv_click records a tapped choice.
        mostCurrent._btnfinished.setEnabled(false);
        return "";
    }

    public static String _btnsaveylh_click() throws Exception {
        _checkelement _element;

        // The snapshot is taken in row order, the same order _updateylh uses to restore it.
        mostCurrent._myylhchecked.Clear();
        int last = mostCurrent._clvylh._getsize() - 1;
        for (int index = 0; index <= last; index++) {
            _element = (_checkelement) mostCurrent._clvylh._getvalue(index);
            mostCurrent._myylhchecked.Add(_element.cb.getChecked());
            Common.LogImpl("25636104", BA.ObjectToString(_element.cb.getChecked()), 0);
        }
        // Recomputes both chapter strings and writes the settings file before returning to the
        // main menu.
        _getylh();
        _gamestate = _main2_page;
        _opencloseframe(mostCurrent._frmmain2, mostCurrent._frmylh);
        return "";
    }

    public static String _btnsendemail_click() throws Exception {
        _email_click();
        return "";
    }

    public static void _btnsendquestionfriend_click() throws Exception {
        new ResumableSub_btnSendQuestionFriend_Click(null).resume(processBA, null);
    }

    public static void _btnsendquestionproblem_click() throws Exception {
        new ResumableSub_btnSendQuestionProblem_Click(null).resume(processBA, null);
    }

    public static String _btnsettings1_click() throws Exception {
        // Toggles between the main menu and the settings page, depending on which one is open now.
        if (_gamestate == _main2_page) {
            //main2->settings
            _gamestate = _settings_page;
            _opencloseframe(mostCurrent._frmsettings, mostCurrent._frmmain2);
        } else {
            //settings->main2
            _gamestate = _main2_page;
            _opencloseframe(mostCurrent._frmmain2, mostCurrent._frmsettings);
        }
        return "";
    }

    public static String _btnshowquestionproblempanel_click() throws Exception {
        // Toggles the problem panel. Opening it closes the friend panel, so only one is open, and
        // marks the problem button in orange.
        if (mostCurrent._pnlquestionproblem.getVisible()) {
            mostCurrent._pnlquestionproblem.setVisible(false);
            mostCurrent._ivshowquestionproblempanel_pressed.setVisible(false);
            mostCurrent._lblshowquestionproblempanel.setTextColor(Colors.White);
        } else {
            mostCurrent._pnlquestionfriend.setVisible(false);
            mostCurrent._pnlquestionproblem.setVisible(true);
            mostCurrent._ivshowquestionfriendpanel_pressed.setVisible(false);
            mostCurrent._lblshowquestionfriendpanel.setTextColor(Colors.White);
            mostCurrent._ivshowquestionproblempanel_pressed.setVisible(true);
            mostCurrent._lblshowquestionproblempanel.setTextColor(Colors.RGB(255, 96, 0));
        }
        return "";
    }

    public static void _btnsignin_click() throws Exception {
        new ResumableSub_btnSignIn_Click(null).resume(processBA, null);
    }

    public static String _btnsignout_click() throws Exception {
        // Signs out of Google; the statistics controls are not disabled here.
        _auth.SignOutFromGoogle();
        mostCurrent._lblname.setText(BA.ObjectToCharSequence("Goodbye!"));
        return "";
    }

    public static void _btnstart_click() throws Exception {
        new ResumableSub_btnStart_Click(null).resume(processBA, null);
    }

    public static String _button3_click() throws Exception {
        _auth.SignOutFromGoogle();
        return "";
    }

    public static String _cbylhitem_checkedchange(boolean checked) throws Exception {
        // Ignore change events raised while the tree is being updated programmatically
        if (!_cbuserchanged) {
            // The sender is the checkbox that changed. Its tag is the list it belongs to, set in
            // _createylhitem2, so one handler serves all three chapter lists.
            CompoundButtonWrapper.CheckBoxWrapper checkBox = (CompoundButtonWrapper.CheckBoxWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.CheckBoxWrapper(),
                    (CheckBox) Common.Sender(mostCurrent.activityBA));
            customlistview listView = (customlistview) checkBox.getTag();
            int index = listView._getitemfromview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    Common.Sender(mostCurrent.activityBA)));
            // The element stored as the row's value is the tree node behind this checkbox.
            _checkelement element = (_checkelement) listView._getvalue(index);
            Common.LogImpl("25111821", element.value, 0);
            // Checking or unchecking a row applies the same state to every row below it.
            _updaterecursive(element, checked);
            // The flag wraps the upward pass, so the change events it causes return at the guard
            // above.
            _cbuserchanged = true;
            // Unchecking clears each ancestor; checking sets a parent only when all of its
            // children are checked.
            _updaterecursiveup(element, checked);
            _cbuserchanged = false;
        }
        return "";
    }

    public static boolean _checkforgoogleplayservices() throws Exception {
        // Reaches the GoogleApiAvailability singleton by reflection.
        JavaObject staticObject = new JavaObject();
        JavaObject apiAvailability = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                staticObject.InitializeStatic("com.google.android.gms.common.GoogleApiAvailability")
                .RunMethod("getInstance", (Object[]) Common.Null));
        JavaObject context = new JavaObject();
        context.InitializeContext(processBA);
        // A status other than 0, which means success, asks the platform to make the services
        // available and reports false.
        if (!apiAvailability.RunMethod("isGooglePlayServicesAvailable", new Object[]{context.getObject()}).equals(0)) {
            apiAvailability.RunMethod("makeGooglePlayServicesAvailable", new Object[]{context.getObject()});
            return false;
        }
        return true;
    }

    public static String _checksource(int index) throws Exception {
        // Maps a question's source number to its name. An index past the end gives an empty
        // string: with eight names, 8 returns "".
        String[] sources = _source;
        if (index > sources.length - 1) {
            return "";
        }
        return sources[index];
    }

    public static String _clearquestions() throws Exception {
        // Empties the three own-question lists, saves each empty file, rebuilds the list views and
        // the counter heading, then shows a toast.
        mostCurrent._myquestion.Clear();
        mostCurrent._myquestionwrong.Clear();
        mostCurrent._myquestioncorrect.Clear();
        _writequestions2file();
        _writequestionscorrect2file();
        _writequestionswrong2file();
        _updatelvmyquestions2();
        _updatelvmyquestions2correct();
        _updatelvmyquestions2wrong();
        _updatelblshownquestions();
        Common.ToastMessageShow(BA.ObjectToCharSequence("\u0394\u03b9\u03b1\u03b3\u03c1\u03ac\u03c6\u03b7\u03ba\u03b1\u03bd..."),
                false);
        return "";
    }

    public static String _clearquestionsfriends() throws Exception {
        // Empties the friend messages, saves the empty file and rebuilds the friend list.
        mostCurrent._myquestionsfriends.Clear();
        _writequestionsfriends2file();
        _updatelvmyquestionsfriends2();
        Common.ToastMessageShow(BA.ObjectToCharSequence("\u0394\u03b9\u03b1\u03b3\u03c1\u03ac\u03c6\u03b7\u03ba\u03b1\u03bd..."),
                false);
        return "";
    }

    public static String _closeframe(PanelWrapper frame) throws Exception {
        // Hides the panel and disables every view inside it, so controls on a hidden screen do not
        // react.
        frame.setVisible(false);
        BA.IterableList views = frame.GetAllViewsRecursive();
        int size = views.getSize();
        for (int index = 0; index < size; index++) {
            ((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) views.Get(index)))
                    .setEnabled(false);
        }
        return "";
    }

    public static String _clvallscores_visiblerangechanged(int firstIndex, int lastIndex) throws Exception {
        // Lazily load item layouts for the visible range plus a margin of 20 items
        int last = (int) Common.Min(lastIndex + 20, mostCurrent._clvallscores._getsize() - 1);
        // Worked numbers: with rows 5 to 12 visible out of 100, rows 0 to 32 are filled; rows that
        // already have views are skipped.
        for (int index = (int) Common.Max(0, firstIndex - 20); index <= last; index++) {
            B4XViewWrapper panel = mostCurrent._clvallscores._getpanel(index);
            // An empty panel has not been filled yet; the getAllScores reply adds bare panels.
            if (panel.getNumberOfViews() == 0) {
                Map item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                        (java.util.Map) mostCurrent._clvallscores._getvalue(index));
                // Loading the layout fills the label fields set on the next lines, so those texts
                // land in this row.
                panel.LoadLayout("cellScoreItem", mostCurrent.activityBA);
                mostCurrent._lblusername.setText(BA.ObjectToCharSequence("\u03a7\u03c1\u03ae\u03c3\u03c4\u03b7\u03c2 "
                        + BA.ObjectToString(item.Get("i"))));
                // The user's own row is labelled as such and coloured dark green; other rows show
                // their score difference.
                if (item.Get("me").equals(1)) {
                    mostCurrent._lblusername.setText(BA.ObjectToCharSequence("\u0395\u03b3\u03ce ("
                            + BA.ObjectToString(item.Get("i")) + ")"));
                    panel.setColor(Colors.ARGB(255, 0, 100, 0));
                } else {
                    int diff = (int) BA.ObjectToNumber(item.Get("diff"));
                    // diff is that user's score minus this user's: ahead shows red with a plus
                    // sign, behind shows green, equal shows plain.
                    if (diff > 0) {
                        mostCurrent._lbluserdiff.setTextColor(Colors.Red);
                        mostCurrent._lbluserdiff.setText(BA.ObjectToCharSequence("+" + BA.NumberToString(diff)));
                    } else if (diff < 0) {
                        mostCurrent._lbluserdiff.setTextColor(Colors.Green);
                        mostCurrent._lbluserdiff.setText(BA.ObjectToCharSequence(Integer.valueOf(diff)));
                    } else {
                        mostCurrent._lbluserdiff.setText(BA.ObjectToCharSequence(Integer.valueOf(diff)));
                    }
                }
                int position = (int) BA.ObjectToNumber(item.Get("position"));
                // Position tiers pick the badge colour: top 10, 25, 50, 100 and then doubling up
                // to 3200. Positions beyond 3200 keep the layout's colour.
                if (position <= 10) {
                    mostCurrent._lbluserposition.setColor(Colors.ARGB(255, 218, 165, 32));
                } else if (position <= 25) {
                    mostCurrent._lbluserposition.setColor(Colors.ARGB(255, 197, 179, 88));
                } else if (position <= 50) {
                    mostCurrent._lbluserposition.setColor(Colors.ARGB(255, 153, 76, 0));
                } else if (position <= 100) {
                    mostCurrent._lbluserposition.setColor(Colors.ARGB(255, 153, 153, 0));
                } else if (position <= 200) {
                    mostCurrent._lbluserposition.setColor(Colors.ARGB(255, 51, 102, 0));
                } else if (position <= 400) {
                    mostCurrent._lbluserposition.setColor(Colors.ARGB(255, 0, 102, 102));
                } else if (position <= 800) {
                    mostCurrent._lbluserposition.setColor(Colors.ARGB(255, 0, 76, 153));
                } else if (position <= 1600) {
                    mostCurrent._lbluserposition.setColor(Colors.ARGB(255, 255, 102, 102));
                } else if (position <= 3200) {
                    mostCurrent._lbluserposition.setColor(Colors.ARGB(255, 153, 0, 0));
                }
                mostCurrent._lbluserposition.setText(BA.ObjectToCharSequence("#" + BA.NumberToString(position)));
                mostCurrent._lbluserscore.setText(BA.ObjectToCharSequence(item.Get("s")));
            }
        }
        return "";
    }

    public static String _clvmyquestions_itemclick(int index, Object value) throws Exception {
        // Opens the tapped question read-only on the show page.
        _showquestion((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) value));
        _gamestate = _show_question_page;
        _opencloseframe(mostCurrent._frmshowquestion, mostCurrent._frmmain2);
        return "";
    }

    public static String _clvmyquestions_visiblerangechanged(int firstIndex, int lastIndex) throws Exception {
        // Same fill window of 20 rows on each side of the visible range as the scores list.
        int last = (int) Common.Min(lastIndex + 20, main.mostCurrent._clvmyquestions._getsize() - 1);
        for (int index = (int) Common.Max(0, firstIndex - 20); index <= last; index++) {
            B4XViewWrapper panel = main.mostCurrent._clvmyquestions._getpanel(index);
            if (panel.getNumberOfViews() == 0) {
                Map item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                        (java.util.Map) main.mostCurrent._clvmyquestions._getvalue(index));
                panel.LoadLayout("cellQuestionItem", main.mostCurrent.activityBA);
                int win = (int) BA.ObjectToNumber(item.Get("win"));
                main.mostCurrent._lblquestionfirstline.setText(BA.ObjectToCharSequence(item.Get("text")));
                main.mostCurrent._lblquestionsecondline.setText(BA.ObjectToCharSequence(item.Get("date")));
                // The shown number counts down from the top: with 10 rows, row 0 shows 10. That
                // matches questionNum because rows run newest first.
                mostCurrent._lblquestionnum.setText(BA.ObjectToCharSequence(Integer.valueOf(mostCurrent._clvmyquestions._getsize()
                        - index)));
                // win 1 gives green, 0 red, and anything else, such as -1 for unanswered, white.
                if (win == 1) {
                    main.mostCurrent._lblquestionnum.setTextColor(Colors.Green);
                } else if (win == 0) {
                    main.mostCurrent._lblquestionnum.setTextColor(Colors.Red);
                } else {
                    main.mostCurrent._lblquestionnum.setTextColor(Colors.White);
                }
            }
        }
        return "";
    }

    public static String _clvmyquestionscorrect_itemclick(int index, Object value) throws Exception {
        _showquestion((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) value));
        _gamestate = _show_question_page;
        _opencloseframe(mostCurrent._frmshowquestion, mostCurrent._frmmain2);
        return "";
    }

    public static String _clvmyquestionscorrect_visiblerangechanged(int firstIndex, int lastIndex) throws Exception {
        // Same lazy fill as the main list, but the number shown is the stored questionNum, because
        // this list holds only a subset.
        int last = (int) Common.Min(lastIndex + 20, mostCurrent._clvmyquestionscorrect._getsize() - 1);
        for (int index = (int) Common.Max(0, firstIndex - 20); index <= last; index++) {
            B4XViewWrapper panel = mostCurrent._clvmyquestionscorrect._getpanel(index);
            if (panel.getNumberOfViews() == 0) {
                Map item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                        (java.util.Map) mostCurrent._clvmyquestionscorrect._getvalue(index));
                panel.LoadLayout("cellQuestionItem", mostCurrent.activityBA);
                int win = (int) BA.ObjectToNumber(item.Get("win"));
                mostCurrent._lblquestionfirstline.setText(BA.ObjectToCharSequence(item.Get("text")));
                mostCurrent._lblquestionsecondline.setText(BA.ObjectToCharSequence(item.Get("date")));
                mostCurrent._lblquestionnum.setText(BA.ObjectToCharSequence(item.Get("questionNum")));
                if (win == 1) {
                    mostCurrent._lblquestionnum.setTextColor(Colors.Green);
                } else if (win == 0) {
                    mostCurrent._lblquestionnum.setTextColor(Colors.Red);
                } else {
                    mostCurrent._lblquestionnum.setTextColor(Colors.White);
                }
            }
        }
        return "";
    }

    public static String _clvmyquestionswrong_itemclick(int index, Object value) throws Exception {
        _showquestion((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) value));
        _gamestate = _show_question_page;
        _opencloseframe(mostCurrent._frmshowquestion, mostCurrent._frmmain2);
        return "";
    }

    public static String _clvmyquestionswrong_visiblerangechanged(int firstIndex, int lastIndex) throws Exception {
        // Same lazy fill for the wrong list, again numbered by the stored questionNum.
        int last = (int) Common.Min(lastIndex + 20, mostCurrent._clvmyquestionswrong._getsize() - 1);
        for (int index = (int) Common.Max(0, firstIndex - 20); index <= last; index++) {
            B4XViewWrapper panel = mostCurrent._clvmyquestionswrong._getpanel(index);
            if (panel.getNumberOfViews() == 0) {
                Map item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                        (java.util.Map) mostCurrent._clvmyquestionswrong._getvalue(index));
                panel.LoadLayout("cellQuestionItem", mostCurrent.activityBA);
                int win = (int) BA.ObjectToNumber(item.Get("win"));
                mostCurrent._lblquestionfirstline.setText(BA.ObjectToCharSequence(item.Get("text")));
                mostCurrent._lblquestionsecondline.setText(BA.ObjectToCharSequence(item.Get("date")));
                mostCurrent._lblquestionnum.setText(BA.ObjectToCharSequence(item.Get("questionNum")));
                if (win == 1) {
                    mostCurrent._lblquestionnum.setTextColor(Colors.Green);
                } else if (win == 0) {
                    mostCurrent._lblquestionnum.setTextColor(Colors.Red);
                } else {
                    mostCurrent._lblquestionnum.setTextColor(Colors.White);
                }
            }
        }
        return "";
    }

    public static String _clvquestionsfriends_itemclick(int index, Object value) throws Exception {
        Common.LogImpl("28978433", BA.NumberToString(index), 0);
        Common.LogImpl("28978434", BA.ObjectToString(value), 0);
        java.util.Map rawItem = (java.util.Map) value;
        Map item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), rawItem);
        // Kept so the GetQuestionFriend reply can copy the sender and texts onto the fetched
        // question.
        main.mostCurrent._myquestionfriend = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), rawItem);
        // found 1 means the message's question is already stored, so it is shown read-only;
        // otherwise it is fetched from the server.
        if (item.Get("found").equals(1)) {
            Common.LogImpl("28978441", "found", 0);
            httpjob job = new httpjob();
            // Posts FriendsShownQ with the friend message id; _jobdone has no case for this name
            // and only releases the job.
            job._initialize(processBA, "FriendsShownQ", getObject());
            job._postmultipart("https://quiz-server.example/PhysicsQuiz/v20friends_2023.php",
                    Common.createMap(new Object[]{"name", "FriendsShownQ", "email", _auth.getCurrentUser().getEmail(),
                    "id", item.Get("friendQID")}),
                    (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
            _showquestion(item);
            _gamestate = _show_question_page_from_friends;
            _opencloseframe(mostCurrent._frmshowquestion, mostCurrent._frmfriends);
        } else {
            Common.LogImpl("28978452", "Not found", 0);
            // The number tells _jobdone which entry and row to update when the question arrives.
            _myquestionsfriendsnum2show = (int) BA.ObjectToNumber(item.Get("num"));
            if (!_auth.getCurrentUser().IsInitialized()) {
                return "";
            }
            // The reply goes to the GetQuestionFriend case, which opens the question or, if it was
            // already answered, shows the stored result.
            httpjob job = new httpjob();
            job._initialize(processBA, "GetQuestionFriend", getObject());
            job._postmultipart("https://quiz-server.example/PhysicsQuiz/v20friends_2023.php",
                    Common.createMap(new Object[]{"name", "getFriends", "email", _auth.getCurrentUser().getEmail(),
                    "qid", item.Get("question_id")}),
                    (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
            main.mostCurrent._pnlloading2.setVisible(true);
            main.mostCurrent._pnlloadingindicator2._show();
        }
        return "";
    }
// Fills the friend cells near the visible range on demand
public static String  _clvquestionsfriends_visiblerangechanged(int _firstindex,int _lastindex) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _v = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _value = 0;
int _i = 0;
{
// Same window of 20 rows on each side: with rows 0 to 6 visible, rows 0 to 26 are filled when that
// many exist.
final int limit3 = (int) (anywheresoftware.b4a.keywords.Common.Min(_lastindex+20,mostCurrent._clvquestionsfriends._getsize()-1));
_i = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_firstindex-20)) ;
for (;_i <= limit3;_i++) {
_v = mostCurrent._clvquestionsfriends._getpanel(_i);
if (_v.getNumberOfViews()==0) { 
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._clvquestionsfriends._getvalue(_i)));
_v.LoadLayout("cellFriendItem",mostCurrent.activityBA);
_value = (int)(BA.ObjectToNumber(_m.Get((Object)("win"))));
mostCurrent._lblfriendfirstline.setText(BA.ObjectToCharSequence(_m.Get((Object)("email_from"))));
mostCurrent._lblfriendsecondline.setText(BA.ObjectToCharSequence(_m.Get((Object)("message"))));
mostCurrent._lblfriendthirdline.setText(BA.ObjectToCharSequence(_m.Get((Object)("question_message"))));
mostCurrent._lblfriendnum.setText(BA.ObjectToCharSequence(_m.Get((Object)("num"))));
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
public static String  _clvylh_itemclick(int _index,Object _value) throws Exception{
_checkelement _c = null;
// Tapping a row toggles its checkbox and pushes the state down only; unlike the checkbox handler
// it does not update ancestors.
mostCurrent._clvylh._asview().BringToFront();
_c = (_checkelement)(_value);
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
// The first view of each year panel is its label.
_l_selected.setObject((android.widget.TextView)(mostCurrent._clvylhyears._getpanel(_index).GetView((int) (0)).getObject()));
{
final int limit2 = (int) (mostCurrent._clvylhyears._getsize()-1);
// All year labels return to black before the chosen one is highlighted.
for (_i = 0;_i <= limit2;_i++) {
_p_tm = new anywheresoftware.b4a.objects.PanelWrapper();
_p_tm.setObject((android.view.ViewGroup)(mostCurrent._clvylhyears._getpanel(_i).getObject()));
_l_tm = new anywheresoftware.b4a.objects.LabelWrapper();
_l_tm.setObject((android.widget.TextView)(_p_tm.GetView((int) (0)).getObject()));
_l_tm.SetTextColorAnimated((int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black);
 }
};
// 0xffff7928 is the same colour value as -34520, which _createylhitem2 uses for checked boxes.
_l_selected.SetTextColorAnimated((int) (0),(int) (0xffff7928));
// Year rows 0, 1 and 2 each show one of the three chapter lists; any other row changes only the
// highlight.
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
// Works for the types B4XSerializator can encode and decode.
return _s.ConvertBytesToObject(_s.ConvertObjectToBytes(_obj));
}
// Builds a two-choice table; empty choices become true/false
public static String  _create2choises(String _choice1,String _choice2) throws Exception{
String _text = "";
String _data = "";
// A first choice that is empty, or only a paragraph holding a non-breaking space (Chr 160), counts
// as empty.
if (_choice1.replace("<p>"+BA.ObjectToString(BA.ObjectToChar(anywheresoftware.b4a.keywords.Common.Chr((int) (160))))+"</p>","").trim().equals("")) { 
// Rows call myf2 with 1 or 2; the script added in _showquestionsub highlights the row and reports
// that number.
_data = "<table style='border-spacing:0 20px;border:0px;width:100%'><tr id='r1' onclick='myf2(1)' style='width:100%' >"+"<td id='c1' style='padding:10px' align='left'>&nbsp;&nbsp;&nbsp;\u03a3\u03c9\u03c3\u03c4\u03cc</td>";
_data = _data+"</tr><tr id='r2' onclick='myf2(2)'  >";
_data = _data+"<td id='c2' style='padding:10px'>&nbsp;&nbsp;&nbsp;\u039b\u03ac\u03b8\u03bf\u03c2</td>";
_data = _data+"</tr></table>";
 }else {
// substring(3, length - 4) drops three characters at the front and four at the end, the lengths of
// <p> and </p>; the trimmed choice needs at least seven characters.
_text = _choice1.trim().substring((int)(3),(int)(_choice1.trim().length()-4));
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
// Both arrays have four slots for every question type; the two-choice tables use only the first
// two.
_icons = new String[]{"&#10008","&#10008","&#10008","&#10008"};
_colors = new String[]{"#FFFFFF","#FFFFFF","#FFFFFF","#FFFFFF"};
if (_choice1.replace("<p>"+BA.ObjectToString(BA.ObjectToChar(anywheresoftware.b4a.keywords.Common.Chr((int) (160))))+"</p>","").trim().equals("")) { 
// -1 means no answer was given, which produces the plain table without marks.
if (_user_choice!=-1) { 
// correct and user_choice are 1-based, so correct 2 changes icons[1].
_icons[(int) (_correct-1)] = "&#10004";
// The user's row turns green whether or not it was right; the icon tells which row is correct.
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
// The same three-and-four character strip as _create2choises applies to both choices.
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
/**
 * Three clickable rows labelled with letters, each calling myf3 with its row number.
 */
public static String  _create3choises(String _choice1,String _choice2,String _choice3) throws Exception{
String _data = "";
_data = "<table style='border-spacing:0 20px;border:0px'><tr id='r1' onclick='myf3(1)' ><td>A)</td><td id='c1' width='100%' style='padding:5px'>"+_choice1+"</td>";
_data = _data+"</tr><tr id='r2' onclick='myf3(2)' style='width=100%' >";
_data = _data+"<td>B)</td><td id='c2' width='100%' style='padding:5px'>"+_choice2+"</td>";
_data = _data+"</tr><tr id='r3' onclick='myf3(3)' style='width=100%'>";
_data = _data+"<td>\u0393)</td><td id='c3' width='100%' style='padding:5px'>"+_choice3+"</td>";
_data = _data+"</tr></table>";
return _data;
}
/**
 * Three-row result table built like _createchoisesshow.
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
/**
 * Four clickable rows calling myf with 1 to 4; the choice HTML is inserted as given.
 */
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
 * Result table: every row starts with one entity and white, the correct row's entity is replaced
 * and the user's row turns green. For correct 4 and answer 2, icons[3] changes and colors[1]
 * becomes green.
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
/**
 * Builds a friend row of the given size by loading cellFriendItem into a new panel and filling its
 * labels; win picks the number colour as in the lists.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _createfrienditem(String _email,String _message,String _question_message,String _num,int _win,int _width,int _height) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _pnl_main = null;
_pnl_main = (anywheresoftware.b4a.objects.B4XViewWrapper)(mostCurrent._xui.CreatePanel(processBA,""));
_pnl_main.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_width,_height);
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
 * Builds a question row the same way from cellQuestionItem; win 1, 0 and other values give green,
 * red and white numbers.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _createlistitem(String _title,String _message,String _num,int _win,int _width,int _height) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _pnl_main = null;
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
 * Builds a score row from cellScoreItem with position, name and score.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _createscoreitem(String _num,String _username,String _score,int _width,int _height) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _pnl_main = null;
_pnl_main = (anywheresoftware.b4a.objects.B4XViewWrapper)(mostCurrent._xui.CreatePanel(processBA,""));
_pnl_main.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_width,_height);
_pnl_main.LoadLayout("cellScoreItem",mostCurrent.activityBA);
mostCurrent._lbluserposition.setText(BA.ObjectToCharSequence(_num));
mostCurrent._lblusername.setText(BA.ObjectToCharSequence(_username));
mostCurrent._lbluserscore.setText(BA.ObjectToCharSequence(_score));
return (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_pnl_main.getObject()));
}
 // Builds the chapter tree from an asset file (one "level,value,paragraph,type,height" line per item)
 // and adds its root element to the list.
public static _checkelement  _createylh(String _filename,customlistview _list1) throws Exception{
List _lines = null;
List _items = null;
_checkelement _root = null;
String[] _fields = null;
int _level = 0;
int _childlevel = 0;
List _children = null;
_checkelement _parent = null;
_checkelement _child = null;
_checkelement _listed = null;
_items = new List();
// Lines are read from the assets folder and fields are split on commas, so no field can hold a
// comma.
_lines = File.ReadList(File.getDirAssets(),_filename);
_items.Initialize();
{
final int limit1 = (int) (_lines.getSize()-1);
for (int _i = 0;_i <= limit1;_i++) {
// Fields 1 to 4 become value, paragraph, type and height; parents and children are filled in the
// second pass.
_fields = Regex.Split(",",BA.ObjectToString(_lines.Get(_i)));
_items.Add((Object)(_newylhitem(_fields[1],_fields[2],(_checkelement) Common.Null,(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) Common.Null),(int) (Double.parseDouble(_fields[3])),(float) (Double.parseDouble(_fields[4])))));
 }
};
{
final int limit2 = (int) (_lines.getSize()-1);
for (int _i = 0;_i <= limit2;_i++) {
// Field 0 holds the level of the line.
_level = (int) (Double.parseDouble(Regex.Split(",",BA.ObjectToString(_lines.Get(_i)))[0].trim()));
_children = new List();
_children.Initialize();
_parent = (_checkelement)(_items.Get(_i));
final int limit3 = (int) (_lines.getSize()-1);
for (int _j = _i+1;_j <= limit3;_j++) {
_childlevel = (int) (Double.parseDouble(Regex.Split(",",BA.ObjectToString(_lines.Get(_j)))[0].trim()));
// Lines two or more levels deeper are skipped here; they are children of an intermediate line.
if (_childlevel==_level+1) { 
_child = (_checkelement)(_items.Get(_j));
_child.Parent = (_checkelement)(_items.Get(_i));
_items.Set(_j,(Object)(_child));
_listed = (_checkelement)(_items.Get(_j));
_children.Add((Object)(_listed));
 }else if(_childlevel<=_level) { 
break;
 };
 }
_parent.Children = _children;
_items.Set(_i,(Object)(_parent));
 }
};
// The first line is taken as the root of the tree.
_root = (_checkelement)(_items.Get(0));
// The root row is added at depth 0 with a base row height of 32 dip.
_list1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),_createylhitem2(_root,_list1._asview().getWidth(),Common.DipToCurrent((int) (32)),(int) (0),_list1).getObject()),(Object)(_root));
// Descendants follow depth first, which for a well-formed file is the file's line order; saved
// checks rely on that order.
_recursiveadditem(_root,(int) (0),_list1);
return _root;
}
/**
 * Builds a chapter row of fixed height with white styling; unlike _createylhitem2 it does not
 * scale the height or tag the checkbox with a list.
 */
public static PanelWrapper  _createylhitem(_checkelement _item,int _width,int _height,int _iscategory) throws Exception{
B4XViewWrapper _p = null;
int _indent = 0;
ConcreteViewWrapper _jo = null;
_p = mostCurrent._xui.CreatePanel(processBA,"");
 // indentation for every level
_indent = Common.DipToCurrent((int) (20));
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_width,_height);
_p.LoadLayout("cellYlhItem",mostCurrent.activityBA);
mostCurrent._cbylhitem.setText(BA.ObjectToCharSequence(_item.value));
// The indent is 20 dip per level: at depth 2 the box starts 40 dip in and is narrowed by the same
// amount.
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
_p = mostCurrent._xui.CreatePanel(processBA,"");
 // indentation for every level
_indent = Common.DipToCurrent((int) (20));
// Row height is iHeight times the base height, so 1.5 with a 32 dip base gives 48 dip.
_height = (int) (_item.iHeight*_rowheight);
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_width,_height);
_p.LoadLayout("cellYlhItem",mostCurrent.activityBA);
mostCurrent._cbylhitem.setText(BA.ObjectToCharSequence(_item.value));
mostCurrent._cbylhitem.setLeft((int) (_indent*_iscategory));
mostCurrent._cbylhitem.setWidth((int) (_width-_indent*_iscategory));
mostCurrent._lblylyitem.setWidth((int) (_indent*_iscategory));
mostCurrent._lblylyitem.setHeight(_height);
mostCurrent._cbylhitem.setHeight(_height);
// The tag lets _cbylhitem_checkedchange find the list and then the element from the sender.
mostCurrent._cbylhitem.setTag((Object)(_list1));
// Types 0 and 2 get grey text and red checks; type 1 gets white text and the orange check colour.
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
_p = mostCurrent._xui.CreatePanel(processBA,"");
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_width,_height);
_p.LoadLayout("cellYlhYearItem",mostCurrent.activityBA);
// Year rows show the year text and an empty second label.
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
// One point and one label per stored score, in the order the scores were added.
_valuesd = new float[mostCurrent._myscoreslist.getSize()];
_labelsl = new String[mostCurrent._myscoreslist.getSize()];
Arrays.fill(_labelsl,"");
{
final int limit30 = (int) (mostCurrent._myscoreslist.getSize()-1);
for (_i = 0;_i <= limit30;_i++) {
_myscorel = (_score)(mostCurrent._myscoreslist.Get(_i));
// Labels are day and month built by _fixdate from the stored date text.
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
// The count tells the chart how many points of the data above to plot.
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
// Two slices, green for correct and red for wrong, read from positions 0 and 1 of _mycorrwrongans,
// which Activity_Create pads so both exist.
mostCurrent._mpiechart.setPieColors(new int[]{Colors.Green,Colors.Red});
mostCurrent._mpiechart.setLegendText(new String[]{"Σωστές","Λάθος"});
mostCurrent._mpiechart.setChartData(new float[]{(float)(BA.ObjectToNumber(mostCurrent._mycorrwrongans.Get((int) (0)))),(float)(BA.ObjectToNumber(mostCurrent._mycorrwrongans.Get((int) (1))))});
mostCurrent._mpiechart.setPieData((int) (2));
return "";
}
public static String  _email_click() throws Exception{
// Opens a mail app through an intent with a fixed address and subject and an empty body.
Phone.Email _msg = null;
_msg = new Phone.Email();
_msg.To.Add((Object)("author@quiz.example"));
_msg.Subject = "Quiz Φυσικής";
_msg.Body = "";
Common.StartActivity(processBA,(Object)(_msg.GetIntent()));
return "";
}
public static String  _fillwebview() throws Exception{
String _html = "";
// Loads ylh.html from the assets into the chapter web view.
_html = File.GetText(File.getDirAssets(),"ylh.html");
Common.LogImpl("24587525","This File: "+_html,0);
mostCurrent._wvylh.LoadHtml(_html);
return "";
}
public static String  _findpathofchapter(String _chapter) throws Exception{
_checkelement _chel = null;
// Strips one character from each end, so "(x)" becomes "x", then looks the paragraph up in the
// tree; no match gives an empty string.
_chapter = _chapter.substring((int) (1),(int) (_chapter.length()-1));
_chel = _findrecursive(mostCurrent._rootylh,_chapter);
if (_chel!= null) { 
return _getvaluerecursiveup(_chel);
 }else {
return "";
 }
}
/**
 * Depth-first search by exact paragraph match; the first match in row order is returned, and null
 * means none matched.
 */
public static _checkelement  _findrecursive(_checkelement _item,String _searchstring) throws Exception{
_checkelement _returnval = null;
_checkelement _chel2 = null;
int _i = 0;
if (_item.paragraph.compareTo(_searchstring)==0) { 
return _item;
 };
_returnval = (_checkelement) (Common.Null);
if (_item.Children.IsInitialized() && _item.Children!= null && _item.Children.getSize()>0 && _returnval== null) { 
{
final int limit8 = (int) (_item.Children.getSize()-1);
for (_i = 0;_i <= limit8;_i++) {
_chel2 = (_checkelement)(_item.Children.Get(_i));
_returnval = _findrecursive(_chel2,_searchstring);
if (_returnval!= null) { 
return _returnval;
 };
 }
};
 };
return (_checkelement) (Common.Null);
}
/**
 * Example: a date whose month field is 03 and day field 07 gives "07" followed by _months[2]; the
 * text needs at least 10 characters.
 */
public static String  _fixdate(String _olddate) throws Exception{
 // "yyyy-MM-dd..." -> day followed by the month name
return _olddate.substring(8,10)+" "+_months[(int) (Double.parseDouble(_olddate.substring(5,7))-1)];
}
public static String  _friendsnew(boolean _new) throws Exception{
// Switches between the red icon, new messages waiting, and the black one.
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
// Shows a wait text and requests the ranking around the user; the getAllScores case rebuilds the
// list.
mostCurrent._lblallscores.setText(BA.ObjectToCharSequence("Παρακαλώ περιμένετε..."));
_job = new httpjob();
_job._initialize(processBA,"getAllScores",main.getObject());
_job._postmultipart("https://quizserver.example/PhysicsQuiz/v22_2023.php",Common.createMap(new Object[] {(Object)("name"),(Object)("getAllScores"),(Object)("email"),(Object)(_auth.getCurrentUser().getEmail()),(Object)("myscore"),(Object)(_myscore)}),(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) Common.Null));
return "";
}
public static String  _getleaderboard() throws Exception{
httpjob _job = null;
_job = new httpjob();
_job._initialize(processBA,"getLeaderboard",main.getObject());
// The reply goes to the getLeaderboard case, which fills the score, position and distance-to-first
// labels.
_job._postmultipart("https://quizserver.example/PhysicsQuiz/v22_2023.php",Common.createMap(new Object[] {(Object)("name"),(Object)("getLeaderboard"),(Object)("email"),(Object)(_auth.getCurrentUser().getEmail()),(Object)("myscore"),(Object)(_myscore)}),(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) Common.Null));
return "";
}
/**
 * Builds "ancestor / ... / item" while the node three parents up is still set, so the root and its
 * children never appear: a depth 3 node gives "depth2 / depth3" and a depth 2 node only its own
 * value.
 */
public static String  _getvaluerecursiveup(_checkelement _item) throws Exception{
String _str = "";
_str = _item.value;
while (_item.Parent.Parent.Parent!= null) {
_item = _item.Parent;
_str = _item.value+" / "+_str;
 }
;
return _str;
}
public static String  _getylh() throws Exception{
// The label says all or selected depending only on the root's box.
if (mostCurrent._rootylh.cb.getChecked()) { 
mostCurrent._lblylh.setText(BA.ObjectToCharSequence("Όλα"));
 }else {
mostCurrent._lblylh.setText(BA.ObjectToCharSequence("Επιλεγμένα κεφ."));
 };
// Leaves only for the server request, every checked node for the settings file.
_myylh = _getylhrecursive2(mostCurrent._rootylh);
_myylh2 = _getylhrecursive3(mostCurrent._rootylh);
// Saving here keeps the settings file in step with every recalculation.
_updatesettingsfile();
return "";
}

/** Collects "(paragraph)" for every checked child below the element; the element's own check is ignored. */
public static String _getylhrecursive(_checkelement _element) throws Exception{
_checkelement _childelement = null;
int _i = 0;
String _partial_paragraph = "";
if (_element.Children.IsInitialized() && _element.Children!= null && _element.Children.getSize()>0) { 
{
final int limit9 = (int) (_element.Children.getSize()-1);
for (_i = 0;_i <= limit9;_i++) {
_childelement = (_checkelement)(_element.Children.Get(_i));
if (_childelement.cb.getChecked()) { 
_partial_paragraph = _partial_paragraph+"("+_childelement.paragraph+")";
 };
// Recursion goes on below unchecked children as well, so checked grandchildren are still
// collected.
_partial_paragraph = _partial_paragraph+_getylhrecursive(_childelement);
 }
};
 };
return _partial_paragraph;
}
/** Collects "(paragraph)" only for checked leaf elements. */
public static String _getylhrecursive2(_checkelement _element) throws Exception{
_checkelement _childelement = null;
int _i = 0;
String _partial_paragraph = "";
// Example: A with checked leaves A1 and A3 and unchecked A2 gives "(A1)(A3)"; A's own box does not
// matter.
if (_element.Children.IsInitialized() && _element.Children!= null && _element.Children.getSize()>0) { 
{
final int limit4 = (int) (_element.Children.getSize()-1);
for (_i = 0;_i <= limit4;_i++) {
_childelement = (_checkelement)(_element.Children.Get(_i));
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
// Same example gives "(A1)(A3)" while A is unchecked; once all three leaves and A are checked it
// gives "(A)(A1)(A2)(A3)".
if (_element.cb.getChecked()) { 
_partial_paragraph = "("+_element.paragraph+")";
 };
if (_element.Children.IsInitialized() && _element.Children!= null && _element.Children.getSize()>0) { 
{
final int limit9 = (int) (_element.Children.getSize()-1);
for (_i = 0;_i <= limit9;_i++) {
_childelement = (_checkelement)(_element.Children.Get(_i));
_partial_paragraph = _partial_paragraph+_getylhrecursive3(_childelement);
 }
};
 };
return _partial_paragraph;
}

/** Sets the lookup tables and creates fresh wrappers for the activity's views and lists. */
public static String _globals() throws Exception{
// Month names for _fixdate, January first.
_months = new String[]{"\u0399\u03b1\u03bd", "\u03a6\u03b5\u03b2", "\u039c\u03ac\u03c1", "\u0391\u03c0\u03c1",
        "\u039c\u03ac\u03b9", "\u0399\u03bf\u03cd\u03bd", "\u0399\u03bf\u03cd\u03bb", "\u0391\u03cd\u03b3",
        "\u03a3\u03b5\u03c0", "\u039f\u03ba\u03c4", "\u039d\u03bf\u03ad", "\u0394\u03b5\u03ba"};
// Source names indexed by the question's source field; the first and last entries are empty.
_source = new String[]{"", "\u03a0\u03b1\u03bd\u03b5\u03bb\u03bb\u03b1\u03b4\u03b9\u03ba\u03ad\u03c2",
        "Study4Exams", "\u03a4\u03c1\u03ac\u03c0\u03b5\u03b6\u03b1 \u0398\u03b5\u03bc\u03ac\u03c4\u03c9\u03bd",
        "\u039f\u0395\u03a6\u0395",
        "\u03a3\u03c7\u03bf\u03bb\u03b9\u03ba\u03cc \u03b2\u03b9\u03b2\u03bb\u03af\u03bf", "\u039a\u0395\u0395",
        ""};
// Three difficulty labels indexed by _mydifficulty.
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
// 0 matches no page id; Activity_Create sets the main menu later.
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
// Blanks the question page and returns to the main menu.
mostCurrent._wvquestion.LoadHtml("");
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
// All three list icons advance the shown list like its heading.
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
_lblstatistics_click();
return "";
}

public static boolean _isvalidemail(String _email) throws Exception{
return Regex.IsMatch(".+@.+\\..+", _email);
}

/** Asks the server for the current user's friends; the answer arrives through the "check4Friends" job. */
public static String _ivcheck4friends_click() throws Exception{
httpjob _job = new httpjob();
_job._initialize(processBA, "check4Friends", getObject());
_job._postmultipart("https://www.physicsquiz.example/PhysicsQuiz/v20friends_2023.php",
        Common.createMap(new Object[]{"name", "check4Friends", "uid", _auth.getCurrentUser().getUid(), "email",
        _auth.getCurrentUser().getEmail(), "username", _auth.getCurrentUser().getDisplayName(), "photourl",
        _auth.getCurrentUser().getPhotoUrl()}),
        (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
// The indicator is hidden in the check4Friends case of _jobdone.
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
// Needs a signed-in user because the report is sent with the user's e-mail.
if (!_auth.getCurrentUser().IsInitialized()) {
return "";
}
_btnshowquestionproblempanel_click();
return "";
}

    /**
     * One result from the server: its registration date text and the total score at that time,
     * kept in myScores for the chart.
     */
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
        }
    }

    public static String _jobdone(httpjob job) throws Exception {
        // Any progress dialog is hidden first, whatever the outcome.
        Common.ProgressDialogHide();
        if (job._success) {
            String response = job._getstring();
            Common.LogImpl("21114117", "Response from server: " + response, 0);
            Common.LogImpl("21114118", "Job Name: " + job._jobname, 0);
            // An empty body is ignored; the job is still released below.
            if (!response.equals("")) {
                JSONParser parser = new JSONParser();
                parser.Initialize(response);
                // The position among these names picks the case; "sendEmail" at position 7 and
                // names not listed take the default and do nothing.
                switch (BA.switchObjectToInt(job._jobname, "GetQuestionFriend", "GetQuestion", "getResults",
                        "getAllScores", "getLeaderboard", "add", "check4Friends", "sendEmail", "sendFriend",
                        "sendProblem", "ylh")) {
                    case 0: {
                        // "GetQuestionFriend"
                        mostCurrent._pnlscore.setVisible(false);
                        // The reply is an array of question records; only the first one is used.
                        List ques = parser.NextArray();
                        if (ques.getSize() > 0) {
                            Map question = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                    (java.util.Map) ques.Get(0));
                            // No question_result means this user has not answered it yet, so it
                            // opens as a new question.
                            if (question.Get("question_result") == null) {
                                // not answered yet: open the question
                                Common.LogImpl("21114136", "in <>", 0);
                                // -1 marks the question as not answered yet.
                                question.Put("answer", -1);
                                mostCurrent._wvquestion.LoadHtml("");
                                mostCurrent._btnfinished.setEnabled(false);
                                mostCurrent._b4xloading._hide();
                                _myanswer = "";
                                _correctanswer = "";
                                _gamestate = _question_page_from_friends;
                                // Opens the question page from the friends page.
                                _opencloseframe(mostCurrent._frmmain, mostCurrent._frmfriends);
                                mostCurrent._pnlscore.setVisible(false);
                                mostCurrent._pnlloading.setVisible(true);
                                mostCurrent._pnlloadingindicator._show();
                                mostCurrent._btnfinished.setEnabled(false);
                                // Message fields from the tapped item are copied onto the fetched
                                // question, so its row keeps the same sender and texts.
                                question.Put("question_message", mostCurrent._myquestionfriend.Get("question_message"));
                                question.Put("num", _myquestionsfriendsnum2show);
                                question.Put("email_from", mostCurrent._myquestionfriend.Get("email_from"));
                                question.Put("message", mostCurrent._myquestionfriend.Get("message"));
                                question.Put("win", question.Get("question_result"));
                                question.Put("text", mostCurrent._myquestionfriend.Get("question_message"));
                                question.Put("found", 1);
                                // _showquestionsub stores and renders the question; the Set after
                                // it stores the map again at the message's index.
                                _showquestionsub(question);
                                mostCurrent._myquestionsfriends.Set(_myquestionsfriendsnum2show - 1,
                                        question.getObject());
                                _writequestionsfriends2file();
                            } else {
                                // already answered: show the stored result
                                Common.ToastMessageShow(BA.ObjectToCharSequence("\u03a4\u03b7\u03bd \u03ad\u03c7\u03b5\u03b9\u03c2 \u03b1\u03c0\u03b1\u03bd\u03c4\u03ae\u03c3\u03b5\u03b9 \u03b1\u03c5\u03c4\u03ae\u03bd \u03c4\u03b7\u03bd \u03b5\u03c1\u03ce\u03c4\u03b7\u03c3\u03b7 (\u03b1\u03bb\u03bb\u03ac \u03c4\u03b7\u03bd \u03ad\u03c7\u03b5\u03b9\u03c2 \u03b4\u03b9\u03b1\u03b3\u03c1\u03ac\u03c8\u03b5\u03b9)!"),
                                        true);
                                // -1 as the answer makes the show page draw the choices without
                                // marks.
                                question.Put("answer", -1);
                                question.Put("question_message", mostCurrent._myquestionfriend.Get("question_message"));
                                question.Put("num", _myquestionsfriendsnum2show);
                                question.Put("email_from", mostCurrent._myquestionfriend.Get("email_from"));
                                question.Put("message", mostCurrent._myquestionfriend.Get("message"));
                                question.Put("win", question.Get("question_result"));
                                question.Put("text", mostCurrent._myquestionfriend.Get("question_message"));
                                question.Put("found", 1);
                                _showquestion(question);
                                _gamestate = _show_question_page_from_friends;
                                _opencloseframe(mostCurrent._frmshowquestion, mostCurrent._frmfriends);
                                mostCurrent._myquestionsfriends.Set(_myquestionsfriendsnum2show - 1,
                                        question.getObject());
                                _writequestionsfriends2file();
                                customlistview friendsList = mostCurrent._clvquestionsfriends;
                                // Row size - num holds this message, the same mapping as in
                                // _btnfinished_click.
                                friendsList._replaceat(friendsList._getsize() - _myquestionsfriendsnum2show,
                                        (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        _createfrienditem(BA.ObjectToString(question.Get("email_from")),
                                        BA.ObjectToString(question.Get("message")), BA.ObjectToString(question.Get("text")),
                                        BA.NumberToString(_myquestionsfriendsnum2show),
                                        (int) BA.ObjectToNumber(question.Get("win")),
                                        mostCurrent._clvquestionsfriends._asview().getWidth(),
                                        Common.DipToCurrent(95)).getObject()), Common.DipToCurrent(95),
                                        question.getObject());
                            }
                        } else {
                            // No question came back: return to the main menu and show a message.
                            mostCurrent._pnlloading.setVisible(false);
                            mostCurrent._pnlloadingindicator._hide();
                            mostCurrent._pnlempty.setVisible(false);
                            mostCurrent._wvquestion.LoadHtml("");
                            _gamestate = _main2_page;
                            _opencloseframe(mostCurrent._frmmain2, mostCurrent._frmmain);
                            Common.ToastMessageShow(BA.ObjectToCharSequence("\u03a4\u03b7\u03bd \u03ad\u03c7\u03b5\u03b9\u03c2 \u03b1\u03c0\u03b1\u03bd\u03c4\u03ae\u03c3\u03b5\u03b9 \u03b1\u03c5\u03c4\u03ae\u03bd \u03c4\u03b7\u03bd \u03b5\u03c1\u03ce\u03c4\u03b7\u03c3\u03b7!"),
                                    true);
                        }
                        // The friend loading overlay shown on tap is removed in both branches of
                        // this case.
                        mostCurrent._pnlloading2.setVisible(false);
                        mostCurrent._pnlloadingindicator2._hide();
                        break;
                    }
                    case 1: {
                        // "GetQuestion"
                        mostCurrent._pnlscore.setVisible(false);
                        List ques = parser.NextArray();
                        if (ques.getSize() > 0) {
                            // The first question is shown; any further entries are ignored.
                            _showquestionsub((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                    (java.util.Map) ques.Get(0)));
                            break;
                        }
                        // An empty reply closes the loading panel and returns to the main menu
                        // with a message.
                        mostCurrent._pnlloading.setVisible(false);
                        mostCurrent._pnlloadingindicator._hide();
                        mostCurrent._pnlempty.setVisible(false);
                        mostCurrent._wvquestion.LoadHtml("");
                        _gamestate = _main2_page;
                        _opencloseframe(mostCurrent._frmmain2, mostCurrent._frmmain);
                        Common.ToastMessageShow(BA.ObjectToCharSequence("\u0394\u03b5\u03bd \u03c5\u03c0\u03ac\u03c1\u03c7\u03bf\u03c5\u03bd \u03b5\u03c1\u03c9\u03c4\u03ae\u03c3\u03b5\u03b9\u03c2 \u03c3\u03b5 \u03b1\u03c5\u03c4\u03ae\u03bd \u03c4\u03b7\u03bd \u03cd\u03bb\u03b7!"),
                                true);
                        break;
                    }
                    case 2: {
                        // "getResults"
                        mostCurrent._b4xloading._hide();
                        Map track = parser.NextObject();
                        mostCurrent._lblscore.setText(BA.ObjectToCharSequence(track.Get("score")));
                        mostCurrent._lblstatistics.setText(BA.ObjectToCharSequence("   \u03a3\u03c4\u03b1\u03c4\u03b9\u03c3\u03c4\u03b9\u03ba\u03ac    ("
                                + BA.ObjectToString(track.Get("score")) + " \u03c0\u03cc\u03bd\u03c4\u03bf\u03b9)"));
                        Common.LogImpl("21114242", BA.NumberToString(_myquestionstats_correct), 0);
                        Common.LogImpl("21114243", BA.NumberToString(_myquestionstats_wrong), 0);
                        // _myscore was set by _btnfinished_click before this request.
                        if (_myscore > 0) {
                            mostCurrent._lblscoretitle.setTextColor(Colors.Green);
                            if (_myscore == 1) {
                                mostCurrent._lblscoretitle.setText(BA.ObjectToCharSequence("\u03a3\u03a9\u03a3\u03a4\u0391!  (+1 \u03c0\u03cc\u03bd\u03c4\u03bf\u03c2)"));
                            } else {
                                mostCurrent._lblscoretitle.setText(BA.ObjectToCharSequence("\u03a3\u03a9\u03a3\u03a4\u0391!  (+"
                                        + BA.NumberToString(_myscore) + " \u03c0\u03cc\u03bd\u03c4\u03bf\u03b9)"));
                            }
                            // The local counts include this answer, so the sum below is at least
                            // 1.
                            _myquestionstats_correct++;
                        } else {
                            mostCurrent._lblscoretitle.setTextColor(Colors.Red);
                            mostCurrent._lblscoretitle.setText(BA.ObjectToCharSequence("\u039b\u0391\u0398\u039f\u03a3!  (-1 \u03c0\u03cc\u03bd\u03c4\u03bf\u03c2)"));
                            _myquestionstats_wrong++;
                        }
                        int correct = _myquestionstats_correct;
                        // share of all answers to this question that were right, this one included
                        int percent = (int) ((double) (correct * 100) / (double) (_myquestionstats_wrong + correct));
                        Common.LogImpl("21114262", BA.NumberToString(correct), 0);
                        Common.LogImpl("21114263", BA.NumberToString(_myquestionstats_wrong), 0);
                        Common.LogImpl("21114264", BA.NumberToString(percent), 0);
                        mostCurrent._lblquestionstats.setText(BA.ObjectToCharSequence("\u03a3\u03c9\u03c3\u03c4\u03ac \u03b1\u03c0\u03ac\u03bd\u03c4\u03b7\u03c3\u03b5 \u03c4\u03bf:\n"
                                + BA.NumberToString(percent) + " %"));
                        // The extra home button shows only for friend questions, where home leads
                        // back to the friends page.
                        if (_gamestate == _question_page_from_friends) {
                            mostCurrent._btnhome2.setVisible(true);
                        } else {
                            mostCurrent._btnhome2.setVisible(false);
                        }
                        mostCurrent._pnlscore.setVisible(true);
                        // Each result appends one chart point and rewrites myScores.
                        _score score = new _score();
                        score.date = BA.ObjectToString(track.Get("reg_date"));
                        score.myScore = (int) BA.ObjectToNumber(track.Get("score"));
                        Common.LogImpl("21114280", BA.ObjectToString(score), 0);
                        mostCurrent._myscoreslist.Add(score);
                        _writescores2file();
                        _mycorrectans = (int) BA.ObjectToNumber(track.Get("correct"));
                        _mywrongans = (int) BA.ObjectToNumber(track.Get("wrong"));
                        // The totals are replaced, not added to, so the pie shows the server's
                        // counts.
                        mostCurrent._mycorrwrongans.Clear();
                        mostCurrent._mycorrwrongans.Add(_mycorrectans);
                        mostCurrent._mycorrwrongans.Add(_mywrongans);
                        _writecorrwrongans2file();
                        break;
                    }
                    case 3: {
                        // "getAllScores": the first item also carries the offset, the user's id and score
                        try {
                            List usersAll = parser.NextArray();
                            int width = mostCurrent._clvallscores._asview().getWidth();
                            mostCurrent._clvallscores._clear();
                            int myScore;
                            int offset;
                            int myId;
                            if (usersAll.getSize() > 0) {
                                Map first = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                        (java.util.Map) usersAll.Get(0));
                                offset = (int) BA.ObjectToNumber(first.Get("offset"));
                                myId = (int) BA.ObjectToNumber(first.Get("myID"));
                                myScore = (int) BA.ObjectToNumber(first.Get("myScore"));
                            } else {
                                myScore = 0;
                                offset = 0;
                                myId = 0;
                            }
                            // Users start at index 1, and position is offset plus index: with
                            // offset 40 the user at index 1 is position 41.
                            int last = usersAll.getSize() - 1;
                            for (int i = 1; i <= last; i++) {
                                Map user = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                        (java.util.Map) usersAll.Get(i));
                                user.Put("position", offset + i);
                                double userScore = BA.ObjectToNumber(user.Get("s"));
                                // diff compares each user with this user's score, for the colours
                                // in _clvallscores_visiblerangechanged.
                                user.Put("diff", userScore - (double) myScore);
                                // The "me" flag is set on the entry whose id equals myID.
                                if (user.Get("i").equals(myId)) {
                                    user.Put("me", 1);
                                } else {
                                    user.Put("me", 0);
                                }
                                // Rows start as empty 70 dip panels; the visible-range handler
                                // fills them.
                                B4XViewWrapper panel = B4XViewWrapper.XUI.CreatePanel(processBA, "");
                                panel.SetLayoutAnimated(0, 0, 0, width, Common.DipToCurrent(70));
                                mostCurrent._clvallscores._add(panel, user.getObject());
                            }
                            // The list is scrolled back to the top and the wait text cleared.
                            mostCurrent._clvallscores._jumptoitem(0);
                            mostCurrent._lblallscores.setText(BA.ObjectToCharSequence(""));
                        } catch (Exception e) {
                            // A malformed reply is logged and a message shown in the label, and
                            // the job is still released.
                            processBA.setLastException(e);
                            Common.LogImpl("21114341",
                                    BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                            mostCurrent._lblallscores.setText(BA.ObjectToCharSequence("\u03a0\u03b1\u03c1\u03bf\u03c5\u03c3\u03b9\u03ac\u03c3\u03c4\u03b7\u03ba\u03b5 \u03ba\u03ac\u03c0\u03bf\u03b9\u03bf \u03c0\u03c1\u03cc\u03b2\u03bb\u03b7\u03bc\u03b1..."));
                        }
                        break;
                    }
                    case 4: {
                        // "getLeaderboard"
                        Map board = parser.NextObject();
                        Common.LogImpl("21114349", "this...:" + BA.ObjectToString(board), 0);
                        mostCurrent._lblmyscore.setText(BA.ObjectToCharSequence(board.Get("score")));
                        mostCurrent._lblposition.setText(BA.ObjectToCharSequence(BA.ObjectToString(board.Get("position"))
                                + "-\u03b7 \u03b8\u03ad\u03c3\u03b7"));
                        mostCurrent._lblstatistics.setText(BA.ObjectToCharSequence("   \u03a3\u03c4\u03b1\u03c4\u03b9\u03c3\u03c4\u03b9\u03ba\u03ac    ("
                                + BA.ObjectToString(board.Get("score")) + " \u03c0\u03cc\u03bd\u03c4\u03bf\u03b9)"));
                        // Points missing to the top score: highscore 120 and score 115 give 5.
                        int toHighscore = (int) (BA.ObjectToNumber(board.Get("highscore"))
                                - BA.ObjectToNumber(board.Get("score")));
                        // 0 means the user holds the top score.
                        if (toHighscore == 0) {
                            mostCurrent._lblhighscore.setText(BA.ObjectToCharSequence("\u039c\u03c0\u03c1\u03ac\u03b2\u03bf!"));
                            break;
                        }
                        // Exactly one point missing gets its own singular message.
                        if (toHighscore == 1) {
                            mostCurrent._lblhighscore.setText(BA.ObjectToCharSequence("\u0398\u03ad\u03bb\u03b5\u03b9\u03c2 \u03b1\u03ba\u03cc\u03bc\u03b7 1 \u03c0\u03cc\u03bd\u03c4\u03bf \u03b3\u03b9\u03b1 \u03c4\u03b7\u03bd 1\u03b7 \u03b8\u03ad\u03c3\u03b7!"));
                            break;
                        }
                        mostCurrent._lblhighscore.setText(BA.ObjectToCharSequence("\u0398\u03ad\u03bb\u03b5\u03b9\u03c2 \u03b1\u03ba\u03cc\u03bc\u03b7 "
                                + BA.NumberToString(toHighscore)
                                + " \u03c0\u03cc\u03bd\u03c4\u03bf\u03c5\u03c2 \u03b3\u03b9\u03b1 \u03c4\u03b7\u03bd 1\u03b7 \u03b8\u03ad\u03c3\u03b7!"));
                        break;
                    }
                    case 5:
                        // "add"
                        if (!response.equals("") && parser.NextArray().getSize() > 0) {
                            _friendsnew(true);
                        }
                        break;
                    case 6: {
                        // "check4Friends"
                        List friendsNew = parser.NextArray();
                        // The new messages replace the stored list before they are merged into the
                        // friends list.
                        mostCurrent._friendsnewlist = friendsNew;
                        if (friendsNew.getSize() > 0) {
                            _parsenewmessages(mostCurrent._friendsnewlist);
                        }
                        mostCurrent._pnlloadingindicatorfriends._hide();
                        break;
                    }
                    case 8:
                        // "sendFriend"
                        Common.ToastMessageShow(BA.ObjectToCharSequence("\u0397 \u03b5\u03c1\u03ce\u03c4\u03b7\u03c3\u03b7 \u03c3\u03c4\u03ac\u03bb\u03b8\u03b7\u03ba\u03b5 \u03c3\u03c4\u03bf\u03bd \u03c6\u03af\u03bb\u03bf \u03c3\u03bf\u03c5!"),
                                true);
                        break;
                    case 9:
                        // "sendProblem"
                        Common.ToastMessageShow(BA.ObjectToCharSequence("\u0397 \u03c0\u03b1\u03c1\u03b1\u03c4\u03ae\u03c1\u03b7\u03c3\u03ae \u03c3\u03bf\u03c5 \u03c3\u03c4\u03ac\u03bb\u03b8\u03b7\u03ba\u03b5! \u0395\u03c5\u03c7\u03b1\u03c1\u03b9\u03c3\u03c4\u03bf\u03cd\u03bc\u03b5!"),
                                true);
                        break;
                    case 10: {
                        // "ylh"
                        List ques = parser.NextArray();
                        // A non-empty reply carries the user's record, and its short name is
                        // shown.
                        if (ques.getSize() > 0) {
                            Map user = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                    (java.util.Map) ques.Get(0));
                            mostCurrent._lblylhshortname.setText(BA.ObjectToCharSequence(user.Get("shortname")));
                            Common.ToastMessageShow(BA.ObjectToCharSequence("\u0395\u03bd\u03b7\u03bc\u03b5\u03c1\u03ce\u03b8\u03b7\u03ba\u03b5!"),
                                    true);
                            break;
                        }
                        // An empty array means nothing needed updating.
                        Common.ToastMessageShow(BA.ObjectToCharSequence("\u0397 \u03cd\u03bb\u03b7 \u03c0\u03bf\u03c5 \u03ad\u03c7\u03b5\u03b9\u03c2 \u03b5\u03af\u03bd\u03b1\u03b9 \u03ae\u03b4\u03b7 \u03b5\u03bd\u03b7\u03bc\u03b5\u03c1\u03c9\u03bc\u03ad\u03bd\u03b7!"),
                                true);
                        break;
                    }
                    default:
                        break;
                }
            }
        } else {
            // Failures log the error and the job, then show a network toast.
            Common.LogImpl("21114445", job._errormessage, 0);
            Common.LogImpl("21114446", BA.ObjectToString(job), 0);
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u03a0\u03c1\u03cc\u03b2\u03bb\u03b7\u03bc\u03b1 \u03bc\u03b5 \u03c4\u03bf \u03b4\u03af\u03ba\u03c4\u03c5\u03bf!"),
                    true);
        }
        // The job is released after its reply has been handled.
        job._release();
        return "";
    }
public static String  _lblname_click() throws Exception{

Common.LogImpl("27667713",BA.ObjectToString(_checkforgoogleplayservices()),0);
return "";
}
public static String  _lblshowchapter_click() throws Exception{

// Flips the chapter switch and saves the settings.
mostCurrent._swshowchapter._setvalue(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._swshowchapter._getvalue()));
_updatesettingsfile();
return "";
}
public static String  _lblshownquestions_click() throws Exception{

 // cycles the shown list: all -> correct -> wrong -> all
switch (_shownquestionsid) {
// Case numbers are the list shown now: 1 moves to correct, 2 to wrong and 3 back to all, and each
// also swaps the icon.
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

// Flips the source switch and saves the settings.
mostCurrent._swshowsource._setvalue(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._swshowsource._getvalue()));
_updatesettingsfile();
return "";
}
public static String  _lblstatistics_click() throws Exception{

// Statistics need a signed-in user.
if (_auth.getCurrentUser().IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
return "";}
main.mostCurrent._lblmyscore.setText(BA.ObjectToCharSequence("..."));
main.mostCurrent._lblposition.setText(BA.ObjectToCharSequence("... θέση"));
main.mostCurrent._lblhighscore.setText(BA.ObjectToCharSequence(""));
// Both requests run in the background; the labels show "..." until the replies arrive.
_getleaderboard();
_getallscores();
// The charts are drawn at once from the stored lists, so they show the last saved results.
_drawgraph();
_drawpie();
main.mostCurrent._tabstripstatistics.ScrollTo((int) (0),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("26029330",BA.NumberToString(anywheresoftware.b4a.keywords.Common.File.Size(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"myQuestions")),0);
_gamestate = _statistics_page;
_opencloseframe(mostCurrent._frmstatistics,mostCurrent._frmmain2);
return "";
}
/**
 * Creates a tree node; cb starts as an empty panel until _createylhitem2 replaces it with the
 * row's checkbox.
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
 * Creates a node with only value and paragraph set.
 */
public static main._checkelement  _newylhitem2(String _v,String _p) throws Exception{
main._checkelement _a = null;
_a = new main._checkelement();
_a.value = _v;
_a.paragraph = _p;
_a.cb = mostCurrent._xui.CreatePanel(processBA,"");
return _a;
}
/**
 * Brings the target to the front and shows it, hides the other, then enables every view in the
 * opened panel and disables every view in the closed one, so input reaches only the open screen.
 */
public static String  _opencloseframe(anywheresoftware.b4a.objects.PanelWrapper _framewrappertoopen,anywheresoftware.b4a.objects.PanelWrapper _framewrappertoclose) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _vw = null;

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
_vw.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }
};
return "";
}
/**
 * Shows and enables a panel without bringing it to the front or closing anything; Activity_Create
 * uses it for the first screen.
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
/**
 * Merges new friend messages into the friends list, reusing the stored question when the user has
 * already seen it, and saves the result.
 */
public static String  _parsenewmessages(List _tmplist) throws Exception{
Map _message = null;
int _qid = 0;
int _index = 0;
int _i = 0;
Map _question = null;

{
final int limit4 = (int) (_tmplist.getSize()-1);
for (int _j = 0;_j <= limit4;_j++) {
_message = (Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_tmplist.Get(_j)));
_qid = (int)(BA.ObjectToNumber(_message.Get((Object)("question_id"))));
 // position of the matching local question, -1 if there is none
_index = -1;
{
final int limit7 = (int) (mostCurrent._myquestion.getSize()-1);
// Every entry is checked without stopping, so the last match wins.
for (_i = 0;_i <= limit7;_i++) {
_question = (Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._myquestion.Get(_i)));
if ((_question.Get((Object)("id"))).equals((Object)(_qid))) { 
_index = _i;};
 }
};
// A match reuses the stored question map, adding the sender, the message texts and the friend
// message id.
if (_index>=0) { 
_question = (Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._myquestion.Get(_index)));
_question.Put((Object)("found"),(Object)(1));
_question.Put((Object)("friendQID"),_message.Get((Object)("id")));
// num is the row count plus one: with 4 rows the new message is 5 and goes to the top.
_question.Put((Object)("num"),(Object)(mostCurrent._clvquestionsfriends._getsize()+1));
_question.Put((Object)("email_from"),_message.Get((Object)("email_from")));
_question.Put((Object)("message"),_message.Get((Object)("message")));
_question.Put((Object)("question_message"),_question.Get((Object)("text")));
mostCurrent._clvquestionsfriends._insertat((int) (0),(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_createfrienditem(BA.ObjectToString(_message.Get((Object)("email_from"))),BA.ObjectToString(_message.Get((Object)("message"))),BA.ObjectToString(_question.Get((Object)("text"))),BA.NumberToString(mostCurrent._clvquestionsfriends._getsize()+1),(int)(BA.ObjectToNumber(_question.Get((Object)("win")))),mostCurrent._clvquestionsfriends._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (95))).getObject()))),(java.lang.Object)(_question.getObject()));
// Appended, so message num n is at index n - 1.
mostCurrent._myquestionsfriends.Add((Object)(_question.getObject()));
 }else {
// Without a local copy the message itself becomes the entry, unanswered (win -1) and marked as not
// found.
_message.Put((Object)("found"),(Object)(0));
_message.Put((Object)("num"),(Object)(mostCurrent._clvquestionsfriends._getsize()+1));
_message.Put((Object)("win"),(Object)(-1));
_message.Put((Object)("text"),_message.Get((Object)("question_message")));
mostCurrent._clvquestionsfriends._insertat((int) (0),(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_createfrienditem(BA.ObjectToString(_message.Get((Object)("email_from"))),BA.ObjectToString(_message.Get((Object)("message"))),BA.ObjectToString(_message.Get((Object)("question_message"))),BA.NumberToString(mostCurrent._clvquestionsfriends._getsize()+1),-1,mostCurrent._clvquestionsfriends._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (95))).getObject()))),(java.lang.Object)(_message.getObject()));
mostCurrent._myquestionsfriends.Add((Object)(_message.getObject()));
 };
 }
};
// The list is saved once after all messages are merged.
_writequestionsfriends2file();
return "";
}
public static String  _pnldifficulty_click() throws Exception{

// Cycles 0, 1, 2 and back to 0, shows the label and saves.
_mydifficulty = (int) (_mydifficulty+1);
if (_mydifficulty==3) { 
_mydifficulty = (int) (0);};
mostCurrent._lbldifficulty.setText(BA.ObjectToCharSequence(_difficulty[_mydifficulty]));
_updatesettingsfile();
return "";
}
public static String  _pnlfriends_click() throws Exception{
httpjob _j = null;

// Requires a user; opens the friends page, asks for new messages and turns the messages icon back
// to black.
if (_auth.getCurrentUser().IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
return "";}
_j = new httpjob();
_j._initialize(processBA,"check4Friends",main.getObject());
_j._postmultipart("https://www.quizserver.example/PhysicsQuiz/v20friends_2023.php",anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("name"),(Object)("check4Friends"),(Object)("email"),(Object)(_auth.getCurrentUser().getEmail())}),(anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._pnlloadingindicatorfriends._show();
_gamestate = _friends_page;
_opencloseframe(mostCurrent._frmfriends,mostCurrent._frmmain2);
_friendsnew(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _pnlsettings_click() throws Exception{

// Opens the chapter selection page.
_gamestate = _ylh_page;
_opencloseframe(mostCurrent._frmylh,mostCurrent._frmmain2);
return "";
}
public static String  _pnlsettings1_click() throws Exception{

_btnsettings1_click();
return "";
}
public static String  _pnlshowquestionfriend_click() throws Exception{

// Same toggle as the problem panel, for the friend panel; it needs a signed-in user.
if (_auth.getCurrentUser().IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
return "";}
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
/**
 * Runs each module's process globals once per process; a failure becomes a RuntimeException.
 */
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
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
// Page ids 1 to 9 used in _gamestate; _marking holds points by question type.
_auth = new FirebaseAuthWrapper();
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
// Opens the file for reading and writing; a new or empty file has size 0 and keeps the two zeros
// set in Activity_Create.
_raf.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"myCorrWrongAns",anywheresoftware.b4a.keywords.Common.False);
if (_raf.getSize()>0) { 
mostCurrent._mycorrwrongans = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_raf.ReadB4XObject((long) (0)))));
 };
_raf.Close();
return "";
}
public static String  _readquestionscorrectfromfile() throws Exception{
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;
Map _y = null;
int _i = 0;

_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
// Must run after _readquestionsfromfile, since both loading and rebuilding depend on _myquestion.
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
final int limit9 = (int) (mostCurrent._myquestion.getSize()-1);
for (_i = 0;_i <= limit9;_i++) {
_y = (Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._myquestion.Get(_i)));
anywheresoftware.b4a.keywords.Common.LogImpl("22359311","??? "+BA.ObjectToString(_y.Get((Object)("win")))+" - "+BA.ObjectToString(_y.Get((Object)("questionNum"))),0);
// Only entries whose win equals the Integer 1 count; the rebuilt list is saved so the next start
// reads it from file.
if ((_y.Get((Object)("win"))).equals((Object)(1))) { 
mostCurrent._myquestioncorrect.Add(_y.Get((Object)("questionNum")));};
 }
};
_writequestionscorrect2file();
_updatelvmyquestions2correct();
 };
_raf.Close();
return "";
}
public static String  _readquestionsfriendsfromfile() throws Exception{
long _starttime = 0L;
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;

_starttime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
// Loads the friend messages and rebuilds their list; the time taken is logged.
_raf.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"myQuestionsFriends",anywheresoftware.b4a.keywords.Common.False);
if (_raf.getSize()>0) { 
mostCurrent._myquestionsfriends = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_raf.ReadB4XObject((long) (0)))));
_updatelvmyquestionsfriends2();
 };
anywheresoftware.b4a.keywords.Common.LogImpl("22555913","Loading cards took: "+BA.NumberToString((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_starttime))+"ms",0);
_raf.Close();
return "";
}
public static String  _readquestionsfromfile() throws Exception{
long _starttime = 0L;
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;

_starttime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
// A stored list replaces the empty one and the main list is rebuilt with bare rows.
_raf.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"myQuestions",anywheresoftware.b4a.keywords.Common.False);
if (_raf.getSize()>0) { 
mostCurrent._myquestion = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_raf.ReadB4XObject((long) (0)))));
_updatelvmyquestions2();
 };
anywheresoftware.b4a.keywords.Common.LogImpl("22490376","Loading cards took: "+BA.NumberToString((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_starttime))+"ms",0);
_raf.Close();
return "";
}
public static String  _readquestionswrongfromfile() throws Exception{
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;
Map _y = null;
int _i = 0;

_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_raf.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"myQuestionsWrong",anywheresoftware.b4a.keywords.Common.False);
if (_raf.getSize()>0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("22424838","Found",0);
mostCurrent._myquestionwrong = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_raf.ReadB4XObject((long) (0)))));
_updatelvmyquestions2wrong();
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("22424843","Not found",0);
 // no stored list yet: rebuild it from the answered questions
{
final int limit9 = (int) (mostCurrent._myquestion.getSize()-1);
for (_i = 0;_i <= limit9;_i++) {
_y = (Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._myquestion.Get(_i)));
anywheresoftware.b4a.keywords.Common.LogImpl("22424846","??? "+BA.ObjectToString(_y.Get((Object)("win")))+" - "+BA.ObjectToString(_y.Get((Object)("questionNum"))),0);
// Only entries whose win equals the Integer 0 count as wrong.
if ((_y.Get((Object)("win"))).equals((Object)(0))) { 
mostCurrent._myquestionwrong.Add(_y.Get((Object)("questionNum")));};
 }
};
_writequestionswrong2file();
_updatelvmyquestions2wrong();
 };
_raf.Close();
return "";
}
public static String  _readscoresfromfile() throws Exception{
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;

_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
// A new or empty file keeps the empty list, so the chart has no points.
_raf.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"myScores",anywheresoftware.b4a.keywords.Common.False);
if (_raf.getSize()>0) { 
mostCurrent._myscoreslist = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_raf.ReadB4XObject((long) (0)))));
 };
_raf.Close();
return "";
}
public static String  _readsettingsfromfile() throws Exception{
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;

_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
// A stored list replaces the defaults as a whole; Activity_Create pads it if it has fewer than
// five entries.
_raf.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mySettings",anywheresoftware.b4a.keywords.Common.False);
if (_raf.getSize()>0) { 
mostCurrent._mysettings = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_raf.ReadB4XObject((long) (0)))));
 };
_raf.Close();
return "";
}

public static String  _recursiveadditem(zenderia.PhysicsQuiz.main._checkelement lastitem,int depth,customlistview clvitems) throws Exception{
main._checkelement _f = null;
B4XViewWrapper _xlbl = null;
// adds every child one level deeper, then its own children below it
if (lastitem.Children.IsInitialized() && lastitem.Children!= null && lastitem.Children.getSize()>0) { 
{
final List group2 = lastitem.Children;
final int groupLen2 = group2.getSize();
for (int index2 = 0;index2 < groupLen2;index2++){
_f = (main._checkelement)(group2.Get(index2));
// depth + 1 sets the indent of each child row.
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
_states = new int[2][1];
// ColorStateList uses the first matching state, so pressed wins over enabled.
_states[0][0] = android.R.attr.state_pressed;
_states[1][0] = android.R.attr.state_enabled;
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
_states = new int[3][1];
// The first matching state wins: checked before enabled, then the disabled case.
_states[0][0] = android.R.attr.state_checked;
_states[1][0] = android.R.attr.state_enabled;
// a negative attribute means "not enabled"
_states[2][0] = -android.R.attr.state_enabled;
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
_state = new int[3][1];
_state[0][0] = android.R.attr.state_checked;
_state[1][0] = android.R.attr.state_enabled;
_state[2][0] = -android.R.attr.state_enabled;
_colors = new int[]{checked,enabled,disabled};
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeNewInstance("android.content.res.ColorStateList",new Object[]{(Object)(_state),(Object)(_colors)});
_jocompat = new anywheresoftware.b4j.object.JavaObject();
// Calls setButtonTintList on the checkbox itself rather than through the compat helper.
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
// Fills the show page for a stored question: a heading with chapter path, source and title, the
// share of right and wrong answers, and the question with the result table for its type.
_qtype = (int)(BA.ObjectToNumber(_myq.Get((Object)("qtype"))));
_cat = BA.ObjectToString(_myq.Get((Object)("chapter")));
_catname = "";
// drop the first and last character of the stored chapter
_catname = _cat.substring((int) (1),(int) (_cat.length()-1));
// The chapter text with its ends removed is looked up in the tree to get a readable path.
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
// With 0 right and 0 wrong the double division gives NaN, which the cast turns into 0; 3 right and
// 1 wrong give 75.
_percent = (int) ((_stats_c*100)/(double)(_stats_c+_stats_w));
mostCurrent._lblquestioncorrect.setText(BA.ObjectToCharSequence("Σωστές απαντήσεις"+Common.CRLF+BA.NumberToString(_percent)+" %"));
// When both counts are zero the wrong label shows 0 percent instead of 100.
if (_stats_c==0 && _stats_w==0) { 
mostCurrent._lblquestionwrong.setText(BA.ObjectToCharSequence("Λάθος απαντήσεις"+Common.CRLF+"0"+" %"));
 }else {
mostCurrent._lblquestionwrong.setText(BA.ObjectToCharSequence("Λάθος απαντήσεις"+Common.CRLF+BA.NumberToString((100-_percent))+" %"));
 };
_title = BA.ObjectToString(_myq.Get((Object)("title")));
mostCurrent._lblquestiontitle.setText(BA.ObjectToCharSequence(_catname));
// The source name goes on a second line below the chapter path.
mostCurrent._lblquestiontitle.setText(BA.ObjectToCharSequence(mostCurrent._lblquestiontitle.getText()+Common.CRLF+_checksource((int)(BA.ObjectToNumber(_myq.Get((Object)("source")))))));
if (!_title.trim().equals("")) { 
mostCurrent._lblquestiontitle.setText(BA.ObjectToCharSequence(mostCurrent._lblquestiontitle.getText()+"  ["+BA.ObjectToString(_myq.Get((Object)("title")))+"]"));
 };
// Types 4, 3 and 2 select four, three and two choices; another type leaves the previous page in
// the view.
if (_qtype==4) { 
mostCurrent._wvshowquestion.LoadHtml("<html><head><style>p{line-height: 1.5;} table,th,td{table-layout: fixed;border: 1px solid black;}</style><title>question</title></head><body><p></p>"+BA.ObjectToString(_myq.Get((Object)("question")))+_createchoisesshow(BA.ObjectToString(_myq.Get((Object)("choise1"))),BA.ObjectToString(_myq.Get((Object)("choise2"))),BA.ObjectToString(_myq.Get((Object)("choise3"))),BA.ObjectToString(_myq.Get((Object)("choise4"))),(int)(BA.ObjectToNumber(_myq.Get((Object)("correct")))),(int)(BA.ObjectToNumber(_myq.Get((Object)("answer")))))+"</body></html>");
 }else if(_qtype==3) { 
mostCurrent._wvshowquestion.LoadHtml("<html><head><style>p{line-height: 1.5;} table,th,td{table-layout: fixed;border: 1px solid black;}</style><title>question</title></head><body><p></p>"+BA.ObjectToString(_myq.Get((Object)("question")))+_create3choisesshow(BA.ObjectToString(_myq.Get((Object)("choise1"))),BA.ObjectToString(_myq.Get((Object)("choise2"))),BA.ObjectToString(_myq.Get((Object)("choise3"))),(int)(BA.ObjectToNumber(_myq.Get((Object)("correct")))),(int)(BA.ObjectToNumber(_myq.Get((Object)("answer")))))+"</body></html>");
 }else if(_qtype==2) { 
mostCurrent._wvshowquestion.LoadHtml("<html><head><style>p{line-height: 1.5;} table,th,td{table-layout: fixed;border: 1px solid black;}</style><title>question</title></head><body><p></p>"+BA.ObjectToString(_myq.Get((Object)("question")))+_create2choisesshow(BA.ObjectToString(_myq.Get((Object)("choise1"))),BA.ObjectToString(_myq.Get((Object)("choise2"))),(int)(BA.ObjectToNumber(_myq.Get((Object)("correct")))),(int)(BA.ObjectToNumber(_myq.Get((Object)("answer")))))+"</body></html>");
 };
// Remembered for problem reports and friend messages sent from this page.
_myquestionidshow = (int)(BA.ObjectToNumber(_myq.Get((Object)("id"))));
_myquestiontextshow = BA.ObjectToString(_myq.Get((Object)("text")));
// Falls back to question_message when the text conversion gives null.
if (_myquestiontextshow== null) { 
_myquestiontextshow = BA.ObjectToString(_myq.Get((Object)("question_message")));
 };
// Input fields on the page are emptied for a fresh question.
mostCurrent._txtquestionproblem.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtquestionfriend.setText(BA.ObjectToCharSequence(""));
mostCurrent._msvfriendsemails._textfield.setText(BA.ObjectToCharSequence(""));
return "";
}
public static String  _showquestionsub(anywheresoftware.b4a.objects.collections.Map _myq) throws Exception{
String _dform = "";
String _chapterfooter = "";
String _pageend = "";
// The correct choice is kept as text, to compare with the string the page script returns.
_correctanswer = ""+BA.ObjectToString(_myq.Get((Object)("correct")));
_myquestionid = (int)(BA.ObjectToNumber(_myq.Get((Object)("id"))));
_myquestionstats_correct = (int)(BA.ObjectToNumber(_myq.Get((Object)("stats_correct"))));
_myquestionstats_wrong = (int)(BA.ObjectToNumber(_myq.Get((Object)("stats_wrong"))));
_myqtype = (int)(BA.ObjectToNumber(_myq.Get((Object)("qtype"))));
_dform = "";
String _mytxt = "";
// Sets the process-wide date format before formatting the current time.
DateTime.setDateFormat("dd MMM yyyy hh:mm");
_dform = DateTime.Date(DateTime.getNow());
_myq.Put((Object)("date"),(Object)(_dform));
// questionNum is the position the question takes: with 9 stored it becomes 10.
_myq.Put((Object)("questionNum"),(Object)(mostCurrent._myquestion.getSize()+1));
// plain-text preview of the question, without HTML tags
_mytxt = Regex.Replace("<[^>]*>",BA.ObjectToString(_myq.Get((Object)("question"))),"");
// A 45-character preview becomes its first 30 characters plus "...".
if (_mytxt.length()>30) { 
_mytxt = _mytxt.substring((int) (0),(int) (30))+"...";
 };
_myq.Put((Object)("text"),(Object)(_mytxt));
// Unanswered: win and answer stay -1 until _btnfinished_click.
_myq.Put((Object)("win"),(Object)(-1));
_myq.Put((Object)("answer"),(Object)(-1));
// Friend questions replace their message entry and row; own questions are appended and inserted at
// the top.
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
_chapterfooter = "";
// The chapter footer is the tree path of the question's chapter, shown only when the switch is on.
if (mostCurrent._swshowchapter._getvalue()) { 
_chapterfooter = "<hr style='height:3px;border-width:0;color:black;background-color:black;width:50%;text-align:right;margin-right:0'><p style='text-align: right;font-size:80%;'><strong>"+_findpathofchapter(BA.ObjectToString(_myq.Get((Object)("chapter"))))+"</strong></p>";
 };
_pageend = "";
// With the source switch on, the footer also gets the source name and the optional title; both
// branches close body and html.
if (mostCurrent._swshowsource._getvalue()) { 
_pageend = _chapterfooter+"<hr style='height:3px;border-width:0;color:black;background-color:black;width:50%;text-align:right;margin-right:0'><p style='text-align: right;font-size:80%;'><strong>"+_checksource((int)(BA.ObjectToNumber(_myq.Get((Object)("source")))));
if ((_myq.Get((Object)("title"))).equals((Object)(""))==Common.False) { 
_pageend = _pageend+" ["+BA.ObjectToString(_myq.Get((Object)("title")))+"]";
 };
_pageend = _pageend+"</strong></p></body></html>";
 }else {
_pageend = _chapterfooter+"</body></html>";
 };
if (_myqtype==4) { 
// The script paints every row white, the tapped one green, and calls wv_Click with its number.
mostCurrent._wvquestion.LoadHtml("<html><head><style>p{line-height: 1.5;} table,th,td{table-layout: fixed;border: 1px solid black;}</style><title>question</title></head><body><p></p>"+BA.ObjectToString(_myq.Get((Object)("question")))+_createchoises(BA.ObjectToString(_myq.Get((Object)("choise1"))),BA.ObjectToString(_myq.Get((Object)("choise2"))),BA.ObjectToString(_myq.Get((Object)("choise3"))),BA.ObjectToString(_myq.Get((Object)("choise4"))))+"<script>function myf(ic) {document.getElementById('r1').style.backgroundColor='#FFFFFF';document.getElementById('r2').style.backgroundColor='#FFFFFF';document.getElementById('r3').style.backgroundColor='#FFFFFF';document.getElementById('r4').style.backgroundColor='#FFFFFF';document.getElementById('r'+ic).style.backgroundColor='#00FF00';B4A.CallSub('wv_Click', true, ic);}</script>"+_pageend);
 }else if(_myqtype==3) { 
mostCurrent._wvquestion.LoadHtml("<html><head><style>p{line-height: 1.5;} table,th,td{table-layout: fixed;border: 1px solid black;}</style><title>question</title></head><body><p></p>"+BA.ObjectToString(_myq.Get((Object)("question")))+_create3choises(BA.ObjectToString(_myq.Get((Object)("choise1"))),BA.ObjectToString(_myq.Get((Object)("choise2"))),BA.ObjectToString(_myq.Get((Object)("choise3"))))+"<script>function myf3(ic) {document.getElementById('r1').style.backgroundColor='#FFFFFF';document.getElementById('r2').style.backgroundColor='#FFFFFF';document.getElementById('r3').style.backgroundColor='#FFFFFF';document.getElementById('r'+ic).style.backgroundColor='#00FF00';B4A.CallSub('wv_Click', true, ic);}</script>"+_pageend);
 }else if(_myqtype==2) { 
mostCurrent._wvquestion.LoadHtml("<html><head><style>p{line-height: 1.5;} table,th,td{table-layout: fixed;border: 1px solid black;}</style><title>question</title></head><body><p></p>"+BA.ObjectToString(_myq.Get((Object)("question")))+_create2choises(BA.ObjectToString(_myq.Get((Object)("choise1"))),BA.ObjectToString(_myq.Get((Object)("choise2"))))+"<script>function myf2(ic) {document.getElementById('r1').style.backgroundColor='#FFFFFF';document.getElementById('r2').style.backgroundColor='#FFFFFF';document.getElementById('r'+ic).style.backgroundColor='#00FF00';B4A.CallSub('wv_Click', true, ic);}</script>"+_pageend);
 };
mostCurrent._txtchoise1.setText(BA.ObjectToCharSequence(_myq.Get((Object)("choise1"))));
// _qid is sent with the result when the answer is submitted.
_qid = (int)(BA.ObjectToNumber(_myq.Get((Object)("id"))));
// The loading overlays close once the question is in the view.
mostCurrent._pnlloading.setVisible(Common.False);
mostCurrent._pnlloadingindicator._hide();
mostCurrent._pnlempty.setVisible(Common.False);
return "";
}
public static String  _swshowchapter_valuechanged(boolean value) throws Exception{
// The switch saves its new value straight away.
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
// Shows the characters left: 22 typed shows (8).
mostCurrent._lblquestionfriendcharsleft.setText(BA.ObjectToCharSequence("("+BA.NumberToString((30-newtext.length()))+")"));
 }else {
// Longer text is cut back to its first 30 characters.
_s = mostCurrent._txtquestionfriend.getSelectionStart();
mostCurrent._txtquestionfriend.setText(BA.ObjectToCharSequence(newtext.substring((int) (0),(int) (30))));
// A caret past 30 is clamped to 31 and moved back one. Typing a 31st character at position 10
// gives caret 11, which becomes 10.
if (_s>30) { 
_s = (int) (31);};
mostCurrent._txtquestionfriend.setSelectionStart(_s-1);
 };
return "";
}
public static String  _updatelastlistitem() throws Exception{
anywheresoftware.b4a.objects.collections.Map _x = null;
// Rebuilds row 0 of the main list from the last stored question; rows are newest first, so both
// refer to the same question.
_x = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._myquestion.Get((int) (mostCurrent._myquestion.getSize()-1)));
mostCurrent._clvmyquestions._replaceat((int) (0),(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createlistitem(BA.ObjectToString(_x.Get((Object)("text"))),BA.ObjectToString(_x.Get((Object)("date"))),BA.ObjectToString(_x.Get((Object)("questionNum"))),(int)(BA.ObjectToNumber(_x.Get((Object)("win")))),mostCurrent._clvmyquestions._asview().getWidth(),Common.DipToCurrent(70)).getObject()),Common.DipToCurrent(70),_x.getObject());
return "";
}
public static String  _updatelblshownquestions() throws Exception{
// Refreshes the heading counts for the list now shown after an answer changes them.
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

public static String  _updatelvmyquestions() throws Exception{
mostCurrent._clvmyquestions._clear();
final int last = mostCurrent._myquestion.getSize() - 1;
// newest question first
for (int n = 0; n <= last; n++) {
int index = mostCurrent._myquestion.getSize() - 1 - n;
Map map = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._myquestion.Get(index));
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
// n = 0 takes the last question, so the list runs newest to oldest; rows are filled as they come
// into view.
int index = mostCurrent._myquestion.getSize() - 1 - n;
B4XViewWrapper panel = B4XViewWrapper.XUI.CreatePanel(processBA, "");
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
// Newest answers come first.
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
// Newest wrong answers come first.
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
// Friend rows run in reverse, so row index is size - num, as _btnfinished_click expects.
int index = mostCurrent._myquestionsfriends.getSize() - 1 - n;
B4XViewWrapper panel = B4XViewWrapper.XUI.CreatePanel(processBA, "");
panel.SetLayoutAnimated(0, 0, 0, width, Common.DipToCurrent(95));
mostCurrent._clvquestionsfriends._add(panel, mostCurrent._myquestionsfriends.Get(index));
}
return "";
}
public static String  _updaterecursive(_checkelement _element, boolean _checked) throws Exception{
// Sets the element and its whole subtree to the given state, depth first.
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
public static String  _updaterecursiveup(_checkelement _element, boolean _checked) throws Exception{
_element.cb.setChecked(_checked);
// Unchecking clears each ancestor up to the root.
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
// All siblings are scanned; one unchecked sibling leaves the parent as it is.
boolean allChecked = true;
for (int n = 0; n <= last; n++) {
if (!((_checkelement) _parent.Children.Get(n)).cb.getChecked()) {
allChecked = false;
}
}
if (allChecked) {
_parent.cb.setChecked(true);
// Stops at the root, whose Parent is null.
if (_parent.Parent != null) {
_updaterecursiveup(_parent, _checked);
}
}
}
}
return "";
}
public static String  _updatesettingsfile() throws Exception{
// Rebuilds the five settings in their fixed order; Activity_Create reads them back by the same
// positions.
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
// Restores the row checks only when the saved count equals the current row count, so checks saved
// for a different tree file are not applied.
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
// Each writer stores the whole list from offset 0, and the matching reader reads it back from the
// same offset.
raf.Initialize(File.getDirInternal(), "myCorrWrongAns", false);
raf.WriteB4XObject(mostCurrent._mycorrwrongans.getObject(), 0L);
raf.Close();
return "";
}
public static String  _writequestions2file() throws Exception{
RandomAccessFile raf = new RandomAccessFile();
// Rewritten after every change to the own questions.
raf.Initialize(File.getDirInternal(), "myQuestions", false);
raf.WriteB4XObject(mostCurrent._myquestion.getObject(), 0L);
raf.Close();
return "";
}
public static String  _writequestionscorrect2file() throws Exception{
RandomAccessFile raf = new RandomAccessFile();
raf.Initialize(File.getDirInternal(), "myQuestionsCorrect", false);
raf.WriteB4XObject(mostCurrent._myquestioncorrect.getObject(), 0L);
raf.Close();
return "";
}
public static String  _writequestionsfriends2file() throws Exception{
RandomAccessFile raf = new RandomAccessFile();
// Rewritten after every change to the friend messages.
raf.Initialize(File.getDirInternal(), "myQuestionsFriends", false);
raf.WriteB4XObject(mostCurrent._myquestionsfriends.getObject(), 0L);
raf.Close();
return "";
}
public static String  _writequestionswrong2file() throws Exception{
RandomAccessFile raf = new RandomAccessFile();
raf.Initialize(File.getDirInternal(), "myQuestionsWrong", false);
raf.WriteB4XObject(mostCurrent._myquestionwrong.getObject(), 0L);
raf.Close();
return "";
}
public static String  _writescores2file() throws Exception{
RandomAccessFile raf = new RandomAccessFile();
raf.Initialize(File.getDirInternal(), "myScores", false);
raf.WriteB4XObject(mostCurrent._myscoreslist.getObject(), 0L);
raf.Close();
return "";
}
public static String  _writesettings2file() throws Exception{
RandomAccessFile raf = new RandomAccessFile();
raf.Initialize(File.getDirInternal(), "mySettings", false);
raf.WriteB4XObject(mostCurrent._mysettings.getObject(), 0L);
raf.Close();
return "";
}
public static String  _wv_click(String _url) throws Exception{
// Called from the page script with the tapped row number; stores it and enables finishing.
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
 * State machine for Activity_Create: each case runs a step and sets the next state. It returns at
 * the privacy dialog and continues in case 33 when "complete" is raised.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(zenderia.PhysicsQuiz.main parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
/**
 * Passed as null by _activity_create; parent.mostCurrent still works because mostCurrent is
 * static.
 */
zenderia.PhysicsQuiz.main parent;
boolean _firsttime;
RandomAccessFile _r = null;
String _text2 = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// Authentication is set up only on the first create in the process.
if (_firsttime) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_auth.Initialize(processBA,"auth");
 if (true) break;

case 4:
this.state = 5;
// Each screen is a panel added at full size, filled from its layout, sized to the activity and
// then closed; only Main2 stays open.
parent.mostCurrent._frmmain.Initialize(mostCurrent.activityBA,"");
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._frmmain.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
parent.mostCurrent._frmmain.LoadLayout("Main",mostCurrent.activityBA);
parent.mostCurrent._frmmain.setHeight(parent.mostCurrent._activity.getHeight());
parent.mostCurrent._frmmain.setWidth(parent.mostCurrent._activity.getWidth());
_closeframe(parent.mostCurrent._frmmain);
// The tab strip gets four pages from four layouts.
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
// The statistics tab strip gets three pages: line chart, pie and score list.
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
parent.mostCurrent._frmmain2.Initialize(mostCurrent.activityBA,"");
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._frmmain2.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
parent.mostCurrent._frmmain2.LoadLayout("Main2",mostCurrent.activityBA);
parent.mostCurrent._frmmain2.setHeight(parent.mostCurrent._activity.getHeight());
parent.mostCurrent._frmmain2.setWidth(parent.mostCurrent._activity.getWidth());
parent.mostCurrent._pnlsettings.setColor(parent.mostCurrent._xui.Color_Transparent);
// Main2 is the first screen shown.
_openframe(parent.mostCurrent._frmmain2);
// Own questions load before the correct and wrong lists, which point into them and may be rebuilt
// from them.
parent.mostCurrent._myquestion.Initialize();
_readquestionsfromfile();
parent.mostCurrent._myquestionsfriends.Initialize();
_readquestionsfriendsfromfile();
parent.mostCurrent._myquestioncorrect.Initialize();
parent.mostCurrent._myquestionwrong.Initialize();
_readquestionscorrectfromfile();
_readquestionswrongfromfile();
_fillwebview();
// Checked rows start empty; the saved list replaces it below.
parent.mostCurrent._myylhchecked.Initialize();
// Defaults: source, chapter, YLH, difficulty, checked YLH items
parent.mostCurrent._mysettings.Initialize();
parent.mostCurrent._mysettings.Add((Object)(Common.False));
parent.mostCurrent._mysettings.Add((Object)(Common.False));
parent.mostCurrent._mysettings.Add((Object)(_myylh2));
parent.mostCurrent._mysettings.Add((Object)(0));
parent.mostCurrent._mysettings.Add(parent.mostCurrent._myylhchecked.getObject());
// A saved settings list replaces these defaults.
_readsettingsfromfile();
 if (true) break;

case 5:
// Pad settings read from a shorter file up to five entries
this.state = 16;
// A list of size 0 gets all five defaults.
if (parent.mostCurrent._mysettings.getSize()==0) { 
this.state = 7;
}else if(parent.mostCurrent._mysettings.getSize()==1) { 
this.state = 9;
}else if(parent.mostCurrent._mysettings.getSize()==2) { 
this.state = 11;
}else if(parent.mostCurrent._mysettings.getSize()==3) { 
// A list of 3 entries gets difficulty 0 and the current checked list appended.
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
// Positions 0 to 4 match the order written by _updatesettingsfile.
parent.mostCurrent._swshowsource._setvalue(BA.ObjectToBoolean(parent.mostCurrent._mysettings.Get((int) (0))));
parent.mostCurrent._swshowchapter._setvalue(BA.ObjectToBoolean(parent.mostCurrent._mysettings.Get((int) (1))));
_myylh2 = BA.ObjectToString(parent.mostCurrent._mysettings.Get((int) (2)));
parent.mostCurrent._myylhchecked = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) parent.mostCurrent._mysettings.Get((int) (4)));
Common.LogImpl("2131236","Ylh checked = "+BA.ObjectToString(parent.mostCurrent._myylhchecked),0);
_mydifficulty = (int) (BA.ObjectToNumber(parent.mostCurrent._mysettings.Get((int) (3))));
// The difficulty must be 0 to 2 to index the labels.
parent.mostCurrent._lbldifficulty.setText(BA.ObjectToCharSequence(_difficulty[_mydifficulty]));
// The tree is built before _updateylh applies the saved checks and _getylh derives the chapter
// strings from them.
parent.mostCurrent._rootylh = _createylh("YlhNew.txt",parent.mostCurrent._clvylh);
_updateylh();
_getylh();
_cbuserchanged = Common.False;
_gamestate = _main2_page;
parent.mostCurrent._myscoreslist.Initialize();
_readscoresfromfile();
// Counters for the connect and tests answers
parent.mostCurrent._mycorrwrongans.Initialize();
parent.mostCurrent._mycorrwrongans.Add((Object)(0));
parent.mostCurrent._mycorrwrongans.Add((Object)(0));
// A stored file replaces the two zeros.
_readcorrwrongansfromfile();
 if (true) break;

case 17:
this.state = 22;
// Padded to two entries for the pie chart.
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
// Statistics stay disabled until a user signs in.
parent.mostCurrent._lblstatistics.setEnabled(Common.False);
parent.mostCurrent._imgvstatistics.setEnabled(Common.False);
parent.mostCurrent._txtquestionproblem.setColor(Colors.White);
parent.mostCurrent._txtquestionfriend.setColor(Colors.White);
// The answered list starts on "all".
_shownquestionsid = (int) (1);
parent.mostCurrent._lblshownquestions.setText(BA.ObjectToCharSequence("   Απαντημένες ερωτήσεις (όλες)"));
// Saved friend addresses are loaded as suggestions when the file has content.
_r = new RandomAccessFile();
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
parent.mostCurrent._listemails = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _r.ReadB4XObject((long) (0)));
parent.mostCurrent._msvfriendsemails._setitems(parent.mostCurrent._listemails);
 if (true) break;

case 26:
this.state = 27;
_r.Close();
_charsleft = (int) (40);
if (true) break;

case 27:
this.state = 32;
// A user already signed in is handled as a fresh sign-in; otherwise the privacy dialog comes
// first.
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
// The dialog content is 80% of the activity's width and 40% of its height.
parent.mostCurrent._mywebview.setWidth((int) (parent.mostCurrent._activity.getWidth()*0.80));
parent.mostCurrent._mywebview.setHeight((int) (parent.mostCurrent._activity.getHeight()*0.40));
_text2 = File.GetText(File.getDirAssets(),"privacy.html");
parent.mostCurrent._mywebview.LoadHtml(_text2);
// WaitFor suspends here; the dialog's "complete" event resumes at state 33 with the result.
Common.WaitFor("complete", processBA, this, parent.mostCurrent._dialog._showcustom((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(parent.mostCurrent._mywebview.getObject()))),"OK","",""));
this.state = 33;
return;
case 33:
this.state = 32;
// The result is read, and sign-in starts whichever button closed the dialog.
_result = (Integer) result[0];
_auth.SignInWithGoogle(processBA);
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
 * Confirmation flow: shows a yes/no box, waits for msgbox_result and clears the own questions only
 * on the positive answer.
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
// The returned sender object ties this wait to this box's result.
_sf = Common.Msgbox2Async(BA.ObjectToCharSequence("Διαγραφή όλων των ερωτήσεων;"),BA.ObjectToCharSequence("Προσοχή!"),"Ναι","","Όχι",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(Common.Null))),processBA,Common.False);
Common.WaitFor("msgbox_result", processBA, this, _sf);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
;
if (true) break;

case 1:
this.state = 4;
// Only the positive response clears; other responses end the flow.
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

	// Asks for confirmation, then clears all messages from friends.
	public static class ResumableSub_btnDeleteQuestionsFriends_Click extends BA.ResumableSub {
		Object _sf = null;
		int _result = 0;
		main parent;

		public ResumableSub_btnDeleteQuestionsFriends_Click(main parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] os) throws Exception {
			// State 0 breaks out of the loop to the code after it, which shows the box and returns
			// with state 5; later calls run the loop.
			while (true) {
				int state = this.state;
				if (state == -1) {
					return;
				}
				if (state == 0) {
					break;
				}
				if (state != 1) {
					if (state != 3) {
						if (state != 4) {
							if (state != 5) {
								continue;
							}
							// State 5 stores the answer, state 1 branches on it, state 3 clears
							// and state 4 ends.
							this.state = 1;
							_result = (Integer) os[0];
							continue;
						}
						this.state = -1;
						continue;
					}
					this.state = 4;
					main._clearquestionsfriends();
					continue;
				}
				this.state = 4;
				if (_result == DialogResponse.POSITIVE) {
					this.state = 3;
				}
			}
			this.state = 1;
			_sf = Common.Msgbox2Async(BA.ObjectToCharSequence("\u0394\u03b9\u03b1\u03b3\u03c1\u03b1\u03c6\u03ae \u03cc\u03bb\u03c9\u03bd \u03c4\u03c9\u03bd \u03bc\u03b7\u03bd\u03c5\u03bc\u03ac\u03c4\u03c9\u03bd \u03c4\u03c9\u03bd \u03c6\u03af\u03bb\u03c9\u03bd \u03c3\u03bf\u03c5;"),
					BA.ObjectToCharSequence("\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae!"), "\u039d\u03b1\u03b9", "",
					"\u038c\u03c7\u03b9",
					(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
					(Bitmap) Common.Null), main.processBA, false);
			Common.WaitFor("msgbox_result", main.processBA, this, _sf);
			this.state = 5;
		}
	}

	// Validates the friend message form, remembers a new friend e-mail and posts the message to the server.
	public static class ResumableSub_btnSendQuestionFriend_Click extends BA.ResumableSub {
		/**
		 * Bounds of the for loop over saved addresses, kept as fields so the loop survives between
		 * states.
		 */
		int limit13;
		int step13;
		int _result = 0;
		/**
		 * Whether the typed address is already saved.
		 */
		boolean _f = false;
		int _i = 0;
		RandomAccessFile _r = null;
		httpjob _job = null;
		main parent;

		public ResumableSub_btnSendQuestionFriend_Click(main parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] os) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						state = 1;
						continue;
					case 1:
						state = 27;
						// Both the message and the address must be non-empty, and the address must
						// pass _isvalidemail.
						if (!main.mostCurrent._txtquestionfriend.getText().trim().equals("")
								&& !main.mostCurrent._msvfriendsemails._textfield.getText().trim().equals("")) {
							if (!main._isvalidemail(main.mostCurrent._msvfriendsemails._textfield.getText().trim())) {
								state = 5;
								continue;
							}
							state = 7;
							continue;
						}
						state = 3;
						continue;
					case 3:
						state = 27;
						Common.ToastMessageShow(BA.ObjectToCharSequence("\u03a0\u03c1\u03ad\u03c0\u03b5\u03b9 \u03bd\u03b1 \u03c3\u03c5\u03bc\u03c0\u03bb\u03b7\u03c1\u03ce\u03c3\u03b5\u03b9\u03c2 \u03c4\u03b1 \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03b1!"),
								true);
						continue;
					case 5:
						state = 27;
						Common.ToastMessageShow(BA.ObjectToCharSequence("\u03a0\u03c1\u03ad\u03c0\u03b5\u03b9 \u03bd\u03b1 \u03c3\u03c5\u03bc\u03c0\u03bb\u03b7\u03c1\u03ce\u03c3\u03b5\u03b9\u03c2 \u03ad\u03b3\u03ba\u03c5\u03c1\u03bf email!"),
								true);
						continue;
					case 7:
						{
							state = 8;
							// Waits for msgbox_result; the reply resumes at state 28, which stores
							// it and moves to state 8.
							Common.Msgbox2Async(BA.ObjectToCharSequence("\u0391\u03c0\u03bf\u03c3\u03c4\u03bf\u03bb\u03ae \u03c4\u03bf\u03c5 \u03bc\u03b7\u03bd\u03cd\u03bc\u03b1\u03c4\u03bf\u03c2;"),
									BA.ObjectToCharSequence("\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae!"),
									"\u039d\u03b1\u03b9", "", "\u038c\u03c7\u03b9",
									(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
									(Bitmap) Common.Null), main.processBA, false);
							Common.WaitFor("msgbox_result", main.processBA, this, null);
							state = 28;
							return;
						}
					case 8:
						{
							state = 26;
							// Positive sends; cancel and negative end the flow.
							int choice = BA.switchObjectToInt(_result,
									DialogResponse.POSITIVE, DialogResponse.CANCEL, DialogResponse.NEGATIVE);
							if (choice != 0) {
								if (choice != 1) {
									if (choice != 2) {
										continue;
									}
									state = 25;
									continue;
								}
								state = 23;
								continue;
							}
							state = 10;
							continue;
						}
					case 10:
						state = 11;
						Common.LogImpl("29306126", main.mostCurrent._msvfriendsemails._textfield.getText().trim(), 0);
						_f = false;
						continue;
					case 11:
						state = 18;
						this.step13 = 1;
						// Loop over the saved addresses: 29 tests the bound, 13 and 14 compare, 16
						// flags a match, 30 steps to the next.
						limit13 = main.mostCurrent._listemails.getSize() - 1;
						_i = 0;
						state = 29;
						continue;
					case 13:
						state = 14;
						continue;
					case 14:
						state = 17;
						// Exact comparison after trim, so an address in different letter case
						// counts as new.
						if (main.mostCurrent._listemails.Get(_i)
								.equals(main.mostCurrent._msvfriendsemails._textfield.getText().trim())) {
							state = 16;
						}
						continue;
					case 16:
						state = 17;
						_f = true;
						continue;
					case 17:
						state = 30;
						continue;
					case 18:
						state = 21;
						if (!_f) {
							state = 20;
						}
						continue;
					case 20:
						{
							// New address: add it to the suggestions and save the list.
							state = 21;
							// A new address joins the suggestions and the whole list is saved to
							// friendsEmails.
							main.mostCurrent._listemails.Add(main.mostCurrent._msvfriendsemails._textfield.getText()
									.trim());
							main.mostCurrent._msvfriendsemails._setitems(main.mostCurrent._listemails);
							_r = new RandomAccessFile();
							_r.Initialize(File.getDirInternal(), "friendsEmails", false);
							_r.WriteB4XObject(main.mostCurrent._listemails.getObject(), 0L);
							_r.Close();
							continue;
						}
					case 21:
						{
							state = 26;
							(_job = new httpjob())._initialize(main.processBA, "sendFriend", main.getObject());
							Object[] params = new Object[12];
							params[0] = "name";
							params[1] = "sendFriend";
							params[2] = "email_from";
							params[3] = main._auth.getCurrentUser().getEmail();
							params[4] = "email_to";
							params[5] = main.mostCurrent._msvfriendsemails._textfield.getText().trim();
							params[6] = "question_id";
							params[7] = main._myquestionidshow;
							params[8] = "question_message";
							params[9] = main._myquestiontextshow;
							params[10] = "message";
							params[11] = main.mostCurrent._txtquestionfriend.getText().trim();
							_job._postmultipart("https://www.quizmail.example/PhysicsQuiz/mail.php",
									Common.createMap(params),
									(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
							// The panel closes and its fields clear right after posting, before
							// the reply arrives.
							main.mostCurrent._pnlquestionfriend.setVisible(false);
							main.mostCurrent._ivshowquestionfriendpanel_pressed.setVisible(false);
							main.mostCurrent._lblshowquestionfriendpanel.setTextColor(Colors.White);
							main.mostCurrent._txtquestionfriend.setText(BA.ObjectToCharSequence(""));
							main.mostCurrent._msvfriendsemails._textfield.setText(BA.ObjectToCharSequence(""));
							continue;
						}
					case 23:
						state = 26;
						continue;
					case 25:
						state = 26;
						continue;
					case 26:
						state = 27;
						continue;
					case 27:
						state = -1;
						continue;
					case 28:
						state = 8;
						_result = (Integer) os[0];
						continue;
					case 29:
						{
							state = 18;
							int step13 = this.step13;
							// Generic loop test for either step sign; the step is 1 here.
							if (step13 > 0 && _i <= limit13 || step13 < 0 && _i >= limit13) {
								state = 13;
							}
							continue;
						}
					case 30:
						state = 29;
						_i = _i + 0 + this.step13;
						continue;
					default:
						continue;
				}
			}
		}
	}

	// Validates the problem report and posts it to the server after confirmation.
	public static class ResumableSub_btnSendQuestionProblem_Click extends BA.ResumableSub {
		int _result = 0;
		httpjob _job = null;
		main parent;

		public ResumableSub_btnSendQuestionProblem_Click(main parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] os) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						state = 1;
						continue;
					case 1:
						state = 14;
						// An empty comment shows a toast and ends the flow.
						if (main.mostCurrent._txtquestionproblem.getText().trim().equals("")) {
							state = 3;
							continue;
						}
						state = 5;
						continue;
					case 3:
						state = 14;
						Common.ToastMessageShow(BA.ObjectToCharSequence("\u03a0\u03c1\u03ad\u03c0\u03b5\u03b9 \u03bd\u03b1 \u03b3\u03c1\u03ac\u03c8\u03b5\u03b9\u03c2 \u03c4\u03b7\u03bd \u03c0\u03b1\u03c1\u03b1\u03c4\u03ae\u03c1\u03b7\u03c3\u03ae \u03c3\u03bf\u03c5!"),
								true);
						continue;
					case 5:
						{
							state = 6;
							// Waits for msgbox_result; state 15 stores the reply and moves to
							// state 6.
							Common.Msgbox2Async(BA.ObjectToCharSequence("\u0391\u03c0\u03bf\u03c3\u03c4\u03bf\u03bb\u03ae \u03c4\u03bf\u03c5 \u03bc\u03b7\u03bd\u03cd\u03bc\u03b1\u03c4\u03bf\u03c2;"),
									BA.ObjectToCharSequence("\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae!"),
									"\u039d\u03b1\u03b9", "", "\u038c\u03c7\u03b9",
									(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
									(Bitmap) Common.Null), main.processBA, false);
							Common.WaitFor("msgbox_result", main.processBA, this, null);
							state = 15;
							return;
						}
					case 6:
						{
							state = 13;
							int choice = BA.switchObjectToInt(_result,
									DialogResponse.POSITIVE, DialogResponse.CANCEL, DialogResponse.NEGATIVE);
							if (choice != 0) {
								if (choice != 1) {
									if (choice != 2) {
										continue;
									}
									state = 12;
									continue;
								}
								state = 10;
								continue;
							}
							state = 8;
							continue;
						}
					case 8:
						{
							state = 13;
							(_job = new httpjob())._initialize(main.processBA, "sendProblem", main.getObject());
							// The report carries the user's e-mail, the shown question's id and
							// the comment; the sendProblem case shows a toast.
							_job._postmultipart("https://www.quizmail.example/PhysicsQuiz/mail.php",
									Common.createMap(new Object[]{"name", "sendProblem", "email",
									main._auth.getCurrentUser().getEmail(), "qid", main._myquestionidshow, "message",
									main.mostCurrent._txtquestionproblem.getText().trim()}),
									(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
							main.mostCurrent._pnlquestionproblem.setVisible(false);
							main.mostCurrent._ivshowquestionproblempanel_pressed.setVisible(false);
							main.mostCurrent._lblshowquestionproblempanel.setTextColor(Colors.White);
							main.mostCurrent._txtquestionproblem.setText(BA.ObjectToCharSequence(""));
							continue;
						}
					case 10:
						state = 13;
						continue;
					case 12:
						state = 13;
						continue;
					case 13:
						state = 14;
						continue;
					case 14:
						state = -1;
						continue;
					case 15:
						state = 6;
						_result = (Integer) os[0];
						continue;
					default:
						continue;
				}
			}
		}
	}

	// Shows the privacy policy, then starts the Google sign-in.
	public static class ResumableSub_btnSignIn_Click extends BA.ResumableSub {
		String _text2 = "";
		int _result = 0;
		main parent;

		public ResumableSub_btnSignIn_Click(main parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] os) throws Exception {
			while (true) {
				int state = this.state;
				if (state == -1) {
					return;
				}
				if (state == 0) {
					// State 0 leaves the loop to show the dialog, then returns with state 1; state
					// 1 starts the sign-in.
					break;
				}
				if (state != 1) {
					continue;
				}
				this.state = -1;
				_result = (Integer) os[0];
				main._auth.SignInWithGoogle(main.processBA);
			}
			this.state = -1;
			main.mostCurrent._base = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
					main.mostCurrent._activity.getObject());
			main.mostCurrent._dialog._initialize(main.mostCurrent.activityBA, main.mostCurrent._base);
			main.mostCurrent._mywebview.Initialize(main.mostCurrent.activityBA, "");
			main.mostCurrent._mywebview.setZoomEnabled(false);
			double width = main.mostCurrent._activity.getWidth();
			main.mostCurrent._mywebview.setWidth((int) (width * 0.8));
			double height = main.mostCurrent._activity.getHeight();
			main.mostCurrent._mywebview.setHeight((int) (height * 0.4));
			_text2 = File.GetText(File.getDirAssets(), "privacy.html");
			main.mostCurrent._mywebview.LoadHtml(_text2);
			Common.WaitFor("complete", main.processBA, this,
					main.mostCurrent._dialog._showcustom((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
					main.mostCurrent._mywebview.getObject()), "OK", "", ""));
			this.state = 1;
		}
	}

	// Resets the question page; asks for sign-in first when no user is signed in.
	public static class ResumableSub_btnStart_Click extends BA.ResumableSub {
		String _text2 = "";
		int _result = 0;
		main parent;

		public ResumableSub_btnStart_Click(main parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] os) throws Exception {
			while (true) {
				int state = this.state;
				if (state == -1) {
					return;
				}
				// The first call clears the question page and its answer state, then state 1
				// checks the user.
				if (state != 0) {
					if (state != 1) {
						if (state != 3) {
							if (state != 4) {
								if (state != 5) {
									continue;
								}
								this.state = 4;
								_result = (Integer) os[0];
								// After the dialog, sign-in starts and the method returns with
								// state 4 set, without opening the question page in this call.
								main._auth.SignInWithGoogle(main.processBA);
								return;
							}
							this.state = -1;
							// Opens the question page and requests a question.
							main._gamestate = main._question_page;
							main._opencloseframe(main.mostCurrent._frmmain, main.mostCurrent._frmmain2);
							main._btnquestion_click();
							continue;
						}
						this.state = 4;
						main.mostCurrent._btnstart.setText(BA.ObjectToCharSequence("\u03a0\u03b1\u03c1\u03b1\u03ba\u03b1\u03bb\u03ce \u03c0\u03b5\u03c1\u03b9\u03bc\u03ad\u03bd\u03b5\u03c4\u03b5..."));
						main.mostCurrent._base = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
								main.mostCurrent._activity.getObject());
						main.mostCurrent._dialog._initialize(main.mostCurrent.activityBA, main.mostCurrent._base);
						main.mostCurrent._mywebview.Initialize(main.mostCurrent.activityBA, "");
						main.mostCurrent._mywebview.setZoomEnabled(false);
						double width = main.mostCurrent._activity.getWidth();
						main.mostCurrent._mywebview.setWidth((int) (width * 0.8));
						double height = main.mostCurrent._activity.getHeight();
						main.mostCurrent._mywebview.setHeight((int) (height * 0.4));
						_text2 = File.GetText(File.getDirAssets(), "privacy.html");
						main.mostCurrent._mywebview.LoadHtml(_text2);
						Common.WaitFor("complete", main.processBA, this,
								main.mostCurrent._dialog._showcustom((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
								main.mostCurrent._mywebview.getObject()), "OK", "", ""));
						this.state = 5;
						return;
					}
					this.state = 4;
					// With no user, state 3 shows the privacy dialog; with a user, state 4 opens
					// the question page.
					if (!main._auth.getCurrentUser().IsInitialized()) {
						this.state = 3;
					}
					continue;
				}
				this.state = 1;
				main.mostCurrent._wvquestion.LoadHtml("");
				main.mostCurrent._btnfinished.setEnabled(false);
				main.mostCurrent._b4xloading._hide();
				main._myanswer = "";
				main._correctanswer = "";
			}
		}
	}

	/**
	 * Pair of strings with the runtime's initialized flag.
	 */
	public static class _twolines {
		public String First;
		public boolean IsInitialized;
		public String Second;

		public void Initialize() {
			IsInitialized = true;
			First = "";
			Second = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
}
