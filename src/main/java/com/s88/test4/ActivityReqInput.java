/*
 * Shows one text field whose title and input type come from the launching Intent's extras, and
 * hands the typed text back to the caller. The caller starts it for a result, passing TITLE and
 * INPUT_TYPE under the enum constant names as keys. OK returns RESULT_OK with the text under the
 * TEXT key, and Cancel returns RESULT_CANCELED with no data. Button captions come from AWLanguage.
 */
package com.s88.test4;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class ActivityReqInput extends Activity {

   public  enum INPUT_PARAMS { TITLE , INPUT_TYPE }
   public  enum OUTPUT_PARAMS { TEXT }

   @Override
   public  void onCreate( Bundle inSavedInstanceState)
   {
      super.onCreate( inSavedInstanceState);
      setContentView( R.layout.activity_req_input);
      final AWLanguage lg=AWLanguage.Get_Instance();

      // Setting title
      Intent theIntent= getIntent();
      Bundle extras= theIntent.getExtras();
      // The launching Intent must carry extras, because getString is called on them directly.
      String strText= extras.getString( INPUT_PARAMS.TITLE.toString());
      // Bundle.getInt yields 0 when INPUT_TYPE is absent, which leaves the field with input type
      // 0.
      int iInputType= extras.getInt( INPUT_PARAMS.INPUT_TYPE.toString());
      if (strText!= null) { setTitle(strText); };
      EditText txtInput= (EditText) findViewById( R.id.txtInput);
      txtInput.setInputType( iInputType);
      txtInput.requestFocus();
      Button btnOK= (Button) findViewById( R.id.btnOK);
      btnOK.setText( lg.Get_String( R.string.txt_ok));
      // The same variable is reused here to caption the Cancel button.
      btnOK= (Button) findViewById( R.id.btnCancel);
      btnOK.setText( lg.Get_String( R.string.txt_cancel));
   }

   @Override
   public boolean onCreateOptionsMenu( Menu menu)
   {
      // Inflate the menu; this adds items to the action bar if it is present.
      getMenuInflater().inflate( R.menu.activity_req_input, menu);
      return true;
   }

   /**
    * Takes a View so it can act as a click handler, and reads the field only at click time.
    */
   public void On_Click_Btn_OK( View inView)
   {
      Intent theIntent= new Intent();
      EditText txtInput= (EditText) findViewById( R.id.txtInput);
      String strText= txtInput.getText().toString();
      theIntent.putExtra( OUTPUT_PARAMS.TEXT.toString(), strText);
      setResult( RESULT_OK, theIntent);
      finish();
   }

   public void On_Click_Btn_Cancel( View inView)
   {
      // No data Intent is returned on cancel, so the caller gets only the result code.
      setResult( RESULT_CANCELED, null);
      finish();
   }
}
