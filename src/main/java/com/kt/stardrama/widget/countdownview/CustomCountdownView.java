/*
 * A TextView that shows the time left of a countdown as units joined by a separator, redrawn once
 * a second by an Android CountDownTimer. start cancels any earlier timer, then draws the full
 * value at once, before the first tick arrives. Every tick and the finish go through updateShow,
 * which also stores the remaining millis, so dynamicShow can redraw with a new unit config without
 * restarting the timer. When the timer ends, the view shows zero and then tells the end listener,
 * if one is set.
 */
package com.kt.stardrama.widget.countdownview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that counts down, e.g. "23:59:58". Text size and colour come from the usual
 * TextView attributes; which units show comes from {@link #dynamicShow(DynamicConfig)}.
 */
public class CustomCountdownView extends AppCompatTextView {
    private DynamicConfig config = new DynamicConfig.Builder().build();
    private CountDownTimer timer;
    /**
     * The last value passed to updateShow. It stays 0 until a countdown starts, so dynamicShow
     * before start draws a zero time.
     */
    private long remainTime;
    private OnCountdownEndListener onCountdownEndListener;

    public CustomCountdownView(Context context) {
        super(context);
    }

    public CustomCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts counting down from millis, replacing any running countdown. Nothing runs for a
     * value of 0 or less.
     */
    public void start(long millis) {
        stop();
        if (millis <= 0) {
            return;
        }
        updateShow(millis);
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateShow(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Cleared first, so a later stop() does not cancel a timer that has already
                // finished.
                timer = null;
                updateShow(0);
                if (onCountdownEndListener != null) {
                    onCountdownEndListener.onEnd(CustomCountdownView.this);
                }
            }
        };
        timer.start();
    }

    private void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        this.onCountdownEndListener = listener;
    }

    public void dynamicShow(DynamicConfig config) {
        this.config = config;
        updateShow(remainTime);
    }

    private void updateShow(long millis) {
        remainTime = millis;
        // Rounded up, so the last second shows as 1 rather than 0 until the end.
        long totalSeconds = (millis + 999) / 1000;
        long days = totalSeconds / 86400;
        // With days hidden, hours absorb them: 90000 s shows as 25:00:00. With days shown, the
        // same value gives 1 day and 01 hours.
        long hours = config.isShowDay() ? totalSeconds % 86400 / 3600 : totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        StringBuilder text = new StringBuilder();
        if (config.isShowDay()) append(text, String.valueOf(days));
        if (config.isShowHour()) append(text, Utils.formatNum(hours));
        if (config.isShowMinute()) append(text, Utils.formatNum(minutes));
        if (config.isShowSecond()) append(text, Utils.formatNum(seconds));
        setText(text);
    }

    private void append(StringBuilder text, String unit) {
        // The separator goes only between units, never before the first unit shown, so one visible
        // unit gives no separator at all.
        if (text.length() > 0) text.append(config.getSuffix());
        text.append(unit);
    }

    public interface OnCountdownEndListener {
        void onEnd(CustomCountdownView cv);
    }
}
