package com.cisco.wx2.sdk.kms;

import com.google.common.base.Preconditions;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.crypto.RSASSAVerifier;
import com.nimbusds.jose.jwk.JWK;
import com.nimbusds.jose.jwk.RSAKey;
import com.nimbusds.jose.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.cert.CertPath;
import java.security.cert.CertPathValidator;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.PKIXCertPathValidatorResult;
import java.security.cert.PKIXParameters;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.crypto.EncryptedPrivateKeyInfo;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;
import javax.security.auth.x500.X500Principal;

import org.apache.commons.lang3.StringUtils;

public class KmsApiServerCertStore {

    /**
     * Captured from KmsApi.logger when this class initializes, so a logger installed later through
     * KmsApi.setLogger is not seen here.
     */
    protected static final KmsApiLogger logger = KmsApi.logger;

    /**
     * Null until initialize runs, and null again after clear; the add methods and isValidCertChain
     * all dereference it.
     */
    private KeyStore _certStore;
    private Map<String, RSAKey> _staticKeyUriMap = new HashMap<>();
    /**
     * The same keys, keyed by the end-entity CN. A later chain with the same CN replaces the
     * earlier entry here, while both URIs stay in the URI map.
     */
    private Map<String, RSAKey> _staticKeyDomainMap = new HashMap<>();
    /**
     * Strings compared against JWK.computeThumbprint().toString() in isTrustedPublicKey.
     */
    private Set<String> _trustedThumbprints = new HashSet<>();
    /**
     * Maps an integer serial number to a string that getKeyFromSerialNumber parses as a JWK; clear
     * does not empty it.
     */
    private Map<Integer, String> thumbprintMap = new HashMap<>();

    /**
     * Protected constructor; use getInstance() to obtain the shared instance
     */
    protected KmsApiServerCertStore() { }

    /**
     * Holder class: the JVM creates INSTANCE on the first call to getInstance and does so exactly
     * once, even across threads.
     */
    private static class Singleton {
        static final KmsApiServerCertStore INSTANCE = new KmsApiServerCertStore();
    }

    /**
     * getInstance method
     *
     * @return singleton instance
     */
    public static KmsApiServerCertStore getInstance() {
        return Singleton.INSTANCE;
    }

    /**
     * Clears the local KMS certificate store and cached static keys
     */
    public void clear() {
        _staticKeyUriMap.clear();
        _staticKeyDomainMap.clear();
        _trustedThumbprints.clear();
        _certStore = null;
    }

    /**
     * Initializes a new, empty local KMS certificate store (in-memory)
     */
    public synchronized void initialize() {
        try {
            this.clear();
            // Loading from a null stream produces an empty store that is ready for entries.
            _certStore = KeyStore.getInstance("JKS");
            _certStore.load(null, "storepass".toCharArray());
        } catch (Exception e) {
            // After a failure _certStore may be null or not loaded, so later add calls throw
            // internally and only log.
            logger.log(KmsApiLogger.Level.ERROR, "failed to initialize a new KMS local certificate store", e);
        }
    }

    /**
     * Initializes the local KMS certificate store with a specified certificate store.
     *
     * @param certStore certificate store
     * @param storePassword store password
     */
    public synchronized void initialize(KeyStore certStore, char[] storePassword) {
        try {
            this.clear();
            // The caller's KeyStore object itself is kept, so later adds through this class write
            // into it.
            _certStore = certStore;

            Enumeration<String> aliases = _certStore.aliases();
            while (aliases.hasMoreElements()) {
                String alias = aliases.nextElement();
                // storePassword is used as the key password for every entry. Trusted-certificate
                // entries have no chain and are skipped inside buildKmsStaticKey, and a key that
                // cannot be recovered is logged there without stopping the loop.
                this.buildKmsStaticKey(alias, storePassword);
            }
        } catch (Exception e) {
            logger.log(KmsApiLogger.Level.ERROR, "failed to extract certificate chain aliases from local KMS certificate store");
        }
    }

    /**
     * Adds a certification chain as a comma-separated list of PEM-encoded certificates with a PEM-encoded private key
     * belonging to the end-entity certificate.  The chain is then used to populate a KMS static key and the resulting
     * kms:// URI is returned.
     *
     * @param certChainPem The PEM-encoded certificates comprising the chain
     * @param keyPem       The PEM-encoded private key of the end-entity certificate
     * @param password     The private key password
     * @return the kms:// URI of the newly added KMS static key
     */
    public String addCertChain(String certChainPem, String keyPem, char[] password) {
        // Splits on commas and wraps each piece in PEM armor, so "AAA,BBB" becomes two PEM
        // certificates in that order. The pieces must be bare base64 bodies with the end entity
        // first, and StringUtils.split drops empty pieces, so a trailing comma adds nothing.
        List<String> chainPem = Arrays.asList(StringUtils.split(certChainPem, ','))
                .stream()
                .map(pem -> "-----BEGIN CERTIFICATE-----\n" + pem + "\n-----END CERTIFICATE-----")
                .collect(Collectors.toList());

        return addCertChain(chainPem, keyPem, password);
    }

