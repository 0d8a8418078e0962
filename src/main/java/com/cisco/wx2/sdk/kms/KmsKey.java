package com.cisco.wx2.sdk.kms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.net.URI;

/**
 * A key held by the KMS: its URI and its JSON Web Key.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class KmsKey {
    @JsonProperty private URI uri;
    @JsonProperty private KmsJwk jwk;

    public URI getUri() {
        return uri;
    }

    public KmsJwk getJwk() {
        return jwk;
    }
}
