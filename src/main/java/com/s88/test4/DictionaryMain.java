package com.s88.test4;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class DictionaryMain extends Activity {
    private static final String TAG = "Dictionary";
    /**
     * Filtered list shown on screen. The adapter holds this same instance, so it must be changed
     * in place and never reassigned.
     */
    private ArrayList<Dictionary> dictionaryList = new ArrayList<>();
    /**
     * Full, unfiltered set of entries that every search scans.
     */
    private ArrayList<Dictionary> dictionaryLibrary = new ArrayList<>();
    private DictionaryListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTitle(AWLanguage.Get_Instance().Get_String(R.string.mm_pekkong));
        setContentView(R.layout.dictionary);

        // The library must be filled before the copy below, or the list starts empty.
        setupLibrary();

        // Start by showing every entry, with each list item shared with the library.
        for (int i=0;i<dictionaryLibrary.size();i++) {
            dictionaryList.add(dictionaryLibrary.get(i));
        }

        ListView mListView = (ListView) findViewById(R.id.dictionaryListView);

        adapter = new DictionaryListAdapter(this, R.layout.dictionary_list_adapter_view_layout, dictionaryList);
        mListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Show the Up button and pad the home icon
        ActionBar actionBar = this.getActionBar();
        if (actionBar!=null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            View view = (View) findViewById(android.R.id.home);
            view.setPadding(Common.getDPInt(this,25), 0, 0, 0);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dictionary, menu);

        menu.findItem(R.id.mnuSEARCH).setTitle(AWLanguage.Get_Instance().Get_String(R.string.pk_search));
        menu.findItem(R.id.mnuSEARCH).setVisible(true);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return(true);
            case R.id.mnuSEARCH:
                doSearch();
                return(true);
            default:
                // Returning false lets unhandled items reach the default handling.
                return (false);
        }
    }

    public void doSearch() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Get the layout inflater
        LayoutInflater inflater = getLayoutInflater();

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        final View layout = inflater.inflate(R.layout.re_num, null);

        // Set the Heading of the dialog
        ((TextView)layout.findViewById(R.id.re_header)).setText(AWLanguage.Get_Instance().Get_String(R.string.pk_search));

        // Set the label of the input
        ((TextView)layout.findViewById(R.id.re_label_1)).setText(AWLanguage.Get_Instance().Get_String(R.string.pk_item_number));

        // Set the hint and input type of the input
        ((EditText)layout.findViewById(R.id.re_input_1)).setHint(AWLanguage.Get_Instance().Get_String(R.string.pk_sample));
        ((EditText)layout.findViewById(R.id.re_input_1)).setHintTextColor(getResources().getColor(R.color.colorHint));
        ((EditText)layout.findViewById(R.id.re_input_1)).setInputType(InputType.TYPE_CLASS_TEXT);

        builder.setView(layout);

        // Add action buttons
        builder.setPositiveButton(AWLanguage.Get_Instance().Get_String(R.string.txt_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                String shortcode = ((EditText)layout.findViewById(R.id.re_input_1)).getText().toString();
                shortcode = shortcode.trim();

                // A blank or all-space query searches for "218" instead of listing everything.
                if (shortcode.length() < 1) { shortcode = "218"; }

                refreshAdapter(shortcode);

            }
        });
        builder.setNegativeButton(AWLanguage.Get_Instance().Get_String(R.string.txt_cancel), null);

        // Show the dialog
        builder.show();
    }

    public void refreshAdapter(String shortcode) {
        // Only the query is upper-cased. The fields are matched case-sensitively, so a hit needs
        // the field to contain the upper-case form.
        String searchcode = shortcode.toUpperCase();

        // Cleared in place because the adapter reads this list. A new list would leave the adapter
        // showing the old entries.
        dictionaryList.clear();

        for (int i=0; i<dictionaryLibrary.size(); i++) {
            // Search the item number
            if (dictionaryLibrary.get(i).num.indexOf(searchcode)>-1) {
                dictionaryList.add(dictionaryLibrary.get(i));
            } else if (dictionaryLibrary.get(i).texten.indexOf(searchcode)>-1) { /* Search english */
                dictionaryList.add(dictionaryLibrary.get(i));
            } else if (dictionaryLibrary.get(i).textch.indexOf(searchcode)>-1) { /* Search chinese */
                dictionaryList.add(dictionaryLibrary.get(i));
            } else if (dictionaryLibrary.get(i).textmy.indexOf(searchcode)>-1) { /* Search myanmar */
                dictionaryList.add(dictionaryLibrary.get(i));
            }
        }

        // Refresh even on zero hits, so the old results disappear before the toast.
        adapter.notifyDataSetChanged();
        if (dictionaryList.size()==0) {
            Toast.makeText(this , AWLanguage.Get_Instance().Get_String(R.string.pk_nothing_found), Toast.LENGTH_LONG).show();
        }
    }

}
