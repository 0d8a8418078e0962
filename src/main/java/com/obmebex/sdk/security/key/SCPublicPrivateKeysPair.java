package com.obmebex.sdk.security.key;

import org.spongycastle.jcajce.provider.asymmetric.ec.BCECPrivateKey;
import org.spongycastle.jcajce.provider.asymmetric.ec.BCECPublicKey;

import java.security.KeyPair;

/**
 * An elliptic-curve key pair of the security provider.
 */
public class SCPublicPrivateKeysPair {

    private final BCECPublicKey publicKey;
    private final BCECPrivateKey privateKey;

    public SCPublicPrivateKeysPair(BCECPublicKey publicKey, BCECPrivateKey privateKey) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }

    /**
     * The pair must come from the provider's EC generator, or the casts fail.
     */
    public SCPublicPrivateKeysPair(KeyPair keyPair) {
        this((BCECPublicKey) keyPair.getPublic(), (BCECPrivateKey) keyPair.getPrivate());
    }

    public BCECPublicKey getPublic() {
        return publicKey;
    }

    public BCECPrivateKey getPrivate() {
        return privateKey;
    }
}
