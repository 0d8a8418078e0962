package com.cisco.wx2.sdk.kms;

import com.fasterxml.jackson.databind.exc.InvalidFormatException;
import com.nimbusds.jose.Payload;
import com.nimbusds.jose.jwk.JWK;
import com.nimbusds.jose.jwk.OctetSequenceKey;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.ParseException;

/**
 * Json Web Key Management Service request message
 */
public class KmsRequest extends KmsMessage {

  protected static final KmsApiLogger logger = KmsApi.logger;

  KmsRequest(KmsRequestBody body) {
    super(body);
  }

  public KmsRequest(String compactJwt) throws ParseException {
    super(compactJwt);
  }

  /**
   * Decrypts and verifies the signature of the request body when present using
   * the provided key. The parsed body is cached after the first call.
   * 
   * @param remotePublicKey
   *          the key used for signing/verification and encryption/decryption
   * 
   * @return the parsed request body, or null if it could not be obtained
   */
  public KmsRequestBody getBody(JWK remotePublicKey) {
    try {
      // Once parsed, the body is cached and later calls ignore the key passed in. A failed parse
      // leaves it null, so the next call tries again.
      if (body == null) {
        Payload decrypted = getPayload(remotePublicKey);
        if (decrypted != null) {
          byte[] bytes = decrypted.toBytes();
          body = KmsApi.convertToPojo(new String(bytes, "UTF-8"),
            KmsRequestBody.class);
        }
      }
    } catch (InvalidFormatException e) {
      logger.log(KmsApiLogger.Level.INFO,
        "could not parse kms request body. Invalid format");
    } catch (Exception e) {
      logger.log(KmsApiLogger.Level.INFO,
        "failed to retrieve and/or parse body of KMS API request payload");
    }

    return (KmsRequestBody) body;
  }

  public KmsRequestBody getBody() {
    try {
      if (body == null) {
        Payload decrypted = getAsymmetricPayload();
        if (decrypted != null) {
          body = KmsApi.convertToPojo(new String(decrypted.toBytes(), "UTF-8"),
            KmsRequestBody.class);
        }
      }
    } catch (InvalidFormatException e) {
      logger.log(KmsApiLogger.Level.INFO,
        "Could not parse kms request body. Invalid format");
    } catch (Exception e) {
      logger.log(KmsApiLogger.Level.INFO,
        "failed to retrieve and/or parse body of KMS API request payload");
    }

    return (KmsRequestBody) body;
  }

  public OctetSequenceKey deriveEphemeralKey(KmsResponse response) {
    OctetSequenceKey ephemeralKey = null;
    try {
      KmsRequestBody requestBody = getBody();
      KmsResponseBody responseBody = response.getBody();
      // Request and response must carry the same request id; on mismatch no key is derived and
      // null is returned.
      if (requestBody.getRequestId().equals(responseBody.getRequestId())) {
        KmsKey kmsKey = responseBody.getKey();
        String jwk = KmsApi.convertToJson(kmsKey.getJwk());
        String nonce = "";
        // The request id is used as the derivation nonce only when the response version is 1.1 or
        // later; older versions derive with the nonce left as the empty string.
        if (responseBody.getVersion().isCurrentAs(SupportedVersions.VERSION_1_1)) {
          nonce = requestBody.getRequestId();
        }
        ephemeralKey = deriveEphemeralKey(kmsKey.getUri(), jwk, nonce);
      } else {
        logger.log(KmsApiLogger.Level.INFO, "failed to derive ephemeral " +
          "key - request and response message sequence number mismatch");
      }
    } catch (Exception e) {
      // Any failure, including a null body from either side, is logged here and null is returned.
      logger.log(KmsApiLogger.Level.INFO, "failed to derive ephemeral key", e);
    }
    return ephemeralKey;
  }

  /**
   * Determines whether the request is for a shared ECDHE secret or a new
   * ephemeral key.
   * 
   * @return true if the request is for a new ephemeral key
   */
  public boolean isCreateEcdheRequest() {
    // A kid containing "/ecdhe" marks a shared-secret request.
    return !getKid().contains("/ecdhe");
  }

  /**
   * Extract the hostname from the kid header
   */
  public String getKeyDomain() {
    String domain = null;
    try {
      URI keyId = new URI(getKid());
      // A URI with no host part also yields null.
      domain = keyId.getHost();
    } catch (Exception e) {
      logger.log(KmsApiLogger.Level.INFO,
        "received message has non-URI kid header");
    }
    return domain;
  }

  public boolean isClientRequest() {
    try {
      URI keyId = new URI(getKid());
      KmsApiServerCertStore certStore = KmsApiServerCertStore.getInstance();
      return certStore.isLocalDomain(keyId.getHost());
    } catch (URISyntaxException e) {
      logger.log(KmsApiLogger.Level.INFO,
        "request key id header could not be parsed as a URI: " + getKid());
      return false;
    }
  }

  /**
   * Returns true if the keyId encoded in this request identifies another
   * federated kms cluster
   */
  public boolean isFederationRequest() {
    // A kid that is not a valid URI is also treated as a federation request.
    return !(isClientRequest());
  }

}
