package com.kt.stardrama.utils.dpsdk;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tiny in-process event bus for drama SDK events (DPStartEvent, RefreshHistoryEvent). Listeners
 * are kept by the function object itself, so removeListener with the same instance undoes
 * addListener; sendEvent delivers to every listener, in the order added, on the sending thread.
 */
public class Bus {
    private static final Bus INSTANCE = new Bus();

    private final Map<Function1<? super BusEvent, Unit>, IBusListener> listeners = new LinkedHashMap<>();

    public static Bus getInstance() {
        return INSTANCE;
    }

    public synchronized void addListener(Function1<? super BusEvent, Unit> listener) {
        // Entries are keyed by the function, not the wrapper, so removeListener finds them. Adding
        // the same function twice leaves one entry in its first position.
        listeners.put(listener, listener::invoke);
    }

    public synchronized void removeListener(Function1<? super BusEvent, Unit> listener) {
        listeners.remove(listener);
    }

    public void sendEvent(BusEvent event) {
        List<IBusListener> targets;
        synchronized (this) {
            // Delivery uses a snapshot, so a listener may add or remove listeners while handling
            // an event. Such changes apply from the next event.
            targets = new ArrayList<>(listeners.values());
        }
        for (IBusListener listener : targets) {
            listener.onBusEvent(event);
        }
    }
}
