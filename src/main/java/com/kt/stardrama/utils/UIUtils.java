/*
 * Detaches a view from its parent so it can be added elsewhere.
 */
package com.kt.stardrama.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class UIUtils {

    /**
     * 把 view 从它的父布局中移除（没有父布局时什么也不做）
     */
    public static void removeFromParent(View view) {
        if (view != null) {
            ViewParent parent = view.getParent();
            // Only a ViewGroup parent can remove children; a parent of any other kind, such as a
            // window root, leaves the view attached.
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
    }
}
