/*
 * A screen that collects search fields (date, ticket number, ticket range, number, phone), sends
 * them to the server and opens ResponsePageBill with what comes back. onCreate localizes labels
 * through AWLanguage, tags the edit fields, and wires the OK and Clear buttons and a date picker
 * on the date field. On OK, the fields are read, '+' is turned into 'X', and a request with the
 * user values from Global is sent through MySocket. The reply handler does one of three things: on
 * "quit" it resets the Global values and quits; on a zero count it shows a no-record alert;
 * otherwise it starts ResponsePageBill. When that screen returns RESULT_OK, its string list
 * becomes this activity's result and the screen finishes.
 */
package com.s88.test4;

import android.app.ActionBar;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;

public class Reprint extends Activity
{ 
	private static int MAX_REPRINT_TICKET_NUM = 20;
	/**
	 * Tags attached to the edit fields by Setup_Edit_Text.
	 */
	private static String TAG_DATE = "DATE";
	private static String TAG_TICKET = "TICKET";
	private static String TAG_TICKET_FROM = "TICKET FROM";
	private static String TAG_TICKET_TO = "TICKET TO";
	private static String TAG_NUMBER = "NUMBER";
	private static String TAG_PHONE = "PHONE";
	
	private TextView txtDate;
	
	private View.OnClickListener OnClickOKButton = new View.OnClickListener()
	{
		@Override
		public void onClick(View iView)
		{
			On_Click_Btn_OK(iView);
		}
	};
	
	private View.OnClickListener OnClickClearButton = new View.OnClickListener()
	{
		@Override
		public void onClick(View iView)
		{
			On_Click_Btn_Clear(iView);
		}
	};
	
	/**
	 * Names of the extras this activity returns; the constant's toString is used as the extra key.
	 */
	public static enum OUPUT_PARAMS
	{
		REBUY_STRING_ARRAY_LIST,
		;
	}
	
	/* REQUEST_CODE*/
	private static enum REQUEST_CODE
	{
		/**
		 * Request code for ResponsePageBill, and the only code onActivityResult acts on.
		 */
		RESULT(1),
		;
		
		private final int mCode;
		
		REQUEST_CODE(int iCode)
		{
			mCode = iCode;
		}
		
		public int getValue()
		{
			return mCode;
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.arp);
		
		/////////////////////////////////////////
		txtDate = (TextView) findViewById(R.id.txtD);
		// A tap on the date field opens a picker that starts at the current date.
		txtDate.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Calendar c = Calendar.getInstance();
				int year = c.get(Calendar.YEAR); 
				int month = c.get(Calendar.MONTH);
				int day = c.get(Calendar.DAY_OF_MONTH);
				
