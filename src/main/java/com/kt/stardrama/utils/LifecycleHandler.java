/*
 * Counts started minus stopped activities across the app. When that count falls to zero, it
 * records the time and sets sAppState to 1, and the next resumed activity sets it back to 0. It
 * takes effect only once registered as activity lifecycle callbacks on the Application.
 */
package com.kt.stardrama.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.SPUtils;

/**
 * 监听 App 前后台切换。App 退到后台（最后一个可见的 Activity 停止）时记下时间 appToBackTime，
 * 并把 sAppState 置为 1；回到前台后 BaseActivity.onStart 据此判断离开是否超过 60 秒、是否回到启动页。
 * 回到前台的 Activity 恢复（resume）后 sAppState 重新置为 0，所以启动页本身不会再次触发跳转。
 */
public class LifecycleHandler implements Application.ActivityLifecycleCallbacks {
    /**
     * 0：在前台；1：从后台返回，直到有 Activity 恢复为止
     */
    public static int sAppState = 0;

    /**
     * Activities between onStart and onStop. Moving from one activity of the app to another goes
     * 1, 2, 1, because the next one starts before the previous one stops, so the count stays above
     * zero.
     */
    private int startedCount = 0;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Any resume, not only the first after returning, marks the app as in the foreground.
        sAppState = 0;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        // Zero means no activity of the app is visible; the stored timestamp is in milliseconds.
        if (startedCount == 0) {
            // 退到后台
            SPUtils.getInstance().put("appToBackTime", System.currentTimeMillis());
            sAppState = 1;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
