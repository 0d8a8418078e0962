/*
 * Manages elliptic-curve keys for ECDH on the named curve prime256v1. Tagged key pairs are
 * created, looked up and deleted through a storage object built from the context, the algorithm,
 * the curve and the mobile id. Public and private keys are rebuilt from raw bytes through the JCA
 * key factory of the SDK's provider, and a pair's public point can be encoded in compressed form.
 * A session secret is derived by running basic ECDH and hashing the result with SHA-256. The
 * constructor is private, so instances come from the nested Builder, which sets the curve while
 * the algorithm is always ECDH.
 */
package com.obmebex.sdk.security;

import android.content.Context;

import com.obmebex.sdk.security.key.SCPrivateKey;
import com.obmebex.sdk.security.key.SCPublicKey;
import com.obmebex.sdk.security.key.SCPublicPrivateKeysPair;
import com.obmebex.sdk.security.storage.SCPublicPrivateKeysPairsStorage;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.EllipticCurve;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import org.spongycastle.crypto.agreement.ECDHBasicAgreement;
import org.spongycastle.crypto.params.ECPrivateKeyParameters;
import org.spongycastle.crypto.params.ECPublicKeyParameters;
import org.spongycastle.crypto.util.PrivateKeyFactory;
import org.spongycastle.crypto.util.PublicKeyFactory;
import org.spongycastle.jcajce.provider.asymmetric.ec.BCECPrivateKey;
import org.spongycastle.jcajce.provider.asymmetric.ec.BCECPublicKey;
import org.spongycastle.jcajce.provider.asymmetric.util.EC5Util;
import org.spongycastle.jce.ECNamedCurveTable;
import org.spongycastle.jce.ECPointUtil;
import org.spongycastle.jce.spec.ECNamedCurveParameterSpec;
import org.spongycastle.math.ec.ECCurve;

public class SCAsymmetricEncryptionEngine {
    public enum SCAlgorithm {

        ECDH;
        /**
         * The constant's name, passed unchanged as the algorithm name to KeyFactory.getInstance.
         */
        public String code;
        SCAlgorithm(){
            code = this.name();
        }
    }

    public enum SCEllipticCurve {
        prime256v1;
        /**
         * The constant's name, used unchanged as the key for the named-curve tables, so each
         * constant must be spelled as the curve name those tables expect.
         */
        public String code;
        SCEllipticCurve(){
            code = this.name();
        }
    }

    private final SCAlgorithm algorithm;
    private final SCEllipticCurve ellipticCurve;
    private SCPublicPrivateKeysPairsStorage keysPairsStorage;

    private SCAsymmetricEncryptionEngine(Context context, SCEllipticCurve ellipticCurve, String mobileId) {
        this.algorithm = SCAlgorithm.ECDH;
        this.ellipticCurve = ellipticCurve;
        // Creating, deleting and clearing key pairs, and loading them from encoded bytes, are
        // delegated to this storage.
        this.keysPairsStorage = new SCPublicPrivateKeysPairsStorage(context, algorithm, ellipticCurve, mobileId);
    }

    SCPublicPrivateKeysPair generateKeysPair(String tag){
        return keysPairsStorage.loadIfExistsOrCreateNew(tag);
    }
    void deleteKeysPair(String tag) {
        keysPairsStorage.delete(tag);
    }

    void deleteAllKeysPairs() {
        keysPairsStorage.clear();
    }

    /**
     * Decodes an encoded curve point, compressed (33 bytes for this curve, prefixed 0x02 or 0x03)
     * or uncompressed, into a public key. The curve parameters are first converted from
     * SpongyCastle's types to the java.security.spec types that ECPointUtil and ECPublicKeySpec
     * accept.
     */
    SCPublicKey loadCompressedPublicKey(byte[] publicKeyBytes) throws InvalidKeySpecException {
        try{
        ECNamedCurveParameterSpec ecNamedCurveParameterSpec = ECNamedCurveTable.getParameterSpec(ellipticCurve.code);
        KeyFactory keyFactory = KeyFactory.getInstance(algorithm.code, SCSDKSecurity.PROVIDER.code);

        ECCurve curve = ecNamedCurveParameterSpec.getCurve();
        EllipticCurve ecNamedCurveSpec = EC5Util.convertCurve(curve, ecNamedCurveParameterSpec.getSeed());
        ECPoint point = ECPointUtil.decodePoint(ecNamedCurveSpec, publicKeyBytes);
        ECParameterSpec params = EC5Util.convertSpec(ecNamedCurveSpec, ecNamedCurveParameterSpec);
        ECPublicKeySpec keySpec = new ECPublicKeySpec(point, params);
        return new SCPublicKey((BCECPublicKey) keyFactory.generatePublic(keySpec));
        } catch (IllegalArgumentException | NoSuchAlgorithmException | NoSuchProviderException iae) {
            throw new InvalidKeySpecException("Invalid public key", iae);
        }
    }

