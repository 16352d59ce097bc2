/*
 * Loads one feed ad from the ad SDK as soon as the object is constructed, sized to the screen
 * width, and places the rendered view into a given FrameLayout. The constructor runs loadFeedAd,
 * which creates the listeners before starting the request. The load listener keeps the first
 * returned ad in mTTFeedAd and calls showFeedAd, and the express render listener then swaps the ad
 * view into mFeedContainer. Picking a dislike reason hides the container, and analytics events are
 * sent when a show is attempted and when the ad is clicked.
 */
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
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.kt.stardrama.utils.UIUtils;
import com.kt.stardrama.widget.countdownview.Utils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class FeedAd {
    public String mMediaId = "YOUR_FEED_AD_CODE_ID";

    private MediationExpressRenderListener mExpressAdInteractionListener;
    private TTAdNative.FeedAdListener mFeedAdListener;

    private FrameLayout mFeedContainer;
    private final Activity mContext;
    private TTFeedAd mTTFeedAd;

    /**
     * Only selects the ad size requested in loadFeedAd, with a smaller margin and a flatter shape
     * when true; the ad is shown on load either way.
     */
    private boolean isShowNow;

    public FeedAd(Activity context, FrameLayout feedContainer, boolean isShowNow) {
        this.mFeedContainer=feedContainer;
        mContext = context;
        this.isShowNow = isShowNow;
        loadFeedAd();
    }

    private void loadFeedAd() {
        // Width is the screen width minus a 24 dp margin when isShowNow is set, else 72 dp. For
        // example, a 1080 px screen at density 3 gives 1080 - 72 = 1008 px, and the height is 1008
        // * 0.6 = 604.8, cast down to 604.
        int adWidth = ScreenUtils.getScreenWidth() - Utils.dp2px(mContext, isShowNow ? 24 : 72);
        int adHeight;
        if (isShowNow) {
            adHeight = (int) (adWidth * 0.6);
        } else {
            adHeight = (int) (adWidth * 1.23);
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mMediaId)
                .setImageAcceptedSize(adWidth, adHeight)
                .setAdCount(1)
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(mContext);
        // Must run before the request so that mFeedAdListener is not null when it is passed, and
        // so the render listener exists by the time showFeedAd uses it.
        initListeners();
        adNative.loadFeedAd(adSlot, mFeedAdListener);
    }

    public void showFeedAd(){
        // Guards calls made before onFeedAdLoad has stored an ad; it logs and returns without
        // retrying.
        if(mTTFeedAd == null){
            Log.e("showFeedAd","请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        MobclickAgent.onEvent(mContext,"addAd");
        mTTFeedAd.setDislikeCallback(mContext, getDislikeCallback());
        MediationNativeManager manager = mTTFeedAd.getMediationManager();
        // Only express ads are rendered here; for any other ad this method sets the dislike
        // callback and sends the event but adds nothing to the container.
        if (manager != null && manager.isExpress()) {
            mTTFeedAd.setExpressRenderListener(mExpressAdInteractionListener);
            mTTFeedAd.render();
        }
    }

    private void initListeners() {
        mFeedAdListener = new TTAdNative.FeedAdListener() {
            @Override
            // 加载失败
            public void onError(int i, String s) {
                Log.e("initListeners", "feed load fail, errCode: " + i + ", errMsg: " + s);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                if (list != null && list.size() > 0) {
                    Log.e("initListeners", "feed load success");
                    // Only the first ad is used, matching setAdCount(1); showing starts right away
                    // without any outside call.
                    mTTFeedAd = list.get(0);
                    showFeedAd();
                } else {
                    Log.e("initListeners", "feed load success, but list is null");
                }
            }
        };

        mExpressAdInteractionListener = new MediationExpressRenderListener() {
            @Override
            public void onRenderFail(View view, String s, int i) {
                Log.e("initListeners", "feed express render fail, errCode: " + i + ", errMsg: " + s);
            }

            @Override
            public void onAdClick() {
                MobclickAgent.onEvent(mContext,"clickAddAd");
                Log.e("initListeners", "feed express click");
            }

            @Override
            public void onAdShow() {
                Log.e("initListeners", "feed express show");
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1, boolean b) {
                Log.e("initListeners", "feed express render success");
                if (mTTFeedAd != null) {
                    View adView = mTTFeedAd.getAdView();
                    // The ad view may still belong to another parent, and Android's addView throws
                    // if the child already has one, so it is detached first; removeAllViews drops
                    // any earlier ad from the container.
                    UIUtils.removeFromParent(adView);
                    mFeedContainer.removeAllViews();
                    mFeedContainer.addView(adView);
                }
            }
        };
    }

    private TTAdDislike.DislikeInteractionCallback getDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Hides the whole container whatever reason was picked; the ad view stays inside
                // it.
                mFeedContainer.setVisibility(View.GONE);
            }
        };
    }

}
