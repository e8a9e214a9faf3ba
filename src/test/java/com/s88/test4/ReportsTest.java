/*
 * Exercises the report screens reached from the main menu: settlement, result, limited number,
 * manual and package. page takes the next ResponsePage started from an activity and returns its
 * text. easy saves 1 under EASYREPRINT before sign-in. With that saved, cells 5 and 7 open
 * SettlementEasy and ResultEasy, which take dates from DatePickers instead of typed text.
 */
package com.s88.test4;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TableLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReportsTest extends AppTest {
    static String page(Activity from) throws Exception {
        ResponsePage page = next(from);
        return ((EditText) page.findViewById(R.id.txtMultiline)).getText().toString();
    }

    static void easy() {
        HelpFunc.Save_Data_To_File(RuntimeEnvironment.getApplication(), SaveFilename.EASYREPRINT, "1");
    }

    @Test
    public void settlementSumsTheBillsOfTheRange() throws Exception {
        // Two bills are seeded and a delete of the second is stubbed. The report therefore counts
        // one bill and one deleted, and its sales of $3.00 equal the first bill's amounts 2 and 1
        // added.
        seed("agent1", "pass1", "D#\n#1\n1111#2#1\n");
        stub("delete", "p1", "agent1", "p2", "pass1", "p4", seed("agent1", "pass1", "D#\n#1\n2222#5\n"));
        MainMenu menu = signIn("agent1", "pass1");
        tapCell(menu, 5);
        Settlement settlement = next(menu);
        // Both ends of the range are today's date in yyyy-MM-dd form.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        type(settlement, R.id.txtDF, today);
        type(settlement, R.id.txtDT, today);
        settlement.findViewById(R.id.btnOK).performClick();
        String text = page(settlement);
        assertTrue(text, text.contains("Bills 1\nDeleted 1\nSales $3.00"));
    }

    @Test
    public void settlementRefusesABadDate() throws Exception {
        MainMenu menu = signIn("agent1", "pass1");
        tapCell(menu, 5);
        Settlement settlement = next(menu);
        type(settlement, R.id.txtDF, "1340");
        // The malformed date is refused with a dialog, and no report page is started.
        settlement.findViewById(R.id.btnOK).performClick();
        assertEquals("Error. Check the format in RED", message(alert()));
        assertNull(shadowOf(settlement).getNextStartedActivity());
    }

    @Test
    public void settlementEasyPicksDatesAndClears() throws Exception {
        easy();
        MainMenu menu = signIn("agent1", "pass1");
        tapCell(menu, 5);
        SettlementEasy settlement = next(menu);
        DatePicker from = (DatePicker) settlement.findViewById(R.id.txtDF);
        DatePicker to = (DatePicker) settlement.findViewById(R.id.txtDT);
        // DatePicker months count from 0, so month 0 is January, and the report shows the range in
        // yyyyMMdd form.
        from.updateDate(2026, 0, 1);
        to.updateDate(2026, 0, 31);
        settlement.findViewById(R.id.btnOK).performClick();
        String text = page(settlement);
        assertTrue(text, text.contains("NO SETTLEMENT YET\n20260101 - 20260131"));

        // Clear resets both pickers to the current date.
        settlement.findViewById(R.id.btnClear).performClick();
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.YEAR), from.getYear());
        assertEquals(today.get(Calendar.DAY_OF_MONTH), to.getDayOfMonth());
    }

    @Test
    public void resultShowsTheDrawOrItsChecks() throws Exception {
        MainMenu menu = signIn("agent1", "pass1");
        tapCell(menu, 7);
        Result result = next(menu);
        // A dashed date with the game letters MT gives a report with Magnum and Toto but no
        // DaMaCai.
        type(result, R.id.txtD, "2026-12-13");
        type(result, R.id.txtP, "MT");
        result.findViewById(R.id.btnOK).performClick();
        String text = page(result);
        assertTrue(text, text.contains("Magnum 20261213\n1st 1234") && text.contains("Toto 20261213"));
        assertFalse(text.contains("DaMaCai"));

        // The compact yyyyMMdd form is accepted too; a day without a draw gives Not draw date.
        type(result, R.id.txtD, "20261214");
        result.findViewById(R.id.btnOK).performClick();
        assertTrue(page(result).contains("Not draw date"));

        // A bare four-digit value is refused as a bad date, and no page is started.
        type(result, R.id.txtD, "1332");
        result.findViewById(R.id.btnOK).performClick();
        assertEquals("Error. Check the format in RED", message(alert()));
        assertNull(shadowOf(result).getNextStartedActivity());
    }

    @Test
    public void resultEasyTakesTheGamesFromTheServer() throws Exception {
        easy();
        MainMenu menu = signIn("agent1", "pass1");
        tapCell(menu, 7);
        ResultEasy result = next(menu);
        TableLayout games = (TableLayout) result.findViewById(R.id.TableGame);
        // The games table fills in after the screen opens, so the test waits for its first row.
        waitFor(() -> games.getChildCount() > 0);
        // Child 2 of the first row is the DaMaCai box, and unticking it also unticks the all box.
        CheckBox damacai = (CheckBox) ((ViewGroup) games.getChildAt(0)).getChildAt(2);
        assertEquals("DaMaCai", damacai.getText().toString());
        damacai.performClick();
        assertFalse(((CheckBox) result.findViewById(R.id.checkbox_all)).isChecked());
        ((DatePicker) result.findViewById(R.id.txtD)).updateDate(2026, 11, 13);
        result.findViewById(R.id.btnOK).performClick();
        String text = page(result);
        assertTrue(text, text.contains("Magnum 20261213") && text.contains("Toto 20261213") && !text.contains("DaMaCai"));
        // The fetched game list is saved, ending with code@name pairs joined by underscores.
        assertTrue(HelpFunc.Read_Data_From_File(result, SaveFilename.GAMELISTFORRESULT).endsWith("::M@Magnum_P@DaMaCai_T@Toto"));
    }

    @Test
    public void resultEasyWithoutItsGameList() throws Exception {
        easy();
        MainMenu menu = signIn("agent1", "pass1");
        // The backend is stopped after sign-in, so fetching the game list fails, and its error
        // dialog is dismissed.
        backend.stop();
        tapCell(menu, 7);
        ResultEasy result = next(menu);
        alert().dismiss();
        result.findViewById(R.id.checkbox_all).performClick();
        result.findViewById(R.id.btnClear).performClick();
        // Clear leaves the all box ticked even after it was clicked.
        assertTrue(((CheckBox) result.findViewById(R.id.checkbox_all)).isChecked());
        result.findViewById(R.id.btnOK).performClick();
        // With the backend down, OK reports a connection error.
        assertTrue(message(alert()).startsWith("Error connecting to server"));
    }

    @Test
    public void limitedNumberManualAndPackage() throws Exception {
        // Signed in as sub1, cells 8, 14 and 15 each open a page with their own content.
        MainMenu menu = signIn("sub1", "pass2");
        tapCell(menu, 8);
        assertTrue(page(menu).contains("1234 Toto"));
        tapCell(menu, 14);
        assertTrue(page(menu).contains("USER MANUAL"));
        tapCell(menu, 15);
        assertTrue(page(menu).contains("PACKAGE B"));
    }
}
