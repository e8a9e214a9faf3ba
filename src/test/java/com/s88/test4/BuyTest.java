/*
 * Drives the Betting, BettingPaste and BettingBox screens and the receipt page through
 * Robolectric, using the sign-in, key-entry, dialog and printer helpers inherited from AppTest.
 * Each test signs in, opens a screen from a main-menu cell and enters bets. It then submits with
 * the OK button or a menu item and checks the ResponsePage or ResponsePageBill that next returns.
 * The static helpers read table rows and receipt text, answer the contact picker with a fake
 * cursor and read the last SMS destination. Tests that print call bondPrinter and set mPrinterCode
 * on Global before anything triggers a print.
 */
package com.s88.test4;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.SmsManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import org.junit.Test;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BuyTest extends AppTest {
    /**
     * Reads the text of one row of the bet table. Row 0 keeps its field at child 0 and every later
     * row at child 1, so row(buy, 0) returns the date field and row(buy, 2) returns the second bet
     * line.
     */
    static String row(Betting buy, int index) {
        TableRow row = (TableRow) ((TableLayout) buy.findViewById(R.id.tableLayout)).getChildAt(index);
        return ((EditText) row.getChildAt(index == 0 ? 0 : 1)).getText().toString();
    }

    /**
     * Returns the text of the R.id.txtMultiline field of any activity; here it is used on receipt
     * pages.
     */
    static String text(Activity page) {
        return ((EditText) page.findViewById(R.id.txtMultiline)).getText().toString();
    }

    /** A picked contact: the phone number the contact picker hands back. */
    static class PickedPhone extends BaseCursor {
        /**
         * getString returns this number for every column, so whichever column the result handler
         * reads yields the number.
         */
        final String number;

        PickedPhone(String number) {
            this.number = number;
        }

        /**
         * Always reports a row, so the code that reads the picked contact never sees an empty
         * cursor.
         */
        @Override
        public boolean moveToFirst() {
            return true;
        }

        @Override
        public String getString(int column) {
            return number;
        }

        @Override
        public void close() {
        }
    }

    /**
     * Simulates a contact pick. It registers a PickedPhone cursor for a phone URI with id 7 on the
     * shadow content resolver. It then answers the activity it started last with RESULT_OK and
     * that URI, so the activity's result handler reads the cursor.
     */
    static void pickContact(Activity activity, int requestCode, String number) {
        Uri uri = Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "7");
        shadowOf(activity.getContentResolver()).setCursor(uri, new PickedPhone(number));
        // receiveResult needs the started intent, so the menu item that launches the picker must
        // be clicked before this call.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(uri));
    }

    /**
     * Destination address of the last text sent through the shadow SmsManager.
     */
    static String smsTo() {
        return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress();
    }

    /**
     * Signs in as agent1 and opens main-menu cell 1; that cell must lead to Betting for the
     * returned type to hold.
     */
    Betting openBuy() throws Exception {
        MainMenu menu = signIn("agent1", "pass1");
        tapCell(menu, 1);
        return next(menu);
    }

    /**
     * Types the keys, presses OK and returns the page that the buy starts.
     */
    ResponsePage buyOne(Betting buy, String keys) throws Exception {
        keys(buy, keys);
        buy.findViewById(R.id.btnOK).performClick();
        return next(buy);
    }

    @Test
    public void buyTypedOnTheKeyboard() throws Exception {
        Betting buy = openBuy();
        // Newlines move between rows, and the first line lands in row 1 after its # prefix, as the
        // #3 in the error test shows. The receipt then lists games 1 and 2 with amounts B1 S2.
        ResponsePage receipt = buyOne(buy, "12\n1234#1#2\n");
        assertTrue(receipt.getTitle().toString(), receipt.getTitle().toString().matches("Inv:\\d+,\\$6.00"));
        assertTrue(text(receipt), text(receipt).contains("#1 Magnum 2 DaMaCai\n1234 B1 S2"));
        // After a successful buy, row 1 is back to its bare # prefix.
        assertEquals("#", row(buy, 1));
    }

    @Test
    public void errorReplyShowsItsMessageAndKeepsTheRows() throws Exception {
        Betting buy = openBuy();
        keys(buy, "3\n");
        // The mnuBOK menu item submits the same way as the OK button.
        shadowOf(buy).clickMenuItem(R.id.mnuBOK);
        assertEquals("No valid bet number in the bet", message(alert()));
        // A refused bet leaves the entered rows unchanged.
        assertEquals("#3", row(buy, 1));
    }

    @Test
    public void copyClearPasteAndInsertRow() throws Exception {
        Betting buy = openBuy();
        keys(buy, "1\n1111#1\n2222#2");
        // Copies the rows, clears them once the dialog is confirmed, then pastes them back; row 3
        // shows that the paste restored the lines.
        shadowOf(buy).clickMenuItem(R.id.mnuBC);
        shadowOf(buy).clickMenuItem(R.id.mnuBCA);
        press(alert(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("", row(buy, 2));
        shadowOf(buy).clickMenuItem(R.id.mnuBP);
        assertEquals("2222#2", row(buy, 3));
        TableRow second = (TableRow) ((TableLayout) buy.findViewById(R.id.tableLayout)).getChildAt(2);
        second.getChildAt(1).requestFocus();
        // setCurrentFocus makes the activity report the row 2 field as focused, so insert row adds
        // an empty row there and pushes both bet lines down by one.
        shadowOf(buy).setCurrentFocus(second.getChildAt(1));
        shadowOf(buy).clickMenuItem(R.id.mnuBIR);
        assertEquals("", row(buy, 2));
        assertEquals("1111#1", row(buy, 3));
        assertEquals("2222#2", row(buy, 4));
    }

    @Test
    public void lastBillAndReprintByInvoice() throws Exception {
        Betting buy = openBuy();
        String title = buyOne(buy, "1\n4321#5\n").getTitle().toString();
        // The title has the form Inv:number,$amount. For Inv:123,$5.00, substring(4, 7) gives 123.
        String invoice = title.substring(4, title.indexOf(','));
        // mnuBLB shows the last bill, titled with its total and page 1 of 1.
        shadowOf(buy).clickMenuItem(R.id.mnuBLB);
        ResponsePageBill last = next(buy);
        assertEquals("$5.00 P1/1", last.getTitle().toString());

        // Typing 1*99999 after the existing text of the date field makes OK look up that invoice.
        // The unknown number gets the no-record dialog, which is dismissed before the next press.
        EditText date = (EditText) ((TableRow) ((TableLayout) buy.findViewById(R.id.tableLayout)).getChildAt(0)).getChildAt(0);
        date.requestFocus();
        date.setSelection(date.length());
        keys(buy, "1*99999");
        buy.findViewById(R.id.btnOK).performClick();
        AlertDialog none = alert();
        assertEquals("No record found!!!", message(none));
        none.dismiss();

        // Replacing the whole field with D1* and the real invoice number finds the bill.
        date.setText("D1*" + invoice);
        buy.findViewById(R.id.btnOK).performClick();
        ResponsePageBill bill = next(buy);
        assertEquals("$5.00 P1/1", bill.getTitle().toString());
    }

    @Test
    public void insertContactPutsTheNumberInARow() throws Exception {
        Betting buy = openBuy();
        keys(buy, "1\n1234#1\n");
        shadowOf(buy).clickMenuItem(R.id.mnuBIC);
        pickContact(buy, 2, "012-345 6789");
        assertEquals("0123456789", row(buy, 3));
    }

    @Test
    public void autoPrintPrintsTheReceipt() throws Exception {
        // The printer is bonded and its code set before auto print is switched on, so the buy
        // prints without a print command.
        bondPrinter();
        Betting buy = openBuy();
        Global.Get_Instance().mPrinterCode = "001122334455";
        shadowOf(buy).clickMenuItem(R.id.mnuAutoPrintBuy);
        buyOne(buy, "1\n7777#2\n");
        // awaitPrint waits for output containing the bet line, and that output is checked for the
        // total.
        assertTrue(awaitPrint("7777 B2").contains("Total $2.00"));
    }

    @Test
    public void pasteBetAndReprint() throws Exception {
        MainMenu menu = signIn("agent1", "pass1");
        tapCell(menu, 2);
        BettingPaste paste = next(menu);
        // The bet text box is the scroll view's only child. txtD takes # for the buy, and later 1*
        // plus the invoice number for a reprint.
        EditText bet = (EditText) ((ScrollView) paste.findViewById(R.id.scrollview)).getChildAt(0);
        type(paste, R.id.txtD, "#");
        bet.setText("#3\n5678#2#1");
        paste.findViewById(R.id.btnOK).performClick();
        ResponsePage receipt = next(paste);
        String title = receipt.getTitle().toString();
        assertTrue(title, title.matches("Inv:\\d+,\\$3.00"));
        assertTrue(text(receipt).contains("#3 Toto\n5678 B2 S1"));

        // On the same screen, 1* plus the invoice number makes OK reprint that bill.
        type(paste, R.id.txtD, "1*" + title.substring(4, title.indexOf(',')));
        paste.findViewById(R.id.btnOK).performClick();
        ResponsePageBill bill = next(paste);
        assertEquals("$3.00 P1/1", bill.getTitle().toString());
    }

    @Test
    public void simpleBetSendsTheGrid() throws Exception {
        MainMenu menu = signIn("agent1", "pass1");
        tapCell(menu, 3);
        BettingBox box = next(menu);
        TableRow games = (TableRow) box.findViewById(R.id.tablerowgames);
        assertEquals("P", ((android.widget.Button) games.getChildAt(1)).getText().toString());
        TableLayout grid = (TableLayout) box.findViewById(R.id.tableLayoutBet);
        // Grid rows are filled from row 1, so row 0 is skipped. The rebuy list below shows empty
        // amount cells sent as 0: {2, 1234, 1, "", 3} becomes #2 and 1234#1#0#3. The second row,
        // whose first cell is empty, adds no game line.
        String[][] cells = {{"2", "1234", "1", "", "3"}, {"", "5678", "", "2"}};
        for (int r = 0; r < cells.length; r++) {
            for (int c = 0; c < cells[r].length; c++) {
                ((TableRow) grid.getChildAt(r + 1)).getChildAt(c).requestFocus();
                keys(box, cells[r][c]);
            }
        }
        shadowOf(box).clickMenuItem(R.id.mnuBP_BOK);
        ResponsePage receipt = next(box);
        String title = receipt.getTitle().toString();
        assertTrue(title, title.matches("Inv:\\d+,\\$6.00"));
        assertTrue(text(receipt), text(receipt).contains("#2 DaMaCai\n1234 B1 A3\n5678 S2"));

        // Rebuy starts Betting with the row strings in an intent extra, D1 first.
        shadowOf(receipt).clickMenuItem(R.id.mnuRRB);
        Intent rebuy = shadowOf(receipt).getNextStartedActivity();
        assertEquals(Arrays.asList("D1", "#2", "1234#1#0#3", "5678#0#2"),
                rebuy.getStringArrayListExtra(Betting.INPUT_PARAMS.BUY_STRING_ARRAY_LIST.toString()));
    }

    @Test
    public void receiptPagePrintShareSmsDeleteRebuy() throws Exception {
        bondPrinter();
        Betting buy = openBuy();
        Global.Get_Instance().mPrinterCode = "001122334455";
        ResponsePage receipt = buyOne(buy, "1\n2468#1\n0123456789\n");
        // The receipt carries an SMS line, so the page offers to text it there.
        AlertDialog offer = alert();
        assertTrue(message(offer).contains("0123456789"));
        // Accepting the offer sends the receipt text to the number found on the receipt.
        press(offer, DialogInterface.BUTTON_POSITIVE);
        assertEquals("0123456789", smsTo());
        assertTrue(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText().contains("2468 B1\nTotal $1.00"));

        shadowOf(receipt).clickMenuItem(R.id.mnuRS);
        // Share goes through a chooser, so the text sits in the intent wrapped under EXTRA_INTENT.
        Intent chooser = shadowOf(receipt).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("2468 B1"));

        // Sending to a typed number takes two confirmations, the number dialog and then a second
        // dialog.
        shadowOf(receipt).clickMenuItem(R.id.mnuRSM);
        AlertDialog ask = alert();
        ((EditText) ask.findViewById(R.id.txtInput1)).setText("0198765432");
        press(ask, DialogInterface.BUTTON_POSITIVE);
        press(alert(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("0198765432", smsTo());

        // Sending to a contact picks the contact first and then confirms.
        shadowOf(receipt).clickMenuItem(R.id.mnuRSC);
        pickContact(receipt, 1, "0112223333");
        press(alert(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("0112223333", smsTo());

        // Rebuy opens Betting with the receipt's game line in row 1 and its bet line in row 2.
        shadowOf(receipt).clickMenuItem(R.id.mnuRRB);
        Betting rebuy = next(receipt);
        assertEquals("#1", row(rebuy, 1));
        assertEquals("2468#1", row(rebuy, 2));

        // A wrong password only shows a toast, and the receipt is not marked cancelled.
        shadowOf(receipt).clickMenuItem(R.id.mnuRD);
        AlertDialog password = alert();
        ((EditText) password.findViewById(R.id.txtInput1)).setText("wrong");
        press(password, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Error. Incorrect password", ShadowToast.getTextOfLatestToast());
        assertTrue(!text(receipt).contains("CANCELLED"));

        shadowOf(receipt).clickMenuItem(R.id.mnuRD);
        password = alert();
        ((EditText) password.findViewById(R.id.txtInput1)).setText("pass1");
        press(password, DialogInterface.BUTTON_POSITIVE);
        // The delete finishes asynchronously, so the test waits until the receipt text shows
        // CANCELLED.
        waitFor(() -> text(receipt).contains("CANCELLED"));
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("deleted"));

        // Printing after the delete prints the cancelled receipt with its bet line.
        shadowOf(receipt).clickMenuItem(R.id.mnuRP);
        assertTrue(awaitPrint("CANCELLED").contains("2468 B1"));
    }
}
