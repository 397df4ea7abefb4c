package zenderia.PhysicsQuiz;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import b4a.example3.customlistview;

// Main activity of the quiz app. JobDone handles the server responses: it reads the finished job
// and updates the question, score, statistics, friends and all-scores views.
public class main extends Activity implements B4AActivity {
    public static String _correctanswer = "";
    public static int _gamestate;
    public static int _main2_page;
    public static String _myanswer = "";
    public static int _mycorrectans;
    public static int _myquestionsfriendsnum2show;
    public static int _myquestionstats_correct;
    public static int _myquestionstats_wrong;
    public static int _myscore;
    public static int _mywrongans;
    public static int _question_page_from_friends;
    public static int _show_question_page_from_friends;
    public static main mostCurrent;
    public static BA processBA;
    BA activityBA;
    public WebViewWrapper _wvquestion = null;
    public PanelWrapper _frmmain = null;
    public PanelWrapper _frmmain2 = null;
    public PanelWrapper _frmshowquestion = null;
    public PanelWrapper _frmfriends = null;
    public B4XViewWrapper.XUI _xui = null;
    public List _myquestionsfriends = null;
    public ButtonWrapper _btnfinished = null;
    public b4xloadingindicator _b4xloading = null;
    public PanelWrapper _pnlempty = null;
    public Map _myquestionfriend = null;
    public List _myscoreslist = null;
    public List _mycorrwrongans = null;
    public PanelWrapper _pnlscore = null;
    public LabelWrapper _lblscore = null;
    public LabelWrapper _lblscoretitle = null;
    public PanelWrapper _pnlloading = null;
    public LabelWrapper _lblquestionstats = null;
    public b4xloadingindicator _pnlloadingindicator = null;
    public LabelWrapper _lblstatistics = null;
    public LabelWrapper _lblmyscore = null;
    public LabelWrapper _lblposition = null;
    public LabelWrapper _lblhighscore = null;
    public List _friendsnewlist = null;
    public customlistview _clvquestionsfriends = null;
    public b4xloadingindicator _pnlloadingindicatorfriends = null;
    public ButtonWrapper _btnhome2 = null;
    public PanelWrapper _pnlloading2 = null;
    public b4xloadingindicator _pnlloadingindicator2 = null;
    public customlistview _clvallscores = null;
    public LabelWrapper _lblallscores = null;
    public LabelWrapper _lblylhshortname = null;

