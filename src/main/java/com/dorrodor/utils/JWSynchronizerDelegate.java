/*
 * Implements the JWSynchronizer delegate callbacks on top of Settings obtained from the given
 * context. filterRecords reads the signed-in user and walks the incoming records without changing
 * them, then returns null. attemptSync only logs the record and does not call the callback.
 */
package com.dorrodor.utils;

import android.content.Context;

import com.bririno.synchronizer.ERSynchronizer;
import com.bririno.synchronizer.storage.Record;
import com.brivemex.common.synchronizer.JWSynchronizer;
import com.dorrodor.business.model.user.User;

import java.util.List;

import timber.log.Timber;

public class JWSynchronizerDelegate implements JWSynchronizer.Delegate {

    private final Settings settings;

    public JWSynchronizerDelegate(final Context context) {
        // Settings is looked up once and kept for the delegate's lifetime.
        this.settings = Settings.get(context);
    }

    @Override
    public Integer filterRecords(List<Record> records) {
        User currentlyAuthenticated = settings.getUser();

        if(currentlyAuthenticated != null){
            currentlyAuthenticated.getUserId();
        }

        for (Record r : records) {
            // go through the list of incoming data
        }

        return null;
    }

    @Override
    public void attemptSync(Record record, ERSynchronizer.SynchronizeCallback callback) {
        Timber.d( "attemptSync for: record = [" + record + "]");

    }
}