    /**
     * Adds a certification chain specified as a sequence of PEM-encoded certificates along with a PEM-encoded private key
     * belonging to the end-entity certificate.  The chain is then used to populate a KMS static key and the resulting
     * kms:// URI is returned.
     *
     * @param certChainPem The PEM-encoded certificates comprising the chain
     * @param key          The PEM-encoded private key of the end-entity certificate
     * @param password     The private key password
     * @return the kms:// URI of the newly added KMS static key
     */
    public String addCertChain(List<String> certChainPem, String key, char[] password) {
        // Used only in the failure log when parsing fails before the alias is known.
        String ksAlias = "(alias unknown)";
        try {
            Certificate[] chain = this.getX509CertificateChain(certChainPem);
            PrivateKey privateKey = this.getPrivateKey(key, password);

            // The alias is the subject DN text of chain[0], so adding a second chain for the same
            // subject replaces the first key entry.
            ksAlias = this.getChainAlias((X509Certificate) chain[0]);
            // A null password stores the key under the default key password, which
            // buildKmsStaticKey applies again when it reads the key back.
            _certStore.setKeyEntry(ksAlias, privateKey, this.nonNullKeyPassword(password), chain);

            // Yields null rather than an exception when the end-entity certificate has no CN or
            // the key cannot be built.
            return buildKmsStaticKey(ksAlias, password);
        } catch (Exception e) {
            logger.log(KmsApiLogger.Level.ERROR, "failed to add chain " + ksAlias + " to KMS local certificate store", e);
        }
        return null;
    }

    public PrivateKey getPrivateKey(String key, char[] password) throws IOException, NoSuchAlgorithmException, InvalidKeySpecException, InvalidKeyException {
        // The regex removes the BEGIN and END armor lines, because the dot does not cross line
        // breaks. The remaining newlines are then removed, leaving a single base64 body.
        key = key.replaceAll("-----.+-----", "");
        key = key.replace("\n", "");

        Base64 k = new Base64(key);
        byte[] decoded = k.decode();

        PKCS8EncodedKeySpec keyspec;
        // A non-empty password means the body is an encrypted PKCS#8 structure, decrypted with the
        // PBE algorithm it names. A null or empty password means an unencrypted PKCS#8 key; either
        // way the key must be RSA.
        if (Objects.nonNull(password) && password.length > 0) {
            EncryptedPrivateKeyInfo encryptPrivateKeyInfo = new EncryptedPrivateKeyInfo(decoded);
            SecretKeyFactory secFac = SecretKeyFactory.getInstance(encryptPrivateKeyInfo.getAlgName());
            Key pbeKey = secFac.generateSecret(new PBEKeySpec(password));

            keyspec = encryptPrivateKeyInfo.getKeySpec(pbeKey);
        } else {
            keyspec = new PKCS8EncodedKeySpec(decoded);
        }
        return KeyFactory.getInstance("RSA").generatePrivate(keyspec);
    }

    /**
     * Returns the subject DN text; addTrustRoots aliases root certificates in the same form.
     */
    public String getChainAlias(X509Certificate endEntityCert) {
        X500Principal principal = endEntityCert.getSubjectX500Principal();
        if (principal != null) {
            return principal.toString();
        }
        return null;
    }

    /**
     * Certificates keep the list order, so callers must put the end-entity certificate first. A
     * parse failure on any entry throws, and no partial chain is returned.
     */
    public Certificate[] getX509CertificateChain(List<String> certPem) throws CertificateException {
        CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
        Certificate[] chain = new Certificate[certPem.size()];

        int i = 0;
        for (String c : certPem) {
            chain[i] = certFactory.generateCertificate(new ByteArrayInputStream(c.getBytes()));
            i++;
        }
        return chain;
    }

