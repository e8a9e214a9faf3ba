/*
 * Opens the dictionary screen from main-menu cell 13 and checks its full list and its searches.
 * search clicks the search menu item, fills and confirms the dialog and returns the list's
 * adapter. first reads num from the adapter's first Dictionary item.
 */
package com.s88.test4;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class DictionaryTest extends AppTest {
    static ListAdapter search(DictionaryMain dictionary, String text) throws Exception {
        shadowOf(dictionary).clickMenuItem(R.id.mnuSEARCH);
        AlertDialog dialog = alert();
        ((EditText) dialog.findViewById(R.id.re_input_1)).setText(text);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        return ((ListView) dictionary.findViewById(R.id.dictionaryListView)).getAdapter();
    }

    static String first(ListAdapter list) {
        return ((Dictionary) list.getItem(0)).num;
    }

    @Test
    public void listAndSearchByNumberWordsAndNothing() throws Exception {
        MainMenu menu = signIn("agent1", "pass1");
        tapCell(menu, 13);
        DictionaryMain dictionary = next(menu);
        ListView list = (ListView) dictionary.findViewById(R.id.dictionaryListView);
        // The unfiltered list holds 1000 entries, starting at 001.
        assertEquals(1000, list.getAdapter().getCount());
        assertEquals("001", first(list.getAdapter()));

        // An empty search searches 218.
        ListAdapter found = search(dictionary, "");
        assertEquals(1, found.getCount());
        assertEquals("218", first(found));
        found = search(dictionary, "pineapple");
        assertEquals(1, found.getCount());
        // Three different words each find the same entry, 001.
        found = search(dictionary, "sky");
        assertEquals("001", first(found));
        found = search(dictionary, "天上");
        assertEquals("001", first(found));
        found = search(dictionary, "langit");
        assertEquals("001", first(found));
        // A search with no match empties the list and shows a NOTHING FOUND toast.
        found = search(dictionary, "qqqq");
        assertEquals(0, found.getCount());
        assertEquals("NOTHING FOUND", ShadowToast.getTextOfLatestToast());
    }
}
