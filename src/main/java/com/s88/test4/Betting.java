/*
 * Runs a bet-entry screen with one date row and a growing list of numbered buy rows. The rows are
 * typed on an in-app KeyboardView while the system soft keyboard is kept hidden. onCreate reads an
 * optional long-term option and slot index from the Intent, builds the rows through Create_View,
 * then fills them from a string list passed in. Row state lives in three SparseArrays keyed by row
 * index, plus mNumBuyEditText, which only Create_Buy_Row increments; Reset_Buy hides rows rather
 * than removing them. Process_Buy_Number joins the rows, sends them to the server, and the reply
 * Handlers open result screens or reset the form.
 */
package com.s88.test4;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.security.SecureRandom;

/**
 * Activity results are told apart by REQUEST_CODE. A LONG_TERM_RESULT result makes this screen
 * finish whatever the result code was.
 */
public class Betting extends Activity
{
    /**
     * Keys for the Intent extras this screen reads. They are used through toString(), so each key
     * is the constant's own name, and renaming a constant changes the key every caller must use.
     */
    public  enum      INPUT_PARAMS
    {
        BUY_STRING_ARRAY_LIST,
        LONG_TERM_OPTION,
        LONG_TERM_SLOT_IDX,
    }

    /**
     * Request codes passed to startActivityForResult. onActivityResult compares iRequestCode with
     * getValue(), so the three values must stay distinct.
     */
    private enum      REQUEST_CODE
    {
        LAST_BILL        (1),
        INSERT_CONTACT   (2),
        LONG_TERM_RESULT (3);

        private final int mCode;
        REQUEST_CODE(int iCode) { mCode = iCode; }
        public int getValue(){ return mCode; }
    }

    /**
     * Characters the date row's InputFilter accepts. If an inserted chunk holds any other
     * character, the whole chunk is replaced by an empty string, not just that character.
     */
    private static String       DATE_INPUT = "0123456789#D*XBOET@";

    /**
     * Holds the newline-separated text last built by Process_Buy_Number, so
     * Handler_Buy_Number_Message can pass it to ResponsePage as INPUT_STRING after the
     * asynchronous reply.
     */
    public String inputText = "";

    /**
     * Characters the buy rows' InputFilter accepts. Any other character rejects the whole inserted
     * chunk, in the same way as DATE_INPUT.
     */
    private static String       BUY_INPUT = "0123456789X*#+.";

    private TableLayout         mTableLayout;
    private EditText            mDateEditText;
    /**
     * Number of buy rows created so far, and so the index the next created row gets. Keys 0 to
     * mNumBuyEditText-1 are filled in all three SparseArrays. Rows hidden by Reset_Buy still
     * count.
     */
    private int                 mNumBuyEditText = 0;
    private Keyboard            mKeyboard;
    private KeyboardView        mKeyboardView;
    /**
     * Index 0 holds the date row text and indexes 1..n hold the buy rows, as written by
     * Save_String_To_Cliboard. Null means nothing has been copied, in memory or in the CLIPBOARD
     * file.
     */
    public  String[]            mClipBoard                  = null;

    /**
     * Row number labels, keyed by the same index as mBuyEditTextMap. Reset_Buy and
     * Update_Row_From_Buy show and hide them together with their rows.
     */
    private SparseArray<TextView> textViewMap = new SparseArray<TextView>();
    private SparseArray<EditText> mBuyEditTextMap           = new SparseArray<EditText>(); // To store mapping between array index and txtBuyX
    private SparseArray<EditText> mStatusEditTextMap        = new SparseArray<EditText>(); // To store mapping between array index and txtStatusX

    /**
     * Null means a normal bet. A non-null value fixes and disables the date row, removes the
     * last-bill and contact menu items, and adds long-term fields to the buy request.
     */
    private ServerParam.LONG_TERM_OPTION    mLongTermOption    = null; // Store the option that cause the betting page is activate
    /**
     * Read only when mLongTermOption is non-null. It stays null when the Intent carries no slot
     * extra, which the code detects as -1.
     */
    private Integer                         mLongTermSlotIdx   = null; // Store the slot idx that cause the betting page is activate

    /**
     * The same EditText as mDateEditText. The keyboard listener compares the focused view with it
     * by reference to tell the date row from buy rows.
     */
    private TextView daterow;

    /**
     * Recomputed by Insert_String from whether the date row contains the boxbet prefix. When true,
     * Process_Buy_Number adds the two boxbet flags to the request.
     */
    private boolean isboxbettext = false;

    /**
     * Time of the last warning back press. The keyboard listener sets it to 0 on any key, so the
     * next back press after typing only warns again.
     */
    private long lastBackPressTime = 0;
    Toast toast;

    /**
     * Leaving takes two presses within 4000 ms. A first press at t=10000 stores 10000 and shows
     * the toast. A press at t=12000 fails the test 10000 < 8000, so the activity closes. A press
     * at t=15000 passes the test 10000 < 11000 and only warns again.
     */
    @Override
    public void onBackPressed() {

        if (this.lastBackPressTime < System.currentTimeMillis() - 4000) {

            toast = Toast.makeText(this, "Press back again to close this bet", Toast.LENGTH_SHORT);
            toast.show();

            this.lastBackPressTime = System.currentTimeMillis();
        }
        else
        {
            // The warning toast is cancelled so it does not linger over the previous screen.
            if (toast != null)
                toast.cancel();
            super.onBackPressed();
        }

    }

    /**
     * Order matters here. Create_View must run before Insert_String and Focus_Last_Row, because
     * both write into mDateEditText and the row maps it creates. If reading the long-term extras
     * throws, an alert is shown and the method returns before any view is built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        System.out.println("adm betting started");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_betting);

        ScrollView sv = (ScrollView) findViewById(R.id.scrollview);

        try {
            this.getResources();
        }
        catch (Exception e)
        {

        }


        try
        {
            // A missing extra yields UNKNOWN, which selects a normal, non-long-term bet. The slot
            // index is only read for a known option.
            int tmpInt = getIntent().getIntExtra(       INPUT_PARAMS.LONG_TERM_OPTION.toString(),
                    ServerParam.LONG_TERM_OPTION.UNKNOWN.getValue());

            if (tmpInt == ServerParam.LONG_TERM_OPTION.UNKNOWN.getValue())
            {
                mLongTermOption = null;
            }
            else
            {
                mLongTermOption = ServerParam.LONG_TERM_OPTION.To_Enum(tmpInt);

                tmpInt = getIntent().getIntExtra(   INPUT_PARAMS.LONG_TERM_SLOT_IDX.toString(), -1);

                if (tmpInt == -1)
                    mLongTermSlotIdx = null;
                else
                    mLongTermSlotIdx = tmpInt;
            }
        }
        catch (Exception iE)
        {
            mLongTermOption    = null;
            mLongTermSlotIdx   = null;

            HelpFunc.Alert_Box(     this, "",
                    AWLanguage.Get_Instance().Get_String(           R.string.err_error));
            return;
        }

        Create_View(mLongTermOption);

        if (mLongTermOption != null)
            setTitle(   AWLanguage.Get_Instance().Get_String(       R.string.title_activity_buy_long_term));
        else
            setTitle(   AWLanguage.Get_Instance().Get_String(       R.string.title_activity_buy));

        // Get string from clipboard
        String  tmpStr = HelpFunc.Read_Data_From_File(  this,
                SaveFilename.CLIPBOARD);

        // The saved clipboard survives restarts. Here it only fills mClipBoard for a later paste
        // and does not touch the rows.
        if (tmpStr != null)
        {
            mClipBoard = HelpFunc.String_To_Array(      tmpStr);
        }

        // Get string passed in the intent
        try
        {
            ArrayList<String>   arrStr = null;

            // A caller may prefill the form. Element 0 must be the date row text and each later
            // element fills one buy row, as Insert_String expects. Any exception here is ignored
            // and leaves the form as built.
            arrStr = getIntent().getStringArrayListExtra(   INPUT_PARAMS.BUY_STRING_ARRAY_LIST.toString());

            if (arrStr != null)
            {
                Insert_String(  arrStr, mLongTermOption);
            }
        }
        catch (Exception iE)
        {
        }

        // Makes sure row 0 exists and is visible, then moves focus to the last visible buy row.
        Focus_Last_Row();

        hideStupidSoftKeyboard(  176);

        // The soft keyboard is hidden again after a 500 ms sleep. The sleep blocks the main thread
        // for that time.
        try
        {
            Thread.sleep(500);

            hideStupidSoftKeyboard(  181);
        }
        catch(Exception ex)
        {

        }


        ActionBar bar =  getActionBar();

        // The action bar may be absent, so the credit display and the up arrow are only added when
        // it exists. The up arrow routes through onBackPressed, so it follows the same two-press
        // rule.
        if (bar!=null)
        {
            CreditBalance.create(this,  bar);

            bar.setDisplayHomeAsUpEnabled(true);
            View v = findViewById(android.R.id.home);
            // Pads the home view by 25 dp, converted to pixels for the screen density by getDPInt.
            if (v != null) v.setPadding(getDPInt(  25), 0, 0, 0);
        }
    }

    /**
     * Runs each time the screen returns to the front, for example after ResponsePage. It
     * re-focuses the last visible row and hides the system keyboard again.
     */
    @Override
    public void onResume()
    {
        super.onResume();

        Focus_Last_Row();

        hideStupidSoftKeyboard(  186);
    }

