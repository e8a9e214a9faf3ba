/*
 * Sends the same settlement query as Settlement, but takes both dates from two DatePicker widgets
 * in layout aste, so there is no typing and no date check. On_Click_Btn_OK builds the same
 * name=value string from the Global session values, with getFullDate turning each picker into an
 * 8-digit date. Its Handler treats "quit" and "ok" replies the same way Settlement does, and Clear
 * puts both pickers back on today's date.
 */
package com.s88.test4;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Calendar;

public class SettlementEasy extends Activity {
	private static String TAG_DATE_FROM =  "FROM";
	private static String TAG_DATE_TO 	= 	"TO"; 
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// In this layout the ids txtDF and txtDT are DatePicker widgets, which the casts in
		// On_Click_Btn_OK and On_Click_Btn_Clear rely on.
		setContentView(R.layout.aste);
		
		setTitle(AWLanguage.Get_Instance().Get_String(R.string.title_activity_settlement));
		
		((TextView)findViewById(R.id.lblDF)).setText(AWLanguage.Get_Instance().Get_String(R.string.txt_date_from));
		((TextView)findViewById(R.id.lblDT)).setText(AWLanguage.Get_Instance().Get_String(R.string.txt_date_to));
		
		((Button)findViewById(R.id.btnOK)).setText(AWLanguage.Get_Instance().Get_String(R.string.txt_ok));
		((Button)findViewById(R.id.btnClear)).setText(AWLanguage.Get_Instance().Get_String(R.string.txt_clear));
		
		
		
		((Button)findViewById(R.id.btnOK)).setOnClickListener(OnClickOKButton);
		((Button)findViewById(R.id.btnClear)).setOnClickListener(OnClickClearButton);
	}

	/**
	 * Uses the same ast menu as Settlement; with no onOptionsItemSelected here, item taps get the
	 * default Activity handling.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.ast, menu);
		return true;
	}
	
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
	 * There is no validation step: a picker always holds a date, so p4 and p5 are never empty.
	 */
	public void On_Click_Btn_OK(View iView) 
	{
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
		
		String df = getFullDate((DatePicker)findViewById(R.id.txtDF));
		String dt = getFullDate((DatePicker)findViewById(R.id.txtDT));
		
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
	
		// Created on the main thread during the click, so the reply is handled there with the same
		// branches as in Settlement.
		Handler receiverHandler = new Handler() {
			@Override
			public void handleMessage(Message iMessage) 
			{
				String response = MySocket.Validate_Communication_Result(SettlementEasy.this, iMessage);
				if (response == null)
				{
					return;
				}
				
				String[] responseArr = Global.Get_Instance().helperfunctions.splitResponse(response, 10023);
				
				// "quit" sets the shared credentials and secucode to "??", calls quitCompletely
				// and closes this screen.
				if (responseArr[0].equals("quit")==true)
				{
					Global.Get_Instance().mPassword = "??";
					Global.Get_Instance().mUsername = "??";
					Global.Get_Instance().mBtAddress = "??";
					Global.Get_Instance().secucode = "??";
					
					Global.Get_Instance().quitCompletely(SettlementEasy.this);
					
					SettlementEasy.this.finish();
				}
				else
				if (responseArr[0].equals("ok"))
				{
					// "ok" opens ResponsePage with the type SETTLEMENT and the second part of the
					// reply.
					Intent myIntent = new Intent(SettlementEasy.this, ResponsePage.class);
					Bundle bundle = new Bundle();
					bundle.putString(ResponsePage.INPUT_PARAMS.RESULT_TYPE.toString(), ResponsePage.RESULT_TYPE.SETTLEMENT.toString());
					bundle.putString(ResponsePage.INPUT_PARAMS.RESULT_STRING.toString(), responseArr[1]);
					myIntent.putExtras(bundle);
					SettlementEasy.this.startActivity(myIntent);
				}
				else
				{
					return;
				}
					
			 
			}
		};
		
		
		// The reply comes back later through receiverHandler; this method returns at once.
		MySocket.Get_Instance().Start_Communication_With_Handler(this, receiverHandler, Global.Get_Instance().mPortNo, ServerParam.VIEWSETTLEMENT_PHP, par, false);
		
		return;
	
	}
	
	// Formats the picked date as yyyyMMdd
	private String getFullDate(DatePicker datePicker)
	{
		// getMonth counts from 0, so 1 is added.
		int year = datePicker.getYear();
		int month = datePicker.getMonth() + 1;
		int day = datePicker.getDayOfMonth();
		// The padding string, even when empty, follows the int year, so the whole expression is
		// string concatenation rather than addition; month index 2 and day 7 give month 3 and the
		// text of the year followed by "03" and "07".
		return year + (month < 10 ? "0"  : "")+month + (day < 10 ? "0"  : "")+day;
		
	}
	/**
	 * updateDate takes the 0-based Calendar.MONTH as it is, since DatePicker counts months from 0
	 * as well.
	 */
	public void On_Click_Btn_Clear(View iView) 
	{
		// Both pickers go back to today, as they start.
		Calendar today = Calendar.getInstance();
		((DatePicker)findViewById(R.id.txtDF)).updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
		((DatePicker)findViewById(R.id.txtDT)).updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
	}
}
