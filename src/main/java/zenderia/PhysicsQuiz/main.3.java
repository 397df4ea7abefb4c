package zenderia.PhysicsQuiz;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.FirebaseAuthWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.object.JavaObject;
import b4a.example3.customlistview;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	public static BA processBA;
	BA activityBA;
    
/**
 * One node of a checkbox tree: Children holds the child nodes, Parent links upward, and cb is the
 * checkbox shown for the node.
 */
public static class _checkelement{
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
// Parent starts as a new node that was never initialized, not as null, so a root can be told apart
// by its Parent's IsInitialized being false.
Parent = new _checkelement();
iType = 0;
iHeight = 0f;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
public PanelWrapper _frmmain2 = null;
public PanelWrapper _frmshowquestion = null;
public PanelWrapper _frmfriends = null;
public Map _myquestionfriend = null;
public static FirebaseAuthWrapper _auth = null;
public static int _gamestate = 0;
public static int _myquestionsfriendsnum2show = 0;
public static int _show_question_page = 0;
public static int _show_question_page_from_friends = 0;
public static String[] _source = null;
public static boolean _cbuserchanged = false;
public customlistview _clvmyquestions = null;
public LabelWrapper _lblquestionfirstline = null;
public LabelWrapper _lblquestionsecondline = null;
public LabelWrapper _lblquestionnum = null;
public PanelWrapper _pnlloading2 = null;
public b4xloadingindicator _pnlloadingindicator2 = null;

    /**
     * Toggles the problem panel. Opening it also closes the friend panel, so at most one of the
     * two is open, and the pressed marker and label colour follow the open panel.
     */
    public static String _btnshowquestionproblempanel_click() throws Exception {
        if (mostCurrent._pnlquestionproblem.getVisible()) {
            mostCurrent._pnlquestionproblem.setVisible(false);
            mostCurrent._ivshowquestionproblempanel_pressed.setVisible(false);
            LabelWrapper label = mostCurrent._lblshowquestionproblempanel;
            Colors colors = Common.Colors;
            label.setTextColor(-1);
        } else {
            mostCurrent._pnlquestionfriend.setVisible(false);
            mostCurrent._pnlquestionproblem.setVisible(true);
            mostCurrent._ivshowquestionfriendpanel_pressed.setVisible(false);
            LabelWrapper label = mostCurrent._lblshowquestionfriendpanel;
            Colors colors = Common.Colors;
            label.setTextColor(-1);
            mostCurrent._ivshowquestionproblempanel_pressed.setVisible(true);
            mostCurrent._lblshowquestionproblempanel.setTextColor(-40960);
        }
        return "";
    }

    /**
     * Starts the resumable sub, which runs until its first wait and then returns here.
     */
    public static void _btnsignin_click() throws Exception {
        new ResumableSub_btnSignIn_Click(null).resume(processBA, null);
    }

    /**
     * Signs out of Google. The name label then shows a farewell text.
     */
    public static String _btnsignout_click() throws Exception {
        _auth.SignOutFromGoogle();
        mostCurrent._lblname.setText(BA.ObjectToCharSequence("Goodbye!"));
        return "";
    }

    /**
     * Starts the resumable sub, which runs until its first wait and then returns here.
     */
    public static void _btnstart_click() throws Exception {
        new ResumableSub_btnStart_Click(null).resume(processBA, null);
    }

    public static String _button3_click() throws Exception {
        _auth.SignOutFromGoogle();
        return "";
    }

