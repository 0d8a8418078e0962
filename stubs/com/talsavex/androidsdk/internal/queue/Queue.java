// Stands in for the Webex SDK's Queue: where completion handlers run (main: the main looper).
package com.talsavex.androidsdk.internal.queue;

import android.os.Handler;
import android.os.Looper;

public final class Queue {
    public static final Queue main = new Queue();

    private Queue() {
    }

    public void run(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
