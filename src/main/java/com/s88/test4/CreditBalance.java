/*
 * Puts a balance label with a wallet icon, and a button with a back image, into an action bar's
 * custom view area, then fills the label from a server request. create builds both views and calls
 * requestBalance. Its handler writes the formatted amount into the label when the reply arrives;
 * until then the label has no text.
 */
package com.s88.test4;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.TextView;

import java.text.NumberFormat;

public class CreditBalance {
    public static void create(final Context context, ActionBar actionBar) {
        final TextView textView = new TextView(context);
        textView.setTextColor(context.getResources().getColor(R.color.colorWhite));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        // All sizes go through getDPInt, so they scale with screen density.
        textView.setPadding(getDPInt(context, 10), 0, getDPInt(context, 10), 0);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setBackground(ContextCompat.getDrawable(context, R.drawable.textview_rounded_credit));
        textView.setHeight(getDPInt(context, 10));

        Drawable img = context.getResources().getDrawable( R.drawable.wallet );
        img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
        textView.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
        textView.setCompoundDrawablePadding(getDPInt(context, 7));

        // The request starts before the views are attached; the handler keeps a reference to the
        // label and sets its text whenever the reply comes.
        requestBalance(context, textView);

        ImageButton imageButton = new ImageButton(context);
        imageButton.setBackground(ContextCompat.getDrawable(context, R.drawable.back));
        imageButton.setMinimumHeight(getDPInt(context, 30));
        imageButton.setMinimumWidth(getDPInt(context, 30));

        // The button is pinned to the start edge and the label to the end, both vertically centred
        // at 33 dp high.
        ActionBar.LayoutParams layoutParamsImageButton = new ActionBar.LayoutParams(getDPInt(context, 30), getDPInt(context, 33), Gravity.CENTER_VERTICAL|Gravity.START);
        actionBar.setCustomView(imageButton, layoutParamsImageButton);

        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, getDPInt(context, 33), Gravity.CENTER_VERTICAL|Gravity.END);
        actionBar.setCustomView(textView, layoutParams);
        actionBar.setDisplayShowCustomEnabled(true);
    }

    /**
     * Asks the server for the balance and shows it in the text view once the reply is handled.
     */
    public static void requestBalance(final Context context, final TextView textView) {
        int uselang = AWLanguage.Get_Instance().Get_Language_Type().getValue();
        String action = "lang=" + uselang + Global.Get_Instance().splitter
                + "&p1=" + Global.Get_Instance().mUsername
                + "&p2=" + Global.Get_Instance().mPassword
                + "&p3=" + Global.Get_Instance().mBtAddress
                + "&p4=member_credit_balance"
                + "&p0=" + Global.Get_Instance().secucode;
        // Only an "ok" reply changes the label; any other reply leaves the previous text in place.
        Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message iMessage) {
                String result = MySocket.Validate_Communication_Result(context, iMessage);
                if (result == null) return;

                String response[] = Global.Get_Instance().helperfunctions.splitResponse(result, 10023);
                if (response[0].equals("ok")) {
                    NumberFormat moneynum = NumberFormat.getInstance();
                    moneynum.setMinimumFractionDigits(2);
                    // response[1] must parse as a double or the handler throws. The default-locale
                    // format keeps at least two decimals; e.g. "1234.5" shows as "$ 1,234.50" in
                    // an English locale.
                    textView.setText("$ " + moneynum.format(Double.parseDouble(response[1])));
                }
            }
        };
        MySocket.Get_Instance().Start_Communication_With_Handler(context, mHandler, Global.Get_Instance().mPortNo, ServerParam.MULTI_PHP, action, false);
    }

    /**
     * Converts dp to pixels and truncates; 10 dp gives 20 px at density 2.0 and 15 px at density
     * 1.5.
     */
    private static int getDPInt(Context context, int i){
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, i, context.getResources().getDisplayMetrics());
    }
}
