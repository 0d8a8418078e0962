/*
 * Wraps one BCECPrivateKey passed to the constructor and returns that same reference from
 * getPrivate, with no other state or behavior.
 */
package com.obmebex.sdk.security.key;

import org.spongycastle.jcajce.provider.asymmetric.ec.BCECPrivateKey;

/**
 * Alias for [BCECPrivateKey]
 */
public class SCPrivateKey {

    private BCECPrivateKey privateKey;

    public SCPrivateKey(BCECPrivateKey privateKey) {
        this.privateKey = privateKey;
    }

    public BCECPrivateKey getPrivate() {
        return privateKey;
    }
}
