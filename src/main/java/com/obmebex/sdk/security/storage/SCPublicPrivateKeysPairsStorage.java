/*
 * Public entry point for storing and loading elliptic-curve key pairs by alias. Every contract
 * method is passed straight to a SharedPreferences-backed store built once in the constructor, so
 * this class holds no state of its own. It adds loadIfExistsOrCreateNew, which turns a failed
 * creation into a null result instead of an exception.
 */
package com.obmebex.sdk.security.storage;

import android.content.Context;

import com.obmebex.sdk.security.SCAsymmetricEncryptionEngine;
import com.obmebex.sdk.security.key.SCPublicKey;
import com.obmebex.sdk.security.key.SCPublicPrivateKeysPair;

import java.security.KeyStoreException;
import java.security.spec.InvalidKeySpecException;

public class SCPublicPrivateKeysPairsStorage implements SCPublicPrivateKeysPairsStorageContract {

    private final SCPublicPrivateKeysPairsStorageContract instance;

    public SCPublicPrivateKeysPairsStorage(Context context, SCAsymmetricEncryptionEngine.SCAlgorithm algorithm, SCAsymmetricEncryptionEngine.SCEllipticCurve ellipticCurve, String tag) {
        // The backing store is always the SharedPreferences variant, and building it loads or
        // creates the master key for this tag.
        this.instance = new SCPublicPrivateKeysPairsStorageBeforeSDK23(context, algorithm, ellipticCurve, tag);
    }

    @Override
    public SCPublicPrivateKeysPair createNew(String alias) throws KeyStoreException {
        return instance.createNew(alias);
    }

    @Override
    public SCPublicPrivateKeysPair loadIfExists(String alias) {
        return instance.loadIfExists(alias);
    }

    @Override
    public void delete(String alias) {
        instance.delete(alias);
    }

    @Override
    public void clear() {
        instance.clear();
    }

    public SCPublicPrivateKeysPair loadIfExistsOrCreateNew(String alias) {
        SCPublicPrivateKeysPair pair = instance.loadIfExists(alias);

        if (pair != null) return pair;

        try {
            return instance.createNew(alias);
        } catch (KeyStoreException ignored) {
            return null;
        }
    }

    @Override
    public SCPublicPrivateKeysPair loadKeysPair(byte[] publicKey, byte[] privateKey) throws InvalidKeySpecException {
        return instance.loadKeysPair(publicKey, privateKey);
    }

    @Override
    public SCPublicKey loadPublicKey(byte[] publicKey) throws InvalidKeySpecException {
        return instance.loadPublicKey(publicKey);
    }
}
