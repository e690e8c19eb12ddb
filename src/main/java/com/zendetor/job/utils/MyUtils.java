/*
 * Holds at most one loading dialog in a static field: showing a new one first dismisses and drops
 * the previous one, and cancelling with none held does nothing.
 */
package com.zendetor.job.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one loading dialog of the app.
 */
public class MyUtils {
    private static ProgressDialog sLoading;

    public static void showLoading(Context context, String msg) {
        cancelLoading();
        // Indeterminate and not cancelable, so the back key does not close it; cancelLoading does.
        sLoading = ProgressDialog.show(context, null, msg, true, false);
    }

    public static void showLoading(Context context) {
        showLoading(context, "加载中...");
    }

    public static void cancelLoading() {
        if (sLoading != null) {
            if (sLoading.isShowing()) {
                sLoading.dismiss();
            }
            sLoading = null;
        }
    }
}
