/*
 * Wraps and unwraps messages exchanged with one peer, using the symmetric, asymmetric and CRC
 * engines of the SCSDKSecurity singleton. SCSDKSecurity.init must therefore have run before either
 * constructor. The key pair is loaded by tag or from compressed key bytes. A later call then picks
 * the mode: loading a pre-shared key, loading a one-time key, or starting a secure session that
 * derives an ECDH secret; the most recent of these calls sets the key in use. Outgoing packages
 * get an 8-byte time salt, an optional 2-byte length, zero-padded AES encryption, an optional
 * header with a length, and a trailing check byte. Incoming packages are checked, decrypted and,
 * when the length prefix is on, cut back to the original payload.
 */
package com.obmebex.sdk.security;

import com.obmebex.sdk.security.key.SCPrivateKey;
import com.obmebex.sdk.security.key.SCPublicKey;
import com.obmebex.sdk.security.key.SCPublicPrivateKeysPair;

import java.security.InvalidParameterException;
import java.security.spec.InvalidKeySpecException;

import org.spongycastle.util.Arrays;
import org.spongycastle.util.encoders.Hex;

public class SCEndToEndSecurityEngine {

    private SCSymmetricEncryptionEngine symmetricEncryptionEngine;
    private SCAsymmetricEncryptionEngine asymmetricEncryptionEngine;
    private CRCEngine crcEngine;
    private SaltEngine saltEngine;

    /**
     * SHA-256 of the ECDH result, set by initSecureSession and cleared by clearSecureSession.
     */
    private byte[] sharedSecret;
    private byte[] psk;
    private byte[] otk;
    private SCPublicKey otherEndPublicKey;
    /**
     * Null until a key is loaded or a session is started; while it is null,
     * getSymmetricEncryptionKey returns null and packages pass through unencrypted.
     */
    private EncryptionMode mode;

    /**
     * Fixed at construction; every secure-session secret is computed with this pair's private key.
     */
    private final SCPublicPrivateKeysPair publicPrivateKeysPair;

    /**
     * When true, outgoing messages carry a 2-byte big-endian payload length in front, which lets
     * the receiver drop the salt and padding. Both ends must use the same setting.
     */
    private boolean exactPayloadLengthNeeded = false;

    public enum EncryptionMode {CLEAR, AUTOMATIC, PSK, OTK, SECURE_SESSION}

    /**
     * Loads or creates the key pair stored under tag. No mode is set, so messages stay unencrypted
     * until a key is loaded.
     */
    public SCEndToEndSecurityEngine(String tag) {
        this.symmetricEncryptionEngine = SCSDKSecurity.getInstance().getSymmetricEncryptionEngine();
        this.asymmetricEncryptionEngine = SCSDKSecurity.getInstance().getAsymmetricEncryptionEngine();
        this.crcEngine = SCSDKSecurity.getInstance().getCRCEngine();
        this.saltEngine = new SaltEngine();
        this.publicPrivateKeysPair = asymmetricEncryptionEngine.generateKeysPair(tag);
    }

    /**
     * Parses each compressed half and passes its re-encoded form to the storage loader to build
     * the pair.
     */
    public SCEndToEndSecurityEngine(byte[] compressedPublicKeyBytes, byte[] compressedPrivateKeyBytes) throws InvalidKeySpecException {
        this.symmetricEncryptionEngine = SCSDKSecurity.getInstance().getSymmetricEncryptionEngine();
        this.asymmetricEncryptionEngine = SCSDKSecurity.getInstance().getAsymmetricEncryptionEngine();
        this.crcEngine = SCSDKSecurity.getInstance().getCRCEngine();
        this.saltEngine = new SaltEngine();
        SCPublicKey publicKey = asymmetricEncryptionEngine.loadCompressedPublicKey(compressedPublicKeyBytes);
        SCPrivateKey privateKey = asymmetricEncryptionEngine.loadCompressedPrivateKey(compressedPrivateKeyBytes);
        this.publicPrivateKeysPair = asymmetricEncryptionEngine.loadKeysPair(publicKey.getPublic().getEncoded(), privateKey.getPrivate().getEncoded());
    }

    public SCEndToEndSecurityEngine(String compressedPublicKeyHex, String compressedPrivateKeyHex) throws InvalidKeySpecException {
        this(Hex.decode(compressedPublicKeyHex), Hex.decode(compressedPrivateKeyHex));
    }

    public boolean isExactPayloadLengthNeeded() {
        return exactPayloadLengthNeeded;
    }

    public void setExactPayloadLengthNeeded(boolean exactPayloadLengthNeeded) {
        this.exactPayloadLengthNeeded = exactPayloadLengthNeeded;
    }

