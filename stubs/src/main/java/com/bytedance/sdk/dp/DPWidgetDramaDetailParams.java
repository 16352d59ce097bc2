/*
 * Stand-in for the ByteDance drama SDK (com.bytedance.sdk.dp): what the detail player widget is
 * built from (drama id, first episode, player config with the listener).
 */
package com.bytedance.sdk.dp;

public class DPWidgetDramaDetailParams {
    DPDramaDetailConfig detailConfig = DPDramaDetailConfig.obtain("common");
    long id;
    int index = 1;

    private DPWidgetDramaDetailParams() {
    }

    public static DPWidgetDramaDetailParams obtain() {
        return new DPWidgetDramaDetailParams();
    }

    public DPWidgetDramaDetailParams detailConfig(DPDramaDetailConfig config) {
        this.detailConfig = config;
        return this;
    }

    public DPWidgetDramaDetailParams id(long id) {
        this.id = id;
        return this;
    }

    public DPWidgetDramaDetailParams index(int index) {
        this.index = index;
        return this;
    }

    public DPWidgetDramaDetailParams currentDuration(int currentDuration) {
        return this;
    }

    public DPWidgetDramaDetailParams fromGid(String fromGid) {
        return this;
    }

    public DPWidgetDramaDetailParams from(DPDramaEnterFrom from) {
        return this;
    }

    public enum DPDramaEnterFrom {
        DEFAULT
    }
}
