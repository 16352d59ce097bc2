/*
 * Stand-in for the ByteDance drama SDK (com.bytedance.sdk.dp, "pangrowth" short dramas): one drama
 * of the catalogue. Field names match dp_catalogue.json, which is read straight into this class.
 */
package com.bytedance.sdk.dp;

public class DPDrama {
    public long id;
    public String title;
    public String coverImage;
    /** Number of episodes. */
    public int total;
    /** Episode to play (1-based); for a history entry, the last episode watched. */
    public int index = 1;
    /** Category name, e.g. 都市. */
    public String type;
    public String desc;
    /** 0 = 已完结 (complete), 1 = 连载中 (still running). */
    public int status;

    DPDrama copy() {
        DPDrama d = new DPDrama();
        d.id = id;
        d.title = title;
        d.coverImage = coverImage;
        d.total = total;
        d.index = index;
        d.type = type;
        d.desc = desc;
        d.status = status;
        return d;
    }
}
