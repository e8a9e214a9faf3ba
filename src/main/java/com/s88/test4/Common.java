package com.s88.test4;

import android.content.Context;
import android.util.TypedValue;

public class Common {
    /**
     * Converts dp to whole pixels, as CreditBalance.getDPInt does: 25 dp at density 1.5 gives 37.
     */
    public static int getDPInt(Context context, int i) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, i, context.getResources().getDisplayMetrics());
    }
}
