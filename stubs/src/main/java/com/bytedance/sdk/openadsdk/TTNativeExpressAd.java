/*
 * Stand-in for the ByteDance/Pangle ad SDK (com.bytedance.sdk.openadsdk): a loaded express (banner)
 * ad. render() builds the placeholder view (see AdPlaceholderView) and reports onRenderSuccess
 * then onAdShow; a tap reports onAdClicked and the × mark reports the dislike callback (onShow,
 * then onSelected(0, "不感兴趣", false)). destroy() takes the view off its parent.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class TTNativeExpressAd {
    private final Context context;
    private final AdSlot slot;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private View adView;
    private boolean destroyed;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The activity is ignored; the real SDK shows its dislike dialog in it.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public void render() {
        if (destroyed) {
            if (listener != null) {
                listener.onRenderFail(null, "ad destroyed", -1);
            }
            return;
        }
        if (adView == null) {
            adView = AdPlaceholderView.create(context, slot, () -> {
                if (listener != null) {
                    listener.onAdClicked(adView, 0);
                }
            }, () -> {
                if (dislikeCallback != null) {
                    dislikeCallback.onShow();
                    dislikeCallback.onSelected(0, "不感兴趣", false);
                }
            });
        }
        if (listener != null) {
            listener.onRenderSuccess(adView, slot.imgAcceptedWidth, slot.imgAcceptedHeight);
            listener.onAdShow(adView, 0);
        }
    }

    public void destroy() {
        destroyed = true;
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
