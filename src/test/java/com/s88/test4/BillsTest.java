/*
 * Bill tests. seedBills buys three bills for sub1 straight at the Backend and deletes the third;
 * the tests then sign in, open the reprint screens and check which bills each search returns.
 * ResponsePageBill is probed through its view tree: table finds the table inside the scroll view,
 * and bill and button reach a bill's text and its action buttons. The actions under a bill (print
 * to a bonded Bluetooth printer, share, SMS, rebuy, delete) and the page's menu (bills per page,
 * paging, share or print all) are checked in turn, as are long-term master bills.
 */
package com.s88.test4;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BillsTest extends AppTest {
    /** Bills of sub1 bought today: ticket 1 and 2 live, ticket 3 deleted. */
    String[] seedBills() {
        // The second bill, 1234 for 2 with 0123456789, is the one later searched, printed, shared,
        // texted, rebought and deleted.
        String a = seed("sub1", "pass2", "D#\n#1\n1111#1\n");
        String b = seed("sub1", "pass2", "D#\n#3\n1234#2\n0123456789\n");
        String c = seed("sub1", "pass2", "D#\n#2\n3333#3\n");
        // Deleting the third makes it show CANCELLED and drop out of the totals, so a page of all
        // three totals $3.00, that is 1 + 2.
        stub("delete", "p1", "sub1", "p2", "pass2", "p4", c);
        return new String[]{a, b, c};
    }

    /** The page's table: its scroll view holds it, three rows a bill (text, buttons, gap). */
    static TableLayout table(ResponsePageBill page) {
        // This follows the content view, then its first child, the CustomScrollView, then that
        // view's first child, the table.
        return (TableLayout) ((ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    }

    static EditText bill(ResponsePageBill page, int i) {
        // Bill i's text is child 0 of table row 3i, so bill 1 is in row 3.
        return (EditText) ((ViewGroup) table(page).getChildAt(3 * i)).getChildAt(0);
    }

    /** The buttons under a tapped bill: 0 print, 1 share, 2 SMS, 3 rebuy, 4 delete. */
    static View button(ResponsePageBill page, int i, int which) {
        // The buttons sit three levels inside row 3i + 1, at even child indices, so the delete
        // button (4) of bill 1 is child 8 of the inner row under table row 4.
        ViewGroup row = (ViewGroup) ((ViewGroup) ((ViewGroup) table(page).getChildAt(3 * i + 1)).getChildAt(0)).getChildAt(0);
        return row.getChildAt(2 * which);
    }

    @Test
    public void reprintSearchesByDateAndNumber() throws Exception {
        seedBills();
        // Cell 4 opens Reprint until the easy reprint flag is saved.
        MainMenu menu = signIn("sub1", "pass2");
        tapCell(menu, 4);
        Reprint reprint = next(menu);
        reprint.findViewById(R.id.txtD).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Confirming the picker without a change writes today's date, in yyyy-MM-dd, into the date
        // field.
        press(picker, DialogInterface.BUTTON_POSITIVE);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), ((EditText) reprint.findViewById(R.id.txtD)).getText().toString());
        type(reprint, R.id.txtN, "1234");
        reprint.findViewById(R.id.btnOK).performClick();
        ResponsePageBill page = next(reprint);
        // The title is the total, then page n of m: the single 1234 bill gives $2.00 on page 1 of
        // 1.
        assertEquals("$2.00 P1/1", page.getTitle().toString());
        assertTrue(bill(page, 0).getText().toString().contains("1234 B2"));

        type(reprint, R.id.txtN, "9999");
        reprint.findViewById(R.id.btnOK).performClick();
        assertEquals("No record found!!!", message(alert()));

        // The menu item both opens ReprintEasy and saves EASYREPRINT as "1", after which cell 4
        // goes straight to ReprintEasy.
        shadowOf(reprint).clickMenuItem(R.id.mnuRP);
        assertEquals(ReprintEasy.class.getName(), shadowOf(reprint).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", HelpFunc.Read_Data_From_File(reprint, SaveFilename.EASYREPRINT));
        tapCell(menu, 4);
        assertEquals(ReprintEasy.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reprintEasyButtonsEachQueryTheBills() throws Exception {
        String[] invoices = seedBills();
        // Saving the flag first makes cell 4 open ReprintEasy directly.
        HelpFunc.Save_Data_To_File(org.robolectric.RuntimeEnvironment.getApplication(), SaveFilename.EASYREPRINT, "1");
        MainMenu menu = signIn("sub1", "pass2");
        tapCell(menu, 4);
        ReprintEasy easy = next(menu);
        // button, first input, second input, bills expected (0: no record, -1: invoice list page)
        Object[][] cases = {
                {R.id.btn1, null, null, -1}, {R.id.btn2, invoices[0], null, 1}, {R.id.btn3, "2", null, 1},
                {R.id.btn4, "0123456789", null, 1}, {R.id.btn5, "1111", null, 1}, {R.id.btn6, "2", null, 2},
                {R.id.btn7, "1", null, 1}, {R.id.btn8, "2", "3", 2}, {R.id.btn9, null, null, 3},
                {R.id.btn9_5, "1234567", null, 3}, {R.id.btn9_7, null, null, 3}, {R.id.btn10, null, null, 2},
                {R.id.btn11, null, null, 1}, {R.id.btn12, null, null, 1}, {R.id.btn12_5, "2", null, 1},
                {R.id.btn13, null, null, 0}, {R.id.btn14, null, null, 0}};
        for (Object[] c : cases) {
            easy.findViewById((Integer) c[0]).performClick();
            AlertDialog dialog = alert();
            View picker = dialog.findViewById(R.id.re_input_1);
            // Where re_input_1 is a date picker, it is set to today, the day the bills were
            // seeded, so date searches can match.
            if (picker instanceof DatePicker) {
                Calendar today = Calendar.getInstance();
                ((DatePicker) picker).updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
            }
            EditText first = (EditText) dialog.findViewById(c[0].equals(R.id.btn2) || c[0].equals(R.id.btn7) ? R.id.re_input_1 : R.id.re_input_2);
            if (c[1] != null) {
                first.setText((String) c[1]);
            }
            if (c[2] != null) {
                ((EditText) dialog.findViewById(R.id.re_input_3)).setText((String) c[2]);
            }
            press(dialog, DialogInterface.BUTTON_POSITIVE);
            int expected = (Integer) c[3];
            if (expected == 0) {
                AlertDialog none = alert();
                assertEquals("No record found!!!", message(none));
                none.dismiss();
            } else if (expected < 0) {
                ResponsePage list = next(easy);
                String text = ((EditText) list.findViewById(R.id.txtMultiline)).getText().toString();
                // The list shows each invoice followed by two spaces and its ticket, such as T1
                // and T3 for the first and third bills.
                assertTrue(text, text.contains(invoices[0] + "  T1") && text.contains(invoices[2] + "  T3"));
            } else {
                ResponsePageBill page = next(easy);
                // Each case's row goes into the failure message, so a wrong count names its
                // button.
                assertEquals(Arrays.toString(c), expected, page.main_arr_receipt.length);
            }
        }
    }

    @Test
    public void billPagesPageAndActOnEachBill() throws Exception {
        // This bonds a printer at 00:11:22:33:44:55 whose socket records the bytes; mPrinterCode
        // is that address without colons, set after signing in.
        bondPrinter();
        String[] invoices = seedBills();
        MainMenu menu = signIn("sub1", "pass2");
        Global.Get_Instance().mPrinterCode = "001122334455";
        tapCell(menu, 4);
        Reprint reprint = next(menu);
        // Tickets 1 to 3 match all three bills; the deleted one adds nothing, so the total is
        // $3.00.
        type(reprint, R.id.txtTFrom, "1");
        type(reprint, R.id.txtTTo, "3");
        reprint.findViewById(R.id.btnOK).performClick();
        ResponsePageBill page = next(reprint);
        assertEquals("$3.00 P1/1", page.getTitle().toString());

        shadowOf(page).clickMenuItem(R.id.mnuBillPerPage);
        AlertDialog perPage = alert();
        ((EditText) perPage.findViewById(R.id.re_input_1)).setText("2");
        press(perPage, DialogInterface.BUTTON_POSITIVE);
        // Two bills a page split three bills over pages 1 and 2, and the choice is saved under
        // BillPerPage.
        assertEquals("$3.00 P1/2", page.getTitle().toString());
        shadowOf(page).clickMenuItem(R.id.mnuNextPage);
        assertEquals("$3.00 P2/2", page.getTitle().toString());
        // The second page holds only the deleted bill, whose delete button is hidden.
        assertTrue(bill(page, 0).getText().toString().contains("CANCELLED"));
        assertEquals(View.INVISIBLE, button(page, 0, 4).getVisibility());
        shadowOf(page).clickMenuItem(R.id.mnuPreviousPage);
        assertEquals("$3.00 P1/2", page.getTitle().toString());
        assertEquals("2", HelpFunc.Read_Data_From_File(page, "BillPerPage"));

        bill(page, 1).performClick();
        // Tapping a bill shows the block that holds its buttons, three levels above a button.
        assertEquals(View.VISIBLE, ((View) button(page, 1, 0).getParent().getParent().getParent()).getVisibility());
        button(page, 1, 0).performClick();
        // Print waits until the printer has received the bill's text, then checks its total.
        assertTrue(awaitPrint("1234 B2").contains("Total $2.00"));

        button(page, 1, 1).performClick();
        // Share starts a chooser, so the text sits in the wrapped intent.
        Intent share = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("1234 B2"));

        button(page, 1, 2).performClick();
        AlertDialog sms = alert();
        assertEquals("0123456789", ((EditText) sms.findViewById(R.id.txtInput1)).getText().toString());
        // The SMS dialog is prefilled with the bill's number; a second alert must also be
        // confirmed before the message goes out.
        press(sms, DialogInterface.BUTTON_POSITIVE);
        press(alert(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("0123456789", BuyTest.smsTo());

        button(page, 1, 3).performClick();
        Intent rebuy = shadowOf(page).getNextStartedActivity();
        // Rebuy hands Betting the seeded bet lines, one list item for each line.
        assertEquals(Arrays.asList("D#", "#3", "1234#2", "0123456789"),
                rebuy.getStringArrayListExtra(Betting.INPUT_PARAMS.BUY_STRING_ARRAY_LIST.toString()));

        button(page, 1, 4).performClick();
        AlertDialog password = alert();
        ((EditText) password.findViewById(R.id.txtInput1)).setText("pass1");
        press(password, DialogInterface.BUTTON_POSITIVE);
        // pass1 is not sub1's password, so the delete is refused with a toast.
        assertEquals("Error. Incorrect password", ShadowToast.getTextOfLatestToast());
        button(page, 1, 4).performClick();
        password = alert();
        ((EditText) password.findViewById(R.id.txtInput1)).setText("pass2");
        // Clicked without idling the looper, so the delete is still on its way.
        password.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // another bill tapped while the delete is on its way: the page stops scrolling until the reply
        Field scrolling = CustomScrollView.class.getDeclaredField("mEnableScrolling");
        scrolling.setAccessible(true);
        // Runs main looper tasks one by one until the page turns scrolling off for the pending
        // delete.
        while (scrolling.getBoolean(table(page).getParent())) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        bill(page, 0).performClick();
        // Only bill 1 turns CANCELLED, though bill 0 was tapped in the meantime.
        waitFor(() -> bill(page, 1).getText().toString().contains("CANCELLED"));
        assertTrue(!bill(page, 0).getText().toString().contains("CANCELLED"));
        assertEquals("Invoice " + invoices[1] + " deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, button(page, 1, 4).getVisibility());

        shadowOf(page).clickMenuItem(R.id.mnuRPSA);
        String all = shadowOf(page).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(all.contains("1111 B1") && all.contains("1234 B2"));
        // Bonding again gives a fresh socket and empties printed, so the print-all output is
        // checked on its own.
        bondPrinter();
        shadowOf(page).clickMenuItem(R.id.mnuRP);
        // Printing all must send both live bills.
        assertTrue(awaitPrint("1234 B2").contains("1111 B1"));
    }

    @Test
    public void longTermMasterBillsListAndDelete() throws Exception {
        MainMenu menu = signIn("agent1", "pass1");
        // Cell 6 opens Longterm; confirming its default choice lists agent1's master bills 90001
        // and 90002.
        tapCell(menu, 6);
        Longterm longterm = next(menu);
        longterm.findViewById(R.id.btnOK).performClick();
        ResponsePageBill page = next(longterm);
        assertEquals("Longterm (Master)", page.getTitle().toString());
        assertEquals(Arrays.asList("90001", "90002"), Arrays.asList(page.main_arr_gtno));

        bill(page, 0).performClick();
        // Deleting the first bill with agent1's password marks it CANCELLED once the reply
        // arrives.
        button(page, 0, 4).performClick();
        AlertDialog password = alert();
        ((EditText) password.findViewById(R.id.txtInput1)).setText("pass1");
        press(password, DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> bill(page, 0).getText().toString().contains("CANCELLED"));

        ((Spinner) longterm.findViewById(R.id.spinner)).setSelection(2);
        // Row 2 of the spinner lists 90001, just deleted, together with 90003, and opening that
        // page starts no other screen.
        longterm.findViewById(R.id.btnOK).performClick();
        ResponsePageBill deleted = next(longterm);
        assertEquals(Arrays.asList("90001", "90003"), Arrays.asList(deleted.main_arr_gtno));
        assertNull(shadowOf(deleted).getNextStartedActivity());
    }
}
