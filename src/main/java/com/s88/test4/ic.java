/*
 * Builds a screen in code with four radio-button rows of text colours, a blank spacer row and an
 * OK button, and stores the chosen colour. onCreate calls Create_View, which creates each row and
 * assigns the radio and button fields, and only then attaches the two listener fields, so that
 * order matters. Radio clicks go to On_Click_Color_Radio, which leaves only the clicked option
 * checked. The OK button goes to On_Click_OK, which copies the matching colour into
 * Global.COLOR_OK, writes it with HelpFunc.Save_Data_To_File and opens MainMenu.
 */
package com.s88.test4;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

public class ic extends Activity
{
	/**
	 * Root of the content view; Create_View replaces it with a new layout each time it runs.
	 */
	private TableLayout mTableLayout = null ;
	/**
	 * Assigned by Create_Light_Green_Button; when this option is checked, On_Click_OK stores
	 * Global.DEFAULT_COLOR_OK rather than a fixed rgb value.
	 */
	private RadioButton mradDefault ;
	private RadioButton mradDarkGreen ;
	private RadioButton mradDarkBlue ;
	private RadioButton mradWhite ;
	private Button mbtnOK ;
	
	@Override
	public void onCreate ( Bundle savedInstanceState ) 
	{
		super.onCreate(savedInstanceState);
		
		setTitle ( AWLanguage.Get_Instance().Get_String ( R.string.menu_input_text_color ) );
		// Must come before the listener calls below, because the radio and button fields stay null
		// until Create_View assigns them.
		this.Create_View() ;
		this.mbtnOK.setOnClickListener( this.OnClickOkButton ) ;
		this.mradDefault.setOnClickListener( this.OnClickRadioButton) ;
		this.mradDarkGreen.setOnClickListener( this.OnClickRadioButton) ;
		this.mradWhite.setOnClickListener( this.OnClickRadioButton) ;
		this.mradDarkBlue.setOnClickListener( this.OnClickRadioButton) ;
	}

