/*
 * Shows the logged-in user's main menu as a grid of sixteen icon items, and turns each tap into an
 * action chosen by the item's numeric id. Some actions open another screen directly. Others read a
 * saved flag first to choose between two versions of a screen. Four actions send a request built
 * from the credentials held in the Global singleton through MySocket, and a Handler handles the
 * reply: a "quit" code logs the user out, and an "ok" code opens a result screen. The credit label
 * is refreshed on create and on every resume, and a reprint result is passed on to Betting.
 */
package com.s88.test4;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.s88.test4.menu.M1HKMenuItem;
import com.s88.test4.menu.MenuAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainMenu extends Activity {

    /**
     * Request codes for startActivityForResult; onActivityResult compares the incoming code
     * against getValue() to tell which screen returned.
     */
    enum REQUEST_CODE {
        REPRINT(0x01);

        private final int mCode;

        REQUEST_CODE(int iCode) {
            this.mCode = iCode;
        }

        public int getValue() {
            return mCode;
        }
    }

    private Menu mMenu = null;
    /**
     * Credit balance label that CreditBalance.requestBalance fills in; it is looked up in
     * onCreate, which must happen before the first getCredit call.
     */
    private TextView lblcredit = null;
    /**
     * Kept as a field so the second back press can cancel the "press again" prompt before the
     * activity closes.
     */
    Toast toast;

    /**
     * Time in milliseconds of the last back press that showed the prompt; the starting value 0
     * makes the first press always show the prompt.
     */
    private long lastBackPressTime = 0;

    /**
     * Each of these listeners passes the clicked view to the matching On_Click_Btn_ handler, so a
     * view wired to one behaves like the grid item with the same action.
     */
    private View.OnClickListener OnClickBuyButton = new View.OnClickListener() {
        public void onClick(View iView) {
            MainMenu.this.On_Click_Btn_Buy(iView);
        }
    };

    private View.OnClickListener OnClickBuyPasteButton = new View.OnClickListener() {
        public void onClick(View iView) {
            MainMenu.this.On_Click_Btn_BuyPaste(iView);
        }
    };

    private View.OnClickListener OnClickReprintButton = new View.OnClickListener() {
        public void onClick(View iView) {
            MainMenu.this.On_Click_Btn_Reprint(iView);
        }
    };

    private View.OnClickListener OnClickSettlementButton = new View.OnClickListener() {
        public void onClick(View iView) {
            MainMenu.this.On_Click_Btn_Settlement(iView);
        }
    };

    private View.OnClickListener OnClickResultButton = new View.OnClickListener() {
        public void onClick(View iView) {
            MainMenu.this.On_Click_Btn_Result(iView);
        }
    };

    private View.OnClickListener OnClickLongTermButton = new View.OnClickListener() {
        public void onClick(View iView) {
            MainMenu.this.On_Click_Btn_Long_Term(iView);
        }
    };

    private View.OnClickListener OnClickLimitedNumberButton = new View.OnClickListener() {
        public void onClick(View iView) {
            MainMenu.this.On_Click_Btn_Limited_Number(iView);
        }
    };

    private View.OnClickListener OnClickSetupPrinterButton = new View.OnClickListener() {
        public void onClick(View iView) {
            MainMenu.this.On_Click_Btn_Setup_Printer(iView);
        }
    };

    private View.OnClickListener OnClickPrinterFontButton = new View.OnClickListener() {
        public void onClick(View iView) {
            MainMenu.this.On_Click_Btn_Printer_Font(iView);
        }
    };

    private View.OnClickListener OnClickChangePasswordButton = new View.OnClickListener() {
        public void onClick(View iView) {
            MainMenu.this.On_Click_Btn_Change_Password(iView);
        }
    };

    @SuppressWarnings("deprecation")
    @Override
    public void onBackPressed() {
        // The prompt shows when more than 3000 ms have passed since the last prompt. Example:
        // prompt at 10000 and press at 12000 gives 10000 < 9000, which is false, so the activity
        // exits; a press at 14000 gives 10000 < 11000, which is true, so the prompt shows again.
        if (this.lastBackPressTime < System.currentTimeMillis() - 3000) {
            toast = Toast.makeText(this, "Press back again to logout",
                    Toast.LENGTH_SHORT);
            toast.show();
            this.lastBackPressTime = System.currentTimeMillis();
        } else {
            // Cancels the pending prompt so it does not stay on screen after the menu has closed.
            if (toast != null) {
                toast.cancel();
            }
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is rebuilt on every resume, as "<localized title> [login name]", so a changed
        // language or login shows up when the user returns here.
        this.setTitle(AWLanguage.Get_Instance().Get_String(
                R.string.title_activity_selector)
                + " ["
                + Global.Get_Instance().selectedLoginName
                + "]");

        // Fetches the balance again each time the menu comes back to the foreground, for example
        // after leaving a betting screen.
        getCredit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.as3);

        this.setTitle(AWLanguage.Get_Instance().Get_String(
                R.string.title_activity_selector)
                + " ["
                + Global.Get_Instance().selectedLoginName
                + "]");

        this.lblcredit = (TextView) findViewById(R.id.lblcredit);

        this.lblcredit.setTextSize(20f);
        this.lblcredit.setTextColor(Color.WHITE);

        final GridView aGridView = (GridView) this.findViewById(R.id.gv_menu);

        // The ids 1 to 16 are what the click switch keys on, not list positions, so items can be
        // reordered as long as each id still matches its case.
        List<M1HKMenuItem> menuList = new ArrayList<>();
        menuList.add(new M1HKMenuItem(1, AWLanguage.Get_Instance().Get_String(
                R.string.txt_buy), R.drawable.buy));

        menuList.add(new M1HKMenuItem(2, AWLanguage.Get_Instance().Get_String(
                R.string.txt_betpaste), R.drawable.copy));
        menuList.add(new M1HKMenuItem(3, AWLanguage.Get_Instance().Get_String(
                R.string.txt_betbox), R.drawable.simple_icon));
        menuList.add(new M1HKMenuItem(4, AWLanguage.Get_Instance().Get_String(
                R.string.txt_reprint), R.drawable.reprint));
        menuList.add(new M1HKMenuItem(5, AWLanguage.Get_Instance().Get_String(
                R.string.txt_settlement), R.drawable.settlement));
        menuList.add(new M1HKMenuItem(6, AWLanguage.Get_Instance().Get_String(
                R.string.txt_long_term_mainbill), R.drawable.long_term));
        menuList.add(new M1HKMenuItem(7, AWLanguage.Get_Instance().Get_String(
                R.string.txt_result), R.drawable.result));
        menuList.add(new M1HKMenuItem(8, AWLanguage.Get_Instance().Get_String(
                R.string.txt_limited_number), R.drawable.limited_number));
        menuList.add(new M1HKMenuItem(9, AWLanguage.Get_Instance().Get_String(
                R.string.txt_setup_printer), R.drawable.printer_setup));
        menuList.add(new M1HKMenuItem(10, AWLanguage.Get_Instance()
                .Get_String(R.string.txt_setup_printer_font),
                R.drawable.printer_font));
        menuList.add(new M1HKMenuItem(11, AWLanguage.Get_Instance().Get_String(
                R.string.txt_change_password), R.drawable.change_password));

        menuList.add(new M1HKMenuItem(12, AWLanguage.Get_Instance().Get_String(
                R.string.mm_downline), R.drawable.downline));
        menuList.add(new M1HKMenuItem(13, AWLanguage.Get_Instance().Get_String(
                R.string.mm_pekkong), R.drawable.dic));
        menuList.add(new M1HKMenuItem(14, AWLanguage.Get_Instance().Get_String(
                R.string.mm_manual), R.drawable.manual));
        menuList.add(new M1HKMenuItem(15, AWLanguage.Get_Instance().Get_String(
                R.string.mm_package), R.drawable.packaging));
        menuList.add(new M1HKMenuItem(16, AWLanguage.Get_Instance().Get_String(
                R.string.mm_logout), R.drawable.logout));

        MenuAdapter menuAdapter = new MenuAdapter(this, menuList);

        aGridView.setAdapter(menuAdapter);

        aGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
                // position indexes menuList, the same list passed to the adapter, so it names the
                // tapped item; an id with no matching case does nothing.
                M1HKMenuItem m1HKMenuItem = menuList.get(position);
                int action = m1HKMenuItem.getId();
                switch (action) {
                    case 1:
                        On_Click_Btn_Buy(view);
                        break;
                    case 2:
                        On_Click_Btn_BuyPaste(view);
                        break;
                    case 3:
                        On_Click_Btn_BuyBox(view);
                        break;
                    case 4:
                        On_Click_Btn_Reprint(view);
                        break;
                    case 5:
                        On_Click_Btn_Settlement(view);
                        break;
                    case 6:
                        On_Click_Btn_Long_Term(view);
                        break;
                    case 7:
                        On_Click_Btn_Result(view);
                        break;
                    case 8:
                        On_Click_Btn_Limited_Number(view);
                        break;
                    case 9:
                        On_Click_Btn_Setup_Printer(view);
                        break;
                    case 10:
                        On_Click_Btn_Printer_Font(view);
                        break;
                    case 11:
                        On_Click_Btn_Change_Password(view);
                        break;
                    case 12:
                        On_Click_Btn_Downlines(view);
                        break;
                    case 13:
                        On_Click_Btn_Pekkong(view);
                        break;
                    case 14:
                        On_Click_Btn_Manual(view);
                        break;
                    case 15:
                        On_Click_Btn_Package(view);
                        break;
                    case 16:
                        On_Click_Btn_Logout(view);
                        break;
                }
            }
        });

        getCredit();

        // getActionBar() returns null when the theme has no action bar; in that case the up arrow
        // and its padding are skipped.
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);

            // Change the gap between arrow and icon.
            final int padding = Common.getDPInt(this, 25);
            // The home view may not be found by this id, so the padding is applied only when it
            // exists.
            View homeIcon = findViewById(android.R.id.home);
            if (homeIcon != null) homeIcon.setPadding(padding, 0, 0, 0);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.as, menu);

        // Translate the menu title as well.
        this.Input_Text_Color(menu);

        // Returning true makes the inflated menu visible.
        return true;
    }

    /**
     * Depends on lblcredit already being set by onCreate; the balance request writes its result
     * into that label.
     */
    private void getCredit() {
        CreditBalance.requestBalance(this, lblcredit);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Sends the up arrow through onBackPressed, so it also needs a second press within
            // 3000 ms to leave.
            case android.R.id.home:
                this.onBackPressed();
                return true;

            // Opens the input colour screen from the action-bar item renamed in Input_Text_Color.
            case R.id.mnuITC:
                this.Select_Input_Color();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void Select_Input_Color() {
        Intent aIntent = new Intent(this, InputColor.class);
        startActivity(aIntent);
    }

    @Override
    protected void onActivityResult(int iRequestCode, int iResultCode,
                                    Intent iData) {
        // Only the REPRINT code is handled. On_Click_Btn_Long_Term also starts its screen with
        // this code, so a RESULT_OK from Longterm takes the same path.
        if (iRequestCode == REQUEST_CODE.REPRINT.getValue()) {
            if (iResultCode == RESULT_OK) {
                try {
                    // Takes the rebuy list from the returned screen and passes it to Betting under
                    // Betting's own key. If iData is null, the exception is caught and the menu
                    // simply stays in place.
                    ArrayList<String> arrStr = iData
                            .getStringArrayListExtra(Reprint.OUPUT_PARAMS.REBUY_STRING_ARRAY_LIST
                                    .toString());

                    Intent aIntent = new Intent(this, Betting.class);
                    aIntent.putStringArrayListExtra(
                            Betting.INPUT_PARAMS.BUY_STRING_ARRAY_LIST
                                    .toString(), arrStr);

                    startActivity(aIntent);
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Closes the MySocket connection whenever the back key goes down. This includes the first
        // press, which only shows the logout prompt.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MySocket.Get_Instance().Close_Communication();
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Replaces the inflated title with the localized string; this requires R.menu.as to contain
     * mnuITC, or findItem returns null.
     */
    public void Input_Text_Color(Menu iMenu) {
        // Translate menu string.
        iMenu.findItem(R.id.mnuITC).setTitle(
                AWLanguage.Get_Instance().Get_String(
                        R.string.menu_input_text_color));
    }

    public void On_Click_Btn_Buy(View iView) {
        Intent aIntent = new Intent(this, Betting.class);
        startActivity(aIntent);
    }

    public void On_Click_Btn_BuyPaste(View iView) {
        Intent aIntent = new Intent(this, BettingPaste.class);
        startActivity(aIntent);
    }

    public void On_Click_Btn_BuyBox(View iView) {
        Intent aIntent = new Intent(this, BettingBox.class);
        startActivity(aIntent);
    }

    /**
     * Opens ReprintEasy only when the EASYREPRINT file reads exactly "1". Any other content, or an
     * exception while reading, keeps the default Reprint screen. The screen is started for a
     * result so that onActivityResult can pass the rebuy list to Betting.
     */
    public void On_Click_Btn_Reprint(View iView) {
        Intent aIntent = new Intent(this, Reprint.class);
        try {
            String aStr = HelpFunc.Read_Data_From_File(this, SaveFilename.EASYREPRINT);

            if (aStr.equals("1")) {
                aIntent = new Intent(this, ReprintEasy.class);
            }
        } catch (Exception e) {
        }
        startActivityForResult(aIntent, REQUEST_CODE.REPRINT.getValue());
    }

    /**
     * Uses the same EASYREPRINT flag as reprint to choose SettlementEasy over Settlement, and
     * falls back the same way when reading fails.
     */
    public void On_Click_Btn_Settlement(View iView) {
        Intent aIntent = new Intent(this, Settlement.class);
        try {
            String aStr = HelpFunc.Read_Data_From_File(this, SaveFilename.EASYREPRINT);

            if (aStr.equals("1")) {
                aIntent = new Intent(this, SettlementEasy.class);
            }
        } catch (Exception e) {
        }
        startActivity(aIntent);
    }

    /**
     * Uses the same EASYREPRINT flag to choose ResultEasy over Result.
     */
    public void On_Click_Btn_Result(View iView) {
        Intent aIntent = new Intent(this, Result.class);
        try {
            String aStr = HelpFunc.Read_Data_From_File(this, SaveFilename.EASYREPRINT);

            if (aStr.equals("1")) {
                aIntent = new Intent(this, ResultEasy.class);
            }
        } catch (Exception e) {
        }
        startActivity(aIntent);
    }

    public void On_Click_Btn_Long_Term(View iView) {
        Intent aIntent = new Intent(this, Longterm.class);

        // Started with the REPRINT request code, so its result is handled by the reprint branch of
        // onActivityResult.
        startActivityForResult(aIntent, REQUEST_CODE.REPRINT.getValue());
    }

    public void On_Click_Btn_Limited_Number(View iView) {
        int aLang = AWLanguage.Get_Instance().Get_Language_Type().getValue();
        // Request body in form style: the language number, a splitter made of the single NUL
        // character ("\0"), then p1 to p3 and p0 from Global. The values are inserted as they are,
        // with no escaping in this method.
        String aParams = "lang=" + aLang + "&splitter=\0&"
                + "p1=" + Global.Get_Instance().mUsername + "&p2="
                + Global.Get_Instance().mPassword + "&p3="
                + Global.Get_Instance().mBtAddress + "&p0="
                + Global.Get_Instance().secucode;

        // A Handler made with no arguments binds to the looper of the thread that creates it, here
        // the UI thread of a click. Because of this, the reply can start activities and finish
        // this one.
        Handler aHandler = new Handler() {

            public void handleMessage(Message iMessage) {
                String aResult = MySocket.Validate_Communication_Result(
                        MainMenu.this, iMessage);

                // A null result means the reply failed validation inside MySocket, so nothing else
                // happens here.
                if (aResult == null) {
                    return;
                }

                String[] arrResult = Global.Get_Instance().helperfunctions
                        .splitResponse(aResult, 10023);
                // The first part of the split reply is the response code; any code other than
                // "quit" or "ok" is ignored.
                String aResponseCode = arrResult[0];

                if (aResponseCode.equals("quit")) {

                    // delete all the saved username and password.
                    Global.Get_Instance().mPassword = "??";
                    Global.Get_Instance().mUsername = "??";
                    Global.Get_Instance().mBtAddress = "??";
                    Global.Get_Instance().secucode = "??";

                    Global.Get_Instance().quitCompletely(MainMenu.this);

                    MainMenu.this.finish();
                } else if (aResponseCode.equals("ok")) {
                    // On "ok", the second part of the reply is passed to ResponsePage as the text
                    // to show, tagged with the LIMITED_NUMBER result type.
                    Intent aIntent = new Intent(MainMenu.this,
                            ResponsePage.class);

                    Bundle aBundle = new Bundle();
                    aBundle.putString(
                            ResponsePage.INPUT_PARAMS.RESULT_TYPE.toString(),
                            ResponsePage.RESULT_TYPE.LIMITED_NUMBER.toString());
                    aBundle.putString(
                            ResponsePage.INPUT_PARAMS.RESULT_STRING.toString(),
                            arrResult[1]);

                    aIntent.putExtras(aBundle);

                    MainMenu.this.startActivity(aIntent);
                }
            }
        };

        // Sends the request on the port stored in Global; the reply reaches aHandler.handleMessage
        // above.
        MySocket.Get_Instance().Start_Communication_With_Handler(this, aHandler,
                Global.Get_Instance().mPortNo,
                ServerParam.LIMITED_NUMBER_PHP,
                aParams, false);
    }

    /**
     * Same request and reply flow as On_Click_Btn_Limited_Number; only the endpoint is
     * USERMANUAL_PHP. The "ok" reply goes to ResponsePage under the same result type.
     */
    public void On_Click_Btn_Manual(View iView) {
        int aLang = AWLanguage.Get_Instance().Get_Language_Type().getValue();
        String aParams = "lang=" + aLang + "&splitter=\0&"
                + "p1=" + Global.Get_Instance().mUsername + "&p2="
                + Global.Get_Instance().mPassword + "&p3="
                + Global.Get_Instance().mBtAddress + "&p0="
                + Global.Get_Instance().secucode;

        Handler aHandler = new Handler() {

            public void handleMessage(Message iMessage) {
                String aResult = MySocket.Validate_Communication_Result(
                        MainMenu.this, iMessage);

                if (aResult == null) {
                    return;
                }

                String[] arrResult = Global.Get_Instance().helperfunctions
                        .splitResponse(aResult, 10023);
                String aResponseCode = arrResult[0];

                // A "quit" reply clears the saved credentials, runs quitCompletely, and closes
                // this menu.
                if (aResponseCode.equals("quit")) {

                    // delete all the saved username and password.
                    Global.Get_Instance().mPassword = "??";
                    Global.Get_Instance().mUsername = "??";
                    Global.Get_Instance().mBtAddress = "??";
                    Global.Get_Instance().secucode = "??";

                    Global.Get_Instance().quitCompletely(MainMenu.this);

                    MainMenu.this.finish();
                } else if (aResponseCode.equals("ok")) {
                    Intent aIntent = new Intent(MainMenu.this,
                            ResponsePage.class);

                    Bundle aBundle = new Bundle();
                    aBundle.putString(
                            ResponsePage.INPUT_PARAMS.RESULT_TYPE.toString(),
                            ResponsePage.RESULT_TYPE.LIMITED_NUMBER.toString());
                    aBundle.putString(
                            ResponsePage.INPUT_PARAMS.RESULT_STRING.toString(),
                            arrResult[1]);

                    aIntent.putExtras(aBundle);

                    MainMenu.this.startActivity(aIntent);
                }
            }
        };

        MySocket.Get_Instance().Start_Communication_With_Handler(this, aHandler,
                Global.Get_Instance().mPortNo,
                ServerParam.USERMANUAL_PHP,
                aParams, false);
    }

    /**
     * Same request and reply flow again, sent to VIEWPACKAGE_PHP; the "ok" text is shown in
     * ResponsePage with the same result type.
     */
    public void On_Click_Btn_Package(View iView) {
        int aLang = AWLanguage.Get_Instance().Get_Language_Type().getValue();
        String aParams = "lang=" + aLang + "&splitter=\0&"
                + "p1=" + Global.Get_Instance().mUsername + "&p2="
                + Global.Get_Instance().mPassword + "&p3="
                + Global.Get_Instance().mBtAddress + "&p0="
                + Global.Get_Instance().secucode;

        Handler aHandler = new Handler() {

            public void handleMessage(Message iMessage) {
                String aResult = MySocket.Validate_Communication_Result(
                        MainMenu.this, iMessage);

                if (aResult == null) {
                    return;
                }

                String[] arrResult = Global.Get_Instance().helperfunctions
                        .splitResponse(aResult, 10023);
                String aResponseCode = arrResult[0];

                // Same quit handling: credentials are set to "??" before quitCompletely and
                // finish.
                if (aResponseCode.equals("quit")) {

                    // delete all the saved username and password.
                    Global.Get_Instance().mPassword = "??";
                    Global.Get_Instance().mUsername = "??";
                    Global.Get_Instance().mBtAddress = "??";
                    Global.Get_Instance().secucode = "??";

                    Global.Get_Instance().quitCompletely(MainMenu.this);

                    MainMenu.this.finish();
                } else if (aResponseCode.equals("ok")) {
                    Intent aIntent = new Intent(MainMenu.this,
                            ResponsePage.class);

                    Bundle aBundle = new Bundle();
                    aBundle.putString(
                            ResponsePage.INPUT_PARAMS.RESULT_TYPE.toString(),
                            ResponsePage.RESULT_TYPE.LIMITED_NUMBER.toString());
                    aBundle.putString(
                            ResponsePage.INPUT_PARAMS.RESULT_STRING.toString(),
                            arrResult[1]);

                    aIntent.putExtras(aBundle);

                    MainMenu.this.startActivity(aIntent);
                }
            }
        };

        MySocket.Get_Instance().Start_Communication_With_Handler(this, aHandler,
                Global.Get_Instance().mPortNo,
                ServerParam.VIEWPACKAGE_PHP,
                aParams, false);
    }

    /**
     * Calls quitCompletely without first overwriting the Global credentials, unlike the "quit"
     * server reply handled in the request methods.
     */
    public void On_Click_Btn_Logout(View iView) {
        Global.Get_Instance().quitCompletely(this);
    }

    public void On_Click_Btn_Downlines(View iView) {
        int aLang = AWLanguage.Get_Instance().Get_Language_Type().getValue();
        // This request authenticates with the Level1 login and password instead of mUsername and
        // mPassword; the device address and security code come from Global as usual.
        String aUsername = Global.Get_Instance().Level1Username;
        String aPassword = Global.Get_Instance().Level1Password;
        String aBtAddress = Global.Get_Instance().mBtAddress;
        String aSecuCode = Global.Get_Instance().secucode;

        // On top of the common parameters, it sends field and record splitter strings for the
        // server to use when it lays out the reply.
        String aParams = "lang=" + aLang + "&splitter=\0&"
                + "p1=" + aUsername + "&p2=" + aPassword + "&p3=" + aBtAddress
                + "&p0=" + aSecuCode
                + "&fieldsplitter=@@@^^^@@@&recordsplitter=@@@^^^^@@@";

        Handler aHandler = new Handler() {

            public void handleMessage(Message iMessage) {
                String aResult = MySocket.Validate_Communication_Result(
                        MainMenu.this, iMessage);

                if (aResult == null) {
                    return;
                }

                String[] arrResult = Global.Get_Instance().helperfunctions
                        .splitResponse(aResult, 10023);
                String aResponseCode = arrResult[0];

                // A "quit" reply is handled exactly as in the other request methods.
                if (aResponseCode.equals("quit")) {

                    // delete all the saved username and password.
                    Global.Get_Instance().mPassword = "??";
                    Global.Get_Instance().mUsername = "??";
                    Global.Get_Instance().mBtAddress = "??";
                    Global.Get_Instance().secucode = "??";

                    Global.Get_Instance().quitCompletely(MainMenu.this);

                    MainMenu.this.finish();
                } else if (aResponseCode.equals("ok")) {
                    // An "ok" reply must split into at least four parts, because parts 1 to 3 are
                    // passed to DownlineList as login, password and level strings; a shorter reply
                    // throws here.
                    Intent aIntent = new Intent(MainMenu.this,
                            DownlineList.class);

                    Bundle aBundle = new Bundle();
                    aBundle.putString(
                            DownlineList.INPUT_PARAMS.LOGIN_STRING.toString(),
                            arrResult[1]);
                    aBundle.putString(
                            DownlineList.INPUT_PARAMS.PASSWORD_STRING
                                    .toString(), arrResult[2]);
                    aBundle.putString(
                            DownlineList.INPUT_PARAMS.LEVEL_STRING.toString(),
                            arrResult[3]);

                    aIntent.putExtras(aBundle);

                    MainMenu.this.startActivity(aIntent);
                }
            }
        };

        // The downline request goes to GETDOWNLINES_PHP on the same port as the other requests.
        MySocket.Get_Instance().Start_Communication_With_Handler(this, aHandler,
                Global.Get_Instance().mPortNo,
                ServerParam.GETDOWNLINES_PHP,
                aParams, false);
    }

    public void On_Click_Btn_Setup_Printer(View iView) {
        // Opens the printer search screen and does not wait for a result.
        Intent aIntent = new Intent(this, SearchPrinter.class);

        startActivity(aIntent);
    }

    public void On_Click_Btn_Pekkong(View iView) {
        // Item 13 opens DictionaryMain.
        Intent aIntent = new Intent(this, DictionaryMain.class);

        startActivity(aIntent);
    }

    public void On_Click_Btn_Printer_Font(View iView) {
        // Opens the printer font screen; nothing is read back when it closes.
        Intent aIntent = new Intent(this, PrinterFont.class);

        startActivity(aIntent);
    }

    public void On_Click_Btn_Change_Password(View iView) {
        // Opens the password change screen directly, with no request sent from the menu.
        Intent aIntent = new Intent(this, ChangePassword.class);

        startActivity(aIntent);
    }
}
