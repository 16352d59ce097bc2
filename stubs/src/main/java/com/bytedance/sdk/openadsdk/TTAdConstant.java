/*
 * Stand-in for the ByteDance/Pangle ad SDK (com.bytedance.sdk.openadsdk): constants.
 */
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
    private TTAdConstant() {
    }

    /** Where a full-screen ad is shown from. */
    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
