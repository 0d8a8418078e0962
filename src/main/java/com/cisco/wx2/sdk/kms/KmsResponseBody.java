/*
 * Plain response body holding the status, request id and failure reason, plus the single key,
 * resource, key list, authorizations and encryption keys a response may carry. `getVersion` never
 * returns null and falls back to `SupportedVersions.DEFAULT`. `equals` and `hashCode` cover all
 * nine fields through `Objects` helpers, and `toString` renders the body as JSON.
 */
package com.cisco.wx2.sdk.kms;

import java.util.List;
import java.util.Objects;

public class KmsResponseBody {

    private Integer status;
	private String requestId;
	private String reason;
    private KmsKey key;
    private KmsResource resource;
    private List<KmsKey> keys;
    private List<KmsAuthorization> authorizations;
    private SupportedVersions version;
    private List<KmsEncryptionKey> kmsEncryptionKeys;

    /**
     * Sets status and reason together for an error and leaves the other fields untouched.
     */
    public void setError(Integer status, String reason) {
		this.status = status;
        this.reason = reason;
    }

    public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public KmsKey getKey() {
		return key;
	}

    public void setKey(KmsKey key) {
		this.key = key;
	}

    public KmsResource getResource() {
        return resource;
    }

    public void setResource(KmsResource resource) {
        this.resource = resource;
    }

    public List<KmsKey> getKeys() {
		return keys;
	}

	public void setKeys(List<KmsKey> keys) {
		this.keys = keys;
	}

    public List<KmsAuthorization> getAuthorizations() {
        return authorizations;
    }

    public void setAuthorizations(List<KmsAuthorization> authorizations) {
        this.authorizations = authorizations;
    }

    public SupportedVersions getVersion() {
        // An unset version reads as `DEFAULT`, but the raw field stays null, so `equals` and
        // `hashCode` still treat it as null.
        if(version == null) {
            return SupportedVersions.DEFAULT;
        }
        return version;
    }

    public void setVersion(SupportedVersions version) {
        this.version = version;
    }

    public List<KmsEncryptionKey> getKmsEncryptionKeys() {
        return kmsEncryptionKeys;
    }

    public void setKmsEncryptionKeys(List<KmsEncryptionKey> kmsEncryptionKeys) {
        this.kmsEncryptionKeys = kmsEncryptionKeys;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a subclass instance is never equal to a plain body.
        if (o == null || getClass() != o.getClass()) return false;
        KmsResponseBody that = (KmsResponseBody) o;
        return Objects.equals(status, that.status) &&
                Objects.equals(requestId, that.requestId) &&
                Objects.equals(reason, that.reason) &&
                Objects.equals(key, that.key) &&
                Objects.equals(resource, that.resource) &&
                Objects.equals(keys, that.keys) &&
                Objects.equals(authorizations,that.authorizations)&&
                Objects.equals(version,that.version) &&
                Objects.equals(kmsEncryptionKeys,that.kmsEncryptionKeys);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that `equals` compares, keeping the two consistent.
        return Objects.hash(status,requestId, reason, key, resource, keys, authorizations, version, kmsEncryptionKeys);
    }
    @Override
   	public String toString() {
   		String json = null;
   		try {
   			json = KmsApi.convertToJson(this);
   		} catch (Exception ignore) { }
   		return json;
   	}
}
