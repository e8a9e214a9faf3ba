package com.s88.test4;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView whose touch scrolling can be switched off, as ResponsePageBill does during a
 * delete.
 */
public class CustomScrollView extends ScrollView {
    private boolean mEnableScrolling = true;

    public CustomScrollView(Context context) {
        super(context);
    }

    public void setEnableScrolling(boolean enableScrolling) {
        mEnableScrolling = enableScrolling;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mEnableScrolling && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mEnableScrolling && super.onTouchEvent(ev);
    }
}