    /**
     * Long-term mode shows only clear all, insert row, copy and paste. Normal mode also shows
     * insert contact, last bill and the auto-print toggle. The toggle's check state is read from
     * the AUTOPRINTBUY file, where exactly "1" means checked.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.ab, menu);

        if(mLongTermOption != null) // No Print Bill/Seek Bill For LongTerm
        {
            menu.findItem(R.id.mnuBCA)   .setTitle(     AWLanguage.Get_Instance().Get_String(       R.string.menu_buy_clear_all)).setVisible(true);
            menu.findItem(R.id.mnuBIR)   .setTitle(     AWLanguage.Get_Instance().Get_String(       R.string.menu_buy_insert_row)).setVisible(true);
            menu.findItem(R.id.mnuBC)    .setTitle(     AWLanguage.Get_Instance().Get_String(       R.string.menu_buy_copy)).setVisible(true);
            menu.findItem(R.id.mnuBP)    .setTitle(     AWLanguage.Get_Instance().Get_String(       R.string.menu_buy_paste)).setVisible(true);
        }
        else
        {
            menu.findItem(R.id.mnuBIC)   .setTitle(     AWLanguage.Get_Instance().Get_String(       R.string.menu_buy_insert_contact)).setVisible(true);
            menu.findItem(R.id.mnuBCA)   .setTitle(     AWLanguage.Get_Instance().Get_String(       R.string.menu_buy_clear_all)).setVisible(true);
            menu.findItem(R.id.mnuBIR)   .setTitle(     AWLanguage.Get_Instance().Get_String(       R.string.menu_buy_insert_row)).setVisible(true);
            menu.findItem(R.id.mnuBC)    .setTitle(     AWLanguage.Get_Instance().Get_String(       R.string.menu_buy_copy)).setVisible(true);
            menu.findItem(R.id.mnuBP)    .setTitle(     AWLanguage.Get_Instance().Get_String(       R.string.menu_buy_paste)).setVisible(true);
            menu.findItem(R.id.mnuBLB)   .setTitle(     AWLanguage.Get_Instance().Get_String(       R.string.menu_buy_last_bill)).setVisible(true);
            menu.findItem(R.id.mnuAutoPrintBuy)   .setTitle(     AWLanguage.Get_Instance().Get_String(       R.string.menu_auto_print_buy));

            String TmpStr = HelpFunc.Read_Data_From_File(Betting.this, SaveFilename.AUTOPRINTBUY);
            if (TmpStr != null && TmpStr.equals("1"))
            {
                menu.findItem(R.id.mnuAutoPrintBuy).setChecked(true);
            }
            else
            {
                menu.findItem(R.id.mnuAutoPrintBuy).setChecked(false);
            }
        }

        // The OK button listener is attached here, so it exists once the options menu is created,
        // and again each time invalidateOptionsMenu rebuilds it. Any failure while attaching it is
        // ignored.
        try
        {
            findViewById(R.id.btnOK).   setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View iView)
                {
                    Initiate_Buy_Number();
                }
            });
        }
        catch (Exception iE)
        {

        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem iItem)
    {
        // Handle item selection
        switch (iItem.getItemId())
        {
        case android.R.id.home:
            onBackPressed();
            return true;

        // Any stored value other than "0" counts as on and is switched to "0". A missing file or
        // "0" is switched to "1". invalidateOptionsMenu then rebuilds the menu, so the check mark
        // shows the new value.
        case R.id.mnuAutoPrintBuy:
            String TmpStr = HelpFunc.Read_Data_From_File(Betting.this, SaveFilename.AUTOPRINTBUY);
            if (TmpStr != null && !TmpStr.equals("0"))
            {
                HelpFunc.Save_Data_To_File(     Betting.this, SaveFilename.AUTOPRINTBUY, "0");
            }
            else
            {
                HelpFunc.Save_Data_To_File(     Betting.this, SaveFilename.AUTOPRINTBUY, "1");
            }

            invalidateOptionsMenu();
            return true;

        case R.id.mnuBOK:
            Initiate_Buy_Number();
            return true;

        // Copy stores the current rows in mClipBoard and in the CLIPBOARD file, then confirms with
        // a toast.
        case R.id.mnuBC:
            Save_String_To_Cliboard(    mLongTermOption);
            Toast.makeText(this,
                    AWLanguage.Get_Instance().Get_String(   R.string.msg_copy_to_clipboard),
                    Toast.LENGTH_SHORT).show();
            return true;

        // Paste replaces every row with the stored copy, or shows a toast when nothing has been
        // copied.
        case R.id.mnuBP:
            Load_String_From_ClipBoard( mLongTermOption);
            return true;

        case R.id.mnuBCA:
            Initiate_Reset_Buy( mLongTermOption);
            return true;

        case R.id.mnuBIR:
            Insert_Row( mLongTermOption);
            return true;

        case R.id.mnuBLB:
            Process_Last_Bill( mLongTermOption);
            return true;

        case R.id.mnuBIC:
            Process_Contact();
            return true;

        default:
            return super.onOptionsItemSelected(iItem);
        }
    }

    /**
     * Each branch is chosen by the request code the matching start call used. In LAST_BILL and
     * INSERT_CONTACT, a null iData with RESULT_OK leads to an exception. In the LAST_BILL branch
     * that exception is caught and ignored.
     */
    @Override
    protected void onActivityResult(    int     iRequestCode,
                                        int     iResultCode,
                                        Intent  iData)
    {
        if(iRequestCode == REQUEST_CODE.LAST_BILL                    .getValue())
        {
            try
            {
                ArrayList<String>   arrStr = null;

                // The bill screen can send back a list of row strings. When it is non-empty and
                // the result is RESULT_OK, the form is cleared and refilled from it, with element
                // 0 as the date row.
                arrStr = iData.getStringArrayListExtra(ResponsePage.OUPUT_PARAMS.REBUY_STRING_ARRAY_LIST.toString());

                if (    iResultCode  == RESULT_OK &&
                        arrStr       != null      &&
                        arrStr.size() != 0)
                {
                    Reset_Buy(mLongTermOption);
                    Insert_String(arrStr, mLongTermOption);
                }
            }
            catch (Exception iE)
            {

            }
        }
        else if (   iRequestCode == REQUEST_CODE.INSERT_CONTACT.getValue())
        {
            if (iResultCode == RESULT_OK)
            {
                Uri         phoneNumber = iData.getData();

                if (phoneNumber != null)
                {
                    Cursor    cursor      = null;

                    try
                    {
                        cursor = getContentResolver().query(
                                phoneNumber,
                                new String[]{	ContactsContract.CommonDataKinds.Phone.NUMBER,
                                        ContactsContract.CommonDataKinds.Phone.TYPE},
                                null,
                                null,
                                null);

                        // Only the first row of the cursor is used. Column 0 is NUMBER, as listed
                        // in the projection above.
                        if (    cursor != null  &&
                                cursor.moveToFirst())
                        {
                            String number = cursor.getString(0);

                            // Keeps only the characters in ACCEPTABLE_PHONE_CHARACTER before the
                            // number is placed in a buy row.
                            number = HelpFunc.Filter_String(number, Global.ACCEPTABLE_PHONE_CHARACTER);

                            // With no buy rows there is nowhere to put the number, so only an
                            // error toast is shown.
                            if( mNumBuyEditText <= 0 )
                            {
                                Toast.makeText(this,
                                        AWLanguage.Get_Instance().Get_String(R.string.err_no_betting),
                                        Toast.LENGTH_SHORT).show();
                            }
                            else
                            {
                                // If the last row already holds text, Update_Row_From_Buy appends
                                // a new row first. For example, with three rows and "12" in row 2,
                                // it creates row 3 and mNumBuyEditText becomes 4.
                                if (!mBuyEditTextMap.get(mNumBuyEditText - 1).getText().toString().equals("") )
                                    Update_Row_From_Buy( mBuyEditTextMap.get(mNumBuyEditText - 1));

                                // mNumBuyEditText - 1 is read again here, so after a new row was
                                // appended the number goes into that new empty row.
                                mBuyEditTextMap.get(mNumBuyEditText - 1).setText(number);
                            }
                        }
                    }
                    finally
                    {
                        if (cursor != null)
                        {
                            cursor.close();
                        }
                    }
                }
            }
        }
        else if (   iRequestCode == REQUEST_CODE.LONG_TERM_RESULT.getValue())
        {
            finish();   // Go back to previous activity in any case
        }
    }

