package com.dorrodor.utils;

import android.content.Intent;
import android.content.IntentFilter;

import com.dorrodor.BuildConfig;

/**
 * An in-app broadcast: its intent names the app's package, so only the app's own receivers get
 * it, which also lets it reach receivers registered as not exported.
 */
public class NotExplicitBroadcastIdentifier {

    private final String identifier;

    public NotExplicitBroadcastIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public Intent getIntent() {
        return new Intent(identifier).setPackage(BuildConfig.APPLICATION_ID);
    }

    public IntentFilter getIntentFilter() {
        return new IntentFilter(identifier);
    }
}
