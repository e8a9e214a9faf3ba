package com.s88.test4;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

public class ReprintEasy extends Activity {

    //region Constant
    private enum REQUEST_CODE {
        RESULT(1);

        private final int mCode;

        REQUEST_CODE(final int iCode) {
            this.mCode = iCode;
        }

        public int getValue() {
            return this.mCode;
        }
    }
    //endregion Constant

    //region Static Instance Variable
    private static Button btn1;
    private static Button btn2;
    private static Button btn3;
    private static Button btn4;
    private static Button btn5;
    private static Button btn6;
    private static Button btn7;
    private static Button btn8;
    private static Button btn9;
    private static Button btn9_5;
    private static Button btn9_7;
    private static Button btn10;
    private static Button btn11;
    private static Button btn12;
    private static Button btn12_5;
    private static Button btn13;
    private static Button btn14;
    //endregion Static Instance Variable

    @Override
    public void onCreate(final Bundle iSavedInstanceState) {
        super.onCreate(iSavedInstanceState);
        setContentView(R.layout.arpe);

        // -- Show action bar title --\\
        setTitle(AWLanguage.Get_Instance().Get_String(R.string.title_activity_reprint));

        // -- Show buttons --\\
        btn1 = (Button) findViewById(R.id.btn1);
        btn2 = (Button) findViewById(R.id.btn2);
        btn3 = (Button) findViewById(R.id.btn3);
        btn4 = (Button) findViewById(R.id.btn4);
        btn5 = (Button) findViewById(R.id.btn5);
        btn6 = (Button) findViewById(R.id.btn6);
        btn7 = (Button) findViewById(R.id.btn7);
        btn8 = (Button) findViewById(R.id.btn8);
        btn9 = (Button) findViewById(R.id.btn9);
        btn9_5 = (Button) findViewById(R.id.btn9_5);
        btn9_7 = (Button) findViewById(R.id.btn9_7);
        btn10 = (Button) findViewById(R.id.btn10);
        btn11 = (Button) findViewById(R.id.btn11);
        btn12 = (Button) findViewById(R.id.btn12);
        btn12_5 = (Button) findViewById(R.id.btn12_5);
        btn13 = (Button) findViewById(R.id.btn13);
        btn14 = (Button) findViewById(R.id.btn14);
        btn1.setText(AWLanguage.Get_Instance().Get_String(R.string.re_invoice_list));
        btn2.setText(AWLanguage.Get_Instance().Get_String(R.string.re_invoice_num));
        btn3.setText(AWLanguage.Get_Instance().Get_String(R.string.re_ticket_num));
        btn4.setText(AWLanguage.Get_Instance().Get_String(R.string.re_phone_num));
        btn5.setText(AWLanguage.Get_Instance().Get_String(R.string.re_number));
        btn6.setText(AWLanguage.Get_Instance().Get_String(R.string.re_first_ticket));
        btn7.setText(AWLanguage.Get_Instance().Get_String(R.string.re_last_ticket));
        btn8.setText(AWLanguage.Get_Instance().Get_String(R.string.re_ticket_from_to));
        btn9.setText(AWLanguage.Get_Instance().Get_String(R.string.re_all));
        btn9_5.setText(AWLanguage.Get_Instance().Get_String(R.string.re_all_by_day));
        btn9_7.setText(AWLanguage.Get_Instance().Get_String(R.string.re_all_by_buy_date));
        btn10.setText(AWLanguage.Get_Instance().Get_String(R.string.re_active));
        btn11.setText(AWLanguage.Get_Instance().Get_String(R.string.re_deleted));
        btn12_5.setText(AWLanguage.Get_Instance().Get_String(R.string.re_lmsocrgc_rebuy));
        btn13.setText(AWLanguage.Get_Instance().Get_String(R.string.re_by_upline));
        btn14.setText(AWLanguage.Get_Instance().Get_String(R.string.re_winning_ticket));
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu iMenu) {
        // -- Add menu to action bar if it is present --\\
        getMenuInflater().inflate(R.menu.arpe, iMenu);
        setMenu(iMenu);

        // -- Add event --\\
        btn1.setOnClickListener(ButtonInvoiceList);
        btn2.setOnClickListener(ButtonInvoiceNumber);
        btn3.setOnClickListener(ButtonTicketNumber);
        btn4.setOnClickListener(ButtonPhoneNumber);
        btn5.setOnClickListener(ButtonNumber);
        btn6.setOnClickListener(ButtonFirstTicket);
        btn7.setOnClickListener(ButtonLastTicket);
        btn8.setOnClickListener(ButtonTicketFromTo);
        btn9.setOnClickListener(ButtonAll);
        btn9_5.setOnClickListener(ButtonAllByDay);
        btn9_7.setOnClickListener(ButtonAllByBuyDate);
        btn10.setOnClickListener(ButtonActive);
        btn11.setOnClickListener(ButtonDeleted);
        btn12.setOnClickListener(ButtonLMSOCRGC);
        btn12_5.setOnClickListener(ButtonLMSOCRGCRebuy);
        btn13.setOnClickListener(ButtonByUpline);
        btn14.setOnClickListener(ButtonWinning);

        return true;
    }

