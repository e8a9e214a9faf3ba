/*
 * Shows a searchable list of 1000 numbered entries, each made of a mipmap image, a three-digit
 * string and three texts, and narrows that list through a search dialog. onCreate fills
 * dictionaryLibrary through setupLibrary, copies every entry into dictionaryList and hands that
 * same list object to a DictionaryListAdapter behind the ListView, so the screen opens with the
 * whole catalogue. The search item in the action bar opens doSearch's dialog, and its OK button
 * passes the trimmed text, or 218 when nothing usable was typed, to refreshAdapter. refreshAdapter
 * empties dictionaryList, refills it in place with the library entries whose number or texts
 * contain the upper-cased query, tells the adapter, and shows a toast when nothing matched.
 * Because the adapter holds dictionaryList itself, the list must be changed in place, and
 * refreshAdapter must not run before onCreate has built the adapter.
 */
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

/**
 * Keeps two lists side by side: dictionaryLibrary stays fixed once setupLibrary has filled it,
 * while dictionaryList is the part of it the screen shows. Every search rebuilds the second from
 * the first, so searches never narrow each other; typing 12 after 1 searches all 1000 entries
 * again and gives the 20 numbers containing 12, not a subset of the 271 rows left by the query 1.
 */
public class DictionaryMain extends Activity {
    private static final String TAG = "Dictionary";
    /**
     * Rows currently on screen. This exact ArrayList is given to the adapter in onCreate, and
     * refreshAdapter only clears and refills it, never reassigns it; if the field were pointed at
     * a new list, the adapter would keep drawing the old one. It holds references to the same
     * Dictionary objects as dictionaryLibrary, added one by one, not copies of them.
     */
    private ArrayList<Dictionary> dictionaryList = new ArrayList<>();
    /**
     * Full catalogue, built by setupLibrary in ascending order of the three-digit string from 001
     * to 999, with 000 appended last. Nothing removes entries from it afterwards, so every search
     * scans all 1000 entries and its hits come out in this same order.
     */
    private ArrayList<Dictionary> dictionaryLibrary = new ArrayList<>();
    /**
     * Created in onCreate and used by refreshAdapter to redraw after the list changes.
     * refreshAdapter is public and reads this field directly, so it depends on onCreate having
     * run; within this class it is reached only from the dialog's OK button, which exists only
     * after onCreate.
     */
    private DictionaryListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform requires the superclass call before the activity sets up its window, title
        // or content.
        super.onCreate(savedInstanceState);
        // The title text is fetched from AWLanguage by string resource id, so it is set in code
        // here rather than taken from a manifest label.
        this.setTitle(AWLanguage.Get_Instance().Get_String(R.string.mm_pekkong));
        // The content layout must be in place before findViewById below; looked up earlier,
        // dictionaryListView would come back null and the adapter could not be attached.
        setContentView(R.layout.dictionary);

        // Runs before the copy loop because the loop reads dictionaryLibrary; with the two steps
        // swapped, the screen would open with an empty list.
        setupLibrary();

        // Copies all 1000 entries, so the first screen shows the whole catalogue in library order,
        // 001 through 999 and then 000, until the first search replaces it.
        for (int i=0;i<dictionaryLibrary.size();i++) {
            dictionaryList.add(dictionaryLibrary.get(i));
        }

        // The ListView comes from the dictionary layout set just above; it only displays whatever
        // the adapter reports from dictionaryList.
        ListView mListView = (ListView) findViewById(R.id.dictionaryListView);

        // The adapter receives dictionaryList itself, together with the row layout; that shared
        // reference is what lets refreshAdapter change the rows by editing the list and then
        // calling notifyDataSetChanged.
        adapter = new DictionaryListAdapter(this, R.layout.dictionary_list_adapter_view_layout, dictionaryList);
        mListView.setAdapter(adapter);
        // The list already holds every entry when it is attached, so this call only asks the
        // ListView to draw from the current contents.
        adapter.notifyDataSetChanged();

