/*
 * Checks the main menu grid. Each of its 16 cells has the expected label and a top drawable, cells
 * 1 to 15 open the listed screens and cell 16 finishes the menu. A second test opens screens under
 * the Material theme and checks that each one has an action bar.
 */
package com.s88.test4;

import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class MainMenuTest extends AppTest {
    @Test
    public void sixteenCellsEachOpenTheirScreen() throws Exception {
        MainMenu menu = signIn("agent1", "pass1");
        GridView grid = (GridView) menu.findViewById(R.id.gv_menu);
        assertEquals(16, grid.getAdapter().getCount());
        String[] labels = {"Buy", "Paste", "Simple", "Reprint", "Settlement", "Longterm (Master)", "Result",
                "Limited Number", "Ssetup Printer", "Printer Font", "Change Password", "Downline", "Pekkong",
                "Manual", "Package", "Logout"};
        Class<?>[] screens = {Betting.class, BettingPaste.class, BettingBox.class, Reprint.class, Settlement.class,
                Longterm.class, Result.class, ResponsePage.class, SearchPrinter.class, PrinterFont.class,
                ChangePassword.class, DownlineList.class, DictionaryMain.class, ResponsePage.class, ResponsePage.class};
        // screens has 15 entries, so cell 16 is only checked for its label inside the loop.
        // tapCell counts from 1, so index i is cell i + 1.
        for (int i = 0; i < 16; i++) {
            TextView cell = (TextView) grid.getAdapter().getView(i, null, grid);
            assertEquals(labels[i], cell.getText().toString());
            // Index 1 of the compound drawables is the top one.
            assertNotNull(cell.getCompoundDrawables()[1]);
            if (i < screens.length) {
                tapCell(menu, i + 1);
                assertEquals(screens[i], next(menu).getClass());
            }
        }
        tapCell(menu, 16);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void screensOpenUnderAToolbarActionBar() throws Exception {
        // Material's action bar is a toolbar, with no view of id home to pad.
        MainMenu material = signIn("agent1", "pass1", android.R.style.Theme_Material);
        assertNotNull(material.getActionBar());
        // Cells 3, 14, 15 and 16 are not opened in this test.
        for (int cell : new int[]{1, 2, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13}) {
            tapCell(material, cell);
            assertNotNull(next(material, android.R.style.Theme_Material).getActionBar());
        }
    }
}
