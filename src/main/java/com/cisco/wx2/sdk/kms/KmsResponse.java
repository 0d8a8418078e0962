/*
 * A KMS response, built either from an already-parsed body or from a JWE string. The body is
 * decrypted and parsed lazily on first access and cached in the inherited `body` field, so later
 * calls of either getter reuse it without decrypting again. On any failure both getters log the
 * error and return whatever body is held, which is null if parsing never succeeded.
 */
package com.cisco.wx2.sdk.kms;

import com.nimbusds.jose.jwk.JWK;
import com.nimbusds.jose.jwk.OctetSequenceKey;

import java.nio.ByteBuffer;
import java.text.ParseException;

public class KmsResponse extends KmsMessage {

	protected static final KmsApiLogger logger = KmsApi.logger;

    KmsResponse(KmsResponseBody body) {
		super(body);
	}

    public KmsResponse(String jwe) throws ParseException {
        super(jwe);
    }

    public KmsResponseBody getBody(JWK jwk) {
        // Decrypts with the supplied JWK, decodes the payload bytes as UTF-8 and maps the JSON to
        // `KmsResponseBody`.
        try {
            if (body == null) {
                ByteBuffer plaintext = ByteBuffer.wrap(getPayload(jwk).toBytes());
                body = KmsApi.convertToPojo(new String(plaintext.array(), "UTF-8"), KmsResponseBody.class);
            }
        } catch (Exception e) {
            logger.log(KmsApiLogger.Level.ERROR, "failed to retrieve and/or parse body of KMS API response payload", e);
        }
        return (KmsResponseBody) body;
    }
    public KmsResponseBody getBody() {
        // Same as the keyed getter but uses the asymmetric payload path, and logs failures at INFO
        // level.
        try {
            if (body == null) {
                ByteBuffer plaintext = ByteBuffer.wrap(getAsymmetricPayload().toBytes());
                body = KmsApi.convertToPojo(new String(plaintext.array(), "UTF-8"), KmsResponseBody.class);
            }
        } catch (Exception e) {
            logger.log(KmsApiLogger.Level.INFO, "failed to retrieve and/or parse body of KMS API response payload", e);
        }
        return (KmsResponseBody) body;
    }

	/**
	 * Derives the shared key from this response's key URI and the public JWK sent in the request;
	 * returns null and logs if anything fails, such as a missing key in the body.
	 */
	public OctetSequenceKey deriveEphemeralKey(KmsRequest kmsRequest) {
		OctetSequenceKey derivationWrappingKey = null;
		try {
			String kroEphemeralKey = KmsApi.convertToJson(kmsRequest.getBody().getJwk());
            KmsRequestBody requestBody = kmsRequest.getBody();
            String requestId = "";
            // The request id is included in the derivation only for version 1.1 or later; older
            // versions pass an empty string.
            if(requestBody.getVersion().isCurrentAs(SupportedVersions.VERSION_1_1)) {
                requestId = requestBody.getRequestId();
            }
			derivationWrappingKey = deriveEphemeralKey(getBody().getKey().getUri(), kroEphemeralKey, requestId);
		} catch (Exception e) {
			logger.log(KmsApiLogger.Level.ERROR, "failed to derive ephemeral key", e);
		}
		return derivationWrappingKey;
	}
}
