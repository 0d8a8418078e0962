/*
 * Maps the active network to WIFI, MOBILE or NOT_CONNECTED through ConnectivityManager.
 */
package com.bririno.synchronizer;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reads the current network connectivity.
 */
public final class ERNetworkUtil {

    public enum Status {
        WIFI,
        MOBILE,
        NOT_CONNECTED
    }

    private ERNetworkUtil() {
    }

    public static Status getConnectivityStatus(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A missing manager, no active network, or a network that is not yet connected all count
        // as NOT_CONNECTED.
        if (info == null || !info.isConnected()) return Status.NOT_CONNECTED;
        // Any connected type other than Wi-Fi, Ethernet and VPN included, is reported as MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? Status.WIFI : Status.MOBILE;
    }
}
