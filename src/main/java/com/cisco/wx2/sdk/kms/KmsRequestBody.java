/*
 * Jackson-mapped KMS request payload. The public constructor copies the given client with the
 * authorization string as its bearer, stamps a random UUID as requestId and sets version 1.1.
 * Operation-specific members are then filled through setters. Any member left null is omitted from
 * the JSON by NON_NULL, and getVersion() reads a missing version as the default.
 */
package com.cisco.wx2.sdk.kms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.net.URI;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Payload of a KMS request: who asks (client, with the bearer token as credential), the method
 * applied to a URI, a fresh request id, and the operation's own members. Unset members are left
 * out of the JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class KmsRequestBody {

    public enum Method { create, retrieve, update, delete }

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public static class Client {
        @JsonProperty private String clientId;
        @JsonProperty private Credential credential;

        private Client() { }

        public Client(String clientId, String userId) {
            this.clientId = clientId;
            this.credential = new Credential(userId, null);
        }

        /**
         * Returns a new Client rather than changing this one, so one Client can serve requests
         * with different bearers. The userId is kept. If this client has no credential, the copy
         * still gets one, with a null userId.
         */
        Client withBearer(String bearer) {
            Client client = new Client(clientId, credential == null ? null : credential.userId);
            client.credential.bearer = bearer;
            return client;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public static class Credential {
        @JsonProperty private String userId;
        @JsonProperty private String bearer;

        private Credential() { }

        Credential(String userId, String bearer) {
            this.userId = userId;
            this.bearer = bearer;
        }
    }

    @JsonProperty private Client client;
    @JsonProperty private Method method;
    @JsonProperty private URI uri;
    @JsonProperty private String requestId;
    @JsonProperty private SupportedVersions version;
    @JsonProperty private KmsJwk jwk;
    @JsonProperty private List<String> authIds;
    @JsonProperty private Integer anonymous;
    @JsonProperty private List<URI> keyUris;
    @JsonProperty private URI resourceUri;
    @JsonProperty private URI roleUri;
    @JsonProperty private Integer count;
    @JsonProperty private Date boundAfter;
    @JsonProperty private Date boundBefore;

    private KmsRequestBody() { }

    public KmsRequestBody(Client client, Method method, URI uri, String authorization) {
        // A null client stays null, so the JSON then has no client member.
        this.client = client == null ? null : client.withBearer(authorization);
        this.method = method;
        this.uri = uri;
        // Each body gets its own random id, so two bodies built from the same arguments still
        // differ.
        this.requestId = UUID.randomUUID().toString();
        this.version = SupportedVersions.VERSION_1_1;
    }

    public String getRequestId() {
        return requestId;
    }

    /**
     * A body that names no version reads as SupportedVersions.DEFAULT.
     */
    public SupportedVersions getVersion() {
        return version == null ? SupportedVersions.DEFAULT : version;
    }

    public KmsJwk getJwk() {
        return jwk;
    }

    public void setJwk(KmsJwk jwk) {
        this.jwk = jwk;
    }

    public void setAuthIds(List<String> authIds) {
        this.authIds = authIds;
    }

    public void setAnonymous(Integer anonymous) {
        this.anonymous = anonymous;
    }

    public void setKeyUris(List<URI> keyUris) {
        this.keyUris = keyUris;
    }

    public void setResourceUri(URI resourceUri) {
        this.resourceUri = resourceUri;
    }

    public void setRoleUri(URI roleUri) {
        this.roleUri = roleUri;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setBoundAfter(Date boundAfter) {
        this.boundAfter = boundAfter;
    }

    public void setBoundBefore(Date boundBefore) {
        this.boundBefore = boundBefore;
    }
}
