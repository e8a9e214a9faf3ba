/*
 * Shows a paged list of bill receipts passed in the launching intent's extras. Each receipt
 * appears as a read-only text block with a hidden row of print, share, SMS, rebuy and delete
 * buttons. onCreate splits the extras into four parallel arrays and reads the saved page size.
 * setAndDisplay then copies the current page's slice with set_array and rebuilds the whole view
 * through Process_Array and create_receipt. Receipt text goes through Transform_Data, which swaps
 * server codes for localized strings and turns embedded color and style codes into spans. A
 * confirmed delete sends a request to the server, and an "ok" reply refreshes that one row through
 * update_receipt.
 */
package com.s88.test4;

import android.Manifest;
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
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * All bills live in the main_arr_* arrays and the current page's slice in the arr_* arrays. The
 * per-row control arrays are indexed by position within the page, from 0 to the page's length
 * minus 1, not by position in the full list.
 */
public class ResponsePageBill extends Activity {

    /**
     * Each constant's toString() is the key of a string extra in the launching intent. onCreate
     * reads RESULT_TYPE, RESULT_STRING, INPUT_STRING, GTNO, DELETED and AMOUNT.
     */
    public enum INPUT_PARAMS {
        RESULT_TYPE,
        RESULT_STRING,
        INPUT_STRING,
        GTNO,
        SERVER_SMS,
        DELETED,
        NUMOFBILL,
        AMOUNT
    };

    public enum OUPUT_PARAMS {
        REBUY_STRING_ARRAY_LIST,
        IS_LONG_TERM_REBUY
    }

    /**
     * Get_Result_Type matches the RESULT_TYPE extra against these names. REPRINT and LONG_TERM
     * choose the title and the server delete endpoint. Any other result makes setAndDisplay show
     * the error layout instead of receipts.
     */
    public enum RESULT_TYPE {
        REPRINT,
        LONG_TERM,
        UNKNOWN
    }

    /**
     * Overwritten in onCreate by Get_Result_Type, which can also set it to null when the extra
     * matches no name.
     */
    private RESULT_TYPE mResultType = RESULT_TYPE.UNKNOWN;


    private static int DRAW_MAX_CHARACTER_PER_LINE = 25;
    /**
     * Its first character is the line delimiter that doRebuy, Extract_Sms_Detail and the SMS
     * splitter look for. Build_Display_String appends it once after each line it renders.
     */
    private static String NEW_LINE = "\n";
    /**
     * Transform_Data puts this word, preceded by the red color code, in place of each cancel code,
     * so the word renders in red.
     */
    private static String CANCELLED_STR = "CANCELLED";
    /**
     * A new one is created on every page display. Delete_Ticket turns its scrolling off, and the
     * reply handler or Handle_Delete_Ticket_Message turns it back on.
     */
    CustomScrollView scrollView;

    /**
     * Black, blue and red are the only colors drawn as text color. Any other color code is drawn
     * as a background behind black text.
     */
    private static int TEXT_COLOR_BLACK = Color.BLACK;
    private static int TEXT_COLOR_BLUE = Color.BLUE;
    private static int TEXT_COLOR_RED = Color.RED;
    private static int DEFAULT_BK_COLOR = Color.WHITE;
    /**
     * Carries over from one Create_String_With_Color_And_Style call to the next. A background
     * color stays in force for later segments until a segment with no color resets it to white.
     */
    private int mCurrentBkColor = DEFAULT_BK_COLOR;

