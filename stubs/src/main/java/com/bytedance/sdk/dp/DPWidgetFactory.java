/*
 * Stand-in for the ByteDance drama SDK (com.bytedance.sdk.dp): the factory's work on the local
 * catalogue dp_catalogue.json (read once from the classpath) and on the watch history, which the
 * detail widget records into SharedPreferences "dp_sdk_history" (JSON list of {id, index},
 * latest first). Every answer is a fresh copy, so the app may change index/desc on it.
 * Covers are plain colour images on the backend stand-in: {base} in the catalogue is the app's
 * backend address, the system property api.base.url.
 */
package com.bytedance.sdk.dp;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class DPWidgetFactory implements IDPWidgetFactory {
    private static final String HISTORY_PREFS = "dp_sdk_history";
    private static final String HISTORY_KEY = "history";

    private List<DPDrama> catalogue;

    synchronized List<DPDrama> catalogue() {
        if (catalogue == null) {
            InputStream in = DPWidgetFactory.class.getClassLoader().getResourceAsStream("dp_catalogue.json");
            if (in == null) {
                throw new IllegalStateException("dp_catalogue.json is not on the classpath");
            }
            DPDrama[] all = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), DPDrama[].class);
            for (DPDrama d : all) {
                d.coverImage = d.coverImage.replace("{base}", System.getProperty("api.base.url", ""));
            }
            catalogue = Collections.unmodifiableList(Arrays.asList(all));
        }
        return catalogue;
    }

    DPDrama find(long id) {
        for (DPDrama d : catalogue()) {
            if (d.id == id) {
                return d.copy();
            }
        }
        return null;
    }

    @Override
    public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
        return new DPDramaDetailWidget(this, params);
    }

    @Override
    public void requestDramaCategoryList(DramaCategoryCallback callback) {
        if (!DPSdk.isStartSuccess()) {
            callback.onError(-1, "DPSdk has not started");
            return;
        }
        LinkedHashSet<String> types = new LinkedHashSet<>();
        for (DPDrama d : catalogue()) {
            types.add(d.type);
        }
        callback.onSuccess(new ArrayList<>(types));
    }

    @Override
    public void requestDramaByCategory(String category, int page, int count, DramaCallback callback) {
        List<DPDrama> found = new ArrayList<>();
        for (DPDrama d : catalogue()) {
            if (d.type.equals(category)) {
                found.add(d);
            }
        }
        answerPage(found, page, count, callback);
    }

    @Override
    public void searchDrama(String query, boolean isFuzzy, int page, int count, DramaCallback callback) {
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        if (q.isEmpty()) {
            answerPage(new ArrayList<>(), page, count, callback);
            return;
        }
        // Titles holding the query come first, then (fuzzy only) titles holding its characters in order.
        List<DPDrama> contained = new ArrayList<>();
        List<DPDrama> scattered = new ArrayList<>();
        for (DPDrama d : catalogue()) {
            String title = d.title.toLowerCase(Locale.ROOT);
            if (isFuzzy ? title.contains(q) : title.equals(q)) {
                contained.add(d);
            } else if (isFuzzy && inOrder(title, q)) {
                scattered.add(d);
            }
        }
        contained.addAll(scattered);
        answerPage(contained, page, count, callback);
    }

    private static boolean inOrder(String title, String query) {
        int at = 0;
        for (int i = 0; i < query.length(); i++) {
            char c = query.charAt(i);
            if (Character.isWhitespace(c)) {
                continue;
            }
            at = title.indexOf(c, at);
            if (at < 0) {
                return false;
            }
            at++;
        }
        return true;
    }

    @Override
    public void requestAllDramaByRecommend(int page, int count, DramaCallback callback) {
        // The catalogue is kept in recommend order.
        answerPage(catalogue(), page, count, callback);
    }

    @Override
    public void requestDrama(List<Long> ids, DramaCallback callback) {
        List<DPDrama> found = new ArrayList<>();
        if (ids != null) {
            for (Long id : ids) {
                if (id == null) {
                    continue;
                }
                for (DPDrama d : catalogue()) {
                    if (d.id == id) {
                        found.add(d);
                        break;
                    }
                }
            }
        }
        answerPage(found, 1, Integer.MAX_VALUE, callback);
    }

    @Override
    public void getDramaHistory(int page, int count, DramaCallback callback) {
        List<DPDrama> found = new ArrayList<>();
        JSONArray history = readHistory();
        for (int i = 0; i < history.length(); i++) {
            JSONObject entry = history.optJSONObject(i);
            DPDrama d = entry == null ? null : find(entry.optLong("id"));
            if (d != null) {
                d.index = entry.optInt("index", 1);
                found.add(d);
            }
        }
        answerPage(found, page, count, callback);
    }

    /**
     * Pages are served synchronously from the local list; the real SDK fetches them from its
     * server.
     */
    private void answerPage(List<DPDrama> all, int page, int count, DramaCallback callback) {
        if (!DPSdk.isStartSuccess()) {
            callback.onError(-1, "DPSdk has not started");
            return;
        }
        if (page < 1 || count < 1) {
            callback.onError(-2, "page and count must be at least 1");
            return;
        }
        long from = (long) (page - 1) * count;
        List<DPDrama> list = new ArrayList<>();
        for (long i = from; i < all.size() && i < from + count; i++) {
            list.add(all.get((int) i).copy());
        }
        Map<String, Object> info = new HashMap<>();
        info.put("page", page);
        info.put("total", all.size());
        info.put("has_more", from + count < all.size());
        callback.onSuccess(list, info);
    }

    /** Called by the detail widget when an episode starts playing. */
    void recordHistory(long dramaId, int index) {
        SharedPreferences sp = prefs();
        if (sp == null) {
            return;
        }
        JSONArray old = readHistory();
        JSONArray now = new JSONArray();
        try {
            now.put(new JSONObject().put("id", dramaId).put("index", index));
            for (int i = 0; i < old.length(); i++) {
                JSONObject entry = old.optJSONObject(i);
                if (entry != null && entry.optLong("id") != dramaId) {
                    now.put(entry);
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        sp.edit().putString(HISTORY_KEY, now.toString()).apply();
    }

    private JSONArray readHistory() {
        SharedPreferences sp = prefs();
        String text = sp == null ? null : sp.getString(HISTORY_KEY, null);
        if (text == null) {
            return new JSONArray();
        }
        try {
            return new JSONArray(text);
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    private static SharedPreferences prefs() {
        Context context = DPSdk.context();
        return context == null ? null : context.getSharedPreferences(HISTORY_PREFS, Context.MODE_PRIVATE);
    }
}
