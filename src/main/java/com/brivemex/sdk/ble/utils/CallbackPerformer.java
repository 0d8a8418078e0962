package com.brivemex.sdk.ble.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Calls {@link #callback} for each listener of a snapshot of the given list, here, on a shared
 * executor or on a handler thread. A failing listener does not stop the others.
 */
public abstract class CallbackPerformer<T> {
    private static final ExecutorService executorService = Executors.newSingleThreadExecutor();

    public abstract void callback(T listener);

    public void perform(Collection<T> listeners) {
        for (T listener : new ArrayList<>(listeners)) {
            perform(listener);
        }
    }

    public void performOnExecutorService(Collection<T> listeners) {
        final List<T> snapshot = new ArrayList<>(listeners);
        executorService.execute(() -> perform(snapshot));
    }

    public void performOnThreadHandler(ThreadedHandler handler, Collection<T> listeners) {
        final List<T> snapshot = new ArrayList<>(listeners);
        if (handler == null) perform(snapshot);
        else handler.post(() -> perform(snapshot));
    }

    public void performOnThreadHandler(ThreadedHandler handler, T listener) {
        if (handler == null) perform(listener);
        else handler.post(() -> perform(listener));
    }

    private void perform(T listener) {
        try {
            callback(listener);
        } catch (Exception e) {
            LogBle.G.warn("Listener callback failed.", e);
        }
    }
}
