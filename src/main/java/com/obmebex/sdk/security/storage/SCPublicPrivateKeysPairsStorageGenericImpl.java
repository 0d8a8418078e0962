/*
 * Shared decoding for key pair stores: rebuilds keys from encoded bytes with a KeyFactory for the
 * configured algorithm, taken from the SDK's security provider. Subclasses supply storage and
 * creation, and reuse these methods to turn stored bytes back into key objects.
 */
package com.obmebex.sdk.security.storage;

import com.obmebex.sdk.security.SCAsymmetricEncryptionEngine;
import com.obmebex.sdk.security.SCSDKSecurity;
import com.obmebex.sdk.security.key.SCPublicKey;
import com.obmebex.sdk.security.key.SCPublicPrivateKeysPair;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import org.spongycastle.jcajce.provider.asymmetric.ec.BCECPrivateKey;
import org.spongycastle.jcajce.provider.asymmetric.ec.BCECPublicKey;

abstract class SCPublicPrivateKeysPairsStorageGenericImpl implements SCPublicPrivateKeysPairsStorageContract {

    /**
     * Its code names both the KeyFactory here and the generator the subclass uses, so stored keys
     * are decoded with the algorithm that made them.
     */
    final SCAsymmetricEncryptionEngine.SCAlgorithm algorithm;

    SCPublicPrivateKeysPairsStorageGenericImpl(SCAsymmetricEncryptionEngine.SCAlgorithm algorithm) {
        this.algorithm = algorithm;
    }

    @Override
    public SCPublicPrivateKeysPair loadKeysPair(byte[] publicKey, byte[] privateKey) throws InvalidKeySpecException {
        try {
            KeyFactory kf = KeyFactory.getInstance(algorithm.code, SCSDKSecurity.PROVIDER.code);
            X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(publicKey);
            PKCS8EncodedKeySpec privateKeySpec = new PKCS8EncodedKeySpec(privateKey);
            // Public bytes must be X.509 and private bytes PKCS#8; malformed input throws
            // InvalidKeySpecException, and the casts expect the provider to return its own EC key
            // classes.
            return new SCPublicPrivateKeysPair((BCECPublicKey) kf.generatePublic(publicKeySpec), (BCECPrivateKey) kf.generatePrivate(privateKeySpec));
        } catch (NoSuchProviderException | NoSuchAlgorithmException ex) {
            // An unavailable provider or algorithm yields null, not an exception, so loadIfExists
            // passes null on just as it does for a missing pair.
            return null;
        }
    }

    @Override
    public SCPublicKey loadPublicKey(byte[] publicKey) throws InvalidKeySpecException {
        try {
            KeyFactory kf = KeyFactory.getInstance(algorithm.code, SCSDKSecurity.PROVIDER.code);
            X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(publicKey);
            return new SCPublicKey((BCECPublicKey) kf.generatePublic(publicKeySpec));
        } catch (NoSuchProviderException | NoSuchAlgorithmException ex) {
            // Same rule as loadKeysPair: a missing provider or algorithm gives null, while a bad
            // encoding throws.
            return null;
        }
    }
}
