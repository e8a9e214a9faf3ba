/*
 * Shows a grid of game checkboxes and asks the server for draw results for a date picked on an
 * inline DatePicker. onCreate sets up the labels, the buttons and an "all" checkbox, then getGames
 * loads the game list. It uses a cache file that is less than fifteen minutes old, or else calls
 * getGamesFromInternet, which saves the server's reply and builds the grid. checkBox_arr and
 * games_arr are filled together with matching indexes, and the "all" box and the game boxes keep
 * each other in step. On_Click_Btn_OK joins the ids of the checked games and sends them with the
 * date to the same results endpoint that Result uses.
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
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

public class ResultEasy extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ade);

		setTitle(AWLanguage.Get_Instance().Get_String(R.string.title_activity_draw));
		((TextView)findViewById(R.id.lblD)).setText(AWLanguage.Get_Instance().Get_String(R.string.txt_date));
		((Button)findViewById(R.id.btnOK)).setText(AWLanguage.Get_Instance().Get_String(R.string.txt_ok));
		((Button)findViewById(R.id.btnClear)).setText(AWLanguage.Get_Instance().Get_String(R.string.txt_clear));

		((Button)findViewById(R.id.btnOK)).setOnClickListener(OnClickOKButton);
		((Button)findViewById(R.id.btnClear)).setOnClickListener(OnClickClearButton);

		checkBox_all = (CheckBox) findViewById(R.id.checkbox_all);
		checkBox_all.setChecked(true);
		checkBox_all.setText(AWLanguage.Get_Instance().Get_String(R.string.de_all_games));
		// A click copies the new state of the "all" box to every game box.
		checkBox_all.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View view) {
				// checkBox_arr stays empty until setupGameCheckboxes fills it.
				for(int i=0; i<checkBox_arr.length; i++) {
					checkBox_arr[i].setChecked(checkBox_all.isChecked());
				}
			}
		});
		// The grid can be built right away from the cache, or later when the network reply
		// arrives.
		getGames();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.ad, menu);
		return true;
	}

	/**
	 * These start as empty arrays, so the loops in the click handlers do nothing until a game list
	 * has loaded.
	 */
	private CheckBox[] checkBox_arr = new CheckBox[0];
	private CheckBox checkBox_all;
	/**
	 * Each entry is a game id with a "*" in front, so joining the entries gives a string such as
	 * "*3*7".
	 */
	private String[] games_arr = new String[0];
	
	public void getGames() {
		long ct = System.currentTimeMillis();
		try {
			// cached list is "<timestamp>::<games>", reused for 15 minutes
			String localdata = HelpFunc.Read_Data_From_File(this, SaveFilename.GAMELISTFORRESULT);
			// If Read_Data_From_File returns null, length() throws and the catch below falls back
			// to the network.
			if(localdata.length() != 0 && localdata.indexOf("::") > -1) {
				String temp = localdata.substring(0, localdata.indexOf("::"));
				localdata = localdata.substring(localdata.indexOf("::")+2);
				long oldtime = Long.parseLong(temp);
				// A cache saved at time t is reused up to t+900000 ms and fetched again after
				// that. A timestamp in the future always counts as fresh.
				if(ct-900000L <= oldtime) {
					setupGameCheckboxes(localdata);
					return;
				}
			}
		} catch(Exception e) {}
		getGamesFromInternet();
	}
	
	/**
	 * Expects games separated by "_", each written as "id@name". Each row has weight sum 8: a pad
	 * of 1, three cells of 2, and a pad of 1.
	 */
	private void setupGameCheckboxes(String text) {
		TableRow.LayoutParams cbparam = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT, 2);
		TableRow.LayoutParams lrparam = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT, 1);
		String[] games = Global.Get_Instance().helperfunctions.splitStringBySplitter(text, "_", 10023);
		checkBox_arr = new CheckBox[games.length];
		games_arr = new String[games.length];
		TableLayout tl = (TableLayout)findViewById(R.id.TableGame);
			
		// three games per row, padded on both sides
		for(int i=0; i<games.length; ) {
			TableRow tr = new TableRow(this);
			tr.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
			tr.setWeightSum(8);
				
			TextView leftpad = new TextView(this);
			leftpad.setLayoutParams(lrparam);
			leftpad.setText(" ");
			tr.addView(leftpad);
			String[] gameDetails = Global.Get_Instance().helperfunctions.splitStringBySplitter(games[i],"@", 10023);
			games_arr[i] = "*"+gameDetails[0];
			checkBox_arr[i] = new CheckBox(this);
			checkBox_arr[i].setText(gameDetails[1]);
			checkBox_arr[i].setLayoutParams(cbparam);
			checkBox_arr[i].setChecked(true);
			tr.addView(checkBox_arr[i]);
			i++;
						
			if(i < games.length) {
				gameDetails = Global.Get_Instance().helperfunctions.splitStringBySplitter(games[i], "@", 10023);
				games_arr[i] = "*"+gameDetails[0];
				checkBox_arr[i] = new CheckBox(this);
				checkBox_arr[i].setText(gameDetails[1]);
				checkBox_arr[i].setLayoutParams(cbparam);
				checkBox_arr[i].setChecked(true);
				tr.addView(checkBox_arr[i]);
				i++;
			}
			else {
				// A blank cell with the same weight keeps the columns of a short last row lined up
				// with the rows above.
				TextView tv = new TextView(this);
				tv.setLayoutParams(cbparam);
				tr.addView(tv);
			}
		
			if(i < games.length) {
				gameDetails = Global.Get_Instance().helperfunctions.splitStringBySplitter(games[i], "@", 10023);
				games_arr[i] = "*"+gameDetails[0];
				checkBox_arr[i] = new CheckBox(this);
				checkBox_arr[i].setText(gameDetails[1]);
				checkBox_arr[i].setLayoutParams(cbparam);
				checkBox_arr[i].setChecked(true);
				tr.addView(checkBox_arr[i]);
				i++;
			}
			else {
				TextView tv = new TextView(this);
				tv.setLayoutParams(cbparam);
				tr.addView(tv);
			}
				
			TextView rightpad = new TextView(this);
			rightpad.setLayoutParams(lrparam);
			rightpad.setText(" ");
			tr.addView(rightpad);
			tl.addView(tr, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
		}
			
		// After each game box click, the "all" box is ticked only if every game box is checked.
		// The scan stops at the first box that is not checked.
		for(int i=0; i<checkBox_arr.length; i++) {
			checkBox_arr[i].setOnClickListener(new View.OnClickListener() {
				@Override public void onClick(View view) {
					boolean allchecked = true;
					for(int j=0; j<checkBox_arr.length && allchecked; j++) {
						if(!checkBox_arr[j].isChecked()) allchecked = false;
					}
					checkBox_all.setChecked(allchecked);
				}
			});
		}
	}
	
	public void getGamesFromInternet() {
		// p4=member_games asks MULTI_PHP for the game list rather than for results.
		String lData = "lang=" + String.valueOf(AWLanguage.Get_Instance().Get_Language_Type().getValue())
		  		+ "&splitter=\0"
		  		+ "&p1=" + Global.Get_Instance().mUsername
		  		+ "&p2=" + Global.Get_Instance().mPassword
		  		+ "&p3=" + Global.Get_Instance().mBtAddress
		  		+ "&p4=member_games"
		  		+ "&p0=" + Global.Get_Instance().secucode
		  		;
		Handler lHandler = new Handler() {
			@Override
			public void handleMessage(Message iMessage) {
				String lResult = MySocket.Validate_Communication_Result(ResultEasy.this, iMessage);
				if(lResult == null) return;
				String[] lResultArr = Global.Get_Instance().helperfunctions.splitResponse(lResult, 10023);
				if(lResultArr[0].equals("quit")) {
					//UNREGISTER
					Global.Get_Instance().mPassword = "??";
					Global.Get_Instance().mUsername = "??";
					Global.Get_Instance().mBtAddress = "??";
		    		Global.Get_Instance().secucode = "??";
					Global.Get_Instance().quitCompletely(ResultEasy.this);
					ResultEasy.this.finish();
				}else if(lResultArr[0].equals("ok")) {
					long ct = System.currentTimeMillis();
					// The cache is saved as "timestamp::payload", the format that getGames reads
					// back.
					HelpFunc.Save_Data_To_File(ResultEasy.this, SaveFilename.GAMELISTFORRESULT, ct+"::"+lResultArr[1]);
					setupGameCheckboxes(lResultArr[1]);
				}
			}
		};
		MySocket.Get_Instance().Start_Communication_With_Handler(this, lHandler, Global.Get_Instance().mPortNo, ServerParam.MULTI_PHP, lData, false);
	}
	
	/**
	 * No date check is needed, because the DatePicker always returns a real date. If no game is
	 * checked, p5 is sent empty.
	 */
	public void On_Click_Btn_OK(View iView) {
		// In this layout, txtD is a DatePicker, unlike the text field it is in Result.
		String lDate = getFullDate((DatePicker)findViewById(R.id.txtD));
		String lBetProduct = "";
		for(int i=0; i<games_arr.length; i++) {
			if(checkBox_arr[i].isChecked()) {
				lBetProduct += games_arr[i];
			}
		}
		String lData = "lang=" + String.valueOf(AWLanguage.Get_Instance().Get_Language_Type().getValue())
		  		+ "&splitter=\0"
		  		+ "&p1=" + Global.Get_Instance().mUsername
		  		+ "&p2=" + Global.Get_Instance().mPassword
		  		+ "&p3=" + Global.Get_Instance().mBtAddress
		  		+ "&p4=" + lDate + "&p5=" + lBetProduct
		  		+ "&p0=" + Global.Get_Instance().secucode
				;
		
		Handler lHandler = new Handler() {
			@Override
			public void handleMessage(Message iMessage) {
				String lResult = MySocket.Validate_Communication_Result(ResultEasy.this, iMessage);
				if(lResult == null) return;
				String[] lResultArr = Global.Get_Instance().helperfunctions.splitResponse(lResult, 10023);
				if(lResultArr[0].equals("quit")) {
					//UNREGISTER
					Global.Get_Instance().mPassword = "??";
					Global.Get_Instance().mUsername = "??";
					Global.Get_Instance().mBtAddress = "??";
		    		Global.Get_Instance().secucode = "??";
					Global.Get_Instance().quitCompletely(ResultEasy.this);
					ResultEasy.this.finish();
				}
				else if(lResultArr[0].equals("ok")) {
					Intent lIntent = new Intent (ResultEasy.this, ResponsePage.class);
					Bundle lBundle = new Bundle();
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
				Global.Get_Instance().mPortNo, ServerParam.RESULT_PHP, lData, false);
	}
	
	public void On_Click_Btn_Clear(View iView) {
		// Clearing puts every box back to checked, the same state the screen starts in.
		checkBox_all.setChecked(true);
		for(int i=0; i<checkBox_arr.length; i++) {
			checkBox_arr[i].setChecked(checkBox_all.isChecked());
		}
	}
	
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
	
	/**
	 * Builds YYYYMMDD with a month starting from 1 and zero-padding. For example, month index 0
	 * and day 5 give year+"01"+"05", the same 8-digit form that Result sends.
	 */
	private String getFullDate(DatePicker datePicker){
	    int day = datePicker.getDayOfMonth();
	    int month = datePicker.getMonth() + 1;
	    int year = datePicker.getYear();
	    return new StringBuilder().append(year)
	            .append(month < 10 ? "0" : "").append(month)
	            .append(day < 10 ? "0": "").append(day).toString();
	}
}
