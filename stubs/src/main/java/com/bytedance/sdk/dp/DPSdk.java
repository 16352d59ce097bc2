/*
 * Stand-in for the ByteDance drama SDK (com.bytedance.sdk.dp): entry point. init keeps the
 * application context (the watch history lives in its SharedPreferences), start reports to its
 * listener at once (success once init was called), and factory serves the local catalogue
 * (dp_catalogue.json on the classpath) and the player widget.
 */
package com.bytedance.sdk.dp;

import android.content.Context;

public final class DPSdk {
    private static Context sContext;
    private static boolean sStartSuccess;
    private static final IDPWidgetFactory FACTORY = new DPWidgetFactory();

    private DPSdk() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void start(StartListener listener) {
        sStartSuccess = sContext != null;
        if (listener != null) {
            listener.onStartComplete(sStartSuccess, sStartSuccess ? "success" : "DPSdk.init was not called");
        }
    }

    public static boolean isStartSuccess() {
        return sStartSuccess;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    static Context context() {
        return sContext;
    }

    public interface StartListener {
        void onStartComplete(boolean isSuccess, String message);
    }
}
