package com.kt.stardrama.widget.ad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kt.stardrama.utils.UIUtils;

import java.util.List;

/**
 * Loads one banner (express) ad for the given container as soon as it is constructed. With
 * isShowNow the ad is rendered into the container when it arrives; otherwise it waits for showAd.
 * Choosing a dislike option (AdDisCallback by default) destroys the shown banner.
 */
public class BannerAd {
    /**
     * Code id sent with each request. The constructor already loads with it, so a new value only
     * applies to later loadAd calls.
     */
    public String mMediaId = "YOUR_BANNER_AD_CODE_ID";

    private TTAdNative.NativeExpressAdListener mBannerAdListener;
    private TTNativeExpressAd.ExpressAdInteractionListener mExpressAdInteractionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeInteractionCallback;

    private final FrameLayout mBannerContainer;
    private final Activity mContext;
    private TTNativeExpressAd mBannerAd;

    private boolean isShowNow;

    public BannerAd(Activity context, FrameLayout bannerContainer, boolean isShowNow) {
        this.mBannerContainer = bannerContainer;
        mContext = context;
        // Must run before loadAd, which hands mBannerAdListener to the SDK.
        initListeners();
        loadAd(isShowNow);
    }

    /**
     * Requests a new banner; with isShowNow it is shown as soon as it arrives, otherwise it is kept
     * for showAd. A banner that arrives replaces (and destroys) the one loaded before.
     */
    public void loadAd(boolean isShowNow) {
        this.isShowNow = isShowNow;
        // Full screen width at the usual 600x90 banner ratio, e.g. 1080px wide gives 162px.
        int adWidth = ScreenUtils.getScreenWidth();
        int adHeight = adWidth * 90 / 600;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mMediaId)
                .setImageAcceptedSize(adWidth, adHeight)
                .setAdCount(1)
                .build();
        // A new TTAdNative is made for every request.
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(mContext);
        adNative.loadBannerExpressAd(adSlot, mBannerAdListener);
    }

    public void showAd() {
        // Nothing is shown until a banner has been loaded (and not destroyed since).
        if (mBannerAd == null) {
            Log.e("showBannerAd", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        // The container is made visible before render. The banner view itself is added in
        // onRenderSuccess.
        mBannerContainer.setVisibility(View.VISIBLE);
        // The dislike callback is created once and then reused. One given to
        // setDislikeInteractionCallback before this call is used instead.
        mBannerAd.setDislikeCallback(mContext, dislikeInteractionCallback == null
                ? dislikeInteractionCallback = new AdDisCallback(this) : dislikeInteractionCallback);
        mBannerAd.setExpressInteractionListener(mExpressAdInteractionListener);
        // The result arrives in onRenderSuccess or onRenderFail.
        mBannerAd.render();
    }

    /**
     * Destroys the loaded banner and empties the container; a later showAd needs a new loadAd.
     */
    public void destroy() {
        if (mBannerAd != null) {
            mBannerAd.destroy();
            mBannerAd = null;
        }
        // The container is emptied even when no banner is held, and its visibility is left as it
        // was.
        mBannerContainer.removeAllViews();
    }

    public TTAdDislike.DislikeInteractionCallback getDislikeInteractionCallback() {
        return dislikeInteractionCallback;
    }

    public void setDislikeInteractionCallback(TTAdDislike.DislikeInteractionCallback dislikeInteractionCallback) {
        this.dislikeInteractionCallback = dislikeInteractionCallback;
    }

    private void initListeners() {
        mBannerAdListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                // A failed load keeps any banner loaded before.
                Log.e("initListeners", "banner load fail, errCode: " + i + ", errMsg: " + s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list != null && list.size() > 0) {
                    Log.e("initListeners", "banner load success");
                    // The earlier banner is destroyed so only one is ever held.
                    if (mBannerAd != null) {
                        mBannerAd.destroy();
                    }
                    mBannerAd = list.get(0);
                    // The isShowNow of the most recent loadAd call decides here.
                    if (isShowNow) {
                        showAd();
                    }
                } else {
                    Log.e("initListeners", "banner load success, but list is null");
                }
            }
        };

        mExpressAdInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.e("initListeners", "banner click");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.e("initListeners", "banner show");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("initListeners", "banner render fail, errCode: " + code + ", errMsg: " + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("initListeners", "banner render success");
                // The view may already sit in another parent; it is detached before being added.
                UIUtils.removeFromParent(view);
                // The container holds only the latest banner view.
                mBannerContainer.removeAllViews();
                mBannerContainer.addView(view);
            }
        };
    }

    /**
     * Default dislike handling: choosing an option destroys the banner. Subclasses call super and
     * then decide what shows in its place.
     */
    public static class AdDisCallback implements TTAdDislike.DislikeInteractionCallback {
        /**
         * Kept so that choosing an option can destroy this banner.
         */
        private final BannerAd mBannerAd;

        public AdDisCallback(BannerAd bannerAd) {
            mBannerAd = bannerAd;
        }

        @Override
        public void onShow() {
        }

        @Override
        public void onSelected(int position, String value, boolean enforce) {
            // The container stays visible but empty after this.
            mBannerAd.destroy();
        }

        @Override
        public void onCancel() {
        }
    }
}