    /**
     * Adds a self-signed certificate with its private key and builds a KMS static key from it.
     *
     * @param cert        self-signed certificate
     * @param privateKey  private key of the certificate
     * @param alias       alias
     * @param staticKeyId staticKeyId
     * @return KMS static key URL
     */
    public String addSelfSignedCertChain(Certificate cert, PrivateKey privateKey, String alias, String staticKeyId) {
        try {
            // A one-element chain in which the certificate serves as both end entity and root.
            Certificate[] chain = new Certificate[1];
            chain[0] = cert;
            // Entries added here always use the default key password, so the read-back in
            // buildKmsStaticKey matches it.
            _certStore.setKeyEntry(alias, privateKey, this.nonNullKeyPassword(), chain);
            // staticKeyId replaces the serial number as the last segment of the URI.
            return this.buildKmsStaticKey(alias, nonNullKeyPassword(), staticKeyId);
        } catch (Exception e) {
            logger.log(KmsApiLogger.Level.ERROR, "failed to generate self-signed certificate from RSA key with id: " + alias, e);
        }
        return null;
    }

    public void addTrustRoots(List<String> rootCerts) {
        try {
            CertificateFactory certFactory = CertificateFactory.getInstance("X.509");

            // Processing stops at the first certificate that fails to parse, and roots stored
            // before it remain. Each root is aliased by its subject DN, so a duplicate subject
            // overwrites the earlier entry.
            for (String rootCert : rootCerts) {
                Certificate cert = certFactory.generateCertificate(new ByteArrayInputStream(rootCert.getBytes()));
                _certStore.setCertificateEntry(((X509Certificate) cert).getSubjectX500Principal().toString(), cert);
            }
        } catch (Exception e) {
            logger.log(KmsApiLogger.Level.ERROR, "failed to add root certificates to KMS local certificate store", e);
        }
    }

    private String buildKmsStaticKey(String alias, char[] password) {
        return this.buildKmsStaticKey(alias, password, null);
    }

    private String buildKmsStaticKey(String alias, char[] password, String staticKeyId) {
        String kmsUrl = null;
        try {
            Certificate[] certChain = _certStore.getCertificateChain(alias);
            if (certChain != null && certChain.length > 0) {
                CertPath cp = CertificateFactory.getInstance("X.509").generateCertPath(Arrays.asList(certChain));

                List<com.nimbusds.jose.util.Base64> x5c = new ArrayList<>();
                for (Certificate cert : cp.getCertificates()) {
                    // Each x5c entry is standard base64 of a DER certificate, in path order with
                    // the end entity first.
                    x5c.add(com.nimbusds.jose.util.Base64.encode(cert.getEncoded()));
                }

                X509Certificate endEntity = (X509Certificate) cp.getCertificates().get(0);

                String name = null;
                // Takes the first CN in LdapName's RDN order, which starts from the rightmost RDN
                // of the DN string; when a DN has several CNs, that is the last one written.
                for (Rdn rdn : new LdapName(endEntity.getSubjectX500Principal().getName()).getRdns()) {
                    if (rdn.getType().equalsIgnoreCase("cn")) {
                        name = rdn.getValue().toString();
                        break;
                    }
                }

                if (name != null) {
                    if (staticKeyId == null) {
                        kmsUrl = "kms://" + name + "/statickeys/" + endEntity.getSerialNumber().toString();
                    } else {
                        kmsUrl = "kms://" + name + "/statickeys/" + staticKeyId;
                    }
                    RSAPublicKey pubKey = (RSAPublicKey) endEntity.getPublicKey();
                    // Reads the private key back using the same password rule applied when it was
                    // stored. A wrong password or a non-RSA key throws and is logged below, so
                    // nothing is registered.
                    RSAPrivateKey privKey = (RSAPrivateKey) _certStore.getKey(alias, this.nonNullKeyPassword(password));

                    RSAKey rsaKey = new RSAKey.Builder(pubKey)
                            .privateKey(privKey)
                            .keyID(kmsUrl)
                            .x509CertChain(x5c)
                            .build();

                    // Both maps receive the same RSAKey instance.
                    _staticKeyUriMap.put(kmsUrl, rsaKey);
                    _staticKeyDomainMap.put(name, rsaKey);
                } else {
                    logger.log(KmsApiLogger.Level.ERROR, "the end-entity certificate of the \"" + alias + "\" chain has no CN");
                }
            }
        } catch (Exception e) {
            logger.log(KmsApiLogger.Level.ERROR, "failed to construct local KMS static key from \"" + alias + "\" in cert store", e);
        }
        return kmsUrl;
    }

    public void mapRsaKeySerialNumberToThumbprint(int serialNumber, String thumbprint) {
        // A repeated serial number replaces the earlier string.
        thumbprintMap.put(serialNumber, thumbprint);
    }

