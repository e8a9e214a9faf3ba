/*
 * Shows a server reply about a ticket in a read-only text field, turning embedded server codes
 * into localized words and colored or struck-through spans, and offers follow-up actions on it.
 * onCreate reads the result type and raw text from the launching intent, then Process_Result runs
 * Transform_Data, which also pulls values out of marker pairs into fields and the Global
 * singleton, and Build_Display_String, which styles each line. SMS, share and print read the shown
 * text back through Extract_Sms_Detail, which splits off a phone number. Rebuy passes the reprint
 * text to Betting, and delete checks the password, posts a request and redraws the page from the
 * reply. Transform_Data sets mServerSentSms and Process_Result reads and then clears it, so the
 * two must run in that order.
 */
package com.s88.test4;

import android.Manifest;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.telephony.SmsManager;
import android.text.InputType;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class ResponsePage extends Activity {
    /**
     * Line separator used for splitting and chunking; the character loops compare only its first
     * char.
     */
    private static String NEW_LINE = "\n";
    /**
     * Inserted after the red color code wherever a cancel code appears, so the word is drawn in
     * red.
     */
    private static String CANCELLED_STR = "CANCELLED";

    /**
     * Request code for the contact picker; onActivityResult matches the incoming code against
     * GET_CONTACT.getValue(), which is 1.
     */
    private static enum REQUEST_CODE {
        GET_CONTACT(1);

        private final int mCode;

        REQUEST_CODE(int iCode) {
            mCode = iCode;
        }

        public int getValue() {
            return mCode;
        }
    }

    ;

    /**
     * Keys of the launching intent's extras; each key is the constant's name from toString(), so
     * callers must put strings under exactly these names.
     */
    public static enum INPUT_PARAMS {
        RESULT_TYPE, RESULT_STRING, INPUT_STRING, GTNO, SERVER_SMS, AMOUNT
    }

    ;

    /**
     * Keys for the result intent; On_Menu_Edit_Long_Term returns IS_LONG_TERM_REBUY set to true.
     */
    public static enum OUPUT_PARAMS {
        REBUY_STRING_ARRAY_LIST, IS_LONG_TERM_REBUY
    }

    ;

    /**
     * Matched by name against the RESULT_TYPE extra. onCreate renders BUY with an SMS offer and
     * the next six types without one; any other value, or no match, shows the contact-admin error.
     */
    public static enum RESULT_TYPE {
        UNKNOWN, BUY, LASTBILL, REPRINT, SETTLEMENT, DRAW, BUY_LONG_TERM, EXISTING_LONG_TERM, LIMITED_NUMBER, MANUAL,
        PACKAGE
    }

    ;

    /**
     * Style of one text run; a null mColor means no color was chosen, and
     * Create_String_With_Color_And_Style then treats the run as black on white.
     */
    public class ColorAndStyle {
        public Integer mColor;
        public boolean mStrikeThrough;

        public ColorAndStyle() {
            Clear();
        }

        public void Clear() {
            mColor = null;
            mStrikeThrough = false;
        }

        /**
         * Copies the Integer reference and the strike flag into this object, so both objects then
         * hold the same color value but keep separate flags.
         */
        public void Copy(ColorAndStyle iObject) {
            mColor = iObject.mColor;
            mStrikeThrough = iObject.mStrikeThrough;
        }
    }

    ;

    /**
     * A code found in a line: its position, its text and the style it stands for. mIdx starts at
     * Integer.MAX_VALUE so that any real index found is smaller and wins the comparison in
     * Get_First_Color_Or_Style_Code.
     */
    public class ColorStyleCode {
        int mIdx = Integer.MAX_VALUE;
        String mCode = "";
        ColorAndStyle mColorStyle = new ColorAndStyle();

        /**
         * Copies field by field into this object's own mColorStyle rather than sharing the
         * source's, so prevCode and curCode in Build_Display_String stay independent objects.
         */
        public void Copy(ColorStyleCode iObject) {
            mIdx = iObject.mIdx;
            mCode = iObject.mCode;
            mColorStyle.Copy(iObject.mColorStyle);
        }
    }

    ;

    /**
     * ARGB values. Black, blue and red are drawn as text colors; every other color is drawn as a
     * background behind black text.
     */
    private static int TEXT_COLOR_BLACK = 0xFF000000;
    private static int TEXT_COLOR_BLUE = 0xFF0000FF;
    private static int TEXT_COLOR_RED = 0xFFFF0000;
    private static int DEFAULT_BK_COLOR = 0xFFFFFFFF;
    private static int DRAW_MAX_CHARACTER_PER_LINE = 25;

    /**
     * Result of Extract_Sms_Detail: the body with the number line removed, and a number that is
     * left empty unless it has 9 to 12 digits.
     */
    private class SmsDetail {
        public String mTelNo;
        public String mText;

        public SmsDetail() {
            mTelNo = "";
            mText = "";
        }
    }

    ;

    /**
     * Set from the launching extras by onCreate and used to choose the menu items and the
     * draw-only text handling.
     */
    private RESULT_TYPE mResultType;
    /**
     * Raw reply text as received; onCreateOptionsMenu searches it for the cancel and total codes.
     */
    private String mString = null;
    /**
     * Kept so Handle_Delete_Ticket_Message can hide the delete item after a reply.
     */
    private Menu mMenu;
    /**
     * Background color carried from one styled run to the next, across lines, until an uncolored
     * run resets it to white.
     */
    private int mCurrentBkColor;
    /**
     * Ticket number; delete refuses to run while it is empty. Transform_Data and a delete reply
     * can overwrite it.
     */
    public String mGtno;
    /**
     * Source text for rebuy; rebuy refuses to run while it is empty.
     */
    public String mReprintText;
    /**
     * Set by Transform_Data when the reply says the server already sent the SMS, so Process_Result
     * skips offering one.
     */
    private boolean mServerSentSms;

    /**
     * The defaults matter: the checks for empty strings in delete and rebuy rely on these empty
     * strings until real values arrive.
     */
    public ResponsePage() {
        mResultType = RESULT_TYPE.UNKNOWN;
        mGtno = "";
        mReprintText = "";
        mServerSentSms = false;
        mCurrentBkColor = DEFAULT_BK_COLOR;
    }

    /**
     * Reads the extras, renders the reply and, for a BUY, may print it at once, which also closes
     * the page.
     */
    public void onCreate(Bundle iSavedInstanceState) {
        super.onCreate(iSavedInstanceState);

        setContentView(R.layout.ar);
        AWLanguage lang = AWLanguage.Get_Instance();

        setTitle(lang.Get_String(R.string.title_activity_result));

        // The launching intent must carry extras; the bundle is used without a null check.
        Bundle bundle = this.getIntent().getExtras();
        mResultType = Get_Result_Type(bundle);
        mString = bundle.getString(INPUT_PARAMS.RESULT_STRING.toString());

        // These replace the constructor's empty defaults with whatever the extras hold, so callers
        // should supply both keys.
        mReprintText = bundle.getString(INPUT_PARAMS.INPUT_STRING.toString());
        mGtno = bundle.getString(INPUT_PARAMS.GTNO.toString());

        System.out.println("adm:inputtext:" + mReprintText);
        System.out.println("adm:gtno:" + mGtno);

        // show the invoice number and amount in the title
        if (this.mGtno != null && bundle.getString(INPUT_PARAMS.AMOUNT.toString()) != null) {
            // For example, GTNO "123" and AMOUNT "50" give the title "Inv:123,$50".
            this.setTitle("Inv:" + this.mGtno + ",$"
                    + bundle.getString(INPUT_PARAMS.AMOUNT.toString()));
        }

        // disable edittext, make it readonly but still can scroll and copied
        EditText edit = (EditText) findViewById(R.id.txtMultiline);
        edit.setKeyListener(null);

        // Only BUY passes false, which lets Process_Result offer to SMS the ticket to a number
        // found in the text.
        if (mResultType == RESULT_TYPE.BUY) {
            Process_Result(mString, false);
            String TmpStr = HelpFunc.Read_Data_From_File(this,
                    SaveFilename.AUTOPRINTBUY);
            // Auto-print runs only when the saved setting is exactly "1". On_Menu_Print finishes
            // this activity, so with auto-print the page closes right after the SMS prompt is
            // raised.
            if (TmpStr != null && (TmpStr.equals("1"))) {
                On_Menu_Print();
            }
        } else if (mResultType == RESULT_TYPE.LASTBILL) {
            Process_Result(mString, true);
        } else if (mResultType == RESULT_TYPE.REPRINT) {
            Process_Result(mString, true);
        } else if (mResultType == RESULT_TYPE.SETTLEMENT) {
            Process_Result(mString, true);
        } else if (mResultType == RESULT_TYPE.DRAW) {
            Process_Result(mString, true);
        } else if (mResultType == RESULT_TYPE.BUY_LONG_TERM) {
            Process_Result(mString, true);
        } else if (mResultType == RESULT_TYPE.EXISTING_LONG_TERM) {
            Process_Result(mString, true);
        } else if (mResultType == RESULT_TYPE.LIMITED_NUMBER) {
            Process_Result(mString, true);
        } else {
            // Also reached when Get_Result_Type returned null because the extra was missing or
            // unknown.
            Show_Error(null);
        }

        // Enables the Up arrow, which onOptionsItemSelected handles as Back, and pads the home
        // icon by 25 dp.
        ActionBar iActionBar = getActionBar();
        if (iActionBar != null) {
            iActionBar.setDisplayHomeAsUpEnabled(true);

            View homeIcon = findViewById(android.R.id.home);
            if (homeIcon != null) homeIcon.setPadding(Common.getDPInt(this, 25), 0, 0, 0);
        }
    }

    /**
     * Each branch gives the items it uses their localized titles and makes them visible. Print
     * appears only when a printer code is set, and that code can itself come from an earlier reply
     * through Transform_Data. The menu is saved so a later delete reply can hide the delete item.
     */
    public boolean onCreateOptionsMenu(Menu iMenu) {
        getMenuInflater().inflate(R.menu.ar, iMenu);

        AWLanguage lang = AWLanguage.Get_Instance();
        if (mResultType == RESULT_TYPE.BUY) {
            iMenu.findItem(R.id.mnuRSM).setTitle(
                    lang.Get_String(R.string.menu_result_sms_manual));
            iMenu.findItem(R.id.mnuRSM).setVisible(true);
            iMenu.findItem(R.id.mnuRSC).setTitle(
                    lang.Get_String(R.string.menu_result_sms_contact));
            iMenu.findItem(R.id.mnuRSC).setVisible(true);
            if (Global.Get_Instance().mPrinterCode != null && (!Global.Get_Instance().mPrinterCode.equals(""))) {
                iMenu.findItem(R.id.mnuRP).setTitle(
                        lang.Get_String(R.string.menu_result_print));
                iMenu.findItem(R.id.mnuRP).setVisible(true);
            }
            // For BUY, delete is offered only when the raw reply has no cancel code, so a ticket
            // already shown as cancelled cannot be deleted again from here.
            if (mString.indexOf(ServerParam.CANCEL_CODE) == -1) {
                iMenu.findItem(R.id.mnuRD).setTitle(
                        lang.Get_String(R.string.menu_result_delete));
                iMenu.findItem(R.id.mnuRD).setVisible(true);
            }
            iMenu.findItem(R.id.mnuRS).setTitle(
                    lang.Get_String(R.string.menu_result_share));
            iMenu.findItem(R.id.mnuRS).setVisible(true);
            iMenu.findItem(R.id.mnuRRB).setTitle(
                    lang.Get_String(R.string.menu_result_rebuy));
            iMenu.findItem(R.id.mnuRRB).setVisible(true);
        } else if (mResultType == RESULT_TYPE.LASTBILL) {
            iMenu.findItem(R.id.mnuRSM).setTitle(
                    lang.Get_String(R.string.menu_result_sms_manual));
            iMenu.findItem(R.id.mnuRSM).setVisible(true);
            iMenu.findItem(R.id.mnuRSC).setTitle(
                    lang.Get_String(R.string.menu_result_sms_contact));
            iMenu.findItem(R.id.mnuRSC).setVisible(true);

            if (Global.Get_Instance().mPrinterCode != null && (!Global.Get_Instance().mPrinterCode.equals(""))) {
                iMenu.findItem(R.id.mnuRP).setTitle(
                        lang.Get_String(R.string.menu_result_print));
                iMenu.findItem(R.id.mnuRP).setVisible(true);
            }

            iMenu.findItem(R.id.mnuRD).setTitle(
                    lang.Get_String(R.string.menu_result_delete));
            iMenu.findItem(R.id.mnuRD).setVisible(true);
            iMenu.findItem(R.id.mnuRRB).setTitle(
                    lang.Get_String(R.string.menu_result_rebuy));
            iMenu.findItem(R.id.mnuRRB).setVisible(true);
            iMenu.findItem(R.id.mnuRS).setTitle(
                    lang.Get_String(R.string.menu_result_share));
            iMenu.findItem(R.id.mnuRS).setVisible(true);
        } else if (mResultType == RESULT_TYPE.REPRINT) {
            iMenu.findItem(R.id.mnuRSM).setTitle(
                    lang.Get_String(R.string.menu_result_sms_manual));
            iMenu.findItem(R.id.mnuRSM).setVisible(true);
            iMenu.findItem(R.id.mnuRSC).setTitle(
                    lang.Get_String(R.string.menu_result_sms_contact));

            if (Global.Get_Instance().mPrinterCode != null && (!Global.Get_Instance().mPrinterCode.equals(""))) {
                iMenu.findItem(R.id.mnuRP).setTitle(
                        lang.Get_String(R.string.menu_result_print));
                iMenu.findItem(R.id.mnuRP).setVisible(true);
            }

            iMenu.findItem(R.id.mnuRSC).setVisible(true);
            iMenu.findItem(R.id.mnuRD).setTitle(
                    lang.Get_String(R.string.menu_result_delete));
            iMenu.findItem(R.id.mnuRD).setVisible(true);
            iMenu.findItem(R.id.mnuRRB).setTitle(
                    lang.Get_String(R.string.menu_result_rebuy));
            iMenu.findItem(R.id.mnuRRB).setVisible(true);
            iMenu.findItem(R.id.mnuRS).setTitle(
                    lang.Get_String(R.string.menu_result_share));
            iMenu.findItem(R.id.mnuRS).setVisible(true);
        } else if (mResultType == RESULT_TYPE.SETTLEMENT) {
            iMenu.findItem(R.id.mnuRSM).setTitle(
                    lang.Get_String(R.string.menu_result_sms_manual));
            iMenu.findItem(R.id.mnuRSM).setVisible(true);
            iMenu.findItem(R.id.mnuRSC).setTitle(
                    lang.Get_String(R.string.menu_result_sms_contact));
            iMenu.findItem(R.id.mnuRSC).setVisible(true);

            if (Global.Get_Instance().mPrinterCode != null && (!Global.Get_Instance().mPrinterCode.equals(""))) {
                iMenu.findItem(R.id.mnuRP).setTitle(
                        lang.Get_String(R.string.menu_result_print));
                iMenu.findItem(R.id.mnuRP).setVisible(true);
            }

            iMenu.findItem(R.id.mnuRS).setTitle(
                    lang.Get_String(R.string.menu_result_share));
            iMenu.findItem(R.id.mnuRS).setVisible(true);
        } else if (mResultType == RESULT_TYPE.DRAW) {
            iMenu.findItem(R.id.mnuRSM).setTitle(
                    lang.Get_String(R.string.menu_result_sms_manual));
            iMenu.findItem(R.id.mnuRSM).setVisible(true);
            iMenu.findItem(R.id.mnuRSC).setTitle(
                    lang.Get_String(R.string.menu_result_sms_contact));
            iMenu.findItem(R.id.mnuRSC).setVisible(true);

            if (Global.Get_Instance().mPrinterCode != null && (!Global.Get_Instance().mPrinterCode.equals(""))) {
                iMenu.findItem(R.id.mnuRP).setTitle(
                        lang.Get_String(R.string.menu_result_print));
                iMenu.findItem(R.id.mnuRP).setVisible(true);
            }

            iMenu.findItem(R.id.mnuRS).setTitle(
                    lang.Get_String(R.string.menu_result_share));
            iMenu.findItem(R.id.mnuRS).setVisible(true);
        } else if (mResultType == RESULT_TYPE.BUY_LONG_TERM) {
            iMenu.findItem(R.id.mnuRSM).setTitle(
                    lang.Get_String(R.string.menu_result_sms_manual));
            iMenu.findItem(R.id.mnuRSM).setVisible(true);
            iMenu.findItem(R.id.mnuRSC).setTitle(
                    lang.Get_String(R.string.menu_result_sms_contact));
            iMenu.findItem(R.id.mnuRSC).setVisible(true);

            if (Global.Get_Instance().mPrinterCode != null && (!Global.Get_Instance().mPrinterCode.equals(""))) {
                iMenu.findItem(R.id.mnuRP).setTitle(
                        lang.Get_String(R.string.menu_result_print));
                iMenu.findItem(R.id.mnuRP).setVisible(true);
            }
        } else if (mResultType == RESULT_TYPE.EXISTING_LONG_TERM) {
            // The long-term edit item is always made visible, but it gets its localized title only
            // when both the total and net-total codes are in the reply.
            if (mString.indexOf(ServerParam.BUY_CONFIRM_TOTAL_CODE) != -1 &&
                    mString.indexOf(ServerParam.BUY_CONFIRM_NETTOTAL_CODE) != -1) {
                iMenu.findItem(R.id.mnuRELT).setTitle(
                        lang.Get_String(R.string.menu_result_edit_long_term));
            }
            iMenu.findItem(R.id.mnuRELT).setVisible(true);

            iMenu.findItem(R.id.mnuRSM).setTitle(
                    lang.Get_String(R.string.menu_result_sms_manual));
            iMenu.findItem(R.id.mnuRSM).setVisible(true);
            iMenu.findItem(R.id.mnuRSC).setTitle(
                    lang.Get_String(R.string.menu_result_sms_contact));
            iMenu.findItem(R.id.mnuRSC).setVisible(true);
            if (Global.Get_Instance().mPrinterCode != null && (!Global.Get_Instance().mPrinterCode.equals(""))) {
                iMenu.findItem(R.id.mnuRP).setTitle(
                        lang.Get_String(R.string.menu_result_print));
                iMenu.findItem(R.id.mnuRP).setVisible(true);
            }
        }

        // Needed later by Handle_Delete_Ticket_Message.
        mMenu = iMenu;
        return true;
    }

    /**
     * Handles the contact chosen in On_Menu_Sms_Contact: it reads the phone number from the picked
     * row and asks before sending the body of the shown text to it.
     */
    protected void onActivityResult(int iRequestCode, int iResultCode,
                                    Intent iData) {
        if (iRequestCode == REQUEST_CODE.GET_CONTACT.getValue()) {
            int PERMISSION_REQUEST_CODE = 1;
            try {
                // Runtime permissions apply from API 23. The request is fired without waiting for
                // the answer, so the send below can still fail and land in Sent_Sms's error toast.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (checkSelfPermission(Manifest.permission.SEND_SMS) == PackageManager.PERMISSION_DENIED) {
                        Log.d("permission", "MYSMS: permission denied to SEND_SMS - requesting it");
                        String[] permissions = {Manifest.permission.SEND_SMS};
                        requestPermissions(permissions, PERMISSION_REQUEST_CODE);
                    }
                }
            } catch (Exception ex) {
            }

            EditText edit = (EditText) findViewById(R.id.txtMultiline);
            // The body is taken again from the text now on screen; the picked contact's number is
            // used in place of any number found in the text.
            SmsDetail smsDetail = Extract_Sms_Detail(edit.getText().toString());
            if (iResultCode == RESULT_OK) {
                Uri contactData = iData.getData();
                if (contactData != null) {
                    Cursor c = null;
                    try {
                        c = getContentResolver().query(
                                contactData,
                                new String[]{
                                        ContactsContract.CommonDataKinds.Phone.NUMBER,
                                        ContactsContract.CommonDataKinds.Phone.TYPE},
                                null, null, null);
                        // Only the first row is used, and column 0 is NUMBER, per the projection
                        // above.
                        if (c != null && c.moveToFirst()) {
                            String number = c.getString(0);
                            Initiate_Sent_Sms(number, smsDetail.mText, true);
                        }
                    } finally {
                        if (c != null)
                            c.close();
                    }
                }
            }
        }
    }

    /**
     * Routes the eight handled items; anything else goes to the framework.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.mnuRSM:
                On_Menu_Sms_Manual();
                return true;
            case R.id.mnuRSC:
                On_Menu_Sms_Contact();
                return true;
            case R.id.mnuRD:
                On_Menu_Delete();
                return true;
            case R.id.mnuRRB:
                On_Menu_Rebuy();
                return true;
            case R.id.mnuRS:
                On_Menu_Share();
                return true;
            case R.id.mnuRELT:
                On_Menu_Edit_Long_Term();
                return true;
            case R.id.mnuRP:
                On_Menu_Print();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Prints the body of the shown text, with the number line and style markers removed, and then
     * closes the page.
     */
    private void On_Menu_Print() {
        EditText edit = (EditText) findViewById(R.id.txtMultiline);
        SmsDetail smsDetail = Extract_Sms_Detail(edit.getText().toString());

        // Remove_Draw_Result_Padding returns its input as written, so DRAW text prints unchanged.
        if (mResultType == RESULT_TYPE.DRAW)
            smsDetail.mText = Remove_Draw_Result_Padding(smsDetail.mText);
        BtPrinter.Get_Instance().Start_Print(ResponsePage.this, smsDetail.mText);
        ResponsePage.this.finish();
    }

    /**
     * Shares the same body as plain text through the system chooser, whose title is localized.
     */
    private void On_Menu_Share() {
        EditText edit = (EditText) findViewById(R.id.txtMultiline);
        SmsDetail smsDetail = Extract_Sms_Detail(edit.getText().toString());

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, smsDetail.mText);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, AWLanguage.Get_Instance()
                .Get_String(R.string.txt_share_to)));
    }

    /**
     * Reports RESULT_OK with IS_LONG_TERM_REBUY set to true and closes. Only a caller that started
     * this page for a result receives the flag.
     */
    private void On_Menu_Edit_Long_Term() {
        Intent intent = new Intent();
        intent.putExtra(ResponsePage.OUPUT_PARAMS.IS_LONG_TERM_REBUY.toString(),
                true);
        ResponsePage.this.setResult(RESULT_OK, intent);
        ResponsePage.this.finish();
    }

    /**
     * Turns the stored reprint text into one string per bet line and opens Betting with them.
     */
    private void On_Menu_Rebuy() {
        String rebuyStr = mReprintText;

        if (rebuyStr.equals("")) {
            Toast.makeText(
                    ResponsePage.this,
                    AWLanguage.Get_Instance().Get_String(
                            R.string.err_cannot_rebuy), Toast.LENGTH_SHORT).show();
            return;
        }

        // Transform_Data has side effects here too: it resets Global.mNetTotal to "0" and may
        // overwrite mGtno, mReprintText, the password and the printer code if the text holds their
        // markers.
        SpannableStringBuilder strBuilder = Transform_Data(rebuyStr);
        rebuyStr = strBuilder.toString();
        ArrayList<String> arrStr = new ArrayList<String>();
        if (rebuyStr.length() > 0) {
            String tmpStr = "";
            // minus 1 so that the new line will not be added
            for (int i = 0; i < (rebuyStr.length() - 1); i++) {
                if (rebuyStr.charAt(i) == NEW_LINE.charAt(0)) {
                    arrStr.add(tmpStr);
                    tmpStr = "";
                } else if (rebuyStr.charAt(i) == ServerParam.STR_DASH.charAt(0)) {
                    tmpStr += "#";
                } else {
                    tmpStr += rebuyStr.charAt(i);
                }
            }
            // The last line has no newline of its own here, so it is added after the loop unless
            // it is empty.
            if (!tmpStr.equals(""))
                arrStr.add(tmpStr);
        }

        Intent newIntent = new Intent(ResponsePage.this, Betting.class);
        newIntent.putStringArrayListExtra(
                Betting.INPUT_PARAMS.BUY_STRING_ARRAY_LIST.toString(), arrStr);
        startActivity(newIntent);
    }

    /**
     * Asks for a phone number, prefilled with any number found in the text, and on OK asks for
     * confirmation before sending the body there.
     */
    private void On_Menu_Sms_Manual() {
        int PERMISSION_REQUEST_CODE = 1;
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                if (checkSelfPermission(Manifest.permission.SEND_SMS) == PackageManager.PERMISSION_DENIED) {
                    Log.d("permission", "MYSMS: permission denied to SEND_SMS - requesting it");
                    String[] permissions = {Manifest.permission.SEND_SMS};
                    requestPermissions(permissions, PERMISSION_REQUEST_CODE);
                }
            }
        } catch (Exception ex) {
        }

        EditText edit = (EditText) findViewById(R.id.txtMultiline);
        final SmsDetail smsDetail = Extract_Sms_Detail(edit.getText().toString());
        LayoutInflater factory = LayoutInflater.from(ResponsePage.this);
        final View dlgView = factory.inflate(R.layout.dialog_request_data,
                null);
        EditText txtInput1 = (EditText) dlgView.findViewById(R.id.txtInput1);
        // put something as best guess
        if (!smsDetail.mTelNo.equals("")) {
            txtInput1.setText(smsDetail.mTelNo);
        }
        txtInput1.setVisibility(View.VISIBLE);
        // TYPE_CLASS_PHONE brings up the phone keypad.
        txtInput1.setInputType(InputType.TYPE_CLASS_PHONE);
        txtInput1.requestFocus();

        TextView lblInput1 = (TextView) dlgView.findViewById(R.id.lblInput1);
        lblInput1.setVisibility(View.GONE);

        AlertDialog.Builder alertDlg = new AlertDialog.Builder(
                ResponsePage.this);
        alertDlg.setView(dlgView);
        alertDlg.setMessage(AWLanguage.Get_Instance().Get_String(
                R.string.msg_request_phone_number));
        alertDlg.setPositiveButton(AWLanguage.Get_Instance().Get_String(
                R.string.txt_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface iDialog, int iWhichButton) {
                boolean error = false;
                String phoneNo = ((EditText) dlgView.findViewById(R.id.txtInput1))
                        .getText().toString();
                // Accepted numbers are 9 to 12 characters long and must parse with Long.parseLong.
                // For example, "12345" fails on length, and "12345678a" fails to parse.
                if (phoneNo.length() < 9 || phoneNo.length() > 12)
                    error = true;

                try {
                    Long.parseLong(phoneNo);
                } catch (NumberFormatException e) {
                    error = true;
                }

                if (error == true) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            Toast.makeText(
                                    ResponsePage.this,
                                    AWLanguage
                                            .Get_Instance()
                                            .Get_String(
                                                    R.string.err_incorrect_phone_number),
                                    Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    Initiate_Sent_Sms(phoneNo, smsDetail.mText, true);
                }
            }
        });
        alertDlg.setNegativeButton(AWLanguage.Get_Instance().Get_String(
                R.string.txt_cancel), null);
        alertDlg.show();
    }

    /**
     * Opens the contact picker for phone numbers; onActivityResult receives the choice under
     * GET_CONTACT.
     */
    private void On_Menu_Sms_Contact() {
        int PERMISSION_REQUEST_CODE = 1;
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                if (checkSelfPermission(Manifest.permission.SEND_SMS) == PackageManager.PERMISSION_DENIED) {
                    Log.d("permission", "MYSMS: permission denied to SEND_SMS - requesting it");
                    String[] permissions = {Manifest.permission.SEND_SMS};
                    requestPermissions(permissions, PERMISSION_REQUEST_CODE);
                }
            }
        } catch (Exception ex) {
        }

        Intent intent = new Intent(Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI);
        // Setting the phone content type makes the picker return a phone data row, whose NUMBER
        // column onActivityResult then reads.
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        startActivityForResult(intent, REQUEST_CODE.GET_CONTACT.getValue());
    }

    /**
     * With iAsk set, the localized question has TOKEN_NUMBER replaced by the number and sends only
     * on Yes; every call in this class passes true.
     */
    private void Initiate_Sent_Sms(final String iTelNo, final String iText,
                                   boolean iAsk) {
        if (iAsk) {
            String msg = AWLanguage
                    .Get_Instance()
                    .Get_String(R.string.ques_confirm_sent_sms);
            msg = msg.replace(AWLanguage.TOKEN_NUMBER, iTelNo);
            AlertDialog.Builder alertDlg = new AlertDialog.Builder(
                    ResponsePage.this);
            alertDlg.setMessage(msg);
            alertDlg.setPositiveButton(AWLanguage.Get_Instance().Get_String(
                    R.string.txt_yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface iDialog, int iWhichButton) {
                    Sent_Sms(iTelNo, iText);
                }
            });
            alertDlg.setNegativeButton(AWLanguage.Get_Instance().Get_String(
                    R.string.txt_no), null);
            alertDlg.show();
        } else {
            Sent_Sms(iTelNo, iText);
        }
    }

    /**
     * First tries one multipart send of the body. If that throws, it sends the text as several
     * plain SMS cut at line breaks, then toasts the number and how many sends were made.
     */
    private void Sent_Sms(final String iTelNo, final String iText) {
        final SmsManager sm = SmsManager.getDefault();
        String txtUnSend = iText;

        if (mResultType == RESULT_TYPE.DRAW)
            txtUnSend = Remove_Draw_Result_Padding(txtUnSend);

        try {
            // The number is reduced to ACCEPTABLE_PHONE_CHARACTER before use, and this filtered
            // form is also what the toast shows.
            final String iTelNo1 = HelpFunc.Filter_String(iTelNo,
                    Global.ACCEPTABLE_PHONE_CHARACTER);

            String msg = AWLanguage.Get_Instance().Get_String(
                    R.string.msg_number_of_sms_sent);
            int numSmsSent = 0;
            ArrayList<String> arrStr = new ArrayList<String>();
            boolean smsSent = true;

            try {
                arrStr = sm.divideMessage(txtUnSend);
                sm.sendMultipartTextMessage(iTelNo1, null, arrStr, null, null);
                // A multipart send counts as 1 in the toast, however many parts divideMessage
                // made.
                numSmsSent++;
            } catch (Exception ex) {
                smsSent = false;
            }
            if (smsSent == false) {
                // fall back to sending the text in pieces, cut at line breaks
                arrStr = new ArrayList<String>();
                // Each piece is at most MAX_SMS_CHARACTER - 1 characters and is cut back to end
                // just after the last newline in that window, if there is one. For example, with a
                // limit of 160 the window is 159 characters; a newline at index 100 gives a
                // 101-character piece, and the next piece starts at index 101. Without a newline
                // the full window is sent.
                while (txtUnSend.length() > 0) {
                    String txtToSent;
                    if (txtUnSend.length() > Global.MAX_SMS_CHARACTER) {
                        txtToSent = txtUnSend.substring(0,
                                (Global.MAX_SMS_CHARACTER - 1));
                        int lastIdx = txtToSent.lastIndexOf(NEW_LINE);
                        if (lastIdx != -1) {
                            txtToSent = txtToSent.substring(0, (lastIdx + 1));
                        }
                    } else {
                        txtToSent = txtUnSend;
                    }
                    if (txtToSent.length() < txtUnSend.length())
                        txtUnSend = txtUnSend.substring(txtToSent.length());
                    else
                        txtUnSend = "";
                    arrStr.add(txtToSent);
                }
                // Pieces are sent in order, and each counts once in the toast.
                for (int i = 1; i <= arrStr.size(); i++) {
                    String s = arrStr.get(i - 1);
                    sm.sendTextMessage(iTelNo1, null, s, null, null);
                    numSmsSent++;
                }
            }

            msg = msg.replace(AWLanguage.TOKEN_NUMBER, iTelNo1);
            msg = msg.replace(AWLanguage.TOKEN_COUNT, String.valueOf(numSmsSent));
            Toast.makeText(ResponsePage.this, msg, Toast.LENGTH_SHORT).show();
        } catch (Exception ex) {
            runOnUiThread(new Runnable() {
                public void run() {
                    Toast.makeText(
                            ResponsePage.this,
                            AWLanguage.Get_Instance().Get_String(
                                    R.string.err_sent_sms), Toast.LENGTH_SHORT)
                            .show();
                }
            });
        }
    }

    /**
     * Deletes the shown ticket after the user enters a password that matches the one kept in
     * Global.
     */
    private void On_Menu_Delete() {
        LayoutInflater factory = LayoutInflater.from(ResponsePage.this);

        // Without a ticket number no request can be built, so the dialog is not shown.
        if (mGtno.equals("")) {
            Toast.makeText(
                    ResponsePage.this,
                    AWLanguage.Get_Instance().Get_String(
                            R.string.err_cannot_delete_ticket),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        final View dlgView = factory.inflate(R.layout.dialog_request_data,
                null);
        EditText txtInput1 = (EditText) dlgView.findViewById(R.id.txtInput1);
        txtInput1.setVisibility(View.VISIBLE);

        // The password is typed with the phone keypad.
        txtInput1.setInputType(InputType.TYPE_CLASS_PHONE);
        txtInput1.requestFocus();

        TextView lblInput1 = (TextView) dlgView.findViewById(R.id.lblInput1);
        lblInput1.setVisibility(View.GONE);

        AlertDialog.Builder alertDlg = new AlertDialog.Builder(
                ResponsePage.this);
        alertDlg.setView(dlgView);
        alertDlg.setMessage(AWLanguage.Get_Instance().Get_String(
                R.string.msg_request_password));
        alertDlg.setPositiveButton(AWLanguage.Get_Instance().Get_String(
                R.string.txt_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface iDialog, int iWhichButton) {
                String password = ((EditText) dlgView.findViewById(R.id.txtInput1))
                        .getText().toString();
                // The entry must equal Global's stored password, which Transform_Data can replace
                // when a reply carries the password markers.
                if (password == null || (Global.Get_Instance().mPassword.equals(password) == false)) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            Toast.makeText(
                                    ResponsePage.this,
                                    AWLanguage
                                            .Get_Instance()
                                            .Get_String(
                                                    R.string.err_incorrect_password),
                                    Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    // Delete_Ticket checks mGtno again before sending.
                    Delete_Ticket();
                }
            }
        });
        alertDlg.setNegativeButton(AWLanguage.Get_Instance().Get_String(
                R.string.txt_cancel), null);
        alertDlg.show();
    }

    /**
     * Returns the enum constant whose name equals the extra, or null when the extra is missing or
     * matches none.
     */
    private RESULT_TYPE Get_Result_Type(Bundle iBundle) {
        String str = iBundle.getString(INPUT_PARAMS.RESULT_TYPE.toString());
        for (RESULT_TYPE cTmp : RESULT_TYPE.values()) {
            if (cTmp.toString().equals(str)) {
                return cTmp;
            }
        }
        return null;
    }

    /**
     * Sends the delete request for mGtno with the stored credentials and handles the reply on a
     * Handler.
     */
    private void Delete_Ticket() {
        if (mGtno.equals("")) {
            Toast.makeText(ResponsePage.this, AWLanguage.Get_Instance().Get_String(
                    R.string.err_cannot_delete_ticket),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        int iCurLanguage = AWLanguage.Get_Instance()
                .Get_Language_Type().getValue();
        // Form-style request: language number, a splitter that is the NUL character, credentials
        // as p1 to p3, the ticket number as p4 and Global.secucode as p0.
        String request =
                "lang="
                        + iCurLanguage
                        + "&splitter="
                        + "\0"
                        + "&p1="
                        + Global.Get_Instance().mUsername
                        + "&p2="
                        + Global.Get_Instance().mPassword
                        + "&p3="
                        + Global.Get_Instance().mBtAddress + "&p4=" + mGtno + "&p0=" + Global.Get_Instance().secucode;

        // A Handler built with no arguments uses the looper of the thread that creates it, here
        // the UI thread, so handleMessage can update views.
        Handler displayHandler = new Handler() {
            @Override
            public void handleMessage(Message iMessage) {
                String result = MySocket.Validate_Communication_Result(
                        ResponsePage.this, iMessage);
                // A null result from the validation call ends handling here with no change to the
                // page.
                if (result == null) {
                    return;
                }
                String[] responseArr = Global.Get_Instance().helperfunctions.splitResponse(result, 10023);
                // A "quit" status overwrites the stored credentials so the user must log in again,
                // then quits the app and closes this page.
                if (responseArr[0].equals("quit")) {
                    // clear the password, so that app will make user to relogin
                    Global.Get_Instance().mPassword = "??";
                    Global.Get_Instance().mUsername = "??";
                    Global.Get_Instance().mBtAddress = "??";
                    Global.Get_Instance().secucode = "??";
                    Global.Get_Instance().quitCompletely(ResponsePage.this);
                    ResponsePage.this.finish();
                } else {
                    Handle_Delete_Ticket_Message(result);
                }
            }
        };

        // The reply comes back through displayHandler; the last argument is passed as false.
        MySocket.Get_Instance().Start_Communication_With_Handler(
                ResponsePage.this, displayHandler,
                Global.Get_Instance().mPortNo, ServerParam.DELETE_PHP, request, false);
    }

    /**
     * Reads the split reply: field 0 is the status and field 5 the message. On "ok" with field 1
     * equal to "1", fields 3, 4 and 2 are the new reprint text, ticket number and body.
     */
    private void Handle_Delete_Ticket_Message(String iResult) {
        String[] responseArr = Global.Get_Instance().helperfunctions
                .splitResponse(iResult, 10023);

        // Delete_Ticket's handler already dealt with "quit" and does not pass it here, but this
        // keeps the menu untouched if it ever is passed.
        if (responseArr[0].equals("quit")) {
            return;
        }
        // On "error" only the message is shown and the delete item stays visible, so the user can
        // try again.
        if (responseArr[0].equals("error")) {
            Toast.makeText(ResponsePage.this, responseArr[5],
                    Toast.LENGTH_LONG).show();
            return;
        }
        // An "ok" reply whose field 1 is not "1" returns early and leaves both the page and the
        // menu unchanged.
        if (responseArr[0].equals("ok")) {
            if (!responseArr[1].equals("1"))
                return;
            mReprintText = responseArr[3];
            mGtno = responseArr[4];

            // Redraws with the reply's body and allows the SMS offer, as for a new purchase.
            Process_Result(responseArr[2], false);
            Toast.makeText(ResponsePage.this, responseArr[5],
                    Toast.LENGTH_LONG).show();
        }

        // Reached after a successful delete, or when the status is none of "quit", "error" or
        // "ok"; either way delete is then hidden.
        mMenu.findItem(R.id.mnuRD).setVisible(false);
    }

    /**
     * Renders a reply into the text field; a null or empty reply shows the contact-admin error
     * instead.
     */
    private void Process_Result(String iResult, boolean iNoSms) {
        if (iResult == null || (iResult.length() == 0)) {
            Show_Error(null);
        } else {
            String tmpStr = new String();
            System.out.println("adm: responsePage12:1234\n5678\n9012");

            EditText edit = (EditText) findViewById(R.id.txtMultiline);
            // Transform_Data runs first because it sets mServerSentSms, which the check below
            // reads.
            edit.setText(Transform_Data(iResult),
                    TextView.BufferType.SPANNABLE);

            if (iNoSms == false) {
                SmsDetail smsDetail = Extract_Sms_Detail(edit.getText()
                        .toString());
                // An SMS is offered only when a valid number was found and the server had not
                // already sent it.
                if (!smsDetail.mTelNo.equals("") && mServerSentSms == false) {
                    Initiate_Sent_Sms(smsDetail.mTelNo, smsDetail.mText, true);
                }
            }
            // Cleared on every non-empty render so a server flag from one reply does not suppress
            // the offer for the next.
            mServerSentSms = false;
        }
    }

    /**
     * Splits the shown text into an SMS body and a phone number. Each SMS_PREFIX starts a number
     * line: the text before it goes into the body, the digits from the prefix up to the next
     * newline become the number, and that whole line is dropped. For example, "Hi\n" + prefix +
     * "0123456789\nBody" gives number "0123456789" and body "Hi\nBody". With several prefixes,
     * each one restarts the number, so the last one counts.
     */
    private SmsDetail Extract_Sms_Detail(String iStr) {
        SmsDetail smsDetail = new SmsDetail();
        int keywordIdx = iStr.indexOf(ServerParam.SMS_PREFIX);
        if (keywordIdx == -1)
            smsDetail.mText = iStr;

        while (keywordIdx != -1) {
            int lastNumIdx;

            smsDetail.mTelNo = "";
            smsDetail.mText += iStr.substring(0, keywordIdx);
            // Only digits are collected, and any digits inside the prefix itself are collected
            // too; other characters are skipped.
            for (lastNumIdx = keywordIdx; lastNumIdx < iStr.length(); lastNumIdx++) {
                if (Character.isDigit(iStr.charAt(lastNumIdx))) {
                    smsDetail.mTelNo += iStr.charAt(lastNumIdx);
                } else if (iStr.charAt(lastNumIdx) == NEW_LINE.charAt(0)) {
                    break;
                }
            }
            /* telephone is too short or too long */
            if (smsDetail.mTelNo.length() < 9
                    || smsDetail.mTelNo.length() > 12)
                smsDetail.mTelNo = "";
            // If the number line has no newline, lastNumIdx equals the length and substring
            // throws; the loop then stops, so nothing after the prefix joins the body.
            try {
                // skip past the line break that ended the number
                iStr = iStr.substring(lastNumIdx + 1);
                keywordIdx = iStr.indexOf(ServerParam.SMS_PREFIX);
                if (keywordIdx == -1) smsDetail.mText += iStr;
            } catch (Exception ex) {
                break;
            }
        }

        // Removes the seven marker strings from the body, so SMS, share and print do not carry
        // them.
        smsDetail.mText = smsDetail.mText.replace("(%L)", "");
        smsDetail.mText = smsDetail.mText.replace("(%R)", "");
        smsDetail.mText = smsDetail.mText.replace("(%B)", "");
        smsDetail.mText = smsDetail.mText.replace("(%G)", "");
        smsDetail.mText = smsDetail.mText.replace("(%H)", "");
        smsDetail.mText = smsDetail.mText.replace("(%E)", "");
        smsDetail.mText = smsDetail.mText.replace("(%Q)", "");
        return smsDetail;
    }

    /**
     * With a null argument, shows the localized contact-admin message instead.
     */
    private void Show_Error(String iError) {
        if (iError != null) {
            EditText edit = (EditText) findViewById(R.id.txtMultiline);
            edit.setText(iError);
        } else {
            EditText edit = (EditText) findViewById(R.id.txtMultiline);
            edit.setText(AWLanguage.Get_Instance().Get_String(
                    R.string.err_contact_admin));
        }
    }

    /**
     * Converts a raw reply into styled display text. An exact REJECT_ALL_BUY_CODE reply becomes
     * one localized line. Otherwise it reads and strips marker pairs in a fixed order, replaces
     * server codes with localized text, splits the result into lines and styles them. For each
     * pair it takes the text between the opening and closing markers, then discards everything up
     * to and including the closing marker. For example, "x" + PERCENT_A + "123" + PERCENT_B +
     * "rest" sets mGtno to "123" and leaves "rest".
     */
    private SpannableStringBuilder Transform_Data(final String iStr) {
        String[] strArray;
        String str;
        Global global = Global.Get_Instance();

        str = new String();

        if (iStr.equals(ServerParam.REJECT_ALL_BUY_CODE)) {

            String[] tmp = {
                    AWLanguage.Get_Instance().Get_String(
                            R.string.err_reject_all_buy)};
            return Build_Display_String(tmp);
        }

        str = iStr;
        if (str.indexOf(ServerParam.SEARCH_NO_RECORD) > -1) {
            str = str.replace(ServerParam.SEARCH_NO_RECORD, AWLanguage
                    .Get_Instance().Get_String(R.string.msg_no_record_found));
        }
        // The marker is removed and remembered so Process_Result skips its SMS offer.
        if (str.indexOf(ServerParam.SERVER_SENT_SMS) > -1) {
            mServerSentSms = true;
            str = str.replace(ServerParam.SERVER_SENT_SMS, "");
        }

        // gtno
        if (str.indexOf(ServerParam.PERCENT_A) > -1
                && str.indexOf(ServerParam.PERCENT_B) > -1) {
            // The ticket number, reprint text and net total are stored only when
            // Global.mRreadExtraData is set, but their markers are stripped either way.
            if (global.mRreadExtraData) {
                mGtno = str.substring(str.indexOf(ServerParam.PERCENT_A)
                                + ServerParam.PERCENT_A.length(),
                        str.indexOf(ServerParam.PERCENT_B));
            }
            str = str
                    .substring(str.indexOf(ServerParam.PERCENT_B)
                            + ServerParam.PERCENT_B.length());
        } // end of gtno

        // skip the part up to PERCENT_D
        if (str.indexOf(ServerParam.PERCENT_C) > -1
                && str.indexOf(ServerParam.PERCENT_D) > -1) {
            str = str
                    .substring(str.indexOf(ServerParam.PERCENT_D)
                            + ServerParam.PERCENT_D.length());
        }

        // reprint text
        if (str.indexOf(ServerParam.PERCENT_E) > -1
                && str.indexOf(ServerParam.PERCENT_F) > -1) {
            if (global.mRreadExtraData) {
                mReprintText = str
                        .substring(str.indexOf(ServerParam.PERCENT_E)
                                + ServerParam.PERCENT_E.length(), str
                                .indexOf(ServerParam.PERCENT_F));
            }
            str = str
                    .substring(str.indexOf(ServerParam.PERCENT_F)
                            + ServerParam.PERCENT_F.length());
        } // end of reprint text

        // NetTotal
        global.mNetTotal = "0";
        if (str.indexOf(ServerParam.PERCENT_G) > -1
                && str.indexOf(ServerParam.PERCENT_H) > -1) {
            if (global.mRreadExtraData) {
                global.mNetTotal = str
                        .substring(str.indexOf(ServerParam.PERCENT_G)
                                + ServerParam.PERCENT_G.length(), str
                                .indexOf(ServerParam.PERCENT_H));
            }
            str = str
                    .substring(str.indexOf(ServerParam.PERCENT_H)
                            + ServerParam.PERCENT_H.length());
        } // end of NetTotal

        // password
        if (str.indexOf(ServerParam.PERCENT_I) > -1
                && str.indexOf(ServerParam.PERCENT_J) > -1) {
            // Stored whatever mRreadExtraData says; this replaces the password used by the delete
            // check and the delete request.
            global.mPassword = str.substring(str
                            .indexOf(ServerParam.PERCENT_I)
                            + ServerParam.PERCENT_I.length(),
                    str.indexOf(ServerParam.PERCENT_J));
            str = str
                    .substring(str.indexOf(ServerParam.PERCENT_J)
                            + ServerParam.PERCENT_J.length());
        } // end of password

        // printer code
        if (str.indexOf(ServerParam.PERCENT_K) > -1
                && str.indexOf(ServerParam.PERCENT_L) > -1) {
            // Stored whatever mRreadExtraData says; a non-empty value makes the print item appear
            // in the menu.
            global.mPrinterCode = str
                    .substring(str.indexOf(ServerParam.PERCENT_K)
                                    + ServerParam.PERCENT_K.length(),
                            str.indexOf(ServerParam.PERCENT_L));
            str = str
                    .substring(str.indexOf(ServerParam.PERCENT_L)
                            + ServerParam.PERCENT_L.length());
        } // end of printer code

        str = str.replace(ServerParam.LONG_TERM_CODE, AWLanguage.Get_Instance()
                .Get_String(R.string.txt_long_term_code));

        // Each cancel code becomes the red code followed by "CANCELLED". Build_Display_String
        // keeps a color until the next color code, so the word and the rest of its line show in
        // red.
        while (str.indexOf(ServerParam.CANCEL_CODE) > -1) {
            String tmp = new String();

            tmp += str.substring(0, str.indexOf(ServerParam.CANCEL_CODE));
            tmp += ServerParam.COLOR_CODE.COLOR_CODE_RED.getValue()
                    + CANCELLED_STR
                    + str.substring(str.indexOf(ServerParam.CANCEL_CODE)
                    + ServerParam.CANCEL_CODE.length());
            str = tmp;
        }
        // Each of these loops replaces occurrences one at a time, from the first, with the
        // localized text for that code.
        while (str.indexOf(ServerParam.CONTACT_ADMINISTRATOR_CODE) > -1) {
            String tmp = new String();

            tmp += str.substring(0,
                    str.indexOf(ServerParam.CONTACT_ADMINISTRATOR_CODE));
            tmp += AWLanguage.Get_Instance().Get_String(
                    R.string.err_contact_administrator);
            tmp += str.substring(str
                    .indexOf(ServerParam.CONTACT_ADMINISTRATOR_CODE)
                    + ServerParam.CONTACT_ADMINISTRATOR_CODE.length());
            str = tmp;
        }
        while (str.indexOf(ServerParam.REPRINT_CODE) > -1) {
            String tmp = new String();

            tmp += str.substring(0, str.indexOf(ServerParam.REPRINT_CODE));
            tmp += AWLanguage.Get_Instance()
                    .Get_String(R.string.err_reprint);
            tmp += str.substring(str.indexOf(ServerParam.REPRINT_CODE)
                    + ServerParam.REPRINT_CODE.length());
            str = tmp;
        }
        while (str.indexOf(ServerParam.DAY_CODE) > -1) {
            String tmp = new String();

            tmp += str.substring(0, str.indexOf(ServerParam.DAY_CODE));
            tmp += AWLanguage.Get_Instance().Get_String(R.string.txt_day);
            tmp += str.substring(str.indexOf(ServerParam.DAY_CODE)
                    + ServerParam.DAY_CODE.length());
            str = tmp;
        }
        while (str.indexOf(ServerParam.SPECIAL_DRAW_CODE) > -1) {
            String tmp = new String();

            tmp += str.substring(0, str.indexOf(ServerParam.SPECIAL_DRAW_CODE));
            tmp += AWLanguage.Get_Instance()
                    .Get_String(R.string.txt_special);
            tmp += str.substring(str.indexOf(ServerParam.SPECIAL_DRAW_CODE)
                    + ServerParam.SPECIAL_DRAW_CODE.length());
            str = tmp;
        }
        while (str.indexOf(ServerParam.ERROR_NOT_DRAW_DATE_CODE) > -1) {
            String tmp = new String();

            tmp += str.substring(0,
                    str.indexOf(ServerParam.ERROR_NOT_DRAW_DATE_CODE));
            tmp += AWLanguage.Get_Instance().Get_String(
                    R.string.err_not_draw_date);
            tmp += str.substring(str
                    .indexOf(ServerParam.ERROR_NOT_DRAW_DATE_CODE)
                    + ServerParam.ERROR_NOT_DRAW_DATE_CODE.length());
            str = tmp;
        }
        while (str.indexOf(ServerParam.NO_SETTLEMENT_CODE) > -1) {
            String tmp = new String();

            tmp += str.substring(0, str.indexOf(ServerParam.NO_SETTLEMENT_CODE));
            tmp += AWLanguage.Get_Instance().Get_String(
                    R.string.txt_no_settlement);
            tmp += str.substring(str.indexOf(ServerParam.NO_SETTLEMENT_CODE)
                    + ServerParam.NO_SETTLEMENT_CODE.length());
            str = tmp;
        }
        while (str.indexOf(ServerParam.ERROR_CODE) > -1) {
            String tmp = new String();

            tmp += str.substring(0, str.indexOf(ServerParam.ERROR_CODE));
            tmp += AWLanguage.Get_Instance().Get_String(R.string.err_error);
            tmp += str.substring(str.indexOf(ServerParam.ERROR_CODE)
                    + ServerParam.ERROR_CODE.length());
            str = tmp;
        }
        while (str.indexOf(ServerParam.NOT_DRaW_DATE_CODE) > -1) {
            String tmp = new String();

            tmp += str.substring(0, str.indexOf(ServerParam.NOT_DRaW_DATE_CODE));
            tmp += AWLanguage.Get_Instance().Get_String(
                    R.string.txt_not_draw_date);
            tmp += str.substring(str.indexOf(ServerParam.NOT_DRaW_DATE_CODE)
                    + ServerParam.NOT_DRaW_DATE_CODE.length());
            str = tmp;
        }
        // These three checks match only when the whole remaining text equals the code, not when
        // the code is part of a longer reply.
        if (str.equals(ServerParam.CANNOT_DELETE_CODE)) {
            str = AWLanguage.Get_Instance().Get_String(
                    R.string.err_cannot_delete_time_exceed);
        }
        if (str.equals(ServerParam.E3_CODE)) {
            str = str.replace(ServerParam.E3_CODE, AWLanguage.Get_Instance()
                    .Get_String(R.string.txt_server_code_e3));
        }
        // CLOSE_CODE shows the same localized text as E3_CODE.
        if (str.equals(ServerParam.CLOSE_CODE)) {
            str = str.replace(ServerParam.CLOSE_CODE, AWLanguage.Get_Instance()
                    .Get_String(R.string.txt_server_code_e3));
        }

        // Break_line splits into lines only when the text has an underscore; otherwise the text
        // stays as one element with its newlines inside.
        strArray = Break_line(str);
        String longTermStr = AWLanguage.Get_Instance().Get_String(
                R.string.txt_long_term_code);
        String dayStr = AWLanguage.Get_Instance().Get_String(R.string.txt_day);
        for (int idx = 0; idx < strArray.length; idx++) {
            if (strArray[idx].indexOf(longTermStr) <= -1) {
                strArray[idx].indexOf(dayStr);
            }
        }

        return Build_Display_String(strArray);
    }

    /**
     * Styles each element and ends it with a newline. Within an element, text before each code
     * takes the style in force so far; a color code replaces the color, and strike-through, once
     * set, lasts to the end of the element. Every element starts again as uncolored with no
     * strike. For example, "ab" + red + "cd" + strike + "ef" gives plain "ab", red "cd" and red
     * struck "ef\n".
     */
    private SpannableStringBuilder Build_Display_String(String[] iStrArray) {
        SpannableStringBuilder strBuilder = new SpannableStringBuilder();
        for (int idx = 0; idx < iStrArray.length; idx++) {
            RESULT_TYPE resultType = RESULT_TYPE.DRAW;

            String curStr = iStrArray[idx] + NEW_LINE;
            ColorStyleCode prevCode = new ColorStyleCode();
            ColorStyleCode curCode = new ColorStyleCode();
            ColorStyleCode code;
            String frontStr, backStr;

            // split the line at each color or style code and style the text before it
            frontStr = curStr;
            // The loop ends when no code is left; what remains, including the added newline, is
            // styled after the loop.
            for (; (code = Get_First_Color_Or_Style_Code(frontStr)) != null; frontStr = backStr) {
                backStr = frontStr.substring(code.mIdx + code.mCode.length());
                if (code.mColorStyle.mColor != null)
                    curCode.mColorStyle.mColor = code.mColorStyle.mColor;
                if (code.mColorStyle.mStrikeThrough)
                    curCode.mColorStyle.mStrikeThrough = code.mColorStyle.mStrikeThrough;
                if (code.mIdx != 0)
                    frontStr = frontStr.substring(0, code.mIdx);
                else
                    frontStr = "";
                if (!frontStr.equals(""))
                    strBuilder.append(Create_String_With_Color_And_Style(frontStr, prevCode.mColorStyle));
                // prevCode takes the accumulated style only after the text in front of the code
                // has been appended, so a code affects only the text after it.
                prevCode.Copy(curCode);
            }
            if (!frontStr.equals("")) {
                strBuilder.append(Create_String_With_Color_And_Style(frontStr, prevCode.mColorStyle));
            }
        }
        return strBuilder;
    }

    /**
     * Length of the text with every color and style code removed. For example, red + "abc" gives
     * 3.
     */
    private int Find_Actual_String_Size(String iStr) {
        for (ServerParam.COLOR_CODE cTmp : ServerParam.COLOR_CODE.values()) {
            iStr = iStr.replace(cTmp.getValue(), "");
        }
        for (ServerParam.STYLE_CODE cTmp : ServerParam.STYLE_CODE.values()) {
            iStr = iStr.replace(cTmp.getValue(), "");
        }
        return iStr.length();
    }

    /**
     * Finds the earliest code of any kind. The comparison is strict, so when two codes start at
     * the same index the one checked first wins, with colors before styles and enum order within
     * each. Returns null when no code is present.
     */
    public ColorStyleCode Get_First_Color_Or_Style_Code(String iStr) {
        ColorStyleCode ret = new ColorStyleCode();

        // check those color
        for (ServerParam.COLOR_CODE cCode : ServerParam.COLOR_CODE.values()) {
            int tmp = iStr.indexOf(cCode.getValue());
            if (tmp == -1)
                continue;
            if (tmp < ret.mIdx) {
                ret.mIdx = tmp;
                ret.mCode = cCode.getValue();
            }
        }
        // check those style
        for (ServerParam.STYLE_CODE sCode : ServerParam.STYLE_CODE.values()) {
            int tmp = iStr.indexOf(sCode.getValue());
            if (tmp == -1)
                continue;
            if (tmp < ret.mIdx) {
                ret.mIdx = tmp;
                ret.mCode = sCode.getValue();
            }
        }

        if (ret.mCode.equals(""))
            return null;
        ret.mColorStyle = Is_Valid_Color_Or_Style_Code(ret.mCode);
        return ret;
    }

    /**
     * Maps a recognized color code to an ARGB value, or the strike code to strike-through. Any
     * other code gives null.
     */
    public ColorAndStyle Is_Valid_Color_Or_Style_Code(String iCode) {
        ColorAndStyle ret = new ColorAndStyle();

        if (iCode.equals(ServerParam.COLOR_CODE.COLOR_CODE_RED.getValue())) {
            ret.mColor = TEXT_COLOR_RED;
        } else if (iCode.equals(ServerParam.COLOR_CODE.COLOR_CODE_YELLOW
                .getValue())) {
            ret.mColor = 0xFFFFFF00;
        } else if (iCode.equals(ServerParam.COLOR_CODE.COLOR_CODE_BLUE
                .getValue())) {
            ret.mColor = TEXT_COLOR_BLUE;
        } else if (iCode.equals(ServerParam.COLOR_CODE.COLOR_CODE_PURPLE
                .getValue())) {
            ret.mColor = Color.rgb(175, 0, 255);
        } else if (iCode.equals(ServerParam.COLOR_CODE.COLOR_CODE_PINK
                .getValue())) {
            ret.mColor = Color.rgb(255, 145, 164);
        } else if (iCode.equals(ServerParam.COLOR_CODE.COLOR_CODE_GREY
                .getValue())) {
            ret.mColor = 0xFFCCCCCC;
        } else if (iCode.equals(ServerParam.COLOR_CODE.COLOR_CODE_BLACK
                .getValue())) {
            ret.mColor = TEXT_COLOR_BLACK;
        } else if (iCode.equals(ServerParam.COLOR_CODE.COLOR_CODE_BLUR
                .getValue())) {
            ret.mColor = Color.rgb(31, 233, 233);
        }
        if (ret.mColor == null) {
            if (iCode
                    .equals(ServerParam.STYLE_CODE.COLOR_CODE_STRIKE.getValue())) {
                ret.mStrikeThrough = true;
            } else
                ret = null;
        }
        return ret;
    }

    /**
     * A null color means black text on white and resets the carried background; this also writes
     * black back into the passed style object. Black, blue and red become the text color over the
     * current background. Any other color becomes the background behind black text and carries on
     * to later runs. For example, a grey run sets a grey background, a following red run is red
     * text on grey, and an uncolored run returns to black on white.
     */
    private SpannableString Create_String_With_Color_And_Style(
            String iStr, ColorAndStyle iCodeStyle) {

        // default color to black
        if (iCodeStyle.mColor == null) {
            iCodeStyle.mColor = TEXT_COLOR_BLACK;
            mCurrentBkColor = DEFAULT_BK_COLOR;
        }

        SpannableString spannable = new SpannableString(iStr);

        // other colors are used as background color with black text
        if ((iCodeStyle.mColor == TEXT_COLOR_BLACK)
                || (iCodeStyle.mColor == TEXT_COLOR_BLUE)
                || (iCodeStyle.mColor == TEXT_COLOR_RED)) {
            spannable.setSpan(new ForegroundColorSpan(iCodeStyle.mColor), 0,
                    iStr.length(), 0);
        } else {
            mCurrentBkColor = iCodeStyle.mColor;
            spannable.setSpan(new ForegroundColorSpan(TEXT_COLOR_BLACK), 0,
                    iStr.length(), 0);
        }
        spannable.setSpan(new BackgroundColorSpan(mCurrentBkColor), 0,
                iStr.length(), 0);

        if (iCodeStyle.mStrikeThrough) {
            spannable.setSpan(new StrikethroughSpan(), 0, iStr.length(), 0);
        }
        return spannable;
    }

    /**
     * String.split drops trailing empty strings, so blank lines at the very end do not become
     * elements.
     */
    private String[] Break_line(String iStr) {
        String[] strArray;
        String sperator = NEW_LINE;

        if (iStr.indexOf(ServerParam.STR_UNDERSCORE) == -1) {
            strArray = new String[1];
            strArray[0] = iStr;
        } else {
            strArray = iStr.split(sperator);
        }
        return strArray;
    }

    /**
     * Returns the text unchanged; print and SMS call it for DRAW results.
     */
    private String Remove_Draw_Result_Padding(String iText) {
        return iText;
    }
}
