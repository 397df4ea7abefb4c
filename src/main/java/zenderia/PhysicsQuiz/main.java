package zenderia.PhysicsQuiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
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
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import torveria.lineChartWrapper;
import torveria.pieChartWrapper;

import uk.co.martinpearman.b4a.webviewextras.WebViewExtras;

/**
 * Activity for the app. Process-wide state is held in static fields so it survives when the
 * activity is recreated. Each instance creates its per-activity BA only after its root layout has
 * been measured.
 */
public class main extends Activity implements B4AActivity {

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
         * Sets every field to a non-null default. Parent gets a fresh element whose IsInitialized
         * is false, not null, so a root element can be told apart by checking
         * Parent.IsInitialized.
         */
        public void Initialize() {
            this.IsInitialized = true;
            this.Children = new List();
            this.value = "";
            this.paragraph = "";
            this.cb = new B4XViewWrapper();
            this.Parent = new _checkelement();
            this.iType = 0;
            this.iHeight = 0f;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    // Polls until the layout has been measured, then fixes its size and continues the creation.
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // The flag is set before afterFirstLayout runs, so a copy of this runnable that was
            // posted more than once returns here and creation happens only once.
            if (main.afterFirstLayout) {
                return;
            }
            if (main.mostCurrent == null) {
                return;
            }
            // Width 0 means the first layout pass has not happened yet, so this checks again every
            // 5 ms until it has.
            if (main.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Fixes the root layout to its first measured size in pixels, so later window changes
            // do not resize it.
            main.mostCurrent.layout.getLayoutParams().height = main.mostCurrent.layout.getHeight();
            main.mostCurrent.layout.getLayoutParams().width = main.mostCurrent.layout.getWidth();
            main.afterFirstLayout = true;
            main.mostCurrent.afterFirstLayout();
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Menu events are named after the item's event name with "_click" added, for example
            // "mnuabout_click".
            main.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * A null result from the event counts as handled. Only an explicit false lets the back key
         * close the activity; any other unhandled key returns false so the caller can pass it on.
         */
        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) main.processBA.raiseEvent2(main.this._activity, false, "activity_keypress", false, keyCode);
            if (handled != null && !handled) {
                // 4 is the back key
                if (keyCode == 4) {
                    main.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    private static class ResumeMessage implements Runnable {
        /**
         * Held weakly so a queued message does not keep a finished activity alive.
         */
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            main mostCurrent = main.mostCurrent;
            // Runs only if the activity that posted this message is still the current one. A newer
            // instance may have replaced it before the message ran.
            if (mostCurrent != null && mostCurrent == activity.get()) {
                main.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (main) Resume **");
                // mostCurrent is checked again right before the event is raised.
                if (mostCurrent != main.mostCurrent) {
                    return;
                }
                main.processBA.raiseEvent(mostCurrent._activity, "activity_resume", null);
            }
        }
    }

    public static FirebaseAuthWrapper _auth;
    public static boolean _cbuserchanged;
    public static int _charsleft;
    public static String _correctanswer = "";
    public static String[] _difficulty;
    public static int _friends_page;
    public static int _gamestate;
    public static int _loggedin;
    public static int _main2_page;
    public static int[] _marking;
    public static String[] _months;
    public static String _myanswer = "";
    public static int _mycorrectans;
    public static int _mydifficulty;
    public static int _myqtype;
    public static int _myquestionid;
    public static int _myquestionidshow;
    public static int _myquestionsfriendsnum2show;
    public static int _myquestionstats_correct;
    public static int _myquestionstats_wrong;
    public static String _myquestiontextshow = "";
    public static int _myscore;
    public static int _mywrongans;
    public static String _myylh = "";
    public static String _myylh2 = "";
    public static int _qid;
    public static int _question_page;
    public static int _question_page_from_friends;
    public static int _settings_page;
    public static int _show_question_page;
    public static int _show_question_page_from_friends;
    public static int _shownquestionsid;
    public static String[] _source;
    public static int _statistics_page;
    public static int _ylh_page;
    static boolean afterFirstLayout;
    public static boolean dontPause;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    static boolean isFirst = true;
    public static main mostCurrent;
    public static WeakReference<Activity> previousOne;
    public static BA processBA;
    private static boolean processGlobalsRun;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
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
    public List _myquestion = null;
    public List _myquestioncorrect = null;
    public List _myquestionwrong = null;
    public ListViewWrapper _lvmyquestions = null;
    public WebViewExtras _wvextras = null;
    public List _myquestionsfriends = null;
    public ButtonWrapper _btnfinished = null;
    public b4xloadingindicator _b4xloading = null;
    public PanelWrapper _pnlempty = null;
    public Map _myquestionfriend = null;
    public List _myylhchecked = null;
    public List _myscoreslist = null;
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
    public WebViewWrapper _wvylh = null;
    public B4XViewWrapper _cbylhitem = null;
    public customlistview _clvylh = null;
    public CompoundButtonWrapper.CheckBoxWrapper[] _cbylyarray = null;
    public LabelWrapper _lblylyitem = null;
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

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // processBA is created only once per process. Later instances reuse it and must close any
        // previous instance that paused without finishing (see onPause).
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "zenderia.PhysicsQuiz", "zenderia.PhysicsQuiz.main"))
                    .loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previousOne = main.previousOne;
            if (previousOne != null) {
                Activity activity = previousOne.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (main).");
                    activity.finish();
                }
            }
        }
        // Stays paused until afterFirstLayout has created the activity BA and raised
        // activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // no title bar, full screen
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Cleared until afterFirstLayout sets up the new activity BA, so nothing reaches the
        // previous instance's BA in the meantime.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The layout wait is posted here only when the starter helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have become current while this one was waiting for layout; in that
        // case it does nothing.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, main.processBA, "zenderia.PhysicsQuiz", "zenderia.PhysicsQuiz.main");
        main.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // View ids are numbered again from 0 for each new activity.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(main.processBA)) {
            if (isFirst) {
                main.processBA.raiseEvent2(null, true, "SHELL", false);
            }
            BA processBA = main.processBA;
            processBA.raiseEvent2(null, true, "CREATE", true, "zenderia.PhysicsQuiz.main", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must be set up before activity globals, and both before activity_create
        // runs.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo(new StringBuilder().append("** Activity (main) Create ").append(isFirst ? "(first time)" : "")
                .append(" **").toString());
        main.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may have paused or replaced this activity, so Resume is raised only if
        // it is still current.
        if (this != mostCurrent) {
            return;
        }
        main.processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        main.processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu so items added during activity_create appear. Reflection is
        // used because the method does not exist below API 11.
        if (Build.VERSION.SDK_INT >= 11) {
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
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true builds the menu itself and replaces the default items.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        ArrayList<B4AMenuItem> menuItems = this.menuItems;
        if (menuItems == null) {
            // Returning false means no options menu is shown when no items were added.
            return false;
        }
        for (B4AMenuItem item : menuItems) {
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null) {
                menuItem.setIcon(item.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (item.addToBar) {
                        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Event names are lowercased with BA.cul to match how subs are looked up.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return main.class;
    }

    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            return true;
        }
        // Whether activity_keypress exists is looked up once and cached for the life of this
        // instance.
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // the back key is handled after the current event
            if (kc == 4 && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = kc;
                BA.handler.post(delayed);
                return true;
            }
            // Other keys are handled in place. If the handler returns false, the key goes to the
            // default Android handling.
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
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A null result is treated as consumed, as in runDirectly.
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent() returns the latest intent from now on, not the one that started the
        // activity.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // If creation never finished, no pause event is raised because there is no activity BA
        // yet.
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        // With dontPause set, activity_pause is still raised but the process stays marked as
        // running and mostCurrent is kept.
        if (!dontPause) {
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Kept only when the activity is not finishing, so a later onCreate can close this
        // instance if it is still alive.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A destroyed activity no longer needs to be closed by the next instance.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null on the first start. In that case afterFirstLayout raises Resume
        // itself. Otherwise Resume is posted so it runs after this lifecycle call returns.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The result goes to processBA first. The hook receives only the request and result codes,
        // not the intent.
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One activity_permissionresult event is raised per permission. A result of 0 is
        // PackageManager.PERMISSION_GRANTED. The two arrays are assumed to have the same length.
        for (int index = 0; index < permissions.length; index++) {
            Object[] eventArgs = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, eventArgs);
        }
    }

    public static boolean isAnyActivityVisible() {
        // True from onResume until a pause that does not have dontPause set.
        return mostCurrent != null | false;
    }

    public static void _activity_create(boolean firstTime) throws Exception {
        // Starts the resumable sub. This call returns when the sub first waits, not when it
        // finishes.
        new ResumableSub_Activity_Create(null, firstTime).resume(processBA, null);
    }
}
