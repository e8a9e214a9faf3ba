/*
 * An Android screen that lets the user pick the input text color from a fixed list of seven colors
 * and keeps the choice across launches. onCreate builds a table in code, one row per palette entry
 * with a radio button beside a read-only text field drawn in that color, then checks the row
 * matching the stored color, then wires the click listeners. Radio and text clicks keep at most
 * one row checked by hand. OK copies the checked row's color into Global.COLOR_OK and writes it to
 * a file, then closes; Cancel only closes.
 */
package com.s88.test4;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

public class InputColor extends Activity {

	/**
	 * Holds one palette entry (type, label, color) together with the widgets built for it; palette
	 * entries start without widgets, and Create_View fills in mTableRow, mRadioButton and
	 * mEditText from a row made by Create_Color_Row.
	 */
	public class ColorRow {
		TableRow mTableRow;
		RadioButton mRadioButton;
		EditText mEditText;
		COLOR_TYPE mColorType;
		String mText;
		int mColor;

		public ColorRow() {

		}

		public ColorRow(COLOR_TYPE iColorType, String iText, int iColor) {
			mColorType = iColorType;
			mText = iText;
			mColor = iColor;
		}
	}

	private TableLayout mTableLayout = null;
	private enum COLOR_TYPE {
		LIGHT_GREEN, DARK_GREEN, WHITE, DARK_BLUE, BLACK, ORANGE, BROWN
	};

	/**
	 * Array order is the on-screen row order. Labels are looked up through AWLanguage during field
	 * initialisation, which runs when the activity object is constructed, before onCreate.
	 */
	private ColorRow[] mColorRows = new ColorRow[] {
			new ColorRow(COLOR_TYPE.LIGHT_GREEN, AWLanguage.Get_Instance()
					.Get_String(R.string.txt_light_green), Global.DEFAULT_COLOR_OK),
			new ColorRow(COLOR_TYPE.DARK_GREEN, AWLanguage.Get_Instance()
					.Get_String(R.string.txt_dark_green), Color.rgb(16, 101, 12)),
			new ColorRow(COLOR_TYPE.WHITE, AWLanguage.Get_Instance()
					.Get_String(R.string.txt_white), Color.rgb(255, 255, 255)),
			new ColorRow(COLOR_TYPE.DARK_BLUE, AWLanguage.Get_Instance()
					.Get_String(R.string.txt_dark_blue), Color.rgb(32, 17, 170)),
			new ColorRow(COLOR_TYPE.BLACK, AWLanguage.Get_Instance()
					.Get_String(R.string.txt_black), Color.rgb(0, 0, 0)),
			new ColorRow(COLOR_TYPE.ORANGE, AWLanguage.Get_Instance()
					.Get_String(R.string.txt_orange), Color.rgb(255, 82, 0)),
			new ColorRow(COLOR_TYPE.BROWN, AWLanguage.Get_Instance()
					.Get_String(R.string.txt_brown), Color.rgb(100, 0, 0))

	};
	
	private Button mbtnOK;
	private Button mbtnCancel;
	
	private View.OnClickListener OnClickRadioButton = new View.OnClickListener() {

		public void onClick(View iView) {
			On_Click_Color_Radio(iView);
		}
	};
	
	private View.OnClickListener OnClickOkButton = new View.OnClickListener() {

		public void onClick(View iView) {
			On_Click_OK(iView);
		}
	};
	
	private View.OnClickListener OnClickCancelButton = new View.OnClickListener() {

		public void onClick(View iView) {
			On_Click_Cancel(iView);
		}
	};
	
