/*
 * Loads a full-screen video ad on construction, shows it on demand and reloads after each close.
 * loadFeedAd starts a request with a fresh AdLoadListener, which keeps the first ad delivered and
 * attaches an AdLifeListener to it. showAd passes through to that listener, which plays the ad
 * once and then forgets it. AdLifeListener reloads on close, and a replacement set through
 * setAdLifeListener is told about load errors through onAdeError.
 */
package com.kt.stardrama.widget.ad;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.umeng.analytics.MobclickAgent;

public class FullAd {
    public String mMediaId = "YOUR_FULL_SCREEN_AD_CODE_ID";

    private AdLoadListener mAdLoadListener;
    private final Activity mContext;

    /**
     * Shared with AdLoadListener: if none has been set when an ad arrives, handleAd creates a
     * default one and stores it here.
     */
    private AdLifeListener adLifeListener;

    public FullAd(Activity context) {
        mContext = context;
        loadFeedAd();
    }

    /**
     * Package-private so the nested listeners can start a new request; each call replaces
     * mAdLoadListener, so the previous listener's ad and failure flag are no longer reached by
     * showAd.
     */
    void loadFeedAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mMediaId)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(mContext);
        adNative.loadFullScreenVideoAd(adSlot, mAdLoadListener = new AdLoadListener(mContext, this));
    }

    public void showAd(){
        // Only true before the constructor has run loadFeedAd. After that, showAd does nothing
        // until an ad has arrived; after a failed load it starts a new one for a later showAd.
        if(mAdLoadListener == null){
            return;
        }
        MobclickAgent.onEvent(mContext,"addMainAd");
        mAdLoadListener.showAd(TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
    }

    /**
     * handleAd reads this field only when attaching an ad, so the lifecycle callbacks apply to ads
     * that arrive afterwards; onError reads it at the time the error is reported.
     */
    public void setAdLifeListener(AdLifeListener adLifeListener) {
        this.adLifeListener = adLifeListener;
    }


    public static class AdLoadListener implements TTAdNative.FullScreenVideoAdListener {
        private TTFullScreenVideoAd mAd;
        /**
         * Set on a load error; it lets showAd tell a failed request, which it restarts, from one
         * still in progress, which it leaves alone.
         */
        private boolean mFailed;
        private final Activity mActivity;
        private final FullAd mContext;

        public AdLoadListener(Activity activity, FullAd context) {
            super();
            mActivity = activity;
            this.mContext = context;
        }

        @Override
        public void onError(int code, String message) {
            Log.e("AdLoadListener","Callback --> onError: " + code + ", " + message);
            mFailed = true;
            if (mContext.adLifeListener != null) {
                mContext.adLifeListener.onAdeError();
            }
        }

        @Override
        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            Log.e("AdLoadListener","Callback --> onFullScreenVideoAdLoad");
            handleAd(ad);
        }

        @Override
        public void onFullScreenVideoCached() {
        }

        @Override
        public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            Log.e("AdLoadListener","Callback --> onFullScreenVideoCached");
            handleAd(ad);
        }

        public void handleAd(TTFullScreenVideoAd ad) {
            // Both the load callback and the cached callback deliver the ad, so this keeps only
            // the first and attaches the interaction listener once.
            if (mAd != null) {
                return;
            }
            mAd = ad;
            mAd.setFullScreenVideoAdInteractionListener(mContext.adLifeListener==null ? mContext.adLifeListener = new AdLifeListener(mContext) : mContext.adLifeListener);
        }

        public void showAd(TTAdConstant.RitScenes ritScenes, String scenes_test) {
            if (mAd == null) {
                if (mFailed) mContext.loadFeedAd();
                return;
            }
            mAd.showFullScreenVideoAd(mActivity, ritScenes, scenes_test);
            // Cleared so the same ad is never shown twice; a new one arrives only after onAdClose
            // reloads.
            mAd = null;
        }
    }

    public static class AdLifeListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
        private final FullAd mContextRef;

        public AdLifeListener(FullAd context) {
            mContextRef = context;
        }

        @Override
        public void onAdShow() {
            Log.d("AdLifeListener", "Callback --> FullVideoAd show");
        }

        @Override
        public void onAdVideoBarClick() {
            MobclickAgent.onEvent(mContextRef.mContext,"clickAddMainAd");
            Log.d("AdLifeListener", "Callback --> FullVideoAd bar click");
        }

        /**
         * Empty by default and declared here rather than by the SDK interface; a subclass passed
         * to setAdLifeListener can override it to react to load failures reported by
         * AdLoadListener.onError.
         */
        public void onAdeError() {

        }

        //  前台主动关闭后回调
        @Override
        public void onAdClose() {
            // Starts the next load at close time so that a later showAd has an ad ready; this
            // replaces the listener that showed the current ad.
            mContextRef.loadFeedAd();
            Log.d("AdLifeListener", "Callback --> FullVideoAd close");
        }

        @Override
        public void onVideoComplete() {
            Log.d("AdLifeListener", "Callback --> FullVideoAd complete");
        }

        @Override
        public void onSkippedVideo() {
            Log.d("AdLifeListener", "Callback --> FullVideoAd skipped");
        }
    }

}
