package com.kt.stardrama.widget.ad;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * Loads a rewarded video ad at construction. Each close reloads the ad, so a new one is ready for
 * the next showAd; the reward reaches the VideoAdListener given to setVideoAdListener.
 */
public class VideoAd {
    /**
     * Code id for each load. The constructor loads before this can be changed, so a new value only
     * affects reloads.
     */
    public String mMediaId = "YOUR_REWARD_VIDEO_AD_CODE_ID";

    private AdLoadListener mAdLoadListener;
    private final Activity mContext;

    private VideoAdListener videoAdListener;

    public VideoAd(Activity context) {
        mContext = context;
        // The first load starts at construction, so an ad can be ready before the first showAd.
        loadAd();
    }

    /**
     * Package-private so that VideoAdListener can reload on close.
     */
    void loadAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mMediaId)
                .setAdCount(1)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(mContext);
        // A fresh listener replaces the previous one on every load, so showAd always uses the
        // latest load's ad.
        adNative.loadRewardVideoAd(adSlot, mAdLoadListener = new AdLoadListener(mContext, this));
    }

    public void showAd() {
        // Does nothing until an ad has arrived.
        if (mAdLoadListener == null) {
            return;
        }
        // The listener ignores this call when its ad has not arrived yet or was already shown.
        mAdLoadListener.showAd();
    }

    public void setVideoAdListener(VideoAdListener videoAdListener) {
        this.videoAdListener = videoAdListener;
    }

    /**
     * One instance per load. It holds the ad from that load only.
     */
    public static class AdLoadListener implements TTAdNative.RewardVideoAdListener {
        private TTRewardVideoAd mAd;
        private final Activity mActivity;
        private final VideoAd mContext;

        public AdLoadListener(Activity activity, VideoAd context) {
            mActivity = activity;
            mContext = context;
        }

        @Override
        public void onError(int code, String message) {
            Log.e("AdLoadListener", "Callback --> onError: " + code + ", " + message);
        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            Log.e("AdLoadListener", "Callback --> onRewardVideoAdLoad");
            handleAd(ad);
        }

        @Override
        public void onRewardVideoCached() {
        }

        @Override
        public void onRewardVideoCached(TTRewardVideoAd ad) {
            Log.e("AdLoadListener", "Callback --> onRewardVideoCached");
            handleAd(ad);
        }

        /**
         * Both the load and the cached callbacks can deliver an ad; only the first one is kept
         * until showAd clears it.
         */
        public void handleAd(TTRewardVideoAd ad) {
            if (mAd != null) {
                return;
            }
            mAd = ad;
            // Without a listener from setVideoAdListener a default one is created and kept.
            mAd.setRewardAdInteractionListener(mContext.videoAdListener == null
                    ? mContext.videoAdListener = new VideoAdListener(mContext) : mContext.videoAdListener);
        }

        public void showAd() {
            if (mAd == null) {
                return;
            }
            // Cleared right after showing. A second showAd does nothing until a new load replaces
            // the listener.
            mAd.showRewardVideoAd(mActivity);
            // Each loaded ad shows at most once.
            mAd = null;
        }
    }

    /**
     * Default listener: it logs the events and reloads on close. A subclass given to
     * setVideoAdListener can act on the reward but should call super.onAdClose to keep the reload.
     */
    public static class VideoAdListener implements TTRewardVideoAd.RewardAdInteractionListener {
        /**
         * Kept so that onAdClose can start the next load.
         */
        private final VideoAd mContextRef;

        public VideoAdListener(VideoAd context) {
            mContextRef = context;
        }

        @Override
        public void onAdShow() {
            Log.d("VideoAdListener", "Callback --> rewardVideoAd show");
        }

        @Override
        public void onAdVideoBarClick() {
            Log.d("VideoAdListener", "Callback --> rewardVideoAd bar click");
        }

        //  前台主动关闭后回调
        @Override
        public void onAdClose() {
            // Reloading on close makes the next showAd use a newly loaded ad.
            mContextRef.loadAd();
            Log.d("VideoAdListener", "Callback --> rewardVideoAd close");
        }

        @Override
        public void onVideoComplete() {
            Log.d("VideoAdListener", "Callback --> rewardVideoAd complete");
        }

        @Override
        public void onVideoError() {
            Log.e("VideoAdListener", "Callback --> rewardVideoAd error");
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        }

        @Override
        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            // Logs only. Any reward handling belongs in a subclass.
            Log.d("VideoAdListener", "Callback --> rewardVideoAd reward arrived: " + isRewardValid);
        }

        @Override
        public void onSkippedVideo() {
            Log.d("VideoAdListener", "Callback --> rewardVideoAd skipped");
        }
    }
}
