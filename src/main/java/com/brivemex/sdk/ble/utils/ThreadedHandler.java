/*
 * Starts a HandlerThread as soon as it is constructed and attaches a Handler to its looper, so
 * post runs runnables one at a time on that thread. A static counter, guarded by the class lock,
 * tracks how many instances exist.
 */
package com.brivemex.sdk.ble.utils;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Handler thread that holds its own handler.
 */
public class ThreadedHandler extends HandlerThread {

    private static int instances = 0;

    private Handler handler;

    public ThreadedHandler(String name) {
        super(name);

        // getLooper waits until the started thread has a looper, so handler is set before the
        // constructor returns.
        prepare();

        synchronized (ThreadedHandler.class) {
            instances++;
        }
    }

    /**
     * Post a simple runnable to the thread
     */
    public void post(Runnable r) {
        handler.post(r);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        synchronized (ThreadedHandler.class) {
            // The count is logged first and only then decremented.
            LogBle.G.debug("ThreadedHandler " + getName() + " freed. Still around: " + instances-- + ".");
        }
    }

    private void prepare() {
        start();
        handler = new Handler(getLooper());
    }

}
