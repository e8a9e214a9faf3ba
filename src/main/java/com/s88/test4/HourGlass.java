/*
 * Shows and hides a blocking, indeterminate progress dialog for an activity. Show and Dismiss wrap
 * their work in runOnUiThread, so either may be called from any thread, and mHourGlass is assigned
 * only inside those UI-thread runnables. With a null activity both do nothing.
 */
package com.s88.test4;

import android.app.Activity;
import android.app.ProgressDialog;

public class HourGlass {
    private String mMsg;
    private ProgressDialog mHourGlass;
    private Activity mActivity;

    public HourGlass(
            Activity iActivity,
            String iMsg) {
        mActivity = iActivity;
        mMsg = iMsg;
    }

    // ----------------------------------------------------------------------
    public void Show() {
        final Activity activity = mActivity;
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Each run builds a new dialog and replaces the reference, so Dismiss closes
                    // only the latest one.
                    mHourGlass = new ProgressDialog(activity);
                    mHourGlass.setMessage(mMsg);
                    mHourGlass.setIndeterminate(true);
                    mHourGlass.setCancelable(false);
                    mHourGlass.show();
                }
            });
        }
    }

    // ----------------------------------------------------------------------
    public void Dismiss() {
        // mHourGlass is read on the UI thread, after a Show posted before this call has run. A
        // second Dismiss finds null and does nothing.
        if (mActivity != null) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mHourGlass == null) return;
                    mHourGlass.dismiss();
                    mHourGlass = null;
                }
            });
        }
    }

    // ----------------------------------------------------------------------
    public ProgressDialog Get_Hour_Glass() {
        // Null until a posted Show has run, and null again after Dismiss.
        return (mHourGlass);
    }
}
