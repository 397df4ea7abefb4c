package zenderia.PhysicsQuiz;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.FirebaseAuthWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import b4a.example3.customlistview;

public class main extends Activity implements B4AActivity {

    public static class _checkelement {
        public boolean IsInitialized;
        public List Children;
        public String value;
        public String paragraph;
        public B4XViewWrapper cb;
        public _checkelement Parent;
        public int iType;
        public float iHeight;

        /**
         * The constructor does not call this. Fields stay at Java defaults, nulls included, until
         * Initialize runs.
         */
        public void Initialize() {
            IsInitialized = true;
            Children = new List();
            value = "";
            paragraph = "";
            cb = new B4XViewWrapper();
            // The parent is a fresh element that has never been initialized, not null. A root
            // element's Parent therefore reports IsInitialized false.
            Parent = new _checkelement();
            iType = 0;
            iHeight = 0f;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    // ** firebase
    public static FirebaseAuthWrapper _auth;
    public WebViewWrapper _wvquestion = null;

    /**
     * The static handlers reach the views of the current activity instance through this.
     */
    public static main mostCurrent;
    public static BA processBA;
    public static String _correctanswer = "";
    public static int _qid;
    public static String _myanswer = "";
    public PanelWrapper _frmmain = null;
    public PanelWrapper _frmmain2 = null;
    public PanelWrapper _frmsettings = null;
    public PanelWrapper _frmylh = null;
    public PanelWrapper _frmstatistics = null;
    public PanelWrapper _frmshowquestion = null;
    public PanelWrapper _frmfriends = null;
    public static int _mydifficulty = 0;
    public static int _myscore = 0;
    public static int _question_page;
    public static int _settings_page;
    public static int _ylh_page;
    public static int _main2_page;
    public static int _statistics_page;
    public static int _show_question_page;
    public static int _friends_page;
    public static int _question_page_from_friends;
    public static int _show_question_page_from_friends;
    public static int _gamestate = 0;
    public static String _myylh = "";
    public List _myylhchecked = null;
    public customlistview _clvylh = null;
    public WebViewWrapper _wvshowquestion = null;
    public LabelWrapper _lblquestiontitle = null;
    public LabelWrapper _lblquestioncorrect = null;
    public LabelWrapper _lblquestionwrong = null;
    public EditTextWrapper _txtquestionproblem = null;
    public EditTextWrapper _txtquestionfriend = null;
    public minisearchview _msvfriendsemails = null;
    public ImageViewWrapper _ivshowquestionproblempanel_pressed = null;
    public LabelWrapper _lblshowquestionproblempanel = null;
    public ImageViewWrapper _ivshowquestionfriendpanel_pressed = null;
    public LabelWrapper _lblshowquestionfriendpanel = null;
    public PanelWrapper _pnlquestionproblem = null;
    public PanelWrapper _pnlquestionfriend = null;
    /**
     * Indexed by a question's qtype to get the score for a correct answer.
     */
    public static int[] _marking;
    /**
     * The 1-based position, in _myquestionsfriends, of the friends' question being answered.
     */
    public static int _myquestionsfriendsnum2show = 0;
    ActivityWrapper _activity;

    public static boolean _activity_keypress(int _keycode) throws Exception {
        // Only the back key matches and becomes case 0. Every other key falls through to return
        // false, so the system handles it.
        switch (BA.switchObjectToInt(_keycode, Common.KeyCodes.KEYCODE_BACK)) {
            case 0: {
                // The case numbers follow the order of the page constants in this call, so main2
                // is 0, ylh is 1 and so on up to 8. Reordering the arguments means renumbering
                // every case. If two constants are equal, the earlier one wins.
                switch (BA.switchObjectToInt(_gamestate, _main2_page, _ylh_page, _question_page, _settings_page, _statistics_page, _show_question_page, _friends_page, _question_page_from_friends, _show_question_page_from_friends)) {
                    case 0: {
                        // On the main2 page, back closes the activity. The break then reaches
                        // return false.
                        mostCurrent._activity.Finish();
                        break;
                    }
                    case 1: {
                        // Back from the ylh page saves the checkbox states just like the save
                        // button, and returns true to consume the key.
                        _btnsaveylh_click();
                        return true;
                    }
                    case 2: {
                        // The question page is blanked so the old question is not visible when the
                        // page opens again.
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
                        // These steps reset the show-question panels and fields the same way
                        // btbackfromshow does.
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
                        // A question opened from the friends page returns to the friends page, not
                        // to main2.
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
                    default: {
                        // An unmatched state only shows a message, and false is returned so the
                        // system also handles back.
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
        // The check's result is only logged and does not stop the resume.
        Common.LogImpl("2196609", ">>> " + BA.ObjectToString(_checkforgoogleplayservices()), 0);
        return "";
    }

    public static String _auth_signedin(FirebaseAuthWrapper.FirebaseUserWrapper _user) throws Exception {
        Common.LogImpl("2327681", "SignedIn: " + _user.getDisplayName(), 0);
        mostCurrent._lblname.setText(BA.ObjectToCharSequence("Hello: " + _user.getDisplayName()));
        mostCurrent._btnstart.setText(BA.ObjectToCharSequence("Έναρξη ερωτήσεων"));
        mostCurrent._lblstatistics.setEnabled(true);
        mostCurrent._imgvstatistics.setEnabled(true);
        // The user's identity is posted to the server on every sign-in, not just the first.
        httpjob _jd = new httpjob();
        // The job name "add" is what tells this response apart from the other httpjob calls here.
        _jd._initialize(processBA, "add", getObject());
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
        _gamestate = _main2_page;
        // This leaves the ylh frame without reading the checkboxes. The back key and
        // btnbackfromylh go through _btnsaveylh_click instead.
        _opencloseframe(mostCurrent._frmmain2, mostCurrent._frmylh);
        return "";
    }

    public static String _btbackfromshow_click() throws Exception {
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
        // Which page to return to depends on whether the question was opened from the friends
        // page.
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
        _clearquestions();
        return "";
    }

    public static void _btndeletequestions_click() throws Exception {
        // The resumable sub continues asynchronously, so this method returns before the delete
        // completes.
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
        // The button is disabled before anything else, so a second tap cannot record the same
        // answer twice. It is not re-enabled in this method.
        mostCurrent._btnfinished.setEnabled(false);
        mostCurrent._b4xloading._show();
        mostCurrent._pnlempty.setVisible(true);
        if (_gamestate == _question_page_from_friends) {
            Map _myq = new Map();
            // _myquestionsfriendsnum2show is 1-based, so the backing list index is one less. A
            // value of 0 would give index -1.
            _myq = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._myquestionsfriends.Get((int) (_myquestionsfriendsnum2show - 1)));
            _myq.Put((Object) ("answer"), (Object) (_myanswer));
            // The counters are read before either branch changes them. stats_total goes up on
            // every answer, right or wrong.
            int _correctanswered = (int) (BA.ObjectToNumber(_myq.Get((Object) ("stats_correct"))));
            int _wronganswered = (int) (BA.ObjectToNumber(_myq.Get((Object) ("stats_wrong"))));
            _myq.Put((Object) ("stats_total"), (Object) ((int) BA.ObjectToNumber(_myq.Get((Object) ("stats_total"))) + 1));
            if ((_myanswer).equals(_correctanswer)) {
                // The score is looked up in _marking using the question's qtype, so qtype must be
                // a valid index into _marking. A wrong answer always scores -1.
                _myscore = (int) (_marking[(int) (BA.ObjectToNumber(_myq.Get((Object) ("qtype"))))]);
                _myq.Put((Object) ("win"), (Object) (1));
                _myq.Put((Object) ("stats_correct"), (Object) (_correctanswered + 1));
                // the answered item is counted from the end of the list
                mostCurrent._clvquestionsfriends._replaceat((int) (mostCurrent._clvquestionsfriends._getsize() - _myquestionsfriendsnum2show), (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createfrienditem(BA.ObjectToString(_myq.Get((Object) ("email_from"))), BA.ObjectToString(_myq.Get((Object) ("message"))), BA.ObjectToString(_myq.Get((Object) ("text"))), BA.NumberToString(_myquestionsfriendsnum2show), 1, mostCurrent._clvquestionsfriends._asview().getWidth(), Common.DipToCurrent((int) (95))).getObject()), Common.DipToCurrent((int) (95)), _myq.getObject());

            } else {
                _myscore = -1;
                _myq.Put((Object) ("win"), (Object) (0));
                _myq.Put((Object) ("stats_wrong"), (Object) (_wronganswered + 1));

                mostCurrent._clvquestionsfriends._replaceat((int) (mostCurrent._clvquestionsfriends._getsize() - _myquestionsfriendsnum2show), (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createfrienditem(BA.ObjectToString(_myq.Get((Object) ("email_from"))), BA.ObjectToString(_myq.Get((Object) ("message"))), BA.ObjectToString(_myq.Get((Object) ("text"))), BA.NumberToString(_myquestionsfriendsnum2show), 0, mostCurrent._clvquestionsfriends._asview().getWidth(), Common.DipToCurrent((int) (95))).getObject()), Common.DipToCurrent((int) (95)), _myq.getObject());

            }
            // The updated map is written back to the same index and saved to the file before the
            // result is posted, so the local stats are kept whatever the request does.
            mostCurrent._myquestionsfriends.Set((int) (_myquestionsfriendsnum2show - 1), _myq.getObject());
            _writequestionsfriends2file();

            httpjob _jd = new httpjob();

            _jd._initialize(processBA, "getResults", getObject());
            // This post has the same job name and fields as the one in the other branch. Nothing
            // in the request shows which list the question came from.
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
            new Map();
            Map _myq = new Map();
            // Only the last entry of _myquestion is graded here. With an empty list the index
            // would be -1.
            _myq = (Map) AbsObjectWrapper.ConvertToWrapper(_myq, (java.util.Map) mostCurrent._myquestion.Get((int) (mostCurrent._myquestion.getSize() - 1)));
            _myq.Put((Object) ("answer"), (Object) (_myanswer));
            int _correctanswered = (int) (BA.ObjectToNumber(_myq.Get((Object) ("stats_correct"))));
            int _wronganswered = (int) (BA.ObjectToNumber(_myq.Get((Object) ("stats_wrong"))));
            _myq.Put((Object) ("stats_total"), (Object) ((int) BA.ObjectToNumber(_myq.Get((Object) ("stats_total"))) + 1));
            if ((_myanswer).equals(_correctanswer)) {
                _myscore = (int) (_marking[(int) (BA.ObjectToNumber(_myq.Get((Object) ("qtype"))))]);
                _myq.Put((Object) ("win"), (Object) (1));
                _myq.Put((Object) ("stats_correct"), (Object) (_correctanswered + 1));
                // The item is inserted at row 0, so the newest result appears at the top of the
                // correct or wrong list.
                mostCurrent._clvmyquestionscorrect._insertat((int) (0), (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createlistitem(BA.ObjectToString(_myq.Get((Object) ("text"))), BA.ObjectToString(_myq.Get((Object) ("date"))), BA.ObjectToString(_myq.Get((Object) ("questionNum"))), 1, mostCurrent._clvmyquestionscorrect._asview().getWidth(), Common.DipToCurrent((int) (70))).getObject()), _myq.getObject());
                mostCurrent._myquestioncorrect.Add(_myq.Get((Object) ("questionNum")));
                _writequestionscorrect2file();
                _updatelblshownquestions();
            } else {
                _myscore = -1;
                _myq.Put((Object) ("win"), (Object) (0));
                _myq.Put((Object) ("stats_wrong"), (Object) (_wronganswered + 1));
                mostCurrent._clvmyquestionswrong._insertat((int) (0), (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createlistitem(BA.ObjectToString(_myq.Get((Object) ("text"))), BA.ObjectToString(_myq.Get((Object) ("date"))), BA.ObjectToString(_myq.Get((Object) ("questionNum"))), 0, mostCurrent._clvmyquestionswrong._asview().getWidth(), Common.DipToCurrent((int) (70))).getObject()), _myq.getObject());
                mostCurrent._myquestionwrong.Add(_myq.Get((Object) ("questionNum")));
                _writequestionswrong2file();
                _updatelblshownquestions();
            }
            mostCurrent._myquestion.Set((int) (mostCurrent._myquestion.getSize() - 1), _myq.getObject());
            Common.LogImpl("21507436", BA.ObjectToString(_myq), 0);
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
        mostCurrent._wvquestion.LoadHtml("");
        // These are the same returns as the back key takes from the question pages.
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
        httpjob _jd = new httpjob();
        //needs to display loading
        if ((_auth.getCurrentUser().IsInitialized()) == false) {
            return "";
        }
        mostCurrent._pnlscore.setVisible(false);
        mostCurrent._pnlloading.setVisible(true);
        mostCurrent._pnlloadingindicator._show();

        _jd._initialize(processBA, "GetQuestion", getObject());
        Common.LogImpl("21310731", "uid = " + _auth.getCurrentUser().getUid(), 0);
        _jd._postmultipart("https://www.quizserver.example/PhysicsQuiz/v20_2023.php", Common.createMap(new Object[]{
                "name", "get2",
                "email", _auth.getCurrentUser().getEmail(),
                "ylh", _myylh,
                "difficulty", _mydifficulty
        }), (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
        // Finished stays disabled while a new question is being requested.
        mostCurrent._btnfinished.setEnabled(false);
        return "";
    }

    public static String _btnsaveylh_click() throws Exception {
        _checkelement _te = new _checkelement();

//clear myylhchecked
        mostCurrent._myylhchecked.Clear();
        int step305;
        step305 = 1;
        // With no rows the limit is -1 and the loop does not run, which leaves _myylhchecked
        // empty.
        int limit305 = (int) (mostCurrent._clvylh._getsize() - 1);
        for (int index305 = 0; (step305 > 0 && index305 <= limit305) || (step305 < 0 && index305 >= limit305); index305 = ((int) (0 + index305 + step305))) {
            // Every row value in _clvylh must be a _checkelement, or this cast fails.
            _te = (_checkelement) (mostCurrent._clvylh._getvalue(index305));
            mostCurrent._myylhchecked.Add((Object) (_te.cb.getChecked()));
            Common.LogImpl("25636104", BA.ObjectToString(_te.cb.getChecked()), 0);
        }
        // This runs only after _myylhchecked has been fully rebuilt.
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
        // In any state other than main2, this button goes back to main2. The first frame passed to
        // _opencloseframe is the one shown.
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
}
