/*
 * Stand-in for the ByteDance/Pangle ad SDK (com.bytedance.sdk.openadsdk): a loaded feed ad. It is an
 * express ad: render() builds the placeholder view (see AdPlaceholderView) and reports
 * onRenderSuccess then onAdShow to the express render listener; a tap reports onAdClick and the
 * × mark reports the dislike callback (onShow, then onSelected(0, "不感兴趣", false)).
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public class TTFeedAd {
    private final Context context;
    private final AdSlot slot;
    private final MediationNativeManager mediationManager = new MediationNativeManager(true);
    private MediationExpressRenderListener renderListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private View adView;

    TTFeedAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }

    /**
     * The activity is ignored; the real SDK shows its dislike dialog in it.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    public void render() {
        if (adView == null) {
            adView = AdPlaceholderView.create(context, slot, () -> {
                if (renderListener != null) {
                    renderListener.onAdClick();
                }
            }, () -> {
                if (dislikeCallback != null) {
                    dislikeCallback.onShow();
                    dislikeCallback.onSelected(0, "不感兴趣", false);
                }
            });
        }
        if (renderListener != null) {
            renderListener.onRenderSuccess(adView, slot.imgAcceptedWidth, slot.imgAcceptedHeight, true);
            renderListener.onAdShow();
        }
    }

    /** The rendered view (null before render()). */
    public View getAdView() {
        return adView;
    }
}
