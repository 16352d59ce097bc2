package com.kt.stardrama.utils.dpsdk.event;

import com.kt.stardrama.utils.dpsdk.BusEvent;

/**
 * Sent after the user has watched a drama, so screens showing the watch history reload it.
 */
public class RefreshHistoryEvent extends BusEvent {
}
