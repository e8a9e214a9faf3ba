/*
 * Covers the printer setup, printer font and input colour screens. The printer tests bond a device
 * first. resetGlobal drops the Global singleton and start() runs again, so the values asserted
 * afterwards must come back from what the earlier steps saved.
 */
package com.s88.test4;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import org.junit.Test;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PrinterTest extends AppTest {
    /**
     * Sets Global's static mInstance field to null through reflection, dropping the singleton held
     * in memory.
     */
    static void resetGlobal() throws Exception {
        Field f = Global.class.getDeclaredField("mInstance");
        f.setAccessible(true);
        f.set(null, null);
    }

    @Test
    public void setupPrinterListsPicksAndSaves() throws Exception {
        bondPrinter();
        MainMenu menu = signIn("agent1", "pass1");
        tapCell(menu, 9);
        SearchPrinter setup = next(menu);
        assertEquals("Ssetup Printer", setup.getTitle().toString());
        Spinner devices = (Spinner) setup.findViewById(R.id.spinner1);
        // The spinner starts with two entries, and position 1 is the bonded device with its
        // address in colon form.
        assertEquals(2, devices.getCount());
        assertEquals("00:11:22:33:44:55", devices.getItemAtPosition(1));
        BluetoothDevice found = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:0F");
        // A discovery broadcast for a new device adds it to the spinner as entry 2 once the
        // receiver has run.
        setup.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, found));
        waitFor(() -> devices.getCount() == 3);
        assertEquals("AA:BB:CC:DD:EE:0F", devices.getAdapter().getItem(2));

        devices.setSelection(2);
        waitFor(() -> true);
        // Choosing a device writes its address with the colons removed into txtBt, so
        // AA:BB:CC:DD:EE:0F becomes AABBCCDDEE0F.
        assertEquals("AABBCCDDEE0F", ((EditText) setup.findViewById(R.id.txtBt)).getText().toString());
        setup.findViewById(R.id.btnOK).performClick();
        ResponsePage page = next(setup);
        // With the local box unticked, OK leads to a page confirming the printer and sets
        // mPrinterCode.
        assertTrue(((EditText) page.findViewById(R.id.txtMultiline)).getText().toString().contains("Printer AABBCCDDEE0F set"));
        assertEquals("AABBCCDDEE0F", Global.Get_Instance().mPrinterCode);

        devices.setSelection(1);
        waitFor(() -> true);
        ((CheckBox) setup.findViewById(R.id.checkbox1)).setChecked(true);
        // With checkbox1 ticked, the choice is confirmed in a dialog instead of a page.
        setup.findViewById(R.id.btnOK).performClick();
        assertEquals("Local printer set successfully.", message(alert()));
        assertEquals("001122334455", Global.Get_Instance().mPrinterCode);
        // After Global is cleared and the app restarted, the local printer code is still set.
        resetGlobal();
        start();
        assertEquals("001122334455", Global.Get_Instance().mPrinterCode);

        MainMenu again = signIn("agent1", "pass1");
        tapCell(again, 9);
        SearchPrinter server = next(again);
        CheckBox local = (CheckBox) server.findViewById(R.id.checkbox1);
        // The local box comes back ticked when the screen is opened again.
        assertTrue(local.isChecked());
        local.setChecked(false);
        type(server, R.id.txtBt, "AABBCCDDEE0F");
        server.findViewById(R.id.btnOK).performClick();
        // This consumes the page started by the save, so the next call after the tap returns the
        // reopened setup screen.
        next(server);
        tapCell(again, 9);
        // After unticking and saving, the box stays unticked on the next visit.
        assertFalse(((CheckBox) AppTest.<SearchPrinter>next(again).findViewById(R.id.checkbox1)).isChecked());
    }

    @Test
    public void printerFontIsSavedAndUsed() throws Exception {
        bondPrinter();
        MainMenu menu = signIn("agent1", "pass1");
        Global.Get_Instance().mPrinterCode = "001122334455";
        tapCell(menu, 10);
        PrinterFont font = next(menu);
        ((Spinner) font.findViewById(R.id.spinner2)).setSelection(1);
        ((Spinner) font.findViewById(R.id.spinner4)).setSelection(1);
        ((Spinner) font.findViewById(R.id.spinner5)).setSelection(2);
        // Pressing btnClear prints a sample that uses the chosen spinner settings.
        font.findViewById(R.id.btnClear).performClick();
        // ESC ! with double height, bold and font 2 over the base 0x01
        assertTrue(awaitPrint("STUVWXYZ").contains("\u001b!\u001b1234567890"));
        font.findViewById(R.id.btnOK).performClick();
        // After OK, the PRINT2 file reads 1.
        assertEquals("1", HelpFunc.Read_Data_From_File(font, SaveFilename.PRINT2));

        resetGlobal();
        start();
        // After a reset, the spinner5 choice of 2 is loaded back as mPrintFont5.
        assertEquals(2, Global.Get_Instance().mPrintFont5);
        Global.Get_Instance().mPrinterCode = "001122334455";
        bondPrinter();
        // Start_Print is called directly, outside the font screen, and its output still starts
        // with the saved prefix.
        BtPrinter.Get_Instance().Start_Print(font, "later");
        assertTrue(awaitPrint("later").contains("\u001b!\u001blater"));
    }

    @Test
    public void inputColourIsSavedAndPreselected() throws Exception {
        MainMenu menu = signIn("agent1", "pass1");
        shadowOf(menu).clickMenuItem(R.id.mnuITC);
        InputColor colours = next(menu);
        ViewGroup table = (ViewGroup) ((ViewGroup) colours.findViewById(android.R.id.content)).getChildAt(0);
        RadioButton orange = (RadioButton) ((ViewGroup) table.getChildAt(5)).getChildAt(0);
        orange.setPressed(true);
        orange.performClick();
        orange.setPressed(false);
        // Clicking the radio button in row 5 unchecks the one in row 0.
        assertFalse(((RadioButton) ((ViewGroup) table.getChildAt(0)).getChildAt(0)).isChecked());
        ((ViewGroup) table.getChildAt(8)).getChildAt(0).performClick();
        // Clicking the first view of row 8 closes the screen.
        assertTrue(colours.isFinishing());

        shadowOf(menu).clickMenuItem(R.id.mnuITC);
        InputColor again = next(menu);
        ViewGroup table2 = (ViewGroup) ((ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0);
        // When the screen reopens, row 5's radio button is already checked, so the pick was saved.
        assertTrue(((RadioButton) ((ViewGroup) table2.getChildAt(5)).getChildAt(0)).isChecked());
    }
}
