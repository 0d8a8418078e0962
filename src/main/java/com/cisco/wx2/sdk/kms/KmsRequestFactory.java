/*
 * Builds `KmsRequest` objects for a key management service API, each wrapping a `KmsRequestBody`
 * that pairs a method verb (create, retrieve, update or delete) with a target URI and the caller's
 * authorization string, plus fields specific to that call. Create-style methods build fixed
 * relative paths such as "/keys", "/resources" or "/authorizations". Retrieve, update and delete
 * methods take a caller URI and accept it only if its path passes substring checks. Every failure
 * is logged and reported by returning null rather than throwing, so callers must null-check the
 * result. Ephemeral key requests generate a P-256 EC key pair, put only the public JWK into the
 * body and keep the full key on the request for later key derivation.
 */
package com.cisco.wx2.sdk.kms;

import com.nimbusds.jose.jwk.Curve;
import com.nimbusds.jose.jwk.ECKey;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class KmsRequestFactory {


    /**
     * Shares the logger held by `KmsApi`, so every log line from this factory goes through the
     * same sink.
     */
    protected static final KmsApiLogger logger = KmsApi.logger;

    /**
     * Generation time in milliseconds above which a warning is logged: a run of 7 ms warns, while
     * one of exactly 5 ms does not, because the test is strictly greater-than.
     */
    private int EPHERMAL_KEY_REQUEST_GENERATION_THRESHOLD_MSEC = 5;

    /**
     * The holder class is initialised by the JVM on first access, so the shared instance is
     * created lazily on the first call here.
     */
    public static KmsRequestFactory getInstance() {
        return KmsRequestFactorySingleton.INSTANCE;
    }

    public KmsRequest newCreateEphemeralKeyRequest(KmsRequestBody.Client client, String authorization) {
        // A null base path makes the target path exactly "/ecdhe".
        return newCreateEphemeralKeyRequest(client, authorization, null);
    }
 
    public KmsRequest newCreateEphemeralKeyRequest(KmsRequestBody.Client client, String authorization, String kroBasePath) {
        KmsRequest request = null;
        // The clock starts before key generation, so the measured duration covers key generation,
        // JWK building and body serialization together.
        Calendar start = Calendar.getInstance();
        long startTimeInMsec = start.getTimeInMillis();
        try {
            Curve crv = Curve.P_256;
            // Configures the JCA "EC" generator with the P-256 parameters taken from the nimbus
            // `Curve`, so the JDK key pair matches the curve named in the JWK.
            KeyPairGenerator jcaGenerator = KeyPairGenerator.getInstance("EC");
            jcaGenerator.initialize(crv.toECParameterSpec());
            KeyPair keyPair = jcaGenerator.generateKeyPair();
            // Public and private halves go into one `ECKey`; the private part must stay available
            // so the response's shared key can be derived later.
            ECKey keyPair_JwkPair = new ECKey.Builder(crv, (ECPublicKey) keyPair.getPublic())
                    .privateKey(((ECPrivateKey) keyPair.getPrivate()))
                    .build();

            request = newCreateEphemeralKeyRequest(client, authorization, kroBasePath, keyPair_JwkPair);
        } catch (InvalidAlgorithmParameterException|NoSuchAlgorithmException e) {
            // On a generator failure the request stays null and null is returned.
            logger.log(KmsApiLogger.Level.ERROR, "failed to generate client-side ECDH key pair for key agreement", e);
        } finally {
            // Timing sits in `finally`, so a slow run is reported even when key generation failed.
            Calendar finish = Calendar.getInstance();
            long finishTimeInMsec = finish.getTimeInMillis();
            long durationMsec = finishTimeInMsec - startTimeInMsec;
            if (durationMsec > EPHERMAL_KEY_REQUEST_GENERATION_THRESHOLD_MSEC) {
                logger.log(KmsApiLogger.Level.WARN, "time taken to generate new ECDH key request for key agreement exceeded " + EPHERMAL_KEY_REQUEST_GENERATION_THRESHOLD_MSEC + " ms and took " + durationMsec + " ms");
            }
        }
        return request;
    }

    /**
     * Takes an already generated key, so the key generation above is separate from building the
     * request.
     */
    private KmsRequest newCreateEphemeralKeyRequest(KmsRequestBody.Client client, String authorization, String kroBasePath, ECKey localEcKey) {
        KmsRequest request = null;
        try {
            String path = "/ecdhe";
            if (kroBasePath != null) {
                // A base path is prefixed as given: "/kms/abc" yields "/kms/abc/ecdhe".
                path = kroBasePath + path;
            }
            KmsRequestBody body = new KmsRequestBody(client, KmsRequestBody.Method.create, new URI(path), authorization);
            // Only the public JWK is serialized to JSON and converted into a `KmsJwk`, so the
            // private key never enters the body that is sent.
            body.setJwk(KmsApi.convertToPojo(localEcKey.toPublicJWK().toJSONString(), KmsJwk.class));
            request = new KmsRequest(body);
            // The full key, including its private part, is attached to the request object rather
            // than the body, so it is available when the response is processed.
            request.setLocalEcKey(localEcKey);
        } catch (IOException e) {
            // On either failure the partly built request is discarded and null is returned.
            logger.log(KmsApiLogger.Level.ERROR, "failed to serialize client-side ephemeral EC and assign as JWK to request body", e);
        } catch (URISyntaxException e) {
            logger.log(KmsApiLogger.Level.ERROR, "failed to generate valid request uri for ecdhe request", e);
        }
        return request;
    }

    public KmsRequest newDeleteEphemeralKeyRequest(KmsRequestBody.Client client, String authorization, URI uri) {
        KmsRequest request = null;
        // The path must contain "/ecdhe/", that is, name one specific key; a path of just "/ecdhe"
        // is rejected. A null `uri` throws `NullPointerException` here instead of returning null.
        if (uri.getPath().contains("/ecdhe/")) {
            KmsRequestBody body = new KmsRequestBody(client, KmsRequestBody.Method.delete, uri, authorization);
            request = new KmsRequest(body);
        } else {
            logger.log(KmsApiLogger.Level.WARN, "failed to generate valid request uri for CreateUnboundKeys request");
        }
        return request;
    }

    public KmsRequest newCreateResourceRequest(KmsRequestBody.Client client, String authorization, List<String> authIds, List<URI> keyUris) {
        // Passes a null anonymous flag, so the body's anonymous field is left unset.
        return newCreateResourceRequest(client, authorization, authIds, null, keyUris);
    }
 
    public KmsRequest newCreateResourceRequest(KmsRequestBody.Client client, String authorization, List<String> authIds, Integer anonymous, List<URI> keyUris) {
        KmsRequest request = null;
        try {
            // `authIds` and `keyUris` are stored as passed, with no size or null checks.
            KmsRequestBody body = new KmsRequestBody(client, KmsRequestBody.Method.create, new URI("/resources"), authorization);
            body.setAuthIds(authIds);
            body.setAnonymous(anonymous);
            body.setKeyUris(keyUris);
            request = new KmsRequest(body);
        } catch (URISyntaxException e) {
            logger.log(KmsApiLogger.Level.ERROR, "failed to generate valid request uri for CreateResource request", e);
        }
        return request;
    }

    public KmsRequest newCreatePublicResourceRequest(KmsRequestBody.Client client, String authorization, List<URI> keyUris) {
        // Makes the public authorization identifier the sole auth id of the new resource.
        return newCreateResourceRequest(client, authorization, Arrays.asList(KmsAuthorization.getPublicAuthIdentifier()), keyUris);
    }
 
    public KmsRequest newRetrieveResourceRequest(KmsRequestBody.Client client, String authorization, URI uri) {
        KmsRequest request = null;
        // Requires "/resources/" with a trailing slash: "/resources/123" passes, "/resources" is
        // rejected with a warning and a null result.
        if (uri.getPath().contains("/resources/")) {
            KmsRequestBody body = new KmsRequestBody(client, KmsRequestBody.Method.retrieve, uri, authorization);
            request = new KmsRequest(body);
        } else {
            logger.log(KmsApiLogger.Level.WARN, "failed to generate valid request uri for RetrieveResource request");
        }
        return request;
    }

    public KmsRequest newDeleteKmsResource(KmsRequestBody.Client client, String authorization, URI uri) {
        KmsRequest request = null;
        // Uses the same "/resources/" path test as retrieval, but builds the body with the delete
        // verb.
        if (uri.getPath().contains("/resources/")) {
            KmsRequestBody body = new KmsRequestBody(client, KmsRequestBody.Method.delete, uri, authorization);
            request = new KmsRequest(body);
        } else {
            logger.log(KmsApiLogger.Level.WARN, "failed to generate valid request uri for DeleteResource request");
        }
        return request;
    }

    public KmsRequest newCreateKeysRequest(KmsRequestBody.Client client, String authorization, int count) {
        // A null base path makes the target exactly "/keys".
        return newCreateKeysRequest(client, authorization, count, null);
    }
 
    public KmsRequest newCreateKeysRequest(KmsRequestBody.Client client, String authorization, int count, String kroBasePathForResourcesOnly) {
        KmsRequest request = null;
        try {
            // With a base path "/kms/x" the target becomes "/kms/x/keys". The count is copied into
            // the body without any range check.
            URI uri = kroBasePathForResourcesOnly == null ? new URI("/keys") : new URI(kroBasePathForResourcesOnly + "/keys");
            KmsRequestBody body = new KmsRequestBody(client, KmsRequestBody.Method.create, uri, authorization);
            body.setCount(count);
            request = new KmsRequest(body);
        } catch (URISyntaxException e) {
            logger.log(KmsApiLogger.Level.ERROR, "failed to generate valid request uri for CreateUnboundKeys request", e);
        }
        return request;
    }

    public KmsRequest newUpdateKeyRequest(KmsRequestBody.Client client, String authorization, URI keyUri, URI resourceUri) {
        KmsRequest request = null;
        // The key URI must contain "/keys/", naming a single key; the resource URI goes into the
        // body unchecked.
        if (keyUri.getPath().contains("/keys/")) {
            KmsRequestBody body = new KmsRequestBody(client, KmsRequestBody.Method.update, keyUri, authorization);
            body.setResourceUri(resourceUri);
            request = new KmsRequest(body);
        } else {
            logger.log(KmsApiLogger.Level.WARN, "failed to generate valid request uri for UpdateUnboundKeys request");
        }
        return request;
    }

    public KmsRequest newRetrieveKeyRequest(KmsRequestBody.Client client, String authorization, URI keyUri) {
        KmsRequest request = null;
        // Same single-key path test as the update request.
        if (keyUri.getPath().contains("/keys/")) {
            KmsRequestBody body = new KmsRequestBody(client, KmsRequestBody.Method.retrieve, keyUri, authorization);
            request = new KmsRequest(body);
        } else {
            logger.log(KmsApiLogger.Level.WARN, "failed to generate valid request uri for RetrieveKey request");
        }
        return request;
    }

    public KmsRequest newRetrieveKeysRequest(KmsRequestBody.Client client, String authorization, URI sortedSetUri, Date boundAfter, Date boundBefore, int count) {
        KmsRequest request = null;
        String uriPath = sortedSetUri.getPath();
        // Both conditions must hold: "/resources/42/keys" passes, "/resources/42/keys/1" fails the
        // suffix test and "/keys" fails the resources test.
        if (uriPath.contains("/resources/") && uriPath.endsWith("/keys")) {
            KmsRequestBody body = new KmsRequestBody(client, KmsRequestBody.Method.retrieve, sortedSetUri, authorization);
            body.setBoundAfter(boundAfter);
            body.setBoundBefore(boundBefore);
            body.setCount(count);
            request = new KmsRequest(body);
        } else {
            logger.log(KmsApiLogger.Level.WARN, "failed to generate valid request uri for RetrieveKeys request");
        }
        return request;
    }

    /**
     * Creates a request that adds authorizations for the given auth ids
     * to the resource at sortedSetUri.
     *
     * @return KMS Authorizations request
     */
    public KmsRequest newCreateAuthorizationsRequest(KmsRequestBody.Client client, String authorization, URI sortedSetUri,
            List<String> participantUuids) {
        // Defaults `redirect` to true, so no query parameter is added to the path.
        return newCreateAuthorizationsRequest(client, authorization, sortedSetUri, participantUuids, true);
    }

    public KmsRequest newCreateAuthorizationsRequest(KmsRequestBody.Client client, String authorization, URI sortedSetUri,
            List<String> participantUuids, boolean redirect) {
        // Continues the chain with no room URI; the last overload receives the values.
        return newCreateAuthorizationsRequest(client, authorization, sortedSetUri, participantUuids, (URI)null, redirect);
    }

    public KmsRequest newCreateAuthorizationsRequest(KmsRequestBody.Client client, String authorization, URI sortedSetUri,
            List<String> participantUuids, URI roomUri, boolean redirect) {
        // Passes a null anonymous flag through to the full overload.
        return newCreateAuthorizationsRequest(client, authorization, sortedSetUri, participantUuids, null, roomUri, redirect);
    }

    /**
     * Creates a request that adds authorizations for the given auth ids
     * to the resource at sortedSetUri. When redirect is false, the request
     * asks for no response details.
     *
     * @return KMS authorizations request
     */
    public KmsRequest newCreateAuthorizationsRequest(KmsRequestBody.Client client, String authorization, URI sortedSetUri,
            List<String> participantUuids, Integer anonymous, URI roomUri, boolean redirect) {
        KmsRequest request = null;
        try {
            // With `redirect` false the target becomes "/authorizations?responseDetails=false";
            // with true it is just "/authorizations".
            KmsRequestBody body = new KmsRequestBody(client, KmsRequestBody.Method.create, 
                    new URI("/authorizations".concat(redirect ? "" : "?responseDetails=false")), authorization);
            // Unlike the retrieve and delete builders, the resource URI here is not path-checked
            // before it is stored.
            body.setResourceUri(sortedSetUri);
            body.setAuthIds(participantUuids);
            body.setAnonymous(anonymous);
            // The parameter named `roomUri` is stored through `setRoleUri`.
            body.setRoleUri(roomUri);
            request = new KmsRequest(body);
        } catch (URISyntaxException e) {
            logger.log(KmsApiLogger.Level.ERROR, "failed to generate valid request uri for CreateAuthorization request", e);
        }
        return request;
    }

    public KmsRequest newRetrieveAuthorizationsRequest(KmsRequestBody.Client client, String authorization, URI sortedSetUri) {
        KmsRequest request = null;
        String uriPath = sortedSetUri.getPath();
        // Accepts only a resource's authorization collection, for example
        // "/resources/9/authorizations".
        if (uriPath.contains("/resources/") && uriPath.endsWith("/authorizations")) {
            KmsRequestBody body = new KmsRequestBody(client, KmsRequestBody.Method.retrieve, sortedSetUri, authorization);
            request = new KmsRequest(body);
        } else {
            logger.log(KmsApiLogger.Level.WARN, "failed to generate valid request uri for RetrieveAuthorization request");
        }
        return request;
    }

    public KmsRequest newDeleteAuthorizationRequest(KmsRequestBody.Client client, String authorization, URI authorizationUri) {
        KmsRequest request = null;
        // The path must contain "/authorizations/", that is, name one specific authorization.
        if (authorizationUri.getPath().contains("/authorizations/")) {
            KmsRequestBody body = new KmsRequestBody(client, KmsRequestBody.Method.delete, authorizationUri, authorization);
            request = new KmsRequest(body);
        } else {
            logger.log(KmsApiLogger.Level.WARN, "failed to generate valid request uri for DeleteAuthorization request");
        }
        return request;
    }

    public KmsRequest newDeleteAuthorizationByResourceRequest(KmsRequestBody.Client client, String authorization, URI authorizationsByResourceUri) {
        // Passes null auth ids, so no participant list is set on the body.
        return newDeleteAuthorizationsByResourceRequest(client, authorization, authorizationsByResourceUri, null);
    }
 
    public KmsRequest newDeleteAuthorizationsByResourceRequest(KmsRequestBody.Client client, String authorization, 
            URI authorizationsByResourceUri, List<String> participantUuids) {
        KmsRequest request = null;
        String uriPath = authorizationsByResourceUri.getPath();
        // Same collection-path test as retrieval; `participantUuids` is optional and stored as
        // given.
        if (uriPath.contains("/resources/") && uriPath.endsWith("/authorizations")) {
            KmsRequestBody body = new KmsRequestBody(client, KmsRequestBody.Method.delete, authorizationsByResourceUri, authorization);
            body.setAuthIds(participantUuids);
            request = new KmsRequest(body);
        } else {
            logger.log(KmsApiLogger.Level.WARN, "failed to generate valid request uri for DeleteAuthorizationsByResource request");
        }
        return request;
    }

    /**
     * Expects the resource URI itself and appends the collection path: ".../resources/7" becomes
     * ".../resources/7/authorizations?authId=<encoded id>".
     */
    public KmsRequest newDeletePublicAuthorizationByResourceRequest(KmsRequestBody.Client client, String authorization, URI authorizationsByResourceUri) {
        String uriString = null;
        String authIdentifier = KmsAuthorization.getPublicAuthIdentifier();
        try {
            // URL-encodes the identifier so reserved characters survive in the query string. Java
            // guarantees UTF-8 support, so the catch is not expected to run; if it did, the raw
            // identifier would be used.
            authIdentifier = URLEncoder.encode(authIdentifier, "UTF-8");
        } catch (UnsupportedEncodingException ignore) { }
        uriString = authorizationsByResourceUri + "/authorizations?authId=" + authIdentifier;
        // `URI.create` throws `IllegalArgumentException` on malformed syntax instead of returning
        // null.
        authorizationsByResourceUri = URI.create(uriString);
        KmsRequest request = null;
        // `getPath` excludes the query, so the appended "?authId=..." does not break the
        // "/authorizations" suffix test.
        String uriPath = authorizationsByResourceUri.getPath();
        if (uriPath.contains("/resources/") && uriPath.endsWith("/authorizations")) {
            KmsRequestBody body = new KmsRequestBody(client, KmsRequestBody.Method.delete, authorizationsByResourceUri, authorization);
            request = new KmsRequest(body);
        } else {
            logger.log(KmsApiLogger.Level.WARN, "failed to generate valid request uri for DeletePublicAuthorizationByResource request");
        }
        return request;
    }

    public KmsRequest newPingRequest(KmsRequestBody.Client client, String authorization) {
        KmsRequest request = null;
        try {
            // A ping is sent as an update on "/ping" and carries no other body fields.
            KmsRequestBody body = new KmsRequestBody(client, KmsRequestBody.Method.update, new URI("/ping"), authorization);
            request = new KmsRequest(body);
        } catch (URISyntaxException e) {
            logger.log(KmsApiLogger.Level.ERROR, "failed to generate valid request uri for Ping request", e);
        }
        return request;
    }

    @Deprecated
    public KmsRequest createEphemeralKeyRequest(KmsRequestBody.Client clientInfo, String authorization) {
        // Kept only as an alias; it delegates with a null base path.
        return newCreateEphemeralKeyRequest(clientInfo, authorization);
    }

    @Deprecated
    public KmsRequest createPingRequest(KmsRequestBody.Client requesterInfo, String authorization) {
        // Alias that delegates directly to `newPingRequest`.
        return newPingRequest(requesterInfo, authorization);
    }

    /**
     * Initialization-on-demand holder; class loading gives thread-safe lazy creation without
     * locking.
     */
    private static class KmsRequestFactorySingleton {
        private static final KmsRequestFactory INSTANCE = new KmsRequestFactory();
    }
}
