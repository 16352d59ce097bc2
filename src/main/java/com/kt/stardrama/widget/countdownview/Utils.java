package com.kt.stardrama.widget.countdownview;

import android.content.Context;

/**
 * Small helpers for the countdown view and its neighbours.
 */
public final class Utils {
    private Utils() {
    }

    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10dp at density
        // 2.75 gives 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Two digits with a leading zero, e.g. 5 gives "05".
     */
    public static String formatNum(long num) {
        // Values of 100 or more keep all their digits, so 120 hours stays "120".
        return num < 10 ? "0" + num : String.valueOf(num);
    }
}