				DatePickerDialog picker = new DatePickerDialog(Reprint.this,android.R.style.Theme_DeviceDefault_Dialog, new DatePickerDialog.OnDateSetListener()
				{		
					// monthOfYear counts from zero, so 1 is added; month index 2 and day 5 are
					// written as "-03-05".
					public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) 
					{
						// update date
						txtDate.setText(String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth));
					}
				}, year, month, day);
				picker.show();
			}
		});
		/////////////////////////////////////////
		
		setTitle(AWLanguage.Get_Instance().Get_String(R.string.title_activity_reprint));
		((TextView) findViewById(R.id.lblD)).setText(AWLanguage.Get_Instance().Get_String(R.string.txt_date));
		((TextView) findViewById(R.id.lblT)).setText(AWLanguage.Get_Instance().Get_String(R.string.txt_ticket_no));
		((TextView) findViewById(R.id.lblTFrom)).setText(AWLanguage.Get_Instance().Get_String(R.string.txt_ticket_from));
		((TextView)findViewById(R.id.lblTTo)).setText(AWLanguage.Get_Instance().Get_String(R.string.txt_ticket_to));
		((TextView) findViewById(R.id.lblN)).setText(AWLanguage.Get_Instance().Get_String(R.string.txt_number));
		((TextView) findViewById(R.id.lblP)).setText(AWLanguage.Get_Instance().Get_String(R.string.txt_phone));
		
		((Button) findViewById(R.id.btnOK)).setText(AWLanguage.Get_Instance().Get_String(R.string.txt_ok));
		((Button) findViewById(R.id.btnClear)).setText(AWLanguage.Get_Instance().Get_String(R.string.txt_clear));
		
		/* Setup Tag For the edit fields */
		Setup_Edit_Text((EditText) findViewById(R.id.txtD), TAG_DATE);
		// Each field gets long-press disabled and a tag naming it.
		Setup_Edit_Text((EditText) findViewById(R.id.txtT), TAG_TICKET);
		Setup_Edit_Text((EditText) findViewById(R.id.txtTFrom), TAG_TICKET_FROM);
		Setup_Edit_Text((EditText) findViewById(R.id.txtTTo), TAG_TICKET_TO);
		Setup_Edit_Text((EditText) findViewById(R.id.txtN), TAG_NUMBER);
		Setup_Edit_Text((EditText) findViewById(R.id.txtP), TAG_PHONE);
		
		/* Set Button Action */
		((Button) findViewById(R.id.btnOK)).setOnClickListener(OnClickOKButton);
		((Button) findViewById(R.id.btnClear)).setOnClickListener(OnClickClearButton);
		
		// When an action bar is present, it gets the credit balance view and an up arrow, which
		// onOptionsItemSelected handles.
		ActionBar actionBar = getActionBar();
		if(actionBar != null) {
			CreditBalance.create(this, actionBar);
			actionBar.setDisplayHomeAsUpEnabled(true);
			
			View view = this.findViewById(android.R.id.home);
			if (view != null) view.setPadding(Common.getDPInt(this, 25), 0, 0, 0);
		}
	}
	
	/* MenuInflater*/
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		 getMenuInflater().inflate(R.menu.arp, menu);
		 
		 // The inflated menu item's title is replaced by localized text.
		 setMenu(menu);
		 
		 return true;
	}

	/* setMenu*/
	public void setMenu(Menu menu) 
	{
		menu.findItem(R.id.mnuRP).setTitle(AWLanguage.Get_Instance().Get_String(R.string.re_easy_reprint));
	}

	/* For onOptionsItemSelected*/
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		int id = item.getItemId();
		switch (id) 
		{
			case android.R.id.home: {
				// The up arrow acts like the back key.
				onBackPressed();
				break;
			}
			case R.id.mnuRP:
			{
					/* Save data to file*/
					HelpFunc.Save_Data_To_File(this , SaveFilename.EASYREPRINT,"1");
					/* Switch to ReprintEasy */
					Intent NewIntent = new Intent(this,ReprintEasy.class);
					// "1" is saved under SaveFilename.EASYREPRINT before ReprintEasy starts, and
					// this screen finishes right after, so ReprintEasy replaces it.
					startActivityForResult(NewIntent, MainMenu.REQUEST_CODE.REPRINT.getValue());
					finish();
					break;
			}
			default:
				return super.onOptionsItemSelected(item);
		}
		
		return true;
	}

	@Override
	protected void onActivityResult(int iRequestCode, int iResultCode, Intent iData) 
	{
		// Only results from the ResponsePageBill launched in On_Click_Btn_OK are handled; other
		// codes and non-OK results leave the screen open.
		if(iRequestCode == REQUEST_CODE.RESULT.getValue())
		{
			if(iResultCode == RESULT_OK)
			{
				try 
				{
					// The list ResponsePageBill returned under its key is copied into this
					// activity's result under Reprint's key, then the screen closes. Any
					// exception, such as one from a null iData, is swallowed and the screen stays
					// open.
					ArrayList<String> arrStr = iData.getStringArrayListExtra(ResponsePageBill.OUPUT_PARAMS.REBUY_STRING_ARRAY_LIST.toString());
					Intent intent = new Intent();
					intent.putStringArrayListExtra(OUPUT_PARAMS.REBUY_STRING_ARRAY_LIST.toString(), arrStr);
					setResult(RESULT_OK, intent);
					finish();
				} 
				catch (Exception e) {}
			}
		}
	}
	
	/* Setup the edit text*/
	private void Setup_Edit_Text(EditText iEditText , String iTag)
	{
		iEditText.setLongClickable(false);
		iEditText.setTag(iTag);
	}
	
	/* BUTTON ACTION */
	/* OK BUTTON ACTION */
	public void On_Click_Btn_OK(View iView)
	{
		Global.Get_Instance();

		/* Read the input fields */
		String dt = ((EditText) findViewById(R.id.txtD)).getText().toString();		
		// Dashes from the picker's text are removed, so a picked date is sent in yyyyMMdd form.
		dt=dt.replace("-","");
		
		String TicketNo = ((EditText) findViewById(R.id.txtT)).getText().toString();
		String TicketFrom = ((EditText) findViewById(R.id.txtTFrom)).getText().toString();
		String TicketTo = ((EditText) findViewById(R.id.txtTTo)).getText().toString();
		String Number = ((EditText) findViewById(R.id.txtN)).getText().toString();		
		String Phone = ((EditText) findViewById(R.id.txtP)).getText().toString();
		
		// Every field has '+' replaced by 'X', and the changed text is written back into its field
		// below.
		TicketNo = TicketNo.replace('+','X');
		TicketFrom = TicketFrom.replace('+','X');
		TicketTo = TicketTo.replace('+','X');
		Number = Number.replace('+','X');
		Phone = Phone.replace('+','X');
		
		((EditText) findViewById(R.id.txtT)).setText(TicketNo);
		((EditText) findViewById(R.id.txtTFrom)).setText(TicketFrom);
		((EditText) findViewById(R.id.txtTTo)).setText(TicketTo);
		((EditText) findViewById(R.id.txtN)).setText(Number);
		((EditText) findViewById(R.id.txtP)).setText(Phone);
		
		/* A ticket number containing 'X' is sent as a bill number */
		String BillNum = "";
		if(TicketNo.indexOf('X') > -1) 
		{
			BillNum = TicketNo;
			// The ticket number parameter is then sent empty.
			TicketNo = "";
		}
		
		/* Refine TicketFrom And TicketTo*/
		if(TicketFrom.length() > 0 && TicketTo.length() > 0) 
		{
			// When both bounds are given, p9 carries "from-to" (100 and 120 give "100-120") while
			// p10 still carries the upper bound alone; if either is empty, p9 is sent as typed.
			TicketFrom = TicketFrom + "-" + TicketTo;
		}
		
		/* Build Params */
		String Language = "lang=" + AWLanguage.Get_Instance().Get_Language_Type().getValue() + "&splitter=\0&";
		// p1 to p3 come from Global and p4 to p10 from the fields, and a blank field is sent as an
		// empty value.
		String Params = "p1=" + Global.Get_Instance().mUsername + "&p2=" + Global.Get_Instance().mPassword + "&p3=" + Global.Get_Instance().mBtAddress + "&p4=" + dt + "&p5=" + BillNum + "&p6=" + Number + "&p7=" + Phone + "&p8=" + TicketNo + "&p9=" + TicketFrom + "&p10=" + TicketTo;
		String Keys = Global.Get_Instance().billSplitter;
		// needallinput carries Global's billSplitter, and p0 carries secucode.
		String req = Language + Params + "&needallinput=" + Keys + "&p0="+Global.Get_Instance().secucode;
		/* Execute Request */
		Handler handler = new Handler()
		{
			public void handleMessage(Message iMessage)
			{
				// A null result from Validate_Communication_Result ends handling with nothing else
				// done.
				String response = MySocket.Validate_Communication_Result(Reprint.this, iMessage);
				if(response == null)
				{
					return;
				}
				
				// The fields used below are read by position from the split response.
				String[] responseArr=Global.Get_Instance().helperfunctions.splitResponse(response,10023);
				
				// On "quit", the stored username, password, address and secucode are overwritten
				// before quitCompletely runs and this screen finishes.
				if(responseArr[0].equals("quit")){
					Global.Get_Instance().mPassword="??";
					Global.Get_Instance().mUsername="??";
					Global.Get_Instance().mBtAddress="??";
					Global.Get_Instance().secucode="??";
					Global.Get_Instance().quitCompletely(Reprint.this);
					finish();	
					return;
				}
				
				if(responseArr[0].equals("ok")){
					String numOfBill=responseArr[1];
					// A count of "0" shows the no-record alert; any other count reads fields 6 to
					// 10, so the response must split into at least 11 parts.
					if(numOfBill.equals("0")){
						HelpFunc.Alert_Box(Reprint.this, "", AWLanguage.Get_Instance().Get_String(R.string.msg_no_record_found));
					}else{
						String receipts=responseArr[6];
						String inputs=responseArr[7];
						String gtno=responseArr[8];
						String deleted=responseArr[9];
						String amount=responseArr[10];
						
						Intent newIntent = new Intent(Reprint.this,ResponsePageBill.class);
						Bundle bundle = new Bundle();
						bundle.putString(ResponsePageBill.INPUT_PARAMS.RESULT_TYPE.toString(),ResponsePageBill.RESULT_TYPE.REPRINT.toString());
						bundle.putString(ResponsePageBill.INPUT_PARAMS.RESULT_STRING.toString(), receipts);
						bundle.putString(ResponsePageBill.INPUT_PARAMS.INPUT_STRING.toString(),inputs);
						bundle.putString(ResponsePageBill.INPUT_PARAMS.GTNO.toString(),gtno);
						bundle.putString(ResponsePageBill.INPUT_PARAMS.DELETED.toString(),deleted);
						bundle.putString(ResponsePageBill.INPUT_PARAMS.SERVER_SMS.toString(), "1");
						bundle.putString(ResponsePageBill.INPUT_PARAMS.NUMOFBILL.toString(), numOfBill);
						bundle.putString(ResponsePageBill.INPUT_PARAMS.AMOUNT.toString(),amount);
						newIntent.putExtras(bundle);	
						// Started with RESULT so onActivityResult can pass its list back to this
						// activity's caller.
						startActivityForResult(newIntent, REQUEST_CODE.RESULT.getValue());
					}
				}
			}
		};
		// Sends req to ServerParam.SEEKBILL_PHP on Global's port, and the reply is delivered to
		// the handler above.
		MySocket.Get_Instance().Start_Communication_With_Handler(this, handler, Global.Get_Instance().mPortNo, ServerParam.SEEKBILL_PHP ,req, false);
	}

	/* Clear BUTTON ACTION */
	public void On_Click_Btn_Clear(View iView)
	{
		/* Clear All Data In AWEdit */
		((EditText) findViewById(R.id.txtD)).setText("");
		((EditText) findViewById(R.id.txtT)).setText("");
		((EditText) findViewById(R.id.txtN)).setText("");
		((EditText) findViewById(R.id.txtP)).setText("");
		((EditText) findViewById(R.id.txtTTo)).setText("");
		((EditText) findViewById(R.id.txtTFrom)).setText("");
	}
}
