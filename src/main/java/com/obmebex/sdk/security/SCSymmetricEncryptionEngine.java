/*
 * Wraps a JCA Cipher set up from the Builder's algorithm, transformation and optional IV, and
 * creates a fresh Cipher on every call. encrypt can first zero-pad its input to a multiple of 16
 * bytes. Every failure, from a bad key length to unaligned input, is returned as an empty array
 * instead of an exception.
 */
package com.obmebex.sdk.security;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SCSymmetricEncryptionEngine {

    public enum SCTransformation {
        AES_CBC_PKCS5Padding("AES/CBC/PKCS5Padding"),
        AES_CBC_PKCS7Padding("AES/CBC/PKCS7Padding"),
        AES_ECB_NoPadding("AES/ECB/NoPadding");

        String code;

        SCTransformation(String code) {
            this.code = code;
        }
    }

    public enum SCAlgorithm {

        AES;
        String code;

        SCAlgorithm() {
            code = this.name();
        }
    }

    private final SCAlgorithm algorithm;
    private final SCTransformation transformation;
    private final byte[] iv;

    private SCSymmetricEncryptionEngine(SCAlgorithm algorithm, SCTransformation transformation, byte[] iv) {
        this.algorithm = algorithm;
        this.transformation = transformation;
        this.iv = iv;
    }

    /**
     * Example: 20 bytes become 32, the last 12 of them zeros. A 16-byte message is left as is, as
     * is any length when padding is false. decrypt does not remove the zeros.
     */
    public byte[] encrypt(byte[] message, byte[] key, boolean padding){
        byte[] paddedMessage;
        if (padding && message.length % 16 != 0) {
            paddedMessage = new byte[(message.length / 16 + 1) * 16];
            System.arraycopy(message, 0, paddedMessage, 0, message.length);
        } else {
            paddedMessage = message;
        }
        return execute(paddedMessage, key, Cipher.ENCRYPT_MODE);
    }

    public byte[] encrypt(byte[] message, byte[] key){
        return encrypt(message, key, false);
    }

    public byte[] decrypt(byte[] message, byte[] key){
        return execute(message, key, Cipher.DECRYPT_MODE);
    }

    private byte[] execute(byte[] message, byte[] key, int mode){
        try{
            Cipher cipher = Cipher.getInstance(transformation.code, SCSDKSecurity.PROVIDER.code);
            // SCSDKSecurity builds the engine without an IV, so the cipher is initialised with the
            // key alone; ECB takes no IV.
            if (iv == null) {
                // SecretKeySpec accepts a key of any length, but AES accepts only 16, 24 or 32
                // bytes, so other lengths fail in init.
                cipher.init(mode, new SecretKeySpec(key, algorithm.code));
            } else {
                cipher.init(mode, new SecretKeySpec(key, algorithm.code), new IvParameterSpec(iv));
            }
            return cipher.doFinal(message);
        } catch(Exception e) {
            return new byte[0];
        }
    }

    public static class Builder {
        private SCAlgorithm algorithm;
        private SCTransformation transformation;
        private byte[] iv;

        public Builder algorithm(SCAlgorithm algorithm){
            this.algorithm = algorithm;
            return this;
        }
        public Builder transformation(SCTransformation transformation){
            this.transformation = transformation;
            return this;
        }
        public Builder iv(byte[] iv){
            this.iv = iv;
            return this;
        }
        public SCSymmetricEncryptionEngine build(){
            return new SCSymmetricEncryptionEngine(algorithm, transformation, iv);
        }
    }
}
