/*
 * Stand-in for the ByteDance drama SDK (com.bytedance.sdk.dp): what the detail player reports
 * to the app. Every method does nothing by default. extraData maps carry drama_id (Long),
 * title, index (Integer, 1-based episode), total and status.
 */
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPDramaListener {

    public void onDPSeekTo(int index, long duration) {
    }

    /** The player moved to episode index (before the block check). */
    public void onDPPageChange(int index, Map<String, Object> extraData) {
    }

    public void onDPVideoPlay(Map<String, Object> extraData) {
    }

    public void onDPVideoPause(Map<String, Object> extraData) {
    }

    public void onDPVideoContinue(Map<String, Object> extraData) {
    }

    public void onDPVideoCompletion(Map<String, Object> extraData) {
    }

    public void onDPVideoOver(Map<String, Object> extraData) {
    }

    public void onDPClose() {
    }

    public void onDPRequestStart(Map<String, Object> extraData) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> extraData) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> dramaList) {
    }

    /** Asked before an episode plays; true keeps it locked until the reward arrives. */
    public boolean isNeedBlock(DPDrama drama, int index, Map<String, Object> extraData) {
        return false;
    }

    /** Called for a blocked episode; callback.onDramaRewardArrived() lets it play. */
    public void showAdIfNeeded(DPDrama drama, Callback callback, Map<String, Object> extraData) {
    }

    public void onDramaSwitch(Map<String, Object> extraData) {
    }

    public void onDramaGalleryClick(Map<String, Object> extraData) {
    }

    public void onDramaGalleryShow(Map<String, Object> extraData) {
    }

    public void onRewardDialogShow(Map<String, Object> extraData) {
    }

    public void onUnlockDialogAction(String action, Map<String, Object> extraData) {
    }

    public interface Callback {
        void onDramaRewardArrived();
    }
}
