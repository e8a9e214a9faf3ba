/*
 * Shows a settlement query screen where the user fills a from and a to date, by typing or through
 * a date dialog, and sends the range to the server. onCreate wires each date field to a
 * DatePickerDialog whose listener writes yyyy-MM-dd text back into it, and adds text watchers that
 * rerun the date check on each edit. On_Click_Btn_OK checks both fields through
 * Is_Valid_Date_Criteria and Validate_Date, then builds a query string from the shared Global
 * session values and the dash-stripped dates and hands it to MySocket with a Handler. That Handler
 * clears the session on a "quit" reply or opens ResponsePage with the settlement result on "ok".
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

public class Settlement extends Activity {
	/**
	 * Tags that Setup_Edit_Text attaches to the from and to fields.
	 */
	private static String TAG_DATE_FROM =  "FROM";
	private static String TAG_DATE_TO 	= 	"TO"; 
	
	
	/**
	 * The date listeners read these fields when a date is picked, so onCreate must assign them
	 * before either dialog can open.
	 */
	private TextView txtDateFrom;
	private TextView txtDateTo;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Layout ast must hold the txtDF and txtDT fields, the lblDF and lblDT labels and the
		// btnOK and btnClear buttons looked up below.
		setContentView(R.layout.ast);
		
		txtDateFrom = (TextView) findViewById(R.id.txtDF);
		txtDateTo = (TextView) findViewById(R.id.txtDT);
		
		// Tapping the from field opens a dialog set to today; the chosen date comes back through
		// mDateSetListener1.
		txtDateFrom.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	            // Use the current date as the default date in the dialog
	            final Calendar c = Calendar.getInstance();
	            int year = c.get(Calendar.YEAR);
	            int month = c.get(Calendar.MONTH);
	            int day = c.get(Calendar.DAY_OF_MONTH);

	            // Create a new instance of DatePickerDialog and show it
	            int devicedependent_styleid = android.R.style.Theme_DeviceDefault_Dialog;
	            
	            // Theme_DeviceDefault_Dialog gives the dialog the device's default dialog look.
	            DatePickerDialog mDatePickerDialog = new DatePickerDialog(Settlement.this, devicedependent_styleid, mDateSetListener1,year, month, day);
	            
	            mDatePickerDialog.show();
	        }
	    });
		
		// Works like the from field, but the result goes through mDateSetListener2 into txtDateTo.
		txtDateTo.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	            // Use the current date as the default date in the dialog
	            final Calendar c = Calendar.getInstance();
	            int year = c.get(Calendar.YEAR);
	            int month = c.get(Calendar.MONTH);
	            int day = c.get(Calendar.DAY_OF_MONTH);

	            // Create a new instance of DatePickerDialog and show it
	            int devicedependent_styleid = android.R.style.Theme_DeviceDefault_Dialog;
	            
	            DatePickerDialog mDatePickerDialog = new DatePickerDialog(Settlement.this, devicedependent_styleid, mDateSetListener2,year, month, day);
	            
	            mDatePickerDialog.show();
	        }
	    });
		
		// The title, labels and button texts are looked up through AWLanguage, with the resource
		// ids as keys.
		setTitle(AWLanguage.Get_Instance().Get_String(R.string.title_activity_settlement));
		
		((TextView)findViewById(R.id.lblDF)).setText(AWLanguage.Get_Instance().Get_String(R.string.txt_date_from));
		((TextView)findViewById(R.id.lblDT)).setText(AWLanguage.Get_Instance().Get_String(R.string.txt_date_to));
		
		((Button)findViewById(R.id.btnOK)).setText(AWLanguage.Get_Instance().Get_String(R.string.txt_ok));
		((Button)findViewById(R.id.btnClear)).setText(AWLanguage.Get_Instance().Get_String(R.string.txt_clear));
		
		// Both fields get a text watcher here, so typed text and text written by the date
		// listeners both pass through the date check.
		Setup_Edit_Text((EditText)findViewById(R.id.txtDF), TAG_DATE_FROM);
		Setup_Edit_Text((EditText)findViewById(R.id.txtDT), TAG_DATE_TO);
		
		((Button)findViewById(R.id.btnOK)).setOnClickListener(OnClickOKButton);
		((Button)findViewById(R.id.btnClear)).setOnClickListener(OnClickClearButton);
		
		//action bar
		ActionBar ab = getActionBar();
		// getActionBar returns null when the theme has no action bar, so the balance view, the Up
		// arrow and the icon padding are set only when one exists.
		if(ab != null)
		{
			CreditBalance.create(this, ab);
			ab.setDisplayHomeAsUpEnabled(true);
			View homeIcon = findViewById(android.R.id.home);
			// android.R.id.home may not be found in the view tree; when it is, its left padding
			// comes from Common.getDPInt with 25.
			if (homeIcon != null) homeIcon.setPadding(Common.getDPInt(this, 25), 0, 0, 0);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.ast, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // The Up arrow in the action bar acts like the back key; every other item goes to the
	    // default handling.
	    switch (item.getItemId()) {
	        // Respond to the action bar's Up/Home button
	        case android.R.id.home:
	            onBackPressed();
	            return true;
	    }
	    return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Prepares one date field: long-press is turned off, the field is tagged with iTag, and
	 * Is_Valid_Date_Criteria runs again after every change to its text.
	 */
	private void Setup_Edit_Text(EditText iEditText, String iTag)
	{
		// With long-click off, a long press does not open text selection or the paste menu on the
		// field.
		iEditText.setLongClickable(false);
		iEditText.setTag( iTag );
		iEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
				Is_Valid_Date_Criteria();
				
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
		});
	}
	
	/**
	 * Returns true only when both the from and the to field pass Validate_Date; the from field is
	 * checked first, and a failure there skips the to field.
	 */
	private boolean Is_Valid_Date_Criteria() 
	{
		EditText date_from = (EditText)findViewById(R.id.txtDF);
		EditText date_to = (EditText)findViewById(R.id.txtDT);
		
		if (!Validate_Date(date_from))
		{
			return false;
		}
		
		if (!Validate_Date(date_to))
		{
			return false;
		}
		
		return true;
	}
	
	private boolean Validate_Date(EditText iEditText)
	{
		// Dashes are removed first, so a "yyyy-MM-dd" pick from the dialog and "yyyyMMdd" typed by
		// hand reduce to the same 8 digits.
		String comp = iEditText.getText().toString().replace("-", "");
		// An empty field counts as valid, so either date may be left blank.
		if (comp.equals(""))
		{
			return true;
		}
		try
		{
			// The digit count decides the form: 2 digits are a day, 4 are month then day (MMdd), 8
			// are year, month and day (yyyyMMdd); any other length returns true without any check.
			if (comp.length()==2)
			{
				int d = Integer.parseInt(comp);
				if (!HelpFunc.Is_Valid_Day(d))
				{
					return false;
				}
			}
			else if (comp.length()==4)
			{
				int m = Integer.parseInt(comp.substring(0, 2));
				int d = Integer.parseInt(comp.substring(2, 4));
				
				if (!HelpFunc.Is_Valid_Day(d))
				{
					return false;
				}
				else if (!HelpFunc.Is_Valid_Month(m))
				{
					return false;
				}
			}
			else if (comp.length()==8)
			{
				// The year takes the first 4 digits, which matches the order the dialog writes
				// once the dashes are gone.
				int y = Integer.parseInt(comp.substring(0, 4));
				int m = Integer.parseInt(comp.substring(4, 6));
				int d = Integer.parseInt(comp.substring(6, 8));
				
				if (!HelpFunc.Is_Valid_Day(d))
				{
					return false;
				}
				else if (!HelpFunc.Is_Valid_Month(m))
				{
					return false;
				}
				else if (!HelpFunc.Is_Valid_Year(y))
				{
					return false;
				}
			}
			
			return true;
		}
		catch(Exception ex)
		{
			// Reached when parseInt meets a non-digit, such as a letter typed into the field; the
			// entry then counts as invalid.
			return false;
		}
	}
	/**
	 * These listeners forward button clicks to the public handlers; as field initializers they
	 * already exist when onCreate attaches them to the buttons.
	 */
	private View.OnClickListener OnClickOKButton 	 = new View.OnClickListener() {
		@Override
		public void onClick(View iView) {
			On_Click_Btn_OK(iView);
		};
	};
	private View.OnClickListener OnClickClearButton 	 = new View.OnClickListener() {
		@Override
		public void onClick(View iView) {
			On_Click_Btn_Clear(iView);
		};
	};
	/**
	 * Sends the settlement query; when either date fails validation it only shows an error alert
	 * and sends nothing.
	 */
	public void On_Click_Btn_OK(View iView) 
	{
		if (!Is_Valid_Date_Criteria())
		{
			HelpFunc.Alert_Box(this, AWLanguage.Get_Instance().Get_String(R.string.title_error), AWLanguage.Get_Instance().Get_String(R.string.err_bet_string));
			return;
		}
		
		// Parameters are joined as name=value pairs separated by "&", in the order lang, splitter,
		// p1, p2, p3, p4, p5, p0, with no "&" after p0; the values are appended as they are.
		String par = "";
		
		par += "lang=";
		par += AWLanguage.Get_Instance().Get_Language_Type().getValue();
		par += "&";
		par += "splitter";
		par += "=";
		par += Global.Get_Instance().splitter;
		par += "&";
		par += "p1";
		par += "=";
		par += Global.Get_Instance().mUsername;
		par += "&";
		par += "p2";
		par += "=";
		par += Global.Get_Instance().mPassword;
		par += "&";
		par += "p3";
		par += "=";
		par += Global.Get_Instance().mBtAddress;
		par += "&";
		
		// Dates are sent without dashes, so a dialog pick goes out as yyyyMMdd and a blank field
		// as an empty p4 or p5.
		String df = ((EditText)findViewById(R.id.txtDF)).getText().toString().replace("-", "");
		String dt = ((EditText)findViewById(R.id.txtDT)).getText().toString().replace("-", "");
		
		par += "p4";
		par += "=";
		par += df;
		par += "&";
		
		par += "p5";
		par += "=";
		par += dt;
		par += "&";

		par += "p0";
		par += "=";
		par += Global.Get_Instance().secucode;
	
		// The Handler is created during a click on the main thread, so handleMessage runs on that
		// thread and may touch views and start activities.
		Handler receiverHandler = new Handler() {
			@Override
			public void handleMessage(Message iMessage) 
			{
				// A null result leaves nothing to process, and the handler stops.
				String response = MySocket.Validate_Communication_Result(Settlement.this, iMessage);
				if (response == null)
				{
					return;
				}
				
				// Element 0 of the split reply is the status word, and element 1 is the result
				// text passed on below.
				String[] responseArr = Global.Get_Instance().helperfunctions.splitResponse(response, 10023);
				
				// On "quit", the shared mUsername, mPassword, mBtAddress and secucode are
				// overwritten with "??" before quitCompletely runs, and then this screen is
				// closed.
				if (responseArr[0].equals("quit")==true)
				{
					Global.Get_Instance().mPassword = "??";
					Global.Get_Instance().mUsername = "??";
					Global.Get_Instance().mBtAddress = "??";
					Global.Get_Instance().secucode = "??";
					
					Global.Get_Instance().quitCompletely(Settlement.this);
					
					Settlement.this.finish();
				}
				else
				if (responseArr[0].equals("ok"))
				{
					// On "ok", ResponsePage opens with the result type SETTLEMENT and the second
					// part of the reply as its result string; this screen stays open beneath it.
					Intent myIntent = new Intent(Settlement.this, ResponsePage.class);
					Bundle bundle = new Bundle();
					bundle.putString(ResponsePage.INPUT_PARAMS.RESULT_TYPE.toString(), ResponsePage.RESULT_TYPE.SETTLEMENT.toString());
					bundle.putString(ResponsePage.INPUT_PARAMS.RESULT_STRING.toString(), responseArr[1]);
					myIntent.putExtras(bundle);
					Settlement.this.startActivity(myIntent);
				}
				else
				{
					// Any other status word causes no action.
					return;
				}
					
			}
		};
		
		
		// The request goes to the port in Global.mPortNo with the ServerParam.VIEWSETTLEMENT_PHP
		// target; the reply arrives later through receiverHandler, so this method returns before
		// any answer.
		MySocket.Get_Instance().Start_Communication_With_Handler(this, receiverHandler, Global.Get_Instance().mPortNo, ServerParam.VIEWSETTLEMENT_PHP, par, false);
		
		return;
	
	}
	
	/**
	 * Clears both fields; the text watchers then recheck them, and empty fields count as valid.
	 */
	public void On_Click_Btn_Clear(View iView) 
	{
		((EditText)findViewById(R.id.txtDF)).setText("");
		((EditText)findViewById(R.id.txtDT)).setText("");
	}
	
	/**
	 * DatePicker months count from 0, hence the +1; %02d pads the month and the day, so month
	 * index 0 and day 5 are written as "01" and "05".
	 */
	private DatePickerDialog.OnDateSetListener mDateSetListener1 = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        	txtDateFrom.setText(String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth));
        }
    };
    
    /**
     * Works like mDateSetListener1, but for the to field.
     */
    private DatePickerDialog.OnDateSetListener mDateSetListener2 = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        	txtDateTo.setText(String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth));
        }
    };
}
