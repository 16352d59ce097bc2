package com.kt.stardrama.widget.countdownview;

/**
 * Which time units a {@link CustomCountdownView} shows and what separates them. Hours, minutes and
 * seconds with ":" between them by default; days are folded into the hours.
 */
public class DynamicConfig {
    /**
     * showDay also changes how hours are counted: without it, whole days are folded into the
     * hours.
     */
    private final boolean showDay;
    private final boolean showHour;
    private final boolean showMinute;
    private final boolean showSecond;
    private final String suffix;

    private DynamicConfig(Builder builder) {
        // Values are copied out of the builder, so a built config never changes afterwards.
        showDay = builder.showDay;
        showHour = builder.showHour;
        showMinute = builder.showMinute;
        showSecond = builder.showSecond;
        suffix = builder.suffix;
    }

    public boolean isShowDay() {
        return showDay;
    }

    public boolean isShowHour() {
        return showHour;
    }

    public boolean isShowMinute() {
        return showMinute;
    }

    public boolean isShowSecond() {
        return showSecond;
    }

    public String getSuffix() {
        return suffix;
    }

    public static class Builder {
        private boolean showDay = false;
        private boolean showHour = true;
        private boolean showMinute = true;
        private boolean showSecond = true;
        private String suffix = ":";

        public DynamicConfig build() {
            return new DynamicConfig(this);
        }
    }
}
