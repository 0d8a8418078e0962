/*
 * Wraps a KMS API message in one of two ways: as an outgoing body to be serialized into a compact
 * JWE or JWS string, or as an incoming compact string parsed into a JWE or JWS so it can be
 * decrypted or have its signature checked. Incoming messages are opened with getPayload, using a
 * key the caller supplies, or with getAsymmetricPayload, using statically provisioned keys and the
 * sender's certificate chain. Outgoing messages serialize body to JSON and encrypt or sign it
 * under messageKey, which the asEncryptedBlob and asSignedBlob overloads may set first.
 * deriveEphemeralKey combines localEcKey with a remote EC public key through ECDH and HKDF to
 * produce a symmetric key.
 */
package com.cisco.wx2.sdk.kms;

import com.google.common.base.Preconditions;
import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JOSEObject;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWEEncrypter;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.JWEObject;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.Payload;
import com.nimbusds.jose.crypto.DirectDecrypter;
import com.nimbusds.jose.crypto.DirectEncrypter;
import com.nimbusds.jose.crypto.RSADecrypter;
import com.nimbusds.jose.crypto.RSAEncrypter;
import com.nimbusds.jose.crypto.RSASSASigner;
import com.nimbusds.jose.crypto.RSASSAVerifier;
import com.nimbusds.jose.jwk.ECKey;
import com.nimbusds.jose.jwk.JWK;
import com.nimbusds.jose.jwk.OctetSequenceKey;
import com.nimbusds.jose.jwk.RSAKey;
import com.nimbusds.jose.util.Base64URL;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URI;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertPath;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.crypto.AEADBadTagException;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public abstract class KmsMessage {
    protected static final KmsApiLogger logger = KmsApi.logger;
    /**
     * Signature algorithm OIDs that getCertChain treats as SHA-1 when KmsApi.rejectSHA1 is set,
     * checked in addition to the algorithm name.
     */
    private static final ArrayList<String> SHA1_ALG_OIDs = new ArrayList<String>() {{
        add("1.2.840.113549.1.1.5");
        add("1.2.840.113549.1.1.1");
        add("1.2.840.10040.4.1");
        add("1.2.840.10040.4.3");
        add("1.2.840.10045.4.1");
        add("1.3.14.3.2.26");
    }};

    /**
     * EC key pair whose private half deriveEphemeralKey uses for ECDH. It must be set through
     * setLocalEcKey before any derivation.
     */
    protected ECKey localEcKey;
    /**
     * Outgoing content, converted with KmsApi.convertToJson when encrypting or signing; it stays
     * null for messages built from a blob.
     */
    protected Object body;
    protected JWK messageKey; // the key used to encrypt, decrypt or sign the message

    /**
     * Only the blob constructor sets jwe or jws, and it sets at most one of them. Both stay null
     * for body-built messages and for blobs that parse as neither, such as unsecured JOSE objects.
     */
    private JWEObject jwe;
    private JWSObject jws;

    /**
     * Constructor for outgoing messages; messageKey has to be set before asEncryptedBlob or
     * asSignedBlob can produce anything.
     */
    protected KmsMessage(Object body) {
        this.body = body;
    }

    /**
     * Parses compact serialization without decrypting or verifying anything yet; malformed text
     * throws ParseException to the caller.
     */
    protected KmsMessage(String requestBlob) throws ParseException {
        JOSEObject obj = JOSEObject.parse(requestBlob);
        if (obj instanceof JWEObject) {
            this.jwe = (JWEObject)obj;
        } else if (obj instanceof JWSObject) {
            this.jws = (JWSObject)obj;
        }
    }

    /**
     * Reads the kid from whichever parsed header exists, so outgoing messages always return null.
     */
    public String getKid() {
        if (this.jwe != null) {
            return this.jwe.getHeader().getKeyID();
        }
        if (this.jws != null) {
            return this.jws.getHeader().getKeyID();
        }
        return null;
    }

    public JWK getMessageKey() {
        return messageKey;
    }

    void setMessageKey(JWK key) {
        this.messageKey = key;
    }

    /**
     * Opens the message with a single candidate key and returns null instead of throwing. Three
     * combinations are accepted: RSA-OAEP with A256GCM and an RSA private key; dir with A256GCM
     * and an octet key; RS256 or PS256 JWS with an RSA public key. Any other header and key
     * pairing leaves payload null without an error.
     */
    protected Payload getPayload(JWK someKey) {
        Payload payload = null;

        try {
            if (jwe != null) {
                JWEAlgorithm messageAlg = jwe.getHeader().getAlgorithm();
                EncryptionMethod messageEnc = jwe.getHeader().getEncryptionMethod();
                // Both the header's alg and enc must match and the key type must fit before
                // decryption is attempted.
                if (messageAlg == JWEAlgorithm.RSA_OAEP &&
                        messageEnc == EncryptionMethod.A256GCM &&
                        someKey instanceof RSAKey) {
                    RSAPrivateKey recipientRsaKey = ((RSAKey)someKey).toRSAPrivateKey();
                    // toRSAPrivateKey gives null for a public-only JWK, in which case nothing is
                    // decrypted and the method returns null.
                    if (recipientRsaKey != null) {
                        jwe.decrypt(new RSADecrypter(recipientRsaKey));
                        payload = jwe.getPayload();
                    }
                } else if (messageAlg == JWEAlgorithm.DIR &&
                        messageEnc == EncryptionMethod.A256GCM &&
                        someKey instanceof OctetSequenceKey) {
                    jwe.decrypt(new DirectDecrypter(((OctetSequenceKey)someKey).toByteArray()));
                    payload = jwe.getPayload();
                }
            } else if (jws != null) {
                JWSAlgorithm jwsAlg = jws.getHeader().getAlgorithm();
                // A signature that fails to verify returns false rather than throwing, so payload
                // stays null and is logged below.
                if ((jwsAlg == JWSAlgorithm.RS256 || jwsAlg == JWSAlgorithm.PS256) && someKey instanceof RSAKey) {
                    RSAPublicKey senderRsaKey = ((RSAKey)someKey).toRSAPublicKey();
                    if (senderRsaKey != null) {
                        if (jws.verify(new RSASSAVerifier(senderRsaKey))) {
                            payload = jws.getPayload();
                        }
                    }
                }
            }
        } catch (JOSEException ex) {
            logger.log(KmsApiLogger.Level.INFO, "failed to decrypt KMS API message payload", ex);
            // A bad GCM tag means the wrong symmetric key or altered ciphertext; the log
            // identifies the key by kid plus the first four characters of its base64url
            // thumbprint, the same tag deriveEphemeralKey logs at creation.
            if (ex.getCause() instanceof AEADBadTagException) {
                String kidThumb = "unknown";
                try {
                    kidThumb = someKey.computeThumbprint().toString().substring(0, 4);
                } catch (Exception e) { }
                logger.log(KmsApiLogger.Level.WARN,
                        "bad auth tag, KMS session key used: " + someKey.getKeyID() + " [" + kidThumb + "]");
            }

        } catch (Exception ex) {
            logger.log(KmsApiLogger.Level.INFO, "failed to get KMS API message payload", ex);
        }

        // messageKey is replaced only on success, so a failed attempt with one key keeps the
        // previously recorded key, and a reply can later be encrypted under the key that worked
        // via asEncryptedBlob().
        if (null != payload) {
            messageKey = someKey; // store reference to the key that successfully decrypted the message
        }
        if (null == payload) {
            logger.log(KmsApiLogger.Level.WARN,
                    "failed to decrypt body of KMS API response payload, key used to decrypt: \"" +
                            (someKey != null ? someKey.getKeyID() : "") +
                            "\", key found in JWE header was: \"" +
                            (jwe != null ? jwe.getHeader().getKeyID() : "") +
                            "\"");
        }
        return payload;
    }

    /**
     * Decodes each x5c entry in header order into an X509Certificate and builds a CertPath that
     * keeps that order. It returns null when rejectSHA1 is on and any certificate is SHA-1 signed,
     * or when decoding throws CertificateException.
     */
    private CertPath getCertChain(JWSObject jws) {
        CertPath cp = null;
        try {
            List<X509Certificate> certsList = new ArrayList<>();
            List<com.nimbusds.jose.util.Base64> certChain = jws.getHeader().getX509CertChain();
            Iterator<com.nimbusds.jose.util.Base64> chainIter = certChain.iterator();

            X509Certificate x509Cert = null;
            boolean isSHACert = false;

            while (chainIter.hasNext()) {
                com.nimbusds.jose.util.Base64 certBlob = chainIter.next();
                InputStream in = new ByteArrayInputStream(certBlob.decode());
                CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
                x509Cert = (X509Certificate) certFactory.generateCertificate(in);

                // Matches names such as SHA1withRSA case-insensitively, or any OID in
                // SHA1_ALG_OIDs; the first match stops the loop, so later certificates are never
                // parsed.
                if (KmsApi.rejectSHA1 && (x509Cert.getSigAlgName().toUpperCase().contains("SHA1") ||
                        SHA1_ALG_OIDs.contains(x509Cert.getSigAlgOID()))) {
                    isSHACert = true;
                    break;
                } else {
                    certsList.add(x509Cert);
                }
            }

            if (!isSHACert) {
                CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
                cp = certFactory.generateCertPath(certsList);
            } else {
                // x5c is only reached here after a SHA-1 match, so it is non-null when logged.
                logger.log(KmsApiLogger.Level.WARN, "Certificate " + x509Cert + " in the cert chain is using " +
                        "SHA1 Algorithm : " + x509Cert.getSigAlgName());
            }
        } catch (CertificateException ex) {
            logger.log(KmsApiLogger.Level.WARN, "failed to extract certificate chain from x5c header of JWS", ex);
        }
        return cp;
    }

    /**
     * Returns the first certificate's public key as an RSAKey with no kid. It does not validate
     * the chain or the signature. The result is null if there is no JWS, if no chain can be built,
     * or if the key is not RSA, because the ClassCastException is caught.
     */
    public JWK getSignatureKey() {
        JWK key = null;
        try {
            if (jws != null) {
                CertPath cp = getCertChain(jws);
                if (cp != null) {
                    List<? extends Certificate> certList = cp.getCertificates();
                    X509Certificate eeCert = (X509Certificate) certList.get(0); // end-entity certificate must be first certificate in chain
                    key = new RSAKey.Builder((RSAPublicKey) eeCert.getPublicKey()).build();
                }
            }
        } catch (Exception ex) {
            logger.log(KmsApiLogger.Level.WARN, "failed to extract the public key from a signed request message", ex);
        }
        return key;
    }

    /**
     * Pinning check for single-certificate chains: the certificate must be within its validity
     * period now, and the cert store must list its RSA public key as trusted. Longer chains,
     * expired certificates and non-RSA keys yield false, which lets the caller fall back to full
     * chain validation.
     */
    private boolean validateThumbprint(CertPath cp) {
        boolean thumbprintMatch = false;
        try {
            if(cp.getCertificates().size() == 1) {
                // only attempt this check if the message has a chain consisting of one certificate
                X509Certificate eeCert = (X509Certificate)cp.getCertificates().get(0); // end-entity certificate must be first certificate in chain
                eeCert.checkValidity();
                RSAKey eeCertForKey = new RSAKey.Builder((RSAPublicKey)eeCert.getPublicKey()).build();
                thumbprintMatch = KmsApiServerCertStore.getInstance().isTrustedPublicKey(eeCertForKey);
            }
        } catch (Exception ex){
            logger.log(KmsApiLogger.Level.WARN, "failed to verify thumbprint of end-entity public key in chain on received message", ex);
        }
        return thumbprintMatch;
    }

    /**
     * The kid must parse as a URI whose host component is then checked against the chain's
     * identity by isValidPresentedIdentifier. A null or malformed kid is caught and returns false.
     * A URI with no host passes null on.
     */
    private boolean validatePresentedIdentifier(JWSObject jws, CertPath cp) {
        String kid;
        try {
            kid = jws.getHeader().getKeyID();
            URI keyUri = new URI(kid);
            kid = keyUri.getHost();
        } catch (Exception e) {
            logger.log(KmsApiLogger.Level.WARN, "Could not extract certificate host");
            return false;
        }
        return KmsApiServerCertStore.isValidPresentedIdentifier(cp, kid);
    }

    /**
     * Decrypts with a statically provisioned key chosen by the header kid. RSA-OAEP with A256GCM
     * and a non-empty kid are required. messageKey is assigned from the lookup before decryption,
     * so it holds that key even if decryption later fails. Every failure inside the try is logged
     * and returns null.
     */
    private Payload getAsymmetricallyEncryptedPayload() {
        Payload payload = null;
        Preconditions.checkNotNull(jwe);
        try {
            Preconditions.checkState(jwe.getHeader().getAlgorithm() == JWEAlgorithm.RSA_OAEP, "received message algorithm is not RSA_OAEP");
            Preconditions.checkState(jwe.getHeader().getEncryptionMethod() == EncryptionMethod.A256GCM, "received message encryption is not A256GCM");
            String kid = jwe.getHeader().getKeyID();
            Preconditions.checkState(kid != null && kid.isEmpty() == false, "received message has no kid header");
            messageKey = KmsApiServerCertStore.getInstance().getKmsStaticKeyByUri(kid);
            Preconditions.checkState(messageKey != null, "no static key found for received message with kid: " + kid);
            // A static key that is not RSA throws ClassCastException here, which is caught below.
            RSAPrivateKey recipientRsaKey = ((RSAKey)messageKey).toRSAPrivateKey();
            Preconditions.checkState(recipientRsaKey != null, "no private static key available for " + kid);
            jwe.decrypt(new RSADecrypter(recipientRsaKey));
            payload = jwe.getPayload();
        } catch (Exception ex) {
            logger.log(KmsApiLogger.Level.WARN,
                    "failed to decrypt message, key found in JWE header was: \"" +
                            (jwe != null ? jwe.getHeader().getKeyID() : "") + "\"", ex);
        }
        return payload;
    }

    /**
     * Accepts a signed message only after all of these pass in order: a trust store exists, a
     * CertPath is built from x5c, the chain is trusted, the kid host matches the certificate, and
     * the signature verifies under the chain. Unlike the encrypted path, it leaves messageKey
     * unchanged.
     */
    private Payload getAsymmetricallySignedPayload() {
        Payload payload = null;
        Preconditions.checkNotNull(jws);
        try {
            Preconditions.checkNotNull(KmsApiServerCertStore.getInstance().getCertStore(), "trust store must be non-null");
            CertPath cp = getCertChain(jws);
            Preconditions.checkNotNull(cp, "received message signed but unable to determine the certificate chain");
            // Short-circuit evaluation consults isValidCertChain only when the single-certificate
            // pin check fails.
            Preconditions.checkState(validateThumbprint(cp) || KmsApiServerCertStore.isValidCertChain(cp),
                    "received message cert chain validation failed");
            Preconditions.checkState(validatePresentedIdentifier(jws, cp),
                    "received message presented identifier validation failed");
            Preconditions.checkState(KmsApiServerCertStore.isValidSignature(jws, cp),
                    "received message signature validation failed");
            payload = jws.getPayload();
        } catch (Exception ex) {
            logger.log(KmsApiLogger.Level.WARN,
                    "failed to verify signature on message, key found in JWS header was: \"" +
                            (jws != null ? jws.getHeader().getKeyID() : "") + "\"", ex);
        }
        return payload;
    }

    public Payload getAsymmetricPayload() {
        // A parsed JWE takes the decrypt path and a JWS the verify path; a message holding neither
        // returns null.
        return (null != jwe) ? getAsymmetricallyEncryptedPayload() :
                ((null != jws) ? getAsymmetricallySignedPayload() : null);
    }

    /**
     * Only supports symmetric keys, or RSA for public-key encryption.
     */
    public String asEncryptedBlob() {
        // The algorithm follows messageKey's type. An RSA key gives RSA-OAEP with A256GCM under
        // its public half. An octet key gives dir with A256GCM, using the key bytes directly as
        // the 256-bit content key. The kid goes into the header so the receiver can choose the
        // matching key. Any failure returns null.
        String payloadBlob = null;
        JWEEncrypter encrypter = null;
        JWEHeader header = null;
        try {
            if (messageKey instanceof RSAKey) {
                RSAPublicKey recipientRsaKey = ((RSAKey)messageKey).toRSAPublicKey();
                if (recipientRsaKey != null) {
                    header = new JWEHeader.Builder(JWEAlgorithm.RSA_OAEP, EncryptionMethod.A256GCM)
                            .keyID(messageKey.getKeyID()).build();
                    encrypter = new RSAEncrypter(recipientRsaKey);
                }
            } else if (messageKey instanceof OctetSequenceKey) {
                header = new JWEHeader.Builder(JWEAlgorithm.DIR, EncryptionMethod.A256GCM)
                        .keyID(messageKey.getKeyID()).build();
                encrypter = new DirectEncrypter(((OctetSequenceKey)messageKey).toByteArray());
            } else {
                logger.log(KmsApiLogger.Level.ERROR,
                        "cannot encrypt message because message key is not a supported key type: " +
                                (messageKey != null ? messageKey.getClass().getName() : "null"));
            }

            // An RSA key without a public part leaves both null, so the method returns null
            // without logging.
            if (encrypter != null && header != null) {
                Payload content = new Payload(KmsApi.convertToJson(body));
                JWEObject jwe = new JWEObject(header, content);
                jwe.encrypt(encrypter);
                payloadBlob = jwe.serialize();
            }
        } catch (NoSuchAlgorithmException ex) {
            logger.log(KmsApiLogger.Level.ERROR, "underlying security provider doesn't support required algorithm", ex);
        } catch (Exception ex) {
            logger.log(KmsApiLogger.Level.INFO, "failed to encrypt KMS API message payload", ex);
        }

        return payloadBlob;
    }

    public String asEncryptedBlob(JWK requestKey) {
        // A different kid is only logged; requestKey replaces messageKey regardless.
        if (this.messageKey != null && !requestKey.getKeyID().equals(this.messageKey.getKeyID())) {
            logger.log(KmsApiLogger.Level.INFO, "application requested encryption of a KMS message with kid " +
                    requestKey.getKeyID() + " that doesn't match its original message kid " + this.messageKey.getKeyID());
        }
        this.messageKey = requestKey;
        return asEncryptedBlob();
    }

    /**
     *  Only supports RSA for public-key signature.
     */
    public String asSignedBlob() {
        // Signs with RS256 using messageKey's private half. The header carries the key's kid and
        // its x5c chain, which receivers use in getCertChain and in the presented-identifier
        // check. Failures are logged and return null.
        String payloadBlob = null;
        JWSHeader header = null;
        try {
            if (messageKey instanceof RSAKey) {
                RSAPrivateKey recipientRsaKey = ((RSAKey)messageKey).toRSAPrivateKey();
                if (recipientRsaKey != null) {
                    header = new JWSHeader.Builder(JWSAlgorithm.RS256).keyID(messageKey.getKeyID())
                            .x509CertChain(messageKey.getX509CertChain()).build();
                    Payload content = new Payload(KmsApi.convertToJson(body));
                    JWSObject jws = new JWSObject(header, content);
                    jws.sign(new RSASSASigner(recipientRsaKey));
                    payloadBlob = jws.serialize();
                } else {
                    logger.log(KmsApiLogger.Level.ERROR, "cannot sign message because private RSA key is not present");
                }
            } else {
                logger.log(KmsApiLogger.Level.ERROR,
                        "cannot sign message because message key is not a supported key type: " +
                                (messageKey != null ? messageKey.getClass().getName() : "null"));
            }

        } catch (NoSuchAlgorithmException ex) {
            logger.log(KmsApiLogger.Level.ERROR, "underlying security provider doesn't support required algorithm", ex);
        } catch (Exception ex) {
            logger.log(KmsApiLogger.Level.INFO, "failed to sign KMS API message payload", ex);
        }

        return payloadBlob;
    }

    /**
     *  Only supports RSA for public-key signature.
     *
     * @param kid key id to retrieve the statically provisioned KMS signing key
     * @return serialized JWS
     */
    public String asSignedBlob(String kid) {
        // When the lookup finds nothing, messageKey becomes null and asSignedBlob logs an
        // unsupported key type of "null", returning null.
        messageKey = KmsApiServerCertStore.getInstance().getKmsStaticKeyByUri(kid);
        return asSignedBlob();
    }

    /**
     *  Only supports RSA for public-key signature.
     */
    public String asSignedBlob(RSAKey requestRsaKey) {
        // As with encryption, a kid mismatch is only logged before requestRsaKey takes over
        // messageKey.
        if (this.messageKey != null && !requestRsaKey.getKeyID().equals(this.messageKey.getKeyID())) {
            logger.log(KmsApiLogger.Level.INFO, "application requested signing of a KMS message with kid " +
                    requestRsaKey.getKeyID() + " that doesn't match its original message kid " + this.messageKey.getKeyID());
        }
        this.messageKey = requestRsaKey;
        return asSignedBlob();
    }

    ECKey getLocalEcKey() {
        return localEcKey;
    }

    void setLocalEcKey(ECKey key) {
        this.localEcKey = key;
    }

    /**
     * Computes an ECDH shared secret from localEcKey's private half and the remote EC public key
     * parsed from JWK JSON. HKDF-SHA256 then stretches it, using the salt's bytes in the platform
     * default charset and empty info, into a 32-byte octet key tagged with kid. Any failure,
     * including an unset localEcKey, is caught and gives null.
     */
    OctetSequenceKey deriveEphemeralKey(URI kid, String remotePubKeyJson, String salt) {
        OctetSequenceKey derivedKey = null;

        try {
            ECKey ownKey = this.localEcKey;
            ECKey remoteKey = ECKey.parse(remotePubKeyJson);
            ECPublicKey remotePublicKey = remoteKey.toECPublicKey();

            KeyAgreement keyAgreement = KeyAgreement.getInstance("ECDH");
            keyAgreement.init(ownKey.toECPrivateKey());
            keyAgreement.doPhase(remotePublicKey, true);

            // 32 bytes gives the 256-bit key that the dir plus A256GCM path in asEncryptedBlob and
            // getPayload requires.
            byte[] derivedSecret = hkdfDerive(keyAgreement.generateSecret(), salt.getBytes(), "".getBytes(), 32);

            Base64URL keyVal = Base64URL.encode(derivedSecret);
            derivedKey = new OctetSequenceKey.Builder(keyVal).keyID(kid.toString()).build();

            logger.log(KmsApiLogger.Level.INFO, "KMS session key created: " + derivedKey.getKeyID() + " [" +
                    derivedKey.computeThumbprint().toString().substring(0, 4) + "]");

        } catch (NoSuchAlgorithmException ex) {
            logger.log(KmsApiLogger.Level.ERROR, "underlying security provider not found, or doesn't support required algorithm", ex);
        } catch (Exception e) {
            logger.log(KmsApiLogger.Level.INFO, "failed to derive ephemeral key", e);
        }

        return derivedKey;
    }

    /**
     * HKDF extract-and-expand using HmacSHA256.
     */
    public static byte[] hkdfDerive (byte[] secretSource, byte[] salt, byte[] info, int outputLength) {
        // Extract step: PRK = HMAC(salt, secret). Expand step: T(i) = HMAC(PRK, T(i-1) || info ||
        // i), with T(0) empty; blocks are concatenated and truncated to outputLength.
        byte[] derivedKey = new byte[outputLength];
        final Mac hkdfFunction;
        try {
            hkdfFunction = Mac.getInstance("HmacSHA256");

            // With no salt, the HKDF default is used: a key as long as the MAC output (32 bytes
            // for HmacSHA256).
            if (salt == null || salt.length == 0) {
                hkdfFunction.init(new SecretKeySpec(new byte[hkdfFunction.getMacLength()], "HmacSHA256"));
            } else {
                hkdfFunction.init(new SecretKeySpec(salt, "HmacSHA256"));
            }

            final byte[] prk = hkdfFunction.doFinal(secretSource);

            // doFinal resets the Mac but keeps its key, so initializing once with PRK covers every
            // expand round.
            hkdfFunction.init(new SecretKeySpec(prk, "HmacSHA256"));

            byte[] prev = new byte[0];
            int offset = 0;
            // Each round yields 32 bytes. With outputLength 32, the first block satisfies 0 + 32
            // >= 32 and is copied whole. With 40, block one fills bytes 0–31, offset becomes 32,
            // and only 8 bytes of block two are copied. An outputLength of 0 copies nothing and
            // returns an empty array.
            for (int i = 1; ; i++) {
                hkdfFunction.update(prev);
                hkdfFunction.update(info);
                hkdfFunction.update((byte) i);
                prev = hkdfFunction.doFinal();

                if (offset + prev.length >= outputLength) {
                    // last block
                    System.arraycopy(prev, 0, derivedKey, offset, outputLength - offset);
                    break;
                }
                System.arraycopy(prev, 0, derivedKey, offset, prev.length);
                offset += prev.length;
            }

        } catch (NoSuchAlgorithmException ex) {
            logger.log(KmsApiLogger.Level.ERROR, "underlying security provider doesn't support HmacSHA256", ex);
        } catch (InvalidKeyException ex) {
            logger.log(KmsApiLogger.Level.WARN, "invalid salt or algorithm used for HKDF function HmacSHA256", ex);
        }

        return derivedKey;
    }
}