    private View.OnClickListener ButtonInvoiceList = new View.OnClickListener() {
        @Override
        public void onClick(final View iView) {
            // -- Event handler of button list --\\
            On_Click_ButtonInvoiceList(iView);
        }
    };
    private View.OnClickListener ButtonInvoiceNumber = new View.OnClickListener() {
        @Override
        public void onClick(final View iView) {
            // -- Event handler of button invoice number --\\
            On_Click_ButtonInvoiceNumber(iView);
        }
    };
    private View.OnClickListener ButtonTicketNumber = new View.OnClickListener() {
        @Override
        public void onClick(final View iView) {
            // -- Event handler of button ticket number --\\
            On_Click_ButtonTicketNumber(iView);
        }
    };
    private View.OnClickListener ButtonPhoneNumber = new View.OnClickListener() {
        @Override
        public void onClick(final View iView) {
            // -- Event handler of button phone number --\\
            On_Click_ButtonPhoneNumber(iView);
        }
    };
    private View.OnClickListener ButtonNumber = new View.OnClickListener() {
        @Override
        public void onClick(final View iView) {
            // -- Event handler of button number --\\
            On_Click_ButtonNumber(iView);
        }
    };
    private View.OnClickListener ButtonFirstTicket = new View.OnClickListener() {
        @Override
        public void onClick(final View iView) {
            // -- Event handler of button first ticket --\\
            On_Click_ButtonFirstTicket(iView);
        }
    };
    private View.OnClickListener ButtonLastTicket = new View.OnClickListener() {
        @Override
        public void onClick(final View iView) {
            // -- Event handler of button last ticket --\\
            On_Click_ButtonLastTicket(iView);
        }
    };
    private View.OnClickListener ButtonTicketFromTo = new View.OnClickListener() {
        @Override
        public void onClick(final View iView) {
            // -- Event handler of button ticket from to --\\
            On_Click_ButtonTicketFromTo(iView);
        }
    };
    private View.OnClickListener ButtonAll = new View.OnClickListener() {
        @Override
        public void onClick(final View iView) {
            // -- Event handler of button all --\\
            On_Click_ButtonAll(iView);
        }
    };
    private View.OnClickListener ButtonAllByBuyDate = new View.OnClickListener() {
        @Override
        public void onClick(final View iView) {
            // -- Event handler of button all by buy date --\\
            On_Click_ButtonAllByBuyDate(iView);
        }
    };
    private View.OnClickListener ButtonAllByDay = new View.OnClickListener() {
        @Override
        public void onClick(final View iView) {
            // -- Event handler of button all by day --\\
            On_Click_ButtonAllByDay(iView);
        }
    };
    private View.OnClickListener ButtonActive = new View.OnClickListener() {
        @Override
        public void onClick(final View iView) {
            // -- Event handler of button active --\\
            On_Click_ButtonActive(iView);
        }
    };
    private View.OnClickListener ButtonDeleted = new View.OnClickListener() {
        @Override
        public void onClick(final View iView) {
            // -- Event handler of button deleted --\\
            On_Click_ButtonDeleted(iView);
        }
    };
    private View.OnClickListener ButtonLMSOCRGC = new View.OnClickListener() {
        @Override
        public void onClick(final View iView) {
            // -- Event handler of button LM/SO/CR/GC --\\
            On_Click_ButtonLMSOCRGC(iView);
        }
    };
    private View.OnClickListener ButtonLMSOCRGCRebuy = new View.OnClickListener() {
        @Override
        public void onClick(final View iView) {
            // -- Event handler of button LM/SO/CR/GC ReBuy --\\
            On_Click_ButtonLMSOCRGCRebuy(iView);
        }
    };
    private View.OnClickListener ButtonByUpline = new View.OnClickListener() {
        @Override
        public void onClick(final View iView) {
            // -- Event handler of button Upline --\\
            On_Click_ButtonByUpline(iView);
        }
    };
    private View.OnClickListener ButtonWinning = new View.OnClickListener() {
        @Override
        public void onClick(final View iView) {
            // -- Event handler of button winning --\\
            On_Click_ButtonWinning(iView);
        }
    };

    public void setMenu(final Menu iMenu) {
        // -- Reset text of menu --\\
        iMenu.findItem(R.id.mnuRP).setTitle(AWLanguage.Get_Instance().Get_String(R.string.re_normal_reprint));
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem iItem) {
        switch (iItem.getItemId()) {
            case R.id.mnuRP:
                // -- Go to reprint screen page --\\
                HelpFunc.Save_Data_To_File(ReprintEasy.this, SaveFilename.EASYREPRINT, "0");

                Intent NewIntent = new Intent(ReprintEasy.this, Reprint.class);
                ReprintEasy.this.startActivityForResult(NewIntent, MainMenu.REQUEST_CODE.REPRINT.getValue());
                ReprintEasy.this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(iItem);
        }
    }

