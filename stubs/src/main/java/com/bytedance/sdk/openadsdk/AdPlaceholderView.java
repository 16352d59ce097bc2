/*
 * Stand-in for the ByteDance/Pangle ad SDK (com.bytedance.sdk.openadsdk): the view an express ad
 * renders to: a grey block saying 广告 (tap = ad click) with a × mark in the corner (tap = dislike).
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

final class AdPlaceholderView {
    private AdPlaceholderView() {
    }

    static View create(Context context, AdSlot slot, Runnable onClick, Runnable onDislike) {
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.LTGRAY);
        root.setLayoutParams(new ViewGroup.LayoutParams(
                slot.imgAcceptedWidth > 0 ? slot.imgAcceptedWidth : ViewGroup.LayoutParams.MATCH_PARENT,
                slot.imgAcceptedHeight > 0 ? slot.imgAcceptedHeight : ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView label = new TextView(context);
        label.setText("广告");
        label.setTextColor(Color.DKGRAY);
        label.setTextSize(16);
        label.setGravity(Gravity.CENTER);
        label.setPadding(24, 24, 24, 24);
        root.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(Color.DKGRAY);
        close.setTextSize(18);
        close.setPadding(16, 4, 16, 4);
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        root.setOnClickListener(v -> onClick.run());
        close.setOnClickListener(v -> onDislike.run());
        return root;
    }
}
