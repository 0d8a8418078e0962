package com.cisco.wx2.sdk.kms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A public elliptic curve JSON Web Key as carried in KMS bodies (RFC 7517 member names).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class KmsJwk {
    @JsonProperty private String kty;
    @JsonProperty private String kid;
    @JsonProperty private String crv;
    @JsonProperty private String x;
    @JsonProperty private String y;
}
