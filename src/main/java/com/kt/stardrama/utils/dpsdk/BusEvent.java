package com.kt.stardrama.utils.dpsdk;

/**
 * Base of every event sent through Bus; listeners tell events apart by their class.
 */
public abstract class BusEvent {
}
