package com.zendetor.job.utils.click;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores a second click within 500 ms of the last one, so a double tap
 * submits once.
 */
public class ClickUtils {
    private static final long INTERVAL = 500;

    public static void viewClick(View view, View.OnClickListener listener) {
        long[] last = {-INTERVAL};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (now - last[0] >= INTERVAL) {
                last[0] = now;
                listener.onClick(v);
            }
        });
    }
}