	private View.OnClickListener OnClickTextView = new View.OnClickListener() {

		public void onClick(View iView) {
			On_Click_Text_View(iView);
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setTitle(AWLanguage.Get_Instance()
				.Get_String(R.string.menu_input_text_color));
		// Create_View must come first: it attaches the widgets to mColorRows, and both
		// Check_Selection_Color and the listener loop below dereference them.
		Create_View();
		Check_Selection_Color();
		
		mbtnOK.setOnClickListener(OnClickOkButton);
		mbtnCancel.setOnClickListener(OnClickCancelButton);
		for (int i = 0; i < mColorRows.length; i++) {
			mColorRows[i].mRadioButton
					.setOnClickListener(OnClickRadioButton);
			mColorRows[i].mEditText.setOnClickListener(OnClickTextView);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.input_color, menu);
		return true;
	}

	private void Check_Selection_Color() {
		// The in-memory Global.COLOR_OK is the fallback, and a saved value overrides it;
		// Integer.parseInt throws NumberFormatException if the file holds non-numeric text.
		Integer currentColor = Global.COLOR_OK;
		String TmpStr = HelpFunc.Read_Data_From_File(this,
				SaveFilename.INPUTCOLOR);
		if (TmpStr != null)
			currentColor = Integer.parseInt(TmpStr);

		// If no palette color equals the stored value, no row starts checked, and pressing OK then
		// saves nothing.
		for (int i = 0; i < mColorRows.length; i++) {
			if (currentColor.intValue() == mColorRows[i].mColor)
				mColorRows[i].mRadioButton.setChecked(true);
		}
	}

	private void Create_View() {

		mTableLayout = new TableLayout(this);
		LayoutParams lp = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		mTableLayout.setLayoutParams(lp);
		
		// Any exception from loading the background is swallowed, so the table keeps its default
		// background rather than the screen failing to open.
		try {
			mTableLayout.setBackgroundResource(R.drawable.background);
		} catch (Exception e) {

		}
		
		ColorRow colorRow;
		for (int i = 0; i < mColorRows.length; i++) {
			colorRow = Create_Color_Row(mColorRows[i].mColor,
					mColorRows[i].mText);
			mTableLayout.addView(colorRow.mTableRow);
			// The palette entries keep references to the created widgets, and the click handlers
			// match the clicked view against these by identity.
			mColorRows[i].mTableRow = colorRow.mTableRow;
			mColorRows[i].mRadioButton = colorRow.mRadioButton;
			mColorRows[i].mEditText = colorRow.mEditText;
		}
		
		// Blank spacer rows separate the color list from the OK button and the OK button from
		// Cancel.
		mTableLayout.addView(Create_Row());
		mTableLayout.addView(Create_Button());
		mTableLayout.addView(Create_Row());
		mTableLayout.addView(Create_Cancel_Button());
		
		this.setContentView(mTableLayout);
	}

	private ColorRow Create_Color_Row(int iColor, String iText) {
		ColorRow colorRow = new ColorRow();
		colorRow.mTableRow = new TableRow(this);
		TableRow.LayoutParams rowParams = new TableRow.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		colorRow.mTableRow.setLayoutParams(rowParams);

		colorRow.mRadioButton = new RadioButton(this);
		TableRow.LayoutParams rbParams = new TableRow.LayoutParams(
				TableRow.LayoutParams.WRAP_CONTENT,
				TableRow.LayoutParams.WRAP_CONTENT);
		colorRow.mRadioButton.setLayoutParams(rbParams);

		colorRow.mEditText = new EditText(this);
		TableRow.LayoutParams etParams = new TableRow.LayoutParams(
				TableRow.LayoutParams.MATCH_PARENT,
				TableRow.LayoutParams.MATCH_PARENT);
		colorRow.mEditText.setLayoutParams(etParams);
		
		colorRow.mEditText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
		colorRow.mEditText.setText(iText);
		// The label is painted in the color it names, so a row previews its own color, e.g. orange
		// uses Color.rgb(255, 82, 0).
		colorRow.mEditText.setTextColor(iColor);
		colorRow.mEditText.setClickable(true);
		// Not focusable, so a tap fires OnClickTextView instead of opening the keyboard to edit
		// the label.
		colorRow.mEditText.setFocusable(false);

		colorRow.mTableRow.addView(colorRow.mRadioButton);
		colorRow.mTableRow.addView(colorRow.mEditText);

		return colorRow;
	}

	private RelativeLayout Create_Button() {
		RelativeLayout relRow = new RelativeLayout(this);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// Fixed size in pixels, 650 wide by 100 high, centered horizontally in its RelativeLayout.
		lp.height = 100;
		lp.width = 650;

		mbtnOK = new Button(this);
		TableRow.LayoutParams rowParams = new TableRow.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0.1f);
		mbtnOK.setLayoutParams(rowParams);
		mbtnOK.setText(AWLanguage.Get_Instance().Get_String(R.string.txt_ok));
		mbtnOK.setBackgroundResource(R.drawable.button);
		// This call replaces the TableRow parameters set just above, so the centered fixed-size
		// RelativeLayout parameters are the ones in effect.
		mbtnOK.setLayoutParams(lp);
		relRow.addView(mbtnOK);
		return relRow;
	}