    public RSAKey getKeyFromSerialNumber(int serialNumber) {
        String thumbprint = thumbprintMap.get(serialNumber);
        try {
            // The stored string must be JWK JSON; if it cannot be parsed, the failure is logged
            // and null is returned.
            return RSAKey.parse(thumbprint);
        } catch (ParseException e) {
            logger.log(KmsApiLogger.Level.ERROR, "could not find rsa key from serial number");
            return null;
        }
    }

    public RSAKey getKmsStaticKeyByUri(String kmsUri) {
        return _staticKeyUriMap.get(kmsUri);
    }

    public RSAKey getKmsStaticKeyByDomain(String domain) {
        return _staticKeyDomainMap.get(domain);
    }

    public boolean isLocalDomain(String domain) {
        // True only for CNs of chains registered as static keys, matched exactly and
        // case-sensitively.
        return _staticKeyDomainMap.containsKey(domain);
    }

    public KeyStore getCertStore() {
        return _certStore;
    }

    public void addTrustedPublicKey(String jwkPemThumbprint) throws JOSEException {
        // Stored as given; it must equal the string form of computeThumbprint() for
        // isTrustedPublicKey to return true.
        _trustedThumbprints.add(jwkPemThumbprint);
    }

    public boolean isTrustedPublicKey(JWK publicKey) throws JOSEException {
        return _trustedThumbprints.contains(publicKey.computeThumbprint().toString());
    }

    /**
     * Validates against the trusted-certificate entries of the shared store with revocation
     * checking turned off. Any failure, including an uninitialized store or one with no trust
     * roots, is logged at WARN and gives false.
     */
    public static boolean isValidCertChain(CertPath presentedChain) {
        boolean valid = false;
        try {
            KeyStore certStore = getInstance().getCertStore();
            PKIXParameters params = new PKIXParameters(certStore);
            params.setRevocationEnabled(false);

            PKIXCertPathValidatorResult result = (PKIXCertPathValidatorResult)
                    CertPathValidator.getInstance("PKIX").validate(presentedChain, params);
            // validate throws when it rejects a path, so reaching this line normally means the
            // chain is valid.
            valid = (result != null);
        } catch (Exception e) {
            logger.log(KmsApiLogger.Level.WARN, "failed to validate certificate chain on received message", e);
        }
        return valid;
    }

    /**
     * Compares only the first CN in RDN order, ignoring case. An empty chain, a certificate with
     * no CN, or a thrown exception gives false.
     */
    public static boolean isValidPresentedIdentifier(CertPath presentedChain, String identifier) {
        boolean valid = false;
        try {
            X509Certificate endEntity = (X509Certificate) presentedChain.getCertificates().get(0);
            for (Rdn rdn : new LdapName(endEntity.getSubjectX500Principal().getName()).getRdns()) {
                if (rdn.getType().equalsIgnoreCase("cn")) {
                    String cn = rdn.getValue().toString();
                    if (identifier.equalsIgnoreCase(cn)) {
                        valid = true;
                    } else {
                        logger.log(KmsApiLogger.Level.WARN,
                                "end-entity certificate has presented identifier " + cn + ", expected " + identifier);
                    }
                    break;
                }
            }
        } catch (Exception e) {
            logger.log(KmsApiLogger.Level.WARN, "failed to validate presented identifier of certificate in received message", e);
        }
        return valid;
    }

    public static boolean isValidSignature(JWSObject message, CertPath certChain) {

        boolean valid = false;
        JWSAlgorithm alg = message.getHeader().getAlgorithm();
        // This check sits outside the try, so any other algorithm throws IllegalStateException
        // instead of returning false.
        Preconditions.checkState((alg == JWSAlgorithm.RS256) || (alg == JWSAlgorithm.PS256),
                "message has incompatible algorithm");
        try {
            X509Certificate endEntity = (X509Certificate) certChain.getCertificates().get(0);

            // Only the end-entity public key is used here; whether the chain itself is trusted is
            // left to isValidCertChain.
            valid = message.verify(new RSASSAVerifier((RSAPublicKey) endEntity.getPublicKey()));
            if (!valid) {
                logger.log(KmsApiLogger.Level.WARN, "failed to verify signature on received message");
            }
        } catch (Exception e) {
            logger.log(KmsApiLogger.Level.WARN, "failed to verify signature on received message", e);
        }

        return valid;
    }

    private char[] nonNullKeyPassword() {
        return this.nonNullKeyPassword(null);
    }

    private char[] nonNullKeyPassword(char[] keyPass) {
        // Only null is replaced with the default; an empty array is returned unchanged.
        if (keyPass == null) {
            keyPass = "keypass".toCharArray();
        }
        return keyPass;
    }

}
