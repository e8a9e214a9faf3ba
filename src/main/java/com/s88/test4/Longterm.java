/*
 * Shows a screen where the user picks a status filter for long-term bills (all, active or deleted)
 * and, on OK, sends it with the stored login details to the server's long-term reprint script. The
 * reply is handled on the UI thread: a quit reply clears the credentials and shuts the app down,
 * an ok reply with zero records shows an alert, and any other ok reply passes the bill fields to
 * ResponsePageBill. When that screen returns RESULT_OK, its rebuy list is copied into this
 * activity's own result and the activity finishes, handing the list to whoever started it.
 */
package com.s88.test4;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Longterm extends Activity {

	/**
	 * Spinner labels; their insertion order fixes the selected position sent as p4, so 0 is all, 1
	 * active and 2 deleted.
	 */
	List<String> spinnerArray =  new ArrayList<String>();
	Spinner spinner;

	private static String TAG_STATUS = "STATUS";

	/**
	 * Request code for launching ResponsePageBill, so onActivityResult can recognise its reply;
	 * RESULT maps to 1.
	 */
	private enum REQUEST_CODE
	{
		RESULT(1);
	    
		private final int mCode;
		private REQUEST_CODE(int iCode)
    	{
			mCode = iCode;
    	}
    	
    	public int getValue()
    	{
    		return mCode;
    	}
		
	}

	/**
	 * Extra key for the result handed back to this activity's caller; the enum constant's name
	 * string is used as the key.
	 */
	public enum OUPUT_PARAMS
	{
		REBUY_STRING_ARRAY_LIST;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alt);
		setTitle(AWLanguage.Get_Instance().Get_String(R.string.txt_long_term_mainbill));
		
		((TextView)findViewById(R.id.lbl1)).setText(AWLanguage.Get_Instance().Get_String(R.string.txt_status));
		
		spinnerArray.add(AWLanguage.Get_Instance().Get_String(R.string.txt_status_all));
        spinnerArray.add(AWLanguage.Get_Instance().Get_String(R.string.txt_status_active));
        spinnerArray.add(AWLanguage.Get_Instance().Get_String(R.string.txt_status_deleted));

	    ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
	        android.R.layout.simple_spinner_item, spinnerArray);

	    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    spinner = (Spinner) findViewById(R.id.spinner);
	    spinner.setAdapter(adapter);
	    // Preselects position 1, the active filter.
	    spinner.setSelection(1);
	    
	    ((Button)findViewById(R.id.btnOK)).setText(AWLanguage.Get_Instance().Get_String(R.string.txt_ok));
	    ((Button)findViewById(R.id.btnOK)).setOnClickListener(OnClickOKButton);
	    
	    ActionBar actionBar = getActionBar();
	    if (actionBar != null) 
	    { 
	         actionBar.setDisplayHomeAsUpEnabled(true);
	         View HomeView = findViewById(android.R.id.home);
	         // Adds 25dp left padding to the up icon; findViewById can return null for this id, so
	         // it is checked first.
	         if (HomeView != null) HomeView.setPadding(Common.getDPInt(this, 25 ),0,0,0);
	    }
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.arp, menu);
		return true;
	}

	@Override 
    public boolean onOptionsItemSelected( MenuItem item )
    { 
        if ( item.getItemId() == android.R.id.home )
        { 
        	onBackPressed(); 
            return true; 
        } 
        return super.onOptionsItemSelected(item); 
    }

	@Override
	protected void onActivityResult(int iRequestCode, int iResultCode, Intent iData)
	{
		
		// Only RESULT_OK from the ResponsePageBill launch is forwarded; any other request or
		// result code leaves this screen open.
		if (iRequestCode == REQUEST_CODE.RESULT.getValue()) 
		{
			if (iResultCode == RESULT_OK) 
			{
				try
				{
					// Reads the list under ResponsePageBill's key and re-sends it under this
					// class's own key; a missing extra arrives as null and is passed on as is.
					ArrayList<String> arrStr = iData.getStringArrayListExtra(ResponsePageBill.OUPUT_PARAMS.REBUY_STRING_ARRAY_LIST.toString());
					Intent i = new Intent();
					i.putStringArrayListExtra(OUPUT_PARAMS.REBUY_STRING_ARRAY_LIST.toString(), arrStr);
					setResult(RESULT_OK, i);
					finish();
				}
				catch (Exception e)
				{
					
				}
			} 
		}
	}
	

	private Button.OnClickListener OnClickOKButton = new Button.OnClickListener() 
	{
		public void onClick(View iView)
		{
			On_Click_Btn_OK(iView);
		}
	};
	 
	public void On_Click_Btn_OK (View iView)
	{
		Global h = Global.Get_Instance();
		// Position 0, 1 or 2 as set up in onCreate; sent as p4.
		int  valueInt = spinner.getSelectedItemPosition(); 
		int lang = AWLanguage.Get_Instance().Get_Language_Type().getValue();
		String username = Global.Get_Instance().mUsername;
		String password = Global.Get_Instance().mPassword;
		String btaddress = Global.Get_Instance().mBtAddress;
		
		/* 
		 * 0 = all
		 * 1 = active
		 * 2 = deleted
		 */
		
		String inputString = "lang=" + lang + 
						"&splitter=" + Global.Get_Instance().splitter +
						"&p1=" + username + 
						"&p2=" + password +
						"&p3=" + btaddress + 
						"&p4=" + valueInt +
						"&needallinput=" + Global.Get_Instance().billSplitter +
						"&p0=" + Global.Get_Instance().secucode;
		
		// Created on the UI thread inside this click handler, so handleMessage runs there and may
		// show dialogs and start activities.
		Handler h1 = new Handler () 
		{
			@Override
			public void handleMessage(Message iMessage) 
			{
				
				final int DIVIDER = 10023;
				// On a null result the handler stops without further action.
				String result = MySocket.Validate_Communication_Result(Longterm.this, iMessage);
				if (result == null)
					return;
				
				Global HELPER = Global.Get_Instance();
				// Splits the reply on the marker passed as DIVIDER; element 0 is the status word.
				String[] respArray = HELPER.helperfunctions.splitResponse(result,DIVIDER);
				
				if (respArray[0].equals("quit"))
				{
                    // Overwrites the stored login fields with "??" before quitting, so later
                    // requests do not carry the old values.
                    Global.Get_Instance().mPassword = "??";
                    Global.Get_Instance().mUsername = "??";
                    Global.Get_Instance().mBtAddress = "??";
					Global.Get_Instance().secucode = "??";        
					Global.Get_Instance().quitCompletely(Longterm.this);
					finish();
					return;
				}
				else if (respArray[0].equals("ok"))
				{
					// respArray[1] is the record count; "0" shows an alert, anything else opens
					// the bill screen with the same count passed as NUMOFBILL. Elements 2 to 5 are
					// not read here.
					if (respArray[1].equals("0"))
					{
						HelpFunc.Alert_Box(Longterm.this, "", AWLanguage.Get_Instance().Get_String(R.string.msg_no_record_found));
					}
					else
					{
						Intent i = new Intent(Longterm.this, ResponsePageBill.class);
						
						Bundle b = new Bundle();
						b.putString(ResponsePageBill.INPUT_PARAMS.RESULT_TYPE.toString(), ResponsePageBill.RESULT_TYPE.LONG_TERM.toString());
						// Fields 6 to 9 of the reply are passed as the result text, input text,
						// GTNO and deleted flag, in that order; a reply with fewer fields would
						// throw ArrayIndexOutOfBoundsException.
						b.putString(ResponsePageBill.INPUT_PARAMS.RESULT_STRING.toString(), respArray[6]);
						b.putString(ResponsePageBill.INPUT_PARAMS.INPUT_STRING.toString(), respArray[7]);
						b.putString(ResponsePageBill.INPUT_PARAMS.GTNO.toString(), respArray[8]);
						b.putString(ResponsePageBill.INPUT_PARAMS.DELETED.toString(), respArray[9]);
						b.putString(ResponsePageBill.INPUT_PARAMS.SERVER_SMS.toString(), "1"); //set default to be on
						b.putString(ResponsePageBill.INPUT_PARAMS.NUMOFBILL.toString(), respArray[1]);
		
						i.putExtras(b);
						// Launched for result with code 1 so a rebuy choice comes back through
						// onActivityResult.
						startActivityForResult(i, REQUEST_CODE.RESULT.getValue());
					}
				}
			}
		};

		// Sends inputString to the long-term reprint script on the stored port; the reply reaches
		// h1.
		MySocket.Get_Instance().Start_Communication_With_Handler(this, h1, Global.Get_Instance().mPortNo, ServerParam.REPRINT_LONG_TERM_PHP , inputString, false); 
	}
}
