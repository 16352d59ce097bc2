/*
 * Stand-in for the ByteDance/Pangle ad SDK (com.bytedance.sdk.openadsdk): a loaded rewarded video ad.
 * showRewardVideoAd plays it at once: the listener gets onAdShow, onVideoComplete, onRewardVerify,
 * onRewardArrived(rewardValid, 0, extras) and onAdClose. An ad shows only once (the mediation
 * manager is ready until then); later calls do nothing. rewardValid is a test-only switch (true
 * unless a test sets it false to have the reward reported as not valid).
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

public class TTRewardVideoAd {
    private final MediationRewardManager mediationManager = new MediationRewardManager(this);
    private RewardAdInteractionListener listener;
    private boolean shown;
    public static boolean rewardValid = true;

    TTRewardVideoAd() {
    }

    public MediationRewardManager getMediationManager() {
        return mediationManager;
    }

    public boolean isShown() {
        return shown;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Grants the reward at once; a real ad grants it only after enough viewing.
     */
    public void showRewardVideoAd(Activity activity) {
        if (shown) {
            return;
        }
        shown = true;
        if (listener != null) {
            listener.onAdShow();
            listener.onVideoComplete();
            listener.onRewardVerify(rewardValid, 1, "", 0, "");
            listener.onRewardArrived(rewardValid, 0, new Bundle());
            listener.onAdClose();
        }
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }
}
