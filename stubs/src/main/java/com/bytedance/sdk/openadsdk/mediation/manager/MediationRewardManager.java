/*
 * Stand-in for the ByteDance/Pangle ad SDK (com.bytedance.sdk.openadsdk): mediation facts of a rewarded
 * video ad; it is ready until it has been shown.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class MediationRewardManager {
    private final TTRewardVideoAd ad;

    public MediationRewardManager(TTRewardVideoAd ad) {
        this.ad = ad;
    }

    public boolean isReady() {
        return !ad.isShown();
    }
}
