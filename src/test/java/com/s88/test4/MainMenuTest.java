package com.s88.test4;

import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    @Test
    public void gridHasSixteenCells() {
        MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
        GridView grid = (GridView) menu.findViewById(R.id.gv_menu);
        assertEquals(16, grid.getAdapter().getCount());
        TextView cell = (TextView) grid.getAdapter().getView(0, null, grid);
        assertEquals("Buy", cell.getText().toString());
    }

    @Test
    public void dictionaryLists1000() {
        DictionaryMain dic = Robolectric.buildActivity(DictionaryMain.class).setup().get();
        ListView list = (ListView) dic.findViewById(R.id.dictionaryListView);
        assertEquals(1000, list.getAdapter().getCount());
    }
}
