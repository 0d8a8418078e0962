/*
 * Operations a key pair store must offer: create a pair under an alias, load it if present, remove
 * one alias or everything, and rebuild keys from encoded public and private bytes.
 */
package com.obmebex.sdk.security.storage;

import com.obmebex.sdk.security.key.SCPublicKey;
import com.obmebex.sdk.security.key.SCPublicPrivateKeysPair;

import java.security.KeyStoreException;
import java.security.spec.InvalidKeySpecException;

public interface SCPublicPrivateKeysPairsStorageContract {

    SCPublicPrivateKeysPair createNew(String key) throws KeyStoreException;

    SCPublicPrivateKeysPair loadIfExists(String key);

    void delete(String alias);

    void clear();

    SCPublicPrivateKeysPair loadKeysPair(byte[] publicKey, byte[] privateKey) throws InvalidKeySpecException;

    SCPublicKey loadPublicKey(byte[] publicKey) throws InvalidKeySpecException;

}