    /**
     * Inserts an empty row above the focused buy row by rewriting all rows through Insert_String.
     * Rows [A,B,C] with focus on index 1 become the list [date, A, "", B, C], and Insert_String
     * then fills four rows, creating the extra one. Focus on row 0 does nothing. Focus on the date
     * row, which has no tag, ends in the caught exception.
     */
    private void Insert_Row(ServerParam.LONG_TERM_OPTION iLongTermOption)
    {
        ArrayList<String>   arrStr = new ArrayList<String>();

        try
        {
            EditText txtBuyX = (EditText)   getCurrentFocus();
            int      intTag  = (int)        txtBuyX.getTag();

            if (intTag == 0)
                return;

            arrStr.add( mDateEditText.getText().toString());

            for (int i=0; i < mNumBuyEditText; i++)
            {
                if (i == intTag)
                    arrStr.add( "");

                arrStr.add( mBuyEditTextMap.get(i).getText().toString());
            }

            Insert_String(arrStr, iLongTermOption);

            // Focus goes back to the inserted empty row, which now sits at the old index.
            mBuyEditTextMap.get(intTag).requestFocus();
        }
        catch (Exception iE)
        {
        }
    }

    /**
     * Row i gets element i+1. Each write is followed by Update_Row_From_Buy, which reveals or
     * creates row i+1, so the row list grows as far as the input needs. This leaves the row after
     * the last written one visible and focused. In long-term mode element 0 is ignored because the
     * date row is fixed. An empty list makes get(0) throw in normal mode.
     */
    void Insert_String(ArrayList<String> iArrStr, ServerParam.LONG_TERM_OPTION iLongTermOption)
    {
        //iArrStr must contain DATE_PREFIX

        if (iLongTermOption == null)
            mDateEditText.setText(  iArrStr.get(0));

        // Ensures row 0 exists and is visible before the loop writes into it.
        Update_Row_From_Date();

        for (int i=0; i < iArrStr.size()-1; i++)
        {
            EditText txtBuy_Text = (mBuyEditTextMap.get(i));

            txtBuy_Text.setText(  iArrStr.get(i+1));
            Update_Row_From_Buy(  txtBuy_Text);
        }

        // The boxbet flag follows the date row as it is now, so pasting or prefilling a date row
        // with the prefix turns boxbet mode on.
        isboxbettext = false;
        String shortcuttext = mDateEditText.getText().toString();
        if (shortcuttext.indexOf(Global.Get_Instance().boxbet_prefix) > -1)
        {
            isboxbettext = true;
        }

    }

    /**
     * Clears the form for a new bet. In normal mode the date row returns to DATE_PREFIX, with "#"
     * appended when mInputType is 4. Row 0 stays visible, starting as "#" when mInputType is 1 and
     * empty otherwise. Every other row is emptied and hidden with its label but not removed, so
     * mNumBuyEditText keeps its value.
     */
    private void Reset_Buy(ServerParam.LONG_TERM_OPTION iLongTermOption)
    {
        if (    mLongTermOption == null)
        {
            mDateEditText.setText(  Global.DATE_PREFIX);
            if (Global.Get_Instance().mInputType == 4)
                mDateEditText.setText(  Global.DATE_PREFIX + "#");
        }

        for (int i = 0; i < mNumBuyEditText; i++)
        {
            if (i == 0)
            {
                if (Global.Get_Instance().mInputType == 1) //start with #
                {
                    mBuyEditTextMap.get(i).setText(ServerParam.STR_HASH);
                    mBuyEditTextMap.get(i).setVisibility(View.VISIBLE);
                    // Places the cursor after the preset "#" so typing continues after it.
                    mBuyEditTextMap.get(i).setSelection(ServerParam.STR_HASH.length());
                }
                else
                {
                    mBuyEditTextMap.get(i).setText("");
                    mBuyEditTextMap.get(i).setVisibility(View.VISIBLE);
                }

            }
            else
            {
                mBuyEditTextMap.get(i).setText(     "");
                mBuyEditTextMap.get(i).setVisibility(  View.INVISIBLE);
                textViewMap.get(i).setVisibility( View.INVISIBLE);
            }
        }

        // Focus goes to row 0, which is now the only visible buy row.
        Focus_Last_Row();
    }

    private void Initiate_Buy_Number()
    {
        Process_Buy_Number();
    }