	private RelativeLayout Create_Cancel_Button() {
		RelativeLayout relRow = new RelativeLayout(this);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		lp.height = 100;
		lp.width = 650;

		mbtnCancel = new Button(this);
		TableRow.LayoutParams rowParams = new TableRow.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0.1f);
		mbtnCancel.setLayoutParams(rowParams);
		mbtnCancel.setText(AWLanguage.Get_Instance().Get_String(
				R.string.txt_cancel));
		mbtnCancel.setBackgroundResource(R.drawable.button);
		// As with OK, these RelativeLayout parameters override the TableRow parameters set
		// earlier.
		mbtnCancel.setLayoutParams(lp);
		relRow.addView(mbtnCancel);
		return relRow;
	}

	private TableRow Create_Row() {
		TableRow tr = new TableRow(this);
		TableRow.LayoutParams rowParams = new TableRow.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		tr.setLayoutParams(rowParams);

		// The empty TextView gives the spacer row its height; it shows no text.
		TextView lblRow = new TextView(this);
		TableRow.LayoutParams etParams = new TableRow.LayoutParams(
				TableRow.LayoutParams.MATCH_PARENT,
				TableRow.LayoutParams.MATCH_PARENT, 0.5f);
		lblRow.setLayoutParams(etParams);
		tr.addView(lblRow);
		return tr;
	}

	/**
	 * The radio buttons sit in separate TableRows rather than one RadioGroup, so exclusivity is
	 * enforced here. The clicked button is checked, by touch or by key alike; every other row is
	 * unchecked.
	 */
	private void On_Click_Color_Radio(View iView) {
		for (int i = 0; i < mColorRows.length; i++) {
			if (mColorRows[i].mRadioButton == iView)
				mColorRows[i].mRadioButton.setChecked(true);
			else
				mColorRows[i].mRadioButton.setChecked(false);
		}
	}

	private void On_Click_Cancel(View iView) {
		// Closes without changing Global.COLOR_OK or the saved file.
		finish();
	}

	/**
	 * Tapping a row's text selects that row's radio button, matching the clicked view against
	 * the text fields.
	 */
	private void On_Click_Text_View(View iView) {
		for (int i = 0; i < mColorRows.length; i++) {
			if (mColorRows[i].mEditText == iView)
				mColorRows[i].mRadioButton.setChecked(true);
			else
				mColorRows[i].mRadioButton.setChecked(false);
		}
	}

	private void On_Click_OK(View iView) {
		// The loop does not stop at the first match; with at most one row checked, at most one
		// save happens. With none checked, the color stays unchanged but the screen still closes.
		for (int i = 0; i < mColorRows.length; i++) {
			if (mColorRows[i].mRadioButton.isChecked()) {
				Global.COLOR_OK = mColorRows[i].mColor;
				// Stored as a signed decimal string that Check_Selection_Color parses back, e.g.
				// black, Color.rgb(0, 0, 0), is 0xFF000000 with full alpha and is saved as
				// "-16777216".
				HelpFunc.Save_Data_To_File(this, SaveFilename.INPUTCOLOR, String.valueOf(Global.COLOR_OK));
			}
		}
		finish();
	}

}
