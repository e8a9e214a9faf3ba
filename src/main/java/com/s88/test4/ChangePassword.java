/*
 * Screen for changing the account password. onCreate sets the localized labels, masks the three
 * password fields and wires the OK and Clear buttons. OK builds a request from the session fields
 * in Global plus the three entries and sends it through MySocket. The reply handler then either
 * ends the session, opens ResponsePage, or does nothing. Clear only empties the fields.
 */
package com.s88.test4;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.PasswordTransformationMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class ChangePassword extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acp);

        setTitle(AWLanguage.Get_Instance().Get_String(R.string.txt_change_password));
        ((TextView)findViewById(R.id.lblOldPass)).setText(AWLanguage.Get_Instance().Get_String(R.string.txt_change_password_old_password));
        ((TextView)findViewById(R.id.lblNewPass)).setText(AWLanguage.Get_Instance().Get_String(R.string.txt_change_password_new_password));
        ((TextView)findViewById(R.id.lblNewPass2)).setText(AWLanguage.Get_Instance().Get_String(R.string.txt_change_password_new_password2));
        ((EditText)findViewById(R.id.txtOldPass)).setTransformationMethod(PasswordTransformationMethod.getInstance());
        ((EditText)findViewById(R.id.txtNewPass)).setTransformationMethod(PasswordTransformationMethod.getInstance());
        ((EditText)findViewById(R.id.txtNewPass2)).setTransformationMethod(PasswordTransformationMethod.getInstance());
        ((Button) findViewById(R.id.btnOK)).setText(AWLanguage.Get_Instance().Get_String(R.string.txt_ok));
        ((Button) findViewById(R.id.btnClear)).setText(AWLanguage.Get_Instance().Get_String(R.string.txt_clear));

        ((Button) findViewById(R.id.btnOK)).setOnClickListener(this.OnClickOKButton);
        ((Button) findViewById(R.id.btnClear)).setOnClickListener(this.OnClickClearButton);

        // When an action bar exists, the home arrow is enabled and given 25 dp of left padding;
        // the padding is skipped if the home view is not found.
        ActionBar actionBar = this.getActionBar();
        if (actionBar != null) {
            this.getActionBar().setDisplayHomeAsUpEnabled(true);

            View view = this.findViewById(android.R.id.home);
            int pdLeft = Common.getDPInt(this, 25);
            int pdTop = 0;
            int pdRight = 0;
            int pdBottom = 0;
            if (view != null) view.setPadding(pdLeft, pdTop, pdRight, pdBottom);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.ad, menu);
        return true;
    }
    /**
     * The home arrow behaves like the back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Button listeners are held as fields and only forward to the public handlers below.
     */
    private View.OnClickListener OnClickOKButton = new View.OnClickListener() {
        @Override
        public void onClick(View iView) {
            On_Click_Btn_OK(iView);
        }
    };
    private View.OnClickListener OnClickClearButton = new View.OnClickListener() {
        @Override
        public void onClick(View iView) {
            On_Click_Btn_Clear(iView);
        }
    };
    /**
     * Nothing is checked locally: empty entries, or two new entries that differ, are sent as
     * typed.
     */
    public void On_Click_Btn_OK(View iView) {
        Global.Get_Instance();
        String oldpass = ((EditText) findViewById(R.id.txtOldPass)).getText().toString();
        String newpass = ((EditText) findViewById(R.id.txtNewPass)).getText().toString();
        String newpass2 = ((EditText) findViewById(R.id.txtNewPass2)).getText().toString();

        int uselang = AWLanguage.Get_Instance().Get_Language_Type().getValue();
        // The query starts with the language value and Global's splitter. It then carries the
        // login fields, a fixed p4 value, the old password and both new entries, with the security
        // code last.
        String action = "lang=" + uselang + Global.Get_Instance().splitter
                + "&p1=" + Global.Get_Instance().mUsername
                + "&p2=" + Global.Get_Instance().mPassword
                + "&p3=" + Global.Get_Instance().mBtAddress
                + "&p4=7277"
                + "&p5=" + oldpass
                + "&p6=" + newpass
                + "&p7=" + newpass2
                + "&p0=" + Global.Get_Instance().secucode;
        // Created with no looper argument, so the reply is handled on the looper of the thread
        // that ran the click; a null result from validation stops handling.
        Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message iMessage) {
                String result = MySocket.Validate_Communication_Result(ChangePassword.this,iMessage);
                if (result == null) return;

                // Element 0 is the status; only "quit" and "ok" are acted on, and any other status
                // leaves the screen unchanged.
                String response[] = Global.Get_Instance().helperfunctions.splitResponse(result,10023);
                if (response[0].equals("quit"))
                {
                    Global mGlobal = Global.Get_Instance();
                    // On "quit" the stored credentials are overwritten with "??" before
                    // quitCompletely runs and this screen finishes.
                    mGlobal.mPassword = "??";
                    mGlobal.mUsername = "??";
                    mGlobal.mBtAddress = "??";
                    mGlobal.secucode = "??";
                    mGlobal.quitCompletely(ChangePassword.this);
                    finish();
                    return;
                }
                if (response[0].equals("ok"))
                {
                    // On "ok" the third element is shown by ResponsePage as a DRAW result, and
                    // this screen stays open underneath.
                    Intent iIntent = new Intent(ChangePassword.this, ResponsePage.class);
                    Bundle bundle = new Bundle();
                    bundle.putString(ResponsePage.INPUT_PARAMS.RESULT_TYPE.toString(), ResponsePage.RESULT_TYPE.DRAW.toString());
                    bundle.putString(ResponsePage.INPUT_PARAMS.RESULT_STRING.toString(), response[2]);
                    iIntent.putExtras(bundle);
                    startActivity(iIntent);
                }
            }
        };

        MySocket.Get_Instance().Start_Communication_With_Handler(this, mHandler, Global.Get_Instance().mPortNo, ServerParam.MULTI_PHP, action, false);
    }

    public void On_Click_Btn_Clear(View iView) {
        ((EditText)findViewById(R.id.txtOldPass)).setText("");
        ((EditText)findViewById(R.id.txtNewPass)).setText("");
        ((EditText)findViewById(R.id.txtNewPass2)).setText("");
    }
}
