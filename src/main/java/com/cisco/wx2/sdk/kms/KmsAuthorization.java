/*
 * Holds one KMS authorization record as a mutable bean: its URI, an auth ID, resource and role
 * URIs, a bearer string and an expiry time. equals and hashCode both cover all six fields, so two
 * records match only when every field matches.
 */
package com.cisco.wx2.sdk.kms;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.net.URI;
import java.util.Date;

public class KmsAuthorization {
    private URI uri;
    private String authId;
    private URI resourceUri;
    private URI roleUri;
    private String bearer;
    private Date expiredOn;

    /**
     * A constant path fragment returned by getPublicAuthIdentifier; as a static member it is never
     * serialized with an instance.
     */
    private static final String PUBLIC_AUTH_IDENTIFIER = "/public";

    @JsonIgnore
    public static String getPublicAuthIdentifier() {
        return PUBLIC_AUTH_IDENTIFIER;
    }

    public URI getUri() {
        return uri;
    }

    public void setUri(URI uri) {
        this.uri = uri;
    }

    public String getAuthId() {
        return authId;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    public URI getResourceUri() {
        return resourceUri;
    }

    public void setResourceUri(URI resourceUri) {
        this.resourceUri = resourceUri;
    }

    public URI getRoleUri() {
        return roleUri;
    }

    public void setRoleUri(URI roleUri) {
        this.roleUri = roleUri;
    }

    public String getBearer() {
        return bearer;
    }

    public void setBearer(String bearer) {
        this.bearer = bearer;
    }

    public Date getExpiredOn() {
        return expiredOn;
    }

    public void setExpiredOn(Date expiredOn) {
        this.expiredOn = expiredOn;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because the check uses instanceof, an instance of a subclass can compare equal to this
        // class. Each field pair counts as equal when both values are null or equals() holds.
        if (!(o instanceof KmsAuthorization)) return false;

        KmsAuthorization that = (KmsAuthorization) o;

        if (resourceUri != null ? !resourceUri.equals(that.resourceUri) : that.resourceUri != null) return false;
        if (uri != null ? !uri.equals(that.uri) : that.uri != null) return false;
        if (authId != null ? !authId.equals(that.authId) : that.authId != null) return false;
        if (roleUri != null ? !roleUri.equals(that.roleUri) : that.roleUri != null) return false;
        if (bearer != null ? !bearer.equals(that.bearer) : that.bearer != null) return false;
        return expiredOn != null ? expiredOn.equals(that.expiredOn) : that.expiredOn == null;
    }

    @Override
    public int hashCode() {
        // Combines the same six fields as equals with a multiplier of 31. An all-null record
        // hashes to 0; with only authId set to "a" (hash 97), the result is 97 times 31 to the
        // fourth power, which is 89,581,537.
        int result = uri != null ? uri.hashCode() : 0;
        result = 31 * result + (authId != null ? authId.hashCode() : 0);
        result = 31 * result + (resourceUri != null ? resourceUri.hashCode() : 0);
        result = 31 * result + (roleUri != null ? roleUri.hashCode() : 0);
        result = 31 * result + (bearer != null ? bearer.hashCode() : 0);
        result = 31 * result + (expiredOn != null ? expiredOn.hashCode() : 0);
        return result;
    }
}
