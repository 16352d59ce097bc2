/*
 * Stand-in for the ByteDance/Pangle ad SDK (com.bytedance.sdk.openadsdk): mediation options of a
 * request (extra objects per ad network), which the stand-in does not use.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {
    private MediationAdSlot() {
    }

    public static class Builder {
        private final MediationAdSlot slot = new MediationAdSlot();

        public Builder setExtraObject(String key, Object value) {
            // The pair is ignored here, unlike the SDK, which keeps it for the ad networks.
            return this;
        }

        public MediationAdSlot build() {
            return slot;
        }
    }
}