    // receipts' android controls such as table-layout, buttons in each rows....
    private TableLayout mTableLayout;
    /**
     * Reallocated by each Process_Array call and sized to the page length. arr_buttons_row[i] is
     * the hidden button row under arr_receipt_row[i].
     */
    private TableRow[] arr_receipt_row, arr_buttons_row;
    private EditText[] arr_edit_text;
    private ImageButton[] arr_button_print, arr_button_share, arr_button_sms, arr_button_rebuy, arr_button_delete;
    // lib for table.layout in case there's more more views than 1 screen can display.
    ViewGroup.LayoutParams match_match_params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);

    // this is main array contain all the data
    public String[] main_arr_receipt, main_arr_input, main_arr_gtno, main_arr_deleted;
    // to display on screen 1 array for each page only, so at any time, it'll have 1 array for 1 page only
    public String[] arr_receipt, arr_input, arr_gtno, arr_deleted;
    /**
     * Half-open range [startpos, endpos) into the main arrays for the current page, set by
     * set_array.
     */
    private int startpos, endpos;

    // information to display on top of screen
    private String bills_amount = "";


    /**
     * Captured in onCreateOptionsMenu. The page-size dialog retitles MIBillPerPage, which is
     * reachable only after the menu has been created.
     */
    private MenuItem MIPrevious,MINext,MIBillPerPage;
    private Menu mMenu;


    /**
     * Page index of the receipt whose button row is showing. setAndDisplay sets it to -1,
     * Process_Array leaves it at 0 for a non-empty page, and tapping a receipt sets it to that
     * receipt's index.
     */
    private int selectedIndex = -1; // this variable purpose is make other list of buttons of other receipts being hide

    // how much bills are in each page, default 30
    private int page = 1;
    /**
     * Number of pages, computed as ceil(bills / page size). For example, 65 bills at 30 per page
     * gives ceil(2.17) = 3, and 0 bills gives 0.
     */
    private int maxpage = 0;

    /**
     * The page size must be in the global instance before maxpage is computed and before set_array
     * runs, so it is loaded first.
     */
    @Override
    public void onCreate(Bundle iState) {

        super.onCreate(iState);

        String TmpStr="30";
        // Reads the saved page size. A null or empty value falls back to "30".
        TmpStr=HelpFunc.Read_Data_From_File(this,"BillPerPage");
        if(TmpStr==null||TmpStr.length()==0){TmpStr="30";}
        int tmpint=30;
        try
        {
            // A non-numeric saved value throws here, and tmpint keeps its default of 30.
            tmpint=Integer.parseInt(TmpStr);
        }
        catch (Exception xe)
        {
        }
        // Stored on the global instance, where set_array, Process_Array, the menu title and the
        // page-size dialog read it.
        Global.Get_Instance().receiptPerPage=tmpint;



        Bundle bundle=getIntent().getExtras();
        // Get_Result_Type returns null when the RESULT_TYPE extra is missing or unknown. In that
        // case neither branch in setAndDisplay matches, and the error layout is shown.
        mResultType=Get_Result_Type(bundle);

        // this will split the data into string arrays.
        main_arr_receipt = Global.Get_Instance().helperfunctions.splitStringBySplitter(bundle.getString(INPUT_PARAMS.RESULT_STRING.toString()),
                Global.Get_Instance().billSplitter, 10034);

        // The four main arrays are parallel: index i in each describes the same bill. set_array
        // reads the other three with the receipt array's indexes, so they must be at least as
        // long.
        main_arr_input = Global.Get_Instance().helperfunctions.splitStringBySplitter(bundle.getString(INPUT_PARAMS.INPUT_STRING.toString()),
                Global.Get_Instance().billSplitter, 10034);

        main_arr_gtno = Global.Get_Instance().helperfunctions.splitStringBySplitter(bundle.getString(INPUT_PARAMS.GTNO.toString()),
                Global.Get_Instance().billSplitter, 10034);

        main_arr_deleted = Global.Get_Instance().helperfunctions.splitStringBySplitter(bundle.getString(INPUT_PARAMS.DELETED.toString()),
                Global.Get_Instance().billSplitter, 10034);

        // get the max of pages
        maxpage = (int) Math.ceil(main_arr_receipt.length / (double) (Global.Get_Instance().receiptPerPage));

        // get the amount for displaying on top
        bills_amount = bundle.getString(INPUT_PARAMS.AMOUNT.toString());

        // First display, with page still at 1.
        setAndDisplay();

    }


    /**
     * Worked example: 65 bills, 30 per page, page 3. The remainder 65 - 2*30 = 5 is below 30, so
     * needdisplay = 5, startpos = 60 and endpos = 65. Page 1 of the same list gives startpos 0,
     * endpos 30.
     */
    private void set_array() {
        // this methild set the array to be displayed on screen.
        int needdisplay = Global.Get_Instance().receiptPerPage;
        // Only the last page can hold fewer bills than the page size, and this check shrinks the
        // count to what remains.
        if ((main_arr_receipt.length - (page - 1) * (Global.Get_Instance().receiptPerPage)) < needdisplay) {
            needdisplay = main_arr_receipt.length - (page - 1) * (Global.Get_Instance().receiptPerPage);
        }
        startpos = (page - 1) * (Global.Get_Instance().receiptPerPage);
        endpos = startpos + needdisplay;

        // define new array to save the data
        arr_receipt = new String[needdisplay];
        arr_input = new String[needdisplay];
        arr_gtno = new String[needdisplay];
        arr_deleted = new String[needdisplay];

        // init the data
        int this_pos = 0;
        // Copies one slice from each of the four main arrays at the same indexes, so the page
        // arrays stay parallel too.
        for (int i = startpos; i < endpos; i++) {
            arr_receipt[this_pos] = main_arr_receipt[i];
            arr_input[this_pos] = main_arr_input[i];
            arr_gtno[this_pos] = main_arr_gtno[i];
            arr_deleted[this_pos] = main_arr_deleted[i];
            this_pos++;
        }
    }

    /**
     * Builds a fresh scroll view and table on every call and replaces the content view with it.
     * Rows from the previous page are discarded, not reused. All control arrays are sized to the
     * receipt array's length, and the other three arrays must be at least as long.
     */
    private void Process_Array(String[] iArrReceipt, String[] iArrInput, String[] iArrGtno, String[] iArrDeleted) {
        // init lib for table.layout in case there's more more views than 1 screen can display.

        scrollView=new CustomScrollView(this);
        mTableLayout = new TableLayout(this);
        scrollView.setLayoutParams(match_match_params);
        mTableLayout.setLayoutParams(match_match_params);

        // create new array with number of elements of input array
        arr_receipt_row = new TableRow[iArrReceipt.length];

        arr_buttons_row = new TableRow[iArrReceipt.length];
        arr_edit_text = new EditText[iArrReceipt.length];
        arr_button_print = new ImageButton[iArrReceipt.length];
        arr_button_share = new ImageButton[iArrReceipt.length];
        arr_button_sms = new ImageButton[iArrReceipt.length];
        arr_button_rebuy = new ImageButton[iArrReceipt.length];
        arr_button_delete = new ImageButton[iArrReceipt.length];

        // loop each row in receipt array
        int this_receipt = (page - 1) * (Global.Get_Instance().receiptPerPage) + 0;

        for (int i = 0; i < iArrReceipt.length; i++) {

            // this_row = 0, so meant in this case, it's always 0
            int this_row = 0;
            // Overwrites the -1 set by setAndDisplay with 0 on each pass. For a non-empty page,
            // selectedIndex is therefore 0 until a receipt is tapped.
            selectedIndex = this_row;
            // create view for this row, the row will contain 5 buttons
            create_receipt(iArrReceipt[i], iArrInput[i], iArrGtno[i], iArrDeleted[i], i);
        }
        // The table goes into the scroll view and becomes the content view only after every row is
        // in place.
        scrollView.addView(mTableLayout);
        setContentView(scrollView);

    }


    // set menu when created on top of screen
    @Override
    public boolean onCreateOptionsMenu(Menu iMenu) {

        // Inflates the menu, then gives each item a localized title. The bill-per-page item also
        // shows the current count, for example "... 30".
        getMenuInflater().inflate(R.menu.arp, iMenu);

        // set the text for the menu
        iMenu.findItem(R.id.mnuRP).setTitle(AWLanguage.Get_Instance().Get_String(R.string.menu_result_print_all));
        iMenu.findItem(R.id.mnuRP).setVisible(true);

        iMenu.findItem(R.id.mnuRPSA).setTitle(AWLanguage.Get_Instance().Get_String(R.string.menu_result_share_all));
        iMenu.findItem(R.id.mnuRPSA).setVisible(true);

        MIPrevious=iMenu.findItem(R.id. mnuPreviousPage);
        MINext=iMenu.findItem(R.id. mnuNextPage);
        MIBillPerPage=iMenu.findItem(R.id. mnuBillPerPage);



        iMenu.findItem(R.id. mnuPreviousPage).setTitle(AWLanguage.Get_Instance().Get_String(R.string.menu_previous_page));
        iMenu.findItem(R.id. mnuPreviousPage).setVisible(true);

        iMenu.findItem(R.id. mnuNextPage).setTitle(AWLanguage.Get_Instance().Get_String(R.string.menu_next_page));
        iMenu.findItem(R.id. mnuNextPage).setVisible(true);

        iMenu.findItem(R.id.mnuBillPerPage).setTitle(AWLanguage.Get_Instance().Get_String(R.string.menu_receipt_per_page)+" "+Global.Get_Instance().receiptPerPage);
        iMenu.findItem(R.id.mnuBillPerPage).setVisible(true);


        // Kept so other code can reach the menu. The page-size dialog retitles through
        // MIBillPerPage instead.
        mMenu=iMenu;


        return (true);
    }

    /**
     * Redraws the current page from the page field. Previous, next and the page-size dialog change
     * page or the size, then call this method.
     */
    private void setAndDisplay()
    {
        selectedIndex = -1;
        // Example: amount "500" on page 2 of 3 gives the title "500 P2/3". In LONG_TERM mode this
        // title is replaced just below.
        this.setTitle(this.bills_amount + " P" + this.page+"/"+this.maxpage);

        // set the array to be displayed on screen.
        set_array();
        // diplay receipts
        if(mResultType==RESULT_TYPE.REPRINT)
        {
            Process_Array(arr_receipt,arr_input,arr_gtno,arr_deleted);
        }
        else if(mResultType==RESULT_TYPE.LONG_TERM)
        {
            this.setTitle(AWLanguage.Get_Instance().Get_String(R.string.txt_long_term_mainbill));
            Process_Array(arr_receipt,arr_input,arr_gtno,arr_deleted);
        }
        else
        {
            // With a null argument, Show_Error shows the localized contact-the-administrator text.
            Show_Error(null);
        }


    }
    /**
     * Does nothing on page 1. Otherwise it steps back one page and rebuilds the view.
     */
    private void On_Menu_Previous_Page() {

        if (page<=1)
        {
            return;
        }
        page--;

        setAndDisplay();
    }

    private void On_Menu_Next_Page() {
        // Does nothing on or past the last page. With maxpage 0, page 1 is already at or above it,
        // so no page change happens.
        if (page>=maxpage)
        {
            return;
        }
        page++;
        setAndDisplay();

    }

    /**
     * Opens a dialog with one number field prefilled with the current page size. OK saves the
     * entry, recomputes the page count and redraws from page 1. Cancel changes nothing.
     */
    private void On_Menu_Bill_Per_Page() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);

        final View layout = getLayoutInflater().inflate(R.layout.re_num, null);
        TextView txtHeader= (TextView) layout.findViewById(R.id.re_header);
        TextView txtlbl1= (TextView) layout.findViewById(R.id.re_label_1);
        txtHeader.setText(AWLanguage.Get_Instance().Get_String(R.string.lbl_receipt_per_page));
        txtlbl1.setText("");
        ((EditText) layout.findViewById(R.id.re_input_1)).setText(""+Global.Get_Instance().receiptPerPage);
        ((EditText) layout.findViewById(R.id.re_input_1)).setHint("30");
        ((EditText) layout.findViewById(R.id.re_input_1)).setHintTextColor(getResources().getColor(R.color.colorHint));


        dialog.setView(layout);
        dialog.setPositiveButton(AWLanguage.Get_Instance().Get_String(R.string.txt_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                String sValue= ((EditText) layout.findViewById(R.id.re_input_1)).getText().toString();
                // An empty, zero or negative entry is saved as "30". The raw text is saved before
                // parsing, so a non-numeric entry also falls back to 30 on the next start.
                if(sValue.length()<1 || sValue.matches("0*|-.*"))
                {
                    sValue="30";
                }

                HelpFunc.Save_Data_To_File(ResponsePageBill.this,"BillPerPage",sValue);
                // Set to 30 before parsing, so a non-numeric entry leaves 30 for the rest of this
                // session, not only after a restart.
                Global.Get_Instance().receiptPerPage=30;
                try
                {
                    Global.Get_Instance().receiptPerPage=Integer.parseInt(sValue);
                }
                catch (Exception xe)
                {
                }


                // Recomputes the page count for the new size. For example, 65 bills at 20 per page
                // gives ceil(3.25) = 4.
                maxpage = (int) Math.ceil(main_arr_receipt.length / (double) (Global.Get_Instance().receiptPerPage));
                MIBillPerPage.setTitle(AWLanguage.Get_Instance().Get_String(R.string.menu_receipt_per_page)+" "+Global.Get_Instance().receiptPerPage);

                // Resets to page 1 because the old page number may be past the new last page.
                page=1;
                setAndDisplay();

            }
        });
        dialog.setNegativeButton(AWLanguage.Get_Instance().Get_String(R.string.txt_cancel), null);
        dialog.show();



    }
    // handle menu click
    @Override
    public boolean onOptionsItemSelected(MenuItem iMenu) {

        // Each of the five known items runs its handler and returns true to mark the event
        // consumed. Any other item goes to the superclass.
        switch (iMenu.getItemId()) {
            // print all receipts
            case R.id.mnuRP:
                On_Menu_Print_All();
                return (true);

            // share all receipts
            case R.id.mnuRPSA:
                On_Menu_Share_All();
                return (true);

            case R.id.mnuPreviousPage:
                On_Menu_Previous_Page();
                return (true);
            case R.id.mnuNextPage:
                On_Menu_Next_Page();
                return (true);
            case R.id.mnuBillPerPage:
                On_Menu_Bill_Per_Page();
                return (true);
        }

        return (super.onOptionsItemSelected(iMenu));
    }
    /**
     * Parses the server reply to a delete request for the receipt at page index iIndex. "error"
     * shows field 5 as a toast. "ok" with field 1 equal to "1" may refresh the row and then toasts
     * field 5.
     */
    private void Handle_Delete_Ticket_Message(String iResult,int iIndex)
    {
        // Delete_Ticket turned scrolling off before sending, and it is turned back on here for
        // every status.
        scrollView.setEnableScrolling(true);

        // split string to arr
        String[] responsearray = Global.Get_Instance().helperfunctions.splitResponse(iResult, 10023);

        // first arr index is the status: "quit", "error" or "ok"
        if (responsearray[0].equals("quit")) {
            // do nothing, this case already handled in other places
        } else if (responsearray[0].equals("error")) {
            // show error
            Toast.makeText(this
                    , responsearray[5]
                    , Toast.LENGTH_LONG).show();
        } else if (responsearray[0].equals("ok")) {
            // When field 1 is not "1", an "ok" reply neither updates the row nor shows a message.
            if (responsearray[1].equals("1")) {

                // good, need to update the delete status

                if (responsearray[6].equals("1")) {
                    // response arr 2: receipt
                    // response arr 3: input
                    // response arr 4: gtno
                    // response arr 6: deleted, 0: not deleted, 1: has deleted
                    update_receipt(responsearray[2], responsearray[3], responsearray[4], "1", iIndex);
                }
                // show successful message
                Toast.makeText(this
                            , responsearray[5]
                            , Toast.LENGTH_LONG).show();
            }

        }
    }

    // update receipt edittext & buttons
    private void update_receipt(String iReceipt, String iInput, String iGtno, String iDeleted, final int iIndex) {
        // The print, share and SMS listeners are rebound because the old ones captured the previous
        // receipt text. The rebuy and delete listeners keep their original inputs.
        arr_edit_text[iIndex].setText(Transform_Data(iReceipt), TextView.BufferType.SPANNABLE);

        // Plain text of the new receipt, with its spans dropped. The rebound print, share and SMS
        // listeners below capture it.
        String clean_receipt = arr_edit_text[iIndex].getText().toString();

        arr_button_print[iIndex].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                doPrint(clean_receipt);
            }
        });

        arr_button_share[iIndex].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                doShare(clean_receipt);
            }
        });

        arr_button_sms[iIndex].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                doSms(clean_receipt);
            }
        });

        // if the receipt was deleted, it'll hide the delete button
        if (iDeleted.equals("1")) {
            // Only hides the button. The row's earlier shading is not touched here.
            arr_button_delete[iIndex].setVisibility(View.INVISIBLE);
        }
    }

    // stylishing buttons
    private void stylishingButton(Button ibtn) {
        // Gives a Button the shared button drawable as its background.
        ibtn.setBackgroundResource(R.drawable.button);
    }

    private void setButtonsStyle(int iIndex) {
    }

    // End Stylishing buttons


    // create and show receipt
    private void create_receipt(String iStr, String iStrInput, String iStrGTNO, String iStrDeleted, final int iIndex) {
        DisplayMetrics display = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(display);
        int display_width = display.widthPixels;

        // different width for 3 kind of buttons
        int span_text_width = 30;
        // Five buttons need four spacer views between them. The spans array and the width
        // arithmetic below both use this count.
        int buttons = 5;

        // Create new row, row for draw result string and row for buttons, this is for draw result string only
        arr_receipt_row[iIndex] = new TableRow(this);
        arr_buttons_row[iIndex] = new TableRow(this);

        // create row that contain a textview for line break
        TableRow tr = new TableRow(this);

        arr_receipt_row[iIndex].setLayoutParams(match_match_params);
        arr_buttons_row[iIndex].setLayoutParams(match_match_params);
        tr.setLayoutParams(match_match_params);

        arr_edit_text[iIndex] = new EditText(this);
        // A null key listener blocks typing, so the EditText shows the receipt read-only but can
        // still take focus and clicks.
        arr_edit_text[iIndex].setKeyListener(null);
        arr_edit_text[iIndex].setSingleLine(false);


        SpannableStringBuilder cs = Transform_Data(iStr);
        // Transform_Data's styled text is copied into a SpannableString so a full-length
        // background span can be laid over it for deleted receipts.
        Spannable spanna = new SpannableString(cs);
        try {
            if (iStrDeleted.equals("1")) {
                // deleted receipt gets its own background shade
                spanna.setSpan(new BackgroundColorSpan(-13108), 0, spanna.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                arr_edit_text[iIndex].setBackgroundColor(-13108);
            }
        } catch (Exception e){}
        arr_edit_text[iIndex].setText(spanna, TextView.BufferType.SPANNABLE);

        arr_edit_text[iIndex].setLayoutParams(new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.MATCH_PARENT,
                (float) .5));
        // Tapping a receipt shows its button row and hides every other row's buttons. This tap is
        // the only way a row's delete button becomes visible.
        arr_edit_text[iIndex].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // set focus to this current receitp, of this current view
                arg0.requestFocus();

                // save the index of the receipt the user clicked
                selectedIndex = iIndex;


                // get current receipt that user click
                for (int i = 0; i < arr_receipt_row.length; i++) {
                    if (i == selectedIndex) {
                        // if the selected receipt is current row which set onclick

                        arr_buttons_row[i].setVisibility(View.VISIBLE);
                    } else {
                        arr_buttons_row[i].setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        // Plain text of the displayed receipt, after Transform_Data and with spans dropped. The
        // print, share and SMS listeners use this, not the raw server text.
        final String clean_receipt = arr_edit_text[iIndex].getText().toString();

        // Add edit text view to row (first row)
        arr_receipt_row[iIndex].addView(arr_edit_text[iIndex]);

        // Read before the row has gone through layout. The result only feeds the button_width
        // arithmetic below.
        int row_width = arr_receipt_row[iIndex].getWidth();

        TableLayout extraButtons = new TableLayout(this);

        TableRow row = new TableRow(this);
        row.setLayoutParams(match_match_params);

        extraButtons.setLayoutParams(new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT,
                (float) .5));
        // The sum 19 matches the child weights: five buttons at weight 3 give 15, plus four
        // spacers at weight 1 give 4.
        extraButtons.setWeightSum(19f);


        double factor = 0.8;
        // Example: for a row width of 600, (600 - 4*30) / 5 = 96, and button_width = floor(96 *
        // 0.8) = 76. The subtraction is done in integer arithmetic before the result becomes a
        // double.
        double default_width = (row_width - (buttons - 1) * span_text_width) / buttons;
        int button_width = (int) Math.floor(default_width * factor);

        // Buttons get weight 3 and spacers weight 1, so each button takes three shares to a gap's
        // one.
        TableRow.LayoutParams buttons_lay_params = new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT,
                (float) 3);

        TableRow.LayoutParams spantext_lay_params = new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT,
                (float) 1);

        // end define width of 3 kind of buttons


        // create button print
        arr_button_print[iIndex] = new ImageButton(this);

        arr_button_print[iIndex].setBackgroundResource(R.drawable.btnprint_xml);

        arr_button_print[iIndex].setLayoutParams(buttons_lay_params);
        arr_button_print[iIndex].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                doPrint(clean_receipt);
            }
        });
        // end create print ticket button


        // create button share
        arr_button_share[iIndex] = new ImageButton(this);

        arr_button_share[iIndex].setBackgroundResource(R.drawable.btnshare_xml);


        arr_button_share[iIndex].setLayoutParams(buttons_lay_params);
        arr_button_share[iIndex].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                doShare(clean_receipt);
            }
        });
        // end create share button


        // begin create sms button

        arr_button_sms[iIndex] = new ImageButton(this);
        arr_button_sms[iIndex].setBackgroundResource(R.drawable.btnsms_xml);

        arr_button_sms[iIndex].setLayoutParams(buttons_lay_params);
        arr_button_sms[iIndex].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                doSms(clean_receipt);
            }
        });
        // end create sms button


        // begin create rebuy button
        arr_button_rebuy[iIndex] = new ImageButton(this);

        arr_button_rebuy[iIndex].setBackgroundResource(R.drawable.btnrebuy_xml);


        arr_button_rebuy[iIndex].setLayoutParams(buttons_lay_params);
        arr_button_rebuy[iIndex].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Rebuy uses the raw input string of this bill, not the displayed receipt.
                doRebuy(iStrInput);
            }
        });
        // end create rebuy button


        // begin create delete button
        arr_button_delete[iIndex] = new ImageButton(this);

        arr_button_delete[iIndex].setBackgroundResource(R.drawable.btndelete_xml);
        arr_button_delete[iIndex].setLayoutParams(buttons_lay_params);

        arr_button_delete[iIndex].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Delete uses this bill's gtno value, which doDelete and Delete_Ticket reject when
                // empty.
                doDelete(iStrGTNO);
            }
        });
        // end create delete button

        setButtonsStyle(iIndex);


        // add an empty space textview for better laly out
        TextView[] spans = new TextView[buttons - 1];
        // Each spacer is a two-space TextView with weight 1, placed between adjacent buttons.
        for (int i = 0; i < spans.length; i++) {
            spans[i] = new TextView(this);
            spans[i].setText("  ");
            spans[i].setLayoutParams(spantext_lay_params);
        }
        // add buttons to this row
        row.addView(arr_button_print[iIndex]);
        row.addView(spans[0]);
        row.addView(arr_button_share[iIndex]);
        row.addView(spans[1]);
        row.addView(arr_button_sms[iIndex]);
        row.addView(spans[2]);
        row.addView(arr_button_rebuy[iIndex]);
        row.addView(spans[3]);
        row.addView(arr_button_delete[iIndex]);




        // disable delete button in ui for deleted ticket
        if (iStrDeleted.equals("1")) {
            // INVISIBLE rather than GONE keeps the button's slot, so the other four buttons do not
            // shift.
            arr_button_delete[iIndex].setVisibility(View.INVISIBLE);
        }


        extraButtons.addView(row);

        // set buttons row to receipt row
        arr_buttons_row[iIndex].addView(extraButtons);
        // create TextView for row if line break
        TextView line_break1 = new TextView(this);
        // The text contains a newline, so the spacer row is two lines tall and separates
        // consecutive receipts.
        line_break1.setText(
                " \n "
        );
        line_break1.setLayoutParams(new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.MATCH_PARENT,
                (float) .5));
        tr.addView(line_break1);

        // Hidden until its receipt is tapped. INVISIBLE keeps the row's height reserved, so
        // showing it does not move the rows below.
        arr_buttons_row[iIndex].setVisibility(View.INVISIBLE);

        // now row is completed, row contain of 2 textview, 1st textview is receipt text,
        // 2nd row is a row of buttons for that receipt. Add that row to tablelayout
        mTableLayout.addView(arr_receipt_row[iIndex]);
        mTableLayout.addView(arr_buttons_row[iIndex]);
        mTableLayout.addView(tr);


    }


    // begin define buttons on click methods-----------------------------------------------------------------------------------

    private void doSms(String iStr) {


        // The receipt's SMS prefix line supplies a default phone number, and the rest of the text
        // becomes the message body.
        SmsDetail smsDetail = Extract_Sms_Detail(iStr);

        LayoutInflater inflater = LayoutInflater.from(this);


        final View dlgView = inflater.inflate(R.layout.dialog_request_data, null);
        EditText txtInput1 = (EditText) dlgView.findViewById(R.id.txtInput1);


        // The field is prefilled only when Extract_Sms_Detail found a number of 9 to 12 digits.
        if (!smsDetail.mTelNo.equals("")) {
            txtInput1.setText(smsDetail.mTelNo);
        }
        txtInput1.setVisibility(View.VISIBLE);
        txtInput1.setInputType(InputType.TYPE_CLASS_PHONE);
        txtInput1.requestFocus();
        ((TextView) dlgView.findViewById(R.id.lblInput1)).setVisibility(View.GONE);

        AlertDialog.Builder alertDlg = new AlertDialog.Builder(this);
        alertDlg.setView(dlgView);
        alertDlg.setMessage(AWLanguage.Get_Instance().Get_String(R.string.msg_request_phone_number));


        alertDlg.setPositiveButton(AWLanguage.Get_Instance().Get_String(R.string.txt_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                //for new android, to send sms, must request permission Manifest.permission.SEND_SMS
                try
                {
                    final int PERMISSION_REQUEST_CODE = 1;
                    if ((Build.VERSION.SDK_INT >= 23) &&
                            (checkSelfPermission(Manifest.permission.SEND_SMS) == PackageManager.PERMISSION_DENIED)) {
                        Log.d("permission", "MYSMS: permission denied to SEND_SMS - requesting it");
                        String[] permissions = {Manifest.permission.SEND_SMS};
                        // requestPermissions only starts the system prompt. This handler goes on
                        // to validate and send without waiting for the answer.
                        requestPermissions(permissions, PERMISSION_REQUEST_CODE);
                    }
                }
                catch (Exception e)
                {
                }

                boolean error = false;
                String phoneNo = ((EditText) dlgView.findViewById(R.id.txtInput1)).getText().toString();

                // The number must be 9 to 15 characters long and parse as a long. For example,
                // "0123456789" passes, and "012-345-678" fails the parse.
                if (phoneNo.length()<9||phoneNo.length()>15)
                {
                    error=true;
                }
                try
                {
                    Long.parseLong(phoneNo);
                }
                catch (NumberFormatException nfe)
                {
                    error=true;
                }
                if(error==true)
                {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ResponsePageBill.this, AWLanguage.Get_Instance().Get_String(R.string.err_incorrect_phone_number), Toast.LENGTH_SHORT).show();
                        }
                    });
                    // Returns after the toast, so no confirmation dialog or send follows.
                    return;
                }
                // The true flag makes Initiate_Sent_Sms ask for confirmation before sending.
                Initiate_Sent_Sms(phoneNo, smsDetail.mText, true);
            }
        });
        alertDlg.setNegativeButton(AWLanguage.Get_Instance().Get_String(R.string.txt_cancel), null);
        alertDlg.show();

    }

    /**
     * Shares only the message text from Extract_Sms_Detail, with any SMS prefix lines removed,
     * through the system chooser as plain text.
     */
    private void doShare(String iStr) {
        SmsDetail smsDetail = Extract_Sms_Detail(iStr);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, smsDetail.mText);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, AWLanguage.Get_Instance().Get_String(R.string.txt_share_to)));
    }

    private void doPrint(String iStr) {
        SmsDetail smsDetail = Extract_Sms_Detail(iStr);
        // Sends the same extracted text to the BtPrinter singleton for printing.
        BtPrinter.Get_Instance().Start_Print(this, smsDetail.mText);
    }

    // print all receipts of the current page
    private void On_Menu_Print_All() {
        // Builds one text from the raw page receipts in arr_receipt, not from the transformed
        // display text. Each receipt is followed by "\n \n", so receipts "A" and "B" become "A\n
        // \nB\n \n".
        String totalreceipt="";

        for (int i = 0; i < arr_receipt.length; i++) {
            // extract the sms and other detail
            SmsDetail smsDetail = Extract_Sms_Detail(arr_receipt[i]);
            totalreceipt+=smsDetail.mText+"\n"+" \n";
        }

        // The whole page goes to the printer in a single Start_Print call.
        BtPrinter.Get_Instance().Start_Print(this, totalreceipt);
    }

    // share all receipts of the current page
    private void On_Menu_Share_All() {
        // Same concatenation as print-all, sent as one plain-text share through the chooser.
        String totalreceipt="";

        for (int i = 0; i < arr_receipt.length; i++) {
            // extract the sms and other detail

            SmsDetail smsDetail = Extract_Sms_Detail(arr_receipt[i]);
            totalreceipt+=smsDetail.mText+"\n"+" \n";
        }

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, totalreceipt);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, AWLanguage.Get_Instance().Get_String(R.string.txt_share_to)));
    }

    // open the betting screen with the bets of this receipt
    private void doRebuy(String iStr) {
        String input_string = iStr;
        // A bill without input string cannot be rebought, and only a toast is shown.
        if (input_string.equals("")) {
            Toast.makeText(this
                    , AWLanguage.Get_Instance().Get_String(R.string.err_cannot_rebuy)
                    , Toast.LENGTH_SHORT).show();
            return;
        }



        // The input is run through Transform_Data so server codes become text and color codes are
        // stripped. Its toString() includes the single trailing newline added by
        // Build_Display_String.
        SpannableStringBuilder cs = Transform_Data(iStr);
        // replace "-" by "#", this is symbol app using
        input_string = cs.toString();



        // loop each input string , split into ArrayList<String> tmp_bet
        ArrayList<String> bet_array = new ArrayList<String>();

        if (input_string.length() > 0) {
            String tmpstring = "";
            // The loop stops one short of the end, which skips the trailing newline. The first
            // character of ServerParam.STR_DASH becomes '#'. Example: "5\n7" is transformed to
            // "5\n7\n", and the loop yields "5" at the newline, then "7" is added after the loop.
            // Consecutive newlines add empty entries.
            for (int i = 0; i < input_string.length() - 1; i++) {
                if (input_string.charAt(i) == NEW_LINE.charAt(0)) {
                    // meant the line ended. add to ArrayList
                    bet_array.add(tmpstring);
                    tmpstring = "";
                } else if (input_string.charAt(i) == ServerParam.STR_DASH.charAt(0)) {
                    tmpstring += "#";
                } else {
                    tmpstring += input_string.charAt(i);
                }
            }
            // Adds the last line, which has no newline inside the loop's range.
            if (!tmpstring.equals("")) {
                bet_array.add(tmpstring);
            }
        }
        // end loop each input string


        // pass the bets to the betting screen
        Intent pickBet = new Intent(ResponsePageBill.this, Betting.class);
        // The list goes to Betting under its BUY_STRING_ARRAY_LIST key.
        pickBet.putStringArrayListExtra(Betting.INPUT_PARAMS.BUY_STRING_ARRAY_LIST.toString(), bet_array);
        startActivity(pickBet);


    }

    // ask for the password, then delete the ticket
    private void doDelete(String iStr) {


        LayoutInflater inflater = LayoutInflater.from(this);
        // A bill without gtno cannot be deleted, and the password dialog is not shown.
        if (iStr.equals("")) {
            Toast.makeText(this
                    , AWLanguage.Get_Instance().Get_String(R.string.err_cannot_delete_ticket)
                    , Toast.LENGTH_SHORT).show();
            return;
        }

        final View dlgView = inflater.inflate(R.layout.dialog_request_data, null);
        EditText txtInput1 = (EditText) dlgView.findViewById(R.id.txtInput1);


        txtInput1.setVisibility(View.VISIBLE);
        // The password field reuses the request-data dialog with a phone keypad input type.
        txtInput1.setInputType(InputType.TYPE_CLASS_PHONE);
        txtInput1.requestFocus();
        ((TextView) dlgView.findViewById(R.id.lblInput1)).setVisibility(View.GONE);

        AlertDialog.Builder alertDlg = new AlertDialog.Builder(this);
        alertDlg.setView(dlgView);
        alertDlg.setMessage(AWLanguage.Get_Instance().Get_String(R.string.msg_request_password));


        alertDlg.setPositiveButton(AWLanguage.Get_Instance().Get_String(R.string.txt_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                String password = ((EditText) dlgView.findViewById(R.id.txtInput1)).getText().toString();
                // The entry must equal the logged-in password held on the global instance. A
                // mismatch only shows a toast.
                if ((password == null) || (!Global.Get_Instance().mPassword.equals(password))) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ResponsePageBill.this, AWLanguage.Get_Instance().Get_String(R.string.err_incorrect_password), Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    Delete_Ticket(iStr);
                }
            }

        });
        alertDlg.setNegativeButton(AWLanguage.Get_Instance().Get_String(R.string.txt_cancel), null);
        alertDlg.show();
    }

    /**
     * Sends a delete request for one gtno and routes the reply to Handle_Delete_Ticket_Message.
     * Scrolling is off from here until the reply is handled.
     */
    private void Delete_Ticket(String iGtno) {

        scrollView.setEnableScrolling(false);
        // prepare parameter to send to server
        final Global global = Global.Get_Instance();

        if (iGtno.equals("")) {
            Toast.makeText(this
                    , AWLanguage.Get_Instance().Get_String(R.string.err_cannot_delete_ticket)
                    , Toast.LENGTH_SHORT).show();
            return;
        }
        // The request carries the language, a NUL splitter, username, password, Bluetooth address,
        // the gtno as p4 and the security code as p0.
        final String request = "lang=" + AWLanguage.Get_Instance().Get_Language_Type().getValue() + "&splitter=\0" + "&p1=" + global.mUsername + "&p2=" + global.mPassword + "&p3=" + global.mBtAddress
                + "&p4=" + iGtno + "&p0=" + Global.Get_Instance().secucode;

        // the reply belongs to the receipt selected now, whatever is tapped before it arrives
        final int deleteIndex = selectedIndex;
        // call server to delete
        final Handler handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                String result = MySocket.Validate_Communication_Result(ResponsePageBill.this, msg);
                // A null from Validate_Communication_Result means the exchange failed. Scrolling
                // is re-enabled and the reply is ignored.
                if (result == null) {
                    scrollView.setEnableScrolling(true);
                    return;
                }
                String[] r = global.helperfunctions.splitResponse(result, 10023);
                if (r[0].equals("quit")) {
                    // server returned "quit": clear credentials and return to start page
                    Global.Get_Instance().mPassword = "??";
                    Global.Get_Instance().mUsername = "??";
                    Global.Get_Instance().mBtAddress = "??";
                    Global.Get_Instance().secucode = "??";

                    // this is quiting completely
                    Global.Get_Instance().quitCompletely(ResponsePageBill.this);
                    ResponsePageBill.this.finish();

                } else {
                    // deleteIndex is the row whose buttons were showing when delete was confirmed.
                    // selectedIndex is set when that receipt's text is tapped, and the delete
                    // button only becomes visible through that tap.
                    Handle_Delete_Ticket_Message(result,deleteIndex);
                }

            }
        };

        // The endpoint depends on the mode. In any other mode no request is sent.
        if(mResultType==RESULT_TYPE.REPRINT) {
            MySocket.Get_Instance().Start_Communication_With_Handler(this, handler, global.mPortNo, ServerParam.DELETE_PHP, request,false);
        }
        else  if(mResultType==RESULT_TYPE.LONG_TERM) {
            MySocket.Get_Instance().Start_Communication_With_Handler(this, handler, global.mPortNo, ServerParam.DELETE_LONG_TERM_PHP, request,false);
        }

    }


    // end define buttons on click methods-----------------------------------------------------------------------------------

    // response contact after picking a contact
    @Override
    protected void onActivityResult(int iRequestCode, int iResultCode, Intent iData) {
        // Only the GET_CONTACT request code is handled. The receipt text comes from the
        // txtMultiline field of the current content view.
        if (iRequestCode == REQUEST_CODE.GET_CONTACT.getValue()) {
            SmsDetail smsDetail = Extract_Sms_Detail(((EditText) findViewById(R.id.txtMultiline)).getText().toString());

            if (iResultCode == RESULT_OK) {
                Uri contactData = iData.getData();
                if (contactData != null) {
                    Cursor c = null;
                    try {
                        // Asks for the number and type columns of the picked contact. Only the
                        // first row's number, column 0, is used.
                        c = getContentResolver().query(contactData,
                                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER,
                                        ContactsContract.CommonDataKinds.Phone.TYPE,},
                                null,
                                null,
                                null);
                        if (c != null && c.moveToFirst()) {
                            String number = c.getString(0);
                            Initiate_Sent_Sms(number, smsDetail.mText, true);
                        }

                    } finally {
                        // The cursor is closed in finally, so it is released even if reading or
                        // sending throws.
                        if (c != null) {
                            c.close();
                        }
                    }
                }
            }
        }
    }

    /**
     * With iAsk true, the number is put in place of TOKEN_NUMBER in a yes/no prompt, and only
     * "yes" sends. With iAsk false, it sends at once.
     */
    private void Initiate_Sent_Sms(String iTelNo, String iText, boolean iAsk) {
        if (iAsk == true) {

            String msg = AWLanguage.Get_Instance().Get_String(R.string.ques_confirm_sent_sms);
            msg = msg.replace(AWLanguage.TOKEN_NUMBER, iTelNo);

            AlertDialog.Builder alertDlg = new AlertDialog.Builder(this);
            alertDlg.setMessage(msg);
            alertDlg.setPositiveButton(AWLanguage.Get_Instance().Get_String(R.string.txt_yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Sent_Sms(iTelNo, iText);
                }
            });
            alertDlg.setNegativeButton(AWLanguage.Get_Instance().Get_String(R.string.txt_no), null);
            alertDlg.show();
        } else {
            Sent_Sms(iTelNo, iText);
        }

    }

    /**
     * Tries a single multipart send first. If that throws, it splits the text itself and sends the
     * parts one by one. A toast then reports the number and the count. Any other failure shows a
     * generic SMS error toast.
     */
    private void Sent_Sms(String iTelNo, String iText) {
        //for new android, to send sms, must request permission Manifest.permission.SEND_SMS
        try
        {
            final int PERMISSION_REQUEST_CODE = 1;
            if ((Build.VERSION.SDK_INT >= 23) &&
                    (checkSelfPermission(Manifest.permission.SEND_SMS) == PackageManager.PERMISSION_DENIED)) {
                Log.d("permission", "MYSMS: permission denied to SEND_SMS - requesting it");
                String[] permissions = {Manifest.permission.SEND_SMS};
                requestPermissions(permissions, PERMISSION_REQUEST_CODE);
            }
        }
        catch (Exception e)
        {
        }



        SmsManager sm = SmsManager.getDefault();
        try {

            // Strips characters outside Global.ACCEPTABLE_PHONE_CHARACTER from the number before
            // any send.
            iTelNo = HelpFunc.Filter_String(iTelNo, Global.ACCEPTABLE_PHONE_CHARACTER);
            // text to sent, gradually shorten and split between each sms
            String txtUnSend = iText;
            String msg = AWLanguage.Get_Instance().Get_String(R.string.msg_number_of_sms_sent);
            int numSmsSent = 0;

            ArrayList<String> arrStr = new ArrayList<String>();

            boolean smsSent = true;
            try {
                arrStr = sm.divideMessage(iText);
                sm.sendMultipartTextMessage(iTelNo, null, arrStr, null, null);
                // A successful multipart send is reported as 1, however many parts divideMessage
                // produced.
                numSmsSent = 1;
            } catch (Exception xe) {
                // if there is an error, it means the current phone or api is incapable of sending long message
                // need to break the message in to small parts and send them one by one
                smsSent = false;
            }
            if (smsSent == false) {
                arrStr = new ArrayList<String>();
                // loop for each sms
                while (txtUnSend.length() > 0) {
                    String txtToSent;
                    // cut the text to the length allow to send by 1 sms
                    if (txtUnSend.length() > Global.MAX_SMS_CHARACTER) {
                        // Each part takes up to MAX_SMS_CHARACTER - 1 characters, cut back to just
                        // after its last newline. If the maximum were 10, "abcd\nefghij\nk" (13
                        // characters) gives first "abcd\nefgh", which is trimmed to "abcd\n". The
                        // remaining "efghij\nk" fits whole, so two parts are sent.
                        txtToSent = txtUnSend.substring(0, Global.MAX_SMS_CHARACTER - 1);
                        int lastIdx = txtToSent.lastIndexOf(NEW_LINE);
                        if (lastIdx != -1) {
                            // the last end line, make the text to sent shorten more to look better
                            txtToSent = txtToSent.substring(0, lastIdx + 1);
                        }
                    } else {
                        txtToSent = txtUnSend;
                    }
                    // Each part holds at least one character, since lastIdx + 1 is at least 1, so
                    // the unsent text shrinks on every pass.
                    if (txtToSent.length() < txtUnSend.length()) {
                        // shorten the text not sent
                        txtUnSend = txtUnSend.substring(txtToSent.length());
                    } else {
                        txtUnSend = "";
                    }

                    // put the text to sent to array list
                    arrStr.add(txtToSent);

                }
                // The list is sent from its first element to its last, and each send adds one to
                // the reported count.
                for (int i = 1; i <= arrStr.size(); i++) {
                    sm.sendTextMessage(iTelNo, null, arrStr.get(i - 1), null, null);
                    numSmsSent++;
                }
            }
            // The number shown is the filtered one.
            msg = msg.replace(AWLanguage.TOKEN_NUMBER, iTelNo);
            msg = msg.replace(AWLanguage.TOKEN_COUNT, String.valueOf(numSmsSent));
            Toast.makeText(ResponsePageBill.this, msg, Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(ResponsePageBill.this, AWLanguage.Get_Instance().Get_String(R.string.err_sent_sms), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    // get the action mode REPRINT or LONG TERM
    private RESULT_TYPE Get_Result_Type(Bundle iBundle) {
        // Compares the extra against each enum name in declaration order. A missing or unmatched
        // extra returns null.
        String str = iBundle.getString(ResponsePageBill.INPUT_PARAMS.RESULT_TYPE.toString());
        for (RESULT_TYPE result : RESULT_TYPE.values()) {
            if (result.toString().equals(str)) {
                return (result);
            }
        }
        return (null);
    }

    // split string to get sms sent and tel number
    private SmsDetail Extract_Sms_Detail(String iStr) {
        // Splits a receipt into message text and a phone number. Text outside the prefix lines is
        // joined into mText. Digits from each prefix line, up to its newline, become mTelNo.
        // Example with P as the prefix: "Line1\nP 0123456789\nLine2" gives mText "Line1\nLine2"
        // and mTelNo "0123456789", if P itself holds no digits.
        SmsDetail ret = new SmsDetail();

        int idx$sms = iStr.indexOf(ServerParam.SMS_PREFIX);
        // Without any prefix, the whole receipt is the message and mTelNo stays empty.
        if (idx$sms == -1) {
            ret.mText = iStr;
        }
        while (idx$sms != -1) {
            // Reset for each prefix line, so only the last prefix line's number is kept.
            ret.mTelNo = "";
            ret.mText += iStr.substring(0, idx$sms);
            int i;
            for (i = idx$sms; i < iStr.length(); i++) {
                // Only digits are collected, so any digits in the prefix itself count toward the
                // number.
                if (Character.isDigit(iStr.charAt(i))) {
                    ret.mTelNo += iStr.charAt(i);
                } else if (iStr.charAt(i) == NEW_LINE.charAt(0)) {
                    break;
                }
            }
            // A number with fewer than 9 or more than 12 digits is discarded. An 8-digit line, for
            // example, leaves mTelNo empty.
            if (ret.mTelNo.length() < 9 || ret.mTelNo.length() > 12) {
                ret.mTelNo = "";
            }
            idx$sms = -1;
            // When the last prefix line has no newline, i equals the length, substring(i + 1)
            // throws, and the loop ends. Text after the last prefix line is added to mText.
            try {
                iStr = iStr.substring(i + 1);
                idx$sms = iStr.indexOf(ServerParam.SMS_PREFIX);
                if (idx$sms == -1) ret.mText += iStr;
            } catch (Exception xe) {
            }
        }
        // The (%L), (%R), (%B), (%G), (%H), (%E) and (%Q) markers are removed from the message
        // text.
        ret.mText = ret.mText.replace("(%L)", "");
        ret.mText = ret.mText.replace("(%R)", "");
        ret.mText = ret.mText.replace("(%B)", "");
        ret.mText = ret.mText.replace("(%G)", "");
        ret.mText = ret.mText.replace("(%H)", "");
        ret.mText = ret.mText.replace("(%E)", "");
        ret.mText = ret.mText.replace("(%Q)", "");
        return ret;

    }

    // put error to text view
    private void Show_Error(String iError) {
        setContentView(R.layout.ar);
        if (iError != null) {
            ((EditText) findViewById(R.id.txtMultiline)).setText(iError);
        } else {
            ((EditText) findViewById(R.id.txtMultiline)).setText(AWLanguage.Get_Instance().Get_String(R.string.err_contact_admin));
        }
    }

    /**
     * Swaps server codes for localized text, then renders the result as styled text. The long-term
     * code is replaced first. Each loop then replaces its code one occurrence at a time, leftmost
     * first, until none remains. The cannot-delete, E3 and close codes are replaced only when they
     * make up the entire string.
     */
    private SpannableStringBuilder Transform_Data(String iStr) {
        // Must replace the special code with actual string, the reason is android textview only take 1 string value
        // cannot take a collection of string so it needs to transform all the code before sending to the view
        Global.Get_Instance();
        String original_value = new String(iStr);
        String tmp;
        // types of code we need to consider to transform: COLOR, REPRINT, LONG TERM, ERROR, INVALID DATE, DAY, SPECIAL DRAW, CONTACT ADMINISTRATOR, NO SETTLEMENT

        iStr = original_value;
        // replace the long term code

        iStr = iStr.replace(ServerParam.LONG_TERM_CODE, AWLanguage.Get_Instance().Get_String(R.string.txt_long_term_code));

        while (iStr.indexOf(ServerParam.CANCEL_CODE) > -1) {
            tmp = new String();
            tmp = tmp + iStr.substring(0, iStr.indexOf(ServerParam.CANCEL_CODE));
            // The cancel code becomes the red color code plus "CANCELLED". Build_Display_String
            // later reads that color code and colors the word red.
            tmp = tmp + ServerParam.COLOR_CODE.COLOR_CODE_RED.getValue() + CANCELLED_STR +
                    iStr.substring(iStr.indexOf(ServerParam.CANCEL_CODE) + ServerParam.CANCEL_CODE.length());
            iStr = tmp;
        }

        while (iStr.indexOf(ServerParam.CONTACT_ADMINISTRATOR_CODE) > -1) {
            tmp = new String();
            tmp = tmp + iStr.substring(0, iStr.indexOf(ServerParam.CONTACT_ADMINISTRATOR_CODE));
            tmp = tmp + AWLanguage.Get_Instance().Get_String(R.string.err_contact_administrator);
            tmp = tmp + iStr.substring(iStr.indexOf(ServerParam.CONTACT_ADMINISTRATOR_CODE) + ServerParam.CONTACT_ADMINISTRATOR_CODE.length());
            iStr = tmp;
        }

        while (iStr.indexOf(ServerParam.REPRINT_CODE) > -1) {
            tmp = new String();
            tmp = tmp + iStr.substring(0, iStr.indexOf(ServerParam.REPRINT_CODE));
            tmp = tmp + AWLanguage.Get_Instance().Get_String(R.string.err_reprint);
            tmp = tmp + iStr.substring(iStr.indexOf(ServerParam.REPRINT_CODE) + ServerParam.REPRINT_CODE.length());
            iStr = tmp;
        }

        while (iStr.indexOf(ServerParam.DAY_CODE) > -1) {
            tmp = new String();
            tmp = tmp + iStr.substring(0, iStr.indexOf(ServerParam.DAY_CODE));
            tmp = tmp + AWLanguage.Get_Instance().Get_String(R.string.txt_day);
            tmp = tmp + iStr.substring(iStr.indexOf(ServerParam.DAY_CODE) + ServerParam.DAY_CODE.length());
            iStr = tmp;
        }

        while (iStr.indexOf(ServerParam.SPECIAL_DRAW_CODE) > -1) {
            tmp = new String();
            tmp = tmp + iStr.substring(0, iStr.indexOf(ServerParam.SPECIAL_DRAW_CODE));
            tmp = tmp + AWLanguage.Get_Instance().Get_String(R.string.txt_special);
            tmp = tmp + iStr.substring(iStr.indexOf(ServerParam.SPECIAL_DRAW_CODE) + ServerParam.SPECIAL_DRAW_CODE.length());
            iStr = tmp;
        }

        while (iStr.indexOf(ServerParam.ERROR_NOT_DRAW_DATE_CODE) > -1) {
            tmp = new String();
            tmp = tmp + iStr.substring(0, iStr.indexOf(ServerParam.ERROR_NOT_DRAW_DATE_CODE));
            tmp = tmp + AWLanguage.Get_Instance().Get_String(R.string.err_not_draw_date);
            tmp = tmp + iStr.substring(iStr.indexOf(ServerParam.ERROR_NOT_DRAW_DATE_CODE) + ServerParam.ERROR_NOT_DRAW_DATE_CODE.length());
            iStr = tmp;
        }

        while (iStr.indexOf(ServerParam.NO_SETTLEMENT_CODE) > -1) {
            tmp = new String();
            tmp = tmp + iStr.substring(0, iStr.indexOf(ServerParam.NO_SETTLEMENT_CODE));
            tmp = tmp + AWLanguage.Get_Instance().Get_String(R.string.txt_no_settlement);
            tmp = tmp + iStr.substring(iStr.indexOf(ServerParam.NO_SETTLEMENT_CODE) + ServerParam.NO_SETTLEMENT_CODE.length());
            iStr = tmp;
        }

        while (iStr.indexOf(ServerParam.ERROR_CODE) > -1) {
            tmp = new String();
            tmp = tmp + iStr.substring(0, iStr.indexOf(ServerParam.ERROR_CODE));
            tmp = tmp + AWLanguage.Get_Instance().Get_String(R.string.err_error);
            tmp = tmp + iStr.substring(iStr.indexOf(ServerParam.ERROR_CODE) + ServerParam.ERROR_CODE.length());
            iStr = tmp;
        }

        while (iStr.indexOf(ServerParam.NOT_DRaW_DATE_CODE) > -1) {
            tmp = new String();
            tmp = tmp + iStr.substring(0, iStr.indexOf(ServerParam.NOT_DRaW_DATE_CODE));
            tmp = tmp + AWLanguage.Get_Instance().Get_String(R.string.txt_not_draw_date);
            tmp = tmp + iStr.substring(iStr.indexOf(ServerParam.NOT_DRaW_DATE_CODE) + ServerParam.NOT_DRaW_DATE_CODE.length());
            iStr = tmp;
        }

        if (iStr.equals(ServerParam.CANNOT_DELETE_CODE)) {
            iStr = AWLanguage.Get_Instance().Get_String(R.string.err_cannot_delete_time_exceed);
        }

        if (iStr.equals(ServerParam.E3_CODE)) {
            // Both the E3 and the close code show the same txt_server_code_e3 string.
            iStr = iStr.replace(ServerParam.E3_CODE, AWLanguage.Get_Instance().Get_String(R.string.txt_server_code_e3));
        }
        // server stopping
        if (iStr.equals(ServerParam.CLOSE_CODE)) {
            iStr = iStr.replace(ServerParam.CLOSE_CODE, AWLanguage.Get_Instance().Get_String(R.string.txt_server_code_e3));
        }

        // Break_line returns the whole string as one element, so Build_Display_String appends a
        // single newline at its end.
        String[] arr_trans = Break_line(iStr);
        return Build_Display_String(arr_trans);

    }

    private String Remove_Draw_Result_Padding(String iText)
    {
        // Returns its input unchanged.
        return iText;
    }

    /**
     * For each line it repeatedly finds the earliest color or style code. Text before the code is
     * appended in the style that was in force before it, and the code's color or strike is then
     * merged in. Example, with R the red code and S the strike code: "A R B S C" renders "A"
     * black, "B" red, and "C" plus the newline red with strike. Style never resets within a line,
     * and each line starts unstyled.
     */
    private SpannableStringBuilder Build_Display_String(String[] iStrArray) {
        SpannableStringBuilder ret = new SpannableStringBuilder();
        for (int j = 0; j < iStrArray.length; j++) {
            String tmp = iStrArray[j] + NEW_LINE;
            ColorStyleCode prev = new ColorStyleCode();
            ColorStyleCode codestyle = new ColorStyleCode();
            String substr;
            while (true) {
                substr = tmp;
                ColorStyleCode found = Get_First_Color_Or_Style_Code(substr);
                if (found == null) {
                    break;
                }
                // drop the text up to and including the code
                tmp = tmp.substring((found.mIdx + found.mCode.length()));
                // the style accumulates: a color code keeps the strike, a strike keeps the color
                if (found.mColorStyle.mColor != null) {
                    codestyle.mColorStyle.mColor = found.mColorStyle.mColor;
                }
                if (found.mColorStyle.mStrikeThrough) {
                    codestyle.mColorStyle.mStrikeThrough = found.mColorStyle.mStrikeThrough;
                }
                // A code at index 0 has no text before it, so nothing is appended for that step.
                if (found.mIdx != 0) {
                    substr = substr.substring(0, found.mIdx);
                } else {
                    substr = "";
                }
                if (!substr.equals("")) {
                    ret.append(Create_String_With_Color_And_Style(substr, prev.mColorStyle));
                }
                // prev takes the merged style only after the preceding text is written, so the
                // code affects only the text that follows it.
                prev.Copy(codestyle);
            }
            // The text after the last code, or the whole line when no code exists, is appended in
            // the final style.
            if (!substr.equals("")) {
                ret.append(Create_String_With_Color_And_Style(substr, prev.mColorStyle));
            }
        }
        return ret;
    }

    /**
     * Length of a string once every color and style code is removed. For example, the red code
     * followed by "AB" gives 2.
     */
    private int Find_Actual_String_Size(String iStr) {
        for (ServerParam.COLOR_CODE x : ServerParam.COLOR_CODE.values()) {
            iStr = iStr.replace(x.getValue(), "");
        }
        for (ServerParam.STYLE_CODE x : ServerParam.STYLE_CODE.values()) {
            iStr = iStr.replace(x.getValue(), "");
        }
        return iStr.length();
    }

    /**
     * Scans every color code, then every style code, keeping the smallest index. The comparison is
     * strict, so on a tie the code checked first wins. Returns null when no code occurs.
     */
    public ColorStyleCode Get_First_Color_Or_Style_Code(String iStr) {
        ColorStyleCode ret = new ColorStyleCode();
        for (ServerParam.COLOR_CODE x : ServerParam.COLOR_CODE.values()) {
            int tmp = iStr.indexOf(x.getValue());
            if (tmp != -1) {
                if (tmp < ret.mIdx) {
                    ret.mIdx = tmp;
                    ret.mCode = x.getValue();
                }
            }
        }
        for (ServerParam.STYLE_CODE x : ServerParam.STYLE_CODE.values()) {
            int tmp = iStr.indexOf(x.getValue());
            if (tmp != -1) {
                if (tmp < ret.mIdx) {
                    ret.mIdx = tmp;
                    ret.mCode = x.getValue();
                }
            }
        }
        if (ret.mCode.equals("")) {
            return null;
        }
        // Attaches the color or strike the found code stands for, as decided by
        // Is_Valid_Color_Or_Style_Code.
        ret.mColorStyle = Is_Valid_Color_Or_Style_Code(ret.mCode);
        return ret;
    }

    /**
     * Maps a code to a color, or the strike code to a strike flag, and returns null for any other
     * code. A color result never carries strike, and a strike result never carries a color.
     */
    public ColorAndStyle Is_Valid_Color_Or_Style_Code(String iCode) {
        ColorAndStyle ret = new ColorAndStyle();
        if (iCode.equals(ServerParam.COLOR_CODE.COLOR_CODE_RED.getValue())) {
            ret.mColor = Color.RED;
        } else if (iCode.equals(ServerParam.COLOR_CODE.COLOR_CODE_YELLOW.getValue())) {
            ret.mColor = Color.YELLOW;
        } else if (iCode.equals(ServerParam.COLOR_CODE.COLOR_CODE_BLUE.getValue())) {
            ret.mColor = Color.BLUE;
        } else if (iCode.equals(ServerParam.COLOR_CODE.COLOR_CODE_PURPLE.getValue())) {
            ret.mColor = Color.rgb(175, 0, 255);
        } else if (iCode.equals(ServerParam.COLOR_CODE.COLOR_CODE_PINK.getValue())) {
            ret.mColor = Color.rgb(255, 145, 164);
        } else if (iCode.equals(ServerParam.COLOR_CODE.COLOR_CODE_GREY.getValue())) {
            ret.mColor = Color.LTGRAY;
        } else if (iCode.equals(ServerParam.COLOR_CODE.COLOR_CODE_BLACK.getValue())) {
            ret.mColor = Color.BLACK;
        } else if (iCode.equals(ServerParam.COLOR_CODE.COLOR_CODE_BLUR.getValue())) {
            ret.mColor = Color.rgb(31, 233, 233);
        }

        if (ret.mColor == null) {
            if (iCode.equals(ServerParam.STYLE_CODE.COLOR_CODE_STRIKE.getValue())) {
                ret.mStrikeThrough = true;
            } else {
                return null;
            }
        }
        return ret;
    }

    /**
     * Wraps one segment in spans. A missing color is written back into iCodeStyle as black, and
     * the background is reset to white. Black, blue and red set the text color on the current
     * background. Any other color becomes the new background behind black text and stays for later
     * segments. So a yellow segment followed by a red one shows red text on yellow.
     */
    private SpannableString Create_String_With_Color_And_Style(String iStr, ColorAndStyle iCodeStyle) {
        SpannableString ret;

        if (iCodeStyle.mColor == null) {

            iCodeStyle.mColor = Color.BLACK;
            mCurrentBkColor = DEFAULT_BK_COLOR;
        }
        ret = new SpannableString(iStr);

        // black, blue and red are text colors; any other color becomes the background
        if ((iCodeStyle.mColor == TEXT_COLOR_BLACK) || (iCodeStyle.mColor == TEXT_COLOR_BLUE) || (iCodeStyle.mColor == TEXT_COLOR_RED)) {
            ret.setSpan(new ForegroundColorSpan(iCodeStyle.mColor), 0, iStr.length(), 0);
        } else {
            mCurrentBkColor = iCodeStyle.mColor;
            ret.setSpan(new ForegroundColorSpan(Color.BLACK), 0, iStr.length(), 0);
        }
        // Every segment gets a background span, even when the background is still the default
        // white.
        ret.setSpan(new BackgroundColorSpan(mCurrentBkColor), 0, iStr.length(), 0);

        if (iCodeStyle.mStrikeThrough) {
            ret.setSpan(new StrikethroughSpan(), 0, iStr.length(), 0);
        }
        return (ret);
    }

    private String[] Break_line(String iStr) {
        // Returns the whole input as a single line in a one-element array.
        String[] arr_trans = new String[1];
        arr_trans[0] = new String(iStr);
        return arr_trans;
    }

    private enum REQUEST_CODE {
        /**
         * The code value 1 is what onActivityResult matches for a contact pick.
         */
        GET_CONTACT(1);

        private final int mCode;

        REQUEST_CODE(int iCode) {
            mCode = iCode;
        }

        public int getValue() {
            return (mCode);
        }
    }


    /**
     * Both fields start as "", so the += appends in Extract_Sms_Detail never start from null.
     */
    private class SmsDetail {
        public String mTelNo = "";
        public String mText = "";

        public SmsDetail() {
        }
    }

    /**
     * A null mColor means no color code applies, and Create_String_With_Color_And_Style then draws
     * black on white.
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
         * Copies both values, so later changes to the source do not reach this object.
         */
        public void Copy(ColorAndStyle iObject) {
            mColor = iObject.mColor;
            mStrikeThrough = iObject.mStrikeThrough;
        }

    }

    public class ColorStyleCode {
        /**
         * mIdx starts at Integer.MAX_VALUE so that any found index is smaller. mCode keeps its
         * initial value when nothing is found, and Get_First_Color_Or_Style_Code returns null in
         * that case.
         */
        int mIdx = Integer.MAX_VALUE;
        String mCode = "";
        ColorAndStyle mColorStyle = new ColorAndStyle();


        public ColorStyleCode() {
        }

        /**
         * Copies into this object's own ColorAndStyle rather than sharing the source's. That is
         * why later changes to codestyle do not alter prev in Build_Display_String.
         */
        public void Copy(ColorStyleCode iObject) {
            mIdx = iObject.mIdx;
            mCode = iObject.mCode;
            mColorStyle.Copy(iObject.mColorStyle);
        }
    }
}