    /**
     * The flag is raised only around the upward pass, so change events fired while parents are
     * updated return here without doing anything. The downward pass through _updaterecursive runs
     * before the flag is raised.
     */
    public static String _cbylhitem_checkedchange(boolean checked) throws Exception {
        // Ignore change events raised while the tree is being updated programmatically
        if (!_cbuserchanged) {
            new CompoundButtonWrapper.CheckBoxWrapper();
            CompoundButtonWrapper.CheckBoxWrapper checkBox = (CompoundButtonWrapper.CheckBoxWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.CheckBoxWrapper(),
                    (CheckBox) Common.Sender(mostCurrent.activityBA));
            new customlistview();
            customlistview listView = (customlistview) checkBox.getTag();
            int index = listView._getitemfromview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    Common.Sender(mostCurrent.activityBA)));
            new B4XViewWrapper();
            B4XViewWrapper panel = listView._getpanel(index);
            new B4XViewWrapper();
            panel.GetView(0);
            new _checkelement();
            _checkelement element = (_checkelement) listView._getvalue(index);
            Common.LogImpl("25111821", element.value, 0);
            _updaterecursive(element, checked);
            _cbuserchanged = true;
            _updaterecursiveup(element, checked);
            _cbuserchanged = false;
        }
        return "";
    }

    /**
     * Returns true only when Play Services reports availability (result 0). Any other result asks
     * the platform to make the services available and returns false, so the caller should not go
     * on.
     */
    public static boolean _checkforgoogleplayservices() throws Exception {
        JavaObject staticObject = new JavaObject();
        JavaObject apiAvailability = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                staticObject.InitializeStatic("com.google.android.gms.common.GoogleApiAvailability")
                .RunMethod("getInstance", (Object[]) Common.Null));
        JavaObject context = new JavaObject();
        context.InitializeContext(processBA);
        // The call returns a boxed Integer, so equals(0) compares against an Integer value.
        if (!apiAvailability.RunMethod("isGooglePlayServicesAvailable", new Object[]{context.getObject()}).equals(0)) {
            apiAvailability.RunMethod("makeGooglePlayServicesAvailable", new Object[]{context.getObject()});
            return false;
        }
        return true;
    }

    /**
     * An index past the last entry yields an empty string instead of an exception. With 3 entries,
     * index 3 returns "".
     */
    public static String _checksource(int index) throws Exception {
        String[] sources = _source;
        if (index > sources.length - 1) {
            return "";
        }
        return sources[index];
    }

    /**
     * The lists are emptied first, then written to their files, then the views are refreshed. This
     * way the stored files and the screen both show empty lists.
     */
    public static String _clearquestions() throws Exception {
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

    /**
     * Same order as _clearquestions, for the friends' list only.
     */
    public static String _clearquestionsfriends() throws Exception {
        mostCurrent._myquestionsfriends.Clear();
        _writequestionsfriends2file();
        _updatelvmyquestionsfriends2();
        Common.ToastMessageShow(BA.ObjectToCharSequence("\u0394\u03b9\u03b1\u03b3\u03c1\u03ac\u03c6\u03b7\u03ba\u03b1\u03bd..."),
                false);
        return "";
    }

    /**
     * The frame is hidden, and every descendant view is disabled, so controls in a closed frame
     * cannot take input.
     */
    public static String _closeframe(PanelWrapper frame) throws Exception {
        frame.setVisible(false);
        new ConcreteViewWrapper();
        BA.IterableList views = frame.GetAllViewsRecursive();
        int size = views.getSize();
        for (int index = 0; index < size; index++) {
            ((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) views.Get(index)))
                    .setEnabled(false);
        }
        return "";
    }

    /**
     * Layouts are filled lazily, for the visible range plus 20 items on each side, clamped to the
     * list bounds. For example, with 100 items and 30..40 visible, items 10..60 are filled. With
     * an empty list, last is -1 and the loop does not run.
     */
    public static String _clvallscores_visiblerangechanged(int firstIndex, int lastIndex) throws Exception {
        // Lazily load item layouts for the visible range plus a margin of 20 items
        int last = (int) Common.Min(lastIndex + 20, mostCurrent._clvallscores._getsize() - 1);
        for (int index = (int) Common.Max(0, firstIndex - 20); index <= last; index++) {
            new B4XViewWrapper();
            B4XViewWrapper panel = mostCurrent._clvallscores._getpanel(index);
            // A panel that already has views was filled on an earlier call and is skipped, so each
            // item is built only once.
            if (panel.getNumberOfViews() == 0) {
                new Map();
                Map item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                        (java.util.Map) mostCurrent._clvallscores._getvalue(index));
                // The label fields point at the views of the layout just loaded, so every setText
                // below must come after LoadLayout.
                panel.LoadLayout("cellScoreItem", mostCurrent.activityBA);
                mostCurrent._lblusername.setText(BA.ObjectToCharSequence("\u03a7\u03c1\u03ae\u03c3\u03c4\u03b7\u03c2 "
                        + BA.ObjectToString(item.Get("i"))));
                // The entry flagged as the current user gets its own caption and row colour, and
                // no diff is shown for it.
                if (item.Get("me").equals(1)) {
                    mostCurrent._lblusername.setText(BA.ObjectToCharSequence("\u0395\u03b3\u03ce ("
                            + BA.ObjectToString(item.Get("i")) + ")"));
                    Colors colors = Common.Colors;
                    panel.setColor(Colors.ARGB(255, 0, 100, 0));
                } else {
                    int diff = (int) BA.ObjectToNumber(item.Get("diff"));
                    // A positive diff gets an explicit "+" (5 shows as "+5"). A negative value
                    // already carries its minus sign, and zero is shown as is.
                    if (diff > 0) {
                        LabelWrapper label = mostCurrent._lbluserdiff;
                        Colors colors = Common.Colors;
                        label.setTextColor(-65536);
                        mostCurrent._lbluserdiff.setText(BA.ObjectToCharSequence("+" + BA.NumberToString(diff)));
                    } else if (diff < 0) {
                        LabelWrapper label = mostCurrent._lbluserdiff;
                        Colors colors = Common.Colors;
                        label.setTextColor(-16711936);
                        mostCurrent._lbluserdiff.setText(BA.ObjectToCharSequence(Integer.valueOf(diff)));
                    } else {
                        mostCurrent._lbluserdiff.setText(BA.ObjectToCharSequence(Integer.valueOf(diff)));
                    }
                }
                int position = (int) BA.ObjectToNumber(item.Get("position"));
                // Tiers roughly double: 10, 25, 50, 100 and so on up to 3200. A position above
                // 3200 matches no branch and keeps the layout's own colour.
                if (position <= 10) {
                    LabelWrapper label = mostCurrent._lbluserposition;
                    Colors colors = Common.Colors;
                    label.setColor(Colors.ARGB(255, 218, 165, 32));
                } else if (position <= 25) {
                    LabelWrapper label = mostCurrent._lbluserposition;
                    Colors colors = Common.Colors;
                    label.setColor(Colors.ARGB(255, 197, 179, 88));
                } else if (position <= 50) {
                    LabelWrapper label = mostCurrent._lbluserposition;
                    Colors colors = Common.Colors;
                    label.setColor(Colors.ARGB(255, 153, 76, 0));
                } else if (position <= 100) {
                    LabelWrapper label = mostCurrent._lbluserposition;
                    Colors colors = Common.Colors;
                    label.setColor(Colors.ARGB(255, 153, 153, 0));
                } else if (position <= 200) {
                    LabelWrapper label = mostCurrent._lbluserposition;
                    Colors colors = Common.Colors;
                    label.setColor(Colors.ARGB(255, 51, 102, 0));
                } else if (position <= 400) {
                    LabelWrapper label = mostCurrent._lbluserposition;
                    Colors colors = Common.Colors;
                    label.setColor(Colors.ARGB(255, 0, 102, 102));
                } else if (position <= 800) {
                    LabelWrapper label = mostCurrent._lbluserposition;
                    Colors colors = Common.Colors;
                    label.setColor(Colors.ARGB(255, 0, 76, 153));
                } else if (position <= 1600) {
                    LabelWrapper label = mostCurrent._lbluserposition;
                    Colors colors = Common.Colors;
                    label.setColor(Colors.ARGB(255, 255, 102, 102));
                } else if (position <= 3200) {
                    LabelWrapper label = mostCurrent._lbluserposition;
                    Colors colors = Common.Colors;
                    label.setColor(Colors.ARGB(255, 153, 0, 0));
                }
                mostCurrent._lbluserposition.setText(BA.ObjectToCharSequence("#" + BA.NumberToString(position)));
                mostCurrent._lbluserscore.setText(BA.ObjectToCharSequence(item.Get("s")));
            }
        }
        return "";
    }

    /**
     * The game state is set before the frame switch, so the question view knows which frame to
     * return to.
     */
    public static String _clvmyquestions_itemclick(int index, Object value) throws Exception {
        new Map();
        _showquestion((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) value));
        _gamestate = _show_question_page;
        main mostCurrent = main.mostCurrent;
        _opencloseframe(mostCurrent._frmshowquestion, mostCurrent._frmmain2);
        return "";
    }

    public static String _clvmyquestions_visiblerangechanged(int firstIndex, int lastIndex) throws Exception {
        int last = (int) Common.Min(lastIndex + 20, main.mostCurrent._clvmyquestions._getsize() - 1);
        for (int index = (int) Common.Max(0, firstIndex - 20); index <= last; index++) {
            new B4XViewWrapper();
            B4XViewWrapper panel = main.mostCurrent._clvmyquestions._getpanel(index);
            if (panel.getNumberOfViews() == 0) {
                new Map();
                Map item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                        (java.util.Map) main.mostCurrent._clvmyquestions._getvalue(index));
                panel.LoadLayout("cellQuestionItem", main.mostCurrent.activityBA);
                int win = (int) BA.ObjectToNumber(item.Get("win"));
                main.mostCurrent._lblquestionfirstline.setText(BA.ObjectToCharSequence(item.Get("text")));
                main.mostCurrent._lblquestionsecondline.setText(BA.ObjectToCharSequence(item.Get("date")));
                main mostCurrent = main.mostCurrent;
                // Numbering runs backwards from the list size, so the first row gets the highest
                // number. With 12 items, index 0 shows 12 and index 11 shows 1. The correct and
                // wrong lists show the stored questionNum instead.
                mostCurrent._lblquestionnum.setText(BA.ObjectToCharSequence(Integer.valueOf(mostCurrent._clvmyquestions._getsize()
                        - index)));
                // A win of 1, a win of 0 and any other value each get a different text colour.
                if (win == 1) {
                    LabelWrapper label = main.mostCurrent._lblquestionnum;
                    Colors colors = Common.Colors;
                    label.setTextColor(-16711936);
                } else if (win == 0) {
                    LabelWrapper label = main.mostCurrent._lblquestionnum;
                    Colors colors = Common.Colors;
                    label.setTextColor(-65536);
                } else {
                    LabelWrapper label = main.mostCurrent._lblquestionnum;
                    Colors colors = Common.Colors;
                    label.setTextColor(-1);
                }
            }
        }
        return "";
    }

    public static String _clvmyquestionscorrect_itemclick(int index, Object value) throws Exception {
        new Map();
        _showquestion((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) value));
        _gamestate = _show_question_page;
        main mostCurrent = main.mostCurrent;
        _opencloseframe(mostCurrent._frmshowquestion, mostCurrent._frmmain2);
        return "";
    }

    public static String _clvmyquestionscorrect_visiblerangechanged(int firstIndex, int lastIndex) throws Exception {
        int last = (int) Common.Min(lastIndex + 20, mostCurrent._clvmyquestionscorrect._getsize() - 1);
        for (int index = (int) Common.Max(0, firstIndex - 20); index <= last; index++) {
            new B4XViewWrapper();
            B4XViewWrapper panel = mostCurrent._clvmyquestionscorrect._getpanel(index);
            if (panel.getNumberOfViews() == 0) {
                new Map();
                Map item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                        (java.util.Map) mostCurrent._clvmyquestionscorrect._getvalue(index));
                panel.LoadLayout("cellQuestionItem", mostCurrent.activityBA);
                int win = (int) BA.ObjectToNumber(item.Get("win"));
                mostCurrent._lblquestionfirstline.setText(BA.ObjectToCharSequence(item.Get("text")));
                mostCurrent._lblquestionsecondline.setText(BA.ObjectToCharSequence(item.Get("date")));
                mostCurrent._lblquestionnum.setText(BA.ObjectToCharSequence(item.Get("questionNum")));
                if (win == 1) {
                    LabelWrapper label = mostCurrent._lblquestionnum;
                    Colors colors = Common.Colors;
                    label.setTextColor(-16711936);
                } else if (win == 0) {
                    LabelWrapper label = mostCurrent._lblquestionnum;
                    Colors colors = Common.Colors;
                    label.setTextColor(-65536);
                } else {
                    LabelWrapper label = mostCurrent._lblquestionnum;
                    Colors colors = Common.Colors;
                    label.setTextColor(-1);
                }
            }
        }
        return "";
    }

    public static String _clvmyquestionswrong_itemclick(int index, Object value) throws Exception {
        new Map();
        _showquestion((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) value));
        _gamestate = _show_question_page;
        main mostCurrent = main.mostCurrent;
        _opencloseframe(mostCurrent._frmshowquestion, mostCurrent._frmmain2);
        return "";
    }

    public static String _clvmyquestionswrong_visiblerangechanged(int firstIndex, int lastIndex) throws Exception {
        int last = (int) Common.Min(lastIndex + 20, mostCurrent._clvmyquestionswrong._getsize() - 1);
        for (int index = (int) Common.Max(0, firstIndex - 20); index <= last; index++) {
            new B4XViewWrapper();
            B4XViewWrapper panel = mostCurrent._clvmyquestionswrong._getpanel(index);
            if (panel.getNumberOfViews() == 0) {
                new Map();
                Map item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                        (java.util.Map) mostCurrent._clvmyquestionswrong._getvalue(index));
                panel.LoadLayout("cellQuestionItem", mostCurrent.activityBA);
                int win = (int) BA.ObjectToNumber(item.Get("win"));
                mostCurrent._lblquestionfirstline.setText(BA.ObjectToCharSequence(item.Get("text")));
                mostCurrent._lblquestionsecondline.setText(BA.ObjectToCharSequence(item.Get("date")));
                mostCurrent._lblquestionnum.setText(BA.ObjectToCharSequence(item.Get("questionNum")));
                if (win == 1) {
                    LabelWrapper label = mostCurrent._lblquestionnum;
                    Colors colors = Common.Colors;
                    label.setTextColor(-16711936);
                } else if (win == 0) {
                    LabelWrapper label = mostCurrent._lblquestionnum;
                    Colors colors = Common.Colors;
                    label.setTextColor(-65536);
                } else {
                    LabelWrapper label = mostCurrent._lblquestionnum;
                    Colors colors = Common.Colors;
                    label.setTextColor(-1);
                }
            }
        }
        return "";
    }

    /**
     * Every branch first stores the tapped item in _myquestionfriend, so later handlers can read
     * it.
     */
    public static String _clvquestionsfriends_itemclick(int index, Object value) throws Exception {
        Common.LogImpl("28978433", BA.NumberToString(index), 0);
        Common.LogImpl("28978434", BA.ObjectToString(value), 0);
        new Map();
        Map target = new Map();
        java.util.Map rawItem = (java.util.Map) value;
        Map item = (Map) AbsObjectWrapper.ConvertToWrapper(target, rawItem);
        main.mostCurrent._myquestionfriend = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), rawItem);
        // When found is 1, the question is already on hand. It is shown at once, and the server is
        // only told that it was shown.
        if (item.Get("found").equals(1)) {
            Common.LogImpl("28978441", "found", 0);
            httpjob job = new httpjob();
            // The job name given to _initialize is how the reply is identified when the request
            // completes.
            job._initialize(processBA, "FriendsShownQ", getObject());
            job._postmultipart("https://quiz-server.example/PhysicsQuiz/v20friends_2023.php",
                    Common.createMap(new Object[]{"name", "FriendsShownQ", "email", _auth.getCurrentUser().getEmail(),
                    "id", item.Get("friendQID")}),
                    (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
            _showquestion(item);
            // This state differs from the one set by the own-question lists, so leaving the
            // question view can return to the friends frame.
            _gamestate = _show_question_page_from_friends;
            main mostCurrent = main.mostCurrent;
            _opencloseframe(mostCurrent._frmshowquestion, mostCurrent._frmfriends);
        } else {
            Common.LogImpl("28978452", "Not found", 0);
            // When the question is not yet loaded, num is kept for the response handler, and the
            // question is requested from the server.
            _myquestionsfriendsnum2show = (int) BA.ObjectToNumber(item.Get("num"));
            // Without a signed-in user, the method returns before any request and before the
            // loading indicator is shown.
            if (!_auth.getCurrentUser().IsInitialized()) {
                return "";
            }
            httpjob job = new httpjob();
            job._initialize(processBA, "GetQuestionFriend", getObject());
            job._postmultipart("https://quiz-server.example/PhysicsQuiz/v20friends_2023.php",
                    Common.createMap(new Object[]{"name", "getFriends", "email", _auth.getCurrentUser().getEmail(),
                    "qid", item.Get("question_id")}),
                    (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
            // The loading indicator stays visible until the response handler hides it.
            main.mostCurrent._pnlloading2.setVisible(true);
            main.mostCurrent._pnlloadingindicator2._show();
        }
        return "";
    }
}
