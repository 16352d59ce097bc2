/*
 * Callback that receives BusEvent objects through onBusEvent.
 */
package com.kt.stardrama.utils.dpsdk;

public interface IBusListener {
    void onBusEvent(BusEvent event);
}
