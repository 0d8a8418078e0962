package com.bririno.synchronizer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * This receiver is in charge of fire the network status changed event.
 * <p/>
 * See "networkChangesSingleton.class" to understand how the net change is performed.
 */

public class ERNetworkChangesBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = ERNetworkChangesBroadcastReceiver.class.getName();

    @Override
    public void onReceive(Context context, Intent intent) {

        // Every receiver instance forwards to the one shared singleton, so all broadcasts reach
        // the same listener list.
        NetworkChangesSingleton.getInstance().onReceive(context, intent);
    }

}
