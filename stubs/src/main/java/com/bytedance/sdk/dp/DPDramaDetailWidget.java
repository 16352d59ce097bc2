/*
 * Stand-in for the ByteDance drama SDK (com.bytedance.sdk.dp): the drama detail player made by
 * createDramaDetail. Its fragment shows the title, the current episode and the play state (plain
 * TextViews built in code) and drives the IDPDramaListener like a player would:
 *  - on its first resume: onDPRequestStart, then onDPRequestSuccess (or onDPRequestFail when the
 *    id is not in the catalogue), then it enters the starting episode;
 *  - entering episode N (start, setCurrentDramaIndex, end of the previous episode):
 *    onDPPageChange(N), then isNeedBlock(drama, N); if blocked, showAdIfNeeded(drama, callback)
 *    and the episode waits until callback.onDramaRewardArrived(); otherwise it plays:
 *    onDPVideoPlay (and the episode goes into the watch history);
 *  - a tap on the player, or the fragment pausing/resuming while playing, gives
 *    onDPVideoPause/onDPVideoContinue;
 *  - after EPISODE_MS of playing: onDPVideoCompletion, onDPVideoOver, then the next episode.
 * All on the main thread.
 */
package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

final class DPDramaDetailWidget implements IDPWidget {
    /** How long one episode plays. */
    static final long EPISODE_MS = 60_000L;

    private final DPWidgetFactory factory;
    private final long dramaId;
    private final IDPDramaListener listener;
    private final PlayerFragment fragment = new PlayerFragment();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable episodeEnd = this::onEpisodeEnd;

    private DPDrama drama;
    private int currentIndex;
    private boolean started;
    private boolean blocked;
    private boolean playing;
    private boolean paused;
    private boolean destroyed;
    private long remainingMs;
    private long playingSince;

    DPDramaDetailWidget(DPWidgetFactory factory, DPWidgetDramaDetailParams params) {
        this.factory = factory;
        this.dramaId = params.id;
        this.currentIndex = Math.max(1, params.index);
        this.listener = params.detailConfig == null || params.detailConfig.listener == null
                ? new IDPDramaListener() { } : params.detailConfig.listener;
        fragment.widget = this;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        if (started && drama != null) {
            enterEpisode(index);
        } else {
            currentIndex = Math.max(1, index);
        }
    }

    @Override
    public int getCurrentDramaIndex() {
        return currentIndex;
    }

    @Override
    public void destroy() {
        destroyed = true;
        playing = false;
        handler.removeCallbacks(episodeEnd);
    }

    private void onFirstResume() {
        started = true;
        Map<String, Object> request = new HashMap<>();
        request.put("drama_id", dramaId);
        listener.onDPRequestStart(request);
        drama = factory.find(dramaId);
        if (drama == null) {
            listener.onDPRequestFail(-1, "drama " + dramaId + " not found", request);
            fragment.show("短剧加载失败", "", "");
            return;
        }
        listener.onDPRequestSuccess(Collections.singletonList(extra(currentIndex)));
        enterEpisode(currentIndex);
    }

    private void enterEpisode(int index) {
        if (destroyed) {
            return;
        }
        handler.removeCallbacks(episodeEnd);
        currentIndex = Math.min(Math.max(1, index), drama.total);
        playing = false;
        paused = false;
        blocked = false;
        remainingMs = EPISODE_MS;
        final int episode = currentIndex;
        Map<String, Object> data = extra(episode);
        listener.onDPPageChange(episode, data);
        if (listener.isNeedBlock(drama.copy(), episode, data)) {
            blocked = true;
            showState("本集未解锁，解锁后继续观看");
            listener.showAdIfNeeded(drama.copy(), () -> {
                if (!destroyed && blocked && currentIndex == episode) {
                    blocked = false;
                    play();
                }
            }, data);
        } else {
            play();
        }
    }

    private void play() {
        playing = true;
        playingSince = SystemClock.uptimeMillis();
        handler.postDelayed(episodeEnd, remainingMs);
        factory.recordHistory(drama.id, currentIndex);
        showState("播放中");
        listener.onDPVideoPlay(extra(currentIndex));
    }

    private void pause() {
        if (!playing) {
            return;
        }
        handler.removeCallbacks(episodeEnd);
        remainingMs = Math.max(0, remainingMs - (SystemClock.uptimeMillis() - playingSince));
        playing = false;
        paused = true;
        showState("已暂停");
        listener.onDPVideoPause(extra(currentIndex));
    }

    private void resume() {
        if (!paused || destroyed) {
            return;
        }
        paused = false;
        playing = true;
        playingSince = SystemClock.uptimeMillis();
        handler.postDelayed(episodeEnd, remainingMs);
        showState("播放中");
        listener.onDPVideoContinue(extra(currentIndex));
    }

    private void onEpisodeEnd() {
        if (!playing || destroyed) {
            return;
        }
        playing = false;
        Map<String, Object> data = extra(currentIndex);
        listener.onDPVideoCompletion(data);
        listener.onDPVideoOver(data);
        if (currentIndex < drama.total) {
            enterEpisode(currentIndex + 1);
        } else {
            showState("已看完");
        }
    }

    private void showState(String state) {
        fragment.show(drama.title, "第" + currentIndex + "集 / 共" + drama.total + "集", state);
    }

    private Map<String, Object> extra(int index) {
        Map<String, Object> map = new HashMap<>();
        map.put("drama_id", drama.id);
        map.put("title", drama.title);
        map.put("index", index);
        map.put("total", drama.total);
        map.put("status", drama.status);
        map.put("cover_image", drama.coverImage);
        return map;
    }

    /** The player screen: title, episode and state; a tap pauses or continues. */
    public static class PlayerFragment extends Fragment {
        DPDramaDetailWidget widget;
        private TextView titleView;
        private TextView episodeView;
        private TextView stateView;
        private String title = "";
        private String episode = "";
        private String state = "";
        private boolean pausedByLifecycle;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout root = new FrameLayout(inflater.getContext());
            root.setBackgroundColor(Color.BLACK);
            LinearLayout column = new LinearLayout(inflater.getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            column.setGravity(Gravity.CENTER_HORIZONTAL);
            titleView = text(column, 20, Color.WHITE);
            episodeView = text(column, 16, Color.WHITE);
            stateView = text(column, 14, Color.LTGRAY);
            root.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            root.setOnClickListener(v -> {
                if (widget == null) {
                    return;
                }
                if (widget.playing) {
                    widget.pause();
                } else {
                    widget.resume();
                }
            });
            refresh();
            return root;
        }

        private static TextView text(LinearLayout parent, int sp, int color) {
            TextView view = new TextView(parent.getContext());
            view.setTextSize(sp);
            view.setTextColor(color);
            view.setGravity(Gravity.CENTER);
            view.setPadding(0, 8, 0, 8);
            parent.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return view;
        }

        @Override
        public void onResume() {
            super.onResume();
            if (widget == null || widget.destroyed) {
                return;
            }
            if (!widget.started) {
                widget.onFirstResume();
            } else if (pausedByLifecycle) {
                widget.resume();
            }
            pausedByLifecycle = false;
        }

        @Override
        public void onPause() {
            super.onPause();
            if (widget != null && widget.playing) {
                widget.pause();
                pausedByLifecycle = true;
            }
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            titleView = null;
            episodeView = null;
            stateView = null;
        }

        void show(String title, String episode, String state) {
            this.title = title;
            this.episode = episode;
            this.state = state;
            refresh();
        }

        private void refresh() {
            if (titleView != null) {
                titleView.setText(title);
                episodeView.setText(episode);
                stateView.setText(state);
            }
        }
    }
}
