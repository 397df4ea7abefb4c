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
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;

/**
 * Activity for the quiz screen. Static fields hold state shared across activity instances, and
 * mostCurrent is the instance the resumable subs below act on.
 */
public class main extends Activity implements B4AActivity {
	public static FirebaseAuthWrapper _auth = null;
	public static String _correctanswer = "";
	public static int _gamestate = 0;
	public static String _myanswer = "";
	public static int _myquestionidshow = 0;
	public static String _myquestiontextshow = "";
	public static int _question_page = 0;
	public static main mostCurrent;
	public static BA processBA;
	ActivityWrapper _activity;
	BA activityBA;
	public WebViewWrapper _wvquestion = null;
	public PanelWrapper _frmmain = null;
	public PanelWrapper _frmmain2 = null;
	public ButtonWrapper _btnfinished = null;
	public b4xloadingindicator _b4xloading = null;
	public ButtonWrapper _btnstart = null;
	public EditTextWrapper _txtquestionproblem = null;
	public PanelWrapper _pnlquestionproblem = null;
	public PanelWrapper _pnlquestionfriend = null;
	public EditTextWrapper _txtquestionfriend = null;
	public List _listemails = null;
	public minisearchview _msvfriendsemails = null;
	public ImageViewWrapper _ivshowquestionproblempanel_pressed = null;
	public LabelWrapper _lblshowquestionproblempanel = null;
	public ImageViewWrapper _ivshowquestionfriendpanel_pressed = null;
	public LabelWrapper _lblshowquestionfriendpanel = null;
	public b4xdialog _dialog = null;
	public B4XViewWrapper _base = null;
	public WebViewWrapper _mywebview = null;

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
							this.state = 1;
							// The dialog result arrives as os[0]. State 1 then decides whether to
							// clear.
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
				// Only the positive button clears the messages. Any other result, including a
				// dismissed dialog, goes to state 4 and ends.
				if (_result == DialogResponse.POSITIVE) {
					this.state = 3;
				}
			}
			this.state = 1;
			// Only the positive and negative buttons show, because the cancel text is empty. A
			// Null bitmap means no icon, and false keeps the dialog from being cancelled by
			// touching outside it.
			_sf = Common.Msgbox2Async(BA.ObjectToCharSequence("\u0394\u03b9\u03b1\u03b3\u03c1\u03b1\u03c6\u03ae \u03cc\u03bb\u03c9\u03bd \u03c4\u03c9\u03bd \u03bc\u03b7\u03bd\u03c5\u03bc\u03ac\u03c4\u03c9\u03bd \u03c4\u03c9\u03bd \u03c6\u03af\u03bb\u03c9\u03bd \u03c3\u03bf\u03c5;"),
					BA.ObjectToCharSequence("\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae!"), "\u039d\u03b1\u03b9", "",
					"\u038c\u03c7\u03b9",
					(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
					(Bitmap) Common.Null), main.processBA, false);
			// Passing _sf as the sender means only this dialog's msgbox_result resumes the sub.
			// The next state is set after the call and read when resume runs again.
			Common.WaitFor("msgbox_result", main.processBA, this, _sf);
			this.state = 5;
		}
	}

	// Validates the friend message form, remembers a new friend e-mail and posts the message to the server.
	public static class ResumableSub_btnSendQuestionFriend_Click extends BA.ResumableSub {
		int limit13;
		int step13;
		int _result = 0;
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
						// State 27 ends the sub. Both fields must be non-empty after trimming
						// before the address is checked.
						state = 27;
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
							Common.Msgbox2Async(BA.ObjectToCharSequence("\u0391\u03c0\u03bf\u03c3\u03c4\u03bf\u03bb\u03ae \u03c4\u03bf\u03c5 \u03bc\u03b7\u03bd\u03cd\u03bc\u03b1\u03c4\u03bf\u03c2;"),
									BA.ObjectToCharSequence("\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae!"),
									"\u039d\u03b1\u03b9", "", "\u038c\u03c7\u03b9",
									(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
									(Bitmap) Common.Null), main.processBA, false);
							Common.WaitFor("msgbox_result", main.processBA, this, null);
							// Execution continues here when resumed. State 28 copies os[0] into
							// _result before state 8 branches on it.
							state = 28;
							return;
						}
					case 8:
						{
							state = 26;
							// Gives the position of _result among the three values, or -1.
							// Position 0 sends (state 10). Cancel and negative go through states
							// 23 and 25 to the end, and -1 goes straight to state 26.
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
						// Index loop from 0 to size - 1 with step 1. With an empty list limit13 is
						// -1, the body never runs and _f stays false, so the address is always
						// added.
						limit13 = main.mostCurrent._listemails.getSize() - 1;
						_i = 0;
						state = 29;
						continue;
					case 13:
						state = 14;
						continue;
					case 14:
						state = 17;
						// An exact, case-sensitive match on the trimmed text. The same address
						// typed with different case counts as new and is stored again.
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
							main.mostCurrent._listemails.Add(main.mostCurrent._msvfriendsemails._textfield.getText()
									.trim());
							main.mostCurrent._msvfriendsemails._setitems(main.mostCurrent._listemails);
							_r = new RandomAccessFile();
							// Opened in the internal directory, not read-only. The whole list is
							// written at position 0 on every new address.
							_r.Initialize(File.getDirInternal(), "friendsEmails", false);
							_r.WriteB4XObject(main.mostCurrent._listemails.getObject(), 0L);
							continue;
						}
					case 21:
						{
							state = 26;
							(_job = new httpjob())._initialize(main.processBA, "sendFriend", main.getObject());
							// Six key/value pairs in alternating order: each even index is a field
							// name and the next index is its value.
							Object[] params = new Object[12];
							params[0] = "name";
							params[1] = "sendFriend";
							params[2] = "email_from";
							// Requires a signed-in user. getCurrentUser() is dereferenced without
							// a check.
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
							// The panel is hidden and both fields are cleared as soon as the
							// request is issued, without waiting for the server's reply.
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
							// step13 is always 1 here, so only the ascending test applies.
							if (step13 > 0 && _i <= limit13 || step13 < 0 && _i >= limit13) {
								state = 13;
							}
							continue;
						}
					case 30:
						state = 29;
						// Advances the index and returns to the bound test in state 29.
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
						// Only the message text is required. The sender's e-mail and the question
						// id come from the signed-in user and _myquestionidshow.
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
							Common.Msgbox2Async(BA.ObjectToCharSequence("\u0391\u03c0\u03bf\u03c3\u03c4\u03bf\u03bb\u03ae \u03c4\u03bf\u03c5 \u03bc\u03b7\u03bd\u03cd\u03bc\u03b1\u03c4\u03bf\u03c2;"),
									BA.ObjectToCharSequence("\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae!"),
									"\u039d\u03b1\u03b9", "", "\u038c\u03c7\u03b9",
									(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
									(Bitmap) Common.Null), main.processBA, false);
							Common.WaitFor("msgbox_result", main.processBA, this, null);
							// Execution continues here when resumed. State 15 stores os[0] and
							// state 6 branches on it.
							state = 15;
							return;
						}
					case 6:
						{
							state = 13;
							// Index 0, the positive button, posts the report. Cancel, negative or
							// an unmatched value all reach state 14 and end.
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
							_job._postmultipart("https://www.quizmail.example/PhysicsQuiz/mail.php",
									Common.createMap(new Object[]{"name", "sendProblem", "email",
									main._auth.getCurrentUser().getEmail(), "qid", main._myquestionidshow, "message",
									main.mostCurrent._txtquestionproblem.getText().trim()}),
									(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
							// The form is hidden and reset right after the request is issued, not
							// after the server answers.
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
					break;
				}
				if (state != 1) {
					continue;
				}
				this.state = -1;
				// Google sign-in starts after the privacy dialog closes, whatever its result.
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
			// The dialog's web view is sized from the activity: 80% of the width and 40% of the
			// height. For example, 1080 x 1920 gives 864 x 768.
			main.mostCurrent._mywebview.setWidth((int) (width * 0.8));
			double height = main.mostCurrent._activity.getHeight();
			main.mostCurrent._mywebview.setHeight((int) (height * 0.4));
			_text2 = File.GetText(File.getDirAssets(), "privacy.html");
			main.mostCurrent._mywebview.LoadHtml(_text2);
			// Resumes with state 1 once the custom dialog's complete event fires.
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
				if (state != 0) {
					if (state != 1) {
						if (state != 3) {
							if (state != 4) {
								if (state != 5) {
									continue;
								}
								this.state = 4;
								_result = (Integer) os[0];
								// Returns with state 4 pending. The question page is not opened on
								// this path unless the sub is resumed again.
								main._auth.SignInWithGoogle(main.processBA);
								return;
							}
							this.state = -1;
							// Reached only when a user is already signed in. It switches from
							// _frmmain to _frmmain2 and loads a question.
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
					// A user object that is not initialized means no one is signed in. The privacy
					// dialog and sign-in then run before anything else.
					if (!main._auth.getCurrentUser().IsInitialized()) {
						this.state = 3;
					}
					continue;
				}
				this.state = 1;
				// The previous question, answers and finish button are reset before the sign-in
				// check, so they are cleared on both paths.
				main.mostCurrent._wvquestion.LoadHtml("");
				main.mostCurrent._btnfinished.setEnabled(false);
				main.mostCurrent._b4xloading._hide();
				main._myanswer = "";
				main._correctanswer = "";
			}
		}
	}

	/**
	 * Record holding one score entry. Initialize sets the flag and empty defaults, and toString
	 * lists the fields through BA.TypeToString.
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
	 * Record holding a pair of strings. Initialize marks it initialized and empties both fields.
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