    /**
     * One score record. date comes from reg_date and myScore from score in a getResults reply.
     * Initialize sets them to "" and 0.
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

    /**
     * This handles every finished httpjob. The progress dialog is always hidden first and the job
     * is always released at the end, whatever the name or outcome. An empty response body is
     * logged but not parsed, so no view changes.
     */
    public static String _jobdone(httpjob job) throws Exception {
        Common.ProgressDialogHide();
        if (job._success) {
            String response = job._getstring();
            Common.LogImpl("21114117", "Response from server: " + response, 0);
            Common.LogImpl("21114118", "Job Name: " + job._jobname, 0);
            // An empty body skips parsing entirely, so no NextArray or NextObject call is made on
            // "".
            if (!response.equals("")) {
                JSONParser parser = new JSONParser();
                parser.Initialize(response);
                // The index returned is the position of the job name in this list, and the case
                // numbers depend on that order. A name not in the list gives -1 and falls to
                // default. "sendEmail" (index 7) has no case and also ends at default.
                switch (BA.switchObjectToInt(job._jobname, "GetQuestionFriend", "GetQuestion", "getResults",
                        "getAllScores", "getLeaderboard", "add", "check4Friends", "sendEmail", "sendFriend",
                        "sendProblem", "ylh")) {
                    case 0: {
                        // "GetQuestionFriend"
                        mostCurrent._pnlscore.setVisible(false);
                        List ques = parser.NextArray();
                        if (ques.getSize() > 0) {
                            Map question = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                    (java.util.Map) ques.Get(0));
                            // A null question_result means this friend question has not been
                            // answered yet. Otherwise it is shown read-only with its stored
                            // result.
                            if (question.Get("question_result") == null) {
                                // not answered yet: open the question
                                Common.LogImpl("21114136", "in <>", 0);
                                // In both branches the entry is overwritten with the friend's
                                // message fields and found = 1 before being stored back. That way
                                // later reads of _myquestionsfriends see the merged map.
                                question.Put("answer", -1);
                                mostCurrent._wvquestion.LoadHtml("");
                                mostCurrent._btnfinished.setEnabled(false);
                                mostCurrent._b4xloading._hide();
                                _myanswer = "";
                                _correctanswer = "";
                                _gamestate = _question_page_from_friends;
                                _opencloseframe(mostCurrent._frmmain, mostCurrent._frmfriends);
                                mostCurrent._pnlscore.setVisible(false);
                                mostCurrent._pnlloading.setVisible(true);
                                mostCurrent._pnlloadingindicator._show();
                                mostCurrent._btnfinished.setEnabled(false);
                                question.Put("question_message", mostCurrent._myquestionfriend.Get("question_message"));
                                question.Put("num", _myquestionsfriendsnum2show);
                                question.Put("email_from", mostCurrent._myquestionfriend.Get("email_from"));
                                question.Put("message", mostCurrent._myquestionfriend.Get("message"));
                                question.Put("win", question.Get("question_result"));
                                question.Put("text", mostCurrent._myquestionfriend.Get("question_message"));
                                question.Put("found", 1);
                                _showquestionsub(question);
                                // "num" is 1-based, so the stored entry goes at num - 1.
                                // _myquestionsfriendsnum2show must lie between 1 and the list
                                // size, or Set fails.
                                mostCurrent._myquestionsfriends.Set(_myquestionsfriendsnum2show - 1,
                                        question.getObject());
                                // The file is written after the list entry is replaced, so the
                                // saved copy matches what was just stored.
                                _writequestionsfriends2file();
                            } else {
                                // already answered: show the stored result
                                Common.ToastMessageShow(BA.ObjectToCharSequence("\u03a4\u03b7\u03bd \u03ad\u03c7\u03b5\u03b9\u03c2 \u03b1\u03c0\u03b1\u03bd\u03c4\u03ae\u03c3\u03b5\u03b9 \u03b1\u03c5\u03c4\u03ae\u03bd \u03c4\u03b7\u03bd \u03b5\u03c1\u03ce\u03c4\u03b7\u03c3\u03b7 (\u03b1\u03bb\u03bb\u03ac \u03c4\u03b7\u03bd \u03ad\u03c7\u03b5\u03b9\u03c2 \u03b4\u03b9\u03b1\u03b3\u03c1\u03ac\u03c8\u03b5\u03b9)!"),
                                        true);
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
                                // The list view shows friend questions in reverse order, so the
                                // item for number n sits at index size - n. With 5 items, number 1
                                // is at index 4 and number 5 at index 0. Keep this in step with
                                // the 1-based Set on _myquestionsfriends above.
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
                            // An empty array returns to the main2 page and clears the web view.
                            mostCurrent._pnlloading.setVisible(false);
                            mostCurrent._pnlloadingindicator._hide();
                            mostCurrent._pnlempty.setVisible(false);
                            mostCurrent._wvquestion.LoadHtml("");
                            _gamestate = _main2_page;
                            _opencloseframe(mostCurrent._frmmain2, mostCurrent._frmmain);
                            Common.ToastMessageShow(BA.ObjectToCharSequence("\u03a4\u03b7\u03bd \u03ad\u03c7\u03b5\u03b9\u03c2 \u03b1\u03c0\u03b1\u03bd\u03c4\u03ae\u03c3\u03b5\u03b9 \u03b1\u03c5\u03c4\u03ae\u03bd \u03c4\u03b7\u03bd \u03b5\u03c1\u03ce\u03c4\u03b7\u03c3\u03b7!"),
                                    true);
                        }
                        // The second loading panel is hidden on every GetQuestionFriend outcome,
                        // including an empty array.
                        mostCurrent._pnlloading2.setVisible(false);
                        mostCurrent._pnlloadingindicator2._hide();
                        break;
                    }
                    case 1: {
                        // "GetQuestion"
                        mostCurrent._pnlscore.setVisible(false);
                        List ques = parser.NextArray();
                        if (ques.getSize() > 0) {
                            _showquestionsub((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                    (java.util.Map) ques.Get(0)));
                            // A question was found and handed to _showquestionsub. The break skips
                            // the empty-topic handling below.
                            break;
                        }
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
                        // Only a positive _myscore counts as correct. Zero or negative counts as
                        // wrong and takes the red -1 text. A score of exactly 1 uses the singular
                        // text, and larger values print the number.
                        if (_myscore > 0) {
                            mostCurrent._lblscoretitle.setTextColor(Colors.Green);
                            if (_myscore == 1) {
                                mostCurrent._lblscoretitle.setText(BA.ObjectToCharSequence("\u03a3\u03a9\u03a3\u03a4\u0391!  (+1 \u03c0\u03cc\u03bd\u03c4\u03bf\u03c2)"));
                            } else {
                                mostCurrent._lblscoretitle.setText(BA.ObjectToCharSequence("\u03a3\u03a9\u03a3\u03a4\u0391!  (+"
                                        + BA.NumberToString(_myscore) + " \u03c0\u03cc\u03bd\u03c4\u03bf\u03b9)"));
                            }
                            _myquestionstats_correct++;
                        } else {
                            mostCurrent._lblscoretitle.setTextColor(Colors.Red);
                            mostCurrent._lblscoretitle.setText(BA.ObjectToCharSequence("\u039b\u0391\u0398\u039f\u03a3!  (-1 \u03c0\u03cc\u03bd\u03c4\u03bf\u03c2)"));
                            _myquestionstats_wrong++;
                        }
                        int correct = _myquestionstats_correct;
                        // percentage of correct answers in this session
                        int percent = (int) ((double) (correct * 100) / (double) (_myquestionstats_wrong + correct));
                        Common.LogImpl("21114262", BA.NumberToString(correct), 0);
                        Common.LogImpl("21114263", BA.NumberToString(_myquestionstats_wrong), 0);
                        Common.LogImpl("21114264", BA.NumberToString(percent), 0);
                        mostCurrent._lblquestionstats.setText(BA.ObjectToCharSequence("\u03a3\u03c9\u03c3\u03c4\u03ac \u03b1\u03c0\u03ac\u03bd\u03c4\u03b7\u03c3\u03b5 \u03c4\u03bf:\n"
                                + BA.NumberToString(percent) + " %"));
                        // The second home button shows only when the answered question came from a
                        // friend.
                        if (_gamestate == _question_page_from_friends) {
                            mostCurrent._btnhome2.setVisible(true);
                        } else {
                            mostCurrent._btnhome2.setVisible(false);
                        }
                        mostCurrent._pnlscore.setVisible(true);
                        _score score = new _score();
                        score.date = BA.ObjectToString(track.Get("reg_date"));
                        score.myScore = (int) BA.ObjectToNumber(track.Get("score"));
                        Common.LogImpl("21114280", BA.ObjectToString(score), 0);
                        // The new score is appended before the list is written, so the file
                        // includes it.
                        mostCurrent._myscoreslist.Add(score);
                        _writescores2file();
                        _mycorrectans = (int) BA.ObjectToNumber(track.Get("correct"));
                        _mywrongans = (int) BA.ObjectToNumber(track.Get("wrong"));
                        // After this, _mycorrwrongans always holds exactly two entries: correct
                        // first, then wrong. That order is what gets written to the file.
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
                            // The width is read before clearing and reused for every row panel,
                            // each 70 dip high.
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
                            int last = usersAll.getSize() - 1;
                            for (int i = 1; i <= last; i++) {
                                Map user = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                        (java.util.Map) usersAll.Get(i));
                                // Positions continue from the server's offset. With offset 20, the
                                // first row (i = 1) shows position 21.
                                user.Put("position", offset + i);
                                double userScore = BA.ObjectToNumber(user.Get("s"));
                                // A positive diff means the listed user is ahead of this user.
                                // With s = 50 and myScore = 42, diff is 8.
                                user.Put("diff", userScore - (double) myScore);
                                if (user.Get("i").equals(myId)) {
                                    user.Put("me", 1);
                                } else {
                                    user.Put("me", 0);
                                }
                                B4XViewWrapper panel = B4XViewWrapper.XUI.CreatePanel(processBA, "");
                                panel.SetLayoutAnimated(0, 0, 0, width, Common.DipToCurrent(70));
                                mostCurrent._clvallscores._add(panel, user.getObject());
                            }
                            // This jumps to the top even when no rows were added.
                            mostCurrent._clvallscores._jumptoitem(0);
                            mostCurrent._lblallscores.setText(BA.ObjectToCharSequence(""));
                        } catch (Exception e) {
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
                        // This is the point gap to the top score, truncated to int. 0 and 1 get
                        // their own texts. Any other value, including a negative one, takes the
                        // plural text.
                        int toHighscore = (int) (BA.ObjectToNumber(board.Get("highscore"))
                                - BA.ObjectToNumber(board.Get("score")));
                        if (toHighscore == 0) {
                            mostCurrent._lblhighscore.setText(BA.ObjectToCharSequence("\u039c\u03c0\u03c1\u03ac\u03b2\u03bf!"));
                            break;
                        }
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
                        // The stored list is replaced even when empty, dropping the previous one.
                        // The indicator is hidden in both cases.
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
                        // A non-empty array means the update was accepted and the returned
                        // shortname is shown. An empty array gets a different toast and the label
                        // is left unchanged.
                        if (ques.getSize() > 0) {
                            Map user = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                    (java.util.Map) ques.Get(0));
                            mostCurrent._lblylhshortname.setText(BA.ObjectToCharSequence(user.Get("shortname")));
                            Common.ToastMessageShow(BA.ObjectToCharSequence("\u0395\u03bd\u03b7\u03bc\u03b5\u03c1\u03ce\u03b8\u03b7\u03ba\u03b5!"),
                                    true);
                            break;
                        }
                        Common.ToastMessageShow(BA.ObjectToCharSequence("\u0397 \u03cd\u03bb\u03b7 \u03c0\u03bf\u03c5 \u03ad\u03c7\u03b5\u03b9\u03c2 \u03b5\u03af\u03bd\u03b1\u03b9 \u03ae\u03b4\u03b7 \u03b5\u03bd\u03b7\u03bc\u03b5\u03c1\u03c9\u03bc\u03ad\u03bd\u03b7!"),
                                true);
                        break;
                    }
                    default:
                        break;
                }
            }
        } else {
            // On failure nothing is parsed. The error and the job are logged and a network toast
            // is shown.
            Common.LogImpl("21114445", job._errormessage, 0);
            Common.LogImpl("21114446", BA.ObjectToString(job), 0);
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u03a0\u03c1\u03cc\u03b2\u03bb\u03b7\u03bc\u03b1 \u03bc\u03b5 \u03c4\u03bf \u03b4\u03af\u03ba\u03c4\u03c5\u03bf!"),
                    true);
        }
        // Release runs on every path, including failure, an empty body and unmatched names.
        job._release();
        return "";
    }
}
