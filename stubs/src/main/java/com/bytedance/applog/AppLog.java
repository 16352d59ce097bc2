/*
 * Stand-in for ByteDance AppLog (the growth/attribution analytics SDK): onEventV3 only writes the
 * event name to logcat; nothing is reported anywhere.
 */
package com.bytedance.applog;

import android.util.Log;

public final class AppLog {
    private AppLog() {
    }

    public static void onEventV3(String event) {
        Log.i("AppLog", "onEventV3: " + event);
    }
}
