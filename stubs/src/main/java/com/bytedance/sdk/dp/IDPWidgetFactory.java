/*
 * Stand-in for the ByteDance drama SDK (com.bytedance.sdk.dp): the factory the app queries for
 * dramas (categories, pages by category, search, recommend, lookup by ids, watch history) and
 * asks for the detail player widget. Callbacks are answered at once on the calling thread.
 */
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public interface IDPWidgetFactory {

    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);

    void requestDramaCategoryList(DramaCategoryCallback callback);

    /** Dramas of one category; page is 1-based, count is the page size. */
    void requestDramaByCategory(String category, int page, int count, DramaCallback callback);

    /** Title search; fuzzy also matches the query's characters in order (e.g. 总裁新娘). */
    void searchDrama(String query, boolean isFuzzy, int page, int count, DramaCallback callback);

    void requestAllDramaByRecommend(int page, int count, DramaCallback callback);

    /** Dramas with these ids, in the given order; unknown ids are left out. */
    void requestDrama(List<Long> ids, DramaCallback callback);

    /** Watched dramas, latest first; each index is the last episode played. */
    void getDramaHistory(int page, int count, DramaCallback callback);

    interface DramaCallback {
        void onError(int code, String msg);

        void onSuccess(List<DPDrama> list, Map<String, Object> map);
    }

    interface DramaCategoryCallback {
        void onError(int code, String msg);

        void onSuccess(List<String> list);
    }
}
