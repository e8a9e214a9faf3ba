/*
 * Start screen of the app: onCreate restores saved settings into the Global and AWLanguage
 * singletons, prefills the form and builds the language spinner, and the login button sends the
 * form to the server through MySocket. A Handler on the main thread takes the reply. On "ok" it
 * fills Global with the credentials and the list of games, saves user name, secu code and language
 * for the next start, and replaces itself with MainMenu. Choosing a language only changes
 * AWLanguage and relabels the screen; the choice is saved only after a successful sign-in.
 */
package com.s88.test4;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Start screen. Restores what earlier starts and other screens saved, signs in with user name,
 * password, secu code and language, fills the signed-in state in Global and opens MainMenu.
 */
public class Login extends Activity {
    /**
     * Spinner rows, in the order of their LANGUAGE_TYPE values 0, 1 and 3.
     */
    private static final AWLanguage.LANGUAGE_TYPE[] LANGUAGES = {
            AWLanguage.LANGUAGE_TYPE.ENGLISH, AWLanguage.LANGUAGE_TYPE.CHINESE, AWLanguage.LANGUAGE_TYPE.OTHER2};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.al);

        Global global = Global.Get_Instance();
        // A saved backup server replaces slot 0 only when non-empty, while a saved secu code is
        // taken even when it is empty.
        String aStr = HelpFunc.Read_Data_From_File(this, SaveFilename.BACKUPSERVER_1);
        if (aStr != null && aStr.length() > 0) {
            global.mBackupServer[0] = aStr;
        }
        aStr = HelpFunc.Read_Data_From_File(this, SaveFilename.SECU);
        if (aStr != null) {
            global.mSecu = aStr;
        }
        try {
            // Integer.parseInt throws on a missing file's null, and the four reads share one try:
            // if PRINT3 is missing, mPrintFont2 is already set but fonts 3 to 5 keep their
            // defaults.
            global.mPrintFont2 = Integer.parseInt(HelpFunc.Read_Data_From_File(this, SaveFilename.PRINT2));
            global.mPrintFont3 = Integer.parseInt(HelpFunc.Read_Data_From_File(this, SaveFilename.PRINT3));
            global.mPrintFont4 = Integer.parseInt(HelpFunc.Read_Data_From_File(this, SaveFilename.PRINT4));
            global.mPrintFont5 = Integer.parseInt(HelpFunc.Read_Data_From_File(this, SaveFilename.PRINT5));
        } catch (Exception e) {
            // Nothing saved yet: the defaults in Global stay.
        }
        // Comparing from the literal keeps a missing flag file (null) from throwing; the local
        // printer address is used only when the flag is exactly "1".
        if ("1".equals(HelpFunc.Read_Data_From_File(this, SaveFilename.BLUETOOTHADDRESS_USE_LOCAL))) {
            global.mPrinterCode = HelpFunc.Read_Data_From_File(this, SaveFilename.BLUETOOTHADDRESS_LOCAL);
        }

        aStr = HelpFunc.Read_Data_From_File(this, SaveFilename.USERNAME);
        ((EditText) findViewById(R.id.txtUsername)).setText(aStr == null ? "" : aStr);
        aStr = HelpFunc.Read_Data_From_File(this, SaveFilename.SECUCODE);
        ((EditText) findViewById(R.id.txtSecuCode)).setText(aStr == null ? "" : aStr);
        try {
            AWLanguage.Get_Instance().Set_Language_Type(AWLanguage.LANGUAGE_TYPE.Get_Type(
                    Integer.parseInt(HelpFunc.Read_Data_From_File(this, SaveFilename.LANGUAGE))));
        } catch (Exception e) {
            // No saved language: English stays.
        }

        // The three names must stay in the order of LANGUAGES, since the spinner position indexes
        // that array; the third row, labelled with txt_siamese, selects OTHER2.
        String[] names = new String[LANGUAGES.length];
        names[0] = AWLanguage.Get_Instance().Get_String(R.string.txt_english);
        names[1] = AWLanguage.Get_Instance().Get_String(R.string.txt_chinese);
        names[2] = AWLanguage.Get_Instance().Get_String(R.string.txt_siamese);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner spinner = (Spinner) findViewById(R.id.spinnerLanguage);
        spinner.setAdapter(adapter);
        // Selects the row of the restored language; if none matches, the spinner keeps its default
        // row.
        for (int i = 0; i < LANGUAGES.length; i++) {
            if (LANGUAGES[i] == AWLanguage.Get_Instance().Get_Language_Type()) {
                spinner.setSelection(i);
            }
        }
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Applies the language at once but does not save it; only a successful sign-in
                // saves it.
                AWLanguage.Get_Instance().Set_Language_Type(LANGUAGES[position]);
                Set_Labels();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        ((Button) findViewById(R.id.btnLogin)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View iView) {
                On_Click_Btn_Login(iView);
            }
        });
        // Runs after the saved language is restored, so the first labels are already in that
        // language.
        Set_Labels();
    }

    /**
     * Rereads every label from AWLanguage in its current language; called on create and on each
     * spinner choice.
     */
    private void Set_Labels() {
        AWLanguage lang = AWLanguage.Get_Instance();
        setTitle(lang.Get_String(R.string.txt_login));
        ((TextView) findViewById(R.id.lblUsername)).setText(lang.Get_String(R.string.txt_username));
        ((TextView) findViewById(R.id.lblPassword)).setText(lang.Get_String(R.string.txt_password));
        ((TextView) findViewById(R.id.lblSecuCode)).setText(lang.Get_String(R.string.txt_activationcode));
        ((TextView) findViewById(R.id.lblLanguage)).setText(lang.Get_String(R.string.txt_language));
        ((Button) findViewById(R.id.btnLogin)).setText(lang.Get_String(R.string.txt_login));
    }

    public void On_Click_Btn_Login(View iView) {
        // The user name and secu code are trimmed but the password is not, so its spaces are sent
        // as typed; an empty secu code is allowed.
        final String username = ((EditText) findViewById(R.id.txtUsername)).getText().toString().trim();
        final String password = ((EditText) findViewById(R.id.txtPassword)).getText().toString();
        final String secucode = ((EditText) findViewById(R.id.txtSecuCode)).getText().toString().trim();
        if (username.length() == 0 || password.length() == 0) {
            HelpFunc.Alert_Box(this, AWLanguage.Get_Instance().Get_String(R.string.title_error),
                    AWLanguage.Get_Instance().Get_String(R.string.err_invalid_login_info));
            return;
        }
        final Global global = Global.Get_Instance();
        // Refreshed on each attempt, since it is sent as p3 and kept in Global.
        global.mBtAddress = HelpFunc.Get_BluetoothCode(this, false);
        final int aLang = AWLanguage.Get_Instance().Get_Language_Type().getValue();
        // With user agent1, password pass1, code 8888 and English (0) this gives
        // lang=0&splitter=\0&p1=agent1&p2=pass1&p3=<address>&p0=8888, the splitter being a NUL
        // character.
        String aParams = "lang=" + aLang + "&splitter=\0&"
                + "p1=" + username + "&p2=" + password + "&p3=" + global.mBtAddress + "&p0=" + secucode;

        // Created on the main thread, so handleMessage runs there and may touch the views and
        // start activities.
        Handler aHandler = new Handler() {
            @Override
            public void handleMessage(Message iMessage) {
                String aResult = MySocket.Validate_Communication_Result(Login.this, iMessage);
                // A null result from the validation ends handling here, with no further action in
                // this method.
                if (aResult == null) {
                    return;
                }
                String[] arrResult = global.helperfunctions.splitResponse(aResult, 10023);
                // Only "error" and "ok" are acted on; any other status leaves the screen as it is.
                if (arrResult[0].equals("error")) {
                    HelpFunc.Alert_Box(Login.this, AWLanguage.Get_Instance().Get_String(R.string.err_login), arrResult[1]);
                } else if (arrResult[0].equals("ok")) {
                    // The own credentials go into both the current and the level-1 slots, and
                    // selectedLogin is reset to 0 with the own name.
                    global.mUsername = username;
                    global.mPassword = password;
                    global.secucode = secucode;
                    global.Level1Username = username;
                    global.Level1Password = password;
                    global.selectedLogin = 0;
                    global.selectedLoginName = username;

                    // One record a game, its fields: id, name, alias, member game id, time, colour.
                    String[] records = global.helperfunctions.splitStringBySplitter(arrResult[1], global.recordSplitter, 10023);
                    // The array is rebuilt on each sign-in, one Game for each record; the fifth
                    // field must parse as an int.
                    global.gamesAvailable = new Global.Game[records.length];
                    for (int i = 0; i < records.length; i++) {
                        String[] f = global.helperfunctions.splitStringBySplitter(records[i], global.billSplitter, 10023);
                        global.gamesAvailable[i] = new Global.Game(f[0], f[1], f[2], f[3], Integer.parseInt(f[4]), f[5]);
                    }

                    // Saved only after an "ok", so the next start prefills the last successful
                    // user name and code; the password is not saved.
                    HelpFunc.Save_Data_To_File(Login.this, SaveFilename.USERNAME, username);
                    HelpFunc.Save_Data_To_File(Login.this, SaveFilename.SECUCODE, secucode);
                    HelpFunc.Save_Data_To_File(Login.this, SaveFilename.LANGUAGE, "" + aLang);

                    startActivity(new Intent(Login.this, MainMenu.class));
                    // finish removes Login from the back stack, so leaving MainMenu does not
                    // return to this form.
                    finish();
                }
            }
        };
        // The reply comes back as a Message to aHandler; nothing after this call waits for it.
        MySocket.Get_Instance().Start_Communication_With_Handler(this, aHandler,
                global.mPortNo, ServerParam.LOGIN_PHP, aParams, false);
    }
}