    /**
     * The symmetric engine returns an empty array when decryption fails, so an empty result is
     * treated as an error and the field is reset to null. When PSK encryption is turned off, no
     * key is stored but the mode still becomes PSK.
     */
    public void loadPsk(byte[] encryptedPsk, byte[] pskEncryptionKey) throws Exception {
        if (!SCSDKSecurity.AVOID_PSK_ENCRYPTION) {
            this.psk = symmetricEncryptionEngine.decrypt(encryptedPsk, pskEncryptionKey);
            if (this.psk == null || this.psk.length == 0) {
                this.psk = null;
                throw new Exception("Error decrypting PSK.");
            }
        }
        this.mode = EncryptionMode.PSK;
    }

    /**
     * Stores the key as given; a null key fails only later, when a package is processed.
     */
    public void loadPsk(byte[] psk) {
        if (!SCSDKSecurity.AVOID_PSK_ENCRYPTION) {
            this.psk = psk;
        }
        this.mode = EncryptionMode.PSK;
    }

    /**
     * Works like the encrypted PSK loader, including the empty-result check and the mode change
     * when OTK encryption is turned off.
     */
    public void loadOtk(byte[] encryptedOtk, byte[] otkEncryptionKey) throws Exception {
        if (!SCSDKSecurity.AVOID_OTK_ENCRYPTION) {
            this.otk = symmetricEncryptionEngine.decrypt(encryptedOtk, otkEncryptionKey);
            if (this.otk == null || this.otk.length == 0) {
                this.otk = null;
                throw new Exception("Error decrypting OTK.");
            }
        }
        this.mode = EncryptionMode.OTK;
    }

    public void loadOtk(byte[] otk) {
        if (!SCSDKSecurity.AVOID_OTK_ENCRYPTION) {
            this.otk = otk;
        }
        this.mode = EncryptionMode.OTK;
    }

    /**
     * Calculates shared secret.
     *
     * @param otherEndCompressedPublicKeyHex Public key from the other end.
     */
    public void initSecureSession(String otherEndCompressedPublicKeyHex) throws Exception {
        initSecureSession(Hex.decode(otherEndCompressedPublicKeyHex));
    }

    /**
     * Calculates shared secret.
     *
     * @param otherEndCompressedPublicKeyBytes Public key from the other end.
     */
    public void initSecureSession(byte[] otherEndCompressedPublicKeyBytes) throws Exception {
        // The mode changes before the secret is computed. If parsing or key agreement throws, the
        // engine stays in SECURE_SESSION with whatever secret it held before.
        this.mode = EncryptionMode.SECURE_SESSION;
        if (!SCSDKSecurity.AVOID_SHARED_SECRET_ENCRYPTION) {
            this.otherEndPublicKey = asymmetricEncryptionEngine.loadCompressedPublicKey(otherEndCompressedPublicKeyBytes);
            this.sharedSecret = asymmetricEncryptionEngine.calculateSecret(publicPrivateKeysPair, otherEndPublicKey);
        }
    }

    /**
     * Frame layout: the payload and an 8-byte salt, optionally preceded by the 2-byte payload
     * length, then zero-padded to a multiple of 16 and encrypted, then optionally the header and
     * the 2-byte encrypted length, then one check byte. Example: a 10-byte payload with the length
     * prefix gives 2+10+8 = 20 bytes, padded to 32; with a 3-byte header the frame is 3+2+32+1 =
     * 38 bytes.
     */
    public byte[] processOutgoingPackage(byte[] header, byte[] payload, boolean avoidEncryption) {
        byte[] rawMessage = Arrays.concatenate(payload, saltEngine.generateNext());

        if (exactPayloadLengthNeeded) {
            // The cast keeps only the low 16 bits, so a payload longer than 32767 bytes is written
            // as a negative length.
            rawMessage = Arrays.concatenate(SCSecurityUtils.toShortByteArray((short) payload.length), rawMessage);
        }

        byte[] encryptionKey = getSymmetricEncryptionKey();

        // The key is null only when no mode is set or the matching AVOID flag is on. In every
        // other case getSymmetricEncryptionKey throws InvalidParameterException, which reaches the
        // caller. Without encryption no padding is added.
        byte[] encryptedMessage =
                (avoidEncryption || encryptionKey == null)
                        ? rawMessage
                        : symmetricEncryptionEngine.encrypt(rawMessage, encryptionKey, true);

        byte[] fullMessage = (header == null)
                ? encryptedMessage
                : Arrays.concatenate(header, SCSecurityUtils.toShortByteArray((short) encryptedMessage.length), encryptedMessage);

        // The check byte covers everything before it, header included.
        byte[] message = Arrays.append(fullMessage, crcEngine.calculateCRC(fullMessage));
        return message;
    }

