/*
 * Order-entry screen where bets are typed on an on-screen custom keyboard into a single-line "D"
 * header field and a multi-line body. On confirm, Process_Buy_Number joins both into one string.
 * If that string's first line starts with "D1*<id>", Process_Seek_Bill runs a reprint lookup
 * instead of a purchase. Otherwise the string is posted with a fresh security code, and
 * Handler_Buy_Number_Message opens ResponsePage and clears the form. Both request paths share the
 * Global singleton's credentials, and on a "quit" reply they wipe those credentials and close the
 * app.
 */
package com.s88.test4;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ShapeDrawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.security.SecureRandom;

public class BettingPaste extends Activity {
	
	private EditText editText;
	private ScrollView mScrollView = null;
	private Keyboard mKeyboard;
	private KeyboardView mKeyboardView;
	private EditText editTextD;
	private TextView labelD;
	/**
	 * Keeps the exact string last sent to the server, so Handler_Buy_Number_Message can pass it to
	 * ResponsePage after the reply arrives.
	 */
	public String inputText = "";
	/**
	 * Held so that the second back press can cancel the hint toast before the activity closes.
	 */
	Toast toast;

	/**
	 * Time in milliseconds of the first back press; onKey sets it to 0, so any typing makes the
	 * next back press ask again.
	 */
	private long lastBackPressTime = 0;

