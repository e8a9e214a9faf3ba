/*
 * Shows a 10 by 7 grid of bet cells (Game, Number, B, S, A, ABC, SA), a draw spinner and an in-app
 * keyboard. On the buy menu item it turns the grid into newline-separated bet text, draws a new
 * 8-character secu number, stores it and sends everything through MySocket. An "ok" reply opens
 * ResponsePage and clears the grid, and a "quit" reply clears the login data and closes the app.
 * Create_View builds txtbet and spinnerD, so it must run before anything reads them. Back must be
 * pressed twice within 4 seconds, and any keyboard key resets that timer.
 */
package com.s88.test4;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BettingBox extends Activity {
	/**
	 * A value of 0 makes the next back press only show the hint.
	 */
	private long lastBackPressTime = 0;
	Toast toast;

	@Override  
	public void onBackPressed() {
	    // Example: a first press at time t sets the stamp to t, and a second press at t+3000
	    // closes the screen, while one at t+5000 only shows the hint again.
	    if (lastBackPressTime < System.currentTimeMillis() - 4000) {
	        toast = Toast.makeText(this, "Press back again to close this bet", Toast.LENGTH_SHORT);
	        toast.show();
	        lastBackPressTime = System.currentTimeMillis();
	    } else {
	        if (toast != null) {
	            toast.cancel();
	        }
	        // The hint toast is cancelled first, so it does not linger after the screen is closed.
	        super.onBackPressed();
	    }




	}	
	private Spinner spinnerD;
	private static final int betrows = 10;
	private static final int betcols = 7;
	/**
	 * Indexed [row][col]: column 0 is Game, 1 is Number, and 2 to 6 are the amounts B, S, A, ABC
	 * and SA.
	 */
	private CustomEditText[][] txtbet;
	private Keyboard mKeyboard;
	private KeyboardView mKeyboardView;
	private  ScrollView mScrollView = null;	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_betting_box);


		Create_View();


		setTitle( AWLanguage.Get_Instance().Get_String( R.string.title_activity_buybox));


	}
	@Override
	public void onResume() {
		super.onResume();		

	}
	@Override
	public boolean onCreateOptionsMenu(Menu iMenu) {
		getMenuInflater().inflate( R.menu.abp, iMenu);
		// Menu titles are set at runtime from AWLanguage rather than from the menu resource.
		iMenu.findItem( R.id.mnuBP_BOK).setTitle( AWLanguage.Get_Instance().Get_String( R.string.menu_buy_ok));
		iMenu.findItem( R.id.mnuBP_BOK).setVisible( true);
		iMenu.findItem( R.id.mnuBP_BCA).setTitle( AWLanguage.Get_Instance().Get_String( R.string.menu_buy_clear_all));
		iMenu.findItem( R.id.mnuBP_BCA).setVisible( true);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected( MenuItem iMenuItem)
	{
		switch( iMenuItem.getItemId())
		{
			case R.id.mnuBP_BOK:
				Initiate_Buy_Number();
				return true;
			case R.id.mnuBP_BCA:
				Initiate_Reset_Buy();
				return true;
			default:
				return super.onOptionsItemSelected( iMenuItem);
		}
	}
	/**
	 * Empties every cell, and an exception in a row ends the whole loop, for example when the grid
	 * was never built.
	 */
	private void Reset_Buy(){

		int row,col;			
		printTime("start reset");	
		for (row=0;row<betrows;row++){
			try {
				for (col=0;col<betcols;col++){
					txtbet[row][col].setText("");
				}
			} catch (Exception e) {
				break;
			}
		}
		printTime("end reset");			
	}

	private void Process_Buy_Number() {
		Global global = Global.Get_Instance();
		String p1 = global.mSecu;

		String p2 = "";
		String p6 = "";
		/* generate server string */
		String testString = "" + spinnerD.getSelectedItem();
		// The "LT" entry is sent to the server as "D99".
		if (testString .equals("LT")) {
			testString = "D99";
		}
		testString += "\n";
		// Spaces are stripped from the draw line.
		testString = testString.replace(" ", "");
		p6 += testString;
		// Each row with a Number becomes a bet line, after a "#<game>" line when its Game cell is
		// filled. The amounts follow in the column order B, S, A, ABC, SA: an empty cell is 0 and
		// trailing empty cells are left off.
		for (int row = 0; row < betrows; row++) {
			String number = txtbet[row][1].getText().toString().trim();
			if (number.length() == 0) continue;
			String game = txtbet[row][0].getText().toString().trim();
			// The "#" is added only when missing, so both "M" and "#M" give "#M".
			if (game.length() > 0) p6 += (game.startsWith("#") ? game : "#" + game) + "\n";
			// Example: draw D3, Game "M", Number "1234", B "1", S empty, A "2", ABC and SA empty;
			// last drops from 6 to 4, so p6 becomes "D3\n#M\n1234#1#0#2\n".
			int last = betcols - 1;
			while (last > 1 && txtbet[row][last].getText().toString().trim().length() == 0) last--;
			String line = number;
			for (int col = 2; col <= last; col++) {
				String amount = txtbet[row][col].getText().toString().trim();
				line += "#" + (amount.length() == 0 ? "0" : amount);
			}
			p6 += line + "\n";
		}
		// A final copy, so the handler below can pass the bet text on to ResponsePage.
		final String input_string = p6;

		// Starts equal to the stored secu, so at least one draw is made, and draws repeat until
		// the value is new and 8 characters long.
		while (p1.equals(global.mSecu) || p1.length() < 8) {
			// generate secu number
			SecureRandom rn = new SecureRandom();
			p1 = String.valueOf(rn.nextInt());
			// too short for 8 digits, draw again
			if (p1.length() < 8) continue;
			p1 = p1.substring(0, 8);		
			// Example: nextInt -123456789 gives "-1234567" after the cut, and the sign is replaced
			// to give "11234567".
			if (p1.charAt(0) == '-') p1 = "1" + p1.substring(1, 8);
		}

		Global.Get_Instance().mSecu = p1;
		// The new secu is kept in Global and saved to a file before the request is sent.
		HelpFunc.Save_Data_To_File(this, SaveFilename.SECU, p1);
		// end gen secu number
		// Give the server string to the communication class
		final int iLangType= AWLanguage.Get_Instance().Get_Language_Type().getValue();
		// Fields are joined exactly as they stand; p7 is always empty here and p8 carries the new
		// secu.
		String strToSvr= "lang=" + iLangType + "&splitter=\0" +
				"&p1=" + Global.Get_Instance().mUsername +
				"&p2=" + Global.Get_Instance().mPassword +
				"&p3=" + Global.Get_Instance().mBtAddress +
				"&p4=1.0" +
				"&p5=SoHai" +
				"&p6=" + p6 +
				"&p7=" + p2 +
				"&p8=" + p1 +
				"&p0=" + Global.Get_Instance().secucode +
				"&needamount=1";

		//send the string to server, and wait for response
		// Create a message handling object as an anonymous class.
		Handler theHandler = new Handler() {
			// Define the behavior when receiving message from server  
			@Override
			public void handleMessage(Message inServerMessage) {
				// A null result ends handling of this message.
				String strServerReturn= MySocket.Validate_Communication_Result( BettingBox.this, inServerMessage);
				//if no message then get out
				if (strServerReturn==null){return;}
				// on "quit" clear the login data and close the app
				String s = Global.Get_Instance().helperfunctions.splitResponse(strServerReturn,10023)[0];
				if(s.equals("quit"))
				{
					// Login fields are overwritten with "??" before the app is shut down.
					Global.Get_Instance().mPassword = "??";
					Global.Get_Instance().mUsername = "??";
					Global.Get_Instance().mBtAddress ="??";
					Global.Get_Instance().secucode = "??";
					Global.Get_Instance().quitCompletely(BettingBox.this);
					finish();
					return;
				}
				// Every other reply is handled together with the bet text that was sent.
				Handler_Buy_Number_Message( strServerReturn, input_string);
			}
		};	   

		MySocket.Get_Instance().Start_Communication_With_Handler( this, theHandler,
				Global.Get_Instance().mPortNo, ServerParam.BUY_PHP, strToSvr, false);
	}

	private void Handler_Buy_Number_Message( String inServerReturn, String input_string) {
		// An "ok" reply must have six fields: status, result string, gt number and the amount in
		// [5]. An "error" reply needs two.
		String[] strResponse = Global.Get_Instance().helperfunctions.splitResponse(inServerReturn,10023);
		// A status other than "error", "quit" or "ok" leads to no action.
		String send_status = strResponse[0];
		// Always "0" for this screen.
		String server_sms = "0";

		if(send_status.equals("error")) {
			new AlertDialog.Builder(this)
					.setIcon( R.drawable.error)
					.setTitle(" ").setMessage( strResponse[1]).show();
			return;
		}
		else if(send_status.equals("quit")) return;
		else if(send_status.equals("ok")) {
			String send_string = strResponse[1];
			String gt_no = strResponse[2];

			Intent nextIntent = new Intent(BettingBox.this, ResponsePage.class);
			Bundle theBundle = new Bundle();
			theBundle.putString(ResponsePage.INPUT_PARAMS.RESULT_TYPE.toString(), ResponsePage.RESULT_TYPE.BUY.toString());
			theBundle.putString( ResponsePage.INPUT_PARAMS.RESULT_STRING.toString(), send_string);
			theBundle.putString( ResponsePage.INPUT_PARAMS.INPUT_STRING.toString(), input_string);
			theBundle.putString( ResponsePage.INPUT_PARAMS.GTNO.toString(), gt_no);
			theBundle.putString( ResponsePage.INPUT_PARAMS.SERVER_SMS.toString(),server_sms);
			theBundle.putString( ResponsePage.INPUT_PARAMS.AMOUNT.toString(), strResponse[5]);

			nextIntent.putExtras(theBundle);
			startActivity(nextIntent);

			// The grid is cleared only after a successful reply, so an error reply leaves the
			// entries for correction.
			Reset_Buy();
		}
	}



	/**
	 * Buying starts at once, unlike clear all, which asks first.
	 */
	private void Initiate_Buy_Number() {		
		Process_Buy_Number();
	}

	private void Initiate_Reset_Buy() {		
		//  --- Confirmation of resetting betting box data by the user
		AlertDialog.Builder alertDlg = new AlertDialog.Builder(this);
		alertDlg.setMessage( AWLanguage.Get_Instance().Get_String( R.string.ques_confirm_reset_buy));
		alertDlg.setPositiveButton( AWLanguage.Get_Instance().Get_String( R.string.txt_yes), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Reset_Buy();
			}
		});
		// A null listener makes "No" simply close the dialog.
		alertDlg.setNegativeButton( AWLanguage.Get_Instance().Get_String( R.string.txt_no), null);
		alertDlg.show();
		//  --- End of confirmation of resetting betting box data by the user
	}

	private void Create_View(){
		// The whole build runs in one try, so an exception prints its message and leaves the later
		// parts unbuilt, such as txtbet or the keyboard.
		try {
			TableLayout tl=(TableLayout)this.findViewById(R.id.tableLayout);

			List<String> list = new ArrayList<String>();
			// Ten spinner entries: D1 to D9, then LT.
			for (int i=1;i<=9;i++)
				list.add("D"+i);
			list.add("LT");
			ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, list);
			spinnerD = (Spinner) findViewById(R.id.spinnerD);
			spinnerD.setLayoutParams(new TableRow.LayoutParams( LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,.1f));
			spinnerD.setAdapter(dataAdapter);
			spinnerD.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
			//END SPINNER CONTROL

			//GET AVAILABLE GAMES

			TableRow tr_games = (TableRow)this.findViewById(R.id.tablerowgames);

			int totalgames = Global.Get_Instance().gamesAvailable.length; 
			// One button per available game, captioned with its alias, with no click handler
			// attached.
			for (int i = 0; i<totalgames ; i++){
				Button tempButton = new Button(this);
				tempButton.setText(Global.Get_Instance().gamesAvailable[i].gamealias);
				tr_games.addView(tempButton);
			}
			//END get availablegames

			//create betting box
			//layout

			TableLayout tb = (TableLayout)this.findViewById(R.id.tableLayoutBet);
			//row
			TableRow trFxHeader = new TableRow(this);
			//column
			TextView col1 = new TextView(this);
			col1.setText("Game");
			TextView col2 = new TextView(this);
			col2.setText("Number");
			TextView col3 = new TextView(this);
			col3.setText("B");
			TextView col4 = new TextView(this);
			col4.setText("S");
			TextView col5 = new TextView(this);
			col5.setText("A");
			TextView col6 = new TextView(this);
			col6.setText("ABC");
			TextView col7 = new TextView(this);
			col7.setText("SA");
			//add column to row
			trFxHeader.addView(col1);
			trFxHeader.addView(col2);
			trFxHeader.addView(col3);
			trFxHeader.addView(col4);
			trFxHeader.addView(col5);
			trFxHeader.addView(col6);
			trFxHeader.addView(col7);

			//add row to the table
			tb.addView(trFxHeader);
			printTime("start setting array");

			// Seven header labels above match the seven columns of this array.
			txtbet = new CustomEditText[betrows][betcols];
			TableRow[] tr = new TableRow[betrows];

			//loopstart
			for ( int rows = 0 ; rows< betrows; rows++)
			{
				tr[rows] = new TableRow(this);
				for (int cols = 0 ; cols< betcols; cols++)
				{
					// Each cell records its own column and row.
					txtbet[rows][cols] = new CustomEditText(this,cols,rows);
					// TYPE_NULL with a 12-key raw type keeps the system keyboard from opening for
					// the cell, while selection and the cursor stay usable.
					txtbet[rows][cols].setInputType(InputType.TYPE_NULL);
					txtbet[rows][cols].setRawInputType(Configuration.KEYBOARD_12KEY);
					txtbet[rows][cols].setTextIsSelectable(true);
					txtbet[rows][cols].setCursorVisible(true);
					txtbet[rows][cols].setOnTouchListener( new View.OnTouchListener() {				
					@Override
					public boolean onTouch(View arg0, MotionEvent arg1) {
						// The touch is passed to the cell's own handler first, so focus and cursor
						// still move before the system keyboard is hidden; returning true consumes
						// the event.
						arg0.onTouchEvent(arg1);
						hideStupidSoftKeyboard(461);
						return true;
					}


					});
					tr[rows].addView(txtbet[rows][cols]);
				}
				tb.addView(tr[rows]);
			}
			//loop for
			printTime("end setting array");
			// Called right after the build, so every cell starts empty.
			Reset_Buy();

			printTime("start creating keyboard");
			// Keys defined in R.xml.keyboard go to mOnKeyboardActionListener through the
			// KeyboardView from the layout.
			mKeyboard = new Keyboard(this, R.xml.keyboard);
			Log.i("mKeyboard created",mKeyboard.toString());
			LayoutInflater.from(this.getBaseContext());
			mKeyboardView = (KeyboardView) findViewById(R.id.keyboardView);
			Log.i("mKeyboardView created",mKeyboardView.toString());
			mKeyboardView.setKeyboard(mKeyboard);			
			mKeyboardView.setOnKeyboardActionListener(mOnKeyboardActionListener);
			printTime("end creating keyboard");
		} catch (Exception e) {
			System.out.println("MyERROR LINE 485: " + e.getMessage()); 
		}
	}
	/**
	 * An EditText holding its grid column in posX and row in posY, which stay -1 when built with
	 * the one-argument constructor.
	 */
	private class CustomEditText extends EditText{
		private int posX=-1;
		private int posY=-1;
		public CustomEditText(Context context) {
			super(context);
		}
		public CustomEditText(Context context,int X,int Y) {
			super(context);
			posX = X;
			posY = Y;
		}
	}

	/**
	 * Only onKey acts, and the other callbacks do nothing.
	 */
	private KeyboardView.OnKeyboardActionListener mOnKeyboardActionListener = new KeyboardView.OnKeyboardActionListener() {
		@Override
		public void onPress(int arg0) {  	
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
		public void swipeUp() {

		}

		@Override
		public void onKey(int primaryCode, int[] keyCodes) {
			String p1="";
			String p2="";
			String strTemp = "";

			// Any key press resets the back timer, so the next back press shows the hint again.
			lastBackPressTime = 0;
			try{			
				// Edits go to whichever view has focus, and a focused view that is not an EditText
				// throws and is ignored below.
				EditText currentEditText = (EditText) getCurrentFocus();
				if (currentEditText!=null) {
					strTemp = currentEditText.getText().toString();
					switch(primaryCode) {
					// With no selection, deletes the character before the cursor; example: "1234"
					// with the cursor at 2 becomes "134" with the cursor at 1. With a selection,
					// deletes the selected range.
					case -67: //special delete
						if (strTemp.length()>0) {
							int pos_start =currentEditText.getSelectionStart();
							int pos_end = currentEditText.getSelectionEnd();
							if (pos_start==pos_end) {
								if (pos_start>0){
									p1 = strTemp.substring(0, pos_start-1);				
									p2 = strTemp.substring(pos_start);
									currentEditText.setText(p1 + p2);
									currentEditText.setSelection(pos_start-1);
								}
							}
							else {
								p1 = strTemp.substring(0, pos_start);				
								p2 = strTemp.substring(pos_end);
								currentEditText.setText(p1 + p2);
								currentEditText.setSelection(pos_start);
							}
						}
						break;
					// Replaces the selection with the system line separator and puts the cursor
					// after it.
					case -4: //KEYCODE_DONE : // ENTER
						if (currentEditText!=null) {
							int pos_start =currentEditText.getSelectionStart();
							int pos_end = currentEditText.getSelectionEnd();
							p1 = strTemp.substring(0, pos_start);
							p2 = strTemp.substring(pos_end);
							currentEditText.setText(p1 + System.getProperty("line.separator") + p2);
							currentEditText.setSelection(pos_start+1);
						}	

						break;
					// These two codes insert '*' or '#' in place of the selection.
					case 106: // *
					case 107: // #
						if (currentEditText!=null) {
							// put the special char code to instead of the upper case char
							if (primaryCode>0) {
								int pos_start =currentEditText.getSelectionStart();
								int pos_end = currentEditText.getSelectionEnd();
								p1 = strTemp.substring(0, pos_start);
								p2 = strTemp.substring(pos_end);
								char s_code;
								if (primaryCode==106) {s_code = '*';} else s_code = '#';
								currentEditText.setText(p1 + s_code + p2);
								currentEditText.setSelection(pos_start+1);
							}
						}	

						break;
					default :
						// Other positive codes are inserted upper-cased, for example 97 gives "A",
						// while other negative codes are ignored.
						char code = (char)primaryCode;
						if (primaryCode>0) {
							// insert the typed char in upper case
							int pos_start =currentEditText.getSelectionStart();
							int pos_end = currentEditText.getSelectionEnd();
							p1 = strTemp.substring(0, pos_start);
							p2 = strTemp.substring(pos_end);
							currentEditText.setText(p1 + (""+code).toUpperCase() + p2);
							currentEditText.setSelection(("" + code).length() + pos_start);
						}

					}
				}
			}
			catch (Exception e) {
				// no edittext has been focused
				// do nothing
			}

		}
	};


	/**
	 * Hides the system keyboard for the focused view's window; it does nothing when no view has
	 * focus and only prints any error.
	 */
	private void hideStupidSoftKeyboard(int i){
		if (getCurrentFocus()!=null){
			try {
				InputMethodManager imm = (InputMethodManager) getCurrentFocus().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
			} catch (Exception e) {
				System.out.println("MyERROR LINE 494: " + e.getMessage());
			}
		}
	}

	/**
	 * Writes the current time and a label to standard output, used to time the build and reset
	 * steps.
	 */
	private void printTime(String str){
		Date currentTime = Calendar.getInstance().getTime();
		System.out.println("MyERROR Log : " + currentTime  + " for " + str);

	}
}