    /**
     * Rebuilds a private key from a raw scalar on the same curve.
     */
    SCPrivateKey loadCompressedPrivateKey(byte[] privateKeyBytes) throws InvalidKeySpecException {
        try {
            ECNamedCurveParameterSpec ecNamedCurveParameterSpec = ECNamedCurveTable.getParameterSpec(ellipticCurve.code);
            KeyFactory keyFactory = KeyFactory.getInstance(algorithm.code, SCSDKSecurity.PROVIDER.code);
            ECCurve curve = ecNamedCurveParameterSpec.getCurve();
            EllipticCurve ecNamedCurveSpec = EC5Util.convertCurve(curve, ecNamedCurveParameterSpec.getSeed());
            ECParameterSpec params = EC5Util.convertSpec(ecNamedCurveSpec, ecNamedCurveParameterSpec);
            // The bytes are read as a signed big-endian integer, so a first byte of 0x80 or above
            // gives a negative value; for example, the single byte 0xFF is read as -1.
            ECPrivateKeySpec keySpec = new ECPrivateKeySpec(new BigInteger(privateKeyBytes), params);
            return new SCPrivateKey((BCECPrivateKey) keyFactory.generatePrivate(keySpec));
        } catch (IllegalArgumentException | NoSuchAlgorithmException | NoSuchProviderException iae) {
            return null;
        }
    }

    SCPublicPrivateKeysPair loadKeysPair(byte[] publicKeyBytes, byte[] privateKeyBytes) throws InvalidKeySpecException {
        return keysPairsStorage.loadKeysPair(publicKeyBytes, privateKeyBytes);
    }

    SCPublicKey loadPublicKey(byte[] encodedPublicKey) throws InvalidKeySpecException {
        return keysPairsStorage.loadPublicKey(encodedPublicKey);
    }

    /**
     * Produces the compressed encoding of a pair's public point, which is 33 bytes for this curve.
     * toByteArray may add a leading sign byte; the signum-1 BigInteger constructor reads the bytes
     * as unsigned, so the extra byte does not change the value. The point is then rebuilt on the
     * named curve so that it can be encoded with compression.
     */
    byte[] getCompressedPublicKey(SCPublicPrivateKeysPair keysPair) {
        BCECPublicKey pubKey = keysPair.getPublic();
        byte[] xBytes = pubKey.getW().getAffineX().toByteArray();
        byte[] yBytes = pubKey.getW().getAffineY().toByteArray();
        BigInteger x = new BigInteger(1, xBytes);
        BigInteger y = new BigInteger(1, yBytes);
        // Uses the X9 named-curve table rather than the JCE table used by the loaders, with the
        // same curve name as the key.
        org.spongycastle.asn1.x9.X9ECParameters ecGenParameterSpec = org.spongycastle.asn1.x9.ECNamedCurveTable.getByName(ellipticCurve.code);
        ECCurve generatorCurve = ecGenParameterSpec.getCurve();
        return generatorCurve.createPoint(x,y).getEncoded(true);
    }

    /**
     * Runs basic ECDH between this side's private key and the peer's public key, after converting
     * each from its encoded form into SpongyCastle parameter objects, and returns SHA-256 of the
     * resulting value.
     */
    byte[] calculateSecret(SCPublicPrivateKeysPair keysPair, SCPublicKey otherEndPublicKey) throws Exception{
        ECPublicKeyParameters otherEndPublicKeyParameters = (ECPublicKeyParameters) PublicKeyFactory.createKey(otherEndPublicKey.getPublic().getEncoded());
        ECPrivateKeyParameters myPrivateKeyParameters = (ECPrivateKeyParameters) PrivateKeyFactory.createKey(keysPair.getPrivate().getEncoded());

        ECDHBasicAgreement agreement = new ECDHBasicAgreement();
        agreement.init(myPrivateKeyParameters);
        // toByteArray drops leading zero bytes, so the value can be shorter than 32 bytes; for
        // example, it is 31 bytes when its top byte is zero. Such values are hashed as they are.
        byte[] secret = agreement.calculateAgreement(otherEndPublicKeyParameters).toByteArray();
        // If secret is 33 bytes we remove the leading sign byte so it is not used in the shared secret
        return SCSecurityUtils.sha256(secret.length > 32 ? Arrays.copyOfRange(secret, secret.length - 32, secret.length) : secret);
    }

    /**
     * Collects the curve and mobile id without checking either, so a curve that was never set
     * reaches the constructor as null.
     */
    static class Builder {

        private SCEllipticCurve ellipticCurve;
        private String mobileId;

        Builder() {
        }

        Builder ellipticCurve(SCEllipticCurve ellipticCurve) {
            this.ellipticCurve = ellipticCurve;
            return this;
        }

        Builder mobileId(String mobileId) {
            this.mobileId = mobileId;
            return this;
        }

        SCAsymmetricEncryptionEngine build(Context context) {
            return new SCAsymmetricEncryptionEngine(context, ellipticCurve, mobileId);
        }
    }
}