        // Show the Up button and pad the home icon
        ActionBar actionBar = this.getActionBar();
        // getActionBar returns null when the activity's theme provides no action bar; the Up arrow
        // and the padding are then skipped instead of failing.
        if (actionBar!=null) {
            // Enables the Up arrow, whose clicks arrive in onOptionsItemSelected under
            // android.R.id.home.
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The home view is looked up through the platform id and may not be found as a
            // separate view, so it is padded only when present.
            View view = findViewById(android.R.id.home);
            // The left padding is the value Common.getDPInt returns for this context and 25; top,
            // right and bottom padding are set to 0.
            if (view != null) view.setPadding(Common.getDPInt(this,25), 0, 0, 0);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the dictionary menu resource into the action bar; the search item is then given
        // its title from AWLanguage and made visible, whatever the resource itself declares.
        getMenuInflater().inflate(R.menu.dictionary, menu);

        // The same item is looked up twice, once for the title and once for the visibility; both
        // calls depend on the menu resource containing mnuSEARCH.
        menu.findItem(R.id.mnuSEARCH).setTitle(AWLanguage.Get_Instance().Get_String(R.string.pk_search));
        menu.findItem(R.id.mnuSEARCH).setVisible(true);

        // Returning true tells the platform to display the menu; false would leave it hidden.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {
            // The Up arrow enabled in onCreate arrives with this platform id and is handled like
            // the Back key, so it leaves this screen through onBackPressed.
            case android.R.id.home:
                onBackPressed();
                // Returning true marks the click as handled so it is not passed on.
                return(true);
            case R.id.mnuSEARCH:
                // Only opens the search dialog; the list changes later, when the dialog's OK
                // button is pressed.
                doSearch();
                return(true);
            default:
                // Any other item is reported as not handled, so the platform or other handlers may
                // still process it.
                return (false);
        }
    }

    public void doSearch() {
        // Builds and shows a one-field dialog from the re_num layout. Nothing is filtered here:
        // the filtering happens in the OK listener, which reads the field only when the button is
        // clicked and passes the result to refreshAdapter.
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

        // layout is declared final so the anonymous OK listener can reach this same inflated view
        // and read re_input_1 from it; the input type set above is plain text, so words in any of
        // the three texts can be typed, not just numbers.
        builder.setView(layout);

        // Add action buttons
        builder.setPositiveButton(AWLanguage.Get_Instance().Get_String(R.string.txt_ok), new DialogInterface.OnClickListener() {
            // Runs when OK is pressed; AlertDialog buttons close the dialog after their listener
            // returns, so no explicit dismiss is needed.
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // The field is read at click time, not when the dialog is built, so it holds
                // whatever was typed last.
                String shortcode = ((EditText)layout.findViewById(R.id.re_input_1)).getText().toString();
                // trim drops leading and trailing spaces and control characters, so " 218 "
                // becomes 218; spaces inside the text, as in "post office", stay and must match
                // the stored text exactly.
                shortcode = shortcode.trim();

                // An empty or all-space entry falls back to 218 instead of searching for the empty
                // string, which indexOf finds at position 0 in every text and which would
                // therefore match all 1000 entries. Traced: every number in the library is three
                // digits and none of the texts holds a digit, so this fallback produces exactly
                // one row, entry 218.
                if (shortcode.length() < 1) { shortcode = "218"; }

                // Hands the cleaned text to refreshAdapter, which rebuilds the list from the full
                // library.
                refreshAdapter(shortcode);

            }
        });
        // A null listener makes Cancel only close the dialog, so the list keeps the rows of the
        // last search, or all entries if none has run.
        builder.setNegativeButton(AWLanguage.Get_Instance().Get_String(R.string.txt_cancel), null);

        // Show the dialog
        builder.show();
    }

    /**
     * Rebuilds dictionaryList from the full library for one query, so a result never depends on
     * earlier searches. Each entry gets a plain substring test on four fields in the order num,
     * texten, textch, textmy, and it is added as soon as one field matches. Example: kopi becomes
     * KOPI; for entry 045, Coffee Shop upper-cased and 咖啡店 do not contain it, but Kedai Kopi
     * upper-cased to KEDAI KOPI does, so 045 is added on the fourth test.
     */
    public void refreshAdapter(String shortcode) {
        // The query and the texts are both compared upper-cased, so the case of either side does
        // not matter.
        String searchcode = shortcode.toUpperCase();

        // Cleared first so rows from the previous search do not remain; this is the adapter's own
        // list, and the adapter is told about the change only after the refill below.
        dictionaryList.clear();

        // Scans the library in insertion order, so hits keep ascending numbers with 000 last.
        // Query 00 gives 001 to 009, then 100, 200 up to 900, then 000: 19 rows.
        for (int i=0; i<dictionaryLibrary.size(); i++) {
            // Search the item number
            if (dictionaryLibrary.get(i).num.indexOf(searchcode)>-1) {
                // num is compared without upper-casing; since the stored numbers are digits, case
                // makes no difference there. Any number containing the query counts: 1 matches the
                // 271 three-digit numbers holding a 1, which is 1000 minus the 9 × 9 × 9 = 729
                // numbers without one.
                dictionaryList.add(dictionaryLibrary.get(i));
            } else if (dictionaryLibrary.get(i).texten.toUpperCase().indexOf(searchcode)>-1) { /* Search english */
                // The else-if chain adds an entry at most once even when several fields match:
                // entry 570 has Durian as both its English and its third text, yet the English
                // test succeeds first and the entry appears in one row. Substrings inside words
                // count as well, so tin finds 181 Tin Block and also 087 Kids Fighting and 176
                // Cutting Cloth, because FIGHTING and CUTTING contain TIN.
                dictionaryList.add(dictionaryLibrary.get(i));
            } else if (dictionaryLibrary.get(i).textch.indexOf(searchcode)>-1) { /* Search chinese */
                // textch is not upper-cased; upper-casing leaves Chinese characters unchanged, so
                // a Chinese query matches character for character with no folding between
                // simplified and traditional forms: 果条 finds 炒果条 in entry 750 but not 粿條 in entry
                // 902.
                dictionaryList.add(dictionaryLibrary.get(i));
            } else if (dictionaryLibrary.get(i).textmy.toUpperCase().indexOf(searchcode)>-1) { /* Search myanmar */
                // Reached only when the first three tests fail. For query ayam, entry 112 is added
                // here through Ayam Dan Anak Ayam, since neither Chicken And Chicks nor 母鸡及鸡仔
                // contains AYAM; both the text and the query are upper-cased with the same default
                // locale, so they stay comparable.
                dictionaryList.add(dictionaryLibrary.get(i));
            }
        }

        // Must follow the loop: the adapter redraws from whatever dictionaryList holds at this
        // point, including the case where it is now empty.
        adapter.notifyDataSetChanged();
        // An empty result still redraws, leaving the list blank, before the toast explains it; for
        // example xyz matches no number and no text.
        if (dictionaryList.size()==0) {
            // LENGTH_LONG keeps the message up longer than the short variant, and the text comes
            // from AWLanguage like the other labels.
            Toast.makeText(this , AWLanguage.Get_Instance().Get_String(R.string.pk_nothing_found), Toast.LENGTH_LONG).show();
        }
    }

    // Prepares the dictionaryLibrary
    public void setupLibrary() {
        // Clearing first keeps a second call from doubling the catalogue to 2000 entries, each
        // number twice; onCreate calls it once, before the copy into dictionaryList.
        dictionaryLibrary.clear();
        // Each entry takes a mipmap image whose name repeats its number, the three-digit string,
        // then an English, a Chinese and a third text. Insertion order here is the order of the
        // first screen and of every result list.
        dictionaryLibrary.add(new Dictionary(R.mipmap.p001, "001", "Sky", "天上", "Langit"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p002, "002", "Land", "地上", "Tanah"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p003, "003", "Jealous", "吃醋", "Cemburu"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p004, "004", "Sugar", "糖", "Gula"));
        // Query medicine finds this entry and 010 nearby, and also 691, 929 and 983 further down;
        // it misses 976 Chinese Medicinal Herbs Shop, because MEDICINAL does not contain the
        // letters MEDICINE in a row.
        dictionaryLibrary.add(new Dictionary(R.mipmap.p005, "005", "Chinese Medicine", "中药", "Ubat Cina"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p006, "006", "Present", "送物", "Hadir"));
        // Query temple gathers this entry together with 135, 138 and 995, all through their
        // English texts; their Chinese texts differ in wording, so a Chinese query finds them
        // separately.
        dictionaryLibrary.add(new Dictionary(R.mipmap.p007, "007", "Tua Pek Kong Temple", "大伯公", "Kuil Tua Pek Kong"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p008, "008", "Malay Tombstone", "巫人墓碑", "Batu Nisan Melayu"));
        // Query basikal matches this entry through its third text, Mencuri Basikal, and also 013
        // below and later bicycle entries such as 144 and 145, because it is tested against the
        // third text of every entry.
        dictionaryLibrary.add(new Dictionary(R.mipmap.p009, "009", "Steal Bicycle", "偷脚踏车", "Mencuri Basikal"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p010, "010", "Medicine Tea", "凉茶摊", "Teh Ubat"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p011, "011", "Fungus", "木耳香菇", "Kulat"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p012, "012", "Canned Food", "鲍鱼菇", "Makanan Dalam Tin"));
        // Query air catches REPAIR inside Bicycle Repair here, besides 017 Airport and 018 Air
        // Crash just below and later texts containing HAIR or CHAIR, because matching is a plain
        // substring test, not a word match.
        dictionaryLibrary.add(new Dictionary(R.mipmap.p013, "013", "Bicycle Repair", "修理脚车", "Membaiki Basikal"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p014, "014", "Electric Repair", "修理电线", "Pembaikan Elektrik"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p015, "015", "Green Bean Noodle", "金针冬粉", "Hijau Mi Kacang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p016, "016", "Car Queue", "汽车连接", "Barisan Kereta"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p017, "017", "Airport", "飞机场", "Lapangan Terbang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p018, "018", "Air Crash", "飞机失事", "Nahas Udara"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p019, "019", "Fashion Clothes", "时装女服", "Pakaian Fesyen"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p020, "020", "Military Vehicles", "军车载兵", "Kenderaan Tentera"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p021, "021", "Carry Rubber Glue", "载橡胶胶水", "Membawa Gam Getah"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p022, "022", "Chocolate Bar", "朱古力", "Bar Coklat"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p023, "023", "Chocolate Biscuits", "朱古力饼", "Biskut Coklat"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p024, "024", "Lawyer", "律师", "Peguam"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p025, "025", "Husband And Wife", "夫妻相逢", "Suami Dan Isteri"));
        // English and third text are the same word here; a search for kebaya stops at the English
        // test, and the entry is still listed once.
        dictionaryLibrary.add(new Dictionary(R.mipmap.p026, "026", "Kebaya", "娘惹衫", "Kebaya"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p027, "027", "Photography Shop", "照相馆", "Kedai Fotografi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p028, "028", "Film Printing", "洗菲林", "Percetakan Filem"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p029, "029", "Making Clothes", "做衣服", "Membuat Pakaian"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p030, "030", "Grocery Store", "杂货店", "Kedai Runcit"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p031, "031", "Buy Rice", "买米", "Membeli Beras"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p032, "032", "Delivery", "送货", "Penghantaran"));
        // Entries 033 and 726 share Coin and Duit Syiling and differ only in number, image and
        // Chinese text (铜元 against 铜币); query coin lists both, plus 329 Silver Coin, whose text
        // also contains COIN, while 铜元 lists only this one.
        dictionaryLibrary.add(new Dictionary(R.mipmap.p033, "033", "Coin", "铜元", "Duit Syiling"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p034, "034", "Pharmacy", "西药房", "Farmasi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p035, "035", "Paper", "粗纸", "Kertas"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p036, "036", "Blade", "刀片", "Bilah"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p037, "037", "Rubber Band", "树胶带", "Getah"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p038, "038", "Weeding", "锄草", "Merumput"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p039, "039", "White Ant", "白蚁", "Semut Putih"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p040, "040", "Drink Beer", "喝啤酒", "Minuman Bir"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p041, "041", "Sell Lottery", "彩票女郎", "Menjual Loteri"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p042, "042", "Cough", "咳嗽", "Batuk"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p043, "043", "Langsat", "兰撒果", "Langsat"));
        // Query post office, with its inner space kept by trim, matches this entry and 093 Post
        // Office, since both English texts contain the whole phrase; post alone would also reach
        // texts such as 482 Post Letter.
        dictionaryLibrary.add(new Dictionary(R.mipmap.p044, "044", "Post Office Chinese", "信局", "Cina Pejabat Pos"));
        // A Chinese query 咖啡 finds this entry through its Chinese text, along with 046, 050, 051,
        // 637 and 702; the query is upper-cased first, but Chinese characters are unaffected, so
        // the comparison is exact.
        dictionaryLibrary.add(new Dictionary(R.mipmap.p045, "045", "Coffee Shop", "咖啡店", "Kedai Kopi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p046, "046", "Coffee Stall", "咖啡摊", "Gerai Kopi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p047, "047", "Shed", "鸡寮", "Menumpahkan"));
        // Query babi reaches this entry through its third text, Jual Daging Babi, and the same
        // query also returns entries such as 108, 396, 509 and 922, which carry the word in their
        // third texts.
        dictionaryLibrary.add(new Dictionary(R.mipmap.p048, "048", "Sell Pork", "卖猪肉", "Jual Daging Babi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p049, "049", "Na Tuk Kong", "拿督公", "Na Tuk Kong"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p050, "050", "Coffee Powder", "咖啡粉", "Serbuk Kopi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p051, "051", "Sell Coffee Powder", "卖咖啡粉", "Menjual Serbuk Kopi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p052, "052", "Dettol", "滴露", "Dettol"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p053, "053", "Identity Card Lost", "登记失掉", "Kad Pengenalan Hilang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p054, "054", "Chinese Club", "华人会馆", "Kelab Cina"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p055, "055", "Water House", "水上房屋", "Rumah Air"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p056, "056", "Divination", "卜卦", "Ramalan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p057, "057", "Sell Jawa Mee", "卖吉灵面", "Menjual Jawa Mee"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p058, "058", "Watch Horse Racing", "看跑马", "Menonton Perlumbaan Kuda"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p059, "059", "Songkok", "宋谷帽", "Songkok"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p060, "060", "Horse Grazing", "马吃草", "Ragut Kuda"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p061, "061", "Ferry", "渡轮", "Feri"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p062, "062", "Paint Sampan", "油漆舢舨", "Cat Sampan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p063, "063", "Sirih", "佬叶料", "Sirih"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p064, "064", "Sick Child", "小孩生病", "Anak Yang Sakit"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p065, "065", "Shovel", "铁铲", "Spade"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p066, "066", "Vintage", "酿私酒", "Vintage"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p067, "067", "Giving Valentine's Gift", "送情人礼物", "Memberi Hadiah Valentine Ini"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p068, "068", "Divorce", "离婚", "Perceraian"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p069, "069", "Coconut Grater", "敲椰子", "Parut Kelapa"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p070, "070", "Plant Coconut Tree", "种椰子", "Pokok Tanaman Kelapa"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p071, "071", "Toy Gun", "玩具手枪", "Pistol Mainan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p072, "072", "Mince Coconut", "搅椰子", "Cincang Kelapa"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p073, "073", "Movie Star", "电影明星", "Bintang Filem"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p074, "074", "Catch Crabs", "捉蟹", "Tangkap Ketam"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p075, "075", "Landscape Photo", "风景相片", "Landskap Foto"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p076, "076", "Engagement", "订婚", "Pertunangan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p077, "077", "Singer Photo", "歌女相片", "Penyanyi Foto"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p078, "078", "Sell Plaster", "卖膏药", "Plaster Jual"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p079, "079", "Magic", "魔术表演", "Sihir"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p080, "080", "Drink Coconut Wine", "喝椰酒", "Minum Arak Kelapa"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p081, "081", "Sell Milo", "卖美禄", "Jual Milo"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p082, "082", "Sell Ovaltine", "卖阿华田", "Jual Ovaltine"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p083, "083", "Sell Cocoa", "卖可可", "Menjual Koko"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p084, "084", "Shop Of Chinese Day Choose", "择日馆", "Kedai Hari Cina Pilih"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p085, "085", "Chopping Wood", "斩柴", "Kayu Mencincang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p086, "086", "Kids Arguing", "小孩相骂", "Anak-Anak Dengan Alasan"));
        // Query tin matches this entry even though it has nothing to do with tin: KIDS FIGHTING
        // contains the letters TIN in FIGHTING. Substring matching makes short queries broad.
        dictionaryLibrary.add(new Dictionary(R.mipmap.p087, "087", "Kids Fighting", "小孩相打", "Anak-Anak Berjuang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p088, "088", "Sell Oil Rice", "卖鸡油饭", "Menjual Nasi Minyak"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p089, "089", "Collect Old Old Bottle", "收旧瓶", "Mengumpul Botol Lama Lama"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p090, "090", "Foot Pole", "高脚屋柱", "Tiang Kaki"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p091, "091", "Sell Salt Fish", "卖咸鱼", "Menjual Ikan Garam"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p092, "092", "Save Money", "邮局储金", "Jimat Wang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p093, "093", "Post Office", "邮政局", "Pejabat Pos"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p094, "094", "Buy Stamp", "买邮票", "Membeli Setem"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p095, "095", "Stamp", "邮票", "Setem"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p096, "096", "Bovril", "牛肉汁", "Bovril"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p097, "097", "Bird's Nest", "燕窝", "Sarang Burung"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p098, "098", "Ginseng", "高丽参", "Ginseng"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p099, "099", "Gripe Water", "蛇药水", "Air Mengomel"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p100, "100", "Msg Powder", "味素粉", "Serbuk Msg"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p101, "101", "Tiger", "老虎", "Harimau"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p102, "102", "Traffic Police", "交通警察", "Polis Trafik"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p103, "103", "Go For A Spin", "兜风", "Pergi Untuk Spin"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p104, "104", "Check Driving License", "查驾驶执照", "Daftar Lesen Memandu"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p105, "105", "Shoe Repair", "补鞋", "Membaiki Kasut"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p106, "106", "Carry Left-Rice", "载冷饭", "Membawa Kiri Beras"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p107, "107", "Buy Marinated Fish", "买臭鱼", "Membeli Ikan Diperap"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p108, "108", "Catch Piglets", "捉猪仔", "Babi Tangkapan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p109, "109", "Play With Fireworks", "玩烟花", "Bermain Dengan Bunga Api"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p110, "110", "Garbage Truck", "垃圾车", "Trak Sampah"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p111, "111", "Deer Antler", "鹿茸", "Antler Rusa"));
        // Query ayam reaches this entry only through its third text, Ayam Dan Anak Ayam, since
        // neither its English nor its Chinese text contains AYAM; it is the last of the four tests
        // that adds it.
        dictionaryLibrary.add(new Dictionary(R.mipmap.p112, "112", "Chicken And Chicks", "母鸡及鸡仔", "Ayam Dan Anak Ayam"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p113, "113", "Wood Shop", "木板店", "Kedai Kayu"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p114, "114", "Battery And Bulb", "电池灯泡", "Bateri Dan Mentol"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p115, "115", "Hospital", "医院", "Hospital"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p116, "116", "Visiting", "探病人", "Melawat"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p117, "117", "Lead Away", "牵走", "Menggiring"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p118, "118", "Feed Milk", "喂牛奶", "Susu Makanan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p119, "119", "Teeth Filling", "补牙", "Gigi Pengisian"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p120, "120", "Dead Man", "死人", "Orang Mati"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p121, "121", "Go Funeral", "送死人", "Pergi Pengebumian"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p122, "122", "Ship's Cargo Unload", "轮船卸货", "Memunggah Kargo Kapal"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p123, "123", "Maternity Home", "留产院", "Rumah Bersalin"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p124, "124", "Padang Kota Lama", "关子角", "Padang Kota Lama"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p125, "125", "Dogfight", "狗打架", "Anjing Lawan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p126, "126", "Taiping Lake Gardens", "太平湖", "Taman-Taman Tasik Taiping"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p127, "127", "Midwife", "接生婆", "Bidan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p128, "128", "Fish Diving", "鱼跳", "Menyelam Ikan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p129, "129", "Big Sampan", "大舢舨", "Sampan Besar"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p130, "130", "Catch Oysters", "捉蚝", "Tiram Tangkapan"));
        // Entries 131 and 132 share both their English text Catch Clams and their third text; only
        // the number, the image and the Chinese text (捉蚬 against 捉蛤) differ, so a Chinese query
        // separates them while an English one returns both.
        dictionaryLibrary.add(new Dictionary(R.mipmap.p131, "131", "Catch Clams", "捉蚬", "Kerang Tangkapan"));
        // Query clams returns 131, this entry and 295 Clams; the identical rows appear side by
        // side on screen and are told apart by number and image.
        dictionaryLibrary.add(new Dictionary(R.mipmap.p132, "132", "Catch Clams", "捉蛤", "Kerang Tangkapan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p133, "133", "Veneer", "柴皮", "Venir"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p134, "134", "Measure Cloth", "量布", "Kain Ukuran"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p135, "135", "Kek Lok Si Temple", "极乐寺", "Kek Kuil Si Lok"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p136, "136", "Pawn Goods", "典当物品", "Barang Gadai"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p137, "137", "Peeping", "砍菜头", "Pengintipan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p138, "138", "Thai Temple", "暹罗庙", "Kuil Thai"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p139, "139", "Cheque", "支票", "Daftar"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p140, "140", "Waitress", "女招待", "Pelayan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p141, "141", "Food Checks", "粮食检查", "Cek Makanan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p142, "142", "Patrol", "巡逻", "Peronda"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p143, "143", "Bombing", "轰炸", "Pengeboman"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p144, "144", "Learning To Ride Bicycle", "学骑脚车", "Belajar Menunggang Basikal"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p145, "145", "Kid Rides Bicycle", "小孩骑脚车", "Tunggangan Kanak-Kanak Basikal"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p146, "146", "Bank", "银行", "Bank"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p147, "147", "Book Stall", "书摊", "Gerai Buku"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p148, "148", "Sell Book", "卖书", "Menjual Buku"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p149, "149", "Wash Car", "洗车", "Mencuci Kereta"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p150, "150", "Wash Bicycle", "洗脚车", "Mencuci Basikal"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p151, "151", "Photostat", "印刷", "Fotostat"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p152, "152", "Go To School", "去学校", "Pergi Sekolah"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p153, "153", "Belat", "插奎郎", "Belat"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p154, "154", "Abstract Rambutan", "摘红毛丹", "Rambutan Abstrak"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p155, "155", "Matchmaker", "媒人", "Pinang Muda"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p156, "156", "Drying Things", "晒物品", "Perkara Pengeringan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p157, "157", "Moon", "月亮", "Bulan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p158, "158", "Kitchen", "灶", "Dapur"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p159, "159", "Mill Sambal", "研磨咖喱粉", "Kilang Sambal"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p160, "160", "Give Ang Pow", "给红包", "Memberi Angpau"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p161, "161", "Butter Bread", "面包牛油", "Roti Mentega"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p162, "162", "Beats The Gong", "打锣", "Berdegup Gong"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p163, "163", "Change Roof Tile", "换屋顶", "Jubin Perubahan Bumbung"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p164, "164", "Ring The Bell", "敲钟", "Bunyikan Loceng"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p165, "165", "Beat A Drum", "打鼓", "Memukul Gendang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p166, "166", "Dig Potato", "挖番薯", "Menggali Kentang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p167, "167", "Collect Protection Fees", "收保护费", "Mengutip Yuran Perlindungan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p168, "168", "Soap", "肥皂", "Sabun"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p169, "169", "Repair Clock", "修理时钟", "Jam Pembaikan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p170, "170", "Repair Fountain Pen", "修理钢笔", "Pembaikan Pen Mata Air"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p171, "171", "Repair Sewing Machine", "修理针车", "Pembaikan Mesin Jahit"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p172, "172", "Bracelet", "手环", "Gelang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p173, "173", "Weld Stannum", "黏锡", "Weld Stannum"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p174, "174", "Jewellery Shop", "金店", "Kedai Barang Kemas"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p175, "175", "Landscape Picture", "山水画", "Gambar Landskap"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p176, "176", "Cutting Cloth", "剪布", "Kain Memotong"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p177, "177", "Dog Mating", "狗亲密", "Mengawan Anjing"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p178, "178", "Arrest Gamblers", "捉赌", "Penjudi Tangkap"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p179, "179", "Mosquito Net", "蚊帐", "Kelambu"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p180, "180", "Kerosene", "火水", "Minyak Tanah"));
        // Query tin lists this entry through Tin Block and its third text Blok Tin; the English
        // test already succeeds, so the entry is added once.
        dictionaryLibrary.add(new Dictionary(R.mipmap.p181, "181", "Tin Block", "锡块", "Blok Tin"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p182, "182", "Penicillin", "盤尼西林", "Penisilin"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p183, "183", "Tanjung Bungah", "丹绒武雅", "Tanjung Bungah"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p184, "184", "Areca Nut Palm", "槟榔树", "Pinang Kelapa Kacang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p185, "185", "Dating", "拍拖", "Dating"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p186, "186", "Heart-To-Heart Talk", "谈心", "Hati Ke Hati Bercakap"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p187, "187", "Playground", "游乐场", "Taman Permainan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p188, "188", "Play Peg-Top", "玩陀螺", "Bermain Pasak-Top"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p189, "189", "Rickshaw", "人力车", "Beca"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p190, "190", "Sic Bo", "赌大小", "Sic Bo"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p191, "191", "Wine Shop", "酒店", "Kedai Wain"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p192, "192", "Key", "钥匙", "Kunci"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p193, "193", "Stove", "风炉", "Dapur"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p194, "194", "Charcoal Iron", "铜烫斗", "Besi Arang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p195, "195", "Electric Kettle", "电热水煲", "Cerek Elektrik"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p196, "196", "Chess Piece", "棋子", "Sekeping Catur"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p197, "197", "Drink Coconut Water", "喝椰水", "Minum Air Kelapa"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p198, "198", "Stamp Ink", "印色", "Dakwat Setem"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p199, "199", "Chop", "印章", "Cop"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p200, "200", "Freezing Room", "冷藏房", "Bilik Beku"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p201, "201", "Selling Fish", "卖鱼", "Ikan Menjual"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p202, "202", "Match Movie", "看大戏", "Filem Perlawanan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p203, "203", "Milo", "美禄", "Milo"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p204, "204", "Send Mail", "送信", "Hantar Surat"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p205, "205", "Mussel", "蚌", "Kupang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p206, "206", "Sweep Grave", "扫墓", "Menyapu Kubur"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p207, "207", "Mining Ship", "採锡铁船", "Kapal Perlombongan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p208, "208", "Filter Tin", "淘洗锡米", "Tin Penapis"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p209, "209", "Female Of Tin Filter", "琉琅妇", "Perempuan Penapis Tin"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p210, "210", "Harbour", "港湾", "Pelabuhan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p211, "211", "Biscuit", "饼干", "Biskut"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p212, "212", "Permanent", "电头发", "Tetap"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p213, "213", "Bird's Net", "鸟巢", "Bersih Burung"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p214, "214", "New Village", "新村", "Kampung Baru"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p215, "215", "Comb Hair", "梳头发", "Sikat Rambut"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p216, "216", "Cutting Rice", "割稻", "Beras Memotong"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p217, "217", "Loading Goods", "载物品", "Pemuatan Barang"));
        // Entry 218 is what an empty search shows: the dialog falls back to the string 218, which
        // among the three-digit numbers only this one contains, and no text in the library holds a
        // digit.
        dictionaryLibrary.add(new Dictionary(R.mipmap.p218, "218", "Pineapple", "黄梨", "Nenas"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p219, "219", "Marry", "结婚", "Kahwin"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p220, "220", "Sports Game", "运动会", "Sukan Permainan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p221, "221", "Scarf", "头巾", "Selendang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p222, "222", "Misua", "面线", "Misua"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p223, "223", "Brush", "棕刷", "Berus"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p224, "224", "Toothpaste", "牙膏", "Ubat Gigi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p225, "225", "Tooth Soap", "牙皂", "Sabun Gigi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p226, "226", "Cheongsam", "旗袍", "Cheongsam"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p227, "227", "Ironing", "烫衣服", "Menyeterika"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p228, "228", "Sewing Clothes", "缝衣服", "Menjahit Pakaian"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p229, "229", "Pillow", "枕头", "Bantal"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p230, "230", "Closet", "衣橱", "Almari"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p231, "231", "Raincoat", "雨衣", "Baju Hujan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p232, "232", "Phone Call", "打电话", "Panggilan Telefon"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p233, "233", "Mortar", "臼", "Mortar"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p234, "234", "Cap", "毡帽", "Topi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p235, "235", "Carry People", "载人", "Membawa Orang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p236, "236", "Tapping Rubber Trees", "割树胶", "Menoreh Pokok Getah"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p237, "237", "Cutting Down Trees", "砍树", "Menebang Pokok"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p238, "238", "Comb", "木梳", "Sikat"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p239, "239", "Battleship", "战舰", "Kapal Perang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p240, "240", "Ovaltine", "阿华田", "Ovaltine"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p241, "241", "Sultan", "苏丹", "Sultan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p242, "242", "Washing Floor", "清洗地上", "Lantai Basuh"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p243, "243", "Offer Birthday Felicitations", "拜寿", "Menawarkan Felicitations Hari Jadi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p244, "244", "Book Of Accounts", "账簿", "Buku Akaun"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p245, "245", "Soy Sauce", "豆油", "Sos Soya"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p246, "246", "Funeral", "出殡", "Pengebumian"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p247, "247", "Circus", "马戏团", "Sarkas"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p248, "248", "Steelyard", "秤磅", "Timbangan Dacin"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p249, "249", "Child Born", "生产", "Anak Yang Dilahirkan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p250, "250", "Learn To Drive", "学驾车", "Belajar Untuk Memandu"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p251, "251", "Gamble", "赌博", "Berjudi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p252, "252", "Leather Shoe", "皮鞋", "Kasut Kulit"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p253, "253", "Selling Things", "卖东西", "Perkara Jualan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p254, "254", "Cut Banana Leaf", "割蕉叶", "Daun Pisang Dipotong"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p255, "255", "Mining Fruit", "采果子", "Buah Perlombongan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p256, "256", "Belt", "皮带", "Tali Pinggang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p257, "257", "Table", "桌子", "Meja"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p258, "258", "Dressing", "梳妆", "Persalinan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p259, "259", "Brick", "砖头", "Bata"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p260, "260", "Thief", "小偷", "Pencuri"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p261, "261", "Smoking", "吸烟", "Merokok"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p262, "262", "Umbrella", "雨伞", "Payung"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p263, "263", "Rifle", "步枪", "Senapang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p264, "264", "Rowing Boat", "划船", "Bot Mendayung"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p265, "265", "Handbag", "手袋", "Beg Tangan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p266, "266", "Door", "门户", "Pintu"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p267, "267", "Apple", "苹果", "Epal"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p268, "268", "Toilet", "厕所", "Tandas"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p269, "269", "Sailboat", "帆船", "Kapal Layar"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p270, "270", "Fishing By Boat", "电船捕鱼", "Memancing Dengan Bot"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p271, "271", "Fishing Net", "鱼网", "Jala"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p272, "272", "Liquor", "酒", "Minuman Keras"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p273, "273", "Ant", "蚂蚁", "Semut"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p274, "274", "Ceremony For A One-Month-Old Baby", "做满月", "Majlis Untuk Bayi Satu Bulan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p275, "275", "Fall", "跌倒", "Jatuh"));
        // Entries 276 and 826 share both the Chinese 青菜 and the third text Sayur-Sayuran, while
        // their English differs by one letter; query vegetable returns both, plus 737, 923 and
        // 997, whose English texts contain the same word.
        dictionaryLibrary.add(new Dictionary(R.mipmap.p276, "276", "Vegetable", "青菜", "Sayur-Sayuran"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p277, "277", "Child Sucking Milk", "小孩吸奶", "Susu Menghisap Kanak-Kanak"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p278, "278", "Cloth Shoes", "布鞋", "Kasut Kain"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p279, "279", "Play", "玩耍", "Bermain"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p280, "280", "Flowers", "鲜花", "Bunga"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p281, "281", "Car Accident", "撞车", "Kemalangan Kereta"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p282, "282", "Pot", "锅", "Periuk"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p283, "283", "Garden", "花园", "Taman"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p284, "284", "Sock", "袜子", "Sock"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p285, "285", "Ink Stone", "砚", "Batu Dakwat"));
        // Entries 286 and 972 are identical in all three texts; query fight returns both, and also
        // entries whose English contains FIGHT inside a longer word, such as 087, 125, 378, 505,
        // 594 and 667.
        dictionaryLibrary.add(new Dictionary(R.mipmap.p286, "286", "Fight", "打架", "Perjuangan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p287, "287", "Wheat Flour", "面粉", "Tepung Gandum"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p288, "288", "Cocoa", "可可", "Koko"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p289, "289", "Ruler", "尺", "Pemerintah"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p290, "290", "Take Water", "取水", "Mengambil Air"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p291, "291", "Clock", "时钟", "Jam"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p292, "292", "Perfumed Soap", "香皂", "Sabun Wangi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p293, "293", "Cottage", "茅屋", "Cottage"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p294, "294", "Repairing Clothes", "修补衣裤", "Membaiki Pakaian"));
        // Query clams returns this entry after 131 and 132, in library order; the Chinese 蚬子
        // shares its first character with 捉蚬 in entry 131, so a one-character query 蚬 finds both.
        dictionaryLibrary.add(new Dictionary(R.mipmap.p295, "295", "Clams", "蚬子", "Kerang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p296, "296", "Break Dishes", "打破碗碟", "Memecahkan Hidangan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p297, "297", "Pick Coconut", "拾椰子", "Pilihkan Kelapa"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p298, "298", "Soft Drink", "汽水", "Minuman Ringan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p299, "299", "Knife", "刀", "Pisau"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p300, "300", "Coconut Tree", "椰树", "Pokok Kelapa"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p301, "301", "Champion", "状元", "Juara"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p302, "302", "Wire", "吕线", "Wayar"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p303, "303", "Collect Coconut Leaf", "拾椰叶", "Mengumpul Daun Kelapa"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p304, "304", "Radio", "收音机", "Radio"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p305, "305", "Dry The Clothes", "晾晒衣服", "Mengeringkan Pakaian"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p306, "306", "Actor", "影星", "Pelakon"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p307, "307", "Gold Medal", "金牌", "Pingat Emas"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p308, "308", "Pulling Boat", "拉船", "Bot Menarik"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p309, "309", "Paper Fan", "纸扇", "Kipas Kertas"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p310, "310", "Climb Tree", "爬树", "Pokok Memanjat"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p311, "311", "Race", "赛跑", "Perlumbaan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p312, "312", "Fire Disaster", "火烧屋", "Bencana Kebakaran"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p313, "313", "Corn", "玉蜀黍", "Jagung"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p314, "314", "Make Coconut Oil", "煎椰油", "Membuat Minyak Kelapa"));
        // Entries 315 and 875 share English Lizard and third text Cicak but differ in Chinese (壁虎
        // against 四脚蛇), so a Latin-script query lists both, a Chinese query only one.
        dictionaryLibrary.add(new Dictionary(R.mipmap.p315, "315", "Lizard", "壁虎", "Cicak"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p316, "316", "Red Candle", "红烛", "Lilin Merah"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p317, "317", "Torch Light", "手电筒", "Lampu Suluh"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p318, "318", "Stairs", "梯级", "Tangga"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p319, "319", "Lottery Ticket", "彩票", "Tiket Loteri"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p320, "320", "Palm Wine Shop", "椰酒店", "Kedai Tuak"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p321, "321", "Pray To God", "拜神", "Berdoa Kepada Tuhan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p322, "322", "Face Washing", "洗面", "Mencuci Muka"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p323, "323", "Killing Chicken", "杀鸡鸭", "Ayam Membunuh"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p324, "324", "Carrying A Child", "抱小孩", "Membawa Kanak-Kanak"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p325, "325", "Frying Food", "炒食物", "Makanan Menggoreng"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p326, "326", "Mosque", "回教堂", "Masjid"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p327, "327", "Dress", "裙", "Pakaian"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p328, "328", "Thread", "线", "Thread"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p329, "329", "Silver Coin", "大银", "Duit Syiling Perak"));
        // The English text Handbag and the third text Beg Tangan both also belong to entry 265;
        // only the Chinese texts (手袋 against 手提包) tell them apart in a search.
        dictionaryLibrary.add(new Dictionary(R.mipmap.p330, "330", "Handbag", "手提包", "Beg Tangan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p331, "331", "Coconut Meat", "椰肉", "Isi Kelapa"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p332, "332", "Honeycomb", "蜜蜂巢", "Sarang Lebah"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p333, "333", "Rope Skipping", "跳绳", "Tali Skipping"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p334, "334", "Copra", "椰干", "Kelapa Kering"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p335, "335", "Cooking", "煮食物", "Memasak"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p336, "336", "Lorry", "罗里", "Lori"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p337, "337", "Mirror", "镜子", "Cermin"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p338, "338", "Process Rubber", "压橡胶", "Getah Proses"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p339, "339", "Soybean", "黄豆", "Kacang Soya"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p340, "340", "Song Sheet", "歌谱", "Lembaran Lagu"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p341, "341", "Singer", "歌星", "Penyanyi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p342, "342", "Fire Truck", "消防车", "Trak Api"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p343, "343", "Ambulance", "救伤车", "Ambulans"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p344, "344", "Swim", "游泳", "Berenang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p345, "345", "Police", "警察", "Polis"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p346, "346", "Mahjong", "麻将", "Mahjong"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p347, "347", "Sewing Machine", "针车", "Mesin Jahit"));
        // The Chinese text 香水 also belongs to entry 648 Perfume, so that Chinese query returns
        // both rows even though their English and third texts have nothing in common.
        dictionaryLibrary.add(new Dictionary(R.mipmap.p348, "348", "Body Lotion", "香水", "Losyen Badan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p349, "349", "Drowned", "溺死", "Lemas"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p350, "350", "Betel Leaf", "佬叶", "Daun Sirih"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p351, "351", "Hanging", "缢死", "Tergantung"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p352, "352", "Cigarette", "香烟", "Rokok"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p353, "353", "Commit Suicide By Taking Poison", "服毒自杀", "Membunuh Diri Dengan Mengambil Racun"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p354, "354", "Bookshop", "书店", "Kedai Buku"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p355, "355", "Cut Tobacco", "割烟草", "Cut Tembakau"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p356, "356", "Pressure Kerosene Lantern", "大光灯", "Tekanan Minyak Tanah Tanglung"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p357, "357", "Police Car", "警察车", "Kereta Polis"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p358, "358", "Court", "法庭", "Mahkamah"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p359, "359", "Prison", "监狱", "Penjara"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p360, "360", "Sack", "麻袋", "Karung"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p361, "361", "Strongbox", "铁柜", "Lemari Besi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p362, "362", "Guanyin", "观音菩萨", "Guanyin"));
        // Entries 363 and 866 are identical in all three texts; any text query returns both, and
        // only a number query separates them.
        dictionaryLibrary.add(new Dictionary(R.mipmap.p363, "363", "Cigarette Case", "香烟盒", "Kes Rokok"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p364, "364", "Joget Dance", "浪迎舞", "Tarian Joget"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p365, "365", "Psychic", "跳乩", "Psikik"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p366, "366", "Fish Battle", "斗鱼", "Pertempuran Ikan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p367, "367", "Shirt", "衬衣", "Baju"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p368, "368", "Sweet Potato", "番薯", "Keledek"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p369, "369", "Motorcycle", "电单车", "Motosikal"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p370, "370", "Build Houses", "建造房屋", "Membina Rumah-Rumah"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p371, "371", "Pilgrimage To Mecca", "通往麦加", "Menunaikan Haji Ke Mekah"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p372, "372", "Paint", "油漆", "Cat"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p373, "373", "Feather Brush", "毛扫", "Berus Bulu"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p374, "374", "Money Bag", "皮包", "Beg Wang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p375, "375", "Brush Cement", "刷灰水", "Simen Berus"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p376, "376", "Carry Grandchildren", "抱孙子", "Membawa Cucu"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p377, "377", "Leading Cow", "牵牛", "Lembu Terkemuka"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p378, "378", "Bullfighting", "斗牛", "Perkelahian Manusia Melawan Banteng"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p379, "379", "Old People", "老人", "Orang Lama"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p380, "380", "Duck Swimming", "鸭游泳", "Renang Itik"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p381, "381", "Flower Snake", "花蛇", "Ular Bunga"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p382, "382", "Killing The Tiger", "打死老虎", "Membunuh Harimau"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p383, "383", "Cargo Load By Element", "象载物", "Beban Kargo Oleh Unsur"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p384, "384", "Quarrel", "骂架", "Pergaduhan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p385, "385", "Visit Sick Man", "探病", "Melawat Orang Sakit"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p386, "386", "Mailbox", "信筒", "Peti Mel"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p387, "387", "Out Fishing", "撒网捕鱼", "Memancing Keluar"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p388, "388", "Boxing Match", "打拳", "Perlawanan Tinju"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p389, "389", "Eat", "吃饭", "Makan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p390, "390", "Walk", "走路", "Jalan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p391, "391", "Duck Hatching", "母鸭孵蛋", "Itik Penetasan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p392, "392", "Cloth", "布匹", "Kain"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p393, "393", "Collect Eggs", "拾蛋", "Mengumpul Telur"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p394, "394", "Priest", "神父", "Imam"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p395, "395", "Shrimp", "虾米", "Udang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p396, "396", "Pig Breeding", "养猪", "Penternakan Babi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p397, "397", "Chainsaw", "电锯", "Chainsaw"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p398, "398", "Jackfruit", "尖必打", "Nangka"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p399, "399", "Dance Girl", "舞女", "Perempuan Tarian"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p400, "400", "Jiang Ziya", "姜子牙", "Jiang Ziya"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p401, "401", "Cry", "哭", "Menangis"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p402, "402", "Mihun", "米粉", "Mihun"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p403, "403", "Letter", "信件", "Surat"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p404, "404", "Bench", "凳子", "Bangku"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p405, "405", "Feeds Chickens", "饲养鸡鸭", "Suapan Ayam"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p406, "406", "Censer", "香炉", "Perbaraan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p407, "407", "Corpes", "尸体", "Corpes"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p408, "408", "Killed By Car Accident", "被车撞死", "Dibunuh Oleh Kemalangan Kereta"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p409, "409", "Areca", "槟榔", "Pinang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p410, "410", "Bat", "蝙蝠", "Kelawar"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p411, "411", "Suicide By Jump Down From Upstair", "跳楼", "Membunuh Diri Dengan Melompat Turun Dari Tingkat Atas"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p412, "412", "Boil Water", "煲水", "Air Mendidih"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p413, "413", "Fetching Water", "挑水", "Air Semasa Mengambil"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p414, "414", "Carry Things", "扛东西", "Menjalankan Perkara-Perkara"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p415, "415", "Fire Extinguisher", "灭火器", "Alat Pemadam Api"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p416, "416", "Banana", "芭蕉", "Pisang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p417, "417", "Fire", "火", "Api"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p418, "418", "Incense", "香", "Kemenyan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p419, "419", "Pipe Tobacco", "烟丝", "Paip Tembakau"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p420, "420", "Market", "公市", "Pasaran"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p421, "421", "Mainz Powder", "茨粉", "Serbuk Mainz"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p422, "422", "Jujube", "枣", "Jujube"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p423, "423", "Powder", "香粉", "Serbuk"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p424, "424", "Rice Sieve", "米筛", "Ayak Beras"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p425, "425", "Steal", "盗物", "Mencuri"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p426, "426", "Needle", "针", "Jarum"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p427, "427", "Beetle", "甲虫", "Kumbang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p428, "428", "Robbery", "抢劫", "Rompakan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p429, "429", "Catch Thief", "追盗", "Menangkap Pencuri"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p430, "430", "Murder", "刺伤", "Pembunuhan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p431, "431", "Vinegar", "米醋", "Cuka"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p432, "432", "Blow Whistle", "吹警笛", "Tamparan Wisel"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p433, "433", "Dried Bean Curd", "豆干", "Kering Tauhu"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p434, "434", "Raining", "下雨", "Hujan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p435, "435", "Emergency Call", "打急电", "Panggilan Kecemasan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p436, "436", "Ship Sunk", "沉船", "Kapal Tenggelam"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p437, "437", "Car Roll Over", "翻车", "Roll Kereta Lebih"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p438, "438", "Basin", "盆", "Lembangan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p439, "439", "Grapefruit", "柚子", "Grapefr"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p440, "440", "Boat On Fire", "船失火", "Bot Terbakar"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p441, "441", "Spittoon", "痰盂", "Spittoon"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p442, "442", "Recite Or Chant Scriptures", "念经", "Membaca Atau Memuji-Muji Kitab-Kitab"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p443, "443", "Bowl", "碗", "Mangkuk"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p444, "444", "Sunflower Seeds", "瓜子", "Biji Bunga Matahari"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p445, "445", "Garlic", "蒜", "Bawang Putih"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p446, "446", "Leather Suitcase", "皮箱", "Beg Kulit"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p447, "447", "Baby", "婴孩", "Bayi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p448, "448", "Bed", "床", "Katil"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p449, "449", "Buffalo", "水牛", "Kerbau"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p450, "450", "Rope", "棕索", "Tali"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p451, "451", "Merit Rituals For The Dead", "做功德", "Ritual Merit Untuk Orang Mati"));
        // Entries 452 and 806 are identical in all three texts, so a text search always lists
        // both, in library order, 452 first.
        dictionaryLibrary.add(new Dictionary(R.mipmap.p452, "452", "Taoist Priest", "道士", "Imam Tao"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p453, "453", "Bottle", "酒瓶", "Botol"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p454, "454", "Fold Papar Money", "折银纸", "Kali Ganda Wang Mutafaq'alaih"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p455, "455", "Thank To God", "谢神", "Mengucapkan Terima Kasih Kepada Tuhan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p456, "456", "Grape", "葡萄", "Anggur"));
        // Ic is only two letters, so query ic finds this entry and 471 Check Ic, but also every
        // text with IC inside, such as Rice, Bicycle, Medicine or Police, which makes the query
        // far broader than the entry it targets.
        dictionaryLibrary.add(new Dictionary(R.mipmap.p457, "457", "Ic", "登记", "Ic"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p458, "458", "Ghost Crying", "鬼哭", "Hantu Menangis"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p459, "459", "Pacifier", "奶嘴", "Pacifier"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p460, "460", "Votive", "谢愿", "Nazar"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p461, "461", "Pistol Shooting", "枪", "Menembak Pistol"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p462, "462", "Cannon", "大炮", "Meriam"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p463, "463", "Grenade", "手榴弹", "Bom Tangan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p464, "464", "Bed Sheet", "被单", "Cadar"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p465, "465", "Fly", "苍蝇", "Terbang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p466, "466", "Bomb", "炸弹", "Bom"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p467, "467", "Hair Spray", "发膏", "Semburan Rambut"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p468, "468", "Machine Gun", "机关枪", "Mesingan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p469, "469", "Roadblock", "搜查", "Sekatan Jalan Raya"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p470, "470", "Fortune Stick", "筷筒", "Nasib Kayu"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p471, "471", "Check Ic", "查登记", "Daftar Ic"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p472, "472", "Paper Money", "金纸", "Duit Kertas"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p473, "473", "Poo", "大便", "Tahi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p474, "474", "Birdcage", "鸟笼", "Sangkar"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p475, "475", "Phonograph", "留声机", "Pikap"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p476, "476", "Mattress", "床褥", "Tilam"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p477, "477", "Puppet Show", "木偶", "Persembahan Boneka"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p478, "478", "Mandarin", "柑", "Mandarin"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p479, "479", "Rice Lamp", "饭盏", "Lampu Beras"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p480, "480", "Star Photo", "明星相片", "Bintang Foto"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p481, "481", "Pull The Pig", "牵猪", "Menarik Babi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p482, "482", "Post Letter", "寄信", "Surat Post"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p483, "483", "Washing Clothes", "洗衣服", "Membasuh Baju"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p484, "484", "Scallion", "葱", "Daun Bawang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p485, "485", "Mosquito", "蚊子", "Nyamuk"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p486, "486", "Dishes", "盘碗", "Hidangan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p487, "487", "Record", "唱片", "Rekod"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p488, "488", "Farming", "耕田", "Berkebun"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p489, "489", "Acting", "演戏", "Bertindak"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p490, "490", "Physiognomist", "相士", "Ahli Firasat"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p491, "491", "Transplanting Rice Seedlings", "插秧", "Pemindahan Benih Padi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p492, "492", "Burn The Grass", "烧草", "Membakar Rumput"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p493, "493", "Cigar", "雪茄", "Cerut"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p494, "494", "Sleep", "睡觉", "Tidur"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p495, "495", "Sieve Rice", "筛谷", "Nasi Ayak"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p496, "496", "Collect Rice", "收谷", "Mengumpul Beras"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p497, "497", "Balloon", "气球", "Belon"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p498, "498", "Papaya", "木瓜", "Betik"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p499, "499", "Watering", "浇尿", "Menyiram"));
        // Query pen finds this entry through Pencil and its third text Pensil, and also 546
        // Fountain Pen, 673 Open Durian and third texts such as Penyanyi, since each contains PEN
        // somewhere.
        dictionaryLibrary.add(new Dictionary(R.mipmap.p500, "500", "Pencil", "铅笔", "Pensil"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p501, "501", "Running Race", "赛跑比赛", "Perlumbaan Berjalan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p502, "502", "Anchor", "船锚", "Anchor"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p503, "503", "Doll", "洋娃娃", "Anak Patung"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p504, "504", "Eat Dim Sum", "吃点心", "Makan Dim Sum"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p505, "505", "Cockfighting", "斗鸡", "Sabung Ayam"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p506, "506", "Oxcart", "牛车", "Oxcart"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p507, "507", "Book", "图书", "Buku"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p508, "508", "Writing Brush", "毛笔", "Bertulis Berus"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p509, "509", "Wild Boar", "山猪", "Babi Hutan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p510, "510", "Gate", "铁门", "Pintu Gerbang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p511, "511", "Toy", "玩具", "Mainan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p512, "512", "High-Heeled Shoes", "高跟鞋", "Kasut Tumit Tinggi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p513, "513", "Galosh", "胶鞋", "Sepatu Karet"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p514, "514", "Dragon And Phoenix Candle", "龙凤烛", "Naga Dan Phoenix Lilin"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p515, "515", "Go To Church", "做礼拜", "Pergi Ke Gereja"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p516, "516", "Birds", "飞鸟", "Burung"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p517, "517", "Abacus", "算盘", "Sempoa"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p518, "518", "Glasses", "眼镜", "Cermin Mata"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p519, "519", "Hunchback", "驼子", "Bungkuk"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p520, "520", "Lighter", "打火机", "Lebih Ringan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p521, "521", "Bamboo", "竹", "Buluh"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p522, "522", "Typewriter", "打字机", "Mesin Taip"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p523, "523", "River Snails", "螺蛳", "Siput Sungai"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p524, "524", "Pear", "梨子", "Buah Pear"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p525, "525", "Sarong", "沙笼", "Sarong"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p526, "526", "Hedgehog", "河猪", "Landak"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p527, "527", "Correct Firewood", "砍柴", "Kayu Api Betul"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p528, "528", "Buy Boar Meat", "买山猪肉", "Membeli Daging Babi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p529, "529", "Monkey", "猴子", "Monyet"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p530, "530", "Faucet", "水喉", "Keran"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p531, "531", "Dumb", "哑巴", "Bisu"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p532, "532", "Makeup", "化妆", "Solek"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p533, "533", "Stone Mill", "石磨", "Kilang Batu"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p534, "534", "Cabinet", "橱柜", "Kabinet"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p535, "535", "Slipper", "拖鞋", "Selipar"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p536, "536", "Black Glasses", "黑眼镜", "Cermin Mata Hitam"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p537, "537", "Bicycle Car Accident", "脚车汽车相撞", "Basikal Kemalangan Kereta"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p538, "538", "School", "学校", "Sekolah"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p539, "539", "Catch Pig", "捉猪", "Menangkap Babi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p540, "540", "Hike", "远足", "Kenaikan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p541, "541", "Photograph", "拍照", "Gambar"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p542, "542", "Giek", "木屐", "Giek"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p543, "543", "Take Photos Of Scenery", "拍风景照", "Mengambil Gambar Pemandangan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p544, "544", "Military Camp", "兵营", "Kem Tentera"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p545, "545", "Boat", "舢舨", "Bot"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p546, "546", "Fountain Pen", "钢笔", "Pen Mata Air"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p547, "547", "Writing Letter", "写信", "Surat Bertulis"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p548, "548", "Matches", "火柴", "Perlawanan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p549, "549", "Play Basketball", "打篮球", "Bermain Bola Keranjang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p550, "550", "Play Football", "足球", "Main Bola"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p551, "551", "Making Cakes", "做糕", "Membuat Kek"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p552, "552", "Harmonica", "口琴", "Harmonika"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p553, "553", "Refrigerator", "雪柜", "Peti Sejuk"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p554, "554", "Cloth Chair", "布椅", "Kerusi Kain"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p555, "555", "Oats", "麦片", "Oat"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p556, "556", "Eat Durian", "吃榴莲", "Makan Durian"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p557, "557", "Ditch", "水沟", "Parit"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p558, "558", "Phone", "电话", "Telefon"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p559, "559", "Dream", "梦", "Bermimpi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p560, "560", "Love", "恋爱", "Suka"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p561, "561", "Malay Funeral", "马来人出殡", "Pengebumian Melayu"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p562, "562", "Fly A Kite", "玩风筝", "Terbangkan Layang-Layang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p563, "563", "Toothache", "牙痛", "Sakit Gigi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p564, "564", "Straw Bags", "草袋", "Beg Jerami"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p565, "565", "Opium Smoking", "吸鸦片", "Candu"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p566, "566", "Atap", "亚答", "Atap"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p567, "567", "Bell", "铃", "Loceng"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p568, "568", "Leaves Cigarette", "老烟稿", "Meninggalkan Rokok"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p569, "569", "Coffin", "棺材", "Keranda"));
        // Durian is both the English and the third text here; the else-if chain stops at the
        // English test, so query durian lists this entry once, among 556, 672 and 673.
        dictionaryLibrary.add(new Dictionary(R.mipmap.p570, "570", "Durian", "榴莲", "Durian"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p571, "571", "Stele", "石碑", "Stel"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p572, "572", "Monument", "纪念碑", "Tugu"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p573, "573", "Chair", "椅子", "Kerusi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p574, "574", "Flag", "旗", "Bendera"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p575, "575", "Cut The Ribbon", "剪彩", "Memotong Reben"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p576, "576", "Horse Racing", "跑马", "Perlumbaan Kuda"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p577, "577", "Mourning", "挂孝", "Berkabung"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p578, "578", "Cup", "杯子", "Cawan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p579, "579", "Hair Mousse", "头发雪花膏", "Mousse Rambut"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p580, "580", "Biscuit", "饼", "Biskut"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p581, "581", "Mouse Trap", "老鼠笼", "Perangkap Tikus"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p582, "582", "Spoon", "汤匙", "Sudu"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p583, "583", "Travel By Train", "乘坐火车", "Melancong Dengan Keretapi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p584, "584", "Travel By Bus", "坐巴士", "Perjalanan Dengan Bas"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p585, "585", "Travel By Sea", "坐船", "Perjalanan Melalui Laut"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p586, "586", "Car", "车", "Kereta"));
        // The English text ends in a space. Queries are trimmed but stored texts are not; since
        // the test is containment, plane still finds this entry, and the trailing space never has
        // to be matched.
        dictionaryLibrary.add(new Dictionary(R.mipmap.p587, "587", "Travel By Plane ", "乘坐飞机", "Perjalanan Dengan Kapal Terbang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p588, "588", "Ice Cream", "冰淇淋", "Ais Krim"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p589, "589", "Paint", "漆", "Cat"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p590, "590", "Go To Pasar", "去巴刹", "Pergi Ke Pasar"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p591, "591", "Drawer", "桌屉", "Laci"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p592, "592", "Cobra", "眼镜蛇", "Ular Tedung"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p593, "593", "Monkey Show", "猴戏", "Persembahan Monyet"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p594, "594", "Turkey Fighting", "斗火鸡", "Pertempuran Ayam Belanda"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p595, "595", "Goose", "鹅", "Angsa"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p596, "596", "Hen", "母鸡", "Ayam"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p597, "597", "Deaf Person", "聋子", "Orang Pekak"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p598, "598", "Cock", "雄鸡", "Zakar"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p599, "599", "Cat", "猫", "Kucing"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p600, "600", "Army Dog", "军犬", "Anjing Tentera"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p601, "601", "Dogs", "狗", "Anjing"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p602, "602", "Cow", "牛", "Lembu"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p603, "603", "Selling Mee", "卖面", "Jualan Mee"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p604, "604", "Kitchen Knife", "菜刀", "Pisau Dapur"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p605, "605", "Selling Fried Banana", "卖炸香蕉糕", "Menjual Pisang Goreng"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p606, "606", "Python", "蟒蛇", "Ular Sawa"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p607, "607", "Feces Car", "倒尿车", "Najis Kereta"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p608, "608", "Sesame Oil", "天山麻油", "Minyak Bijan"));
        // Entries 609 and 610 share the English text Restaurant and the third text Restoran and
        // differ only in their Chinese texts (饭店 against 茶楼); an English query returns both next
        // to each other.
        dictionaryLibrary.add(new Dictionary(R.mipmap.p609, "609", "Restaurant", "饭店", "Restoran"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p610, "610", "Restaurant", "茶楼", "Restoran"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p611, "611", "Moon Cake", "中秋月饼", "Kek Bulan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p612, "612", "Selling Drinks", "卖冰水", "Menjual Minuman"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p613, "613", "Kite", "风筝", "Layang-Layang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p614, "614", "Potato", "干冬薯", "Kentang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p615, "615", "Ear Picking", "挖耳", "Memetik Telinga"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p616, "616", "Dried Chili", "干辣椒", "Cili Kering"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p617, "617", "Bread", "面包", "Roti"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p618, "618", "Parang Knife", "巴冷刀", "Parang Pisau"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p619, "619", "Onion", "大葱", "Bawang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p620, "620", "Belacan", "巴拉煎", "Belacan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p621, "621", "Axe", "斧头", "Kapak"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p622, "622", "Saw Timber", "锯木", "Kayu Papan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p623, "623", "Diamond", "钻石", "Berlian"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p624, "624", "Wood Charcoal", "炭", "Arang Kayu"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p625, "625", "Four-Color Cards", "四色牌", "Kad Empat Warna"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p626, "626", "Playing Cards", "扑克牌", "Bermain Kad"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p627, "627", "Newspaper", "报纸", "Akhbar"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p628, "628", "Glass", "玻璃", "Kaca"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p629, "629", "Trucks Convey Goods", "罗里载货物", "Trak Menyampaikan Barangan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p630, "630", "Carry Sand", "担土", "Membawa Pasir"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p631, "631", "House Decoration", "修屋", "Hiasan Rumah"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p632, "632", "Mangosteen", "山竹", "Manggis"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p633, "633", "Singing", "唱歌", "Nyanyian"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p634, "634", "Hand", "手", "Tangan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p635, "635", "Stone", "石头", "Batu"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p636, "636", "Earring", "耳环", "Subang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p637, "637", "Coffee", "咖啡", "Kopi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p638, "638", "Electric Lamp", "电灯", "Lampu Elektrik"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p639, "639", "Squirrel", "松鼠", "Tupai"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p640, "640", "Selling Rojak", "卖罗惹", "Jualan Rojak"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p641, "641", "Selling Squid", "卖鱿鱼", "Sotong Jualan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p642, "642", "Rescue", "救伤", "Menyelamat"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p643, "643", "Riding Horse", "骑马", "Menunggang Kuda"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p644, "644", "Riding Elephant", "骑象", "Gajah Menunggang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p645, "645", "Rice Dumplings", "粽子", "Ladu Beras"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p646, "646", "Empress", "女皇", "Permaisuri"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p647, "647", "Love Letter", "情书", "Surat Cinta"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p648, "648", "Perfume", "香水", "Minyak Wangi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p649, "649", "Rouge", "胭脂", "Rouge"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p650, "650", "Beer", "啤酒", "Bir"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p651, "651", "Bar", "酒吧", "Bar"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p652, "652", "Necklace", "项链", "Kalung"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p653, "653", "Watch Sports Game", "看运动", "Permainan Sukan Jam Tangan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p654, "654", "Award", "赏奖杯", "Anugerah"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p655, "655", "Fish Feeding", "饲养金鱼", "Memberi Makan Ikan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p656, "656", "Home Guard", "自卫团", "Pengawal Rumah"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p657, "657", "Milk", "牛乳", "Susu"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p658, "658", "Mosquito Fogging Machine", "蚊油机", "Nyamuk Mesin Pengasapan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p659, "659", "Fogging Mosquito", "喷蚊油", "Pengasapan Nyamuk"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p660, "660", "Push Stroller", "推婴儿车", "Tolak Stroller"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p661, "661", "Turkey", "火鸡", "Ayam Belanda"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p662, "662", "Cradling Baby", "摇小孩", "Memangku Bayi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p663, "663", "Carry Child On Back", "背小孩", "Membawa Kanak-Kanak Di Belakang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p664, "664", "Selling Nyonya Cakes", "卖娘惹糕", "Menjual Kek Nyonya"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p665, "665", "Selling Laksa", "卖叻沙", "Jualan Laksa"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p666, "666", "Okra", "羊角豆", "Bendi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p667, "667", "Firefighting", "救火", "Memadamkan Api"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p668, "668", "Pasar", "巴刹", "Pasar"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p669, "669", "Candy", "糖果", "Gula-Gula"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p670, "670", "Wreath", "花圈", "Ulang-Ulang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p671, "671", "Badminton", "羽毛球", "Badminton"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p672, "672", "Carry Durians", "挑榴莲", "Membawa Durian"));
        // Query pen matches this entry because OPEN contains PEN; query durian also returns it,
        // after 556, 570 and 672.
        dictionaryLibrary.add(new Dictionary(R.mipmap.p673, "673", "Open Durian", "开榴莲", "Durian Terbuka"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p674, "674", "The Butterfly Lovers", "山伯英台", "Pencinta Rama-Rama"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p675, "675", "Flirting Scholar", "点秋香", "Menggoda Ulama"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p676, "676", "Button And Thread", "钮线", "Butang Dan Benang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p677, "677", "Soliciting Prostitutes", "嫖妓", "Meminta Pelacur"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p678, "678", "Eat Curry Rice", "吃咖喱饭", "Makan Nasi Kari"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p679, "679", "Selling Roti Canai", "卖面粉糕", "Menjual Roti Canai"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p680, "680", "Badminton Racket", "羽球拍", "Badminton Raket"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p681, "681", "Straw Mat", "草席", "Jerami Mat"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p682, "682", "Public Faucet", "公共水喉管", "Keran Awam"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p683, "683", "Stir Rope", "较索", "Kacau Tali"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p684, "684", "Load People By Sampan", "舢板载人", "Orang Beban Oleh Sampan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p685, "685", "Eat Ice Cream", "吃冰淇淋", "Makan Ais Krim"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p686, "686", "Medal Award", "赏勋章", "Anugerah Pingat"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p687, "687", "Washing Dishes", "洗碗盘", "Membasuh Pinggan Mangkuk"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p688, "688", "Tiger Balm", "万金油", "Tiger Balm"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p689, "689", "Tiger Powder", "头痛粉", "Serbuk Harimau"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p690, "690", "Pills", "药丸", "Pil"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p691, "691", "Boil Medicine", "煲药", "Ubat Bisul"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p692, "692", "Bath", "冲凉", "Mandi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p693, "693", "Sardine Can", "沙丁鱼", "Sardin Boleh"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p694, "694", "Tofu", "豆腐", "Tauhu"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p695, "695", "Pee", "小便", "Pee"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p696, "696", "Rest", "休息", "Lain"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p697, "697", "Spinning Top", "陀螺", "Gasing"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p698, "698", "Stroller", "婴孩车", "Stroller"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p699, "699", "Drink Liquor", "喝酒", "Minuman Arak"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p700, "700", "Malay Moving House", "马来人搬屋", "Pindah Rumah Melayu"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p701, "701", "Drunk", "醉", "Mabuk"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p702, "702", "Drink Coffee", "喝咖啡", "Minum Kopi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p703, "703", "Pregnancy Test", "验孕", "Ujian Kehamilan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p704, "704", "Reading", "读书", "Bacaan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p705, "705", "Selling Satay", "卖沙爹", "Jualan Sate"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p706, "706", "Tea Leaf", "茶叶", "Daun Teh"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p707, "707", "Rest In Traffic Circle", "交通圈休息", "Selebihnya Di Bulatan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p708, "708", "Travel By Tram", "乘搭电车", "Perjalanan Dengan Trem"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p709, "709", "Upset", "愁闷", "Kecewa"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p710, "710", "Write", "写字", "Menulis"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p711, "711", "Bullet", "子弹", "Peluru"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p712, "712", "Traffic Lights", "交通灯", "Lampu Isyarat"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p713, "713", "Washing Hair", "洗头发", "Rambut Basuh"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p714, "714", "Rice", "米", "Nasi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p715, "715", "Stream Clothes", "蒸衣", "Pakaian Aliran"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p716, "716", "Motorcycles Crashed", "电单车相撞", "Motosikal Terhempas"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p717, "717", "Photo", "相片", "Foto"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p718, "718", "Cane", "甘蔗", "Rotan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p719, "719", "Selling Chestnuts", "卖粟子", "Menjual Buah Berangan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p720, "720", "Having Sex", "男女亲密", "Mengadakan Hubungan Seks"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p721, "721", "Motorcycle Car Crash Accident", "电单车汽车相撞", "Motosikal Kemalangan Kemalangan Kereta"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p722, "722", "Prisoner", "犯人", "Banduan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p723, "723", "Visit Prisoners", "探望犯人", "Melawat Tahanan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p724, "724", "Hairdressing", "弄头发", "Rambut"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p725, "725", "Oil", "油", "Minyak"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p726, "726", "Coin", "铜币", "Duit Syiling"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p727, "727", "Oil Lamp", "油灯", "Lampu Minyak"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p728, "728", "Cosmetic", "化妆品", "Kosmetik"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p729, "729", "Tire Puncture", "爆胎", "Tayar Tusukan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p730, "730", "Directing Traffic", "指挥交通", "Trafik Mengarahkan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p731, "731", "Tailor", "裁缝", "Tukang Jahit"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p732, "732", "Cut Coconut Trees", "砍椰树", "Menebang Pokok Kelapa"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p733, "733", "Smoke A Pipe", "吸烟斗", "Merokok Paip"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p734, "734", "Selling Roasted Pork", "卖烧肉", "Menjual Daging Babi Panggang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p735, "735", "Thermos", "保温瓶", "Termos"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p736, "736", "Gosling Eat Grass", "小鹅吃草", "Anak Helang Makan Rumput"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p737, "737", "Selling Vegetables", "卖蔬菜", "Menjual Sayur-Sayuran"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p738, "738", "Catch Opium", "捉鸦片", "Menangkap Candu"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p739, "739", "Sign", "招牌", "Tanda"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p740, "740", "Fishmonger", "鱼贩", "Penjual Ikan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p741, "741", "Trolley", "手推车", "Troli"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p742, "742", "Carpet", "地毯", "Permaidani"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p743, "743", "Selling Fruits", "卖水果", "Menjual Buah-Buahan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p744, "744", "Selling Ice", "卖冰", "Menjual Ais"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p745, "745", "Dental Extraction", "拔牙", "Pengekstrakan Gigi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p746, "746", "Sell Rice", "卖饭", "Beras Jual"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p747, "747", "Lipstick", "搽口红", "Gincu"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p748, "748", "Skirt", "裙子", "Skirt"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p749, "749", "Selling Hokkien Mee", "卖福建面", "Menjual Hokkien Mee"));
        // The Chinese text uses the simplified form 条; the search does no conversion between
        // character forms, so 果条 finds this entry but not 902, which is stored as 粿條.
        dictionaryLibrary.add(new Dictionary(R.mipmap.p750, "750", "Char Koey Teow", "炒果条", "Char Koey Teow"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p751, "751", "Railway", "铁路", "Kereta Api"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p752, "752", "Traditional Fishing", "捉鱼", "Nelayan Tradisional"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p753, "753", "Salt", "盐", "Garam"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p754, "754", "Hoe", "锄头", "Cangkul"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p755, "755", "Milk The Cows", "挤牛奶", "Susu Lembu"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p756, "756", "Gas Lamp Wick", "大光灯网心", "Lampu Gas Sumbu"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p757, "757", "Eyes", "眼睛", "Mata"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p758, "758", "Stealing", "偷东西", "Mencuri"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p759, "759", "Plastic Factory", "烟薰房", "Kilang Plastik"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p760, "760", "Flowerpot", "花盆", "Pasu Bunga"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p761, "761", "Cow And Goat Cross The Road", "牛羊过路", "Lembu Dan Kambing Melintas Jalan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p762, "762", "Chicken And Ducks Cross The Road", "鸡鸭过路", "Ayam Dan Itik Menyeberang Jalan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p763, "763", "Eagle", "老鹰", "Eagle"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p764, "764", "Turtle", "鳖", "Penyu"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p765, "765", "Sheep Grazing", "羊吃草", "Ragut Kambing Biri-Biri"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p766, "766", "Cow Grazing", "牛吃草", "Lembu Ragut"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p767, "767", "Muslim Greeting", "马来人行礼", "Ucapan Muslim"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p768, "768", "Muslims Pray", "马来人祈祷", "Islam Berdoa"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p769, "769", "Pliers", "钳子", "Tang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p770, "770", "Camera Film", "菲林", "Filem Kamera"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p771, "771", "Fishing", "钓鱼", "Memancing"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p772, "772", "Shot Birds", "打鸟", "Burung Pukulan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p773, "773", "Chicken Hood", "鸡罩", "Hood Ayam"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p774, "774", "Pedicab", "三轮车", "Beca"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p775, "775", "Mast", "桅", "Mast"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p776, "776", "Meet", "见面", "Bertemu"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p777, "777", "Marinate Fish", "腌制鱼", "Ikan Perap"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p778, "778", "Paper Bag", "纸袋", "Beg Kertas"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p779, "779", "Basket", "菜篮", "Bakul"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p780, "780", "Fish Ball", "鱼丸", "Bebola Ikan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p781, "781", "Embroidery", "刺绣", "Sulaman"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p782, "782", "Badge", "徽章", "Lencana"));
        // Both the English text and the third text start with a space-like character: a plain
        // space in the English and U+00A0 in the third. Only the query is trimmed, and containment
        // ignores what surrounds a match, so memikul and shouldering still find the entry.
        dictionaryLibrary.add(new Dictionary(R.mipmap.p783, "783", " Shouldering Fishes", "担鱼", "\u00a0Memikul Ikan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p784, "784", "Freezing Fish", "冰鱼", "Ikan Beku"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p785, "785", "Drying Fish", "晒鱼干", "Ikan Pengeringan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p786, "786", "Carrying Pig", "载猪", "Membawa Babi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p787, "787", "Pigs Sick", "猪生病", "Babi Sakit"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p788, "788", "Parrot", "鹦鹉", "Nuri"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p789, "789", "Kiss", "接吻", "Ciuman"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p790, "790", "Carrying Fish", "扛鱼", "Membawa Ikan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p791, "791", "Cutting Fish", "切鱼", "Ikan Memotong"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p792, "792", "Chinese Cigarette", "红香烟", "Rokok Cina"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p793, "793", "Badge", "银盾", "Lencana"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p794, "794", "Chinese Fortune Stick", "签筒", "Cina Nasib Kayu"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p795, "795", "Paper", "信纸", "Kertas"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p796, "796", "Selling Rambutan", "卖红毛丹", "Jualan Rambutan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p797, "797", "Clearance", "大减价", "Pelepasan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p798, "798", "Peel Coconut Shell", "剥椰子壳", "Tempurung Kelapa Kulit"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p799, "799", "Coconut Drop", "跌椰", "Drop Kelapa"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p800, "800", "Send A Telegram", "打电报", "Menghantar Telegram"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p801, "801", "Listen To Radio", "听收音机", "Mendengar Radio"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p802, "802", "Fill Oil Lamp", "添油灯", "Mengisi Lampu Minyak"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p803, "803", "Atap Tree", "亚答树", "Pokok Atap"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p804, "804", "Ball", "球", "Bola"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p805, "805", "Load Trees By Lorry", "载树桐", "Pokok Beban Oleh Lori"));
        // Same three texts as entry 452; together they are the one pair of identical rows whose
        // shared English text is Taoist Priest, and a text query always returns both.
        dictionaryLibrary.add(new Dictionary(R.mipmap.p806, "806", "Taoist Priest", "道士", "Imam Tao"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p807, "807", "Rock Blasting", "炸石", "Letupan Rock"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p808, "808", "Break Stones", "敲碎石头", "Batu Rehat"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p809, "809", "Underpants", "内裤", "Seluar Dalam"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p810, "810", "Selling Corn", "卖玉蜀黍", "Jualan Jagung"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p811, "811", "Patient", "病人", "Pesakit"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p812, "812", "Plow", "犁", "Bajak"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p813, "813", "Nail Scissors", "指甲剪", "Gunting Kuku"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p814, "814", "Toothbrush", "牙刷", "Berus Gigi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p815, "815", "Give Present", "送礼", "Memberi Hadir"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p816, "816", "Towel", "面巾", "Tuala"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p817, "817", "Side Table", "几", "Meja Sisi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p818, "818", "Selling Bread", "卖面包", "Roti Jualan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p819, "819", "Monk", "和尚", "Sami"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p820, "820", "Bulb", "电灯泡", "Mentol"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p821, "821", "Calendar", "日历", "Kalendar"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p822, "822", "Iron Bridge", "铁桥", "Jambatan Besi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p823, "823", "Dustpan", "簸箕", "Dustpan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p824, "824", "Tomb", "墓碑", "Makam"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p825, "825", "Bride", "新娘", "Pengantin Perempuan"));
        // Same Chinese and third text as entry 276; query 青菜 lists both rows, 276 first, because
        // results keep library order.
        dictionaryLibrary.add(new Dictionary(R.mipmap.p826, "826", "Vegetables", "青菜", "Sayur-Sayuran"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p827, "827", "Refuel", "添汽油", "Mengisi Minyak"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p828, "828", "Repairing Car", "修理汽车", "Kereta Membaiki"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p829, "829", "Watermelon", "西瓜", "Tembikai"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p830, "830", "Haircut", "理发", "Potong Rambut"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p831, "831", "Airplane", "飞机", "Kapal Terbang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p832, "832", "Invitation Card", "请帖", "Kad Jemputan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p833, "833", "Prostitute", "妓女", "Pelacur"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p834, "834", "Bicycle", "脚车", "Basikal"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p835, "835", "Fire Tongs", "火钳", "Penyepit Api"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p836, "836", "Married Car", "结婚车", "Kereta Yang Sudah Berkahwin"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p837, "837", "Bra", "乳罩", "Bra"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p838, "838", "Pole Dance", "艳舞", "Tarian Tiang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p839, "839", "Eat Banana", "吃香蕉", "Makan Pisang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p840, "840", "Tin Kau Tiles", "天九牌", "Jubin Kau Tin"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p841, "841", "Scorpion And Centipede", "蝎子蜈蚣", "Kala Jengking Dan Lipan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p842, "842", "Alarm Clock", "闹钟", "Jam Loceng"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p843, "843", "Playing Poker", "玩扑克牌", "Bermain Poker"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p844, "844", "Condensed Milk", "罐装炼奶", "Susu Pekat"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p845, "845", "Bathe Baby", "小孩冲凉", "Mandi Bayi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p846, "846", "Fan", "风扇", "Kipas"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p847, "847", "Taro", "芋头", "Taro"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p848, "848", "Duck Mating", "鸭交配", "Itik Mengawan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p849, "849", "Chicken Mating", "鸡交配", "Mengawan Ayam"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p850, "850", "Road Lamp", "路灯", "Lampu Jalan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p851, "851", "Mountain", "深山", "Gunung"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p852, "852", "Nun", "尼姑", "Nun"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p853, "853", "Drink Orange Soft Drink", "喝柑水", "Minum Minuman Ringan Oren"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p854, "854", "Nails", "铁钉", "Kuku"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p855, "855", "Penang Hill", "升旗山", "Penang Hill"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p856, "856", "Hanger", "衣架", "Penyangkut"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p857, "857", "Broadcasting Machine", "播音机", "Mesin Penyiaran"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p858, "858", "Steamship", "轮船", "Kapal Stim"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p859, "859", "Wall Clock", "挂钟", "Jam Dinding"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p860, "860", "Steal Chicken And Duck", "偷鸡鸭", "Mencuri Ayam Dan Itik"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p861, "861", "Aspirin", "阿士保罗", "Aspirin"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p862, "862", "Hair Oil", "发油", "Minyak Rambut"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p863, "863", "Mosquito Coil", "驱蚊香", "Ubat Nyamuk"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p864, "864", "Bean Sprouts", "豆芽", "Taugeh"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p865, "865", "Make Paper Bag", "黏纸袋", "Membuat Beg Kertas"));
        // Same three texts as entry 363; only the numbers 363 and 866 and the images tell the two
        // rows apart on screen.
        dictionaryLibrary.add(new Dictionary(R.mipmap.p866, "866", "Cigarette Case", "香烟盒", "Kes Rokok"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p867, "867", "Fishhook", "鱼钩", "Mata Kail"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p868, "868", "Iron", "电烫斗", "Besi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p869, "869", "Short Pants", "短裤", "Seluar Pendek"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p870, "870", "Play Harmonica", "吹口琴", "Harmonika Play"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p871, "871", "Shaving Beard", "刮脸", "Janggut Bercukur"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p872, "872", "Peanut", "花生", "Kacang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p873, "873", "Eggplant", "茄子", "Terung"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p874, "874", "Oyster", "蚝", "Tiram"));
        // Shares English Lizard and third text Cicak with entry 315; query 四脚蛇 finds only this
        // entry, 壁虎 only the other.
        dictionaryLibrary.add(new Dictionary(R.mipmap.p875, "875", "Lizard", "四脚蛇", "Cicak"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p876, "876", "Cat Catch Mouse", "猫咬老鼠", "Kucing Menangkap Tetikus"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p877, "877", "Dog Yelping", "狗吠", "Yelping Anjing"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p878, "878", "Razor", "剃刀", "Pisau Cukur"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p879, "879", "Dogs Bite", "狗咬人", "Anjing Menggigit"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p880, "880", "Rooster Crowing", "公鸡啼鸣", "Ayam Jantan Berkokok"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p881, "881", "Cod Liver Oil", "鱼油", "Minyak Ikan Kod"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p882, "882", "Wristwatch", "手表", "Jam Tangan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p883, "883", "Bath Towel", "浴巾", "Tuala Mandi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p884, "884", "Lock", "铜锁", "Mengunci"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p885, "885", "Weight Scale", "磅", "Penimbang Berat"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p886, "886", "Soldier", "士兵", "Askar"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p887, "887", "Police Station", "警察署", "Balai Polis"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p888, "888", "Talcum Powder", "爽身粉", "Bedak Talkum"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p889, "889", "Flat Tire Repairs", "补轮胎", "Pembaikan Tayar Pancit"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p890, "890", "Chinese Sausage", "腊肠", "Sosej Cina"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p891, "891", "Play Badminton", "打羽毛球", "Bermain Badminton"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p892, "892", "Bow Tie", "蝴蝶领结", "Busur"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p893, "893", "Necktie", "领带", "Tali Leher"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p894, "894", "Travel Bag", "旅行袋", "Perjalanan Beg"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p895, "895", "Hand Mirror", "手镜", "Cermin Tangan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p896, "896", "Gold Belt", "金裤带", "Tali Pinggang Emas"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p897, "897", "Dice", "骰子", "Dadu"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p898, "898", "Seabirds", "水鸟", "Burung Laut"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p899, "899", "Spinning", "纺织", "Berputar"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p900, "900", "Blind", "瞎子", "Buta"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p901, "901", "Ping Pong", "乒乓", "Ping Pong"));
        // Stored with the traditional form 條, unlike entry 750's 炒果条; the search compares
        // characters exactly, so a simplified query does not reach this entry.
        dictionaryLibrary.add(new Dictionary(R.mipmap.p902, "902", "Kway Teow", "粿條", "Kway Teow"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p903, "903", "Ring", "金戒指", "Cincin"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p904, "904", "Rats Eating", "老鼠偷吃", "Tikus Makan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p905, "905", "Cat Eating", "猫吃食物", "Kucing Makan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p906, "906", "Raft", "筏", "Rakit"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p907, "907", "Nurse", "护士", "Jururawat"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p908, "908", "Pagoda", "塔", "Pagoda"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p909, "909", "Burial Mound", "塚", "Bukit Perkuburan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p910, "910", "Noodle", "面", "Mi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p911, "911", "Crested Myna", "加令鸟", "Tiung Crested"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p912, "912", "Cradle", "摇篮", "Buaian"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p913, "913", "Beggar", "乞丐", "Pengemis"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p914, "914", "Cake", "蛋糕", "Kek"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p915, "915", "Repairing Motorcycle", "修理电单车", "Motosikal Membaiki"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p916, "916", "Ginger", "姜", "Halia"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p917, "917", "Truck Repair", "修理卡車", "Pembaikan Trak"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p918, "918", "Cloth Bed", "布床", "Katil Kain"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p919, "919", "Chicken Essence", "鸡精", "Pati Ayam"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p920, "920", "Horlicks", "好立克", "Horlicks"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p921, "921", "Milk Powder", "奶粉", "Susu Tepung"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p922, "922", "Piglets Sucking Milk", "小猪吸奶", "Babi Menghisap Susu"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p923, "923", "Preserved Vegetable", "冬菜", "Sayur-Sayuran Dipelihara"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p924, "924", "Carrot", "菜头", "Lobak Merah"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p925, "925", "Calf Sucking Milk", "小牛吸奶", "Anak Lembu Susu Menghisap"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p926, "926", "Goat Sucking Milk", "小羊吸奶", "Kambing Susu Menghisap"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p927, "927", "Cry In Front Grave", "哭墓", "Menangis Dalam Kubur Hadapan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p928, "928", "Bus", "巴士", "Bas"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p929, "929", "Give Medicine To Child", "小孩喝药", "Memberikan Ubat Kepada Kanak-Kanak"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p930, "930", "Freeze Fruit", "雪藏水果", "Buah-Buahan Beku"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p931, "931", "Shave Kid's Hair", "小孩剃头发", "Mencukur Rambut Kanak-Kanak"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p932, "932", "Note", "钞票", "Nota"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p933, "933", "Aluminum Pail", "桶", "Baldi Aluminium"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p934, "934", "Sail", "帆", "Layar"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p935, "935", "Ink", "墨水", "Dakwat"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p936, "936", "Tire", "轮胎", "Tayar"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p937, "937", "Rambutan", "红毛丹", "Rambutan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p938, "938", "Farmer", "农夫", "Petani"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p939, "939", "Selling Chicks And Ducklings", "卖鸡鸭仔", "Menjual Anak Ayam Dan Anak Itik"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p940, "940", "Tombstone Engraving", "打石", "Batu Nisan Ukiran"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p941, "941", "Bike Light", "脚车灯", "Lampu Basikal"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p942, "942", "Off Bicycle Light", "脚车熄灯", "Off Lampu Basikal"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p943, "943", "Carrying Children On Bicycle", "骑脚车载小孩", "Membawa Kanak-Kanak Pada Basikal"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p944, "944", "Broom", "竹扫", "Penyapu"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p945, "945", "Carry People With Bicycle", "骑脚车载人", "Membawa Orang Dengan Basikal"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p946, "946", "Replace Tire", "更换轮胎", "Menggantikan Tayar"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p947, "947", "Inflate Tire", "轮胎打风", "Mengembung Tayar"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p948, "948", "Book", "书本", "Buku"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p949, "949", "Beard Knife", "胡须刀", "Janggut Pisau"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p950, "950", "Magazine", "书报", "Majalah"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p951, "951", "Pay Taxes", "纳税", "Membayar Cukai"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p952, "952", "Pai Gow", "牌九", "Pai Gow"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p953, "953", "Craftsman", "工匠", "Tukang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p954, "954", "Pour Oil", "倒油", "Tuangkan Minyak"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p955, "955", "Fuel Tank Truck", "载油卡车", "Lori Tangki Minyak"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p956, "956", "Rudder", "舵", "Kemudi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p957, "957", "Train", "火车", "Kereta Api"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p958, "958", "Weighing With Steelyard", "秤物品", "Berat Dengan Timbangan Dacin"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p959, "959", "Weighing With Scale", "磅物品", "Berat Dengan Skala"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p960, "960", "Tie Rubber", "绑橡胶", "Getah Tali Leher"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p961, "961", "Rubber Disassemble", "拆橡胶", "Membongkar Getah"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p962, "962", "Cut Rubber", "剪橡胶", "Getah Dipotong"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p963, "963", "Wash Rubber", "洗橡胶", "Mencuci Getah"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p964, "964", "Smoke Rubber", "烟熏橡胶", "Getah Asap"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p965, "965", "Acid", "胶醋", "Asid"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p966, "966", "Mining Guava", "采番石榴", "Jambu Batu Perlombongan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p967, "967", "Kidney Bean", "菜豆", "Kacang Buah Pinggang"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p968, "968", "Drying Starch", "晒茨粉", "Pengeringan Kanji"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p969, "969", "Pedlar", "卖洋货", "Penjaja"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p970, "970", "Cassava", "木薯", "Ubi Kayu"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p971, "971", "See A Patient", "诊病", "Melihat Pesakit"));
        // Identical in all three texts to entry 286; query fight lists both, with entries such as
        // 087 and 667 in between, because results follow library order.
        dictionaryLibrary.add(new Dictionary(R.mipmap.p972, "972", "Fight", "打架", "Perjuangan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p973, "973", "Ballpoint Pen", "原子笔", "Pen Mata Bola"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p974, "974", "Camera", "摄影机", "Kamera"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p975, "975", "Tortoise", "龟", "Kura-Kura"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p976, "976", "Chinese Medicinal Herbs Shop", "药店", "Cina Kedai Herba"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p977, "977", "Hand Towel", "手巾", "Tuala Tangan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p978, "978", "Road Construction", "修路", "Pembinaan Jalan Raya"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p979, "979", "Repair The Bridge", "修桥", "Membaiki Jambatan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p980, "980", "Crossroads", "十字路口", "Persimpangan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p981, "981", "Taxi", "德士", "Teksi"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p982, "982", "Reparing Tires", "修轮胎", "Reparing Tayar"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p983, "983", "Take Medicine", "服药", "Mengambil Ubat"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p984, "984", "Engine", "引擎", "Enjin"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p985, "985", "Vine", "藤", "Anggur"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p986, "986", "Repair Fishing Net", "修补渔网", "Pembaikan Jala"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p987, "987", "Pepper", "胡椒", "Lada"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p988, "988", "Drying Fishing Net", "晒渔网", "Pengeringan Jala"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p989, "989", "Drying Canvas", "晒帆布", "Pengeringan Kanvas"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p990, "990", "Selling Feather Brush", "卖鸡毛扫", "Berus Jualan Bulu"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p991, "991", "Sampan Onstruction", "建造舢板", "Onstruction Sampan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p992, "992", "Pawnshop", "当铺", "Kedai Pajak Gadai"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p993, "993", "Selling Cloth", "卖布", "Kain Jualan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p994, "994", "Burn Incense", "拜香", "Membakar Kemenyan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p995, "995", "Burn Paper Moneny In Temple", "上庙烧金纸", "Membakar Moneny Kertas Di Kuil"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p996, "996", "Fisherman", "渔翁", "Nelayan"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p997, "997", "Cut Vegetable", "切菜", "Potong Sayur-Sayuran"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p998, "998", "Light The Gas Lamp", "点大光灯", "Menyalakan Pelita Gas"));
        dictionaryLibrary.add(new Dictionary(R.mipmap.p999, "999", "Food Cupboard", "菜橱", "Almari Makanan"));
        // Appended after 999, so 000 is the last row of the full list and of any result that
        // includes it. Query 000 matches it alone; query 0 matches it together with every other
        // number holding a zero, 271 rows in all, from 001 to 990 and then 000.
        dictionaryLibrary.add(new Dictionary(R.mipmap.p000, "000", "Prawn And Crab", "虾蟹", "Udang Dan Ketam"));
    }
}
