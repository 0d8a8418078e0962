/*
 * Wraps one BCECPublicKey passed to the constructor and returns that same reference from
 * getPublic, adding nothing else.
 */
package com.obmebex.sdk.security.key;

import org.spongycastle.jcajce.provider.asymmetric.ec.BCECPublicKey;

/**
 * Alias for [BCECPublicKey]
 */
public class SCPublicKey {

    private BCECPublicKey publicKey;

    public SCPublicKey(BCECPublicKey publicKey) {
        this.publicKey = publicKey;
    }

    public BCECPublicKey getPublic() {
        return publicKey;
    }
}
