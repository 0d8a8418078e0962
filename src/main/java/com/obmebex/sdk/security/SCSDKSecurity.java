/*
 * Process-wide entry point that registers the SpongyCastle provider when the class loads. After
 * init it holds one AES/ECB no-padding symmetric engine and one prime256v1 ECDH engine, which
 * every end-to-end engine it hands out shares. Its helpers create tagged key pairs and return
 * their compressed public keys, produce random 32-byte keys, and encrypt keys for sharing. Both
 * engines stay null until init is called with a Context. The three static AVOID flags, read by the
 * end-to-end engines at call time, let each mode run without a key.
 */
package com.obmebex.sdk.security;

import android.content.Context;

import com.obmebex.sdk.security.key.SCPublicPrivateKeysPair;

import java.security.Security;
import java.security.spec.InvalidKeySpecException;

import org.spongycastle.jce.provider.BouncyCastleProvider;

public class SCSDKSecurity {

    static {
        // Position 0 is below the 1-based range, which the JCA treats as appending the provider at
        // the end of the list.
        Security.insertProviderAt(new BouncyCastleProvider(), 0);
    }

    static boolean AVOID_PSK_ENCRYPTION = false;

    static boolean AVOID_OTK_ENCRYPTION = false;

    static boolean AVOID_SHARED_SECRET_ENCRYPTION = false;

    public final static SCProvider PROVIDER = SCProvider.SC;

    /**
     * Created eagerly; the constructor makes only the CRC engine.
     */
    private static SCSDKSecurity instance = new SCSDKSecurity();

    private SCSymmetricEncryptionEngine symmetricEncryptionEngine;
    private SCAsymmetricEncryptionEngine asymmetricEncryptionEngine;
    private CRCEngine crcEngine;

    public static SCSDKSecurity getInstance() {
        return instance;
    }

    private SCSDKSecurity() {
        this.crcEngine = new CRCEngine();
    }

    /**
     * Calling init again replaces both engines, but end-to-end engines created earlier keep
     * references to the old ones.
     */
    public void init(Context context, String mobileId){
        // With ECB and no padding, encrypted input must be a whole number of 16-byte blocks unless
        // encrypt's padding flag is used.
        symmetricEncryptionEngine = new SCSymmetricEncryptionEngine.Builder()
                .algorithm(SCSymmetricEncryptionEngine.SCAlgorithm.AES)
                .transformation(SCSymmetricEncryptionEngine.SCTransformation.AES_ECB_NoPadding)
                .build();

        asymmetricEncryptionEngine = new SCAsymmetricEncryptionEngine.Builder()
                .ellipticCurve(SCAsymmetricEncryptionEngine.SCEllipticCurve.prime256v1)
                .mobileId(mobileId)
                .build(context);
    }

    public SCSymmetricEncryptionEngine getSymmetricEncryptionEngine(){
        return symmetricEncryptionEngine;
    }

    SCAsymmetricEncryptionEngine getAsymmetricEncryptionEngine(){
        return asymmetricEncryptionEngine;
    }

    CRCEngine getCRCEngine() {
        return crcEngine;
    }

    /**
     * Requires init to have run, because the end-to-end constructor reads the engines that init
     * creates.
     */
    public SCEndToEndSecurityEngine getEndToEndSecurityEngine(String tag) {
        return new SCEndToEndSecurityEngine(tag);
    }

    public SCEndToEndSecurityEngine getEndToEndSecurityEngine(String compressedPublicKeyHex,
                                                              String compressedPrivateKeyHex)
            throws InvalidKeySpecException {
        return new SCEndToEndSecurityEngine(compressedPublicKeyHex, compressedPrivateKeyHex);
    }

    /**
     * Returns only the compressed public key (33 bytes for this curve) of the pair stored under
     * tag; the private half is not returned.
     */
    public byte[] generateKeysPair(String tag){
        SCPublicPrivateKeysPair keysPair = asymmetricEncryptionEngine.generateKeysPair(tag);
        return asymmetricEncryptionEngine.getCompressedPublicKey(keysPair);
    }

    public void deleteKeysPair(String tag) {
        asymmetricEncryptionEngine.deleteKeysPair(tag);
    }

    public void deleteAllKeysPair() {
        asymmetricEncryptionEngine.deleteAllKeysPairs();
    }


    /**
     * 32 bytes from SecureRandom, the key length of AES-256.
     */
    public byte[] generatePSK() {
        byte[] psk = SCSecurityUtils.generateRandomKey(32);
        return psk;
    }

    public byte[] generatePSKEncryptionKey() {
        byte[] pskEncryptionKey = SCSecurityUtils.generateRandomKey(32);
        return pskEncryptionKey;
    }

    /**
     * Uses encrypt without padding, so a 32-byte PSK fills exactly two AES blocks. Any length that
     * is not a multiple of 16 makes the cipher fail, and an empty array is returned.
     */
    public byte[] getEncryptedPSKForQR(byte[] psk, byte[] pskEncryptionKey) {
        byte[] encryptedPsk = symmetricEncryptionEngine.encrypt(psk, pskEncryptionKey);
        return encryptedPsk;
    }

    public byte[] generateOTK() {
        byte[] otk = SCSecurityUtils.generateRandomKey(32);
        return otk;
    }

    /**
     * Same wrapping as the PSK; loadOtk reverses it with whatever key it is given.
     */
    public byte[] encryptOTK(byte[] otk, byte[] pskEncryptionKey) {
        byte[] encryptedOtk = symmetricEncryptionEngine.encrypt(otk, pskEncryptionKey);
        return encryptedOtk;
    }

    /**
     * Static and global: a change affects every end-to-end engine, including ones already created,
     * from their next call on.
     */
    public static void setAvoidPskEncryption(boolean AVOID_PSK_ENCRYPTION) {
        SCSDKSecurity.AVOID_PSK_ENCRYPTION = AVOID_PSK_ENCRYPTION;
    }

    public static void setAvoidOtkEncryption(boolean AVOID_OTK_ENCRYPTION) {
        SCSDKSecurity.AVOID_OTK_ENCRYPTION = AVOID_OTK_ENCRYPTION;
    }

    public static void setAvoidSharedSecretEncryption(boolean AVOID_SHARED_SECRET_ENCRYPTION) {
        SCSDKSecurity.AVOID_SHARED_SECRET_ENCRYPTION = AVOID_SHARED_SECRET_ENCRYPTION;
    }
}
