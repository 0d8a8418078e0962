/*
 * Keeps EC key pairs in a SharedPreferences file per tag, each key encoded, AES-encrypted under a
 * per-tag master key, then Base64 encoded. The constructor loads that master key or stores a new
 * random 32-byte one, and every later save and retrieve depends on it. Entry names are hashes of
 * alias plus key type, and the master key sits in the same file under the tag as its alias.
 */
package com.obmebex.sdk.security.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.obmebex.sdk.security.SCAsymmetricEncryptionEngine;
import com.obmebex.sdk.security.SCSDKSecurity;
import com.obmebex.sdk.security.SCSecurityUtils;
import com.obmebex.sdk.security.SCSymmetricEncryptionEngine;
import com.obmebex.sdk.security.key.SCPublicPrivateKeysPair;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.InvalidKeySpecException;

class SCPublicPrivateKeysPairsStorageBeforeSDK23 extends SCPublicPrivateKeysPairsStorageGenericImpl {

    /**
     * Suffix added to the alias before hashing, so one alias maps to separate entries for its
     * private part, public part and master key.
     */
    private enum KeyType {
        pr, pu, master
    }

    private final SCAsymmetricEncryptionEngine.SCEllipticCurve ellipticCurve;
    private final SharedPreferences sharedPreferences;

    /**
     * Encrypt and decrypt both use this engine with the same fixed IV, so a stored value reads
     * back only with this configuration and the current master key.
     */
    private final SCSymmetricEncryptionEngine symmetricEncryptionEngine = new SCSymmetricEncryptionEngine.Builder()
            .algorithm(SCSymmetricEncryptionEngine.SCAlgorithm.AES)
            .transformation(SCSymmetricEncryptionEngine.SCTransformation.AES_CBC_PKCS5Padding)
            .iv("0123456789012345".getBytes())
            .build();

    private byte[] masterKey;
    private final String masterKeyAlias;

    SCPublicPrivateKeysPairsStorageBeforeSDK23(Context context, SCAsymmetricEncryptionEngine.SCAlgorithm algorithm, SCAsymmetricEncryptionEngine.SCEllipticCurve ellipticCurve, String tag) {
        super(algorithm);
        this.ellipticCurve = ellipticCurve;
        this.masterKeyAlias = tag;

        // The file name is the Base64 of a prefix plus the tag, so each tag gets its own file and
        // its own master key.
        sharedPreferences = context.getSharedPreferences(
                Base64.encodeToString(("obmebex-security-storage-" + tag).getBytes(), Base64.DEFAULT),
                Context.MODE_PRIVATE
        );

        // On first use there is no master entry, so a fresh key is made and saved; later instances
        // with the same tag reuse it.
        if ((masterKey = retrieve(tag, KeyType.master)) == null) {
            masterKey = SCSecurityUtils.generateRandomKey(32);
            save(tag, KeyType.master, masterKey);
        }
    }

    @Override
    public SCPublicPrivateKeysPair createNew(String tag) throws KeyStoreException {
        try {
            // Both parts must be present to count as existing; if only one is, a new pair is
            // generated and overwrites it.
            if (exists(tag)) {
                throw new KeyStoreException("Keys pair for alias " + tag + " already exists." );
            } else {
                ECGenParameterSpec spec = new ECGenParameterSpec(ellipticCurve.code);
                KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(algorithm.code, SCSDKSecurity.PROVIDER.code);
                keyPairGenerator.initialize(spec);
                SCPublicPrivateKeysPair pair = new SCPublicPrivateKeysPair(keyPairGenerator.generateKeyPair());
                // The public key is saved in its X.509 encoding and the private key in PKCS#8, the
                // forms loadKeysPair parses back.
                save(tag, KeyType.pu, pair.getPublic().getEncoded());
                save(tag, KeyType.pr, pair.getPrivate().getEncoded());
                return pair;
            }
        } catch (NoSuchProviderException | NoSuchAlgorithmException | InvalidAlgorithmParameterException e) {
            throw new KeyStoreException("Cryptographic algorithm not available.");
        }
    }

    @Override
    public SCPublicPrivateKeysPair loadIfExists(String alias) {
        byte[] publicKey = retrieve(alias, KeyType.pu);
        byte[] privateKey = retrieve(alias, KeyType.pr);
        // A missing part or an unparsable encoding gives null rather than an exception.
        if (publicKey != null && privateKey != null) {
            try {
                return loadKeysPair(publicKey, privateKey);
            } catch (InvalidKeySpecException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public void delete(String alias) {
        // Only the pair's two entries are removed; the master key stays, so other aliases remain
        // decryptable.
        sharedPreferences.edit()
                .remove(getStorageKeyForAlias(alias, KeyType.pu))
                .remove(getStorageKeyForAlias(alias, KeyType.pr))
                .apply();
    }

    @Override
    public void clear() {
        // Removes every entry, the master key included, then stores a fresh master key so that
        // pairs created afterwards remain readable.
        sharedPreferences.edit()
                .clear()
                .apply();
        masterKey = SCSecurityUtils.generateRandomKey(32);
        save(masterKeyAlias, KeyType.master, masterKey);
    }

    /**
     * Example: alias "a" with pr hashes the bytes of "a-pr" with SHA-256, and the 32-byte digest
     * becomes 44 Base64 characters plus the line break the DEFAULT flag appends.
     */
    private String getStorageKeyForAlias(String alias, KeyType keyType) {
        return Base64.encodeToString(SCSecurityUtils.sha256((alias + "-" + keyType.name()).getBytes()), Base64.DEFAULT);
    }

    // The master key itself is stored as is; key pair parts are encrypted with it.
    private void save(String alias, KeyType keyType, byte[] secret) {
        final byte[] encryptedSecret = keyType == KeyType.master ? secret : symmetricEncryptionEngine.encrypt(secret, masterKey);
        sharedPreferences.edit()
                .putString(getStorageKeyForAlias(alias, keyType), Base64.encodeToString(encryptedSecret, Base64.DEFAULT))
                .apply();
    }

    private boolean exists(String tag) {
        return sharedPreferences.contains(getStorageKeyForAlias(tag, KeyType.pu)) &&
                sharedPreferences.contains(getStorageKeyForAlias(tag, KeyType.pr));
    }

    private byte[] retrieve(String alias, KeyType keyType) {
        String base64EncryptedSecret;
        if ((base64EncryptedSecret = sharedPreferences.getString(getStorageKeyForAlias(alias, keyType), null)) == null)
            return null;

        byte[] encryptedSecret = Base64.decode(base64EncryptedSecret, Base64.DEFAULT);
        // Master entries are only Base64-decoded; all others are also decrypted with the master
        // key held in the field.
        return keyType == KeyType.master ? encryptedSecret : symmetricEncryptionEngine.decrypt(encryptedSecret, masterKey);
    }
}
