/*
 * Lets the user pick four printer font settings (height, width, bold and font) from spinners
 * preloaded with the values held in Global. OK stores the choice in Global and in one save file
 * per setting, then leaves the screen; Test sends it to BtPrinter with a fixed sample text without
 * storing it. Each spinner item's text equals its position, so a stored number serves directly as
 * a selection index.
 */
package com.s88.test4;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PrinterFont extends Activity {

	/**
	 * spinner2 to spinner5 map to mPrintFont2 to mPrintFont5 and to save files PRINT2 to PRINT5.
	 */
	Spinner spinner2, spinner3,spinner4,spinner5;
	List<String> spinnerArray2 =  new ArrayList<>();
	List<String> spinnerArray3 =  new ArrayList<>();
	List<String> spinnerArray4 =  new ArrayList<>();
	List<String> spinnerArray5 =  new ArrayList<>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.apf);
		this.setTitle(AWLanguage.Get_Instance().Get_String(R.string.txt_setup_printer_font));
		TextView lbl = (TextView) findViewById(R.id.lbl2); lbl.setText(AWLanguage.Get_Instance().Get_String(R.string.txt_setup_printer_font_height));
		lbl = (TextView) findViewById(R.id.lbl3); lbl.setText(AWLanguage.Get_Instance().Get_String(R.string.txt_setup_printer_font_width));
		lbl = (TextView) findViewById(R.id.lbl4); lbl.setText("Bold");
		lbl = (TextView) findViewById(R.id.lbl5); lbl.setText("Font");

		// Three lists hold 0 and 1 and the font list holds 0 to 3; item text matching position is
		// what resetSelection and the parsing below rely on.
		spinnerArray2.add("0");
		spinnerArray2.add("1");
		spinnerArray3.add("0");
		spinnerArray3.add("1");
		spinnerArray4.add("0");
		spinnerArray4.add("1");
		spinnerArray5.add("0");
		spinnerArray5.add("1");
		spinnerArray5.add("2");
		spinnerArray5.add("3");
		ArrayAdapter<String> adapter2 = new ArrayAdapter<>(
				this, android.R.layout.simple_spinner_item, spinnerArray2);
		ArrayAdapter<String> adapter3 = new ArrayAdapter<>(
				this, android.R.layout.simple_spinner_item, spinnerArray3);
		ArrayAdapter<String> adapter4 = new ArrayAdapter<>(
				this, android.R.layout.simple_spinner_item, spinnerArray4);
		ArrayAdapter<String> adapter5 = new ArrayAdapter<>(
				this, android.R.layout.simple_spinner_item, spinnerArray5);
		adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		adapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner2 = (Spinner) findViewById(R.id.spinner2);
		spinner3 = (Spinner) findViewById(R.id.spinner3);
		spinner4 = (Spinner) findViewById(R.id.spinner4);
		spinner5 = (Spinner) findViewById(R.id.spinner5);
		spinner2.setAdapter(adapter2);
		spinner3.setAdapter(adapter3);
		spinner4.setAdapter(adapter4);
		spinner5.setAdapter(adapter5);
		// Called after the adapters are attached, so the spinners have items to select.
		resetSelection();

		((Button) findViewById(R.id.btnOK)).setText(AWLanguage.Get_Instance().Get_String(R.string.txt_ok));
		((Button) findViewById(R.id.btnClear)).setText(AWLanguage.Get_Instance().Get_String(R.string.txt_test));
		((Button) findViewById(R.id.btnOK)).setOnClickListener(OnClickOKButton);
		((Button) findViewById(R.id.btnClear)).setOnClickListener(OnClickTestButton);

		ActionBar actionBar = getActionBar();
		if ( actionBar != null ) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			View homeIcon = findViewById(android.R.id.home);
			// The 25 is converted by Common.getDPInt before being used as the home icon's left
			// padding.
			int paddingPixel = 25;
			paddingPixel = Common.getDPInt(PrinterFont.this, paddingPixel);
			if (homeIcon != null) homeIcon.setPadding(paddingPixel, 0, 0, 0);
		}

	}

	/**
	 * Any exception stops the remaining selections silently, leaving those spinners at their first
	 * item.
	 */
	public void resetSelection() {
		final Global g = Global.Get_Instance();
		try {
			spinner2.setSelection(g.mPrintFont2);
			spinner3.setSelection(g.mPrintFont3);
			spinner4.setSelection(g.mPrintFont4);
			spinner5.setSelection(g.mPrintFont5);
		} catch (Exception e) {
			// do nothing
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.ad, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();
		if ( id == android.R.id.home ) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	public void On_Click_Btn_OK(View iView) {
		try {
			// Prefixing "0" turns item "1" into "01", which parses to 1; a null selection gives
			// "0null", which throws and is swallowed.
			int mTmp2 = Integer.parseInt("0" + spinner2.getSelectedItem());
			int mTmp3 = Integer.parseInt("0" + spinner3.getSelectedItem());
			int mTmp4 = Integer.parseInt("0" + spinner4.getSelectedItem());
			int mTmp5 = Integer.parseInt("0" + spinner5.getSelectedItem());
			// All four values are parsed before any is stored, so a parse failure saves nothing
			// and the screen stays open.
			Global.Get_Instance().mPrintFont2 = mTmp2;
			HelpFunc.Save_Data_To_File(PrinterFont.this, SaveFilename.PRINT2, "" + Global.Get_Instance().mPrintFont2);
			Global.Get_Instance().mPrintFont3 = mTmp3;
			HelpFunc.Save_Data_To_File(PrinterFont.this, SaveFilename.PRINT3, "" + Global.Get_Instance().mPrintFont3);
			Global.Get_Instance().mPrintFont4 = mTmp4;
			HelpFunc.Save_Data_To_File(PrinterFont.this, SaveFilename.PRINT4, "" + Global.Get_Instance().mPrintFont4);
			Global.Get_Instance().mPrintFont5 = mTmp5;
			HelpFunc.Save_Data_To_File(PrinterFont.this, SaveFilename.PRINT5, "" + Global.Get_Instance().mPrintFont5);
			onBackPressed();
		} catch (Exception e) {
			// do nothing
		}
	}

	/**
	 * Field initializers run at construction, so these listeners exist before onCreate attaches
	 * them.
	 */
	private View.OnClickListener OnClickOKButton = new View.OnClickListener() {

		@Override
		public void onClick(View iView) {
			On_Click_Btn_OK(iView);
		}
	};

	public void On_Click_Btn_Test(View iView) {
		try {
			int mTmp2 = Integer.parseInt("0" + spinner2.getSelectedItem());
			int mTmp3 = Integer.parseInt("0" + spinner3.getSelectedItem());
			int mTmp4 = Integer.parseInt("0" + spinner4.getSelectedItem());
			int mTmp5 = Integer.parseInt("0" + spinner5.getSelectedItem());

			// Prints with the current spinner values only; Global and the save files are left
			// unchanged.
			BtPrinter.Get_Instance().setCustomSize(0, mTmp2, mTmp3, mTmp4, mTmp5);
			BtPrinter.Get_Instance().Start_Print(PrinterFont.this, "1234567890\nABCDEFGHI\nJKLMNOPQR\nSTUVWXYZ\n");
		} catch (Exception e) {
			// do nothing
		}
	}

	private View.OnClickListener OnClickTestButton = new View.OnClickListener() {

		@Override
		public void onClick(View iView) {
			On_Click_Btn_Test(iView);
		}
	};

}
