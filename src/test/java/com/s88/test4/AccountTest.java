/*
 * Account tests. Each test signs in through the start screen against the test Backend, taps a cell
 * of the main menu grid and checks the screen that opens. The cases cover a password change,
 * signing in as a downline, the credit balance, logging out, and a session ended by the server.
 */
package com.s88.test4;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AccountTest extends AppTest {
    static String page(Activity from) throws Exception {
        // The screen shown after a request is a ResponsePage, and its multiline box holds the
        // server's answer.
        ResponsePage page = next(from);
        return ((EditText) page.findViewById(R.id.txtMultiline)).getText().toString().trim();
    }

    static String credit(Activity screen) throws Exception {
        TextView view = (TextView) screen.getActionBar().getCustomView();
        // The balance arrives after the screen opens, so the action bar's text is polled until it
        // is non-empty.
        waitFor(() -> view.getText().length() > 0);
        return view.getText().toString();
    }

    static void changePassword(ChangePassword screen, String old, String new1, String new2) {
        type(screen, R.id.txtOldPass, old);
        type(screen, R.id.txtNewPass, new1);
        type(screen, R.id.txtNewPass2, new2);
        screen.findViewById(R.id.btnOK).performClick();
    }

    @Test
    public void changePasswordAndKeepWorking() throws Exception {
        MainMenu menu = signIn("agent1", "pass1");
        // Cell 11 opens ChangePassword; cell 8 must still be answered afterwards, so later
        // requests use the new password from Global.
        tapCell(menu, 11);
        ChangePassword screen = next(menu);
        changePassword(screen, "nope", "new1", "new1");
        assertEquals("Error. Old password is wrong", page(screen));
        changePassword(screen, "pass1", "new1", "new1");
        assertEquals("Password changed", page(screen));
        assertEquals("new1", Global.Get_Instance().mPassword);
        tapCell(menu, 8);
        assertTrue(page(menu).contains("Limited numbers"));
    }

    @Test
    public void downlineLoginActsAsTheDownline() throws Exception {
        MainMenu menu = signIn("agent1", "pass1");
        tapCell(menu, 12);
        DownlineList list = next(menu);
        Spinner spinner = (Spinner) list.findViewById(R.id.spinner);
        assertEquals(3, spinner.getCount());
        assertEquals("sub1 (2)", spinner.getItemAtPosition(1));
        spinner.setSelection(1);
        list.findViewById(R.id.btnOK).performClick();
        waitFor(list::isFinishing);
        // After OK finishes the list, resuming the menu by hand makes it reload, and its title and
        // credit turn to sub1's.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(menu);
        assertEquals("Main Menu [sub1]", menu.getTitle().toString());
        TextView credit = (TextView) menu.findViewById(R.id.lblcredit);
        waitFor(() -> credit.getText().toString().equals("$ 1,000.00"));
    }

    @Test
    public void creditBalanceShowsAndDropsAfterABuy() throws Exception {
        MainMenu menu = signIn("agent1", "pass1");
        tapCell(menu, 1);
        Betting buy = next(menu);
        assertEquals("$ 5,000.00", credit(buy));
        // The bill costs 12.50: 5,000.00 less 12.50 gives 4,987.50, which cells 2, 4, 5 and 7 must
        // each show on the screen they open.
        keys(buy, "1\n1234#10#2.5\n");
        buy.findViewById(R.id.btnOK).performClick();
        next(buy);
        for (int cell : new int[]{2, 4, 5, 7}) {
            tapCell(menu, cell);
            assertEquals("$ 4,987.50", credit(next(menu)));
        }
    }

    @Test
    public void logOutFromTheGridOrWithBackTwice() throws Exception {
        MainMenu menu = signIn("agent1", "pass1");
        // Cell 16 logs out at once, while the back key needs two presses, the first only showing a
        // toast.
        tapCell(menu, 16);
        assertTrue(menu.isFinishing());

        menu = signIn("agent1", "pass1");
        menu.onBackPressed();
        assertEquals("Press back again to logout", ShadowToast.getTextOfLatestToast());
        assertFalse(menu.isFinishing());
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void quitReplyEndsTheSession() throws Exception {
        MainMenu menu = signIn("agent1", "pass1");
        tapCell(menu, 1);
        Betting buy = next(menu);
        // A multi request is made straight to the Backend, as another phone would make it, with p6
        // and p7 set to elsewhere; the next buy's reply then finishes Betting and sets Global's
        // user name and password to "??".
        stub("multi", "p1", "agent1", "p2", "pass1", "p4", "7277", "p5", "pass1", "p6", "elsewhere", "p7", "elsewhere");
        keys(buy, "1\n1234#1\n");
        buy.findViewById(R.id.btnOK).performClick();
        waitFor(buy::isFinishing);
        assertEquals("??", Global.Get_Instance().mPassword);
        assertEquals("??", Global.Get_Instance().mUsername);
    }
}