    /**
     * Asks for confirmation before clearing. Only the Yes button calls Reset_Buy; No just closes
     * the dialog.
     */
    private void Initiate_Reset_Buy(ServerParam.LONG_TERM_OPTION iLongTermOption)
    {
        AlertDialog.Builder alertDlg = new AlertDialog.Builder(this);

        alertDlg.setMessage(AWLanguage.Get_Instance().Get_String(R.string.ques_confirm_reset_buy));
        alertDlg.setPositiveButton(AWLanguage.Get_Instance().Get_String(R.string.txt_yes),
                new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface iDialog,
                                        int iWhichButton)
                    {
                        Reset_Buy(iLongTermOption);
                    }
                });
        alertDlg.setNegativeButton(AWLanguage.Get_Instance().Get_String(R.string.txt_no),
                null);
        alertDlg.show();
    }

    /**
     * The phone_v2 type limits the picker to phone entries, so the returned Uri points at a phone
     * data row that onActivityResult queries for NUMBER and TYPE.
     */
    private void Process_Contact()
    {
        Intent  pickContactIntent = new Intent( Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI);

        pickContactIntent.setType(     "vnd.android.cursor.dir/phone_v2");

        startActivityForResult( pickContactIntent,
                REQUEST_CODE.INSERT_CONTACT.getValue());
    }

    /**
     * Requests the last bill from SEEKBILL_PHP with p4 to p10 left empty, and shows it in
     * ResponsePageBill as a reprint. The reply comes later through the Handler below. Its first
     * field picks the path, and in the ok path indexes 1 and 6 to 10 are read, so the split reply
     * needs at least eleven fields.
     */
    private void Process_Last_Bill(ServerParam.LONG_TERM_OPTION iLongTermOption)
    {
        // --------------------
        // Build Param
        // --------------------
        int         languageCode = AWLanguage.Get_Instance().Get_Language_Type().getValue();

        String      p1           = Global.Get_Instance().mUsername;
        String      p2           = Global.Get_Instance().mPassword;
        String      p3           = Global.Get_Instance().mBtAddress;
        String      p0           = Global.Get_Instance().secucode;

        String      param        = "lang="   + languageCode +
                "&splitter="               + Global.Get_Instance().splitter +
                "&p1="                     + p1 +
                "&p2="                     + p2 +
                "&p3="                     + p3 +
                "&p4="                     +
                "&p5="                     +
                "&p6="                     +
                "&p7="                     +
                "&p8="                     +
                "&p9="                     +
                "&p10="                    +
                "&needallinput="           + Global.Get_Instance().billSplitter +
                "&p0="                     + p0;

        // A Handler created without a Looper binds to the creating thread, here the main thread,
        // so handleMessage may update views.
        Handler     handler = new Handler()
        {
            @Override
            public void handleMessage(  Message iMessage)
            {
                String  result      = null;

                result = MySocket.Validate_Communication_Result(    Betting.this,
                        iMessage);

                // A null result means Validate_Communication_Result rejected the message, and
                // nothing more is done.
                if (result == null)
                {
                    return;
                }

                // --------------------------------
                // Handle valid message
                // --------------------------------
                String[]    responseArr = Global.Get_Instance().helperfunctions.splitResponse(result,           10023);

                // On "quit" the stored login fields are overwritten with "??", quitCompletely is
                // called and this screen finishes, before any other handling.
                if((responseArr[0]).equals("quit"))
                {
                    {
                        Global.Get_Instance().mPassword="??";
                        Global.Get_Instance().mUsername="??";
                        Global.Get_Instance().mBtAddress="??";
                        Global.Get_Instance().secucode="??";

                        Global.Get_Instance().quitCompletely(Betting.this);
                        finish();
                        return;
                    }

                }
                else if((responseArr[0]).equals("error"))
                {
                    return;
                }
                else if((responseArr[0]).equals("ok"))
                {

                }

                // A bill count of "0" shows a no-record alert and returns without clearing the
                // form. Any other count opens the reprint screen with the fields at indexes 1 and
                // 6 to 10.
                if((responseArr[0]).equals("ok"))
                {
                    if (responseArr[1].equals("0"))
                    {
                        HelpFunc.Alert_Box(  Betting.this,
                                "",
                                AWLanguage.Get_Instance().Get_String(   R.string.msg_no_record_found));
                        return;
                    }
                    else
                    {
                        Intent          newIntent = new Intent( Betting.this,
                                ResponsePageBill.class);

                        Bundle          b         = new Bundle();

                        b.putString(    ResponsePageBill.INPUT_PARAMS.RESULT_TYPE.toString(),
                                ResponsePageBill.RESULT_TYPE.REPRINT.toString());

                        b.putString(    ResponsePageBill.INPUT_PARAMS.RESULT_STRING.toString(),
                                responseArr[6]);

                        b.putString(    ResponsePageBill.INPUT_PARAMS.INPUT_STRING.toString(),
                                responseArr[7]);

                        b.putString(    ResponsePageBill.INPUT_PARAMS.GTNO.toString(),
                                responseArr[8]);

                        b.putString(    ResponsePageBill.INPUT_PARAMS.DELETED.toString(),
                                responseArr[9]);

                        b.putString(    ResponsePageBill.INPUT_PARAMS.SERVER_SMS.toString(),
                                "1");

                        b.putString(    ResponsePageBill.INPUT_PARAMS.NUMOFBILL.toString(),
                                responseArr[1]);

                        b.putString(    ResponsePageBill.INPUT_PARAMS.AMOUNT.toString(),
                                responseArr[10]);

                        newIntent.putExtras(    b);

                        // The result comes back to onActivityResult as LAST_BILL, so a rebuy list
                        // returned by the bill screen refills this form.
                        Betting.this.startActivityForResult(    newIntent,
                                REQUEST_CODE.LAST_BILL.getValue());
                    }
                }

                // Reached after the bill screen is started, or when the first field is none of the
                // handled words. In either case the form is cleared.
                Reset_Buy(iLongTermOption);
            }
        };

        MySocket.Get_Instance().Start_Communication_With_Handler(   this,
                handler,
                Global.Get_Instance().mPortNo,
                ServerParam.SEEKBILL_PHP,
                param,
                false);
    }



    /**
     * Uses the same request and reply handling as Process_Last_Bill. The difference is that the
     * bill id goes in p8 and an info field asks for a reprint by invoice id. Process_Buy_Number
     * calls it when the date line holds "D1*".
     */
    private void Process_Seek_Bill(ServerParam.LONG_TERM_OPTION iLongTermOption,String id)
    {
        // --------------------
        // Build Param
        // --------------------
        int         languageCode = AWLanguage.Get_Instance().Get_Language_Type().getValue();

        String      p1           = Global.Get_Instance().mUsername;
        String      p2           = Global.Get_Instance().mPassword;
        String      p3           = Global.Get_Instance().mBtAddress;
        String      p0           = Global.Get_Instance().secucode;

        String      param        = "lang="   + languageCode +
                "&splitter="               + Global.Get_Instance().splitter +
                "&p1="                     + p1 +
                "&p2="                     + p2 +
                "&p3="                     + p3 +
                "&p4="                     +
                "&p5="                     +
                "&p6="                     +
                "&p7="                     +
                "&p8="                     +id+
                "&p9="                     +
                "&p10="                    +
                "&needallinput="           + Global.Get_Instance().billSplitter +
                "&p0="                     + p0+
                "&info=reprint_by_invoiceid_at_orderpage";

        Handler     handler = new Handler()
        {
            @Override
            public void handleMessage(  Message iMessage)
            {
                String  result      = null;

                result = MySocket.Validate_Communication_Result(    Betting.this,
                        iMessage);

                if (result == null)
                {
                    return;
                }

                // --------------------------------
                // Handle valid message
                // --------------------------------
                String[]    responseArr = Global.Get_Instance().helperfunctions.splitResponse(result,           10023);

                if((responseArr[0]).equals("quit"))
                {
                    {
                        Global.Get_Instance().mPassword="??";
                        Global.Get_Instance().mUsername="??";
                        Global.Get_Instance().mBtAddress="??";
                        Global.Get_Instance().secucode="??";

                        Global.Get_Instance().quitCompletely(Betting.this);
                        finish();
                        return;
                    }

                }
                else if((responseArr[0]).equals("error"))
                {
                    return;
                }

                if((responseArr[0]).equals("ok"))
                {
                    if (responseArr[1].equals("0"))
                    {
                        HelpFunc.Alert_Box(  Betting.this,
                                "",
                                AWLanguage.Get_Instance().Get_String(   R.string.msg_no_record_found));
                        return;
                    }
                    else
                    {
                        Intent          newIntent = new Intent( Betting.this,
                                ResponsePageBill.class);

                        Bundle          b         = new Bundle();

                        b.putString(    ResponsePageBill.INPUT_PARAMS.RESULT_TYPE.toString(),
                                ResponsePageBill.RESULT_TYPE.REPRINT.toString());

                        b.putString(    ResponsePageBill.INPUT_PARAMS.RESULT_STRING.toString(),
                                responseArr[6]);

                        b.putString(    ResponsePageBill.INPUT_PARAMS.INPUT_STRING.toString(),
                                responseArr[7]);

                        b.putString(    ResponsePageBill.INPUT_PARAMS.GTNO.toString(),
                                responseArr[8]);

                        b.putString(    ResponsePageBill.INPUT_PARAMS.DELETED.toString(),
                                responseArr[9]);

                        b.putString(    ResponsePageBill.INPUT_PARAMS.SERVER_SMS.toString(),
                                "1");

                        b.putString(    ResponsePageBill.INPUT_PARAMS.NUMOFBILL.toString(),
                                responseArr[1]);

                        b.putString(    ResponsePageBill.INPUT_PARAMS.AMOUNT.toString(),
                                responseArr[10]);

                        newIntent.putExtras(    b);

                        Betting.this.startActivityForResult(    newIntent,
                                REQUEST_CODE.LAST_BILL.getValue());
                    }
                }

                Reset_Buy(iLongTermOption);
            }
        };

        MySocket.Get_Instance().Start_Communication_With_Handler(   this,
                handler,
                Global.Get_Instance().mPortNo,
                ServerParam.SEEKBILL_PHP,
                param,
                false);
    }






    /**
     * Copies the rows to the clipboard first, so the entry can still be pasted back after this
     * call. The date row becomes the first line of the bet text. If that line contains "D1*", the
     * text after the first "1*", with *, #, D and - removed, is treated as an id, and a bill
     * lookup replaces the bet. For example, "D1*123#" gives the id "123".
     */
    private void Process_Buy_Number()
    {
        Global global=Global.Get_Instance();
        String secuStr =global.mSecu;

        String      longTermParam= "";
        Save_String_To_Cliboard(mLongTermOption);
        String      StrToSvr     = Get_String_For_Betting( mLongTermOption).replace('_', '\n');

        String firstline = StrToSvr.substring(0,StrToSvr.indexOf('\n'));
        if (firstline.indexOf("D1*") >-1)
        {
            String id = firstline.substring(firstline.indexOf("1*")+2).replace("*","").replace("#","").replace("D","").replace("-","");
            // An empty id, such as from "D1*#", falls through and the text is sent as a normal
            // bet.
            if (id.length() > 0)
            {
                Process_Seek_Bill( mLongTermOption,id);
                return;
            }

        }

        // --------------------------------------
        // Build the secu number
        // --------------------------------------
        SecureRandom rn=new SecureRandom( );
        // Draws a new 8-character value different from the previous global.mSecu. The loop runs at
        // least once because secuStr starts equal to it. rn.nextInt() as text is redrawn when
        // shorter than 8 characters, then cut to 8, and a leading '-' becomes '1'. For example,
        // -123456789 gives "-1234567" and then "11234567".
        while(secuStr.equals(global.mSecu)||
                secuStr.length()<8 )
        {
            secuStr =  String.valueOf(rn.nextInt());
            // too short for 8 digits, draw again
            if (secuStr.length() < 8) continue;
            secuStr=secuStr.substring(0,8);
            if (secuStr.charAt(0) == '-')
                secuStr = "1"+secuStr.substring(1, 8);

        }
        // The new value is kept in memory and in the SECU file, so the next bet compares against
        // it even after a restart. It is sent as p8.
        global.mSecu=secuStr;
        HelpFunc.Save_Data_To_File( this,
                SaveFilename.SECU, secuStr);

        // Only long-term bets carry the slot and option fields, in p7. For a normal bet p7 is
        // empty.
        if( mLongTermOption != null)
            longTermParam = Build_long_Term_Bet_Param(  Betting.this,
                    mLongTermOption,
                    mLongTermSlotIdx);

        // Kept for Handler_Buy_Number_Message, which runs after this method has returned.
        inputText = StrToSvr;

        // --------------------
        // Build Param
        // --------------------
        int         languageCode = AWLanguage.Get_Instance().Get_Language_Type().getValue();
        String      p1           = Global.Get_Instance().mUsername;
        String      p2           = Global.Get_Instance().mPassword;
        String      p3           = Global.Get_Instance().mBtAddress;
        String      p4           = "1.0";
        String      p5           = "SoHai";
        String      p6           = StrToSvr;
        String      p7           = longTermParam;
        String      p8           = secuStr;
        String      p0           = Global.Get_Instance().secucode;


        String      param        = "lang="   + languageCode +
                "&splitter="                + Global.Get_Instance().splitter +
                "&p1="                      + p1 +
                "&p2="                      + p2 +
                "&p3="                      + p3 +
                "&p4="                      + p4 +
                "&p5="                      + p5 +
                "&p6="                      + p6 +
                "&p7="                      + p7 +
                "&p8="                      + p8 +
                "&p0="                      +p0+
                "&needamount=1";


        // Set when the date row held the boxbet prefix at the last Insert_String call.
        if (isboxbettext){
            param+="&boxbet=1";
            param+="&boxbetpw=1";
        }

        Handler     handler = new Handler()
        {
            @Override
            public void handleMessage(  Message iMessage)
            {
                String  result      = null;

                {
                    result = MySocket.Validate_Communication_Result(    Betting.this,
                            iMessage);
                }

                if (result == null)
                {
                    return;
                }

                // --------------------------------
                // Handle invalid message
                // --------------------------------
                String[]    responseArr = Global.Get_Instance().helperfunctions.splitResponse(result,           10023);

                // A "quit" reply clears the stored login fields and closes everything before the
                // reply is parsed further.
                if((responseArr[0]).equals("quit"))
                {
                    {
                        Global.Get_Instance().mPassword="??";
                        Global.Get_Instance().mUsername="??";
                        Global.Get_Instance().mBtAddress="??";
                        Global.Get_Instance().secucode="??";

                        Global.Get_Instance().quitCompletely(Betting.this);
                        finish();
                        return;
                    }

                }

                // The raw result is passed on and split again inside Handler_Buy_Number_Message.
                Handler_Buy_Number_Message( result);
            }  // handleMessage

        }; // new Handler()

        MySocket.Get_Instance().Start_Communication_With_Handler(   this,
                handler,
                Global.Get_Instance().mPortNo,
                ServerParam.BUY_PHP,
                param,
                false);
    }


    /**
     * An "error" reply shows field 1 in a dialog and leaves the rows untouched for correction. An
     * "ok" reply passes the result (field 1) and GTNO (field 2) to ResponsePage, plus the amount
     * (field 5) in normal mode, and then clears the form. Any other first field does nothing.
     */
    private void Handler_Buy_Number_Message(String iResult)
    {
        String[]    responseArr = Global.Get_Instance().helperfunctions.splitResponse(iResult,          10023);

        if((responseArr[0]).equals("error"))
        {
            new AlertDialog.Builder(this)
                    .setIcon(R.drawable.error)
                    .setTitle(" ")
                    .setMessage(responseArr[1])

                    .show();
        }

        else if((responseArr[0]).equals("quit"))
        {
            // Quit replies are already handled in the Handler before this method is called.
            return;
        }

        else if((responseArr[0]).equals("ok"))
        {
            String  result = responseArr[1];

            // Long-term receipts are also saved to a file named from the option and slot index.
            if (mLongTermOption != null)
                HelpFunc.Save_Data_To_File( this,
                        SaveFilename.Create_Long_Term_Receipt_Filename( mLongTermOption,
                                mLongTermSlotIdx),
                        result);

            Intent          newIntent = new Intent( this,
                    ResponsePage.class);
            Bundle          b         = new Bundle();

            if (mLongTermOption != null)
            {
                b.putString(    ResponsePage.INPUT_PARAMS.RESULT_TYPE.toString(),
                        ResponsePage.RESULT_TYPE.BUY_LONG_TERM.toString());

                b.putString(    ResponsePage.INPUT_PARAMS.RESULT_STRING.toString(),
                        result);

                b.putString(    ResponsePage.INPUT_PARAMS.GTNO.toString(),
                        responseArr[2]);

                b.putString(    ResponsePage.INPUT_PARAMS.SERVER_SMS.toString(),
                        "0");

                b.putString(    ResponsePage.INPUT_PARAMS.INPUT_STRING.toString(),
                        inputText);

                newIntent.putExtras(    b);

                // Started for a result, so returning from ResponsePage reaches the
                // LONG_TERM_RESULT branch and this screen finishes.
                startActivityForResult( newIntent,
                        REQUEST_CODE.LONG_TERM_RESULT.getValue());
            }
            else
            {
                b.putString(    ResponsePage.INPUT_PARAMS.RESULT_TYPE.toString(),
                        ResponsePage.RESULT_TYPE.BUY.toString());

                b.putString(    ResponsePage.INPUT_PARAMS.RESULT_STRING.toString(),
                        result);

                b.putString(    ResponsePage.INPUT_PARAMS.GTNO.toString(),
                        responseArr[2]);

                b.putString(    ResponsePage.INPUT_PARAMS.SERVER_SMS.toString(),
                        "0");

                b.putString(    ResponsePage.INPUT_PARAMS.INPUT_STRING.toString(),
                        inputText);
                b.putString(    ResponsePage.INPUT_PARAMS.AMOUNT.toString(), responseArr[5]);

                newIntent.putExtras(    b);
                // A normal bet starts ResponsePage without waiting for a result. The form is
                // cleared next, ready for another bet.
                startActivity(          newIntent);
            }

            Reset_Buy(mLongTermOption);
        }
    }

    /**
     * Builds the long-term request fields from the slot name stored for iLongTermSlotIdx. A
     * missing, empty or invalid name is sent as an empty buyer. Spaces are encoded as %20, so a
     * slot name "my slot" at index 2 gives "&lt=3&ltd=<option value>&buyer=my%20slot".
     */
    private String Build_long_Term_Bet_Param(   Context                     iContext,
                                                ServerParam.LONG_TERM_OPTION iLongTermOption,
                                                int                         iLongTermSlotIdx)
    {
        String      slotName = HelpFunc.Read_Data_From_File( iContext,
                SaveFilename.Create_Long_Term_Slot_Filename(    iLongTermSlotIdx));

        if (slotName == null ||
                slotName.length() == 0)
            slotName = "";
        else
        {
            if (!HelpFunc.Validate_Long_Term_Slot_Name( slotName))
                slotName = "";

            slotName = slotName.replace(    " ", "%20");
        }

        // The slot index is 0-based locally and is sent 1-based. For example, slot 0 gives
        // "&lt=1".
        String                  str      =   "&lt="    + String.valueOf(    iLongTermSlotIdx + 1) +
                "&ltd="   + String.valueOf(    iLongTermOption.getValue()  ) +
                "&buyer=" + slotName;

        return str;
    }

    /**
     * The array always has mNumBuyEditText+1 entries, so hidden rows are saved as empty strings.
     * In long-term mode entry 0 is DATE_PREFIX rather than the fixed title, and Insert_String
     * ignores it there anyway.
     */
    private void Save_String_To_Cliboard(ServerParam.LONG_TERM_OPTION   iLongTermOption)
    {
        String[]        strArray= new String[mNumBuyEditText+1];

        if (iLongTermOption != null)
            strArray[0] =   Global.DATE_PREFIX;
        else
            strArray[0] =   mDateEditText.getText().toString();

        for (int i=0; i< mNumBuyEditText; i++)
        {
            strArray[i+1] = mBuyEditTextMap.get(i).getText().toString();
        }

        mClipBoard = strArray;

        // The flattened array is stored under CLIPBOARD, and onCreate reads it back with
        // String_To_Array.
        String  allStr  = HelpFunc.Array_To_String( strArray);

        HelpFunc.Save_Data_To_File( this,
                SaveFilename.CLIPBOARD,
                allStr);
    }

    /**
     * Clears the form, then writes every stored entry back through Insert_String. Empty entries
     * are written too and each write reveals the next row, so the number of visible rows after a
     * paste follows the stored array length, not the count of non-empty rows.
     */
    private void Load_String_From_ClipBoard(ServerParam.LONG_TERM_OPTION   iLongTermOption)
    {
        if (mClipBoard == null)
        {
            Toast.makeText(this,
                    AWLanguage.Get_Instance().Get_String(   R.string.msg_clipboard_empty),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        Reset_Buy(iLongTermOption);

        ArrayList<String>   arrStr = new ArrayList<String>();

        for (int i = 0; i < mClipBoard.length; i++)
        {
            arrStr.add( mClipBoard[i]);
        }

        Insert_String(  arrStr, iLongTermOption);
    }

    /**
     * Gives the date text, or DATE_PREFIX in long-term mode, followed by each non-empty buy row,
     * each part ending with STR_UNDERSCORE. Empty and hidden rows are skipped, so gaps between
     * rows do not reach the server.
     */
    private String Get_String_For_Betting(ServerParam.LONG_TERM_OPTION   iLongTermOption)
    {
        String  str = new String();

        if (iLongTermOption != null)
            str = Global.DATE_PREFIX + ServerParam.STR_UNDERSCORE;
        else
            str = mDateEditText.getText().toString() + ServerParam.STR_UNDERSCORE;

        for (int i=0; i<mNumBuyEditText; i++)
        {
            String  tmpStr = mBuyEditTextMap.get(i).getText().toString();

            if (    tmpStr.length() > 0)
                str += tmpStr + ServerParam.STR_UNDERSCORE;
        }

        return str;
    }



    // Returns the digits of the previous row reversed, keeping its leading and trailing '*'
    private String getPreviousEditText(EditText currentEditText){

        // Searches for the current row by identity. Only rows at index 2 and above take a copy;
        // rows 0 and 1 get "".
        for (int i = 0; i < mNumBuyEditText; i++) {
            EditText    tempEditText    = mBuyEditTextMap.get(i);

            if (tempEditText.equals(currentEditText) ){
                if (i > 1){

                    String  temp =  mBuyEditTextMap.get(i-1).getText().toString();
                    // A previous row shorter than two characters cannot hold two digits, so there
                    // is nothing to copy.
                    if (temp.length() < 2)
                        return "";

                    String head= "",num="",tail="";
                    boolean numfound = false;
                    boolean tailfound = false;
                    for (int x=0;x<temp.length();x++)
                    {
                        String c = temp.substring(x,x+1);
                        // Scanning stops at the first '#'. For example, "123#45" uses only "123"
                        // and gives "321".
                        if (c.equals("#"))
                        {
                            x=temp.length();
                        }
                        else if (c.equals("*"))
                        {
                            // A '*' before any digit goes to the head, and a '*' after digits
                            // starts the tail. "*12*" gives "*21*".
                            if (!numfound)
                                head +=c;
                            else
                            {
                                tailfound = true;
                                tail +=c;
                            }
                        }
                        else if (c.equals("0")||c.equals("1")||c.equals("2")||c.equals("3")||c.equals("4")||c.equals("5")||c.equals("6")||c.equals("7")||c.equals("8")||c.equals("9"))
                        {
                            // A digit after the tail has started makes the pattern unusable, so ""
                            // is returned. Characters such as X, + and . are skipped.
                            if (tailfound)
                                return "";
                            else
                            {
                                numfound = true;
                                num +=c;
                            }
                        }
                    }

                    // Fewer than two digits gives nothing worth reversing.
                    if (num.length() < 2)
                        return "";

                    String newnum ="";
                    for(int x=num.length();x>0;x--)
                    {
                        String c = num.substring(x-1,x);
                        newnum +=c;
                    }
                    return head+newnum+tail;

                }
                // Stops once the current row is found, whatever its index.
                break;
            }
        }

        return "";
    }



    // mKeyboardView
    private KeyboardView.OnKeyboardActionListener mOnKeyboardActionListener = new KeyboardView.OnKeyboardActionListener()
    {
        @Override public void onKey(int iPrimaryCode, int[] iKeyCodes)
        {
            // Any key resets the back-press timer, so after typing the next back press only warns.
            lastBackPressTime = 0;

            try
            {
                EditText cEditText = (EditText) getCurrentFocus();


                if (cEditText != null)
                {
                    String txtValue = cEditText.getText().toString();

                    String oridatestr = "";
                    boolean gotboxbet = false;

                    // Before the key is applied, remembers a date text that starts with the boxbet
                    // prefix, so the prefix can be restored if the edit removes it.
                    if (cEditText == daterow)
                    {
                        if (txtValue.length() >= Global.Get_Instance().boxbet_prefix.length())
                        {
                            oridatestr = txtValue;
                            if (oridatestr.substring(0,Global.Get_Instance().boxbet_prefix.length()).equals(Global.Get_Instance().boxbet_prefix))
                            {
                                gotboxbet = true;
                            }
                        }
                    }


                    switch (iPrimaryCode)
                    {
                        // Deletes the selection, or with no selection the character before the
                        // cursor. At position 0 nothing changes.
                        case -67:
                            try{

                                if ( txtValue.length() > 0)
                                {

                                    String  p1;
                                    String  p2;
                                    String  newStr;
                                    int pos_start = cEditText.getSelectionStart();
                                    int pos_end = cEditText.getSelectionEnd();
                                    if (pos_start == pos_end)
                                    {
                                        if (pos_start > 0){
                                            // remove the character before the cursor
                                            p1 = txtValue.substring(0, pos_start-1);
                                            p2 = txtValue.substring(pos_start);
                                            newStr = p1 + p2;
                                            cEditText.setText(newStr);
                                            cEditText.setSelection(pos_start-1);
                                        }
                                    }
                                    else
                                    {
                                        p1 = txtValue.substring(0, pos_start);
                                        p2 = txtValue.substring(pos_end);
                                        newStr = p1 + p2;
                                        cEditText.setText(newStr);
                                        cEditText.setSelection(pos_start);
                                    }
                                }
                            }catch (Exception e)
                            {
                            }
                            break;
                        // Moves on to the next row: from the date row through
                        // Update_Row_From_Date, and from a buy row through Update_Row_From_Buy,
                        // which creates a new row when the current one is the last.
                        case Keyboard.KEYCODE_DONE:
                        {

                            if (cEditText == daterow)
                            {
                                Update_Row_From_Date();
                            }
                            else
                            {
                                Update_Row_From_Buy(cEditText);
                            }
                        }
                        break;


                        // Inserts '*' in place of the selection and leaves the cursor after it.
                        case 106: //*
                            if (cEditText != null && iPrimaryCode > 0)
                            {

                                int pos_start = cEditText.getSelectionStart();
                                int pos_end = cEditText.getSelectionEnd();
                                String  p1      = txtValue.substring(0, pos_start);
                                String  p2      = txtValue.substring(pos_end);

                                p1=p1+"*";
                                String  newStr  = p1;
                                newStr += p2;

                                cEditText.setText(          newStr);
                                cEditText.setSelection(pos_start+1);
                            }
                            break;
                        // Inserts '#' in place of the selection and leaves the cursor after it.
                        case 107: //#
                            if (cEditText != null && iPrimaryCode > 0)
                            {

                                int pos_start = cEditText.getSelectionStart();
                                int pos_end = cEditText.getSelectionEnd();
                                String  p1      = txtValue.substring(0, pos_start);
                                String  p2      = txtValue.substring(pos_end);

                                p1=p1+"#";
                                String  newStr  = p1;
                                newStr += p2;

                                cEditText.setText(          newStr);
                                cEditText.setSelection(pos_start+1);
                            }

                            break;

                        default:
                            // Other positive codes are treated as character codes and upper-cased,
                            // so the code of 'x' inserts "X". Codes of zero or below insert
                            // nothing.
                            char code = (char) iPrimaryCode;
                            if (cEditText != null && iPrimaryCode > 0)
                            {
                                int pos_start = cEditText.getSelectionStart();
                                int pos_end = cEditText.getSelectionEnd();
                                String  p1      = txtValue.substring(0, pos_start);
                                String  p2      = txtValue.substring(pos_end);
                                String  newStr  = p1;
                                newStr += (""+code).toUpperCase();
                                newStr += p2;

                                cEditText.setText(          newStr);
                                cEditText.setSelection(     pos_start+(""+code).length());
                            }
                            break;
                    }

                    // A row reading exactly "*#" after the key is replaced by the reversed copy of
                    // the row above, from getPreviousEditText. For example, a row above holding
                    // "*12*" makes this row "*21*". When no copy is possible the row is cleared.
                    if (cEditText.getText().toString().equals("*#"))
                    {
                        String temp = getPreviousEditText(cEditText);
                        cEditText.setText(temp);
                        cEditText.setSelection(temp.length());
                    }

                    // The BOXBET@ prefix of the date row cannot be edited away
                    if (cEditText == daterow && gotboxbet)
                    {
                        // The old text is restored if the prefix no longer starts the text, or if
                        // the text became shorter than the prefix.
                        String shortcuttext = cEditText.getText().toString();
                        if (shortcuttext.length() >= Global.Get_Instance().boxbet_prefix.length())
                        {
                            if (shortcuttext.substring(0,Global.Get_Instance().boxbet_prefix.length()).equals(Global.Get_Instance().boxbet_prefix))
                            {
                            }
                            else
                            {
                                cEditText.setText(oridatestr);
                                cEditText.setSelection(oridatestr.length());
                            }

                        }
                        else
                        {
                            cEditText.setText(oridatestr);
                            cEditText.setSelection(oridatestr.length());
                        }

                    }

                }
            }
            catch( Exception iE)
            {
            }
        }



        // Only onKey does work. The remaining callbacks are required by the interface and left
        // empty.
        @Override public void onPress(int iPrimaryCode)
        {
        }

        @Override public void onRelease(int iPrimaryCode)
        {
        }

        @Override public void onText(CharSequence iText)
        {
        }

        @Override public void swipeDown(){}
        @Override public void swipeLeft(){}
        @Override public void swipeRight(){}
        @Override public void swipeUp(){}


    };

    /**
     * The date row is added first. In long-term mode Update_Row_From_Date creates row 0 at once,
     * because the fixed date row is never rewritten. In normal mode row 0 is created by the later
     * Insert_String or Focus_Last_Row call in onCreate.
     */
    private void Create_View(ServerParam.LONG_TERM_OPTION iLongTermOption)
    {
        mTableLayout = (TableLayout)            findViewById(R.id.tableLayout);

        mTableLayout.addView(Create_Date_Row(iLongTermOption));
        if (iLongTermOption != null) // Longterm Option, Fix date edittext and construct row accordingly
        {
            Update_Row_From_Date();
        }

        {
            // The key layout comes from R.xml.keyboard, and every key press is routed to
            // mOnKeyboardActionListener.
            mKeyboard =     new Keyboard(               this, R.xml.keyboard);
            Log.i("mKeyboard created", mKeyboard.toString());

            LayoutInflater.  from(getBaseContext());

            mKeyboardView = (KeyboardView)          findViewById(R.id.keyboardView);
            Log.i("mKeyboardView created", mKeyboardView.toString());

            mKeyboardView.setKeyboard(      mKeyboard);
            mKeyboardView.setOnKeyboardActionListener( mOnKeyboardActionListener);
        }
    }

    private TableLayout Create_Table_Layout()
    {
        TableLayout output = new TableLayout(this);
        ViewGroup.LayoutParams my_params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        output.setLayoutParams(my_params);

        return output;
    }

    /**
     * Builds the date row and stores its EditText in both mDateEditText and daterow. In long-term
     * mode it only shows the fixed title and is disabled. Otherwise it takes input from the in-app
     * keyboard, with its text limited by DATE_INPUT.
     */
    private TableRow Create_Date_Row(ServerParam.LONG_TERM_OPTION iLongTermOption)
    {
        TableRow    tableRow = new TableRow(this);
        TableRow.LayoutParams newRowParams = new TableRow.LayoutParams( LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        tableRow.setLayoutParams(   newRowParams);

        EditText    textDate = new EditText(this);

        TableRow.LayoutParams txtDateParam = new TableRow.LayoutParams( LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
                0.5f);

        txtDateParam.setMargins( getDPInt(5), getDPInt(5), getDPInt(5), getDPInt(5));
        textDate.setLayoutParams(txtDateParam);
        textDate.setBackground(ContextCompat.getDrawable(    this, R.drawable.textfield_rounded));

        if (iLongTermOption != null) // Longterm Option, Fix date edittext and construct row accordingly
        {
            textDate.setText(   ServerParam.Get_Long_Term_Title( iLongTermOption));
            textDate.setEnabled(false);
        }
        else
        {
            // TYPE_NULL keeps the system keyboard from opening for this field, while selectable
            // text and a visible cursor still let the in-app keyboard edit at the cursor.
            textDate.setInputType(          InputType.TYPE_NULL);
            textDate.setRawInputType(       Configuration.KEYBOARD_12KEY);
            textDate.setTextIsSelectable(   true);
            textDate.setCursorVisible(      true);

            // The touch is passed to the view so the cursor still moves, and then the soft
            // keyboard is hidden. Returning true consumes the event.
            textDate.setOnTouchListener( new View.OnTouchListener()
            {
                public boolean onTouch(View v, MotionEvent event)
                {
                    v.onTouchEvent(event);
                    hideStupidSoftKeyboard(  1045);

                    return true;
                }
            });

            textDate.setLongClickable(      false);

            // The starting text matches what Reset_Buy restores, with "#" appended when mInputType
            // is 4.
            textDate.setText(Global.DATE_PREFIX);
            if (Global.Get_Instance().mInputType == 4)
                textDate.setText(Global.DATE_PREFIX + "#");

            textDate.setSelection(textDate.getText().length());

            InputFilter filterDate = new InputFilter()
            {
                @Override
                public CharSequence filter(     CharSequence    iSource,
                                                int             iStart,
                                                int             iEnd,
                                                Spanned         iDest,
                                                int             iDStart,
                                                int             iDEnd)
                {
                    for (int i = iStart; i < iEnd; i++)
                    {
                        if (    DATE_INPUT.indexOf(iSource.charAt(i)) == -1)
                        {
                            return "";
                        }
                    }

                    return null;
                }
            };

            textDate.setFilters(    new InputFilter[] { filterDate });

            textDate.addTextChangedListener( new TextWatcher()
            {
                public void     afterTextChanged(           Editable s)
                {}

                public void     beforeTextChanged(          CharSequence s,
                                                            int start,
                                                            int count,
                                                            int after)
                {
                }

                public void     onTextChanged(              CharSequence s,
                                                            int start,
                                                            int before,
                                                            int count){}
            });
        }

        daterow = textDate;
        tableRow.addView( textDate);
        mDateEditText   = textDate;

        return tableRow;
    }

    /**
     * Adds one buy row at index mNumBuyEditText. The row holds a bold number label showing
     * index+1, the input field, and a zero-width, disabled, invisible status field. The input
     * field's tag is its index, which Update_Row_From_Buy and Insert_Row read. mNumBuyEditText is
     * incremented last, because every put above uses the old value as its key.
     */
    private TableRow Create_Buy_Row(String iInitialStr)
    {
        TableRow    tableRow        = new TableRow( this);
        TableRow.LayoutParams newRowParams = new TableRow.LayoutParams( LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        tableRow.setLayoutParams(   newRowParams);

        TextView    textView    = new TextView( this);
        textView.setText(       String.valueOf(mNumBuyEditText + 1));
        textView.setTextSize(   TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTypeface(   textView.getTypeface(),     Typeface.BOLD);

        // The label and the input field share the row width by weight, 0.05 to 0.95.
        TableRow.LayoutParams txtNumberParam = new TableRow.LayoutParams(   0,
                LayoutParams.WRAP_CONTENT,
                0.05f);

        txtNumberParam.setMargins(  getDPInt(5), 0, getDPInt(5), 0);
        textView.setLayoutParams(   txtNumberParam);
        tableRow.addView(           textView);
        textViewMap.put(            mNumBuyEditText, textView);

        // Add edittext for entering BUY number
        EditText    buyText = new EditText( this);

        TableRow.LayoutParams newTextParams = new TableRow.LayoutParams(    LayoutParams.MATCH_PARENT,
                getDPInt(40),
                0.95f);

        newTextParams.setMargins(   getDPInt(5), getDPInt(5), getDPInt(5), getDPInt(5));
        buyText.setLayoutParams(    newTextParams);
        buyText.setBackground(ContextCompat.getDrawable(    this, R.drawable.textfield_rounded));


        // As with the date row, TYPE_NULL with a selectable, visible cursor leaves editing to the
        // in-app keyboard.
        buyText.setInputType (          InputType.TYPE_NULL);
        buyText.setRawInputType(        Configuration.KEYBOARD_12KEY);
        buyText.setTextIsSelectable(    true);
        buyText.setCursorVisible(       true);

        buyText.setOnTouchListener( new View.OnTouchListener()
        {
            public boolean onTouch(View v, MotionEvent event)
            {
                v.onTouchEvent(event);
                hideStupidSoftKeyboard(  1117);

                return true;
            }
        });

        buyText.setLongClickable(false);

        buyText.setVisibility(View.VISIBLE);
        buyText.setTag(mNumBuyEditText);


        // Null creates an empty row. Otherwise the text is set and the cursor placed at its end.
        if (iInitialStr != null)
        {
            buyText.setText(        iInitialStr);
            buyText.setSelection(   iInitialStr.length());
        }

        InputFilter filterBuy = new InputFilter()
        {
            @Override
            public CharSequence filter(     CharSequence    iSource,
                                            int             iStart,
                                            int             iEnd,
                                            Spanned         iDest,
                                            int             iDStart,
                                            int             iDEnd)
            {
                for (int i = iStart; i < iEnd; i++)
                {
                    if (BUY_INPUT.indexOf(  iSource.charAt(i)) == -1)
                    {
                        return "";
                    }
                }

                return null;
            }
        };

        buyText.setFilters( new InputFilter[] { filterBuy });

        buyText.addTextChangedListener(     new TextWatcher()
        {
            public void afterTextChanged(           Editable        s) { }
            public void beforeTextChanged(          CharSequence    s,
                                                    int             start,
                                                    int             count,
                                                    int             after) { }
            public void onTextChanged(              CharSequence    s, int start, int before, int count) { }
        });

        tableRow.addView(                   buyText);
        mBuyEditTextMap.put(                mNumBuyEditText, buyText);

        // Add edittext for display BUY status
        EditText    txtBuyStatus = new EditText( this);
        txtBuyStatus.setLayoutParams(   new TableRow.LayoutParams(  0,
                LayoutParams.MATCH_PARENT,
                0));

        txtBuyStatus.setEnabled(        false);
        txtBuyStatus.setVisibility(     View.INVISIBLE);
        txtBuyStatus.setTextColor(      Color.YELLOW);
        txtBuyStatus.setTag(            mNumBuyEditText);
        tableRow.addView(               txtBuyStatus);
        mStatusEditTextMap.put(         mNumBuyEditText, txtBuyStatus);

        mNumBuyEditText++;

        return tableRow;
    }

    /**
     * Update_Row_From_Date first makes sure row 0 exists and is visible. The loop then focuses
     * each visible row from 0 upward, leaving focus on the last one before the first hidden row.
     * For example, with rows 0 to 2 visible and row 3 hidden, focus ends on row 2. When every row
     * is visible, get() past the end returns null and the resulting exception ends the loop.
     */
    private boolean Focus_Last_Row()
    {
        Update_Row_From_Date();
        {
            int a = 0;
            try
            {
                while (mBuyEditTextMap.get(a).getVisibility() == View.VISIBLE)
                {
                    mBuyEditTextMap.get(a).requestFocus();
                    a++;
                }
            }
            catch (Exception e)
            {

            }
        }

        return true;
    }


    /**
     * With no buy rows, creates row 0, preset to "#" when mInputType is 1, focuses it and returns
     * true. Otherwise it focuses a visible row 0, or reveals a hidden row 0 and its label without
     * focusing, and returns false.
     */
    private boolean Update_Row_From_Date()
    {
        if (mBuyEditTextMap.size() == 0)
        {
            if (Global.Get_Instance().mInputType == 1) //start with #
                mTableLayout.addView(      Create_Buy_Row("#"));
            else
                mTableLayout.addView(      Create_Buy_Row(""));
            mBuyEditTextMap.get(mNumBuyEditText - 1).requestFocus();

            return true;
        }
        else
        {
            if (mBuyEditTextMap.get(0).getVisibility() == View.VISIBLE)
                mBuyEditTextMap.get(0).requestFocus();
            else
            {
                mBuyEditTextMap.get(0).setVisibility(View.VISIBLE);
                textViewMap.get(0).setVisibility(View.VISIBLE);
            }
        }

        return false;
    }

    /**
     * For the last row, appends a new empty row, focuses it and returns true. For any other row,
     * reveals the next row and its label if hidden, focuses it, and returns false. The view must
     * carry an int tag, as buy rows do.
     */
    private boolean Update_Row_From_Buy(    View iView)
    {
        int     tag         = (int)         iView.getTag();

        if (tag == mNumBuyEditText - 1)
        {
            mTableLayout.addView(      Create_Buy_Row(null));

            mBuyEditTextMap.get(mNumBuyEditText - 1).requestFocus();

            return true;
        }
        else
        {
            if (mBuyEditTextMap.get(tag + 1).getVisibility() == View.VISIBLE)
                mBuyEditTextMap.get(tag + 1).requestFocus();
            else
            {
                mBuyEditTextMap.get(tag + 1).setVisibility(View.VISIBLE);
                mBuyEditTextMap.get(tag + 1).requestFocus();
                textViewMap.get(tag + 1).setVisibility(View.VISIBLE);
            }
        }

        return false;
    }

    private boolean Is_Valid_Date_x()
    {
        String textStr = mDateEditText.getText().toString();
        return textStr != null;
    }

    private boolean Is_Valid_Buy_x()
    {
        return true;
    }

    /**
     * Hides the system soft keyboard for the window of the focused view. Without a focused view it
     * does nothing.
     */
    private void hideStupidSoftKeyboard(int i)
    {
        if( getCurrentFocus() != null)
        {
            InputMethodManager  imm = (InputMethodManager)  getCurrentFocus().getContext().
                    getSystemService(  Context.INPUT_METHOD_SERVICE);
            if (    imm != null)
            {
                imm.hideSoftInputFromWindow(    getCurrentFocus().getWindowToken(),
                        0);
            }
        }
    }


    /**
     * Converts dp to pixels for the current screen density, dropping the fraction. 5 dp at density
     * 1.5 is 7.5 and becomes 7 pixels.
     */
    private  int getDPInt(int dp)
    {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
