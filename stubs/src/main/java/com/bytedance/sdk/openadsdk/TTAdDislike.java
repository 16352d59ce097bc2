/*
 * Stand-in for the ByteDance/Pangle ad SDK (com.bytedance.sdk.openadsdk): the "not interested" choice
 * of an ad; the stand-in's ad views report it when their close mark is tapped.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
