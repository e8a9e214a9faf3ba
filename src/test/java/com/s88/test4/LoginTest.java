/*
 * Checks sign-in through the Login screen. A good login opens MainMenu showing the user and the
 * credit. A server refusal keeps Login open with the server's message, and an empty password is
 * refused before any request. Choosing the second language on the spinner switches the labels to
 * Chinese and saves the choice.
 */
package com.s88.test4;

import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {
    @Test
    public void signInOpensMainMenuWithCredit() throws Exception {
        MainMenu menu = signIn("agent1", "pass1");
        assertEquals("Main Menu [agent1]", menu.getTitle().toString());
        TextView credit = (TextView) menu.findViewById(R.id.lblcredit);
        // The credit label fills in after the menu opens, so the test waits for text before
        // comparing.
        waitFor(() -> credit.getText().length() > 0);
        assertEquals("$ 5,000.00", credit.getText().toString());
        System.out.println("Signed in as agent1: " + menu.getTitle() + ", credit " + credit.getText());
        // Signing in also loads the list of available games into Global; agent1 has three.
        assertEquals(3, Global.Get_Instance().gamesAvailable.length);
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() throws Exception {
        Login login = start();
        type(login, R.id.txtUsername, "agent1");
        type(login, R.id.txtPassword, "nope");
        type(login, R.id.txtSecuCode, "8888");
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("Wrong user name or password", message(alert()));
        // With no activity started and Login not finishing, the refusal left the user on this
        // screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyPasswordSendsNothing() throws Exception {
        Login login = start();
        type(login, R.id.txtUsername, "agent1");
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("Invalid login information", message(alert()));
        // The username never reaches Global and no progress dialog is shown, so the check happens
        // before any request.
        assertNull(Global.Get_Instance().mUsername);
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof android.app.ProgressDialog));
    }

    @Test
    public void chineseLabelsAndLang() throws Exception {
        Login login = start();
        ((Spinner) login.findViewById(R.id.spinnerLanguage)).setSelection(1);
        waitFor(() -> true);
        assertEquals("登录", ((TextView) login.findViewById(R.id.btnLogin)).getText().toString());
        assertEquals("不是开彩日期", AWLanguage.Get_Instance().Get_String(R.string.txt_not_draw_date));
        type(login, R.id.txtUsername, "agent1");
        type(login, R.id.txtPassword, "pass1");
        type(login, R.id.txtSecuCode, "8888");
        login.findViewById(R.id.btnLogin).performClick();
        MainMenu menu = next(login);
        assertTrue(menu.getTitle().toString().startsWith("主目录"));
        // Spinner position 1 is saved as the LANGUAGE setting.
        assertEquals("1", HelpFunc.Read_Data_From_File(login, SaveFilename.LANGUAGE));
    }
}
