package com.kt.stardrama.utils.dpsdk.event;

import com.kt.stardrama.utils.dpsdk.BusEvent;

/**
 * Sent once DPSdk.start has answered; isSuccess tells whether the drama SDK can be used.
 */
public class DPStartEvent extends BusEvent {
    /**
     * Fixed at construction, so every receiver of one event sees the same outcome.
     */
    private final boolean isSuccess;

    public DPStartEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
