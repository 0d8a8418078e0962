/*
 * Data holder for a KMS resource, read and written as JSON by Jackson: unknown properties are
 * ignored on input, and null fields are left out on output. A resource carries its URI, its keys
 * and authorizations both as full objects and as URI lists, and an expiration date. Setters store
 * the caller's list references without copying. `equals` and `hashCode` cover all six fields with
 * null-safe comparisons.
 */
package com.cisco.wx2.sdk.kms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.net.URI;
import java.util.Date;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class KmsResource {

	private URI uri;
	private List<KmsKey> keys;
    private List<URI> keyUris;
    private List<KmsAuthorization> authorizations;
    private List<URI> authorizationUris;
    private Date expirationDate;

    public KmsResource() {  }

	public URI getUri() {
		return uri;
	}

	public void setUri(URI uri) {
		this.uri = uri;
	}

	public List<KmsKey> getKeys() {
		return keys;
	}

	public void setKeys(List<KmsKey> keys) {
		this.keys = keys;
	}

    public List<URI> getKeyUris() {
        return keyUris;
    }

    public void setKeyUris(List<URI> keyUris) {
        this.keyUris = keyUris;
    }

    public List<KmsAuthorization> getAuthorizations() {
		return authorizations;
	}

	public void setAuthorizations(List<KmsAuthorization> authorizations) {
		this.authorizations = authorizations;
	}

    public List<URI> getAuthorizationUris() {
        return authorizationUris;
    }

    public void setAuthorizationUris(List<URI> authorizationUris) {
        this.authorizationUris = authorizationUris;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KmsResource)) return false;

        KmsResource resource = (KmsResource) o;

        if (expirationDate != null ? !expirationDate.equals(resource.expirationDate) : resource.expirationDate != null)
            return false;
        if (authorizationUris != null ? !authorizationUris.equals(resource.authorizationUris) : resource.authorizationUris != null)
            return false;
        if (authorizations != null ? !authorizations.equals(resource.authorizations) : resource.authorizations != null)
            return false;
        if (keyUris != null ? !keyUris.equals(resource.keyUris) : resource.keyUris != null) return false;
        if (keys != null ? !keys.equals(resource.keys) : resource.keys != null) return false;
        return uri != null ? uri.equals(resource.uri) : resource.uri == null;

    }

    @Override
    public int hashCode() {
        int result = uri != null ? uri.hashCode() : 0;
        result = 31 * result + (keys != null ? keys.hashCode() : 0);
        result = 31 * result + (keyUris != null ? keyUris.hashCode() : 0);
        result = 31 * result + (authorizations != null ? authorizations.hashCode() : 0);
        result = 31 * result + (authorizationUris != null ? authorizationUris.hashCode() : 0);
        result = 31 * result + (expirationDate != null ? expirationDate.hashCode() : 0);
        return result;
    }
}