	@Override
	public void onBackPressed() {
		// A first press, or a press more than 4000 ms after the previous one, only shows the hint
		// and records the time. A second press within 4 s closes the screen.
		if (this.lastBackPressTime < System.currentTimeMillis() - 4000) {
			toast = Toast.makeText(this, "Press back again to close this bet", Toast.LENGTH_SHORT);
			toast.show();
			this.lastBackPressTime = System.currentTimeMillis();
		} else {
			if (toast != null) {
				toast.cancel();
			}
			super.onBackPressed();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_betting_paste);
		
		// Create_View must run first because it assigns editText, which is used just below; if it
		// failed part way, editText may still be null here.
		Create_View();

		setTitle(AWLanguage.Get_Instance().Get_String(
				R.string.title_activity_buypaste));

		editText.requestFocus();


		ActionBar actionBar = getActionBar();
		if (actionBar != null) {
			CreditBalance.create (this, actionBar);
			actionBar.setDisplayHomeAsUpEnabled(true);
			View view = findViewById(android.R.id.home);
			if (view != null) view.setPadding(Common.getDPInt(this, 25), 0, 0, 0);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.abp, menu);


		// The OK button is wired here rather than in onCreate. Any failure to find it is ignored,
		// and the menu item mnuBP_BOK still triggers the same purchase.
		try {
			findViewById(R.id.btnOK).setOnClickListener(
					new View.OnClickListener() {
						public void onClick(View iView) {
							Initiate_Buy_Number();
						}
					});

		} catch (Exception ce) {
		}



		menu.findItem(R.id.mnuBP_BCA).setTitle(
				AWLanguage.Get_Instance().Get_String(R.string.menu_buy_clear_all));
		menu.findItem(R.id.mnuBP_BCA).setVisible(true);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// The action-bar up arrow goes through the same two-press confirmation as the hardware
			// back key.
			onBackPressed();
			return true;


		case R.id.mnuBP_BCA:
			Initiate_Reset_Buy();
			return true;

		case R.id.mnuBP_BOK:
			Initiate_Buy_Number();
			return true;
		default:
			return super.onOptionsItemSelected(item);

		}
	}

	/**
	 * Restores the default content of both fields for the current Global input type: mode 1
	 * pre-fills the body with "#" and mode 4 pre-fills the header with "#". The cursor then goes
	 * to the end of the body so typing continues after any prefix.
	 */
	private void Reset_Buy() {
		try {
			if (Global.Get_Instance().mInputType == 1)
				editText.setText("#");
			else
				editText.setText("");

			editTextD.setText("");
			if (Global.Get_Instance().mInputType == 4)
				editTextD.setText("#");

			editText.setSelection(editText.getText().length());

		} catch (Exception e) {
		}
	}

	private void Process_Buy_Number() {

		Global global = Global.Get_Instance();

		String mSecu = global.mSecu;

		String StrToSvr = "";
		String p7 = "";

		// Example: header "1*345" and body "12#5" give "D1*345\n12#5". Spaces are removed after
		// joining, so the '\n' added here always remains for indexOf below.
		StrToSvr = "D" + editTextD.getText().toString() + "\n"
				+ editText.getText().toString();
		StrToSvr = StrToSvr.replace(" ", "");

		// A first line of the form "D1*<id>" reprints an existing bill instead of buying
		String firstline = StrToSvr.substring(0, StrToSvr.indexOf('\n'));
		if (firstline.indexOf("D1*") > -1) {
			// Takes everything after the first "1*" and strips '*', '#', 'D' and '-'; for example
			// "D1*34-5#" yields id "345". An empty id falls through to a normal purchase.
			String id = firstline.substring(firstline.indexOf("1*") + 2)
					.replace("*", "").replace("#", "").replace("D", "")
					.replace("-", "").toString();
			if (id.length() > 0) {
				Process_Seek_Bill(id);
				return;
			}
		}

		// Generate a new 8-digit security code that differs from the previous one
		while (mSecu.equals(global.mSecu) || mSecu.length() < 8) {
			SecureRandom rn = new SecureRandom();
			// nextInt may give up to 11 characters with a sign, for example "-123456789". Values
			// shorter than 8 characters are drawn again.
			mSecu = String.valueOf(rn.nextInt());
			// too short for 8 digits, draw again
			if (mSecu.length() < 8) continue;

			mSecu = mSecu.substring(0, 8);
			// The leading minus sign is replaced by '1'. Example: "-123456789" is cut to
			// "-1234567" and becomes "11234567".
			if (mSecu.charAt(0) == '-') {
				mSecu = "1" + mSecu.substring(1, 8);
			}

		}
		// The new code is stored in memory and on file before the request is sent.
		global.mSecu = mSecu;
		HelpFunc.Save_Data_To_File(this, SaveFilename.SECU, global.mSecu);


		inputText = StrToSvr;

		int llang = AWLanguage.Get_Instance().Get_Language_Type().getValue();
		String mUsername = Global.Get_Instance().mUsername;
		String mPassword = Global.Get_Instance().mPassword;
		String mBtAddress = Global.Get_Instance().mBtAddress;

		String request = "lang=" + llang + "&splitter=\0" + "&p1="
				+ mUsername
				+ "&p2=" + mPassword + "&p3=" + mBtAddress + "&p4=1.0"
				+ "&p5=SoHai"
				+ "&p6=" + StrToSvr + "&p7=" + p7
				+ "&p8=" + mSecu + "&p0=" + Global.Get_Instance().secucode
				+ "&needamount=1";

		// The handler is built on the calling (UI) thread, so its callbacks can touch views and
		// start activities directly.
		Handler handler = new Handler() {
			public void handleMessage(Message iMessage) {
				String result = MySocket.Validate_Communication_Result(
						BettingPaste.this, iMessage);
				if (result == null) {
					return;
				}
				String[] responseArr = Global.Get_Instance().helperfunctions
						.splitResponse(result, 10023);
				// A "quit" reply replaces all stored credentials with "??" and shuts the app down
				// before any other handling.
				if (responseArr[0].equals("quit")) {
					Global.Get_Instance().mPassword = "??";
					Global.Get_Instance().mUsername = "??";
					Global.Get_Instance().mBtAddress = "??";
					Global.Get_Instance().secucode = "??";
					Global.Get_Instance().quitCompletely(BettingPaste.this);
					finish();
					return;
				}

				Handler_Buy_Number_Message(result);
			}
		};

		MySocket.Get_Instance().Start_Communication_With_Handler(
				BettingPaste.this, handler, Global.Get_Instance().mPortNo,
				ServerParam.BUY_PHP, request, false);

	}

	/**
	 * Asks the seek-bill endpoint for an existing invoice by id, which is passed as p8. Its
	 * handler shows a "no record" alert when the count is "0", and otherwise opens
	 * ResponsePageBill in reprint mode.
	 */
	private void Process_Seek_Bill(String id) {
		int llang = AWLanguage.Get_Instance().Get_Language_Type().getValue();
		String mUsername = Global.Get_Instance().mUsername;
		String mPassword = Global.Get_Instance().mPassword;
		String mBtAddress = Global.Get_Instance().mBtAddress;

		String request = "lang=" + llang + "&splitter=\0" + "&p1="
				+ mUsername
				+ "&p2=" + mPassword + "&p3=" + mBtAddress
				+ "&p4=&p5=&p6=&p7=" + "&p8=" + id + "&p9=&p10="
				+ "&needallinput=@@@^^^@@@&p0=" + Global.Get_Instance().secucode
				+ "&info=reprint_by_invoiceid_at_orderpage";

		Handler handler = new Handler() {
			public void handleMessage(Message iMessage) {
				String result = MySocket.Validate_Communication_Result(
						BettingPaste.this, iMessage);
				if (result == null) {
					return;
				}
				String[] responseArr = Global.Get_Instance().helperfunctions
						.splitResponse(result, 10023);
				if (responseArr[0].equals("quit")) {
					Global.Get_Instance().mPassword = "??";
					Global.Get_Instance().mUsername = "??";
					Global.Get_Instance().mBtAddress = "??";
					Global.Get_Instance().secucode = "??";
					Global.Get_Instance().quitCompletely(BettingPaste.this);
					finish();
					return;
				}

				// An error reply is dropped without showing anything to the user.
				if (responseArr[0].equals("error")) {
					// errors are not shown for a reprint lookup
				} else if (responseArr[0].equals("ok")) {
					// responseArr[1] holds the number of bills found; it is also forwarded below
					// as NUMOFBILL.
					if (responseArr[1].equals("0")) {
						HelpFunc.Alert_Box(BettingPaste.this, "",
								AWLanguage.Get_Instance().Get_String(
										R.string.msg_no_record_found));
						return;
					}
					// Only the header is reset after a reprint, so the body text the user typed is
					// kept.
					editTextD.setText("");
					if (Global.Get_Instance().mInputType == 4)
						editTextD.setText("#");

					Intent newIntent = new Intent(BettingPaste.this,
							ResponsePageBill.class);
					Bundle bundle = new Bundle();
					bundle.putString(
							ResponsePageBill.INPUT_PARAMS.RESULT_TYPE
									.toString(),
							ResponsePageBill.RESULT_TYPE.REPRINT.toString());
					bundle.putString(
							ResponsePageBill.INPUT_PARAMS.RESULT_STRING
									.toString(), responseArr[6]);
					bundle.putString(
							ResponsePageBill.INPUT_PARAMS.INPUT_STRING
									.toString(), responseArr[7]);
					bundle.putString(ResponsePageBill.INPUT_PARAMS.GTNO
							.toString(), responseArr[8]);
					bundle.putString(ResponsePageBill.INPUT_PARAMS.DELETED
							.toString(), responseArr[9]);
					bundle.putString(ResponsePageBill.INPUT_PARAMS.SERVER_SMS
							.toString(), "1");
					bundle.putString(ResponsePageBill.INPUT_PARAMS.NUMOFBILL
							.toString(), responseArr[1]);
					bundle.putString(ResponsePageBill.INPUT_PARAMS.AMOUNT
							.toString(), responseArr[10]);
					newIntent.putExtras(bundle);
					startActivityForResult(newIntent, 1);
				}
			}
		};
		MySocket.Get_Instance().Start_Communication_With_Handler(
				BettingPaste.this, handler, Global.Get_Instance().mPortNo,
				ServerParam.SEEKBILL_PHP, request, false);

	}

	/**
	 * Splits the reply again and handles three cases. "error" shows responseArr[1] in a dialog.
	 * "quit" was already handled by the caller. "ok" opens ResponsePage using fields 1, 2 and 5
	 * plus the sent text.
	 */
	private void Handler_Buy_Number_Message(String iResult) {
		String[] responseArr = Global.Get_Instance().helperfunctions
				.splitResponse(iResult, 10023);

		if (responseArr[0].equals("error")) {
			
			new android.app.AlertDialog.Builder(BettingPaste.this)
			.setIcon(R.drawable.error)
			.setTitle(" ")
			.setMessage(responseArr[1])
			.show();
			
		} else if (responseArr[0].equals("quit")) {

		} else if (responseArr[0].equals("ok")) {
			
			String resultStr = responseArr[1];
			Intent newIntent = new Intent(BettingPaste.this, ResponsePage.class);
			Bundle bundle = new Bundle();
			bundle.putString(ResponsePage.INPUT_PARAMS.RESULT_TYPE.toString(),
					ResponsePage.RESULT_TYPE.BUY.toString());
			bundle.putString(ResponsePage.INPUT_PARAMS.RESULT_STRING
					.toString(), resultStr);
			bundle.putString(ResponsePage.INPUT_PARAMS.GTNO.toString(),
					responseArr[2]);
			bundle.putString(ResponsePage.INPUT_PARAMS.SERVER_SMS.toString(),
					"0");
			bundle.putString(ResponsePage.INPUT_PARAMS.INPUT_STRING.toString(),
					inputText);

			bundle.putString(ResponsePage.INPUT_PARAMS.AMOUNT.toString(),
					responseArr[5]);
			newIntent.putExtras(bundle);
			startActivity(newIntent);

			// The form is cleared only after a successful purchase, so after an error the entry
			// stays for correction.
			Reset_Buy();

		}

	}

	private void Initiate_Buy_Number() {
		Process_Buy_Number();
	}

	/**
	 * Clearing always needs a Yes in the dialog; No simply dismisses it.
	 */
	private void Initiate_Reset_Buy() {
		AlertDialog.Builder alertDlg = new AlertDialog.Builder(this);
		alertDlg.setMessage(AWLanguage.Get_Instance().Get_String(
				R.string.ques_confirm_reset_buy));
		alertDlg.setPositiveButton(AWLanguage.Get_Instance().Get_String(
				R.string.txt_yes), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Reset_Buy();

			}
		});

		alertDlg.setNegativeButton(AWLanguage.Get_Instance().Get_String(
				R.string.txt_no), null);
		alertDlg.show();
	}

	/**
	 * Configures the header field from the layout, builds the body EditText in code and places it
	 * in the scroll view, then attaches the custom keyboard. Everything runs inside one try block,
	 * so an early exception leaves later fields null and only prints a message.
	 */
	private void Create_View() {
		try {
			mScrollView = (ScrollView) findViewById(R.id.scrollview);

			try {
				Resources res = getResources();
				ShapeDrawable.createFromXml(res, res.getXml(R.drawable.background));
			} catch (Exception ce) {
			}

			labelD = (TextView) findViewById(R.id.lblD);
			labelD.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			editTextD = (EditText) findViewById(R.id.txtD);
			editTextD.setTextIsSelectable(true);
			editTextD.setCursorVisible(true);
			editTextD.setSingleLine(true);
			editTextD.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			editTextD.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
			editTextD.setInputType(InputType.TYPE_CLASS_TEXT
					| InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT
					| InputType.TYPE_TEXT_FLAG_MULTI_LINE
					| InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
			// The touch still moves the cursor through onTouchEvent. The system soft keyboard is
			// then hidden and the event consumed, so input comes only from the KeyboardView.
			editTextD.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					v.onTouchEvent(event);
					hideStupidSoftKeyboard(1117);
					return true;
				}
			});

			editText = new EditText(this);

			editText.setLayoutParams(new TableRow.LayoutParams(
					TableRow.LayoutParams.MATCH_PARENT,
					TableRow.LayoutParams.MATCH_PARENT, 1.0f));
			editText.setSingleLine(false);
			editText.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
			editText.setInputType(InputType.TYPE_CLASS_TEXT
					| InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT
					| InputType.TYPE_TEXT_FLAG_MULTI_LINE
					| InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
			editText.setGravity(Gravity.LEFT | Gravity.TOP);
			editText.setLines(17);
			editText.setMinLines(17);
			editText.setMaxLines(200);
			editText.setVerticalScrollBarEnabled(true);
			editText.setMovementMethod(ScrollingMovementMethod.getInstance());
			editText.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
			editText.setTextIsSelectable(true);
			editText.setCursorVisible(true);
			editText.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					v.onTouchEvent(event);
					hideStupidSoftKeyboard(1117);
					return true;
				}
			});

			// Called once the body exists, so both fields start from their input-type defaults.
			Reset_Buy();

			mScrollView.addView(editText, new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.WRAP_CONTENT));

			mKeyboard = new Keyboard(this, R.xml.keyboard);

			Log.i("mKeyboard created", mKeyboard.toString());

			LayoutInflater.from(getBaseContext());

			mKeyboardView = (KeyboardView) findViewById(R.id.keyboardView);

			Log.i("mKeyboardView created", mKeyboardView.toString());

			mKeyboardView.setKeyboard(mKeyboard);

			mKeyboardView
					.setOnKeyboardActionListener(mOnKeyboardActionListener);
		} catch (Exception ce) {
			System.out.println("MyERROR : " + ce.getMessage());
		}
	}

	private KeyboardView.OnKeyboardActionListener mOnKeyboardActionListener = new KeyboardView.OnKeyboardActionListener() {
		@Override
		public void onKey(int primaryCode, int[] keyCodes) {

			// Any key press resets the back-press window, so leaving the screen again needs two
			// presses.
			lastBackPressTime = 0;
			try {
				// Keys act on whichever view has focus. A focused view that is not an EditText
				// throws, and the empty catch below absorbs it.
				EditText cEditText = (EditText) getCurrentFocus();
				if (cEditText == null)
					return;



				String t = cEditText.getText().toString();

				switch (primaryCode) {
				// delete key of the custom keyboard
				case -67:
					if (t.length() > 0) {
						String p1 = "";
						String p2 = "";

						int pos_start = cEditText.getSelectionStart();
						int pos_end = cEditText.getSelectionEnd();
						if (pos_start == pos_end) {
							if (pos_start > 0) {
								p1 = t.substring(0, pos_start - 1);
								p2 = t.substring(pos_start);
								cEditText.setText(p1 + p2);
								cEditText.setSelection(pos_start - 1);
							}
						}

						else {
							p1 = t.substring(0, pos_start);
							p2 = t.substring(pos_end);
							cEditText.setText(p1 + p2);
							cEditText.setSelection(pos_start);
						}
					}
					break;

				// Key 106 inserts '*' in place of the selection, and key 107 below inserts '#' the
				// same way.
				case 106:
					if (cEditText != null && primaryCode > 0) {
						String p1 = "";
						String p2 = "";
						int pos_start = cEditText.getSelectionStart();
						int pos_end = cEditText.getSelectionEnd();
						p1 = t.substring(0, pos_start);
						p2 = t.substring(pos_end);
						cEditText.setText(p1 + "*" + p2);
						cEditText.setSelection(pos_start + (("*").length()));
					}

					break;

				case 107:
					if (cEditText != null && primaryCode > 0) {
						String p1 = "";
						String p2 = "";
						int pos_start = cEditText.getSelectionStart();
						int pos_end = cEditText.getSelectionEnd();
						p1 = t.substring(0, pos_start);
						p2 = t.substring(pos_end);
						cEditText.setText(p1 + "#" + p2);
						cEditText.setSelection(pos_start + (("#").length()));
					}

					break;

				// In the body, Done inserts a line separator. In the header it moves focus to the
				// body instead, keeping the header a single line.
				case Keyboard.KEYCODE_DONE:

					if (cEditText != null && cEditText != editTextD) {

						String p1 = "";
						String p2 = "";

						int pos_start = cEditText.getSelectionStart();
						int pos_end = cEditText.getSelectionEnd();
						p1 = t.substring(0, pos_start);
						p2 = t.substring(pos_end);
						cEditText.setText(p1 + System.getProperty("line.separator") + p2);
						cEditText.setSelection(pos_start + (("\n").length()));
					} else if (cEditText == editTextD) {
						editText.requestFocus();
					}

					break;

				default:
					// Any other positive code is treated as a character, upper-cased and inserted
					// in place of the selection. Non-positive codes are ignored.
					char chari = (char) primaryCode;
					if (primaryCode > 0) {
						String p1 = "";
						String p2 = "";
						int pos_start = cEditText.getSelectionStart();
						int pos_end = cEditText.getSelectionEnd();
						p1 = t.substring(0, pos_start);
						p2 = t.substring(pos_end);
						cEditText.setText(p1 + ((chari + "").toUpperCase())
								+ p2);
						cEditText.setSelection(pos_start
								+ ((chari + "").length()));
					}

					break;
				}

			} catch (Exception ce) {

			}

		}

		@Override
		public void onPress(int primaryCode) {

		}

		@Override
		public void onRelease(int primaryCode) {

		}

		@Override
		public void onText(CharSequence text) {

		}

		@Override
		public void swipeDown() {

		}

		@Override
		public void swipeLeft() {

		}

		@Override
		public void swipeRight() {

		}

		@Override
		public void swipeUp() {

		}

	};



	/**
	 * Hides the system input method for the focused view's window; it does nothing when no view
	 * has focus. The argument does not affect the result.
	 */
	private void hideStupidSoftKeyboard(int i_inputType) {
		if (getCurrentFocus() != null) {

			InputMethodManager ime = (InputMethodManager) getCurrentFocus()
					.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			if (ime != null) {
				ime.hideSoftInputFromWindow(getCurrentFocus()
						.getWindowToken(), 0);
			}
		}
	}

}
