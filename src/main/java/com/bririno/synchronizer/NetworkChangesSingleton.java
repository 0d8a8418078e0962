/*
 * Keeps one shared list of network-status listeners and passes each connectivity broadcast on to
 * them. ERNetworkChangesBroadcastReceiver forwards every broadcast to onReceive. While no list
 * exists yet, onReceive first hands this object to the ERSynchronizer instance, which moves its
 * queued listeners into the list. It then reads the current status and calls each listener with
 * it. All list access is synchronized on this object.
 */
package com.bririno.synchronizer;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton to manage network status changes, a single instance
 * is in charge of invoking the listeners associated with the
 * notification event.
 */
public class NetworkChangesSingleton {

    private static final String TAG = NetworkChangesSingleton.class.getName();

    /**
     * Created on the first getInstance call.
     */
    private static NetworkChangesSingleton instance;

    public static NetworkChangesSingleton getInstance() {
        if (instance == null) {
            instance = new NetworkChangesSingleton();
        }
        return instance;
    }

    /**
     * Null until the first listener is added.
     */
    private List<ERSynchronizer.OnNetworkStatusChangedListener> networkStatusChangedListeners;

    public void addNetworkStatusChangedListener(ERSynchronizer.OnNetworkStatusChangedListener listener) {
        synchronized (this) {
            if (networkStatusChangedListeners == null) {
                networkStatusChangedListeners = new ArrayList<>();
            }
            networkStatusChangedListeners.add(listener);
        }
    }

    public List<ERSynchronizer.OnNetworkStatusChangedListener> getAllNetworkStatusChangedListeners() {
        synchronized (this) {
            // Returns the live list, not a copy, so a caller that later clears it must copy the
            // entries first, as setNetworkChangesBroadcastReceiver does.
            return networkStatusChangedListeners != null ? networkStatusChangedListeners : new ArrayList<ERSynchronizer.OnNetworkStatusChangedListener>();
        }
    }


    public void removeAllNetworkStatusChangedListeners() {
        synchronized (this) {
            if (networkStatusChangedListeners != null) {
                networkStatusChangedListeners.clear();
            }
        }
    }

    public void onReceive(Context context, Intent intent) {
        synchronized (this) {
            ERSynchronizer erSynchronizer = ERSynchronizer.getInstance();
            // If no synchronizer exists yet, the list stays null and no listener is called for
            // this broadcast.
            if (networkStatusChangedListeners == null && erSynchronizer != null) {
                //if this status is not set yet
                //associate this receiver with the synchronizer instance.
                erSynchronizer.setNetworkChangesBroadcastReceiver(this);
            }

            ERNetworkUtil.Status status = ERNetworkUtil.getConnectivityStatus(context);
            if (networkStatusChangedListeners != null) {
                for (ERSynchronizer.OnNetworkStatusChangedListener listener : networkStatusChangedListeners) {
                    // Listeners run while this object's monitor is held.
                    listener.statusChanged(status);
                }
            }

            Log.d(TAG, "onReceive: " + status.name());
        }
    }
}