	@Override
	public boolean onCreateOptionsMenu ( Menu menu ) 
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.input_color, menu);
		return true ;
	}
	
	//Create All Views
	private void Create_View () 
	{
		this.mTableLayout = new TableLayout ( this ) ;
		ViewGroup.LayoutParams lpMain = new ViewGroup.LayoutParams ( ViewGroup.LayoutParams.MATCH_PARENT ,
																	 ViewGroup.LayoutParams.MATCH_PARENT );
		this.mTableLayout.setLayoutParams ( lpMain ) ;
		// A failure to set the background drawable is swallowed, so the screen is still built
		// without it.
		try
		{
			this.mTableLayout.setBackgroundResource( R.drawable.background ) ;
		}
		catch (Exception oolEx)
		{}
		// Adding order sets screen order: the four colour options, then the empty spacer row, then
		// the OK bar. None of the radios starts checked.
		this.mTableLayout.addView ( this.Create_Light_Green_Button() );
		this.mTableLayout.addView ( this.Create_Dark_Green_Button() ) ;
		this.mTableLayout.addView ( this.Create_Dark_Blue_Button() ) ;
		this.mTableLayout.addView ( this.Create_White_Button() ) ;
		this.mTableLayout.addView ( this.Create_Row() ) ;
		this.mTableLayout.addView ( this.Create_Button() ) ;
		
		this.setContentView ( this.mTableLayout ) ;
	}
	
	private TableRow Create_Light_Green_Button ()
	{
		TableRow trLightGreen = new TableRow ( this ) ;
		TableRow.LayoutParams lpRow = new TableRow.LayoutParams ( ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.MATCH_PARENT ) ;
		trLightGreen.setLayoutParams ( lpRow ) ;
		
		this.mradDefault = new RadioButton ( this ) ;
		this.mradDefault.setLayoutParams ( new TableRow.LayoutParams ( ViewGroup.LayoutParams.WRAP_CONTENT , ViewGroup.LayoutParams.WRAP_CONTENT ) ) ;
		this.mradDefault.setText ( AWLanguage.Get_Instance().Get_String ( R.string.txt_light_green ) ) ;
		// The label is drawn in the same colour that On_Click_OK stores for this option, so each
		// label previews its own choice.
		this.mradDefault.setTextColor ( Global.DEFAULT_COLOR_OK ) ;
		this.mradDefault.setTextSize ( 35f ) ;
		trLightGreen.addView( this.mradDefault ) ;
		
		return trLightGreen ;
	}
	
	private TableRow Create_Dark_Green_Button ()
	{
		TableRow trDarkGreen = new TableRow ( this ) ;
		TableRow.LayoutParams lpRow = new TableRow.LayoutParams ( ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.MATCH_PARENT ) ;
		trDarkGreen.setLayoutParams ( lpRow ) ;
		
		this.mradDarkGreen = new RadioButton ( this ) ;
		this.mradDarkGreen.setLayoutParams ( new TableRow.LayoutParams ( ViewGroup.LayoutParams.WRAP_CONTENT , ViewGroup.LayoutParams.WRAP_CONTENT ) ) ;
		this.mradDarkGreen.setText ( AWLanguage.Get_Instance().Get_String ( R.string.txt_dark_green ) ) ;
		// On_Click_OK writes the same rgb triple to Global.COLOR_OK, so a change here must be
		// mirrored there.
		this.mradDarkGreen.setTextColor ( Color.rgb(16, 101, 12) ) ;
		this.mradDarkGreen.setTextSize ( 35f ) ;
		trDarkGreen.addView( this.mradDarkGreen ) ;
		
		return trDarkGreen ;
	}
	
	private TableRow Create_Dark_Blue_Button ()
	{
		TableRow trDarkBlue = new TableRow ( this ) ;
		TableRow.LayoutParams lpRow = new TableRow.LayoutParams ( ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.MATCH_PARENT ) ;
		trDarkBlue.setLayoutParams ( lpRow ) ;
		
		this.mradDarkBlue = new RadioButton ( this ) ;
		this.mradDarkBlue.setLayoutParams ( new TableRow.LayoutParams ( ViewGroup.LayoutParams.WRAP_CONTENT , ViewGroup.LayoutParams.WRAP_CONTENT ) ) ;
		this.mradDarkBlue.setText ( AWLanguage.Get_Instance().Get_String ( R.string.txt_dark_blue ) ) ;
		// Must match the rgb triple in the dark blue branch of On_Click_OK.
		this.mradDarkBlue.setTextColor ( Color.rgb(32, 17, 170) ) ;
		this.mradDarkBlue.setTextSize ( 35f ) ;
		trDarkBlue.addView( this.mradDarkBlue ) ;
		
		return trDarkBlue ;
	}
	
	private TableRow Create_White_Button ()
	{
		TableRow trWhite = new TableRow ( this ) ;
		TableRow.LayoutParams lpRow = new TableRow.LayoutParams ( ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.MATCH_PARENT ) ;
		trWhite.setLayoutParams ( lpRow ) ;
		
		this.mradWhite = new RadioButton ( this ) ;
		this.mradWhite.setLayoutParams ( new TableRow.LayoutParams ( ViewGroup.LayoutParams.WRAP_CONTENT , ViewGroup.LayoutParams.WRAP_CONTENT ) ) ;
		this.mradWhite.setText ( AWLanguage.Get_Instance().Get_String ( R.string.txt_white ) ) ;
		// Must match the rgb triple in the white branch of On_Click_OK.
		this.mradWhite.setTextColor ( Color.rgb(255, 255, 255) ) ;
		this.mradWhite.setTextSize ( 35f ) ;
		trWhite.addView( this.mradWhite ) ;
		
		return trWhite ;
	}
	
	private RelativeLayout Create_Button ()
	{
		RelativeLayout rlBtnBar = new RelativeLayout ( this ) ;
		RelativeLayout.LayoutParams lpRow = new RelativeLayout.LayoutParams ( ViewGroup.LayoutParams.WRAP_CONTENT , ViewGroup.LayoutParams.WRAP_CONTENT ) ;
		lpRow.addRule ( RelativeLayout.CENTER_HORIZONTAL ) ;
		// Height and width are raw pixels, not density-independent units, so the 650 by 100 button
		// takes a different share of the screen on different densities.
		lpRow.height = 100 ;
		lpRow.width = 650 ;
		
		mbtnOK = new Button ( this ) ;
		mbtnOK.setLayoutParams( new TableRow.LayoutParams( TableRow.LayoutParams.MATCH_PARENT , TableRow.LayoutParams.MATCH_PARENT , 0.1f ) ) ;
		mbtnOK.setText ( AWLanguage.Get_Instance().Get_String ( R.string.txt_ok ) ) ;
		mbtnOK.setBackgroundResource( R.drawable.button ) ;
		// This replaces the weighted TableRow parameters set above, so only the centred,
		// fixed-size RelativeLayout parameters take effect.
		mbtnOK.setLayoutParams( lpRow ) ;
		
		rlBtnBar.addView( this.mbtnOK ) ;
		
		return rlBtnBar ;
	}
	
	private TableRow Create_Row ()
	{
		TableRow trGap = new TableRow ( this ) ;
		TableRow.LayoutParams lpRow = new TableRow.LayoutParams ( ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.MATCH_PARENT ) ;
		trGap.setLayoutParams ( lpRow ) ;
		
		// The TextView has no text; it only adds space between the colour options and the OK
		// button.
		TextView lblRow = new TextView ( this ) ;
		lblRow.setLayoutParams( new TableRow.LayoutParams( TableRow.LayoutParams.MATCH_PARENT , TableRow.LayoutParams.MATCH_PARENT , 0.5f ) ) ;
		trGap.addView( lblRow ) ;
			
		return trGap ;
	}
	
	/**
	 * Each radio button sits in its own table row rather than a shared group, so checking one
	 * never clears the others. The clicked button is checked here and the other three are cleared
	 * by hand.
	 */
	private void On_Click_Color_Radio ( View iView )
	{
		// Views are matched by reference, so a view that is none of the four changes nothing.
		if ( iView == this.mradDefault )
		{
			this.mradDefault.setChecked(true) ;
			this.mradDarkGreen.setChecked(false) ;
			this.mradDarkBlue.setChecked(false) ;
			this.mradWhite.setChecked(false) ;
		}
		
		if ( iView == this.mradDarkGreen )
		{
			this.mradDarkGreen.setChecked(true) ;
			this.mradDefault.setChecked(false) ;
			this.mradDarkBlue.setChecked(false) ;
			this.mradWhite.setChecked(false) ;
		}
		
		if ( iView == this.mradDarkBlue )
		{
			this.mradDarkBlue.setChecked(true) ;
			this.mradDefault.setChecked(false) ;
			this.mradDarkGreen.setChecked(false) ;
			this.mradWhite.setChecked(false) ;
		}
		
		if ( iView == this.mradWhite )
		{
			this.mradWhite.setChecked(true) ;
			this.mradDefault.setChecked(false) ;
			this.mradDarkBlue.setChecked(false) ;
			this.mradDarkGreen.setChecked(false) ;
		}
	}
	
	private void On_Click_OK ( View iView )
	{
		// The four checks are independent, but the radio handler leaves at most one option
		// checked, so at most one save happens. If no option was ever checked, Global.COLOR_OK
		// keeps its old value and nothing is written.
		if ( this.mradDefault.isChecked() )
		{
			Global.COLOR_OK = Global.DEFAULT_COLOR_OK ;
			// The colour is saved as a signed decimal int. For example, white, Color.rgb(255, 255,
			// 255), is 0xFFFFFFFF with full alpha and is written as "-1".
			HelpFunc.Save_Data_To_File ( this , SaveFilename.INPUTCOLOR , String.valueOf ( Global.COLOR_OK ) ) ;
		}
		
		if ( this.mradDarkGreen.isChecked() )
		{
			Global.COLOR_OK = Color.rgb(16, 101, 12) ;
			HelpFunc.Save_Data_To_File ( this , SaveFilename.INPUTCOLOR , String.valueOf ( Global.COLOR_OK ) ) ;
		}
		
		if ( this.mradDarkBlue.isChecked() )
		{
			Global.COLOR_OK = Color.rgb(32, 17, 170) ;
			HelpFunc.Save_Data_To_File ( this , SaveFilename.INPUTCOLOR , String.valueOf ( Global.COLOR_OK ) ) ;
		}
		
		if ( this.mradWhite.isChecked() )
		{
			Global.COLOR_OK = Color.rgb(255, 255, 255) ;
			HelpFunc.Save_Data_To_File ( this , SaveFilename.INPUTCOLOR , String.valueOf ( Global.COLOR_OK ) ) ;
		}
		
		// MainMenu is started even when nothing was saved, and this activity is not finished, so
		// it stays beneath MainMenu on the back stack.
		Intent NewIntent = new Intent ( this , MainMenu.class ) ;
		this.startActivity(NewIntent) ;
	}
	
	/**
	 * Field initialisers run when the activity is constructed, so both listeners exist before
	 * onCreate attaches them.
	 */
	private View.OnClickListener OnClickRadioButton = new View.OnClickListener()
	{ @Override public void onClick ( View iView ) { On_Click_Color_Radio ( iView ) ; } } ;
	
	private View.OnClickListener OnClickOkButton = new View.OnClickListener()
	{ @Override public void onClick ( View iView ) { On_Click_OK ( iView ) ; } } ;
}
