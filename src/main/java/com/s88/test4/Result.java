/*
 * Lets the user type a draw date and a product code, checks the date, and asks the server for draw
 * results, which are then shown in ResponsePage. onCreate sets up a date picker on the date field,
 * fills the labels through AWLanguage, and connects the OK and Clear buttons. On_Click_Btn_OK runs
 * Validate_Date, builds the request from the credentials held in the Global singleton, and passes
 * MySocket a Handler. That handler reads the reply: on "quit" it clears those credentials and
 * exits, and on "ok" it sends the payload on to ResponsePage.
 */
package com.s88.test4;

import android.app.ActionBar;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Calendar;

public class Result extends Activity {
	private TextView txtDate;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ad);

		//tapping the date field opens a date picker
		txtDate = (TextView) findViewById(R.id.txtD);
		// The picker opens on today's date from the device Calendar, and it replaces the field
		// text only when the user confirms a date.
		txtDate.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	            Calendar c = Calendar.getInstance();
	            int mYear = c.get(Calendar.YEAR);
	            int mMonth = c.get(Calendar.MONTH);
	            int mDay = c.get(Calendar.DAY_OF_MONTH);
	            DatePickerDialog dialog = new DatePickerDialog(Result.this, android.R.style.Theme_DeviceDefault_Dialog, new DatePickerDialog.OnDateSetListener() {
					
					@Override
					public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
						// DatePicker months start at zero, so 1 is added. For example, month index
						// 0 and day 5 give "-01-05" after the year.
						txtDate.setText(String.format("%d-%02d-%02d", year, monthOfYear+1, dayOfMonth));
					}
				}, mYear, mMonth, mDay
	            );
	            dialog.show();
	        }
	    });
		
		setTitle(AWLanguage.Get_Instance().Get_String(R.string.title_activity_draw));
		((TextView)findViewById(R.id.lblD)).setText(AWLanguage.Get_Instance().Get_String(R.string.txt_date));
		((TextView)findViewById(R.id.lblP)).setText(AWLanguage.Get_Instance().Get_String(R.string.txt_draw_product));
		((Button)findViewById(R.id.btnOK)).setText(AWLanguage.Get_Instance().Get_String(R.string.txt_ok));
		((Button)findViewById(R.id.btnClear)).setText(AWLanguage.Get_Instance().Get_String(R.string.txt_clear));
		
		// This is the same view as txtDate, found again as an EditText so a TextWatcher can be
		// added, so the layout must declare txtD as an EditText or the cast fails.
		EditText editText1 = (EditText)findViewById(R.id.txtD);
		// Turning off long-press stops text selection and paste on the field, so it can only be
		// changed by typing or by the picker.
		editText1.setLongClickable(false);
		editText1.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				Validate_Date();
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
		});
		
		EditText editText2 = (EditText)findViewById(R.id.txtP);
		editText2.setLongClickable(false);
		
		((Button)findViewById(R.id.btnOK)).setOnClickListener(OnClickOKButton);
		((Button)findViewById(R.id.btnClear)).setOnClickListener(OnClickClearButton);
		
		// getActionBar returns null when the theme has no action bar, so the credit display and
		// the Up button are only set up when one exists.
		ActionBar lAB = getActionBar();
		if(lAB != null) {
			CreditBalance.create(this, lAB);
			lAB.setDisplayHomeAsUpEnabled(true);
			View homeIcon = findViewById(android.R.id.home);
			if (homeIcon != null) homeIcon.setPadding(Common.getDPInt(this, 25), 0, 0, 0);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.ad, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
			// Respond to the action bar's Up/Home button
			case android.R.id.home:
				// Up acts the same as Back and returns to whichever screen opened this one.
				onBackPressed();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Removes dashes, then accepts only 2 digits (day), 4 (month and day) or 8 (year, month, day).
	 * Any other length fails; for example "1-2-3" becomes "123", which is 3 characters and is
	 * rejected.
	 */
	private boolean Validate_Date() {
		EditText lEditText = (EditText)findViewById(R.id.txtD);
		String lDateString = lEditText.getText().toString();
		lDateString = lDateString.replace("-", ""); 
		
		// An empty date passes, so OK can send a request with an empty p4.
		if(lDateString.equals("")) { return true; }
		
		try {
			//DD
			if(lDateString.length() == 2) {
				int lDay = Integer.parseInt(lDateString);
				return HelpFunc.Is_Valid_Day(lDay);
			}
			//MMDD
			else if(lDateString.length() == 4) {				
				int lMonth = Integer.parseInt(lDateString.substring(0, 2));
				int lDay = Integer.parseInt(lDateString.substring(2, 4));
								
				return HelpFunc.Is_Valid_Day(lDay) && 
						HelpFunc.Is_Valid_Month(lMonth);
			}
			//YYYYMMDD
			else if(lDateString.length() == 8) {				
				int lYear = Integer.parseInt(lDateString.substring(0, 4));
				int lMonth = Integer.parseInt(lDateString.substring(4, 6));
				int lDay = Integer.parseInt(lDateString.substring(6, 8));
				
				return HelpFunc.Is_Valid_Day(lDay) && 
						HelpFunc.Is_Valid_Month(lMonth) &&
						HelpFunc.Is_Valid_Year(lYear);
			}
			else { return false; }
		}
		catch (Exception ex) {
				return false;
			}
		}
	
	public void On_Click_Btn_OK(View iView) {
		//Validate 
		if(Validate_Date() == false) {
			HelpFunc.Alert_Box(this, AWLanguage.Get_Instance().Get_String(R.string.title_error),
					AWLanguage.Get_Instance().Get_String(R.string.err_bet_string));
			return;
		}
		
		Global lGlobal = Global.Get_Instance();
		EditText lEditText;
		String lDate, lBetProduct, lData;

		lEditText = (EditText)findViewById(R.id.txtD);
		// The date is sent without dashes, in the same digit-only form that Validate_Date checked.
		lDate = lEditText.getText().toString().replace("-", "");

		lEditText = (EditText)findViewById(R.id.txtP);
		lBetProduct = lEditText.getText().toString();
		
		// The request is built from key=value pairs joined by "&", with a NUL character as the
		// splitter value. Field values are added exactly as they are stored or typed.
		lData = "lang=" + String.valueOf(AWLanguage.Get_Instance().Get_Language_Type().getValue())
		  		+ "&splitter=\0"
		  		+ "&p1=" + Global.Get_Instance().mUsername
		  		+ "&p2=" + Global.Get_Instance().mPassword
		  		+ "&p3=" + Global.Get_Instance().mBtAddress
		  		+ "&p4=" + lDate + "&p5=" + lBetProduct
		  		+ "&p0=" + Global.Get_Instance().secucode
				;
		
		// The Handler is created inside the click handler on the UI thread, so handleMessage runs
		// on the main looper and can safely start activities and finish this one.
		Handler lHandler = new Handler() {
			@Override
			public void handleMessage(Message iMessage) {
				//Get Response
				String lResult = MySocket.Validate_Communication_Result(Result.this, iMessage);
				// A null result from Validate_Communication_Result ends handling without any
				// further action here.
				if(lResult == null) { return; }
				
				// Element 0 is the status word and element 1 is the payload.
				String[] lResultArr = Global.Get_Instance().helperfunctions.splitResponse(lResult, 10023);
				
				// Any status other than "quit" or "ok" is ignored.
				if(lResultArr[0].equals("quit")) {
					//UNREGISTER
					Global.Get_Instance().mPassword = "??";
					Global.Get_Instance().mUsername = "??";
					Global.Get_Instance().mBtAddress = "??";
		    		Global.Get_Instance().secucode = "??";
					// The credentials are overwritten before quitCompletely runs, so nothing that
					// runs afterwards sees the old login.
					Global.Get_Instance().quitCompletely(Result.this);
					
					Result.this.finish();
				}
				else if(lResultArr[0].equals("ok")) {
					Intent lIntent = new Intent (Result.this, ResponsePage.class);
					Bundle lBundle = new Bundle();
					
					// The DRAW type tells ResponsePage how to read the payload it receives as
					// RESULT_STRING.
					lBundle.putString(ResponsePage.INPUT_PARAMS.RESULT_TYPE.toString(), 
							ResponsePage.RESULT_TYPE.DRAW.toString());
					lBundle.putString(ResponsePage.INPUT_PARAMS.RESULT_STRING.toString(), 
							lResultArr[1]);
					lIntent.putExtras(lBundle);
					startActivity(lIntent);
				}
			}
		};

		MySocket.Get_Instance().Start_Communication_With_Handler(this, lHandler, 
				lGlobal.mPortNo, ServerParam.RESULT_PHP, lData, false);
	}
	
	/**
	 * Clearing the date field also triggers the TextWatcher, so Validate_Date runs on the empty
	 * text.
	 */
	public void On_Click_Btn_Clear(View iView) {
		EditText lEditText;
		
		lEditText = (EditText)findViewById(R.id.txtD);
		lEditText.setText("");
		
		lEditText = (EditText)findViewById(R.id.txtP);
		lEditText.setText("");
	}
	/**
	 * These listeners are instance-field initialisers, so they already exist when onCreate
	 * attaches them.
	 */
	private View.OnClickListener OnClickOKButton = new View.OnClickListener() {
		@Override public void onClick(View iView) {
			On_Click_Btn_OK(iView);
		}
	};
	
	private View.OnClickListener OnClickClearButton = new View.OnClickListener() {
		@Override public void onClick(View iView) {
			On_Click_Btn_Clear(iView);
		}
	};

}
