/*
 * Shows the downline accounts passed in by the launching screen as a spinner and logs in as the
 * one picked. onCreate splits three parallel record strings from the intent extras (logins,
 * passwords, levels), builds "login (level)" labels and preselects Global.selectedLogin. On OK,
 * On_Click_Btn_OK sends the chosen login and password with session values from the Global
 * singleton to the downline-login script through MySocket. An "ok" reply stores the chosen account
 * in Global and closes the screen, and a "quit" reply clears the session fields and quits the app.
 */
package com.s88.test4;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

public class DownlineList extends Activity
{  
	private View.OnClickListener OnClickOKButton = new View.OnClickListener()
	{	@Override
		public void onClick(View iView)
		{	On_Click_Btn_OK(iView);
		}
	};
	
	Spinner spinner;		
    
	/**
	 * Filled in onCreate in the same order as the arrays, so a spinner position is also an index
	 * into arr_login, arr_password and arr_level.
	 */
	List<String> spinnerArray =  new ArrayList<String>();
    
	
	/**
	 * Parallel arrays: entry i of each describes the same account, so the password and level
	 * strings must hold at least as many records as the login string.
	 */
	public String [] arr_login;
	public String [] arr_password;
	public String [] arr_level;
	 
	public String [] arr_display;
	
	/**
	 * The extra keys are the constant names themselves, since toString() on an enum constant
	 * returns its name (e.g. "LOGIN_STRING").
	 */
	public enum INPUT_PARAMS
	{	LOGIN_STRING,
		PASSWORD_STRING,
		LEVEL_STRING,
	};
	
	
	@Override
	public void onCreate(Bundle iSavedInstanceState)
	{	
		super.onCreate(iSavedInstanceState);
	    setContentView(R.layout.ald);
	    
	    setTitle(AWLanguage.Get_Instance().Get_String(R.string.mm_downline));

	    Bundle Extras = getIntent().getExtras();
	    
	    arr_login = Global.Get_Instance().helperfunctions.splitStringBySplitter(Extras.getString(INPUT_PARAMS.LOGIN_STRING.toString()),Global.Get_Instance().recordSplitter,10034);														
	    arr_password = Global.Get_Instance().helperfunctions.splitStringBySplitter(Extras.getString(INPUT_PARAMS.PASSWORD_STRING.toString()),Global.Get_Instance().recordSplitter,10034);														
	    arr_level = Global.Get_Instance().helperfunctions.splitStringBySplitter(Extras.getString(INPUT_PARAMS.LEVEL_STRING.toString()),Global.Get_Instance().recordSplitter,10034);	  	
	    
	    // Sized by the login count, which drives the loop; a label reads like "user1 (3)".
	    arr_display = new String [arr_login.length];
	    
	    for (int i = 0; i < arr_login.length; i++)
	    {	arr_display[i] = arr_login[i] + " (" + arr_level[i] + ")";	    
	    	
	    	spinnerArray.add(arr_display[i]);
	    }

	    ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,spinnerArray);	  
	    spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);					
	    
	    spinner = (Spinner)findViewById(R.id.spinner);
	    spinner.setAdapter(spinnerAdapter);
	    // Restores the account chosen last time; selectedLogin must lie within the new list's
	    // range.
	    spinner.setSelection(Global.Get_Instance().selectedLogin);
	    
	    
	    Button btnOK = (Button)findViewById(R.id.btnOK);	
	    
	    btnOK.setText(AWLanguage.Get_Instance().Get_String(R.string.txt_ok));
		
		btnOK.setOnClickListener(OnClickOKButton);
		
		ActionBar actionBar = getActionBar();
		
		if (actionBar != null)
		{	actionBar.setDisplayHomeAsUpEnabled(true);		
						
			View actionbarUpArrow = findViewById(android.R.id.home);
			// Shifts the up arrow right by 25dp converted to pixels for this screen.
			if (actionbarUpArrow != null) actionbarUpArrow.setPadding(Common.getDPInt(this, 25), 0, 0, 0);
		}
	}
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{	int id = item.getItemId();
        
		// The action bar up arrow behaves like the back button.
		if (id == android.R.id.home)
	    {	onBackPressed();
        	
	    	return true;
        }				
		
        return super.onOptionsItemSelected(item);
	} 
	
	
	/**
	 * Builds a form-style query; the splitter value is a literal NUL character, and p1/p2 come
	 * from the same spinner position so login and password stay paired.
	 */
	public void On_Click_Btn_OK(View iView) 
	{	String login_data = 
		"lang="+ AWLanguage.Get_Instance().Get_Language_Type().getValue() + "&splitter=\0&" + 
		
		"p1=" + arr_login[spinner.getSelectedItemPosition()] + "&" +
		"p2=" + arr_password[spinner.getSelectedItemPosition()] + "&" +
		"p3=" + Global.Get_Instance().mBtAddress + "&" +	
		"p0=" + Global.Get_Instance().secucode + "&" +
		"upline=" + Global.Get_Instance().Level1Username + "&" +
		"uppass=" + Global.Get_Instance().Level1Password;
		
		// Captured when the request is sent, so the reply applies to the account requested even if
		// the spinner changes while waiting.
		final int selectedIndex = spinner.getSelectedItemPosition();
		
		Handler handlerResult = new Handler() 
    	{	@Override
    		public void handleMessage(Message iMessage) 
    		{	String str_result = MySocket.Validate_Communication_Result(DownlineList.this,iMessage);
    			
    			// A null result means the response failed validation, and the screen is left as it
    			// is.
    			if (str_result== null) return;
    			
    			String [] response = Global.Get_Instance().helperfunctions.splitResponse(str_result,10034);	
    			
    			// "quit" replaces the stored credentials and codes with "??" before quitting.
    			if (response[0].equals("quit"))
            	{
    				Global.Get_Instance().mPassword = "??";
            		Global.Get_Instance().mUsername = "??";
            		Global.Get_Instance().mBtAddress = "??";
            		Global.Get_Instance().secucode = "??";
            		
            		Global.Get_Instance().quitCompletely(DownlineList.this);
            		
            		finish();
	    			return;
            	}	
    			
    			// Only "ok" records the new account; any other reply leaves the screen open.
    			if (response[0].equals("ok"))
            	{	Global.Get_Instance().selectedLogin = selectedIndex;
    				
            		Global.Get_Instance().selectedLoginName = arr_login[Global.Get_Instance().selectedLogin];
            		
    	
    				Global.Get_Instance().mUsername = arr_login[Global.Get_Instance().selectedLogin];
				
    				Global.Get_Instance().mPassword = arr_password[Global.Get_Instance().selectedLogin];

        			finish();
        			return;				
            	}
			}
    	};    
    	
    	MySocket.Get_Instance().Start_Communication_With_Handler(this,handlerResult, Global.Get_Instance().mPortNo,ServerParam.DOWNLINELOGIN_PHP,login_data, false);    	
	}
}
