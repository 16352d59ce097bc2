/*
 * Stand-in for the ByteDance/Pangle ad SDK (com.bytedance.sdk.openadsdk): entry point. Needs no init;
 * getAdManager hands out the manager that makes TTAdNative loaders.
 */
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    /**
     * The real SDK needs TTAdSdk.init before loading; this stub needs none.
     */
    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
