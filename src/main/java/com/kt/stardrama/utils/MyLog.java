/*
 * Wraps android.util.Log so that output appears only while the static DEBUG flag is true and the
 * message is non-empty according to BasicUtils.isEmpty; for the Throwable form of w, the throwable
 * must be non-empty instead. Most methods forward to printLog with a level code. LOG_TAG is used
 * when no tag is given, and LOG_EMPTY_TAG when the given tag is empty.
 */
package com.kt.stardrama.utils;

import android.util.Log;

public final class MyLog {

    private static boolean DEBUG;

    private static final String LOG_TAG = "MYLog";
    /**
     * 默认空tag
     */
    private static final String LOG_EMPTY_TAG = "empty_tag";


    /**
     * ActivityE, UrlE, HeadE and DataE log at warn level (2) despite their names, while CodeE logs
     * at debug level (0).
     */
    public static void ActivityE(String msg) {
        printLog(2, "activityLogE", msg);
    }

    public static void UrlE(String msg) {
        printLog(2, "UrlLogE", msg);
    }

    public static void CodeE(String msg) {
        printLog(0, "CodeLogE", msg);
    }

    public static void HeadE(String msg) {
        printLog(2, "HeadLogE", msg);
    }

    public static void DataE(String msg) {
        printLog(2, "DataLogE", msg);
    }

    public static void d(String msg) {
        d(LOG_TAG, msg);
    }

    public static void d(String tag, String msg) {
        printLog(0, tag, msg);
    }

    public static void i(String msg) {
        i(LOG_TAG, msg);
    }

    public static void i(String tag, String msg) {
        printLog(1, tag, msg);
    }

    public static void w(String msg) {
        w(LOG_TAG, msg);
    }

    public static void w(String tag, String msg) {
        printLog(2, tag, msg);
    }

    public static void w(String tag, Throwable tr) {
        // Passes an empty message, so the throwable's stack trace is the only content of the
        // entry.
        w(tag, "", tr);
    }

    public static void w(String tag, String msg, Throwable tr) {
        // Bypasses printLog, so an empty message is still logged here; only the throwable has to
        // be present.
        if (DEBUG && !BasicUtils.isEmpty(tr)) {
            if (!BasicUtils.isEmpty(tag)) {
                Log.w(tag, msg, tr);
            } else {
                Log.w(LOG_EMPTY_TAG, msg, tr);
            }
        }
    }

    public static void e(String msg) {
        e(LOG_TAG, msg);
    }

    public static void e(String tag, String msg) {
        printLog(3, tag, msg);
    }

    /**
     * 打印log日志
     *
     * @param logType 0 - DEBUG     1 - INFO        2 - WARN        3 - ERROR
     * @param tag     标记
     * @param msg     信息
     */
    private static void printLog(int logType, String tag, String msg) {
        if (DEBUG && !BasicUtils.isEmpty(msg)) {
            // Level codes outside 0 to 3 match no case and are dropped without output.
            switch (logType) {
                case 0:
                    if (!BasicUtils.isEmpty(tag)) {
                        Log.d(tag, msg);
                    } else {
                        Log.d(LOG_EMPTY_TAG, msg);
                    }
                    break;
                case 1:
                    if (!BasicUtils.isEmpty(tag)) {
                        Log.i(tag, msg);
                    } else {
                        Log.i(LOG_EMPTY_TAG, msg);
                    }
                    break;
                case 2:
                    if (!BasicUtils.isEmpty(tag)) {
                        Log.w(tag, msg);
                    } else {
                        Log.w(LOG_EMPTY_TAG, msg);
                    }
                    break;
                case 3:
                    if (!BasicUtils.isEmpty(tag)) {
                        Log.e(tag, msg);
                    } else {
                        Log.e(LOG_EMPTY_TAG, msg);
                    }
                    break;
            }
        }
    }
}
