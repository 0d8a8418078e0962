package com.brivemex.common.synchronizer;

import android.content.Context;

import com.bririno.synchronizer.ERSynchronizer;
import com.bririno.synchronizer.SyncFilter;

/**
 * Runs the app's background record synchronizer: the delegate picks the next record and syncs it.
 */
public final class JWSynchronizer {

    private JWSynchronizer() {
    }

    public interface Delegate extends SyncFilter, ERSynchronizer.OnSynchronizeListener {
    }

    public static void setup(Context context, String fileName, Delegate delegate) {
        ERSynchronizer.init(context, fileName);
        ERSynchronizer.getInstance().setFilter(delegate);
        ERSynchronizer.getInstance().setSynchronizeListener(delegate);
    }

    /**
     * Drops every stored record, as on logout.
     */
    public static void clear() {
        ERSynchronizer synchronizer = ERSynchronizer.getInstance();
        if (synchronizer != null) {
            synchronizer.erase();
        }
    }
}