    /**
     * Encrypts the payload alone with zero padding, adding no salt, length, header or check byte;
     * the padding stays in the output.
     */
    public byte[] processOutgoingPackage(byte[] payload, boolean avoidEncryption) {
        byte[] encryptionKey = getSymmetricEncryptionKey();

        byte[] message =
                (avoidEncryption || encryptionKey == null)
                        ? payload
                        : symmetricEncryptionEngine.encrypt(payload, encryptionKey, true);
        return message;
    }

    /**
     * Checks and drops the last byte, then decrypts the rest. Without exactPayloadLengthNeeded the
     * result still ends with the 8-byte salt and any zero padding. A given header is put back in
     * front, together with the 2-byte length of the result, in the same way as the outgoing
     * framing.
     */
    public byte[] processIncomingPackage(byte[] header, byte[] fullMessage, boolean avoidEncryption) throws Exception {
        // An empty array throws ArrayIndexOutOfBoundsException here.
        byte receivedCRC = fullMessage[fullMessage.length - 1];
        if (!crcEngine.checkCRC(fullMessage, receivedCRC)) {
            throw new Exception("The given CRC " + receivedCRC + " isn't correct.");
        }
        byte[] encryptedMessage = Arrays.copyOfRange(fullMessage, 0, fullMessage.length - 1);

        byte[] encryptionKey = getSymmetricEncryptionKey();

        byte[] rawMessage =
                (avoidEncryption || encryptionKey == null)
                        ? encryptedMessage
                        : symmetricEncryptionEngine.decrypt(encryptedMessage, encryptionKey);

        // Example: if the decrypted 32 bytes start with 0x00 0x0A, the 10 bytes at offsets 2 to 11
        // are kept. If decryption failed, the empty array from the symmetric engine makes
        // readShort throw.
        if (exactPayloadLengthNeeded) {
            int originalLength = SCSecurityUtils.readShort(rawMessage, 0);
            rawMessage = Arrays.copyOfRange(rawMessage, 2, 2 + originalLength);
        }

        byte[] payload = (header == null)
                ? rawMessage
                : Arrays.concatenate(header, SCSecurityUtils.toShortByteArray((short) rawMessage.length), rawMessage);

        return payload;
    }

    /**
     * Decrypts without any framing, so zero padding added by the two-argument outgoing method
     * stays in the result.
     */
    public byte[] processIncomingPackage(byte[] encryptedMessage, boolean avoidEncryption)
            throws Exception {

        byte[] encryptionKey = getSymmetricEncryptionKey();

        byte[] message =
                (avoidEncryption || encryptionKey == null)
                        ? encryptedMessage
                        : symmetricEncryptionEngine.decrypt(encryptedMessage, encryptionKey);

        return message;
    }

    /**
     * Drops only the secret and the peer key; the mode stays SECURE_SESSION. The next package
     * therefore throws InvalidParameterException unless shared-secret encryption is turned off or
     * a new key is loaded.
     */
    public void clearSecureSession() {
        this.otherEndPublicKey = null;
        this.sharedSecret = null;
    }

    /**
     * Picks the key from the current mode, and a null mode means no encryption. In each key mode,
     * a missing key gives null (clear traffic) when the matching AVOID flag is on, and
     * InvalidParameterException otherwise. CLEAR and AUTOMATIC fall to the default branch, which
     * always throws.
     */
    private byte[] getSymmetricEncryptionKey() throws InvalidParameterException {
        if (mode == null) {
            return null;
        }

        switch (mode) {
            case PSK:
                if (psk == null) {
                    if (SCSDKSecurity.AVOID_PSK_ENCRYPTION) {
                        return null;
                    } else {
                        throw new InvalidParameterException("Can't use PSK before loading it.");
                    }
                }
                return psk;
            case OTK:
                if (otk == null) {
                    if (SCSDKSecurity.AVOID_OTK_ENCRYPTION) {
                        return null;
                    } else {
                        throw new InvalidParameterException("Can't use OTK before loading it.");
                    }
                }
                return otk;
            case SECURE_SESSION:
                if (sharedSecret == null) {
                    if (SCSDKSecurity.AVOID_SHARED_SECRET_ENCRYPTION) {
                        return null;
                    } else {
                        throw new InvalidParameterException("Can't use shared secret before loading it.");
                    }
                }
                return sharedSecret;
            default:
                throw new InvalidParameterException("Can't use shared secret before loading it.");
        }
    }
}