    public void On_Click_ButtonInvoiceList(final View iView) {
        // -- Show list invoice --\\
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // -- Set editable layout --\\
        final View layout = getLayoutInflater().inflate(R.layout.re_date, null);
        ((TextView) layout.findViewById(R.id.re_header)).setText(AWLanguage.Get_Instance().Get_String(R.string.re_invoice_list));
        ((TextView) layout.findViewById(R.id.re_label_1)).setText(AWLanguage.Get_Instance().Get_String(R.string.re_date));
        builder.setView(layout);

        // -- Set OK button --\\
        builder.setPositiveButton(AWLanguage.Get_Instance().Get_String(R.string.txt_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface iDialogInterface, int iId) {
                DatePicker datePicker = (DatePicker) layout.findViewById(R.id.re_input_1);
                String date = getFullDate(datePicker);
                ReprintEasy.this.doSendList(date, "*****", "", "", "", "", "");
            }
        });

        // -- Set cancel button --\\
        builder.setNegativeButton(AWLanguage.Get_Instance().Get_String(R.string.txt_cancel), null);

        // -- Show --\\
        builder.show();
    }

    public void On_Click_ButtonInvoiceNumber(final View iView) {
        // -- Show invoice number --\\
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // -- Set editable layout --\\
        final View layout = getLayoutInflater().inflate(R.layout.re_num, null);
        ((TextView) layout.findViewById(R.id.re_header)).setText(AWLanguage.Get_Instance().Get_String(R.string.re_invoice_num));
        ((TextView) layout.findViewById(R.id.re_label_1)).setText(AWLanguage.Get_Instance().Get_String(R.string.re_invoice_number));
        ((EditText) layout.findViewById(R.id.re_input_1)).setHint("10001");
        ((EditText) layout.findViewById(R.id.re_input_1)).setHintTextColor(getResources().getColor(R.color.colorHint));
        builder.setView(layout);

        // -- Set OK button --\\
        builder.setPositiveButton(AWLanguage.Get_Instance().Get_String(R.string.txt_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                String invoice = ((EditText) layout.findViewById(R.id.re_input_1)).getText().toString();
                if (invoice.length() < 1) {
                    invoice = "1";
                }

                ReprintEasy.this.doSend("", invoice, "", "", "", "", "", "");
            }
        });

        // -- Set cancel button --\\
        builder.setNegativeButton(AWLanguage.Get_Instance().Get_String(R.string.txt_cancel), null);

        // -- Show --\\
        builder.show();
    }

    public void On_Click_ButtonTicketNumber(final View iView) {
        // -- Show ticket number --\\
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // -- Set editable layout --\\
        final View layout = getLayoutInflater().inflate(R.layout.re_date_num, null);
        ((TextView) layout.findViewById(R.id.re_header)).setText(AWLanguage.Get_Instance().Get_String(R.string.re_ticket_num));
        ((TextView) layout.findViewById(R.id.re_label_1)).setText(AWLanguage.Get_Instance().Get_String(R.string.re_date));
        ((TextView) layout.findViewById(R.id.re_label_2)).setText(AWLanguage.Get_Instance().Get_String(R.string.re_ticket_number));
        ((EditText) layout.findViewById(R.id.re_input_2)).setHint("1");
        ((EditText) layout.findViewById(R.id.re_input_2)).setHintTextColor(getResources().getColor(R.color.colorHint));
        builder.setView(layout);

        // -- Set OK button --\\
        builder.setPositiveButton(AWLanguage.Get_Instance().Get_String(R.string.txt_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                DatePicker datePicker = (DatePicker) layout.findViewById(R.id.re_input_1);
                String date = getFullDate(datePicker);
                String ticketnum = ((EditText) layout.findViewById(R.id.re_input_2)).getText().toString();
                if (ticketnum.length() < 1) {
                    ticketnum = "1";
                }

                ReprintEasy.this.doSend(date, "", ticketnum, ticketnum, "", "", "", "");
            }
        });

        // -- Set cancel button --\\
        builder.setNegativeButton(AWLanguage.Get_Instance().Get_String(R.string.txt_cancel), null);

        // -- Show --\\
        builder.show();
    }

    public void On_Click_ButtonPhoneNumber(final View iView) {
        // -- Show phone number --\\
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // -- Set editable layout --\\
        final View layout = getLayoutInflater().inflate(R.layout.re_date_num, null);
        ((TextView) layout.findViewById(R.id.re_header)).setText(AWLanguage.Get_Instance().Get_String(R.string.re_phone_num));
        ((TextView) layout.findViewById(R.id.re_label_1)).setText(AWLanguage.Get_Instance().Get_String(R.string.re_date));
        ((TextView) layout.findViewById(R.id.re_label_2)).setText(AWLanguage.Get_Instance().Get_String(R.string.re_phone_number));
        ((EditText) layout.findViewById(R.id.re_input_2)).setHint("0123456789");
        ((EditText) layout.findViewById(R.id.re_input_2)).setHintTextColor(getResources().getColor(R.color.colorHint));
        builder.setView(layout);

        // -- Set OK button --\\
        builder.setPositiveButton(AWLanguage.Get_Instance().Get_String(R.string.txt_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                DatePicker datePicker = (DatePicker) layout.findViewById(R.id.re_input_1);
                String date = getFullDate(datePicker);

                String phone = ((EditText) layout.findViewById(R.id.re_input_2)).getText().toString();
                if (phone.length() < 8) {
                    phone = "0123456789";
                }

                ReprintEasy.this.doSend(date, "", "", "", "", phone, "", "");
            }
        });

        // -- Set cancel button --\\
        builder.setNegativeButton(AWLanguage.Get_Instance().Get_String(R.string.txt_cancel), null);

        // -- Show --\\
        builder.show();
    }

    public void On_Click_ButtonNumber(final View iView) {
        // -- Show number --\\
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // -- Set editable layout --\\
        final View layout = getLayoutInflater().inflate(R.layout.re_date_num, null);
        ((TextView) layout.findViewById(R.id.re_header)).setText(AWLanguage.Get_Instance().Get_String(R.string.re_number));
        ((TextView) layout.findViewById(R.id.re_label_1)).setText(AWLanguage.Get_Instance().Get_String(R.string.re_date));
        ((TextView) layout.findViewById(R.id.re_label_2)).setText(AWLanguage.Get_Instance().Get_String(R.string.re_number));
        ((EditText) layout.findViewById(R.id.re_input_2)).setHint("5932");
        ((EditText) layout.findViewById(R.id.re_input_2)).setHintTextColor(getResources().getColor(R.color.colorHint));
        builder.setView(layout);

        // -- Set OK button --\\
        builder.setPositiveButton(AWLanguage.Get_Instance().Get_String(R.string.txt_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                DatePicker datePicker = (DatePicker) layout.findViewById(R.id.re_input_1);
                String date = getFullDate(datePicker);

                String number = ((EditText) layout.findViewById(R.id.re_input_2)).getText().toString();
                try {
                    Integer.parseInt(number);
                } catch (Exception e) {
                    number = "5932";
                }

                ReprintEasy.this.doSend(date, "", "", "", number, "", "", "");
            }
        });

        // -- Set cancel button --\\
        builder.setNegativeButton(AWLanguage.Get_Instance().Get_String(R.string.txt_cancel), null);

        // -- Show --\\
        builder.show();
    }

    public void On_Click_ButtonFirstTicket(final View iView) {
        // -- Show first ticket --\\
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // -- Set editable layout --\\
        final View layout = getLayoutInflater().inflate(R.layout.re_date_num, null);
        ((TextView) layout.findViewById(R.id.re_header)).setText(AWLanguage.Get_Instance().Get_String(R.string.re_first_ticket));
        ((TextView) layout.findViewById(R.id.re_label_1)).setText(AWLanguage.Get_Instance().Get_String(R.string.re_date));
        ((TextView) layout.findViewById(R.id.re_label_2)).setText(AWLanguage.Get_Instance().Get_String(R.string.re_how_many_ticket));
        ((EditText) layout.findViewById(R.id.re_input_2)).setHint("1");
        ((EditText) layout.findViewById(R.id.re_input_2)).setHintTextColor(getResources().getColor(R.color.colorHint));
        builder.setView(layout);

        // -- Set OK button --\\
        builder.setPositiveButton(AWLanguage.Get_Instance().Get_String(R.string.txt_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                DatePicker datePicker = (DatePicker) layout.findViewById(R.id.re_input_1);
                String date = getFullDate(datePicker);

                String number = ((EditText) layout.findViewById(R.id.re_input_2)).getText().toString();
                try {
                    Integer.parseInt(number);
                } catch (Exception e) {
                    number = "1";
                }

                ReprintEasy.this.doSend(date, "", "1", number, "", "", "", "");
            }
        });

        // -- Set cancel button --\\
        builder.setNegativeButton(AWLanguage.Get_Instance().Get_String(R.string.txt_cancel), null);

        // -- Show --\\
        builder.show();
    }

    public void On_Click_ButtonLastTicket(final View iView) {
        // -- Show last ticket --\\
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // -- Set editable layout --\\
        final View layout = getLayoutInflater().inflate(R.layout.re_num, null);
        ((TextView) layout.findViewById(R.id.re_header)).setText(AWLanguage.Get_Instance().Get_String(R.string.re_last_ticket));
        ((TextView) layout.findViewById(R.id.re_label_1)).setText(AWLanguage.Get_Instance().Get_String(R.string.re_how_many_ticket));
        ((EditText) layout.findViewById(R.id.re_input_1)).setHint("1");
        ((EditText) layout.findViewById(R.id.re_input_1)).setHintTextColor(getResources().getColor(R.color.colorHint));
        builder.setView(layout);

        // -- Set OK button --\\
        builder.setPositiveButton(AWLanguage.Get_Instance().Get_String(R.string.txt_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                String number = ((EditText) layout.findViewById(R.id.re_input_1)).getText().toString();
                try {
                    Integer.parseInt(number);
                } catch (Exception e) {
                    number = "1";
                }

                ReprintEasy.this.doSend("", "", "", "", "", "", "", number);
            }
        });

        // -- Set cancel button --\\
        builder.setNegativeButton(AWLanguage.Get_Instance().Get_String(R.string.txt_cancel), null);

        // -- Show --\\
        builder.show();
    }

    public void On_Click_ButtonTicketFromTo(final View iView) {
        // -- Show tickets from to --\\
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // -- Set editable layout --\\
        final View layout = getLayoutInflater().inflate(R.layout.re_date_num_num, null);
        ((TextView) layout.findViewById(R.id.re_header)).setText(AWLanguage.Get_Instance().Get_String(R.string.re_ticket_from_to));
        ((TextView) layout.findViewById(R.id.re_label_1)).setText(AWLanguage.Get_Instance().Get_String(R.string.re_date));
        ((TextView) layout.findViewById(R.id.re_label_2)).setText(AWLanguage.Get_Instance().Get_String(R.string.re_ticket_from));
        ((EditText) layout.findViewById(R.id.re_input_2)).setHint("1");
        ((EditText) layout.findViewById(R.id.re_input_2)).setHintTextColor(getResources().getColor(R.color.colorHint));

        ((TextView) layout.findViewById(R.id.re_label_3)).setText(AWLanguage.Get_Instance().Get_String(R.string.re_ticket_to));
        ((EditText) layout.findViewById(R.id.re_input_3)).setHint("5");
        ((EditText) layout.findViewById(R.id.re_input_3)).setHintTextColor(getResources().getColor(R.color.colorHint));

        builder.setView(layout);

        // -- Set OK button --\\
        builder.setPositiveButton(AWLanguage.Get_Instance().Get_String(R.string.txt_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                DatePicker datePicker = (DatePicker) layout.findViewById(R.id.re_input_1);
                String date = getFullDate(datePicker);

                String ticketFrom = ((EditText) layout.findViewById(R.id.re_input_2)).getText().toString();
                String ticketTo = ((EditText) layout.findViewById(R.id.re_input_3)).getText().toString();

                try {
                    Integer.parseInt(ticketFrom);
                } catch (Exception e) {
                    ticketFrom = "1";
                }

                if (ticketTo.length() == 0) {
                    ticketTo = ticketFrom;
                }

                try {
                    Integer.parseInt(ticketTo);
                } catch (Exception e) {
                    ticketTo = "999";
                }

                ReprintEasy.this.doSend(date, "", ticketFrom, ticketTo, "", "", "", "");
            }
        });

        // -- Set cancel button --\\
        builder.setNegativeButton(AWLanguage.Get_Instance().Get_String(R.string.txt_cancel), null);

        // -- Show --\\
        builder.show();
    }

    public void On_Click_ButtonAll(final View iView) {
        // -- Show all --\\
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // -- Set editable layout --\\
        final View layout = getLayoutInflater().inflate(R.layout.re_date, null);
        ((TextView) layout.findViewById(R.id.re_header)).setText(AWLanguage.Get_Instance().Get_String(R.string.re_all));
        ((TextView) layout.findViewById(R.id.re_label_1)).setText(AWLanguage.Get_Instance().Get_String(R.string.re_date));
        builder.setView(layout);

        // -- Set OK button --\\
        builder.setPositiveButton(AWLanguage.Get_Instance().Get_String(R.string.txt_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                DatePicker datePicker = (DatePicker) layout.findViewById(R.id.re_input_1);
                String date = getFullDate(datePicker);

                ReprintEasy.this.doSend(date, "", "XX", "", "", "", "", "");
            }
        });

        // -- Set cancel button --\\
        builder.setNegativeButton(AWLanguage.Get_Instance().Get_String(R.string.txt_cancel), null);

        // -- Show --\\
        builder.show();
    }

    public void On_Click_ButtonAllByBuyDate(final View iView) {
        // -- Show all by buy date --\\
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // -- Set editable layout --\\
        final View layout = getLayoutInflater().inflate(R.layout.re_date, null);
        ((TextView) layout.findViewById(R.id.re_header)).setText(AWLanguage.Get_Instance().Get_String(R.string.re_all_by_buy_date));
        ((TextView) layout.findViewById(R.id.re_label_1)).setText(AWLanguage.Get_Instance().Get_String(R.string.re_date));
        builder.setView(layout);

        // -- Set OK button --\\
        builder.setPositiveButton(AWLanguage.Get_Instance().Get_String(R.string.txt_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                DatePicker datePicker = (DatePicker) layout.findViewById(R.id.re_input_1);
                String date = getFullDate(datePicker);

                ReprintEasy.this.doSend("*" + date, "", "XX", "", "", "", "", "");
            }
        });

        // -- Set cancel button --\\
        builder.setNegativeButton(AWLanguage.Get_Instance().Get_String(R.string.txt_cancel), null);

        // -- Show --\\
        builder.show();
    }

    public void On_Click_ButtonAllByDay(final View iView) {
        // -- Show all by day --\\
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // -- Set view data --\\
        final View layout = getLayoutInflater().inflate(R.layout.re_date_num, null);
        ((TextView) layout.findViewById(R.id.re_header)).setText(AWLanguage.Get_Instance().Get_String(R.string.re_all_by_day));
        ((TextView) layout.findViewById(R.id.re_label_1)).setText(AWLanguage.Get_Instance().Get_String(R.string.re_date));
        ((TextView) layout.findViewById(R.id.re_label_2)).setText(AWLanguage.Get_Instance().Get_String(R.string.re_number_of_day));
        ((EditText) layout.findViewById(R.id.re_input_2)).setHint("23456789");
        builder.setView(layout);

        // -- Set OK button --\\
        builder.setPositiveButton(AWLanguage.Get_Instance().Get_String(R.string.txt_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                DatePicker datePicker = (DatePicker) layout.findViewById(R.id.re_input_1);
                String date = getFullDate(datePicker);

                String numberofday = ((EditText) layout.findViewById(R.id.re_input_2)).getText().toString();
                try {
                    Integer.parseInt(numberofday);
                } catch (Exception e) {
                    numberofday = "23456789";
                }

                ReprintEasy.this.doSend(date, "*#*#" + numberofday, "", "", "", "", "", "");
            }
        });

        // -- Set cancel button --\\
        builder.setNegativeButton(AWLanguage.Get_Instance().Get_String(R.string.txt_cancel), null);

        // -- Show --\\
        builder.show();
    }

    public void On_Click_ButtonActive(final View iView) {
        // -- Show active tickets --\\
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // -- Set editable layout --\\
        final View layout = getLayoutInflater().inflate(R.layout.re_date, null);
        ((TextView) layout.findViewById(R.id.re_header)).setText(AWLanguage.Get_Instance().Get_String(R.string.re_active));
        ((TextView) layout.findViewById(R.id.re_label_1)).setText(AWLanguage.Get_Instance().Get_String(R.string.re_date));
        builder.setView(layout);

        // -- Set OK button --\\
        builder.setPositiveButton(AWLanguage.Get_Instance().Get_String(R.string.txt_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                DatePicker datePicker = (DatePicker) layout.findViewById(R.id.re_input_1);
                String date = getFullDate(datePicker);

                ReprintEasy.this.doSend(date, "***", "", "", "", "", "", "");
            }
        });

        // -- Set cancel button --\\
        builder.setNegativeButton(AWLanguage.Get_Instance().Get_String(R.string.txt_cancel), null);

        // -- Show --\\
        builder.show();
    }

    public void On_Click_ButtonDeleted(final View iView) {
        // -- Show deleted tickets --\\
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // -- Set editable layout --\\
        final View layout = getLayoutInflater().inflate(R.layout.re_date, null);
        ((TextView) layout.findViewById(R.id.re_header)).setText(AWLanguage.Get_Instance().Get_String(R.string.re_deleted));
        ((TextView) layout.findViewById(R.id.re_label_1)).setText(AWLanguage.Get_Instance().Get_String(R.string.re_date));
        builder.setView(layout);

        // -- Set OK button --\\
        builder.setPositiveButton(AWLanguage.Get_Instance().Get_String(R.string.txt_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                DatePicker datePicker = (DatePicker) layout.findViewById(R.id.re_input_1);
                String date = getFullDate(datePicker);

                ReprintEasy.this.doSend(date, "**", "", "", "", "", "", "");
            }
        });

        // -- Set cancel button --\\
        builder.setNegativeButton(AWLanguage.Get_Instance().Get_String(R.string.txt_cancel), null);

        // -- Show --\\
        builder.show();
    }

    public void On_Click_ButtonLMSOCRGC(final View iView) {
        // -- Show LM/SO/CR/GC tickets --\\
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // -- Set editable layout --\\
        final View layout = getLayoutInflater().inflate(R.layout.re_date, null);
        ((TextView) layout.findViewById(R.id.re_header)).setText("LM/SO/CR/GC");
        ((TextView) layout.findViewById(R.id.re_label_1)).setText(AWLanguage.Get_Instance().Get_String(R.string.re_date));
        builder.setView(layout);

        // -- Set OK button --\\
        builder.setPositiveButton(AWLanguage.Get_Instance().Get_String(R.string.txt_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                DatePicker datePicker = (DatePicker) layout.findViewById(R.id.re_input_1);
                String date = getFullDate(datePicker);

                ReprintEasy.this.doSend(date, "****", "", "", "", "", "", "");
            }
        });

        // -- Set cancel button --\\
        builder.setNegativeButton(AWLanguage.Get_Instance().Get_String(R.string.txt_cancel), null);

        // -- Show --\\
        builder.show();
    }

    public void On_Click_ButtonLMSOCRGCRebuy(final View iView) {
        // -- Show reBuy from LM/SO/CR/GC tickets --\\
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // -- Set editable layout --\\
        final View layout = getLayoutInflater().inflate(R.layout.re_date_num, null);
        ((TextView) layout.findViewById(R.id.re_header)).setText(AWLanguage.Get_Instance().Get_String(R.string.re_lmsocrgc_rebuy));
        ((TextView) layout.findViewById(R.id.re_label_1)).setText(AWLanguage.Get_Instance().Get_String(R.string.re_date));
        ((TextView) layout.findViewById(R.id.re_label_2)).setText(AWLanguage.Get_Instance().Get_String(R.string.re_how_many_ticket));
        ((EditText) layout.findViewById(R.id.re_input_2)).setHint("5");
        builder.setView(layout);

        // -- Set OK button --\\
        builder.setPositiveButton(AWLanguage.Get_Instance().Get_String(R.string.txt_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                DatePicker datePicker = (DatePicker) layout.findViewById(R.id.re_input_1);
                String date = getFullDate(datePicker);

                String ticketnum = ((EditText) layout.findViewById(R.id.re_input_2)).getText().toString();
                try {
                    Integer.parseInt(ticketnum);
                } catch (Exception e) {
                    ticketnum = "5";
                }

                ReprintEasy.this.doSend(date, "*#" + ticketnum, "", "", "", "", "", "");
            }
        });

        // -- Set cancel button --\\
        builder.setNegativeButton(AWLanguage.Get_Instance().Get_String(R.string.txt_cancel), null);

        // -- Show --\\
        builder.show();
    }

    public void On_Click_ButtonByUpline(final View iView) {
        // -- Show upline tickets --\\
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // -- Set editable layout --\\
        final View layout = getLayoutInflater().inflate(R.layout.re_date, null);
        ((TextView) layout.findViewById(R.id.re_header)).setText(AWLanguage.Get_Instance().Get_String(R.string.re_by_upline));
        ((TextView) layout.findViewById(R.id.re_label_1)).setText(AWLanguage.Get_Instance().Get_String(R.string.re_date));
        builder.setView(layout);

        // -- Set OK button --\\
        builder.setPositiveButton(AWLanguage.Get_Instance().Get_String(R.string.txt_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                DatePicker datePicker = (DatePicker) layout.findViewById(R.id.re_input_1);
                String date = getFullDate(datePicker);

                ReprintEasy.this.doSend(date, "---", "", "", "", "", "", "");
            }
        });

        // -- Set cancel button --\\
        builder.setNegativeButton(AWLanguage.Get_Instance().Get_String(R.string.txt_cancel), null);

        // -- Show --\\
        builder.show();
    }

    public void On_Click_ButtonWinning(final View iView) {
        // -- Show winning tickets --\\
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // -- Set editable layout --\\
        final View layout = getLayoutInflater().inflate(R.layout.re_date, null);
        ((TextView) layout.findViewById(R.id.re_header)).setText(AWLanguage.Get_Instance().Get_String(R.string.re_winning_ticket));
        ((TextView) layout.findViewById(R.id.re_label_1)).setText(AWLanguage.Get_Instance().Get_String(R.string.re_date));
        builder.setView(layout);

        // -- Set OK button --\\
        builder.setPositiveButton(AWLanguage.Get_Instance().Get_String(R.string.txt_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                DatePicker datePicker = (DatePicker) layout.findViewById(R.id.re_input_1);
                String date = getFullDate(datePicker);

                ReprintEasy.this.doSend(date, "--", "", "", "", "", "", "");
            }
        });

        // -- Set cancel button --\\
        builder.setNegativeButton(AWLanguage.Get_Instance().Get_String(R.string.txt_cancel), null);

        // -- Show --\\
        builder.show();
    }

    private String getFullDate(final DatePicker iDatePick) {
        // -- Get the input date as yyyyMMdd --\\
        int year = iDatePick.getYear();
        int month = iDatePick.getMonth() + 1;
        int day = iDatePick.getDayOfMonth();
        return "" + year + (((month) < 10) ? "0" : "") + (month) + ((day < 10) ? "0" : "") + day;
    }

    public void doSend(final String iDate, final String iInvoiceNumber, final String iTicketFrom, final String iTicketTo, final String iNumber, final String iPhoneNumber, final String iBillNumber, final String iLastBillNumber) {
        // -- Full ticket number --\\
        String ticket = iTicketFrom;

        // -- Collect ticket number --\\
        if (iTicketFrom.length() > 0 && iTicketTo.length() > 0) {
            ticket = iTicketFrom + "-" + iTicketTo;
        }

        // -- Send input --\\
        int mLanguage = AWLanguage.Get_Instance().Get_Language_Type().getValue();
        String mUsername = Global.Get_Instance().mUsername;
        String mPassword = Global.Get_Instance().mPassword;
        String mBtAddress = Global.Get_Instance().mBtAddress;
        String request = "lang=" + mLanguage + "&splitter=" + '\u0000' +
                "&p1=" + mUsername + "&p2=" + mPassword + "&p3=" + mBtAddress +
                "&p4=" + iDate + "&p5=" + iBillNumber + "&p6=" + iNumber + "&p7=" + iPhoneNumber + "&p8=" + iInvoiceNumber + "&p9=" + ticket + "&p10=" + iTicketTo + "&p11=" + iLastBillNumber +
                "&needallinput=@@@^^^@@@" +
                "&p0=" + Global.Get_Instance().secucode;

        // -- New Handler to start the SeekBill-Service and
        // -- display the response screen when appropriate
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message iMessage) {
                String dialogtext = MySocket.Validate_Communication_Result(ReprintEasy.this, iMessage);
                if (dialogtext == null) {
                    return;
                }

                String[] tmp = Global.Get_Instance().helperfunctions.splitResponse(dialogtext, 10023);
                if (tmp[0].equals("quit")) {
                    Global.Get_Instance().mPassword = "??";
                    Global.Get_Instance().mUsername = "??";
                    Global.Get_Instance().mBtAddress = "??";
                    Global.Get_Instance().secucode = "??";
                    Global.Get_Instance().quitCompletely(ReprintEasy.this);

                    // -- Close screen --\\
                    ReprintEasy.this.finish();
                    return;
                }

                if (tmp[0].equals("ok")) {
                    if (!tmp[1].equals("0")) {
                        Intent newIntent = new Intent(ReprintEasy.this, ResponsePageBill.class);
                        Bundle bundle = new Bundle();
                        bundle.putString(ResponsePageBill.INPUT_PARAMS.RESULT_TYPE.toString(),
                                ResponsePageBill.RESULT_TYPE.REPRINT.toString());
                        bundle.putString(ResponsePageBill.INPUT_PARAMS.RESULT_STRING.toString(), tmp[6]);
                        bundle.putString(ResponsePageBill.INPUT_PARAMS.INPUT_STRING.toString(), tmp[7]);
                        bundle.putString(ResponsePageBill.INPUT_PARAMS.GTNO.toString(), tmp[8]);
                        bundle.putString(ResponsePageBill.INPUT_PARAMS.DELETED.toString(), tmp[9]);
                        bundle.putString(ResponsePageBill.INPUT_PARAMS.SERVER_SMS.toString(), "1");
                        bundle.putString(ResponsePageBill.INPUT_PARAMS.NUMOFBILL.toString(), tmp[1]);
                        bundle.putString(ResponsePageBill.INPUT_PARAMS.AMOUNT.toString(), tmp[10]);

                        newIntent.putExtras(bundle);
                        ReprintEasy.this.startActivityForResult(newIntent, REQUEST_CODE.RESULT.getValue());
                    } else {
                        HelpFunc.Alert_Box(ReprintEasy.this, "", AWLanguage.Get_Instance().Get_String(R.string.msg_no_record_found));
                    }
                }
            }
        };

        MySocket.Get_Instance().Start_Communication_With_Handler(ReprintEasy.this, handler, Global.Get_Instance().mPortNo,
                ServerParam.SEEKBILL_PHP, request, false);
    }

    public void doSendList(final String iDate, final String iInvoiceNumber, final String iTicketFrom, final String iTicketTo, final String iNumber, final String iPhoneNumber, final String iBillNumber) {
        // -- Full ticket number --\\
        String ticket = iTicketFrom;

        // -- Collect ticket number --\\
        if (iTicketFrom.length() > 0 && iTicketTo.length() > 0) {
            ticket = iTicketFrom + "-" + iTicketTo;
        }

        // -- Send input --\\
        int mLanguage = AWLanguage.Get_Instance().Get_Language_Type().getValue();
        String mUsername = Global.Get_Instance().mUsername;
        String mPassword = Global.Get_Instance().mPassword;
        String mBtAddress = Global.Get_Instance().mBtAddress;
        String request = "lang=" + mLanguage + "&splitter=" + '\u0000' +
                "&p1=" + mUsername + "&p2=" + mPassword + "&p3=" + mBtAddress +
                "&p4=" + iDate + "&p5=" + iBillNumber + "&p6=" + iNumber + "&p7=" + iPhoneNumber + "&p8=" + iInvoiceNumber + "&p9=" + ticket + "&p10=" + iTicketTo +
                "&needallinput=@@@^^^@@@" +
                "&p0=" + Global.Get_Instance().secucode;

        // -- New Handler to start the SeekBill-Service and
        // -- display the response screen when appropriate
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message iMessage) {
                String dialogtext = MySocket.Validate_Communication_Result(ReprintEasy.this, iMessage);
                if (dialogtext == null) {
                    return;
                }

                System.out.println("MyLog:" + dialogtext.replace("\n", "_"));
                String[] tmp = Global.Get_Instance().helperfunctions.splitResponse(dialogtext, 10023);
                if (tmp[0].equals("quit")) {
                    Global.Get_Instance().mPassword = "??";
                    Global.Get_Instance().mUsername = "??";
                    Global.Get_Instance().mBtAddress = "??";
                    Global.Get_Instance().secucode = "??";
                    Global.Get_Instance().quitCompletely(ReprintEasy.this);

                    // -- Close screen --\\
                    ReprintEasy.this.finish();
                    return;
                }

                if (tmp[0].equals("ok")) {
                    if (!tmp[1].equals("0")) {
                        Intent newIntent = new Intent(ReprintEasy.this, ResponsePage.class);
                        Bundle bundle = new Bundle();
                        bundle.putString(ResponsePage.INPUT_PARAMS.RESULT_TYPE.toString(),
                                ResponsePage.RESULT_TYPE.DRAW.toString());
                        bundle.putString(ResponsePage.INPUT_PARAMS.RESULT_STRING.toString(), tmp[2]);

                        newIntent.putExtras(bundle);
                        ReprintEasy.this.startActivityForResult(newIntent, REQUEST_CODE.RESULT.getValue());
                    } else {
                        HelpFunc.Alert_Box(ReprintEasy.this, "", AWLanguage.Get_Instance().Get_String(R.string.msg_no_record_found));
                    }
                }
            }
        };

        MySocket.Get_Instance().Start_Communication_With_Handler(ReprintEasy.this, handler, Global.Get_Instance().mPortNo,
                ServerParam.SEEKBILL_PHP, request, false);
    }

    public static enum OUPUT_PARAMS {
        REBUY_STRING_ARRAY_LIST
    }
}
